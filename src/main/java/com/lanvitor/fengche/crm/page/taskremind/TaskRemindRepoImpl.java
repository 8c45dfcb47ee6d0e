/*
 * Fetches pages of follow-up tasks for a customer through one Retrofit service. The handled and
 * unhandled requests differ only in the flag they pass. Each request is queued, and its result
 * goes to the given callback.
 */
package com.lanvitor.fengche.crm.page.taskremind;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.crm.model.FollowDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.service.FollowRecordApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import retrofit2.Callback;

public class TaskRemindRepoImpl extends BaseRepoImpl implements TaskRemindContract.TaskRemindRepo{

    /**
     * Each repo builds its own service from the shared CRM Retrofit instance.
     */
    public FollowRecordApi mService = RetrofitFactory.getCrmInstance().create(FollowRecordApi.class);

    @Override
    public void getUnHandledTasks(String customerId, int page, int pageSize, Callback<StandRespS<Page<FollowDTO>>> cb) {
        // The flag here is 0, and getHandledTasks passes 1. Results arrive on the callback, on the
        // main thread by Retrofit's Android default.
        mService.getFollowTask(customerId, 0, page, pageSize).enqueue(cb);
    }

    @Override
    public void getHandledTasks(String customerId, int page, int pageSize, Callback<StandRespS<Page<FollowDTO>>> cb) {
        mService.getFollowTask(customerId, 1, page, pageSize).enqueue(cb);
    }
}
