/*
 * Drives the customer detail screen: each request method forwards one call to the repo with an
 * anonymous callback that turns the result into a call on the view. The customer id given at
 * construction is used for loading, reassigning, deleting and logging follow-ups. All callbacks
 * share the view field, which detachFromView sets to null, and each callback that reports to the
 * view checks it first, so results that arrive after detach are dropped. Two callback styles
 * appear: plain Retrofit Callbacks that parse the response themselves, and StandCallbacks that
 * already split success from failure.
 */
package com.lanvitor.fengche.crm.customer;

import com.lanvitor.fengche.crm.model.CustomerDetailVM;
import com.lanvitor.fengche.crm.model.CustomerValidateResult;
import com.lanvitor.fengche.crm.model.TrackView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CustomerInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerInfoPresenter implements CustomerInfoContract.Presenter {
    /**
     * Fixed for the presenter's whole life; every customer-scoped request reuses it.
     */
    private String customerId;
    /**
     * Callbacks read this field when they run, not when the request was made, so a detach in
     * between silences them.
     */
    private CustomerInfoContract.View view;
    private CustomerInfoContract.Repo repo;

    public CustomerInfoPresenter(String customerId, CustomerInfoContract.View view, CustomerInfoContract.Repo repo) {
        this.customerId = customerId;
        this.view = view;
        this.repo = repo;
    }


    @Override
    public void loadCustomerInfo() {
        repo.loadCustomerInfo(customerId, new Callback<StandRespS<CustomerDetailVM>>() {
            @Override
            public void onResponse(Call<StandRespS<CustomerDetailVM>> call, Response<StandRespS<CustomerDetailVM>> response) {
                if (view != null) {
                    // A null result from parseResponse marks success, and only then is the body
                    // read, so a failed reply never reaches getData.
                    ResponseError responseError = StandRespS.parseResponse(response);
                    if (responseError == null) {
                        CustomerDetailVM customerDetailVM = response.body().getData();
                        view.refreshCustomerInfo(customerDetailVM);
                    } else {
                        view.refreshCustomerInfoFail(responseError);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CustomerDetailVM>> call, Throwable t) {
                // Retrofit also delivers cancelled calls to onFailure, and the isCanceled check
                // keeps a cancel from being shown as a network error.
                if (view != null && !call.isCanceled()) {
                    // Any Throwable, whatever its kind, is reported to the view as the same
                    // generic network error.
                    view.refreshCustomerInfoFail(ResponseError.networkError());
                }
            }
        });
    }

    @Override
    public void changeBelongSale(final String changeSaleId, final String salerName) {
        repo.changeBelongSales(customerId, changeSaleId, new Callback<StandRespI<Object>>() {
            @Override
            public void onResponse(Call<StandRespI<Object>> call, Response<StandRespI<Object>> response) {
                if (view != null) {
                    ResponseError responseError = StandRespI.parseResponse(response);
                    if (responseError == null) {
                        view.changeBelongSaleSuccess(changeSaleId, salerName);
                    } else {
                        view.changeBelongSaleFailed(responseError, changeSaleId);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Object>> call, Throwable t) {
                if (view != null && !call.isCanceled()) {
                    view.changeBelongSaleFailed(ResponseError.networkError(), changeSaleId);
                }
            }
        });
    }

    @Override
    public void loadTrackView(String userId, String lastTrackTime, final int pageSize, final int page, final int sort) {
        repo.loadUserRoad(userId, pageSize, lastTrackTime, page, sort, new StandCallback<List<TrackView>>() {
            @Override
            protected void onSuccess(List<TrackView> data) {
                handleTrackViews(data);

            }

            // A plain helper inside the anonymous callback, reached only through onSuccess.
            protected void handleTrackViews(List<TrackView> trackViews) {
                if (view != null) {
                    view.loadUserRoadSuccess(trackViews, page);
                }
            }

            @Override
            protected void onFailed(ResponseError responseError) {
                // Every failure reaches the view with the error that was passed in.
                if (view != null) {
                    view.loadUserRoadFailed(responseError, page);
                }
            }
        });
    }

    @Override
    public void deleteCustomer() {
        repo.deleteCustomer(customerId, new Callback<StandRespI<String>>() {
            @Override
            public void onResponse(Call<StandRespI<String>> call, Response<StandRespI<String>> response) {
                if (view != null) {
                    ResponseError responseError = StandRespI.parseResponse(response);
                    if (responseError == null) {
                        view.deleteCustomerSuccess();
                    } else {
                        view.deleteCustomerFailed(responseError);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<String>> call, Throwable t) {
                if (view != null && !call.isCanceled()) {
                    view.deleteCustomerFailed(ResponseError.networkError());
                }
            }
        });
    }

    @Override
    public void createFollowLog(String content) {
        repo.createFollowLog(customerId, content, new Callback<StandRespI<String>>() {
            @Override
            public void onResponse(Call<StandRespI<String>> call, Response<StandRespI<String>> response) {

            }

            @Override
            public void onFailure(Call<StandRespI<String>> call, Throwable t) {

            }
        });
    }

    @Override
    public void addReply(final int position, String trackId, final String replay) {
        repo.addReply(trackId, replay, new StandCallback<String>() {
            @Override
            protected void onSuccess(String data) {
                handleReplyResult(data);
            }

            protected void handleReplyResult(String s) {
                if (view != null) {
                    view.addReplySuccess(position, replay);
                }
            }

            @Override
            protected void onFailed(ResponseError responseError) {
                if (view != null) {
                    view.addReplyFailed(responseError);
                }
            }
        });
    }

    @Override
    public void addPhone(final String phone, String orderId, final CustomerInfo customerInfo) {
        repo.addPhoneInfo(phone, orderId, new StandCallback<CustomerValidateResult>() {
            @Override
            protected void onSuccess(CustomerValidateResult data) {
                handleValidateResult(data);
            }

            protected void handleValidateResult(CustomerValidateResult customerValidateResult) {
                if (view != null) {
                    view.addPhoneSuccess(customerValidateResult, phone, customerInfo);
                }
            }

            @Override
            protected void onFailed(ResponseError responseError) {
                if (view != null) {
                    view.addPhoneFail(responseError);
                }
            }
        });
    }

    @Override
    public void detachFromView() {
        view = null;
        repo.cancel();
    }
}
