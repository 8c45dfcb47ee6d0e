package com.lanvitor.fengche.crm.createcustomer;

import com.lanvitor.fengche.crm.model.CompleteCustomerInfo;
import com.lanvitor.fengche.crm.service.ContractImportApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDetail;

import java.util.List;

import retrofit2.Call;

/**
 * Sends the completed details of the imported customers in one request and tells the page how it
 * went; after detachView an answer is dropped and the request is cancelled.
 */
public class CompleteCustomerInfoPresenter {

    private CompleteCustomerInfoActivity view;
    private Call<?> call;

    public CompleteCustomerInfoPresenter(CompleteCustomerInfoActivity view) {
        this.view = view;
    }

    public void uploadCustomerInfo(List<CustomerDetail> details) {
        CompleteCustomerInfo info = new CompleteCustomerInfo();
        info.setCupids(details);
        ContractImportApi api = RetrofitFactory.getCrmInstance().create(ContractImportApi.class);
        Call<com.lanvitor.fengche.lib.base.retrofit.StandResp<CompleteCustomerInfo>> upload = api.uploadCompleteCustomerInfo(info);
        call = upload;
        upload.enqueue(new StandCallback<CompleteCustomerInfo>() {
            @Override
            protected void onSuccess(CompleteCustomerInfo data) {
                if (view != null) {
                    view.uploadCustomerInfoSuccess();
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (view != null) {
                    view.uploadCustomerInfoFailed(error);
                }
            }
        });
    }

    public void detachView() {
        view = null;
        if (call != null) {
            call.cancel();
        }
    }
}
