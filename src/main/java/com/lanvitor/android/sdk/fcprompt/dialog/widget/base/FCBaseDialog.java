package com.lanvitor.android.sdk.fcprompt.dialog.widget.base;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lanvitor.android.sdk.fcprompt.animation.BaseAnimatorSet;

/**
 * Base of the app's custom dialogs: a subclass makes its view (onCreateView), fills it (setupView
 * before each show) and may give show and dismiss animations. The dialog fills the screen width
 * and sits at the chosen gravity.
 */
public abstract class FCBaseDialog extends Dialog {

    protected Context mContext;
    protected int gravity = Gravity.CENTER;
    private View contentView;
    private boolean dismissing;

    public FCBaseDialog(Context context) {
        super(context);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** The dialog's view. */
    public abstract View onCreateView();

    /** Fills the view; called before each show. */
    public abstract void setupView();

    /** The show animation, or null. */
    public BaseAnimatorSet createShowAnimation() {
        return null;
    }

    /** The dismiss animation, or null. */
    public BaseAnimatorSet createDismissAnimation() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = onCreateView();
        FrameLayout root = new FrameLayout(mContext);
        root.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setupView();
        BaseAnimatorSet show = createShowAnimation();
        if (show != null) {
            show.playOn(contentView);
        }
    }

    @Override
    public void dismiss() {
        BaseAnimatorSet exit = createDismissAnimation();
        if (exit == null || contentView == null || dismissing) {
            super.dismiss();
            return;
        }
        dismissing = true;
        exit.listener(new BaseAnimatorSet.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                dismissing = false;
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                dismissing = false;
                superDismiss();
            }
        }).playOn(contentView);
    }

    private void superDismiss() {
        super.dismiss();
    }
}
