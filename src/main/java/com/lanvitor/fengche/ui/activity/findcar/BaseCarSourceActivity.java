/*
 * Base screen for a paged car-source list. onCreate builds the layout, binds the views and wires a
 * RecyclerView with pull-to-refresh and endless scrolling, then leaves fetching, adapters and
 * result handling to subclasses through abstract hooks. Filter state lives in the shared
 * mCarSearchEntity and paging state in mCurrentIndex. Every fresh search sets the index back to 0
 * before calling refreshingSearchCarList, while reaching the list end calls LoadMoreCarDataFromNet
 * instead. Brand, keyword and sort choices come back through onActivityResult or an EventBus
 * SortEvent, update mCarSearchEntity and restart the search; the activity is registered on the
 * default EventBus only between onStart and onStop.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.CarSortAdapter;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.event.findcar.SortEvent;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.specialcar.carchoice.usedcar.SCUsedCarChoiceActivity;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.model.interfaces.ISourceCar;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.WrapContentLinearLayoutManager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import de.greenrobot.event.EventBus;

/**
 * 寻车
 */
public abstract class BaseCarSourceActivity extends BaseActivity {
    /**
     * Request codes matched in onActivityResult; any result whose resultCode is not RESULT_OK is
     * ignored whatever its code.
     */
    public static final int CHOOSE_BRAND = 170;
    public static final int CHOOSE_SHOP = 171;
    public static final int CAR_SEARCH = 172;
    public static final int GO_CHOICE = 173;
    public static final int GO_BOOKING = 174;
    public static final int GO_CAR_DETAIL  = 175;
    public static final String CAR_FILTER_PARAM_DUOTU = "BaseCarSourceActivity.CAR_FILTER_PARAM_DUOTU";

    /**
     * Filter highlight colors, filled in by the binding class: orange marks a filter with a value,
     * while black name text with a grey arrow marks an empty one (see updateBrandUI).
     */
    @BindColor(R.color.base_fc_c1)
    protected int orange;
    @BindColor(R.color.base_fc_c6)
    int grey;
    @BindColor(R.color.base_fc_c3)
    int black;

    @BindView(R.id.find_car_share_layout)
    protected RelativeLayout mShareLayout;
    @BindView(R.id.empty_layout)
    protected EmptyLayout mEmptyLayout;
    @BindView(R.id.find_car_status_name)
    protected TextView findCarStatusName;
    @BindView(R.id.find_car_status_arrow)
    protected IconTextView findCarStatusArrow;
    @BindView(R.id.btn_next_step_layout)
    protected LinearLayout mBtnNextStepLayout;
    @BindView(R.id.btn_next_step)
    protected TextView mBtnNextStep;
    @BindView(R.id.find_car_header_parent)
    LinearLayout mHeaderParent;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.find_car_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.find_car_brand_condition_name)
    TextView findCarBrandConditionName;
    @BindView(R.id.find_car_brand_arrow)
    IconTextView findCarBrandArrow;

    @BindView(R.id.find_car_status_chooser)
    RelativeLayout findCarStatusChooser;
    @BindView(R.id.find_car_select_condition_name)
    TextView findCarSelectConditionName;
    @BindView(R.id.find_car_select_arrow)
    IconTextView findCarSelectArrow;

    @BindView(R.id.find_car_num)
    TextView findCarNum;

    @BindView(R.id.find_car_share)
    TextView findCarShare;
    @BindView(R.id.find_car_share_duotu)
    TextView findCarDuotu;

    @BindView(R.id.btn_yes_layout)
    LinearLayout btnYesLayout;
    @BindView(R.id.btn_yes)
    TextView btnYes;

    @BindView(R.id.parent)
    LinearLayout parent;

    //车辆搜索参数
    protected CarSearch mCarSearchEntity = new CarSearch();

    /**
     * Created in initViewState, and again lazily by showLoadingDialog if it is still null.
     */
    protected FCLoadingDialog mLoadingDialog;
    protected Button mBtnSearch;
    protected TextView mTvRightSubmmit;
    protected RecyclerView.Adapter mSearchCarResultAdapter;
    /**
     * chooseSort dereferences this without a check, so a subclass must set it before the sort
     * chooser can be clicked.
     */
    protected CarSortAdapter mCarSortAdapter;
    /**
     * Built by initSortPopView, shown below mHeaderParent by chooseSort and dismissed when a
     * SortEvent arrives.
     */
    protected ConditionWindow mSortPopWindow;

    //车辆搜索索引
    protected int mCurrentIndex = 0;


    /**
     * The order is load-bearing: initData and initActionbarView run before setContentView and
     * ButterKnife.bind, so bound view fields are still null there; initViewState needs the bound
     * views; the index is zeroed before the first refreshingSearchCarList so the first page starts
     * at 0.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        initActionbarView();
        setContentView(R.layout.activity_find_car_list);
        ButterKnife.bind(this);

        initViewState();

        resetSearchIndexParam();

        initSortPopView();

        configViewState();

        refreshingSearchCarList();

        firstActionAfterInitLoadCarList();
        getTaskList();

        showGuideView();
    }

    protected abstract void initActionbarView();

    /**
     * Receives the launching Intent before any view exists; the default does nothing.
     */
    protected void initData(Intent data){}
    protected void showGuideView(){}


    //【1】------------------------------初始化View状态
    protected void initViewState() {
        // Runs before the loading dialog and list adapter are set up, so subclass code here cannot
        // rely on them.
        initCustomViewState();

        mLoadingDialog = new FCLoadingDialog(this);
        // configSearchCarResultAdapter is called once, here; its return value becomes the list's
        // adapter.
        mRecyclerView.setAdapter(configSearchCarResultAdapter());
        mRecyclerView.setHasFixedSize(true);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // Returning true consumes every touch while a pull-to-refresh is running, so the list
        // cannot be scrolled or tapped until mSwipe stops refreshing.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                return mSwipe.isRefreshing();
            }
        });
        // When the scroll listener decides the end is near it asks the subclass for the next page;
        // advancing mCurrentIndex is left to the subclass.
        mRecyclerView.addOnScrollListener(
                new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
                    @Override
                    public void onLoadMore() {
                        LoadMoreCarDataFromNet();
                    }
                }));

        // Pull-to-refresh and a tap on the empty or error layout both restart from index 0 with
        // the current filters.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetRefreshSearch();
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                resetRefreshSearch();
            }
        });

        // The loading state stays until subclass code or onNetError replaces it.
        mEmptyLayout.showLoading();
    }


    protected void initCustomViewState() {}
    protected void configViewState() {}
    protected abstract RecyclerView.Adapter configSearchCarResultAdapter();
    protected abstract void firstActionAfterInitLoadCarList();
    // 重置索引并重新搜索
    protected void resetRefreshSearch() {
        resetSearchIndexParam();
        refreshingSearchCarList();
        // Runs right after refreshingSearchCarList returns, not when the results come back.
        actionAfterResetSearch();
    }
    protected void actionAfterResetSearch(){}

    /**
     * Only the page index is reset; filters in mCarSearchEntity are kept.
     */
    protected void resetSearchIndexParam() {
        mCurrentIndex = 0;
    }

    protected abstract void refreshingSearchCarList();
    protected abstract void LoadMoreCarDataFromNet();

    //打开车源搜索页
    protected void go2Search(boolean isSearchFromMenu){
        // Opens the search screen through the router with the current keyword and stores the
        // Integer the call returns as the request code; onActivityResult tests it after the fixed
        // codes.
        searchRequestCode = (Integer) IntellijCall.create("carSearch", "open")
                .put("CarSearchActivity.SearchType", 8)
                .put("keyword",mCarSearchEntity.key)
                .call(this);

    }

    //【2】------------------------------任务列表
    protected void getTaskList() {}


    //【3】------------------------------按品牌筛选
    @OnClick(R.id.find_car_brand_chooser) void chooseBrand() {
        // The picked brand, series and model come back to onActivityResultByChooseBrand under
        // CHOOSE_BRAND.
        Intent intent = new Intent(this, CarBrandSelectActivity.class);
        intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 0);
        startActivityForResult(intent, CHOOSE_BRAND);
    }

    //【4】------------------------------排序
    @OnClick(R.id.find_car_sort_chooser) void chooseSort() {
        // The tracking event is logged only for the "zaishou" status; other statuses open the
        // popup without it.
        if (TextUtils.equals(mCarSearchEntity.status, "zaishou")) {//在售列表
            FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_ORDER");//埋点
        }
        // The current status is passed on every opening, so a status change since the last opening
        // is reflected in the sort list.
        mCarSortAdapter.setListType(mCarSearchEntity.status);
        mSortPopWindow.showAsDropDown(mHeaderParent);
    }

    /**
     * Sort-choice handler: stores the sort key, closes the popup, shows loading and reloads from
     * index 0. Unlike resetRefreshSearch it does not call actionAfterResetSearch.
     */
    public void onEvent(SortEvent event){
        mCarSearchEntity.sort = event.getSort();
        mSortPopWindow.dismiss();

        mEmptyLayout.showLoading();
        resetSearchIndexParam();
        refreshingSearchCarList();
    }

    public void onEventMainThread() {
        resetRefreshSearch();
    }

    @OnClick(R.id.find_car_share_duotu)
    void onClickShareCarDuotu(){
        doActionShareDuotu();
    }

    @OnClick(R.id.find_car_share)
    void onClickShareCarList(){
        doActionCarListShare();
    }

    /**
     * Opens the car-choice screen for multi-image sharing, passing the whole filter state as JSON
     * from the shared Gson instance, together with fixed display and limit extras.
     */
    protected void doActionShareDuotu() {
        Gson gson = SingleInstanceUtils.getGsonInstance();
        Intent intent = new Intent();
        intent.setClass(this, SCUsedCarChoiceActivity.class);
        intent.putExtra("param_header_text",
                "\u6700\u591a\u53ef\u90098\u8f86\uff0c\u6bcf\u8f86\u8f66\u53d6\u9996\u56fe\u5206\u4eab\u81f3\u670b\u53cb\u5708");
        intent.putExtra("param_bottom_btn_style", 34);
        intent.putExtra("param_jump_destination", 17);
        intent.putExtra("param_max_selected_count", 8);
        intent.putExtra("param_car_search_json", gson.toJson(mCarSearchEntity));
        // The flag is added only for UnionCarSourceActivity instances; for other screens the extra
        // is absent rather than false.
        if (this instanceof UnionCarSourceActivity) {
            intent.putExtra("param_is_union_car_source", true);
        }
        startActivity(intent);
    }
    protected abstract void doActionCarListShare();

    @Override public void onStart() {
        // Registration lasts only while started, so a SortEvent posted while the activity is
        // stopped is not delivered here.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    protected void initSortPopView(){
        mSortPopWindow = new ConditionWindow(this, R.layout.fcwidget_popview_customer_choose);
        // The list is looked up inside the popup's own content view, since it is not part of the
        // activity layout that ButterKnife.bind covered.
        RecyclerView recyclerview = ButterKnife.findById(mSortPopWindow.getContentView(), R.id.recycler_view_custom_choose);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(configCarSortAdapter());
    }

    protected abstract RecyclerView.Adapter configCarSortAdapter();

    /**
     * Recreating when null lets this be called even if initViewState has not run yet.
     */
    protected void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new FCLoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        // Dismisses only a showing dialog, so repeated calls, or calls when none was shown such as
        // from onNetError, do nothing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * On a network failure the dialog is hidden, the empty layout shows the error (tapping it
     * retries through resetRefreshSearch) and the swipe spinner stops.
     */
    @Override public void onNetError() {
        dismissLoadingDialog();
        showErrorView();
        cancelRefreshing();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A canceled picker or search leaves mCarSearchEntity untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_BRAND){
                onActivityResultByChooseBrand(data);
            } else if (requestCode == CAR_SEARCH) {
                onActivityResultBySearch(data);
            } else if (requestCode == CHOOSE_SHOP) {
                onActivityResultByChooseShop(data);
            } else if (requestCode == GO_CHOICE) {
                onActivityResultBySelectCarDetailInfo(data);
            }else if (requestCode == GO_CAR_DETAIL) {
                // Coming back OK from a car detail reloads the list from index 0.
                resetRefreshSearch();
            }else if(requestCode == searchRequestCode){
                if(data != null){
                    String query = data.getStringExtra("query");
                    // A missing or empty query is ignored; otherwise it replaces the keyword
                    // before the subclass handles the search.
                    if(!TextUtils.isEmpty(query)){
                        mCarSearchEntity.key = query;
                        onActivityResultBySearch(data);
                    }
                }
            }
        }
    }

    protected abstract void onActivityResultBySearch(Intent data);
    protected abstract void onActivityResultBySelectCarDetailInfo(Intent data);
    protected abstract void onActivityResultByChooseShop(Intent data);

    /**
     * Marks the select filter as active; nothing here turns it back to the inactive colors.
     */
    public void changeCarSelecteTvState() {
        findCarSelectConditionName.setTextColor(orange);
        findCarSelectArrow.setTextColor(orange);
    }
    /**
     * All three codes are cleared first, so a pick with fewer levels drops stale ones: a previous
     * brand A plus series S, then picking only brand B, leaves brand B with empty series and
     * model. The name fields are overwritten only for levels present in the pick. The list reloads
     * from index 0 even when no selection came back.
     */
    protected void onActivityResultByChooseBrand(Intent data) {
        mCarSearchEntity.brand = "";
        mCarSearchEntity.series = "";
        mCarSearchEntity.model = "";
        SelectEvent selectEvent = data.getExtras().getParcelable("car_type");
        if(selectEvent != null) {
            if (selectEvent.getBrand() != null) {
                mCarSearchEntity.brand = selectEvent.getBrand().getCode();
                mCarSearchEntity.brandName = selectEvent.getBrand().getName();
            }
            if (selectEvent.getSeries() != null) {
                mCarSearchEntity.series = selectEvent.getSeries().getCode();
                mCarSearchEntity.seriesName = selectEvent.getSeries().getName();
            }
            if (selectEvent.getModel() != null) {
                mCarSearchEntity.model = selectEvent.getModel().getCode();
                mCarSearchEntity.modelName = selectEvent.getModel().getName();
            }

            // Same coloring rule as updateBrandUI: orange only if at least one of the three codes
            // is non-empty.
            if (TextUtils.isEmpty(mCarSearchEntity.brand) && TextUtils.isEmpty(mCarSearchEntity.series) && TextUtils
                    .isEmpty(mCarSearchEntity.model)) {
                findCarBrandConditionName.setTextColor(black);
                findCarBrandArrow.setTextColor(grey);
            } else {
                findCarBrandConditionName.setTextColor(orange);
                findCarBrandArrow.setTextColor(orange);
            }
        }

        resetSearchIndexParam();
        refreshingSearchCarList();
    }

    /**
     * Recolors the brand filter from the current mCarSearchEntity without starting a search.
     */
    public void updateBrandUI() {
        if (TextUtils.isEmpty(mCarSearchEntity.brand) && TextUtils.isEmpty(mCarSearchEntity.series) && TextUtils
                .isEmpty(mCarSearchEntity.model)) {
            findCarBrandConditionName.setTextColor(black);
            findCarBrandArrow.setTextColor(grey);
        } else {
            findCarBrandConditionName.setTextColor(orange);
            findCarBrandArrow.setTextColor(orange);
        }
    }


    protected abstract void onRefreshingSearchResult(ISourceCar carListResult);

    /**
     * Null checks cover calls made before the views are bound or after the binding has nulled
     * them.
     */
    protected void cancelRefreshing() {
        if (mSwipe != null) {
            mSwipe.setRefreshing(false);
        }
    }

    protected void showErrorView() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    protected void hidEmptyView() {
        // Hides only a visible layout; calling it when already hidden does nothing.
        if (mEmptyLayout != null && mEmptyLayout.getVisibility() == View.VISIBLE) {
            mEmptyLayout.hide();
        }
    }

    protected void showCarEmpty(){
        if (mEmptyLayout != null) {
            mEmptyLayout.showCarEmpty();
        }
    }

    interface IndexListener {
        void onIndexChanged(int index);
    }

    /**
     * Request code returned by the router in go2Search; it stays 0 until go2Search runs.
     */
    private int searchRequestCode;
}
