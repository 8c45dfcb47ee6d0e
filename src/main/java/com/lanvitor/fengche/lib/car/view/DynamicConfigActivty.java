/*
 * Edits a car's configuration parameters. On creation it reads a uuid and car id from the
 * launching intent, fetches the cached parameter map from the server, shows it in a
 * DynamicConfigShowFragment and keeps it as defaultValues. A light-setting pick arrives as a
 * LightConfigEvent over EventBus; it opens a web page through the router and writes the returned
 * value back into defaultValues and the fragment. Saving posts the parameters to the cache or to
 * the car, depending on whether a car id was passed, and finishes with RESULT_OK on success. Each
 * network callback returns early once the activity is destroyed.
 */
package com.lanvitor.fengche.lib.car.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.config.SCConfig;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.api.asees.CarAssessApiService;
import com.lanvitor.fengche.lib.car.event.LightConfigEvent;
import com.lanvitor.fengche.lib.car.model.assess.CarLibDefaultModelConfigParam;
import com.lanvitor.fengche.lib.car.model.assess.SaveConfigParamInfoDto;
import com.lanvitor.fengche.lib.car.util.ActivityUtil;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.DynamicConfigShowFragment;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.DataMangerHelper;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class DynamicConfigActivty extends BaseActivity {

    /**
     * Holds an intent extra normalised to "" by emptyIfNull, so later checks test for emptiness
     * rather than null.
     */
    private String uuid;
    public static String UUID = "uuid";
    public static String CARID = "carId";
    private String carId;
    private Dialog loadingDialog;
    private DynamicConfigShowFragment configFragment;
    /**
     * The server parameter map from the first load. It is null until that load returns data, and
     * onEvent updates it in place.
     */
    private HashMap<String, String> defaultValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        // This register pairs with the unregister in onDestroy, so onEvent only receives
        // LightConfigEvents while the activity exists.
        EventBus.getDefault().register(this);
        setContentView(R.layout.carlib_activity_dynamic_config);
        initData();
    }

      /*

    读取UUID和车辆ID，并请求配置参数
     */

    private void initData() {
        uuid = emptyIfNull(getIntent().getStringExtra(UUID));
        carId = emptyIfNull(getIntent().getStringExtra(CARID));
        loadingDialog = LoadingDialogCompat.dialog(this);
        // loadingDialog must be assigned first because requestCacheConfig shows it straight away.
        requestCacheConfig();
    }

      /*

    这里做配置参数的请求

     */

    private void requestCacheConfig() {
        loadingDialog.show();
        CarRetrofitFactory.getErpInstance().create(CarAssessApiService.class).getCacheCarConfig(uuid, carId).enqueue(new retrofit2.Callback<StandRespS<HashMap<String, String>>>() {
            @Override
            public void onResponse(Call<StandRespS<HashMap<String, String>>> call, Response<StandRespS<HashMap<String, String>>> response) {
                // If the activity was destroyed while the request ran, nothing is touched, not
                // even the dialog.
                if (ActivityUtil.isActivtyDestoryed(DynamicConfigActivty.this)) {
                    return;
                }
                loadingDialog.dismiss();
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    HashMap<String, String> retData = response.body().getData();
                    // A successful response with no data leaves the screen without a fragment.
                    if (retData != null) {
                        showConfigFragment(retData);
                    }
                } else {
                    // Passing null adds no fragment, so on error only the error handler reacts.
                    showConfigFragment((HashMap<String, String>) null);
                    CarLibAppProxy.getApiErrorAction().actionResponseError(DynamicConfigActivty.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<HashMap<String, String>>> call, Throwable t) {
                if (ActivityUtil.isActivtyDestoryed(DynamicConfigActivty.this)) {
                    return;
                }
                loadingDialog.dismiss();
                showConfigFragment((HashMap<String, String>) null);
                CarLibAppProxy.getApiErrorAction().actionResponseError(DynamicConfigActivty.this, ResponseError.networkError());
            }
        });
    }

    private void showConfigFragment(HashMap<String, String> map) {
        if (map != null) {
            this.defaultValues = map;
            // The parameter object comes from getInstance and receives the map as its default
            // values before the fragment is built from it.
            CarLibDefaultModelConfigParam param = CarLibDefaultModelConfigParam.getInstance();
            param.setDefaultValue(map);
            configFragment = DynamicConfigShowFragment.getInstance(param);
            // commitAllowingStateLoss lets the add go through even when the response arrives after
            // the activity state was saved.
            getSupportFragmentManager().beginTransaction().add(R.id.container, configFragment).commitAllowingStateLoss();
        }
    }

      /*

     空值转为空字符串

     */

    private String emptyIfNull(String source) {
        // isEmpty is true for both null and "", so both map to "", while "abc" comes back
        // unchanged.
        return TextUtils.isEmpty(source) ? "" : source;
    }

  /*

  保存配置参数,分两种保存方式

   */

    @Override
    protected void submit() {
        super.submit();
        // An empty carId means cached parameters keyed by the helper's cache uuid are saved;
        // otherwise they are saved to the car with that id.
        if (TextUtils.isEmpty(carId)) {
            saveConfigParam();
        } else {
            saveCarInfo();
        }
    }

  /*保存车型信息到服务端*/

    private void saveCarInfo() {
        loadingDialog.show();
        HashMap params = DataMangerHelper.getINSTANCE().getSavePostMapInfo();
        if (defaultValues != null) {
            // put overwrites any lightConfig entry already in the helper's map with the value from
            // defaultValues, where onEvent stores selections made on the web page.
            params.put("lightConfig", defaultValues.get("lightConfig"));
        }
        CarRetrofitFactory.getErpInstance().create(CarAssessApiService.class).getCarInfoJson(SingleInstanceUtils.getGsonInstance().toJson(params), carId).enqueue(new retrofit2.Callback<StandRespS<Object>>() {
            @Override
            public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                if (ActivityUtil.isActivtyDestoryed(DynamicConfigActivty.this)) {
                    return;
                }
                loadingDialog.dismiss();
                // The verification check runs only for an HTTP success; any other response goes
                // straight to parseResponse.
                if (response.isSuccessful()) {
                    Map<String, Object> map = (Map<String, Object>) response.body().getData();
                    // The code value is read as a Double, unboxed and narrowed to int, then
                    // compared with 9401. A false jiaXuanUpShelfCarInfoVerifyFlag together with
                    // that code shows the server's msg in a dialog and keeps the screen open
                    // without a result.
                    if (map != null && map.containsKey("jiaXuanUpShelfCarInfoVerifyFlag") &&
                            !((boolean) map.get("jiaXuanUpShelfCarInfoVerifyFlag")) &&
                            map.containsKey("code") &&
                            (int) (double) (Double) map.get("code") == 9401) {
                        String msg = (String) map.get("msg");
                        new SCDialog(DynamicConfigActivty.this)
                                .withContent(msg)
                                .withCenterButton("确定")
                                .show();
                        return;
                    }
                }
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    // Success returns an empty Intent; unlike the cache path, no data extra is
                    // attached.
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    CarLibAppProxy.getApiErrorAction().actionResponseError(DynamicConfigActivty.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                if (ActivityUtil.isActivtyDestoryed(DynamicConfigActivty.this)) {
                    return;
                }
                loadingDialog.dismiss();
                CarLibAppProxy.getApiErrorAction().actionResponseError(DynamicConfigActivty.this, ResponseError.networkError());
            }
        });
    }

  /*保存配置参数到缓存*/

    private void saveConfigParam() {
        loadingDialog.show();
        HashMap params = DataMangerHelper.getINSTANCE().getSavePostMapInfo();

        if (defaultValues != null) {
            params.put("lightConfig", defaultValues.get("lightConfig"));
        }
        CarRetrofitFactory.getErpInstance().create(CarAssessApiService.class).saveCacheCarConfigParam(
                SingleInstanceUtils.getGsonInstance().toJson(params),
                DataMangerHelper.getINSTANCE().getDefaultViewInfoParam().getCacheUuid()
        ).enqueue(new retrofit2.Callback<StandRespS<SaveConfigParamInfoDto>>() {
            @Override
            public void onResponse(Call<StandRespS<SaveConfigParamInfoDto>> call, Response<StandRespS<SaveConfigParamInfoDto>> response) {
                if (ActivityUtil.isActivtyDestoryed(DynamicConfigActivty.this)) {
                    return;
                }
                loadingDialog.dismiss();
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    SaveConfigParamInfoDto data = response.body().getData();
                    Intent intent = new Intent();
                    // Callers receive the returned SaveConfigParamInfoDto under the "data" extra.
                    intent.putExtra("data", data);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    CarLibAppProxy.getApiErrorAction().actionResponseError(DynamicConfigActivty.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<SaveConfigParamInfoDto>> call, Throwable t) {
                if (ActivityUtil.isActivtyDestoryed(DynamicConfigActivty.this)) {
                    return;
                }
                loadingDialog.dismiss();
                CarLibAppProxy.getApiErrorAction().actionResponseError(DynamicConfigActivty.this, ResponseError.networkError());
            }
        });
        // The tracking call runs right after the request is queued, whatever its outcome, with the
        // carId field as its payload.
        Map showData = new HashMap<>();
        showData.put("carId", carId);
        CarLibAppProxy.toBury(this, "ERP_APP_CAR-DETAIL_EDIT_PARAMETER-CONFIGURATION", showData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling onEvent on a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

  /*返回选中的灯光配置*/

    public void onEvent(final LightConfigEvent event) {
        // The item's current value, or "" when absent, becomes the lightConfig query value. For an
        // item stored as "A", the URL ends with lightConfig=A&carId= followed by the car id, or by
        // nothing when there is none.
        String source = TextUtils.isEmpty(defaultValues.get(event.getItemData().getName())) ? "" : defaultValues.get(event.getItemData().getName());
        String sourceUrl = String.format(SCConfig.with().getHostMap().get("H5Page") + "/projects/fis-projects/dafengche-financial-account-setting-h5/index.html#/light?lightConfig=%s&carId=%s", source, TextUtils.isEmpty(carId) ? "" : carId);
        configFragment.setCurrentSelectItemName(event.getItemData().getName());
        // The whole page URL is encoded so it travels as a single url parameter of the router
        // link.
        Router.parse("dfc://open/webv?url=" + URLEncoder.encode(sourceUrl)).call(this, new com.lanvitor.android.router.core.Callback() {
            @Override
            public void onResult(Map<String, Object> map) {
                // The page's result map is keyed by the item name. Its value replaces the item's
                // entry in defaultValues so the next save sends it; the fragment highlight is then
                // updated and the selected name reset.
                defaultValues.put(event.getItemData().getName(), (String) map.get(event.getItemData().getName()));
                configFragment.setHightLight((String) map.get(event.getItemData().getName()));
                configFragment.resetSelectItemName();
            }
        });
    }

}
