/*
 * AppCompat rating bar with an extra setRating that passes the value through a caller-supplied
 * Interceptor before applying it. The other members only delegate to the superclass.
 */
package com.lanvitor.cardetail.view;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.AttributeSet;

public class RatingBar extends AppCompatRatingBar {
    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface Interceptor {
        /**
         * 转换评分到另一个评分
         */
        public float convert(float rating);
    }

    /**
     * The interceptor must be non-null. For example, an interceptor returning rating / 2 maps a
     * score of 8 to 4 stars.
     */
    public void setRating(Interceptor interceptor, float rating) {
        super.setRating(interceptor.convert(rating));
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
