/*
 * Carries out the contract's four actions by calling the repository made in createRepository and
 * turning each Retrofit callback into one view call. Every callback first checks isViewAttached,
 * so a response that arrives after the view has detached is dropped. A response whose parse
 * returns no error counts as success. A parse error goes to the matching failed method, and a
 * transport failure goes there as a network error.
 */
package com.lanvitor.fengche.reminderlibrary.ui.activity.onekeyremind;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.reminderlibrary.model.AssessModel;
import com.lanvitor.fengche.reminderlibrary.model.SaleModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OneKeyRemindPresenter extends MvpBasePresenter<OneKeyRemindContract.View, OneKeyRemindContract.Repo> implements OneKeyRemindContract.Presenter {
    @Override
    protected OneKeyRemindContract.Repo createRepository() {
        return new OneKeyRemindRepo();
    }

    @Override
    public void loadSale() {
        getMvpRepository().loadSale(new Callback<StandRespI<List<SaleModel>>>() {
            @Override
            public void onResponse(Call<StandRespI<List<SaleModel>>> call, Response<StandRespI<List<SaleModel>>> response) {
                if (isViewAttached()) {
                    // A null result from parseResponse means the response counts as success.
                    ResponseError error = StandRespI.parseResponse(response);
                    if (error == null) {
                        // The data list goes to the view unchanged, whether null or empty;
                        // OneKeyRemindActivity decides how each case is shown.
                        getMvpView().loadSaleSuccess(response.body().getData());
                    } else {
                        getMvpView().loadSaleFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<List<SaleModel>>> call, Throwable t) {
                if (isViewAttached()) {
                    // The Throwable is not passed on, so the view sees only a generic network
                    // error.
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
                        // Only success is signalled; the response body is not read.
                        getMvpView().sendRemindSuccess();
                    } else {
                        getMvpView().sendRemindFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Object>> call, Throwable t) {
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
            public void onResponse(Call<StandRespS<List<AssessModel>>> call, Response<StandRespS<List<AssessModel>>> response) {
                if (isViewAttached()) {
                    // Appraisal responses use the StandRespS parser rather than StandRespI.
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        getMvpView().loadAssessSuccess(response.body().getData());
                    } else {
                        getMvpView().loadAssessFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<AssessModel>>> call, Throwable t) {
                if (isViewAttached()) {
                    getMvpView().loadAssessFailed(ResponseError.networkError());
                }
            }
        });
    }

    @Override
    public void sendAssessRemind(List<String> assessIds) {
        getMvpRepository().sendAssessRemind(assessIds, new Callback<StandRespS<String>>() {
            @Override
            public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                if (isViewAttached()) {
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        // Appraisal sends report through the same success and failure methods as
                        // sales sends, so the activity handles both alike.
                        getMvpView().sendRemindSuccess();
                    } else {
                        getMvpView().sendRemindFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                if (isViewAttached()) {
                    getMvpView().sendRemindFailed(ResponseError.networkError());
                }
            }
        });
    }
}
