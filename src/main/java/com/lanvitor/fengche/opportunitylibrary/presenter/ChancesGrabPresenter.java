/*
 * Fetches a count through the repository and turns it into showing or hiding a grab button on the
 * attached view. loadGarbCount starts the request, and the callback reads the view field only when
 * the response arrives. Because detachFromView nulls the view and cancels the repository, any
 * result that arrives after that does nothing.
 */
package com.lanvitor.fengche.opportunitylibrary.presenter;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.GrabButtonContract;

public class ChancesGrabPresenter implements GrabButtonContract.Presenter {
    private GrabButtonContract.View view;
    private GrabButtonContract.Repo repo;

    public ChancesGrabPresenter(GrabButtonContract.View view, GrabButtonContract.Repo repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void loadGarbCount() {
        repo.loadGarbCount(new StandCallback<Integer>() {
            @Override
            protected void onSuccess(Integer integer) {
                updateGrabButton(integer);
            }

            protected void updateGrabButton(Integer integer) {
                if (view == null) return;
                // Zero still shows the button with its count. A null or negative count hides it,
                // and so does a failed request.
                if (integer != null && integer >= 0) {
                    view.showGrabButton(integer);
                } else {
                    view.hideGrabButton();
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (view == null) return;
                view.hideGrabButton();
            }
        });
    }

    @Override
    public void detachFromView() {
        this.view = null;
        if (repo != null) repo.cancel();
    }

}
