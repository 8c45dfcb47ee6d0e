/*
 * Wraps each remote call of SpecialCarApi in one method that starts the request and hands the
 * result to a CustomObserver. Each method takes the Observable from the API and passes it through
 * SchedulerTransformer, so the network work runs on the io scheduler and the observer is called on
 * the Android main thread. It then subscribes and returns the Subscription, which the caller can
 * unsubscribe to stop receiving the result. The single instance and the shared API proxy are
 * created once, when the class is first loaded.
 */
package com.lanvitor.sass.themecart.network;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.sass.themecart.model.dto.CarListDTO;
import com.lanvitor.sass.themecart.model.dto.HomeHeaderDTO;
import com.lanvitor.sass.themecart.model.dto.ShareExtDTO;
import com.lanvitor.sass.themecart.model.dto.SubjectCarBannerDTO;
import com.lanvitor.sass.themecart.model.dto.SubjectTabsDTO;
import com.lanvitor.sass.themecart.model.dto.TGCarDTO;
import com.lanvitor.sass.themecart.model.dto.UploadResultDTO;
import com.lanvitor.sass.themecart.network.api.SpecialCarApi;
import com.lanvitor.sass.themecart.network.base.CustomObserver;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessFactory {

    /**
     * Created eagerly when the class loads, so getInstance returns this same object every time.
     */
    private static final BusinessFactory instance = new BusinessFactory();
    /**
     * Static and set once by the initializer below, then shared by every instance method.
     */
    private static SpecialCarApi carApi;

    static {
        // Runs the first time the class is used, so ThemeCartSDK must already supply a host
        // provider by then. The site host read here is the one carApi keeps using.
        carApi = RetrofitFactory.getSiteInstance().create(SpecialCarApi.class);
    }

    /**
     * Hidden constructor, 单例模式
     */
    private BusinessFactory() {

    }

    public static BusinessFactory getInstance() {
        return instance;
    }

    /**
     * 根据车商code + 车辆条件 + 搜索关键字 + 仓库 + 分页查询车源列表
     * <p/>
     * shopCode 			车商code
     * status 				车辆状态
     * key 					搜索车辆关键字
     * store 				仓库code
     * page 				页码
     * pageSize				每页数量
     */
    public Subscription searchTangeche(String shopCode, String status,
                                       String key, String store, int page,
                                       int pageSize,
                                       CustomObserver<Response<StandRespI<TGCarDTO>>> observer) {
        // Passes the filters on unchanged, in the order the API declares them. page and pageSize
        // are forwarded as given, with no range check here.
        return carApi.searchTangeche(shopCode, status, key, store, page, pageSize)
                .compose(new SchedulerTransformer<Response<StandRespI<TGCarDTO>>>()).subscribe(observer);
    }


    /**
     * Same pattern as the other calls: the request goes out on io and the tabs result is delivered
     * on the main thread.
     */
    public Subscription getSubjectTabs(String subjectId,
                                       CustomObserver<Response<StandRespI<SubjectTabsDTO>>> observer) {
        return carApi.getSubjectTabs(subjectId)
                .compose(new SchedulerTransformer<Response<StandRespI<SubjectTabsDTO>>>()).subscribe(observer);
    }

    public Subscription getBannerPage(String subjectId, int page, int pageSize,
                                      CustomObserver<Response<StandRespI<SubjectCarBannerDTO>>> observer) {
        return carApi.getBannerPage(subjectId, page, pageSize)
                .compose(new SchedulerTransformer<Response<StandRespI<SubjectCarBannerDTO>>>()).subscribe(observer);
    }

    /**
     * Only the file path string is handed to carApi. How the file is read and sent is left to
     * SpecialCarApi.
     */
    public Subscription uploadUserBanner(String filePath,
                                         CustomObserver<Response<StandRespI<UploadResultDTO>>> observer) {
        return carApi.uploadUserBanner(filePath)
                .compose(new SchedulerTransformer<Response<StandRespI<UploadResultDTO>>>()).subscribe(observer);
    }

    public Subscription getDefaultCarList(String shopCode,
                                          CustomObserver<Response<StandRespI<HomeHeaderDTO>>> observer) {
        return carApi.getDefaultCarList(shopCode)
                .compose(new SchedulerTransformer<Response<StandRespI<HomeHeaderDTO>>>()).subscribe(observer);
    }

    /**
     * carIds is passed as one string. Any joining of several ids must be done by the caller before
     * this call.
     */
    public Subscription getCarListByCarIds(String carIds, CustomObserver<Response<StandRespI<CarListDTO>>> observer) {
        return carApi.getCarListByCarIds(carIds)
                .compose(new SchedulerTransformer<Response<StandRespI<CarListDTO>>>()).subscribe(observer);
    }

    public Subscription getCarListByBrand(String brand, String carType,
                                          CustomObserver<Response<StandRespI<CarListDTO>>> observer) {
        return carApi.getCarListByBrand(brand, carType)
                .compose(new SchedulerTransformer<Response<StandRespI<CarListDTO>>>()).subscribe(observer);
    }

    /**
     * All three values are forwarded unchanged to carApi.generateShare.
     */
    public Subscription generateShare(String carId, String shareType, String shareScene,
                                      CustomObserver<Response<StandRespI<ShareExtDTO>>> observer) {
        return carApi.generateShare(carId, shareType, shareScene)
                .compose(new SchedulerTransformer<Response<StandRespI<ShareExtDTO>>>()).subscribe(observer);
    }

    /**
     * 获取域名
     */
    public Subscription getWeiDianDomain(CustomObserver<Response<StandRespI<String>>> observer) {
        // Same threading as the other calls: the request runs on io and the String result arrives
        // on the main thread.
        return carApi.getWeiDianDomain().compose(new SchedulerTransformer<Response<StandRespI<String>>>()).subscribe(observer);
    }


    /**
     * A new instance is made for each call, with that call's response type as T. It changes only
     * the threads and never the items or errors passing through.
     */
    class SchedulerTransformer<T> implements Observable.Transformer<T, T> {

        /**
         * The private constructor can still be called from BusinessFactory's methods, because Java
         * lets an enclosing class use an inner class's private members.
         */
        private SchedulerTransformer() {
        }

        @Override
        public Observable<T> call(Observable<T> observable) {
            return applySchedulers(observable);
        }

        public Observable<T> applySchedulers(Observable<T> observable) {
            // subscribeOn sets the thread where the request is started, and observeOn moves
            // delivery of results and errors to the main thread, so the observer may update views.
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

}
