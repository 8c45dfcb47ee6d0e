/*
 * Lets the store find new allies: it shows up to five recommended stores for a province, and
 * offers a text search, a location search and applications to stores. The province comes from a
 * cached location selection, falling back to cached manager info, and is read again when location
 * search returns OK; the title and recommendations then reload. Before the application screen
 * opens, the server is asked whether this store may take more allies. An OK result from the
 * application screen marks the matching recommended store as added. EventBus events from the
 * recommendation view reach the activity between onStart and onStop.
 */
package com.lanvitor.fengche.carunion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.carunion.UnionConst;
import com.lanvitor.fengche.carunion.entitys.LocationEntity;
import com.lanvitor.fengche.carunion.entitys.OrderUnionStoreEvent;
import com.lanvitor.fengche.carunion.entitys.UnionManagerInfoEntity;
import com.lanvitor.fengche.carunion.entitys.UnionShopEntity;
import com.lanvitor.fengche.carunion.ui.UnionRecommendStoreView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnionAddPartnerActivity extends BaseActivity {

    @BindView(R.id.tv_union_add_partner_search) TextView mTvSearchView;
    @BindView(R.id.union_add_partner_recommend_store_location_level) UnionRecommendStoreView locationRecommendStoreView;
    @BindView(R.id.union_add_partner_location_search_view) RelativeLayout locationSearchView;

    UnionApiService apiService;

    /**
     * Province values used for the title and the recommendation query. The codes start empty so a
     * query can still be sent when no cached source supplies them.
     */
    private String provinceName;
    private String provinceCode = "";
    private String cityCode = "";
    /**
     * Whether the title's complete button is shown, taken from the launching intent.
     */
    private boolean showDone = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        setContentView(R.layout.act_union_add_partner);
        ButterKnife.bind(this);
        readIntentData(getIntent());
        updateTitleView();
        initApiService();
        loadRecommendStores();
    }


    private void initApiService() {
        apiService = RetrofitFactory.getUnionInstance().create(UnionApiService.class);
    }

    /**
     * showDone is false when there is no intent or no extra. The cached location-search selection
     * takes priority. Only when it parses to null is the cached manager info used, and when both
     * are null the fields keep their previous values.
     */
    private void readIntentData(Intent intent) {
        if(intent!=null) {
            showDone = intent.getBooleanExtra("UnionAddPartnerActivity.EXTRA_UNION_ADD_SHOW_DONE", false);
        }else{
            showDone = false;
        }

        LocationEntity locationEntity = SingleInstanceUtils.getGsonInstance().fromJson(CacheDataUtil.getPrefData("UnionSearchByLocationActivity.PRE_UNION_LOCATION_SELECTED", ""), LocationEntity.class);
        if(locationEntity != null) {
            provinceName = locationEntity.provinceName;
            cityCode = locationEntity.cityCode;
            provinceCode = locationEntity.provinceCode;
        }else {
            UnionManagerInfoEntity managerInfoEntity = SingleInstanceUtils.getGsonInstance().fromJson(
                    CacheDataUtil.getPrefData("UnionManageActivity.+PRE_UNION_MANAGER_INFO", ""), UnionManagerInfoEntity.class);
            if(managerInfoEntity != null) {
                provinceName = managerInfoEntity.getProvinceName();
                cityCode = managerInfoEntity.getCity();
                provinceCode = managerInfoEntity.getProvince();
            }
        }
    }

    private void updateTitleView() {
        // If neither source supplied a province, the title leaves the province name blank.
        locationRecommendStoreView.setTitle("在 " + (provinceName == null ? "" : provinceName) + " 找到如下推荐门店:");
        // The complete button appears only when the launcher asked for it.
        if (showDone) {
            mTitleSubmit.setVisibility(View.VISIBLE);
        } else {
            mTitleSubmit.setVisibility(View.GONE);
        }
    }

    private void initTitle() {
        enableNormalTitle();
        mTitle.setText(getString(R.string.union_add_partner));
        mTitleSubmit.setText(R.string.complete);
    }

    /**
     * Complete opens the manage screen and finishes this one, so going back from the manage screen
     * does not return here.
     */
    @Override protected void submit() {
        completeAdd();
    }

    /**
     * The caller always receives RESULT_OK when this screen is left through back.
     */
    @Override protected void back() {
        setResult(RESULT_OK);
        super.back();
    }

    private void completeAdd() {
        openManageAndFinish();
    }

    private void openManageAndFinish() {
        startActivity(new Intent(UnionAddPartnerActivity.this, UnionManageActivity.class));
        finish();
    }

    /**
     * Queries page 1 with 5 items for the current provinceCode, with the two other search fields
     * empty. An error response hides the recommendation view, while a network failure only reports
     * the error and leaves the view as it was.
     */
    private void loadRecommendStores() {
        apiService = RetrofitFactory.getUnionInstance().create(UnionApiService.class);
        apiService.getSearchUnionAlly(provinceCode, "", "", 1, 5).enqueue(new Callback<StandRespS<UnionShopEntity>>() {
            @Override public void onResponse(Call<StandRespS<UnionShopEntity>> call, Response<StandRespS<UnionShopEntity>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    List<UnionShopEntity.UnionData> storeList = response.body().getData().getItems();
                    showRecommendStores(storeList);
                } else {
                    locationRecommendStoreView.setVisibility(View.GONE);
                    ErrorHandler.commonError(UnionAddPartnerActivity.this, error);
                }
            }

            @Override public void onFailure(Call<StandRespS<UnionShopEntity>> call, Throwable t) {
                ErrorHandler.commonError(UnionAddPartnerActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * A null or empty list hides the view instead of showing an empty section.
     */
    private void showRecommendStores(List<UnionShopEntity.UnionData> storeList) {
        if (storeList!=null && storeList.size() > 0) {
            locationRecommendStoreView.setVisibility(View.VISIBLE);
            locationRecommendStoreView.setStoreList(storeList);
        } else {
            locationRecommendStoreView.setVisibility(View.GONE);
        }
    }

    /**
     * Both clickable views are routed here by the binding: the location row opens location search
     * and the search bar opens text search.
     */
    @OnClick({R.id.union_add_partner_location_search_view, R.id.ll_view_search_layout}) public void onClickEventAction(View view) {
        switch (view.getId()) {
            case R.id.ll_view_search_layout:
                openUnionSearch();
                break;
            case R.id.union_add_partner_location_search_view:
                toUnionSearchByLocation();
                break;
        }
    }

    private void openUnionSearch() {
        Intent intent = new Intent(UnionAddPartnerActivity.this, UnionSearchActivity.class);
        startActivity(intent);
    }

    @Override protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The view-more event from the recommendation view leads to location search, the same as
     * tapping the location row.
     */
    public void onEvent(UnionRecommendStoreView.ViewMoreEvent event) {
        toUnionSearchByLocation();
    }

    public void onEvent(OrderUnionStoreEvent event) {
        toUnionApplyFor(event);
    }

    /**
     * Records a tracking point, then checks eligibility for the logged-in store taken from
     * AccountInfoManager. The event is final so the callback can read the shop name, code and
     * requirement when the response arrives.
     */
    public void toUnionApplyFor(final OrderUnionStoreEvent orderUnionStoreEvent) {
        FengCheAppUtil.addBury("UNION_APPLY");

        //  请求后台资质检查
        apiService.getAllyUnionIsValid(AccountInfoManager.getLoginInfoWithExitAction().getStore()).enqueue(new Callback<StandRespS<Object>>() {
            @Override public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {

                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    // A response that parses without error can still report isSuccess false; that
                    // case shows a toast instead of opening the application screen.
                    if (response.body().isSuccess()) {
                        openApplyFor(orderUnionStoreEvent.shopName, orderUnionStoreEvent.shopCode, orderUnionStoreEvent.shopRequirement);
                    } else {
                        FCToast.toast(UnionAddPartnerActivity.this, "盟友数量超过上限", 0, 0);
                    }
                } else {
                    ErrorHandler.commonError(UnionAddPartnerActivity.this, error);
                }
            }

            @Override public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                ErrorHandler.commonError(UnionAddPartnerActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * These keys must match what UnionApplyForActivity reads; the shop code key is also read back
     * from the result data in onActivityResult.
     */
    private void openApplyFor(String shopName, String shopCode, String shopRequirement) {
        Intent intent = new Intent(UnionAddPartnerActivity.this, UnionApplyForActivity.class);
        intent.putExtra("UnionApplyForActivity.EXTRA_UNION_TARGET_REQUIREMENT", shopRequirement);
        intent.putExtra("UnionApplyForActivity.EXTRA_UNION_TARGET_NAME", shopName);
        intent.putExtra("UnionApplyForActivity.EXTRA_UNION_TARGET_ShopCode", shopCode);
        // The request code marks a return from an application so the store is marked as added.
        startActivityForResult(intent, UnionConst.REQ_UNION_APPLY);
    }

    public void toUnionSearchByLocation() {
        Intent intent = new Intent(this, UnionSearchByLocationActivity.class);
        // The request code marks a return from location search, which reloads the recommendations.
        startActivityForResult(intent, UnionConst.REQ_UNION_LOCATION_SEARCH);
    }

    /**
     * Only RESULT_OK results act; other results just reach super. After an application, the shop
     * code is taken from the returned data intent, not from the original event, so that intent
     * must carry the extra.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case UnionConst.REQ_UNION_APPLY:
                    FengCheAppLike.toast("申请成功");
                    markStoreAsAdded(data.getStringExtra("UnionApplyForActivity.EXTRA_UNION_TARGET_ShopCode"));
                    break;
                case UnionConst.REQ_UNION_LOCATION_SEARCH:
                    // getIntent() is still the launch intent, so showDone keeps its launch value.
                    // Only the cached location can change on this reread, and the recommendations
                    // reload for the new province.
                    readIntentData(getIntent());
                    updateTitleView();
                    loadRecommendStores();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Linear search by shop code, calling equals on each stored code. Setting type to 0 and
     * redrawing the item view at the same index depends on item views being ordered like
     * getDataList. Example: a match at index 2 redraws item view 2.
     */
    private void markStoreAsAdded(String shopCode) {
        List<UnionShopEntity.UnionData> unionDatas = locationRecommendStoreView.getDataList();
        for (int i = 0; i < unionDatas.size(); i++) {
            if (unionDatas.get(i).getShopCode().equals(shopCode)) {
                unionDatas.get(i).setType(0);
                locationRecommendStoreView.getUnionItemView(i).setStoreInfo(unionDatas.get(i));
                break;
            }
        }
    }

}
