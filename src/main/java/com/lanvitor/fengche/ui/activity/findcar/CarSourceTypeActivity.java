/*
 * Shows a paged list of cars in stock and lets the user filter, sort and share it, and act on one
 * chosen car. initData reads the launch extras and sets the list source (otherType), the status
 * and store, and any match info. configSearchCarResultAdapter then picks the adapter.
 * refreshingSearchCarList fetches pages of 10 cars from one of three endpoints and hands each page
 * to onRefreshingSearchResult. The filter handlers write into the shared mCarSearchEntity, reset
 * paging and reload the list. When match info is present, the class also serves as the
 * MatchCarActionHelper context and keeps per-car like states. The bottom confirm button opens an
 * order popup, returns the chosen car, or links it to a maintenance record, depending on
 * operationType.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.config.SCConfig;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.pureshare.ShareCarViewContainer;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.util.SharedPreferencesUtils;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.CarSortAdapter;
import com.lanvitor.fengche.adapter.findcar.FindAllCarAdapter;
import com.lanvitor.fengche.adapter.findcar.FindCarAdapter;
import com.lanvitor.fengche.adapter.findcar.FindSellingCarAdapter;
import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.api.findcar.ShareCarApi;
import com.lanvitor.fengche.api.findcar.TangecheConfirmApi;
import com.lanvitor.fengche.api.jiaxuan.JiaxuanCarActionApi;
import com.lanvitor.fengche.api.report.NewReportApi;
import com.lanvitor.fengche.api.report.ReportApi;
import com.lanvitor.fengche.api.stock.StockAdviceApi;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.api.upkeep.UpKeepApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.binder.findcar.FindCarItemMatchedBinder;
import com.lanvitor.fengche.binder.findcar.UnionMatchCountBinder;
import com.lanvitor.fengche.crm.MatchCarActionHelper;
import com.lanvitor.fengche.crm.model.MatchBody;
import com.lanvitor.fengche.crm.model.MatchCarSearchInfo;
import com.lanvitor.fengche.crm.page.cardemand.IntentionCarHolder;
import com.lanvitor.fengche.crm.service.MatchApi;
import com.lanvitor.fengche.event.order.OrderOperationIsEnableEvent;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.event.StoreEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.dialog.FengCheDialog;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.specialcar.carchoice.usedcar.SCUsedCarChoiceActivity;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.carlib.Share;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.model.carlist.CarBrandRNParams;
import com.lanvitor.fengche.model.findcar.CarAndCount;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.model.findcar.FormatParamsVO;
import com.lanvitor.fengche.model.findcar.TangecheConfirm;
import com.lanvitor.fengche.model.interfaces.ISourceCar;
import com.lanvitor.fengche.model.upkeep.UpkeepCarConnect;
import com.lanvitor.fengche.model.upkeep.UpkeepCarConnectStatus;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CustomerInfo;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.CarBookingActivity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.sass.themecart.shareimp.CustomOperationType;
import com.lanvitor.fengche.util.CarListNavigations;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.fengche.widget.CarListChangeHintView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车源列表，带有车库查询信息
 */
public class CarSourceTypeActivity extends BaseCarSourceActivity implements MatchCarActionHelper.ActionContext {
    /**
     * Extra key for a whole CarSearch object. initData applies it last, so it replaces every
     * earlier choice of status, store and keyword, and resets listType from its status.
     */
    public static final String CAR_SOURCE_PARAMS = "CAR_SOURCE_PARAMS";

    /**
     * 打开在售车辆列表
     */
    public static void goToALLSale(Context context) {
        // The store id falls back to the logged-in account's store when no store_id preference is
        // saved. The account lookup runs eagerly as the default argument even when a saved value
        // exists. City defaults to an empty string.
        String storeId = CacheDataUtil.getPrefData("store_id", AccountInfoManager.getLoginInfoWithExitAction().getStore());
        String city = CacheDataUtil.getPrefData("city_code", "");
        Intent intent = new Intent(context, CarSourceTypeActivity.class);
        // No othertype extra is set, so otherType stays -1. The zaishou status then takes the
        // FindCarAdapter branch in configSearchCarResultAdapter and the default search endpoint.
        intent.putExtra("list_type", "zaishou");
        intent.putExtra("store_id", storeId);
        intent.putExtra("city_code", city);
        intent.putExtra("isFromCarSourceType", false);
        context.startActivity(intent);
    }


    /**
     * Source-retention holder for two int constants. Only the constant values matter at run time;
     * the annotation is not kept past the source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DataPickType {
        int PURCHASETYPE = 1;
        int CREATETYPE = 2;
    }

    /**
     * Extras read when the confirm button links a car to a maintenance record: the record id, and
     * the VIN that record was queried with. checkVinAndConnect compares that VIN with the car's.
     */
    public static final String UPKEEP_RECORD_ID = "id";
    public static final String UPKEEP_VIN_CODE = "UPKEEP_VIN_CODE";
    /**
     * Extra with MatchCarSearchInfo as JSON. Its presence turns on match mode: match adapters,
     * like states, the one-time tip, and answering the router callback on back.
     */
    public static final String EXTRA_MATCH_INFO = "extra_match_info";
    /**
     * Copied into mCarSearchEntity.isUpshelf, with null replaced by an empty string.
     * setToolbarTitle treats exactly "1" as the up-shelf variant of the zaishou title.
     */
    public static final String IS_UP_SHELF = "IS_UP_SHELF";
    /**
     * Any non-empty wholesale status hides the multi-image button. The value upshelf together with
     * otherType -1 puts the adapter into its wholesale up-shelf state instead of showing an empty
     * view.
     */
    public static final String WHOLE_SALE_STATUS = "WHOLE_STATUS";

    /**
     * Extra that selects what orderOperationPop does. 0 opens the order popup, 2 returns the
     * selected car as an activity result, and any other value, such as 1, links the car to a
     * maintenance record.
     */
    public static final String CAR_SOURCE_OPERATION_TYPE = "CAR_SOURCE_OPERATION_TYPE";
    /**
     * Same key as the literal read in initData. When true, all-car mode restores every filter from
     * the memory cache, and match info no longer overrides the store and brand filters.
     */
    public static final String FROM_CAR_SOURCE_TYPE = "isFromCarSourceType";
    public static final int CAR_SOURCE_OPERATION_TYPE_DEFAULT = 0;
    public static final int CAR_SOURCE_OPERATION_TYPE_UPKEEP = 1;
    public static final int CAR_SOURCE_OPERATION_TYPE_IM = 2;

    /**
     * Created in onCreate only when match info exists. onDestroy detaches it, which is why it is
     * null-checked there.
     */
    private MatchCarActionHelper matchCarActionHelper;
    /**
     * Built in initData only together with match info. loadMatchCarList relies on it, so that
     * method is only called from the same block.
     */
    private MatchApi matchApi;

    protected String mQueryKeyWords = "";   //查询关键字
    private boolean isAllCarMode = false;    //是否全国搜索

    private int operationType; // 车辆从哪里进入的   默认 upkeep  im 两个选项
    /**
     * Set by onEventMainThread to the first selected car of the selling list. The popup actions,
     * the IM result and the maintenance link all read it.
     */
    private Car selectedCar; // 保存已选中车辆
    /**
     * Read in initViewState for otherType 2 and forwarded as user_info to every CarBookingActivity
     * launch from the popup.
     */
    private CustomerInfo customerInfo;
    /**
     * Exists only after initOperationPopWindow. That private method is called only from
     * initViewState when otherType is 2. While it is null, the operationType 0 branch of
     * orderOperationPop does nothing.
     */
    private ConditionWindow operationPopWindow;
    /**
     * List source taken from the othertype extra, -1 when the extra is absent. 0 and 1 select the
     * report endpoints in refreshingSearchCarList and hide the header and share areas. 2 turns on
     * the selling-car mode with the confirm button.
     */
    private int otherType = -1;
    /**
     * Decides whether all-car mode restores filters from the memory cache and whether match info
     * may override the filters.
     */
    private boolean isFromCarSourceType;
    /**
     * Report query parameters. The detail set is filled when otherType is 0 and a field extra is
     * present. The list set and seller are filled when otherType is 0 without a field extra.
     * series is filled only for otherType 1.
     */
    private String listType, detailField, detailId, dimension, startDate, endDate, detailParams, seller, detailShopCode, detailSource, listStartDate, listEndDate, listSource, series;


    // key 是车辆ID  value 是匹配信息
    private Map<String, MatchBody> matchBodyMap = new HashMap<>();

    private String wholesaleStatus;
    private AppCarApi appCarApi;//:在售列表API
    private UpKeepApi upKeepApi;
    private ReportApi reportApi;
    private NewReportApi newReportApi;
    private ShareCarApi shareCarApi;
    private TangecheConfirmApi tangecheConfirmApi;
    /**
     * Null unless the match-info extra was present. Many branches test it: the adapter match flag,
     * like marking, the tip, and the back behaviour.
     */
    private MatchCarSearchInfo matchCarSearchInfo;
    /**
     * Each of these holds -1 when its int extra is missing. The detail and list fields are filled
     * from the same type and isFromAssess keys, depending on which report request is used.
     */
    private int detailType, detailIsFromAssess, afterSellType, listIsFromAssess;
    /**
     * Last FormatParamsVO returned by either the linked-count request or the nationwide-count
     * request. Whichever callback arrives last wins. The two onEvent navigations pass it on, and
     * it is null until one of them succeeds.
     */
    private FormatParamsVO formatParams;
    /**
     * The withdraw and sale dialogs are created on first need and then reused. Each call only
     * replaces the content and the right-button action.
     */
    private FCDialog withdrawDialog;
    private FCDialog saleDialog;
    private StockAdviceApi stockAdviceApi;

    protected TextView yes;

    // 佳选下单所需要的
    private JiaxuanCarActionApi jiaxuanCarActionApi;
    /**
     * Set by the updateDefinedStatus callback started in initData, and false on failure or before
     * the answer arrives. orderOperationPop uses it to show or hide the jiaxuan row.
     */
    private boolean showJxBtn;
    /**
     * Stops showMatchTip from arming a second layout listener within this instance before the
     * stored flag is written.
     */
    private boolean matchTipShown;


    /**
     * method description.
     * 跳转车源列表 初始化数据
     */
    @Override
    protected void initData(Intent intent) {
        // operationType and otherType come from different extras and do not depend on each other.
        // The first picks the confirm-button action; the second picks the data source and UI mode.
        operationType = intent.getIntExtra(CAR_SOURCE_OPERATION_TYPE, CAR_SOURCE_OPERATION_TYPE_DEFAULT);
        listType = intent.getStringExtra("list_type");
        otherType = intent.getIntExtra("othertype", -1);
        wholesaleStatus = intent.getStringExtra(WHOLE_SALE_STATUS);

        // zaishouAndUp is never sent as a status itself; it is narrowed to zaishou. Every other
        // value, including null, is copied as is.
        if (!TextUtils.equals("zaishouAndUp", listType)) {
            mCarSearchEntity.status = listType;
        } else {
            mCarSearchEntity.status = "zaishou";
        }
        mCarSearchEntity.wholesaleStatus = wholesaleStatus;
        mCarSearchEntity.store = intent.getStringExtra("store_id");
        mCarSearchEntity.storeName = intent.getStringExtra("storeName");
        mCarSearchEntity.city = intent.getStringExtra("city_code");
        mCarSearchEntity.assessorId = intent.getStringExtra("assess_id");
        mCarSearchEntity.isUpshelf = intent.getStringExtra(IS_UP_SHELF);
        // The three flip-car extras are turned into empty strings when they are missing or empty,
        // so the search request never gets null for them.
        mCarSearchEntity.tanGeCheState = TextUtils.isEmpty(intent.getStringExtra("flip_car_state")) ? "" : intent.getStringExtra("flip_car_state");
        mCarSearchEntity.tanGeCheNewState = TextUtils.isEmpty(intent.getStringExtra("flip_new_car_state")) ? "" : intent.getStringExtra("flip_new_car_state");
        mCarSearchEntity.isNewCar = TextUtils.isEmpty(intent.getStringExtra("flip_car_is_newcar")) ? "" : intent.getStringExtra("flip_car_is_newcar");
        // Statuses for which an empty store together with an empty city means all stores. The
        // store resolution below uses this list.
        List statusTotal = Arrays.asList("zaishouAndUp", "zaishouAndDown", "yiyuding", "yishou", "tuihuo", "tuiku", "follow", "zaishou");

        // City and isUpshelf are normalised to empty strings here. The store resolution below
        // tests the city for emptiness.
        if (mCarSearchEntity.city == null) {
            mCarSearchEntity.city = "";
        }
        if (mCarSearchEntity.isUpshelf == null) {
            mCarSearchEntity.isUpshelf = "";
        }
        // For otherType 0, the presence of a field extra chooses the detail-by-index request over
        // the plain list request. For otherType 1, only series is read. Other values read no
        // report extras.
        if (otherType == 0 || otherType == 1) {
            if (otherType == 0) {
                detailField = intent.getStringExtra("field");
                if (!TextUtils.isEmpty(detailField)) {//走详情接口
                    detailId = intent.getStringExtra("id");
                    dimension = intent.getStringExtra("dimension");
                    startDate = intent.getStringExtra("startDate");
                    endDate = intent.getStringExtra("endDate");
                    detailParams = intent.getStringExtra("params");
                    detailIsFromAssess = intent.getIntExtra("isFromAssess", -1);
                    detailType = intent.getIntExtra("type", -1);
                    detailShopCode = intent.getStringExtra("shopCode");
                    detailSource = intent.getStringExtra("source");
                } else {
                    seller = intent.getStringExtra("seller");//跟踪人id
                    listStartDate = intent.getStringExtra("begin");
                    listEndDate = intent.getStringExtra("end");
                    afterSellType = intent.getIntExtra("type", -1);
                    listIsFromAssess = intent.getIntExtra("isFromAssess", -1);
                    listSource = intent.getStringExtra("source");
                }
            } else {
                series = intent.getStringExtra("series");
            }
        }
        isFromCarSourceType = intent.getBooleanExtra("isFromCarSourceType", false);

        // Match info overrides the store, brand, series, model, plate-date and budget filters only
        // when the list was not opened from another car-source page. The CRM API is created in
        // either case.
        String matchCarSearchInfoStr = getIntent().getStringExtra(EXTRA_MATCH_INFO);
        if (matchCarSearchInfoStr != null) {
            matchCarSearchInfo = SingleInstanceUtils.getGsonInstance().fromJson(matchCarSearchInfoStr, MatchCarSearchInfo.class);
            if (!isFromCarSourceType) {
                mCarSearchEntity.store = matchCarSearchInfo.getShopCode();
                mCarSearchEntity.storeName = matchCarSearchInfo.getShopName();
                mCarSearchEntity.brand = matchCarSearchInfo.getBrand();
                mCarSearchEntity.series = matchCarSearchInfo.getSeries();
                mCarSearchEntity.bodyModels = matchCarSearchInfo.getModel();
                mCarSearchEntity.plateDateInterval = matchCarSearchInfo.getLicenceDate();
                mCarSearchEntity.priceInterval = matchCarSearchInfo.getBudget();
            }
            matchApi = RetrofitFactory.getCrmInstance().create(MatchApi.class);
            if (matchCarSearchInfo.getCustomerId() != null) {
                // This runs before the adapter exists. loadMatchCarList's callback checks for a
                // FindCarAdapter, and markLikeState in onRefreshingSearchResult applies the states
                // to pages that arrive later.
                loadMatchCarList(matchCarSearchInfo.getCustomerId());
            }
        }


        // Store resolution. With a listed status, no store and no city, the label reads all stores
        // and the code is empty. Otherwise an empty or literal "null" store is replaced by the
        // login store. The exception is a listed status with no store but a city. Example: status
        // yishou, empty store, city c1 skips both branches and keeps the store empty, so the query
        // covers the whole city.
        if (statusTotal.contains(listType) && TextUtils.isEmpty(mCarSearchEntity.store) && TextUtils.isEmpty(mCarSearchEntity.city)) {
            mCarSearchEntity.storeName = "全部门店";
            mCarSearchEntity.store = "";
        } else if (!statusTotal.contains(listType) || !TextUtils.isEmpty(mCarSearchEntity.store) || TextUtils.isEmpty(mCarSearchEntity.city)) {
            if (TextUtils.isEmpty(mCarSearchEntity.store) || TextUtils.equals("null", mCarSearchEntity.store)) {
                mCarSearchEntity.store = AccountInfoManager.getLoginInfoWithExitAction().getStore();
                mCarSearchEntity.storeName = AccountInfoManager.getLoginInfoWithExitAction().getStoreName();
            }
        }

        // Applied after all of the above. A passed CarSearch therefore replaces the whole entity,
        // including the store just resolved, and listType and the keyword are taken from it.
        CarSearch carSearchParam = (CarSearch) intent.getParcelableExtra(CAR_SOURCE_PARAMS);
        if (carSearchParam != null) {
            mCarSearchEntity = carSearchParam;
            listType = mCarSearchEntity.status;
            mQueryKeyWords = carSearchParam.key;
        }
        // The APIs are created after the store is settled because the jiaxuan status request below
        // sends mCarSearchEntity.store.
        appCarApi = RetrofitFactory.getErpInstance().create(AppCarApi.class);
        upKeepApi = RetrofitFactory.getErpInstance().create(UpKeepApi.class);
        reportApi = RetrofitFactory.getReportInstance().create(ReportApi.class);
        newReportApi = RetrofitFactory.getNewReportInstance().create(NewReportApi.class);
        shareCarApi = RetrofitFactory.getSiteInstance().create(ShareCarApi.class);
        tangecheConfirmApi = RetrofitFactory.getOrderInstance().create(TangecheConfirmApi.class);
        stockAdviceApi = RetrofitFactory.getErpInstance().create(StockAdviceApi.class);
        jiaxuanCarActionApi = RetrofitFactory.getErpInstance().create(JiaxuanCarActionApi.class);
        // The answer arrives asynchronously. Until then showJxBtn keeps its default of false, so
        // an early popup hides the jiaxuan row.
        jiaxuanCarActionApi.updateDefinedStatus(mCarSearchEntity.store).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object o) {
                // StandCallback passes the payload as an Object, so it is cast to the nested
                // JxOrderBtn holder.
                handleOrderBtn((JxOrderBtn) o);
            }

            @Override
            protected void onFailed(ResponseError error) {
                showJxBtn = false;
            }

            private void handleOrderBtn(JxOrderBtn jxOrderBtn) {
                showJxBtn = jxOrderBtn.showJxBtn;
            }
        });
    }

    @Override
    protected void initActionbarView() {
        // The order of checks matters: an empty listType with no wholesale status wins over any
        // otherType. A null listType does not count as empty here, because TextUtils.equals
        // compares it with "" and returns false.
        if (TextUtils.equals("", listType) && TextUtils.isEmpty(wholesaleStatus)) {
            //工作台搜索过来
            enableCarSourceTitle(null);
        } else if (otherType == 0 || otherType == 1) {
            //漏斗过来的车源列表
            enableNormalTitle();
        } else if (otherType == 2) {
            // otherType 2, the selling-car picker, gets the search-and-back title.
            enableSearchBack();
        } else {
            //非工作台搜索过来
            enableNewCarListTitle();
        }
    }


    /**
     * method description.
     * 车辆列表
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // matchCarSearchInfo is assigned only in initData. If it is still null after
        // super.onCreate, no helper is created and the match overlay is absent.
        super.onCreate(savedInstanceState);

        if (matchCarSearchInfo != null) {
            RelativeLayout container = (RelativeLayout) findViewById(R.id.find_car_content_layout);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (matchCarSearchInfo.getCustomerId() != null) {
                // The boolean tells the helper whether the match info carries a customer id. Apart
                // from that, both branches build the helper the same way over the full-size
                // content layout.
                matchCarActionHelper = new MatchCarActionHelper(this, container, lp, true);
            } else {
                matchCarActionHelper = new MatchCarActionHelper(this, container, lp, false);
            }
            matchCarActionHelper.onAttachToWindow();

        }
        // Shows a keyword passed in a CarSearch extra on the search button.
        if (!TextUtils.isEmpty(mQueryKeyWords)) {
            mBtnSearch.setText(mQueryKeyWords);
        }
    }

    @Override
    protected void initCustomViewState() {
        super.initCustomViewState();
        // Looked up after super so that the toolbar exists. findById can return null, so later
        // code null-checks mBtnSearch before writing to it.
        mBtnSearch = (Button) ButterKnife.findById(mToolbar, R.id.base_toolbar_search_title); //搜索框
        mTvRightSubmmit = (TextView) ButterKnife.findById(mToolbar, R.id.base_toolbar_submit_custom);//选择城市（全部地区用）
    }

    @Override
    protected void firstActionAfterInitLoadCarList() {
        // 刷新联动车源数量
        refreshMatchCountState();
    }

    @Override
    protected void initViewState() {
        super.initViewState();
        // 隐藏头部筛选view 以及分享
        if (otherType == 0 || otherType == 1) {
            // Report-driven lists (otherType 0 or 1) have no header filters or sharing.
            mHeaderParent.setVisibility(View.GONE);
            mShareLayout.setVisibility(View.GONE);
        }

        // The keyword is normalised to "" so it is never null in the search requests. The button
        // then shows the hint text instead.
        if (TextUtils.isEmpty(mQueryKeyWords)) {
            mQueryKeyWords = "";
            if (mBtnSearch != null) {
                mBtnSearch.setText(getString(R.string.hint_findcar_search));
            }
        } else {
            if (mBtnSearch != null) {
                mBtnSearch.setText(mQueryKeyWords);
            }
        }
        if (TextUtils.equals("", listType) && TextUtils.isEmpty(wholesaleStatus)) {
            // The all-car list (empty listType, no wholesale status) has no status chooser.
            findCarStatusChooser.setVisibility(View.GONE);
        }

        // otherType is compared with the operation-type constant 2 here. This selling-car mode
        // hides sharing, shows a confirm button that starts disabled, and builds the order popup.
        if (otherType == CAR_SOURCE_OPERATION_TYPE_IM) {
            customerInfo = getIntent().getParcelableExtra("user_info");
            findCarShare.setVisibility(View.GONE);
            findCarDuotu.setVisibility(View.GONE);
            btnYesLayout.setVisibility(View.VISIBLE);
            btnYesLayout.setEnabled(false);
            initOperationPopWindow();
        }

        // 有批发状态时隐藏多图按钮
        if (!TextUtils.isEmpty(wholesaleStatus)) {
            findCarDuotu.setVisibility(View.GONE);

            // Refreshes the filter label once the wholesale state is known.
            changeCarSelecteTvState();
        }

    }


    @Override
    protected void LoadMoreCarDataFromNet() {//上拉加载
        // Paging is only driven through FindCarAdapter; any other adapter type stops here.
        if (!(mSearchCarResultAdapter instanceof FindCarAdapter)) {
            return;
        }
        //判断是否继续往下走
        if (!((FindCarAdapter) mSearchCarResultAdapter).ismEnableProg()) {
            // The flag is false after a short page (fewer than 10 cars) or an empty first page;
            // see onRefreshingSearchResult. Scrolling past the end then sends no further requests.
            return;
        }

        // Reuses the normal request. It pre-increments mCurrentIndex, so the next page is fetched
        // and then appended instead of replacing the items.
        refreshingSearchCarList();

    }

    /**
     * 初始化搜索结果的Adapter，根据车辆列表不同的type，初始化不同的Adapter.
     */
    @Override
    protected RecyclerView.Adapter configSearchCarResultAdapter() {
        // All-car mode applies only when listType is exactly "" and there is no wholesale status.
        // A null listType falls through to the store-list branch.
        if (TextUtils.equals("", listType) && TextUtils.isEmpty(wholesaleStatus)) {

            if (isFromCarSourceType) {
                // When the list was opened from another car-source page, every filter is restored
                // from the JSON cached in memory under the status key (quanguo for an empty
                // status). A missing entry parses from "{}", giving a CarSearch with default field
                // values.
                CarSearch carSearch = SingleInstanceUtils.getGsonInstance().fromJson(CacheDataUtil.getMemoryData(getStoreSearchKeyWords(), "{}"), CarSearch.class);
                // The status is overwritten too, which also changes the cache key that onDestroy
                // removes later.
                mCarSearchEntity.status = carSearch.status;
                mCarSearchEntity.userCarStatus = carSearch.userCarStatus;
                mQueryKeyWords = carSearch.key;
                mCarSearchEntity.brand = carSearch.brand;
                mCarSearchEntity.series = carSearch.series;
                mCarSearchEntity.model = carSearch.model;
                mCarSearchEntity.plateDateInterval = carSearch.plateDateInterval;
                mCarSearchEntity.priceInterval = carSearch.priceInterval;
                mCarSearchEntity.mileInterval = carSearch.mileInterval;
                mCarSearchEntity.bodyModels = carSearch.bodyModels;
                mCarSearchEntity.emissionStandard = carSearch.emissionStandard;
                mCarSearchEntity.carColor = carSearch.carColor;
                mCarSearchEntity.carName = carSearch.carName;
                mCarSearchEntity.sellType = carSearch.sellType;
                mCarSearchEntity.createDateStart = carSearch.createDateStart;
                mCarSearchEntity.createDateEnd = carSearch.createDateEnd;
                mCarSearchEntity.sort = carSearch.sort;
                mCarSearchEntity.gearBox = carSearch.gearBox;
                mCarSearchEntity.brandName = carSearch.brandName;
                mCarSearchEntity.plateTimeName = carSearch.plateTimeName;
                mCarSearchEntity.priceName = carSearch.priceName;
                mCarSearchEntity.mileName = carSearch.mileName;
                mCarSearchEntity.modelName = carSearch.modelName;
                mCarSearchEntity.gearBoxName = carSearch.gearBoxName;
                mCarSearchEntity.emissionName = carSearch.emissionName;
                mCarSearchEntity.colorName = carSearch.colorName;
                mCarSearchEntity.assessorId = carSearch.assessorId;
                mCarSearchEntity.assessResult = carSearch.assessResult;
                mCarSearchEntity.purchaseType = carSearch.purchaseType;
                // Colours the condition selector orange because restored filters are active.
                findCarSelectConditionName.setTextColor(orange);
                findCarSelectArrow.setTextColor(orange);
            } else {
                // 使用保存的地区数据
                String storeInfoJson = CacheDataUtil.getPrefData("carArea", "");
                if (!TextUtils.isEmpty(storeInfoJson)) {
                    StoreEvent storeEvent = SingleInstanceUtils.getGsonInstance().fromJson(storeInfoJson, StoreEvent.class);
                    mTvRightSubmmit.setText(storeEvent.getName());
                    mCarSearchEntity.store = storeEvent.getCode();
                    mCarSearchEntity.province = storeEvent.getProvinceCode();
                    mCarSearchEntity.city = storeEvent.getCityCode();
                }
            }

            // isAllCarMode is sent as the first searchCarV3 argument. It also makes an empty first
            // page show the empty view instead of fetching the nationwide count.
            mSearchCarResultAdapter = new FindAllCarAdapter(this);
            isAllCarMode = true;

            // All-car results cannot be shared or exported as multiple images.
            findCarShare.setVisibility(View.GONE);
            findCarDuotu.setVisibility(View.GONE);
            if (matchCarSearchInfo != null) {
                ((FindAllCarAdapter) mSearchCarResultAdapter).setMatch();
            }

        } else {

            // follow lists hide sharing and the status chooser and use the plain FindCarAdapter.
            if (TextUtils.equals("follow", listType)) {
                mShareLayout.setVisibility(View.GONE);
                findCarStatusChooser.setVisibility(View.GONE);
                mSearchCarResultAdapter = new FindCarAdapter(this);
            } else if (TextUtils.equals("zaishou", listType) && otherType == CAR_SOURCE_OPERATION_TYPE_IM) {
                mSearchCarResultAdapter = new FindSellingCarAdapter(this);
            } else {
                if (TextUtils.equals("zaishou", listType)) {
                    mSearchCarResultAdapter = new FindCarAdapter(this, 17, listType);
                } else {
                    mSearchCarResultAdapter = new FindCarAdapter(this);
                }

                // Both branches above built a FindCarAdapter, so the cast holds. The adapter
                // receives the match info.
                if (matchCarSearchInfo != null) {
                    ((FindCarAdapter) mSearchCarResultAdapter).setMatch(matchCarSearchInfo);
                }
            }

            isAllCarMode = false;
        }
        return mSearchCarResultAdapter;
    }

    @NonNull
    protected String getStoreSearchKeyWords() {
        // Key for the in-memory search cache: the current status, or quanguo for the all-car case.
        // It is recomputed on each call, so a later status change changes the key that onDestroy
        // removes.
        String status = mCarSearchEntity.status;
        if (TextUtils.isEmpty(status)) {//全国车源
            status = "quanguo";
        }
        return status;
    }

    @Override
    protected void configViewState() {
        // Same keyword normalisation as in initViewState, run whenever the base class reconfigures
        // its views.
        if (mBtnSearch != null) {
            if (TextUtils.isEmpty(mQueryKeyWords)) {
                mQueryKeyWords = "";
                mBtnSearch.setText(getString(R.string.hint_findcar_search));
            } else {
                mBtnSearch.setText(mQueryKeyWords);
            }

        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    protected RecyclerView.Adapter configCarSortAdapter() {
        mCarSortAdapter = new CarSortAdapter(this);
        // The sort options follow the current status.
        mCarSortAdapter.setListType(mCarSearchEntity.status);

        // An empty sort takes the adapter's default for this status and stores it in the entity,
        // so the first search sends it. An existing sort is passed to the adapter together with
        // the status.
        if (TextUtils.isEmpty(mCarSearchEntity.sort)) {
            mCarSearchEntity.sort = mCarSortAdapter.getDefaultSort();
        } else {
            mCarSortAdapter.setListType(mCarSearchEntity.status, mCarSearchEntity.sort);
        }

        return mCarSortAdapter;
    }

    @Override
    protected void resetSearchIndexParam() {
        // Re-enables load-more after the base reset, because an earlier short or empty page may
        // have switched it off.
        super.resetSearchIndexParam();
        if (mSearchCarResultAdapter instanceof FindCarAdapter) {
            ((FindCarAdapter) mSearchCarResultAdapter).setmEnableProg(true);
        }

    }


    /**
     * 通过网络的多个条件接口请求数据，根据传入的车辆列表的不同状态
     */

    @Override
    protected void refreshingSearchCarList() {
        // Greys out the confirm button before every load. Only a later OrderOperationIsEnableEvent
        // that finds a selected car enables it again.
        disableBtnYes();

        Call<StandResp<CarAndCount>> searchCarCall;
        // otherType picks the endpoint. All three use a page size of 10 and pre-increment
        // mCurrentIndex, so the value sent is the page being requested. onRefreshingSearchResult
        // later compares that value with 1 to tell a first page from an appended one.
        switch (otherType) {
            case 1:
                // otherType 1: unmatched cars for the current store and the series taken from the
                // extras.
                searchCarCall = reportApi.getUnMathchedCarList(mCarSearchEntity.store, series, ++mCurrentIndex, 10);
                break;
            case 0:
                // otherType 0: the detail-by-index report when a field extra was given, otherwise
                // the plain report list by seller and dates.
                if (!TextUtils.isEmpty(detailField)) {
                    searchCarCall = newReportApi.getDetailByIndexForCarList(detailId, dimension, detailField, startDate, endDate, detailParams, ++mCurrentIndex, 10, detailIsFromAssess,
                            detailType, detailShopCode, detailSource);
                } else {
                    searchCarCall = reportApi.getCarList(mCarSearchEntity.store, seller, listStartDate, listEndDate, listIsFromAssess, afterSellType, listSource, ++mCurrentIndex, 10);
                }
                break;
            default:
                // Default path: the full filter search with every entity field and the keyword.
                // Several positional arguments are sent as empty strings.
                searchCarCall = appCarApi.searchCarV3(isAllCarMode,
                        mQueryKeyWords,
                        mCarSearchEntity.store,
                        mCarSearchEntity.status,
                        mCarSearchEntity.brand,
                        mCarSearchEntity.series,
                        mCarSearchEntity.model,
                        mCarSearchEntity.province,
                        mCarSearchEntity.city,
                        mCarSearchEntity.sort,
                        mCarSearchEntity.userCarStatus,
                        mCarSearchEntity.plateDateInterval,
                        mCarSearchEntity.priceInterval,
                        mCarSearchEntity.mileInterval,
                        mCarSearchEntity.bodyModels,
                        mCarSearchEntity.emissionStandard,
                        mCarSearchEntity.carColor,
                        mCarSearchEntity.sellType,
                        mCarSearchEntity.createDateStart,
                        mCarSearchEntity.createDateEnd,
                        mCarSearchEntity.gearBox,
                        mCarSearchEntity.assessorId,
                        mCarSearchEntity.assessResult,
                        mCarSearchEntity.purchaseType,
                        mCarSearchEntity.purchaseAuditStatus,
                        mCarSearchEntity.isUpshelf, "", "",
                        mCarSearchEntity.tanGeCheState,
                        mCarSearchEntity.tanGeCheNewState,
                        mCarSearchEntity.isNewCar,
                        "",
                        mCarSearchEntity.level,
                        mCarSearchEntity.wholesaleStatus,
                        mCarSearchEntity.transferTaskStatus,
                        mCarSearchEntity.evalCreateTimeBegin,
                        mCarSearchEntity.evalCreateTimeEnd,
                        mCarSearchEntity.purchaseTimeBegin,
                        mCarSearchEntity.purchaseTimeEnd,
                        mCarSearchEntity.isUpShelfJiaxuan,
                        mCarSearchEntity.hasJiaxuanReport,
                        ++mCurrentIndex, 10);
                break;
        }


        // Success clears the empty view, hands the page to onRefreshingSearchResult and stops the
        // refresh spinner. Failure shows the network-error state and the common error message.
        searchCarCall.enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object o) {
                handleCarCount((CarAndCount) o);
            }

            @Override
            protected void onFailed(ResponseError error) {
                onNetError();
                ErrorHandler.commonError(CarSourceTypeActivity.this, error);
            }

            protected void handleCarCount(final CarAndCount countAndList) {
                hidEmptyView();
                onRefreshingSearchResult(countAndList);
                cancelRefreshing();

            }
        });


    }

    /**
     * 根据网络请求回来的车辆列表，调用相应的Adapter更新数据
     */
    @Override
    protected void onRefreshingSearchResult(ISourceCar car) {

        CarAndCount countAndList;

        // The payload is cast to CarAndCount because every endpoint above returns that type. A
        // null payload leaves the list untouched.
        countAndList = (CarAndCount) car;
        if (countAndList != null) {
            List<Car> cars = countAndList.getItems();

            // Like states are applied to the new page before it reaches the adapter, so rows are
            // drawn with them. The tip is offered on each page but shows at most once.
            if (matchCarSearchInfo != null) {
                markLikeState(cars);

                //展示提示文案
                showMatchTip();
            }


            //如果未获取到车辆列表信息，则显示暂无车辆
            if (cars.size() == 0 && mCurrentIndex == 1) {

                // Empty first page: the count label shows zero. An empty later page gets no
                // special handling and continues to the count label and addItems below.
                String result = StringsUtil.localFormat("共%d辆", 0);
                findCarNum.setText(result);

                // A wholesale up-shelf list with no report source is cleared and switched to the
                // up-shelf state instead of showing the empty view.
                if (TextUtils.equals("upshelf", wholesaleStatus) && otherType == -1) {

                    if (mSearchCarResultAdapter instanceof FindCarAdapter) {
                        ((FindCarAdapter) mSearchCarResultAdapter).clearItems();
                        ((FindCarAdapter) mSearchCarResultAdapter).setWholesaleUpshelft(true);
                    }
                    mSearchCarResultAdapter.notifyDataSetChanged();
                } else {
                    if (mSearchCarResultAdapter instanceof FindCarAdapter) {
                        ((FindCarAdapter) mSearchCarResultAdapter).setWholesaleUpshelft(false);
                    }

                    // All-car and assess lists show the empty view. Other lists fetch the
                    // nationwide match count for the adapter, stop load-more and clear their
                    // items.
                    if ((isAllCarMode || TextUtils.equals("assess", listType))) {
                        showCarEmpty();
                    } else {
                        getQuanGuoMatchedCount();
                        if (mSearchCarResultAdapter instanceof FindCarAdapter) {
                            ((FindCarAdapter) mSearchCarResultAdapter).setmEnableProg(false);
                            ((FindCarAdapter) mSearchCarResultAdapter).clearItems();
                        }
                    }
                }
                return;
            } else {
                // Load-more stays on only when a full page of 10 came back. Example: 10 cars keep
                // it on; 7 cars turn it off, and LoadMoreCarDataFromNet then stops.
                if (mSearchCarResultAdapter instanceof FindCarAdapter) {
                    ((FindCarAdapter) mSearchCarResultAdapter).setmEnableProg(cars.size() == 10);
                }
            }

            // The label shows the server's total number, not the number of loaded items.
            String result = StringsUtil.localFormat("共%d辆", countAndList.getTotalNumber());
            findCarNum.setText(result);

            // The nationwide count is requested only for store lists opened without a report
            // source. getQuanGuoMatchedCount also returns early unless this is page 1.
            if (!isAllCarMode && !TextUtils.equals("assess", listType) && otherType == -1) {
                getQuanGuoMatchedCount();
            }

            if (mSearchCarResultAdapter instanceof FindCarAdapter) {
                // Page 1 replaces the items and later pages append them, which keeps the list in
                // step with the page counter.
                if (mCurrentIndex != 1) {
                    ((FindCarAdapter) mSearchCarResultAdapter).addItems(cars);
                } else {
                    ((FindCarAdapter) mSearchCarResultAdapter).setItems(cars);
                }
            }

        }

    }

    /**
     * 重新搜索后刷新联动车源数量
     */
    @Override
    protected void actionAfterResetSearch() {
        super.actionAfterResetSearch();

        // A new search changes the filters, so the linked count is fetched again.
        refreshMatchCountState();
    }

    /**
     * 更新联动车源的数量
     */

    private void refreshMatchCountState() {
        // A wholesale up-shelf list without a report source only sets the adapter flag and fetches
        // no linked count.
        if (TextUtils.equals(wholesaleStatus, "upshelf") && otherType == -1) {

            if (mSearchCarResultAdapter instanceof FindCarAdapter) {
                ((FindCarAdapter) mSearchCarResultAdapter).setWholesaleUpshelft(true);
            }

        } else {
            if (mSearchCarResultAdapter instanceof FindCarAdapter) {
                ((FindCarAdapter) mSearchCarResultAdapter).setWholesaleUpshelft(false);
            }

            // && binds tighter than ||. Linked counts load for the all-car case (empty listType,
            // no wholesale status) or for zaishou lists outside otherType 2. The adapter count is
            // reset first, so the old number is cleared while the request runs.
            if (TextUtils.equals("", listType) && TextUtils.isEmpty(wholesaleStatus) || TextUtils.equals("zaishou", listType) && otherType != CAR_SOURCE_OPERATION_TYPE_IM) {
                if (mSearchCarResultAdapter instanceof FindCarAdapter) {
                    ((FindCarAdapter) mSearchCarResultAdapter).resetUnionMatchCount();
                }
                loadUnionCarCountFromNet();
            }
        }
    }


    /**
     * 联动调用的api
     */
    protected void loadUnionCarCountFromNet() {
        // Without this permission no request is made and the adapter gets 0.
        if (FengCheAppLike.hasPermission("UNION-CHECK-ALLYINFO")) {
            // Sends the keyword and the main filters. The trailing numeric arguments are passed as
            // given.
            RetrofitFactory
                    .getUnionInstance()
                    .create(UnionApiService.class)
                    .unionFormatParams(mQueryKeyWords, mCarSearchEntity.brand, mCarSearchEntity.series, mCarSearchEntity.model,
                            mCarSearchEntity.sort, mCarSearchEntity.plateDateInterval, mCarSearchEntity.priceInterval, mCarSearchEntity.mileInterval,
                            mCarSearchEntity.bodyModels, mCarSearchEntity.emissionStandard, mCarSearchEntity.carColor, mCarSearchEntity.gearBox,
                            mCarSearchEntity.tanGeCheState, "", mCarSearchEntity.level, mCarSearchEntity.wholesaleStatus, 6, 1, 1)
                    .enqueue(new StandCallback() {
                        @Override
                        protected void onSuccess(Object o) {
                            handleFormatParams((FormatParamsVO) o);
                        }

                        @Override
                        protected void onFailed(ResponseError error) {
                            ErrorHandler.commonError(CarSourceTypeActivity.this, error);
                        }

                        protected void handleFormatParams(FormatParamsVO formatParams) {
                            // A null payload leaves both the adapter count and formatParams
                            // unchanged.
                            if (formatParams != null) {
                                int num = formatParams.getNum();
                                if (mSearchCarResultAdapter instanceof FindCarAdapter) {
                                    ((FindCarAdapter) mSearchCarResultAdapter).setUnionMatchCount(num);
                                }
                                // Stored for the onEvent navigations. getQuanGuoMatchedCount
                                // writes the same field.
                                CarSourceTypeActivity.this.formatParams = formatParams;
                            }
                        }
                    });
        } else {
            if (mSearchCarResultAdapter instanceof FindCarAdapter) {
                ((FindCarAdapter) mSearchCarResultAdapter).setUnionMatchCount(0);
            }
        }
    }

    protected void beforeShareCarListAction() {
        // Hook called at the start of doActionCarListShare to record the share-entry event.
        FengCheAppUtil.addBury("dfc_share_entry_fenxiangbutton");
    }

    /**
     * 根据车辆列表的不同状态，显示不同的Title
     */
    private void setToolbarTitle(String title) {
        // Returns without changes when the toolbar has no list-title view.
        TextView destTitle = (TextView) ButterKnife.findById(mToolbar, R.id.base_toolbar_title_carlist);
        if (destTitle == null) {
            return;
        }

        // Statuses not in this switch leave the current title unchanged. zaishou uses the up-shelf
        // title only when isUpshelf is exactly "1".
        switch (title) {
            case "zaishou":
                if (TextUtils.equals(mCarSearchEntity.isUpshelf, "1")) {
                    destTitle.setText("在售已上架车辆");
                    break;
                }
                destTitle.setText("在售车辆");
                break;
            case "yiyuding":
                destTitle.setText("已预订车辆");
                break;
            case "tuiku":
                destTitle.setText("退库车辆");
                break;
            case "yishou":
                destTitle.setText("已售车辆");
                break;
            case "follow":
                destTitle.setText("评估中车辆");
                break;
        }
    }

    /**
     * 切换到新版车辆列表
     */
    @Override
    protected void submit() {
        // Marks the entity as coming from the old list, gives its route, and copies key into
        // keyword. The whole entity is then passed as URI-encoded JSON to the list-switch route,
        // and this activity finishes so only the other list remains.
        mCarSearchEntity.isNew = 1;
        mCarSearchEntity.route = "/StockList/car_list";    //页面参数
        mCarSearchEntity.keyword = mCarSearchEntity.key;

        String params = SingleInstanceUtils.getGsonInstance().toJson(mCarSearchEntity);
        Router.start(this, "dfc://handle/SwitchCarList?params=" + Uri.encode(params));
        finish();
    }

    /**
     * 打开搜索
     */
    @Override
    protected void search() {
        FengCheAppUtil.addBury("search_in_carlist");
        go2Search(false);
    }


    @OnClick(R.id.top_container_status_filter)
    void showStatusView() {

        // The inventory state event is recorded only for zaishou lists.
        if (TextUtils.equals(mCarSearchEntity.status, "zaishou")) {
            FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_STATE");
        }

        try {
            // The status picker is the router's reactnative page. It receives the entity, with its
            // route set to the status page, as URI-encoded props.
            mCarSearchEntity.route = "/StockList/status";
            Router.parse("dfc://open/reactnative?module=dfc_carList&props=" + Uri.encode(SingleInstanceUtils.getGsonInstance().toJson(mCarSearchEntity)))
                    .call(this, new com.lanvitor.android.router.core.Callback() {
                        @Override
                        public void onResult(Map<String, Object> map) {
                            // The page answers with a string map under param, and
                            // applyFilterParams overwrites the entity from it.
                            Map<String, String> param = (Map<String, String>) map.get("param");
                            applyFilterParams(param);

                            // Colours the status chooser orange to show that a status filter is
                            // applied.
                            findCarStatusName.setTextColor(orange);
                            findCarStatusArrow.setTextColor(orange);
                            findCarStatusArrow.setText("{arrow_down}");

                            // Shows the loading state, gives the sort adapter the new status,
                            // resets paging and reloads. This path does not refresh the linked
                            // count.
                            mEmptyLayout.showLoading();

                            mCarSortAdapter.setListType(mCarSearchEntity.status);
                            resetSearchIndexParam();
                            refreshingSearchCarList();

                            // The title follows the status the picker returned.
                            setToolbarTitle(mCarSearchEntity.status);

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A null map is ignored. Otherwise each listed field is replaced, so a key the page leaves out
     * sets that field to null, since Map.get returns null for missing keys. Fields not listed
     * here, such as model or sellType, keep their old values.
     */
    private void applyFilterParams(Map<String, String> param) {
        if (param == null) {
            return;
        }
        mCarSearchEntity.priceInterval = param.get("priceInterval");
        mCarSearchEntity.assessorId = param.get("assessorId");
        mCarSearchEntity.plateDateInterval = param.get("plateDateInterval");
        mCarSearchEntity.province = param.get("province");
        mCarSearchEntity.city = param.get("city");
        mCarSearchEntity.cityName = param.get("cityName");
        mCarSearchEntity.store = param.get("store");
        mCarSearchEntity.storeName = param.get("storeName");
        mCarSearchEntity.bodyModels = param.get("bodyModels");
        mCarSearchEntity.gearBox = param.get("gearBox");
        mCarSearchEntity.isUpshelf = param.get("isUpshelf");

        mCarSearchEntity.wholesaleStatus = param.get("wholesaleStatus");
        mCarSearchEntity.carColor = param.get("carColor");
        mCarSearchEntity.mileInterval = param.get("mileInterval");
        mCarSearchEntity.emissionStandard = param.get("emissionStandard");
        mCarSearchEntity.status = param.get("status");

        mCarSearchEntity.userCarStatus = param.get("userCarStatus");

        mCarSearchEntity.transferTaskStatus = param.get("transferTaskStatus");

        mCarSearchEntity.purchaseType = param.get("purchaseType");
        mCarSearchEntity.createDateStart = param.get("createDateStart");
        mCarSearchEntity.createDateEnd = param.get("createDateEnd");
        mCarSearchEntity.sort = param.get("sort");
        mCarSearchEntity.key = param.get("key");
        mCarSearchEntity.brand = param.get("brand");
        mCarSearchEntity.series = param.get("series");
        mCarSearchEntity.assessorName = param.get("assessorName");
        mCarSearchEntity.colorName = param.get("colorName");
        mCarSearchEntity.tanGeCheNewState = param.get("tanGeCheNewState");
        mCarSearchEntity.tanGeCheState = param.get("tanGeCheState");
        mCarSearchEntity.isUpShelfJiaxuan = param.get("isUpShelfJiaxuan");
        mCarSearchEntity.hasJiaxuanReport = param.get("hasJiaxuanReport");

    }


    /**
     * 筛选
     */
    @OnClick(R.id.top_container_detail_filter)
    void go2CarDetailSelectActivity() {
        // The filter-click event is always recorded; the inventory variant only for zaishou.
        FengCheAppUtil.addBury("ERP_APP_LIST_CLICK_FILTER");

        if (TextUtils.equals(mCarSearchEntity.status, "zaishou")) {
            FengCheAppUtil.addBury("ERP_APP_INVENTORY_LIST_FILTER");
        }

        try {
            mCarSearchEntity.route = "/StockList/filter";
            // In the selling-car mode (otherType 2), the filter page is asked to hide the shop
            // choice.
            if (otherType == CAR_SOURCE_OPERATION_TYPE_IM) {
                mCarSearchEntity.shopHide = true;
            }

            String params = SingleInstanceUtils.getGsonInstance().toJson(mCarSearchEntity);
            Router.parse("dfc://open/reactnative?module=dfc_carList&props=" + Uri.encode(params))
                    .call(this, new com.lanvitor.android.router.core.Callback() {
                        @Override
                        public void onResult(Map<String, Object> map) {
                            Map<String, String> param = (Map<String, String>) map.get("param");
                            // Same result handling as the status picker. Afterwards the filter
                            // label and the linked count are updated before paging is reset and
                            // the list reloaded.
                            applyFilterParams(param);

                            changeCarSelecteTvState();

                            // 更新联动个数
                            refreshMatchCountState();

                            resetSearchIndexParam();
                            refreshingSearchCarList();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 跳转联动车源列表
     */
    public void onEvent(UnionMatchCountBinder.MatchUnionCarSourceEvent event) {
        // Called with the event from UnionMatchCountBinder. It navigates with the last stored
        // formatParams, which is null if no count request has succeeded yet.
        CarListNavigations.go2UnionCarSourceActivity(this, formatParams, mCarSearchEntity, mQueryKeyWords);
    }

    /**
     * 跳转全国车源列表
     */
    public void onEvent(FindCarItemMatchedBinder.MatchAllCountryCarSourceEvent event) {
        // Called with the event from FindCarItemMatchedBinder. It opens the nationwide list with
        // the same stored formatParams and the current filters.
        CarListNavigations.go2AllCarList(this, formatParams, mCarSearchEntity, mQueryKeyWords);
    }

    @Override
    protected void doActionShareDuotu() {
        // Copies the live keyword into the entity before the base share action runs with it.
        mCarSearchEntity.key = mQueryKeyWords;
        super.doActionShareDuotu();
    }

    @Override
    protected void doActionCarListShare() {
        // Shows the loading dialog, records the entry event, builds the query string, fetches the
        // total count, and then requests the share data with that count.
        showLoadingDialog();
        beforeShareCarListAction();
        final String searchParams = buildSearchParams();

        fetchCarCount(new IndexListener() {
            @Override
            public void onIndexChanged(final int index) {
                // Label made of the brand name plus the series name when a series code is set.
                // Example: brand name A with series code s1 and series name B gives "A B"; with no
                // series code it is just "A".
                String searchCarCondition = mCarSearchEntity.brandName + (TextUtils.isEmpty(mCarSearchEntity.series) ? "" : (" " + mCarSearchEntity.seriesName));
                shareCarApi.generateListCarShare(searchParams,
                        mCarSearchEntity.getCarListShareScene(),
                        String.valueOf(index), //shareCarNum
                        searchCarCondition,
                        mCarSearchEntity.brand)
                        .enqueue(new Callback<StandRespS<ShareCarList>>() {
                            @Override
                            public void onResponse(Call<StandRespS<ShareCarList>> call,
                                                   Response<StandRespS<ShareCarList>> response) {
                                // The dialog is dismissed for every response before the body is
                                // parsed.
                                dismissLoadingDialog();
                                ResponseError err = StandRespS.parseResponse(response);
                                if (err == null) {
                                    ShareCarList shareCarList = response.body().getData();
                                    // A successful response without data shows nothing.
                                    if (shareCarList != null) {
                                        // The entity JSON travels inside the share parameters, so
                                        // the custom action below can rebuild the same search
                                        // later.
                                        final Map<String, String> extraMap = new HashMap<>();
                                        extraMap.put("CarSearchEntity", SingleInstanceUtils.getGsonInstance().toJson(mCarSearchEntity));
                                        ShareConstructorParam param = new ShareConstructorParam.Builder()
                                                .setTitle(shareCarList.getCopywriting())
                                                .setImgUrl(shareCarList.getPicUrl())
                                                .setUrl(shareCarList.getShareUrl())
                                                .setContent(shareCarList.getContent())
                                                .setShareType(0)
                                                .customMoreOperationTypes(new ArrayList<ShareOperationType>() {{
                                                    // Adds the one custom operation handled in
                                                    // onDefinedType below.
                                                    add(CustomOperationType.SPECIAL_CAR);
                                                }})
                                                .setAddChannel(true)
                                                .setScene(mCarSearchEntity.getCarListShareScene())
                                                .setShareCarNum(String.valueOf(index))
                                                .setCarModelName(searchCarCondition)
                                                .setInstallmentParamsJson(SingleInstanceUtils.getGsonInstance().toJson(shareCarList.getInstallmentParams()))
                                                .setExtraDataJson(SingleInstanceUtils.getGsonInstance().toJson(extraMap))
                                                .build();
                                        ShareSocialWindowDelegate.getShareSocialInstance(CarSourceTypeActivity.this,
                                                mRootLayout, param, new ShareClickListenerImp(new ShareResultCallBackImp()) {
                                                    @Override
                                                    public boolean onDefinedType(
                                                            ShareCarViewContainer container,
                                                            ShareOperationType type) {
                                                        // Only the custom SPECIAL_CAR action is handled
                                                        // here; other types go to the default handler.
                                                        if (type.getType() == CustomOperationType.SPECIAL_CAR.getType()) {
                                                            BuryManager.getInstance().bury("SHARE_CHANNEL_ZTTC", "special_car_bury");
                                                            Context context = container.getContext();
                                                            Intent intent = new Intent(context, SCUsedCarChoiceActivity.class);
                                                            // Opens the used-car chooser with its option extras.
                                                            // It also passes the search JSON recovered from the
                                                            // container's extra data, so the chooser starts from
                                                            // the same filters as the shared list.
                                                            intent.putExtra("param_max_selected_count", 100);
                                                            intent.putExtra("param_is_display_all_choice", true);
                                                            intent.putExtra("param_bottom_btn_style", 33);
                                                            intent.putExtra("param_jump_destination", 18);
                                                            ShareConstructorParam param = container.getParam();
                                                            Type type1 = new TypeToken<Map<String, String>>() {
                                                            }.getType();
                                                            String extraJson = param.getExtraDataJson();
                                                            Map<String, String> map = SingleInstanceUtils.getGsonInstance().fromJson(extraJson, type1);
                                                            intent.putExtra("param_car_search_json", map.get("CarSearchEntity"));
                                                            context.startActivity(intent);
                                                            return true;
                                                        }
                                                        return super.onDefinedType(container, type);
                                                    }
                                                }).showWithBury(false);
                                    }
                                } else {
                                    ErrorHandler.commonError(CarSourceTypeActivity.this, err);
                                }
                            }

                            @Override
                            public void onFailure(Call<StandRespS<ShareCarList>> call, Throwable t) {
                                dismissLoadingDialog();
                                // A transport failure is shown as a network error after the dialog
                                // closes.
                                ErrorHandler.commonError(CarSourceTypeActivity.this, ResponseError.networkError());
                            }
                        });
            }
        });
    }

    private String buildSearchParams() {
        // Key-value query string of the current search, used by the share request. isUnion is
        // fixed at "0", and the keyword comes from mQueryKeyWords instead of the entity.
        ApiParams apiParams = new ApiParams();
        apiParams.with("key", mQueryKeyWords);
        apiParams.with("store", mCarSearchEntity.store);
        apiParams.with("isUnion", "0");//是否集团车源
        apiParams.with("province", mCarSearchEntity.province);
        apiParams.with("city", mCarSearchEntity.city);
        apiParams.with("sort", mCarSearchEntity.sort);
        apiParams.with("plateDateInterval", mCarSearchEntity.plateDateInterval);
        apiParams.with("priceInterval", mCarSearchEntity.priceInterval);
        apiParams.with("mileInterval", mCarSearchEntity.mileInterval);
        apiParams.with("bodyModels", mCarSearchEntity.bodyModels);
        apiParams.with("emissionStandard", mCarSearchEntity.emissionStandard);
        apiParams.with("carColor", mCarSearchEntity.carColor);
        apiParams.with("gearBox", mCarSearchEntity.gearBox);
        apiParams.with("assessorId", mCarSearchEntity.assessorId);
        apiParams.with("assessResult", mCarSearchEntity.assessResult);
        apiParams.with("purchaseType", mCarSearchEntity.purchaseType);
        apiParams.with("isUpshelf", mCarSearchEntity.isUpshelf);
        apiParams.with("tanGeCheState", mCarSearchEntity.tanGeCheState);
        apiParams.with("tanGeCheNewState", mCarSearchEntity.tanGeCheNewState);
        apiParams.with("isNewCar", mCarSearchEntity.isNewCar);
        apiParams.with("status", mCarSearchEntity.status);
        apiParams.with("userCarStatus", mCarSearchEntity.userCarStatus);
        apiParams.with("sellType", mCarSearchEntity.sellType);
        apiParams.with("brand", mCarSearchEntity.brand);
        apiParams.with("series", mCarSearchEntity.series);
        apiParams.with("model", mCarSearchEntity.model);
        apiParams.with("wholesaleStatus", mCarSearchEntity.wholesaleStatus);
        return StringsUtil.constructKeyValueParams(apiParams);
    }

    private void fetchCarCount(final IndexListener listener) {
        // Runs the search with page 1 and size 1 only to read the total number. The listener gets
        // that total, or 0 when the payload is null. Example: 37 matching cars give index 37,
        // which is sent as shareCarNum "37".
        appCarApi.searchCarV3(isAllCarMode,
                mQueryKeyWords,
                mCarSearchEntity.store,
                mCarSearchEntity.status,
                mCarSearchEntity.brand,
                mCarSearchEntity.series,
                mCarSearchEntity.model,
                mCarSearchEntity.province,
                mCarSearchEntity.city,
                mCarSearchEntity.sort,
                mCarSearchEntity.userCarStatus,
                mCarSearchEntity.plateDateInterval,
                mCarSearchEntity.priceInterval,
                mCarSearchEntity.mileInterval,
                mCarSearchEntity.bodyModels,
                mCarSearchEntity.emissionStandard,
                mCarSearchEntity.carColor,
                mCarSearchEntity.sellType,
                mCarSearchEntity.createDateStart,
                mCarSearchEntity.createDateEnd,
                mCarSearchEntity.gearBox,
                mCarSearchEntity.assessorId,
                mCarSearchEntity.assessResult,
                mCarSearchEntity.purchaseType,
                mCarSearchEntity.purchaseAuditStatus,
                mCarSearchEntity.isUpshelf,
                mCarSearchEntity.isCertif,
                mCarSearchEntity.isWarrantyPurchase,
                mCarSearchEntity.tanGeCheState,
                mCarSearchEntity.tanGeCheNewState,
                mCarSearchEntity.isNewCar, "",
                mCarSearchEntity.level,
                mCarSearchEntity.wholesaleStatus,
                mCarSearchEntity.transferTaskStatus,
                mCarSearchEntity.evalCreateTimeBegin,
                mCarSearchEntity.evalCreateTimeEnd, "", "",
                mCarSearchEntity.isUpShelfJiaxuan,
                mCarSearchEntity.hasJiaxuanReport, 1, 1)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleCarCount((CarAndCount) o);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        // Failure ends the share flow here: the dialog closes and the listener is
                        // never called.
                        dismissLoadingDialog();
                        ErrorHandler.commonError(CarSourceTypeActivity.this, error);
                    }

                    protected void handleCarCount(CarAndCount o) {
                        int count = o == null ? 0 : o.getTotalNumber();
                        listener.onIndexChanged(count);
                    }
                });
    }

    /**
     * 获取全国匹配车辆数
     */
    protected void getQuanGuoMatchedCount() {

        // Only page 1 fetches the nationwide count, so loading more pages does not repeat the
        // request.
        if (mCurrentIndex != 1) {
            return;
        }
        // Needs a separate permission from the linked count. Without it the adapter gets 0.
        if (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-UNION-CAR")) {
            RetrofitFactory
                    .getUnionInstance()
                    .create(UnionApiService.class)
                    .formatParams(mQueryKeyWords, mCarSearchEntity.brand, mCarSearchEntity.series, mCarSearchEntity.model,
                            mCarSearchEntity.sort, mCarSearchEntity.plateDateInterval, mCarSearchEntity.priceInterval, mCarSearchEntity.mileInterval, mCarSearchEntity.bodyModels,
                            mCarSearchEntity.emissionStandard, mCarSearchEntity.carColor, mCarSearchEntity.gearBox, mCarSearchEntity.tanGeCheState, "", mCarSearchEntity.level, mCarSearchEntity.wholesaleStatus,
                            1, 1)
                    .enqueue(new StandCallback() {
                        @Override
                        protected void onSuccess(Object o) {
                            handleFormatParams((FormatParamsVO) o);
                        }

                        @Override
                        protected void onFailed(ResponseError error) {
                            ErrorHandler.commonError(CarSourceTypeActivity.this, error);
                        }

                        protected void handleFormatParams(FormatParamsVO formatParams) {
                            if (formatParams != null) {
                                int num = formatParams.getNum();
                                if (mSearchCarResultAdapter instanceof FindCarAdapter) {
                                    ((FindCarAdapter) mSearchCarResultAdapter).setQuanGuoMatchedNum(num);
                                }
                                // Shares formatParams with the linked-count request, so the later
                                // of the two answers is the one used for navigation.
                                CarSourceTypeActivity.this.formatParams = formatParams;
                            }
                        }
                    });
        } else if (mSearchCarResultAdapter instanceof FindCarAdapter) {
            ((FindCarAdapter) mSearchCarResultAdapter).setQuanGuoMatchedNum(0);
        }
    }

    /**
     * 卡片中总按钮的点击弹窗
     */
    @OnClick(R.id.btn_yes)
    void orderOperationPop() {
        if (operationType == CAR_SOURCE_OPERATION_TYPE_DEFAULT) {

            // Null unless initViewState built it, which only happens for otherType 2.
            if (operationPopWindow != null) {
                // The flip-car row is shown only with the SHIELD-SALES permission and a selected
                // car whose flip state equals "-5".
                if (FengCheAppLike.hasPermission("SHIELD-SALES") && TextUtils.equals("-5", selectedCar.getTanGeCheState())) {
                    ButterKnife.findById(operationPopWindow.getContentView(), R.id.pop_order_operation_flip_car_layout).setVisibility(View.VISIBLE);
                } else {
                    ButterKnife.findById(operationPopWindow.getContentView(), R.id.pop_order_operation_flip_car_layout).setVisibility(View.GONE);
                }
                // Reads the flag that the jiaxuan click sets to false, so the icon shows until
                // that entry has been used once.
                Boolean carListBnVisible = (Boolean) SharedPreferencesUtils.getParam(this, "jiaxuan_order_bn_visible", true);
                ButterKnife.findById(operationPopWindow.getContentView(), R.id.pop_order_operation_jiaxuan_order_icon).setVisibility(carListBnVisible ? View.VISIBLE : View.GONE);
                ButterKnife.findById(operationPopWindow.getContentView(), R.id.pop_order_operation_jiaxuan_layout).setVisibility(showJxBtn ? View.VISIBLE : View.GONE);
                // Anchored at the bottom centre of the parent view.
                operationPopWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

        } else if (operationType == CAR_SOURCE_OPERATION_TYPE_IM) {//车辆从客户详情列表跳转
            // Returns the selected car to the caller. Until a car is selected, the click does
            // nothing.
            if (selectedCar != null) {
                Intent data = new Intent();
                data.putExtra("carId", selectedCar.getId());
                data.putExtra("pictures", selectedCar.getPicUrl());
                data.putExtra("model", selectedCar.getName());
                // The value from getPriceDouble(0) is multiplied by 10000 before it is returned.
                // Example: 12.5 becomes 125000.0.
                data.putExtra("price", 10000d * selectedCar.getPriceDouble(0));
                setResult(RESULT_OK, data);
                finish();
            }
        } else {// 车辆从维保跳转 关联
            if (selectedCar == null) {
                return;
            }
            // Any other operationType links the car to the maintenance record named in the extras,
            // after the VIN and existing-record checks.
            checkVinAndConnect(this, selectedCar.getId(), getIntent().getStringExtra(UPKEEP_RECORD_ID), getIntent().getStringExtra(UPKEEP_VIN_CODE));
        }
    }

    /**
     * 初始化下单操作弹窗
     */
    private void initOperationPopWindow() {
        // The popup is built once and its listeners read selectedCar when clicked, so they always
        // act on the current selection.
        operationPopWindow = new ConditionWindow(this, R.layout.popview_order_operation);
        operationPopWindow.setHeightWrapContent();
        final View contentView = operationPopWindow.getContentView();
        // The sale row is made visible here only with this permission; otherwise its layout
        // visibility stands.
        if (FengCheAppLike.hasPermission("ORDER-FULL_AMOUNT_CANCLE")) {
            ButterKnife.findById(contentView, R.id.pop_order_operation_sale_layout).setVisibility(View.VISIBLE);
        }
        ButterKnife.findById(contentView, R.id.pop_order_operation_flip_car_layout)
                .setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedCar != null) {
                            // Fetches the car's share data and follows its flip-car order URL
                            // through the protocol jumper. The popup is dismissed as soon as the
                            // request is queued, before the answer arrives.
                            stockAdviceApi.getCarShare(selectedCar.getId(), "")
                                    .enqueue(new Callback<StandRespS<Share>>() {
                                        @Override
                                        public void onResponse(Call<StandRespS<Share>> call,
                                                               Response<StandRespS<Share>> response) {
                                            ResponseError error = StandRespS.parseResponse(response);
                                            if (error == null) {
                                                Share share = response.body().getData();
                                                if (share != null) {
                                                    ProtocolJumpUtil.parseProtocolLogicalUtil(CarSourceTypeActivity.this, share.getTanGeCheOrderUrl());
                                                }
                                            } else {
                                                ErrorHandler.commonError(CarSourceTypeActivity.this, error);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<StandRespS<Share>> call, Throwable t) {
                                            ErrorHandler.commonError(CarSourceTypeActivity.this, ResponseError.networkError());
                                        }
                                    });
                            operationPopWindow.dismiss();
                        }
                    }
                }));
        ButterKnife.findById(contentView, R.id.pop_order_operation_pre_buy)
                .setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedCar != null) {
                            // The booking path sends 1 to getOrderChange; the sale path below
                            // sends 2.
                            tangecheConfirmApi.getOrderChange(selectedCar.getId(), 1)
                                    .enqueue(new Callback<StandResp<TangecheConfirm>>() {
                                        @Override
                                        public void onResponse(Call<StandResp<TangecheConfirm>> call,
                                                               Response<StandResp<TangecheConfirm>> response) {
                                            // A response without a body is reported as a network
                                            // error.
                                            if (response.body() == null) {
                                                ErrorHandler.commonError(CarSourceTypeActivity.this, ResponseError.networkError());
                                                return;
                                            }
                                            TangecheConfirm tangecheConfirm = response.body().getData();
                                            // If the server asks for a prompt, its text is shown
                                            // in the reused dialog and booking starts only from
                                            // the right button. Otherwise booking starts at once.
                                            if (tangecheConfirm != null && tangecheConfirm.isPop()) {
                                                if (withdrawDialog == null) {
                                                    withdrawDialog = new FCDialog(CarSourceTypeActivity.this);
                                                }
                                                withdrawDialog.withContent(TextUtils.isEmpty(tangecheConfirm.getText()) ? "" : tangecheConfirm.getText())
                                                        .withRightButton(new OnButtonClickListener() {
                                                            @Override
                                                            public void onButtonClick() {
                                                                Intent intent = new Intent(CarSourceTypeActivity.this, CarBookingActivity.class);
                                                                // Booking page with ENTRY_TYPE 5 and is_book true,
                                                                // with the customer passed along. Request code 174
                                                                // is handled in onActivityResult, which passes the
                                                                // result on and closes this list.
                                                                intent.putExtra("ENTRY_TYPE", 5);
                                                                intent.putExtra("car_id", selectedCar.getId());
                                                                intent.putExtra("is_book", true);
                                                                intent.putExtra("isFromCustomerInfo", true);
                                                                intent.putExtra("user_info", customerInfo);
                                                                startActivityForResult(intent, 174);
                                                                operationPopWindow.dismiss();
                                                                withdrawDialog.dismiss();
                                                            }
                                                        })
                                                        .show();
                                            } else {
                                                Intent intent = new Intent(CarSourceTypeActivity.this, CarBookingActivity.class);
                                                intent.putExtra("ENTRY_TYPE", 5);
                                                intent.putExtra("car_id", selectedCar.getId());
                                                intent.putExtra("is_book", true);
                                                intent.putExtra("isFromCustomerInfo", true);
                                                intent.putExtra("user_info", customerInfo);
                                                startActivityForResult(intent, 174);
                                                operationPopWindow.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<StandResp<TangecheConfirm>> call, Throwable t) {
                                            ErrorHandler.commonError(CarSourceTypeActivity.this, ResponseError.networkError());
                                        }
                                    });
                        }
                    }
                }));
        ButterKnife.findById(contentView, R.id.pop_order_operation_sale)
                .setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedCar != null) {
                            // Same flow as booking but with 2 sent to the server. The prompt
                            // dialog is a separate reused instance.
                            tangecheConfirmApi.getOrderChange(selectedCar.getId(), 2)
                                    .enqueue(new Callback<StandResp<TangecheConfirm>>() {
                                        @Override
                                        public void onResponse(Call<StandResp<TangecheConfirm>> call,
                                                               Response<StandResp<TangecheConfirm>> response) {
                                            if (response.body() == null) {
                                                ErrorHandler.commonError(CarSourceTypeActivity.this, ResponseError.networkError());
                                                return;
                                            }
                                            TangecheConfirm tangecheConfirm = response.body().getData();
                                            if (tangecheConfirm != null && tangecheConfirm.isPop()) {
                                                if (saleDialog == null) {
                                                    saleDialog = new FCDialog(CarSourceTypeActivity.this);
                                                }
                                                saleDialog.withContent(TextUtils.isEmpty(tangecheConfirm.getText()) ? "" : tangecheConfirm.getText())
                                                        .withRightButton(new OnButtonClickListener() {
                                                            @Override
                                                            public void onButtonClick() {
                                                                Intent intent = new Intent(CarSourceTypeActivity.this, CarBookingActivity.class);
                                                                // Sale entry: ENTRY_TYPE 4 and is_book false, under
                                                                // the same request code 174.
                                                                intent.putExtra("ENTRY_TYPE", 4);
                                                                intent.putExtra("car_id", selectedCar.getId());
                                                                intent.putExtra("is_book", false);
                                                                intent.putExtra("isFromCustomerInfo", true);
                                                                intent.putExtra("user_info", customerInfo);
                                                                startActivityForResult(intent, 174);
                                                                operationPopWindow.dismiss();
                                                                saleDialog.dismiss();
                                                            }
                                                        })
                                                        .show();
                                            } else {
                                                Intent intent = new Intent(CarSourceTypeActivity.this, CarBookingActivity.class);
                                                intent.putExtra("ENTRY_TYPE", 4);
                                                intent.putExtra("car_id", selectedCar.getId());
                                                intent.putExtra("is_book", false);
                                                intent.putExtra("isFromCustomerInfo", true);
                                                intent.putExtra("user_info", customerInfo);
                                                startActivityForResult(intent, 174);
                                                operationPopWindow.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<StandResp<TangecheConfirm>> call, Throwable t) {
                                            ErrorHandler.commonError(CarSourceTypeActivity.this, ResponseError.networkError());
                                        }
                                    });
                        }
                    }
                }));
        ButterKnife.findById(contentView, R.id.pop_order_operation_cancel).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup without any action.
                operationPopWindow.dismiss();
            }
        }));
        ButterKnife.findById(contentView, R.id.pop_order_operation_jiaxuan_layout).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the web order address from the configured H5Page host and the car id, and
                // URL-encodes it as the url parameter of the web route. The stored flag is set to
                // false, so orderOperationPop hides the icon from then on.
                String url = "dfc://open/webv?url=" + URLEncoder.encode(String.format(SCConfig.with().getHostMap().get("H5Page") + "/projects/jupiter-f2e/jupiter-transaction-h5/index.html#/contract/create-order?carId=%s", selectedCar.getId()));
                Router.start(CarSourceTypeActivity.this, url);
                SharedPreferencesUtils.setParam(CarSourceTypeActivity.this, "jiaxuan_order_bn_visible", false);
                operationPopWindow.dismiss();
            }
        }));
    }

    /**
     * 选择车辆：
     * 关联维保车辆
     * 下单
     * 车辆选中通知
     **/
    public void onEventMainThread(OrderOperationIsEnableEvent event) {
        // Runs on each selection change. The first selected car in the selling list becomes
        // selectedCar and enables the button, and if none is selected the last iteration disables
        // it. A null list disables the button; an empty list runs no iteration and leaves the
        // button as it was.
        if (!(mSearchCarResultAdapter instanceof FindCarAdapter)) {
            return;
        }
        List<Car> cars = ((FindCarAdapter) mSearchCarResultAdapter).getSellingCars();
        if (cars == null) {
            disableBtnYes();
        } else {
            for (int i = 0; i < cars.size(); i++) {
                if (cars.get(i).isSelected()) {
                    selectedCar = cars.get(i);
                    enableBtnYes();
                    return;
                }
                if (i == cars.size() - 1) {
                    disableBtnYes();
                }
            }
        }
    }


    private void disableBtnYes() {
        // Disabled layout with a grey background. enableBtnYes below reverses both steps.
        btnYesLayout.setEnabled(false);
        btnYes.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_rectangle_fill_grey_bg));
    }

    private void enableBtnYes() {
        btnYesLayout.setEnabled(true);
        btnYes.setBackground(ContextCompat.getDrawable(this, R.drawable.car_detail_stoke_bg_orange));
    }

    @Override
    protected void onDestroy() {
        // Detaches the match helper, removes the cached search under the current status key, and
        // removes any pending router callback. The key is computed from the status at this moment.
        super.onDestroy();
        if (matchCarActionHelper != null) {
            matchCarActionHelper.onDetachedFromWindow();
        }
        CacheDataUtil.removeMemoryData(getStoreSearchKeyWords());
        Router.removeCallback(mRouterRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only RESULT_OK is handled. Any other result code is not passed to the base class at all.
        if (resultCode == RESULT_OK) {
            // 174 is the booking request started from the popup. Its result is passed to this
            // activity's caller, the router caller is answered with an empty map, and the list
            // closes.
            if (requestCode == 174) {
                setResult(RESULT_OK, data);
                Router.invokeCallback(mRouterRequestCode, Collections.<String, Object>emptyMap());
                finish();
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onActivityResultByChooseBrand(Intent data) {
        super.onActivityResultByChooseBrand(data);
        // The base class applies the brand result; the linked count is then fetched again for the
        // new brand.
        refreshMatchCountState();
    }

    @Override
    protected void onActivityResultBySelectCarDetailInfo(Intent data) {
        // Filters come back through the in-memory cache under the status key, not through data. A
        // missing entry parses from "{}" into a CarSearch with default values, which then
        // overwrite the fields below.
        String storeInfoJson = CacheDataUtil.getMemoryData(getStoreSearchKeyWords(), "{}");
        CarSearch carSearch = SingleInstanceUtils.getGsonInstance().fromJson(storeInfoJson, CarSearch.class);
        mQueryKeyWords = carSearch.key;
        mCarSearchEntity.store = carSearch.store;
        mCarSearchEntity.storeName = carSearch.storeName;
        mCarSearchEntity.brand = carSearch.brand;
        mCarSearchEntity.series = carSearch.series;
        mCarSearchEntity.model = carSearch.model;
        mCarSearchEntity.plateDateInterval = carSearch.plateDateInterval;
        mCarSearchEntity.priceInterval = carSearch.priceInterval;
        mCarSearchEntity.mileInterval = carSearch.mileInterval;
        mCarSearchEntity.bodyModels = carSearch.bodyModels;
        mCarSearchEntity.emissionStandard = carSearch.emissionStandard;
        mCarSearchEntity.carColor = carSearch.carColor;
        mCarSearchEntity.carName = carSearch.carName;
        mCarSearchEntity.gearBox = carSearch.gearBox;
        mCarSearchEntity.city = carSearch.city;
        mCarSearchEntity.cityName = carSearch.cityName;


        mCarSearchEntity.brandName = carSearch.brandName;
        mCarSearchEntity.plateTimeName = carSearch.plateTimeName;
        mCarSearchEntity.priceName = carSearch.priceName;
        mCarSearchEntity.mileName = carSearch.mileName;
        mCarSearchEntity.modelName = carSearch.modelName;
        mCarSearchEntity.emissionName = carSearch.emissionName;
        mCarSearchEntity.colorName = carSearch.colorName;
        mCarSearchEntity.gearBoxName = carSearch.gearBoxName;
        mCarSearchEntity.assessorId = carSearch.assessorId;
        mCarSearchEntity.assessName = carSearch.assessName;
        mCarSearchEntity.assessResult = carSearch.assessResult;
        mCarSearchEntity.purchaseType = carSearch.purchaseType;

        mCarSearchEntity.isUpshelf = carSearch.isUpshelf;
        mCarSearchEntity.tanGeCheState = carSearch.tanGeCheState;
        mCarSearchEntity.tanGeCheNewState = carSearch.tanGeCheNewState;
        mCarSearchEntity.isNewCar = carSearch.isNewCar;
        mCarSearchEntity.tab = carSearch.tab;
        mCarSearchEntity.level = carSearch.level;
        mCarSearchEntity.wholesaleStatus = carSearch.wholesaleStatus;

        carSearch.wholesaleStatus = carSearch.wholesaleStatus;
        mCarSearchEntity.evalCreateTimeBegin = carSearch.evalCreateTimeBegin;
        mCarSearchEntity.evalCreateTimeEnd = carSearch.evalCreateTimeEnd;

        // Afterwards the filter label, the linked count, paging and the list are refreshed in that
        // order.
        changeCarSelecteTvState();

        //条件搜索回来，切换了条件   联动个数也要变化
        refreshMatchCountState();

        resetSearchIndexParam();
        refreshingSearchCarList();
    }

    @Override
    protected void onActivityResultByChooseShop(Intent data) {
        // The chosen area arrives as a StoreEvent under car_location. It is also saved in the
        // carArea preference so that all-car mode reuses it next time.
        StoreEvent storeEvent = (StoreEvent) data.getExtras().get("car_location");
        mCarSearchEntity.store = storeEvent.getCode();
        mCarSearchEntity.province = storeEvent.getProvinceCode();
        mCarSearchEntity.city = storeEvent.getCityCode();
        mTvRightSubmmit.setText(storeEvent.getName());
        CacheDataUtil.putPrefData("carArea", SingleInstanceUtils.getGsonInstance().toJson(storeEvent));

        refreshMatchCountState();

        resetSearchIndexParam();
        refreshingSearchCarList();
    }

    @Override
    protected void onActivityResultBySearch(Intent data) {
        // A missing query becomes "" and the button goes back to the hint. Then the count is
        // refreshed, paging reset and the list reloaded.
        mQueryKeyWords = data.getStringExtra("query");
        if (TextUtils.isEmpty(mQueryKeyWords)) {
            mQueryKeyWords = "";
            if (mBtnSearch != null) {
                mBtnSearch.setText(getString(R.string.hint_findcar_search));
            }
        } else {
            if (mBtnSearch != null) {
                mBtnSearch.setText(mQueryKeyWords);
            }
        }

        refreshMatchCountState();
        resetSearchIndexParam();
        refreshingSearchCarList();
    }


    @Override
    public String getCustomerId(int position) {
        // Every row shares the one customer id from the match info; position is not used.
        String customerId = matchCarSearchInfo.getCustomerId();
        return customerId;
    }

    @Override
    public String getCarId(int position) {
        // Returns null for adapters that are not a FindCarAdapter and for positions outside the
        // item list.
        if (!(mSearchCarResultAdapter instanceof FindCarAdapter)) {
            return null;
        }

        List<Car> cars = ((FindCarAdapter) mSearchCarResultAdapter).getCars();
        if (position >= 0 && position < cars.size()) {
            return cars.get(position).getId();
        } else {
            return null;
        }
    }

    @Override
    public void notifyStateChanged(int position, int likeState) {
        if (!(mSearchCarResultAdapter instanceof FindCarAdapter)) {
            return;
        }

        // Updates the row's like state and redraws. Positions outside the list and a null list are
        // ignored.
        List<Car> cars = ((FindCarAdapter) mSearchCarResultAdapter).getCars();
        if (cars == null) {
            return;
        }
        if (position >= 0 && position < cars.size()) {
            Car car = cars.get(position);
            car.setLikeState(likeState);
            mSearchCarResultAdapter.notifyDataSetChanged();
            // With a customer id, the state is kept per car in matchBodyMap, and an entry is
            // created on the first change. Without one, state 2 adds the car to IntentionCarHolder
            // and any other state removes it. Example: liking car c1 with state 2 and no customer
            // adds c1, and markLikeState sets 2 on it again when a page reloads.
            if (matchCarSearchInfo.getCustomerId() != null) {
                MatchBody body = matchBodyMap.get(car.getId());
                if (body != null) {
                    body.setCupidArrow(likeState);
                } else {
                    MatchBody matchBody = new MatchBody();
                    matchBody.setCupidArrow(likeState);
                    matchBody.setCarId(car.getId());
                    matchBodyMap.put(car.getId(), matchBody);
                }
            } else {
                if (likeState == 2) {
                    IntentionCarHolder.getInstance().add(car);
                } else {
                    IntentionCarHolder.getInstance().remove(car.getId());
                }
            }
        }
    }

    @Override
    public void notifyStateRevert(int position, int likeState) {
        // A revert goes through the same path with the old state, so the map or holder returns to
        // it as well.
        notifyStateChanged(position, likeState);
    }

    // 状态请求处理中时提示
    @Override
    public void notifyStateOnChange(int position) {
        // Shown when the helper reports that a request for this row is still in progress.
        FengCheAppLike.toast("状态请求正在处理，请稍后");
    }

    @Override
    public boolean isMatchCar() {
        // This context always reports match mode to the helper.
        return true;
    }

    private void loadMatchCarList(String customerId) {
        // Replaces matchBodyMap with the server's list, keyed by car id. The map is cleared only
        // after a parsed success, so a null data list leaves it empty. A network failure is
        // ignored and keeps the earlier entries.
        matchApi.getMatchCarList(customerId).enqueue(new Callback<StandRespS<List<MatchBody>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<MatchBody>>> call, Response<StandRespS<List<MatchBody>>> response) {
                ResponseError err = StandRespS.parseResponse(response);
                if (err == null) {
                    List<MatchBody> match = response.body().getData();
                    matchBodyMap.clear();
                    if (match != null) {
                        for (MatchBody body : match) {
                            matchBodyMap.put(body.getCarId(), body);
                        }

                        // The request starts in initData and may finish before the adapter exists.
                        // In that case onRefreshingSearchResult applies the states through
                        // markLikeState when pages arrive.
                        if (mSearchCarResultAdapter != null && mSearchCarResultAdapter instanceof FindCarAdapter) {
                            List<Car> cars = ((FindCarAdapter) mSearchCarResultAdapter).getCars();
                            markLikeState(cars);
                            mSearchCarResultAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<MatchBody>>> call, Throwable t) {

            }
        });
    }

    private void markLikeState(List<Car> cars) {
        // Only sets states and never clears them. A car without a map entry, or not in the holder,
        // keeps the state it already has.
        if (cars != null) {
            if (matchCarSearchInfo.getCustomerId() != null) {
                for (Car car : cars) {
                    MatchBody body = matchBodyMap.get(car.getId());
                    if (body != null) {
                        car.setLikeState(body.getCupidArrow());
                    }
                }
            } else {
                IntentionCarHolder holder = IntentionCarHolder.getInstance();
                for (Car car : cars) {
                    if (holder.contain(car.getId())) {
                        car.setLikeState(2);
                    }
                }
            }
        }
    }

    /**
     * 返回键按下时触发自定义返回处理
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back handling runs on key down, and the event then still goes through normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return defaultProcKeyEvent(event);
    }

    protected boolean defaultProcKeyEvent(KeyEvent event) {
        // Separate hook around super.dispatchKeyEvent that subclasses can override.
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void back() {
        // Plain lists drop their router callback. Match lists answer it with an empty map, so the
        // caller is notified when the user leaves.
        if (matchCarSearchInfo == null) {
            Router.removeCallback(mRouterRequestCode);
        } else {
            Router.invokeCallback(mRouterRequestCode, Collections.EMPTY_MAP);
        }
        finish();
    }

    /**
     * 判断选择的车辆VIN码与维保记录是否一致，不一致时提示后再关联
     */
    private void checkVinAndConnect(final Context context, final String carId, final String recordId, String vinCode) {
        // Links directly when either VIN is missing or both are equal; only two different
        // non-empty VINs trigger the prompt. Example: car VIN V1 with record VIN V2 shows the
        // prompt, while an empty record VIN skips it.
        if (TextUtils.isEmpty(selectedCar.getVin()) || TextUtils.isEmpty(vinCode) || TextUtils.equals(selectedCar.getVin(), vinCode)) {
            checkMaintenanceAndConnect(context, carId, recordId);
        } else {
            final FengCheDialog dialog = new FengCheDialog(context, 0);
            dialog.withMessage("维保查询中VIN码信息与该车辆不一致，是否继续关联？")
                    .withLeftButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    })
                    .withRightButton("继续关联", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            checkMaintenanceAndConnect(context, carId, recordId);
                        }
                    })
                    .show();
        }
    }


    /**
     * 判断所选的车辆是否已经存在一条记录，
     * 如果存在，提示后重新关联
     */
    private void checkMaintenanceAndConnect(final Context context, final String carId, final String recordId) {
        // The loading dialog covers the existence check and is dismissed on both outcomes.
        mLoadingDialog.show();
        upKeepApi.getCarMaintenanceByCarId(carId)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleConnectStatus((UpkeepCarConnectStatus) o);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        mLoadingDialog.dismiss();
                        FengCheAppLike.toast("网络错误");
                    }

                    protected void handleConnectStatus(UpkeepCarConnectStatus connectStatus) {
                        mLoadingDialog.dismiss();
                        // A null status does nothing after the dialog closes. An existing
                        // maintenance link asks for confirmation before linking again.
                        if (connectStatus != null) {
                            if (connectStatus.isMaintenanceConnect()) {
                                final FengCheDialog dialog = new FengCheDialog(context, 0);
                                dialog.withMessage("该车辆已有一份维保查询记录，是否继续关联？")
                                        .withLeftButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .withRightButton("重新关联", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                connectUpkeepCar(CarSourceTypeActivity.this, carId, recordId);
                                            }
                                        })
                                        .show();
                            } else {
                                connectUpkeepCar(CarSourceTypeActivity.this, carId, recordId);
                            }
                        }
                    }
                });
    }


    /**
     * 关联所选车辆与维保记录
     */
    private void connectUpkeepCar(final Context context, final String carId, final String recordId) {
        upKeepApi.connectCar(carId, recordId)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleConnectResult((UpkeepCarConnect) o);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        // errorCodeStatus 2 shows the link-failed message; any other failure shows
                        // the network message.
                        if (error.errorCodeStatus == 2) {
                            FCToast.toast(context, "车辆关联失败", 0, 0);
                        } else {
                            FCToast.toast(context, "网络错误", 0, 0);
                        }
                    }

                    protected void handleConnectResult(UpkeepCarConnect connectUpkeepCar) {
                        // Only an "ok" status completes the link. The maintenance detail URL for
                        // this car is returned to the caller and the activity finishes. Any other
                        // status shows nothing.
                        if (connectUpkeepCar != null && TextUtils.equals(connectUpkeepCar.getStatus(), "ok")) {
                            String url = String.format(FengCheH5PageHost.URLS_UPKEEP.MAINTAIN_DETAIL, carId, "carId");
                            Intent data = new Intent();
                            data.putExtra("url", url);
                            setResult(RESULT_OK, data);
                            finish();
                            FCToast.toast(context, "关联车辆成功", 0, 0);
                        }
                    }
                });
    }

    private void showMatchTip() {
        // The tip shows at most once. matchTipShown stops repeats within this instance, and the
        // stored flag stops them across launches.
        if (!matchTipShown && !FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("car_match_tip_shown", false)) {
            matchTipShown = true;
            // Waits for the next layout so the rows exist. The listener removes itself so it runs
            // only once.
            mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The flag is stored before the rows are scanned. If no visible row has a
                    // match-action view, the tip is not tried again.
                    FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("car_match_tip_shown", true);
                    int childCount = mRecyclerView.getChildCount();

                    // 在第一个带意向按钮的条目下方展示提示
                    for (int i = 0; i < childCount; i++) {
                        View childAt = mRecyclerView.getChildAt(i);
                        View matchAction = childAt.findViewById(R.id.custom_view_match_action);
                        if (matchAction != null) {
                            final SCTip.TipView tip = SCTip.with(CarSourceTypeActivity.this, new SCTip.Builder()
                                    .withTitleText("点此添加为意向车辆", ContextCompat.getColor(CarSourceTypeActivity.this, R.color.fcprompt_fc_c3))
                                    .withTarget(matchAction, SCTip.Gravity.BOTTOM)
                                    .withVerticalShift(-30)
                                    .withHorzontalShift(-10)
                                    .build());

                            tip.show();
                            // The tip hides once the first completely visible item is past
                            // position 0, which means the list has scrolled. The listener then
                            // removes itself.
                            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    int firstVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                                    if (firstVisibleItem > 0) {
                                        mRecyclerView.removeOnScrollListener(this);
                                        tip.hide();
                                    }
                                }
                            });
                            break;
                        }
                    }
                }
            });
        }
    }

    @Override
    @OnClick(R.id.top_container_brand_select)
    @Optional
    void chooseBrand() {
        CarBrandRNParams carBrandRNParams = new CarBrandRNParams();
        // The brand and series pickers receive the same status, store, city, province and up-shelf
        // filters as the list.
        carBrandRNParams.setBrandApi(mCarSearchEntity.status, mCarSearchEntity.store, mCarSearchEntity.city, mCarSearchEntity.province, mCarSearchEntity.isUpshelf);
        carBrandRNParams.setSeriesApi(mCarSearchEntity.status, mCarSearchEntity.store, mCarSearchEntity.city, mCarSearchEntity.province, mCarSearchEntity.isUpshelf);

        try {
            // Results come back through the shared routerCallback field to onBrandSelected.
            Router.parse("dfc://open/reactnative?module=RNCarBrandSelect&props=" + SingleInstanceUtils.getGsonInstance().toJson(carBrandRNParams))
                    .call(this, routerCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A single callback kept as a field and reused for every brand-picker call. It forwards the
     * result map to onBrandSelected.
     */
    private com.lanvitor.android.router.core.Callback routerCallback = new com.lanvitor.android.router.core.Callback() {
        @Override
        public void onResult(Map<String, Object> map) {
            onBrandSelected(map);
        }
    };

    private void onBrandSelected(Map<String, Object> result) {


        // Anything other than a list under items clears brand and series, reloads and refreshes
        // the linked count.
        Object items = result.get("items");
        if (!(items instanceof List)) {
            mCarSearchEntity.brand = "";
            mCarSearchEntity.brandName = "";
            mCarSearchEntity.series = "";
            mCarSearchEntity.seriesName = "";
            resetSearchIndexParam();
            refreshingSearchCarList();

            //更新联动个数
            refreshMatchCountState();

            return;
        }
        List selectedBrands = (List<Map<String, Object>>) items;
        // Only the first brand, and its first series, are used.
        if (selectedBrands.size() > 0) {
            if (selectedBrands.get(0) instanceof Map) {
                Map brand = (Map) selectedBrands.get(0);
                mCarSearchEntity.brand = (String) brand.get("code");
                mCarSearchEntity.brandName = (String) brand.get("name");
                Object series = brand.get("items");
                // A series list that is empty, or whose first entry is not a map, leaves the
                // previous series unchanged. A missing series list clears it.
                if (series instanceof List) {
                    List seriesItems = (List) series;
                    if (seriesItems.size() > 0 && seriesItems.get(0) instanceof Map) {
                        Map serie = (Map) seriesItems.get(0);
                        mCarSearchEntity.series = (String) serie.get("code");
                        mCarSearchEntity.seriesName = (String) serie.get("name");
                    }
                } else {
                    mCarSearchEntity.series = "";
                    mCarSearchEntity.seriesName = "";
                }
            }
        } else {
            // An empty selection also clears brand and series before reloading.
            mCarSearchEntity.brand = "";
            mCarSearchEntity.brandName = "";
            mCarSearchEntity.series = "";
            mCarSearchEntity.seriesName = "";
            resetSearchIndexParam();
            refreshingSearchCarList();
            //更新联动个数
            refreshMatchCountState();
            return;
        }

        // A brand selection ends with the same reload and count refresh as the clearing branches.
        resetSearchIndexParam();
        refreshingSearchCarList();
        //更新联动个数
        refreshMatchCountState();

    }

    @Override
    protected void showGuideView() {
        super.showGuideView();
        // 车源列表切换引导只展示一次，关键key change_car_list_guide
        if (FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("change_car_list_guide", true)) {
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("change_car_list_guide", false);
            // 动画渐入效果
            final Animation anim = AnimationUtils.loadAnimation(this, R.anim.carlib_fade_in);
            // The hint view covers the whole window in the decor view but stays hidden until it
            // knows the switch button's position.
            final CarListChangeHintView hintView = new CarListChangeHintView(this);
            ViewGroup decoView = (ViewGroup) getWindow().getDecorView();
            decoView.addView(hintView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            hintView.setVisibility(View.GONE);
            hintView.setCustomerTips("试试新版!", "点击这里可一键切换新旧版车辆列表", "知道了");

            // get location
            final View v = mToolbar.findViewById(R.id.base_toolbar_change);
            // Without the switch button, the hint view stays added but hidden.
            if (v == null) {
                return;
            }

            // 等待布局完成后再获取位置，否则会得到0
            v.post(new Runnable() {
                @Override
                public void run() {
                    int positions[] = new int[2];
                    // Fills positions with the button's on-screen x and y, which together with its
                    // size place the highlight circle.
                    v.getLocationOnScreen(positions);
                    hintView.setCircleLocation(positions, v.getWidth(), v.getHeight());
                    hintView.setAnimation(anim);
                    hintView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Payload of the jiaxuan status request started in initData; only showJxBtn is read there, and
     * it decides whether the popup shows the jiaxuan row.
     */
    public static class JxOrderBtn {
        public boolean showJxBtn;
        public String jxBtnMsg;

        public String getJxBtnMsg() {
            return jxBtnMsg;
        }

        public void setJxBtnMsg(String jxBtnMsg) {
            this.jxBtnMsg = jxBtnMsg;
        }

        public boolean isShowJxBtn() {
            return showJxBtn;
        }

        public void setShowJxBtn(boolean showJxBtn) {
            this.showJxBtn = showJxBtn;
        }
    }


}
