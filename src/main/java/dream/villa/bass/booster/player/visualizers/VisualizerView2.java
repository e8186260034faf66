/*
 * Draws an optional bitmap, shifted up by a thirteenth of its height, and an optional white
 * caption centered near the bottom. setBmp stores the bitmap, while showText, hideText and refresh
 * update state and request a redraw.
 */
package dream.villa.bass.booster.player.visualizers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import dream.villa.bass.booster.player.activities.HomeActivity;

public class VisualizerView2 extends View{
    public Paint linePaint = new Paint();
    public Paint textPaint = new Paint();
    public Bitmap bitmap;
    boolean showText = false;
    String text;

    public VisualizerView2(Context context)
    {
        super(context);
        initPaints();
    }

    public VisualizerView2(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPaints();
    }

    public VisualizerView2(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initPaints();
    }

    /**
     * Does not redraw; call refresh afterwards for the new bitmap to appear.
     */
    public void setBmp(Bitmap bitmap){
        this.bitmap = bitmap;
    }
    private void initPaints()
    {
        linePaint.setStrokeWidth(1f);
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.rgb(0, 128, 255));
        linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaleFactor is read only here, so later changes leave existing views' text size
        // unchanged.
        textPaint.setTextSize(40 * HomeActivity.scaleFactor);

    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if(bitmap!=null) {
            // Integer division: a 1300-pixel canvas gives 100, so the bitmap is drawn at y -100
            // and loses its top 100 pixels.
            canvas.drawBitmap(bitmap, 0, canvas.getHeight()/13*(-1), null);
        }

        if(showText)
            canvas.drawText(text,canvas.getWidth()/2,canvas.getHeight()*16/17,textPaint);
    }

    public void refresh(){
        invalidate();
    }

    public void showText(String s,boolean b){
        showText = b;
        text = s;
        invalidate();
    }
    /**
     * Keeps the last text, so only the flag changes.
     */
    public void hideText(){
        showText = false;
        invalidate();
    }
}
