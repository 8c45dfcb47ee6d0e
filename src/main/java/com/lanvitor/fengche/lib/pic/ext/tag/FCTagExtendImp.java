/*
 * Fetches tag data over the network and hands it to the caller's callback. On success the parsed
 * TagData goes to bindTagListToUI. On failure a network-error route is started and the callback is
 * not notified, so it hears only about successes.
 */
package com.lanvitor.fengche.lib.pic.ext.tag;

import android.content.Context;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.fcnetwork.res.StandSCallback;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TagData;
import com.lanvitor.fengche.lib.pic.net.DuotuApi;

public class FCTagExtendImp implements ITagExtend<TagData> {
    @Override
    public void onTagEngineExecution(final Context context, final OnTagDataCallback<TagData> callback) {
        String carID="carID";


        // A new DuotuApi proxy is created on each invocation, and enqueue runs the request
        // asynchronously, so this method returns before either callback fires.
        DuotuApi duotuApi = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient("").create(DuotuApi.class);
        duotuApi.getPictureForSingleStand(carID).enqueue(new StandSCallback<TagData>() {
            @Override
            protected void onSuccess(TagData tagData) {
                bindTagData(tagData);
            }

            protected void bindTagData(TagData tagData) {
                callback.bindTagListToUI(tagData);
            }

            @Override
            protected void onFailed(ResponseError error) {
                // The incoming error object is not used. The router always receives a freshly
                // built network error, opening the errorHandler route's open action with it as
                // parameters.
                Router.start(context,
                        RouteIntent.createWithParams(
                                "errorHandler",
                                "open",
                                ResponseError.makeRouterParam(ResponseError.networkError()) ));
            }
        });
    }
}
