package com.lanvitor.fengche.lib.base.widget.dialog;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * How a FengCheDialog comes in when it is shown.
 */
public enum Effectstype {
    /** Slides up from below its place. */
    SlideBottom {
        @Override
        Animation animation() {
            TranslateAnimation slide = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
            slide.setDuration(DURATION);
            return slide;
        }
    };

    static final long DURATION = 300;

    abstract Animation animation();
}
