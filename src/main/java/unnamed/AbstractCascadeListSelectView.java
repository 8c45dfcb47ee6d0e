/*
 * Builds a two-pane cascade picker: a level-one ListView, and a level-two ListView that slides in
 * over it from the right edge, each backed by a SimpleClassifiedListAdapter. Both adapters share
 * the single resultEntities instance. Subclasses fill levelOneItems and levelTwoItems and react
 * through the protected hooks onLevelOneSelected, onLevelTwoSelected, onCommonAreaSelect and
 * onLevelOneListScroll. showLevelTwo reads levelTwoItems only when its slide-in starts, so the
 * items must be in place by then. The show and hide slides share the levelAnimator field, and each
 * one cancels any slide still running. onHide records each list's first visible row and onShow
 * scrolls back to it.
 */
package unnamed;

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

import com.lanvitor.areaselectlibray.OnAreaSelectListener;
import com.lanvitor.areaselectlibray.R;
import com.lanvitor.areaselectlibray.adapter.AbstractClassifiedListAdapter;
import com.lanvitor.areaselectlibray.adapter.SimpleClassifiedListAdapter;
import com.lanvitor.areaselectlibray.biz.ClassifiedItem;
import com.lanvitor.areaselectlibray.biz.Classifier;
import com.lanvitor.areaselectlibray.biz.OutComeModel;
import com.lanvitor.areaselectlibray.biz.Province;
import com.lanvitor.areaselectlibray.view.SubmitableView;
import com.lanvitor.widgets.lettersidebar.IndexSideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级列表选择视图
 */
public abstract class AbstractCascadeListSelectView implements SubmitableView, IndexSideBar.OnSelectIndexItemListener {

    // 容器， 二级列表选择视图
    private View rootView;
    private ListView levelOneListView, levelTwoListView;
    /**
     * Overlay that gets the same translationX as the level-two list on every animation frame; it
     * becomes visible when a slide-in starts and goes GONE only after a slide-out completes.
     */
    private View levelTwoMaskView;
    private AbstractClassifiedListAdapter levelOneAdapter, levelTwoAdapter;

    private final String tag = "AbstractCascadeListSelectView";

    // 显示二级列表动画的时长，单位毫秒
    private final int animDuration = 150;

    // 一二级列表上次隐藏时的首个可见位置，未记录时为 -1
    private int levelOneSelectedPos = -1;
    private int levelTwoSelectedPos = -1;

    // 一级ListView（地区列表）展示的数据
    protected final List<ClassifiedItem> levelOneItems = new ArrayList<ClassifiedItem>();
    // 二级ListView（地区列表）展示的数据
    public final List<ClassifiedItem> levelTwoItems = new ArrayList<ClassifiedItem>();
    // 结果数据
    public List<OutComeModel> resultEntities = new ArrayList<OutComeModel>();

    /**
     * Holds the slide started last; showLevelTwo and hideLevelTwo each cancel it if it is running
     * and then replace it, so only one slide drives the translation at a time.
     */
    private AnimatorSet levelAnimator = new AnimatorSet();
    /**
     * Both flags go unchanged to both adapters in initAdapters; this class does not read them
     * anywhere else.
     */
    private boolean singleSelectMode;
    private boolean multiSelectMode;
    public Context mContext;


    public AbstractCascadeListSelectView(Context context, boolean singleSelectMode,
                                         boolean multiSelectMode) {
        mContext = context;
        this.singleSelectMode = singleSelectMode;
        this.multiSelectMode = multiSelectMode;
        // The layout is inflated with no parent view, so layout attributes on its root are not
        // applied here. initViews must run before initAdapters, because initAdapters calls
        // setAdapter on the lists that initViews binds.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_two_level_list_select_arealib, null);
        initViews();
        initAdapters();
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<OutComeModel> getResultEntities() {
        return resultEntities;
    }

    /**
     * 设置结果模型
     */
    public void setResultEntities(List<OutComeModel> resultEntities) {
        // The identity check matters: for the held instance, clear() would empty it and addAll
        // would then copy nothing back. Contents are copied into the existing list instead of
        // reassigning the field, because both adapters were built with this instance. A null
        // argument clears the list and then throws NullPointerException from addAll.
        if (this.resultEntities == resultEntities) {
            return;
        }
        this.resultEntities.clear();
        this.resultEntities.addAll(resultEntities);
        levelOneAdapter.notifyDataSetChanged();
        levelTwoAdapter.notifyDataSetChanged();
    }


    /**
     * Marks adapter position 1 (the second row) as selected and redraws level one; how a selected
     * row looks is up to the adapter.
     */
    public void setSelectPos1() {
        levelOneAdapter.setSelectedPos(1);
        levelOneAdapter.notifyDataSetChanged();
    }


    private void initViews() {
        // 绑定左侧（一级）ListView
        levelOneListView = (ListView) rootView.findViewById(R.id.lv_levelOne);
        // 绑定右侧（二级）ListView
        levelTwoListView = (ListView) rootView.findViewById(R.id.lv_levelTwo);

        // 绑定右侧Letter导航栏
        IndexSideBar indexSideBar = (IndexSideBar) rootView.findViewById(R.id.letterBar);
        indexSideBar.setOnSelectIndexItemListener(this);

        levelTwoMaskView = rootView.findViewById(R.id.lv2_mask_layer);

        // Every scroll-state change, including idle and fling, reaches onLevelOneListScroll. A
        // touch drag on level one also slides level two away, which clears level one's selected
        // row.
        levelOneListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                onLevelOneListScroll(scrollState);
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    hideLevelTwo();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

            }
        });
    }


    /**
     * 呼出二级区域列表
     */
    public void showLevelTwo(final Province upperArea) {
        // The level-two width is two thirds of the level-one list's current width (600 px gives
        // 400 px), and it is applied even when layout params already exist. Before level one is
        // laid out, getWidth is 0, so the width becomes 0.
        ViewGroup.LayoutParams params = levelTwoListView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(levelOneListView.getWidth() * 2 / 3, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // 重置二级列表视图宽度为一级列表宽度的2/3
        params.width = levelOneListView.getWidth() * 2 / 3;

        // 重置二级列表视图的布局宽度
        levelTwoListView.setLayoutParams(params);

        // 前次滑入滑出动画可能未结束, 防止冲突，取消可能还存在的动画
        if (levelAnimator.isRunning()) {
            levelAnimator.cancel();
        }
        levelAnimator = new AnimatorSet();
        levelAnimator.setDuration(animDuration);

        // Worked numbers: a width of 400 with a current translationX of 100 gives backX 300 and a
        // duration of 300*150/400 = 112 (integer division). A fully shown list (translationX 0)
        // gives backX 400, duration 150, and a slide-out from 0. The width > 0 test keeps a zero
        // width from dividing by zero.
        int width = params.width;

        // 当前位置到 TranslationX 为 width 的剩余距离
        int backX = (int) (width - ViewCompat.getTranslationX(levelTwoListView));
        // Both animators share one listener, so the list and its mask always move by the same
        // integer offset.
        final ValueAnimator.AnimatorUpdateListener updateListener =
            new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer value = (Integer) animation.getAnimatedValue();
                    ViewCompat.setTranslationX(levelTwoListView, value);
                    ViewCompat.setTranslationX(levelTwoMaskView, value);
                }
            };

        // 将 TranslationX 改变为 width 的滑出动画，时长按剩余距离折算
        long duration = width > 0 ? backX * animDuration / width : 0;
        ValueAnimator fast2slow =
            ValueAnimator.ofInt(width - backX, width).setDuration(duration);
        fast2slow.addUpdateListener(updateListener);

        // 改变 TranslationX 为 0 的动画，使得二级列表从容器边界滑入
        ValueAnimator slow2fast = ValueAnimator.ofInt(width, 0).setDuration(animDuration);
        slow2fast.addUpdateListener(updateListener);

        // Data reaches the level-two adapter only when the slide-in starts. A visible list
        // therefore keeps its old rows through the slide-out and switches to the new ones while
        // off-screen; upperArea is passed along with the items.
        slow2fast.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                // 滑入开始时更新二级列表数据并显示遮罩层
                levelTwoAdapter.updateListView(levelTwoItems, upperArea);
                levelTwoMaskView.setVisibility(View.VISIBLE);
            }
        });

        // 二级列表无数据
        if (levelTwoItems.isEmpty()) {
            // 只播放滑出动画
            levelAnimator.playSequentially(fast2slow);
            // The slide-in never starts on this path, so the adapter keeps its previous rows and
            // the mask keeps its visibility.
            levelAnimator.start();
        } else {
            // 当二级列表可见时，先滑出再滑入
            if (levelTwoListView.isShown()) {
                // isShown is false when the list or any ancestor is not visible. The hidden case
                // skips straight to the slide-in, whose first frame places the list at
                // translationX equal to width.
                levelAnimator.playSequentially(fast2slow, slow2fast);
                levelAnimator.start();
            } else {
                levelAnimator.playSequentially(slow2fast);
                levelAnimator.start();
            }
            // Set right after start. A slide-out that this call cancelled does not set the list
            // back to GONE, because its listener sees the cancel.
            levelTwoListView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Jumps level one to the given position through ListView.setSelection, without animation.
     */
    public void selectListViewOne(int position) {
        levelOneListView.setSelection(position);
    }

    /**
     * 隐藏二级区域列表
     */
    public void hideLevelTwo() {
        // The early return also covers a list that is not yet laid out, which keeps width nonzero
        // for the division below. On that path level one's selected row is not cleared.
        int width = levelTwoListView.getWidth();
        // 仅在二级列表可见时，切换为一级列表才有动画效果
        if (!levelTwoListView.isShown() || width <= 0) {
            return;
        }

        // 前次滑入滑出动画可能未结束, 防止冲突
        if (levelAnimator.isRunning()) {
            levelAnimator.cancel();
        }
        levelAnimator = new AnimatorSet();
        // 动画时长为animDuration 毫秒
        levelAnimator.setDuration(animDuration);

        // 当前位置到 TranslationX 为 width 的剩余距离
        int backX = (int) (width - ViewCompat.getTranslationX(levelTwoListView));
        ValueAnimator.AnimatorUpdateListener updateListener =
            new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer value = (Integer) animation.getAnimatedValue();
                    ViewCompat.setTranslationX(levelTwoListView, value);
                    ViewCompat.setTranslationX(levelTwoMaskView, value);
                }
            };

        // 将 TranslationX 改变为 width 的滑出动画
        long duration = backX * animDuration / width;
        // backX is 0 when the list already sits at translationX equal to width; the slide-out then
        // moves nowhere but still ends normally and sets the list to GONE.
        ValueAnimator fast2slow =
            ValueAnimator.ofInt(width - backX, width).setDuration(duration);
        fast2slow.addListener(new AnimatorListenerAdapter() {
            // Cancelling an Android Animator also calls onAnimationEnd. This flag is what stops an
            // interrupted slide-out, such as one cut off by showLevelTwo, from hiding the list
            // that is sliding back in.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Visibility is set to GONE only once the slide-out ends; a cancelled slide-out
                // leaves the list where it is.
                if (cancelled) {
                    return;
                }
                levelTwoListView.setVisibility(View.GONE);
                // 隐藏遮罩层
                levelTwoMaskView.setVisibility(View.GONE);
            }
        });
        fast2slow.addUpdateListener(updateListener);

        // 只有当二级列表可见时才有切换动画效果
        levelAnimator.playSequentially(fast2slow);
        levelAnimator.start();

        // 切换回一级列表则清除之前的选中（点击）效果
        levelOneAdapter.setSelectedPos(-1);
        levelOneAdapter.notifyDataSetChanged();
    }

    /**
     * 一级地区点击被选择回调，由子类负责业务相应处理
     *
     * @param code     地区代号
     * @param area     地区名
     * @param position 地区列表中的序号
     * @param item     被点击的ClassifiedItem
     */
    protected void onLevelOneSelected(String code, String area, int position, ClassifiedItem item) {

    }

    /**
     * 提供下用于外部单独更新一级
     * 用于设置一级
     */
    public void notifyOneLevel() {
        // Redraws level one from its adapter; call it after changing levelOneItems or
        // resultEntities in place.
        levelOneAdapter.notifyDataSetChanged();
    }

    /**
     * 通知二级列表数据变化
     */
    public void notifyOneTwo() {
        // Redraws level two only; otherwise level two's rows change when showLevelTwo's slide-in
        // starts.
        levelTwoAdapter.notifyDataSetChanged();
    }

    /**
     * 二级地区点击被选择回调，由子类负责业务相应处理
     *
     * @param code     地区代号
     * @param area     地区名
     * @param position 地区列表中的序号
     * @param item     被点击的ClassifiedItem
     */
    protected void onLevelTwoSelected(String code, String area, int position, ClassifiedItem item) {

    }

    /**
     * 初始化一二级Adapter， 设置数据来源，设置选中事件接口
     */
    private void initAdapters() {

        // 基本的Item分类构造器
        Classifier classifier = new Classifier() {
            @Override
            public ClassifiedItem classify(Object inItem) {
                return toItem((ClassifiedItem) inItem);
            }

            public ClassifiedItem<ClassifiedItem> toItem(ClassifiedItem inputItem) {
                return inputItem;
            }
        };

        // 创建一二级地区对应 adapter
        levelOneAdapter = new SimpleClassifiedListAdapter<ClassifiedItem>(mContext,
            levelOneItems, classifier, 1, singleSelectMode, resultEntities, multiSelectMode);

        levelTwoAdapter = new SimpleClassifiedListAdapter<ClassifiedItem>(mContext,
            levelTwoItems, classifier, 0, singleSelectMode, resultEntities, multiSelectMode);

        // 设置一二级列表ListView的Adapter
        levelOneListView.setAdapter(levelOneAdapter);
        levelTwoListView.setAdapter(levelTwoAdapter);


        // 一级地区列表选择接口设置
        levelOneAdapter.setOnSelectListener(new OnAreaSelectListener() {
            @Override
            public void onSelected(String code, String area, int position, Object item) {
                handleSelected(code, area, position, (ClassifiedItem) item);
            }

            public void handleSelected(String code, String area, int position,
                                       ClassifiedItem selectedItem) {
                onLevelOneSelected(code, area, position, selectedItem);
            }

            @Override
            public void onSelectedCommArea(List mOutComes) {
                // 常用地区选择
                onCommonAreaSelect(mOutComes);
            }


        });
        // 二级地区列表选择接口设置
        levelTwoAdapter.setOnSelectListener(new OnAreaSelectListener() {

            @Override
            public void onSelected(String code, String area, int position, Object item) {
                handleSelected(code, area, position, (ClassifiedItem) item);
            }

            public void handleSelected(String code, String area, int position,
                                       ClassifiedItem selectedItem) {
                onLevelTwoSelected(code, area, position, selectedItem);
            }

            @Override
            public void onSelectedCommArea(List mOutComes) {

            }
        });
    }

    /**
     * The default ignores common-area results; subclasses override it to act on them.
     */
    protected void onCommonAreaSelect(List<OutComeModel> mOutComes) {

    }

    public AbstractClassifiedListAdapter getLevelOneAdapter() {
        return levelOneAdapter;
    }

    public AbstractClassifiedListAdapter getLevelTwoAdapter() {
        return levelTwoAdapter;
    }

    // 以下方法实现 SubmitableView 接口

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * A saved row is restored only inside [0, count). The initial -1, and rows past the end after
     * the data has shrunk, leave the scroll as it is. The row is placed at the top with offset 0,
     * so a partial scroll within a row is not kept.
     */
    @Override
    public void onShow() {
        // 恢复上次的选择位置
        if (levelOneSelectedPos < 0 || levelOneSelectedPos >= levelOneAdapter.getCount()) {
            // 不做滚动动作
        } else {
            levelOneListView.setSelectionFromTop(levelOneSelectedPos, 0);
        }
        if (levelTwoSelectedPos < 0 || levelTwoSelectedPos >= levelTwoAdapter.getCount()) {
            // 不做滚动动作
        } else {
            levelTwoListView.setSelectionFromTop(levelTwoSelectedPos, 0);
        }
    }

    @Override
    public void onHide() {
        // 本地记录最后的选择位置
        levelOneSelectedPos = levelOneListView.getFirstVisiblePosition();
        levelTwoSelectedPos = levelTwoListView.getFirstVisiblePosition();
    }

    /**
     * 一级列表滑动事件通知，供子类扩展
     *
     * @param scrollState {@link AbsListView.OnScrollListener#SCROLL_STATE_IDLE}
     *                    {@link AbsListView.OnScrollListener#SCROLL_STATE_TOUCH_SCROLL}
     *                    {@link AbsListView.OnScrollListener#SCROLL_STATE_FLING}
     */
    protected void onLevelOneListScroll(int scrollState) {
        // 子类实现
    }
}
