/*
 * Turns the view's load requests into repository calls for a fixed seller and check mode with a
 * page size of 10. Each result goes back to the view together with the requested page. Responses
 * that arrive after the view is detached are dropped.
 */
package com.lanvitor.fengche.dashboard.fragment.remindvisit.outdatevisit;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.follow.FollowPage;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutDateVisitPresenter extends MvpBasePresenter<OutDateVisitContract.View, OutDateVisitContract.Repo> implements OutDateVisitContract.Presenter {

  private String sellId;
  private int checkMode;

  public OutDateVisitPresenter(String sellId, int checkMode) {
    this.sellId = sellId;
    this.checkMode = checkMode;
  }

  @Override
  public void loadData(int sortMode, final int page) {
    getMvpRepository().loadOutDateVisit(this.sellId, sortMode, checkMode, page, 10, new Callback<StandRespI<FollowPage>>() {
      @Override
      public void onResponse(Call<StandRespI<FollowPage>> call, Response<StandRespI<FollowPage>> response) {
        // Skipped when detached, so late callbacks never reach a destroyed view.
        if (isViewAttached()) {
          // A null error means the response parsed as a success, so the body's data is passed on.
          ResponseError error = StandRespI.parseResponse(response);
          if (error == null) {
            getMvpView().loadDataSuccess(response.body().getData(), page);
          } else {
            getMvpView().loadDataFailed(error, page);
          }
        }
      }

      @Override
      public void onFailure(Call<StandRespI<FollowPage>> call, Throwable t) {
        if (isViewAttached()) {
          // Transport failures are reported as a network error for the same page.
          getMvpView().loadDataFailed(ResponseError.networkError(), page);
        }
      }
    });
  }

  @Override
  protected OutDateVisitContract.Repo createRepository() {
    return new OutDateVisitRepo();
  }
}
