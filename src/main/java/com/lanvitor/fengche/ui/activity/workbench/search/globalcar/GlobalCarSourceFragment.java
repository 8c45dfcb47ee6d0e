/*
 * Shows one search's car list for a store under a row of status filter chips, and lets the user
 * filter by status, change store and share the list. A single CarSearch object holds the query
 * (key, store, city, status, upshelf flag, sort). Chip taps, adapter status events, store
 * selection and setResultData all change it and then hand it to the presenter, which answers
 * through the View callbacks such as setCarSourceItems, showCarStatusCount and showError. Status
 * counts become chip labels, and each chip's position in statusLabels is the index the adapter's
 * status events use. isGlobalSearch and setStoreInfo must be called before the view is created for
 * their values to reach setupViews, and setResultData only after, since it uses the adapter built
 * there.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalcar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.pureshare.ShareCarViewContainer;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.globalsearch.GlobalSearchCarAdapter;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.event.RNShopSelectEvent;
import com.lanvitor.fengche.event.globalsearch.GoCarListEvent;
import com.lanvitor.fengche.event.globalsearch.StatusSelectedEvent;
import com.lanvitor.fengche.eventlibrary.SelectOneCarEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.specialcar.carchoice.usedcar.SCUsedCarChoiceActivity;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.model.findcar.CarStatusCount;
import com.lanvitor.fengche.model.findcar.RNShopData;
import com.lanvitor.fengche.model.workbench.GlobalSearchEntity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.GlobalSearchEmptyView;
import com.lanvitor.sass.themecart.shareimp.CustomOperationType;
import com.lanvitor.fengche.util.globalsearch.GlobalSearchRvOnScrollListener;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 全局车源视图
 */
public class GlobalCarSourceFragment extends Fragment implements GlobalCarSourceContract.View {

    /**
     * The floating chip bar; its visibility and translationY change with list scrolling, with
     * whether a page is empty, and through isAllStoreHasNoCar.
     */
    @BindView(R.id.ll_car_status_bar)
    LinearLayout mLlBar;
    /**
     * Holds one inflated chip per statusLabels entry, in the map's order; the child at index i
     * carries tag i.
     */
    @BindView(R.id.car_status_bar)
    FlowLayout mStatusBarFlow;
    @BindView(R.id.rc_current_store)
    RecyclerView mRecyclerView;
    @BindView(R.id.customer_global_empty_view)
    GlobalSearchEmptyView mEmptyView;
    /**
     * Root scroll view whose measured height syncContentHeight copies to the list and the empty
     * view.
     */
    @BindView(R.id.sv_root_view)
    CustomNestedScrollView mSvRootView;
    @BindView(R.id.ll_car_source)
    LinearLayout mLl;
    @BindView(R.id.global_search_car_share)
    TextView tvCarShare;
    @BindView(R.id.global_search_car_share_duotu)
    TextView tvCarShareDuotu;
    @BindView(R.id.ll_global_share)
    LinearLayout globalShare;
    @BindView(R.id.global_search_ll_store)
    LinearLayout llStore;
    @BindView(R.id.view_horizon_line)
    View shareLine;
    @BindView(R.id.global_search_iv_store)
    ImageView ivStore;
    @BindView(R.id.global_search_tv_store)
    TextView tvStore;

    /**
     * Key of the selected chip; it starts at "zaishou", so the first build highlights that chip
     * and setupViews copies it into carSearch.status.
     */
    private String currentStatus = "zaishou";
    /**
     * LinkedHashMap keeps first-insertion order even when updateStatusCounts puts a key again, so
     * chip indices stay fixed: all=0, zaishou=1, zaishouAndUp=2, yiyuding=3, yishou=4, follow=5,
     * tuiku=6.
     */
    private Map<String, String> statusLabels = new LinkedHashMap<>();

    private GlobalCarSourceContract.Presenter presenter;
    private Unbinder unbinder;
    /**
     * The one query object used by list loading, count fetching and both share paths; any change
     * here affects the next presenter call.
     */
    private CarSearch carSearch = new CarSearch();
    /**
     * When true, bury calls use the bench keys, setupViews skips the intent's store data, and a
     * chosen shop is saved to preferences.
     */
    private boolean globalSearchMode = false;//是否是全局搜索个跟库存车源
    private GlobalSearchCarAdapter carAdapter;
    /**
     * Chip currently highlighted; the click and event handlers turn it black before highlighting
     * the new one.
     */
    private View selectedStatusView;
    private int blackColor, orangeColor, emptyBgColor, greyBgColor;

    /**
     * Map in the shape the shop picker returns, with the shop fields under "data"; it is passed
     * back to the picker as the preselection.
     */
    private Map<String, Object> selectedShop;

    private int totalCarCount = 0;
    /**
     * Both sets are filled once in the pre-draw listener after the bar is measured; showStatusBar
     * and hideStatusBar cancel them but animate through new ObjectAnimators.
     */
    private AnimatorSet showAnimatorSet = new AnimatorSet();
    private AnimatorSet hideAnimatorSet = new AnimatorSet();
    /**
     * Last animators started by showStatusBar and hideStatusBar, kept so the opposite call can
     * cancel one that is still running.
     */
    Animator showAnimator, hideAnimator;
    /**
     * Bar height in pixels, measured once; until then hideStatusBar animates to a translation of 0
     * and the bar does not move.
     */
    private float barHeight = 0f;
    /**
     * Intended bar state, so repeated scroll callbacks in the same direction start no new
     * animation.
     */
    private boolean barShown = true;
    private GlobalSearchEntity searchEntity;
    /**
     * Created on the first list share and reused after that.
     */
    private FCLoadingDialog loadingDialog;
    /**
     * The login user's shop, built once by initLoginShopData.
     */
    private RNShopData shopData;

    /**
     * A new presenter is created on each attach and given this view; onCreateView attaches it
     * again and onDestroyView detaches it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = createPresenter();
        presenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_global_car_search, container, false);
        // Views must be bound before setupViews touches any of them.
        unbinder = ButterKnife.bind(this, rootView);
        presenter.attachView(this);
        setupViews();
        // The loading state stays until the presenter delivers a page or an error.
        showLoading();
        return rootView;
    }

    /**
     * Reads colors, wires the store row, the list, scroll handling and the empty-view retry, then
     * builds the chips from an empty count so they exist before data arrives.
     */
    private void setupViews() {
        blackColor = ContextCompat.getColor(getContext(), R.color.base_fc_c3);
        orangeColor = ContextCompat.getColor(getContext(), R.color.base_fc_c1);
        emptyBgColor = ContextCompat.getColor(getContext(), R.color.base_fc_c11);
        greyBgColor = ContextCompat.getColor(getContext(), R.color.grey_bg);

        // Without this permission the arrow is hidden and no click listener is set, so tapping the
        // store row does nothing.
        if (FengCheAppLike.hasPermission("APP-CAR-SELECT_SHOP")) {
            ivStore.setVisibility(View.VISIBLE);
            llStore.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openShopSelect();
                }
            }));
        } else {
            ivStore.setVisibility(View.GONE);
        }

        // Caps the store label at screen width minus 226dp; on a 1080px screen at density 3, 226dp
        // is 678px, leaving a 402px maximum.
        tvStore.setMaxWidth(DisplayUtils.getScreenWidthPixels(getContext()) -
                (int) DisplayUtils.dp2Px(getContext(), 226));

        // In global mode store and city are left for setStoreInfo; otherwise they come from the
        // hosting activity's intent extras.
        if (!globalSearchMode) {
            initShopData();
        }

        if (carSearch != null && !TextUtils.isEmpty(carSearch.storeName)) {
            tvStore.setText(carSearch.storeName);
        }

        // Keeps the query in step with the initially selected chip before any load.
        carSearch.status = currentStatus;

        carAdapter = new GlobalSearchCarAdapter(getActivity(), 18);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(carAdapter);
        mRecyclerView.addOnScrollListener(new GlobalSearchRvOnScrollListener(manager, new GlobalSearchRvOnScrollListener.ScrollHandleListener() {
            @Override
            public void onLoadMore() {
                // The next page is requested only while the adapter's progress flag is on; the
                // presenter switches it through enableAdapterLoading.
                if (carAdapter.ismEnableProg()) {
                    loadMoreCars();
                }
            }

            @Override
            public void onRecyclerScroll(int firstVisibleItemPosition, int dy, int top) {
                // Negative dy brings earlier items back into view. At the very top (item 0 with
                // top 0) the floating bar is removed; once item 1 or later is first visible, the
                // bar is shown and slid in, but only if it was marked hidden.
                if (dy < 0) {
                    if (firstVisibleItemPosition == 0 && top == 0) {
                        if (mLlBar.getVisibility() == View.VISIBLE)
                            mLlBar.setVisibility(View.GONE);
                    }
                    if (firstVisibleItemPosition >= 1) {
                        if (barShown) return;
                        barShown = true;
                        mLlBar.setVisibility(View.VISIBLE);
                        showStatusBar(500);
                    }
                } else if (dy > 0) {
                    // Scrolling toward later items slides the bar up by its height, once per
                    // change of direction.
                    if (!barShown) return;
                    barShown = false;
                    hideStatusBar();
                }
            }
        }));

        mEmptyView.setErrorClickListener(new GlobalSearchEmptyView.OnErrorClickListener() {
            @Override
            public void onErrorClick() {
                // Retrying from the error state shows the loader again and reloads the first page
                // with the current query.
                showLoading();
                reloadCarList();
            }
        });

        syncContentHeight();

        // An empty CarStatusCount builds all seven chips up front, so later counts take the update
        // path in refreshStatusBar.
        updateStatusCounts(new CarStatusCount());

        // The listener stays registered for every frame; the barHeight == 0f test makes the
        // animator setup run only on the first frame where the bar has a height, e.g. a 120px bar
        // gives a hide target of -120.
        mLlBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (barHeight == 0f && mLlBar.getHeight() > 0) {
                    barHeight = mLlBar.getHeight();
                    ObjectAnimator showAnimator, hideAnimator;
                    showAnimator = ObjectAnimator.ofFloat(mLlBar, "translationY", 0f);
                    hideAnimator = ObjectAnimator.ofFloat(mLlBar, "translationY", -barHeight);
                    showAnimatorSet.play(showAnimator);
                    showAnimatorSet.setDuration(500);

                    hideAnimatorSet.play(hideAnimator);
                    hideAnimatorSet.setDuration(500);
                }
                return true;
            }
        });
    }

    /**
     * Cancels any hide in progress so two animations do not fight over translationY, then slides
     * the bar to 0 over the given duration; setCarSourceItems passes 1ms to snap it back.
     */
    private void showStatusBar(int duration) {
        if (hideAnimatorSet != null && hideAnimatorSet.isRunning()) {
            hideAnimatorSet.cancel();
        }
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
        showAnimator = ObjectAnimator.ofFloat(mLlBar, "translationY", 0f).setDuration(duration);
        showAnimator.start();
    }


    /**
     * Mirror of showStatusBar with a fixed 500ms, moving the bar up by barHeight.
     */
    private void hideStatusBar() {
        if (showAnimatorSet != null && showAnimatorSet.isRunning()) {
            showAnimatorSet.cancel();
        }
        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
        }
        hideAnimator = ObjectAnimator.ofFloat(mLlBar, "translationY", -barHeight).setDuration(500);
        hideAnimator.start();
    }

    /**
     * Stops only the hide animations; it is used before a forced show so the bar is not pulled
     * back up.
     */
    private void cancelBarAnimations() {
        if (hideAnimatorSet != null && hideAnimatorSet.isRunning()) {
            hideAnimatorSet.cancel();
        }
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
    }

    /**
     * RecyclerView和空视图高度与根滚动视图一致，确保内容区域不会出现空白区域滑动不了的情况
     */
    private void syncContentHeight() {
        // Posting defers the read until after layout, when the scroll view has its height; e.g. a
        // 1600px scroll view makes both the list and the empty view 1600px tall.
        mEmptyView.post(new Runnable() {
            @Override
            public void run() {
                // The view may already be unbound by the time the posted task runs.
                if (mSvRootView != null) {
                    int height = mSvRootView.getHeight();
                    setEmptyViewHeight(height);
                    setRecyclerHeight(height);
                }
            }
        });
    }

    private void setRecyclerHeight(int height) {
        // The cast expects a FrameLayout parent; any other parent type would throw
        // ClassCastException here and in setEmptyViewHeight.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mRecyclerView.getLayoutParams();
        lp.height = height;
        mRecyclerView.setLayoutParams(lp);
    }

    private void setEmptyViewHeight(int height) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mEmptyView.getLayoutParams();
        lp.height = height;
        mEmptyView.setLayoutParams(lp);
    }


    /**
     * Asks the presenter for the first page of the current query and jumps the list to the top so
     * the new results start in view.
     */
    private void reloadCarList() {
        presenter.reLoadStoreCar(carSearch);
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Passes the same carSearch unchanged; no paging position is kept in this class.
     */
    private void loadMoreCars() {
        presenter.loadCurrentStoreCar(carSearch);
    }

    /**
     * Counts are requested by city, store and key only, so they stay the same when the status
     * filter changes.
     */
    private void fetchCarStatusCount() {
        presenter.getCarStatusCount(carSearch.city, carSearch.store, carSearch.key);
    }

    /**
     * Entry point for a new search: it stores the key, gives the entity to the adapter, picks the
     * background color, then reloads the list and counts. carAdapter is created in onCreateView,
     * so this must run after it.
     */
    public void setResultData(GlobalSearchEntity searchEntity, String key) {
        carSearch.key = key;
        this.searchEntity = searchEntity;
        applySearchKey(key);
        carAdapter.setOtherCarSource(searchEntity, key);
        updateBackgroundColor(searchEntity);

        refreshAll();
    }

    /**
     * Loading is shown first so the list stays hidden while both requests run.
     */
    private void refreshAll() {
        showLoading();
        reloadCarList();
        fetchCarStatusCount();
    }

    /**
     * Grey when any count the user may see is positive: union cars need UNION-CHECK-ALLYINFO,
     * country cars need ACCREDIT-DETAIL-UNION-CAR, local cars need none. E.g. a user with neither
     * permission and 0 local cars gets emptyBgColor even with a union count of 5.
     */
    private void updateBackgroundColor(GlobalSearchEntity searchEntity) {
        if ((FengCheAppLike.hasPermission("UNION-CHECK-ALLYINFO") && searchEntity.getUnionCarCount() > 0) ||
                (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-UNION-CAR") && searchEntity.getCountryCarCount() > 0) ||
                (searchEntity.getLocalCarCount() > 0)) {
            mSvRootView.setBackgroundColor(greyBgColor);
        } else {
            mSvRootView.setBackgroundColor(emptyBgColor);
        }
    }

    /**
     * Must be set before onCreateView, since setupViews reads it to decide whether to take store
     * data from the intent.
     */
    public void isGlobalSearch(boolean b) {
        this.globalSearchMode = b;
    }


    /**
     * Writes straight into carSearch and starts no reload; tvStore shows the name only if this
     * runs before setupViews.
     */
    public void setStoreInfo(String key_store, String shopName, String key_city) {
        carSearch.store = key_store;
        carSearch.storeName = shopName;
        carSearch.city = key_city;
    }

    /**
     * Missing extras leave these fields null, and a null name leaves tvStore unchanged in
     * setupViews.
     */
    private void initShopData() {
        carSearch.store = getActivity().getIntent().getStringExtra("key_store");
        carSearch.storeName = getActivity().getIntent().getStringExtra("key_store_name");
        carSearch.city = getActivity().getIntent().getStringExtra("key_city");
        carSearch.cityName = getActivity().getIntent().getStringExtra("key_city_name");
    }

    /**
     * Only hides the bar; false leaves its visibility as it is.
     */
    public void isAllStoreHasNoCar(boolean isEmpty) {
        if (isEmpty) {
            mLlBar.setVisibility(View.GONE);
        }
    }

    /**
     * Returns to the default "zaishou" filter with its "dayUp" sort. It tells the adapter to
     * select index 1 in its header.
     */
    public void resetStatus() {
        currentStatus = "zaishou";
        carSearch.status = currentStatus;
        carSearch.sort = "dayUp";
        // The list is not reloaded here.
        carAdapter.syncStatusView(new StatusSelectedEvent(1, carSearch.status));
    }

    private void applySearchKey(String key) {
        carSearch.key = key;
        setEmptyKeyword(carSearch.key);
    }

    /**
     * Both updates are skipped when the fragment is not added, since the views may not exist then.
     */
    private void setEmptyKeyword(String key) {
        if (isAdded()) {
            mEmptyView.setGlobalSearchKeyWords(key);
            carAdapter.setEmptyView(key);
        }
    }

    /**
     * Each presenter callback below checks isAdded, so a call that arrives while the fragment is
     * not added leaves the views alone.
     */
    @Override
    public void showError() {
        if (isAdded())
            mEmptyView.showError();
    }

    @Override
    public void showSearchEmpty() {
        if (isAdded())
            mEmptyView.showCarEmpty();
    }

    @Override
    public void hideEmpty() {
        if (isAdded())
            mEmptyView.hideEmptyView();
    }

    @Override
    public void hideEmptyShowContent() {
        if (isAdded()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.hideEmptyView();
        }
    }

    /**
     * The list is hidden while loading and shown again by hideEmptyShowContent.
     */
    @Override
    public void showLoading() {
        if (isAdded()) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyView.showLoading();
        }
    }

    /**
     * Besides the common error handling, it dismisses the share loading dialog if one was created.
     */
    @Override
    public void handleError(ResponseError error) {
        if (isAdded()) {
            ErrorHandler.commonError(getActivity(), error);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public boolean isUnionAndCountryCarEmpty() {
        return true;
    }

    /**
     * The presenter is detached while the views are still bound, and super is called last.
     */
    @Override
    public void onDestroyView() {
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public GlobalCarSourceContract.Presenter createPresenter() {
        return new GlobalCarSourcePresenter();
    }

    /**
     * Appends a further page to the adapter's list.
     */
    @Override
    public void addCarSourceItems(List<Car> cars) {
        carAdapter.addItems(cars);
    }

    /**
     * An empty or null page forces the chip bar back into place and makes it visible, and gives
     * the adapter the key for its empty row; a non-empty page removes the floating bar until
     * scrolling brings it back. In both cases the list is then shown.
     */
    @Override
    public void setCarSourceItems(List<Car> cars) {
        if (cars == null || cars.size() == 0) {
            cancelBarAnimations();
            // A 1ms show resets translationY to 0 at once after any hide cancelled above.
            showStatusBar(1);
            mLlBar.setVisibility(View.VISIBLE);
            carAdapter.setEmptyView(carSearch.key);
        } else {
            mLlBar.setVisibility(View.GONE);
        }
        carAdapter.setItems(cars);
        hideEmptyShowContent();
    }

    @Override
    public void enableAdapterLoading(boolean enable) {
        carAdapter.setmEnableProg(enable);
    }

    /**
     * A null count is ignored; otherwise both the chip labels and the adapter header get the new
     * numbers.
     */
    @Override
    public void showCarStatusCount(CarStatusCount count) {
        if (null == count) {
            return;
        }
        updateStatusCounts(count);
        carAdapter.setHeaderView(count);
    }

    /**
     * Writes one label per status key, e.g. an in-sale count of 12 gives "在售 (12)", then builds or
     * updates the chips; it also makes the bar visible.
     */
    private void updateStatusCounts(CarStatusCount count) {
        totalCarCount = count.getAll();
        mLlBar.setVisibility(View.VISIBLE);
        // Insertion order here sets the chip order and indices.
        statusLabels.put("all",
                String.format("全部 (%s)", count.getAll()));
        statusLabels.put("zaishou",
                String.format("在售 (%s)", count.getZaishouNum()));
        statusLabels.put("zaishouAndUp",
                String.format("已上架 (%s)", count.getZaishouAndUpNum()));
        statusLabels.put("yiyuding",
                String.format("已预订 (%s)", count.getYiYuDingNum()));
        statusLabels.put("yishou",
                String.format("已售 (%s)", count.getYihsouNum()));
        statusLabels.put("follow",
                String.format("评估中 (%s)", count.getPingguNum()));
        statusLabels.put("tuiku",
                String.format("退库 (%s)", count.getTuikuNum()));
        refreshStatusBar();
    }

    /**
     * 渲染状态栏
     */
    private void refreshStatusBar() {
        // The first call inflates the chips; later calls only relabel and recolor them.
        if (mStatusBarFlow.getChildCount() == 0) {
            buildStatusItems();
        } else {
            updateStatusItems();
        }
    }

    /**
     * 构建标记栏
     */
    private void buildStatusItems() {
        // Each chip's tag is its index, so a click can report the position to the adapter through
        // StatusSelectedEvent.
        int i = 0;
        for (final String key : statusLabels.keySet()) {
            View childView = LayoutInflater.from(getContext()).inflate(R.layout.item_global_search_car_status, mStatusBarFlow, false);
            final GlobalStatusItemView itemView = ButterKnife.findById(childView, R.id.item_global_search_car_status);
            // The chip matching currentStatus starts selected and orange and becomes
            // selectedStatusView; every other chip starts black.
            if (TextUtils.equals(key, currentStatus)) {
                childView.setSelected(true);
                selectedStatusView = childView;
                ((GlobalStatusItemView) childView.findViewById(R.id.item_global_search_car_status)).setOrange(orangeColor);
            } else {
                childView.setSelected(false);
                ((GlobalStatusItemView) childView.findViewById(R.id.item_global_search_car_status)).setBlack(blackColor);
            }
            childView.setTag(i);
            childView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //异步取车源数据
                    if (globalSearchMode)
                        FengCheAppUtil.addBury("ERP_APP_BENCH_SEARCH_STATUS");
                    else
                        FengCheAppUtil.addBury("ERP_APP_CAR-MANAGEMENT_SEARCH_STATUS");
                    // The filter is applied even when the selected chip is tapped again, but the
                    // chips, the adapter and the list change only when a different chip is chosen.
                    currentStatus = key;
                    applyStatusFilter();
                    if (v != selectedStatusView) {
                        selectedStatusView.setSelected(false);
                        if (selectedStatusView != null && selectedStatusView.findViewById(R.id.item_global_search_car_status) != null) {
                            ((GlobalStatusItemView) selectedStatusView.findViewById(R.id.item_global_search_car_status)).setBlack(blackColor);
                        }
                        selectedStatusView = v;
                        selectedStatusView.setSelected(true);
                        if (selectedStatusView != null && selectedStatusView.findViewById(R.id.item_global_search_car_status) != null) {
                            ((GlobalStatusItemView) selectedStatusView.findViewById(R.id.item_global_search_car_status)).setOrange(orangeColor);
                        }
                        // Tells the adapter which index and status are now active so both
                        // selectors agree.
                        carAdapter.syncStatusView(new StatusSelectedEvent((Integer) selectedStatusView.getTag(), key));
                        reloadCarList();
                    }
                }
            }));
            itemView.setText(statusLabels.get(key));
            mStatusBarFlow.addView(childView);
            i++;
        }
    }

    /**
     * 更新标记栏
     */
    private void updateStatusItems() {
        // Runs only when the chip count equals the label count, seven here; otherwise it does
        // nothing. Relabels each chip in order and moves the selection to the chip whose key
        // matches currentStatus.
        if (statusLabels.keySet().size() == mStatusBarFlow.getChildCount()) {
            int i = 0;
            for (String key : statusLabels.keySet()) {
                ((GlobalStatusItemView) mStatusBarFlow.getChildAt(i).findViewById(R.id.item_global_search_car_status)).setText(statusLabels.get(key));
                if (TextUtils.equals(currentStatus, key)) {
                    mStatusBarFlow.getChildAt(i).setSelected(true);
                    ((GlobalStatusItemView) mStatusBarFlow.getChildAt(i).findViewById(R.id.item_global_search_car_status)).setOrange(orangeColor);
                    selectedStatusView = mStatusBarFlow.getChildAt(i);
                } else {
                    mStatusBarFlow.getChildAt(i).setSelected(false);
                    ((GlobalStatusItemView) mStatusBarFlow.getChildAt(i).findViewById(R.id.item_global_search_car_status)).setBlack(blackColor);
                }
                i++;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Mirrors a status picked elsewhere onto the chips. The bury is recorded for every event, but
     * the change applies only when pos is below the chip count and a chip is selected; then the
     * query is rebuilt and reloaded even if pos is the chip already selected. E.g. pos 4 with
     * "yishou" highlights the fifth chip and sorts by "sellUp".
     */
    public void onEvent(StatusSelectedEvent event) {
        if (globalSearchMode)
            FengCheAppUtil.addBury("ERP_APP_BENCH_SEARCH_STATUS");
        else
            FengCheAppUtil.addBury("ERP_APP_CAR-MANAGEMENT_SEARCH_STATUS");
        int pos = event.getPos();
        if (mStatusBarFlow != null && pos < mStatusBarFlow.getChildCount() &&
                selectedStatusView != null && selectedStatusView.findViewById(R.id.item_global_search_car_status) != null) {
            selectedStatusView.setSelected(false);
            ((GlobalStatusItemView) selectedStatusView.findViewById(R.id.item_global_search_car_status)).setBlack(blackColor);
            currentStatus = event.getStatus();
            selectedStatusView = mStatusBarFlow.getChildAt(pos);
            selectedStatusView.setSelected(true);
            ((GlobalStatusItemView) selectedStatusView.findViewById(R.id.item_global_search_car_status)).setOrange(orangeColor);
            applyStatusFilter();
            reloadCarList();
        }
    }

    /**
     * Turns the chip key into query fields. "all" clears status and upshelf; "zaishouAndUp"
     * queries status "zaishou" with isUpshelf "1"; other keys are sent as the status with a
     * key-specific sort, e.g. "tuiku" gives "actionDayDown". A key not listed keeps the previous
     * sort.
     */
    private void applyStatusFilter() {
        if (TextUtils.equals(currentStatus, "all")) {
            carSearch.status = "";
            carSearch.isUpshelf = "";
            carSearch.sort = "dayUp";
        } else if (TextUtils.equals(currentStatus, "zaishouAndUp")) {
            carSearch.status = "zaishou";
            carSearch.isUpshelf = "1";
            carSearch.sort = "dayUp";
        } else {
            carSearch.status = currentStatus;
            carSearch.isUpshelf = "";
            if (TextUtils.equals(currentStatus, "zaishou")) {
                carSearch.sort = "dayUp";
            } else if (TextUtils.equals(currentStatus, "yiyuding")) {
                carSearch.sort = "yudingUp";
            } else if (TextUtils.equals(currentStatus, "yishou")) {
                carSearch.sort = "sellUp";
            } else if (TextUtils.equals(currentStatus, "follow")) {
                carSearch.sort = "updateUp";
            } else if (TextUtils.equals(currentStatus, "tuiku")) {
                carSearch.sort = "actionDayDown";
            }
        }
    }

    /**
     * Only records a bury per type; types other than 0, 1 and 3 record nothing.
     */
    public void onEvent(GoCarListEvent event) {
        switch (event.getType()) {
            case 0:
                FengCheAppUtil.addBury(globalSearchMode ? "ERP_APP_BENCH_NATION" : "ERP_APP_CAR-MANAGEMENT_SEARCH_NATION");
                break;
            case 1:
                FengCheAppUtil.addBury(globalSearchMode ? "ERP_APP_BENCH_ALLIANCE" : "ERP_APP_CAR-MANAGEMENT_SEARCH_ALLIANCE");
                break;
            case 3:
                FengCheAppUtil.addBury(globalSearchMode ? "ERP_APP_BENCH_LOCAL" : "ERP_APP_CAR-MANAGEMENT_SEARCH_LOCAL");
                break;
        }
    }

    /**
     * Records the tapped car's id with the bury key.
     */
    public void onEvent(SelectOneCarEvent event) {
        if (globalSearchMode)
            FengCheAppUtil.addBury("ERP_APP_BENCH_SEARCH_CAR", event.getCarId());
        else
            FengCheAppUtil.addBury("ERP_APP_CAR-MANAGEMENT_SEARCH_CAR", event.getCarId());
    }

    @OnClick(R.id.global_search_car_share_duotu)
    void onClickShareCarDuotu() {
        doActionShareDuotu();
        if (globalSearchMode)
            FengCheAppUtil.addBury("ERP_APP_BENCH_SHARE-CAR");
        else
            FengCheAppUtil.addBury("ERP_APP_INVENTORY_SHARE-CAR");

    }

    /**
     * Opens the car chooser limited to 8 selections and passes the current query serialized to
     * JSON.
     */
    protected void doActionShareDuotu() {
        Gson gson = SingleInstanceUtils.getGsonInstance();
        Intent intent = new Intent();
        intent.setClass(getContext(), SCUsedCarChoiceActivity.class);
        intent.putExtra("param_header_text", "最多可选8辆，每辆车取首图分享至朋友圈");
        intent.putExtra("param_bottom_btn_style", 34);
        intent.putExtra("param_jump_destination",
                17);
        intent.putExtra("param_max_selected_count", 8);
        intent.putExtra("param_car_search_json", gson.toJson(carSearch));
        startActivity(intent);
    }

    @OnClick(R.id.global_search_car_share)
    void onClickShareCarList() {
        doActionCarListShare();
        if (globalSearchMode)
            FengCheAppUtil.addBury("ERP_APP_BENCH_SHARE-LIST");
        else
            FengCheAppUtil.addBury("ERP_APP_INVENTORY_SHARE-LIST");
    }

    /**
     * The loading dialog is shown before the request; generateCarListSuccess or handleError
     * dismisses it. The scene comes from carSearch, and the last two arguments are empty strings.
     */
    protected void doActionCarListShare() {
        showShareLoading();
        buryShareEntry();
        String params = buildShareParams();
        presenter.generateListCarShare(params, carSearch.getCarListShareScene(), "", "");
    }

    private void buryShareEntry() {

        FengCheAppUtil.addBury("dfc_share_entry_fenxiangbutton");
    }

    /**
     * The share query sends isUnion "0" in every case and otherwise copies the current key, store,
     * city, sort and status.
     */
    private String buildShareParams() {
        ApiParams params = new ApiParams();
        params.with("key", carSearch.key)
                .with("store", carSearch.store)
                .with("isUnion", "0")
                .with("city", carSearch.city)
                .with("sort", carSearch.sort)
                .with("status", carSearch.status);

        return StringsUtil.constructKeyValueParams(params);
    }


    /**
     * A null result only hides the loader. Otherwise the share sheet gets one custom entry,
     * SPECIAL_CAR, the car total from the presenter, and the query as extra JSON.
     */
    @Override
    public void generateCarListSuccess(ShareCarList shareCarList) {
        hideShareLoading();
        if (shareCarList != null) {
            ShareConstructorParam shareConstructorParam = new ShareConstructorParam.Builder()
                    .setTitle(shareCarList.getCopywriting())
                    .setImgUrl(shareCarList.getPicUrl())
                    .setUrl(shareCarList.getShareUrl()).setContent(shareCarList.getContent()).setShareType(0)
                    .customMoreOperationTypes(new ArrayList<ShareOperationType>() {{
                        add(CustomOperationType.SPECIAL_CAR);
                    }})
                    .setAddChannel(true)
                    .setScene(carSearch.getCarListShareScene())
                    .setShareCarNum(String.valueOf(presenter.getCurTotalCount()))
                    .setCarModelName("")
                    .setExtraDataJson(SingleInstanceUtils.getGsonInstance().toJson(carSearch)).build();
            ShareSocialWindowDelegate.getShareSocialInstance(getContext(), mLl, shareConstructorParam,
                    new ShareClickListenerImp(new ShareResultCallBackImp()) {
                        @Override
                        public boolean onDefinedType(ShareCarViewContainer container, ShareOperationType type) {
                            // The custom entry opens the chooser allowing up to 100 cars with a
                            // select-all option, using the query JSON captured when the sheet was
                            // built, so later query changes do not reach it. Other types go to the
                            // default handler.
                            if (type.getType() == CustomOperationType.SPECIAL_CAR.getType()) {
                                BuryManager.getInstance().bury("SHARE_CHANNEL_ZTTC", "special_car_bury");
                                Context context = container.getContext();
                                Intent intent = new Intent(context, SCUsedCarChoiceActivity.class);
                                intent.putExtra("param_max_selected_count", 100);
                                intent.putExtra("param_is_display_all_choice", true);
                                intent.putExtra("param_bottom_btn_style", 33);
                                intent.putExtra("param_jump_destination",
                                        18);
                                intent.putExtra("param_car_search_json", container.getParam().getExtraDataJson());
                                context.startActivity(intent);
                                // Returning true marks this type as handled.
                                return true;
                            }
                            return super.onDefinedType(container, type);
                        }
                    }).showWithBury(false);
        }
    }


    /**
     * Created once and reused across shares.
     */
    private void showShareLoading() {
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    private void hideShareLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Prepares the picker's preselection, then applies its result. initLoginShopData must run
     * before loadSelectedShop because the default map can read shopData.
     */
    private void openShopSelect() {
        if (globalSearchMode) {
            FengCheAppUtil.addBury("ERP_APP_BENCH_SEARCH_STORE");
        } else {
            FengCheAppUtil.addBury("ERP_APP_CAR-MANAGEMENT_SEARCH_STORE");
        }

        initLoginShopData();
        loadSelectedShop();

        ProtocolJumpUtil.toRNShopSelect(getContext(), selectedShop, shopData,
                new Callback() {

                    @Override
                    public void onResult(Map<String, Object> map) {
                        if (map.get("data") != null) {
                            Map<String, String> result = (Map<String, String>) map.get("data");

                            // A result with a city name but an empty code is labeled as city name,
                            // shop name and "门店", e.g. cityName "X" and name "Y" give "XY门店";
                            // otherwise only the name is shown.
                            if (result.get("cityName") != null && TextUtils.isEmpty(result.get("code"))) {
                                tvStore.setText(result.get("cityName") + result.get("name") + "门店");
                            } else {
                                tvStore.setText(result.get("name"));
                            }
                            // Missing keys set these query fields to null. The whole map is kept
                            // as the next preselection, and instead of reloading, the callback
                            // posts RNShopSelectEvent with the new store and city.
                            carSearch.city = result.get("cityCode");
                            carSearch.cityName = result.get("cityName");
                            carSearch.store = result.get("code");
                            carSearch.storeName = result.get("name");
                            selectedShop = map;
                            EventBus.getDefault().post(new RNShopSelectEvent(carSearch.store, carSearch.city));
                            // Only global mode saves the choice; loadSelectedShop reads it back
                            // when selectedShop is null.
                            if (globalSearchMode) {
                                CacheDataUtil.putPrefData("global_selected_shop", com.lanvitor.android.sdk.network.util.SingleInstanceUtils.getGsonInstance().toJson(map));
                            }
                        }
                    }
                });
    }

    /**
     * Built once from the login user. The city name is the second space-separated token of the
     * location, e.g. "A B C" gives "B"; a location without a space leaves it unset.
     */
    private void initLoginShopData() {
        if (shopData == null) {
            shopData = new RNShopData();
            shopData.setCode(AccountInfoManager.getLoginUser().getStore());
            shopData.setName(AccountInfoManager.getLoginUser().getStoreName());
            if (!TextUtils.isEmpty(AccountInfoManager.getLoginUser().getLocation())
                    && AccountInfoManager.getLoginUser().getLocation().contains(" ")) {
                String locations[] = AccountInfoManager.getLoginUser().getLocation().split(" ");
                if (locations.length > 1) {
                    shopData.setCityName(locations[1]);
                }
            }
            shopData.setCityCode(AccountInfoManager.getLoginUser().getCityCode());
        }
    }


    /**
     * Lookup order: the map already in memory, then in global mode the saved preference, then a
     * default. A parse failure is caught and, like a null result, falls through to the default.
     */
    private void loadSelectedShop() {
        if (selectedShop == null && globalSearchMode) {
            try {
                selectedShop = com.lanvitor.android.sdk.network.util.SingleInstanceUtils
                        .getGsonInstance().fromJson(CacheDataUtil.getPrefData("global_selected_shop", ""),
                                new TypeToken<Map<String, Object>>() {
                                }.getType());
            } catch (Exception e) {
            }
        }
        if (selectedShop == null) {
            selectedShop = buildSelectedShopMap();
        }
    }

    /**
     * Builds the picker's input with the shop under "data", matching the callback's shape. In
     * global mode with APP-CAR-SELECT_SHOP it sets isAllShop and uses the query's store; without
     * it the login shop is used; outside global mode the query's store and city are used. It also
     * assigns selectedShop itself.
     */
    private Map<String, Object> buildSelectedShopMap() {
        Map<String, Object> cMap = new ArrayMap<>();
        selectedShop = new ArrayMap<>();
        if (globalSearchMode) {
            if (FengCheAppLike.hasPermission("APP-CAR-SELECT_SHOP")) {
                cMap.put("isAllShop", true);
                cMap.put("code", carSearch.store);
                cMap.put("name", carSearch.storeName);
            } else {
                cMap.put("cityCode", shopData.getCityCode());
                cMap.put("cityName", shopData.getCityName());
                cMap.put("code", shopData.getCode());
                cMap.put("name", shopData.getName());
            }
        } else {
            cMap.put("name", carSearch.storeName);
            cMap.put("code", carSearch.store);
            cMap.put("cityName", carSearch.cityName);
            cMap.put("cityCode", carSearch.city);
        }
        selectedShop.put("data", cMap);

        return selectedShop;
    }
}
