/*
 * Shows a used-car list screen and passes every user action to a presenter, which answers through
 * the IUsedCarListView callbacks. onCreate binds the views, picks a filter toolbar component and
 * then starts the presenter. Taps on the toolbar, the search button, the swipe refresh and the
 * empty layout become presenter calls with action codes. The load callbacks then fill the adapter,
 * toggle the empty layout and dismiss the shared loading dialog. A selection mode, entered from
 * the top view, lets the user pick cars, and the selected count limits which bottom-panel share
 * options can be used.
 */
package com.lanvitor.fengche.marketing.newmarketing.usedcar.tangram;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.pureshare.ShareCarViewContainer;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.CarSortAdapter;
import com.lanvitor.fengche.adapter.findcar.GridAdapter;
import com.lanvitor.fengche.basiclibrary.utils.bury.BuryUtil;
import com.lanvitor.fengche.event.findcar.CarStatusAndSelectEvent;
import com.lanvitor.fengche.event.findcar.SortEvent;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.channelfactory.CarListFilterComponentInterface;
import com.lanvitor.fengche.marketing.channelfactory.dfc.DFCCarListFilterComponent;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.usedcar.UCar;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.IUsedCarListView;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.widget.BottomFixedView;
import com.lanvitor.fengche.marketing.newmarketing.widget.CarListTopView;
import com.lanvitor.fengche.marketing.specialcar.home.SpecialCarHomeActivity;
import com.lanvitor.fengche.marketing.specialcar.widget.ActionBarView;
import com.lanvitor.fengche.model.carlib.Share;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 二手车列表
 */
public class TangramUsedCarListActivity extends
        MVPBaseActivity<IUsedCarListView, TangramUsedCarListPresenter> implements
        IUsedCarListView {

    /**
     * The text shows the current search keyword, or the search hint when the keyword is empty;
     * both obtainIntent and refresh(192) set it.
     */
    @BindView(R.id.base_toolbar_search_title)
    Button                       mBtnSearch;
    /**
     * Holds the filter toolbar when one comes from the channel factory, and getDropDownHeader
     * returns it.
     */
    @BindView(R.id.lay_operation_container)
    FrameLayout                  mLayOperationContainer;
    @BindView(R.id.cl_car_list_top_view)
    CarListTopView               mClTopView;
    @BindView(R.id.empty_layout)
    EmptyLayout                  mEmptyLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout           mSwipe;
    @BindView(R.id.rv_used_car_list)
    RecyclerView                 mRvUsedCarList;
    /**
     * Stays hidden until selection mode starts and is hidden again on cancel; its two panels are
     * turned on and off by the selected count.
     */
    @BindView(R.id.uc_bottom_fixed_view)
    BottomFixedView              mUcBottomFixedView;

    /**
     * Created lazily by showLoading, and dismissed by each load or share callback once its result
     * arrives.
     */
    private FCLoadingDialog      loadingDialog;
    private CarListFilterComponentInterface filterComponent;
    /**
     * Created in init(); bindlistener registers listeners on it, so init() must run before
     * bindlistener().
     */
    private TangramUsedCarListAdapter       carAdapter;
    private String               weiDianDomain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();
        setContentView(R.layout.activity_used_car_tangram);
        // Must come after setContentView so the bound ids resolve in the inflated layout.
        ButterKnife.bind(this);
        //顶部工具栏
        filterComponent = ChannelFactory.getInstance(this).get(CarListFilterComponentInterface.class);
        // When the factory supplies no component, a default one is built but is neither
        // initialized nor added to mLayOperationContainer; only a factory-supplied component is
        // placed in the container.
        if(filterComponent == null){
            filterComponent = DFCCarListFilterComponent.constructDefaultComponent();
        } else {
            filterComponent.initialized(false, false);
            filterComponent.addToContainer(mLayOperationContainer);
        }
        // Runs last, so anything the presenter does through this view finds bound views and a
        // non-null filterComponent.
        mPresenter.init();
    }

    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop means the onEvent handlers receive
        // events only while the screen is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void search() {
        // Search goes through the presenter with code 192; refresh(192) later writes the chosen
        // keyword back onto the button.
        mPresenter.enterFunction(this, 192);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter interprets the result and may call refresh(actionCode) to update the list
        // and toolbar.
        mPresenter.resolveResult(requestCode, resultCode, data);
    }

    @Override
    public void init() {
        mRvUsedCarList.setLayoutManager(new LinearLayoutManager(this));
        mRvUsedCarList.setHasFixedSize(true);
        // Draws a 1px divider between rows with a 16dp left inset and no right inset.
        mRvUsedCarList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.base_fc_c19))
                .margin(DisplayUtils.dpToPxInt(this, 16f), 0)
                .size(1)
                .build());
        // Starts empty; loadData fills it on refresh and appends to it on load-more.
        carAdapter = new TangramUsedCarListAdapter(new ArrayList<UCar>());
        mRvUsedCarList.setAdapter(carAdapter);
    }

    @Override
    public void bindlistener() {
        // Each known action code records a bury event and passes the same code to the presenter;
        // any other code is ignored.
        filterComponent.addOnActionClickListener(new ActionBarView.OnActionClickListener() {
            @Override
            public void onClick(int actionCode) {
                switch (actionCode) {
                    case 208:
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_PINPAI");
                        mPresenter.enterFunction(TangramUsedCarListActivity.this, 208);
                        break;
                    case 209:
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_ZHUABNGTAI");
                        mPresenter.enterFunction(TangramUsedCarListActivity.this, 209);
                        break;
                    case 210:
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_PAIXU");
                        mPresenter.enterFunction(TangramUsedCarListActivity.this, 210);
                        break;
                    case 211:
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_SHAIXUAN");
                        mPresenter.enterFunction(TangramUsedCarListActivity.this, 211);
                        break;
                    default:
                        break;
                }
            }
        });

        mClTopView.setOnBehaviorChangeListener(new CarListTopView.OnBehaviorChangeListener() {
            @Override
            public void onClickChoiceCarToShareBtn() {
                BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_XCFX");
                // The false here and the true in onClickCancelBtn switch the adapter between its
                // two display states, together with showing or hiding the bottom panel.
                carAdapter.changeDisplayState(false);
                // Reads the adapter's current selection so the header count is correct as soon as
                // selection mode opens.
                mClTopView.setHasChosenCarCount(carAdapter.getSelectedCount());
                mUcBottomFixedView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickShareCarListBtn() {
                BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_FXCLB");
                mPresenter.loadCarListShareData();
            }

            @Override
            public void onAllChoiceBtnStateChange(boolean checked) {
                if (checked) {
                    // Checking delegates the bulk selection to the adapter; unchecking clears
                    // every selection.
                    carAdapter.selectCarsWithImageForHeadOneHundred();
                } else {
                    carAdapter.resetSelect();
                }
            }

            @Override
            public void onClickCancelBtn() {
                carAdapter.changeDisplayState(true);
                mUcBottomFixedView.setVisibility(View.GONE);
            }
        });

        carAdapter.setOnBehaviorChangeListener(new TangramUsedCarListAdapter.OnBehaviorChangeListener() {

            @Override
            public void onChangeSelectCount(int count) {
                // Example: with 9 selected, panel 0 is disabled and panel 1 enabled; with 3, both
                // are enabled; with 101, panel 1 is disabled.
                mClTopView.setHasChosenCarCount(count);
                //状态联动：面板 0 为多图（最多 8 辆），面板 1 为专题推车（最多 100 辆）
                if(count > 100) {
                    mUcBottomFixedView.disablePanelState(1);
                } else if(count > 8) {
                    mUcBottomFixedView.disablePanelState(0);
                    mUcBottomFixedView.enablePanelState(1);
                } else {
                    mUcBottomFixedView.enablePanelState(0);
                    mUcBottomFixedView.enablePanelState(1);
                }
            }

            @Override
            public void onClickReduceToNone() {
                // When the selection drops to zero, the all-choice toggle is unchecked so it does
                // not stay on with nothing selected.
                mClTopView.changeAllChoiceState(false);
            }

            @Override
            public void enterWeiDianCarDetail(String carId) {
                BuryUtil.addBury("APP_MARKETING-TOOL_PUZZLE_CHOOSE-CAR");
                Map<String, Object> params = new HashMap<>();
                params.put("carId", carId);
                // Opens the "tangram" "open" route with the car id as its only parameter.
                Router.start(TangramUsedCarListActivity.this, RouteIntent.createWithParams("tangram", "open", params));
            }

            @Override
            public void shareSingleCar(UCar carModel) {
                BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_DANCHE");
                // The hasImage flag comes back in loadSingleCarShareData and decides whether the
                // nine-photo option is offered.
                mPresenter.loadSingleCarShareData(carModel.id, 0, !TextUtils.isEmpty(carModel.image));
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Tapping the empty or error layout retries with the same refresh(false) call as a
               // pull-to-refresh.
               mPresenter.refresh(false);
            }
        });

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh(false);
            }
        });

        mRvUsedCarList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true while a refresh is running consumes the touch, so the list cannot
                // be scrolled or tapped until it ends.
                return mSwipe.isRefreshing();
            }
        });

        carAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The adapter decides when more items are needed, and the presenter answers
                // through loadData(cars, true) or loadDataFailed(true, tip).
                mPresenter.loadMore();
            }
        });
        //事件：九张图和专题推车
        mUcBottomFixedView.setOnPanelClickListener(new BottomFixedView.OnPanelClickListener() {
            @Override
            public void onClickNinePhotoBtn() {
                // Checked again at click time, with the same limit of 8 that the panel state uses;
                // an empty selection only shows a toast.
                if(carAdapter.getSelectedCount() > 8) {
                    FengCheAppLike.toast(String.format(Locale.CHINA, "多图最多支持%d辆车", 8));
                } else if (carAdapter.getSelectedCount() < 1) {
                    FengCheAppLike.toast("请至少选择1辆车");
                } else {
                    // Sends the selected ids together with car type 0 to the
                    // "nativeSharePhotoList" call.
                    IntellijCall.create("nativeSharePhotoList", "open")
                            .put("carIds", carAdapter.getSelectCarIdArray())
                            .put("carType", 0).call(TangramUsedCarListActivity.this);
                }
            }

            @Override
            public void onClickSpecialCarBtn() {
                // The limit of 100 matches panel 1's limit in onChangeSelectCount.
                if(carAdapter.getSelectedCount() > 100) {
                    FengCheAppLike.toast(String.format(Locale.CHINA, "专题推车最多支持%d\n辆车", 100));
                } else if (carAdapter.getSelectedCount() < 1) {
                    FengCheAppLike.toast("请至少选择1辆车");
                } else {
                    BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_ZHUANTUI");
                    Intent intent = new Intent(TangramUsedCarListActivity.this, SpecialCarHomeActivity.class);
                    // The subject flag "1" and the selected ids are the only extras the
                    // special-car screen receives from here.
                    intent.putExtra("param_special_car_subject", "1");
                    intent.putExtra("param_carids", carAdapter.getSelectCarIdArray());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void obtainIntent() {
        // Both branches below finish by setting the presenter's CarSearch, so the first load
        // always has search state.
        String listType = getIntent().getStringExtra("list_type");
        String storeId = getIntent().getStringExtra("store_id");
        String cityCode = getIntent().getStringExtra("city_code");

        Gson gson = SingleInstanceUtils.getGsonInstance();
        String carSearchStr = getIntent().getStringExtra("param_car_search_json");
        if (carSearchStr != null) {
            // When a search JSON is passed, it replaces the separate list-type, store and city
            // extras as the search state.
            CarSearch carSearch = gson.fromJson(carSearchStr, CarSearch.class);
            mBtnSearch.setText(TextUtils.isEmpty(carSearch.key) ? getString(R.string.hint_findcar_search) : carSearch.key);
            mPresenter.getStateMaintainer().initCarSearch(carSearch);
        } else {
            mBtnSearch.setText(getString(R.string.hint_findcar_search));
            // Without a JSON search, the default sort for this list type comes from
            // CarSortAdapter.
            CarSortAdapter mCarSortAdapter = new CarSortAdapter(this);
            mCarSortAdapter.setListType(listType);
            String orderBy = mCarSortAdapter.getDefaultSort();
            mPresenter.getStateMaintainer().initCarSearch(listType, storeId, cityCode, orderBy);
        }
    }

    public void onEvent(SortEvent event) {
        // The sort window is closed before the new sort is stored and the list refreshed.
        mPresenter.dimissSortWindow();
        mPresenter.getStateMaintainer().putSortInfoAndRefresh(event.getSort());
    }

    public void onEvent(CarStatusAndSelectEvent event) {
        // Matches on the enum ordinal; only the nine-picture status type asks for a total count,
        // which comes back through loadCurStateTotalCount.
        if(event.mType.ordinal() == GridAdapter.ChoiceType.car_status_nine_pic.ordinal()) {
            mPresenter.getCarStatusTotalCount(event.mCode);
        }
    }

    @Override
    public void refresh(int actionCode) {
        // Reloads first, then updates the toolbar or search text for the action code that caused
        // the change.
        mPresenter.refresh(true);

        CarSearch carSearch = mPresenter.getStateMaintainer().getCarSearch();
        switch (actionCode) {
            case 192:
                if (TextUtils.isEmpty(carSearch.key)) {
                    mBtnSearch.setText(getString(R.string.hint_findcar_search));
                } else {
                    mBtnSearch.setText(carSearch.key);
                }
                break;
            case 209:
                // Codes 209 and 211 always mark their action as active, while 208 is marked active
                // only when the selection is not the default.
                filterComponent.changeActionStatus(actionCode, true);
                break;
            case 211:
                filterComponent.changeActionStatus(actionCode, true);
                break;
            case 208:
                if (mPresenter.getStateMaintainer().isSelectedDefault(actionCode)) {
                    filterComponent.changeActionStatus(actionCode, false);
                } else {
                    filterComponent.changeActionStatus(actionCode, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(List<UCar> cars, boolean loadMore) {
        loadingDialog.dismiss();
        // An empty first page still goes to the adapter, which clears the old rows, and then the
        // empty layout replaces the list. An empty load-more page goes to the else branch and
        // appends nothing.
        if (cars.isEmpty() && !loadMore) {
            carAdapter.onRefreshSuccess(cars);
            mSwipe.setRefreshing(false);
            mEmptyLayout.showEmpty("没有车辆");
            mSwipe.setVisibility(View.GONE);
        } else {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);
            if (loadMore) {
                carAdapter.onLoadMoreSucess(cars);
            } else {
                carAdapter.onRefreshSuccess(cars);
                // The swipe spinner is stopped only on the refresh path, since load-more does not
                // start it.
                mSwipe.setRefreshing(false);
            }
        }
    }

    @Override
    public void loadDataFailed(boolean isLoadMore, String tip) {
        loadingDialog.dismiss();
        mSwipe.setRefreshing(false);
        // A failed load-more keeps the list visible and lets the adapter show the failure. A
        // failed refresh swaps the list for the error layout, and tapping that layout retries.
        if (isLoadMore) {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);
            carAdapter.onLoadMoreFailed();
        } else {
            mEmptyLayout.showError();
            mSwipe.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadCurStateTotalCount(int totalCount) {
        // The same total goes to the header and to the presenter's status window confirm button.
        mClTopView.setCarTotalCount(totalCount);
        mPresenter.updateCarStatusWindowConfirmBtnText(totalCount);
    }

    @Override
    public void loadSingleCarShareData(Share share, boolean hasImage) {
        loadingDialog.dismiss();
        // Shows a toast and opens no share window when the share is not allowed or has no URL.
        if (!share.isShowShare() || TextUtils.isEmpty(share.getShareUrl())) {
            FengCheAppLike.toast("暂时无法分享该车");
            return;
        }

        ArrayList<ShareOperationType> moreList = new ArrayList<>();
        // The nine-photo option is added only when the requested car had an image.
        if(hasImage) {
            moreList.add(ShareOperationType.SHARE_NINE_PHOTO);
        }

        // The car count is fixed at 1 and the save price is empty for a single car.
        ShareConstructorParam shareConstructorParam = new ShareConstructorParam.Builder()
                .setTitle(share.getTitle())
                .setUrl(share.getShareUrl())
                .setImgUrl(share.getPicUrl())
                .setContent(share.getContent())
                .setShareType(0)
                .setScene("C") //单车：C
                .setCarId(share.getId())
                .setShareCarNum(String.valueOf(1))
                .setCarModelName(share.getModelName())
                .setSavePrice("")
                .customMoreOperationTypes(moreList)
                .build();

        ShareSocialWindowDelegate shareInstance =
                ShareSocialWindowDelegate.getShareSocialInstance(this, mRootLayout, shareConstructorParam,
                        new ShareClickListenerImp(new ShareResultCallBackImp()) {
                            // Records its own bury event and then keeps the default multi-image
                            // behaviour.
                            @Override
                            public boolean onClickDuoTu(ShareCarViewContainer carViewContainer) {
                                BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_DANCHE_DUOTU");
                                return super.onClickDuoTu(carViewContainer);
                            }
                        });
        shareInstance.show();
    }

    @Override
    public void loadSingleCarShareDataFailed(String message) {
        loadingDialog.dismiss();
        if (!TextUtils.isEmpty(message)) {
            FengCheAppLike.toast(message);
        }
    }

    @Override
    public void loadCarListShareData(CarSearch carSearch, int carNum, ShareCarList share) {
        loadingDialog.dismiss();

        // Appends a space and the series name only when the series field is non-empty; otherwise
        // the name is just the brand name.
        String modelName = carSearch.brandName
                + (TextUtils.isEmpty(carSearch.series) ? "" : (" " + carSearch.seriesName));

        // Unlike the single-car share, the scene and car count come from the current search and
        // from the presenter.
        ShareConstructorParam shareConstructorParam = new ShareConstructorParam.Builder()
                .setTitle(share.getCopywriting())
                .setImgUrl(share.getPicUrl()).setUrl(share.getShareUrl())
                .setContent(share.getContent())
                .setShareType(0)
                .hasMeiTu(false)
                .setAddChannel(true)
                .setScene(carSearch.getCarListShareScene())
                .setShareCarNum(String.valueOf(carNum))
                .setCarModelName(modelName)
                .setInstallmentParamsJson(SingleInstanceUtils.getGsonInstance().toJson(share.getInstallmentParams()))
                .build();

        ShareSocialWindowDelegate shareInstance =
                ShareSocialWindowDelegate.getShareSocialInstance(this, mRootLayout, shareConstructorParam,
                        new ShareClickListenerImp(new ShareResultCallBackImp()));
        shareInstance.showWithBury(false);
    }

    @Override
    public void loadCarListShareDataFailed(String message) {
        loadingDialog.dismiss();
        if (!TextUtils.isEmpty(message)) {
            FengCheAppLike.toast(message);
        }
    }

    @Override
    public void loadWeiDianDomain(String domain) {
        // Stores the domain that the presenter delivers.
        this.weiDianDomain = domain;
    }

    @Override
    public void loadWeiDianDomainFailed(String message) {
        if (!TextUtils.isEmpty(message)) {
            FengCheAppLike.toast(message);
        }
    }

    @Override
    public void showLoading() {
        // Built once on first use and reused for later loads.
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**********************************下拉菜单 Methods**********************************/
    public View getDropDownHeader() {
        // The filter container serves as the header that drop-down menus attach to.
        return mLayOperationContainer;
    }

    /**********************************下拉菜单 Methods**********************************/

    @Override
    protected TangramUsedCarListPresenter createPresenter() {
        return new TangramUsedCarListPresenter();
    }
}
