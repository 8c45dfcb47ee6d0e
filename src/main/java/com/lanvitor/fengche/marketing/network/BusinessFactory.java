/*
 * Wraps Retrofit calls to three services behind one singleton. Each public method calls the
 * matching API interface with its arguments, routes the Observable through SchedulerTransformer so
 * the request runs on the IO scheduler and results arrive on the Android main thread, subscribes
 * the given CustomObserver, and returns the Subscription. The three API proxies are static fields
 * built once when the class loads, each from a different Retrofit instance. Unsubscribing the
 * returned Subscription stops delivery to the observer.
 */
package com.lanvitor.fengche.marketing.network;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.model.newmarketing.MiniProgramShareDTO;
import com.lanvitor.fengche.marketing.model.specialcar.dto.CarListDTO;
import com.lanvitor.fengche.marketing.model.specialcar.dto.HomeHeaderDTO;
import com.lanvitor.fengche.marketing.model.specialcar.dto.ShareExtDTO;
import com.lanvitor.fengche.marketing.model.specialcar.dto.SubjectCarBannerDTO;
import com.lanvitor.fengche.marketing.model.specialcar.dto.SubjectTabsDTO;
import com.lanvitor.fengche.marketing.model.specialcar.dto.TGCarDTO;
import com.lanvitor.fengche.marketing.model.specialcar.dto.UploadResultDTO;
import com.lanvitor.fengche.marketing.model.remotemodel.AccountDetail;
import com.lanvitor.fengche.marketing.model.remotemodel.AuthReturn;
import com.lanvitor.fengche.marketing.model.remotemodel.AuthStatus;
import com.lanvitor.fengche.marketing.model.remotemodel.ChangeCurAccountReturn;
import com.lanvitor.fengche.marketing.model.remotemodel.LoginReturn;
import com.lanvitor.fengche.marketing.model.remotemodel.ScanQrReturn;
import com.lanvitor.fengche.marketing.model.remotemodel.UnbindReturn;
import com.lanvitor.fengche.marketing.network.api.FairHouseApi;
import com.lanvitor.fengche.marketing.network.api.NewMarketingApi;
import com.lanvitor.fengche.marketing.network.api.SpecialCarApi;
import com.lanvitor.fengche.marketing.network.base.CustomObserver;

import retrofit2.Response;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessFactory {

    /**
     * Static fields initialize in textual order, so this instance exists before the API proxies
     * below; that is harmless only because the constructor reads none of them.
     */
    private static final BusinessFactory instance = new BusinessFactory();

    private BusinessFactory() {
    }

    public static BusinessFactory getInstance() {
        return instance;
    }

    /**
     * Proxy for the car search, banner and share endpoints, built on the site Retrofit instance.
     */
    private static SpecialCarApi specialCarApi = RetrofitFactory.getSiteInstance().create(SpecialCarApi.class);
    /**
     * Serves only getMiniAppShareInfo, on the marketing Retrofit instance.
     */
    private static NewMarketingApi newMarketingApi = RetrofitFactory.getMarketingInstance().create(NewMarketingApi.class);

    /**
     * The official account's housekeeper (公众号管家): login, authorization and the bound accounts,
     * on the WeChat marketing server.
     */
    private static FairHouseApi fairHouseApi = RetrofitFactory.getMarketingWXRetrofit().create(FairHouseApi.class);

    /**
     * Forwards filters and paging unchanged, so empty strings reach the server as empty form
     * fields; carType is sent as the vehicleType field.
     */
    public Subscription searchTangeche(String keyword, String brandCode, String carType, String priceRange,
                                       int pageNo, int pageSize, CustomObserver<Response<StandRespI<TGCarDTO>>> cb) {
        return specialCarApi.searchTangeche(keyword, brandCode, carType, priceRange, pageNo, pageSize)
                .compose(new SchedulerTransformer<Response<StandRespI<TGCarDTO>>>())
                .subscribe(cb);
    }


    public Subscription getSubjectTabs(String type, CustomObserver<Response<StandRespI<SubjectTabsDTO>>> cb) {
        return specialCarApi.getSubjectTabs(type)
                .compose(new SchedulerTransformer<Response<StandRespI<SubjectTabsDTO>>>())
                .subscribe(cb);
    }

    /**
     * type is sent as the subject form field, and pageNum as pageNo.
     */
    public Subscription getBannerPage(String type, int pageNum, int pageSize, CustomObserver<Response<StandRespI<SubjectCarBannerDTO>>> cb) {
        return specialCarApi.getBannerPage(type, pageNum, pageSize)
                .compose(new SchedulerTransformer<Response<StandRespI<SubjectCarBannerDTO>>>())
                .subscribe(cb);
    }

    /**
     * banner is posted as a single form field; the result carries the stored image and a message.
     */
    public Subscription uploadUserBanner(String banner, CustomObserver<Response<StandRespI<UploadResultDTO>>> cb) {
        return specialCarApi.uploadUserBanner(banner)
                .compose(new SchedulerTransformer<Response<StandRespI<UploadResultDTO>>>())
                .subscribe(cb);
    }

    /**
     * Returns a HomeHeaderDTO with a banner and a ShopSaler, not a list; type is sent as the
     * subject field.
     */
    public Subscription getDefaultCarList(String type, CustomObserver<Response<StandRespI<HomeHeaderDTO>>> cb) {
        return specialCarApi.getDefaultCarList(type)
                .compose(new SchedulerTransformer<Response<StandRespI<HomeHeaderDTO>>>())
                .subscribe(cb);
    }

    /**
     * carIds is one string sent as is, so joining several ids is up to the caller.
     */
    public Subscription getCarListByCarIds(String carIds, CustomObserver<Response<StandRespI<CarListDTO>>> cb) {
        return specialCarApi.getCarListByCarIds(carIds)
                .compose(new SchedulerTransformer<Response<StandRespI<CarListDTO>>>())
                .subscribe(cb);
    }

    public Subscription getCarListByBrand(String brandCode, String tangeche, CustomObserver<Response<StandRespI<CarListDTO>>> cb) {
        return specialCarApi.getCarListByBrand(brandCode, tangeche)
                .compose(new SchedulerTransformer<Response<StandRespI<CarListDTO>>>())
                .subscribe(cb);
    }


    /**
     * A GET, unlike the POST calls above, so carIds, bannerId and displayType go in the query
     * string.
     */
    public Subscription generateShare(String carIds, String bannerId, String displayType, CustomObserver<Response<StandRespI<ShareExtDTO>>> cb) {
        return specialCarApi.generateShare(carIds, bannerId, displayType)
                .compose(new SchedulerTransformer<Response<StandRespI<ShareExtDTO>>>())
                .subscribe(cb);
    }

    /**
     * Takes no arguments; the payload is a plain string inside StandRespI.
     */
    public Subscription getWeiDianDomain(CustomObserver<Response<StandRespI<String>>> cb) {
        return specialCarApi.getWeiDianDomain()
                .compose(new SchedulerTransformer<Response<StandRespI<String>>>())
                .subscribe(cb);
    }

    /**
     * The only call through newMarketingApi; appId goes as a query parameter.
     */
    public Subscription getMiniAppShareInfo(String appId, CustomObserver<Response<StandRespI<MiniProgramShareDTO>>> cb) {
        return newMarketingApi.getMiniAppShareInfo(appId)
                .compose(new SchedulerTransformer<Response<StandRespI<MiniProgramShareDTO>>>())
                .subscribe(cb);
    }


    /**
     * 在io线程订阅，在主线程回调
     */
    class SchedulerTransformer<T> implements Observable.Transformer<T, T> {

        /**
         * The outer class can still call this private constructor, since Java allows it within the
         * enclosing class. Being an inner class, each instance also holds a reference to the
         * BusinessFactory.
         */
        private SchedulerTransformer() {
        }

        /**
         * compose passes the upstream Observable in here and uses the returned one downstream.
         */
        @Override
        public Observable<T> call(Observable<T> observable) {
            return applySchedulers(observable);
        }

        /**
         * subscribeOn runs the network call on the IO pool; observeOn delivers onNext, onError and
         * onCompleted on the main thread, so observers can touch views.
         */
        public Observable<T> applySchedulers(Observable<T> observable) {
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }



    /**
     * The account calls from here on go through fairHouseApi; account and pwd are passed to
     * requestlogin.
     */
    public Subscription requestLogin(String account, String pwd, CustomObserver<Response<StandRespI<LoginReturn>>> cb) {
        return fairHouseApi.requestlogin(account, pwd)
                .compose(new SchedulerTransformer<Response<StandRespI<LoginReturn>>>())
                .subscribe(cb);
    }

    /**
     * One call makes one request, so checking the scan status repeatedly is up to the caller.
     */
    public Subscription getLoginQrcodeScanStatus(String account, CustomObserver<Response<StandRespI<ScanQrReturn>>> cb) {
        return fairHouseApi.getLoginQrcodeScanStatus(account)
                .compose(new SchedulerTransformer<Response<StandRespI<ScanQrReturn>>>())
                .subscribe(cb);
    }

    /**
     * Takes only the callback and returns the bound accounts as AccountDetail items.
     */
    public Subscription getBindList(CustomObserver<Response<StandRespI<List<AccountDetail>>>> cb) {
        return fairHouseApi.getBindList()
                .compose(new SchedulerTransformer<Response<StandRespI<List<AccountDetail>>>>())
                .subscribe(cb);
    }

    public Subscription requestAuth(CustomObserver<Response<StandRespI<AuthReturn>>> cb) {
        return fairHouseApi.requestAuth()
                .compose(new SchedulerTransformer<Response<StandRespI<AuthReturn>>>())
                .subscribe(cb);
    }

    public Subscription getAuthStatus(CustomObserver<Response<StandRespI<AuthStatus>>> cb) {
        return fairHouseApi.getAuthStatus()
                .compose(new SchedulerTransformer<Response<StandRespI<AuthStatus>>>())
                .subscribe(cb);
    }

    /**
     * Switches the current account to the one with the given appId.
     */
    public Subscription changeCurAccount(String appId, CustomObserver<Response<StandRespI<ChangeCurAccountReturn>>> cb) {
        return fairHouseApi.changeCurAccount(appId)
                .compose(new SchedulerTransformer<Response<StandRespI<ChangeCurAccountReturn>>>())
                .subscribe(cb);
    }

    /**
     * Unbinds the account with the given appId.
     */
    public Subscription requestUnbind(String appId, CustomObserver<Response<StandRespI<UnbindReturn>>> cb) {
        return fairHouseApi.requestUnbind(appId)
                .compose(new SchedulerTransformer<Response<StandRespI<UnbindReturn>>>())
                .subscribe(cb);
    }
}
