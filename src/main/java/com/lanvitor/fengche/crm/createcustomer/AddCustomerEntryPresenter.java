/*
 * Forwards a phone-and-name existence check to the repo and maps the Retrofit outcome onto the
 * view. A parsed success yields the customer id, while a parsed error or a network failure yields
 * verifyFailed. detachFromView clears the view reference, and both callbacks check it first so no
 * result reaches a detached view.
 */
package com.lanvitor.fengche.crm.createcustomer;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBriefInfo;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCustomerEntryPresenter implements AddCustomerEntryContract.Presenter{

    private AddCustomerEntryContract.View view;
    private AddCustomerEntryContract.Repo repo;

    public AddCustomerEntryPresenter(AddCustomerEntryContract.View view, AddCustomerEntryContract.Repo repo) {
        this.view = view;
        this.repo = repo;
    }


    @Override
    public void verifyCustomerExist(String phoneNum, String customerName) {
        repo.verifyCustomerExist(phoneNum, customerName, new Callback<StandRespI<CustomerBriefInfo>>() {
            @Override
            public void onResponse(Call<StandRespI<CustomerBriefInfo>> call, Response<StandRespI<CustomerBriefInfo>> response) {
                if(view != null) {
                    // A null result from parseResponse is taken as success, and only on that path
                    // is the body read, so the body and its data must be present there.
                    ResponseError error = StandRespI.parseResponse(response);
                    if(error == null) {
                        CustomerBriefInfo drainModel =  response.body().getData();
                        view.verifySuccess(drainModel.getId());
                    } else {
                        view.verifyFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<CustomerBriefInfo>> call, Throwable t) {
                // Failures of cancelled calls are dropped instead of being shown to the user as
                // network errors.
                if(view != null && !call.isCanceled()) {
                    view.verifyFailed(ResponseError.networkError());
                }
            }
        });
    }

    @Override
    public void detachFromView() {
        // The view is nulled before cancelling, so any callback still arriving finds no view and
        // does nothing.
        this.view = null;
        this.repo.cancel();
    }
}
