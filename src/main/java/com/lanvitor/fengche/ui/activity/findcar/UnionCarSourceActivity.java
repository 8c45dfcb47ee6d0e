package com.lanvitor.fengche.ui.activity.findcar;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.adapter.findcar.CarSortAdapter;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.carunion.adapter.UnionCarSourceAdapter;
import com.lanvitor.fengche.carunion.entitys.BrowseUnionCarItemEvent;
import com.lanvitor.fengche.carunion.entitys.UnionCarSourceEntity;
import com.lanvitor.fengche.carunion.entitys.UnionSearchToCountrySearchEvent;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.model.interfaces.ISourceCar;
import com.lanvitor.fengche.util.StringsUtil;

import java.util.List;

/**
 * 联盟车源: the cars of the union, either of one ally shop (opened from the ally list, type 2) or
 * searched over all allies (type 1, the search put in the memory cache by the caller). Ten cars a
 * page; the filter page (CarChoiceActivity in union mode) reads and writes the search under
 * SEARCH_CAR_TYPE. Within one ally, the end of its list offers the count of matching union cars
 * nationwide, and a tap on it searches them all.
 */
public class UnionCarSourceActivity extends BaseCarSourceActivity {

    public static final String SEARCH_CAR_TYPE = "UnionCarSourceActivity.SEARCH_CAR_TYPE";
    public static final String ALL_COUNTRY_SEARCH_PARAMETERS = "UnionCarSourceActivity.ALL_COUNTRY_SEARCH_PARAMETERS";
    public static final String EXTRA_TO_UNION_CAR_SOURCE_TYPE = "UnionSource.EXTRA_TO_UNION_CAR_SOURCE_TYPE";
    public static final String EXTRA_UNION_SHOP_CODE_CAR_SOURCE = "MyUnionsActivity.EXTRA_UNION_SHOP_CODE_CAR_SOURCE";
    public static final String EXTRA_UNION_SHOP_NAME_TXT = "MyUnionsActivity.EXTRA_UNION_SHOP_NAME_TXT";

    /** Opened with a nationwide search. */
    public static final int TYPE_ALL_COUNTRY = 1;
    /** Opened on the cars of one ally shop. */
    public static final int TYPE_UNION_SHOP = 2;

    private static final int PAGE_SIZE = 10;

    private UnionApiService unionApi;
    private UnionCarSourceAdapter unionAdapter;
    private int sourceType;
    private String shopName;

    @Override
    protected void initData(Intent intent) {
        unionApi = RetrofitFactory.getUnionInstance().create(UnionApiService.class);
        sourceType = intent.getIntExtra(EXTRA_TO_UNION_CAR_SOURCE_TYPE, TYPE_ALL_COUNTRY);
        if (sourceType == TYPE_UNION_SHOP) {
            mCarSearchEntity.shopCode = intent.getStringExtra(EXTRA_UNION_SHOP_CODE_CAR_SOURCE);
            shopName = intent.getStringExtra(EXTRA_UNION_SHOP_NAME_TXT);
        } else {
            CarSearch search = SingleInstanceUtils.getGsonInstance().fromJson(
                    CacheDataUtil.getMemoryData(ALL_COUNTRY_SEARCH_PARAMETERS, "{}"), CarSearch.class);
            if (search != null) {
                mCarSearchEntity = search;
            }
        }
    }

    @Override
    protected void initActionbarView() {
        enableNormalTitle();
        mTitle.setText(TextUtils.isEmpty(shopName) ? "联盟车源" : shopName);
    }

    @Override
    protected void configViewState() {
        // union cars have no stock status to choose
        findCarStatusChooser.setVisibility(View.GONE);
    }

    @Override
    protected RecyclerView.Adapter configSearchCarResultAdapter() {
        unionAdapter = new UnionCarSourceAdapter(this);
        mSearchCarResultAdapter = unionAdapter;
        return unionAdapter;
    }

    @Override
    protected void firstActionAfterInitLoadCarList() {
    }

    @Override
    protected void resetSearchIndexParam() {
        super.resetSearchIndexParam();
        if (unionAdapter != null) {
            unionAdapter.resetAllCountryMatchNum();
            unionAdapter.setLoadingMoreProgressItemState(true);
        }
    }

    @Override
    protected void refreshingSearchCarList() {
        unionApi.searchUnionCar(mCarSearchEntity.key, mCarSearchEntity.shopCode, mCarSearchEntity.brand,
                mCarSearchEntity.series, mCarSearchEntity.model, mCarSearchEntity.plateDateInterval,
                mCarSearchEntity.priceInterval, mCarSearchEntity.mileInterval, mCarSearchEntity.bodyModels,
                mCarSearchEntity.emissionStandard, mCarSearchEntity.gearBox, mCarSearchEntity.carColor,
                mCarSearchEntity.sort, ++mCurrentIndex, PAGE_SIZE)
                .enqueue(new StandCallback<UnionCarSourceEntity>() {
                    @Override
                    protected void onSuccess(UnionCarSourceEntity data) {
                        hidEmptyView();
                        onRefreshingSearchResult(data);
                        cancelRefreshing();
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        onNetError();
                        ErrorHandler.commonError(UnionCarSourceActivity.this, error);
                    }
                });
    }

    @Override
    protected void onRefreshingSearchResult(ISourceCar carListResult) {
        UnionCarSourceEntity result = (UnionCarSourceEntity) carListResult;
        List<UnionCarSourceEntity.CarData> cars = result == null ? null : result.getItems();
        boolean firstPage = mCurrentIndex == 1;
        if (firstPage) {
            findCarNum.setText(StringsUtil.localFormat("共%d辆", result == null ? 0 : result.getTotalNumber()));
        }
        if (cars == null || cars.isEmpty()) {
            unionAdapter.setLoadingMoreProgressItemState(false);
            if (firstPage) {
                unionAdapter.setDataList(cars == null ? new java.util.ArrayList<UnionCarSourceEntity.CarData>() : cars);
                showCarEmpty();
            }
            requestAllCountryMatchNum();
            return;
        }
        if (firstPage) {
            unionAdapter.setDataList(cars);
        } else {
            unionAdapter.addAllDataToList(cars);
        }
        // a short page is the last one
        if (cars.size() < PAGE_SIZE) {
            unionAdapter.setLoadingMoreProgressItemState(false);
            requestAllCountryMatchNum();
        }
    }

    /** Within one ally, the number of union cars nationwide that match the same search. */
    private void requestAllCountryMatchNum() {
        if (sourceType != TYPE_UNION_SHOP) {
            return;
        }
        unionApi.searchUnionCar(mCarSearchEntity.key, "", mCarSearchEntity.brand,
                mCarSearchEntity.series, mCarSearchEntity.model, mCarSearchEntity.plateDateInterval,
                mCarSearchEntity.priceInterval, mCarSearchEntity.mileInterval, mCarSearchEntity.bodyModels,
                mCarSearchEntity.emissionStandard, mCarSearchEntity.gearBox, mCarSearchEntity.carColor,
                mCarSearchEntity.sort, 1, 1)
                .enqueue(new StandCallback<UnionCarSourceEntity>() {
                    @Override
                    protected void onSuccess(UnionCarSourceEntity data) {
                        if (data != null && sourceType == TYPE_UNION_SHOP) {
                            unionAdapter.setAllCountryMatchNum(data.getTotalNumber());
                        }
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                    }
                });
    }

    @Override
    protected void LoadMoreCarDataFromNet() {
        if (unionAdapter != null && unionAdapter.isLoadMoreProgressItemEnable()) {
            refreshingSearchCarList();
        }
    }

    @Override
    protected void doActionCarListShare() {
        showLoadingDialog();
        unionApi.shareUnionCarList(mCarSearchEntity.key, mCarSearchEntity.shopCode, mCarSearchEntity.brand,
                mCarSearchEntity.series, mCarSearchEntity.model, mCarSearchEntity.plateDateInterval,
                mCarSearchEntity.priceInterval, mCarSearchEntity.mileInterval, mCarSearchEntity.bodyModels,
                mCarSearchEntity.emissionStandard, mCarSearchEntity.gearBox, mCarSearchEntity.carColor,
                mCarSearchEntity.sort)
                .enqueue(new com.lanvitor.fengche.lib.base.retrofit.StandSCallback<com.lanvitor.fengche.model.findcar.CarListShare>() {
                    @Override
                    protected void onSuccess(com.lanvitor.fengche.model.findcar.CarListShare data) {
                        dismissLoadingDialog();
                        // shared as the stock list shares its cars: the copy, the picture and the link on the share panel
                        if (data != null) {
                            ShareConstructorParam param = new ShareConstructorParam.Builder()
                                    .setTitle(data.getCopywriting())
                                    .setImgUrl(data.getPicUrl())
                                    .setUrl(data.getShareUrl())
                                    .setContent(data.getContent())
                                    .setShareType(0)
                                    .build();
                            ShareSocialWindowDelegate.getShareSocialInstance(UnionCarSourceActivity.this, mRootLayout, param,
                                    new ShareClickListenerImp(new ShareResultCallBackImp())).showWithBury(false);
                        }
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        dismissLoadingDialog();
                        ErrorHandler.commonError(UnionCarSourceActivity.this, error);
                    }
                });
    }

    @Override
    protected RecyclerView.Adapter configCarSortAdapter() {
        mCarSortAdapter = new CarSortAdapter(this);
        mCarSortAdapter.setListType(mCarSearchEntity.status);
        if (TextUtils.isEmpty(mCarSearchEntity.sort)) {
            mCarSearchEntity.sort = mCarSortAdapter.getDefaultSort();
        } else {
            mCarSortAdapter.setListType(mCarSearchEntity.status, mCarSearchEntity.sort);
        }
        return mCarSortAdapter;
    }

    /** The filter page, in union mode, on the current search. */
    void go2CarDetailSelectActivity() {
        // the filter page keeps its search in the sdk's memory cache
        com.lanvitor.fengche.sdk.io.CacheDataUtil.putMemoryData(SEARCH_CAR_TYPE, SingleInstanceUtils.getGsonInstance().toJson(mCarSearchEntity));
        Intent intent = new Intent(this, CarChoiceActivity.class);
        intent.putExtra(CarChoiceActivity.EXTRA_TYPE_CHOICE_FROM, true);
        startActivityForResult(intent, GO_CHOICE);
    }

    @Override
    protected void onActivityResultBySearch(Intent data) {
        String query = data.getStringExtra("query");
        mCarSearchEntity.key = query == null ? "" : query;
        resetSearchIndexParam();
        refreshingSearchCarList();
    }

    @Override
    protected void onActivityResultBySelectCarDetailInfo(Intent data) {
        CarSearch carSearch = SingleInstanceUtils.getGsonInstance().fromJson(
                com.lanvitor.fengche.sdk.io.CacheDataUtil.getMemoryData(SEARCH_CAR_TYPE, "{}"), CarSearch.class);
        if (carSearch == null) {
            return;
        }
        // the ally stays the one the list is of
        String shopCode = mCarSearchEntity.shopCode;
        mCarSearchEntity = carSearch;
        mCarSearchEntity.shopCode = shopCode;
        changeCarSelecteTvState();
        updateBrandUI();
        resetSearchIndexParam();
        refreshingSearchCarList();
    }

    @Override
    protected void onActivityResultByChooseShop(Intent data) {
        // the union list has no own-shop choice
    }

    /** A car of the list: its page. */
    public void onEvent(BrowseUnionCarItemEvent event) {
        Intent intent = new Intent(this, FCWebView.getSCCTowerActivity());
        intent.putExtra("url", event.carUrl);
        startActivityForResult(intent, GO_CAR_DETAIL);
    }

    /** The footer of one ally's list: search the matching union cars nationwide. */
    public void onEvent(UnionSearchToCountrySearchEvent event) {
        sourceType = TYPE_ALL_COUNTRY;
        mCarSearchEntity.shopCode = "";
        shopName = null;
        initActionbarView();
        mEmptyLayout.showLoading();
        resetSearchIndexParam();
        refreshingSearchCarList();
    }
}
