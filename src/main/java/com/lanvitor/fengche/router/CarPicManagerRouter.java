/*
 * Loads a car's pictures, videos and licence images from the ERP API and opens the photo manager
 * with them, in edit mode and with request code 7. Contexts that are not an Activity are ignored.
 * A parsed response error or a network failure goes to the "errorHandler" route instead.
 */
package com.lanvitor.fengche.router;

import android.app.Activity;
import android.content.Context;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.fengche.api.findcar.FindCarApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.PhotoManagerBuilder;
import com.lanvitor.fengche.model.carlib.CarPictures;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarPicManagerRouter {

    public static void openCarPicManager(Context context, final String carId, String carTitle, final String supportVideo,
                                         Integer index) {

        // Only an Activity can host the result-returning photo manager, so any other context
        // returns without sending a request.
        if (!(context instanceof Activity)) return;

        final Activity activity = (Activity) context;
        RetrofitFactory
                .getErpInstance()
                .create(FindCarApi.class)
                .loadCarResource(carId).enqueue(new Callback<StandRespS<CarPictures>>() {
            @Override
            public void onResponse(Call<StandRespS<CarPictures>> call, Response<StandRespS<CarPictures>> response) {
                // A null error is treated as success and is the only case in which the body is
                // read.
                ResponseError error = StandRespS.parseResponse(response);

                if (error == null) {

                    // Three tabs by default; a user with neither the certificate-photo nor the
                    // car-detail-base permission gets one tab.
                    int tabCount = 3;
                    if (!CarLibAppProxy.hasPermission("ACCREDIT-DETAIL-CAR-CERTIFICATE-PHOTO")
                            && !CarLibAppProxy.hasPermission("APP-CAR_DETAIL-BASE")) {
                        tabCount = 1;
                    }

                    CarPictures carpics = response.body().getData();

                    ArrayList<CarPictureVO> zaishouPictures = carpics.getZaishouPictures();

                    ArrayList<CarPictureVO> pictureVOS = new ArrayList<>();

                    // Videos are marked with the video MIME type and added first, followed by the
                    // on-sale pictures; either part may be absent.
                    if (carpics.getVideos() != null) {
                        for (CarPictureVO vo : carpics.getVideos()) {
                            vo.setFileType(MimeType.ofVideo());
                            pictureVOS.add(vo);
                        }
                    }

                    if (zaishouPictures != null) {
                        pictureVOS.addAll(zaishouPictures);
                    }

                    new PhotoManagerBuilder()
                            .sHasControl(true)
                            .tabCount(tabCount)
                            .carId(carId)
                            .position(index)
                            .myStore(true)
                            .entryType(1)
                            .suportVideo("1".equals(supportVideo))
                            .hasEidtPermission(true)
                            .licenseVOS(carpics.getVehicleLicence())
                            .pictureVOS(pictureVOS)
                            .otherVOS(carpics.getOtherPictures())
                            .startActivityForResult(context, 7);

                } else {
                    Router.start(activity, RouteIntent.createWithParams(
                            "errorHandler",
                            "open",
                            ResponseError.makeRouterParam(error)
                    ));
                }

            }

            @Override
            public void onFailure(Call<StandRespS<CarPictures>> call, Throwable t) {
                Router.start(activity, RouteIntent.createWithParams(
                        "errorHandler",
                        "open",
                        ResponseError.makeRouterParam(ResponseError.error_2(t))
                ));
            }
        });
    }
}
