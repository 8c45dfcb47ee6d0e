/*
 * Shows a vehicle-dispatch dashboard: a grid of car-list categories with per-category counts, a
 * selectable store and city scope, and entry points to union, consignment, micro-shop, new-car and
 * record-car screens. onCreate binds the views, builds the category list, and then starts three
 * independent requests whose callbacks show or hide sections. storeId and cityCode are shared
 * state: they scope the stats request and the lists opened from the grid, and onActivityResult
 * replaces them. Grid taps arrive as SelectFindItemEvent through EventBus, which delivers them
 * only between onStart and onStop.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.FindCarGridAdapter;
import com.lanvitor.fengche.api.dashboard.WeiDianApi;
import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.api.findcar.CarApi;
import com.lanvitor.fengche.api.findcar.FindCarApi;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.carunion.entitys.UnionCarSourceEntity;
import com.lanvitor.fengche.common.FindCarType;
import com.lanvitor.fengche.event.findcar.SelectFindItemEvent;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.model.findcar.CarStat;
import com.lanvitor.fengche.model.findcar.LeasingReplaceState;
import com.lanvitor.fengche.model.findcar.WeiDian;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发车
 */
public class FindCarActivity extends BaseActivity {

    /**
     * List-type codes. The ones used here go into the "list_type" extra of CarSourceTypeActivity,
     * through gotoCarSourceList or directly in onEvent.
     */
    public static final String CAR_ASSESSMENT = "follow";
    public static final String CAR_ASSESSMENT_ALL = "assess";
    public static final String CAR_TYPE_ALL = "";
    public static final String CAR_TYPE_RETURN = "tuihuo";
    public static final String CAR_TYPE_BOOKED = "yiyuding";
    public static final String KEY_CAR_ALL = "quanguo";
    public static final String CAR_TYPE_SELLING_DONW = "zaishouAndDown";
    public static final String CAR_TYPE_SELLING_UP = "zaishouAndUp";
    public static final String CAR_TYPE_SELLING_ZAISHOU = "zaishou";
    public static final String CAR_TYPE_SELLED = "yishou";
    public static final String CAR_TYPE_CANCEL = "tuiku";

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.find_car_shop)
    TextView mShopName;
    @BindView(R.id.find_car_shop_arrow)
    IconTextView mShopSelectArrow;
    @BindView(R.id.find_car_add_num)
    TextView mAddNum;
    @BindView(R.id.find_car_grid)
    GridView mGrid;
    @BindView(R.id.find_car_union_layout)
    RelativeLayout mUnion;
    @BindView(R.id.find_car_sell_new_car_layout)
    LinearLayout findCarSellNewCarLayout;
    @BindView(R.id.new_car_brand_des)
    TextView newCarBrandDesTxt;
    @BindView(R.id.new_car_num_des)
    TextView newCarNumDesTxt;
    @BindView(R.id.ll_find_car_union_car_source_layout)
    LinearLayout mLlUnionCarSourceRootLayout;
    @BindView(R.id.ll_find_car_union_car_source_childlayout)
    LinearLayout mLlChildUnionCarSourceLayout;
    @BindView(R.id.tv_union_car_source_des_info)
    TextView mTvUnionCarSourceInfo;
    @BindView(R.id.ll_replace_sale_car_source_layout)
    LinearLayout mReplaceSaleCarRootLayout;

    /**
     * The current list scope. initViews restores it from preferences and onActivityResult replaces
     * it. It is sent with getCarStat and with the category lists, but not with the record-car
     * screen.
     */
    private String storeId = "";
    private String cityCode = "";
    private FindCarGridAdapter gridAdapter;
    private FCLoadingDialog loadingDialog;
    private AppCarApi appCarApi;
    /**
     * itemTypes and labels are matched by index in the grid. Both are built under the same
     * permission checks in the same order, so a change to one list must be made to the other.
     */
    private List<FindCarType> itemTypes = new ArrayList<>();
    private List<String> labels = new ArrayList<>();

    //region lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // title
        enableNormalTitle("发车");
        // Replaces the fixed title set by the line above with the caller's "title" extra.
        mTitle.setText(getIntent().getStringExtra("title"));
        // The title submit button, which leads to submit(), is shown only to users who may create
        // cars.
        mTitleSubmit.setVisibility(FengCheAppLike.hasPermission("APP-TABLE-CREATE_CAR") ? View.VISIBLE : View.GONE);

        // The order matters here. ButterKnife.bind needs the inflated layout. initViews must
        // create gridAdapter and appCarApi before initItemTypes and loadCarStat use them.
        setContentView(R.layout.activity_findcar);
        ButterKnife.bind(this);
        initViews();
        initItemTypes();
        loadReplaceSaleState();
        loadCarStat();
        loadUnionCarNumState();
    }

    private void initViews() {

        loadingDialog = new FCLoadingDialog(this);

        // A store picked earlier takes priority over the login store. cityCode has no login
        // fallback and defaults to empty.
        mShopName.setText(CacheDataUtil.getPrefData("store_name", AccountInfoManager.getLoginInfoWithExitAction().getStoreName()));
        storeId = CacheDataUtil.getPrefData("store_id", AccountInfoManager.getLoginInfoWithExitAction().getStore());

        cityCode = CacheDataUtil.getPrefData("city_code", "");

        // INVISIBLE rather than GONE keeps the arrow's space in the header row.
        if (FengCheAppLike.hasPermission("APP-CAR-SELECT_SHOP"))
            mShopSelectArrow.setVisibility(View.VISIBLE);
        else
            mShopSelectArrow.setVisibility(View.INVISIBLE);
        // Tapping the empty or error layout retries only the stats request, not the union or
        // consignment checks.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCarStat();
            }
        });
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCarStat();
            }
        });

        // These two start states come from permissions only. loadUnionCarNumState later hides the
        // union source layout again if the server reports no cars.
        if (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-UNION-CAR")) {
            mUnion.setVisibility(View.VISIBLE);
        } else {
            mUnion.setVisibility(View.GONE);
        }
        if (FengCheAppLike.hasPermission("UNION-CHECK-ALLYINFO")) {
            mLlUnionCarSourceRootLayout.setVisibility(View.VISIBLE);
        } else {
            mLlUnionCarSourceRootLayout.setVisibility(View.GONE);
        }
        gridAdapter = new FindCarGridAdapter(this);
        mGrid.setAdapter(gridAdapter);

        CarApi carApi = RetrofitFactory.getDefault().create(CarApi.class);
        appCarApi = RetrofitFactory.getErpInstance().create(AppCarApi.class);
    }
    //endregion

    private void initItemTypes() {
        // Category order here is the grid order. For example, a user with neither wholesale
        // permission nor ACCREDIT-CAR-APPRAISE gets five cells: SELLING_ALL, SELLING_UP, YUDING,
        // SALED, TUIKU.
        itemTypes.add(FindCarType.SELLING_ALL);
        itemTypes.add(FindCarType.SELLING_UP);
        if (FengCheAppLike.hasPermission("APP-CAR_DETAIL-BATCH_PRICE_NET_MANAGE") ||
                FengCheAppLike.hasPermission("SHIELD-APPRAISER")) {
            itemTypes.add(FindCarType.WHOLESALE_UP);
        }
        itemTypes.add(FindCarType.YUDING);
        itemTypes.add(FindCarType.SALED);
        if (FengCheAppLike.hasPermission("ACCREDIT-CAR-APPRAISE")) {
            itemTypes.add(FindCarType.ASSESSING);
        }
        itemTypes.add(FindCarType.TUIKU);
        gridAdapter.setItemTypes(itemTypes);
    }

    private void loadReplaceSaleState() {
        // Queries by the login store, not the selected storeId, so changing the shop scope does
        // not re-run this check.
        RetrofitFactory.getOrderInstance().create(FindCarApi.class).getIsConsignmentShop(AccountInfoManager.getLoginInfoWithExitAction().getStore())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxApiCallBack() {
                    @Override
                    public void onHttpError(ResponseError error) {
                        // HTTP errors are reported to the user. Other throwables are ignored,
                        // which leaves the consignment entry at its layout default visibility.
                        ErrorHandler.commonError(FindCarActivity.this, error);

                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {

                    }

                    @Override
                    public void doOnDataAction(Object o) {
                        updateReplaceSaleVisibility((StandRespI<LeasingReplaceState>) o);
                    }

                    private void updateReplaceSaleVisibility(StandRespI<LeasingReplaceState> o) {
                        // The consignment entry appears only when both the consignment flag and
                        // the secLease flag equal 1. Any other combination, such as 1 and 0, hides
                        // it.
                        if (o.getData().getConsignment() == 1 && o.getData().getSecLease() == 1) {
                            mReplaceSaleCarRootLayout.setVisibility(View.VISIBLE);
                        } else {
                            mReplaceSaleCarRootLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void loadUnionCarNumState() {
        // Without this permission no request is made, and the layout stays GONE from initViews.
        if (FengCheAppLike.hasPermission("UNION-CHECK-ALLYINFO")) {
            RetrofitFactory.getUnionInstance().create(UnionApiService.class).getUnionCarNumState(1, 1).enqueue(new Callback<StandRespS<UnionCarSourceEntity>>() {
                @Override
                public void onResponse(Call<StandRespS<UnionCarSourceEntity>> call, Response<StandRespS<UnionCarSourceEntity>> response) {
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        int totalNum = response.body().getData().getTotalNumber();
                        // The summary text is fetched only when there is at least one union car. A
                        // total of 0 hides the whole section.
                        if (totalNum > 0) {
                            loadUnionCarSourceInfo();
                            mLlUnionCarSourceRootLayout.setVisibility(View.VISIBLE);
                        } else {
                            mLlUnionCarSourceRootLayout.setVisibility(View.GONE);
                        }
                    } else {
                        ErrorHandler.commonError(FindCarActivity.this, error);
                    }
                }

                @Override
                public void onFailure(Call<StandRespS<UnionCarSourceEntity>> call, Throwable t) {
                    // A transport failure puts the page's empty layout into its error state, even
                    // though only this side section failed.
                    onNetError();
                }
            });
        }
    }

    private void loadCarStat() {
        // This runs at start, on pull-to-refresh, on an empty-layout tap, and after a new shop is
        // picked. The spinner is stopped on both success and failure, so a refresh never hangs.
        appCarApi.getCarStat(cityCode, storeId).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object o) {
                updateCarStat((CarStat) o);
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (mSwipe != null) mSwipe.setRefreshing(false);
                ErrorHandler.commonError(FindCarActivity.this, error);
            }

            protected void updateCarStat(CarStat carStat) {
                if (mSwipe != null) mSwipe.setRefreshing(false);
                // On a null result the labels keep their previous values and the empty layout is
                // not hidden.
                if (carStat != null) {
                    // One "共%d辆" label is added per grid cell under the same permission branches
                    // as initItemTypes. For the five-cell example the counts are zaishou,
                    // zaishouAndUp, yiYuDing, yihsou and tuiku.
                    labels.clear();
                    labels.add(String.format(Locale.CHINA, "共%d辆", carStat.getZaishou()));
                    labels.add(String.format(Locale.CHINA, "共%d辆", carStat.getZaishouAndUp()));
                    if (FengCheAppLike.hasPermission("APP-CAR_DETAIL-BATCH_PRICE_NET_MANAGE") ||
                            FengCheAppLike.hasPermission("SHIELD-APPRAISER"))
                        labels.add(String.format(Locale.CHINA, "共%d辆", carStat.getPishouCount()));
                    labels.add(String.format(Locale.CHINA, "共%d辆", carStat.getYiYuDing()));
                    labels.add(String.format(Locale.CHINA, "共%d辆", carStat.getYihsou()));
                    if (FengCheAppLike.hasPermission("ACCREDIT-CAR-APPRAISE"))
                        labels.add(String.format(Locale.CHINA, "共%d辆", carStat.getPinggu()));
                    labels.add(String.format(Locale.CHINA, "共%d辆", carStat.getTuiku()));

                    gridAdapter.setLabels(labels);

                    // The daily-added count comes from the national day figure. This text view
                    // also opens the full list in gotoAllCountryCar.
                    mAddNum.setText(String.format(Locale.CHINA, "今日新增%d辆", carStat.getQuanguoDay()));

                    mEmptyLayout.hide();
                }
            }
        });
    }

    /**
     * 联盟车源详情
     */
    private void loadUnionCarSourceInfo() {
        // Called only after loadUnionCarNumState has found a positive total. The server's text is
        // shown as-is.
        RetrofitFactory.getUnionInstance().create(UnionApiService.class).getNewUnionCarSumState().enqueue(new Callback<StandRespS<String>>() {
            @Override
            public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    mTvUnionCarSourceInfo.setText(response.body().getData());
                } else {
                    ErrorHandler.commonError(FindCarActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                // Unlike loadUnionCarNumState, a failure here is reported through the common error
                // handler instead of the empty layout.
                ResponseError errors = ResponseError.error_2(t);
                ErrorHandler.commonError(FindCarActivity.this, errors);
            }
        });
    }


    @OnClick(R.id.find_car_sell_new_car_layout)
    void goNewCarList() {
        FengCheAppUtil.addBury("dfc_newcar_entry");
        Intent intent = new Intent(this, FCWebView.getSCCTowerActivity());
        intent.putExtra("title", getString(R.string.new_car_door));
        // The selected storeId is appended directly to the page URL, so the new-car page follows
        // the shop scope.
        intent.putExtra("url", FengCheH5PageHost.URLS.NEW_CAR_LIST + storeId);
        startActivity(intent);
    }

    @OnClick(R.id.find_car_shop_arrow)
    void goShopList() {
        // The permission is checked again here as well as through the arrow's visibility. Request
        // code 0 is matched in onActivityResult.
        if (FengCheAppLike.hasPermission("APP-CAR-SELECT_SHOP")) {
            FengCheAppUtil.addBury("car_source_range");
            Intent intent = new Intent(this, CarLibCityAndShopsActivity.class);
            intent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_COMMON);
            startActivityForResult(intent, 0);
        }
    }

    @OnClick(R.id.find_car_weidian)
    void goWeiDian() {
        //微店
        loadingDialog.show();
        FengCheAppUtil.addBury("dfc_weidian_entry_cheyuan");
        RetrofitFactory.getSiteInstance().create(WeiDianApi.class).getWeidianShare().enqueue(new Callback<StandRespI<WeiDian>>() {
            @Override
            public void onResponse(Call<StandRespI<WeiDian>> call, Response<StandRespI<WeiDian>> response) {
                // Once attachedWindow is false the callback does nothing, including not dismissing
                // the dialog, so no UI work runs after the window goes away.
                if (!attachedWindow) return;
                loadingDialog.dismiss();
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    WeiDian weiDian = response.body().getData();
                    Intent intent = new Intent(FindCarActivity.this, FCWebView.getSCCTowerActivity());
                    intent.putExtra("title", weiDian.getName());
                    intent.putExtra("url", weiDian.getShareUrl());
                    startActivity(intent);
                } else {
                    ErrorHandler.commonError(FindCarActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<WeiDian>> call, Throwable t) {
                // A failure only closes the dialog, with no message to the user.
                if (!attachedWindow) return;
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 跳转到车源列表
     */
    private void gotoCarSourceList(String listType) {
        Intent intent = new Intent(this, CarSourceTypeActivity.class);
        intent.putExtra("list_type", listType);
        // Only the empty "all" type clears the scope and flags appraisal support. Every other type
        // passes the current storeId and cityCode.
        if (TextUtils.equals(CAR_TYPE_ALL, listType)) {
            intent.putExtra("store_id", "");
            intent.putExtra("city_code", "");
            intent.putExtra("has_appraisal", true); // 说明有评估功能
        } else {
            intent.putExtra("store_id", storeId);
            intent.putExtra("city_code", cityCode);
        }
        intent.putExtra("isFromCarSourceType", false);
        startActivity(intent);
    }

    @OnClick(R.id.find_car_union_layout)
    void gotoUnionCar() {
        FengCheAppUtil.addBury("UNION_TO_CAR_LIST");
        // Opens the car source list through the router, with a URL-encoded params query preset in
        // the link.
        Router.start(this, "dfc://open/carSourceList?isHome=0&params=%7b%22car_source%22%3a%5b%7b%22value%22%3a%22%e8%81%94%e7%9b%9f%e8%bd%a6%e6%ba%90%22%2c%22index%22%3a4%2c%22code%22%3a%226%22%7d%5d%7d");

    }

    @OnClick(R.id.find_car_add_num)
    void gotoAllCountryCar() {
        FengCheAppUtil.addBury("CHENIU_KUCUN_ZONGLIANG");
        Router.start(this, "scheme://open/carSourceList?isHome=0");
    }

    @OnClick(R.id.iv_title_common_tip)
    void goTips() {
        Intent intent = new Intent(this, FCWebView.getSCCTowerActivity());
        intent.putExtra("title", getString(R.string.title_fragment_find_car));
        intent.putExtra("url", FengCheH5PageHost.TIPS.CAR_SOURCE);
        startActivity(intent);
    }

    @OnClick(R.id.ll_replace_sale_car_source_layout)
    void goReplaceCarList() {
        // Opens the list route with type 1 in the component given to setComponentName. The entry
        // is visible only when loadReplaceSaleState found both flags equal to 1.
        Map<String, Object> params = new HashMap<>();
        params.put("route", "/List");
        params.put("type", 1);
        RNManager.getInstance()
                .setComponentName("tangecheB")
                .setProps(params)
                .startActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This handles only the shop picker started with request code 0. The new scope is written
        // to preferences so the next initViews restores it, and then the counts are reloaded for
        // it.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            String storeName = data.getStringExtra("STORE_NAME");
            mShopName.setText(storeName);
            storeId = data.getStringExtra("STORE_ID");
            cityCode = data.getStringExtra("CITY_CODE");
            CacheDataUtil.putPrefData("store_name", storeName);
            CacheDataUtil.putPrefData("store_id", storeId);
            CacheDataUtil.putPrefData("city_code", cityCode);
            loadCarStat();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNetError() {
        if (mEmptyLayout != null) mEmptyLayout.showError();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so grid taps are handled only while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Dispatches on the event's code string. Codes that match no case are ignored. "selling_up"
     * and "wholesale_up" build the intent inline, because they need IS_UP_SHELF (and WHOLE_STATUS)
     * beyond what gotoCarSourceList sets.
     */
    public void onEvent(SelectFindItemEvent event) {
        Intent intent = new Intent(this, CarSourceTypeActivity.class);
        switch (event.getCode()) {
            case "selling_all":
                FengCheAppUtil.addBury("menu_cars_onsale");
                gotoCarSourceList(CAR_TYPE_SELLING_ZAISHOU);
                break;
            case "selling_up":
                FengCheAppUtil.addBury("menu_cars_upshelf");
                intent.putExtra("list_type", CAR_TYPE_SELLING_ZAISHOU); // 在售
                intent.putExtra("store_id", storeId);
                intent.putExtra("city_code", cityCode);
                // "1" limits the on-sale list to cars that are up on the shelf. The wholesale case
                // below sends an empty value and uses WHOLE_STATUS instead.
                intent.putExtra("IS_UP_SHELF", "1"); // 上架的
                intent.putExtra("isFromCarSourceType", false);
                startActivity(intent);
                break;
            case "wholesale_up":
                intent.putExtra("list_type", CAR_TYPE_SELLING_ZAISHOU); // 在售
                intent.putExtra("store_id", storeId);
                intent.putExtra("city_code", cityCode);
                intent.putExtra("IS_UP_SHELF", ""); // 批发
                intent.putExtra("isFromCarSourceType", false);
                intent.putExtra("WHOLE_STATUS", "upshelf");
                startActivity(intent);
                FengCheAppUtil.addBury("CHENIU_ERP_APP_PIFA");
                break;
            // This is the only category opened without a tracking event.
            case "yuding":
                gotoCarSourceList(CAR_TYPE_BOOKED);
                break;
            case "saled":
                FengCheAppUtil.addBury("menu_cars_sale");
                gotoCarSourceList(CAR_TYPE_SELLED);
                break;
            case "assess":
                FengCheAppUtil.addBury("menu_cars_assess");
                gotoCarSourceList(CAR_ASSESSMENT);
                break;
            case "tuku":
                FengCheAppUtil.addBury("menu_cars_cancel");
                gotoCarSourceList(CAR_TYPE_CANCEL);
                break;
            default:
                break;
        }
    }

    @Override
    protected void submit() {
        // 提交(录入车辆)
        FengCheAppUtil.addBury("ERP_APP_INVENTORY_ADD");
        // Record mode without edit, using the title "录入车辆".
        gotoRecordCar("录入车辆", false);
    }

    /**
     * 录入车辆
     */
    private void gotoRecordCar(String title, boolean isEditCarIn) {
        Intent intent = new Intent(this, RecordCarActivity.class);
        intent.putExtra("RECORD_CAR_TITLE", title);
        intent.putExtra("IS_EDIT_CAR_IN", isEditCarIn);
        intent.putExtra("editType", 0); // 直接录入
        // The store comes from the login, not from the selected storeId, so new cars are recorded
        // against the user's own store whatever scope is shown.
        intent.putExtra("STORE_ID", AccountInfoManager.getLoginInfoWithExitAction().getStore());
        intent.putExtra("STORE_NAME", AccountInfoManager.getLoginInfoWithExitAction().getStoreName());
        startActivity(intent);
    }
}
