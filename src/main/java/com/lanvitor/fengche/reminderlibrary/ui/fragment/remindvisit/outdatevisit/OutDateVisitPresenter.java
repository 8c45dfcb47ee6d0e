/*
 * Loads pages of follow-up task records for a single user and status, and reports each result to
 * the view together with the caller's type. userId and status are fixed when the presenter is
 * built, while each loadData call supplies the page index and type. Results that arrive after the
 * view has detached are discarded.
 */
package com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.outdatevisit;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.reminderlibrary.model.FollowPage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutDateVisitPresenter extends MvpBasePresenter<OutDateVisitContract.View, OutDateVisitContract.Repo> implements OutDateVisitContract.Presenter {

    private String userId;
    private int status;

    public OutDateVisitPresenter(String userId, int status) {
        this.userId = userId;
        this.status = status;
    }

    @Override
    public void loadData(int pageIndex, final int type) {
        // The page size is fixed at 10 here. type is final so both callbacks can pass it back,
        // letting the view match a result to the request that caused it.
        getMvpRepository().loadOutDateVisit(userId, pageIndex, status, type, 10, new Callback<StandRespS<FollowPage>>() {
            @Override
            public void onResponse(Call<StandRespS<FollowPage>> call, Response<StandRespS<FollowPage>> response) {
                if (isViewAttached()) {
                    // A null error means the response passed parseResponse's checks, so the body's
                    // data is handed to the view.
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        getMvpView().loadDataSuccess(response.body().getData(), type);
                    } else {
                        getMvpView().loadDataFailed(error, type);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<FollowPage>> call, Throwable t) {
                if (isViewAttached()) {
                    // Every transport failure is reported as the same network error, whatever the
                    // Throwable was.
                    getMvpView().loadDataFailed(ResponseError.networkError(), type);
                }
            }
        });
    }

    @Override
    protected OutDateVisitContract.Repo createRepository() {
        return new OutDateVisitRepo();
    }
}
