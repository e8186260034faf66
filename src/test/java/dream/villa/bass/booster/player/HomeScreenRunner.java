package dream.villa.bass.booster.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dream.villa.bass.booster.player.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app: HomeActivity under Robolectric, on the songs of the file given as -Dsongs
 * (tab-separated: title, artist, album, path, duration in ms). Prints the texts the screen shows
 * and saves the window as a PNG (-Dscreenshot, target/home.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenRunner {

    @Test
    public void start() throws Exception {
        // -Dsongs must be set, or the path lookup fails before anything is loaded.
        AppHost.fillMediaStore(AppHost.readSongs(System.getProperty("songs")));
        HomeActivity activity = AppHost.launch().get();
        View window = activity.getWindow().getDecorView();
        System.out.println("== The home screen shows:");
        printTexts(window);
        // The window must have been laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        String file = System.getProperty("screenshot", "target/home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screenshot: " + file);
    }

    static void printTexts(View view) {
        // Returns before recursing, so the children of a hidden or off-screen view are skipped
        // too.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        // A TextView with empty text falls through to its content description.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
