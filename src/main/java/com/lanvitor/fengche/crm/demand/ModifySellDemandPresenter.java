/*
 * Connects the sell-demand screen to its repo and maps each server reply to a view callback.
 * Create, update and delete each pass the repo a callback that checks the view is still attached.
 * The callback parses the response, then calls the matching success or failure method. Create and
 * update both report through the save callbacks. Transport failures become a generic network
 * error, unless the call was cancelled. detachFromView clears the view and cancels the repo's
 * calls.
 */
package com.lanvitor.fengche.crm.demand;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;
import com.lanvitor.fengche.crm.model.SellCarDemandVM;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifySellDemandPresenter implements ModifySellDemandContract.Presenter {
    /**
     * Nulled by detachFromView, and every callback re-reads it on arrival, so replies after detach
     * are ignored.
     */
    private ModifySellDemandContract.View view;
    private ModifySellDemandContract.Repo repo;

    public ModifySellDemandPresenter(ModifySellDemandContract.View view, ModifySellDemandContract.Repo repo) {
        this.view = view;
        this.repo = repo;
    }


    @Override
    public void createSellCarDemand(SellCarDemand demand) {
        // The created demand in the reply is not passed on; success only signals the view to
        // finish.
        repo.createSellCarDemand(demand, new Callback<StandRespI<SellCarDemandVM>>() {
            @Override
            public void onResponse(Call<StandRespI<SellCarDemandVM>> call, Response<StandRespI<SellCarDemandVM>> response) {
                if (view != null){
                    // A null error is treated as success; a non-null error goes to the view
                    // unchanged.
                    ResponseError error = StandRespI.parseResponse(response);
                    if (error == null){
                        view.saveDemandSuccess();
                    } else {
                        view.saveDemandFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<SellCarDemandVM>> call, Throwable t) {
                if (view != null){
                    // Cancellation also ends in onFailure, and returning here keeps it from being
                    // shown as a network error.
                    if (call.isCanceled()){
                        return;
                    }
                    view.saveDemandFailed(ResponseError.networkError());
                }
            }
        });
    }


    @Override
    public void updateSellCarDemand(String id, SellCarDemand demand) {
        // The id travels separately from the body, and the screen also copies it into the body
        // before calling.
        repo.updateSellCarDemand(id, demand, new Callback<StandRespI<Object>>() {
            @Override
            public void onResponse(Call<StandRespI<Object>> call, Response<StandRespI<Object>> response) {
                if (view != null){
                    ResponseError error = StandRespI.parseResponse(response);
                    if (error == null){
                        view.saveDemandSuccess();
                    } else {
                        view.saveDemandFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Object>> call, Throwable t) {
                if (view != null){
                    if (call.isCanceled()){
                        return;
                    }
                    view.saveDemandFailed(ResponseError.networkError());
                }
            }
        });
    }

    @Override
    public void deleteSellCarDemand(String id) {
        // Delete reports through its own callbacks, so the view can react differently than after a
        // save.
        repo.deleteSellCarDemand(id, new Callback<StandRespI<Object>>() {
            @Override
            public void onResponse(Call<StandRespI<Object>> call, Response<StandRespI<Object>> response) {
                if (view != null){
                    ResponseError error = StandRespI.parseResponse(response);
                    if (error == null){
                        view.deleteDemandSuccess();
                    } else {
                        view.deleteDemandFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Object>> call, Throwable t) {
                if (view != null){
                    if (call.isCanceled()){
                        return;
                    }
                    view.deleteDemandFailed(ResponseError.networkError());
                }
            }
        });
    }

    @Override
    public void detachFromView() {
        // Clearing the view before cancelling means any callback still delivered finds it null and
        // does nothing.
        view = null;
        repo.cancel();
    }
}
