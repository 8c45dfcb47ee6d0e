/*
 * Backs the task repository with the CRM Retrofit service, turning each list request into an
 * asynchronous getFollowTask call.
 */
package com.lanvitor.fengche.crm.taskremind;

import com.lanvitor.fengche.crm.BaseRepoImpl;
import com.lanvitor.fengche.crm.model.Follow;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.service.FollowRecordApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.retrofit.RetrofitFactory;

import retrofit2.Callback;

public class TaskRemindRepoImpl extends BaseRepoImpl implements TaskRemindContract.TaskRepo {
    public FollowRecordApi mService;

    public TaskRemindRepoImpl() {
        mService = RetrofitFactory.getCrmInstance().create(FollowRecordApi.class);
    }

    @Override
    public void getUnHandledTasks(String customId, int page, int size, Callback<StandRespI<Page<Follow>>> cb) {
        // Unhandled tasks pass 0 as the second argument and handled tasks pass 1; the rest of the
        // call is the same, and the caller's callback receives the result.
        mService.getFollowTask(customId, 0, page, size).enqueue(cb);
    }

    @Override
    public void getHandledTasks(String customId, int page, int size, Callback<StandRespI<Page<Follow>>> cb) {
        mService.getFollowTask(customId, 1, page, size).enqueue(cb);
    }

}
