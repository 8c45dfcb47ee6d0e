/*
 * Abstract full-screen picker with a level-one list and a second panel that slides in from the
 * right over it, with a mask view moved in step. Subclasses install lists and adapters through
 * setListView, handle clicks through the two abstract callbacks, and call showLevelTwo to bring
 * the panel in. The panel's single AnimatorSet is shared by showLevelTwo and dismissWindows, so
 * each new slide cancels the previous one and starts from the panel's current translationX.
 * Touch-scrolling level one slides the panel away, and the letter side bar jumps level one to the
 * touched letter's section.
 */
package com.lanvitor.android.widgets.fullScreenSelector.view.selector;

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

import com.lanvitor.android.widgets.fullScreenSelector.R;
import com.lanvitor.android.widgets.fullScreenSelector.adapter.AbstractSelectAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.listener.OnItemClickListener;
import com.lanvitor.android.widgets.fullScreenSelector.select.Select;
import com.lanvitor.android.widgets.fullScreenSelector.view.LetterSideBar;

import java.util.List;

/**
 * K is the type handed to the click callbacks. S and T are the element types of the two lists. V
 * is only passed on to AbstractLevelSelector, which receives 1 here.
 */
public abstract class TwoLevelSelector<K, V, S, T> extends AbstractLevelSelector<K, V> {
    /**
     * Length in milliseconds of a full-width slide. Partial slides get a share in proportion to
     * the distance left.
     */
    private final int animationDuration = 150;
    private View rootView;

    protected ListView levelOneListView;
    protected ListView levelTwoListView;
    /**
     * This set is shared by showLevelTwo and dismissWindows. Each new slide cancels it and
     * replaces it.
     */
    private AnimatorSet levelTwoAnimator = new AnimatorSet();

    protected List<S> levelOneList;
    protected List<T> levelTwoList;
    protected AbstractSelectAdapter levelOneAdapter;
    protected AbstractSelectAdapter levelTwoAdapter;

    private View levelTwoMaskLayer;
    private LetterSideBar letterSideBar;

    public TwoLevelSelector(Context context, Select select) {
        super(context, 1, select);
        this.rootView = inflater.inflate(R.layout.carselector_view_two_level_selector, null);
        this.addView(this.rootView);
        this.initView();
    }

    /**
     * Call this before the panel is shown. It hands both adapters the shared select object, routes
     * item clicks to the abstract callbacks, and installs the adapters. The side bar listener
     * reads levelOneAdapter only when a letter is touched.
     */
    protected void setListView(List<S> levelOneList, List<T> levelTwoList, AbstractSelectAdapter levelOneAdapter, AbstractSelectAdapter levelTwoAdapter) {
        this.levelOneList = levelOneList;
        this.levelTwoList = levelTwoList;
        this.levelOneAdapter = levelOneAdapter;
        this.levelTwoAdapter = levelTwoAdapter;
        this.levelOneAdapter.setSelect(select);
        this.levelTwoAdapter.setSelect(select);

        // A level-one click does not dismiss the panel here. Whether it opens or changes is left
        // to the subclass callback.
        this.levelOneAdapter.setOnItemClickedListener(new OnItemClickListener<K>() {
            @Override
            public void onItemClicked(K obj) {
                // 执行一级菜单动作
                onLevelOneClicked(obj);
            }
        });

        this.levelTwoAdapter.setOnItemClickedListener(new OnItemClickListener<K>() {
            @Override
            public void onItemClicked(K obj) {
                onLevelTwoClicked(obj);
            }
        });

        this.levelOneListView.setAdapter(this.levelOneAdapter);
        this.levelTwoListView.setAdapter(this.levelTwoAdapter);
    }

    public abstract void onLevelOneClicked(K obj);

    protected abstract void onLevelTwoClicked(K obj);

    /**
     * If the panel is already on screen, it slides out from where it stands and then slides back
     * in. Otherwise it only slides in. The adapter is notified as the slide-in starts.
     */
    protected void showLevelTwo() {
        ViewGroup.LayoutParams layoutParams = levelTwoListView.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new ViewGroup.LayoutParams(
                    ListView.LayoutParams.MATCH_PARENT,
                    ListView.LayoutParams.MATCH_PARENT);
        }
        // Level two takes three quarters of level one's measured width, which is zero before
        // layout; the appear duration below is then zero.
        layoutParams.width = levelOneListView.getWidth() * 3 / 4;

        // This replaces any earlier scroll listener on level one. Starting a drag on level one
        // slides the panel away.
        levelOneListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //隐藏二级菜单
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    dismissWindows();
                }
            }

            @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });


        // Cancelling ends the set's animators. If a dismiss was running, its end callback sets the
        // panel GONE, and the isShown test below then takes the slide-in-only path.
        if (levelTwoAnimator.isRunning()) {
            levelTwoAnimator.cancel();
        }
        levelTwoAnimator = new AnimatorSet();

        final int originalWidth = layoutParams.width;
        // Example: level one at 600 px gives width 450. At translationX 150, 300 px remain before
        // the panel is fully off to the right.
        int remainingWidth = (int) (originalWidth - ViewCompat.getTranslationX(levelTwoListView));
        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer left = (Integer) animation.getAnimatedValue();
                ViewCompat.setTranslationX(levelTwoListView, left);
                ViewCompat.setTranslationX(levelTwoMaskLayer, left);
            }
        };
        // That gives 150 * 300 / 450 = 100 ms for the slide-out. A zero width skips the division
        // and gives 0 ms.
        long appearDuration = originalWidth > 0 ? animationDuration * remainingWidth / originalWidth : 0;
        ValueAnimator appear = ValueAnimator.ofInt(originalWidth - remainingWidth, originalWidth).setDuration(appearDuration);
        appear.addUpdateListener(updateListener);

        // The slide-in always runs from the full width down to translationX 0 in 150 ms.
        ValueAnimator preview = ValueAnimator.ofInt(originalWidth, 0).setDuration(animationDuration);
        preview.addUpdateListener(updateListener);
        preview.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                levelTwoAdapter.notifyDataSetChanged();
            }
        });

        // isShown is read before the visibility is set below, so it reflects the state when this
        // call began.
        if (levelTwoListView.isShown()) {
            levelTwoAnimator.playSequentially(appear, preview);
            levelTwoAnimator.start();
        } else {
            levelTwoAnimator.playSequentially(preview);
            levelTwoAnimator.start();
        }

        levelTwoListView.setVisibility(View.VISIBLE);
        levelTwoMaskLayer.setVisibility(View.VISIBLE);
    }

    /**
     * Adapters are detached while headers are added and then set again, because ListView on older
     * platform versions throws if addHeaderView follows setAdapter. Each call adds to the existing
     * headers, and null skips that list. Calling this before setListView would install null
     * adapters.
     */
    protected void setHeaders(View levelOne, View levelTwo) {
        levelOneListView.setAdapter(null);
        levelTwoListView.setAdapter(null);

        if(levelOne != null) levelOneListView.addHeaderView(levelOne);
        if(levelTwo != null) levelTwoListView.addHeaderView(levelTwo);

        levelOneListView.setAdapter(levelOneAdapter);
        levelTwoListView.setAdapter(levelTwoAdapter);
    }

    /**
     * The panel slides out only if it is shown and laid out with a nonzero width, which also keeps
     * the division below from dividing by zero. It is set GONE when the slide ends.
     */
    protected void dismissWindows() {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(animationDuration);

        //移除二级菜单
        final int originalWidth = levelTwoListView.getWidth();
        if (levelTwoListView != null && levelTwoListView.isShown() && originalWidth > 0) {
            if (levelTwoAnimator.isRunning()) {
                levelTwoAnimator.cancel();
            }
            levelTwoAnimator = new AnimatorSet();

            int remainingWidth = (int) (originalWidth - ViewCompat.getTranslationX(levelTwoListView));
            ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
                @Override public void onAnimationUpdate(ValueAnimator animation) {
                    Integer left = (Integer) animation.getAnimatedValue();
                    ViewCompat.setTranslationX(levelTwoListView, left);
                    ViewCompat.setTranslationX(levelTwoMaskLayer, left);
                }
            };
            // Example: width 450 and translationX 0 take the full 150 ms. At translationX 225, 225
            // px remain, taking 75 ms.
            long animatorDuration = animationDuration * remainingWidth / originalWidth;
            ValueAnimator remove = ValueAnimator.ofInt(originalWidth - remainingWidth, originalWidth).setDuration(animatorDuration);
            remove.addUpdateListener(updateListener);
            // A showLevelTwo call that cancels this slide also triggers this callback, before it
            // sets the panel VISIBLE again.
            remove.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    levelTwoListView.setVisibility(View.GONE);
                    levelTwoMaskLayer.setVisibility(View.GONE);
                }
            });

            levelTwoAnimator.playSequentially(remove);
            levelTwoAnimator.start();
        }
    }

    /**
     * This runs from the constructor once rootView is attached. The side bar is found through this
     * view, which contains rootView.
     */
    @Override
    protected void initView() {
        levelOneListView = (ListView) rootView.findViewById(R.id.lv_one);
        levelTwoListView = (ListView) rootView.findViewById(R.id.lv_two);
        levelTwoMaskLayer = rootView.findViewById(R.id.lv2_mask_layer);

        letterSideBar = (LetterSideBar) findViewById(R.id.sidebar);
        letterSideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character is used. A result of -1 leaves the list where it is.
                int position = levelOneAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // 解决添加headView后导致字母定位不准确问题
                    if (levelOneListView.getHeaderViewsCount() + position < levelOneListView.getCount()) {
                        // Example: two headers and a section starting at 4 give selection 6,
                        // unless that would pass the last row.
                        position = levelOneListView.getHeaderViewsCount() + position;
                    }
                    levelOneListView.setSelection(position);
                }
            }
        });
    }

    @Override
    public void onShow() {
        // Only the level-two adapter is refreshed when the selector is shown.
        levelTwoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHide() {
        super.onHide();
    }
}
