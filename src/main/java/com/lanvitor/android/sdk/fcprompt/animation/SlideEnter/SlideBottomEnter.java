package com.lanvitor.android.sdk.fcprompt.animation.SlideEnter;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;

import com.lanvitor.android.sdk.fcprompt.animation.BaseAnimatorSet;

/** Slides the view in from the bottom of the screen. */
public class SlideBottomEnter extends BaseAnimatorSet {

    public SlideBottomEnter() {
        duration = 300;
    }

    @Override
    public void setAnimation(View view) {
        DisplayMetrics dm = view.getContext().getResources().getDisplayMetrics();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationY", 250 * dm.density, 0),
                ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1));
    }
}
