/*
 * Performs the customer detail requests over Retrofit. Each method builds a Call from one of two
 * API interfaces and passes it, with the caller's callback, to enqueueCall from BaseRepoImpl under
 * a string tag. Customer records, reassignment, follow-up logs and phone validation go through
 * CustomerAppApi; tracks and replies go through CustomerExtsApi. Results are not inspected here;
 * they go straight to the callback.
 */
package com.lanvitor.fengche.crm.customer;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.crm.model.CustomerDetailVM;
import com.lanvitor.fengche.crm.model.CustomerValidateResult;
import com.lanvitor.fengche.crm.model.ReplyRequestBody;
import com.lanvitor.fengche.crm.model.TrackView;
import com.lanvitor.fengche.crm.service.CustomerAppApi;
import com.lanvitor.fengche.crm.service.CustomerExtsApi;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class CustomerInfoRepoImpl extends BaseRepoImpl implements CustomerInfoContract.Repo {

    /**
     * Either built from the CRM Retrofit instance or handed in through the second constructor.
     */
    private CustomerAppApi customerAppApi;
    private CustomerExtsApi customerExtsApi;

    /**
     * Both API objects are created from the same CRM Retrofit instance.
     */
    public CustomerInfoRepoImpl() {
        customerAppApi = RetrofitFactory.getCrmInstance().create(CustomerAppApi.class);
        customerExtsApi = RetrofitFactory.getCrmInstance().create(CustomerExtsApi.class);
    }

    /**
     * Lets a caller supply ready-made API objects instead of building them from the Retrofit
     * factory.
     */
    public CustomerInfoRepoImpl(CustomerAppApi customerAppApi, CustomerExtsApi customerExtsApi) {
        this.customerAppApi = customerAppApi;
        this.customerExtsApi = customerExtsApi;
    }

    @Override
    public void loadCustomerInfo(String customerId, Callback<StandRespS<CustomerDetailVM>> callback) {
        Call<StandRespS<CustomerDetailVM>> call = customerAppApi.getCustomerInfo(customerId);
        enqueueCall("loadCustomerInfo", call, callback);
    }

    @Override
    public void changeBelongSales(String customerId, String changeSaleId, Callback<StandRespI<Object>> callback) {
        Call<StandRespI<Object>> call = customerAppApi.changeBelongSales(customerId, changeSaleId);
        enqueueCall("changeBelongSales", call, callback);
    }

    @Override
    public void loadUserRoad(String userId, int sort, String lastTrackTime, int pageSize, int page, StandCallback<List<TrackView>> standCallback) {
        // Tagged "loadTrackView" instead of after this method's name. Arguments reach the API in
        // the same order this method receives them.
        enqueueCall("loadTrackView", customerExtsApi.getCustomerTracks(userId, sort, lastTrackTime, pageSize, page), standCallback);
    }

    @Override
    public void deleteCustomer(String customerId, Callback<StandRespI<String>> callback) {
        Call<StandRespI<String>> call = customerAppApi.deleteCustomer(customerId);
        enqueueCall("deleteCustomer", call, callback);
    }

    @Override
    public void createFollowLog(String customerId, String content, Callback<StandRespI<String>> callback) {
        Call<StandRespI<String>> call = customerAppApi.createFollowLog(customerId, content);
        enqueueCall("createFollowLog", call, callback);
    }

    @Override
    public void addReply(String trackId, String replay, StandCallback<String> callback) {
        // The reply text and the track id travel together in one request body object, not as
        // separate parameters.
        ReplyRequestBody body = new ReplyRequestBody();
        body.setContent(replay);
        body.setTrackId(trackId);
        enqueueCall("addReply", customerExtsApi.addReply(body), callback);
    }

    @Override
    public void addPhoneInfo(String phone, String orderId, StandCallback<CustomerValidateResult> callback) {
        // Tagged "addPhone"; the third argument of validateOrderPhone is always null here.
        enqueueCall("addPhone", customerAppApi.validateOrderPhone(phone, orderId, null), callback);
    }
}
