/*
 * Fetches a single integer through ChancesGrabApi's getSubscript, with no parameters, and passes
 * it to the callback. The call is tracked so the inherited cancel can stop it.
 */
package com.lanvitor.fengche.opportunitylibrary.repo;

import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.opportunitylibrary.service.ChancesGrabApi;
import com.lanvitor.fengche.opportunitylibrary.service.RetrofitFactory;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.GrabButtonContract;

import java.lang.ref.WeakReference;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;

import retrofit2.Call;

public class ChancesLoadGrabCountRepoImpl extends CancelableRepo implements GrabButtonContract.Repo {

    private ChancesGrabApi api = RetrofitFactory.getCrmInstance().create(ChancesGrabApi.class);

    @Override
    public void loadGarbCount(StandCallback<Integer> callback) {

        Call<StandResp<Integer>> call = api.getSubscript();

        enqueueCall("loadS", call, callback);

        // Stored weakly under the tag loadS. Calling loadGarbCount again overwrites the entry with
        // the newest call.
        requests.put("loadS", new WeakReference<Call>(call));
    }
}
