/*
 * Form-encoded loan-order requests: list, detail, uploading or replacing the licence and ID
 * images, and submitting a star rating with a message. Every request carries a sign field, and
 * each response is read straight into a Loan message class, with no StandResp wrapper. Page size
 * and number are Strings, so a null is omitted from the form. getLoanList and uploadComment
 * resolve from the base URL's path, the other three from the host root.
 */
package com.lanvitor.fengche.api.loan;

import com.lanvitor.fengche.model.loan.LoanMsg;
import com.lanvitor.fengche.model.loan.LoanOrderDetailMsg;
import com.lanvitor.fengche.model.loan.LoanOrderListMsg;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoanApi {

    //获取列表
    @FormUrlEncoded
    @POST("api/v3/app/list.json")
    Call<LoanOrderListMsg> getLoanList(@Field("sign") String sign, @Field("pageSize") String pageSize, @Field("pageNum") String pageNum,
                                       @Field("seller") String seller, @Field("sellerId") String shopId);


    //获取详情
    @FormUrlEncoded
    @POST("/api/v3/app/detail.json")
    Call<LoanOrderDetailMsg> getLoanDetail(@Field("sign") String sign, @Field("orderId") String orderId, @Field("sellerId") String sellerId);


    //上传证件图片
    @FormUrlEncoded
    @POST("/api/v3/app/uploadImg.json")
    Call<LoanMsg> uploadImg(@Field("sign") String sign, @Field("orderId") String orderId, @Field("carDrivingLicense") String carUri
            , @Field("id_A") String idA, @Field("sellerId") String shopId);

    //更改证件图片
    @FormUrlEncoded
    @POST("/api/v3/app/updateImg.json")
    Call<LoanMsg> updateImg(@Field("sign") String sign, @Field("orderId") String orderId, @Field("carDrivingLicense") String carUri
            , @Field("id_A") String idA, @Field("sellerId") String shopId);

    //提交评论
    @FormUrlEncoded
    @POST("api/v3/app/confirmEvalV3Order.json")
    Call<LoanMsg> uploadComment(@Field("sign") String sign, @Field("orderId") String orderId, @Field("star") String star,
                                @Field("msg") String msg, @Field("sellerId") String shopId);

}
