/*
 * Fetches one page of the car reminder list through an API created from
 * RetrofitFactory.getErpInstance(), and hands the call to the base class to run with the
 * presenter's callback.
 */
package com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.outdatecar;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.reminderlibrary.model.FollowCarPage;
import com.lanvitor.fengche.reminderlibrary.service.AppraisalRemindApi;
import com.lanvitor.fengche.reminderlibrary.service.RetrofitFactory;

import retrofit2.Call;
import retrofit2.Callback;

public class OutDateCarRepository extends MvpBaseRepository implements OutDateCarContract.Repository {

    private AppraisalRemindApi appraisalRemindApi;

    /**
     * Package-private, so only code in this package, such as the presenter, can create it.
     */
    OutDateCarRepository() {
        appraisalRemindApi = RetrofitFactory.getErpInstance().create(AppraisalRemindApi.class);
    }

    @Override
    public void loadOutDateCars(String saleId, int pageIndex, Callback<StandRespS<FollowCarPage>> callback) {
        // Pages hold ten rows, and the presenter compares each page's size against this ten.
        final Call<StandRespS<FollowCarPage>> carRemindListCall = appraisalRemindApi
                .getCarRemindListV3(saleId, "3", "asc", pageIndex, 10);
        enqueueCall("loadOutDateCars", carRemindListCall, callback);
    }
}
