/*
 * Sends the follow-task record request through the CRM Retrofit service and queues it with the
 * caller's callback.
 */
package com.lanvitor.fengche.dashboard.fragment.remindvisit.outdatevisit;

import com.lanvitor.fengche.api.dashboard.UntreatedCrmApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.follow.FollowPage;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;

import retrofit2.Callback;

public class OutDateVisitRepo extends MvpBaseRepository implements OutDateVisitContract.Repo {

  /**
   * The API proxy is created once per repository instance.
   */
  private UntreatedCrmApi api =
      RetrofitFactory.getCrmInstance().create(UntreatedCrmApi.class);

  @Override
  public void loadOutDateVisit(String sellId, int sortMode, int checkMode, int page, int pageSize,
                               Callback<StandRespI<FollowPage>> callback) {
    // All arguments pass through except a fixed 2 in second position; the call is queued under the
    // name loadOutDateVisit.
    enqueueCall("loadOutDateVisit", api.getFollowTaskRecord(sellId, 2, sortMode, checkMode, page, pageSize), callback);
  }
}
