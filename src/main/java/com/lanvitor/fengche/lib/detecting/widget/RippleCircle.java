package com.lanvitor.fengche.lib.detecting.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/**
 * The ripple on the "touch here" tip of the damage screens: the tip view grows and fades again
 * and again until cancelled.
 */
public class RippleCircle {

    private final View target;
    private AnimatorSet animator;

    public RippleCircle(Context context, View target) {
        this.target = target;
    }

    public void start() {
        cancel();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.6f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.6f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 1f, 0.2f);
        for (ObjectAnimator a : new ObjectAnimator[]{scaleX, scaleY, alpha}) {
            a.setRepeatCount(ValueAnimator.INFINITE);
            a.setRepeatMode(ValueAnimator.RESTART);
        }
        animator = new AnimatorSet();
        animator.playTogether(scaleX, scaleY, alpha);
        animator.setDuration(1000);
        animator.start();
    }

    /** Stops the ripple and puts the tip back; false when it was not running. */
    public boolean cancel() {
        if (animator == null) {
            return false;
        }
        Animator running = animator;
        animator = null;
        running.cancel();
        target.setScaleX(1f);
        target.setScaleY(1f);
        target.setAlpha(1f);
        return true;
    }
}
