/*
 * Loads share-page details for a poster and maps the result to one of four IPosterInfo outcomes. A
 * non-null parseResponse result or a transport failure calls showError. Missing data, or an exist
 * flag that is false, calls showPosterDeleted. An existing poster with a non-empty image URL calls
 * getPosterInfoSuccess; otherwise getPosterInfoFailure receives the data.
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

public class PosterSharePresenter extends PosterPresenter {

    private PosterApi posterApi;

    public PosterSharePresenter(Context context) {
        super(context);
    }

    @Override
    public void getPosterShareInfo(int posterId) {
        posterApi = PosterRetrofitFactory.getInstance().create(PosterApi.class);
        Call<StandRespS<PosterInfo>> call = posterApi.getPosterShareInfo(posterId);
        call.enqueue(new Callback<StandRespS<PosterInfo>>() {
            @Override
            public void onResponse(Call<StandRespS<PosterInfo>> call, Response<StandRespS<PosterInfo>> response) {
                if (StandRespS.parseResponse(response) == null) {
                    PosterInfo posterInfo = response.body().getData();
                    // The existence check comes before the image check. For example, data with
                    // exist false and a valid image URL goes to showPosterDeleted, never to
                    // getPosterInfoSuccess.
                    if (posterInfo != null && posterInfo.isPosterExist()) {
                        // A null or empty image URL, the model default, counts as failure.
                        if (posterInfo.getImageUrl() != null && !posterInfo.getImageUrl().isEmpty()) {
                            mIPosterInfo.getPosterInfoSuccess(posterInfo);
                        } else {
                            // The host still receives the PosterInfo here, so it can use the title
                            // or copy even without an image.
                            mIPosterInfo.getPosterInfoFailure(posterInfo);
                        }
                    } else {
                        mIPosterInfo.showPosterDeleted();
                    }
                } else {
                    //解析失败
                    mIPosterInfo.showError();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<PosterInfo>> call, Throwable t) {
                // Network errors and parse failures both end in showError, so the host cannot tell
                // them apart.
                mIPosterInfo.showError();
            }
        });
    }
}
