/*
 * Dashboard screen that shows customer counts for one store and opens filtered customer lists.
 * onCreate binds the views, takes the store from the login info, creates the presenter and asks it
 * for that store's data. The presenter answers through loadDataSuccess or loadDataFail, which stop
 * the refresh spinner and fill the counters and the three arrival bars. Pull-to-refresh and a
 * store picked in CarLibCityAndShopsActivity both reload using the current shopCode. Each card
 * click builds a CustomerFilterModel from shopCode and shopName and starts CustomerActivity with
 * it.
 */
package com.lanvitor.fengche.crm.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.common.CustomerType;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.crm.model.DashboardViewModel;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer.AddCustomerEntryActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerFilterModel;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerSearchActivity;

import java.util.Locale;

public class CustomerPageActivity extends BaseActivity implements CustomerPageContract.View {

    /**
     * Request code for the store picker. onActivityResult only reacts to results tagged with this
     * code.
     */
    public static final int REQ_CODE_PICK_BELONG_STORE = 100;

    @BindView(R.id.layout_swipe_refresh)
    SwipeRefreshLayout layoutSwipeRefresh;

    //layout

    @BindView(R.id.layout_select_shop)
    View layoutSelectShop;
    /**
     * These three layouts are the tracks for the arrival bars. updateProgressBars uses the width
     * of the track with the largest count as the full length shared by all three bars.
     */
    @BindView(R.id.layout_progress_no_arrive)
    RelativeLayout layoutProgressNoArrive;
    @BindView(R.id.layout_progress_one_arrive)
    RelativeLayout layoutProgressOneArrive;
    @BindView(R.id.layout_progress_more_arrive)
    RelativeLayout layoutProgressMoreArrive;
    /**
     * Visible only to holders of APP-USER-MANAGER; initView sets this.
     */
    @BindView(R.id.layout_customer_invalid)
    RelativeLayout layoutCustomerInvalid;

    //textView

    @BindView(R.id.tv_select_shop)
    TextView tvSelectShop;
    @BindView(R.id.tv_more_arrive_count)
    TextView tvMoreArriveCount;
    @BindView(R.id.tv_one_arrive_count)
    TextView tvOneArriveCount;
    @BindView(R.id.tv_no_arrive_count)
    TextView tvNoArriveCount;
    @BindView(R.id.tv_customer_in_sale_count)
    TextView tvCustomerInSaleCount;
    @BindView(R.id.tv_customer_success_count)
    TextView tvCustomerSuccessCount;
    @BindView(R.id.tv_customer_success_month_count)
    TextView tvCustomerSuccessMonthCount;
    @BindView(R.id.tv_customer_fail_sale_count)
    TextView tvCustomerFailSaleCount;
    @BindView(R.id.tv_customer_fail_sale_month_count)
    TextView tvCustomerFailSaleMonthCount;
    @BindView(R.id.tv_customer_invalid_count)
    TextView tvCustomerInvalidCount;
    @BindView(R.id.tv_customer_invalid_month_count)
    TextView tvCustomerInvalidMonthCount;
    @BindView(R.id.tv_customer_all_count)
    TextView tvCustomerAllCount;

    //imageView

    @BindView(R.id.progress_more_arrive)
    ImageView progressMoreArrive;
    @BindView(R.id.progress_one_arrive)
    ImageView progressOneArrive;
    @BindView(R.id.progress_no_arrive)
    ImageView progressNoArrive;

    /**
     * Created in initView and replaceable through setPresenter. It is used for the first load,
     * pull-to-refresh, store-pick reloads and onDestroy.
     */
    private CustomerPageContract.Presenter presenter;
    /**
     * The store whose data is shown. It starts as the login user's store, is overwritten after a
     * store pick, and is copied into every filter model.
     */
    private String shopCode;
    private String shopName;
    /**
     * Stays 0 until loadData converts 8dp to pixels. Before that, the clamp in setProgressWidth
     * has no effect.
     */
    private int minWidth;//进度条最小宽度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_page);
        enableSearchBack();
        // Binding must follow setContentView so the @BindView fields find their views. It must
        // also precede initView, which uses those fields.
        ButterKnife.bind(this);

        // initView has to run first because it creates the presenter and sets the shopCode that
        // loadData sends.
        initView();
        loadData();
    }

    @OnClick(R.id.tv_toolbar_search)
    void goSearch() {
        FengCheAppUtil.addBury("search_in_customerlist");
        Intent intent = new Intent(this, CustomerSearchActivity.class);
        intent.putExtra("ext_from_customer_list", true); // 是否从客户列表页启动客户搜索
        startActivity(intent);
    }

    private void initView() {

        User loginInfo = AccountInfoManager.getLoginInfoWithExitAction();
        // The page opens on the user's own store. A later pick in onActivityResult replaces both
        // values.
        shopCode = loginInfo.getStore();
        shopName = loginInfo.getStoreName();
        // The presenter gets this activity as its view, so results come back through
        // loadDataSuccess or loadDataFail.
        presenter = new CustomerPagePresenter(new CustomerPageRepoImpl(), this);
        // The add-customer toolbar button is set up only when the user holds the create-user
        // permission.
        if (FengCheAppLike.hasPermission("APP-TABLE-CREATE_USER")) {
            setupAddButton();
        }
        tvSelectShop.setText(shopName);
        // Tapping the store row opens the picker. The listener is passed through
        // Zeus.newEventDelegate before it is attached.
        layoutSelectShop.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShopPicker();
            }
        }));

        if (FengCheAppLike.hasPermission("APP-USER-MANAGER")) {
            layoutCustomerInvalid.setVisibility(View.VISIBLE);
        } else {
            layoutCustomerInvalid.setVisibility(View.GONE);
        }

        // A pull gesture reloads whichever store is currently selected, which after a pick may not
        // be the login store. The spinner is hidden again in loadDataSuccess or loadDataFail.
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadShopData(shopCode);
            }
        });
    }

    private void loadData() {
        // minWidth is set before the first request, so it is ready when the bars are sized.
        minWidth = DisplayUtils.dpToPxInt(this, 8.0f);

        // The spinner is started in code here because the first load is not triggered by a pull
        // gesture.
        layoutSwipeRefresh.setRefreshing(true);

        presenter.loadShopData(shopCode);
    }

    @Override
    public void setPresenter(CustomerPageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadDataSuccess(final DashboardViewModel dashboardViewModel) {
        // The spinner stops in every case. On a null model, the counters and bars keep their
        // previous values.
        layoutSwipeRefresh.setRefreshing(false);

        if (null != dashboardViewModel) {
            tvCustomerInSaleCount.setText(String.valueOf(dashboardViewModel.getMidSaleCount()));
            tvNoArriveCount.setText(String.valueOf(dashboardViewModel.getArriveNoneCount()));
            tvOneArriveCount.setText(String.valueOf(dashboardViewModel.getArriveOnceCount()));
            tvMoreArriveCount.setText(String.valueOf(dashboardViewModel.getArriveManyCount()));
            tvCustomerSuccessCount.setText(String.valueOf(dashboardViewModel.getDealCount()));
            // Locale.CHINA fixes how %d is formatted. The three formatted texts read, in turn, as
            // the number closed, lost and invalid this month.
            tvCustomerSuccessMonthCount.setText(String.format(Locale.CHINA, "本月成交%d人", dashboardViewModel.getMonthDealCount()));
            tvCustomerFailSaleCount.setText(String.valueOf(dashboardViewModel.getFailCount()));
            tvCustomerFailSaleMonthCount.setText(String.format(Locale.CHINA, "本月战败%d人", dashboardViewModel.getMonthFailCount()));
            tvCustomerInvalidCount.setText(String.valueOf(dashboardViewModel.getInvalidationCount()));
            tvCustomerInvalidMonthCount.setText(String.format(Locale.CHINA, "本月无效%d人", dashboardViewModel.getMonthInvalidationCount()));
            tvCustomerAllCount.setText(String.valueOf(dashboardViewModel.getTotalCount()));
            // Bar sizing is posted to a view's queue so it runs later on the main thread. getWidth
            // on the track layouts returns 0 until they have been laid out, so reading it
            // immediately would be too early.
            findViewById(R.id.layout_in_sale).post(new Runnable() {
                @Override
                public void run() {
                    updateProgressBars(dashboardViewModel.getArriveNoneCount(), dashboardViewModel.getArriveOnceCount(), dashboardViewModel.getArriveManyCount());
                }
            });
        }
    }

    @Override
    public void loadDataFail(ResponseError error) {
        // Error display is handed to ErrorHandler.commonError, and the counters keep their old
        // values.
        layoutSwipeRefresh.setRefreshing(false);
        ErrorHandler.commonError(this, error);
    }

    /**
     * Gives each bar its share of the total, scaled to the track of the largest count. Example:
     * counts 2, 6 and 2 with the one-arrival track 300px wide give a sum of 10. The widths are
     * then ceil(0.2*300)=60, ceil(0.6*300)=180 and 60.
     */
    private void updateProgressBars(int noArrive, int oneArrive, int moreArrive) {
        // Negative counts are clamped to 0 so they can neither shrink the sum nor produce negative
        // widths.
        if (noArrive < 0) noArrive = 0;
        if (oneArrive < 0) oneArrive = 0;
        if (moreArrive < 0) moreArrive = 0;

        int parentMaxWidth;
        // Ties go to the first branch that matches. With equal counts, the no-arrival track is
        // chosen before the one-arrival track.
        if (noArrive >= oneArrive && noArrive >= moreArrive) {
            parentMaxWidth = layoutProgressNoArrive.getWidth();
        } else if (oneArrive >= noArrive && oneArrive >= moreArrive) {
            parentMaxWidth = layoutProgressOneArrive.getWidth();
        } else {
            parentMaxWidth = layoutProgressMoreArrive.getWidth();
        }

        // The sum is a double so the divisions below use floating point. With int division, 2/10
        // would be 0.
        double sum = noArrive + oneArrive + moreArrive;
        // When all counts are zero, this branch avoids dividing by zero. setProgressWidth then
        // raises each bar to minWidth.
        if (sum == 0) {
            setProgressWidth(progressNoArrive, 0);
            setProgressWidth(progressOneArrive, 0);
            setProgressWidth(progressMoreArrive, 0);
        } else {
            // ceil rounds up, so any nonzero share gets at least 1px even before the minimum-width
            // clamp.
            setProgressWidth(progressNoArrive, (int) Math.ceil(noArrive / sum * parentMaxWidth));
            setProgressWidth(progressOneArrive, (int) Math.ceil(oneArrive / sum * parentMaxWidth));
            setProgressWidth(progressMoreArrive, (int) Math.ceil(moreArrive / sum * parentMaxWidth));
        }
    }

    private void setProgressWidth(ImageView progress, int widthPx) {
        // Widths below minWidth are raised to it, so even a zero count shows a short stub.
        // Example: a 300px track with counts 1, 0 and 99 gives ceil(3)=3px for the first bar,
        // which is then raised to minWidth, e.g. 24px at density 3.
        if (minWidth >= 0 && widthPx < minWidth) {
            widthPx = minWidth;
        }
        // The width is changed on the existing params, which are then set back so the view lays
        // itself out again at the new width.
        ViewGroup.LayoutParams params = progress.getLayoutParams();
        params.width = widthPx;
        progress.setLayoutParams(params);
    }

    @Override
    protected void onDestroy() {
        presenter.detachFromView();
        super.onDestroy();
    }

    private void openShopPicker() {
        Intent intent = new Intent(CustomerPageActivity.this, CarLibCityAndShopsActivity.class);
        // The picker is opened in its ENTER_SPECIAL entry mode, for a result tagged with
        // REQ_CODE_PICK_BELONG_STORE.
        intent.putExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, CarLibCityAndShopsActivity.ENTER_SPECIAL);
        startActivityForResult(intent, REQ_CODE_PICK_BELONG_STORE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancel, a different request or missing data leaves the current store unchanged. The
        // null check guards the getStringExtra calls.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_PICK_BELONG_STORE && data != null) {
            // The picker returns the store under the keys STORE_ID and STORE_NAME. A missing key
            // yields null, which is shown and sent to loadShopData as it is.
            shopCode = data.getStringExtra("STORE_ID");
            shopName = data.getStringExtra("STORE_NAME");
            tvSelectShop.setText(shopName);

            // The spinner is shown in code because this reload is not started by a pull gesture.
            layoutSwipeRefresh.setRefreshing(true);
            presenter.loadShopData(shopCode);
        }
    }

    /**
     * Each card logs its own event code through addBury, then opens the list with a filter index.
     * The indexes are: in sale 0, no arrival 1, one arrival 2, many arrivals 3, success 4, fail 5,
     * invalid 6, all 7.
     */
    @OnClick({R.id.layout_customer_in_sale, R.id.layout_customer_in_sale_none_arrive, R.id.layout_customer_in_sale_one_arrive, R.id.layout_customer_in_sale_many_arrive,
            R.id.layout_customer_success, R.id.layout_customer_fail, R.id.layout_customer_invalid, R.id.layout_customer_all})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.layout_customer_in_sale:
                FengCheAppUtil.addBury("CRM_APP_CLASSIFY_SZ");
                openCustomerList(this, buildFilterModel(0));
                break;
            case R.id.layout_customer_in_sale_none_arrive:
                FengCheAppUtil.addBury("CRM_APP_CLASSIFY_WDD");
                openCustomerList(this, buildFilterModel(1));
                break;
            case R.id.layout_customer_in_sale_one_arrive:
                FengCheAppUtil.addBury("CRM_APP_CLASSIFY_YCDD");
                openCustomerList(this, buildFilterModel(2));
                break;
            case R.id.layout_customer_in_sale_many_arrive:
                FengCheAppUtil.addBury("CRM_APP_CLASSIFY_DCDD");
                openCustomerList(this, buildFilterModel(3));
                break;
            case R.id.layout_customer_success:
                FengCheAppUtil.addBury("CRM_APP_CLASSIFY_CJ");
                openCustomerList(this, buildFilterModel(4));
                break;
            case R.id.layout_customer_fail:
                FengCheAppUtil.addBury("CRM_APP_CLASSIFY_ZB");
                openCustomerList(this, buildFilterModel(5));
                break;
            case R.id.layout_customer_invalid:
                FengCheAppUtil.addBury("CRM_APP_CLASSIFY_WX");
                openCustomerList(this, buildFilterModel(6));
                break;
            case R.id.layout_customer_all:
                FengCheAppUtil.addBury("CRM_APP_CLASSIFY_ALL");
                openCustomerList(this, buildFilterModel(7));
                break;
        }
    }

    /**
     * customer_type is set to All for the manager or group-check permission, and to My for
     * SHIELD-SALES alone. Otherwise no extra is sent and CustomerActivity uses its own default.
     * The value is sent as an ordinal, so reordering CustomerType changes what is sent.
     */
    private void openCustomerList(Context context, CustomerFilterModel model) {
        Intent intent = new Intent(context, CustomerActivity.class);

        if (FengCheAppLike.hasPermission("APP-USER-MANAGER") || FengCheAppLike.hasPermission("APP-PC-GROUP-CHECK_USER")) {
            intent.putExtra("customer_type", CustomerType.All.ordinal());
        } else if (FengCheAppLike.hasPermission("SHIELD-SALES")) {
            intent.putExtra("customer_type", CustomerType.My.ordinal());
        }

        // Every launch sends customer_state_init as true together with the filter model. Since
        // putExtra accepts the model, CustomerFilterModel is Serializable or Parcelable.
        intent.putExtra("customer_state_init", true);
        intent.putExtra("customer_filter_model", model);
        context.startActivity(intent);
    }

    /**
     * count is the card index from onButtonClick. Any value outside 0 to 7 leaves levels empty and
     * arriveStatus unset, while still copying the store.
     */
    private CustomerFilterModel buildFilterModel(int count) {
        CustomerFilterModel filterModel = new CustomerFilterModel();

        switch (count) {
            // The all-customers case adds a single empty-string level and an empty arriveStatus
            // rather than leaving the list empty.
            case 7:
                filterModel.levels.add("");
                filterModel.arriveStatus = "";
                break;
            // Cases 0 to 3 share the same five levels (NONE, H, A, B and C). They differ only in
            // arriveStatus: "", "none", "once" or "many".
            case 2:
                filterModel.levels.add(LevelType.NONE.toString());
                filterModel.levels.add(LevelType.H.toString());
                filterModel.levels.add(LevelType.A.toString());
                filterModel.levels.add(LevelType.B.toString());
                filterModel.levels.add(LevelType.C.toString());
                filterModel.arriveStatus = "once";
                break;
            case 3:
                filterModel.levels.add(LevelType.NONE.toString());
                filterModel.levels.add(LevelType.H.toString());
                filterModel.levels.add(LevelType.A.toString());
                filterModel.levels.add(LevelType.B.toString());
                filterModel.levels.add(LevelType.C.toString());
                filterModel.arriveStatus = "many";
                break;
            case 1:
                filterModel.levels.add(LevelType.NONE.toString());
                filterModel.levels.add(LevelType.H.toString());
                filterModel.levels.add(LevelType.A.toString());
                filterModel.levels.add(LevelType.B.toString());
                filterModel.levels.add(LevelType.C.toString());
                filterModel.arriveStatus = "none";
                break;
            // Cases 4 to 6 each select a single level (SUCCEED, FAIL or INVALID) with an empty
            // arriveStatus.
            case 6:
                filterModel.levels.add(LevelType.INVALID.toString());
                filterModel.arriveStatus = "";
                break;
            case 4:
                filterModel.levels.add(LevelType.SUCCEED.toString());
                filterModel.arriveStatus = "";
                break;
            case 5:
                filterModel.levels.add(LevelType.FAIL.toString());
                filterModel.arriveStatus = "";
                break;
            case 0:
                filterModel.levels.add(LevelType.NONE.toString());
                filterModel.levels.add(LevelType.H.toString());
                filterModel.levels.add(LevelType.A.toString());
                filterModel.levels.add(LevelType.B.toString());
                filterModel.levels.add(LevelType.C.toString());
                filterModel.arriveStatus = "";
                break;
        }
        // Store code and name always come from the current selection, so the opened list follows a
        // picked store.
        filterModel.shopCode = shopCode;
        filterModel.shopName = shopName;
        return filterModel;
    }

    /**
     * Turns the toolbar's submit view into an add button with an icon. A click logs
     * CRM_APP_LIST_NEW and opens AddCustomerEntryActivity.
     */
    private void setupAddButton() {
        final TextView button = (TextView) findViewById(R.id.base_toolbar_submit_custom);
        button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baselib_title_add_orange_icon, 0, 0, 0);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FengCheAppUtil.addBury("CRM_APP_LIST_NEW");
                Intent intent = new Intent(CustomerPageActivity.this, AddCustomerEntryActivity.class);
                startActivity(intent);
            }
        }));
    }
}
