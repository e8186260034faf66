/*
 * A View whose paints and drawing metrics are static fields shared by every instance and by any
 * code reading them. Each constructor calls init, which sets up the blue and orange paints.
 * updateWaveform and updateColors only request a redraw. onDraw draws nothing beyond the
 * superclass and records the canvas size into viewWidth and viewHeight.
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

public class VisualizerView extends View
{
    public VisualizerView(Context context)
    {
        super(context);
        init();
    }

    public VisualizerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public VisualizerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        // The paints are static, so each construction reconfigures the same two Paint objects
        // shared by all instances.
        bluePaint.setStrokeWidth(1f);
        bluePaint.setAntiAlias(true);
        bluePaint.setColor(Color.rgb(0, 128, 255));
        bluePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        orangePaint.setStrokeWidth(1f);
        orangePaint.setAntiAlias(true);
        orangePaint.setColor(Color.rgb(255, 128, 0));
    }

    /**
     * The bytes are not read; the call only schedules a redraw.
     */
    public void updateWaveform(byte[] bytes)
    {
        //notify UI that a redraw is required
        invalidate();
    }

    /**
     * Redraws the view.
     */
    public void updateColors()
    {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // These are static, so with several instances the last one drawn sets them.
        viewWidth = canvas.getWidth();
        viewHeight = canvas.getHeight();
    }




    public static Bitmap.Config bitmapConfig;




    public static float viewWidth;
    public static float viewHeight;
    public static float centerX;
    public static float centerY;
    public static float radius;
    public static float scale;
    public static float amplitude;
    public static float barWidth;
    public static float barHeight;
    public static float barSpacing;
    public static float barOffsetX;
    public static float barOffsetY;
    public static double half = .5d;
    /**
     * Written once when the class loads and shared by every instance.
     */
    public static double twoPi = 2 * Math.PI;
    public static int sampleCount;

    public static int barCount;


    public static Paint bluePaint = new Paint();
    public static Paint orangePaint = new Paint();



    public static Bitmap bitmap;
    public static double logBase = Math.log(64);
    /**
     * The quotient of two natural logs equals log base 64 of 4, which is 1/3.
     */
    public static double logRatio = Math.log(4) / logBase;

}
