package com.lanvitor.android.sdk.splash.widget.flickerview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

/** Fades a {@link FlickerView}'s text in and out, over and over, until cancelled. */
public class Flicker {
    private long duration = 1000;
    private ObjectAnimator animator;

    public Flicker setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void start(FlickerView view) {
        cancel();
        if (view == null) {
            return;
        }
        animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.3f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
