/*
 * Fetches share-circle data for a poster id and reports it to the IPosterInfo host. Success needs
 * both a null parseResponse result and a non-null data payload, and then the host receives that
 * PosterInfo. Unlike the share-page flow, neither the exist flag nor the image URL is checked, so
 * a PosterInfo with an empty image still counts as success.
 */
package com.lanvitor.fengche.lib.poster.presenter;

import android.content.Context;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.poster.base.PosterRetrofitFactory;
import com.lanvitor.fengche.lib.poster.model.PosterInfo;
import com.lanvitor.fengche.lib.poster.service.PosterApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PosterShareCirclePresenter extends PosterPresenter {
    private PosterApi posterApi;

    public PosterShareCirclePresenter(Context context) {
        super(context);
    }

    @Override
    public void getPosterShareCirCleInfo(int posterId) {
        // A new PosterApi is created on every request and stored in the field, which is read only
        // within this method.
        posterApi = PosterRetrofitFactory.getInstance().create(PosterApi.class);
        Call<StandRespS<PosterInfo>> call = posterApi.getPosterShareCirCleInfo(posterId);
        call.enqueue(new Callback<StandRespS<PosterInfo>>() {
            @Override
            public void onResponse(Call<StandRespS<PosterInfo>> call, Response<StandRespS<PosterInfo>> response) {
                if (StandRespS.parseResponse(response) == null) {
                    PosterInfo posterInfo = response.body().getData();
                    // If the data is null, getPosterShareCircleFailure is called.
                    if (posterInfo != null) {
                        mIPosterInfo.getPosterShareCircleSuccess(posterInfo);
                    } else {
                        mIPosterInfo.getPosterShareCircleFailure();
                    }
                } else {
                    // Reached when parseResponse returns non-null; the host gets no detail about
                    // why.
                    mIPosterInfo.getPosterShareCircleFailure();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<PosterInfo>> call, Throwable t) {
                // Transport errors reach the host through the same failure callback as a rejected
                // response.
                mIPosterInfo.getPosterShareCircleFailure();
            }
        });
    }
}
