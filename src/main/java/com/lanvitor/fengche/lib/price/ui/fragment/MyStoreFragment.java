/*
 * Shows a paged list of the store's cars with sort and status drop-downs and a link to a filter
 * screen. The view is built once and kept. Filter state lives in one ChoiceParamsBean taken from
 * the host activity's intent and handed to MyStoreCarPresenter, which reports back through the
 * public callbacks here. Every load pre-increments the shared page counter; a fresh load first
 * resets it to 0, so it asks for page 1. In series mode nothing loads until loadDatas is called;
 * otherwise model matching runs first and onSuccess starts the first page.
 */
package com.lanvitor.fengche.lib.price.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.adapter.CarSortAdapter;
import com.lanvitor.fengche.lib.price.adapter.MyStoreCarAdapter;
import com.lanvitor.fengche.lib.price.event.PriceLibSelectSeriesEvent;
import com.lanvitor.fengche.lib.price.event.PriceLibSortEvent;
import com.lanvitor.fengche.lib.price.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.ModelMatch;
import com.lanvitor.fengche.lib.price.model.carlist.MyStoreCarPriceBean;
import com.lanvitor.fengche.lib.price.presenter.carlist.MyStoreCarPresenter;
import com.lanvitor.fengche.lib.price.ui.activity.ChoiceActivity;
import com.lanvitor.fengche.lib.price.widget.PriceLibConditionWindow;
import com.lanvitor.fengche.price.R;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Acts as the click listener for the status, sort and filter header items; each is wrapped by
 * Zeus.newEventDelegate in bindClickListeners.
 */
public class MyStoreFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private SwipeRefreshLayout swipeRefresh; // 下拉刷新
    private EmptyLayout emptyLayout; // 为空，错误和loading提示
    private RecyclerView carRecyclerView; // 本地车列表
    private MyStoreCarAdapter carAdapter; // 本地车适配器
    private MyStoreCarPresenter presenter; // 本地车presenter

    private LinearLayout headerParent;
    private TextView sortText;
    private TextView statusText;
    private ImageView sortArrowDown;
    private ImageView sortArrowUp;
    private ImageView statusArrowDown;
    private ImageView statusArrowUp;
    private RelativeLayout sortLayout;
    private RelativeLayout statusLayout;
    private RelativeLayout plateLayout; // 选系
    private RelativeLayout choiceLayout; // 筛选

    private PriceLibConditionWindow sortWindow; // 排序window
    private PriceLibConditionWindow statusWindow; // 状态window
    private CarSortAdapter sortAdapter; // 排序adapter
    private CarSortAdapter statusAdapter; // 状态adapter

    private FCLoadingDialog loadingDialog;

    private int defaultTextColor;
    private int selectedTextColor;

    /**
     * Read when the presenter is built in initViews, so setIsSeries must run before the first
     * onCreateView to reach the presenter. It also picks the empty prompt and whether loadDatas
     * does anything.
     */
    private boolean isSeries;
    /**
     * Number of the last page requested; 0 means nothing requested yet, so the next ++page asks
     * for page 1.
     */
    private int page;
    /**
     * Shared filter state: sent to the presenter on every load and to ChoiceActivity as an extra;
     * the sort and status windows write their codes into it.
     */
    private ChoiceParamsBean choiceParams;
    private String choiceType = "key_type_my_store";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable
    ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        // The inflated view is cached and initViews runs only once. On later calls the cached view
        // is detached from its old parent so it can be attached again.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.lib_price_fragment_my_store, container, false);
            initViews();
        } else {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if(viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        }
        return rootView;
    }

    private void initViews() {
        selectedTextColor = ContextCompat.getColor(getActivity(), R.color.base_fc_c1);
        defaultTextColor = ContextCompat.getColor(getActivity(), R.color.base_fc_c2);
        loadingDialog = new FCLoadingDialog(getActivity());

        // The bean comes from the activity intent, and resetChoiceParams clears its registration
        // range and colour before any load uses it.
        choiceParams = getActivity().getIntent().getParcelableExtra("key_choice_params_bean");
        resetChoiceParams();

        headerParent = (LinearLayout) rootView.findViewById(R.id.lib_price_car_header_parent);
        plateLayout = (RelativeLayout) rootView.findViewById(R.id.lib_price_rl_plate_car_plate);
        statusLayout = (RelativeLayout) rootView.findViewById(R.id.lib_price_rl_plate_car_status);
        statusText = (TextView) rootView.findViewById(R.id.lib_price_tv_plate_car_status);
        statusArrowDown = (ImageView) rootView.findViewById(R.id.lib_price_iv_plate_car_status_arrow_down);
        statusArrowUp = (ImageView) rootView.findViewById(R.id.lib_price_iv_plate_car_status_arrow_up);
        sortLayout = (RelativeLayout) rootView.findViewById(R.id.lib_price_rl_plate_car_sort);
        sortText = (TextView) rootView.findViewById(R.id.lib_price_tv_plate_car_sort);
        sortArrowDown = (ImageView) rootView.findViewById(R.id.lib_price_iv_plate_car_sort_arrow_down);
        sortArrowUp = (ImageView) rootView.findViewById(R.id.lib_price_iv_plate_car_sort_arrow_up);
        choiceLayout = (RelativeLayout) rootView.findViewById(R.id.lib_price_rl_plate_car_choice);
        // 这里要隐藏
        plateLayout.setVisibility(View.GONE);

        emptyLayout = (EmptyLayout) rootView.findViewById(R.id.lib_price_my_store_empty);

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.lib_price_swipe);
        carRecyclerView = (RecyclerView) rootView.findViewById(R.id.lib_price_rv_my_store);
        carAdapter = new MyStoreCarAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        carRecyclerView.setLayoutManager(manager);
        carRecyclerView.setAdapter(carAdapter);
        // Takes the value of isSeries at this moment; later setIsSeries calls do not reach this
        // presenter.
        presenter = new MyStoreCarPresenter(getActivity(), isSeries);
        carRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager, new EndlessRecyclerOnScrollListener.LoadMore( ) {
            @Override
            public void onLoadMore( ) {
                // Paging only continues while the adapter's progress flag is on; hideLoadingProg
                // turns it on only after a full page of 10.
                if(carAdapter.ismEnableProg( )) {
                    presenter.loadCarList(choiceParams, ++page);
                }
            }
        }));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener( ) {
            @Override
            public void onRefresh( ) {
                // Reset then pre-increment, so page 1 is requested and onMyStoreSuccess replaces
                // the list instead of appending.
                page = 0;
                presenter.loadCarList(choiceParams, ++page);
            }
        });
        emptyLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener( ) {
            @Override
            public void onClick(View view) {
                page = 0;
                presenter.loadCarList(choiceParams, ++page);
            }
        }));

        initSortWindow();
        initStatusWindow();
        bindClickListeners();
        // The list stays hidden behind the loading view until the first non-empty result arrives.
        emptyLayout.showLoading();
        carRecyclerView.setVisibility(View.GONE);
        // Non-series mode fetches model matches first; onSuccess then requests page 1. Series mode
        // waits for loadDatas.
        if(!isSeries) {
            presenter.getMatchModel(choiceParams);
        }
    }

    private void initSortWindow() {
        sortWindow = new PriceLibConditionWindow(getActivity(), R.layout.lib_price_popview_custom_choose);
        RecyclerView recyclerView = (RecyclerView) sortWindow.getContentView().findViewById(R
                .id.lib_price_rv_custom_choose);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        sortAdapter = new CarSortAdapter(getActivity());
        // Uses the same list type string as choiceType, the my-store sort options.
        sortAdapter.setSortListType("key_type_my_store");
        recyclerView.setAdapter(sortAdapter);
        // Closing the window undoes the highlighted text and up arrow that onClick sets.
        sortWindow.setOnDismissListener(new PopupWindow.OnDismissListener( ) {
            @Override
            public void onDismiss( ) {
                sortText.setTextColor(defaultTextColor);
                sortArrowDown.setVisibility(View.VISIBLE);
                sortArrowUp.setVisibility(View.GONE);
            }
        });
    }

    private void initStatusWindow() {
        statusWindow = new PriceLibConditionWindow(getActivity(), R.layout.lib_price_popview_custom_choose);
        RecyclerView recyclerView = (RecyclerView) statusWindow.getContentView().findViewById(R
                .id.lib_price_rv_custom_choose);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        statusAdapter = new CarSortAdapter(getActivity());
        // Same layout as the sort window, but the adapter is switched to the status option list.
        statusAdapter.setMyStoreStatusType();
        recyclerView.setAdapter(statusAdapter);
        statusWindow.setOnDismissListener(new PopupWindow.OnDismissListener( ) {
            @Override
            public void onDismiss( ) {
                statusText.setTextColor(defaultTextColor);
                statusArrowDown.setVisibility(View.VISIBLE);
                statusArrowUp.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Call before the view is created; see the isSeries field.
     */
    public void setIsSeries(boolean isSeries) {
        this.isSeries = isSeries;
    }

    /**
     * Registration range and colour codes become empty, and the colour name becomes the
     * unrestricted label 不限.
     */
    private void resetChoiceParams() {
        choiceParams.mStrRegisterStart = "";
        choiceParams.mStrRegisterEnd = "";
        choiceParams.mColorName = "不限";
        choiceParams.mColorCode = "";
    }

    /**
     * Only acts in series mode after initViews has built the presenter. Each call asks for the
     * next page, so the first call loads page 1.
     */
    public void loadDatas() {
        if(isSeries && presenter != null) {
            presenter.loadCarList(choiceParams, ++page);
        }
    }

    private void bindClickListeners() {
        statusLayout.setOnClickListener(Zeus.newEventDelegate(this));
        sortLayout.setOnClickListener(Zeus.newEventDelegate(this));
        choiceLayout.setOnClickListener(Zeus.newEventDelegate(this));
    }

    private void resetPage() {
        page = 0;
    }

    public void onMyStoreSuccess(MyStoreCarPriceBean bean) {
        // && binds tighter than ||, so this means null bean, null list, or an empty first page. An
        // empty later page, e.g. page 3 with 0 items, skips this branch. hideLoadingProg(0) then
        // stops further paging and the shown list is left unchanged.
        if(bean == null || bean.getList() == null || bean.getList().size() == 0 && page <= 1) {
            showCarEmpty();
            // Only a truly empty first page posts the series-select event; a null bean or list
            // just shows the empty prompt.
            if(bean != null && bean.getList() != null && bean.getList().size() == 0 && page <= 1) {
                EventBus.getDefault( ).post(new PriceLibSelectSeriesEvent( ));
            }
            return;
        } else {
            if(bean != null && bean.getList() != null) {
                hideLoadingProg(bean.getList( ).size( ));
            }
        }
        if(bean != null && bean.getList() != null && bean.getList().size() != 0) {
            emptyLayout.hide( );
            carRecyclerView.setVisibility(View.VISIBLE);
            // Page 1 replaces the adapter contents; any later page is appended.
            if(page == 1) {
                carAdapter.setMyStoreCarItems(bean.getList( ));
            } else {
                carAdapter.addMyStoreCarItems(bean.getList( ));
            }
        }
    }

    /**
     * Callback for getMatchModel. It joins the codes of checked models with ';', so checked codes
     * A and B give "A;B", and loads page 1 with them. If nothing is checked, no load starts and
     * the loading view stays.
     */
    public void onSuccess(List<ModelMatch> list) {
        if(getActivity() == null || choiceParams == null) {
            return;
        }
        if(!isSeries) {
            StringBuilder builder = new StringBuilder();
            for(ModelMatch mm : list) {
                if(mm.isCheck( )) {
                    builder.append(mm.getCode( ));
                    builder.append(";");
                }
            }
            if(builder.length() > 0) {
                // Drops the trailing ';' left by the loop.
                builder.setLength(builder.length( ) - 1);
                choiceParams.mModelCodes = builder.toString( );
                presenter.loadCarList(choiceParams, ++page);
            }
        }
    }

    /**
     * Shows the error view; tapping the empty layout reloads from page 1.
     */
    public void onFailed() {
        emptyLayout.showError( );
    }

    /**
     * Series mode and model mode each use their own no-data prompt string.
     */
    public void showCarEmpty() {
        String cue;
        if(isSeries) {
            cue = getResources( ).getString(R.string.pricelib_mystore_no_series_prompt);
        } else {
            cue = getResources( ).getString(R.string.pricelib_mystore_no_model_prompt);
        }
        emptyLayout.showCarEmpty(cue);
    }

    public void showError() {
        emptyLayout.showError( );
    }

    public void hideSwip() {
        swipeRefresh.setRefreshing(false);
    }

    public void hideLoadingProg(int size) {
        // A page of exactly 10 counts as full and keeps load-more on. For example, 10 items enable
        // it and 7 items disable it.
        carAdapter.setEnableProg(size == 10);
    }

    public void hideDialog() {
        // Closes the dialog opened by either refresh overload.
        loadingDialog.dismiss( );
    }

    /**
     * Replaces the whole filter bean, then reloads from page 1 behind the loading dialog.
     */
    public void refresh(ChoiceParamsBean choiceParams) {
        resetPage( );
        this.choiceParams = choiceParams;
        loadingDialog.show( );
        presenter.loadCarList(this.choiceParams, ++page);
    }

    /**
     * Type 0 updates the sort code and type 2 the status code, each closing its window. Any other
     * type still reloads page 1 with the filters unchanged.
     */
    public void refresh(PriceLibSortEvent event) {
        int type = event.getType( );
        switch(type) {
            case 0: // 排序
                sortWindow.dismiss( );
                choiceParams.mSortCode = event.getCode( );
                break;
            case 2: // 状态
                statusWindow.dismiss( );
                choiceParams.mStatusCode = event.getCode( );
                break;
            default:
                break;
        }
        loadingDialog.show( );
        resetPage( );
        presenter.loadCarList(this.choiceParams, ++page);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId( );
        if(id == R.id.lib_price_rl_plate_car_status) { // 车辆状态
            if(statusWindow == null) {
                return;
            }
            statusText.setTextColor(selectedTextColor);
            statusArrowUp.setVisibility(View.VISIBLE);
            statusArrowDown.setVisibility(View.GONE);
            // With no code chosen yet, the adapter default is stored in the bean so the window can
            // highlight it. No reload happens until a choice event arrives.
            if(TextUtils.isEmpty(choiceParams.mStatusCode)) {
                choiceParams.mStatusCode = statusAdapter.getDefaultSort( );
            }
            statusAdapter.setCurCode(choiceParams.mStatusCode);
            statusWindow.showAsDropDown(headerParent);
        } else if(id == R.id.lib_price_rl_plate_car_sort) { // 排序
            if(sortWindow == null) {
                return;
            }
            sortText.setTextColor(selectedTextColor);
            sortArrowUp.setVisibility(View.VISIBLE);
            sortArrowDown.setVisibility(View.GONE);
            if(TextUtils.isEmpty(choiceParams.mSortCode)) {
                choiceParams.mSortCode = sortAdapter.getDefaultSort( );
            }
            sortAdapter.setCurCode(choiceParams.mSortCode);
            sortWindow.showAsDropDown(headerParent);
        } else if(id == R.id.lib_price_rl_plate_car_choice) { // 筛选
            Intent intent = new Intent(getActivity( ), ChoiceActivity.class);
            intent.putExtra("key_choice_type", choiceType);
            intent.putExtra("key_choice_params_bean", choiceParams);
            // Started from the activity with request code 0, so the result arrives in the
            // activity's onActivityResult, not this fragment's.
            getActivity( ).startActivityForResult(intent, 0);
        }
    }
}
