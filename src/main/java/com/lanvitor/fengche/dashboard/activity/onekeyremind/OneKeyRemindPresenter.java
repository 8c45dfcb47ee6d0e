/*
 * Forwards each load or send request from the activity to the repository and turns the
 * asynchronous Retrofit result into one View callback. Every callback first checks isViewAttached,
 * so a response arriving after detachView reaches no view. A completed HTTP exchange is judged by
 * parseResponse: a null error means success and the body's data is passed on; otherwise the error
 * goes to the failure callback. A transport failure becomes ResponseError.networkError(). Both
 * send methods end in the same sendRemindSuccess or sendRemindFailed.
 */
package com.lanvitor.fengche.dashboard.activity.onekeyremind;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.follow.AssessModel;
import com.lanvitor.fengche.model.follow.SaleModel;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OneKeyRemindPresenter extends MvpBasePresenter<OneKeyRemindContract.View, OneKeyRemindContract.Repo>
        implements OneKeyRemindContract.Presenter {
    @Override
    public void loadSale() {
        getMvpRepository().loadSale(new Callback<StandRespI<List<SaleModel>>>() {
            @Override
            public void onResponse(Call<StandRespI<List<SaleModel>>> call,
                                   Response<StandRespI<List<SaleModel>>> response) {
                if (isViewAttached()) {
                    // A null result from parseResponse is the only success signal, and only then
                    // is the body read.
                    ResponseError error = StandRespI.parseResponse(response);
                    if (error == null) {
                        getMvpView().loadSaleSuccess(response.body().getData());
                    } else {
                        getMvpView().loadSaleFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<List<SaleModel>>> call, Throwable throwable) {
                if (isViewAttached()) {
                    // The Throwable is dropped, so the view sees one generic network error, e.g. a
                    // timeout and a lost connection look the same.
                    getMvpView().loadSaleFailed(ResponseError.networkError());
                }
            }
        });
    }

    @Override
    public void sendRemind(List<String> ids) {
        getMvpRepository().sendRemind(ids, new Callback<StandRespI<Object>>() {
            @Override
            public void onResponse(Call<StandRespI<Object>> call, Response<StandRespI<Object>> response) {
                if (isViewAttached()) {
                    ResponseError error = StandRespI.parseResponse(response);
                    if (error == null) {
                        // Success carries no data; the view derives the sent count from its own
                        // selection.
                        getMvpView().sendRemindSuccess();
                    } else {
                        getMvpView().sendRemindFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Object>> call, Throwable throwable) {
                if (isViewAttached()) {
                    getMvpView().sendRemindFailed(ResponseError.networkError());
                }
            }
        });
    }

    @Override
    public void loadAssess() {
        getMvpRepository().loadAssess(new Callback<StandRespS<List<AssessModel>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<AssessModel>>> call,
                                   Response<StandRespS<List<AssessModel>>> response) {
                if (isViewAttached()) {
                    // Assess results use the StandRespS parser, matching the envelope type
                    // Repo.loadAssess declares.
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        getMvpView().loadAssessSuccess(response.body().getData());
                    } else {
                        getMvpView().loadAssessFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<AssessModel>>> call, Throwable throwable) {
                if (isViewAttached()) {
                    // As with sales, any transport failure is reported as a network error.
                    getMvpView().loadAssessFailed(ResponseError.networkError());
                }
            }
        });
    }

    @Override
    public void sendAssessRemind(List<String> ids) {
        getMvpRepository().sendAssessRemind(ids, new Callback<StandRespS<String>>() {
            @Override
            public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                if (isViewAttached()) {
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        // Reuses the sales success callback, so the view tells the two sends apart
                        // only by its own remindType.
                        getMvpView().sendRemindSuccess();
                    } else {
                        getMvpView().sendRemindFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<String>> call, Throwable throwable) {
                if (isViewAttached()) {
                    // The same failure callback as the sales send, so the view re-enables its
                    // button either way.
                    getMvpView().sendRemindFailed(ResponseError.networkError());
                }
            }
        });
    }

    @Override
    protected OneKeyRemindContract.Repo createRepository() {
        // Supplies the repository for this presenter; OneKeyRemindRepo builds its Retrofit
        // services when constructed.
        return new OneKeyRemindRepo();
    }
}
