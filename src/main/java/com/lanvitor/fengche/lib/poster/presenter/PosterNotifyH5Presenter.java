/*
 * Sends a notify request for one poster id and tells both a web page and the user how it went.
 * notifyColleagueH5 builds a PosterApi from the shared Retrofit factory and enqueues the call.
 * When the response parses cleanly, it sends a posterNotifySuccess event carrying the poster id
 * through Jockey to the given WebView and shows a success toast. Any other response, or a
 * transport failure, only shows a failure toast.
 */
package com.lanvitor.fengche.lib.poster.presenter;

import android.content.Context;
import android.webkit.WebView;
import android.widget.Toast;

import com.jockeyjs.Jockey;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.poster.base.PosterRetrofitFactory;
import com.lanvitor.fengche.lib.poster.model.PosterNotifyInfo;
import com.lanvitor.fengche.lib.poster.service.PosterApi;
import com.lanvitor.fengche.lib.poster.util.PosterJockeyUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PosterNotifyH5Presenter {

    private int posterId;
    private Context context;
    private PosterApi posterApi;

    public PosterNotifyH5Presenter(Context context, int posterId) {
        this.context = context;
        this.posterId = posterId;
    }

    public void notifyColleagueH5(final Jockey jockey, final WebView webView) {
        posterApi = PosterRetrofitFactory.getInstance().create(PosterApi.class);
        Call<StandRespS<PosterNotifyInfo>> call = posterApi.notifyColleague(posterId);
        call.enqueue(new Callback<StandRespS<PosterNotifyInfo>>() {
            @Override
            public void onResponse(Call<StandRespS<PosterNotifyInfo>> call, Response<StandRespS<PosterNotifyInfo>> response) {
                // A null result from parseResponse is the success case; on failure the web page
                // receives no event.
                if (StandRespS.parseResponse(response) == null) {
                    jockey.send("posterNotifySuccess", webView, PosterJockeyUtils.getJockeyPosterIdMap(posterId));
                    FCToast.toast(context, "通知成功", Toast.LENGTH_LONG, 1);
                } else {
                    FCToast.toast(context, "通知失败", Toast.LENGTH_LONG, 0);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<PosterNotifyInfo>> call, Throwable t) {
                // Network errors produce the same toast as a rejected response.
                FCToast.toast(context, "通知失败", Toast.LENGTH_LONG, 0);
            }
        });

    }
}
