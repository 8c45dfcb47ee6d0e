/*
 * Bridges the car booking screen to the order, settings, audit and customer services. Each public
 * method fires one asynchronous Retrofit call and reports the outcome through a matching success
 * or failed method on the view. The order and customer services are built once in the constructor,
 * while the settings and audit services are created on each call. Every callback first checks the
 * shared view field, which detachView clears, so a reply that arrives after the screen is gone is
 * dropped. The four order submissions share one parameter map built by makeUpRequestParams.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.base.model.CustomizedFields;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.fcorderlibrary.FcOrderRouterUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.OrderRetrofitFactory;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.AuditApi;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.CustomerAppApi;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.OrderApiService;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.SettingApi;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CustomerBriefInfo;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarBookingPresenter implements CarBookingContract.Presenter {

    /**
     * Set to null by detachView; every callback reads it first, so replies that land after detach
     * do nothing.
     */
    private CarBookingContract.View view;
    private OrderApiService orderApi;
    private CustomerAppApi crmApi;

    CarBookingPresenter(CarBookingContract.View view) {
        this.view = view;

        // Built once here and reused by the order-detail call and all submit calls; the customer
        // service below serves only the phone lookup.
        orderApi = OrderRetrofitFactory.getOrderInstance().create(OrderApiService.class);
        crmApi = OrderRetrofitFactory.getCrmInstance().create(CustomerAppApi.class);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getCustomizedFields() {

        // Created on each call from the settings factory rather than held in a field.
        SettingApi settingApi = OrderRetrofitFactory.getSettingsInstance().create(SettingApi.class);

        // Requests only the fields of the rebatePolicy group.
        settingApi.getCustomizedFields("rebatePolicy").enqueue(new Callback<StandRespS<List<CustomizedFields>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<CustomizedFields>>> call, Response<StandRespS<List<CustomizedFields>>> response) {
                // Callbacks run after the request completes, possibly after detachView, so a null
                // view means the screen is gone and the reply is ignored.
                if(view == null) return;

                // A null error means the reply passed parseResponse's checks, so the body is read;
                // any non-null error goes to the failure path unchanged.
                ResponseError error = StandRespS.parseResponse(response);

                if(error == null){
                    List<CustomizedFields> customizedFieldsList = response.body().getData();
                    view.getCustomizedFieldsSuccess(customizedFieldsList);
                }else {
                    view.getCustomizedFieldsFailed(error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<CustomizedFields>>> call, Throwable t) {
                if(view == null) return;

                // Any transport exception, whatever its type, is reported to the view as the same
                // generic network error.
                view.getCustomizedFieldsFailed(ResponseError.networkError());
            }
        });
    }

    @Override
    public void getOrderDetailByCarId(String carId, String action) {

        orderApi.getOrderDetailByCarId(carId, action).enqueue(new Callback<StandRespS<SaleOrderDetail>>() {
            @Override
            public void onResponse(Call<StandRespS<SaleOrderDetail>> call, Response<StandRespS<SaleOrderDetail>> response) {
                if(view == null) return;

                ResponseError error = StandRespS.parseResponse(response);
                if(error == null){
                    SaleOrderDetail orderDetail = response.body().getData();
                    view.getOrderDetailByCarIdSuccess(orderDetail);
                }else{
                    view.getOrderDetailByCarIdFailed(error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<SaleOrderDetail>> call, Throwable t) {
                if(view == null) return;
                view.getOrderDetailByCarIdFailed(ResponseError.networkError());

            }
        });
    }

    /**
     * Packs the four submit fields into one map. For example, with extendParamList empty or null
     * the map holds three keys, and with a non-empty value it gains a fourth under
     * orderExtendParamList. The first three are always put, even when null, which HashMap allows.
     */
    public Map<String, String> makeUpRequestParams(String orderVO, String resources, String rebateList, String extendParamList) {

        Map<String, String> map = new HashMap<>();

        map.put("orderVO", orderVO);
        map.put("resources", resources);
        map.put("rebateList", rebateList);
        if(!TextUtils.isEmpty(extendParamList))
            map.put("orderExtendParamList", extendParamList);

        return map;
    }

    @Override
    public void queryAuditStatus(String carId, String type, String action) {

        // Created per call, like the settings service, instead of being kept in a field.
        AuditApi auditApi = OrderRetrofitFactory.getAuditInstance().create(AuditApi.class);

        auditApi.queryAuditStatus(carId, type, action).enqueue(new Callback<StandRespS<Integer>>() {
            @Override
            public void onResponse(Call<StandRespS<Integer>> call, Response<StandRespS<Integer>> response) {
                if(view == null)return;
                ResponseError error = StandRespS.parseResponse(response);
                if(error == null){
                    // The integer status from the body is passed straight to the view without
                    // being interpreted here.
                    view.queryAuditStatusSuccess(response.body().getData());
                } else {
                    view.queryAuditStatusFailed(error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Integer>> call, Throwable t) {
                if(view == null) return;
                view.queryAuditStatusFailed(ResponseError.networkError());
            }
        });
    }

    @Override
    public void submitEditOrder(String orderVO, String resources, String rebateList, String extendParamList) {

        // An edit success carries no payload, so the view is told only that it succeeded.
        orderApi.editOrder(makeUpRequestParams(orderVO, resources, rebateList, extendParamList)).enqueue(new Callback<StandRespS<Object>>() {
            @Override
            public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                if(view == null) return;

                ResponseError error = StandRespS.parseResponse(response);

                if(error == null){
                    view.submitEditOrderSuccess();
                }else{
                    view.submitEditOrderFailed(error);

                }

            }

            @Override
            public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                if(view == null) return;
                view.submitEditOrderFailed(ResponseError.networkError());
            }
        });

    }

    @Override
    public void submitReserver(String orderVO, String resources, String rebateList, String extendParamList) {

        // On success, the Long returned in the body is handed to the view after a success toast.
        orderApi.reserver(makeUpRequestParams(orderVO, resources, rebateList, extendParamList)).enqueue(new Callback<StandRespS<Long>>() {
            @Override
            public void onResponse(Call<StandRespS<Long>> call, Response<StandRespS<Long>> response) {
                if(view == null) return;

                ResponseError error = StandRespS.parseResponse(response);
                if(error == null){
                    // The toast is shown only on success, and only on the reserve and sold paths;
                    // the change-reserve-to-sold path shows none.
                    BasicToast.toast("下单成功");
                    view.submitReserverSuccess(response.body().getData());
                }else {
                    view.submitReserverFailed(error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Long>> call, Throwable t) {
                if(view == null) return;
                view.submitReserverFailed(ResponseError.networkError());
            }
        });
    }

    @Override
    public void submitSold(String orderVO, String resources, String rebateList, String extendParamList) {
        orderApi.sold(makeUpRequestParams(orderVO, resources, rebateList, extendParamList)).enqueue(new Callback<StandRespS<Long>>() {
            @Override
            public void onResponse(Call<StandRespS<Long>> call, Response<StandRespS<Long>> response) {
                if(view == null) return;

                ResponseError error = StandRespS.parseResponse(response);
                if(error == null){
                    BasicToast.toast("下单成功");
                    view.submitSoldSuccess(response.body().getData());
                }else {
                    view.submitSoldFailed(error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Long>> call, Throwable t) {
                if(view == null) return;
                view.submitSoldFailed(ResponseError.networkError());
            }
        });
    }

    @Override
    public void submitChangeReserveToSold(String orderVO, String resources, String rebateList, String extendParamList) {
        // Uses the same parameter map and result handling as submitSold, except that no toast is
        // shown on success.
        orderApi.changeReserveToSold(makeUpRequestParams(orderVO, resources, rebateList, extendParamList)).enqueue(new Callback<StandRespS<Long>>() {
            @Override
            public void onResponse(Call<StandRespS<Long>> call, Response<StandRespS<Long>> response) {
                if(view == null) return;
                ResponseError error = StandRespS.parseResponse(response);
                if(error == null){
                    view.submitChangeReserveToSoldSuccess(response.body().getData());
                }else{
                    view.submitChangeReserverToSoldFailed(error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Long>> call, Throwable t) {
                if(view == null) return;
                view.submitChangeReserverToSoldFailed(ResponseError.networkError());
            }
        });
    }

    @Override
    public void getUserByPhone(String phoneNum, String isCrm) {
        // Searches by phone number within the store taken from the current user info.
        crmApi.searchCustomer(phoneNum, FcOrderRouterUtil.getUserInfo().getStore()).enqueue(new Callback<StandRespI<CustomerBriefInfo>>() {
            @Override
            public void onResponse(Call<StandRespI<CustomerBriefInfo>> call, Response<StandRespI<CustomerBriefInfo>> response) {
                if(view == null) return;

                // This service wraps its replies in StandRespI, so that type's own parseResponse
                // decides success.
                ResponseError error = StandRespI.parseResponse(response);

                if(error == null){
                    CustomerBriefInfo customerBriefInfo = response.body().getData();
                    view.getUserByPhoneSuccess(customerBriefInfo);
                }else{
                    view.getUserByPhoneFailed(error);
                }

            }

            @Override
            public void onFailure(Call<StandRespI<CustomerBriefInfo>> call, Throwable t) {
                if(view == null) return;
                view.getUserByPhoneFailed(ResponseError.networkError());
            }
        });
    }
}
