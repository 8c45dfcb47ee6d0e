/*
 * Sends buy-demand edits to the server through a repo and turns each reply into a success or
 * failure call on the view. Each of the three operations passes the repo an anonymous Retrofit
 * callback. The callback parses the response into a ResponseError and calls the matching view
 * method. Every callback first checks that the view is still attached, so once detachFromView has
 * cleared it, late replies are dropped. Transport failures become a generic network error, except
 * on cancelled calls, which report nothing.
 */
package com.lanvitor.fengche.crm.demand;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.crm.model.IntentionCar;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyBuyDemandPresenter implements ModifyBuyDemandContract.Presenter {

    /**
     * Cleared by detachFromView; every callback reads this field when the reply arrives rather
     * than capturing the view, so clearing it silences all pending requests.
     */
    private ModifyBuyDemandContract.View view;
    private ModifyBuyDemandContract.Repo repo;
    private String customerId;

    public ModifyBuyDemandPresenter(ModifyBuyDemandContract.View view, ModifyBuyDemandContract.Repo repo, String customerId) {
        this.view = view;
        this.repo = repo;
        this.customerId = customerId;
    }


    @Override
    public void modifyBuyCarDemand(BuyCarDemand buyCarDemand) {
        // The demand's own id is sent as the resource id alongside the full body, so the demand
        // passed in must already carry the id of an existing record.
        repo.modifyBuyCarDemand(buyCarDemand.getId(), buyCarDemand, new Callback<StandRespI<BuyCarDemand>>() {
            @Override
            public void onResponse(Call<StandRespI<BuyCarDemand>> call, Response<StandRespI<BuyCarDemand>> response) {
                if (view != null) {
                    // A null error is treated as success; any non-null error is handed to the view
                    // unchanged for display.
                    ResponseError error = StandRespI.parseResponse(response);
                    if (error == null){
                        view.modifyDemandSuccess();
                    } else {
                        view.modifyDemandFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<BuyCarDemand>> call, Throwable t) {
                if (view != null){
                    // A cancelled call also ends in onFailure, and it is returned from silently so
                    // that cancelling does not surface as a network error.
                    if (call.isCanceled()){
                        return;
                    }
                    view.modifyDemandFailed(ResponseError.networkError());
                }
            }
        });
    }

    @Override
    public void addIntentionCar(List<IntentionCar> intentionCars) {
            // The reply body is typed as Object and never read, so only whether the call succeeded
            // matters here.
            repo.addIntentionCar(intentionCars, new Callback<StandRespI<Object>>() {
                @Override
                public void onResponse(Call<StandRespI<Object>> call, Response<StandRespI<Object>> response) {
                    if (view != null){
                        ResponseError error = StandRespI.parseResponse(response);
                        if (error == null){
                            view.addIntentionCarSuccess();
                        } else {
                            view.addIntentionCarFailed(error);
                        }
                    }
                }

                @Override
                public void onFailure(Call<StandRespI<Object>> call, Throwable t) {
                    if (view != null){
                        if (call.isCanceled()){
                            return;
                        }
                        view.addIntentionCarFailed(ResponseError.networkError());
                    }
                }
            });
    }

    @Override
    public void addBuyCarDemand(BuyCarDemand buyCarDemand) {
        // Unlike modify, no id is passed separately, because the server creates the record.
        repo.addBuyCarDemand(buyCarDemand, new Callback<StandRespI<BuyCarDemand>>() {
            @Override
            public void onResponse(Call<StandRespI<BuyCarDemand>> call, Response<StandRespI<BuyCarDemand>> response) {
                if (view != null){
                    ResponseError error = StandRespI.parseResponse(response);
                    if (error == null){
                        view.addDemandSuccess();
                    } else {
                        view.addDemandFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<BuyCarDemand>> call, Throwable t) {
                if (view != null){
                    if (call.isCanceled()){
                        return;
                    }
                    view.addDemandFailed(ResponseError.networkError());
                }
            }
        });
    }

    @Override
    public void detachFromView() {
        // The view is cleared before cancelling, so any callback that still runs afterwards finds
        // it null and touches nothing.
        view = null;
        repo.cancel();
    }
}
