/*
 * Extends ListView with pull-down refresh through a header view, pull-up load-more through a
 * footer, and an optional empty-state view added as an extra header. onTouchEvent tracks raw y
 * between events and grows the header height while the list is at its top, or the footer's bottom
 * margin while it is at its end, by the drag divided by 1.8. On release it starts a refresh or
 * load-more when past the thresholds and animates the header or footer back with a Scroller that
 * computeScroll applies each frame according to scrollMode. refreshing and loadingMore stop repeat
 * callbacks until stopRefresh, stopLoadMore or setPullLoadEnable clear them. The view is its own
 * scroll listener, caching totalItemCount and forwarding to the caller's listener.
 */
package com.lanvitor.widgets.niuxlistview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 下拉刷新，上拉加载更多，空View，HeadView
 */
public class NiuXListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Selects which option control in the empty layout setEmptyView binds: button, link or red
     * button; other values such as MODE_NO_OPT pick none.
     */
    public static final int MODE_BUTTON_OPT = 0;
    public static final int MODE_LINK_OPT = 1;
    public static final int MODE_NO_OPT = 2;
    public static final int MODE_RED_BUTTON_OPT = 3;
    /**
     * Pull-up distance in dip past which a release triggers load-more; the constructor converts it
     * once to pixels.
     */
    private final int triggerDistance = 10; // dip px
    /**
     * 上拉加载的触发距离(px)
     */
    private final int triggerDistancePx;
    // 总条目数
    private int totalItemCount;
    // 滚动模式[下拉刷新，上拉加载]
    private int scrollMode;
    /**
     * Tells computeScroll whether the running Scroller drives the header height or the footer
     * margin.
     */
    private static final int SCROLL_MODE_HEADER = 0;
    private static final int SCROLL_MODE_FOOTER = 1;
    // 滚动监听
    private OnScrollListener onScrollListener;
    // 监听回调
    private INiuXListViewListener mListViewListener;
    private OnShowHeaderListener mShowHeaderListener;
    //touch事件回调y轴坐标
    private float lastRawY = -1;
    // 滚动器
    private Scroller mScroller;
    // listview头
    private NiuXListViewHeader mNiuXListViewHeader;
    /**
     * Its height is the refresh threshold and the height a refreshing header settles at;
     * setPullRefreshEnable toggles its visibility.
     */
    private RelativeLayout mRelativeHeaderContent;
    // 刷新时间文本框
    private TextView mHeaderTimeView;
    private View mHeaderTimeLayout;
    // 头高度
    private int mHeaderContentHeight;
    //开关
    private boolean mPullRefreshEnable;
    private boolean mPullLoadEnable;
    private boolean refreshing;
    //listview脚部
    private XListViewFooter mFooterView;
    /**
     * Guards onLoadMore so it fires once per load.
     */
    private boolean loadingMore;
    // 是否已添加脚部标识
    private boolean footerAdded;
    // 重置头部提示语的标识
    private boolean hintTextReSetFlag;
    //刷新提示语
    private RefreshTips refreshTips;
    //头部提示语开关
    private boolean mHotKeyTips;

    // a EmptyView which contains [alart,tip_main,tip_sub.tip_opt]
    private View mEmptyResId;
    // EmptyView custom EmptyView
    private View mEmptyView;
    // [tv_main,tv_sub,tv_opt]
    private ImageView mIvIcon;
    private TextView mTvMain;
    private TextView mTvSub;
    private TextView mTvOptBtn;
    /**
     * Headers added through the overridden addHeaderView, including the refresh header;
     * setEmptyView adds its view through super, so the empty view is not in this list.
     */
    List<View> mHeaderViews = new ArrayList<View>();

    /**
     * Refresh starts enabled and load-more disabled, since mPullLoadEnable keeps its default false
     * until setPullLoadEnable(true); the selector is a colour-0 drawable.
     */
    public NiuXListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshTips = new DefaultPullToRefreshTips();
        mPullRefreshEnable = true;
        refreshing = false;
        mHotKeyTips = true;
        hintTextReSetFlag = false;
        footerAdded = false;
        triggerDistancePx = dip2px(context, triggerDistance);
        initView(context);
        setSelector(new ColorDrawable(0));
    }

    /**
     * Rounds to the nearest pixel; 10 dip at density 1.75 gives 17.5 + 0.5 = 18.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public NiuXListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiuXListView(Context context) {
        this(context, null);
    }

    private void initView(Context context) {

        // 禁止出现过滚效果
        setOverScrollMode(View.OVER_SCROLL_NEVER);

        // scroller
        mScroller = new Scroller(context, new DecelerateInterpolator());

        // setOnScrollListener
        super.setOnScrollListener(this);

        //这里申明头与适配器无关
        mNiuXListViewHeader = new NiuXListViewHeader(context);
        //添加一个默认的点击事件
        mNiuXListViewHeader.setOnClickListener(
                Zeus.newEventDelegate(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
        );
        mNiuXListViewHeader.setFocusable(false);
        mNiuXListViewHeader.setPressed(false);
        mNiuXListViewHeader.setEnabled(false);
        mNiuXListViewHeader.setSelected(false);

        mRelativeHeaderContent = (RelativeLayout) mNiuXListViewHeader.findViewById(R.id.xlistview_header_content);
        mHeaderTimeView = (TextView) mNiuXListViewHeader.findViewById(R.id.xlistview_header_time);
        mHeaderTimeLayout = mNiuXListViewHeader.findViewById(R.id.xlistview_header_ll_time);
        // Goes through the overridden addHeaderView, so the refresh header is tracked in
        // mHeaderViews.
        addHeaderView(mNiuXListViewHeader);
        // 设备创建后脚部
        mFooterView = new XListViewFooter(context);

        // listview监听获取listview头部高度
        mNiuXListViewHeader.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mHeaderContentHeight = mRelativeHeaderContent.getHeight();
                        getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                    }
                }
        );

        //添加默认提示语
        setHeaderHintText(refreshTips.getRandomTip());
    }

    /**
     * 设置下拉刷新提示语。
     */
    public void setRefreshTips(RefreshTips refreshTip) {
        this.refreshTips = refreshTip;
        mNiuXListViewHeader.setRefreshTips(refreshTip);
    }

    /**
     * 设置提示语的颜色
     */
    public void setHeaderHintColor(int color) {
        mNiuXListViewHeader.setHintTextViewColor(color);
    }

    /**
     * 重设文本框文字。
     * 如果开启默认提示语，则提示语被覆盖；如果未开启默认提示语，则仅消除原本提示语文字。
     */
    public void setHeaderHintText(String s) {
        // 开启默认提示语，则显示提示语
        if (mHotKeyTips) {
            mNiuXListViewHeader.setHintText(s);
        } else {
            mNiuXListViewHeader.setHintText("");
        }

    }

    /**
     * 关闭下拉提示语功能。
     */
    public void setEmptyHeaderHintText() {
        mHotKeyTips = false;
        mNiuXListViewHeader.setHintText("");
    }

    /**
     * The footer is added only on the first call and before super.setAdapter, so the list wraps
     * every adapter with it.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        // 脚部只添加一次
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(mFooterView);
        }
        super.setAdapter(adapter);
    }

    /**
     * @param iconResId        图标资源，-200 表示不显示图标
     * @param byMainText       主文字
     * @param bySubText        副文字
     * @param optType          操作控件类型
     * @param optText          操作控件文字
     * @param onClickListener  操作控件的点击监听
     */
    public void setEmptyView(int iconResId, String byMainText, String bySubText, int optType, String optText, View.OnClickListener onClickListener) {
        // Replaces any earlier empty view with a freshly inflated one and adds it as an extra
        // header, so it scrolls with the list.
        if (mEmptyResId != null) {
            // 移除之前添加的View
            removeHeaderView(mEmptyResId);
        }

        mEmptyResId = inflate(getContext(), R.layout.ad_niuxlistview_view_empty_common, null);
        mEmptyView = mEmptyResId.findViewById(R.id.empty_view);

        mIvIcon = (ImageView) mEmptyView.findViewById(R.id.iv_icon);
        mTvMain = (TextView) mEmptyView.findViewById(R.id.tv_main);
        mTvSub = (TextView) mEmptyView.findViewById(R.id.tv_sub);

        if (optType == MODE_BUTTON_OPT) {
            mTvOptBtn = (TextView) mEmptyView.findViewById(R.id.tv_opt_btn); // button
        } else if (MODE_LINK_OPT == optType) {
            mTvOptBtn = (TextView) mEmptyView.findViewById(R.id.tv_opt_link); // link
        } else if (MODE_RED_BUTTON_OPT == optType) {
            mTvOptBtn = (TextView) mEmptyView.findViewById(R.id.tv_opt_red_btn); // red_button
        }

        // init tv_opt_btn visiable status and onClickEvent
        if (mTvOptBtn != null) {
            mTvOptBtn.setText(optText);
            mTvOptBtn.setVisibility(VISIBLE);
            mTvOptBtn.setOnClickListener(Zeus.newEventDelegate(onClickListener));
        }

        // A positive id sets the image and -200 hides the icon; any other value leaves the
        // layout's default icon visible.
        if (iconResId > 0) {
            mIvIcon.setImageResource(iconResId);
        }

        if (iconResId == -200) { // [图标不显示]
            mIvIcon.setVisibility(GONE);
        }

        // init emptytexts
        if (byMainText != null) {
            mTvMain.setText(byMainText);
            mTvMain.setVisibility(VISIBLE);
        } else {
            mTvMain.setVisibility(GONE);
        }

        if (bySubText != null) {
            mTvSub.setText(bySubText);
            mTvSub.setVisibility(VISIBLE);
        } else {
            mTvSub.setVisibility(GONE);
        }

        // Added through super, bypassing mHeaderViews.
        super.addHeaderView(mEmptyResId);
    }

    /**
     * 设置emptyview的mainText的内容
     * byMainText == null,默认隐藏
     */
    public void setEmptyMainText(String byMainText) {
        // Does nothing until setEmptyView has bound the views.
        if (mTvMain == null) {
            return;
        }

        if (byMainText != null) {
            mTvMain.setText(byMainText);
            mTvMain.setVisibility(VISIBLE);
        } else {
            mTvMain.setVisibility(GONE);
        }

    }

    /**
     * 设置emptyview的subText的内容
     * bySubText == null,默认隐藏
     */
    public void setEmptySubText(String bySubText) {
        if (mTvSub == null) {
            return;
        }
        if (bySubText != null) {
            mTvSub.setText(bySubText);
            mTvSub.setVisibility(VISIBLE);
        } else {
            mTvSub.setVisibility(GONE);
        }
    }

    /**
     * 设置emptyview的optText的内容
     * optText为空时隐藏
     */
    public void setEmptyOptText(String optText) {
        if (mTvOptBtn == null) {
            return;
        }
        // Null or empty text hides the control; the text is still applied.
        if (TextUtils.isEmpty(optText)) {
            mTvOptBtn.setVisibility(GONE);
        } else {
            mTvOptBtn.setVisibility(VISIBLE);
        }
        mTvOptBtn.setText(optText);
    }

    /**
     * 设置emptyview的optText的是否显示
     * true：显示
     * false:隐藏
     */
    public void setEmptyOptVisible(boolean visible) {
        if (mTvOptBtn == null) {
            return;
        }
        if (visible) {
            mTvOptBtn.setVisibility(VISIBLE);
        } else {
            mTvOptBtn.setVisibility(GONE);
        }
    }

    /**
     * 不显示header，显示EmptyView
     */
    public void showEmptyView() {
        if (mEmptyView == null) {
            return;
        }

        // [header]隐藏header [header_content]
        Iterator<View> iterator = mHeaderViews.iterator();
        while (iterator.hasNext()) {
            View headerView = iterator.next();
            View headerContent = headerView.findViewById(R.id.niuxlistview_header_content); // [导入niuxlistview_header布局文件所致]
            if (headerContent != null) {
                headerContent.setVisibility(View.GONE);
            }

        }

        // 显示empty
        mEmptyView.setVisibility(VISIBLE);

    }

    /**
     * 显示header，不显示EmptyView
     */
    public void hideEmptyView() {
        if (mEmptyView == null) {
            return;
        }

        // [header] // 显示header
        Iterator<View> iterator = mHeaderViews.iterator();
        while (iterator.hasNext()) {
            View headerView = iterator.next();
            View headerContent = headerView.findViewById(R.id.niuxlistview_header_content);
            if (headerContent != null) {
                headerContent.setVisibility(View.VISIBLE);
            }

        }

        // 隐藏empty
        mEmptyView.setVisibility(GONE);
    }

    /**
     * 添加listview头部，名字没改了
     */
    @Override
    public void addHeaderView(View v) {
        // Tracked before super adds it so showEmptyView and hideEmptyView can reach it.
        mHeaderViews.add(v);
        super.addHeaderView(v);
    }

    @Override
    public void addHeaderView(View v, Object data, boolean isSelectable) {
        mHeaderViews.add(v);
        super.addHeaderView(v, data, isSelectable);
    }

    @Override
    public boolean removeHeaderView(View v) {
        // Untracked before super removes it.
        mHeaderViews.remove(v);
        return super.removeHeaderView(v);
    }

    /**
     * 获得empty内容的View
     */
    public View getXEmptyView() {
        return mEmptyView;
    }

    /**
     * 获得header头部的view
     */
    public View getXHeaderView() {
        return mNiuXListViewHeader;
    }

    public void setRefreshTime(String time) {
    }

    public void setShowRefreshTime(boolean show) {
    }

    /**
     * 设置下拉刷新可用
     */
    public void setPullRefreshEnable(boolean enable) {
        // Disabling hides the header content as INVISIBLE, keeping its space, and makes
        // updateHeaderHeight and the release handler skip the refresh states; dragging still
        // changes the header height.
        mPullRefreshEnable = enable;
        if (!mPullRefreshEnable) {
            mRelativeHeaderContent.setVisibility(View.INVISIBLE);
        } else {
            mRelativeHeaderContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置上拉加载可用
     */
    public void setPullLoadEnable(boolean enable) {
        // Disabling hides the footer and passes null to Zeus.newEventDelegate for its click
        // listener; enabling clears loadingMore, shows the footer in state 0 and makes a tap start
        // load-more.
        mPullLoadEnable = enable;
        if (!mPullLoadEnable) {
            mFooterView.hide();
            mFooterView.setOnClickListener(Zeus.newEventDelegate(null));
        } else {
            loadingMore = false;
            mFooterView.show();
            mFooterView.setState(0); // 普通状态

            mFooterView.setOnClickListener(
                    Zeus.newEventDelegate(
                            new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startLoadMore();
                                }
                            }
                    )
            );
        }
    }

    /**
     * 设置刷新结束
     */
    public void stopRefresh() {
        // Only acts during a refresh: with refreshing cleared, resetHeader animates the header
        // back to 0.
        if (refreshing == true) {
            refreshing = false;
            resetHeader();
        }
    }

    /**
     * 是否在刷新状态
     */
    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * 设置加载更多停止
     */
    public void stopLoadMore() {
        // Returns the footer to state 0; the margin is left to resetFooter.
        if (loadingMore == true) {
            loadingMore = false;
            mFooterView.setState(0); // 普通状态
        }
    }

    /**
     * Only a listener that also implements OnXScrollListener gets this call, made on each header
     * drag and each animation frame.
     */
    private void notifyXScrolling() {
        if (onScrollListener instanceof OnXScrollListener) {
            OnXScrollListener l = (OnXScrollListener) onScrollListener;
            l.onXScrolling(this);
        }
    }

    /**
     * 设置下拉刷新的图标
     */
    public void setHeaderIcon(Bitmap bitmap) {
        mNiuXListViewHeader.setProgressIcon(bitmap);
    }

    /**
     * 设置头部高度
     */
    private void updateHeaderHeight(float delta) {
        // Adds the damped drag to the header's visible height; negative values shrink it. While
        // refresh is enabled and idle, the header shows state 1 once past the content height, else
        // state 0 with a percent, e.g. 60px of a 120px content gives 50. setSelection(0) keeps the
        // list on the header.
        mNiuXListViewHeader.setVisiableHeight((int) delta
                + mNiuXListViewHeader.getVisiableHeight());
        if (mPullRefreshEnable && !refreshing) {
            if (mNiuXListViewHeader.getVisiableHeight() > mHeaderContentHeight) {
                mNiuXListViewHeader.setState(1); // 松开即可刷新
            } else {
                //防止在上拉加载的时候，绘制header
                if (mHeaderContentHeight != 0) {
                    mNiuXListViewHeader.setState(0); // 普通状态
                    int percent = ((mNiuXListViewHeader.getVisiableHeight() * 100) / mHeaderContentHeight);
                    mNiuXListViewHeader.setProgress(percent);
                }
            }
        }
        setSelection(0);
    }

    /**
     * 重置header
     */
    private void resetHeader() {
        // Nothing to do if the header is closed, or refreshing and no taller than its content;
        // refreshing and taller settles at the content height with the tip kept; otherwise it
        // closes to 0 and flags a new tip. Refreshing at 180px with content 120 scrolls by -60
        // over 400ms.
        int height = mNiuXListViewHeader.getVisiableHeight();

        // [头超过高度]
        if (height == 0 ||
                // completelyVisiableHead, if refreshing, return
                (refreshing && height <= mHeaderContentHeight)) {
            return;
        }

        hintTextReSetFlag = true;
        // 头已经产生高度，重置头部（因为超过一个高度）
        int finalHeight = 0;
        if (refreshing && height > mHeaderContentHeight) { // [悬浮高度超过n个高度]
            finalHeight = mHeaderContentHeight;
            hintTextReSetFlag = false;
        }

        // Set before the scroll starts because computeScroll reads it on every frame.
        scrollMode = SCROLL_MODE_HEADER;
        // [header高度弹出]
        mScroller.startScroll(0, height, 0, finalHeight - height, 400);
        invalidate();
    }

    /**
     * The margin changes only while load-more is enabled and idle; past triggerDistancePx the
     * footer shows state 1. At density 2 the threshold is 20px, so a margin of 21 arms load-more.
     */
    private void updateFooterMargin(float delta) {
        int height = mFooterView.getBottomMargin() + (int) delta;
        if (mPullLoadEnable && !loadingMore) {
            if (height > triggerDistancePx) { // [单位px]
                mFooterView.setState(1); // 松开即可加载
            } else {
                mFooterView.setState(0); // 普通状态
            }
            mFooterView.setBottomMargin(height);
        }
    }

    /**
     * Animates a positive bottom margin back to 0 over 400ms; 0 needs no animation.
     */
    private void resetFooter() {
        // 获取悬浮footerview高度
        int footerHeight = mFooterView.getBottomMargin();
        if (footerHeight > 0) { // [footerView]
            scrollMode = SCROLL_MODE_FOOTER;
            mScroller.startScroll(0, footerHeight, 0, -footerHeight, 400);
            invalidate();
        }
    }

    /**
     * 开始加载更多
     */
    public void startLoadMore() {
        // loadingMore keeps a tap and a release from both firing onLoadMore; this method does not
        // check mPullLoadEnable itself.
        if (loadingMore == false) {
            loadingMore = true;
            mFooterView.setState(2); // 加载中
            if (mListViewListener != null) {
                mListViewListener.onLoadMore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // After a gesture ends lastRawY is -1; the first event then seeds it, so a move arriving
        // without a down yields a delta of 0 instead of a jump.
        if (lastRawY == -1) {
            lastRawY = ev.getRawY(); // [触摸事件记录]
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawY = ev.getRawY(); // [触摸事件记录]
                break;

            case MotionEvent.ACTION_MOVE:

                final float deltaY = ev.getRawY() - lastRawY;
                lastRawY = ev.getRawY();
                // The header branch comes first: at the top with the header open or a downward
                // drag. Otherwise, at the end with the footer stretched or an upward drag, the
                // footer grows. Dividing by 1.8 damps the drag, so 90px of finger travel adds
                // 50px.
                if (getFirstVisiblePosition() == 0 &&
                        (mNiuXListViewHeader.getVisiableHeight() > 0 || deltaY > 0)) { // [头部可见高度大于0，或者向下滑动]

                    updateHeaderHeight(deltaY / 1.8f);
                    notifyXScrolling();

                    if (mShowHeaderListener != null) {
                        mShowHeaderListener.onShow(mNiuXListViewHeader);
                    }

                } else if (getLastVisiblePosition() == totalItemCount - 1 &&
                        (mFooterView.getBottomMargin() > 0 || deltaY < 0)) { // [上拉深度大于0，或者向上滑动]
                    // Negated because an upward drag has a negative deltaY and must enlarge the
                    // margin.
                    updateFooterMargin(-deltaY / 1.8f); // [上拉footer控件高度变化]
                }

                break;
            // Up, cancel and every other non-move action end the drag. A release past the content
            // height starts a refresh, with onRefresh skipped if one is already running, and
            // resetHeader then settles the header; a footer past the trigger starts load-more,
            // then snaps back.
            default:
                lastRawY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // invoke refresh
                    if (mPullRefreshEnable &&
                            mNiuXListViewHeader.getVisiableHeight() > mHeaderContentHeight) {
                        mNiuXListViewHeader.setState(2); // 刷新中
                        if (mListViewListener != null && !refreshing) {
                            mListViewListener.onRefresh();
                        }
                        refreshing = true;
                    }
                    resetHeader(); // [hintText重置]
                }

                if (getLastVisiblePosition() == totalItemCount - 1) {
                    if (mPullLoadEnable
                            && mFooterView.getBottomMargin() > triggerDistancePx) {
                        startLoadMore();
                    }
                    resetFooter();
                }

                break;
        }
        // The event always reaches ListView, so normal scrolling runs alongside the pull handling.
        return super.onTouchEvent(ev);
    }

    /**
     * 设置一个刷新任务,自内执行
     */
    public void startRefresh() {
        // Opens the header from code: nudges it by 10/1.8 px, sets refreshing and state 2, calls
        // onRefresh, then animates from 0 to the content's unconstrained measured height.
        // Measuring here gives a height even while mHeaderContentHeight is still 0 before the
        // first layout; hintTextReSetFlag is cleared so the current tip stays.
        if (mPullRefreshEnable && !refreshing) {
            int delta = 10;
            updateHeaderHeight(delta / 1.8f);

            notifyXScrolling();

            refreshing = true;
            mNiuXListViewHeader.setState(2); // 刷新中
            if (mListViewListener != null) {
                mListViewListener.onRefresh();
            }

            int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            mRelativeHeaderContent.measure(widthMeasureSpec, heightMeasureSpec);
            int finalHeight = mRelativeHeaderContent.getMeasuredHeight();

            scrollMode = SCROLL_MODE_HEADER;
            hintTextReSetFlag = false;

            mScroller.startScroll(0, 0, 0, finalHeight, 400);
            invalidate();
        }
    }

    /**
     * While the Scroller runs, each frame applies its current y as the header height, with a
     * percent, or as the footer margin, following scrollMode, and posts another invalidate. Once
     * it finishes, a pending hintTextReSetFlag swaps in a new random tip exactly once.
     */
    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            if (scrollMode == SCROLL_MODE_HEADER) {
                mNiuXListViewHeader.setVisiableHeight(mScroller.getCurrY());
                if (mHeaderContentHeight != 0) {
                    int percent = ((mNiuXListViewHeader.getVisiableHeight() * 100) / mHeaderContentHeight);
                    mNiuXListViewHeader.setProgress(percent);
                }
            } else {
                mFooterView.setBottomMargin(mScroller.getCurrY());
            }
            postInvalidate();
            notifyXScrolling();

        } else {
            // 滚动结束后重置提示语
            if (true == hintTextReSetFlag) {
                hintTextReSetFlag = false;
                setHeaderHintText(refreshTips.getRandomTip());
            }

        }
        super.computeScroll();
    }

    /**
     * Only stores the listener; the list's real scroll listener stays this view.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        this.onScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Cached for the end-of-list checks in onTouchEvent.
        this.totalItemCount = totalItemCount;
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public void setNiuXListViewListener(INiuXListViewListener l) {
        mListViewListener = l;
    }

    public void setOnShowHeaderListener(OnShowHeaderListener l) {
        mShowHeaderListener = l;
    }

    //头部显示的监听器
    public interface OnShowHeaderListener {
        public void onShow(View headerView);
    }

    /**
     * A scroll listener that implements this also gets onXScrolling from notifyXScrolling.
     */
    public interface OnXScrollListener extends OnScrollListener {
        public void onXScrolling(View view);
    }

    /**
     * onRefresh fires on a release past the header threshold or from startRefresh, and onLoadMore
     * from startLoadMore; stopRefresh and stopLoadMore end each one.
     */
    public interface INiuXListViewListener {
        public void onRefresh();

        public void onLoadMore();
    }

}
