/*
 * Icon view that stacks two ImageViews in a FrameLayout: initImage shows the icon for the state
 * field, and likedImage, hidden at first, shows whichever icon a caller asks for. initImageState
 * swaps in likedImage at once. changeToState does the same and also starts a fade-scale out on
 * initImage and a fade-scale in on likedImage. The AnimationListener callbacks show likedImage on
 * start; on end they reset initImage to the state icon and hide likedImage again.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanvitor.fengche.R;

public class MatchActionImage extends FrameLayout implements Animation.AnimationListener {

    /**
     * Only STATE_LIKE is tested anywhere here; every other value, including STATE_INIT, maps to
     * the init icon.
     */
    public static final int STATE_INIT = 0;
    public static final int STATE_LIKE = 2;

    private ImageView initImage;
    private ImageView likedImage;
    private Animation showAnimation;
    private Animation hideAnimation;

    private int state;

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

    private void initViews() {
        initImage = new ImageView(getContext());
        likedImage = new ImageView(getContext());
        addView(initImage);
        addView(likedImage);
        likedImage.setVisibility(GONE);

        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_scale_in);
        hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_scale_out);
        // state is assigned only here, so getStateImageRes always receives STATE_INIT in this
        // class.
        state = STATE_INIT;
        initImage.setImageResource(getStateImageRes(state));
    }

    /**
     * 初始化状态图标
     */
    public void initImageState(int imageState) {
        if (imageState == STATE_LIKE) {
            likedImage.setImageResource(R.drawable.ic_customer_like_car_liked);
        } else {
            likedImage.setImageResource(R.drawable.ic_customer_like_car_init);
        }
        // Leaves likedImage as the only visible image; onAnimationEnd is the only place here that
        // hides it again.
        initImage.setVisibility(View.GONE);
        likedImage.setVisibility(View.VISIBLE);
    }

    public void changeToState(int imageState) {
        initImageState(imageState);
        initImage.startAnimation(hideAnimation);
        likedImage.startAnimation(showAnimation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        likedImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        initImage.setImageResource(getStateImageRes(state));
        likedImage.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    private int getStateImageRes(int state) {
        if (state == STATE_LIKE) {
            return R.drawable.ic_customer_like_car_liked;
        } else {
            return R.drawable.ic_customer_like_car_init;
        }
    }

}
