/*
 * Shows a paged, filterable list of used cars and lets the user share one car, a hand-picked
 * selection, or the whole filtered list. The activity is the view half of a presenter pair: taps,
 * swipes and lifecycle calls are forwarded to UsedCarListPresenter, which answers through the
 * IUsedCarListView callbacks to fill the adapter, the top view and the share windows. A filter
 * component from ChannelFactory supplies the action bar, whose codes 208 to 211 go to the
 * presenter, and refresh(int) reflects each result back onto that bar. EventBus sort and status
 * events arrive only between onStart and onStop.
 */
package com.lanvitor.fengche.marketing.newmarketing.usedcar;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.pureshare.ShareCarViewContainer;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.pureshare.open.model.ControlModel;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.CarSortAdapter;
import com.lanvitor.fengche.adapter.findcar.GridAdapter;
import com.lanvitor.fengche.basiclibrary.utils.bury.BuryUtil;
import com.lanvitor.fengche.event.findcar.CarStatusAndSelectEvent;
import com.lanvitor.fengche.event.findcar.SortEvent;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.channelfactory.CarListFilterComponentInterface;
import com.lanvitor.fengche.marketing.channelfactory.dfc.DFCCarListFilterComponent;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.usedcar.UCar;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.widget.BottomFixedView;
import com.lanvitor.fengche.marketing.newmarketing.widget.CarListTopView;
import com.lanvitor.fengche.marketing.specialcar.widget.ActionBarView;
import com.lanvitor.fengche.model.carlib.Share;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;
import com.lanvitor.fengche.util.TangramUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UsedCarListActivity extends MVPBaseActivity<IUsedCarListView, UsedCarListPresenter>
        implements IUsedCarListView {

    /**
     * Created lazily in showLoading and then reused, so each dismiss call below expects
     * showLoading to have run first.
     */
    private FCLoadingDialog loadingDialog;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.cl_car_list_top_view)
    CarListTopView mClTopView;
    @BindView(R.id.uc_bottom_fixed_view)
    BottomFixedView mUcBottomFixedView;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.base_toolbar_search_title)
    Button mBtnSearch;
    @BindView(R.id.rv_used_car_list)
    RecyclerView mRvUsedCarList;
    @BindView(R.id.lay_operation_container)
    FrameLayout mLayOperationContainer;
    /**
     * Either the channel-specific filter bar or the default one built in onCreate; bindlistener
     * and refresh(int) both use it.
     */
    private CarListFilterComponentInterface carListFilterComponent;

    private UsedCarListAdapter carListAdapter;
    /**
     * Set only by loadWeiDianDomain; while it is empty, opening a car's detail page only logs an
     * error.
     */
    private String weiDianDomain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();
        setContentView(R.layout.activity_used_car_list);
        // Must follow setContentView, because the @BindView lookups search the layout it inflated.
        ButterKnife.bind(this);
        carListFilterComponent = ChannelFactory.getInstance(this).get(CarListFilterComponentInterface.class);
        // The default component is used as built, without the initialized and addToContainer calls
        // that a channel-supplied component receives.
        if (carListFilterComponent == null) {
            carListFilterComponent = DFCCarListFilterComponent.constructDefaultComponent();
        } else {
            carListFilterComponent.initialized(false, false);
            carListFilterComponent.addToContainer(mLayOperationContainer);
        }
        mPresenter.init();
    }

    @Override
    public void onStart() {
        // Registration is paired with unregister in onStop, so the onEvent handlers stop firing
        // while the screen is not visible.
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
        // Code 192 is the search entry; when the presenter later calls refresh(192), the search
        // button text is updated from the new key.
        mPresenter.enterFunction(this, 192);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from pages started by enterFunction come back here and go to the presenter,
        // which decides which code to refresh.
        mPresenter.resolveResult(requestCode, resultCode, data);
    }

    @Override
    protected UsedCarListPresenter createPresenter() {
        return new UsedCarListPresenter();
    }

    @Override
    public void init() {
        mRvUsedCarList.setLayoutManager(new LinearLayoutManager(this));
        mRvUsedCarList.setHasFixedSize(true);
        HorizontalDividerItemDecoration horizontalDividerItemDecoration;
        horizontalDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.base_fc_c19))
                .margin(DisplayUtils.dpToPxInt(this, 16), 0).size(1)
                .build();
        mRvUsedCarList.addItemDecoration(horizontalDividerItemDecoration);
        // Starts empty; rows arrive through loadData as onRefreshSuccess or onLoadMoreSucess.
        carListAdapter = new UsedCarListAdapter(new ArrayList<UCar>());
        mRvUsedCarList.setAdapter(carListAdapter);
    }

    @Override
    public void bindlistener() {
        carListFilterComponent.addOnActionClickListener(new ActionBarView.OnActionClickListener() {
            @Override
            public void onClick(int actionCode) {
                // Each filter action is logged under its own event name and then handed to the
                // presenter under the same code; any other code is ignored.
                switch (actionCode) {
                    case 208:
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_PINPAI");
                        mPresenter.enterFunction(UsedCarListActivity.this, 208);
                        break;
                    case 209:
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_ZHUABNGTAI");
                        mPresenter.enterFunction(UsedCarListActivity.this, 209);
                        break;
                    case 210:
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_PAIXU");
                        mPresenter.enterFunction(UsedCarListActivity.this, 210);
                        break;
                    case 211:
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_SHAIXUAN");
                        mPresenter.enterFunction(UsedCarListActivity.this, 211);
                }
            }
        });

        mClTopView.setOnBehaviorChangeListener(new CarListTopView.OnBehaviorChangeListener() {
            @Override public void onClickChoiceCarToShareBtn() {
                BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_XCFX");
                // Switches the adapter's display state to false and shows the bottom panel;
                // onClickCancelBtn reverses both steps with true and GONE.
                carListAdapter.changeDisplayState(false);
                mClTopView.setHasChosenCarCount(carListAdapter.getSelectedCount());
                mUcBottomFixedView.setVisibility(View.VISIBLE);
            }

            @Override public void onClickShareCarListBtn() {
                BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_FXCLB");
                mPresenter.loadCarListShareData();
            }

            @Override public void onAllChoiceBtnStateChange(boolean isSelected) {
                if (isSelected) {
                    // Selection is delegated entirely to the adapter, and unchecking clears every
                    // selection through resetSelect.
                    carListAdapter.selectCarsWithImageForHeadOneHundred();
                } else {
                    carListAdapter.resetSelect();
                }
            }

            @Override public void onClickCancelBtn() {
                carListAdapter.changeDisplayState(true);
                mUcBottomFixedView.setVisibility(View.GONE);
            }
        });

        carListAdapter.setOnBehaviorChangeListener(
                new UsedCarListAdapter.OnBehaviorChangeListener() {
                    // Keeps the bottom panels in step with the 8-car and 100-car limits that the
                    // panel click handlers also check. For example, 5 selected enables panels 0
                    // and 1, 9 disables panel 0 and enables panel 1, and 101 disables panel 1
                    // while leaving panel 0 as it was.
                    @Override public void onChangeSelectCount(int countSelectCar) {
                        mClTopView.setHasChosenCarCount(countSelectCar);
                        if (countSelectCar > 100) {
                            mUcBottomFixedView.disablePanelState(1);
                        } else if (countSelectCar > 8) {
                            mUcBottomFixedView.disablePanelState(0);
                            mUcBottomFixedView.enablePanelState(1);
                        } else {
                            mUcBottomFixedView.enablePanelState(0);
                            mUcBottomFixedView.enablePanelState(1);
                        }
                    }

                    @Override public void onClickReduceToNone() {
                        // Keeps the top view's all-choice state from staying checked once the
                        // adapter reports that the selection has dropped to none.
                        mClTopView.changeAllChoiceState(false);
                    }

                    @Override public void enterWeiDianCarDetail(String id) {
                        if (TextUtils.isEmpty(weiDianDomain)) {
                            Log.e("UsedCarListActivity", "微店域名获取失败，无法进入微店详情页");
                        } else {
                            // The page URL is the shop domain followed by /car/ and the car id, so
                            // domain D with id 42 opens D/car/42.
                            Intent intent = new Intent(UsedCarListActivity.this,
                                    FCWebView.getSCCTowerActivity());
                            intent.putExtra("url",
                                    String.format(Locale.CHINA, weiDianDomain + "/car/%s", id));
                            startActivity(intent);
                        }
                    }

                    @Override public void shareSingleCar(UCar carId) {
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_DANCHE");
                        // The third argument is true only when the car has an image; it returns as
                        // hasUrl in loadSingleCarShareData and decides whether the multi-picture
                        // options are blocked.
                        mPresenter.loadSingleCarShareData(carId.id, 0,
                                !TextUtils.isEmpty(carId.image));
                    }
                });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Tapping the empty or error layout retries by running a full refresh.
                mPresenter.refresh(false);
            }
        });

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                mPresenter.refresh(false);
            }
        });

        mRvUsedCarList.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch while a refresh is running, so the list
                // cannot be scrolled or tapped until it ends.
                return mSwipe.isRefreshing();
            }
        });

        carListAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override public void onLoadMore() {
                mPresenter.loadMore();
            }
        });

        mUcBottomFixedView.setOnPanelClickListener(new BottomFixedView.OnPanelClickListener() {
            @Override public void onClickNinePhotoBtn() {
                // The selected count is checked again here rather than relying on the panel's
                // enabled state: more than 8 or none shows a toast, and only 1 to 8 cars open the
                // photo share.
                if (carListAdapter.getSelectedCount() > 8) {
                    FengCheAppLike.toast(
                            String.format(Locale.CHINA, "多图最多支持%d辆车", 8));
                } else if (carListAdapter.getSelectedCount() < 1) {
                    FengCheAppLike.toast("请至少选择1辆车");
                } else {
                    IntellijCall.create("nativeSharePhotoList", "open").put("carIds",
                            carListAdapter.getSelectCarIdArray()).put("carType", 0).call(
                            UsedCarListActivity.this);
                }
            }

            @Override public void onClickSpecialCarBtn() {
                if (carListAdapter.getSelectedCount() > 100) {
                    FengCheAppLike.toast(
                            String.format(Locale.CHINA, "专题推车最多支持%d\n辆车", 100));
                } else if (carListAdapter.getSelectedCount() < 1) {
                    FengCheAppLike.toast("请至少选择1辆车");
                } else {
                    BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_ZHUANTUI");
                    // The special-topic call is wrapped so that any Throwable from it is only
                    // printed and the screen carries on; no toast is shown on failure.
                    try {
                        IntellijCall.create("DFCThemeCart", "open").put("carIds",
                                carListAdapter.getSelectCarIdArray()).put("tangecheB", false).call(
                                UsedCarListActivity.this);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void obtainIntent() {
        String type = getIntent().getStringExtra("list_type");
        String storeId = getIntent().getStringExtra("store_id");
        String cityCode = getIntent().getStringExtra("city_code");
        Gson gson = SingleInstanceUtils.getGsonInstance();
        String jsonSearch = getIntent().getStringExtra("param_car_search_json");
        if (jsonSearch != null) {
            CarSearch carSearch = gson.fromJson(jsonSearch, CarSearch.class);
            // An empty or missing key shows the hint text instead of an empty button.
            mBtnSearch.setText(TextUtils.isEmpty(carSearch.key) ? getString(R.string.hint_findcar_search) : carSearch.key);
            mPresenter.getStateMaintainer().initCarSearch(carSearch);
        } else {
            mBtnSearch.setText(getString(R.string.hint_findcar_search));
            CarSortAdapter adapter = new CarSortAdapter(this);
            adapter.setListType(type);
            String defaultSort = adapter.getDefaultSort();
            mPresenter.getStateMaintainer()
                    .initCarSearch(type, storeId, cityCode, defaultSort);
        }
    }

    @Override
    public void refresh(int code) {
        // The data refresh starts first; the rest only updates filter and search widgets to match
        // the new state.
        mPresenter.refresh(true);
        CarSearch carSearch = mPresenter.getStateMaintainer().getCarSearch();
        switch (code) {
            case 208:
                // Brand is highlighted only when the chosen value differs from the default; codes
                // 209 and 211 are always highlighted after a change, and 210 changes nothing here.
                if (mPresenter.getStateMaintainer().isSelectedDefault(code)) {
                    carListFilterComponent.changeActionStatus(code, false);
                } else {
                    carListFilterComponent.changeActionStatus(code, true);
                }
                break;
            case 209:
                carListFilterComponent.changeActionStatus(code, true);
                break;
            case 192:
                if (TextUtils.isEmpty(carSearch.key)) {
                    mBtnSearch.setText(getString(R.string.hint_findcar_search));
                } else {
                    mBtnSearch.setText(carSearch.key);
                }
                break;
            case 210:
                break;
            case 211:
                carListFilterComponent.changeActionStatus(code, true);
                break;
        }
    }

    @Override
    public void loadData(List<UCar> cars, boolean isLoadMore) {
        loadingDialog.dismiss();
        // An empty first page still goes to the adapter so old rows are cleared, then the list is
        // replaced by the empty message. An empty load-more page falls through and is appended as
        // nothing.
        if (cars.isEmpty() && !isLoadMore) {
            carListAdapter.onRefreshSuccess(cars);
            mSwipe.setRefreshing(false);
            mEmptyLayout.showEmpty("没有车辆");
            mSwipe.setVisibility(View.GONE);
            return;
        } else {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);
        }
        if (isLoadMore) {
            carListAdapter.onLoadMoreSucess(cars);
        } else {
            carListAdapter.onRefreshSuccess(cars);
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void loadDataFailed(boolean isLoadMore, String desc) {
        loadingDialog.dismiss();
        mSwipe.setRefreshing(false);
        // A failed load-more keeps the existing rows on screen and lets the adapter show its own
        // failure state; a failed refresh hides the list and shows the error layout, whose tap
        // retries.
        if (isLoadMore) {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);
            carListAdapter.onLoadMoreFailed();
        } else {
            mEmptyLayout.showError();
            mSwipe.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadCurStateTotalCount(int totalCount) {
        mClTopView.setCarTotalCount(totalCount);
        // The same total also updates the confirm button text of the presenter's car status
        // window.
        mPresenter.updateCarStatusWindowConfirmBtnText(totalCount);
    }

    @Override
    public void loadSingleCarShareData(Share share, boolean hasUrl) {
        loadingDialog.dismiss();
        // Sharing goes ahead only when the server allows it and supplies a share URL; otherwise
        // only a toast is shown.
        if (share.isShowShare() && !TextUtils.isEmpty(share.getShareUrl())) {
            ArrayList<ShareOperationType> moreOperationTypes = new ArrayList<>();
            moreOperationTypes.add(ShareOperationType.SHARE_NINE_PHOTO);
            moreOperationTypes.add(TangramUtils.SHARE_OPERATION_TYPE_TANGRAM);

            Map<String, ControlModel> control = new HashMap<>();

            // Without an image both the multi-picture and tangram options are kept in the window
            // but blocked (prevent = 1), each with its own message explaining why.
            if (!hasUrl) {
                ControlModel controlModel = new ControlModel();
                controlModel.message = "暂无车辆图片\n请上传图片后使用多图";
                controlModel.prevent = 1;
                control.put("SCCMultiPicture", controlModel);

                ControlModel controlModel1 = new ControlModel();
                controlModel1.message = "暂无车辆图片\n请上传图片后使用拼图";
                controlModel1.prevent = 1;
                control.put(TangramUtils.SHARE_OPERATION_TYPE_TANGRAM.getTypeName(), controlModel1);

            }

            ShareConstructorParam shareConstructorParam = new ShareConstructorParam.Builder()
                    .setTitle(share.getTitle())
                    .setUrl(share.getShareUrl())
                    .setImgUrl(share.getPicUrl())
                    .setContent(share.getContent())
                    .setShareType(0)
                    .setScene("C")
                    .setCarId(share.getId())
                    .setShareCarNum(String.valueOf(1))        //操作车的个数
                    .setCarModelName(share.getModelName())
                    .setSavePrice("")
                    .setControl(control)
                    .customMoreOperationTypes(moreOperationTypes)
                    .build();
            // The window is built per call; the listener subclass only adds logging before
            // deferring to the default click handling.
            ShareSocialWindowDelegate
                    .getShareSocialInstance(this,
                            mRootLayout,
                            shareConstructorParam,
                            new ShareClickListenerImp(new ShareResultCallBackImp()) {
                                @Override
                                public boolean onClickDuoTu(ShareCarViewContainer sharedWindow) {
                                    BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_DANCHE_DUOTU");
                                    return super.onClickDuoTu(sharedWindow);
                                }

                                @Override
                                public boolean onDefinedType(ShareCarViewContainer shareCarViewContainer, ShareOperationType shareOperationType) {
                                    // Only the operation whose type name matches the puzzle type
                                    // is logged; every type still goes to the default handler.
                                    if (shareOperationType != null && "DFCVehiclesPuzzleVC".equals(shareOperationType.getTypeName())) {
                                        BuryUtil.addBury("APP_MARKETING-TOOL_CAR-LIST_PUZZLE");
                                    }
                                    return super.onDefinedType(shareCarViewContainer, shareOperationType);
                                }
                            }).show();
            // After the share window is shown, a router route is started as well.
            Router.start(this, "dfc://open/tangramDialog");
        } else {
            FengCheAppLike.toast("暂时无法分享该车");
        }
    }

    @Override
    public void loadSingleCarShareDataFailed(String desc) {
        loadingDialog.dismiss();
        if (!TextUtils.isEmpty(desc)) {
            FengCheAppLike.toast(desc);
        }
    }

    @Override
    public void loadCarListShareData(CarSearch carSearch, int carListCount,
                                     ShareCarList shareCarList) {
        loadingDialog.dismiss();
        // The series name is appended only when the series field is set, so brandName A with
        // series set and seriesName B gives "A B", and an empty series gives just "A".
        String modelName = carSearch.brandName + (TextUtils.isEmpty(carSearch.series) ? ""
                : " " + carSearch.seriesName);
        ShareConstructorParam shareConstructorParam = new ShareConstructorParam.Builder()
                .setTitle(shareCarList.getCopywriting())
                .setImgUrl(shareCarList.getPicUrl())
                .setUrl(shareCarList.getShareUrl())
                .setContent(shareCarList.getContent())
                .setShareType(0)
                .hasMeiTu(false)
                .setAddChannel(true) //是否需要channel
                .setScene(carSearch.getCarListShareScene())
                .setShareCarNum(String.valueOf(carListCount)) //操作车的个数
                .setCarModelName(modelName)
                .setInstallmentParamsJson(SingleInstanceUtils.getGsonInstance().toJson(shareCarList.getInstallmentParams()))
                .build();

        ShareSocialWindowDelegate.getShareSocialInstance(this,
                mRootLayout, shareConstructorParam, new ShareClickListenerImp(new
                        ShareResultCallBackImp())).showWithBury(false);
    }

    @Override
    public void loadCarListShareDataFailed(String desc) {
        loadingDialog.dismiss();
        if (!TextUtils.isEmpty(desc)) {
            FengCheAppLike.toast(desc);
        }
    }

    @Override
    public void loadWeiDianDomain(String weiDianDomain) {
        // Stored for later detail-page taps; nothing is refreshed here.
        this.weiDianDomain = weiDianDomain;
    }

    @Override
    public void loadWeiDianDomainFailed(String desc) {
        if (!TextUtils.isEmpty(desc)) {
            FengCheAppLike.toast(desc);
        }
    }

    @Override
    public void showLoading() {
        // One dialog instance is shared by all loading states, so repeated calls reuse it.
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Exposes the filter container so other code can use it as the header view for drop-down
     * windows.
     */
    public View getDropDownHeader() {
        return mLayOperationContainer;
    }

    /**
     * EventBus 2 calls onEvent methods by name; the sort window is dismissed before the new sort
     * is stored and the list refreshed.
     */
    public void onEvent(SortEvent event) {
        mPresenter.dimissSortWindow();
        mPresenter.getStateMaintainer().putSortInfoAndRefresh(event.getSort());
    }

    public void onEvent(CarStatusAndSelectEvent event) {
        // Only events of the nine-picture car status type, compared by enum ordinal, ask the
        // presenter for the total count of event.mCode; all other types are ignored.
        if (event.mType.ordinal() == GridAdapter.ChoiceType.car_status_nine_pic.ordinal()) {
            mPresenter.getCarStatusTotalCount(event.mCode);
        }
    }
}
