package com.lanvitor.fengche.sdk.settinglibrary.dealer.service;

import com.lanvitor.baselib.network.response_data.Data;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.DealerUserInfo;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.JobModel;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.PersonalData;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.UserProfileModel;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.SettingModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The dealer's personal profile on the "cheniu" server: data, jobs, company and photos.
 */
public interface UserProfileService {

    @GET("api/profile/user")
    Call<StdResponse<DealerUserInfo>> getDealerUserInfo();

    @GET("api/profile/settings")
    Call<StdResponse<SettingModel>> getSettingList();

    @GET("api/profile/personal")
    Call<StdResponse<Data<PersonalData>>> getPersonalData();

    @GET("api/profile/complete")
    Call<StdResponse<Data<UserProfileModel>>> getProfileComplete();

    @GET("api/profile/jobs")
    Call<StdResponse<Data<List<JobModel>>>> getJobList();

    @GET("api/profile/companies")
    Call<StdResponse<Data<List<String>>>> getShopNameByKeyWord(@Query("keyword") String keyword);

    @GET("api/profile/images")
    Call<StdResponse<Data<List<String>>>> getImages();

    /** Saves the photos: their urls joined with commas. */
    @FormUrlEncoded
    @POST("api/profile/images")
    Call<StdResponse<Void>> saveImages(@Field("images") String images);
}
