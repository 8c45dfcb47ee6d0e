/*
 * Small circular loading spinner that draws one gradient-stroked arc inside a fixed square sized
 * from the radius and stroke width. A ValueAnimator runs a value from 0 to 720 forever; each
 * update rotates the arc's start angle and grows, holds, then shrinks its sweep before invalidate
 * leads to onDraw. startAnimator attaches the update listener and starts; stopAnimator restores
 * the idle arc, detaches listeners and ends the animator, so the two are meant to be called in
 * pairs.
 */
package com.lanvitor.android.jarvis.webview.core.widget.refreshview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lanvitor.android.jarvis.webview.util.LogUtil;

public class ProgressLoadingView extends View {

	/**
	 * Draw parameters
	 */
	private static final int PROGRESS_START_COLOR = Color.parseColor("#bfbfbf");
	private static final int PROGRESS_END_COLOR = Color.parseColor("#cdcdcd");
	private static final int PROGRESS_WIDTH = 2;
	private static final int RADIUS = 6;
	/**
	 * Sweep of the idle arc, and the plateau the animation holds while the value is between 300
	 * and 420.
	 */
	private static final int INIT_ANGLE = 300;
	private static final int MIN_ANGLE = 5;
	private static final int END_ANGLE = 720;

	/**
	 * Drawing progress bar
	 */
	private Paint progressPaint;

	/**
	 * gradient Color
	 */
	private int mProgressStartColor = PROGRESS_START_COLOR;
	private int mProgressEndColor = PROGRESS_END_COLOR;

	/**
	 * Progress bar line width
	 */
	private int mProgressWidth =  dp2px(PROGRESS_WIDTH);

	/**
	 * Drawing area
	 */
	private RectF mRectF;

	/**
	 *  ProgressBar circle radius
	 */
	private int mRadius = dp2px(RADIUS);

	/**
	 *  start angle
	 */
	private int startAngle = -30;

	/**
	 *  drawing angle
	 */
	private int sweepAngle = INIT_ANGLE;

	public ProgressLoadingView(Context context) {
		this(context, null);
	}

	public ProgressLoadingView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ProgressLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		setPaint();
		initAnimator();

		// Half the stroke width insets the oval so the stroke, centred on its path, is not
		// clipped; e.g. at density 2 the 2dp stroke is 4px and the 6dp radius 12px, giving the
		// rect (2,2)-(26,26) inside a 28px square.
		int withPadding = mProgressWidth / 2;

		mRectF = new RectF(withPadding, withPadding, mRadius * 2 + withPadding, mRadius * 2 + withPadding);
	}


	private void setPaint() {

		progressPaint = new Paint();
		progressPaint.setAntiAlias(true);
		progressPaint.setDither(true);
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeWidth(mProgressWidth);
		progressPaint.setStrokeCap(Paint.Cap.ROUND);

		//gradient shader
		Shader shader = new LinearGradient(0, 0, mRadius * 2, mRadius * 2, mProgressStartColor,
				mProgressEndColor, Shader.TileMode.CLAMP);
		progressPaint.setShader(shader);
	}

	private ValueAnimator mAnimator;
	private ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener;

	private void initAnimator() {
		mAnimator = new ValueAnimator();
		mAnimator = ValueAnimator.ofInt(0, END_ANGLE);
		// One pass from 0 to 720 takes 2.5 s and restarts from 0; the decelerate interpolator
		// slows each pass toward its end.
		mAnimator.setRepeatCount(ValueAnimator.INFINITE);
		mAnimator.setDuration(2500);
		mAnimator.setRepeatMode(ValueAnimator.RESTART);
		mAnimator.setInterpolator(new DecelerateInterpolator());


		mAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int value = (int) animation.getAnimatedValue();

				// drawArc measures 0 degrees at three o'clock, so subtracting 90 makes value 0
				// start the arc at the top.
				startAngle = value - 90;

				// Sweep follows the value up to 300 (never below 5), holds 300 until 420, then
				// shrinks as 720 - value; e.g. value 600 gives sweep 120.
				if (value < 300) {
					if (value < 5) {
						sweepAngle = MIN_ANGLE;
					} else {
						sweepAngle = value;
					}
				} else if (value >= 300 && value < 420) {
					sweepAngle = 300;
				} else if (value >= 420) {
					// Once the sweep has fallen to MIN_ANGLE or below, it is pinned at MIN_ANGLE
					// until the pass restarts and the value drops under 300.
					if (sweepAngle > MIN_ANGLE) {
						sweepAngle = 720 - value;
					} else {
						sweepAngle = MIN_ANGLE;
					}
				}

				LogUtil.instance().d("loading","start:"+startAngle +" value:"+value);

				invalidate();
			}

		};
	}


	/**
	 * Ignores the parent's measure specs and forces an exact size of padding plus stroke width
	 * plus diameter, so layout params cannot resize the spinner.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// calculate measured size
		int measuredWidth = getPaddingLeft() + mProgressWidth + mRadius * 2 + getPaddingRight();
		int measuredHeight = getPaddingTop() + mProgressWidth + mRadius * 2 + getPaddingBottom();

		measuredWidth = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
		measuredHeight = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
		super.onMeasure(measuredWidth, measuredHeight);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		canvas.save();
		// Shifting the canvas by the padding lets mRectF stay in padding-free coordinates.
		canvas.translate(getPaddingLeft(), getPaddingTop());

		canvas.drawArc(mRectF, startAngle, sweepAngle, false, progressPaint);

		canvas.restore();
	}

	protected int dp2px(int dpValue) {
		// The cast truncates, e.g. 2dp at density 0.75 is 1.5 and becomes 1px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
	}

	public void startAnimator() {
		// The listener is attached here rather than in initAnimator so stopAnimator can detach it;
		// pair each start with a stop, since a second start adds it again.
		mAnimator.addUpdateListener(mAnimatorUpdateListener);

		mAnimator.start();
	}

	public void stopAnimator() {

		sweepAngle = INIT_ANGLE;
		startAngle = -30;
		invalidate();

		// Listeners are removed before end() so the animator's final update cannot overwrite the
		// idle angles just restored.
		mAnimator.removeAllUpdateListeners();
		mAnimator.end();
	}

}
