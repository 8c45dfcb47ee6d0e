/*
 * Retrofit declarations that POST SMS and phone records to the customer extension endpoints, each
 * sending its body object as the request body and returning a call for a string response.
 */
package com.lanvitor.fengche.opportunitylibrary.service;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.opportunitylibrary.bean.PhoneBody;
import com.lanvitor.fengche.opportunitylibrary.bean.SMSBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CustomerExtsApi {

  /**
   * 添加短信记录
   */
  @POST("v1/customerExts/messageRecords")
  public Call<StandResp<String>> addSMS(@Body SMSBody body);

  /**
   * 添加电话记录
   */
  @POST("v1/customerExts/phoneRecords")
  public Call<StandResp<String>> addPhoneRecords(@Body PhoneBody smsBody);

}
