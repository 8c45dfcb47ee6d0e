/*
 * Loads the separate data blocks of a price detail screen, one Retrofit request per block, and
 * hands each result to the screen that created the presenter. The constructor takes a Context that
 * must also implement IMakePriceDetail and IModels, because both views come from casting it. The
 * ERP, union and EPC service proxies are built up front, while the models service is built inside
 * getMatchModel. Each public method reads the codes it needs from a ChoiceParamsBean, enqueues one
 * call, and answers through a matching success or failure method on the view; on failure the view
 * is told first and a ResponseError then goes to PriceLibAppProxy.handlerHttpError. The requests
 * share only the context and the views, so callers may start them in any order and replies may
 * come back in any order.
 */
package com.lanvitor.fengche.lib.price.presenter;

import android.content.Context;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.interfaces.IMakePriceDetail;
import com.lanvitor.fengche.lib.price.interfaces.IModels;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.ModelMatch;
import com.lanvitor.fengche.lib.price.model.NewCarPriceVO;
import com.lanvitor.fengche.lib.price.model.WeiBaoModel;
import com.lanvitor.fengche.lib.price.model.carlist.SourceCarData;
import com.lanvitor.fengche.lib.price.model.detail.CustomerRequirementDetail;
import com.lanvitor.fengche.lib.price.model.detail.MyStoreCarRange;
import com.lanvitor.fengche.lib.price.model.detail.NewModelVO;
import com.lanvitor.fengche.lib.price.model.detail.PeerPrice;
import com.lanvitor.fengche.lib.price.model.detail.Plate;
import com.lanvitor.fengche.lib.price.model.detail.PlatformsPriceData;
import com.lanvitor.fengche.lib.price.model.detail.StatisticInfoBean;
import com.lanvitor.fengche.lib.price.model.detail.ValuateReportData;
import com.lanvitor.fengche.lib.price.service.EpcApi;
import com.lanvitor.fengche.lib.price.service.MakePriceDetailApi;
import com.lanvitor.fengche.lib.price.service.ModelsApi;
import com.lanvitor.fengche.lib.price.service.UnionApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MakePriceDetailPresenter {
    /**
     * Passed to the shared error handler and checked by most callbacks before they touch a view;
     * both view fields below are this same object cast to an interface.
     */
    private Context   context;
    private IMakePriceDetail detailView;
    private IModels      modelsView;

    /**
     * Built once in the constructor: detailApi from the ERP Retrofit instance, unionApi from the
     * union instance and epcApi from the EPC instance.
     */
    private MakePriceDetailApi detailApi;
    private UnionApi           unionApi;
    private EpcApi             epcApi;
    /**
     * Stays null until getMatchModel runs, which builds it from the ERP instance on every call.
     */
    private ModelsApi          modelsApi;

    /**
     * A context that does not implement both IMakePriceDetail and IModels fails here with a
     * ClassCastException, before any request is made.
     */
    public MakePriceDetailPresenter(Context context) {
        this.context = context;
        this.detailView = (IMakePriceDetail) context;
        this.modelsView = (IModels) context;
        detailApi = RetrofitFactory.getErpInstance()
                                   .create(MakePriceDetailApi.class);
        unionApi = RetrofitFactory.getUnionInstance()
                                  .create(UnionApi.class);
        epcApi = RetrofitFactory.getEpcInstance()
                                .create(EpcApi.class);
    }

    /**
     * 估值报告
     *
     * @param paramsBean
     */
    public void getValuateReportData(ChoiceParamsBean paramsBean) {
        // Asks for the valuation report for the chosen model, city, province, plate time and
        // mileage; the trailing false is the same fixed flag on every call.
        Call<StandRespS<List<ValuateReportData>>> call = detailApi.getValuateReportData(
                paramsBean.mModelCode, paramsBean.mCityCode, paramsBean.mProvinceCode,
                paramsBean.mPlateTime, paramsBean.mMile, false);
        // enqueue sends the request in the background, and Retrofit later calls exactly one of
        // onResponse or onFailure, on Android on the main thread.
        call.enqueue(new Callback<StandRespS<List<ValuateReportData>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<ValuateReportData>>> call,
                                   Response<StandRespS<List<ValuateReportData>>> response) {

                // A null error means the server call succeeded; any other value describes the
                // server's failure and is forwarded to the shared handler below.
                ResponseError error = StandRespS.parseResponse(response);
                // When no context is held the callback stops here, so neither the view nor the
                // error handler is called.
                if (context == null) {
                    return;
                }
                if (error == null) {
                    detailView.onSuccessValuateReport(response.body().getData());
                } else {
                    detailView.onFailedValuateReport();
                    PriceLibAppProxy.handlerHttpError(context, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<ValuateReportData>>> call, Throwable t) {
                if (context == null) {
                    return;
                }
                detailView.onFailedValuateReport();
                // A transport failure has no server error to forward, so a generic network error
                // is built for the handler.
                PriceLibAppProxy.handlerHttpError(context, ResponseError.networkError());
            }
        });
    }

    /**
     * 获取各平台价格
     *
     * @param paramsBean
     */
    public void getPlatformsPrice(ChoiceParamsBean paramsBean) {
        // Sends the same parameter set as the valuation report, but to the EPC service, and gets
        // back one PlatformsPriceData object instead of a list.
        Call<StandRespS<PlatformsPriceData>> call = epcApi.getPlatformsPrice(
                paramsBean.mModelCode, paramsBean.mCityCode, paramsBean.mProvinceCode,
                paramsBean.mPlateTime, paramsBean.mMile, false);
        call.enqueue(new Callback<StandRespS<PlatformsPriceData>>() {
            @Override
            public void onResponse(Call<StandRespS<PlatformsPriceData>> call,
                                   Response<StandRespS<PlatformsPriceData>> response) {

                ResponseError error = StandRespS.parseResponse(response);
                if (context == null) {
                    return;
                }
                if (error == null) {
                    detailView.onSuccessPlatformsPrice(response.body().getData());
                } else {
                    detailView.onFailedPlatformsPrice();
                    PriceLibAppProxy.handlerHttpError(context, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<PlatformsPriceData>> call, Throwable t) {
                if (context == null) {
                    return;
                }
                detailView.onFailedPlatformsPrice();
                PriceLibAppProxy.handlerHttpError(context, ResponseError.networkError());
            }
        });
    }

    /***
     * 获取平台交易记录
     * @param paramsBean
     */
    public void getPlateRecords(ChoiceParamsBean paramsBean, int pageNum) {
        // Fetches one page of platform transaction records filtered by brand, series, model codes,
        // colour, region and registration range; pageNum is passed through unchanged, so the
        // caller keeps track of paging.
        detailApi.getPlateRecords(
                paramsBean.mBrandCode, paramsBean.mSeriesCode, paramsBean.mModelCode,
                paramsBean.mModelCodes, paramsBean.mColorCode, paramsBean.mProvinceCode,
                paramsBean.mCityCode, paramsBean.mStrRegisterStart, paramsBean.mStrRegisterEnd,
                pageNum)
                 .enqueue(new Callback<StandRespS<List<Plate>>>() {
                     @Override
                     public void onResponse(Call<StandRespS<List<Plate>>> call,
                                            Response<StandRespS<List<Plate>>> response) {
                         ResponseError error = StandRespS.parseResponse(response);
                         if (context == null) {
                             return;
                         }
                         if (error == null) {
                             detailView.onSuccessPlatesRecords(response.body().getData());
                         } else {
                             // The flag tells the view why the request failed: false here for a
                             // server error, true in onFailure below for a network failure.
                             detailView.onFailPlatesRecords(false);
                             PriceLibAppProxy.handlerHttpError(context, error);
                         }
                     }

                     @Override
                     public void onFailure(Call<StandRespS<List<Plate>>> call, Throwable t) {
                         if (context == null) {
                             return;
                         }
                         detailView.onFailPlatesRecords(true);
                         PriceLibAppProxy.handlerHttpError(context,
                                 ResponseError.networkError());
                     }
                 });
    }

    /**
     * 获取统计信息
     *
     * @param paramsBean
     */
    public void getStaticInfos(ChoiceParamsBean paramsBean, boolean isPlate) {
        // isPlate picks which plate code is sent and also sets the type argument: isPlate true
        // sends mPlateCode with 0, isPlate false sends mPurCharsePlateCode with 1.
        String plate = isPlate ? paramsBean.mPlateCode : paramsBean.mPurCharsePlateCode;
        Call<StandRespS<StatisticInfoBean>> call = detailApi.getStaticInfos(paramsBean.mBrandCode,
                paramsBean.mSeriesCode, paramsBean.mModelCode, paramsBean.mMile,
                paramsBean.mModelCodes, paramsBean.mColorCode, paramsBean.mProvinceCode,
                paramsBean.mCityCode, plate, paramsBean.mStrRegisterStart,
                paramsBean.mStrRegisterEnd, paramsBean.mPlateTime, isPlate ? 0 : 1);
        call.enqueue(new Callback<StandRespS<StatisticInfoBean>>() {
            @Override
            public void onResponse(Call<StandRespS<StatisticInfoBean>> call,
                                   Response<StandRespS<StatisticInfoBean>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (context == null) {
                    return;
                }
                if (error == null) {
                    detailView.onSuccessStaticInfos(response.body().getData());
                } else {
                    // A server error notifies the view first and then goes to the shared handler.
                    detailView.onFailStaticInfos();
                    PriceLibAppProxy.handlerHttpError(context, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<StatisticInfoBean>> call, Throwable t) {
                if (context == null) {
                    return;
                }
                detailView.onFailStaticInfos();
                PriceLibAppProxy.handlerHttpError(context, ResponseError.networkError());
            }
        });
    }

    /**
     * 匹配在售车型
     *
     * @param paramsBean
     */
    public void matchOnSale(ChoiceParamsBean paramsBean) {
        // StandCallback hands unwrapped data to onSuccess and a ResponseError to onFailed, so this
        // method parses nothing itself.
        epcApi.matchOnSale(paramsBean.mModelCode)
              .enqueue(new StandCallback<NewModelVO>() {
                  @Override
                  protected void onSuccess(NewModelVO data) {
                      handleSuccess(data);
                  }

                  // Success goes through this helper, which holds the context guard; onFailed
                  // applies the same guard inline.
                  protected void handleSuccess(NewModelVO data) {
                      if (context != null) {
                          detailView.onSuccessMatchOnSale(data);
                      }
                  }

                  @Override
                  protected void onFailed(ResponseError error) {
                      if (context != null) {
                          detailView.onFailedMatchOnSale();
                          PriceLibAppProxy.handlerHttpError(context, error);
                      }
                  }
              });
    }

    /**
     * 获取同款新车价格
     *
     * @param paramsBean
     */
    public void getNewCarPrice(ChoiceParamsBean paramsBean) {
        // Brand, series and model come from the bean's getNew accessors rather than its raw code
        // fields, while city, province, colour and the registration range are read directly.
        epcApi.getNewCarPrice(paramsBean.mCityCode, paramsBean.mProvinceCode,
                paramsBean.getNewBrandCode(), paramsBean.getNewSeriesCode(),
                paramsBean.getNewModelCode(), paramsBean.mColorCode, paramsBean.mStrRegisterStart,
                paramsBean.mStrRegisterEnd)
              .enqueue(new StandCallback<List<NewCarPriceVO>>() {
                  @Override
                  protected void onSuccess(List<NewCarPriceVO> data) {
                      handleSuccess(data);
                  }

                  protected void handleSuccess(List<NewCarPriceVO> data) {
                      if (context != null) {
                          detailView.onSuccessNewPrice(data);
                      }
                  }

                  @Override
                  protected void onFailed(ResponseError error) {
                      if (context != null) {
                          detailView.onFailedNewPrice();
                          PriceLibAppProxy.handlerHttpError(context, error);
                      }
                  }
              });
    }

    /**
     * 查询我的车库
     *
     * @param paramsBean
     */
    public void getMyStoreCarList(ChoiceParamsBean paramsBean) {
        // Lists the store's own cars for the chosen brand and series; the last argument is always
        // 0 here.
        detailApi.getMyStoreCarList(paramsBean.mBrandCode, paramsBean.mSeriesCode,
                paramsBean.mStoreCode, 0)
                 .enqueue(new Callback<StandRespS<MyStoreCarRange>>() {
                     @Override
                     public void onResponse(Call<StandRespS<MyStoreCarRange>> call,
                                            Response<StandRespS<MyStoreCarRange>> response) {

                         ResponseError error = StandRespS.parseResponse(response);
                         if (context == null) {
                             return;
                         }
                         if (error == null) {
                             detailView.onSuccessMyStore(response.body().getData());
                         } else {
                             detailView.onFailMyStore();
                             PriceLibAppProxy.handlerHttpError(context, error);
                         }
                     }

                     @Override
                     public void onFailure(Call<StandRespS<MyStoreCarRange>> call, Throwable t) {
                         if (context == null) {
                             return;
                         }
                         detailView.onFailMyStore();
                         PriceLibAppProxy.handlerHttpError(context,
                                 ResponseError.networkError());
                     }
                 });
    }

    /**
     * 查询匹配车型
     */
    public void getMatchModel(ChoiceParamsBean paramsBean) {
        // The loading dialog is shown before the request is enqueued; the outcome reaches the
        // models view through onSuccess or onFailed.
        modelsView.showLoadingDialog();
        // The models service is created again on each call and stored in the field, replacing any
        // earlier instance.
        modelsApi = RetrofitFactory.getErpInstance()
                                   .create(ModelsApi.class);
        modelsApi.getModelMatch(paramsBean.mSeriesCode, paramsBean.mModelCode)
                 .enqueue(new Callback<StandRespS<List<ModelMatch>>>() {
                     @Override
                     public void onResponse(Call<StandRespS<List<ModelMatch>>> call,
                                            Response<StandRespS<List<ModelMatch>>> response) {
                         // Unlike the other callbacks here, onResponse has no context guard, so
                         // the models view is notified even when no context is held.
                         ResponseError error = StandRespS.parseResponse(response);
                         if (error == null) {
                             List<ModelMatch> result = response.body()
                                                               .getData();
                             // A successful reply with a null or empty list is treated as a
                             // failure, so onSuccess only ever receives at least one match; an
                             // empty list, for example, calls onFailed.
                             if (result != null && result.size() > 0) {
                                 modelsView.onSuccess(result);
                             } else {
                                 modelsView.onFailed();
                                 PriceLibAppProxy.handlerHttpError(context, error);
                             }
                         } else {
                             // Server errors notify the models view and then go to the error handler.
                             modelsView.onFailed();
                             PriceLibAppProxy.handlerHttpError(context, error);
                         }
                     }

                     @Override
                     public void onFailure(Call<StandRespS<List<ModelMatch>>> call, Throwable t) {
                         if (context == null) {
                             return;
                         }
                         modelsView.onFailed();
                         PriceLibAppProxy.handlerHttpError(context,
                                 ResponseError.networkError());
                     }
                 });
    }

    /**
     * 获取同款车价格区间
     */
    public void getPeerPriceInfo(ChoiceParamsBean paramsBean) {
        // Asks for the price range of the same car using the model code, its related model codes,
        // the series and the region; the trailing false is a fixed flag.
        detailApi.getPeerPrice(paramsBean.mModelCode, paramsBean.mModelCodes, paramsBean.mSeriesCode,
                paramsBean.mProvinceCode, paramsBean.mCityCode, false)
                 .enqueue(new Callback<StandRespS<PeerPrice>>() {
                     @Override
                     public void onResponse(Call<StandRespS<PeerPrice>> call,
                                            Response<StandRespS<PeerPrice>> response) {
                         ResponseError error = StandRespS.parseResponse(response);
                         if (context == null) {
                             return;
                         }
                         if (error == null) {
                             detailView.onSuccessPeerPrice(response.body().getData());
                         } else {
                             detailView.onFailedPeerPrice();
                             PriceLibAppProxy.handlerHttpError(context, error);
                         }
                     }

                     @Override
                     public void onFailure(Call<StandRespS<PeerPrice>> call, Throwable t) {
                         if (context == null) {
                             return;
                         }
                         detailView.onFailedPeerPrice();
                         PriceLibAppProxy.handlerHttpError(context,
                                 ResponseError.networkError());
                     }
                 });
    }

    /**
     * 查询某车平台车辆
     *
     * @param paramsBean
     * @param modelCode
     */
    public void getSamePriceCarsList(ChoiceParamsBean paramsBean, String modelCode) {
        // Queries similar cars by the given model code alone, sending empty brand and series codes
        // and the value 2; getSeriesCarsList uses the same endpoint with brand and series filled,
        // an empty model code and 1.
        unionApi.getSimilarityCars("", "", modelCode, 2)
                .enqueue(new Callback<StandRespS<SourceCarData>>() {
                    @Override
                    public void onResponse(Call<StandRespS<SourceCarData>> call,
                                           Response<StandRespS<SourceCarData>> response) {

                        ResponseError error = StandRespS.parseResponse(response);
                        if (context == null) {
                            return;
                        }
                        if (error == null) {
                            // Both similar-car queries return SourceCarData, but each reports
                            // through its own pair of view methods, so the view can tell the two
                            // results apart.
                            detailView.onSuccessSamePriceCars(response.body().getData());
                        } else {
                            detailView.onFailedSamePriceCars();
                            PriceLibAppProxy.handlerHttpError(context, error);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<SourceCarData>> call, Throwable t) {
                        if (context == null) {
                            return;
                        }
                        detailView.onFailedSamePriceCars();
                        PriceLibAppProxy.handlerHttpError(context, ResponseError.networkError());
                    }
                });
    }

    /**
     * 查询某系列车辆
     *
     * @param paramsBean
     */
    public void getSeriesCarsList(ChoiceParamsBean paramsBean) {
        // Queries similar cars by brand and series with an empty model code and the value 1, and
        // reports to the series callbacks rather than the same-price ones.
        unionApi.getSimilarityCars(paramsBean.mBrandCode, paramsBean.mSeriesCode, "", 1).enqueue(new Callback<StandRespS<SourceCarData>>() {
            @Override
            public void onResponse(Call<StandRespS<SourceCarData>> call,
                                   Response<StandRespS<SourceCarData>> response) {

                ResponseError error = StandRespS.parseResponse(response);
                if (context == null) {
                    return;
                }
                if (error == null) {
                    detailView.onSuccessSeriesCars(response.body().getData());
                } else {
                    detailView.onFailedSeriesCars();
                    PriceLibAppProxy.handlerHttpError(context, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<SourceCarData>> call, Throwable t) {
                if (context == null) {
                    return;
                }
                detailView.onFailedSeriesCars();
                PriceLibAppProxy.handlerHttpError(context, ResponseError.networkError());
            }
        });
    }

    /**
     * 查询客户需求
     *
     * @param paramsBean
     */
    public void getCustomerInfo(ChoiceParamsBean paramsBean) {
        // Asks for the store's customer requirements scoped by the literal "series" and the chosen
        // series code, with the fixed values 1 and 10 and a false flag.
        detailApi.getCustomerRequirementDetail(paramsBean.mStoreCode, "series",
                paramsBean.mSeriesCode, 1, 10, false)
                 .enqueue(new Callback<StandRespS<CustomerRequirementDetail>>() {
                     @Override
                     public void onResponse(Call<StandRespS<CustomerRequirementDetail>> call,
                                            Response<StandRespS<CustomerRequirementDetail>>
                                                    response) {
                         ResponseError error = StandRespS.parseResponse(response);
                         if (context == null) {
                             return;
                         }
                         if (error == null) {
                             detailView.onSuccessCustomerInfo(response.body().getData());
                         } else {
                             detailView.onFailedCustomerInfo();
                             PriceLibAppProxy.handlerHttpError(context, error);
                         }
                     }

                     @Override
                     public void onFailure(Call<StandRespS<CustomerRequirementDetail>> call,
                                           Throwable t) {
                         if (context == null) {
                             return;
                         }
                         detailView.onFailedCustomerInfo();
                         PriceLibAppProxy.handlerHttpError(context, ResponseError.networkError());
                     }
                 });
    }

    /**
     * 获取维保车况
     *
     * @param priceParamsBean
     */
    public void getMaintenanceInfo(ChoiceParamsBean priceParamsBean) {
        // Looks up maintenance records by the VIN and car id in the bean; the first argument is
        // always sent as an empty string.
        detailApi.getMaintenanceInfo("", priceParamsBean.mVinCode, priceParamsBean.mCarId)
                 .enqueue(new Callback<StandRespS<WeiBaoModel>>() {
                     @Override
                     public void onResponse(Call<StandRespS<WeiBaoModel>> call,
                                            Response<StandRespS<WeiBaoModel>> response) {
                         ResponseError error = StandRespS.parseResponse(response);
                         if (context == null) {
                             return;
                         }
                         if (error == null) {
                             detailView.onSuccessWeiBao(response.body().getData());
                         } else {
                             detailView.onFailedWeiBao();
                             PriceLibAppProxy.handlerHttpError(context, error);
                         }
                     }

                     @Override
                     public void onFailure(Call<StandRespS<WeiBaoModel>> call, Throwable t) {
                         if (context == null) {
                             return;
                         }
                         detailView.onFailedWeiBao();
                         PriceLibAppProxy.handlerHttpError(context, ResponseError.networkError());
                     }
                 });
    }
}
