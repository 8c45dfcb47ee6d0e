/*
 * Implements Repository with Retrofit calls and hands each result to a ResponseListener.
 * getCarInfo uses the PicLibApi service from the ERP Retrofit instance, while the theme, banner
 * and tag lookups use MeituApi from the default instance. Every call is enqueued, so results
 * arrive later on a callback, and a transport failure always ends in onFail. Only getCarInfo
 * checks the HTTP status; the other methods forward response.body() as it is.
 */
package com.lanvitor.fengche.picimpl;

import com.lanvitor.fengche.api.piclib.MeituApi;
import com.lanvitor.fengche.api.piclib.PicLibApi;
import com.lanvitor.fengche.lib.pic.Repository;
import com.lanvitor.fengche.lib.pic.ResponseListener;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TagMsg;
import com.lanvitor.fengche.lib.pic.model.photoshare.SelectCarPhotoToShareModelMsg;
import com.lanvitor.fengche.lib.pic.model.picstore.BannerMsg;
import com.lanvitor.fengche.lib.pic.model.picstore.ThemeMsg;
import com.lanvitor.fengche.retrofit.RetrofitFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepoImpl implements Repository {

    /**
     * Each RepoImpl creates both services once, at construction, each from its own Retrofit
     * instance.
     */
    private PicLibApi picLibApi = RetrofitFactory.getErpInstance().create(PicLibApi.class);

    private MeituApi meituApi = RetrofitFactory.getDefault().create(MeituApi.class);

    /**
     * Per request, Retrofit invokes exactly one of the two callbacks, so the listener hears back
     * once.
     */
    @Override
    public void getCarInfo(String carId, String storeCode, final ResponseListener<SelectCarPhotoToShareModelMsg> listener) {
        picLibApi.getSharePic(carId, storeCode).enqueue(new Callback<SelectCarPhotoToShareModelMsg>() {
            @Override
            public void onResponse(Call<SelectCarPhotoToShareModelMsg> call, Response<SelectCarPhotoToShareModelMsg> response) {
                // A non-2xx response still lands here, and body() is then null, so it is sent
                // to onFail instead.
                if (!response.isSuccessful()) {
                    listener.onFail();
                    return;
                }
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<SelectCarPhotoToShareModelMsg> call, Throwable t) {
                // Transport errors, such as no connection or a response that cannot be parsed,
                // arrive here, and no detail about them reaches the listener.
                listener.onFail();
            }
        });
    }

    @Override
    public void loadThemeList(final ResponseListener<ThemeMsg> listener) {
        // Requests theme detail with an empty theme id, using the same endpoint that loadTheme
        // calls with a caller-supplied id.
        meituApi.getMallThemeDetail("").enqueue(new Callback<ThemeMsg>() {
            @Override
            public void onResponse(Call<ThemeMsg> call, Response<ThemeMsg> response) {
                // Forwards body() without a status check. Retrofit leaves body() null for a
                // non-2xx response, so the listener must accept null.
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<ThemeMsg> call, Throwable t) {
                listener.onFail();
            }
        });
    }

    @Override
    public void loadBannerList(final ResponseListener<BannerMsg> listener) {
        meituApi.getMallBanner().enqueue(new Callback<BannerMsg>() {
            @Override
            public void onResponse(Call<BannerMsg> call, Response<BannerMsg> response) {
                // As in loadThemeList, body() is passed on unchecked and is null on a non-2xx
                // status.
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<BannerMsg> call, Throwable t) {
                listener.onFail();
            }
        });
    }

    @Override
    public void loadTheme(String themeId, final ResponseListener<ThemeMsg> listener) {
        meituApi.getMallThemeDetail(themeId).enqueue(new Callback<ThemeMsg>() {
            @Override
            public void onResponse(Call<ThemeMsg> call, Response<ThemeMsg> response) {
                // Forwards body() unchecked, as loadThemeList does.
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<ThemeMsg> call, Throwable t) {
                listener.onFail();
            }
        });
    }

    @Override
    public void getTagInfo(final ResponseListener<TagMsg> listener) {
        meituApi.getTagList().enqueue(new Callback<TagMsg>() {
            @Override
            public void onResponse(Call<TagMsg> call, Response<TagMsg> response) {
                // Forwards body() unchecked, as loadThemeList does.
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<TagMsg> call, Throwable t) {
                listener.onFail();
            }
        });
    }
}
