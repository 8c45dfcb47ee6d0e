package com.lanvitor.android.appraise.widgets;

/** Shows a score rounded down to whole stars (3.7 shows 3). */
public class FloorInterceptor implements RatingBar.Interceptor {
    @Override
    public float convert(float rating) {
        return (float) Math.floor(rating);
    }
}
