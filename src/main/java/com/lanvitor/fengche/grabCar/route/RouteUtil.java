/*
 * Starts two kinds of navigation from static methods. grabCar builds GrabCarApi on the advertising
 * Retrofit instance, fetches the clue asynchronously and passes a non-empty jump link to
 * ProtocolJumpUtil, while a network failure only shows a message. directCall places a phone call
 * to the given number at once through ACTION_CALL.
 */
package com.lanvitor.fengche.grabCar.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lanvitor.android.appraise.utils.NetworkToastUtil;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.grabCar.api.GrabCarApi;
import com.lanvitor.fengche.grabCar.model.GrabCarResult;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class RouteUtil {
    public static class GrabCarRouter {
        public static void grabCar(final Context context, final String clueId) {
            // Returns at once; the outcome arrives later in the callback, so the caller never
            // learns whether navigation happened.
            RetrofitFactory.getAdvertisingInstance().create(GrabCarApi.class)
                .orderClue(clueId).enqueue(new Callback<StdResponse<GrabCarResult>>() {
                @Override
                public void onResponse(Call<StdResponse<GrabCarResult>> call,
                                       Response<StdResponse<GrabCarResult>> response) {
                    // A response with no body (e.g. a non-success status) is treated as having no
                    // link.
                    StdResponse<GrabCarResult> body = response.body();
                    GrabCarResult result = body == null ? null : body.getData();
                    // A missing data object or an empty link ends the flow silently, with no
                    // message shown.
                    if (result != null && !TextUtils.isEmpty(result.getJumpLink())) {
                        ProtocolJumpUtil.parseProtocolLogicalUtil(context, result.getJumpLink());
                    }
                }

                @Override
                public void onFailure(Call<StdResponse<GrabCarResult>> call, Throwable t) {
                    // Only transport failures reach here; an HTTP error status still arrives
                    // through onResponse.
                    NetworkToastUtil.showMessage(t, "网络异常");
                }
            });
        }
    }

    public static class SupportGrabCarRouter {
        public static void directCall(Context context, String phone) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            // Starting an activity from a non-Activity context, such as an application context,
            // needs FLAG_ACTIVITY_NEW_TASK or the platform refuses it.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            context.startActivity(intent);
        }
    }
}
