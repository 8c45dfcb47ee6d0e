/*
 * Fetches the brand list for a car type and turns it into the flat header/content list that
 * BrandApapter shows. getBrandList unsubscribes under the request path key, shows loading, and
 * subscribes again. Data goes to loadData and failures go to loadDataFailed, and each callback
 * returns early once the view is detached. machiningResult puts a "#" group with an
 * unlimited-brand entry first, then starts a new header whenever the initials change. The input
 * must therefore already be ordered by initials for each letter to get a single group.
 */
package com.lanvitor.android.sdk.library.carbrandselect;

import android.text.TextUtils;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.library.carbrandselect.base.MVPBasePresenter;
import com.lanvitor.android.sdk.library.carbrandselect.model.Brand;
import com.lanvitor.android.sdk.library.carbrandselect.model.dto.BrandListDTO;
import com.lanvitor.android.sdk.library.carbrandselect.network.ResponseObserver;
import com.lanvitor.fengche.marketing.network.base.ResponseTransformer;
import com.lanvitor.android.sdk.library.carbrandselect.network.RetrofitFactory;
import com.lanvitor.android.sdk.library.carbrandselect.network.api.BrandListApi;
import com.lanvitor.sass.themecart.util.CharacterUtil;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.fcnetwork.res.StandRespS;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Description：车品牌列表Presenter层
 */

public class CarBrandPresenter extends MVPBasePresenter<ICarBrandView> {

    /**
     * 车品牌Api
     */
    private BrandListApi mBrandListApi;

    @Override public void attachView(ICarBrandView view) {
        super.attachView(view);
        // The API is created on attach, so getBrandList must not run before attachView.
        mBrandListApi = RetrofitFactory.getSiteInstance().create(BrandListApi.class);
    }

    /**
     * 主入口
     */
    public void init() {
        // The order matters: the view reads its widgets and extras before bindlistener registers
        // the load hook that uses them.
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
    }

    /**
     * 获取品牌列表接口
     */
    public void getBrandList(String carType) {
        // Uses the same key as the add call below, so an earlier request registered under it is
        // dropped before a new one starts, for example on retry.
        unsubscribe("api/car/carsearchapi/getBrandList.json");
        getView().showLoading();
        ResponseObserver<Response<StandRespS<BrandListDTO>>> responseObserver = new ResponseObserver<Response<StandRespS<BrandListDTO>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Results that arrive after the view is detached are dropped instead of touching a
                // destroyed screen.
                if (!isViewAttached()) {
                    return;
                }
                getView().loadDataFailed("");
            }

            @Override
            public void onNext(Response<StandRespS<BrandListDTO>> responseObject) {
                super.onNext(responseObject);
                if (!isViewAttached()) {
                    return;
                }
                // A null result means success; any error fails the view and also opens the
                // errorHandler route.
                ResponseError error = StandRespS.parseResponse(responseObject);
                if (error == null) {
                    BrandListDTO brandListDTO = responseObject.body().getData();
                    // Missing data is treated as an empty list, so the view shows its empty state
                    // instead of an error.
                    if (brandListDTO == null || brandListDTO.carBrandList == null) {
                        getView().loadData(new ArrayList<Brand>());
                        return;
                    }
                    getView().loadData(machiningResult(brandListDTO.carBrandList));
                } else {
                    getView().loadDataFailed("");
                    Router.start(Sdk.getHostInfo().getApplication().getApplicationContext(), RouteIntent.createWithParams("errorHandler",
                            "open", ResponseError.makeRouterParam(error)));
                }
            }
        };
        add("api/car/carsearchapi/getBrandList.json",
                mBrandListApi.getBrandList(carType)
                        .compose(new ResponseTransformer<Response<StandRespS<BrandListDTO>>>())
                        .subscribe(responseObserver));
    }

    /**
     * 数据处理
     *
     * @param carBrands
     */
    private List<Brand> machiningResult(List<Brand> carBrands) {
        // The capacity is only a hint: the result holds two extra leading items plus one header
        // for each run of initials.
        List<Brand> brandList = new ArrayList<>(carBrands.size());

        //处理不限判断
        Brand unlimitedBrand = new Brand();
        unlimitedBrand.setInitials("#");
        unlimitedBrand.setName("不限品牌");
        unlimitedBrand.setCode("");
        brandList.add(createHeaderItem("#", 0));
        brandList.add(createContentItem(unlimitedBrand, 0));

        // A group id is the index of the group's header in brandList; the "#" group starts at 0.
        int groupId = 0;//默认为左侧首个mItemList
        for (int i = 0; i < carBrands.size(); i++) {
            Brand carBrand = carBrands.get(i);
            Brand forIndex = brandList.get(brandList.size() - 1);
            // Compares with the last item added, which on the first pass is the unlimited entry
            // with initials "#". Every brand needs non-null initials. For example, initials A, A,
            // B give header#(0), unlimited(0), headerA(2), A(2), A(2), headerB(5), B(5). Unsorted
            // input such as A, B, A would give two separate A groups.
            if (!carBrand.getInitials().equals(forIndex.getInitials())) {
                groupId = brandList.size();
                brandList.add(createHeaderItem(carBrand.getInitials(), groupId));  //将同一首字母的分配为同一组
                brandList.add(createContentItem(carBrand, groupId));
            } else {
                brandList.add(createContentItem(carBrand, groupId));
            }
        }
        return brandList;
    }

    /**
     * 添加头布局数据
     * @param index
     * @param groupId
     * @return
     */
    private Brand createHeaderItem(String index, int groupId) {
        Brand address = new Brand();
        address.setInitials(index);
        address.setIndex(CharacterUtil.getUpperCharacter(index));
        address.setGroupId(groupId);

        address.setItemType(BrandApapter.VIEW_TYPE_HEADER);
        return address;
    }

    /**
     * 添加内容布局数据
     * @param address
     * @param groupId
     * @return
     */
    private Brand createContentItem(Brand address, int groupId) {

        // A name with exactly one space keeps only its second part, so "X Y" becomes "Y". Names
        // with no space or more than one space stay whole. The passed Brand object is changed in
        // place.
        if (!TextUtils.isEmpty(address.getName())
                && address.getName().split(" ").length == 2) {
            address.setName(address.getName().split(" ")[1]);
        }

        address.setIndex(CharacterUtil.getUpperCharacter(address.getInitials()));
        address.setGroupId(groupId);

        address.setItemType(BrandApapter.VIEW_TYPE_CONTENT);
        return address;
    }
}
