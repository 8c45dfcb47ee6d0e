/*
 * Shows a paged, pull-to-refresh list of used cars from which the user picks up to limitCount
 * cars, and returns the picks through a router callback. onCreate reads the limit, builds the
 * filter bar and starts the presenter. init() creates the list and adapter and must run before
 * bindlistener(), which wires the filter actions, refresh, paging and the confirm button.
 * obtainIntent seeds the presenter's search state, and the presenter answers through refresh,
 * loadData, loadDataFailed and the share callbacks. While the activity is started, sort and status
 * events from EventBus feed back into that state.
 */
package com.lanvitor.fengche.marketing.newmarketing.usedcar.choose;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.android.sdk.pureshare.ShareCarViewContainer;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.CarSortAdapter;
import com.lanvitor.fengche.adapter.findcar.GridAdapter;
import com.lanvitor.fengche.event.findcar.CarStatusAndSelectEvent;
import com.lanvitor.fengche.event.findcar.SortEvent;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.channelfactory.CarListFilterComponentInterface;
import com.lanvitor.fengche.marketing.channelfactory.dfc.DFCCarListFilterComponent;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.usedcar.UCar;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.IUsedCarListView;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.UsedCarListAdapter;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.UsedCarListPresenter;
import com.lanvitor.fengche.marketing.specialcar.widget.ActionBarView;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.carlib.Share;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class UsedCarChooseActivity extends MVPBaseActivity<IUsedCarListView, UsedCarListPresenter> implements IUsedCarListView {

    /**
     * Intent key for a JSON array of Car objects that init() parses and marks as already selected.
     */
    public static final String INTENT_CARS = "UsedCarChooseActivityCars";
    /**
     * Intent key for the maximum number of cars that may be chosen; onCreate reads it with 10 as
     * the fallback.
     */
    public static final String INTENT_LIMIT_COUNT = "LimitCount";

    /**
     * Filter/action bar taken from ChannelFactory when one is available, otherwise a default
     * instance; bindlistener registers its click handler and refresh(int) updates its action
     * states.
     */
    private CarListFilterComponentInterface carListFilterComponent;

    @BindView(R.id.lay_operation_container)
    FrameLayout mLayOperationContainer;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rv_used_car_list)
    RecyclerView mRvUsedCarList;
    @BindView(R.id.base_toolbar_search_title)
    Button mBtnSearch;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_limit)
    TextView tvLimit;

    /**
     * Created lazily by showLoading and dismissed by the list and share result callbacks.
     */
    private FCLoadingDialog loadingDialog;

    private UsedCarListAdapter usedCarListAdapter;
    /**
     * Upper bound on the selection; it feeds the adapter, the remaining-count label and the check
     * on confirm.
     */
    private int limitCount = 10;

    /**
     * Last domain delivered by loadWeiDianDomain.
     */
    private String weiDianDomain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();
        setContentView(R.layout.act_used_car_choose);
        ButterKnife.bind(this);
        // A missing extra keeps the limit at 10; init() copies this value into the adapter and the
        // label.
        limitCount = getIntent().getIntExtra(INTENT_LIMIT_COUNT, 10);

        carListFilterComponent = ChannelFactory.getInstance(this).get(CarListFilterComponentInterface.class);
        // When ChannelFactory has no implementation, a default component is constructed; only a
        // factory-provided one is initialised and placed in mLayOperationContainer here.
        if (carListFilterComponent == null) {
            carListFilterComponent = DFCCarListFilterComponent.constructDefaultComponent();
        } else {
            carListFilterComponent.initialized(false, false);
            carListFilterComponent.addToContainer(this.mLayOperationContainer);
        }

        mPresenter.init();
    }

    @Override
    public void onStart() {
        // Registration spans onStart to onStop, so the two onEvent handlers receive sort and
        // status events only while the activity is started.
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
        // 192 is also the code that refresh(int) handles by setting the search button text from
        // the current key.
        mPresenter.enterFunction(UsedCarChooseActivity.this, 192);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to the presenter unfiltered.
        mPresenter.resolveResult(requestCode, resultCode, data);
    }

    @Override
    public void init() {
        mRvUsedCarList.setLayoutManager(new LinearLayoutManager(this));
        mRvUsedCarList.setHasFixedSize(true);
        // Rows are separated by a 1-unit divider in base_fc_c19 with a 16dp margin on one side.
        mRvUsedCarList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.base_fc_c19))
                .margin(DisplayUtils.dpToPxInt(this, 16), 0)
                .size(1).build());

        // The adapter starts empty; rows arrive later through loadData.
        usedCarListAdapter = new UsedCarListAdapter(new ArrayList<UCar>());
        usedCarListAdapter.setChooseCarNoLimit(true);
        usedCarListAdapter.setLimitCount(this.limitCount);
        // 取得已存在的车
        String exist = getIntent().getStringExtra(INTENT_CARS);
        // If the JSON is absent or empty, nothing is preselected; otherwise the Car list is parsed
        // with Gson and handed to the adapter so those cars start out selected.
        if (!TextUtils.isEmpty(exist)) {
            List<Car> existCars = SingleInstanceUtils.getGsonInstance().fromJson(exist, new TypeToken<List<Car>>(){}.getType());
            if (existCars != null && existCars.size() > 0) {
                usedCarListAdapter.putSelectedCar(existCars);
            }
        }

        mRvUsedCarList.setAdapter(usedCarListAdapter);

        // The first label uses the preselected count: a limit of 10 with 3 cars from the intent
        // shows 10 in total and 7 remaining.
        tvLimit.setText(String.format(Locale.CHINA, "最多一共可选%d辆车,还可以选%d辆", limitCount, limitCount - usedCarListAdapter.getSelectedCount()));
        // After this, the label is kept in step with the selection through onChangeSelectCount.
        usedCarListAdapter.setOnBehaviorChangeListener(new UsedCarListAdapter.OnBehaviorChangeListener() {
            @Override
            public void shareSingleCar(UCar car) {

            }

            @Override
            public void onClickReduceToNone() {

            }

            @Override
            public void enterWeiDianCarDetail(String domain) {

            }

            @Override
            public void onChangeSelectCount(int count) {
                // count is the adapter's current selection size, so with a limit of 10 and 4
                // selected the label reads 6 remaining.
                tvLimit.setText(String.format(Locale.CHINA, "最多一共可选%d辆车,还可以选%d辆", limitCount, limitCount - count));
            }
        });
    }

    @Override
    public void bindlistener() {

        // Each action type is recorded with BuryManager and then passed unchanged to
        // enterFunction; types other than 208 to 211 are ignored.
        carListFilterComponent.addOnActionClickListener(new ActionBarView.OnActionClickListener() {
            @Override
            public void onClick(int type) {

                switch (type) {
                    case 208:
                        //埋点
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_PINPAI");
                        mPresenter.enterFunction(UsedCarChooseActivity.this, 208);
                        break;
                    case 209:
                        //埋点
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_ZHUABNGTAI");
                        mPresenter.enterFunction(UsedCarChooseActivity.this, 209);
                        break;
                    case 210:
                        //埋点
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_PAIXU");
                        mPresenter.enterFunction(UsedCarChooseActivity.this, 210);
                        break;
                    case 211:
                        //埋点
                        BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_SHAIXUAN");
                        mPresenter.enterFunction(UsedCarChooseActivity.this, 211);
                        break;
                }
            }
        });

        //无需选择状态且默认无批量选择
        usedCarListAdapter.changeDisplayState(false);

        // Tapping the empty/error layout and the swipe gesture both call refresh(false), whereas
        // refresh(int) after a criterion change calls refresh(true).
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
        // Returning true consumes the touch, so the list ignores scrolls and taps while a refresh
        // is running; otherwise the event reaches the RecyclerView.
        mRvUsedCarList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe.isRefreshing();
            }
        });

        // The next page is requested from the presenter; loadData and loadDataFailed tell such
        // pages apart by isLoadMore.
        usedCarListAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        tvConfirm.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> {
            // The limit is enforced only at this point: with a limit of 10 and 11 cars selected,
            // the toast shows 10 and 0 and nothing is sent.
            if (usedCarListAdapter.getSelectedOriginCars().size() > limitCount) {
                // The toast shows the limit and the number of cars still free, which is 0 once the
                // limit is exceeded.
                FCToast.toast(this, String.format(Locale.CHINA, "最多一共可选%d辆车,还可以选%d辆", limitCount, Math.max(0, limitCount - usedCarListAdapter.getSelectedOriginCars().size())), 0, 0);
                return;
            }
            // Only a positive mRouterRequestCode sends the selected cars under the key "cars" and
            // closes the screen; otherwise the tap does nothing more.
            if (mRouterRequestCode > 0) {
                HashMap<String, Object> result = new HashMap<>();
                result.put("cars", usedCarListAdapter.getSelectedOriginCars());
                Router.invokeCallback(mRouterRequestCode, result, true);
                finish();
            }
        }));
    }

    @Override
    public void obtainIntent() {
        // list_type also picks the default sort when no search JSON is passed; store_id and
        // city_code are used only on that path.
        String type = getIntent().getStringExtra("list_type");
        String storeId = getIntent().getStringExtra("store_id");
        String cityCode = getIntent().getStringExtra("city_code");

        Gson gson = com.lanvitor.fengche.lib.base.util.SingleInstanceUtils.getGsonInstance();
        String json = getIntent().getStringExtra("param_car_search_json");
        // A serialized CarSearch takes priority: its key, or the search hint if the key is empty,
        // becomes the button text, and the whole object seeds the state maintainer.
        if (json != null) {
            CarSearch carSearch = gson.fromJson(json, CarSearch.class);
            mBtnSearch.setText(TextUtils.isEmpty(carSearch.key) ? getString(R.string.hint_findcar_search) : carSearch.key);
            mPresenter.getStateMaintainer().initCarSearch(carSearch);
        } else {
            mBtnSearch.setText(getString(R.string.hint_findcar_search));
            // Without JSON, a CarSortAdapter set to this list type supplies the default sort, and
            // the search state is built from the separate extras.
            CarSortAdapter sortAdapter = new CarSortAdapter(this);
            sortAdapter.setListType(type);
            String sort = sortAdapter.getDefaultSort();
            mPresenter.getStateMaintainer().initCarSearch(type, storeId, cityCode, sort);
        }
    }

    @Override
    public void refresh(int type) {
        // The list is reloaded first, and then the control tied to the changed criterion is
        // updated from the presenter's current CarSearch.
        mPresenter.refresh(true);
        CarSearch carSearch = mPresenter.getStateMaintainer().getCarSearch();
        switch (type) {
            case 192:
                if (TextUtils.isEmpty(carSearch.key)) {
                    mBtnSearch.setText(getString(R.string.hint_findcar_search));
                } else {
                    mBtnSearch.setText(carSearch.key);
                }
                break;
            case 208:
                // 208 is shown as active only when its selection differs from the default; 209 and
                // 211 are always marked active, and 210 changes no status.
                if (mPresenter.getStateMaintainer().isSelectedDefault(208)) {
                    carListFilterComponent.changeActionStatus(208, false);
                } else {
                    carListFilterComponent.changeActionStatus(208, true);
                }
                break;
            case 209:
                carListFilterComponent.changeActionStatus(209, true);
                break;
            case 211:
                carListFilterComponent.changeActionStatus(211, true);
                break;
        }
    }

    @Override
    public void loadData(List<UCar> usedCarsDatas, boolean isLoadMore) {
        loadingDialog.dismiss();
        // An empty first page clears the adapter, stops the spinner and swaps the list for the
        // empty layout; an empty load-more page goes to onLoadMoreSucess like any other page.
        if ((usedCarsDatas.isEmpty()) && !isLoadMore) {
            usedCarListAdapter.onRefreshSuccess(usedCarsDatas);
            mSwipe.setRefreshing(false);
            mEmptyLayout.showEmpty("没有车辆");
            mSwipe.setVisibility(View.GONE);
        } else {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);
            // Only a refresh turns off the swipe spinner; load-more results go to the adapter's
            // load-more handler.
            if (isLoadMore) {
                usedCarListAdapter.onLoadMoreSucess(usedCarsDatas);
            } else {
                usedCarListAdapter.onRefreshSuccess(usedCarsDatas);
                mSwipe.setRefreshing(false);
            }
        }
    }

    @Override
    public void loadDataFailed(boolean isLoadMore, String msg) {
        loadingDialog.dismiss();
        mSwipe.setRefreshing(false);
        // A failed next page keeps the loaded rows on screen and lets the adapter show its failure
        // state; a failed refresh hides the list behind the error layout, and tapping that layout
        // retries.
        if (isLoadMore) {
            mEmptyLayout.hide();
            mSwipe.setVisibility(View.VISIBLE);
            usedCarListAdapter.onLoadMoreFailed();
        } else {
            mEmptyLayout.showError();
            mSwipe.setVisibility(View.GONE);
        }
    }


    /**
     * 更新车辆状态窗口确认按钮文字
     *
     * @param totalCount 当前状态车辆总数
     */
    @Override
    public void loadCurStateTotalCount(int totalCount) {
        // The count goes straight to the presenter; no view is changed here.
        mPresenter.updateCarStatusWindowConfirmBtnText(totalCount);
    }

    /**
     * 单车
     */
    @Override
    public void loadSingleCarShareData(Share share, boolean isNinePhotoCar) {
        loadingDialog.dismiss();
        // Sharing needs both the server flag and a non-empty URL; otherwise a toast reports that
        // the car can't be shared.
        if (share.isShowShare() && !TextUtils.isEmpty(share.getShareUrl())) {

            ArrayList<ShareOperationType> customTypes = new ArrayList<>();
            // The nine-photo option is the only extra operation, and it is added only for cars
            // flagged as nine-photo.
            if (isNinePhotoCar) {
                customTypes.add(ShareOperationType.SHARE_NINE_PHOTO);
            }

            // Single-car share uses type 0, scene "C", a car count fixed at "1" and an empty saved
            // price.
            ShareConstructorParam shareParam = new ShareConstructorParam.Builder()
                    .setTitle(share.getTitle())
                    .setUrl(share.getShareUrl())
                    .setImgUrl(share.getPicUrl())
                    .setContent(share.getContent())
                    .setShareType(0)
                    .setScene("C")
                    .setCarId(share.getId())
                    .setShareCarNum(String.valueOf(1))
                    .setCarModelName(share.getModelName())
                    .setSavePrice("")
                    .customMoreOperationTypes(customTypes)
                    .build();
            // onClickDuoTu is overridden only to record a bury event before the default handling
            // runs.
            ShareSocialWindowDelegate.getShareSocialInstance(this, mRootLayout, shareParam,
                    new ShareClickListenerImp(new ShareResultCallBackImp()){
                        @Override
                        public boolean onClickDuoTu(ShareCarViewContainer customShareCarViewContainer) {
                            BuryManager.getInstance().buryNewMarketingBussiness("YXGJ_FXZKC_DANCHE_DUOTU");
                            return super.onClickDuoTu(customShareCarViewContainer);
                        }
                    }).show();
        } else {
            FengCheAppLike.toast("暂时无法分享该车");
        }
    }

    @Override
    public void loadSingleCarShareDataFailed(String failMsg) {
        loadingDialog.dismiss();
        if (!TextUtils.isEmpty(failMsg)) {
            FengCheAppLike.toast(failMsg);
        }
    }

    @Override
    public void loadCarListShareData(CarSearch search, int carNum, ShareCarList shareCarList) {
        loadingDialog.dismiss();
        // The model name is brandName, plus a space and seriesName when series is non-empty: brand
        // "X" with series set and seriesName "Y" gives "X Y", and an empty series gives "X".
        String carModelName = search.brandName + (TextUtils.isEmpty(search.series) ? "" : " " + search.seriesName);

        ShareConstructorParam shareParam = new ShareConstructorParam.Builder()
                .setTitle(shareCarList.getCopywriting())
                .setImgUrl(shareCarList.getPicUrl())
                .setUrl(shareCarList.getShareUrl())
                .setContent(shareCarList.getContent())
                .setShareType(0)
                .hasMeiTu(false)
                .setAddChannel(true)
                .setScene(search.getCarListShareScene())
                .setShareCarNum(String.valueOf(carNum))
                .setCarModelName(carModelName)
                .build();

        // The list share opens with showWithBury(false), while the single-car share calls show().
        ShareSocialWindowDelegate.getShareSocialInstance(
                this,
                mRootLayout,
                shareParam,
                new ShareClickListenerImp(new ShareResultCallBackImp())
        ).showWithBury(false);
    }

    @Override
    public void loadCarListShareDataFailed(String failMsg) {
        loadingDialog.dismiss();
        if (!TextUtils.isEmpty(failMsg)) {
            FengCheAppLike.toast(failMsg);
        }
    }

    @Override
    public void loadWeiDianDomain(String weiDianDomain) {
        this.weiDianDomain = weiDianDomain;
    }

    @Override
    public void loadWeiDianDomainFailed(String failMsg) {
        if (!TextUtils.isEmpty(failMsg)) {
            FengCheAppLike.toast(failMsg);
        }
    }

    public View getDropDownHeader() {
        // Returns the container that holds the filter bar when the bar came from ChannelFactory.
        return mLayOperationContainer;
    }

    @Override
    public void showLoading() {
        // One dialog is created on first use and reused for every later load.
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * 排序消息
     */
    public void onEvent(SortEvent event) {
        // The sort window is closed before the new sort is stored and the list refreshed.
        mPresenter.dimissSortWindow();
        mPresenter.getStateMaintainer().putSortInfoAndRefresh(event.getSort());
    }

    /**
     * 车辆状态与精选：九张图类型时获取车辆总数
     */
    public void onEvent(CarStatusAndSelectEvent event) {
        // Types are compared by ordinal; only the nine-picture status type requests a total count
        // for event.mCode, and other choices are ignored here.
        if (event.mType.ordinal() == GridAdapter.ChoiceType.car_status_nine_pic.ordinal()) {
            mPresenter.getCarStatusTotalCount(event.mCode);
        }
    }

    @Override
    protected UsedCarListPresenter createPresenter() {
        // A new presenter is created for each activity instance.
        return new UsedCarListPresenter();
    }
}
