/*
 * Shows a paged, filterable list of cars for multi-selection and hands the chosen ids and the
 * current search back to the caller. Filter taps go to the presenter's enterFunction with a
 * request code; the result comes back through onActivityResult to resolveResult, and refresh with
 * that code reloads the first page and updates the matching header control. Pages arrive in
 * loadData or loadDataFailed, both of which dismiss the dialog created by showLoading, so
 * showLoading must run first. init must run before bindlistener and obtainIntent, because both use
 * the adapter it creates.
 */
package com.lanvitor.sass.themecart.carchoice.newcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.base.MVPBaseActivity;
import com.lanvitor.sass.themecart.bury.BuryManager;
import com.lanvitor.sass.themecart.bury.SpecialCarBury;
import com.lanvitor.sass.themecart.carchoice.widget.CarChoiceTopView;
import com.lanvitor.sass.themecart.channelfactory.CarListFilterComponentInterface;
import com.lanvitor.sass.themecart.channelfactory.dfc.DFCCarListFilterComponent;
import com.lanvitor.sass.themecart.model.TGCar;
import com.lanvitor.sass.themecart.model.carchoice.newcar.NewCarSearch;
import com.lanvitor.sass.themecart.widget.ActionBarView;

import java.util.ArrayList;
import java.util.List;

public class SCNewCarChoiceActivity extends MVPBaseActivity<ISCNewCarChoiceView, SCNewCarChoicePresenter> implements ISCNewCarChoiceView {
    /**
     * Intent key for the selection cap; obtainIntent uses 10 when it is absent.
     */
    public static final String PARAM_MAX_SELECTED_COUNT = "param_max_selected_count";

    /**
     * Hosts the filter component's controls and is what getDropDownHeader returns.
     */
    FrameLayout operationContainer;//三个筛选
    CarChoiceTopView topView;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView carList;
    EmptyLayout emptyLayout;
    TextView confirmButton;
    Button searchButton;

    private SCNewCarChoiceAdapter adapter;

    private FCLoadingDialog loadingDialog;
    /**
     * Comes from ChannelFactory when one is registered, otherwise from the default constructor in
     * onCreate; bindlistener and refresh use it either way.
     */
    private CarListFilterComponentInterface filterComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();
        setContentView(R.layout.lib_theme_cart_activity_sc_car);
        ButterKnife.bind(this);
        operationContainer = ButterKnife.findById(this, R.id.lay_operation_container);
        topView = ButterKnife.findById(this, R.id.ccv_top_container);
        swipeRefresh = ButterKnife.findById(this, R.id.swipe);
        carList = ButterKnife.findById(this, R.id.rv_cars);
        emptyLayout = ButterKnife.findById(this, R.id.empty_layout);
        confirmButton = ButterKnife.findById(this, R.id.tv_confirm_btn);
        searchButton=ButterKnife.findById(this,R.id.base_toolbar_search_title);

        // Confirm taps are wrapped by Zeus.newEventDelegate before reaching onClickConfirmBtn.
        ButterKnife.findById(this,R.id.tv_confirm_btn).setOnClickListener( Zeus.newEventDelegate( new View.OnClickListener()
        {
            public void onClick( View v )
            {
                onClickConfirmBtn();
            }
        } ) );
        filterComponent = ChannelFactory.getInstance(this).get(CarListFilterComponentInterface.class);
        // Only a registered component is initialized and added to operationContainer; the default
        // one still receives listeners and status changes but is not placed in the layout here.
        if (filterComponent==null) {
            filterComponent = DFCCarListFilterComponent.constructDefaultComponent();
        } else {
            filterComponent.initialized(true,false);
            filterComponent.addToContainer(operationContainer);
        }
        // Kept after the view lookups and the filterComponent assignment, which init, bindlistener
        // and refresh all depend on.
        mPresenter.init();
    }

    @Override
    protected void search(){
        // Opens the search; refresh later copies the keyword into searchButton.
        mPresenter.enterFunction(this,SCNewCarStateMaintainer.REQUEST_CODE_SEARCH);
    }

    @Override
    public void init() {
        carList.setLayoutManager(new LinearLayoutManager(this));
        carList.setHasFixedSize(true);
        // Dividers are 1 thick in base_fc_c19, with margins of 16 dp converted to pixels and 0.
        carList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.base_fc_c19))
                .margin(DisplayUtils.dpToPxInt(this, 16), 0)
                .size(1)
                .build());
        // Starts empty; rows arrive through onRefreshSuccess and onLoadMoreSucess in loadData.
        adapter = new SCNewCarChoiceAdapter(new ArrayList<TGCar>());
        carList.setAdapter(adapter);
    }
    @Override
    public void bindlistener() {
        filterComponent.addOnActionClickListener(new ActionBarView.OnActionClickListener() {
            @Override
            public void onClick(int actionId) {
                // Each known filter opens its screen with the same request code that later returns
                // through onActivityResult and refresh, then records its tracking event; other ids
                // do nothing.
                switch (actionId) {
                    case SCNewCarStateMaintainer.REQUEST_CODE_BRAND:
                        mPresenter.enterFunction(SCNewCarChoiceActivity.this,SCNewCarStateMaintainer.REQUEST_CODE_BRAND);
                        BuryManager.getInstance().burySpecialBussiness(SpecialCarBury.BURY_YXGJ_ZTTC_TGC_XZCL_PPSX);
                        break;
                    case SCNewCarStateMaintainer.REQUEST_CODE_TYPE:
                        mPresenter.enterFunction(SCNewCarChoiceActivity.this,SCNewCarStateMaintainer.REQUEST_CODE_TYPE);
                        BuryManager.getInstance().burySpecialBussiness(SpecialCarBury.BURY_YXGJ_ZTTC_TGC_XZTT_CXSX);
                        break;
                    case SCNewCarStateMaintainer.REQUEST_CODE_PRICE:
                        mPresenter.enterFunction(SCNewCarChoiceActivity.this,SCNewCarStateMaintainer.REQUEST_CODE_PRICE);
                        BuryManager.getInstance().burySpecialBussiness(SpecialCarBury.BURY_YXGJ_ZTTC_TGC_XZTT_JGSX);
                        break;
                    default:
                        break;
                }
            }
        });

        topView.setOnChoiceChangeListener(new CarChoiceTopView.OnChoiceChangeListener() {
            @Override
            public void onChanged(boolean isSelectAll) {
                // Select-all records BURY_ZTTC_TGC_XZCL_ALL and lets the adapter choose the cars;
                // unchecking clears every selection and records nothing.
                if (isSelectAll) {
                    BuryManager.getInstance().burySpecialBussiness(SpecialCarBury.BURY_ZTTC_TGC_XZCL_ALL);
                    adapter.selectCarsWithImageForHeadOneHundred();
                } else {
                    adapter.resetSelect();
                }
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh(true);
            }
        });
        carList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true while a refresh runs consumes the touch, so the list cannot be
                // scrolled or tapped until the new page replaces it.
                return swipeRefresh.isRefreshing();
            }
        });
        adapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        adapter.setOnSelectChangeListener(new SCNewCarChoiceAdapter.OnSelectChangeListener() {
            @Override
            public void onCountChange(int count) {
                // Example: count 3 gives an enabled button labelled 确定(3); count 0 gives a
                // disabled 确定, so confirm cannot return an empty selection.
                String confirmStr = count > 0 ? ("确定(" + count + ")") : "确定";
                boolean enable = count > 0;
                confirmButton.setEnabled(enable);
                confirmButton.setText(confirmStr);
            }

            @Override
            public void onClickReduceToNone() {
                // Keeps the select-all control from staying checked after the user deselects the
                // last car.
                topView.setSelectedState(false);
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty or error layout retries a full first-page load.
                mPresenter.refresh(true);
            }
        });
    }

    @Override
    public void obtainIntent() {
        //init Car Ids
        ArrayList<String> carIds = getIntent().getStringArrayListExtra("param_carids");
        // The list may be null when the caller sent no ids; it is passed to the adapter as is.
        adapter.setSelectCarIdsStr(carIds);
        //init max car count
        int maxSelectCount = getIntent().getIntExtra(PARAM_MAX_SELECTED_COUNT, 10);
        adapter.setMaxSelect(maxSelectCount);
        //init Search model
        String searchJson = getIntent().getStringExtra("param_car_search_json");
        Gson    gson       = SingleInstanceUtils.getGsonInstance();
        // Without the search extra, Gson returns null for the null string, and initCarSearch
        // receives that null.
        mPresenter.getStateMaintainer().initCarSearch(gson.fromJson(searchJson, NewCarSearch.class));
    }

    @Override
    public void loadData(List<TGCar> carCleanModelList, boolean isLoadMore) {
        loadingDialog.dismiss();

        // An empty first page still goes through onRefreshSuccess, so old rows are cleared before
        // the list is hidden behind the empty message; an empty load-more page falls through to
        // onLoadMoreSucess with the list visible.
        if (carCleanModelList.isEmpty() && !isLoadMore) {
            adapter.onRefreshSuccess(carCleanModelList);
            swipeRefresh.setRefreshing(false);
            emptyLayout.showEmpty("没有车辆");
            swipeRefresh.setVisibility(View.GONE);
            return;
        } else {
            emptyLayout.hide();
            swipeRefresh.setVisibility(View.VISIBLE);
        }

        // Load-more appends to the current rows; a refresh replaces them and stops the
        // pull-to-refresh spinner.
        if (isLoadMore) {
            adapter.onLoadMoreSucess(carCleanModelList);
        } else {
            adapter.onRefreshSuccess(carCleanModelList);
            swipeRefresh.setRefreshing(false);
        }

    }

    @Override
    public void loadDataFailed(boolean isLoadMore, String errorMsg) {

        loadingDialog.dismiss();
        swipeRefresh.setRefreshing(false);
        // A failed load-more keeps the loaded rows and lets the adapter show its failure; a failed
        // refresh swaps the list for the error layout, whose tap retries.
        if (isLoadMore) {
            emptyLayout.hide();
            swipeRefresh.setVisibility(View.VISIBLE);
            adapter.onLoadMoreFailed();
        } else {
            emptyLayout.showError();
            swipeRefresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // Created on first use and reused for later loads.
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    protected SCNewCarChoicePresenter createPresenter() {
        return new SCNewCarChoicePresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unfiltered; resolveResult receives the request code chosen in
        // enterFunction.
        mPresenter.resolveResult(requestCode, resultCode, data);
    }

    @Override
    public void refresh(int actionId) {
        // The first page is reloaded before the header is updated, for every actionId including
        // unknown ones.
        mPresenter.refresh(true);
        switch (actionId) {
            case SCNewCarStateMaintainer.REQUEST_CODE_BRAND:
                // Brand, type and price controls are marked active (true) only when their
                // selection differs from the default. Example: picking a non-default brand makes
                // isSelectedDefault false, so changeActionStatus(REQUEST_CODE_BRAND, true) runs.
                boolean is = mPresenter.getStateMaintainer().isSelectedDefault(actionId);
                if (is) {
                    filterComponent.changeActionStatus(actionId,false);
                }else{
                    filterComponent.changeActionStatus(actionId,true);
                }
                break;
            case SCNewCarStateMaintainer.REQUEST_CODE_SEARCH:
                String keyWord=mPresenter.getStateMaintainer().getNewCarSearch().keyWord;
                // An empty or null keyword restores the search hint instead of leaving the button
                // blank.
                if(TextUtils.isEmpty(keyWord)){
                    searchButton.setText(getString(R.string.hint_findcar_search));
                }else{
                    searchButton.setText(keyWord);
                }
                break;
            case SCNewCarStateMaintainer.REQUEST_CODE_TYPE:
                boolean isSelectShop = mPresenter.getStateMaintainer().isSelectedDefault(actionId);
                if (isSelectShop) {
                    filterComponent.changeActionStatus(actionId,false);
                }else{
                    filterComponent.changeActionStatus(actionId,true);
                }
                break;
            case SCNewCarStateMaintainer.REQUEST_CODE_PRICE:
                boolean is3 = mPresenter.getStateMaintainer().isSelectedDefault(actionId);
                if (is3) {
                    filterComponent.changeActionStatus(actionId,false);
                }else{
                    filterComponent.changeActionStatus(actionId,true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Exposes the filter container to code outside this class.
     */
    public View getDropDownHeader() {
        return operationContainer;
    }

    public void onClickConfirmBtn() {
        //成功返回，关闭页面
        BuryManager.getInstance().burySpecialBussiness(SpecialCarBury.BURY_ZTTC_TGC_XZCL_ALL_OK);
        List<String> selectCar=adapter.getSelectCarIdArray();
        //put carSelect
        Intent result=new Intent();
        // Ids are copied into an ArrayList so putExtra stores them as a Serializable, under
        // result_car_ids rather than the incoming param_carids; the search JSON added next has the
        // same form obtainIntent reads from param_car_search_json.
        result.putExtra("result_car_ids", new ArrayList<String>(selectCar));
        //put searchModel
        result.putExtra("result_car_search_json",mPresenter.getStateMaintainer().getNewCarSearchJson());
        setResult(RESULT_OK, result);
        finish();
    }

}
