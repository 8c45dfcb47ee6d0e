/*
 * Loads and pages the cars shown on the special-car home screen and reports each result to the
 * attached view. init copies the car ids, prepares the view and fetches the header. A successful
 * header load stores banner and saler data and calls refresh, which requests the first page of ten
 * ids. Later pages come from loadMore, which relies on the page and loadedCount counters advanced
 * after each non-null list. Each request calls unsubscribe with its url before add with the same
 * url, and every response handler returns early once the view is detached.
 */
package com.lanvitor.fengche.marketing.specialcar.home;

import android.text.TextUtils;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.model.specialcar.CarData;
import com.lanvitor.fengche.marketing.model.specialcar.ShopSaler;
import com.lanvitor.fengche.marketing.model.specialcar.SubjectImg;
import com.lanvitor.fengche.marketing.model.specialcar.dto.CarListDTO;
import com.lanvitor.fengche.marketing.model.specialcar.dto.HomeHeaderDTO;
import com.lanvitor.fengche.marketing.model.specialcar.dto.ShareExtDTO;
import com.lanvitor.fengche.marketing.network.BusinessFactory;
import com.lanvitor.fengche.marketing.network.base.CustomObserver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SpecialCarHomePresenter extends BasePresenter<ISpecialCarHomeView> {

    /**
     * Ordered ids that drive paging. getCarIdsArray returns this same list, so changes made
     * through it affect later pages.
     */
    private final ArrayList<String> carIdList = new ArrayList<>();
    /**
     * Holds USED_CAR until init sets it; isUsedCarSubject and refreshHeader read it.
     */
    private String subject = SubjectConst.USED_CAR;
    /**
     * Cars received since the last refresh; loadMore compares it with the id count.
     */
    private int loadedCount = 0;
    private boolean largePicMode = true;//默认大图模式
    /**
     * Next page to request, starting at 1. It is reset by refresh and advanced only after a page
     * returns a non-null list.
     */
    private int page = 1;
    private SubjectImg subjectImg;//datas from first page
    private ShopSaler shopSaler;//datas from first page


    public interface SubjectConst {
        // 特卖车
        String USED_CAR = "1";
        // 唐革车
        String TANGECHE = "2";
    }

    /**
     * A null id list leaves the list empty, so the later refresh clears the view instead of
     * requesting cars. The view setup calls all run before the header request starts.
     */
    public void init(String subject, ArrayList<String> carIdList) {
        this.subject = subject;
        this.carIdList.clear();
        if (carIdList != null) {
            this.carIdList.addAll(carIdList);
        }
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
        getView().showLoading();
        loadDefaultCarList(subject);
    }

    public void getCarListByBrand(String brandId) {
        final String url = "api/car/carSearchAPI/getCarListByBrand.json";
        unsubscribe(url);
        getView().showLoading();
        // The server code is the reverse of SubjectConst: the used-car subject ("1") sends "0",
        // and any other subject sends "1".
        String subjectType = "1";
        if (!isUsedCarSubject()) {//唐革车专区
            subjectType = "1";//1代表唐革车
        } else {
            subjectType = "0";//0代表特卖车
        }
        add(url, BusinessFactory.getInstance().getCarListByBrand(brandId, subjectType, new CustomObserver() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isViewAttached()) {
                    return;
                }
                getView().loadCarListDataByCarBrandFailed("");
            }

            @Override
            public void onNext(Object body) {
                handleResponse((Response<StandRespI<CarListDTO>>) body);
            }

            public void handleResponse(Response<StandRespI<CarListDTO>> body) {
                super.onNext(body);
                if (!isViewAttached()) {
                    return;
                }
                // A null error from parseResponse means success. A null data payload is still
                // reported as a failure, and server errors also go to the common error handler.
                ResponseError error = StandRespI.parseResponse(body);
                if (error == null) {
                    CarListDTO data = body.body().getData();
                    if (data == null) {
                        getView().loadCarListDataByCarBrandFailed("");
                    } else {
                        getView().loadCarListDataByCarBrand(data.brandName, data.carList);
                    }
                } else {
                    getView().loadCarListDataByCarBrandFailed("");
                    ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                }
            }

        }));
    }


    public void generateShare(String carIds, String subjectDesc, String title) {
        final String url = "api/share/subjectPushCarAPI/v2/generateShare.json";
        // A second tap first unsubscribes the earlier request under this url.
        unsubscribe(url);
        getView().showLoading();
        add(url,
                BusinessFactory.getInstance().generateShare(carIds, subjectDesc, title, new CustomObserver() {
                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().loadShareDataFailed("获取分享信息失败");
                    }

                    @Override public void onNext(Object body) {
                        handleResponse((Response<StandRespI<ShareExtDTO>>) body);
                    }

                    public void handleResponse(Response<StandRespI<ShareExtDTO>> body) {
                        super.onNext(body);
                        if (!isViewAttached()) {
                            return;
                        }
                        ResponseError error = StandRespI.parseResponse(body);
                        if (error == null) {
                            ShareExtDTO data = body.body().getData();
                            if (data == null) {
                                getView().loadShareDataFailed("获取分享信息失败");
                            } else {
                                getView().loadShareData(data);
                            }
                        } else {
                            // Server errors pass an empty message, unlike the network and
                            // empty-data paths, and leave the user-facing report to the common
                            // handler.
                            getView().loadShareDataFailed("");
                            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                        }
                    }

                }));
    }

    /**
     * Fetches header data for the subject. Only on success does it store the banner and saler and
     * then refresh the list, so list loading started from init or refreshHeader waits for the
     * header.
     */
    private void loadDefaultCarList(String sujectType) {
        final String url = "api/share/subjectpushcarapi/getDefaultCarList.json";
        unsubscribe(url);
        add(url,
                BusinessFactory.getInstance().getDefaultCarList(sujectType, new CustomObserver() {
                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().loadDataFailed("");
                    }

                    @Override
                    public void onNext(Object body) {
                        handleResponse((Response<StandRespI<HomeHeaderDTO>>) body);
                    }

                    public void handleResponse(Response<StandRespI<HomeHeaderDTO>> body) {
                        super.onNext(body);
                        if (!isViewAttached()) {
                            return;
                        }
                        ResponseError error = StandRespI.parseResponse(body);
                        if (error == null) {
                            HomeHeaderDTO data = body.body().getData();
                            if (data == null) {
                                getView().loadDataFailed("");
                            } else {
                                // Stored for the getters so the view can read them after this
                                // callback.
                                subjectImg = data.subjectCarBannerDTO;
                                shopSaler = data.shopSaler;
                                getView().loadFirstData(subjectImg, shopSaler);
                                refresh();
                            }
                        } else {
                            getView().loadDataFailed("");
                            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                        }
                    }

                }));
    }

    /**
     * carIds must be non-null, since ArrayList.addAll throws on null. Paging restarts from the
     * first id.
     */
    public void setCarIdsArrayAndRefresh(ArrayList<String> carIds) {
        carIdList.clear();
        carIdList.addAll(carIds);
        refresh();
    }

    public void refreshHeader() {
        loadDefaultCarList(subject);
    }

    /**
     * Resets both counters before requesting page 1. With no ids it sends an empty list with
     * isLoadMore false, so the view shows nothing.
     */
    public void refresh() {
        page = 1;
        loadedCount = 0;
        if (carIdList.size() > 0) {
            //refresh
            loadCarListByIds(page, 10, false);
        } else {
            //clear data
            getView().loadListData(new ArrayList<CarData>(), false);
        }
    }

    /**
     * With 25 ids, pages 1 to 3 cover ids 0–9, 10–19 and 20–24. After page 3, loadedCount is 25 if
     * every car came back, so the next call only sends an empty list. If fewer came back, page is
     * 4 and (4-1)*10 = 30 ≥ 25 stops it too.
     */
    public void loadMore() {
        // Stops once loaded cars reach the id count, or once every page of ids was requested when
        // the server returned fewer cars than ids.
        if (loadedCount < carIdList.size() && (page - 1) * 10 < carIdList.size()) {
            //load
            loadCarListByIds(page, 10, true);
        } else {
            //clear data
            getView().loadListData(new ArrayList<CarData>(), true);
        }
    }

    /**
     * Only a fresh load shows the loading state, so a load-more keeps the current list visible.
     * The parameter page shadows the field, and the field is only advanced in the success path.
     */
    private void loadCarListByIds(final int page, int pageCount, final boolean isLoadMore) {
        final String url = "api/car/carSearchAPI/getCarListByCarIds.json";
        unsubscribe(url);
        if (!isLoadMore) {
            getView().showLoading();
        }
        String carIds = buildCarIdsPage(page, pageCount);
        add(url,
                BusinessFactory.getInstance().getCarListByCarIds(carIds, new CustomObserver() {
                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        if (!isViewAttached()) {
                            return;
                        }
                        if (isLoadMore) {
                            getView().loadMoreDataFailed("");
                        } else {
                            getView().loadDataFailed("");
                        }
                    }

                    @Override
                    public void onNext(Object body) {
                        handleResponse((Response<StandRespI<CarListDTO>>) body);
                    }

                    public void handleResponse(Response<StandRespI<CarListDTO>> body) {
                        super.onNext(body);
                        if (!isViewAttached()) {
                            return;
                        }
                        ResponseError error = StandRespI.parseResponse(body);
                        if (error == null) {
                            CarListDTO data = body.body().getData();
                            // A missing list is passed on as empty without advancing page, so the
                            // next loadMore asks for the same ids again.
                            List<CarData> carList = data == null ? null : data.carList;
                            if (carList == null) {
                                getView().loadListData(new ArrayList<CarData>(), isLoadMore);
                            } else {
                                getView().loadListData(carList, isLoadMore);
                                // Qualified to reach the field, because the parameter named page
                                // shadows it here.
                                SpecialCarHomePresenter.this.page++;
                                loadedCount += carList.size();
                            }

                        } else {
                            if (isLoadMore) {
                                getView().loadMoreDataFailed("");
                            } else {
                                getView().loadDataFailed("");
                            }
                            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                        }
                    }

                }));
    }

    /**
     * Comma-joins ids from index (page-1)*pageCount up to page*pageCount, capped at the list size.
     * For example, page 2 of size 10 over 15 ids gives ids 10 to 14. A page past the end gives the
     * empty string.
     */
    private String buildCarIdsPage(int page, int pageCount) {
        StringBuilder builder = new StringBuilder();
        for (int i = (page - 1) * pageCount; i < page * pageCount && i < carIdList.size();
             i++) {
            if (TextUtils.isEmpty(builder.toString())) {
                builder.append(carIdList.get(i));
            } else {
                builder.append(",").append(carIdList.get(i));
            }
        }
        return builder.toString();
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public ArrayList<String> getCarIdsArray() {
        return carIdList;
    }


    /**
     * Comma-joins every id in order; an empty list gives the empty string.
     */
    public String getCarIds() {
        if (carIdList == null || carIdList.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < carIdList.size(); i++) {
            if (i == 0) {
                sb.append(carIdList.get(i));
            } else {
                sb.append("," + carIdList.get(i));
            }
        }
        return sb.toString();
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

    /**
     * Any subject other than USED_CAR, including null, counts as the other subject.
     */
    public boolean isUsedCarSubject() {
        return SubjectConst.USED_CAR.equals(subject);
    }
}
