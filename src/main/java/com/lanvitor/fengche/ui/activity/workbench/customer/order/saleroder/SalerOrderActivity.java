/*
 * Shows a store's orders in a list, filtered by brand, series or model, by store and by a
 * sales-date range, and fetches more rows as the list scrolls. The activity only holds UI state. A
 * presenter owns the OrderSearchEntity and does every fetch, then calls back through the
 * contract's view methods to fill the adapter, toggle its load-more item and switch the empty
 * layout. Each filter writes into that entity and then calls reloadOrderData, which resets the
 * paging parameters before fetching. The date range is first staged in the entity's temp fields by
 * the picker, and copied into the applied fields only when the popup is confirmed. Brand, search
 * and store screens return through onActivityResult with request codes 16, 17 and 18.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order.saleroder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.datepicker.DatePickerDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderSearchEntity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.fengche.ui.activity.findcar.CarSearchActivity;
import com.lanvitor.fengche.util.DatePickerUtils;


import java.util.List;

/**
 * Acts as the presenter's view and as the date picker's listener, so picker results arrive in
 * onSelectCompleted.
 */
public class SalerOrderActivity extends BaseActivity implements DatePickerDialog.OnDateSelectedListener, SalerOderContract.View {
    @BindView(R.id.order_list_all_brand_txt)
    TextView mOrderListAllBrandTxt;
    @BindView(R.id.order_list_all_brand_icon_down)
    IconTextView mOrderListAllBrandIconDown;
    @BindView(R.id.order_list_all_brand_icon_up)
    IconTextView mOrderListAllBrandIconUp;
    @BindView(R.id.order_list_all_brand_layout)
    LinearLayout mOrderListAllBrandLayout;
    @BindView(R.id.order_list_choice_txt)
    TextView mOrderListChoiceTxt;
    @BindView(R.id.order_list_choice_icon_down)
    IconTextView mOrderListChoiceIconDown;
    @BindView(R.id.order_list_choice_icon_up)
    IconTextView mOrderListChoiceIconUp;
    @BindView(R.id.order_list_choice_layout)
    LinearLayout mOrderListChoiceLayout;
    @BindView(R.id.view_horizon_line)
    View mViewHorizonLine;
    @BindView(R.id.header_parent)
    LinearLayout mHeaderParent;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.order_list_item_num_txt)
    TextView mOrderListItemNumTxt;

    /**
     * Orange marks a header filter that is in use; black text with a grey icon marks one that is
     * not.
     */
    @BindColor(R.color.base_fc_c3)
    int mColorBlackF3;
    @BindColor(R.color.base_fc_c1)
    int mColorOrangeF1;
    @BindColor(R.color.base_fc_c6)
    int mColorGreyF6;

    private SalerOrderAdapter adapter;
    private PopupWindow conditionWindow;

    /**
     * These views live in the popup's content view, not in the activity layout, so they are looked
     * up by hand rather than bound by ButterKnife.
     */
    private TextView startSalesTimeTxt;
    private TextView endSalesTimeTxt;
    private LinearLayout salesTimeLayout;
    private DatePickerUtils datePickerUtils;

    /**
     * The last picked range, kept as numbers and formatted into yyyy-MM-dd strings by
     * formatStartDate and formatEndDate.
     */
    private int endDay;
    private int endMonth;
    private int endYear;
    /**
     * Read by the popup's dismiss listener to choose between the orange and grey header styles.
     */
    private boolean salesTimeSelected;
    private int startDay;
    private int startMonth;
    private int startYear;

    private SalerOderContract.Presenter presenter;

    /**
     * ButterKnife.bind must run before initConditionViews and initRecyclerView, because both use
     * bound fields. The first fetch goes through the same gate as scroll paging, so it runs only
     * if the adapter reports its load-more item as enabled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        initPresenter(intent);
        initTitle();
        setContentView(R.layout.activity_saler_order_list);
        ButterKnife.bind(this);
        initConditionViews();
        initRecyclerView();
        loadMoreIfEnabled();
        showLoading();

    }

    private void initPresenter(Intent intent) {
        presenter = createPresenter();
        presenter.attachView(this);
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SalerOrderAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // Returning true while a pull refresh runs consumes every touch, so the list can't be
        // scrolled or tapped until the spinner stops.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipeRefreshLayout.isRefreshing();
            }
        });
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                loadMoreIfEnabled();
            }
        }));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadOrderData();
            }
        });
        // Tapping the empty or error layout retries with a full reset rather than fetching the
        // next page.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadOrderData();
            }
        });
    }

    /**
     * The presenter turns this flag off through enableAdapterLoading, and from then on reaching
     * the end of the list fetches nothing.
     */
    private void loadMoreIfEnabled() {
        if (adapter.isLoadMoreProgressItemEnable()) {
            loadOrderData();
        }
    }

    private void initConditionViews() {
        bindConditionWindow();
    }

    /**
     * The sales-time row is wired to this activity, so its clicks land in onClick. The reset and
     * confirm buttons have their own listeners.
     */
    private void bindConditionWindow() {
        datePickerUtils = new DatePickerUtils(this);
        conditionWindow = new ConditionWindow(this, R.layout.popview_saler_order_choice);
        final View popContentView = conditionWindow.getContentView();
        startSalesTimeTxt = ((TextView) ButterKnife.findById(popContentView, R.id.car_start_sales_time));
        endSalesTimeTxt = ((TextView) ButterKnife.findById(popContentView, R.id.car_end_sales_time));
        salesTimeLayout = ((LinearLayout) ButterKnife.findById(popContentView, R.id.ll_car_sales_time));
        salesTimeLayout.setOnClickListener(Zeus.newEventDelegate(this));
        conditionWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                updateChoiceColor(salesTimeSelected);
            }
        });
        ButterKnife.findById(popContentView, R.id.car_sales_time_reset).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSalesTimeFilter();
            }
        }));
        ButterKnife.findById(popContentView, R.id.yes).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applySalesTimeFilter();
            }
        }));
    }

    /**
     * Clears only the shown texts and the staged temp dates. The applied createDate values, the
     * stored numbers and salesTimeSelected stay as they are until confirm is pressed.
     */
    void resetSalesTimeFilter() {
        startSalesTimeTxt.setText("");
        endSalesTimeTxt.setText("");
        presenter.getSearchEntity().setTempSalesCreateDateEnd("");
        presenter.getSearchEntity().setTempSalesCreateDateStart("");
    }

    /**
     * Copies the staged dates into the applied filter, then dismisses the popup, which triggers
     * the dismiss listener, and then reloads from the first page.
     */
    void applySalesTimeFilter() {
        presenter.getSearchEntity().setCreateDateStart(presenter.getSearchEntity().getTempSalesCreateDateStart());
        presenter.getSearchEntity().setCreateDateEnd(presenter.getSearchEntity().getTempSalesCreateDateEnd());
        mOrderListChoiceTxt.setTextColor(mColorOrangeF1);
        mOrderListChoiceIconUp.setVisibility(View.GONE);
        mOrderListChoiceIconDown.setVisibility(View.VISIBLE);
        // Set before dismiss so the dismiss listener paints the header by whether a range is applied.
        salesTimeSelected = !TextUtils.isEmpty(presenter.getSearchEntity().getTempSalesCreateDateStart())
                || !TextUtils.isEmpty(presenter.getSearchEntity().getTempSalesCreateDateEnd());
        conditionWindow.dismiss();
        reloadOrderData();
    }

    /**
     * Continues from the presenter's current paging state. reloadOrderData resets that state
     * first.
     */
    private void loadOrderData() {
        presenter.loadOrderDataFromNet();
    }

    private void reloadOrderData() {
        presenter.resetLoadDataParams();
        presenter.loadOrderDataFromNet();
    }

    /**
     * The title comes from the in-memory "order_store_name" entry, which handleStoreResult writes,
     * and falls back to the login store name. Only users with the group-view permission get the
     * arrow and the tap that opens store selection.
     */
    private void initTitle() {
        enableNormalTitle();
        final String cacheStoreName = CacheDataUtil.getMemoryData("order_store_name", AccountInfoManager.getLoginInfoWithExitAction().getStoreName());
        mTitle.setText(cacheStoreName);
        if (FengCheAppLike.hasPermission("DEAL-BUY-ORDER-VIEW-GROUP")) {
            mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.baselib_title_arrow_down_orange_icon, 0);
            mTitle.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectStore();
                }
            }));
        } else {
            mTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    protected void search() {
        Intent intent = new Intent(this, CarSearchActivity.class);
        intent.putExtra("CarSearchActivity.SearchType", 1);
        startActivityForResult(intent, 17);
    }

    private void selectStore() {
        Intent intent = new Intent(this, CarLibCityAndShopsActivity.class);
        intent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_SPECIAL);
        startActivityForResult(intent, 18);
    }

    /**
     * A brand pick comes back through onActivityResult with request code 16.
     */
    @OnClick(R.id.order_list_all_brand_layout)
    void go2ChooseBrand() {
        Intent intent = new Intent(this, CarBrandSelectActivity.class);
        intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 0);
        startActivityForResult(intent, 16);
    }

    /**
     * Shows the up arrow while the popup is open, with the popup anchored below the header row.
     */
    @OnClick(R.id.order_list_choice_layout)
    void go2Choice() {
        if (null != conditionWindow) {
            resetChoiceIndicator();
            conditionWindow.showAsDropDown(mHeaderParent);
        }
    }

    void resetChoiceIndicator() {
        mOrderListChoiceTxt.setTextColor(mColorOrangeF1);
        mOrderListChoiceIconUp.setVisibility(View.VISIBLE);
        mOrderListChoiceIconDown.setVisibility(View.GONE);
    }

    /**
     * Both branches end with the down arrow showing. Only the colors depend on whether a range is
     * applied.
     */
    void updateChoiceColor(boolean refresh) {
        if (refresh) {
            mOrderListChoiceIconDown.setTextColor(mColorOrangeF1);
            mOrderListChoiceTxt.setTextColor(mColorOrangeF1);
        } else {
            mOrderListChoiceIconDown.setTextColor(mColorGreyF6);
            mOrderListChoiceTxt.setTextColor(mColorBlackF3);
        }
        mOrderListChoiceIconUp.setVisibility(View.GONE);
        mOrderListChoiceIconDown.setVisibility(View.VISIBLE);
    }

    /**
     * super runs first so the base activity can handle its own views. Here only the sales-time row
     * is handled, and the picker opens seeded with the dates already shown.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_car_sales_time:
                datePickerUtils.showDatePicker(startSalesTimeTxt.getText().toString(), endSalesTimeTxt.getText().toString());
                break;
        }
    }

    /**
     * Stores the six numbers, formats them, and writes each string both to its popup text and to
     * the staged temp field. Nothing is applied until confirm is pressed.
     */
    @Override
    public void onSelectCompleted(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
        salesTimeSelected = true;
        final String startTime = formatStartDate();
        final String endTime = formatEndDate();
        startSalesTimeTxt.setText(startTime);
        presenter.getSearchEntity().setTempSalesCreateDateStart(startTime);
        endSalesTimeTxt.setText(endTime);
        presenter.getSearchEntity().setTempSalesCreateDateEnd(endTime);
    }

    @Override
    public void onCancel() {

    }

    /**
     * Months and days below 10 get a leading zero, so month 3 and day 15 become "03" and "15". The
     * year is concatenated as it is.
     */
    private String formatStartDate() {
        return this.startYear + "-" + (startMonth < 10 ? ("0" + startMonth) : startMonth) + "-" + (startDay < 10 ? "0" + startDay : startDay);
    }

    private String formatEndDate() {
        return this.endYear + "-" + (endMonth < 10 ? ("0" + endMonth) : endMonth) + "-" + (endDay < 10 ? "0" + endDay : endDay);
    }

    /**
     * Results that are not RESULT_OK are ignored. The request code picks the handler for the
     * screen that returned.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            if (requestCode == 16) {
                handleBrandResult(data);
            } else if (requestCode == 17) {
                handleSearchResult(data);
            } else if (requestCode == 18) {
                handleStoreResult(data);
            }
        }
    }

    /**
     * Brand, series and model are cleared before the new pick is applied, so picking only a brand
     * drops an earlier series or model. Each level is set only if the pick carries it. The header
     * turns orange if any of the three ends up non-empty.
     */
    private void handleBrandResult(Intent data) {
        if (data != null) {
            presenter.getSearchEntity().resetBrandModelSeries();
            SelectEvent selectEvent = data.getExtras().getParcelable("car_type");
            if (selectEvent != null) {
                if (selectEvent.getBrand() != null) {
                    presenter.getSearchEntity().setBrand(selectEvent.getBrand().getCode());
                }
                if (selectEvent.getSeries() != null) {
                    presenter.getSearchEntity().setSeries(selectEvent.getSeries().getCode());
                }
                if (selectEvent.getModel() != null) {
                    presenter.getSearchEntity().setModel(selectEvent.getModel().getCode());
                }
            }
            if (TextUtils.isEmpty(presenter.getSearchEntity().getBrand())
                    && TextUtils.isEmpty(presenter.getSearchEntity().getSeries())
                    && TextUtils.isEmpty(presenter.getSearchEntity().getModel())) {
                mOrderListAllBrandIconDown.setTextColor(mColorGreyF6);
                mOrderListAllBrandTxt.setTextColor(mColorBlackF3);
            } else {
                mOrderListAllBrandTxt.setTextColor(mColorOrangeF1);
                mOrderListAllBrandIconDown.setTextColor(mColorOrangeF1);
            }
            //刷新数据
            reloadOrderData();
        }
    }

    private void handleSearchResult(Intent intent) {
        if (intent != null) {
            intent.getStringExtra("query");
        }
    }

    /**
     * Caches the store name and id in memory so that initTitle shows the chosen store next time,
     * then reloads the list for that store.
     */
    private void handleStoreResult(Intent data) {
        if (data != null) {
            String storeId = data.getStringExtra("STORE_ID");
            String storeName = data.getStringExtra("STORE_NAME");
            mTitle.setText(storeName);
            presenter.getSearchEntity().setStoreId(storeId);
            CacheDataUtil.putMemoryData("order_store_name", storeName);
            CacheDataUtil.putMemoryData("order_store_id", presenter.getSearchEntity().getStoreId());
            reloadOrderData();
        }
    }

    /**
     * Another screen leaves a deleted order's id under this memory key. The row is removed from
     * the adapter and the key is cleared, so each deletion is applied only once.
     */
    private void removeDeletedOrderItem() {
        String deleteOrderId = CacheDataUtil.getMemoryData("TransactionOrderCallBack.DELETE_ORDER_ID", "");
        if (!TextUtils.isEmpty(deleteOrderId)) {
            adapter.removeDeleteItem(deleteOrderId);
            CacheDataUtil.removeMemoryData("TransactionOrderCallBack.DELETE_ORDER_ID");
        }
    }

    /**
     * Running in onStart means that returning from the deleting screen updates the list without a
     * network reload.
     */
    @Override
    protected void onStart() {
        super.onStart();
        removeDeletedOrderItem();
        // This screen handles no EventBus event (no onEvent method), so it does not register:
        // EventBus refuses a subscriber without one.
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Removing every pending handler task keeps the count-hiding runnable from touching the view
     * after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        presenter.detachView();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Called from initPresenter. The search entity starts with two fixed type values.
     */
    @Override
    public SalerOderContract.Presenter createPresenter() {
        return SalerOrderPresenter.newInstance(new OrderSearchEntity("straight_pay_order", "purchase"));
    }

    /**
     * Each null check here guards against calls made before ButterKnife.bind has set the field.
     */
    @Override
    public void showError() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    @Override
    public void showLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showLoading();
        }
    }

    @Override
    public void cancelRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void handleError(ResponseError error) {
        ErrorHandler.commonError(this, error);
    }

    @Override
    public void setListDataToView(List<CarOrderEntity> data) {
        adapter.setDataList(data);
    }

    @Override
    public void addListDataToView(List<CarOrderEntity> data) {
        adapter.addAllDataToList(data);
    }

    @Override
    public void enableAdapterLoading(boolean enable) {
        adapter.setLoadingMoreProgressItemState(enable);
    }

    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * UI thread.
     */
    private Handler handler = new Handler();

    @Override
    public void showLoadingResultItem(String text) {
        mOrderListItemNumTxt.setText(text);
        mOrderListItemNumTxt.setVisibility(View.VISIBLE);
        // The count text hides after 2000 ms. Each call drops the earlier pending task and posts a
        // new one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mOrderListItemNumTxt.setVisibility(View.GONE);
            }
        }, 2000);
    }

    /**
     * If the empty layout is showing, it switches to its full-screen loading state. Otherwise the
     * pull-to-refresh spinner is shown over the current list.
     */
    @Override
    public void showResetLoading() {
        if (null != mEmptyLayout && mEmptyLayout.getVisibility() == View.VISIBLE) {
            mEmptyLayout.showLoading();
        } else {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showEmpty() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showEmpty();
        }
    }

    @Override
    public void emptyHide() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }
}
