/*
 * Loads data for a price-making screen through independent requests to the ERP Retrofit service
 * and passes each result to the screen that created the presenter. The constructor casts the
 * Context to IMakePrice, so the context must implement that interface. Each method builds a fresh
 * MakePriceApi into the shared priceApi field before enqueuing its call, so no setup call is
 * needed first and the methods can be called in any order. Failure reporting differs:
 * getEvaluatePrices and getModleByVin tell the view about failures, while getModelYear and
 * getStoreInfo only ever report success.
 */
package com.lanvitor.fengche.lib.price.presenter;

import android.content.Context;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.interfaces.IMakePrice;
import com.lanvitor.fengche.lib.price.model.CarEvaluatePrice;
import com.lanvitor.fengche.lib.price.model.ModelYearBean;
import com.lanvitor.fengche.lib.price.model.PriceLibCarModelData;
import com.lanvitor.fengche.lib.price.model.Store;
import com.lanvitor.fengche.lib.price.service.MakePriceApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MakePricePresenter {
    private IMakePrice     priceView;
    private MakePriceApi   priceApi;
    private Context        context;

    /**
     * Throws ClassCastException if the context does not implement IMakePrice.
     */
    public MakePricePresenter(Context context) {
        this.context = context;
        this.priceView = (IMakePrice) context;
    }

    public void getModelYear(String modelCode) {
        // Every method replaces priceApi with a newly created service before its request, so the
        // field holds only the most recent one.
        priceApi = RetrofitFactory.getErpInstance()
                                  .create(MakePriceApi.class);
        priceApi.getModelYear(modelCode)
                .enqueue(new Callback<StandRespI<ModelYearBean>>() {
                    @Override
                    public void onResponse(Call<StandRespI<ModelYearBean>> call,
                                           Response<StandRespI<ModelYearBean>> response) {

                        // This endpoint answers with StandRespI rather than StandRespS, so that
                        // type's own parseResponse is used.
                        ResponseError error = StandRespI.parseResponse(response);
                        if (context == null) {
                            return;
                        }
                        if (error == null) {
                            // The view is updated only when every level from the response down to
                            // the car parameter exists; a missing level, like a server error, ends
                            // the callback with no view call.
                            if (response == null || response.body() == null
                                    || response.body().getData() == null
                                    || response.body()
                                               .getData()
                                               .getCarParameter() == null) {
                                return;
                            }
                            priceView.setModelYear(response.body()
                                                           .getData()
                                                           .getCarParameter()
                                                           .getModelYear());
                        }
                    }

                    // Network failures are dropped here, so the view is never told that loading
                    // the model year failed.
                    @Override
                    public void onFailure(Call<StandRespI<ModelYearBean>> call, Throwable t) {
                    }
                });
    }

    /**
     * 获取估价数据
     *
     * @param modelCode
     */
    public void getEvaluatePrices(String modelCode) {
        priceApi = RetrofitFactory.getErpInstance()
                                  .create(MakePriceApi.class);
        priceApi.getEvaluatePrice("1000")
                .enqueue(new Callback<StandRespS<List<CarEvaluatePrice>>>() {
                    @Override
                    public void onResponse(Call<StandRespS<List<CarEvaluatePrice>>> call,
                                           Response<StandRespS<List<CarEvaluatePrice>>> response) {

                        ResponseError error = StandRespS.parseResponse(response);
                        if (context == null) {
                            return;
                        }
                        // A successful reply whose data is null is treated as a failure, so
                        // onSuccessEvaluatePrice never receives null data.
                        if (error == null && response != null && response.body() != null
                                && response.body()
                                           .getData() != null) {
                            priceView.onSuccessEvaluatePrice(response.body()
                                                                     .getData());
                        } else {
                            priceView.onFaiEvaluatePrice();
                            PriceLibAppProxy.handlerHttpError(context, error);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<List<CarEvaluatePrice>>> call, Throwable t) {
                        if (context == null) {
                            return;
                        }
                        priceView.onFaiEvaluatePrice();
                        PriceLibAppProxy.handlerHttpError(context, ResponseError.networkError());
                    }
                });
    }

    /**
     * 获取门店信息
     */
    public void getStoreInfo() {
        priceApi = RetrofitFactory.getErpInstance()
                                  .create(MakePriceApi.class);
        priceApi.getStoreInfo()
                .enqueue(new Callback<StandRespS<Store>>() {
                    @Override
                    public void onResponse(Call<StandRespS<Store>> call,
                                           Response<StandRespS<Store>> response) {
                        // Only success reaches the view; a server error or a network failure ends
                        // without any callback, and no context guard is applied.
                        ResponseError error = StandRespS.parseResponse(response);
                        if (error == null) {
                            priceView.onSuccessStore(response.body()
                                                             .getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<Store>> call, Throwable t) {

                    }
                });
    }

    /**
     * 根据vin码获取车型
     *
     * @param vin
     */
    public void getModleByVin(String vin) {
        priceApi = RetrofitFactory.getErpInstance()
                                  .create(MakePriceApi.class);
        // Sends the VIN exactly as given, with no local checks, and expects the matching car model
        // data back.
        priceApi.getModelByVin(vin)
                .enqueue(new Callback<StandRespS<PriceLibCarModelData>>() {
                    @Override
                    public void onResponse(Call<StandRespS<PriceLibCarModelData>> call,
                                           Response<StandRespS<PriceLibCarModelData>> response) {
                        // A server error calls onFailQueryVin but skips the error handler. A
                        // network failure calls onFailQueryVin and the handler, and only when a
                        // context exists.
                        ResponseError error = StandRespS.parseResponse(response);
                        if (error == null) {
                            priceView.onSuccessQueryVin(response.body()
                                                                .getData());
                        } else {
                            priceView.onFailQueryVin();
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<PriceLibCarModelData>> call, Throwable t) {
                        if (context == null) {
                            return;
                        }
                        priceView.onFailQueryVin();
                        PriceLibAppProxy.handlerHttpError(context, ResponseError.networkError());
                    }
                });

    }
}
