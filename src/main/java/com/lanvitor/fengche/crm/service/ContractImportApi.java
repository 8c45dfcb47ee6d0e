package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.crm.model.CompleteCustomerInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ContactResult;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ContactUploadMsg;
import com.lanvitor.fengche.crm.model.ContractImportModel;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 功能描述:通讯录导入客户相关网络请求
 *
 */

public interface ContractImportApi {


    /**
     * 上传通讯录
     */
    @POST("v1/import/contacts")
    Call<StandRespI<ContactUploadMsg>> uploadContract(@Body ContractImportModel model);

    /**
     * 上传客户
     */
    @POST("v1/import/contacts/full")
    Call<StandResp<CompleteCustomerInfo>> uploadCompleteCustomerInfo(@Body CompleteCustomerInfo model);

    /**
     * 查询上传结果
     */
    @GET("v1/import/contacts/result")
    Call<StandRespI<List<ContactResult>>> getUploadContactResult(@Query("id") String id);

}
