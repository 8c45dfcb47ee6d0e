/*
 * Shows a paged list of cars that match a warranty search, lets the user narrow it by keyword,
 * brand, sort order and filter, and opens a warranty H5 page for the selected car. All criteria
 * live in one shared CarSearch. Each way of changing it (search result, brand pick, filter screen,
 * sort event, pull to refresh) resets currentPage to 1 and reloads page "1", while the adapter's
 * load-more listener increments currentPage and requests the next page. loadCars replaces the list
 * on page 1 and appends to it otherwise, and updateConfirmState then sets the confirm button from
 * the list and the adapter's selection. Confirming goes through checkQualityStatus, which queries
 * the store's prompt and, when required, the car's detection expiry before opening the page.
 */
package com.lanvitor.fengche.ui.activity.workbench.quality;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.CarSortAdapter;
import com.lanvitor.fengche.adapter.quality.QualityCarListAdapter;
import com.lanvitor.fengche.api.carlib.CarLibErpApi;
import com.lanvitor.fengche.api.carlib.CarLibQualityApi;
import com.lanvitor.fengche.api.quality.QualityCarApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.event.findcar.SortEvent;
import com.lanvitor.fengche.eventlibrary.webview.quality.QualityCarEvent;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.model.findcar.Brand;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.lib.base.widget.dialog.FengCheDialog;
import com.lanvitor.fengche.lib.car.model.assess.Prompt;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.model.quality.QualityCar;
import com.lanvitor.fengche.model.quality.QualityCarStatus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.ui.activity.findcar.CarChoiceActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarSearchActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 品质车选车列表
 */
public class QualityCarListActivity extends BaseActivity {
    @BindView(R.id.base_toolbar_search_title)
    Button mSearchTitle;
    @BindView(R.id.quality_ll_condition)
    LinearLayout mLlCondition;
    @BindView(R.id.quality_tv_brand)
    TextView mTvBrand;
    @BindView(R.id.quality_tv_sort)
    TextView mTvSort;
    @BindView(R.id.quality_tv_filter)
    TextView mTvFilter;
    @BindView(R.id.quality_tv_order_total)
    TextView mTvOrderTotal;
    @BindView(R.id.quality_srl_create_order)
    SwipeRefreshLayout mSrlCreateOrder;
    @BindView(R.id.quality_rv_order_list)
    RecyclerView mRvOrderList;
    @BindView(R.id.quality_tv_confirm)
    TextView mTvConfirm;

    /**
     * Created in onCreate from the ERP Retrofit instance; loadCars is its only user, running the
     * paged car search.
     */
    private QualityCarApi qualityCarApi;
    private QualityCarListAdapter adapter;
    private Context context;
    private FCLoadingDialog loadingDialog;
    /**
     * Page number last requested; set back to 1 whenever the criteria change and incremented by
     * the load-more listener before each further request.
     */
    private int currentPage;
    private CarLibErpApi carLibErpApi;
    private CarLibQualityApi carLibQualityApi;
    /**
     * The single set of search criteria that every entry point edits; the filter screen's result
     * replaces the whole object instead of editing fields.
     */
    private CarSearch carSearch;
    private Gson gson;
    /**
     * Sort dropdown shown under the condition bar; onEvent(SortEvent) dismisses it and applies the
     * chosen sort.
     */
    private ConditionWindow conditionWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();
        setContentView(R.layout.activity_quality_create_order);
        // Must come before initViews, which uses the @BindView fields this fills.
        ButterKnife.bind(this);
        this.context = this;
        // Created before initData, because initData calls loadCars straight away.
        qualityCarApi = RetrofitFactory.getErpInstance().create(QualityCarApi.class);
        initViews();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the onEvent methods receive events only while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each picker screen has its own request code (2 for brand, 3 for filter, 1 for the search
     * screen opened by search and submit), and onActivityResult switches on these codes.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.quality_tv_brand:
                intent = new Intent(this, CarBrandSelectActivity.class);
                intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 0);
                startActivityForResult(intent, 2);
                break;
            case R.id.quality_tv_sort:
                conditionWindow.showAsDropDown(mLlCondition);
                // The arrow points up while the dropdown is open; the dismiss listener set in
                // initViews turns it back down.
                mTvSort.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_up,0);
                break;
            case R.id.quality_tv_filter:
                intent = new Intent(this, CarChoiceActivity.class);
                intent.putExtra("has_appraisal", false);
                intent.putExtra("list_type", "quanguo");
                // The current criteria are handed over as JSON under the "quanguo" key; on result
                // 3 the same key is read back and replaces carSearch.
                CacheDataUtil.putMemoryData("quanguo", gson.toJson(carSearch));
                startActivityForResult(intent, 3);
                break;
            case R.id.quality_tv_confirm:
                // Nothing happens when no car is selected; updateConfirmState also disables the
                // button in that state.
                QualityCar.ItemsBean selectCar = adapter.getSelectCar();
                if (selectCar != null) {
                    checkQualityStatus(context, selectCar.getId());
                }
                break;
        }
    }


    public void onEvent(QualityCarEvent qualityCarEvent) {
        // Re-evaluates the confirm button against the adapter's current data and selection each
        // time a QualityCarEvent is posted.
        updateConfirmState(adapter.getData(), adapter.getSelectCar());
    }

    @SuppressWarnings("unused")
    public void onEvent(SortEvent sortEvent) {
        // Applies the chosen sort and reloads from page 1 with the fixed page size of 10.
        conditionWindow.dismiss();
        carSearch.sort = sortEvent.getSort();
        currentPage = Integer.valueOf("1");
        loadCars(context, carSearch, "1", String.valueOf(10));
    }

    @Override
    protected void search() {
        super.search();
        startActivityForResult(new Intent(this, CarSearchActivity.class), 1);
    }

    @Override
    protected void submit() {
        super.submit();
        startActivityForResult(new Intent(this, CarSearchActivity.class), 1);
    }

    @Override
    protected void back() {
        super.back();
    }

    /**
     * Cancelled results are ignored. Request 1 sets the keyword, and an empty query clears it and
     * restores the "搜索" title. Request 2 copies brand, series and model codes from the returned
     * SelectEvent, using "" for any level not chosen, so a brand alone leaves series and model
     * empty. Request 3 replaces carSearch with the cached JSON. Every case then reloads page 1.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String query = data.getStringExtra("query");
                    if (TextUtils.isEmpty(query)) {
                        carSearch.key = "";
                        mSearchTitle.setText("搜索");
                    } else {
                        carSearch.key = query;
                        mSearchTitle.setText(query);
                    }
                    currentPage = Integer.valueOf("1");
                    loadCars(context, carSearch, "1", String.valueOf(10));
                    break;
                case 2:
                    // If the extras hold no SelectEvent, the previous brand, series and model stay
                    // as they were, but the list still reloads.
                    SelectEvent selectEvent = data.getExtras().getParcelable("car_type");
                    if (selectEvent != null) {
                        Brand brand = selectEvent.getBrand();
                        Brand series = selectEvent.getSeries();
                        Brand model = selectEvent.getModel();
                        if (brand != null) {
                            carSearch.brand = brand.getCode();
                        } else {
                            carSearch.brand = "";
                        }
                        if (series != null) {
                            carSearch.series = series.getCode();
                        } else {
                            carSearch.series = "";
                        }
                        if (model != null) {
                            carSearch.model = model.getCode();
                        } else {
                            carSearch.model = "";
                        }
                    }
                    currentPage = Integer.valueOf("1");
                    loadCars(context, carSearch, "1", String.valueOf(10));
                    break;
                case 3:
                    String gsonString = CacheDataUtil.getMemoryData("quanguo", "");
                    // The whole object is replaced, so defaults set in initData (status, store,
                    // sort, isCertif, isWarrantyPurchase) remain only as far as the cached JSON
                    // still carries them.
                    carSearch = gson.fromJson(gsonString, CarSearch.class);
                    currentPage = Integer.valueOf("1");
                    loadCars(context, carSearch, "1", String.valueOf(10));
                    break;
            }
        }
    }

    /**
     * Builds the loading dialog, click handlers, sort dropdown, pull to refresh and the paged car
     * list. Every clickable condition view routes to onClick through the same event delegate.
     */
    private void initViews() {
        loadingDialog = new FCLoadingDialog(context);
        mTvBrand.setOnClickListener(Zeus.newEventDelegate(this));
        mTvSort.setOnClickListener(Zeus.newEventDelegate(this));
        conditionWindow = new ConditionWindow(context, R.layout.popview_sort);
        // With outside touches turned off, the popup does not close on a tap outside it, so the
        // sort event is what normally dismisses it.
        conditionWindow.setOutsideTouchable(false);
        conditionWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTvSort.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_down,0);
            }
        });
        // The sort list lives inside the popup's content view, so it is looked up there and not in
        // the activity layout.
        RecyclerView sortRecycleView = (RecyclerView) conditionWindow.getContentView().findViewById(R.id.rv_sort);
        sortRecycleView.setLayoutManager(new LinearLayoutManager(context));
        sortRecycleView.setHasFixedSize(true);
        final CarSortAdapter sortAdapter = new CarSortAdapter(context);
        // The list type "zaishouAndUp" is passed to the sort adapter unchanged.
        sortAdapter.setListType("zaishouAndUp");
        sortRecycleView.setAdapter(sortAdapter);

        mTvFilter.setOnClickListener(Zeus.newEventDelegate(this));
        mSrlCreateOrder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = Integer.valueOf("1");
                loadCars(context, carSearch, "1", String.valueOf(10));
                // The refresh spinner stops at once; loadCars shows its own loading dialog for
                // page 1 instead.
                mSrlCreateOrder.setRefreshing(false);
            }
        });
        mRvOrderList.setLayoutManager(new LinearLayoutManager(context));
        mRvOrderList.setHasFixedSize(true);
        List<QualityCar.ItemsBean> list = new ArrayList<>();
        adapter = new QualityCarListAdapter(context, list);
        // The empty view is inflated against mRootLayout for layout parameters but not attached,
        // because the adapter shows it itself.
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_layout_quality, mRootLayout, false));
        // Load more uses page size 10, the same pageSize that every loadCars call passes.
        adapter.openLoadMore(10, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so the request asks for the following page:
                // after page 1, the first load-more asks for "2".
                currentPage++;
                loadCars(context, carSearch, String.valueOf(currentPage), String.valueOf(10));
            }
        });
        mRvOrderList.setAdapter(adapter);
        mTvConfirm.setOnClickListener(Zeus.newEventDelegate(this));
    }

    /**
     * Sets the default criteria before the first load: status "zhibao", the logged-in store, sort
     * "dayUp", isCertif "1", isWarrantyPurchase "0" and quanguoSearch false, then requests page 1.
     * It also creates the two APIs that checkQualityStatus needs.
     */
    private void initData() {
        carLibQualityApi = RetrofitFactory.getQualityInstance().create(CarLibQualityApi.class);
        carLibErpApi = RetrofitFactory.getErpInstance().create(CarLibErpApi.class);
        currentPage = Integer.valueOf("1");
        gson = SingleInstanceUtils.getGsonInstance();
        carSearch = new CarSearch();
        carSearch.quanguoSearch = false;
        carSearch.status = "zhibao";
        carSearch.store = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        carSearch.sort = "dayUp";
        carSearch.isCertif = "1";
        carSearch.isWarrantyPurchase = "0";
        loadCars(context, carSearch, "1", String.valueOf(10));
    }

    /**
     * The confirm button is visible only when the list has at least one item. It is enabled with
     * colour c1 only when a car is selected, and otherwise disabled and coloured c8. A null list,
     * as passed after a failed load, hides it.
     */
    private void updateConfirmState(List<QualityCar.ItemsBean> list, QualityCar.ItemsBean selectCar) {
        if (list != null && list.size() > 0) {
            mTvConfirm.setVisibility(View.VISIBLE);
        } else {
            mTvConfirm.setVisibility(View.GONE);
        }
        if (selectCar != null) {
            mTvConfirm.setBackgroundColor(ContextCompat.getColor(context, R.color.base_fc_c1));
            mTvConfirm.setEnabled(true);
        } else {
            mTvConfirm.setBackgroundColor(ContextCompat.getColor(context, R.color.base_fc_c8));
            mTvConfirm.setEnabled(false);
        }
    }

    /**
     * A two-step check before opening the warranty page for car id. The store's Prompt comes
     * first: detection 1 fetches the car's status, and if detective_expired is true a dialog
     * explains the 30-day limit, otherwise the page opens. Detection 0 opens the page directly.
     * Any other detection value, a null prompt, a non-null parseResponse result or a network
     * failure leads to nothing.
     */
    private void checkQualityStatus(final Context context, final String id) {
        carLibQualityApi.prompt(AccountInfoManager.getLoginInfoWithExitAction().getStore()).enqueue(new Callback<StandRespS<Prompt>>() {
            @Override
            public void onResponse(Call<StandRespS<Prompt>> call, Response<StandRespS<Prompt>> response) {
                // A null result from parseResponse is taken as success here; anything else ends
                // the flow without feedback.
                if (null == StandRespS.parseResponse(response)) {
                    Prompt prompt = response.body().getData();
                    if (prompt == null) {
                        return;
                    }
                    if (prompt.getDetection() == 1) {
                        //需要提前相应检测  没有则弹框提示  有则根据相应检测状态  跳转的对应的h5页面
                        carLibErpApi.getIsQaExpired(id).enqueue(new Callback<StandRespS<QualityCarStatus>>() {
                            @Override
                            public void onResponse(Call<StandRespS<QualityCarStatus>> call, Response<StandRespS<QualityCarStatus>> response) {
                                if (null == StandRespS.parseResponse(response)) {
                                    // A null status is treated as not expired, so the page opens.
                                    if (response.body().getData() != null && response.body().getData().isDetective_expired()) {
                                        final FengCheDialog dialog = new FengCheDialog(context, 0);
                                        dialog.withMessage("车辆已超过30天检测有效期, 请联系蓝桥实施顾问安排检测")
                                                .withOKButton("我知道了", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .show();
                                    } else {
                                        // Records a tracking event with the car id before opening
                                        // the page, as the detection-0 branch also does.
                                        FengCheAppUtil.addBury("DFC_BUY_WARRANTY_DETERMINE", id);
                                        Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());
                                        intent.putExtra("url",
                                                String.format(FengCheH5PageHost.URLS_QUALITY.QUALITY_H5_IDEA, id, "1"));
                                        startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<StandRespS<QualityCarStatus>> call, Throwable t) {

                            }
                        });
                    } else if (prompt.getDetection() == 0) {
                        //无需有效期检测  直接跳转h5页面
                        FengCheAppUtil.addBury("DFC_BUY_WARRANTY_DETERMINE", id);
                        Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());
                        intent.putExtra("url",
                                String.format(FengCheH5PageHost.URLS_QUALITY.QUALITY_H5_IDEA, id, "1"));
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Prompt>> call, Throwable t) {

            }
        });
    }

    /**
     * Page "1" means a fresh load: it shows the loading dialog, and on success it replaces the
     * adapter data, clears the selection, updates the total line and scrolls to the top. Any other
     * page appends its items, or ends load-more when the page comes back empty.
     */
    private void loadCars(Context context, CarSearch carSearch, final String page, final String pageSize) {
        if (TextUtils.equals(page, "1")) {
            loadingDialog.show();
        }
        if (carSearch == null) {
            return;
        }
        qualityCarApi.searchCar(carSearch.quanguoSearch, carSearch.key,
                carSearch.store, carSearch.status, carSearch.brand, carSearch.series, carSearch.model,
                carSearch.province, carSearch.city, carSearch.sort, carSearch.userCarStatus, carSearch.plateDateInterval,
                carSearch.priceInterval, carSearch.mileInterval, carSearch.bodyModels, carSearch.emissionStandard, carSearch.carColor,
                carSearch.sellType, carSearch.createDateStart, carSearch.createDateEnd, carSearch.gearBox,
                carSearch.assess, carSearch.assessResult, carSearch.purchaseType, carSearch.isUpshelf, this.carSearch.isCertif,
                this.carSearch.isWarrantyPurchase, page, pageSize).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object result) {
                // The callback result is cast to QualityCar before handling.
                handleCars((QualityCar) result);
            }

            protected void handleCars(QualityCar qualityCar) {
                if (TextUtils.equals(page, "1")) {
                    loadingDialog.dismiss();
                    adapter.setNewData(qualityCar.getItems());
                    // The selection is reset after new data arrives, so the confirm button stays
                    // disabled until the user picks again.
                    adapter.resetSelectCar();
                    updateConfirmState(qualityCar.getItems(), adapter.getSelectCar());
                    mTvOrderTotal.setText(new StringBuffer()
                            .append("共").append(qualityCar.getTotalNumber()).append("辆符合质保"));
                    mRvOrderList.scrollToPosition(0);
                } else {
                    if (qualityCar.getItems() != null && qualityCar.getItems().size() > 0) {
                        // Passing true keeps load-more open for further pages, while the
                        // empty-page branch passes false to stop it.
                        adapter.notifyDataChangedAfterLoadMore(qualityCar.getItems(), true);
                    } else {
                        adapter.notifyDataChangedAfterLoadMore(false);
                    }
                }
            }


            @Override
            protected void onFailed(ResponseError responseError) {
                // On failure, page 1 only closes the dialog and keeps the old rows, while later
                // pages end load-more. Either way the confirm button is then hidden, because null
                // is passed as the list.
                if (TextUtils.equals(page, "1")) {
                    loadingDialog.dismiss();
                } else {
                    adapter.notifyDataChangedAfterLoadMore(false);
                }
                updateConfirmState(null, adapter.getSelectCar());
            }
        });
    }
}
