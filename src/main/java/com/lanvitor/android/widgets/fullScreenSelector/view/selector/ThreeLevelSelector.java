/*
 * Abstract full-screen picker built from a level-one list and two panels that slide in from the
 * right over it. Each panel has a mask view that is moved in step with it. Subclasses supply the
 * lists and adapters through setListView, implement the three click callbacks, and call
 * showLevelTwo or showLevelThree to bring a panel in. Each panel has one AnimatorSet, shared by
 * its show and dismiss code, so a new slide cancels the one in progress and starts from the
 * panel's current translationX. Touch-scrolling a list dismisses the panels stacked above it, and
 * the letter side bar jumps level one to the touched letter's section.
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
 * K is the type handed to the three click callbacks. S, T and M are the element types of the three
 * lists. V is only passed on to AbstractLevelSelector.
 */
public abstract class ThreeLevelSelector<K, V, S, T, M> extends AbstractLevelSelector<K, V> {
    /**
     * Length in milliseconds of a full-width slide. Partial slides get a share of it in proportion
     * to the distance they still have to travel.
     */
    private final int animationDuration = 150;
    private View rootView;

    protected ListView levelOneListView;
    protected ListView levelTwoListView;
    protected ListView levelThreeListView;
    /**
     * One set per sliding panel. Each new slide cancels the running set and replaces it, so at
     * most one slide per panel runs at a time.
     */
    private AnimatorSet levelTwoAnimator = new AnimatorSet();
    private AnimatorSet levelThreeAnimator = new AnimatorSet();

    protected List<S> levelOneList;
    protected List<T> levelTwoList;
    protected List<M> levelThreeList;
    protected AbstractSelectAdapter levelOneAdapter;
    protected AbstractSelectAdapter levelTwoAdapter;
    protected AbstractSelectAdapter levelThreeAdapter;

    /**
     * Each update listener sets the same translationX on a panel's list and on its mask, so the
     * two move together.
     */
    private View levelTwoMaskLayer, levelThreeMaskLayer;
    private LetterSideBar letterSideBar;

    public ThreeLevelSelector(Context context, Select select) {
        super(context, 2, select);
        // The layout is attached before initView runs, because initView also looks up the side bar
        // through this view rather than through rootView.
        this.rootView = inflater.inflate(R.layout.carselector_view_three_level_selector, null);
        this.addView(this.rootView);
        this.initView();
    }

    /**
     * Call this before any panel is shown. It stores the lists and adapters, hands each adapter
     * the shared select object, routes item clicks to the abstract callbacks, and installs the
     * adapters. The side bar listener from initView reads levelOneAdapter only when a letter is
     * touched, so it uses whatever adapter this method stored.
     */
    protected void setListView(List<S> levelOneList, List<T> levelTwoList, List<M> levelThreeList,
                               AbstractSelectAdapter levelOneAdapter, AbstractSelectAdapter levelTwoAdapter,
                               AbstractSelectAdapter levelThreeAdapter) {
        this.levelOneList = levelOneList;
        this.levelTwoList = levelTwoList;
        this.levelThreeList = levelThreeList;
        this.levelOneAdapter = levelOneAdapter;
        this.levelTwoAdapter = levelTwoAdapter;
        this.levelThreeAdapter = levelThreeAdapter;
        this.levelOneAdapter.setSelect(select);
        this.levelTwoAdapter.setSelect(select);
        this.levelThreeAdapter.setSelect(select);

        // A level-one click first calls dismissWindows(0), which slides away panels three and two.
        // The subclass callback runs after that and may open a panel again.
        this.levelOneAdapter.setOnItemClickedListener(new OnItemClickListener<K>() {
            @Override
            public void onItemClicked(K obj) {
                //隐藏二三级菜单
                dismissWindows(0);
                //执行一级菜单动作
                onLevelOneClicked(obj);
            }
        });

        this.levelTwoAdapter.setOnItemClickedListener(new OnItemClickListener<K>() {
            @Override
            public void onItemClicked(K obj) {
                onLevelTwoClicked(obj);
            }
        });

        this.levelThreeAdapter.setOnItemClickedListener(new OnItemClickListener<K>() {
            @Override
            public void onItemClicked(K obj) {
                onLevelThreeClicked(obj);
            }
        });

        this.levelOneListView.setAdapter(this.levelOneAdapter);
        this.levelTwoListView.setAdapter(this.levelTwoAdapter);
        this.levelThreeListView.setAdapter(this.levelThreeAdapter);
    }

    /**
     * Each adapter is detached, headers are added, and the adapter is set again. This order
     * matters because ListView on older platform versions throws if addHeaderView follows
     * setAdapter, and setting the adapter again makes the list wrap it with the new headers. Each
     * call adds to the headers already there. A null argument adds no header to that list. Calling
     * this before setListView would install null adapters.
     */
    protected void setHeaders(View levelOne, View levelTwo, View levelThree) {
        levelOneListView.setAdapter(null);
        levelTwoListView.setAdapter(null);
        levelThreeListView.setAdapter(null);

        if(levelOne != null) levelOneListView.addHeaderView(levelOne);
        if(levelTwo != null) levelTwoListView.addHeaderView(levelTwo);
        if(levelThree != null) levelThreeListView.addHeaderView(levelThree);

        levelOneListView.setAdapter(levelOneAdapter);
        levelTwoListView.setAdapter(levelTwoAdapter);
        levelThreeListView.setAdapter(levelThreeAdapter);
    }

    protected abstract void onLevelOneClicked(K obj);

    protected abstract void onLevelTwoClicked(K obj);

    protected abstract void onLevelThreeClicked(K obj);

    /**
     * If panel two is already on screen, it first slides out from where it stands and then slides
     * back in. Otherwise it only slides in. The adapter is refreshed as the slide-in starts, while
     * the panel is still fully to the right.
     */
    protected void showLevelTwo() {
        ViewGroup.LayoutParams layoutParams = levelTwoListView.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new ViewGroup.LayoutParams(
                    ListView.LayoutParams.MATCH_PARENT,
                    ListView.LayoutParams.MATCH_PARENT);
        }
        // This uses level one's measured width, so it is zero before layout; the appear duration
        // below is then zero.
        layoutParams.width = levelOneListView.getWidth() * 5 / 6;

        // This replaces any earlier scroll listener on level one. As soon as the user starts
        // dragging level one, both upper panels slide away.
        levelOneListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //隐藏二三级菜单
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    dismissWindows(0);
                }
            }

            @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });


        // Cancelling also ends the set's animators. If a dismiss was running, its end callback
        // sets the panel GONE, so the isShown test below then picks the slide-in-only path.
        if (levelTwoAnimator.isRunning()) {
            levelTwoAnimator.cancel();
        }
        levelTwoAnimator = new AnimatorSet();

        final int originalWidth = layoutParams.width;
        // This is the distance left before the panel is fully off to the right. Example: width 500
        // and translationX 100 give 400.
        int remainingWidth = (int) (originalWidth - ViewCompat.getTranslationX(levelTwoListView));
        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer left = (Integer) animation.getAnimatedValue();
                ViewCompat.setTranslationX(levelTwoListView, left);
                ViewCompat.setTranslationX(levelTwoMaskLayer, left);
            }
        };
        // The slide-out takes a share of 150 ms matching that distance: 150 * 400 / 500 = 120 ms.
        // A zero width skips the division and gives 0 ms.
        long appearDuration = originalWidth > 0 ? animationDuration * remainingWidth / originalWidth : 0;
        // The slide runs from the current translationX (500 - 400 = 100) to the full width, which
        // places the panel just right of its resting spot.
        ValueAnimator appear = ValueAnimator.ofInt(originalWidth - remainingWidth, originalWidth).setDuration(appearDuration);
        appear.addUpdateListener(updateListener);

        // The slide-in always covers the full width, from translationX 500 down to 0, in the full
        // 150 ms.
        ValueAnimator preview = ValueAnimator.ofInt(originalWidth, 0).setDuration(animationDuration);
        preview.addUpdateListener(updateListener);
        preview.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                levelTwoAdapter.updateListView();
            }
        });

        // isShown is read before the visibility is set below, so it tells whether the panel was on
        // screen when this call began.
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
     * This does the same sequence as showLevelTwo for panel three, but with half of level one's
     * width: 600 px gives 300. Before layout that width is 0, so the slide-out duration is 0.
     */
    protected void showLevelThree() {
        ViewGroup.LayoutParams layoutParams = levelThreeListView.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new ViewGroup.LayoutParams(
                    ListView.LayoutParams.MATCH_PARENT,
                    ListView.LayoutParams.MATCH_PARENT);
        }
        layoutParams.width = levelOneListView.getWidth() / 2;

        // This replaces any earlier scroll listener on level two. Dragging level two dismisses
        // only panel three, so panel two stays open.
        levelTwoListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //隐藏三级菜单
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    dismissWindows(1);
                }
            }

            @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        if (levelThreeAnimator.isRunning()) {
            levelThreeAnimator.cancel();
        }
        levelThreeAnimator = new AnimatorSet();

        final int originalWidth = layoutParams.width;
        int remainingWidth = (int) (originalWidth - ViewCompat.getTranslationX(levelThreeListView));
        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer left = (Integer) animation.getAnimatedValue();
                ViewCompat.setTranslationX(levelThreeListView, left);
                ViewCompat.setTranslationX(levelThreeMaskLayer, left);
            }
        };
        // Example: width 300 and translationX 150 leave 150 px, so the slide-out takes 150 * 150 /
        // 300 = 75 ms.
        long appearDuration = originalWidth > 0 ? animationDuration * remainingWidth / originalWidth : 0;
        ValueAnimator appear = ValueAnimator.ofInt(originalWidth - remainingWidth, originalWidth).setDuration(appearDuration);
        appear.addUpdateListener(updateListener);

        ValueAnimator preview = ValueAnimator.ofInt(originalWidth, 0).setDuration(animationDuration);
        preview.addUpdateListener(updateListener);
        preview.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                levelThreeAdapter.updateListView();
            }
        });

        if (levelThreeListView.isShown()) {
            levelThreeAnimator.playSequentially(appear, preview);
            levelThreeAnimator.start();
        } else {
            levelThreeAnimator.playSequentially(preview);
            levelThreeAnimator.start();
        }

        levelThreeListView.setVisibility(View.VISIBLE);
        levelThreeMaskLayer.setVisibility(View.VISIBLE);
    }

    /**
     * level is the number of panels to keep. 0 removes panels three and two, 1 removes panel three
     * only, and 2 or more removes none. Panel three's slide is started first. A panel slides out
     * only if it is shown and laid out with a nonzero width, and it is set GONE when its slide
     * ends.
     */
    protected void dismissWindows(int level) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(animationDuration);

        if (level < 2) {
            //移除三级菜单
            final int originalWidth = levelThreeListView.getWidth();
            if (levelThreeListView != null && levelThreeListView.isShown() && originalWidth > 0) {
                if (levelThreeAnimator.isRunning()) {
                    levelThreeAnimator.cancel();
                }
                levelThreeAnimator = new AnimatorSet();

                int remainingWidth = (int) (originalWidth - ViewCompat.getTranslationX(levelThreeListView));
                ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override public void onAnimationUpdate(ValueAnimator animation) {
                        Integer left = (Integer) animation.getAnimatedValue();
                        ViewCompat.setTranslationX(levelThreeListView, left);
                        ViewCompat.setTranslationX(levelThreeMaskLayer, left);
                    }
                };
                // Example: width 300 and translationX 100 leave 200 px, so the slide takes 150 *
                // 200 / 300 = 100 ms. A panel at rest at 0 takes the full 150 ms.
                long animatorDuration = animationDuration * remainingWidth / originalWidth;
                ValueAnimator remove = ValueAnimator.ofInt(originalWidth - remainingWidth, originalWidth).setDuration(animatorDuration);
                // GONE is applied only when the slide ends, so the panel stays visible while
                // moving. A show call that cancels this slide also triggers this callback.
                remove.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        levelThreeListView.setVisibility(View.GONE);
                        levelThreeMaskLayer.setVisibility(View.GONE);
                    }
                });
                remove.addUpdateListener(updateListener);

                levelThreeAnimator.playSequentially(remove);
                levelThreeAnimator.start();
            }
        }

        if (level < 1) {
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
                long animatorDuration = animationDuration * remainingWidth / originalWidth;
                ValueAnimator remove = ValueAnimator.ofInt(originalWidth - remainingWidth, originalWidth).setDuration(animatorDuration);
                remove.addUpdateListener(updateListener);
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
    }

    /**
     * This runs from the constructor once rootView is attached. The side bar is looked up on this
     * view, which contains rootView as a child.
     */
    @Override
    protected void initView() {
        levelOneListView = (ListView) rootView.findViewById(R.id.lv_one);
        levelTwoListView = (ListView) rootView.findViewById(R.id.lv_two);
        levelThreeListView = (ListView) rootView.findViewById(R.id.lv_three);
        levelTwoMaskLayer = rootView.findViewById(R.id.lv2_mask_layer);
        levelThreeMaskLayer = rootView.findViewById(R.id.lv3_mask_layer);

        letterSideBar = (LetterSideBar) findViewById(R.id.sidebar);
        letterSideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used. A result of -1 means no
                // section matches, and the list stays where it is.
                int position = levelOneAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // 解决添加headView后导致字母定位不准确问题
                    if (levelOneListView.getHeaderViewsCount() + position < levelOneListView.getCount()) {
                        // Example: with one header and a section starting at 5, the selection is
                        // 6. If the offset position would pass the last row, the raw position is
                        // used instead.
                        position = levelOneListView.getHeaderViewsCount() + position;
                    }
                    levelOneListView.setSelection(position);
                }
            }
        });
    }

    @Override
    public void onShow() {
        // Only the level-three adapter is refreshed when the selector is shown.
        levelThreeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHide() {
        super.onHide();
    }
}
