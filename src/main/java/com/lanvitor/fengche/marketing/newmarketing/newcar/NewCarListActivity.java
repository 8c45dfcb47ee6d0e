/*
 * Shows a list of new cars with a filter bar, pull-to-refresh, a selection mode and share actions,
 * and acts as the view half of the presenter pairing. onCreate binds views, picks the filter
 * component, then hands control to mPresenter.init(); the presenter drives loading and answers
 * through the INewCarListView callbacks. Selection state lives in the adapter, which reports count
 * changes that update the top bar, the bottom panel or the confirm button. When the wechat-custom
 * extra is set, the screen returns the selected car ids to its caller through
 * Router.invokeCallback instead of offering the share flows.
 */
package com.lanvitor.fengche.marketing.newmarketing.newcar;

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
import com.lanvitor.fengche.marketing.newmarketing.usedcar.widget.BottomFixedView;
import com.lanvitor.fengche.marketing.newmarketing.widget.CarListTopView;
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

/**
 * 新车列表页
 */
public class NewCarListActivity extends MVPBaseActivity<INewCarListView, NewCarListPresenter>
        implements INewCarListView {

    /**
     * Intent extra keys read in init(): whether the top choice bar shows (default true), the
     * selection limit passed to the adapter (default -1), and wechat-custom picking mode (default
     * false).
     */
    public static final String PARAM_IS_DISPLAY_ALL_CHOICE = "param_is_display_all_choice";
    public static final String PARAM_MAX_SELECTED_COUNT = "param_max_selected_count";
    public static final String PARAM_WECHAT_CUSTOM = "param_wechat_custom";

    @BindView(R.id.rv_new_car_list) RecyclerView mRvNewCarList;
    @BindView(R.id.bottom_fixed_view) BottomFixedView mBottomFixedView;
    @BindView(R.id.swipe) SwipeRefreshLayout mSwipe;
    @BindView(R.id.cl_car_list_top_view) CarListTopView mClTopView;
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.lay_operation_container) FrameLayout mLayOperationContainer;
    @BindView(R.id.base_toolbar_search_title) Button mBtnSearch;
    @BindView(R.id.tv_confirm_btn) TextView mTvConfirmBtn;

    /**
     * Taken from ChannelFactory when one is registered, otherwise built by
     * DFCCarListFilterComponent.constructDefaultComponent(); only a registered component is
     * initialized and added to mLayOperationContainer.
     */
    private CarListFilterComponentInterface carListFilterComponent;
    private NewCarListAdapter carListAdapter;
    /**
     * Created lazily in showLoading() and dismissed by each load-result callback, so those
     * callbacks expect showLoading() to have run first.
     */
    private FCLoadingDialog loadingDialog;

    // 是否显示全选、已选择栏
    private boolean displayAllChoice = true;
    // 是否是微信自定义
    private boolean wechatCustom = false;

    /**
     * Set only by loadWeiDianDomain(); until then it is null and car-detail taps just log an
     * error.
     */
    private String weiDianDomain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();
        setContentView(R.layout.activity_new_car_list);
        // Binding must come before addToContainer below, since mLayOperationContainer is null
        // until ButterKnife fills it.
        ButterKnife.bind(this);
        carListFilterComponent = ChannelFactory.getInstance(this).get(
                CarListFilterComponentInterface.class);
        if (carListFilterComponent == null) {
            carListFilterComponent = DFCCarListFilterComponent.constructDefaultComponent();
        } else {
            carListFilterComponent.initialized(true, false);
            carListFilterComponent.addToContainer(mLayOperationContainer);
        }
        // Runs last, so the bound views and a non-null carListFilterComponent are ready for
        // init(), bindlistener() and refresh(), which all use them.
        mPresenter.init();
    }

    @Override
    protected void search() {
        // 192: 搜索
        mPresenter.enterFunction(this, 192);
    }

    /**
     * Left empty; the intent extras are read in init() instead.
     */
    @Override
    public void obtainIntent() {

    }

    @Override
    public void init() {
        mRvNewCarList.setLayoutManager(new LinearLayoutManager(this));
        mRvNewCarList.setHasFixedSize(true);
        mRvNewCarList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.base_fc_c19))
                .margin(DisplayUtils.dpToPxInt(this, 16), 0)
                .size(1)
                .build());
        // Starts with an empty list; rows arrive through loadData().
        carListAdapter = new NewCarListAdapter(new ArrayList<TGCar>());
        mRvNewCarList.setAdapter(carListAdapter);

        // With the bar hidden the adapter is put into display state false from the start, the same
        // call the choose-to-share button makes.
        displayAllChoice = getIntent().getBooleanExtra(PARAM_IS_DISPLAY_ALL_CHOICE, true);
        if (displayAllChoice) {
            mClTopView.setVisibility(View.VISIBLE);
        } else {
            mClTopView.setVisibility(View.GONE);
            carListAdapter.changeDisplayState(false);
        }
        // -1 is passed when the caller supplies no limit.
        carListAdapter.setLimitCount(getIntent().getIntExtra(PARAM_MAX_SELECTED_COUNT, -1));
        wechatCustom = getIntent().getBooleanExtra(PARAM_WECHAT_CUSTOM, false);
        // The confirm button is shown but disabled until onChangeSelectCount reports at least one
        // car.
        if (wechatCustom) {
            carListAdapter.setWeChatCustom(true);
            mTvConfirmBtn.setEnabled(false);
            mTvConfirmBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindlistener() {
        // Each known action logs its bury event and passes the same code to enterFunction; other
        // codes are ignored.
        carListFilterComponent.addOnActionClickListener(new ActionBarView.OnActionClickListener() {
            @Override
            public void onClick(int action) {
                // 208: 品牌, 214: 车型, 213: 指导价
                switch (action) {
                    case 208:
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_PINPAI");
                        mPresenter.enterFunction(NewCarListActivity.this, 208);
                        break;
                    case 214:
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_CHEXING");
                        mPresenter.enterFunction(NewCarListActivity.this, 214);
                        break;
                    case 213:
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_ZHIDAOJIA");
                        mPresenter.enterFunction(NewCarListActivity.this, 213);
                        break;
                }
            }
        });

        // 设置顶部栏监听事件
        mClTopView.setOnBehaviorChangeListener(new CarListTopView.OnBehaviorChangeListener() {
            // Enters selection mode: the adapter switches display state, the top bar shows the
            // current selected count and the bottom panel appears; onClickCancelBtn reverses the
            // adapter state and hides the panel.
            @Override public void onClickChoiceCarToShareBtn() {
                BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_XCFX");
                carListAdapter.changeDisplayState(false);
                mClTopView.setHasChosenCarCount(carListAdapter.getSelectedCount());
                mBottomFixedView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickShareCarListBtn() {
                BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_FXCLB");
                mPresenter.loadCarListShareData();
            }

            // Select-all delegates to the adapter's own picking rule; deselecting clears every
            // selection.
            @Override public void onAllChoiceBtnStateChange(boolean isChoice) {
                if (isChoice) {
                    carListAdapter.selectCarsWithImageForHeadOneHundred();
                } else {
                    carListAdapter.resetSelect();
                }
            }

            @Override public void onClickCancelBtn() {
                carListAdapter.changeDisplayState(true);
                mBottomFixedView.setVisibility(View.GONE);
            }
        });

        // Tapping the empty/error layout retries the same way as pull-down, with refresh(false),
        // whereas refresh(int) reloads with refresh(true).
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                mPresenter.refresh(false);
            }
        });

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                mPresenter.refresh(false);
            }
        });

        // Returning true while refreshing consumes the touch so the list cannot be scrolled or
        // tapped mid-refresh; otherwise the event passes on.
        mRvNewCarList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //如果SwipeRefreshLayout在刷新，则拦截触摸事件
                return mSwipe.isRefreshing();
            }
        });

        carListAdapter.setOnBehaviorChangeListener(new NewCarListAdapter.OnBehaviorChangeListener() {
            // In wechat mode only the confirm label changes: count 3 gives "确定(3)" and an enabled
            // button, count 0 gives "确定" and a disabled one. Otherwise the thresholds match the
            // checks in the panel click handlers: count 5 enables panels 0 and 1, count 9 disables
            // 0 and enables 1, count 101 disables 1 and leaves 0 as it was.
            @Override public void onChangeSelectCount(int count) {
                if (wechatCustom) {
                    String commitWord = "确定";
                    if (count > 0) {
                        commitWord = "确定(" + count + ")";
                    }
                    mTvConfirmBtn.setEnabled(count > 0);
                    mTvConfirmBtn.setText(commitWord);
                } else {
                    mClTopView.setHasChosenCarCount(count);
                    // 超过专题推车最大限制
                    if (count > 100) {
                        mBottomFixedView.disablePanelState(1);
                    } else if (count > 8) { // 超过九图限制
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
                // The top bar's all-choice state is kept in sync only outside wechat mode.
                if (!wechatCustom) {
                    mClTopView.changeAllChoiceState(false);
                }
            }

            @Override
            public void enterWeiDianCarDetail(String carId) {
                // The URL is the domain followed by "/car/" and the car id, opened in the web view
                // activity given by FCWebView.
                if (!TextUtils.isEmpty(weiDianDomain)) {
                    Intent intent = new Intent(NewCarListActivity.this, FCWebView.getSCCTowerActivity());
                    intent.putExtra("url", String.format(Locale.CHINA, weiDianDomain + "/car/%s", carId));
                    startActivity(intent);
                } else {
                    Log.e("NewCarListActivity", "微店域名获取失败，无法进入微店详情页");
                }
            }

            @Override
            public void shareSingleCar(TGCar car) {
                BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_DANCHE");
                // Whether the car has an image is passed along; loadSingleCarShareData later uses
                // it to choose the offered operations.
                mPresenter.loadSingleCarShareData(car.id, 0, !TextUtils.isEmpty(car.img));
            }
        });

        mBottomFixedView.setOnPanelClickListener(new BottomFixedView.OnPanelClickListener() {
            @Override public void onClickSpecialCarBtn() {
                // Guards run in order: more than 100 selected or none selected only toasts;
                // otherwise the route opens with the selected ids, and any Throwable from the call
                // is printed rather than crashing the click.
                if (carListAdapter.getSelectedCount() > 100) {
                    FengCheAppLike.toast(String.format(Locale.CHINA, "专题推车最多支持%d\n辆车", 100));
                } else if (carListAdapter.getSelectedCount() < 1) {
                    FengCheAppLike.toast("请至少选择1辆车");
                } else {
                    BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_ZHUANTUI");
                    try{
                        IntellijCall.create("DFCThemeCart", "open")
                                .put("carIds", carListAdapter.getSelectCarIdArray())
                                .put("tangecheB", true)
                                .call(NewCarListActivity.this);
                    }catch (Throwable e){e.printStackTrace();}
                }
            }

            @Override public void onClickNinePhotoBtn() {
                // Same guard pattern with a limit of 8: 9 selected toasts, 0 selected toasts, 1 to
                // 8 opens the photo-list route with carType 1.
                if (carListAdapter.getSelectedCount() > 8) {
                    FengCheAppLike.toast(String.format(Locale.CHINA, "多图最多支持%d辆车", 8));
                } else if (carListAdapter.getSelectedCount() < 1) {
                    FengCheAppLike.toast("请至少选择1辆车");
                } else {
                    IntellijCall.create("nativeSharePhotoList", "open")
                            .put("carIds", carListAdapter.getSelectCarIdArray())
                            .put("carType", 1)
                            .call(NewCarListActivity.this);
                }
            }
        });
    }

    @Override
    public void refresh(int action) {
        // Every call reloads first; the switch then only updates the bar's display for the action
        // that triggered it.
        mPresenter.refresh(true);

        switch (action) {
            case 208:
                // An action is marked active when its selection differs from the default, so a
                // reset filter clears its highlight.
                if (mPresenter.getStateMaintainer().isSelectedDefault(action)) {
                    carListFilterComponent.changeActionStatus(action, false);
                } else {
                    carListFilterComponent.changeActionStatus(action, true);
                }
                break;
            case 214:
                if (mPresenter.getStateMaintainer().isSelectedDefault(action)) {
                    carListFilterComponent.changeActionStatus(action, false);
                } else {
                    carListFilterComponent.changeActionStatus(action, true);
                }
                break;
            case 213:
                if (mPresenter.getStateMaintainer().isSelectedDefault(action)) {
                    carListFilterComponent.changeActionStatus(action, false);
                } else {
                    carListFilterComponent.changeActionStatus(action, true);
                }
                break;
            case 192:
                // An empty keyword puts the hint text back on the search button.
                String keyword=mPresenter.getStateMaintainer().getNewCarSearch().keyWord;
                if(TextUtils.isEmpty(keyword)){
                    mBtnSearch.setText(getString(R.string.hint_findcar_search));
                }else{
                    mBtnSearch.setText(keyword);
                }
                break;
        }
    }

    @Override
    public void loadData(final int carTotalCount, List<TGCar> data, boolean isLoadMore) {
        loadingDialog.dismiss();
        // The total is updated even when the page is empty or is a load-more page.
        mClTopView.setCarTotalCount(carTotalCount);

        // Only an empty first page shows the empty view; an empty load-more page takes the else
        // branch and appends nothing, e.g. isLoadMore true with 0 rows calls onLoadMoreSucess with
        // an empty list.
        if (data.isEmpty() && !isLoadMore) {
            carListAdapter.onRefreshSuccess(data);
            mSwipe.setRefreshing(false);
            mEmptyLayout.showEmpty("没有车辆");
            mSwipe.setVisibility(View.GONE);
        } else {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);
            if (isLoadMore) {
                carListAdapter.onLoadMoreSucess(data);
            } else {
                carListAdapter.onRefreshSuccess(data);
                mSwipe.setRefreshing(false);
            }
        }
    }

    @Override
    public void loadDataFailed(boolean isLoadMore, String msg) {
        // Refreshing stops in both cases; a load-more failure keeps the list and lets the adapter
        // show its failure, while a first-page failure shows the error layout, whose tap calls
        // refresh(false).
        loadingDialog.dismiss();
        mSwipe.setRefreshing(false);
        if (isLoadMore) {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);
            carListAdapter.onLoadMoreFailed();
        } else {
            mEmptyLayout.showError();
            mSwipe.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_confirm_btn)
    void onClickConfirmBtn(View view) {
        // Only acts with a selection in wechat mode, and needs the route_request_code extra;
        // without it nothing happens and the screen stays open.
        if (carListAdapter.getSelectedCount() > 0) {
            if (wechatCustom) {
                int requestCode = getIntent().getIntExtra("route_request_code", -1);
                if (requestCode != -1) {
                    Map<String, Object> resultMap = new HashMap<>();
                    resultMap.put("carIdsArray", carListAdapter.getSelectCarIdArray());
                    // The selected ids go back under "carIdsArray" before finish() closes the
                    // screen.
                    Router.invokeCallback(requestCode, resultMap);
                    finish();
                }
            }
        } else {
            FengCheAppLike.toast("请先选择车辆");
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the presenter after the superclass handles it.
        mPresenter.resolveResult(requestCode, resultCode, data);
    }


    @Override
    public void loadSingleCarShareData(Share share, boolean isHaveImag) {
        loadingDialog.dismiss();
        // Sharing needs both the showShare flag and a non-empty share URL; otherwise only a toast
        // appears.
        if(share.isShowShare() && !TextUtils.isEmpty(share.getShareUrl())){
            Map<String, Object> map = new HashMap<>(8);
            map.put("title", share.getTitle());
            map.put("url", share.getShareUrl());
            map.put("image", share.getPicUrl());
            map.put("content", share.getContent());
            map.put("scene", "D");
            map.put("carId", share.getId());
            map.put("carNum", 1);
            map.put("carSeriseModel", share.getModelName());
            map.put("prefix","");
            // With an image two extra operations are offered, without one the list is empty.
            map.put("operations", isHaveImag? Arrays.asList("SCCMultiPicture",
                    "SCCPoster"): Collections.emptyList());
            Router.start(this, RouteIntent.createWithParams("shareHandler", "open", map));
        } else {
            FengCheAppLike.toast("暂时无法分享该车");
        }
    }

    @Override
    public void loadSingleCarShareDataFailed(String msg) {
        loadingDialog.dismiss();
        if(!TextUtils.isEmpty(msg)){
            FengCheAppLike.toast(msg);
        }
    }

    @Override
    public void loadCarListShareData(NewCarSearch search, int size, ShareCarList shareData) {
        loadingDialog.dismiss();

        // size becomes the shared car count; installment params are serialized to JSON with the
        // shared Gson instance.
        ShareConstructorParam shareConstructorParam = new ShareConstructorParam.Builder()
                                                    .setTitle(shareData.getCopywriting())
                                                    .setImgUrl(shareData.getPicUrl())
                                                    .setUrl(shareData.getShareUrl())
                                                    .setContent(shareData.getContent())
                                                    .setShareType(0)
                                                    .hasMeiTu(false)
                                                    .setAddChannel(true)
                                                    .setScene("E")
                                                    .setShareCarNum(String.valueOf(size))
                                                    .setCarModelName("")
                                                    .setInstallmentParamsJson(SingleInstanceUtils.getGsonInstance().toJson(shareData.getInstallmentParams()))
                                                    .build();

        // mRootLayout is not declared here and is inherited from the base activity.
        ShareSocialWindowDelegate.getShareSocialInstance(this,
                mRootLayout,
                shareConstructorParam,
                new ShareClickListenerImp(new ShareResultCallBackImp()))
                .showWithBury(false);
    }

    @Override
    public void loadCarListShareDataFailed(String errmsg) {
        loadingDialog.dismiss();
        if(!TextUtils.isEmpty(errmsg)){
            FengCheAppLike.toast(errmsg);
        }
    }

    @Override
    public void loadWeiDianDomain(String weiDianDomain) {
        this.weiDianDomain = weiDianDomain;
    }

    @Override
    public void loadWeiDianDomainFailed(String errmsg) {
        if (!TextUtils.isEmpty(errmsg)) {
            FengCheAppLike.toast(errmsg);
        }
    }

    @Override
    public void showLoading() {
        // Builds the dialog once and reuses it on later calls.
        if(loadingDialog == null) loadingDialog = new FCLoadingDialog(this);
        loadingDialog.show();
    }

    /**
     * Exposes the container that holds the filter component's bar.
     */
    public View getDropDownHeader() {
        return mLayOperationContainer;
    }

    @Override
    protected NewCarListPresenter createPresenter() {
        // Supplies a new presenter for the MVPBaseActivity generic type.
        return new NewCarListPresenter();
    }


}
