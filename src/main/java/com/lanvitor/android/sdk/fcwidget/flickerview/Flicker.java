package com.lanvitor.android.sdk.fcwidget.flickerview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

/** Sweeps the light band of a {@link FCFlickerView} across it again and again until cancelled. */
public class Flicker {

    private long duration = 1000;
    private ObjectAnimator animator;

    public Flicker setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void start(final FCFlickerView view) {
        if (isAnimating()) {
            return;
        }
        final Runnable run = new Runnable() {
            @Override
            public void run() {
                view.setFlickering(true);
                animator = ObjectAnimator.ofFloat(view, "gradientX", 0, view.getWidth());
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setDuration(duration);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setFlickering(false);
                        view.setGradientX(0);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                animator.start();
            }
        };
        // The band's path is the view's width: wait for the first layout when it has none yet.
        if (view.getWidth() == 0) {
            view.post(run);
        } else {
            run.run();
        }
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
