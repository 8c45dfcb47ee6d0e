/*
 * Builds a two-level cascading picker: a level-one list with a letter side bar, and a level-two
 * panel that slides in from the right over two thirds of level one's width. Both lists use a
 * SimpleClassifiedListAdapter over items held here. The two adapters share one resultEntities
 * list, so a selection stored through either one shows in both after a refresh. Subclasses fill
 * levelOneItems and levelTwoItems, react through the protected hooks, and call showLevelTwo or
 * hideLevelTwo. A touch-scroll on level one hides the panel by itself. onHide and onShow save and
 * restore each list's scroll position.
 */
package com.lanvitor.baselib.filter.singlefilter.areafilter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanvitor.baselib.R;
import com.lanvitor.baselib.adapter.AbstractClassifiedListAdapter;
import com.lanvitor.baselib.adapter.SimpleClassifiedListAdapter;
import com.lanvitor.baselib.filter.singlefilter.entity.ClassifiedItem;
import com.lanvitor.baselib.filter.singlefilter.entity.Classifier;
import com.lanvitor.baselib.filter.singlefilter.entity.Province;
import com.lanvitor.baselib.filter.singlefilter.entity.ResultEntity;
import com.lanvitor.baselib.listener.OnAreaSelectListener;
import com.lanvitor.baselib.view.LetterSideBar;
import com.lanvitor.baselib.view.SubmitableView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCascadeListSelectView
        implements LetterSideBar.OnTouchingLetterChangedListener, SubmitableView {
    private final String TAG = "AbstractCascadeListSelectView";

    /**
     * Base animation length in milliseconds, and the numerator when a slide's time is scaled to
     * its distance.
     */
    private final int animDuration = 150;
    /**
     * Final, so the lists given to the adapters at construction are never replaced; subclasses
     * fill them in place.
     */
    protected final List<ClassifiedItem> levelOneItems;
    protected final List<ClassifiedItem> levelTwoItems;
    /**
     * Handed to both adapters at construction. setResultEntities copies into this list, so the
     * adapters keep sharing it.
     */
    List<ResultEntity> resultEntities = new ArrayList<>();
    protected Context mContext;
    private View rootView;
    private ListView levelOneListView;
    private ListView levelTwoListView;
    private View levelTwoMaskLayer;
    private LetterSideBar letterSideBar;
    private AbstractClassifiedListAdapter levelOneAdapter;
    private AbstractClassifiedListAdapter levelTwoAdapter;
    /**
     * Only the latest slide is kept, so showLevelTwo and hideLevelTwo can cancel one that is still
     * running before starting their own.
     */
    private AnimatorSet animatorSet = new AnimatorSet();
    /**
     * First visible row saved by onHide. -1 means nothing has been saved, and onShow then leaves
     * that list alone.
     */
    private int levelOneScrollPos = -1;
    private int levelTwoScrollPos = -1;

    private boolean multiSelect;
    private boolean selectable;

    public AbstractCascadeListSelectView(Context context, boolean multiSelect, boolean selectable) {
        levelOneItems = new ArrayList<>();
        levelTwoItems = new ArrayList<>();

        this.mContext = context;
        this.multiSelect = multiSelect;
        this.selectable = selectable;

        // Inflated with no parent, so the root's layout_* attributes are ignored until whoever
        // calls getView attaches it.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_two_level_list_select_library, null);
        // initViews must run first, because setupAdapters sets adapters on the list views it
        // finds. resultEntities is already a list at this point, since field initializers run
        // before the constructor body.
        initViews();
        setupAdapters();
    }

    public List<ResultEntity> getResultEntities() {
        return resultEntities;
    }

    public void setResultEntities(List<ResultEntity> resultEntities) {
        // Guards against being handed this same list: clearing it first would empty the source as
        // well, leaving nothing to add back.
        if (this.resultEntities == resultEntities) {
            return;
        }
        // Copied in place rather than replaced, because both adapters hold this list instance.
        this.resultEntities.clear();
        this.resultEntities.addAll(resultEntities);
        levelOneAdapter.notifyDataSetChanged();
        levelTwoAdapter.notifyDataSetChanged();
    }

    public void setSelectPos1() {
        levelOneAdapter.setSelectedPos(1);
        levelOneAdapter.notifyDataSetChanged();
    }

    private void initViews() {
        levelOneListView = (ListView) rootView.findViewById(R.id.lv_levelOne);
        levelTwoListView = (ListView) rootView.findViewById(R.id.lv_levelTwo);
        letterSideBar = (LetterSideBar) rootView.findViewById(R.id.letterBar);
        letterSideBar.setOnTouchingLetterChangedListener(this);
        levelTwoMaskLayer = rootView.findViewById(R.id.lv2_mask_layer);
        levelOneListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                onLevelOneListScroll(scrollState);

                // Starting a finger drag on level one slides the panel away; fling and idle states
                // do not.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    hideLevelTwo();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    protected void showLevelTwo(final Province province) {
        // The panel takes two thirds of level one's current width, e.g. 900 px gives 600 px.
        // Before level one is laid out its width is 0, so the panel's width is 0 too.
        ViewGroup.LayoutParams params = levelTwoListView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(levelOneListView.getWidth() * 2 / 3, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.width = levelOneListView.getWidth() * 2 / 3;
        levelTwoListView.setLayoutParams(params);

        if (animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(animDuration);

        int measuredWidth = params.width;
        int animShowX = measuredWidth;

        // Distance still left to push the panel fully off to the right. With width 600: shown at
        // offset 0 gives 600, already off at offset 600 gives 0, halfway at offset 300 gives 300.
        int delta = (int) (measuredWidth - ViewCompat.getTranslationX(levelTwoListView));

        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                ViewCompat.setTranslationX(levelTwoListView, value);
                ViewCompat.setTranslationX(levelTwoMaskLayer, value);
            }
        };

        // Scales the time to the remaining distance; a zero width from a not-yet-measured level one
        // gives no time.
        long duration = measuredWidth > 0 ? animDuration * delta / measuredWidth : 0;
        // Starts at the current offset (width minus delta) and ends fully hidden at the panel
        // width, so a visible panel first slides out.
        ValueAnimator enterAnim = ValueAnimator.ofInt(animShowX - delta, animShowX).setDuration(duration);
        enterAnim.addUpdateListener(updateListener);

        // Slides from fully off, at the panel width, back to offset 0.
        ValueAnimator showAnim = ValueAnimator.ofInt(animShowX, 0).setDuration(animDuration);
        showAnim.addUpdateListener(updateListener);
        showAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The new rows are put in just as the slide-in starts from fully off, so the old
                // rows are not seen changing.
                levelTwoAdapter.updateListView(levelTwoItems, province);
                levelTwoMaskLayer.setVisibility(View.VISIBLE);
            }
        });

        // No level-two rows: only the slide-out plays, and the panel's visibility is left as it
        // is. Rows already on screen: slide out, then back in with the new rows. Panel not on
        // screen: slide in directly.
        if (levelTwoItems.isEmpty()) {
            animatorSet.playSequentially(enterAnim);
            animatorSet.start();
        } else {
            if (levelTwoListView.isShown()) {
                animatorSet.playSequentially(enterAnim, showAnim);
                animatorSet.start();
            } else {
                animatorSet.playSequentially(showAnim);
                animatorSet.start();
            }
            levelTwoListView.setVisibility(View.VISIBLE);
        }
    }

    public void selectListViewOne(int pos){
        levelOneListView.setSelection(pos);
    }
    /**
     * Slides the panel from its current offset to fully off at its own width, then hides the panel
     * and the mask. Does nothing when the panel is not on screen or has no width yet.
     */
    protected void hideLevelTwo() {
        int width = levelTwoListView.getWidth();
        if (!levelTwoListView.isShown() || width <= 0) {
            return;
        }

        if (animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(animDuration);

        // Example: width 600 at offset 0 gives delta 600 and a slide from 0 to 600. From offset
        // 200 it gives delta 400 and a slide from 200 to 600.
        int delta = (int) (width - ViewCompat.getTranslationX(levelTwoListView));

        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                ViewCompat.setTranslationX(levelTwoListView, value);
                ViewCompat.setTranslationX(levelTwoMaskLayer, value);
            }
        };

        // width is above 0 here because of the early return, so this never divides by zero.
        long duration = animDuration * delta / width;
        ValueAnimator animator = ValueAnimator.ofInt(width - delta, width).setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Panel and mask are hidden only after the slide completes. A cancel still
                // triggers onAnimationEnd, and then leaves them where they are.
                if (!cancelled) {
                    levelTwoListView.setVisibility(View.GONE);
                    levelTwoMaskLayer.setVisibility(View.GONE);
                }
            }
        });
        animator.addUpdateListener(updateListener);
        animatorSet.playSequentially(animator);
        animatorSet.start();

        // The level-one selection is cleared at once, without waiting for the slide to finish.
        levelOneAdapter.setSelectedPos(-1);
        levelOneAdapter.notifyDataSetChanged();
    }

    public void notifyOneLevel(){
        levelOneAdapter.notifyDataSetChanged();
    }
    public void notifyOneTwo(){
        levelTwoAdapter.notifyDataSetChanged();
    }

    private void setupAdapters() {
        // Passes each item through unchanged. An entity that is not a ClassifiedItem throws
        // ClassCastException at the cast.
        Classifier classifier = new Classifier() {
            @Override
            public ClassifiedItem classify(Object entity) {
                return classifyItem((ClassifiedItem) entity);
            }

            public ClassifiedItem<ClassifiedItem> classifyItem(ClassifiedItem entity) {
                return entity;
            }
        };

        // The two adapters differ only in their item list and the fourth argument (1 here, 0
        // below). Both get the shared resultEntities list.
        levelOneAdapter = new SimpleClassifiedListAdapter<>(mContext, levelOneItems, classifier,
                1, multiSelect, resultEntities, selectable);
        levelTwoAdapter = new SimpleClassifiedListAdapter<>(mContext, levelTwoItems, classifier,
                0, multiSelect, resultEntities, selectable);

        levelOneListView.setAdapter(levelOneAdapter);
        levelTwoListView.setAdapter(levelTwoAdapter);

        //单击
        levelOneAdapter.setOnSelectListener(new OnAreaSelectListener() {
            @Override
            public void onSelected(String text, String textId, int adapterPosition, Object entity) {
                onLevelOneSelected(text, textId, adapterPosition, (ClassifiedItem) entity);
            }

            @Override
            public void onSelectedCommArea(List result) {
                onCommonAreaSelect(result);
            }
        });
        // Level two ignores onSelectedCommArea, so onCommonAreaSelect is reached only from level
        // one.
        levelTwoAdapter.setOnSelectListener(new OnAreaSelectListener() {
            @Override
            public void onSelected(String text, String textId, int adapterPosition, Object entity) {
                onLevelTwoSelected(text, textId, adapterPosition, (ClassifiedItem) entity);
            }

            @Override
            public void onSelectedCommArea(List result) {

            }
        });
    }

    protected AbstractClassifiedListAdapter getLevelOneAdapter() {
        return levelOneAdapter;
    }

    protected AbstractClassifiedListAdapter getLevelTwoAdapter() {
        return levelTwoAdapter;
    }

    /**
     * These hooks do nothing here; subclasses override the ones they need.
     */
    protected void onLevelOneListScroll(int scrollState) {
        // override this
    }

    protected void onLevelOneSelected(String text, final String textId, final int adapterPosition, final ClassifiedItem s) {
        // override this
    }

    protected void onLevelTwoSelected(String text, final String textId, final int adapterPosition, final ClassifiedItem s) {
        // override this
    }

    protected void onCommonAreaSelect(List<ResultEntity> result) {

    }

    /**
     * Returns the same inflated root every time; the caller attaches it.
     */
    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onShow() {
        // Each saved position is used only when it still falls inside its adapter's current count,
        // since the data may have changed while the view was hidden.
        if (levelOneScrollPos >= 0 && levelOneScrollPos < levelOneAdapter.getCount()) {
            levelOneListView.setSelectionFromTop(levelOneScrollPos, 0);
        }
        if (levelTwoScrollPos >= 0 && levelTwoScrollPos < levelTwoAdapter.getCount()) {
            levelTwoListView.setSelectionFromTop(levelTwoScrollPos, 0);
        }
    }

    @Override
    public void onHide() {
        // Records the first visible row of each list so the next onShow can scroll back to it.
        // Level two's position is saved even when the panel is hidden.
        levelOneScrollPos = levelOneListView.getFirstVisiblePosition();
        levelTwoScrollPos = levelTwoListView.getFirstVisiblePosition();
    }

}
