/*
 * Declares one Retrofit endpoint that sends a ContractImportModel as the converted POST body and
 * receives a StandRespI wrapping a ContactUploadMsg.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ContactUploadMsg;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ContractImportModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ContractImportApi {

    // 上传通信录到服务器
    @POST("v1/import/contacts")
    Call<StandRespI<ContactUploadMsg>> uploadContract(@Body ContractImportModel contractImportModel);
}
