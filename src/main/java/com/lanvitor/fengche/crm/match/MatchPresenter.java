/*
 * Turns each like, unlike or reset request into one markInterest call and routes the outcome to
 * the view. Every callback parses the response with StandRespS.parseResponse: a null error counts
 * as success, any other value goes to the matching failure method. A transport failure reports
 * ResponseError.networkError(). The view field is the shared state: detachFromView clears it and
 * cancels the repo, and every callback checks it before use.
 */
package com.lanvitor.fengche.crm.match;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchPresenter implements MatchContract.Presenter {
    private MatchContract.Repo repo;
    /**
     * Becomes null after detachFromView, so every callback must null-check it before calling the
     * view.
     */
    private MatchContract.View view;

    public MatchPresenter(MatchContract.View view, MatchContract.Repo repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void markLike(final String customerId, final String carId) {
        repo.markInterest(customerId, carId, MatchContract.Repo.LIKE, new Callback<StandRespS<Object>>() {
            @Override
            public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                // A response that arrives after detachFromView finds view null and is dropped
                // without being parsed.
                if (view != null) {
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        view.markLikeSuccess(customerId, carId);
                    } else {
                        view.markLikeFailed(error, customerId, carId);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                // A cancelled call is not reported, so cancelling in detachFromView never surfaces
                // as a network error.
                if (view != null && !call.isCanceled()) {
                    view.markLikeFailed(ResponseError.networkError(), customerId, carId);
                }
            }
        });
    }

    @Override
    public void markUnLike(final String customerId, final String carId) {
        repo.markInterest(customerId, carId, MatchContract.Repo.DISLIKE, new Callback<StandRespS<Object>>() {
            @Override
            public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                if (view != null) {
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        view.markUnlikeSuccess(customerId, carId);
                    } else {
                        view.markUnlikeFailed(error, customerId, carId);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                if (view != null && !call.isCanceled()) {
                    view.markUnlikeFailed(ResponseError.networkError(), customerId, carId);
                }
            }
        });
    }

    @Override
    public void reset(final String customerId, final String carId, final int cupidArrow) {
        repo.markInterest(customerId, carId, MatchContract.Repo.DEFAULT, new Callback<StandRespS<Object>>() {
            @Override
            public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                if (view != null) {
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        view.resetSuccess(customerId, carId, cupidArrow);
                    } else {
                        view.resetFailed(error, customerId, carId, cupidArrow);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                if (view != null && !call.isCanceled()) {
                    view.resetFailed(ResponseError.networkError(), customerId, carId, cupidArrow);
                }
            }
        });
    }

    @Override
    public void detachFromView() {
        // The view is cleared before cancelling, so any callback that still runs during or after
        // cancel sees null and reports nothing.
        this.view = null;
        repo.cancel();
    }
}
