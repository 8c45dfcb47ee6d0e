/*
 * Draws an animated sine wave whose height follows the last value given to setAmplifier. Each 100
 * ms tick copies the current amplitude into lastAmplitude, shifts the phase and asks for a redraw.
 * onDraw then draws two curves, each one period across the view's width: the current amplitude in
 * solid white and the previous tick's amplitude in faint white. release stops the tick loop from
 * rescheduling itself.
 */
package com.lanvitor.android.sdk.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

class SinWave extends View {
    private static final String TAG = "SinWave";
    private int width, height;
    private float centerY;
    private float phase = 0;
    private Paint mPaint1;
    private Paint mPaint2;
    private int maxA;
    private float frequency = 1;//频率
    private static final double PI = Math.PI;
    /**
     * Checked before each reschedule; once false, the loop stops after the tick that is running.
     */
    private boolean running = true;
    private Handler handler;
    private int amplitude;
    /**
     * Amplitude captured at the last tick and drawn as the faint trailing curve.
     */
    private int lastAmplitude;

    public SinWave(Context context) {
        this(context, null);
        mPaint1 = new Paint();
        setBackgroundColor(Color.TRANSPARENT);
        mPaint1.setColor(Color.WHITE);
        mPaint1.setAntiAlias(true);
        mPaint1.setStrokeWidth(8);
    }

    public SinWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
        mPaint1 = new Paint();
        mPaint1.setColor(Color.WHITE);
        mPaint1.setAntiAlias(true);
        mPaint1.setStrokeWidth(5);

        mPaint2 = new Paint();
        mPaint2.setColor(Color.WHITE);
        // Alpha 80 out of 255 makes the trailing curve translucent.
        mPaint2.setAlpha(80);
        mPaint2.setAntiAlias(true);
        mPaint2.setStrokeWidth(5);
        handler = new Handler();
        // The first tick runs 500 ms after construction, and each later tick comes 100 ms after
        // the one before.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lastAmplitude = amplitude;
                // Shifts the wave by 50 px per tick; skipped while width is 0 before the first
                // draw.
                if (width > 0)
                    phase += Math.PI * 2 / width * 50;
                Log.d(TAG, "" + amplitude);
                invalidate();
                if (running)
                    handler.postDelayed(this, 100);
            }
        },500);
    }

    public void setAmplifier(int amplifier){
         // The value is in pixels of vertical offset. It appears on the next redraw, which the
         // next tick triggers.
         this.amplitude=amplifier;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getWidth();
        height = getHeight();
        maxA = (int) (height * 0.8 * 0.5);
        // Integer division: a height of 101 gives a centre of 50.
        centerY = height / 2;

        // Joins one-pixel segments at y = centerY + amplitude * sin(2π·i/width + phase). With
        // frequency 1 and a width of 400, i = 100 sits a quarter period in, where the curve is one
        // amplitude away from the centre when phase is 0.
        for (int i = 0; i < width; i++) {
            canvas.drawLine(i, (float) (centerY + amplitude * Math.sin((float) i * 2 * PI * frequency / width + phase)),
                    i + 1, (float) (centerY + amplitude * Math.sin((float) (i + 1) * 2 * PI * frequency / width + phase)), mPaint1);

            canvas.drawLine(i, (float) (centerY + lastAmplitude * Math.sin((float) i * 2 * PI * frequency / width + phase)),
                    i + 1, (float) (centerY + lastAmplitude * Math.sin((float) (i + 1) * 2 * PI * frequency / width + phase)), mPaint2);

        }
    }


    public void release() {
        running = false;
    }
}
