/*
 * Turns view requests into repository calls and maps each Retrofit result to exactly one success
 * or failure callback on the view. Each request passes an anonymous callback that captures the
 * page number or car id, so the view learns which request finished. The view reference is the
 * shared state: detachFromView nulls it and cancels pending calls, and every callback checks it
 * first, so nothing reaches a view that is gone.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.mvp.Intentioncar;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCar;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Page;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntentionCarPresenter implements IntentionCarContract.Presenter {

    private IntentionCarContract.View view;
    private IntentionCarContract.Repo repo;

    /**
     * Fixed at construction; every page load is for this one customer.
     */
    private String customerId;
    public IntentionCarPresenter(IntentionCarContract.View view, IntentionCarContract.Repo repo, String customerId) {
        this.view = view;
        this.repo = repo;
        this.customerId = customerId;
    }

    @Override
    public void loadIntentionCar(final int pageNum, int pageSize) {
        repo.loadIntentionCar(customerId, pageNum, pageSize, new Callback<StandRespS<Page<IntentionCar>>>() {
            @Override
            public void onResponse(Call<StandRespS<Page<IntentionCar>>> call, Response<StandRespS<Page<IntentionCar>>> response) {
                // After detachFromView the view is null, so a late response is dropped instead of
                // touching a finished screen.
                if (view == null) {
                    return;
                }
                ResponseError responseError = StandRespS.parseResponse(response);
                // A response without a body (an HTTP error status) gives null data and is reported
                // as a failure.
                Page<IntentionCar> backData = response.body() == null ? null : response.body().getData();

                // Success needs both no parsed error and a non-null page. A page with null items
                // becomes an empty list, so the view never gets a null list.
                if (responseError == null && backData != null) {
                    List<IntentionCar> intentionCars = backData.getItems() == null ? new ArrayList<IntentionCar>() : backData.getItems();
                    view.loadIntentionCarSuccess(intentionCars, pageNum);
                } else {
                    view.loadIntentionCarFailed(responseError, pageNum);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Page<IntentionCar>>> call, Throwable t) {
                // Cancellation comes from detachFromView, so a cancelled call is not reported as a
                // network error.
                if (view != null && !call.isCanceled()) {
                    view.loadIntentionCarFailed(ResponseError.networkError(), pageNum);
                }
            }
        });
    }

    @Override
    public void deleteIntentionCar(final String intentionCarId) {
        repo.deleteIntentionCar(intentionCarId, new Callback<StandRespI<Object>>() {
            @Override
            public void onResponse(Call<StandRespI<Object>> call, Response<StandRespI<Object>> response) {
                if (view == null) {
                    return;
                }
                ResponseError responseError = StandRespI.parseResponse(response);
                // Only the parsed error decides the outcome here, since deletion returns no data
                // to check.
                if (responseError == null) {
                    view.deleteIntentionCarSuccess(intentionCarId);
                } else {
                    view.deleteIntentionCarFailed(responseError, intentionCarId);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Object>> call, Throwable t) {
                if (view != null && !call.isCanceled()) {
                    view.deleteIntentionCarFailed(ResponseError.networkError(), intentionCarId);
                }
            }
        });
    }

    @Override
    public void detachFromView() {
        // The view is cleared before cancelling, so any callback that still runs sees null and
        // returns.
        view = null;
        repo.cancel();
    }
}
