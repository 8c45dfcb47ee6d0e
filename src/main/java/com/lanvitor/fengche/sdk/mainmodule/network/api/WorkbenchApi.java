/*
 * Declares one Retrofit GET call that reads the workbench and tool icon lists from the iconText
 * configuration path into a WorkbenchModel.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.api;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.sdk.mainmodule.network.model.WorkbenchModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface WorkbenchApi {
    /**
     * 查询工作台和工具类列表
     */
    @GET("/app/configController/iconText.json")
    Call<StandRespS<WorkbenchModel>> getWorkbench();
}
