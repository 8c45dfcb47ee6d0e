/*
 * Two-column version of the sliding selector: level one stays in place while level two, with its
 * mask, slides in from the right over three quarters of level one's width. A subclass calls
 * setListView, may call setHeaders afterwards, and handles the two click callbacks; showLevelTwo
 * reveals or refreshes the second column and dismissWindows slides it back out. levelTwoAnimator
 * is shared by both paths, so a new slide cancels the one in progress. Unlike the three-level
 * version, a level-one click does not dismiss level two, and the adapter is refreshed with
 * notifyDataSetChanged when it slides in.
 */
package com.lanvitor.baselib.view.selector;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanvitor.baselib.R;
import com.lanvitor.baselib.adapter.AbstractSelectAdapter;
import com.lanvitor.baselib.listener.OnItemClickListener;
import com.lanvitor.baselib.view.LetterSideBar;
import com.lanvitor.baselib.view.selector.select.Select;

import java.util.List;

/**
 * 二级选择器
 */

public abstract  class TwoLevelSelector<K, V, S, T> extends AbstractLevelSelector<K, V> {
    private View contentView;
    protected ListView levelOneListView;
    protected ListView levelTwoListView;

    protected AbstractSelectAdapter levelOneAdapter;
    protected AbstractSelectAdapter levelTwoAdapter;

    protected List<S> levelOneList;
    protected List<T> levelTwoList;

    /**
     * Shared by showLevelTwo and dismissWindows and replaced on each call after a running set is
     * cancelled.
     */
    private AnimatorSet levelTwoAnimator = new AnimatorSet();

    private LetterSideBar sideBar;

    /**
     * Milliseconds for a full slide; partial slide-outs get a share in proportion to the distance
     * left.
     */
    private final int animationDuration = 150;

    /**
     * Given the same translation as level two on every frame, and shown and hidden with it.
     */
    private View levelTwoMask;

    public TwoLevelSelector(Context context, Select select) {
        super(context, 1, select);
        // contentView must be in place before initView, which finds both lists, the mask and the
        // side bar in it.
        contentView = inflater.inflate(R.layout.view_two_level_selector, null);
        addView(contentView);
        initView();
    }

    protected void setListView(List<S> levelOneList, List<T> levelTwoList,
                                    AbstractSelectAdapter levelOneAdapter,AbstractSelectAdapter levelTwoAdapter) {
        // Call after construction, with non-null adapters: each adapter gets the current select
        // and a click listener before being attached to its list.
        this.levelOneList = levelOneList;
        this.levelTwoList = levelTwoList;
        this.levelOneAdapter = levelOneAdapter;
        this.levelTwoAdapter = levelTwoAdapter;
        this.levelOneAdapter.setSelect(select);
        this.levelTwoAdapter.setSelect(select);
        this.levelOneAdapter.setOnItemClickedListener(new OnItemClickListener<K>() {
            @Override
            public void onItemClicked(K value) {
                // A level-one click only forwards to the subclass; level two is not dismissed
                // here.
                onLevelOneClicked(value);
            }
        });

        this.levelTwoAdapter.setOnItemClickedListener(new OnItemClickListener<K>() {
            @Override
            public void onItemClicked(K value) {
                onLevelTwoClicked(value);
            }
        });
        levelOneListView.setAdapter(this.levelOneAdapter);
        levelTwoListView.setAdapter(this.levelTwoAdapter);
    }

    protected abstract void onLevelTwoClicked(K value);
    public abstract void onLevelOneClicked(K value);

    protected void showLevelTwo(){
        ViewGroup.LayoutParams layoutParams = levelTwoListView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams =  new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
        // Level two takes three quarters of level one's width. For example, 800 px gives 600 px.
        // This only changes the layoutParams object and is never passed back through
        // setLayoutParams. If level one has not been laid out, totalTrans is 0 and the slide-out
        // duration below is then 0.
        layoutParams.width = levelOneListView.getWidth() * 3/4;

        // Set on every show, replacing any earlier listener; from then on a finger drag on level
        // one slides level two out.
        levelOneListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    dismissWindows();
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // Cancelling a running dismiss also fires its end listener, which sets level two GONE, so
        // the isShown check below then chooses the slide-in alone.
        if (levelTwoAnimator.isRunning()) {
            levelTwoAnimator.cancel();
        }
        levelTwoAnimator = new AnimatorSet();
        int totalTrans = layoutParams.width;
        // totalTrans - currTrans is the current translationX: width 600 and translationX 150 give
        // currTrans 450 and a slide-out of 150*450/600 = 112 ms.
        int currTrans = (int) (totalTrans - ViewCompat.getTranslationX(levelTwoListView));
        long duration2 = totalTrans > 0 ? (long) (animationDuration * currTrans / totalTrans) : 0;

        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                Integer currTrans = (Integer) animator.getAnimatedValue();
                ViewCompat.setTranslationX(levelTwoListView, currTrans);
                ViewCompat.setTranslationX(levelTwoMask, currTrans);
            }
        };
        // Phase one moves the column from where it is to fully off to the right; phase two brings
        // it from there back to 0 in 150 ms.
        ValueAnimator animator1 = ValueAnimator.ofInt(totalTrans - currTrans, totalTrans).setDuration(duration2);
        animator1.addUpdateListener(updateListener);

        ValueAnimator animator2 = ValueAnimator.ofInt(totalTrans, 0).setDuration(animationDuration);
        animator2.addUpdateListener(updateListener);

        animator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The adapter is notified as the slide-in starts, after the column has moved off
                // to the right if the slide-out phase ran.
                levelTwoAdapter.notifyDataSetChanged();
            }
        });

        // isShown is read before the visibility is set below, so the first show, or one after the
        // column became GONE, only slides in.
        if(levelTwoListView.isShown()) {
            levelTwoAnimator.playSequentially(animator1, animator2);
            levelTwoAnimator.start();
        } else {
            levelTwoAnimator.playSequentially(animator2);
            levelTwoAnimator.start();
        }
        levelTwoListView.setVisibility(VISIBLE);
        levelTwoMask.setVisibility(View.VISIBLE);

    }

    protected void setHeaders(View headerOne,View headerTwo) {
        // Adapters are detached before headers are added and reattached after; ListView before
        // Android 4.4 rejects addHeaderView once an adapter is set. Null headers are skipped.
        levelOneListView.setAdapter(null);
        levelTwoListView.setAdapter(null);
        if(headerOne!=null){
            levelOneListView.addHeaderView(headerOne);
        }
        if(headerTwo!=null){
            levelTwoListView.addHeaderView(headerTwo);
        }
        levelOneListView.setAdapter(this.levelOneAdapter);
        levelTwoListView.setAdapter(this.levelTwoAdapter);
    }

    protected void dismissWindows() {
        TranslateAnimation maskAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        );
        maskAnim.setInterpolator(new AccelerateInterpolator());
        maskAnim.setDuration(animationDuration);

        // Uses the laid-out width; nothing happens when level two is not shown or has width 0,
        // which also keeps the division below from dividing by zero.
        final int totalTrans = levelTwoListView.getWidth();
        if (levelTwoListView != null && levelTwoListView.isShown() && totalTrans > 0) {
            if (levelTwoAnimator.isRunning()) {
                levelTwoAnimator.cancel();
            }
            levelTwoAnimator = new AnimatorSet();

            int currTrans = (int) (totalTrans - ViewCompat.getTranslationX(levelTwoListView));

            long duration = (long) (animationDuration * currTrans / totalTrans);

            ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    Integer currTrans = (Integer) animator.getAnimatedValue();
                    ViewCompat.setTranslationX(levelTwoListView, currTrans );
                    ViewCompat.setTranslationX(levelTwoMask,currTrans );
                }
            };
            ValueAnimator animator1 = ValueAnimator.ofInt(totalTrans - currTrans, totalTrans).setDuration(duration);
            animator1.addUpdateListener(updateListener);

            // GONE is applied when the slide-out ends, which Animator also reports when a later
            // show cancels the slide.
            animator1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    levelTwoListView.setVisibility(GONE);
                    levelTwoMask.setVisibility(GONE);
                }
            });
            levelTwoAnimator.playSequentially(animator1);
            levelTwoAnimator.start();
        }
    }

    @Override
    protected void initView() {
        levelOneListView = contentView.findViewById(R.id.lv_one);
        levelTwoListView = contentView.findViewById(R.id.lv_two);
        levelTwoMask = contentView.findViewById(R.id.lv2_mask_layer);
        sideBar = findViewById(R.id.sidebar);
        // Touching a letter on the side bar scrolls level one to that letter's section.
        sideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // s must be non-empty, and -1 from the adapter means no section for that letter.
                // For example, position 3 with two headers and 30 rows becomes 5.
                int position = levelOneAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // Headers shift the target index only while the shifted index stays below the
                    // list's row count. A section of -1 means no scroll.
                    if(position + levelOneListView.getHeaderViewsCount() < levelOneListView.getCount()){
                        position += levelOneListView.getHeaderViewsCount() ;
                    }
                    levelOneListView.setSelection(position);
                }
            }
        });

    }

    @Override
    public void onShow() {
        // Showing the panel notifies only level two's adapter; level one is not refreshed here.
        levelTwoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHide() {
        super.onHide();
    }
}
