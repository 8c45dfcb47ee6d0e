/*
 * Circular progress view that draws a background ring, an optional centred percentage, and a
 * progress arc that is either stroked or a filled sector. It can also draw a dot at the arc's end.
 * progress is the target set by setProgress, and displayProgress is what onDraw draws. Animated
 * updates move displayProgress towards progress on a Handler every 20 ms. setMax and setProgress
 * are synchronized and use postInvalidate, so they work off the UI thread; the colour and size
 * setters do not redraw.
 */
package com.lanvitor.cardetail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.lanvitor.cardetail.R;

public class RoundProgressBar extends View {
	private final String tag = "RoundProgressBar";
	private int cricleColor;
	private int cricleProgressColor;
	private int textColor;
	private float textSize;
	private float roundWidth;
	/**
	 * Denominator of every percentage and angle computed in onDraw; setMax rejects values of zero
	 * or less.
	 */
	private long max;
	private long progress;
	private boolean textIsDisplayable;
	/**
	 * Inset of the ring from the view's left and right edges, subtracted from the radius.
	 */
	private float padding;
	private float endProgressDotRadius;
	/**
	 * Values of the style attribute. With any other value, no progress arc is drawn (the switch
	 * has no default) and no text is drawn either.
	 */
	public static final int STROKE = 0;
	public static final int FILL = 1;
	private int style;
    /**
     * Degrees, in Canvas arc convention: 0 is three o'clock and angles grow clockwise, so -90
     * starts at the top.
     */
    private int startAngle;
	/**
	 * Bound to the looper of the thread that constructs the view; animation ticks run there.
	 */
	private Handler handler = new Handler();
	private Runnable animationRunnable;
	private long displayProgress;
	/**
	 * Signed amount added to displayProgress per tick.
	 */
	private long animationStep;

	private Paint paint = new Paint();

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		/** 获取自定义属性和默认值 */
		final TypedArray typedAttributes = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar_CLib);

		cricleColor = typedAttributes.getColor(R.styleable.RoundProgressBar_CLib_roundColor, 0xFFFF0000);
		cricleProgressColor = typedAttributes.getColor(R.styleable.RoundProgressBar_CLib_roundProgressColor, 0xFF00FF00);
		textColor = typedAttributes.getColor(R.styleable.RoundProgressBar_CLib_textColor, 0xFF00FF00);
		// When the attribute is absent, this default is used as raw pixels.
		textSize = typedAttributes.getDimension(R.styleable.RoundProgressBar_CLib_textSize, 15);
		roundWidth = typedAttributes.getDimension(R.styleable.RoundProgressBar_CLib_roundWidth, 5.0f);
		max = typedAttributes.getInteger(R.styleable.RoundProgressBar_CLib_max, 100);
		textIsDisplayable = typedAttributes.getBoolean(R.styleable.RoundProgressBar_CLib_textIsDisplayable, true);
		style = typedAttributes.getInt(R.styleable.RoundProgressBar_CLib_style, 0);
		padding = typedAttributes.getDimension(R.styleable.RoundProgressBar_CLib_padding, 0);
		endProgressDotRadius = typedAttributes.getDimension(R.styleable.RoundProgressBar_CLib_endProgressDotRadius, 0);
		startAngle = typedAttributes.getInt(R.styleable.RoundProgressBar_CLib_startAngle_clib, 0);

		typedAttributes.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Only the width is used, so the ring sits in a width-by-width square at the top. For
		// example, a 200×300 view has its centre at (100,100).
		int centreX = this.getWidth() / 2; // 获取圆心的x坐标
		int centreY = centreX; // 圆心的y坐标与x坐标相同
		// Example: width 200, roundWidth 10, padding 5 gives 100 - 5 - 5 = 90, so the stroke's
		// outer edge lies 5 px inside the view.
		int radius = (int) (centreX - roundWidth / 2 - padding);// 圆环的半径

		/** 画最外层的大圆环 */
		paint.setColor(cricleColor); // 设置圆环的颜色
		paint.setStyle(Paint.Style.STROKE); // 设置空心
		paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
		paint.setAntiAlias(true); // 消除锯齿
		canvas.drawCircle(centreX, centreY, radius, paint); // 画出圆环

		/** 画进度百分比 */
		int percent = (int) (((float) displayProgress / max) * 100);// 中间的进度百分比

		if (textIsDisplayable && style == STROKE) {
			paint.setStrokeWidth(0);
			paint.setColor(textColor);
			paint.setTextSize(textSize);
			paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体

			float textWidth = paint.measureText(percent + "%"); // 测量字体宽度，我们需要根据字体的宽度设置在圆环中

			// Using centreY + textSize / 2 as the baseline roughly centres the text vertically.
			canvas.drawText(percent + "%", centreX - textWidth / 2, centreY + textSize / 2, paint); // 画出进度百分比
		}

		/** 设置进度是实心还是空心 */
		paint.setColor(cricleProgressColor); // 设置进度的颜色

        // The constant converts degrees to radians. The sweep is computed by long division, so it
        // is in whole degrees. Example: startAngle -90, progress 25 of 100 gives -90 + 90 = 0
        // degrees, so the dot lands at (centreX + radius, centreY).
        if (endProgressDotRadius > 0) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            double currentAngle = 0.017453292519943295 * (this.startAngle + 360 * displayProgress / max);
            canvas.drawCircle((float)(radius * Math.cos(currentAngle)) + centreX, centreY + (float)(radius * Math.sin(currentAngle)),
                    endProgressDotRadius, paint);
        }
		paint.setStrokeWidth(roundWidth); // 设置圆环的宽度

		RectF oval = new RectF(centreX - radius, centreY - radius, centreX + radius, centreY + radius); // 用于定义的圆弧的形状和大小的界限

		switch (style) {
		case STROKE:
			paint.setStyle(Paint.Style.STROKE);
			// The sweep is whole degrees from long division, so 1 of 400 draws nothing.
			canvas.drawArc(oval, startAngle, 360 * displayProgress / max, false, paint); // 根据进度画圆弧
			break;
		case FILL:
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			// At zero progress no sector is drawn at all.
			if (displayProgress != 0)
				canvas.drawArc(oval, startAngle, 360 * displayProgress / max, true, paint); // 根据进度画圆弧
			break;
		}
	}

	public synchronized long getMax() {
		return max;
	}

	/**
	 * Cancels any running animation, which leaves displayProgress at whatever intermediate value
	 * it had reached.
	 */
	public synchronized void setMax(long max) {
		if (max <= 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		stopAnimation();
		this.postInvalidate();
		this.max = max;
	}

	/**
	 * 获取进度.需要同步
	 */
	public synchronized long getProgress() {
		return progress;
	}

	/**
	 * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
	 */
	public synchronized void setProgress(long progress, boolean animated) {
		// Clamps to [0, max]. For example, -5 becomes 0, and 150 with max 100 becomes 100.
		if (progress < 0) {
			progress = 0;
		}
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			this.progress = progress;
		}
		// Any earlier animation is cancelled first, so a new animation starts from the currently
		// displayed value rather than the old target.
		stopAnimation();
		// When the target is already displayed, nothing is scheduled, but the view is still
		// redrawn.
		if (this.progress != displayProgress) {
			if (animated) {
				startAnimation();
			} else {
				displayProgress = this.progress;
			}
		}
		postInvalidate();
	}

	private synchronized void stopAnimation() {
		if (animationRunnable != null) {
			handler.removeCallbacks(animationRunnable);
		}
	}

	private synchronized void startAnimation() {
		// Dividing by 20 aims for about 20 ticks. Example: 0 to 100 gives step 5 and 20 ticks. 0
		// to 45 gives step 2, reaching 44 on the 22nd tick before snapping to 45.
		animationStep = (progress - displayProgress) / 20;
		// 差值小于20时步长至少为1，否则动画无法到达目标
		if (animationStep == 0) {
			animationStep = progress > displayProgress ? 1 : -1;
		}
		animationRunnable = new Runnable() {
			@Override
			public void run() {
				displayProgress += animationStep;
				// Snaps to the target when less than one step remains, which prevents overshoot
				// when the gap is not a multiple of the step.
				if (Math.abs(displayProgress - progress) < Math.abs(animationStep)) {
					displayProgress = progress;
				}
				if (displayProgress == progress) {
					// Not reposting the runnable ends the animation; the removeCallbacks call
					// clears any copy still queued.
					handler.removeCallbacks(this);
				} else {
					handler.postDelayed(this, 20);
				}
				postInvalidate();
			}
		};
		// The first tick runs as soon as the handler gets to it; each later tick reposts itself
		// with a 20 ms delay.
		handler.post(animationRunnable);
	}

	public int getCricleColor() {
		return cricleColor;
	}

	/**
	 * Colour and size setters only store the value; the change shows on the next redraw, for
	 * example after setProgress.
	 */
	public void setCricleColor(int cricleColor) {
		this.cricleColor = cricleColor;
	}

	public int getCricleProgressColor() {
		return cricleProgressColor;
	}

	public void setCricleProgressColor(int cricleProgressColor) {
		this.cricleProgressColor = cricleProgressColor;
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
