/*
 * Scales a TextView's text size so its widest line fits the view's width, choosing a size between
 * a minimum and a maximum. The constructor converts the sp defaults to pixels, lets XML attributes
 * replace them, and may lower the maximum to the starting text size. fitTextToWidth
 * binary-searches the size on a scratch Paint and applies it. It runs when the text changes, when
 * the width changes and during measurement, where measureWidth also uses its result as the wrap
 * width.
 */
package com.lanvitor.sdk.subscribe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import com.lanvitor.sdk.subscribe.R;

/**
 * 字体大小根据文字长度和控件宽度自动调整，介于最小值和最大值之间
 */

public class AutoscaleTextView extends TextView {
	/**
	 * Scratch copy of the view's paint, so trial sizes during the search never touch the paint
	 * used for drawing.
	 */
	private Paint textPaint;
	private int minTextSize = 10;
	private int maxTextSize = 18;

	public AutoscaleTextView(Context context) {
		this(context, null);
	}

	public AutoscaleTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AutoscaleTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Converting first keeps the attribute fallbacks below in pixels, the same unit
		// getDimensionPixelSize returns.
		minTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, minTextSize, metrics);
		maxTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, maxTextSize, metrics);

		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoscaleTextView);
		minTextSize = a.getDimensionPixelSize(R.styleable.AutoscaleTextView_minTextSize, minTextSize);
		maxTextSize = a.getDimensionPixelSize(R.styleable.AutoscaleTextView_maxTextSize, maxTextSize);
		textPaint = new Paint();
		textPaint.set(this.getPaint());

		// 根据设置的文字最大显示值和最小显示值来调整文字大小
		int origin = (int) getTextSize();
		// With a 14sp text size and the 10sp minimum, the maximum becomes 14sp in pixels, so the
		// search can only shrink that text.
		if (origin > minTextSize) {
			maxTextSize = origin;
		}

		a.recycle();
	}

	/**
	 * 根据宽度重新设置文字尺寸，防止文字显示过大越过右边界
	 *
	 * @param text         显示的文字
	 * @param preferredSize 可以显示的宽度
	 * @return 文字所需宽度，不超过可以显示的宽度
	 */
	private int fitTextToWidth(String text, int preferredSize) {
		// A width of zero or less, as getWidth gives before the first layout, skips fitting and
		// reports 0.
		if (!(preferredSize > 0)) {
			return 0;
		}

		// 可以显示文字的边界宽度
		int availableWidth = preferredSize - getPaddingLeft() - getPaddingRight();
		float hi = maxTextSize;
		float lo = minTextSize;

		textPaint.set(getPaint());

		final float threshold = 0.2f; // How close we have to be
		// 如果是多个字符串，取最长的计算文字显示尺寸
		String[] textParts = text.split("\n");
		// Multi-line text is fitted by its widest line, measured at the paint's current size;
		// empty lines are skipped, and if every line is empty the whole text is kept.
		if (textParts.length != 1) {
			float maxWidth = 0;
			String maxWidthPart = text;
			for (String part : textParts) {
				if (part == null || part.length() <= 0) {
					continue;
				}
				float width = textPaint.measureText(part);
				if (width > maxWidth) {
					maxWidth = width;
					maxWidthPart = part;
				}
			}
			text = maxWidthPart;
		}

		// 不断二分法逼近可以显示的最大尺寸值
		while ((hi - lo) > threshold) {
			float size = (hi + lo) / 2;
			textPaint.setTextSize(size);
			if (textPaint.measureText(text) >= availableWidth) {
				hi = size;
			} else {
				lo = size;
			}
		}

		// Use lo so that we undershoot rather than overshoot
		// 设置文字大小
		setTextSize(TypedValue.COMPLEX_UNIT_PX, lo);
		// The reported width is measured at hi, the slightly larger bound, plus padding, and
		// capped at the offered width.
		textPaint.setTextSize(hi);
		int width = (int) (textPaint.measureText(text) + getPaddingLeft() + getPaddingRight());
		return width > preferredSize ? preferredSize : width;
	}

	@Override protected void onTextChanged(CharSequence text, int start, int before, int after) {
		super.onTextChanged(text, start, before, after);
		fitTextToWidth(text.toString(), getWidth());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// 宽度发生变化时，重新调整显示文字大小
		if (w != oldw) {
			fitTextToWidth(getText().toString(), w);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// 重新计算控件的宽度，高度沿用已测量的值
		int measuredHeight = getMeasuredHeight();
		setMeasuredDimension(measureWidth(widthMeasureSpec), measuredHeight);
	}

	/**
	 * 重新测量宽度
	 * @param measureSpec 宽度限制条件
	 * @return 宽度
	 */
	private int measureWidth(int measureSpec) {
		int width;
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		if (mode == MeasureSpec.EXACTLY) {
			width = size;
		} else {
			width = fitTextToWidth(getText().toString(), size);
			// UNSPECIFIED often comes with size 0; the width measured by super is kept then.
			if (mode == MeasureSpec.UNSPECIFIED && size == 0) {
				width = getMeasuredWidth();
			}
			// Under AT_MOST the fitted width is capped at the offered size; UNSPECIFIED with a
			// nonzero size keeps the fitted width as it is.
			if (mode == MeasureSpec.AT_MOST) {
				width = Math.min(width, size);
			}
		}
		return width;
	}
}
