/*
 * Loads handled or unhandled follow-up tasks for one customer through the repo and delivers each
 * page to its view. The constructor registers itself with the view through setPresenter. Each load
 * passes the page number into the callback so the view can tell a first page from a later one.
 * detachFromView clears the view and cancels the repo, and every callback checks the view before
 * using it.
 */
package com.lanvitor.fengche.crm.page.taskremind;

import com.lanvitor.fengche.crm.model.FollowDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskRemindPresenter implements TaskRemindContract.TaskRemindPresenterContract {

    private TaskRemindContract.TaskRemindView view;

    private TaskRemindContract.TaskRemindRepo repo;

    private String customerId;

    /**
     * The view must not be null, since setPresenter is called on it right away.
     */
    public TaskRemindPresenter(String customerId, TaskRemindContract.TaskRemindView view, TaskRemindContract.TaskRemindRepo repo) {
        this.view = view;
        this.repo = repo;
        this.customerId = customerId;
        this.view.setPresenter(this);
    }

    @Override
    public void loadUnHandledTasks(final int page, int pageSize) {
        repo.getUnHandledTasks(customerId, page, pageSize, new Callback<StandRespS<Page<FollowDTO>>>() {
            @Override
            public void onResponse(Call<StandRespS<Page<FollowDTO>>> call, Response<StandRespS<Page<FollowDTO>>> response) {
                // A null error means success. The body and its data are then read without further
                // null checks.
                ResponseError error = StandRespS.parseResponse(response);
                if (view != null) {
                    if (error == null) {
                        List<FollowDTO> followInfos = response.body().getData().getItems();
                        // Null items become an empty list, so the view's size checks and its empty
                        // state work.
                        if (followInfos == null) followInfos = new ArrayList<>();
                        view.loadUnHandledTasksSuccess(followInfos, page);
                    } else {
                        view.loadUnHandledTasksFailed(error, page);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Page<FollowDTO>>> call, Throwable t) {
                // Canceled calls come from detachFromView and are not reported. Other failures are
                // wrapped from the throwable.
                if (view != null && !call.isCanceled()) {
                    view.loadUnHandledTasksFailed(ResponseError.error_2(t), page);
                }
            }
        });
    }

    @Override
    public void loadHandledTasks(final int page, int pageSize) {
        repo.getHandledTasks(customerId, page, pageSize, new Callback<StandRespS<Page<FollowDTO>>>() {
            @Override
            public void onResponse(Call<StandRespS<Page<FollowDTO>>> call, Response<StandRespS<Page<FollowDTO>>> response) {
                // Here the view is checked before the response is parsed, so after detach the
                // response is not examined.
                if (view != null) {
                    final ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        List<FollowDTO> followInfos = response.body().getData().getItems();
                        if (followInfos == null) followInfos = new ArrayList<>();
                        view.loadHandledTasksSuccess(followInfos, page);
                    } else {
                        view.loadHandledTasksFailed(error, page);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Page<FollowDTO>>> call, Throwable t) {
                if (view != null && !call.isCanceled()) {
                    // This failure path reports a generic network error and does not use the
                    // throwable.
                    view.loadHandledTasksFailed(ResponseError.networkError(), page);
                }
            }
        });
    }

    @Override
    public void detachFromView() {
        // The view is cleared before cancel, so any callback arriving in between is ignored.
        this.view = null;
        repo.cancel();
    }
}
