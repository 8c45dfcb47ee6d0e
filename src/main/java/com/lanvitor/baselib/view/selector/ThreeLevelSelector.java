/*
 * Drives a three-column selection panel in which level one stays in place while levels two and
 * three slide in from the right over it, each moving together with its mask view. A subclass calls
 * setListView with the data lists and adapters, may call setHeaders afterwards, and implements the
 * three click callbacks; showLevelTwo and showLevelThree reveal or refresh a column. Each sliding
 * column has one AnimatorSet field, shared by its show and hide paths, so a new slide cancels the
 * one in progress. A level-one click, or a finger drag on a column that has shown the next one,
 * calls dismissWindows to slide the columns to its right out and mark them GONE.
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
 * 三级选择器
 */

public abstract class ThreeLevelSelector<K, V, S, T, M> extends AbstractLevelSelector<K, V> {
    /**
     * Root of the inflated layout; initView looks up the lists and masks inside it, so it must be
     * assigned before initView runs, as the constructor does.
     */
    private View contentView;
    protected ListView levelOneListView;
    protected ListView levelTwoListView;
    protected ListView levelThreeListView;
    protected AbstractSelectAdapter levelOneAdapter;
    protected AbstractSelectAdapter levelTwoAdapter;
    protected AbstractSelectAdapter levelThreeAdapter;
    protected List<S> levelOneList;
    protected List<T> levelTwoList;
    protected List<M> levelThreeList;
    /**
     * Shared by showLevelTwo and dismissWindows; each cancels a running set and replaces it, so
     * only the latest level-two slide keeps moving the column.
     */
    private AnimatorSet levelTwoAnimator = new AnimatorSet();
    /**
     * Same role as levelTwoAnimator, for showLevelThree and the level-three branch of
     * dismissWindows.
     */
    private AnimatorSet levelThreeAnimator = new AnimatorSet();
    private LetterSideBar sideBar;

    /**
     * Milliseconds for a full slide; partial slide-outs get a share in proportion to the distance
     * left.
     */
    private final int animationDuration = 150;

    /**
     * Given the same translation as its list on every animation frame, and shown and hidden along
     * with it.
     */
    private View levelTwoMask;
    private View levelThreeMask;

    public ThreeLevelSelector(Context context, Select select) {
        super(context, 2, select);
        // Inflated with no parent and then added as this view's child; initView must follow
        // because it searches contentView.
        contentView = inflater.inflate(R.layout.view_three_level_selector, null);
        addView(contentView);
        initView();
    }

    /**
     * 设置listView
     */
    protected void setListView(List<S> levelOneList, List<T> levelTwoList, List<M> levelThreeList,
                AbstractSelectAdapter levelOneAdapter,AbstractSelectAdapter levelTwoAdapter,AbstractSelectAdapter levelThreeAdapter) {
        // Must run after the constructor, since it attaches adapters to list views found by
        // initView; the adapters must be non-null because each gets the current select and a click
        // listener before being attached.
        this.levelOneList = levelOneList;
        this.levelTwoList = levelTwoList;
        this.levelThreeList = levelThreeList;
        this.levelOneAdapter = levelOneAdapter;
        this.levelTwoAdapter = levelTwoAdapter;
        this.levelThreeAdapter = levelThreeAdapter;

        this.levelOneAdapter.setSelect(select);
        this.levelTwoAdapter.setSelect(select);
        this.levelThreeAdapter.setSelect(select);

        this.levelOneAdapter.setOnItemClickedListener(new OnItemClickListener<K>() {
            @Override
            public void onItemClicked(K value) {
                // Level 0 passes both checks in dismissWindows, so a level-one click slides levels
                // two and three out before the subclass handles it.
                dismissWindows(0);
                onLevelOneClicked(value);
            }
        });

        this.levelTwoAdapter.setOnItemClickedListener(new OnItemClickListener<K>() {
            @Override
            public void onItemClicked(K value) {
                // Level-two and level-three clicks only forward; hiding or showing columns is left
                // to the subclass callbacks.
                onLevelTwoClicked(value);
            }
        });
        this.levelThreeAdapter.setOnItemClickedListener(new OnItemClickListener<K>() {
            @Override
            public void onItemClicked(K value) {
                onLevelThreeClicked(value);
            }
        });
        levelOneListView.setAdapter(this.levelOneAdapter);
        levelTwoListView.setAdapter(this.levelTwoAdapter);
        levelThreeListView.setAdapter(this.levelThreeAdapter);
    }

    protected abstract void onLevelOneClicked(K value);

    /**
     * 设置header
     */
    protected void setHeaders(View headerOne,View headerTwo,View headerThree) {
        // Adapters are detached before headers are added and reattached after; ListView before
        // Android 4.4 rejects addHeaderView once an adapter is set. Null headers are skipped.
        levelOneListView.setAdapter(null);
        levelTwoListView.setAdapter(null);
        levelThreeListView.setAdapter(null);
        if(headerOne!=null){
            levelOneListView.addHeaderView(headerOne);
        }
        if(headerTwo!=null){
            levelTwoListView.addHeaderView(headerTwo);
        }
        if(headerThree!=null){
            levelThreeListView.addHeaderView(headerThree);
        }
        levelOneListView.setAdapter(this.levelOneAdapter);
        levelTwoListView.setAdapter(this.levelTwoAdapter);
        levelThreeListView.setAdapter(this.levelThreeAdapter);
    }

    protected abstract void onLevelTwoClicked(K value);
    protected abstract void onLevelThreeClicked(K value);

    /**
     * 显示二级列表
     */
    protected void showLevelTwo(){
        // The slide distance is five sixths of level one's current width, e.g. 720 px gives 600
        // px; it is written into the LayoutParams object without a setLayoutParams call.
        ViewGroup.LayoutParams layoutParams = levelTwoListView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams =  new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
        layoutParams.width = 5 * levelOneListView.getWidth() / 6;

        // Set on every show, replacing any earlier listener; from then on a finger drag on level
        // one slides levels two and three out.
        levelOneListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    dismissWindows(0);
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
        // totalTrans - currTrans equals the current translationX, which is where the slide-out
        // phase starts.
        int currTrans = (int) (totalTrans - ViewCompat.getTranslationX(levelTwoListView));
        // Remaining slide time scales with the distance still to travel. For example, a width of
        // 600 with translationX 200 gives currTrans 400 and 150*400/600 = 100 ms. The width comes
        // from levelOneListView, so it is 0 before layout and the duration is then zero.
        long duration2 = totalTrans > 0 ? (long) (animationDuration * currTrans / totalTrans) : 0;

        // One listener serves both phases and gives the list and its mask the same x offset, so
        // the mask stays aligned with the column.
        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                Integer currTrans = (Integer) animator.getAnimatedValue();
                ViewCompat.setTranslationX(levelTwoListView, currTrans);
                ViewCompat.setTranslationX(levelTwoMask, currTrans);
            }
        };
        // Slide-out phase: from the current offset to the full width, off to the right; when fully
        // in view this is 0 to 600 over 150 ms.
        ValueAnimator animator1 = ValueAnimator.ofInt(totalTrans - currTrans, totalTrans).setDuration(duration2);
        animator1.addUpdateListener(updateListener);

        // Slide-in phase always takes the full 150 ms, from the full width back to offset 0.
        ValueAnimator animator2 = ValueAnimator.ofInt(totalTrans, 0).setDuration(animationDuration);
        animator2.addUpdateListener(updateListener);

        animator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The adapter refreshes its rows as the slide-in starts, after the slide-out phase
                // has moved the column off to the right if that phase ran.
                levelTwoAdapter.updateListView();
            }
        });

        // isShown is read before the visibility is set below, so the first show, or one after the
        // column has become GONE, skips the slide-out and only slides in.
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
    /**
     * 显示三级列表
     */
    protected void showLevelThree(){
        // Same two-phase slide as showLevelTwo, applied to level three with half of level one's
        // width, e.g. 720 px gives 360 px.
        ViewGroup.LayoutParams layoutParams = levelThreeListView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams =  new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }
        layoutParams.width = levelOneListView.getWidth() / 2;

        // Registered on level two, so dragging level two calls dismissWindows(1), which slides
        // only level three out.
        levelTwoListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    dismissWindows(1);
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        if (levelThreeAnimator.isRunning()) {
            levelThreeAnimator.cancel();
        }
        levelThreeAnimator = new AnimatorSet();
        int totalTrans = layoutParams.width;
        int currTrans = (int) (totalTrans - ViewCompat.getTranslationX(levelThreeListView));
        // Same proportional rule as level two: width 360 and translationX 90 give currTrans 270
        // and 150*270/360 = 112 ms after integer division.
        long duration2 = totalTrans > 0 ? (long) (animationDuration * currTrans / totalTrans) : 0;

        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                Integer currTrans = (Integer) animator.getAnimatedValue();
                ViewCompat.setTranslationX(levelThreeListView, currTrans);
                ViewCompat.setTranslationX(levelThreeMask, currTrans);
            }
        };

        ValueAnimator animator1 = ValueAnimator.ofInt(totalTrans - currTrans, totalTrans).setDuration(duration2);
        animator1.addUpdateListener(updateListener);

        ValueAnimator animator2 = ValueAnimator.ofInt(totalTrans, 0).setDuration(animationDuration);
        animator2.addUpdateListener(updateListener);

        animator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Level three is refreshed through updateListView at the start of its slide-in, as
                // level two is.
                levelThreeAdapter.updateListView();
            }
        });

        if(levelThreeListView.isShown()) {
            levelThreeAnimator.playSequentially(animator1, animator2);
            levelThreeAnimator.start();
        } else {
            levelThreeAnimator.playSequentially(animator2);
            levelThreeAnimator.start();
        }
        levelThreeListView.setVisibility(VISIBLE);
        levelThreeMask.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏下级列表
     */
    protected void dismissWindows(final int level) {
        TranslateAnimation maskAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        );
        maskAnim.setInterpolator(new AccelerateInterpolator());
        maskAnim.setDuration(animationDuration);

        // Level 0 passes both checks and hides levels three and two, level 1 hides only level
        // three, and 2 or more hides nothing.
        if (level < 2) {
            // The laid-out width is the slide distance here; a column that is not shown or has
            // width 0 is left alone, which also keeps the division below from dividing by zero.
            final int totalTrans = levelThreeListView.getWidth();
            if (levelThreeListView != null && levelThreeListView.isShown() && totalTrans > 0) {
                if (levelThreeAnimator.isRunning()) {
                    levelThreeAnimator.cancel();
                }
                levelThreeAnimator = new AnimatorSet();

                int currTrans = (int) (totalTrans - ViewCompat.getTranslationX(levelThreeListView));
                // Scaled like the show path: width 360 with translationX 0 gives currTrans 360 and
                // the full 150 ms.
                long duration = (long) (animationDuration * currTrans / totalTrans);

                ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        Integer currTrans = (Integer) animator.getAnimatedValue();
                        ViewCompat.setTranslationX(levelThreeListView, currTrans );
                        ViewCompat.setTranslationX(levelThreeMask, currTrans);
                    }
                };

                ValueAnimator animator1 = ValueAnimator.ofInt(totalTrans - currTrans, totalTrans).setDuration(duration);
                // The column and its mask become GONE only when the slide-out ends, which Animator
                // also reports when the slide is cancelled by a later show.
                animator1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        levelThreeListView.setVisibility(GONE);
                        levelThreeMask.setVisibility(GONE);
                    }
                });
                animator1.addUpdateListener(updateListener);

                levelThreeAnimator.playSequentially(animator1);
                levelThreeAnimator.start();
            }
        }
        // Same slide-out for level two and its mask; with level 0 it starts alongside level
        // three's slide, and the two run at the same time.
        if (level < 1) {
            final int totalTrans = levelTwoListView.getWidth();
            if (levelTwoListView != null && levelTwoListView.isShown() && totalTrans > 0) {
                if (levelTwoAnimator.isRunning()) {
                    levelTwoAnimator.cancel();
                }
                levelTwoAnimator = new AnimatorSet();

                int currTrans = (int) (totalTrans - ViewCompat.getTranslationX(levelTwoListView));
                long duration2 = (long) (animationDuration * currTrans / totalTrans);

                ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        Integer currTrans = (Integer) animator.getAnimatedValue();
                        ViewCompat.setTranslationX(levelTwoListView, currTrans );
                        ViewCompat.setTranslationX(levelTwoMask,currTrans );
                    }
                };
                ValueAnimator animator1 = ValueAnimator.ofInt(totalTrans - currTrans, totalTrans).setDuration(duration2);
                animator1.addUpdateListener(updateListener);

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
    }


    @Override
    protected void initView() {
        // Lists and masks come from contentView; the side bar is looked up from this view, which
        // contains contentView.
        levelOneListView = contentView.findViewById(R.id.lv_one);
        levelTwoListView = contentView.findViewById(R.id.lv_two);
        levelThreeListView = contentView.findViewById(R.id.lv_three);
        levelTwoMask = contentView.findViewById(R.id.lv2_mask_layer);
        levelThreeMask = contentView.findViewById(R.id.lv3_mask_layer);
        sideBar = findViewById(R.id.sidebar);
        // Touching a letter on the side bar scrolls level one to that letter's section.
        sideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // s must hold at least one character; the adapter maps its first char to a row
                // index, or -1 when no section matches. For example, position 4 with one header
                // and 21 rows becomes 5.
                int position = levelOneAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // The header count is added only while the shifted index stays below the
                    // list's count, headers included.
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
        // Showing the panel notifies only level three's adapter; levels one and two are not
        // refreshed here.
        levelThreeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHide() {
        super.onHide();
    }
}
