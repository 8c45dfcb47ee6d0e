/*
 * Implements Repository by sending each request as an asynchronous Retrofit call and passing the
 * result to a ResponseListener: onResponse gets the response body, and onFail covers transport
 * failures and rejected input. Four API proxies are built lazily from RetrofitFactory's share and
 * marketing services and then cached in fields. Share content uses a proxy of a class chosen at
 * runtime, whose methods are looked up by name and called through reflection. Because that proxy
 * is cached, setDuotuShareAPIClass only matters if it is called before the first getShareContent.
 * The single-car template request wraps its id in a list and reuses the multi-car path.
 */
package com.lanvitor.fengche.lib.pic;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvitor.fengche.lib.pic.model.nicephoto.ShareModelV2Msg;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TagMsg;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TemplateModelMsg;
import com.lanvitor.fengche.lib.pic.model.photoshare.SelectCarPhotoToShareModelMsg;
import com.lanvitor.fengche.lib.pic.model.picstore.BannerMsg;
import com.lanvitor.fengche.lib.pic.model.picstore.ThemeMsg;
import com.lanvitor.fengche.lib.pic.net.DfcDuotuShareApi;
import com.lanvitor.fengche.lib.pic.net.DuotuApi;
import com.lanvitor.fengche.lib.pic.net.MeituApi;
import com.lanvitor.fengche.lib.pic.net.MeituShareApi;
import com.lanvitor.fengche.lib.pic.net.RetrofitFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepositoryImpl implements Repository {

    /**
     * Default interface for the share proxy. It is read only when getShareApi first builds the
     * proxy.
     */
    private Class<?> duotuShareApiClass = DfcDuotuShareApi.class;
    @Override
    public void setDuotuShareAPIClass(Class<?> clazz) {
        // Once getShareApi has cached a proxy, changing the class here has no effect on later
        // share calls.
        duotuShareApiClass = clazz;
    }

    private Object shareApiService;
    /**
     * The proxy is typed as Object because its interface is only known at runtime, so callers must
     * use reflection, as getShareContent does.
     */
    private Object getShareApi() {
        if(shareApiService == null) {
            shareApiService = RetrofitFactory.getShareService().create(duotuShareApiClass);
        }
        return shareApiService;
    }

    private DuotuApi duotuApi;
    private DuotuApi getDuotuApi() {
        if(duotuApi == null) {
            // DuotuApi and MeituApi come from the marketing service, while the two share APIs come
            // from the share service.
            duotuApi = RetrofitFactory.getMarketingService().create(DuotuApi.class);
        }
        return duotuApi;
    }

    private MeituShareApi meituShareApi;
    private MeituShareApi getMeituShareApi() {
        if(meituShareApi == null) {
            meituShareApi = RetrofitFactory.getShareService().create(MeituShareApi.class);
        }
        return meituShareApi;
    }

    private MeituApi meituApi;
    private MeituApi getMeituApi () {
        if(meituApi == null) {
            meituApi = RetrofitFactory.getMarketingService().create(MeituApi.class);
        }
        return meituApi;
    }

    /**
     * 分享内容
     *
     * @param carIds 多个车型id，从多图抠图界面进来单上传为多个carId
     * @param listener
     */
    @Override
    public void getShareContent(List<String> carIds, Boolean isTangeche, String picIds, final ResponseListener<ShareModelV2Msg> listener) {
        // An empty or null list fails at once, on the caller's thread, before any proxy is built.
        if(carIds == null || carIds.isEmpty()) {
            listener.onFail();
            return;
        }
        // Joins the ids with commas and no trailing separator, e.g. ["12","34"] gives "12,34", and
        // ["12"] gives "12".
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < carIds.size(); i++) {
            ids.append(carIds.get(i));
            if (i != carIds.size() - 1) {
                ids.append(",");
            }
        }

        Object api = getShareApi();
        Method singleShareMethod = null;
        Method multiShareMethod = null;
        // The proxy class must expose public methods with exactly these two names. The arguments
        // passed below must match their parameters: (ids, appType) for the single method and (ids,
        // int flag, appType, picIds) for the multi method.
        Method[] methods = api.getClass().getMethods();
        for (Method method : methods) {
            if(method.getName().equals("getSingleShareContent")) {
                singleShareMethod = method;
            } else if(method.getName().equals("getMultiShareContent")) {
                multiShareMethod = method;
            }
        }

        Call<ShareModelV2Msg> call = null;
        // Exactly one id selects the single-share method. Two or more select the multi-share
        // method, with isTangeche sent as 1 or 0 and picIds passed on.
        if(carIds.size() == 1) {
            if(singleShareMethod != null) {
                try {
                    // If the invocation throws, the stack trace is printed and call stays null,
                    // which leads to onFail below.
                    call = (Call<ShareModelV2Msg>) singleShareMethod.invoke(api, ids.toString(), MeituEnv.getInstance().getAppType());
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if(multiShareMethod != null) {
                try {
                    call = (Call<ShareModelV2Msg>) multiShareMethod.invoke(api, ids.toString(),
                            isTangeche == true ? 1 : 0, MeituEnv.getInstance().getAppType(), picIds);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when the named method was not found or reflection failed; the listener is told
        // synchronously.
        if(call == null) {
            listener.onFail();
            return;
        }

        call.enqueue(new Callback<ShareModelV2Msg>() {
            @Override
            public void onResponse(Call<ShareModelV2Msg> call, Response<ShareModelV2Msg> response) {
                // For a non-2xx HTTP status, Retrofit's body() is null, so the listener gets
                // onResponse(null) rather than onFail.
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<ShareModelV2Msg> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
            }
        });
    }

    /**
     * 车型ID获取车型信息
     *
     *
     * @param carId  车型id
     */
    @Override
    public final void getCarInfo(final String carId, String type, final ResponseListener<SelectCarPhotoToShareModelMsg> responseListener) {
        // Both carId and type are required. A null or empty value fails at once without a request.
        if (TextUtils.isEmpty(carId) || TextUtils.isEmpty(type)) {
            responseListener.onFail();
            return;
        }
        Call<SelectCarPhotoToShareModelMsg> carPhotoResponseCall = getMeituShareApi().getPicShareContent(carId, type);
        carPhotoResponseCall.enqueue(new Callback<SelectCarPhotoToShareModelMsg>() {
            @Override
            public void onResponse(Call<SelectCarPhotoToShareModelMsg> call, Response<SelectCarPhotoToShareModelMsg> response) {
                responseListener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<SelectCarPhotoToShareModelMsg> call, Throwable t) {
                responseListener.onFail();
                t.printStackTrace();
            }
        });
    }

    /**
     * 主题列表
     *
     * @param listener
     */
    @Override
    public void loadThemeList(final ResponseListener<ThemeMsg> listener) {
        // The theme list uses the same endpoint as loadTheme with an empty theme id.
        getMeituApi().getMallThemeDetail("").enqueue(new Callback<ThemeMsg>() {
            @Override
            public void onResponse(Call<ThemeMsg> call, Response<ThemeMsg> response) {
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<ThemeMsg> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
            }
        });
    }

    /**
     * 主题banner
     *
     * @param listener
     */
    @Override
    public void loadBannerList(final ResponseListener<BannerMsg> listener) {
        getMeituApi().getMallBanner().enqueue(new Callback<BannerMsg>() {
            @Override
            public void onResponse(Call<BannerMsg> call, Response<BannerMsg> response) {
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<BannerMsg> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
            }
        });
    }

    /**
     * 模板
     *
     * @param themeId
     * @param listener
     */
    @Override
    public void loadTheme(String themeId, final ResponseListener<ThemeMsg> listener) {
        getMeituApi().getMallThemeDetail(themeId).enqueue(new Callback<ThemeMsg>() {
            @Override
            public void onResponse(Call<ThemeMsg> call, retrofit2.Response<ThemeMsg> response) {
                // Unlike the other methods here, an unsuccessful HTTP status is reported as onFail
                // instead of a null body.
                if (response.isSuccessful()) {
                    listener.onResponse(response.body());
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ThemeMsg> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
            }
        });
    }

    /**
     *
     * 创建多图分享内容，适用于单上传
     * @param listener
     */
    @Override
    public void getPictureForSingle(boolean isTangeche,String carId, final ResponseListener<TagMsg> listener) {
        // There is no input check here, and the flag is passed as a boolean, not converted to 1 or
        // 0.
        Call<TagMsg> call = getDuotuApi().getPictureForSingle(isTangeche,carId);
        call.enqueue(new Callback<TagMsg>() {
            @Override
            public void onResponse(Call<TagMsg> call, Response<TagMsg> response) {
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<TagMsg> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
            }
        });
    }

    /**
     * 获取开放平台参数列表
     */
    @Override
    public void getPictureForMore(boolean isTangeche,final ResponseListener<TagMsg> listener) {
        Call<TagMsg> call = getDuotuApi().getPictureForMore(isTangeche);
        call.enqueue(new Callback<TagMsg>() {
            @Override
            public void onResponse(Call<TagMsg> call, Response<TagMsg> response) {
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<TagMsg> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
            }
        });
    }

    /**
     * 创建多图清单，适用于单上传
     */
    @Override
    public void getTemplatePicsBySingleCar(String carId, List<String> carPics, String qrCodeUrl, Boolean isTangeche, final ResponseListener<TemplateModelMsg> listener) {
        // Wraps the single id so both variants share the same validation and request payload.
        List<String> carIds = new ArrayList<>();
        carIds.add(carId);
        getTemplatePicsByMoreCar(carIds,carPics,qrCodeUrl,isTangeche,listener);
    }

    /**
     * 创建多图清单，适用于多上传
     */
    @Override
    public void getTemplatePicsByMoreCar(List<String> carIds, List<String> carPics, String qrCodeUrl, Boolean isTangeche, final ResponseListener<TemplateModelMsg> listener) {
        // The id list and picture list must both be non-empty, but qrCodeUrl is sent unchecked.
        if (carIds == null || carIds.isEmpty() || carPics == null || carPics.isEmpty()) {
            listener.onFail();
            return;
        }
        Gson gson = new Gson();
        // Each list becomes a JSON array string sent as one form value, e.g. ["a","b"] becomes
        // "[\"a\",\"b\"]".
        String carIdsJson = gson.toJson(carIds);
        String carPicsJson = gson.toJson(carPics);

        Map<String, String> params = new HashMap<>(4);
        params.put("carIds", carIdsJson);
        params.put("carPics", carPicsJson);
        params.put("qrCodeUrl", qrCodeUrl);
        // Encoded as "1" for true and "0" for false.
        params.put("isTangeche",String.valueOf(isTangeche == true ? 1 : 0));
        Call<TemplateModelMsg> call = getDuotuApi().getTemplatePicsByMoreCar(params);
        call.enqueue(new Callback<TemplateModelMsg>() {
            @Override
            public void onResponse(Call<TemplateModelMsg> call, Response<TemplateModelMsg> response) {
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<TemplateModelMsg> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
            }
        });
    }

}
