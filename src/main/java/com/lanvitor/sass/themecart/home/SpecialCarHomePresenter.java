/*
 * Drives the special-car home screen. init copies the subject and the car-id list, prepares the
 * view and requests the header; only a header that arrives with data calls refresh, which then
 * fetches car details for the ids ten at a time. Each page is requested by joining a slice of
 * carIds into a comma-separated string, and page and loadedCount advance only when that page comes
 * back with a list. All four requests are registered with add under their API path right after
 * unsubscribe on the same path. Every callback returns early once the view is detached, and each
 * failure goes to the view callback that matches its request.
 */
package com.lanvitor.sass.themecart.home;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.sass.themecart.ThemeCartSDK;
import com.lanvitor.sass.themecart.base.BasePresenter;
import com.lanvitor.sass.themecart.model.CarData;
import com.lanvitor.sass.themecart.model.ShopSaler;
import com.lanvitor.sass.themecart.model.SubjectImg;
import com.lanvitor.sass.themecart.model.dto.CarListDTO;
import com.lanvitor.sass.themecart.model.dto.HomeHeaderDTO;
import com.lanvitor.sass.themecart.model.dto.ShareExtDTO;
import com.lanvitor.sass.themecart.network.BusinessFactory;
import com.lanvitor.sass.themecart.network.base.CustomObserver;
import com.lanvitor.sass.themecart.util.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SpecialCarHomePresenter extends BasePresenter<ISpecialCarHomeView> {

    /**
     * Ordered ids that the list pages through ten at a time. init and setCarIdsArrayAndRefresh
     * replace its contents, and getCarIdsArray returns this same list, so changes made through it
     * alter the paging.
     */
    private final ArrayList<String> carIds = new ArrayList<>(); //carId集合
    private SubjectImg subjectImg;
    private ShopSaler shopSaler;
    /**
     * Defaults to "1", the same value as SubjectConst.USED_CAR, so isUsedCarSubject is true until
     * init sets another subject.
     */
    private String subject = "1";
    /**
     * Sum of the list sizes returned since the last refresh; loadMore stops requesting once it
     * reaches carIds.size().
     */
    private int loadedCount = 0; //已加载车源数量
    /**
     * Only stored and returned here; no request in this class depends on it.
     */
    private boolean largePicMode = true; //区分大图模式和列表模式的状态值
    /**
     * 1-based number of the next page to request; refresh resets it, and it is incremented only
     * after a page returns a non-null list.
     */
    private int page = 1;

    /**
     * The ids are copied before loadHeader runs because a successful header calls refresh, which
     * pages through carIds. A null list leaves carIds empty, so the list ends up empty without any
     * car request.
     */
    public void init(String subject, ArrayList<String> carIds){
        this.subject = subject;
        this.carIds.clear();
        if(carIds != null){
            this.carIds.addAll(carIds);
        }
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
        getView().showLoading();
        loadHeader(subject);
    }

    /**
     * 根据品牌获取车源（获取品牌相关车源）
     */
    public void getCarListByBrand(String brandName) {
        unsubscribe("api/car/carSearchAPI/getCarListByBrand.json");
        getView().showLoading();

        // A used-car subject ("1") sends car type "0"; any other subject sends "1".
        String carType = isUsedCarSubject() ? "0" : "1";
        add("api/car/carSearchAPI/getCarListByBrand.json",
                BusinessFactory.getInstance().getCarListByBrand(brandName, carType, new CustomObserver<Response<StandRespI<CarListDTO>>>() {
            @Override
            public void onNext(Response<StandRespI<CarListDTO>> body) {
                super.onNext(body);

                if (!SpecialCarHomePresenter.this.isViewAttached()) {
                    return;
                }

                // A null error means the call succeeded, though the payload can still be null and
                // is checked next.
                ResponseError error = StandRespI.parseResponse(body);
                if (error == null) {

                    CarListDTO carListDTO = body.body().getData();
                    if (carListDTO == null) {
                        getView().loadCarListDataByCarBrandFailed("");
                    } else {
                        getView().loadCarListDataByCarBrand(carListDTO.brandName, carListDTO.carList);
                    }
                } else {
                    getView().loadCarListDataByCarBrandFailed("");
                    // The parsed error also goes to ErrorHandler; the network-failure path in
                    // onError does not call it.
                    ErrorHandler.commonError(ThemeCartSDK.getContext(), error);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (!SpecialCarHomePresenter.this.isViewAttached()) {
                    return;
                }
                getView().loadCarListDataByCarBrandFailed("");
            }
        }));
    }

    /**
     * 生成分享码
     */
    public void generateShare(String id, String entrance, String shareType) {
        unsubscribe("api/share/subjectPushCarAPI/v2/generateShare.json");
        getView().showLoading();
        add("api/share/subjectPushCarAPI/v2/generateShare.json",
                BusinessFactory.getInstance().generateShare(id, entrance, shareType, new CustomObserver<Response<StandRespI<ShareExtDTO>>>() {
            @Override
            public void onNext(Response<StandRespI<ShareExtDTO>> body) {
                super.onNext(body);

                if (!SpecialCarHomePresenter.this.isViewAttached()) {
                    return;
                }

                ResponseError error = StandRespI.parseResponse(body);
                if (error == null) {

                    ShareExtDTO shareExtDTO = body.body().getData();
                    // A missing payload and a network failure show a fixed message, while a parsed
                    // error below passes an empty tip and leaves the message to ErrorHandler.
                    if (shareExtDTO == null) {
                        getView().loadShareDataFailed("获取分享信息失败");
                    } else {
                        getView().loadShareData(shareExtDTO);
                    }
                } else {
                    getView().loadShareDataFailed("");
                    ErrorHandler.commonError(ThemeCartSDK.getContext(), error);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (!SpecialCarHomePresenter.this.isViewAttached()) {
                    return;
                }
                getView().loadShareDataFailed("获取分享信息失败");
            }
        }));
    }

    /**
     * There is no showLoading here; init shows it before the first call. On success the banner and
     * saler are stored before the view is told, so getSubjectImg and getShopSaler already return
     * them during loadFirstData.
     */
    private void loadHeader(String subject) {
        unsubscribe("api/share/subjectpushcarapi/getDefaultCarList.json");
        add("api/share/subjectpushcarapi/getDefaultCarList.json",
                BusinessFactory.getInstance().getDefaultCarList(subject, new CustomObserver<Response<StandRespI<HomeHeaderDTO>>>() {
            @Override
            public void onNext(Response<StandRespI<HomeHeaderDTO>> body) {
                super.onNext(body);

                if (!SpecialCarHomePresenter.this.isViewAttached()) {
                    return;
                }

                ResponseError error = StandRespI.parseResponse(body);
                if (error == null) {
                    HomeHeaderDTO data = body.body().getData();
                    if (data == null) {
                        getView().loadDataFailed("");
                    } else {
                        subjectImg = data.subjectCarBannerDTO;
                        shopSaler = data.shopSaler;
                        getView().loadFirstData(subjectImg, shopSaler);
                        // Any header reload with data, including refreshHeader, restarts the car
                        // list from page 1.
                        refresh();
                    }
                } else {
                    getView().loadDataFailed("");
                    ErrorHandler.commonError(ThemeCartSDK.getContext(), error);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (!SpecialCarHomePresenter.this.isViewAttached()) {
                    return;
                }

                getView().loadDataFailed("");
            }
        }));
    }

    /**
     * Unlike init there is no null check, so list must not be null; ArrayList.addAll(null) throws
     * NullPointerException.
     */
    public void setCarIdsArrayAndRefresh(ArrayList<String> list) {
        this.carIds.clear();
        this.carIds.addAll(list);
        refresh();
    }

    /**
     * Reloads the header, which on success also refreshes the car list.
     */
    public void refreshHeader() {
        loadHeader(subject);
    }

    /**
     * Resets paging before the first page. With no ids no request is made, and an empty list with
     * isLoadMore false is sent instead.
     */
    public void refresh() {
        page = 1;
        loadedCount = 0;
        if (carIds.size() > 0) {
            loadCarListPage(page, 10, false);
        } else {
            getView().loadListData(new ArrayList<CarData>(), false);
        }
    }

    public void loadMore() {
        // Both checks must pass. With 25 ids and two full pages loaded, page is 3 and (3-1)*10 =
        // 20 < 25, so ids 20 to 24 are requested. Afterwards page is 4 and loadedCount is 25, so
        // an empty appending list is sent. If the server returns fewer cars than ids, loadedCount
        // lags, and the page check ends paging once the slices run out.
        if (loadedCount < carIds.size() && (page - 1) * 10 < carIds.size()) {
            loadCarListPage(page, 10, true);
        } else {
            getView().loadListData(new ArrayList<CarData>(), true);
        }
    }

    private void loadCarListPage(int page, int pageSize, final boolean isLoadMore) {
        unsubscribe("api/car/carSearchAPI/getCarListByCarIds.json");
        if (!isLoadMore) {
            getView().showLoading();
        }

        // This local string shadows the carIds field and holds only the ids of the requested page.
        String carIds = joinCarIdsPage(page, pageSize);
        add("api/car/carSearchAPI/getCarListByCarIds.json",
                BusinessFactory.getInstance().getCarListByCarIds(carIds, new CustomObserver<Response<StandRespI<CarListDTO>>>() {
            @Override
            public void onNext(Response<StandRespI<CarListDTO>> body) {
                super.onNext(body);
                if (!SpecialCarHomePresenter.this.isViewAttached()) {
                    return;
                }

                ResponseError error = StandRespI.parseResponse(body);
                if (error == null) {
                    CarListDTO carListDTO = body.body().getData();
                    List<CarData> list = carListDTO == null ? null : carListDTO.carList;
                    // A missing list still reaches the view as an empty list, but page and
                    // loadedCount stay put, so the next loadMore asks for the same page again.
                    if (list == null) {
                        getView().loadListData(new ArrayList<CarData>(), isLoadMore);
                    } else {
                        getView().loadListData(list, isLoadMore);
                        // Qualified to reach the field, because the parameter page shadows it.
                        SpecialCarHomePresenter.this.page++;
                        loadedCount = loadedCount + list.size();
                    }
                } else {
                    // The failure callback follows the kind of request: later pages use
                    // loadMoreDataFailed and first pages use loadDataFailed.
                    if (isLoadMore) {
                        getView().loadMoreDataFailed("");
                    } else {
                        getView().loadDataFailed("");
                    }
                    ErrorHandler.commonError(ThemeCartSDK.getContext(), error);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (!SpecialCarHomePresenter.this.isViewAttached()) {
                    return;
                }
                if (isLoadMore) {
                    getView().loadMoreDataFailed("");
                } else {
                    getView().loadDataFailed("");
                }
            }
        }));
    }


    /**
     * a,b,c,d,e
     *
     * @param page     分页页码
     * @param pageSize 每页的车源数量
     * @return 返回车源ID，用逗号分隔
     */
    private String joinCarIdsPage(int page, int pageSize) {
        // Takes indices from (page-1)*pageSize up to page*pageSize, clipped to the list size. Page
        // 3 of size 10 over 25 ids yields ids 20 to 24, and a page past the end yields an empty
        // string.
        StringBuilder carIds = new StringBuilder();
        int start = (page - 1) * pageSize;
        int rowEnd = page * pageSize;
        for (int i = start; i < rowEnd && i < this.carIds.size(); i++) {
            if (TextUtils.isEmpty(carIds.toString())) {
                carIds.append(this.carIds.get(i));
            } else {
                carIds.append(",");
                carIds.append(this.carIds.get(i));
            }
        }
        return carIds.toString();
    }

    /**
     * Returns the field itself, not a copy.
     */
    public ArrayList<String> getCarIdsArray() {
        return carIds;
    }

    /**
     * Joins every id with commas, not just one page; an empty list gives an empty string.
     */
    public String getCarIds() {
        if (carIds == null || carIds.isEmpty()) {
            return "";
        }

        StringBuilder ids = new StringBuilder();

        for (int i = 0; i < carIds.size(); i++) {
            if (i == 0) {
                ids.append(carIds.get(i));
            } else {
                ids.append("," + carIds.get(i));
            }
        }
        return ids.toString();
    }

    public SubjectImg getSubjectImg() {
        return subjectImg;
    }

    public void setSubjectImg(SubjectImg subjectImg) {
        this.subjectImg = subjectImg;
    }

    public ShopSaler getShopSaler() {
        return shopSaler;
    }

    public boolean isLargePicMode() {
        return largePicMode;
    }

    public void setLargePicMode(boolean largePicMode) {
        this.largePicMode = largePicMode;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isUsedCarSubject(){
        return SubjectConst.USED_CAR.equals(subject);
    }

    /**
     * Values compared against subject; the field default equals USED_CAR.
     */
    public interface SubjectConst{
        String USED_CAR = "1";
        String TANGECHE = "2";
    }
}
