/*
 * Wraps a single CRM API call for the presenter. The API proxy is built once per repository from
 * the CRM Retrofit instance, and loadOutDateVisit enqueues the follow-task request under the tag
 * "loadOutDateVisit" with the caller's callback.
 */
package com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.outdatevisit;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.reminderlibrary.model.FollowPage;
import com.lanvitor.fengche.reminderlibrary.service.RetrofitFactory;
import com.lanvitor.fengche.reminderlibrary.service.UntreatedCrmApi;

import retrofit2.Callback;

public class OutDateVisitRepo extends MvpBaseRepository implements OutDateVisitContract.Repo {

    private UntreatedCrmApi crmApi = RetrofitFactory.getCrmInstance().create(UntreatedCrmApi.class);

    @Override
    public void loadOutDateVisit(String userId, int pageIndex, int status, int type, int pageSize, Callback<StandRespS<FollowPage>> callback) {
        // The second argument is always 2, so callers cannot change it; every other argument comes
        // straight from the parameters.
        enqueueCall("loadOutDateVisit", crmApi.getFollowTaskRecord(userId, 2, pageIndex, status, type, pageSize), callback);
    }
}
