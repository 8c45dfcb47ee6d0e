/*
 * Wraps two coupon endpoints. The constructor builds a Retrofit service from
 * RetrofitFactory.getMarketingThorInstance, and each public method calls that service with the
 * coupon uid. Work is subscribed on the IO scheduler and results are delivered on the Android main
 * thread. Results arrive as Retrofit Response objects wrapping a StandRespS envelope around
 * CouponNoticeDetail or ShareModel.
 */
package com.lanvitor.fengche.marketing.coupon;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponApi {

    public CouponApi() {
        api = RetrofitFactory.getMarketingThorInstance().create(Api.class);
    }

    /**
     * Although declared after the constructor, this initializer runs before the constructor body,
     * so the service assigned there is not overwritten with null.
     */
    private Api api = null;

    public class CouponNoticeDetail {
        public String couponUid;
        public String couponName;

        public String couponActivityUrl;
        public String couponQRCodeUrl;
        public int couponValue;
        public String shopName;
        public String shareUrl;
    }

    public class ShareModel {
        public String title;
        public String summary;
        public String coverImg;
        public String shareUrl;
    }

    /**
     * Paths are relative to the base of the marketing Retrofit instance; couponUid is sent as a
     * query parameter, also for the POST.
     */
    public interface Api {
        @GET("api/couponAPI/getCouponNoticeDetail.json")
        Observable<Response<StandRespS<CouponNoticeDetail>>> getCouponNoticeDetail(@Query("couponUid") String couponUid);

        @POST("api/couponAPI/shareCoupon.json")
        Observable<Response<StandRespS<ShareModel>>> shareCoupon(@Query("couponUid") String couponUid);
    }

    /**
     * Nothing is sent until the returned Observable is subscribed, and each subscription issues a
     * new request.
     */
    public Observable<Response<StandRespS<CouponNoticeDetail>>> getCouponNoticeDetail(String couponUid) {
        return api.getCouponNoticeDetail(couponUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<StandRespS<ShareModel>>> shareCoupon(String couponUid) {
        return api.shareCoupon(couponUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
