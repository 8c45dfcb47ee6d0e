package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.appraiser.AppraisalUntreatedData;
import com.lanvitor.fengche.model.follow.AssessModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 待处理ERP
 */

public interface UntreatedErpApi {
    /**
     * 获取催促估价列表
     */
    @GET("app/assess/assessaction/assessStateSimpleList.json")
    Call<StandRespS<List<AssessModel>>> getRemindAssess();
    /**
     * 得到估价待处理信息
     */
    @GET("app/assess/assessaction/assessingState.json")
    Call<StandRespS<AppraisalUntreatedData>> getAssessUntreatList();
    /**
     * 发送提醒
     */
    @POST("app/assess/assessaction/SendMessage.json")
    Call<StandRespS<String>> sendRemind(@Query("evalIds") String evalIds);
}
