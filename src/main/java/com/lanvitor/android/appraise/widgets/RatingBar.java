/*
 * Extends the compat rating bar with a setRating overload that passes the value through a
 * caller-supplied Interceptor before storing it.
 */
package com.lanvitor.android.appraise.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.AttributeSet;

/**
 * 提供拦截器的RatingBar支持
 */
public class RatingBar extends AppCompatRatingBar {
    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the converted value is stored, so an interceptor that halves its input turns 4 into 2.
     * A null interceptor throws before the rating changes.
     */
    public void setRating(Interceptor interceptor, float rating) {
        super.setRating(interceptor.convert(rating));
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface Interceptor {
        float convert(float rating);
    }
}
