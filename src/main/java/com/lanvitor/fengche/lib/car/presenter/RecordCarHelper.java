/*
 * Sends asynchronous Retrofit requests for the car-recording screen and passes each result to a
 * RecordCarActivity that is held only through a weak reference. Each public method builds a
 * service from CarRetrofitFactory and enqueues one call. Its callback first checks that the
 * activity still exists, then calls the matching update method on it. Server errors and network
 * failures go to the shared error action from CarLibAppProxy, and several methods also reset the
 * screen value (empty price info, null config) so stale data is cleared. Two methods show a
 * loading dialog before the request and dismiss it in both callback paths. The methods share no
 * state other than the weak reference, so their calls do not depend on one another.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.app.Dialog;
import android.support.annotation.NonNull;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.api.ApiErp;
import com.lanvitor.fengche.lib.car.api.ApiQuality;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.api.LeagueApi;
import com.lanvitor.fengche.lib.car.api.asees.CarAssessApiService;
import com.lanvitor.fengche.lib.car.model.CarPriceInfo;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.assess.CarLibConfigureInfoData;
import com.lanvitor.fengche.lib.car.model.assess.CarLibDefaultModelConfigParam;
import com.lanvitor.fengche.lib.car.model.assess.CarLibPopupVO;
import com.lanvitor.fengche.lib.car.model.assess.Evalutor;
import com.lanvitor.fengche.lib.car.model.assess.Prompt;
import com.lanvitor.fengche.lib.car.model.assess.Store;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordCarHelper {
    /**
     * Weak so that a pending callback does not keep a closed activity alive; every callback reads
     * get() and returns early on null, because the screen may be destroyed before the response
     * arrives.
     */
    private final WeakReference<RecordCarActivity> activityRef;

    public RecordCarHelper(RecordCarActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Fetches price info for source and diyId. On success with non-null data the activity receives
     * it, and on success with null data the screen is left unchanged. An error or a network
     * failure sends an empty CarPriceInfo before the error is reported.
     */
    public void getRecordPrice(@NonNull String source, @NonNull String diyId) {
        final ApiErp apiErp = CarRetrofitFactory.getErpInstance().create(ApiErp.class);

        apiErp.getCalcMortgageInfo(source, diyId).enqueue(new Callback<StandRespS<CarPriceInfo>>() {
            @Override
            public void onResponse(Call<StandRespS<CarPriceInfo>> call, Response<StandRespS<CarPriceInfo>> response) {
                if (activityRef.get() == null) {
                    return;
                }

                // A null error is treated as success, and only then is the body unwrapped.
                ResponseError error = StandRespS.parseResponse(response);
                if (null == error) {
                    CarPriceInfo data = response.body().getData();
                    if (data != null) {
                        activityRef.get().updateProvideInfo(data);
                    }

                } else {
                    // On error the price info is cleared (and the loading dialog closed); the
                    // config info is left as it is.
                    activityRef.get().updateProvideInfo(new CarPriceInfo());
                    CarLibAppProxy.getApiErrorAction().actionResponseError(activityRef.get(), error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarPriceInfo>> call, Throwable t) {
                if (activityRef.get() == null) {
                    return;
                }

                // Mirrors the error branch, but reports a generic network error because there is
                // no server error to pass on.
                activityRef.get().updateProvideInfo(new CarPriceInfo());
                CarLibAppProxy.getApiErrorAction().actionResponseError(activityRef.get(), ResponseError.networkError());
            }
        });
    }

    /**
     * Loads car info for carNo through StandCallback, which hands the unwrapped payload to
     * onSuccess. The cast to CarInforModel relies on the payload type of that call. Failures are
     * not reported, so the screen keeps what it already shows.
     */
    public void getCarInfo(String carNo) {
        CarRetrofitFactory
                .getErpInstance()
                .create(ApiErp.class)
                .getCarInfo(carNo)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object response) {
                        handleCarInfo((CarInforModel) response);
                    }

                    // Applies the main info first, then uses model.outerSourceTypeDTO, which must
                    // be present: showBtn sets the car-source layout for editing, carSourceType
                    // sets the current value, and canEdit sets whether the field can be edited.
                    protected void handleCarInfo(CarInforModel model) {
                        if (model == null || activityRef.get() == null) {
                            return;
                        }

                        activityRef.get().updateCarinfo(model);
                        activityRef.get().configCarSourceViewLayoutWhenEdit(model.outerSourceTypeDTO.showBtn);
                        activityRef.get().updateCarSourceValue(model.outerSourceTypeDTO.carSourceType);
                        activityRef.get().configCarSourceViewEditable(model.outerSourceTypeDTO.canEdit);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {

                    }
                });

    }

    /**
     * Loads default configuration for cx and year. Any server error or network failure passes null
     * to updateCarConfigInfo so the activity can drop its defaults, while a success with null data
     * leaves the current config untouched.
     */
    public void loadConfigInfoByModelCode(String cx,String year){
        CarRetrofitFactory.getErpInstance().create(CarAssessApiService.class).getCarModelDefalutConfig(cx, year)
                .enqueue(new Callback<StandRespS<CarLibDefaultModelConfigParam>>() {
                    @Override
                    public void onResponse(
                            Call<StandRespS<CarLibDefaultModelConfigParam>> call,
                            Response<StandRespS<CarLibDefaultModelConfigParam>> response) {
                        if (activityRef.get() == null) {
                            return;
                        }

                        ResponseError error = StandRespS.parseResponse(response);
                        if (null == error) {
                            CarLibDefaultModelConfigParam data = response.body().getData();
                            if (data != null) {
                                activityRef.get().updateCarConfigInfo(data);
                            }

                        } else {
                            // Clears the config before reporting, so the screen does not show
                            // values for a model whose defaults failed to load.
                            activityRef.get().updateCarConfigInfo(null);
                            CarLibAppProxy.getApiErrorAction().actionResponseError(activityRef.get(), error);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<CarLibDefaultModelConfigParam>> call,
                            Throwable t) {
                        if (activityRef.get() == null) {
                            return;
                        }
                        activityRef.get().updateCarConfigInfo(null);
                        CarLibAppProxy.getApiErrorAction().actionResponseError(activityRef.get(),
                                ResponseError.networkError());
                    }

                });
    }

    /**
     * Loads the saved configuration value map for cacheUUID, passing an empty string as the second
     * argument. It follows the same pattern as loadConfigInfoByModelCode: a map on success, null
     * on an error or a network failure, and no call when the data is null.
     */
    public void onEditLoadConfigInfoByCacheUUID(String cacheUUID) {
        CarRetrofitFactory.getErpInstance().create(CarAssessApiService.class).getCacheCarConfig(cacheUUID, "")
                .enqueue(new Callback<StandRespS<HashMap<String, String>>>() {
                    @Override
                    public void onResponse(
                            Call<StandRespS<HashMap<String, String>>> call,
                            Response<StandRespS<HashMap<String, String>>> response) {
                        if (activityRef.get() == null) {
                            return;
                        }

                        ResponseError error = StandRespS.parseResponse(response);
                        if (null == error) {
                            HashMap<String, String> data = response.body().getData();
                            if (data != null) {
                                activityRef.get().updateCarConfigValueMap(data);
                            }

                        } else {
                            activityRef.get().updateCarConfigValueMap(null);
                            CarLibAppProxy.getApiErrorAction().actionResponseError(activityRef.get(), error);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<HashMap<String, String>>> call,
                            Throwable t) {
                        if (activityRef.get() == null) {
                            return;
                        }
                        activityRef.get().updateCarConfigValueMap(null);
                        CarLibAppProxy.getApiErrorAction().actionResponseError(activityRef.get(),
                                ResponseError.networkError());
                    }
                });
    }

    /**
     * Fetches configuration for carId. Only a payload whose car parameter is non-null reaches the
     * activity, and errors are reported without clearing what is already shown.
     */
    public void recordCarGetConfig(String carId) {
        final ApiErp apiErp = CarRetrofitFactory.getErpInstance().create(ApiErp.class);

        apiErp.recordCarGetConfig(carId).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object response) {
                CarLibConfigureInfoData data = (CarLibConfigureInfoData) response;
                handleConfigInfo(data);
            }

            protected void handleConfigInfo(CarLibConfigureInfoData data) {
                // Returns silently when either the payload or its car parameter is missing, so a
                // partial response changes nothing.
                if (data == null || data.getCarParameter() == null || activityRef.get() == null) {
                    return;
                }

                activityRef.get().updateConfigparameters(data.getCarParameter());
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (activityRef.get() == null) {
                    return;
                }

                CarLibAppProxy.getApiErrorAction().actionResponseError(activityRef.get(), error);
            }

        });
    }

    /**
     * Fetches the current shop. updateStore decides only whether the store info itself is
     * refreshed, while insurance and the isJiaxuanShop flag are applied whenever a store arrives,
     * so a caller can pass false to refresh just those.
     */
    public void recordCarGetCurrentShop(final boolean updateStore) {
        final ApiErp apiErp = CarRetrofitFactory.getErpInstance().create(ApiErp.class);

        apiErp.recordCarGetCurrentShop().enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object response) {
                Store data = (Store) response;
                handleStore(data);
            }

            protected void handleStore(Store store) {
                if (store == null || activityRef.get() == null) {
                    return;
                }

                if (updateStore) {
                    activityRef.get().updateStoreInfo(store);
                }
                activityRef.get().updateInsurance(store);

                // The same isJiaxuanShop flag drives both the info update and the car-source
                // layout used when publishing.
                activityRef.get().updateJiaXuanInfo(store.isJiaxuanShop());

                activityRef.get().configCarSourceViewLayoutWhenFache(store.isJiaxuanShop());

            }

            @Override
            protected void onFailed(ResponseError error) {
                if (activityRef.get() == null) {
                    return;
                }

                CarLibAppProxy.getApiErrorAction().actionResponseError(activityRef.get(), error);
            }

        });
    }

    /**
     * Uses the quality service instance rather than the ERP one to fetch the prompt for key, and
     * failures are not shown to the user.
     */
    public void propmt(String key) {
        final ApiQuality apiQuality = CarRetrofitFactory.getQualityInstance().create(ApiQuality.class);
        apiQuality.prompt(key).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object response) {
                Prompt data = (Prompt) response;
                handlePrompt(data);
            }

            protected void handlePrompt(Prompt prompt) {
                if (prompt == null || activityRef.get() == null) {
                    return;
                }
                if (prompt == null) {
                    return;
                }
                activityRef.get().updateQualityPrompt(prompt);
            }

            @Override
            protected void onFailed(ResponseError error) {

            }

        });
    }

    /**
     * Requests the save tip for key and, when one is returned, shows it to the user as an alert
     * dialog built from the popup data.
     */
    public void getSaveTip(String key) {
        final ApiErp apiErp = CarRetrofitFactory.getErpInstance().create(ApiErp.class);

        apiErp.getSaveTip(key).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object response) {
                CarLibPopupVO data = (CarLibPopupVO) response;
                handlePopup(data);
            }

            protected void handlePopup(CarLibPopupVO popupVO) {
                if (popupVO == null || activityRef.get() == null) {
                    return;
                }
                if (popupVO == null) {
                    return;
                }
                activityRef.get().toAlertDialog(popupVO);
            }
            @Override
            protected void onFailed(ResponseError error) {
                CarLibAppProxy.getApiErrorAction().actionResponseError(activityRef.get(), error);
            }
        });
    }

    /**
     * Shows a loading dialog on the activity, then loads the evaluators for shopId and turns them
     * into DictModel entries for the assessor list.
     */
    public void getEvalutorByShopId(String shopId) {
        final Dialog dialog = LoadingDialogCompat.dialog(activityRef.get());
        dialog.show();
        final ApiErp apiErp = CarRetrofitFactory.getErpInstance().create(ApiErp.class);
        apiErp.getEvalutorByShopId(shopId).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object response) {
                Evalutor data = (Evalutor) response;
                handleEvalutor(data);
            }

            protected void handleEvalutor(Evalutor evalutor) {
                // Dismissed before the liveness check, so the dialog closes even when the activity
                // is gone or the payload is null.
                dialog.dismiss();
                if (activityRef.get() == null || evalutor == null) {
                    return;
                }
                List<Evalutor.AssessBean> dataList = evalutor.getAssess();
                List<DictModel> data = new ArrayList<>();
                // Maps each AssessBean to a DictModel in the same order, with id as code and
                // nickname as name: two beans give two entries. An empty assess list still
                // delivers an empty list to the activity.
                for (int i = 0; i < dataList.size(); i++) {
                    DictModel dictModel = new DictModel();
                    dictModel.setCode(dataList.get(i).getId());
                    dictModel.setName(dataList.get(i).getNickname());
                    data.add(dictModel);
                }
                activityRef.get().getAssessorSuccss(data);
            }

            @Override
            protected void onFailed(ResponseError error) {
                // Closes the dialog before the error is shown, matching the success path.
                dialog.dismiss();
                CarLibAppProxy.getApiErrorAction().actionResponseError(activityRef.get(), error);
            }
        });
    }

    //是否加选门店
    public void isJXShop(String shopCode) {
        // Asks whether shopCode is an isJXShop shop and sets the league price visibility to match.
        final ApiErp api = CarRetrofitFactory.getErpInstance().create(ApiErp.class);
        api.isJXShop(shopCode).enqueue(new Callback<StandResp<Boolean>>() {
            @Override
            public void onResponse(Call<StandResp<Boolean>> call, Response<StandResp<Boolean>> response) {
                if (activityRef.get() == null) {
                    return;
                }

                // A non-success HTTP response has no body, and a missing flag is treated as
                // false, the same as a network failure.
                StandResp<Boolean> body = response.body();
                boolean isJX = body != null && Boolean.TRUE.equals(body.getData());

                activityRef.get().setJXLeaguePriceVisibility(isJX);
            }

            @Override
            public void onFailure(Call<StandResp<Boolean>> call, Throwable t) {
                if (activityRef.get() == null) {
                    return;
                }
                // A network failure hides the league price, the same result as a false or missing
                // flag.
                activityRef.get().setJXLeaguePriceVisibility(false);
            }
        });
    }

    //是否加入联盟
    public void isJoined(String shopCode, final Consumer<Map<String, Object>> consumer) {
        // loadingDialog
        final FCLoadingDialog loadingDialog = new FCLoadingDialog(activityRef.get());
        // Shown before the request and dismissed first in both callback paths, before any result
        // is handed on.
        loadingDialog.show();

        // Uses the getAvengers factory instance with LeagueApi rather than the ERP instance used
        // by the other requests.
        final LeagueApi leagueApi = CarRetrofitFactory.getAvengers().create(LeagueApi.class);
        leagueApi.isJoined(shopCode).enqueue(new StandCallback<Object>() {
            @Override
            protected void onSuccess(Object response) {
                loadingDialog.dismiss();
                // Flowable.just emits the single payload synchronously when subscribed. If the
                // cast to Map fails, the ClassCastException goes to the error consumer. Under
                // RxJava 2, an exception thrown by the caller's consumer is also routed there, so
                // it is reported as a parse failure.
                Flowable.just(response).map(new Function<Object, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(Object o) throws Exception {
                        return (Map<String, Object>) o;
                    }
                }).subscribe(consumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Builds a client-side ResponseError that carries only a server message,
                        // so it goes through the same error action as server errors.
                        CarLibAppProxy.getApiErrorAction().actionResponseError(activityRef.get(), new ResponseError.Builder().setServeErrorMsg("response解析失败").build());
                    }
                });
            }

            @Override
            protected void onFailed(ResponseError error) {
                loadingDialog.dismiss();
                CarLibAppProxy.getApiErrorAction().actionResponseError(activityRef.get(), error);
            }
        });
    }
}
