/*
 * Retrofit service for the trade market's wholesale endpoints. Every call is a POST that sends its
 * parameters in the query string, not in a body. It covers wholesale contacts, market car
 * statistics, a car's wholesale info (WholeSaleManagerModel), saving the phone and prices, listing
 * and delisting a car, and the save tip. Responses come wrapped in StandRespS. putAway returns a
 * Call that the caller must execute or enqueue, while the others return Observables. Paths
 * starting with "/" resolve from the host root, ignoring any path in the base URL.
 */
package com.lanvitor.fengche.trademarket.net;

import android.support.annotation.Keep;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.trademarket.model.ContactModel;
import com.lanvitor.fengche.trademarket.model.MarketNewCarNumModel;
import com.lanvitor.fengche.trademarket.model.PopModel;
import com.lanvitor.fengche.trademarket.model.WholeSaleManagerModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

@Keep
public interface TradeMarketHttpservice {

    //获得车辆联系人
    @POST("pc/user/useraction/getWholesaleContacts.json")
    Observable<StandRespS<List<ContactModel>>> getContacts();

    //车市首页统计信息
    @POST("car/getCarStat.json")
    Observable<StandRespS<MarketNewCarNumModel>> getMarketNewCarNum();

    //获取车辆批发信息
    @POST("pc/wholesale/wholesalemanageaction/getWholesaleInfo.json")
    Observable<StandRespS<WholeSaleManagerModel>> getWholeSaleInfo(@Query("carId") String carId);

    //提交批发信息
     @POST("/pc/wholesale/wholeSaleManage/saveWholesaleInfo.json")
     Observable<StandRespS<Void>> saveWholeInfo(@Query("carId") String carId,@Query("sellerPhone") String sellerPhone ,@Query("onlineWholesalePrice") String onlineWholesalePrice ,@Query("wholesaleGuohuPrice") String wholesaleGuohuPrice);

    //车辆批发上架
    @POST("pc/wholesale/wholesalemanageaction/applyUpshelf.json")
    Call<StandRespS<Void>> putAway(@Query("carId") String carId);

    //车辆批发下架
    @POST("pc/wholesale/wholesalemanageaction/offShelf.json")
    Observable<StandRespS<Void>> underCarriage(@Query("carId") String carId);

    //批发收入弹出框接口
    @POST("/pc/wholesale/wholesalemanageaction/getSaveTips.json")
    Observable<StandRespS<PopModel>> getSaveTip(@Query("carId") String carId);

}
