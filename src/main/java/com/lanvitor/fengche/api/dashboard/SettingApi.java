package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.model.CustomizedFields;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A null fieldCode drops the query parameter entirely, so the request then goes out with no
 * fieldCode at all.
 */
public interface SettingApi {
    /**
     * 获取字段信息
     *
     * @param fieldCode 字段信息
     */
    @GET("api/customizedfieldscontroller/getCustomizedFields.json")
    Call<StandRespS<List<CustomizedFields>>> getCustomizedFields(@Query("fieldCode") String fieldCode);

}
