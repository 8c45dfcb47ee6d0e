/*
 * Loads a customer's intention cars page by page and deletes single cars through the repo, turning
 * each Retrofit callback into a success or failure call on the view. Results reach the view only
 * while it is attached. detachFromView clears the view and asks the repo to cancel, so callbacks
 * that arrive afterwards return early. The customer id fixed at construction scopes every page
 * request.
 */
package com.lanvitor.fengche.crm.page.intentioncar;

import com.lanvitor.fengche.crm.model.IntentionCar;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntentionCarPresenter implements IntentionCarContract.Presenter {

    private IntentionCarContract.View view;
    private IntentionCarContract.Repo repo;

    /**
     * Set once in the constructor and sent with every page request; deletes need only the car id.
     */
    private String customerId;

    public IntentionCarPresenter(IntentionCarContract.View view, IntentionCarContract.Repo repo, String customerId){
        this.view = view;
        this.repo = repo;
        this.customerId = customerId;
    }

    /**
     * page is final so both callbacks can hand it back to the view with the result, letting the
     * view match a result to the page it asked for.
     */
    @Override
    public void loadIntentionCar(final int page, int pageSize) {
        repo.loadIntentionCar(customerId, page, pageSize, new Callback<StandRespS<Page<IntentionCar>>>() {
            @Override
            public void onResponse(Call<StandRespS<Page<IntentionCar>>> call, Response<StandRespS<Page<IntentionCar>>> response) {
                // Results that land after detachFromView cleared the view are dropped.
                if (view == null) {
                    return;
                }
                ResponseError error = StandRespS.parseResponse(response);
                // Read before the error check; a response whose body is null gives null data and
                // is reported as a failure.
                Page<IntentionCar> carPage = response.body() == null ? null : response.body().getData();

                // Success needs both no parsed error and a non-null page. If parsing found no
                // error but the page is null, the failure is reported with a null error.
                if (error == null && carPage != null) {
                    List<IntentionCar> carList = carPage.getItems();
                    // A page with null items still counts as success, with an empty list, so the
                    // view always gets a non-null list.
                    if (carList == null) {
                        carList = new ArrayList<>();
                    }
                    view.loadIntentionCarSuccess(carList, page);
                } else {
                    view.loadIntentionCarFailed(error, page);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Page<IntentionCar>>> call, Throwable t) {
                // A cancelled call is not reported as a network error, so detaching does not
                // surface a failure.
                if (view == null || call.isCanceled()) {
                    return;
                }
                // Every transport failure maps to the same network error, whatever the throwable
                // was.
                view.loadIntentionCarFailed(ResponseError.networkError(), page);
            }
        });
    }

    /**
     * The id is final so both callbacks can tell the view which car the result belongs to.
     */
    @Override
    public void deleteIntentionCar(final String intentionCarId) {
        repo.deleteIntentionCar(intentionCarId, new Callback<StandRespI<Object>>() {
            @Override
            public void onResponse(Call<StandRespI<Object>> call, Response<StandRespI<Object>> response) {
                if (view == null) {
                    return;
                }
                // Only the parsed error decides the outcome; the body's data is never read.
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    view.deleteIntentionCarSuccess(intentionCarId);
                } else {
                    view.deleteIntentionCarFailed(error, intentionCarId);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Object>> call, Throwable t) {
                if (view == null || call.isCanceled()) {
                    return;
                }
                view.deleteIntentionCarFailed(ResponseError.networkError(), intentionCarId);
            }
        });
    }

    /**
     * The view is cleared before cancelling, so any callback that still runs sees null and
     * returns.
     */
    @Override
    public void detachFromView() {
        this.view = null;
        repo.cancel();
    }
}
