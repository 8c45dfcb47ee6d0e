/*
 * Overrides notifyColleague to send the poster id to the notify endpoint and pass the result to
 * the IPosterInfo host that PosterPresenter set up. A null parseResponse result calls
 * notifyColleagueSuccess. A non-null result or a transport failure calls notifyColleagueFailure,
 * so each request ends in one callback.
 */
package com.lanvitor.fengche.lib.poster.presenter;

import android.content.Context;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.poster.base.PosterRetrofitFactory;
import com.lanvitor.fengche.lib.poster.model.PosterNotifyInfo;
import com.lanvitor.fengche.lib.poster.service.PosterApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PosterNotifyPresenter extends PosterPresenter {
    private PosterApi posterApi;

    public PosterNotifyPresenter(Context context) {
        super(context);
    }

    @Override
    public void notifyColleague(int posterId) {
        posterApi = PosterRetrofitFactory.getInstance().create(PosterApi.class);
        Call<StandRespS<PosterNotifyInfo>> call = posterApi.notifyColleague(posterId);
        call.enqueue(new Callback<StandRespS<PosterNotifyInfo>>() {
            @Override
            public void onResponse(Call<StandRespS<PosterNotifyInfo>> call, Response<StandRespS<PosterNotifyInfo>> response) {
                // The PosterNotifyInfo payload is never read; only the parse outcome decides
                // success.
                if (StandRespS.parseResponse(response) == null) {
                    mIPosterInfo.notifyColleagueSuccess();
                } else {
                    mIPosterInfo.notifyColleagueFailure();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<PosterNotifyInfo>> call, Throwable t) {
                // The host cannot tell a network error from a rejected response.
                mIPosterInfo.notifyColleagueFailure();
            }
        });
    }
}
