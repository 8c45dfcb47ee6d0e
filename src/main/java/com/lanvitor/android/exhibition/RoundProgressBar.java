/*
 * Custom view that draws a circular progress indicator: a full background ring, an optional
 * centred percentage, an optional dot at the end of the progress and either a stroked arc or a
 * filled sector for the progress. Colours, sizes, max, style, padding, dot radius and start angle
 * come from styled attributes in the constructor. setProgress clamps its value to 0..max, stores
 * it as the target and either jumps there or starts a Runnable on a Handler that moves the drawn
 * value by a twentieth of the gap every 20 ms. setMax, setProgress and each animation frame
 * synchronize on the view and request redraws through postInvalidate.
 */
package com.lanvitor.android.exhibition;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class RoundProgressBar extends View {
    private final String tag = "RoundProgressBar";

    /**
     * Divisor for the percentage, the dot angle and the arc sweep; setMax accepts only values
     * above zero.
     */
    private long max;
    private Paint paint;
    private int roundColor; // 总进度的圆环颜色
    private int progressColor; // 进度的圆环颜色
    private int textColor; // 中间显示的百分比字体颜色
    private float textSize; // 中间显示的百分比字体大小
    private float roundWidth; // 圆环的宽度
    /**
     * Value actually drawn; it trails targetProgress while an animation is running.
     */
    private long currentProgress;
    private boolean textIsDisplayable;
    private int style; // 设置圆环的样式
    public static final int STROKE = 0; // 设置空心,和实心
    public static final int FILL = 1;

    /**
     * Extra inset subtracted from the ring radius on top of half the ring width.
     */
    private float padding;
    private float endProgressDotRadius;
    /**
     * Degrees where the arc and the dot begin, in Canvas terms: 0 is the 3 o'clock point and
     * angles grow clockwise.
     */
    private int startAngle;

    /**
     * Clamped value last given to setProgress; getProgress returns this, not the value currently
     * drawn.
     */
    private long targetProgress;
    private long progressStep;
    /**
     * Bound to the Looper of the thread that creates the view, so animation frames run on that
     * thread.
     */
    private Handler handler = new Handler();
    private Runnable animationRunnable;


    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar_CLib);

        // 获取自定义属性和默认值
        roundColor = mTypedArray.getColor(R.styleable.RoundProgressBar_CLib_roundColor, 0xFFFF0000);
        progressColor = mTypedArray.getColor(R.styleable.RoundProgressBar_CLib_roundProgressColor, 0xFF00FF00);
        textColor = mTypedArray.getColor(R.styleable.RoundProgressBar_CLib_textColor, 0xFF00FF00);
        textSize = mTypedArray.getDimension(R.styleable.RoundProgressBar_CLib_textSize, 15);
        roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_CLib_roundWidth, 5);
        max = mTypedArray.getInteger(R.styleable.RoundProgressBar_CLib_max, 100);
        textIsDisplayable = mTypedArray.getBoolean(R.styleable.RoundProgressBar_CLib_textIsDisplayable, true);
        style = mTypedArray.getInt(R.styleable.RoundProgressBar_CLib_style, 0);

        padding = mTypedArray.getDimension(R.styleable.RoundProgressBar_CLib_padding, 0);
        endProgressDotRadius = mTypedArray.getDimension(R.styleable.RoundProgressBar_CLib_endProgressDotRadius, 0);
        startAngle = mTypedArray.getInt(R.styleable.RoundProgressBar_CLib_startAngle_clib, 0);

        mTypedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Centre is half the width, used for both x and y; e.g. width 200, roundWidth 10 and
        // padding 5 give radius 100 - 5 - 5 = 90.
        int centre = getWidth() / 2;
        int radius = (int) (centre - roundWidth / 2 - padding); // 圆环的半径

        /**
         * 画最外层的大圆环
         */
        paint.setColor(roundColor); // 设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        paint.setAntiAlias(true); // 消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); // 画出圆环

        /**
         * 画进度百分比
         */
        int percent = (int) (((float) currentProgress / (float) max) * 100); // 中间的进度百分比，先转换成float在进行除法运算，不然都为0

        // The percentage is drawn only in STROKE style, where the inside of the ring is left
        // empty.
        if (textIsDisplayable && style == STROKE) {
            paint.setStrokeWidth(0);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体
            float textWidth = paint.measureText(percent + "%"); // 测量字体宽度，我们需要根据字体的宽度设置在圆环中间
            canvas.drawText(percent + "%", centre - textWidth / 2, centre + textSize / 2, paint); // 画出进度百分比
        }

        /**
         * 画跟随进度的点
         */
        paint.setColor(progressColor);
        if (endProgressDotRadius > 0) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            // Progress is turned into degrees with long arithmetic, offset by startAngle, then
            // into radians; e.g. startAngle 270 with 25 of 100 gives 270 + 90 = 360 degrees, the 3
            // o'clock point.
            double angleInRadian = (startAngle + currentProgress * 360 / max) * (Math.PI / 180);
            float cx = (float) (radius * Math.cos(angleInRadian)) + centre;
            float cy = centre + (float) (radius * Math.sin(angleInRadian));
            canvas.drawCircle(cx, cy, endProgressDotRadius, paint);
        }

        /**
         * 画圆弧 ，画圆环的进度
         */

        // 设置进度是实心还是空心
        paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限

        switch (style) {
            case STROKE: {
                paint.setStyle(Paint.Style.STROKE);
                // Sweep uses long integer division, so it is cut to whole degrees; e.g. 1 of 7
                // gives 360 / 7 = 51.
                canvas.drawArc(oval, startAngle, 360 * currentProgress / max, false, paint); // 根据进度画圆弧
                break;
            }
            case FILL: {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // With zero progress the filled sector is skipped, leaving the ring, and the dot
                // if one is set.
                if (currentProgress != 0) canvas.drawArc(oval, startAngle, 360 * currentProgress / max, true, paint); // 根据进度画圆弧
                break;
            }
            default:
                break;
        }

    }

    public synchronized long getMax() {
        return max;
    }

    /**
     * 设置进度的最大值
     */
    public synchronized void setMax(long max) {
        // A zero max would make the long divisions in onDraw throw, so only positive values pass.
        if (max <= 0) {
            throw new IllegalArgumentException("max not less than 0");
        }

        // Any running animation stops first; the redraw is only posted, so it runs after the new
        // max below is stored.
        cancelAnimation();
        postInvalidate();

        this.max = max;
    }

    /**
     * 获取进度.需要同步
     */
    public synchronized long getProgress() {
        return targetProgress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    public synchronized void setProgress(long progress, boolean animated) {
        // Out-of-range values are clamped; e.g. with max 100, -5 becomes 0 and 150 becomes 100.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.targetProgress = progress;
        }

        // Pending frames of an earlier animation are removed, so only the new animation keeps
        // moving currentProgress.
        cancelAnimation();

        // When the drawn value already equals the target nothing is animated, but a redraw is
        // still posted.
        if (targetProgress != currentProgress) {
            if (animated) {
                animateProgress();
            } else {
                currentProgress = targetProgress;
            }
        }

        postInvalidate();
    }

    private synchronized void cancelAnimation() {
        if (animationRunnable != null) {
            handler.removeCallbacks(animationRunnable);
        }
    }

    private synchronized void animateProgress() {
        // A twentieth of the signed gap, so the animation runs about 20 frames up or down; e.g. 0
        // to 100 gives step 5.
        progressStep = (targetProgress - currentProgress) / 20;
        // a gap below 20 gives a zero step, which would never reach the target
        if (progressStep == 0) {
            currentProgress = targetProgress;
            return;
        }

        animationRunnable = new Runnable() {
            @Override
            public void run() {
                // Holds the view's lock so setProgress and setMax cannot change the target while a
                // frame is updating.
                synchronized (RoundProgressBar.this) {
                    // A frame already running when the target was reached has nothing left to do.
                    if (currentProgress == targetProgress) {
                        return;
                    }
                    currentProgress += progressStep;
                    // Snaps to the target once the gap left is smaller than one step; e.g. 0 to 45
                    // uses step 2 and snaps to 45 on the frame that reaches 44.
                    if (Math.abs(currentProgress - targetProgress) < Math.abs(progressStep)) {
                        currentProgress = targetProgress;
                    }

                    if (currentProgress == targetProgress) {
                        // At the target no further frame is queued; otherwise the next frame is
                        // posted 20 ms later.
                        handler.removeCallbacks(this);
                    } else {
                        handler.postDelayed(this, 20);
                    }
                    postInvalidate();
                }
            }
        };
        handler.post(animationRunnable);
    }

    public int getCricleColor() {
        return roundColor;
    }

    /**
     * Colour and size setters only store the value and do not invalidate, so the change appears on
     * the next redraw.
     */
    public void setCricleColor(int cricleColor) {
        this.roundColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return progressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.progressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }
}
