/*
 * Two-level cascade list selector whose second list slides in from the right over the first.
 * Subclasses fill levelOneItems and levelTwoItems, react through the selection hooks, and call
 * showLevelTwo or hideLevelTwo. Both of those replace one shared AnimatorSet, cancelling any run
 * in progress, and move the second list by its translationX. A finger scroll on the first list
 * hides the second. onHide stores each list's scroll position and onShow restores it.
 */
package com.lanvitor.android.widgets.fullScreenSelector.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.lanvitor.android.widgets.fullScreenSelector.R;
import com.lanvitor.android.widgets.fullScreenSelector.adapter.AbstractPCLClassifiedListAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.adapter.SimplePCLClassifiedListAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.listener.OnSelectListener;
import com.lanvitor.android.widgets.fullScreenSelector.model.ClassifiedItem;
import com.lanvitor.android.widgets.fullScreenSelector.model.Classifier;

import java.util.ArrayList;
import java.util.List;

/**
 * 两级联动列表，二级列表滑入滑出显示
 */

public abstract class AbstractPCLCascadeListSelectView implements SubmitableView {
    private final String TAG = "AbstractCascadeListSelectView";
    /**
     * Milliseconds for a full slide; a partial slide gets a share of this in proportion to the
     * distance left.
     */
    private final int ANIMATION_DURATION = 150;
    protected Context mContext;
    private View rootView;

    private ListView levelOneList;
    private ListView levelTwoList;

    private AbstractPCLClassifiedListAdapter levelOneAdapter;
    private AbstractPCLClassifiedListAdapter levelTwoAdapter;

    /**
     * -1 means no position has been saved yet; onShow skips any value outside the adapter's range.
     */
    private int levelOneSelectedPosition = -1;
    private int levelTwoSelectedPosition = -1;


    // 分类好的选项
    protected final List<ClassifiedItem> levelOneItems = new ArrayList<>();
    /**
     * Passed to the adapters at construction; the second adapter is also given this list again
     * through updateListView each time a slide-in starts.
     */
    protected final List<ClassifiedItem> levelTwoItems = new ArrayList<>();
    /**
     * Replaced by a new set on every show and on every hide that runs, so the field holds the
     * latest one and the next call can cancel it.
     */
    private AnimatorSet animatorSet = new AnimatorSet();

    public AbstractPCLCascadeListSelectView(Context context) {
        this.mContext = context;

        // init root view
        rootView = LayoutInflater.from(context).inflate(R.layout.attribution_view_two_level_list_select, null);
        // Order matters: initViews looks the lists up in rootView, and initAdapters then needs
        // both lists.
        initViews();
        initAdapters();
    }

    private void initViews() {
        levelOneList = (ListView) rootView.findViewById(R.id.lv_levelOne);
        levelTwoList = (ListView) rootView.findViewById(R.id.lv_levelTwo);

        levelOneList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                onLevelOneListScroll(scrollState);
                // The hook runs for every state change, while only the start of a finger drag
                // hides level two.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    hideLevelTwo();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    protected void showLevelTwo() {
        ViewGroup.LayoutParams params = levelTwoList.getLayoutParams();
        if (null == params) {
            params = new ViewGroup.LayoutParams(levelOneList.getWidth() * 2 / 3, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Level two is sized to two thirds of level one, for example 600 px wide beside a 900 px
        // level one; a missing LayoutParams is created first.
        params.width = levelOneList.getWidth() * 2 / 3;
        levelTwoList.setLayoutParams(params);
        if (animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(ANIMATION_DURATION);

        final int width = params.width;
        // How much of the panel is still on screen: with width 600, translationX 0 gives 600
        // (fully shown) and translationX 600 gives 0 (fully off).
        int currentTranslationX = (int) (width - ViewHelper.getTranslationX(levelTwoList));
        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Integer intValue = (Integer) valueAnimator.getAnimatedValue();
                ViewHelper.setTranslationX(levelTwoList, intValue);
            }
        };
        // The slide-out keeps the full-slide speed: 300 px still showing out of 600 takes 150 *
        // 300 / 600 = 75 ms. Width is the divisor, so level one must already be laid out with a
        // nonzero width.
        long currentDuration = ANIMATION_DURATION * currentTranslationX / width;
        // hide + show 动画
        ValueAnimator currentAnim = ValueAnimator.ofInt(width - currentTranslationX, width).setDuration(currentDuration);
        currentAnim.addUpdateListener(updateListener);
        ValueAnimator slideInAnim = ValueAnimator.ofInt(width, 0).setDuration(ANIMATION_DURATION);
        slideInAnim.addUpdateListener(updateListener);
        // The new items reach the adapter only when the slide-in starts, so after a slide-out the
        // old rows leave before the new ones appear.
        slideInAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                levelTwoAdapter.updateListView(levelTwoItems);
            }
        });

        // With no second-level items the panel only slides out, and its visibility is left
        // unchanged.
        if (levelTwoItems.isEmpty()) {
            animatorSet.playSequentially(currentAnim);
            animatorSet.start();
        } else {
            //二级列表 正显示有数据 -> update + left slide in
            if (levelTwoList.isShown()) {
                animatorSet.playSequentially(currentAnim, slideInAnim);
                animatorSet.start();
            } else {
                //二级列表 之前隐藏
                animatorSet.playSequentially(slideInAnim);
                animatorSet.start();
            }
            // Marked visible so that a later hideLevelTwo or showLevelTwo sees the panel as shown.
            levelTwoList.setVisibility(View.VISIBLE);
        }
    }

    // 右滑隐藏二级列表
    protected void hideLevelTwo() {
        int width = levelTwoList.getWidth();
        // Does nothing when the panel is hidden or not laid out; the width check also keeps the
        // duration division below away from zero.
        if (levelTwoList.isShown() && width > 0) {
            if (animatorSet.isRunning()) {
                animatorSet.cancel();
            }
            animatorSet = new AnimatorSet();
            //level Two 正显示有数据
            animatorSet.setDuration(ANIMATION_DURATION);

            int currentTranslationX = (int) (width - ViewHelper.getTranslationX(levelTwoList));
            // right slide out 动画
            ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    Integer intValue = (Integer) valueAnimator.getAnimatedValue();
                    ViewHelper.setTranslationX(levelTwoList, intValue);
                }
            };
            long currentDuration = ANIMATION_DURATION * currentTranslationX / width;
            ValueAnimator slideOutAnim = ValueAnimator.ofInt(width - currentTranslationX, width).setDuration(currentDuration);
            slideOutAnim.addListener(new AnimatorListenerAdapter() {
                // A slide-out cancelled by a newer animation still reports end, so this flag keeps
                // the panel visible in that case.
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled) {
                        levelTwoList.setVisibility(View.GONE);
                    }
                }
            });
            slideOutAnim.addUpdateListener(updateListener);

            animatorSet.playSequentially(slideOutAnim);
            animatorSet.start();
        }
    }

    private void initAdapters() {
        // Identity classifier: each item is already a ClassifiedItem and is returned as is; any
        // other object would fail the cast.
        Classifier classifier = new Classifier() {
            @Override
            public ClassifiedItem classify(Object data) {
                return classifyItem((ClassifiedItem) data);
            }

            public ClassifiedItem classifyItem(ClassifiedItem data) {
                return data;
            }
        };

        levelOneAdapter = new SimplePCLClassifiedListAdapter<>(mContext, levelOneItems, classifier, 0);
        levelTwoAdapter = new SimplePCLClassifiedListAdapter<>(mContext, levelTwoItems, classifier, 0);

        levelOneList.setAdapter(levelOneAdapter);
        levelTwoList.setAdapter(levelTwoAdapter);

        // Both listeners cast the selected data back to ClassifiedItem and forward it to the
        // subclass hooks.
        levelOneAdapter.setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelected(String id, String searchable, int number, Object data) {
                notifySelected(id, searchable, number, (ClassifiedItem) data);
            }

            public void notifySelected(String id, String searchable, int number, ClassifiedItem data) {
                AbstractPCLCascadeListSelectView.this.onLevelOneSelected(id, searchable, number, data);
            }
        });

        levelTwoAdapter.setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelected(String id, String searchable, int number, Object data) {
                notifySelected(id, searchable, number, (ClassifiedItem) data);
            }

            public void notifySelected(String id, String searchable, int number, ClassifiedItem data) {
                AbstractPCLCascadeListSelectView.this.onLevelTwoSelected(id, searchable, number, data);
            }
        });
    }

    protected AbstractPCLClassifiedListAdapter getLevelOneAdapter() {
        return levelOneAdapter;
    }

    protected AbstractPCLClassifiedListAdapter getLevelTwoAdapter() {
        return levelTwoAdapter;
    }

    /**
     * Empty hooks for subclasses; this one receives every scroll state change of level one.
     */
    protected void onLevelOneListScroll(int scrollState) {
    }

    protected void onLevelOneSelected(String id, String searchable, int number, ClassifiedItem data) {
    }

    protected void onLevelTwoSelected(String id, String searchable, int number, ClassifiedItem data) {
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onShow() {
        // Restores the positions saved by onHide, checked against the current counts because the
        // items may have changed in the meantime.
        if (levelOneSelectedPosition >= 0 && levelOneSelectedPosition < levelOneAdapter.getCount()) {
            levelOneList.setSelectionFromTop(levelOneSelectedPosition, 0);
        }

        if (levelTwoSelectedPosition >= 0 && levelTwoSelectedPosition < levelTwoAdapter.getCount()) {
            levelTwoList.setSelectionFromTop(levelTwoSelectedPosition, 0);
        }
    }

    @Override
    public void onHide() {
        // Saves the first visible row of each list, which is a scroll position and not the tapped
        // item.
        levelOneSelectedPosition = levelOneList.getFirstVisiblePosition();
        levelTwoSelectedPosition = levelTwoList.getFirstVisiblePosition();
    }
}
