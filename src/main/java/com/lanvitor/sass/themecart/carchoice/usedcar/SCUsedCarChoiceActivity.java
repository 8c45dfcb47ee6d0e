/*
 * Screen for picking one or more used cars from a paged, filterable list and handing the chosen
 * car ids to one of three destinations. onCreate attaches the filter bar component and passes the
 * jump destination to the presenter; init builds the list and adapter, obtainIntent reads search
 * state, selection limit and button style from the launching intent, and bindlistener connects
 * filter actions, pull-to-refresh, paging and selection callbacks. The presenter loads data and
 * reports back through loadData, loadDataFailed and refresh, while every finished selection ends
 * in dispatchSelectedCars, either from a bottom button or at once when only one car may be chosen.
 */
package com.lanvitor.sass.themecart.carchoice.usedcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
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
import com.lanvitor.sass.themecart.carchoice.widget.CarChoiceTopView;
import com.lanvitor.sass.themecart.channelfactory.CarListFilterComponentInterface;
import com.lanvitor.sass.themecart.channelfactory.dfc.DFCCarListFilterComponent;
import com.lanvitor.sass.themecart.findcar.CarSortAdapter;
import com.lanvitor.sass.themecart.findcar.CarStatusAndSelectEvent;
import com.lanvitor.sass.themecart.findcar.GridAdapter;
import com.lanvitor.sass.themecart.findcar.SortEvent;
import com.lanvitor.sass.themecart.home.SpecialCarHomeActivity;
import com.lanvitor.sass.themecart.model.carchoice.RNBrandSignalFormat;
import com.lanvitor.sass.themecart.model.carchoice.usedcar.UCar;
import com.lanvitor.sass.themecart.model.ext.CarSearch;
import com.lanvitor.sass.themecart.util.ToastUtils;
import com.lanvitor.sass.themecart.widget.ActionBarView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SCUsedCarChoiceActivity extends MVPBaseActivity<ISCUsedCarChoiceView, SCUsedCarChoicePresenter> implements ISCUsedCarChoiceView {

    /**
     * Intent extra keys read by this screen; the Parcelable brand record under
     * PARAM_CAR_BRAND_SELECT_RECORD goes to the presenter and comes back under
     * RESULT_CAR_BRAND_SELECT_RECORD on a plain return.
     */
    public static final String PARAM_CAR_BRAND_SELECT_RECORD = "param_car_brand_select_record";
    public static final String PARAM_JUMP_DESTINATION = "param_jump_destination";
    public static final String PARAM_WECHAT_CUSTOM = "param_wechat_custom";
    public static final String PARAM_IS_DISPLAY_ALL_CHOICE = "param_is_display_all_choice";
    public static final String PARAM_HEADER_TEXT = "param_header_text";
    public static final String PARAM_MAX_SELECTED_COUNT = "param_max_selected_count";
    public static final String PARAM_BOTTOM_BTN_STYLE = "param_bottom_btn_style";
    public static final String PARAM_IS_UNION_CAR_SOURCE = "param_is_union_car_source";
    public static final String RESULT_CAR_BRAND_SELECT_RECORD = "result_car_brand_select_record";

    FrameLayout operationContainer;
    TextView tipText;
    CarChoiceTopView topView;
    EmptyLayout emptyLayout;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView recyclerView;
    TextView confirmButton;
    LinearLayout nextStepLayout;
    TextView nextStepButton;
    Button searchButton;
    /**
     * Filter bar implementation resolved through ChannelFactory in onCreate, with
     * DFCCarListFilterComponent used when none is registered.
     */
    private CarListFilterComponentInterface mCarListFilterComponentInterface;
    private SCUsedCarChoiceAdapter adapter;
    private FCLoadingDialog loadingDialog;

    /**
     * Read once in onCreate (default JUMP_TO_RETURN); decides whether tracking events are sent and
     * where dispatchSelectedCars sends the selection.
     */
    private int jumpDestination;
    /**
     * Set in init from PARAM_BOTTOM_BTN_STYLE (default STYLE_CONFIRM); onCountChange uses it to
     * pick which bottom button to update.
     */
    private int bottomBtnStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();
        setContentView(R.layout.lib_theme_cart_activity_sc_used_car_choice);
        ButterKnife.bind(this);

        operationContainer = ButterKnife.findById(this, R.id.lay_operation_container);
        tipText = ButterKnife.findById(this, R.id.tv_tip);
        topView = ButterKnife.findById(this, R.id.ccv_top_container);
        emptyLayout = ButterKnife.findById(this, R.id.empty_layout);
        swipeRefresh = ButterKnife.findById(this, R.id.swipe);
        recyclerView = ButterKnife.findById(this, R.id.rv_used_cars);
        confirmButton = ButterKnife.findById(this, R.id.tv_confirm_btn);
        nextStepLayout = ButterKnife.findById(this, R.id.lay_next_step);
        nextStepButton = ButterKnife.findById(this, R.id.tv_next_step);
        searchButton = ButterKnife.findById(this, R.id.base_toolbar_search_title);

        // Both bottom buttons pass their clicks through Zeus.newEventDelegate to the
        // package-private handlers further down.
        ButterKnife.findById(this, R.id.tv_next_step).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextStepClick(view);
            }
        }));
        ButterKnife.findById(this, R.id.tv_confirm_btn).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onConfirmClick(view);
            }
        }));

        mCarListFilterComponentInterface = ChannelFactory.getInstance(this).get(CarListFilterComponentInterface.class);
        if (mCarListFilterComponentInterface == null) {
            Log.w("SCCThemeCart", "mCarListFilterComponentInterface is null, use default");
            mCarListFilterComponentInterface = new DFCCarListFilterComponent();
        }
        // The component gets the union source flag from the intent, then its view is placed in
        // operationContainer, the same view getDropDownHeader returns.
        mCarListFilterComponentInterface.initialized(false, isUnionCarSource());
        mCarListFilterComponentInterface.addToContainer(operationContainer);

        jumpDestination = getIntent().getIntExtra(PARAM_JUMP_DESTINATION, JumpDestinationConst.JUMP_TO_RETURN);
        //保证使用presenter前，先传入需要的参数
        mPresenter.init(jumpDestination);
    }

    /**
     * The onEvent handlers only receive SortEvent and CarStatusAndSelectEvent while registered, so
     * events arrive between onStart and onStop; EventBus finds them by the onEvent method name.
     */
    @Override
    public void onStart() {
        EventBus.getDefault().register(this);

        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @Override
    protected SCUsedCarChoicePresenter createPresenter() {
        return new SCUsedCarChoicePresenter();
    }

    /**
     * 192 is the search action code, the same code refresh(int) handles by updating the search
     * button label.
     */
    @Override
    protected void search() {
        // 搜索
        mPresenter.enterFunction(this, 192, jumpDestination);
    }

    /**
     * Every result is forwarded to the presenter whatever its request code, after the base class
     * has seen it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.resolveResult(requestCode, resultCode, data);
    }

    @Override
    public void init() {
        //设置列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        //divider
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.base_fc_c19))
                .margin(DisplayUtils.dpToPxInt(this, 16.0F), 0)
                .size(1)
                .build());
        //设置adapter
        adapter = new SCUsedCarChoiceAdapter(new ArrayList<UCar>());
        recyclerView.setAdapter(adapter);

        bottomBtnStyle = getIntent().getIntExtra(PARAM_BOTTOM_BTN_STYLE, BottomBtnStyleConst.STYLE_CONFIRM);
    }

    @Override
    public void bindlistener() {
        //定制filter监听
        mCarListFilterComponentInterface.addOnActionClickListener(new ActionBarView.OnActionClickListener() {
            @Override
            public void onClick(int actionId) {
                switch (actionId) {
                    // 品牌
                    case 208:
                        if (jumpDestination != JumpDestinationConst.JUMP_TO_DUOTU) {
                            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_XZCL_PINPAI");
                        }
                        mPresenter.enterFunction(SCUsedCarChoiceActivity.this, 208, jumpDestination);
                        break;
                    // 状态
                    case 209:
                        if (jumpDestination != JumpDestinationConst.JUMP_TO_DUOTU) {
                            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_XZCL_ZHUANGTAI");
                        }
                        mPresenter.enterFunction(SCUsedCarChoiceActivity.this, 209, jumpDestination);
                        break;
                    // 排序
                    case 210:
                        if (jumpDestination != JumpDestinationConst.JUMP_TO_DUOTU) {
                            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_XZCL_PAIXU");
                        }
                        mPresenter.enterFunction(SCUsedCarChoiceActivity.this, 210, jumpDestination);
                        break;
                    // 筛选
                    case 211:
                        if (jumpDestination != JumpDestinationConst.JUMP_TO_DUOTU) {
                            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_XZCL_SHAIXUAN");
                        }
                        mPresenter.enterFunction(SCUsedCarChoiceActivity.this, 211, jumpDestination);
                        break;
                }
            }
        });
        topView.setOnChoiceChangeListener(new CarChoiceTopView.OnChoiceChangeListener() {
            @Override
            public void onChanged(boolean checked) {
                // Checking the select-all control calls the adapter's bulk selection; unchecking
                // clears every selection.
                if (checked) {
                    BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_XZCL_ALL");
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
        // Returning true while a refresh runs consumes touches, so the list cannot be scrolled or
        // tapped until new data arrives.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return swipeRefresh.isRefreshing();
            }
        });
        adapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        // Tapping the empty or error layout retries with the same refresh(true) call as
        // pull-to-refresh.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.refresh(true);
            }
        });
        adapter.setSelectChangeListener(new SCUsedCarChoiceAdapter.OnSelectChangeListener() {
            @Override
            public void onCountChange(int configMaxCount, int currentSelectCount) {
                // 只允许选择一辆车的逻辑要直接跳转
                if (configMaxCount == 0x01) {
                    int selectedCount = adapter.getSelectedCount();
                    dispatchSelectedCars(selectedCount);
                } else if (bottomBtnStyle == BottomBtnStyleConst.STYLE_CONFIRM) {
                    // For example, 3 selected gives an enabled button reading 确定(3); 0 gives a
                    // disabled 确定.
                    String confirmBtnText = (currentSelectCount > 0) ? "确定(" + currentSelectCount + ")" : "确定";
                    boolean confirmBtnEnable = currentSelectCount > 0;
                    confirmButton.setEnabled(confirmBtnEnable);
                    confirmButton.setText(confirmBtnText);
                } else if (bottomBtnStyle == BottomBtnStyleConst.STYLE_NEXT_STEP) {
                    // For example, 2 selected shows the bar with 下一步(2); dropping back to 0 hides
                    // it again.
                    if (currentSelectCount > 0) {
                        nextStepLayout.setVisibility(View.VISIBLE);
                        String confirmBtnText = "下一步(" + currentSelectCount + ")";
                        nextStepButton.setText(confirmBtnText);
                    } else {
                        nextStepLayout.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onClickReduceToNone() {
                topView.setSelectedState(false);
            }
        });
    }

    @Override
    public void obtainIntent() {
        String listType = getIntent().getStringExtra("list_type");
        String storeId = getIntent().getStringExtra("store_id");
        String cityCode = getIntent().getStringExtra("city_code");
        Gson gson = SingleInstanceUtils.getGsonInstance();
        String carSearchString = getIntent().getStringExtra("param_car_search_json");
        // A search passed as JSON is restored as-is and its key shown on the search button;
        // otherwise a fresh search is built from list type, store, city and the default sort
        // CarSortAdapter gives for that list type.
        if (carSearchString != null) {
            CarSearch carSearch = gson.fromJson(carSearchString, CarSearch.class);
            searchButton.setText(TextUtils.isEmpty(carSearch.key) ? getString(R.string.hint_findcar_search) : carSearch.key);
            mPresenter.getStateMaintainer().initCarSearch(carSearch);
        } else {
            searchButton.setText(getString(R.string.hint_findcar_search));
            //获取默认的排序方式
            CarSortAdapter carSortAdapter = new CarSortAdapter(this);
            carSortAdapter.setListType(listType);
            String defalutSort = carSortAdapter.getDefaultSort();
            mPresenter.getStateMaintainer().initCarSearch(listType, storeId, cityCode, defalutSort);
        }
        // 如果已选择二手车列表，则恢复或显示
        int maxSelectedCount = getIntent().getIntExtra(PARAM_MAX_SELECTED_COUNT, 0x01);
        ArrayList<String> selectedCarIds = getIntent().getStringArrayListExtra("param_carids");
        adapter.configAdapter(maxSelectedCount, selectedCarIds);
        // 微信定制
        adapter.setWeChatCustom(getIntent().getBooleanExtra(PARAM_WECHAT_CUSTOM, false));
        // 处理提示
        String headerText = getIntent().getStringExtra(PARAM_HEADER_TEXT);
        if (TextUtils.isEmpty(headerText)) {
            tipText.setVisibility(View.GONE);
        } else {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(headerText);
        }
        //设置是否显示全选按钮
        boolean isDisplay = getIntent().getBooleanExtra(PARAM_IS_DISPLAY_ALL_CHOICE, false);
        topView.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
        // Same extra and default as bottomBtnStyle in init. The next-step bar starts hidden in
        // both styles and only onCountChange shows it; two preselected ids give an enabled 确定(2),
        // none gives a disabled button.
        int bottomStyle = getIntent().getIntExtra(PARAM_BOTTOM_BTN_STYLE, BottomBtnStyleConst.STYLE_CONFIRM);
        if (bottomStyle == BottomBtnStyleConst.STYLE_CONFIRM) {
            confirmButton.setVisibility(View.VISIBLE);
            nextStepLayout.setVisibility(View.GONE);
            if (selectedCarIds == null || selectedCarIds.isEmpty()) {
                confirmButton.setEnabled(false);
            } else {
                confirmButton.setEnabled(true);
                String confirmBtnText = String.format(Locale.CHINA, "确定(%d)", selectedCarIds.size());
                confirmButton.setText(confirmBtnText);
            }
        } else {
            confirmButton.setVisibility(View.GONE);
            nextStepLayout.setVisibility(View.GONE);
        }
        // Null when the extra is absent; stored in the presenter and returned under
        // RESULT_CAR_BRAND_SELECT_RECORD on a plain return.
        RNBrandSignalFormat defaultRNBrandRecord = getIntent().getParcelableExtra(PARAM_CAR_BRAND_SELECT_RECORD);
        mPresenter.setBrandMemCache(defaultRNBrandRecord);
    }

    @Override
    public void loadData(List<UCar> usedCars, boolean isLoadMore) {
        loadingDialog.dismiss();
        if (usedCars.isEmpty() && !isLoadMore) {
            adapter.onRefreshSuccess(usedCars);
            swipeRefresh.setRefreshing(false);
            emptyLayout.showEmpty("没有车辆");
            swipeRefresh.setVisibility(View.GONE);
        } else {
            emptyLayout.hide();
            swipeRefresh.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new SCUsedCarChoiceAdapter(usedCars);
                recyclerView.setAdapter(adapter);
            } else {
                if (isLoadMore) {
                    adapter.onLoadMoreSucess(usedCars);
                } else {
                    adapter.onRefreshSuccess(usedCars);
                    swipeRefresh.setRefreshing(false);
                }
            }
        }
    }

    @Override
    public void loadDataFailed(boolean isLoadMore, String message) {
        loadingDialog.dismiss();
        swipeRefresh.setRefreshing(false);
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
    public void loadCurStateTotalCount(int count) {
        mPresenter.updateCarStatusWindowConfirmBtnText(count);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void refresh(int actionCode) {
        mPresenter.refresh(false);
        CarSearch carSearch = mPresenter.getStateMaintainer().getCarSearch();
        switch (actionCode) {
            // 搜索
            case 192:
                if (TextUtils.isEmpty(carSearch.key)) {
                    searchButton.setText(getString(R.string.hint_findcar_search));
                } else {
                    searchButton.setText(carSearch.key);
                }
                break;
            // 筛选
            case 211:
                mCarListFilterComponentInterface.changeActionStatus(actionCode, true);
                break;
            // 状态
            case 209:
                mCarListFilterComponentInterface.changeActionStatus(actionCode, true);
                break;
            // 品牌
            case 208:
                boolean isDefault = mPresenter.getStateMaintainer().isSelectedDefault(actionCode);
                if (isDefault) {
                    mCarListFilterComponentInterface.changeActionStatus(actionCode, false);
                } else {
                    mCarListFilterComponentInterface.changeActionStatus(actionCode, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isUnionCarSource() {
        return getIntent().getBooleanExtra(PARAM_IS_UNION_CAR_SOURCE, false);
    }

    /**
     * Exposes the container holding the filter component's bar.
     */
    public View getDropDownHeader() {
        return operationContainer;
    }

    void onConfirmClick(View view) {
        // Tracking is skipped for the multi-image list destination; with nothing selected a toast
        // asks for a car instead of dispatching.
        if (jumpDestination != JumpDestinationConst.JUMP_TO_DUOTU) {
            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_XZCL_GXCL_OK");
        }

        int selectedCount = adapter.getSelectedCount();
        if (selectedCount > 0x00) {
            dispatchSelectedCars(selectedCount);
        } else {
            ToastUtils.toast(this, "请先选择车辆");
        }
    }

    /**
     * Same as onConfirmClick but without a tracking event.
     */
    void onNextStepClick(View view) {
        int selectedCount = adapter.getSelectedCount();
        if (selectedCount > 0x00) {
            dispatchSelectedCars(selectedCount);
        } else {
            ToastUtils.toast(this, "请先选择车辆");
        }
    }

    /**
     * Sends the selected ids to the destination chosen at launch; a value other than the three
     * JumpDestinationConst constants does nothing.
     */
    private void dispatchSelectedCars(int selectedCount) {
        switch (jumpDestination) {
            case JumpDestinationConst.JUMP_TO_SPECIAL_CAR: {
                // Opens the special car home with subject "1", the current search JSON and a copy
                // of the selected ids, then closes this screen.
                Intent intent = new Intent(this, SpecialCarHomeActivity.class);
                intent.putExtra("param_special_car_subject", "1");
                intent.putExtra("param_car_search_json", mPresenter.getStateMaintainer().getCarSearchJson());
                intent.putStringArrayListExtra("param_carids", new ArrayList<>(adapter.getSelectCarIdArray()));
                startActivity(intent);
                finish();
            }
            break;
            case JumpDestinationConst.JUMP_TO_DUOTU: {
                // One selected car opens the share photo list for that id and then clears the
                // selection for another pick; several open it with all ids and keep them selected.
                // This screen stays open in both cases.
                if (selectedCount == 0x01) {
                    List<String> idArray = adapter.getSelectCarIdArray();
                    if (null != idArray && 0x01 == idArray.size()) {
                        List<String> selectIds = new ArrayList<>();
                        selectIds.add(adapter.getSelectCarIdArray().get(0));
                        IntellijCall.create("nativeSharePhotoList", "open").put("carIds", selectIds).put("carType", 0).call(this);
                        adapter.resetSelect();
                    }
                } else {
                    ArrayList<String> carIds = new ArrayList<>(adapter.getSelectCarIdArray());
                    IntellijCall.create("nativeSharePhotoList", "open").put("carIds", carIds).put("carType", 0).call(this);
                }
            }
            break;
            case JumpDestinationConst.JUMP_TO_RETURN: {
                // With a route_request_code extra the ids go to Router.invokeCallback under
                // carIdsArray; without one they return via setResult(RESULT_OK) along with the
                // search JSON and brand record. Both paths finish the screen.
                int whichPosition = getIntent().getIntExtra("route_request_code", -1);
                if (whichPosition != -1) {
                    Map<String, Object> callbackMap = new HashMap<>();
                    callbackMap.put("carIdsArray", adapter.getSelectCarIdArray());
                    Router.invokeCallback(whichPosition, callbackMap);
                    finish();
                } else {
                    Intent intentResult = new Intent();
                    intentResult.putStringArrayListExtra("result_car_ids", new ArrayList<>(adapter.getSelectCarIdArray()));
                    intentResult.putExtra("result_car_search_json", mPresenter.getStateMaintainer().getCarSearchJson());
                    intentResult.putExtra(RESULT_CAR_BRAND_SELECT_RECORD, mPresenter.getBrandMemCache());
                    setResult(RESULT_OK, intentResult);
                    finish();
                }
            }
            break;
        }
    }

    public void onEvent(SortEvent sortEvent) {
        // Closes the sort window before handing the chosen sort to the state maintainer.
        mPresenter.dimissSortWindow();
        mPresenter.getStateMaintainer().putSortInfoAndRefresh(sortEvent.getSort());
    }

    public void onEvent(CarStatusAndSelectEvent carStatusAndSelectEvent) {
        // Only nine-picture car status events, compared by enum ordinal, request a total count for
        // the event's code; other types are ignored.
        if (carStatusAndSelectEvent.mType.ordinal() == GridAdapter.ChoiceType.car_status_nine_pic.ordinal()) {
            mPresenter.getCarStatusTotalCount(carStatusAndSelectEvent.mCode);
        }
    }


    /**
     * Values for PARAM_BOTTOM_BTN_STYLE; any other value hides both bottom buttons in obtainIntent
     * and leaves them untouched in onCountChange.
     */
    public interface BottomBtnStyleConst {
        //确定按钮
        int STYLE_CONFIRM = 0x21;
        //下一步
        int STYLE_NEXT_STEP = 0x22;
    }

    /**
     * Values for PARAM_JUMP_DESTINATION, read once in onCreate and used by dispatchSelectedCars
     * and the tracking checks.
     */
    public interface JumpDestinationConst {
        //跳转到多图列表
        int JUMP_TO_DUOTU = 17;
        //跳转到特卖车
        int JUMP_TO_SPECIAL_CAR = 18;
        //返回
        int JUMP_TO_RETURN = 19;
    }

}
