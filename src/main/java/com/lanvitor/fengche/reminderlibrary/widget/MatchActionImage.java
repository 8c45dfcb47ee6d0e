/*
 * Shows a two-layer icon: a base ImageView with an overlay ImageView stacked above it in this
 * FrameLayout, each showing either the init or the liked drawable. initImageState puts the chosen
 * drawable on the overlay, hides the base and shows the overlay with no animation. changeToState
 * does the same and then runs the out animation on the base and the in animation on the overlay.
 * The listener callbacks show the overlay when an animation starts, and when it ends they reset
 * the base drawable from currentState and hide the overlay.
 */
package com.lanvitor.fengche.reminderlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanvitor.fengche.reminderlibrary.R;

/**
 * @title 匹配事项图标
 */

public class MatchActionImage extends FrameLayout implements Animation.AnimationListener {
    private ImageView baseImage;
    private ImageView likeImage;

    /**
     * Both animations are loaded once in initViews and reused by every changeToState call.
     */
    private Animation showAnimation;
    private Animation hideAnimation;

    /**
     * Assigned only in initViews; onAnimationEnd reads it to choose the base drawable again.
     */
    private int currentState;
    public static final int STATE_INIT = 0;
    /**
     * Only STATE_LIKE is ever tested, so any other int, such as 0 or 1, is treated as the init
     * state.
     */
    public static final int STATE_LIKE = 2;

    public MatchActionImage(Context context) {
        super(context);
        initViews();
    }

    public MatchActionImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MatchActionImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Shared by all three constructors; the base is added first so the overlay, added second, is
     * drawn on top of it.
     */
    private void initViews() {
        baseImage = new ImageView(getContext());
        likeImage = new ImageView(getContext());
        addView(baseImage);
        addView(likeImage);
        // The overlay starts hidden, so at first only the base icon with the init drawable is
        // visible.
        likeImage.setVisibility(GONE);

        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.reminder_alpha_scale_in);
        hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.reminder_alpha_scale_out);
        currentState = STATE_INIT;
        baseImage.setImageResource(getStateImageRes(currentState));
    }

    /**
     * Switches the visible drawable at once: STATE_LIKE picks the liked drawable and every other
     * value picks the init drawable.
     */
    public void initImageState(int state){
        if (state == STATE_LIKE){
            likeImage.setImageResource(R.drawable.reminder_ic_customer_like_car_liked);
        } else {
            likeImage.setImageResource(R.drawable.reminder_ic_customer_like_car_init);
        }

        baseImage.setVisibility(GONE);
        likeImage.setVisibility(VISIBLE);
    }

    public void changeToState(int toState) {
        // This runs first so the overlay already holds the new drawable and the base is already
        // GONE when the two animations start.
        initImageState(toState);
        baseImage.startAnimation(hideAnimation);
        likeImage.startAnimation(showAnimation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        likeImage.setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Restores the base drawable and hides the overlay, ending in the base-only layout that
        // initViews sets up.
        baseImage.setImageResource(getStateImageRes(currentState));
        likeImage.setVisibility(GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * For example, 2 gives the liked drawable, while 0 or 5 gives the init drawable.
     */
    private int getStateImageRes(int state) {
        int imageRes = R.drawable.reminder_ic_customer_like_car_init;
        if (state == STATE_LIKE) {
            imageRes = R.drawable.reminder_ic_customer_like_car_liked;
        }

        return imageRes;
    }
}
