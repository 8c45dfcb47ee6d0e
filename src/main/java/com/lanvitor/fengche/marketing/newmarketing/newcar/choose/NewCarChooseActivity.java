/*
 * Lets the user pick new cars, up to a limit, from a filterable paged list, and returns the picks
 * to a router caller. onCreate reads the limit, sets up the filter bar and then calls
 * mPresenter.init(). The INewCarListView methods below are the view side of NewCarListPresenter:
 * init and bindlistener build the list and wire the controls, and refresh(int) updates the search
 * button or filter bar after a change. loadData and the share and failure methods show what the
 * presenter returns. All of these load callbacks dismiss the shared loadingDialog.
 */
package com.lanvitor.fengche.marketing.newmarketing.newcar.choose;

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

import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.channelfactory.CarListFilterComponentInterface;
import com.lanvitor.fengche.marketing.channelfactory.dfc.DFCCarListFilterComponent;
import com.lanvitor.fengche.marketing.model.specialcar.TGCar;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.NewCarSearch;
import com.lanvitor.fengche.marketing.newmarketing.newcar.INewCarListView;
import com.lanvitor.fengche.marketing.newmarketing.newcar.NewCarListAdapter;
import com.lanvitor.fengche.marketing.newmarketing.newcar.NewCarListPresenter;
import com.lanvitor.fengche.marketing.specialcar.widget.ActionBarView;
import com.lanvitor.fengche.model.carlib.Share;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The chosen cars live in newCarListAdapter rather than in this class; the activity only shows the
 * remaining count and returns the adapter's selection on confirm.
 */
public class NewCarChooseActivity extends MVPBaseActivity<INewCarListView, NewCarListPresenter> implements INewCarListView {

    /**
     * Extra holding a JSON array of TGCar the caller already chose; init parses it with Gson to
     * pre-select those rows.
     */
    public static final String INTENT_CARS = "NewCarChooseActivityCars";
    /**
     * Extra holding the maximum number of selectable cars; onCreate uses 10 when it is absent.
     */
    public static final String INTENT_LIMIT_COUNT = "LimitCount";
    @BindView(R.id.lay_operation_container)
    FrameLayout mLayOperationContainer;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rv_new_car_list)
    RecyclerView mRvNewCarList;
    @BindView(R.id.base_toolbar_search_title)
    Button mBtnSearch; //搜索
    @BindView(R.id.tv_confirm)
    TextView tvConfirm; //确认按钮
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    private CarListFilterComponentInterface carListFilterComponent; //操作栏
    private NewCarListAdapter newCarListAdapter;
    private FCLoadingDialog loadingDialog;
    private String weiDianDomain;
    /**
     * Overwritten from the intent in onCreate; read by init for the adapter limit and the limit
     * text.
     */
    private int limitCount = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        enableSearchBack();
        setContentView(R.layout.act_new_car_choose);
        // Binding must follow setContentView so the @BindView fields, such as
        // mLayOperationContainer used just below, are set before use.
        ButterKnife.bind(this);
        // NewCarChooseRoute puts this extra only for a non-null limit, so a null limit there ends
        // up as 10 here.
        limitCount = getIntent().getIntExtra(INTENT_LIMIT_COUNT, 10);
        // A channel-specific filter bar supplied by ChannelFactory is initialized and added to
        // mLayOperationContainer; when none is supplied, the default component is built but
        // neither initialized nor added here, and it still receives listener and status calls
        // later.
        carListFilterComponent = ChannelFactory.getInstance(this).get(CarListFilterComponentInterface.class);
        if (carListFilterComponent == null) {
            carListFilterComponent = DFCCarListFilterComponent.constructDefaultComponent();
        } else {
            carListFilterComponent.initialized(true, false);
            carListFilterComponent.addToContainer(mLayOperationContainer);
        }
        mPresenter.init();
    }

    @Override
    public void obtainIntent() {

    }

    @Override
    protected void search() {

        // 192 is the action id that refresh(int) handles by setting the search button text from
        // the presenter's keyword.
        mPresenter.enterFunction(this, 192);
    }

    /**
     * 初始化布局
     */
    @Override
    public void init() {

        mRvNewCarList.setLayoutManager(new LinearLayoutManager(this));
        mRvNewCarList.setHasFixedSize(true);
        mRvNewCarList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.base_fc_c19))
                .margin(DisplayUtils.dpToPxInt(this, 16), 0)
                .size(1)
                .build());
        // The adapter starts empty; rows arrive later through loadData.
        newCarListAdapter = new NewCarListAdapter(new ArrayList<>());
        newCarListAdapter.changeDisplayState(false);
        newCarListAdapter.setChooseCarNoLimit(true);
        newCarListAdapter.setLimitCount(limitCount);
        // Cars passed by the caller are pre-selected, so reopening the screen keeps an earlier
        // choice; a missing or empty extra, or a parsed list that is null or empty, selects
        // nothing.
        String stringExtra = getIntent().getStringExtra(INTENT_CARS);
        if (!TextUtils.isEmpty(stringExtra)) {
            // The anonymous TypeToken subclass keeps the generic List<TGCar> type at runtime so
            // Gson knows the element type to build.
            Type listType = new TypeToken<List<TGCar>>() {
            }.getType();
            List<TGCar> selectedCars = SingleInstanceUtils.getGsonInstance().fromJson(stringExtra, listType);
            if (selectedCars != null && selectedCars.size() > 0) {
                newCarListAdapter.putSelectedCars(selectedCars);
            }
        }
        mRvNewCarList.setAdapter(newCarListAdapter);
        // The text shows limitCount in total and the remaining count, which already accounts for
        // cars pre-selected by the caller.
        tvLimit.setText(String.format(Locale.CHINA, "最多一共可选%d辆车,还可以选%d辆", limitCount, limitCount - newCarListAdapter.getSelectedCount()));
        // Only the count change matters on this screen; the other adapter callbacks are left
        // empty.
        newCarListAdapter.setOnBehaviorChangeListener(new NewCarListAdapter.OnBehaviorChangeListener() {
            @Override
            public void onClickReduceToNone() {
            }

            @Override
            public void enterWeiDianCarDetail(String url) {
            }

            @Override
            public void shareSingleCar(TGCar newCar) {
            }

            @Override
            public void onChangeSelectCount(int count) {
                // Example: with limitCount 10 and an adapter count of 4, the text shows 10 in
                // total and 6 remaining.
                tvLimit.setText(String.format(Locale.CHINA, "最多一共可选%d辆车,还可以选%d辆", limitCount, limitCount - count));
            }

        });
    }

    /**
     * 绑定监听器
     */
    @Override
    public void bindlistener() {

        // Each of the three handled action ids logs its own BuryManager event and then asks the
        // presenter to open the matching filter; other ids are ignored.
        carListFilterComponent
                .addOnActionClickListener(new ActionBarView.OnActionClickListener() {
                    @Override
                    public void onClick(int actionId) {

                        switch (actionId) {
                            case 208:
                                BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_PINPAI");
                                mPresenter.enterFunction(NewCarChooseActivity.this, actionId);
                                break;
                            case 214:
                                BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_CHEXING");
                                mPresenter.enterFunction(NewCarChooseActivity.this, actionId);
                                break;
                            case 213:
                                BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXTGC_ZHIDAOJIA");
                                mPresenter.enterFunction(NewCarChooseActivity.this, actionId);
                                break;
                            default:
                                break;
                        }
                    }
                });

        // Tapping the empty or error layout retries the load with the same presenter call as
        // pull-to-refresh.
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

        // Returning true while a refresh runs consumes touches, so the list cannot be scrolled or
        // tapped until loadData or loadDataFailed stops the spinner.
        mRvNewCarList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return mSwipe.isRefreshing();
            }
        });

        // Zeus.newEventDelegate wraps the click listener. The adapter's selection goes back under
        // "cars" through Router.invokeCallback with the router request code, and then the screen
        // closes; without a positive request code a tap does nothing and the screen stays open.
        tvConfirm.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> {
            if (mRouterRequestCode > 0) {
                Map<String, Object> data = new HashMap<>();
                data.put("cars", newCarListAdapter.getSelectedOriginCars());
                Router.invokeCallback(mRouterRequestCode, data);
                finish();
            }
        }));
    }

    /**
     * 刷新
     *
     * @param actionType 刷新类型
     */
    @Override
    public void refresh(int actionType) {

        // Reloads through the presenter first, then updates the search button or filter bar for
        // the action that changed.
        mPresenter.refresh(true);
        switch (actionType) {
            case 192:
                String keyWord = mPresenter.getStateMaintainer().getNewCarSearch().keyWord;
                // An empty keyword restores the hint text, so a cleared search shows the
                // placeholder again.
                if (TextUtils.isEmpty(keyWord)) {
                    mBtnSearch.setText(getString(R.string.hint_findcar_search));
                } else {
                    mBtnSearch.setText(keyWord);
                }

                break;
            case 208:
                // A filter still at its default is shown unhighlighted (false), and any other
                // choice highlights it (true); ids 214 and 213 follow the same rule.
                if (mPresenter.getStateMaintainer().isSelectedDefault(actionType)) {
                    carListFilterComponent.changeActionStatus(actionType, false);
                } else {
                    carListFilterComponent.changeActionStatus(actionType, true);
                }
                break;
            case 214:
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
            default:
                break;
        }
    }

    /**
     * 加载新车数据
     *
     * @param viewState view状态
     * @param carList   数据
     * @param refresh   是否为加载更多
     */
    @Override
    public void loadData(int viewState, List<TGCar> carList, boolean refresh) {
        // Expects showLoading to have run earlier, because loadingDialog is created only there.
        loadingDialog.dismiss();
        // The refresh flag is true for a load-more page. An empty first page clears the adapter
        // and swaps the list for the empty view. An empty load-more page goes to the else branch
        // instead and appends nothing, so the rows already shown stay.
        if (carList.isEmpty() && !refresh) {
            newCarListAdapter.onRefreshSuccess(carList);
            mSwipe.setRefreshing(false);
            mEmptyLayout.showEmpty("没有车辆");
            mSwipe.setVisibility(View.GONE);
        } else {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);
            if (refresh) {
                // A load-more page is appended without touching the swipe spinner; a first page
                // replaces the rows and stops the spinner.
                newCarListAdapter.onLoadMoreSucess(carList);
            } else {
                newCarListAdapter.onRefreshSuccess(carList);
                mSwipe.setRefreshing(false);
            }
        }
    }

    /**
     * 数据加载失败
     *
     * @param isRefresh 是否是加载更多失败
     * @param message   失败信息
     */
    @Override
    public void loadDataFailed(boolean isRefresh, String message) {

        loadingDialog.dismiss();
        mSwipe.setRefreshing(false);
        // A failed load-more keeps the rows on screen and lets the adapter show its failure; a
        // failed first page hides the list and shows the error view, and tapping that view
        // retries.
        if (isRefresh) {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);
            newCarListAdapter.onLoadMoreFailed();
        } else {
            mEmptyLayout.showError();
            mSwipe.setVisibility(View.GONE);
        }
    }

    /**
     * 加载单车分享的信息
     *
     * @param share      分享对象
     * @param showPinjie 是否提供多图和海报操作
     */
    @Override
    public void loadSingleCarShareData(Share share, boolean showPinjie) {
        loadingDialog.dismiss();
        // The share screen opens only when the data allows sharing and carries a non-empty URL;
        // otherwise a toast says the car cannot be shared for now.
        if (share.isShowShare() && !TextUtils.isEmpty(share.getShareUrl())) {
            Map<String, Object> data = new HashMap<>(8);
            data.put("title", share.getTitle());
            data.put("url", share.getShareUrl());
            data.put("image", share.getPicUrl());
            data.put("content", share.getContent());
            data.put("scene", "D");
            data.put("carId", share.getId());
            data.put("carNum", 1);
            data.put("carSeriseModel", share.getModelName());
            data.put("prefix", "");
            // Multi-picture and poster operations are offered only when showPinjie is true;
            // otherwise an empty list is passed.
            data.put("operations", showPinjie ? Arrays.asList("SCCMultiPicture", "SCCPoster") : Collections.<String>emptyList());
            // The whole map goes to the "open" action of the "shareHandler" route.
            Router.start(this, RouteIntent.createWithParams("shareHandler", "open", data));

        } else {
            FengCheAppLike.toast("暂时无法分享该车");
        }
    }

    /**
     * 加载单车分享信息失败
     *
     * @param message 失败提示信息
     */
    @Override
    public void loadSingleCarShareDataFailed(String message) {

        loadingDialog.dismiss();
        // A null or empty message shows no toast; the dialog is still dismissed.
        if (!TextUtils.isEmpty(message)) {
            FengCheAppLike.toast(message);
        }
    }

    /**
     * 加载车单分享信息
     *
     * @param carNum        车单中车的数量
     * @param carListShared 车单分享数据，包括链接、文案基本数据
     */
    @Override
    public void loadCarListShareData(NewCarSearch search, int carNum, ShareCarList carListShared) {

        loadingDialog.dismiss();
        // The share window is built from the car list's copywriting, picture, URL and content. The
        // car count is passed as a string, and the installment parameters are passed as Gson JSON.
        ShareConstructorParam param = new ShareConstructorParam.Builder()
                .setTitle(carListShared.getCopywriting())
                .setImgUrl(carListShared.getPicUrl())
                .setUrl(carListShared.getShareUrl())
                .setContent(carListShared.getContent())
                .setShareType(0)
                .hasMeiTu(false)
                .setAddChannel(true).setScene("E")
                .setShareCarNum(String.valueOf(carNum))
                .setCarModelName("")
                .setInstallmentParamsJson(SingleInstanceUtils.getGsonInstance().toJson(carListShared.getInstallmentParams()))
                .build();
        // mRootLayout comes from the base activity and serves as the parent view for the share
        // window.
        ShareSocialWindowDelegate delegate = ShareSocialWindowDelegate.getShareSocialInstance(this, mRootLayout
                , param, new ShareClickListenerImp(new ShareResultCallBackImp()));
        delegate.showWithBury(false);

    }

    /**
     * 加载车单分享数据失败
     *
     * @param message 失败信息提示
     */
    @Override
    public void loadCarListShareDataFailed(String message) {
        loadingDialog.dismiss();
        if (!TextUtils.isEmpty(message)) {
            FengCheAppLike.toast(message);
        }
    }

    /**
     * 加载微店域名成功
     *
     * @param weiDianDomain 微店域名
     */
    @Override
    public void loadWeiDianDomain(String weiDianDomain) {

        this.weiDianDomain = weiDianDomain;
    }

    /**
     * 加载微店域名失败
     */
    @Override
    public void loadWeiDianDomainFailed(String message) {

        // Only the toast is shown on failure; weiDianDomain keeps its earlier value.
        if (!TextUtils.isEmpty(message)) {
            FengCheAppLike.toast(message);
        }
    }

    /**
     * 显示加载窗口
     */
    @Override
    public void showLoading() {
        // The dialog is created lazily once and reused, so every load shares one dialog, which the
        // load callbacks dismiss.
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter after the base class has handled it.
        mPresenter.resolveResult(requestCode, resultCode, data);
    }

    @Override
    protected NewCarListPresenter createPresenter() {

        return new NewCarListPresenter();
    }

    public View getDropDownHeader() {

        // Returns the same container the channel filter bar is added to in onCreate.
        return mLayOperationContainer;
    }
}
