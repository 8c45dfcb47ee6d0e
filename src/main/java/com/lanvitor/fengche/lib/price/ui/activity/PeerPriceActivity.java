/*
 * Shows a paged list of peer car prices filtered by location and sort order, which
 * PeerPricePresenter loads and reports back through onSuccess or onFailed. choiceParams holds the
 * filter: it is built from intent extras, then changed by the location picker result and by sort
 * events. pageIndex records the last page requested. Reloads from an empty-layout tap, pull to
 * refresh, a sort event or a new location reset it to 0 and request page 1, while load-more
 * requests the next page. The sort popup opens from the header, and the activity handles
 * PriceLibSortEvent through EventBus only between onStart and onStop.
 */
package com.lanvitor.fengche.lib.price.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.view.CarOrCustomerLoacationActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.adapter.CarSortAdapter;
import com.lanvitor.fengche.lib.price.adapter.PeerPriceAdapter;
import com.lanvitor.fengche.lib.price.event.PriceLibSortEvent;
import com.lanvitor.fengche.lib.price.interfaces.IPeerPrice;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.carlist.PeerPriceData;
import com.lanvitor.fengche.lib.price.presenter.carlist.PeerPricePresenter;
import com.lanvitor.fengche.lib.price.widget.PriceLibConditionWindow;
import com.lanvitor.fengche.price.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 同行车价活动类
 *
 */
public class PeerPriceActivity extends FCBaseActivity implements View.OnClickListener,
        IPeerPrice {

    /**
     * Intent extra keys for the starting province code, city code and display name; an empty or
     * missing name shows "全国".
     */
    public static final String KEY_LOCATION_PROVINCE = "key_location_province";
    public static final String KEY_LOCATION_CITY = "key_location_city";
    public static final String KEY_LOCATION_NAME = "key_location_name";

    /**
     * Filter sent with every request, so each reload uses the latest sort code and location stored
     * here.
     */
    private ChoiceParamsBean choiceParams;
    /**
     * Number of the last page requested, 0 before any request. Reloads set it to 0 and
     * pre-increment it, so they always ask for page 1, and onSuccess compares it with 1 to tell a
     * refresh from a load-more.
     */
    private int pageIndex = 0;

    // ui
    private LinearLayout headerLayout;
    private RelativeLayout locationLayout;
    private TextView locationText;
    private RelativeLayout sortLayout;
    private TextView sortText;
    private ImageView sortArrowDown;
    private ImageView sortArrowUp;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EmptyLayout emptyLayout;
    /**
     * Header sort text uses the active color while the popup is open and the normal color after it
     * is dismissed.
     */
    private int normalTextColor;
    private int activeTextColor;
    private FCLoadingDialog loadingDialog;

    // presenter
    private PeerPricePresenter presenter;

    // adapter
    private PeerPriceAdapter adapter;
    private CarSortAdapter sortAdapter;

    // popup window
    private PriceLibConditionWindow sortWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_price_activity_peer_price);
        enableNormalTitle();
        initViews();
        initSortWindow();
    }

    private void initViews() {
        headerLayout = (LinearLayout) findViewById(R.id.lib_price_ll_header_parent);
        locationLayout = (RelativeLayout) findViewById(R.id.lib_price_rl_location);
        locationText = (TextView) findViewById(R.id.lib_price_tv_location);
        sortLayout = (RelativeLayout) findViewById(R.id.lib_price_rl_plate_sort);
        sortText = (TextView) findViewById(R.id.lib_price_tv_sort);
        sortArrowDown = (ImageView) findViewById(R.id.lib_price_iv_sort_arrow_down);
        sortArrowUp = (ImageView) findViewById(R.id.lib_price_iv_sort_arrow_up);
        recyclerView = (RecyclerView) findViewById(R.id.lib_price_rv_peer_price);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.lib_price_swp_peer_price);
        emptyLayout = (EmptyLayout) findViewById(R.id.lib_price_empty_peer_price);
        activeTextColor = ContextCompat.getColor(this, R.color.base_fc_c1);
        normalTextColor = ContextCompat.getColor(this, R.color.base_fc_c2);

        // Shown for reloads started by a sort event or a new location; the first load uses the
        // empty layout's loading state instead.
        loadingDialog = new FCLoadingDialog(this);

        // 用以接收上一个界面传递过来的参数
        choiceParams = (ChoiceParamsBean) getIntent().getParcelableExtra("key_choice_params_bean");
        // The location codes in the params are replaced by the intent extras, and the store code
        // is cleared before the first request.
        choiceParams.mCityCode = getIntent().getStringExtra(KEY_LOCATION_CITY);
        choiceParams.mProvinceCode = getIntent().getStringExtra(KEY_LOCATION_PROVINCE);
        choiceParams.mStoreCode = "";
        locationText.setText(TextUtils.isEmpty(getIntent().getStringExtra(KEY_LOCATION_NAME)) ? "全国" : getIntent().getStringExtra(KEY_LOCATION_NAME));
        // Starting sort code, which the popup marks as current the first time it opens.
        choiceParams.mSortCode = "1";

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; onSuccess fills it through onRefreshSuccess or
        // onLoadMoreSucess.
        adapter = new PeerPriceAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // 空布局点击及下拉刷新时重新加载第一页
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 0;
                presenter.getPartsPriceCars(choiceParams, ++pageIndex);
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                presenter.getPartsPriceCars(choiceParams, ++pageIndex);
            }
        });

        adapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more advances pageIndex before the response arrives; a failed page is
                // rolled back in onFailed, so the next load-more requests it again.
                presenter.getPartsPriceCars(choiceParams, ++pageIndex);
            }
        });


        // Created after the listeners are attached; the listeners read presenter only when they
        // fire, and by then it is set.
        presenter = new PeerPricePresenter(this);
        emptyLayout.showLoading();
        // The first load moves pageIndex from 0 to 1.
        presenter.getPartsPriceCars(choiceParams, ++pageIndex);

        // Both header views send their clicks to onClick through Zeus.newEventDelegate.
        locationLayout.setOnClickListener(Zeus.newEventDelegate(this));
        sortLayout.setOnClickListener(Zeus.newEventDelegate(this));
    }

    private void initSortWindow() {
        sortWindow = new PriceLibConditionWindow(this, R.layout.lib_price_popview_custom_choose);
        RecyclerView choiceRecyclerView = (RecyclerView) sortWindow.getContentView().findViewById(R.id.lib_price_rv_custom_choose);
        choiceRecyclerView.setHasFixedSize(true);
        choiceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortAdapter = new CarSortAdapter(this);
        sortAdapter.setPeerPriceTYpe();
        choiceRecyclerView.setAdapter(sortAdapter);

        // Undoes the header styling that onClick applies when it opens the popup, whatever way the
        // popup is closed.
        sortWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sortText.setTextColor(normalTextColor);
                sortArrowDown.setVisibility(View.VISIBLE);
                sortArrowUp.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onSuccess(PeerPriceData peerPriceData) {
        loadingDialog.dismiss();
        refreshLayout.setRefreshing(false);
        // An empty first page shows the empty layout; an empty load-more page leaves the list as is.
        if (peerPriceData == null || peerPriceData.getItems().isEmpty()) {
            if (pageIndex == 1) {
                emptyLayout.showEmpty();
            }
        } else {
            emptyLayout.hide();
            // A pageIndex of 1 replaces the list contents. After two load-mores pageIndex is 3, so
            // the items go to onLoadMoreSucess instead.
            if (pageIndex == 1) {
                adapter.onRefreshSuccess(peerPriceData.getItems());
            } else {
                adapter.onLoadMoreSucess(peerPriceData.getItems());
            }
        }
    }

    @Override
    public void onFailed() {
        // A failed page n above 1 steps pageIndex back to n-1, for example from 3 to 2, so the
        // next load-more asks for page 3 again; a failed first page keeps pageIndex at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        refreshLayout.setRefreshing(false);
        emptyLayout.showError();
        loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        // Registration lasts only while the activity is started, so sort events reach it only in
        // that window.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * EventBus finds this handler by its onEvent name. Type 0 comes from the sort popup and
     * carries the new sort code; any other type reloads page 1 with the params unchanged.
     */
    @SuppressWarnings("unused")
    public void onEvent(PriceLibSortEvent eventInfo) {

        // 点击的是排序弹出窗时，消弹出窗
        if (eventInfo.getType() == 0) {
            sortWindow.dismiss();
            choiceParams.mSortCode = eventInfo.getCode();
        }

        loadingDialog.show();
        pageIndex = 0;
        presenter.getPartsPriceCars(choiceParams, ++pageIndex);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The location picker opens with enter type 2 and request code 1, which onActivityResult
        // checks for.
        if (id == R.id.lib_price_rl_location) {
            Intent intent = new Intent(this, CarOrCustomerLoacationActivity.class);
            intent.putExtra(BaseLibConstant.CAR_OR_CUSTOMER_LOCATION_ENTER_TYPE, 2);
            startActivityForResult(intent, 1);
        } else if (id == R.id.lib_price_rl_plate_sort) {
            if (sortWindow == null) {
                return;
            }

            sortText.setTextColor(activeTextColor);
            sortArrowUp.setVisibility(View.VISIBLE);
            sortArrowDown.setVisibility(View.GONE);
            // Falls back to the adapter's default sort when none is set, so the popup always has a
            // current code to mark.
            if (TextUtils.isEmpty(choiceParams.mSortCode)) {
                choiceParams.mSortCode = sortAdapter.getDefaultSort();
            }
            sortAdapter.setCurCode(choiceParams.mSortCode);
            sortWindow.showAsDropDown(headerLayout);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; a cancelled picker leaves the filter and
        // the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String provinceCode = data.getStringExtra("province_code");
            String provinceName = data.getStringExtra("province_name");
            String cityCode = data.getStringExtra("city_code");
            String cityName = data.getStringExtra("city_name");
            choiceParams.mCityName = cityName;
            choiceParams.mCityCode = cityCode;
            choiceParams.mProvinceCode = provinceCode;
            choiceParams.mProvinceName = provinceName;

            // An empty city name, for example a nationwide choice, shows "全国"; the reload then
            // starts again from page 1.
            locationText.setText(TextUtils.isEmpty(choiceParams.mCityName) ? "全国" : choiceParams.mCityName);
            pageIndex = 0;
            loadingDialog.show();
            presenter.getPartsPriceCars(choiceParams, ++pageIndex);
        }
    }
}
