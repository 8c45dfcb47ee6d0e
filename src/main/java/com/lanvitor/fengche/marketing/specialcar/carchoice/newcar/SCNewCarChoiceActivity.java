/*
 * Screen for picking new cars from a paged, filterable list and returning the chosen ids and the
 * current search state to the caller. The presenter drives loading and the filter and search
 * functions. Results come back through loadData, loadDataFailed and refresh, while the adapter
 * tracks selections and reports counts to the confirm button. Filter action clicks, the search
 * button and onActivityResult all go through the presenter, whose state maintainer holds the
 * search criteria that refresh reads to update action highlights and the search text. Confirming
 * packs the adapter's selected ids and the search JSON into the result intent and finishes.
 */
package com.lanvitor.fengche.marketing.specialcar.carchoice.newcar;

import android.app.Activity;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.channelfactory.CarListFilterComponentInterface;
import com.lanvitor.fengche.marketing.channelfactory.dfc.DFCCarListFilterComponent;
import com.lanvitor.fengche.marketing.model.specialcar.TGCar;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.NewCarSearch;
import com.lanvitor.fengche.marketing.specialcar.carchoice.widget.CarChoiceTopView;
import com.lanvitor.fengche.marketing.specialcar.widget.ActionBarView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SCNewCarChoiceActivity extends MVPBaseActivity<ISCNewCarChoiceView, SCNewCarChoicePresenter>
        implements ISCNewCarChoiceView {

    /**
     * Intent key for the selection cap; obtainIntent falls back to 10 when the caller leaves it
     * out.
     */
    public static final String PARAM_MAX_SELECTED_COUNT = "param_max_selected_count";

    @BindView(R.id.lay_operation_container)
    FrameLayout mLayOperationContainer;
    @BindView(R.id.ccv_top_container)
    CarChoiceTopView mCcvTopContainer;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rv_cars)
    RecyclerView mRvCars;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.tv_confirm_btn)
    TextView mTvConfirmBtn;
    @BindView(R.id.base_toolbar_search_title)
    Button mBtnSearch;
    //新车厂商等筛选功能
    private CarListFilterComponentInterface carListFilterComponent;

    /**
     * Created lazily by showLoading and dismissed by loadData and loadDataFailed.
     */
    private FCLoadingDialog loadingDialog;
    /**
     * Built in init; it holds the list data and the selection state that confirm reads.
     */
    private SCNewCarChoiceAdapter carAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();
        setContentView(R.layout.activity_sc_car);
        // Views must be bound before the filter component is added to mLayOperationContainer
        // below.
        ButterKnife.bind(this);
        // A component supplied by ChannelFactory is preferred, and only that one is initialized
        // and placed in the operation container; the default from DFCCarListFilterComponent is
        // used without being added to the layout.
        carListFilterComponent = ChannelFactory.getInstance(this).get(CarListFilterComponentInterface.class);
        if (carListFilterComponent == null) {
            carListFilterComponent = DFCCarListFilterComponent.constructDefaultComponent();
        } else {
            carListFilterComponent.initialized(true, false);
            carListFilterComponent.addToContainer(mLayOperationContainer);
        }
        // Called last, once the views and the filter component exist.
        mPresenter.init();
    }

    @Override
    protected void search() {
        // 192 is the search function code; refresh(192) later sets the search button text from the
        // keyword.
        mPresenter.enterFunction(this, 192);
    }

    @Override
    public void init() {
        mRvCars.setLayoutManager(new LinearLayoutManager(this));
        mRvCars.setHasFixedSize(true);
        mRvCars.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.base_fc_c19))
                .margin(DisplayUtils.dpToPxInt(this, 16), 0)
                .size(1)
                .build());
        // Starts empty; rows arrive through loadData.
        carAdapter = new SCNewCarChoiceAdapter(new ArrayList<TGCar>());
        mRvCars.setAdapter(carAdapter);
    }

    @Override
    public void bindlistener() {
        // Each filter action id is forwarded unchanged as the presenter function code and logged
        // with its own tracking event; any other id is ignored.
        carListFilterComponent.addOnActionClickListener(new ActionBarView.OnActionClickListener() {
            @Override
            public void onClick(int id) {
                switch (id) {
                    case 208:
                        mPresenter.enterFunction(SCNewCarChoiceActivity.this, 208);
                        BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_TGC_XZCL_PPSX");
                        break;
                    case 213:
                        mPresenter.enterFunction(SCNewCarChoiceActivity.this, 213);
                        BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_TGC_XZTT_JGSX");
                        break;
                    case 214:
                        mPresenter.enterFunction(SCNewCarChoiceActivity.this, 214);
                        BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_TGC_XZTT_CXSX");
                        break;
                }
            }
        });

        mCcvTopContainer.setOnChoiceChangeListener(new CarChoiceTopView.OnChoiceChangeListener() {
            @Override
            public void onChanged(boolean switchStatusOn) {
                // Turning the top switch on replaces any selection with the first cars that have
                // images; turning it off clears the selection.
                if (switchStatusOn) {
                    BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZCL_ALL");
                    carAdapter.selectCarsWithImageForHeadOneHundred();
                } else {
                    carAdapter.resetSelect();
                }
            }
        });
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh(true);
            }
        });
        // Returning true while a swipe refresh runs consumes the touch, so the list cannot be
        // scrolled or tapped until loading ends.
        mRvCars.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe.isRefreshing();
            }
        });
        carAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        carAdapter.setOnSelectChangeListener(new SCNewCarChoiceAdapter.OnSelectChangeListener() {
            @Override
            public void onCountChange(int count) {
                // For count 3 the button reads 确定(3) and is enabled; at 0 it reads 确定 and is
                // disabled.
                String selectDesc = count > 0 ? "确定(" + count + ")" : "确定";
                boolean enable = count > 0;
                mTvConfirmBtn.setEnabled(enable);
                mTvConfirmBtn.setText(selectDesc);
            }

            @Override
            public void onClickReduceToNone() {
                // Fired when a tap deselects the last car, so the select-all switch is turned off
                // to match.
                mCcvTopContainer.setSelectedState(false);
            }
        });
        // Tapping the empty or error layout retries a full refresh.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.refresh(true);
            }
        });
    }

    @Override
    public void obtainIntent() {
        // Preselected ids from the caller; the adapter ignores a null or empty list.
        ArrayList<String> carIds = getIntent().getStringArrayListExtra("param_carids");
        carAdapter.setSelectCarIdsStr(carIds);
        int maxSelectCount = getIntent().getIntExtra(PARAM_MAX_SELECTED_COUNT, 10);
        carAdapter.setMaxSelect(maxSelectCount);
        String carSearchJson = getIntent().getStringExtra("param_car_search_json");
        Gson gson = SingleInstanceUtils.getGsonInstance();
        // Gson returns null for a missing JSON extra, so initCarSearch can receive null.
        mPresenter.getStateMaintainer().initCarSearch(gson.fromJson(carSearchJson, NewCarSearch.class));
    }

    @Override
    public void loadData(List<TGCar> dataList, boolean isRefresh) {
        // loadingDialog exists only if showLoading ran before this callback.
        loadingDialog.dismiss();
        // An empty list with isRefresh false shows the 没有车辆 empty state and hides the list; any
        // other result shows the list. With isRefresh true the rows are appended through
        // onLoadMoreSucess and the swipe indicator is left as is; with false they replace the data
        // and the indicator stops.
        if (dataList.isEmpty() && !isRefresh) {
            carAdapter.onRefreshSuccess(dataList);
            mSwipe.setRefreshing(false);
            mEmptyLayout.showEmpty("没有车辆");
            mSwipe.setVisibility(View.GONE);
        } else {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);

            if (isRefresh) {
                carAdapter.onLoadMoreSucess(dataList);
            } else {
                carAdapter.onRefreshSuccess(dataList);
                mSwipe.setRefreshing(false);
            }
        }
    }

    @Override
    public void loadDataFailed(boolean isRefresh, String errorMsg) {
        loadingDialog.dismiss();
        mSwipe.setRefreshing(false);
        // With isRefresh true the current list stays visible and only the adapter's load-more
        // state reports the failure; otherwise the error layout replaces the list.
        if (isRefresh) {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);
            carAdapter.onLoadMoreFailed();
        } else {
            mEmptyLayout.showError();
            mSwipe.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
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
        mPresenter.resolveResult(requestCode, resultCode, data);
    }

    @Override
    public void refresh(int code) {
        // Every code reloads the list first; the switch only restyles the matching filter action
        // or the search button.
        mPresenter.refresh(true);
        switch (code) {
            case 208:
                // An action is marked active (true) only when its filter is not the default, e.g.
                // code 213 with a non-default selection is shown as active.
                if (mPresenter.getStateMaintainer().isSelectedDefault(code)) {
                    carListFilterComponent.changeActionStatus(code, false);
                } else {
                    carListFilterComponent.changeActionStatus(code, true);
                }
                break;
            case 213:
                if (mPresenter.getStateMaintainer().isSelectedDefault(code)) {
                    carListFilterComponent.changeActionStatus(code, false);
                } else {
                    carListFilterComponent.changeActionStatus(code, true);
                }
                break;
            case 214:
                if (mPresenter.getStateMaintainer().isSelectedDefault(code)) {
                    carListFilterComponent.changeActionStatus(code, false);
                } else {
                    carListFilterComponent.changeActionStatus(code, true);
                }
                break;
            case 192:
                String word = mPresenter.getStateMaintainer().getNewCarSearch().keyWord;
                // An empty keyword falls back to the hint string, so the button never shows blank
                // text.
                if (TextUtils.isEmpty(word)) {
                    mBtnSearch.setText(getString(R.string.hint_findcar_search));
                } else {
                    mBtnSearch.setText(word);
                }
                break;
        }
    }

    /**
     * Returns the container that holds the filter component's action bar.
     */
    public View getDropDownHeader() {
        return mLayOperationContainer;
    }

    @OnClick(R.id.tv_confirm_btn)
    public void onClickConfirmBtn() {
        BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_XZCL_ALL_OK");
        // Ids come back in the order the cars were selected, because the adapter stores them in a
        // LinkedHashMap.
        List<String> carIds = carAdapter.getSelectCarIdArray();
        Intent intent = new Intent();
        // Wrapped in an ArrayList so the list goes into the intent as a Serializable value.
        intent.putExtra("result_car_ids", new ArrayList<>(carIds));
        // Returned in the same JSON form that obtainIntent reads from param_car_search_json.
        intent.putExtra("result_car_search_json", mPresenter.getStateMaintainer().getNewCarSearchJson());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
