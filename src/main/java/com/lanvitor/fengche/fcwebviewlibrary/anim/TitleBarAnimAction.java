/*
 * Animates a view's height, and its alpha when showing, by handing a ViewWrapperForObjAnim to
 * ObjectAnimator, with at most one animator kept in a field. Each call to operationTitleBar posts
 * a runnable to the view's queue. That runnable checks the destroyed flag, cancels the running
 * animator and starts a new one. onDestroy sets the flag and cancels, so runnables that are
 * already queued do nothing when they run.
 */
package com.lanvitor.fengche.fcwebviewlibrary.anim;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class TitleBarAnimAction {

    private final float titleBarHeight;
    private ObjectAnimator animator;
    /**
     * Set only by onDestroy and never cleared, so this object can't be reused after it is
     * destroyed.
     */
    private boolean destroyed;

    public TitleBarAnimAction(float titleBarHeight) {
        this.titleBarHeight = titleBarHeight;
    }

    public void onDestroy() {
        destroyed = true;
        cancelAnimation();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public void operationTitleBar(boolean isHide,View v) {
        if(isHide){
            // Hiding waits 100 ms, then shrinks the height from titleBarHeight to 0 over 1000 ms
            // and leaves alpha as it is.
            v.postDelayed(()->{
                // The previous animator is cancelled before a new one replaces the field.
                if (destroyed) return;
                cancelAnimation();
                animator = ObjectAnimator.ofFloat(ViewWrapperForObjAnim.getInstance(v), "height", titleBarHeight, 0f);
                animator.setDuration(1000).start();
            },100);
        }
        else {
            // Showing runs on the next pass of the queue, growing the height from 0 to
            // titleBarHeight and fading alpha from 0 to 1 over 1500 ms.
            v.post(()->{
                if (destroyed) return;
                cancelAnimation();
                animator = ObjectAnimator.ofPropertyValuesHolder(
                        ViewWrapperForObjAnim.getInstance(v), PropertyValuesHolder.ofFloat("height", 0, titleBarHeight),
                        PropertyValuesHolder.ofFloat("alpha", 0, 1));
                animator.setDuration(1500).start();
            });
        }
    }
}
