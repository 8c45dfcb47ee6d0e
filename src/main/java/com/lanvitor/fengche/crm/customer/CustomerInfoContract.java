/*
 * Declares the three roles of the customer detail screen and how results travel between them. The
 * presenter takes user actions and asks the repo for network calls, passing either a Retrofit
 * Callback or a StandCallback. It then reports each outcome back to the view through a matching
 * success or failure method, so data flows from repo to presenter to view.
 */
package com.lanvitor.fengche.crm.customer;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.crm.model.CustomerDetailVM;
import com.lanvitor.fengche.crm.model.CustomerValidateResult;
import com.lanvitor.fengche.crm.model.TrackView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CustomerInfo;

import java.util.List;

import retrofit2.Callback;

public interface CustomerInfoContract {

    /**
     * Methods come in success and failure pairs, and the failure side always carries a
     * ResponseError. Some failures also pass back the sales id or page that was requested, so the
     * view can tell which request failed.
     */
    interface View extends BaseView<Presenter> {

        void refreshCustomerInfo(CustomerDetailVM customerDetailVM);

        void refreshCustomerInfoFail(ResponseError responseError);

        void changeBelongSaleSuccess(String changeId, String changeName);

        void changeBelongSaleFailed(ResponseError responseError, String changeId);

        /**
         * The page number is passed back with both the data and the error, so the view knows which
         * page a result belongs to.
         */
        void loadUserRoadSuccess(List<TrackView> data, int page);

        void loadUserRoadFailed(ResponseError responseError, int page);

        void deleteCustomerSuccess();

        void deleteCustomerFailed(ResponseError responseError);

        void addReplySuccess(int position, String replay);

        void addReplyFailed(ResponseError e);

        /**
         * The phone and CustomerInfo that were sent come back together with the validation result,
         * so the view does not have to keep them itself.
         */
        void addPhoneSuccess(CustomerValidateResult customerValidateResult, String phone, CustomerInfo customerInfo);

        void addPhoneFail(ResponseError e);

    }

    interface Presenter extends BasePresenter{

        void loadCustomerInfo();

        void changeBelongSale(String id, String name);

        void loadTrackView(String belongsTo, String lastTrackTime, int pageSize, int page, int sort);

        void deleteCustomer();

        /**
         * No View method matches this request, so the view is never told how a follow-up log
         * request ended.
         */
        void createFollowLog(String content);

        void addReply(int position, String trackId, String replay);

        void addPhone(String phone, String orderId, CustomerInfo customerInfo);
    }

    /**
     * Unlike the presenter, repo methods take the customer, user or track id explicitly, and hand
     * raw results to the callback they are given.
     */
    interface Repo extends BaseRepo {

        void loadCustomerInfo(String customerId, Callback<StandRespS<CustomerDetailVM>> callback);

        void changeBelongSales(String customerId, String changeSaleId, Callback<StandRespI<Object>> callback);

        void loadUserRoad(String userId, int sort, String lastTrackTime, int pageSize, int page, StandCallback<List<TrackView>> standCallback);

        void deleteCustomer(String customerId, Callback<StandRespI<String>> callback);

        void createFollowLog(String customerId, String content, Callback<StandRespI<String>> callback);

        void addReply(String trackId, String replay, StandCallback<String> callback);

        void addPhoneInfo(String phone, String orderId, StandCallback<CustomerValidateResult> callback);
    }
}
