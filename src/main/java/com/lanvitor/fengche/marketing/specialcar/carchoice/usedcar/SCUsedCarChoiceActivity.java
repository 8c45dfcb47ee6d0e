/*
 * Shows a pull-to-refresh, paged list of used cars to pick from, with a filter bar on top, an
 * optional select-all row and a confirm or next-step button, then sends the chosen car ids to one
 * of three destinations. onCreate picks the filter component and hands control to the presenter,
 * which drives the view through the init, bindlistener and obtainIntent callbacks. init has to run
 * before the other two because both use the adapter it creates. Filter-bar taps, search and
 * activity results go to the presenter, whose loads come back through loadData and loadDataFailed.
 * Sort and car-status choices arrive as EventBus events, handled only between onStart and onStop,
 * and performJumpAction is the one exit taken by both buttons and by an immediate-submit
 * selection.
 */
package com.lanvitor.fengche.marketing.specialcar.carchoice.usedcar;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.CarSortAdapter;
import com.lanvitor.fengche.adapter.findcar.GridAdapter;
import com.lanvitor.fengche.event.findcar.CarStatusAndSelectEvent;
import com.lanvitor.fengche.event.findcar.SortEvent;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.channelfactory.CarListFilterComponentInterface;
import com.lanvitor.fengche.marketing.channelfactory.dfc.DFCCarListFilterComponent;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.RNBrandSignalFormat;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.usedcar.UCar;
import com.lanvitor.fengche.marketing.specialcar.carchoice.widget.CarChoiceTopView;
import com.lanvitor.fengche.marketing.specialcar.home.SpecialCarHomeActivity;
import com.lanvitor.fengche.marketing.specialcar.widget.ActionBarView;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 特价车 选择二手车辆页面
 */
public class SCUsedCarChoiceActivity extends MVPBaseActivity<ISCUsedCarChoiceView, SCUsedCarChoicePresenter> implements ISCUsedCarChoiceView {

    /**
     * Read with a default of JUMP_TO_RETURN, so a caller that omits it gets the selected ids
     * handed back in performJumpAction.
     */
    public static final String PARAM_JUMP_DESTINATION = "param_jump_destination";//跳转目的地

    /**
     * Defaults to 1 in obtainIntent when absent and is passed to the adapter together with any
     * preselected ids.
     */
    public static final String PARAM_MAX_SELECTED_COUNT = "param_max_selected_count";//最大选择数量
    public static final String PARAM_HEADER_TEXT = "param_header_text";//头部文字
    public static final String PARAM_IS_DISPLAY_ALL_CHOICE = "param_is_display_all_choice";//是否显示全选
    public static final String PARAM_IS_UNION_CAR_SOURCE = "param_is_union_car_source";//是否联盟车源
    public static final String PARAM_BOTTOM_BTN_STYLE = "param_bottom_btn_style";//底部按钮样式
    public static final String PARAM_WECHAT_CUSTOM = "param_wechat_custom";//是否为微信自定义
    /**
     * Parcelable read in obtainIntent into the presenter's brand cache; on a plain return that
     * cache is sent back under RESULT_CAR_BRAND_SELECT_RECORD.
     */
    public static final String PARAM_CAR_BRAND_SELECT_RECORD = "param_car_brand_select_record";//筛选车源结果缓冲对象
    public static final String RESULT_CAR_BRAND_SELECT_RECORD = "result_car_brand_select_record";//筛选车源结果缓冲对象
    /**
     * 选择车辆后的跳转目的地
     */
    public interface JumpDestinationConst {
        /**
         * Besides choosing the branch in performJumpAction, this value suppresses the filter-bar
         * and confirm-button BuryManager events, though not the select-all one.
         */
        int JUMP_TO_DUOTU = 17;//跳转到微信多图
        int JUMP_TO_SPECIAL_CAR = 18;//跳转到专题车构建
        int JUMP_TO_RETURN = 19;//返回
    }

/**
 * 底部按钮样式
 */
public interface BottomBtnStyleConst {
    /**
     * Default style; the confirm button starts visible and is enabled only when preselected ids
     * were passed or a car gets selected.
     */
    int STYLE_CONFIRM = 33;//确认
    /**
     * With this style the next-step bar stays hidden until the selection count is above zero.
     */
    int STYLE_NEXT_STEP = 34;//下一步
}

    @BindView(R.id.lay_operation_container)
    FrameLayout mLayOperationContainer;//头部筛选容器
    @BindView(R.id.tv_tip)
    TextView mTvTip;//头部提示
    @BindView(R.id.ccv_top_container)
    CarChoiceTopView mCcvTopContainer;//顶部固定区域
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;//空布局
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;//刷新的layout
    @BindView(R.id.rv_used_cars)
    RecyclerView mRvUsedCars;//选择车源列表
    @BindView(R.id.tv_confirm_btn)
    TextView mTvConfirmBtn;//确认按钮
    @BindView(R.id.lay_next_step)
    LinearLayout mLayNextStep;//下一步布局
    @BindView(R.id.tv_next_step)
    TextView mTvNextStep;//下一步按钮
    @BindView(R.id.base_toolbar_search_title)
    Button mBtnSearch;
    /**
     * Created in init and used by bindlistener and obtainIntent, so init must run before either of
     * them.
     */
    private SCUsedCarChoiceAdapter mUsedCarAdapter;//车辆选择适配器
    /**
     * Taken from ChannelFactory in onCreate, with DFCCarListFilterComponent's default as the
     * fallback when none is registered.
     */
    private CarListFilterComponentInterface mCarListFilterComponent;//顶部筛选工具条
    /**
     * 控制底部按钮显示样式(下一步/确认)
     */
    private int mBottomBtnStyle;
    /**
     * 跳转目的地
     */
    private int mJumpDestination;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();
        setContentView(R.layout.activity_sc_used_car_choice);
        ButterKnife.bind(this);
        // A registered component is initialised with the union-car-source flag and attached to the
        // header container; the fallback is used as returned.
        mCarListFilterComponent = ChannelFactory.getInstance(this).get(CarListFilterComponentInterface.class);
        if (mCarListFilterComponent == null) {
            mCarListFilterComponent = DFCCarListFilterComponent.constructDefaultComponent();
        } else {
            mCarListFilterComponent.initialized(false, isUnionCarSource());
            mCarListFilterComponent.addToContainer(mLayOperationContainer);
        }
        mJumpDestination = getIntent().getIntExtra(PARAM_JUMP_DESTINATION, JumpDestinationConst.JUMP_TO_RETURN);
        // Presenter init comes last so the views are bound and the filter component exists before
        // any view callback touches them.
        mPresenter.init(mJumpDestination);
    }

    @Override
    public void onStart() {
        // Registering here and unregistering in onStop means sort and status events are handled
        // only while the page is started.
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

    @Override
    protected void search() {
        // 192 is the search action id; refresh(192) later rewrites the search button text from the
        // current key.
        mPresenter.enterFunction(this, 192, mJumpDestination);// 192: 搜索
    }

    /**
     * 处理结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All results are forwarded without checking the request code; the presenter decides what
        // each means.
        mPresenter.resolveResult(requestCode, resultCode, data);
    }

    @Override
    public void init() {
        mRvUsedCars.setLayoutManager(new LinearLayoutManager(this));
        mRvUsedCars.setHasFixedSize(true);
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.base_fc_c19))
                .margin(DisplayUtils.dpToPxInt(this, 16.0F), 0)
                .size(1)
                .build();
        mRvUsedCars.addItemDecoration(divider);
        // Starts empty; rows arrive later through loadData.
        mUsedCarAdapter = new SCUsedCarChoiceAdapter(new ArrayList<UCar>());
        mRvUsedCars.setAdapter(mUsedCarAdapter);
        int type = getIntent().getIntExtra(PARAM_BOTTOM_BTN_STYLE, BottomBtnStyleConst.STYLE_CONFIRM);
        mBottomBtnStyle = type;
    }

    /**
     * 绑定事件监听器
     */
    @Override
    public void bindlistener() {
        mCarListFilterComponent.addOnActionClickListener(new ActionBarView.OnActionClickListener() {
            @Override
            public void onClick(int actionId) {
                // Each case sends an analytics event unless the destination is the multi-picture
                // share, then asks the presenter to open the brand, status, sort or filter
                // function with the same action id.
                switch (actionId) {
                    case 208:// 品牌
                        if (mJumpDestination != JumpDestinationConst.JUMP_TO_DUOTU) {
                            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_XZCL_PINPAI");
                        }
                        mPresenter.enterFunction(SCUsedCarChoiceActivity.this, 208, mJumpDestination);
                        break;
                    case 209:// 车辆状态
                        if (mJumpDestination != JumpDestinationConst.JUMP_TO_DUOTU) {
                            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_XZCL_ZHUANGTAI");
                        }
                        mPresenter.enterFunction(SCUsedCarChoiceActivity.this, 209, mJumpDestination);
                        break;
                    case 210:// 排序
                        if (mJumpDestination != JumpDestinationConst.JUMP_TO_DUOTU) {
                            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_XZCL_PAIXU");
                        }
                        mPresenter.enterFunction(SCUsedCarChoiceActivity.this, 210, mJumpDestination);
                        break;
                    case 211:// 筛选
                        if (mJumpDestination != JumpDestinationConst.JUMP_TO_DUOTU) {
                            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_XZCL_SHAIXUAN");
                        }
                        mPresenter.enterFunction(SCUsedCarChoiceActivity.this, 211, mJumpDestination);
                        break;
                }
            }
        });
        mCcvTopContainer.setOnChoiceChangeListener(new CarChoiceTopView.OnChoiceChangeListener() {
            @Override
            public void onChanged(boolean isChecked) {
                // Checking delegates to the adapter's select-all rule; unchecking clears every
                // selection.
                if (isChecked) {
                    BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_XZCL_ALL");
                    mUsedCarAdapter.selectCarsWithImageForHeadOneHundred();
                } else {
                    mUsedCarAdapter.resetSelect();
                }
            }
        });
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh(true);
            }
        });
        // Returning true while a refresh runs consumes the touch, so the list cannot be scrolled
        // or tapped until the refresh ends.
        mRvUsedCars.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe.isRefreshing();
            }
        });
        mUsedCarAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        // Tapping the empty or error layout retries with the same full refresh as a pull.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.refresh(true);
            }
        });
        mUsedCarAdapter.setSelectChangeListener(new SCUsedCarChoiceAdapter.OnSelectChangeListener() {
            @Override
            public void onCountChange(int type, int count) {
                // Type 1 turns a selection into an immediate submit, using the adapter's total
                // selected count rather than the count argument.
                if (type == 1) {
                    int total = mUsedCarAdapter.getSelectedCount();
                    performJumpAction(total);
                } else if (mBottomBtnStyle == BottomBtnStyleConst.STYLE_CONFIRM) {
                    // For example, count 3 gives an enabled "确定(3)", while count 0 gives a
                    // disabled plain "确定".
                    String confirm = count > 0 ? "确定(" + count + ")" : "确定";
                    boolean enable = count > 0;
                    mTvConfirmBtn.setEnabled(enable);
                    mTvConfirmBtn.setText(confirm);
                } else if (mBottomBtnStyle == BottomBtnStyleConst.STYLE_NEXT_STEP) {
                    // Count 2 shows the bar as "下一步(2)"; count 0 hides it again.
                    if (count > 0) {
                        mLayNextStep.setVisibility(View.VISIBLE);
                        String nextStep = "下一步(" + count + ")";
                        mTvNextStep.setText(nextStep);
                    } else {
                        mLayNextStep.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onClickReduceToNone() {
                // Keeps the select-all box in step when the selection is reduced to none.
                mCcvTopContainer.setSelectedState(false);
            }
        });
    }

    /**
     * 获取intent携带数据
     */
    @Override
    public void obtainIntent() {
        String searchType = getIntent().getStringExtra("list_type");
        String brandId = getIntent().getStringExtra("store_id");
        String cityCode = getIntent().getStringExtra("city_code");
        Gson gson = SingleInstanceUtils.getGsonInstance();
        String jsonString = getIntent().getStringExtra("param_car_search_json");
        // A caller-supplied search JSON restores the full earlier search and shows its key, or the
        // hint when the key is empty; without it a fresh search is built from list type, store id
        // and city code with the list type's default sort.
        if (jsonString != null) {
            CarSearch carSearch = gson.fromJson(jsonString, CarSearch.class);
            String curKey = TextUtils.isEmpty(carSearch.key) ? getString(R.string.hint_findcar_search) : carSearch.key;
            mBtnSearch.setText(curKey);
            mPresenter.getStateMaintainer().initCarSearch(carSearch);
        } else {
            mBtnSearch.setText(getString(R.string.hint_findcar_search));
            CarSortAdapter carSortAdapter = new CarSortAdapter(this);
            carSortAdapter.setListType(searchType);
            String carSort = carSortAdapter.getDefaultSort();
            mPresenter.getStateMaintainer().initCarSearch(searchType, brandId, cityCode, carSort);
        }
        // The limit defaults to 1, and carIds may be null when no cars were preselected.
        int maxSelectCount = getIntent().getIntExtra(PARAM_MAX_SELECTED_COUNT, 1);
        ArrayList<String> carIds = getIntent().getStringArrayListExtra("param_carids");
        mUsedCarAdapter.configAdapter(maxSelectCount, carIds);
        boolean weChatCustom = getIntent().getBooleanExtra(PARAM_WECHAT_CUSTOM, false);
        mUsedCarAdapter.setWeChatCustom(weChatCustom);
        String headerText = getIntent().getStringExtra(PARAM_HEADER_TEXT);
        if (TextUtils.isEmpty(headerText)) {
            mTvTip.setVisibility(View.GONE);
        } else {
            mTvTip.setVisibility(View.VISIBLE);
            mTvTip.setText(headerText);
        }
        boolean isDisplayAllChoice = getIntent().getBooleanExtra(PARAM_IS_DISPLAY_ALL_CHOICE, false);
        mCcvTopContainer.setVisibility(isDisplayAllChoice ? View.VISIBLE : View.GONE);
        // Re-reads the extra that init stored in mBottomBtnStyle to set initial visibility: two
        // preselected ids, for example, give an enabled "确定(2)", while the next-step style hides
        // both controls until something is selected.
        int type = getIntent().getIntExtra(PARAM_BOTTOM_BTN_STYLE, BottomBtnStyleConst.STYLE_CONFIRM);
        if (type == BottomBtnStyleConst.STYLE_CONFIRM) {
            mTvConfirmBtn.setVisibility(View.VISIBLE);
            mLayNextStep.setVisibility(View.GONE);
            if (carIds != null && !carIds.isEmpty()) {
                mTvConfirmBtn.setEnabled(true);
                mTvConfirmBtn.setText(String.format(Locale.CHINA, "确定(%d)", carIds.size()));
            } else {
            mTvConfirmBtn.setEnabled(false);
            }
        } else {
            mTvConfirmBtn.setVisibility(View.GONE);
            mLayNextStep.setVisibility(View.GONE);
        }
        // Null when the caller passed no brand record.
        RNBrandSignalFormat brandSignalFormat = getIntent().getParcelableExtra(PARAM_CAR_BRAND_SELECT_RECORD);
        mPresenter.setBrandMemCache(brandSignalFormat);
    }

    @Override
    public void loadData(List<UCar> dataList, boolean isLoadMore) {
        // Relies on showLoading having created the dialog before any result arrives.
        mLoadingDialog.dismiss();
        // An empty first page still goes through onRefreshSuccess so earlier rows are cleared,
        // then the empty layout replaces the list; an empty load-more page falls to the else
        // branch and appends nothing.
        if (dataList.isEmpty() && !isLoadMore) {
            mUsedCarAdapter.onRefreshSuccess(dataList);
            mSwipe.setRefreshing(false);
            mEmptyLayout.showEmpty("没有车辆");
            mSwipe.setVisibility(View.GONE);
        } else {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);
            if (mUsedCarAdapter == null) {
                mUsedCarAdapter = new SCUsedCarChoiceAdapter(dataList);
                mRvUsedCars.setAdapter(mUsedCarAdapter);
            } else if (isLoadMore) {
                mUsedCarAdapter.onLoadMoreSucess(dataList);
            } else  {
                mUsedCarAdapter.onRefreshSuccess(dataList);
                mSwipe.setRefreshing(false);
            }
        }
    }

    @Override
    public void loadDataFailed(boolean isLoadMore, String msg) {
        // The spinner stops in both cases; a failed load-more keeps the list on screen and reports
        // the failure to the adapter, while a failed refresh hides the list and shows the error
        // layout, whose tap retries.
        mLoadingDialog.dismiss();
        mSwipe.setRefreshing(false);
        if (isLoadMore) {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);
            mUsedCarAdapter.onLoadMoreFailed();
        } else {
            mEmptyLayout.showError();
            mSwipe.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadCurStateTotalCount(int size) {
        // The count is only relayed to the presenter for the car-status window's confirm button.
        mPresenter.updateCarStatusWindowConfirmBtnText(size);
    }

    /**
     * Created on the first showLoading and reused afterwards.
     */
    private FCLoadingDialog mLoadingDialog;

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new FCLoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    @Override
    public void refresh(int actionType) {
        // The list reloads for every action type; the switch only updates the filter-bar state or
        // the search text.
        mPresenter.refresh(false);
        CarSearch carSearch = mPresenter.getStateMaintainer().getCarSearch();
        switch (actionType) {
            case 208:// 品牌
                // Brand is highlighted only when its choice differs from the default, while filter
                // and status are highlighted once used.
                if (mPresenter.getStateMaintainer().isSelectedDefault(208)) {
                    mCarListFilterComponent.changeActionStatus(208, false);
                } else {
                    mCarListFilterComponent.changeActionStatus(208, true);
                }
                break;
            case 211:// 筛选
                mCarListFilterComponent.changeActionStatus(211, true);
                break;
            case 209:// 车辆状态
                mCarListFilterComponent.changeActionStatus(209, true);
                break;
            case 192:// 搜索
                // An empty key falls back to the hint text, the same rule obtainIntent uses.
                if (TextUtils.isEmpty(carSearch.key)) {
                    mBtnSearch.setText(getString(R.string.hint_findcar_search));
                } else {
                    mBtnSearch.setText(carSearch.key);
                }
                break;
        }
    }

    @Override
    public boolean isUnionCarSource() {
        // Read from the intent on each call, defaulting to false.
        return getIntent().getBooleanExtra(PARAM_IS_UNION_CAR_SOURCE, false);
    }

    public View getDropDownHeader() {
        return mLayOperationContainer;
    }

    @OnClick(R.id.tv_confirm_btn)
    void onClickConfirmBtn(View v) {
        // Unlike the next-step button, a confirm tap records an analytics event, except for the
        // multi-picture destination.
        if (mJumpDestination != JumpDestinationConst.JUMP_TO_DUOTU) {
            BuryManager.getInstance().burySpecialBussiness("ZTTC_ESC_XZCL_GXCL_OK");
        }
        int selectCount = mUsedCarAdapter.getSelectedCount();
        // Guards against submitting an empty selection by showing a toast instead.
        if (selectCount > 0) {
            performJumpAction(selectCount);
        } else {
            FengCheAppLike.toast("请先选择车辆");
        }
    }

    @OnClick(R.id.tv_next_step)
    void onClickNextStepBtn(View v) {
        int selectCount = mUsedCarAdapter.getSelectedCount();
        if (selectCount > 0) {
            performJumpAction(selectCount);
        } else {
            FengCheAppLike.toast("请先选择车辆");
        }
    }

    private void performJumpAction(int selectCount) {
        switch (mJumpDestination) {
            // One car opens the share page with a one-element list and clears the selection, but
            // only if the adapter holds exactly one id; several cars open it with a copy of all
            // ids and keep the selection, and this page stays open in both cases.
            case JumpDestinationConst.JUMP_TO_DUOTU:
                if (selectCount == 1) {
                    List<String> ids = mUsedCarAdapter.getSelectCarIdArray();
                    if (ids != null && 1 == ids.size()) {
                        List<String> list = new ArrayList<>();
                        list.add(mUsedCarAdapter.getSelectCarIdArray().get(0));
                        IntellijCall.create("nativeSharePhotoList", "open")
                                .put("carIds", list)
                                .put("carType", 0).
                                call(this);
                        mUsedCarAdapter.resetSelect();//清空选择
                    }
                } else {
                    IntellijCall.create("nativeSharePhotoList", "open")
                            .put("carIds", new ArrayList<>(mUsedCarAdapter.getSelectCarIdArray()))
                            .put("carType", 0).
                            call(this);
                }
                break;
            case JumpDestinationConst.JUMP_TO_SPECIAL_CAR:
                // Opens the special-car builder with the current search and selected ids, then
                // closes this page.
                Intent intent = new Intent(this, SpecialCarHomeActivity.class);
                intent.putExtra("param_special_car_subject", "1");
                intent.putExtra("param_car_search_json", mPresenter.getStateMaintainer().getCarSearchJson());
                intent.putStringArrayListExtra("param_carids", new ArrayList<>(mUsedCarAdapter.getSelectCarIdArray()));
                startActivity(intent);
                finish();
                break;
            case JumpDestinationConst.JUMP_TO_RETURN:
                // -1 means no router request code was passed; any other value is answered through
                // Router.invokeCallback with the ids under carIdsArray.
                int requestCode = getIntent().getIntExtra("route_request_code", -1);
                if (requestCode != -1) {
                    Map<String, Object> cxResult = new HashMap<>();
                    cxResult.put("carIdsArray", mUsedCarAdapter.getSelectCarIdArray());
                    Router.invokeCallback(requestCode, cxResult);
                    finish();
                } else {
                    // Otherwise the ids, the current search as JSON and the brand cache are
                    // returned with RESULT_OK.
                    Intent intent1 = new Intent();
                    intent1.putStringArrayListExtra("result_car_ids", new ArrayList<>(mUsedCarAdapter.getSelectCarIdArray()));
                    intent1.putExtra("result_car_search_json", mPresenter.getStateMaintainer().getCarSearchJson());
                    intent1.putExtra(RESULT_CAR_BRAND_SELECT_RECORD, mPresenter.getBrandMemCache());
                    setResult(Activity.RESULT_OK, intent1);
                    finish();
                }
                break;
        }

    }

    /**
     * 收到车辆排序事件
     */
    public void onEvent(SortEvent eventSort) {
        // Closes the sort window first, then hands the chosen sort to the state holder.
        mPresenter.dimissSortWindow();
        mPresenter.getStateMaintainer().putSortInfoAndRefresh(eventSort.getSort());
    }

    /**
     * 收到车辆状态页面选中值回调
     */
    public void onEvent(CarStatusAndSelectEvent statusEvent) {
        // The enums are compared by ordinal; only the nine-picture car-status choice asks the
        // presenter for a total, and every other choice type is ignored.
        if (statusEvent.mType.ordinal() == GridAdapter.ChoiceType.car_status_nine_pic.ordinal()) {
            mPresenter.getCarStatusTotalCount(statusEvent.mCode);
        }
    }

}
