/*
 * Shows a pull-to-refresh list of cars and lets the user filter it, select cars, and share one
 * car, a chosen set or the whole list. The presenter drives loading and calls back into the view
 * methods here (loadData, loadDataFailed, the share-data callbacks and refresh). The adapter
 * reports selection changes, which update the top view, the bottom panel or the confirm button.
 * Filter clicks and the search action go to the presenter through enterFunction with an action
 * code, and the same codes come back through refresh to update the search text or the filter
 * highlight. In WeChat custom mode, which an intent extra switches on, the screen instead returns
 * the selected car IDs to its caller through the router callback.
 */
package com.lanvitor.fengche.marketing.newmarketing.newcar.tangram;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.channelfactory.CarListFilterComponentInterface;
import com.lanvitor.fengche.marketing.channelfactory.dfc.DFCCarListFilterComponent;
import com.lanvitor.fengche.marketing.model.specialcar.TGCar;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.NewCarSearch;
import com.lanvitor.fengche.marketing.newmarketing.newcar.INewCarListView;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.widget.BottomFixedView;
import com.lanvitor.fengche.marketing.newmarketing.widget.CarListTopView;
import com.lanvitor.fengche.marketing.specialcar.home.SpecialCarHomeActivity;
import com.lanvitor.fengche.marketing.specialcar.widget.ActionBarView;
import com.lanvitor.fengche.model.carlib.Share;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TangramNewCarListActivity extends MVPBaseActivity<INewCarListView, TangramNewCarListPresenter> implements INewCarListView {

    /**
     * Intent extra read in init(); it counts as true when the caller leaves it out.
     */
    public final static String PARAM_IS_DISPLAY_ALL_CHOICE = "param_is_display_all_choice";
    /**
     * 最多选择的车辆的数量，默认-1
     */
    public final static String PARAM_MAX_SELECTED_COUNT = "param_max_selected_count";
    /**
     * Intent boolean extra. When true, init() puts the adapter into custom mode and shows the
     * confirm button, and selection changes then update that button instead of the top view and
     * bottom panel.
     */
    public final static String PARAM_WECHAT_CUSTOM = "param_wechat_custom";
    @BindView(R.id.lay_operation_container)
    FrameLayout mLayOperationContainer;
    @BindView(R.id.cl_car_list_top_view)
    CarListTopView mClTopView;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rv_new_car_list)
    RecyclerView mRvNewCarList;
    @BindView(R.id.bottom_fixed_view)
    BottomFixedView mBottomFixedView;
    @BindView(R.id.base_toolbar_search_title)
    Button mBtnSearch;
    @BindView(R.id.tv_confirm_btn)
    TextView mTvConfirmBtn;
    /**
     * Overwritten from the intent in init(), so this initial true only holds until then.
     */
    private boolean displayAllChoice = true;
    /**
     * 微店车辆列表数据源
     **/
    private TangramCarListAdapter adapter;
    /**
     * 微店域名
     **/
    private String weiDianDomain;
    /**
     * 车辆列表筛选组件
     **/
    private CarListFilterComponentInterface carListFilterComponent;
    /**
     * Created on the first showLoading() and reused after that; the load and share callbacks
     * dismiss it when their result arrives.
     */
    private FCLoadingDialog loadingDialog;
    /**
     * Read once in init() and checked again in each selection callback and in the confirm click.
     */
    private boolean wechatCustom = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();
        setContentView(R.layout.activity_new_car_list);
        // Binding has to come before the filter component is added to mLayOperationContainer
        // below, because that field stays null until bound.
        ButterKnife.bind(this);

        // When the channel factory supplies a filter component, it is initialized and placed in
        // the operation container. Otherwise a default component is built but added to no
        // container. Either way the field ends up non-null, which bindlistener() and refresh()
        // depend on.
        carListFilterComponent = ChannelFactory.getInstance(this).get(CarListFilterComponentInterface.class);
        if (null == carListFilterComponent) {
            carListFilterComponent = DFCCarListFilterComponent.constructDefaultComponent();
        } else {
            carListFilterComponent.initialized(true, false);
            carListFilterComponent.addToContainer(mLayOperationContainer);
        }

        mPresenter.init();
    }

    @Override
    protected void search() {
        // 192 is the action code for search; refresh() handles the same code by copying the
        // presenter's search keyword onto the search button.
        mPresenter.enterFunction(this, 192);
    }

    @Override
    public void init() {
        mRvNewCarList.setLayoutManager(new LinearLayoutManager(this));
        mRvNewCarList.setHasFixedSize(true);
        // Divider between rows: 1 in size, margins of 16dp and 0, in the base_fc_c19 colour.
        mRvNewCarList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.base_fc_c19))
                .margin(DisplayUtils.dpToPxInt(this, 16), 0)
                .size(1)
                .build());

        // Starts empty; loadData fills it later through onRefreshSuccess or onLoadMoreSucess.
        adapter = new TangramCarListAdapter(new ArrayList<TGCar>());
        mRvNewCarList.setAdapter(adapter);

        displayAllChoice = getIntent().getBooleanExtra(PARAM_IS_DISPLAY_ALL_CHOICE, true);

        // Hidden from the start, although bindlistener() still registers its callbacks.
        mClTopView.setVisibility(View.GONE);
        // -1 is used when the caller passes no limit.
        adapter.setLimitCount(getIntent().getIntExtra(PARAM_MAX_SELECTED_COUNT, -1));

        wechatCustom = getIntent().getBooleanExtra(PARAM_WECHAT_CUSTOM, false);
        if (wechatCustom) {
            //微信自定义模式：显示确认按钮
            adapter.setWeChatCustom(true);
            // Starts disabled; onChangeSelectCount enables it once at least one car is selected.
            mTvConfirmBtn.setEnabled(false);
            mTvConfirmBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void obtainIntent() {

    }

    @Override
    public void bindlistener() {
        // Each known action first records a tracking event, then hands the same code to the
        // presenter; any other code is ignored.
        carListFilterComponent.addOnActionClickListener(new ActionBarView.OnActionClickListener() {

            @Override
            public void onClick(int actionId) {
                //208 品牌，214 车型，213 指导价
                switch (actionId) {
                    case 208:
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_PINPAI");
                        mPresenter.enterFunction(TangramNewCarListActivity.this, 208);
                        break;
                    case 214:
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_CHEXING");
                        mPresenter.enterFunction(TangramNewCarListActivity.this, 214);
                        break;
                    case 213:
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_ZHIDAOJIA");
                        mPresenter.enterFunction(TangramNewCarListActivity.this, 213);
                        break;
                    default:
                        break;
                }
            }
        });


        mClTopView.setOnBehaviorChangeListener(new CarListTopView.OnBehaviorChangeListener() {
            @Override
            public void onClickChoiceCarToShareBtn() {
                BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_XCFX");
                // Passing false moves the adapter into its selection display state;
                // onClickCancelBtn passes true to leave it and hides the bottom panel again.
                adapter.changeDisplayState(false);
                // Seeds the top view's counter with the current selection, so it is right before
                // any change callback fires.
                mClTopView.setHasChosenCarCount(adapter.getSelectedCount());
                mBottomFixedView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickShareCarListBtn() {
                BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_FXCLB");
                mPresenter.loadCarListShareData();
            }

            @Override
            public void onAllChoiceBtnStateChange(boolean newState) {
                if (newState) {
                    adapter.selectCarsWithImageForHeadOneHundred();
                } else {
                    // Turning all-choice off clears every selection.
                    adapter.resetSelect();
                }
            }

            @Override
            public void onClickCancelBtn() {
                adapter.changeDisplayState(true);
                mBottomFixedView.setVisibility(View.GONE);
            }
        });
        // Tapping the empty or error view retries a refresh through the presenter.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.refresh(false);
            }
        });
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh(false);
            }
        });
        //刷新过程中屏蔽列表的触摸事件
        mRvNewCarList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the list cannot be scrolled or tapped
                // while a refresh runs; false lets normal handling go on.
                return mSwipe.isRefreshing();
            }
        });
        adapter.setOnBehaviorChangeListener(new TangramCarListAdapter.OnBehaviorChangeListener() {
            @Override
            public void onChangeSelectCount(int count) {
                // In custom mode only the confirm button shows the count. For example, count 3
                // gives an enabled 确定(3), and count 0 gives a disabled 确定.
                if (wechatCustom) {
                    boolean enable = false;
                    String text = "确定";
                    if (count > 0) {
                        enable = true;
                        text = "确定(" + count + ")";
                    }
                    mTvConfirmBtn.setEnabled(enable);
                    mTvConfirmBtn.setText(text);
                } else {
                    mClTopView.setHasChosenCarCount(count);

                    // The limits match the click checks below: 8 for the nine-photo share and 100
                    // for the special-car page. Count 9 disables panel 0 and enables panel 1;
                    // count 101 disables panel 1; count 8 or less enables both.
                    if (count > 100) {
                        mBottomFixedView.disablePanelState(1);
                    } else if (count > 8) {
                        mBottomFixedView.disablePanelState(0);
                        mBottomFixedView.enablePanelState(1);
                    } else {
                        mBottomFixedView.enablePanelState(0);
                        mBottomFixedView.enablePanelState(1);
                    }
                }
            }

            @Override
            public void onClickReduceToNone() {
                // Fired when the selection falls to none. Outside custom mode it turns the top
                // view's all-choice state off.
                if (!wechatCustom) {
                    mClTopView.changeAllChoiceState(false);
                }
            }

            @Override
            public void enterWeiDianCarDetail(String carId) {
                // Until loadWeiDianDomain has stored a domain, a tap only logs an error.
                if (!TextUtils.isEmpty(weiDianDomain)) {
                    Intent intent = new Intent(TangramNewCarListActivity.this, FCWebView.getSCCTowerActivity());
                    // The car ID is appended after the domain and /car/, so domain D and ID 42
                    // open D/car/42 in the web view activity.
                    intent.putExtra("url", String.format(Locale.CHINA, weiDianDomain + "/car/%s", carId));
                    startActivity(intent);
                } else {
                    Log.e("NewCarListActivity", "微店域名获取失败，无法进入微店详情页");
                }
            }

            @Override
            public void shareSingleCar(TGCar car) {
                BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_DANCHE");
                // The third argument is true only when the car has a non-empty image.
                mPresenter.loadSingleCarShareData(car.id, 0, !TextUtils.isEmpty(car.img));
            }
        });
        mBottomFixedView.setOnPanelClickListener(new BottomFixedView.OnPanelClickListener() {
            @Override
            public void onClickNinePhotoBtn() {
                // Between 1 and 8 selected cars are accepted. Outside that range a toast explains
                // the limit and nothing opens.
                if (adapter.getSelectedCount() > 8) {
                    FengCheAppLike.toast(String.format(Locale.CHINA, "多图最多支持%d辆车", 8));
                } else if (adapter.getSelectedCount() < 1) {
                    FengCheAppLike.toast("请至少选择1辆车");
                } else {
                    // Opens the photo-list share through the router with the selected IDs and car
                    // type 1.
                    IntellijCall.create("nativeSharePhotoList", "open")
                            .put("carIds", adapter.getSelectCarIdArray())
                            .put("carType", 1)
                            .call(TangramNewCarListActivity.this);
                }
            }

            @Override
            public void onClickSpecialCarBtn() {
                // Between 1 and 100 selected cars are accepted, and only then is the special-car
                // page opened.
                if (adapter.getSelectedCount() > 100) {
                    FengCheAppLike.toast(String.format(Locale.CHINA, "专题推车最多支持%d\n辆车", 100));
                } else if (adapter.getSelectedCount() < 1) {
                    FengCheAppLike.toast("请至少选择1辆车");
                } else {
                    BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_ZHUANTUI");
                    Intent intent = new Intent(TangramNewCarListActivity.this, SpecialCarHomeActivity.class);
                    // The special-car page gets subject "2" and the selected car IDs.
                    intent.putExtra("param_special_car_subject", "2");
                    intent.putExtra("param_carids", adapter.getSelectCarIdArray());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void refresh(int actionType) {
        // Every call first asks the presenter to refresh with true, whichever action code arrives;
        // the switch then only updates the search text or the filter bar.
        mPresenter.refresh(true);
        switch (actionType) {
            case 192:
                String keyWord = mPresenter.getStateMaintainer().getNewCarSearch().keyWord;
                // An empty keyword puts the hint text back on the search button.
                if (TextUtils.isEmpty(keyWord)) {
                    mBtnSearch.setText(getString(R.string.hint_findcar_search));
                } else {
                    mBtnSearch.setText(keyWord);
                }
                break;
            case 214:
                // A filter action shows as active only when its selection differs from the
                // default. For example, picking a brand under 208 highlights that action, and
                // going back to the default clears it.
                if (mPresenter.getStateMaintainer().isSelectedDefault(actionType)) {
                    carListFilterComponent.changeActionStatus(actionType, false);
                } else {
                    carListFilterComponent.changeActionStatus(actionType, true);
                }
                break;
            case 213:
                if (mPresenter.getStateMaintainer().isSelectedDefault(actionType)) {
                    carListFilterComponent.changeActionStatus(actionType, false);
                } else {
                    carListFilterComponent.changeActionStatus(actionType, true);
                }
                break;
            case 208:
                if (mPresenter.getStateMaintainer().isSelectedDefault(actionType)) {
                    carListFilterComponent.changeActionStatus(actionType, false);
                } else {
                    carListFilterComponent.changeActionStatus(actionType, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected TangramNewCarListPresenter createPresenter() {
        return new TangramNewCarListPresenter();
    }

    @Override
    public void loadData(int totalCount, List<TGCar> data, boolean isLoadMore) {
        loadingDialog.dismiss();
        mClTopView.setCarTotalCount(totalCount);
        // Only an empty first page shows the empty view. An empty load-more page still goes
        // through onLoadMoreSucess and keeps the list visible.
        if (data.isEmpty() && !isLoadMore) {
            adapter.onRefreshSuccess(data);
            mSwipe.setRefreshing(false);
            mEmptyLayout.showEmpty("没有车辆");
            mSwipe.setVisibility(View.GONE);
        } else {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);
            if (isLoadMore) {
                adapter.onLoadMoreSucess(data);
            } else {
                adapter.onRefreshSuccess(data);
                // Only first-page results stop the pull-to-refresh spinner here; the load-more
                // path leaves it alone.
                mSwipe.setRefreshing(false);
            }
        }
    }

    @Override
    public void loadDataFailed(boolean isLoadMore, String msg) {
        loadingDialog.dismiss();
        mSwipe.setRefreshing(false);
        // A failed load-more keeps the current list and lets the adapter mark the failure. A
        // failed first load hides the list behind the error view, which retries on tap.
        if (isLoadMore) {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);
            adapter.onLoadMoreFailed();
        } else {
            mEmptyLayout.showError();
            mSwipe.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadSingleCarShareData(Share singleShareData, boolean hasMT) {
        loadingDialog.dismiss();
        // Sharing is refused when the data says not to show it or carries no share URL.
        if (!singleShareData.isShowShare() || TextUtils.isEmpty(singleShareData.getShareUrl())) {
            FengCheAppLike.toast("暂时无法分享该车");
        } else {
            Map<String, Object> params = new HashMap<>(8);
            params.put("title", singleShareData.getTitle());
            params.put("url", singleShareData.getShareUrl());
            params.put("image", singleShareData.getPicUrl());
            params.put("content", singleShareData.getContent());
            params.put("scene", "D");
            params.put("carId", singleShareData.getId());
            params.put("carNum", 1);//单车分享,则为1
            params.put("carSeriseModel", singleShareData.getModelName());
            params.put("prefix", "");
            // The multi-picture and poster operations are offered only when hasMT is true;
            // otherwise the list of operations is empty.
            List<String> operations = hasMT ?
                    Arrays.asList(new String[]{"SCCMultiPicture", "SCCPoster"}) :
                    Collections.<String>emptyList();
            params.put("operations", operations);
            // Hands the parameter map to the router's shareHandler route, which opens the share.
            Router.start(this, RouteIntent.createWithParams("shareHandler", "open", params));
        }
    }

    @Override
    public void loadSingleCarShareDataFailed(String msg) {
        loadingDialog.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            FengCheAppLike.toast(msg);
        }
    }

    @Override
    public void loadCarListShareData(NewCarSearch newCarSearch, int carTotalCount, ShareCarList carListShareData) {
        loadingDialog.dismiss();
        // Shares the whole list under scene E, using the total car count as a string rather than
        // the selected count. The installment parameters are turned into JSON with the shared Gson
        // instance.
        ShareConstructorParam shareConstructorParam = new ShareConstructorParam.Builder()
                .setTitle(carListShareData.getCopywriting())
                .setImgUrl(carListShareData.getPicUrl())
                .setUrl(carListShareData.getShareUrl())
                .setContent(carListShareData.getContent())
                .setShareType(0)
                .hasMeiTu(false)
                .setAddChannel(true)
                .setScene("E")
                .setShareCarNum(String.valueOf(carTotalCount))
                .setCarModelName("")
                .setInstallmentParamsJson(SingleInstanceUtils
                        .getGsonInstance()
                        .toJson(carListShareData.getInstallmentParams()))
                .build();
        // The share window is anchored to mRootLayout, which is inherited from the base activity.
        ShareSocialWindowDelegate.getShareSocialInstance(this, mRootLayout,
                shareConstructorParam,
                new ShareClickListenerImp(new ShareResultCallBackImp()))
                .showWithBury(false);
    }

    @Override
    public void loadCarListShareDataFailed(String msg) {
        loadingDialog.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            FengCheAppLike.toast(msg);
        }
    }

    @Override
    public void loadWeiDianDomain(String url) {
        // Kept for enterWeiDianCarDetail.
        this.weiDianDomain = url;
    }

    @Override
    public void loadWeiDianDomainFailed(String msg) {
        // Empty messages are dropped without a toast, as in the other failure callbacks.
        if (!TextUtils.isEmpty(msg)) {
            FengCheAppLike.toast(msg);
        }
    }

    @Override
    public void showLoading() {
        // Built only once and shown again on each later call.
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the presenter after the framework has handled it.
        mPresenter.resolveResult(requestCode, resultCode, data);
    }

    /**
     * Returns the container that holds the filter component.
     */
    public View getDropDownHeader() {
        return mLayOperationContainer;
    }

    @OnClick(R.id.tv_confirm_btn)
    void onClickConfirmBtn(View view) {
        // With nothing selected, a toast asks the user to choose a car. Outside custom mode, a
        // non-empty selection does nothing here.
        if (adapter.getSelectedCount() > 0) {
            if (wechatCustom) {
                // The caller's router request code comes in the route_request_code extra. Only
                // when it is present are the selected IDs sent back under carIdsArray and the
                // screen closed.
                int requestCode = getIntent().getIntExtra("route_request_code", -1);
                if (requestCode != -1) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("carIdsArray", adapter.getSelectCarIdArray());
                    Router.invokeCallback(requestCode, map);
                    finish();
                }
            }
        } else {
            FengCheAppLike.toast("请先选择车辆");
        }

    }
}
