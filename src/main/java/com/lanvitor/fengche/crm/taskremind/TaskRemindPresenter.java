/*
 * Fetches pages of unhandled and handled follow tasks for a fixed owner id and forwards the
 * outcome to the view. Each load method gives the repository an anonymous callback that parses the
 * response, falls back to an empty list when the page has no items, and reports success or failure
 * with the page it asked for. The view field is shared by all pending callbacks; detachFromView
 * clears it and cancels the repository, so late replies are dropped.
 */
package com.lanvitor.fengche.crm.taskremind;

import com.lanvitor.fengche.crm.model.Follow;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskRemindPresenter implements TaskRemindContract.TaskPresenter {
    private TaskRemindContract.TaskView view;
    private TaskRemindContract.TaskRepo repo;
    private String ownerId;

    public TaskRemindPresenter(String ownerId, TaskRemindContract.TaskView view, TaskRemindContract.TaskRepo repo) {
        this.view = view;
        this.repo = repo;
        this.ownerId = ownerId;
        // Registers itself with the view here, so constructing the presenter is enough to wire the
        // pair together.
        view.setPresenter(this);
    }


    @Override
    public void loadUnHandledTasks(final int page, int pageSize) {
        repo.getUnHandledTasks(this.ownerId, page, pageSize, new Callback<StandRespI<Page<Follow>>>() {
            @Override
            public void onResponse(Call<StandRespI<Page<Follow>>> call, Response<StandRespI<Page<Follow>>> response) {
                // A null result from parseResponse is taken as success; any non-null error goes to
                // the failed callback.
                ResponseError err = StandRespI.parseResponse(response);
                if(view != null) {
                    if (err == null) {
                        Page<Follow> pageData = response.body().getData();
                        List<Follow> items = pageData.getItems();
                        // A page with null items becomes an empty list, so the view never receives
                        // null on success.
                        if (items == null) {
                            items = new ArrayList<Follow>();
                        }
                        view.loadUnHandledTasksSuccess(items, page);
                    } else {
                        view.loadUnHandledTasksFailed(err, page);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Page<Follow>>> call, Throwable t) {
                // Cancelled calls are skipped because cancellation comes from detachFromView;
                // every other failure is reported as a network error.
                if (view != null && !call.isCanceled()) {
                    view.loadUnHandledTasksFailed(ResponseError.networkError(), page);
                }
            }
        });
    }

    @Override
    public void loadHandledTasks(final int page, int pageSize) {
        repo.getHandledTasks(this.ownerId, page, pageSize, new Callback<StandRespI<Page<Follow>>>() {
            @Override
            public void onResponse(Call<StandRespI<Page<Follow>>> call, Response<StandRespI<Page<Follow>>> response) {
                if(view != null) {
                    ResponseError err = StandRespI.parseResponse(response);
                    if (err == null) {
                        Page<Follow> pageData = response.body().getData();
                        List<Follow> items = pageData.getItems();
                        if (items == null) {
                            items = new ArrayList<Follow>();
                        }
                        view.loadHandledTasksSuccess(items, page);
                    } else {
                        view.loadHandledTasksFailed(err, page);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Page<Follow>>> call, Throwable t) {
                if (view != null && !call.isCanceled()) {
                    view.loadHandledTasksFailed(ResponseError.networkError(), page);
                }
            }
        });
    }

    @Override
    public void detachFromView() {
        // Clearing view before cancelling makes any callback that still arrives a no-op, since
        // each one checks view for null first.
        this.view = null;
        repo.cancel();
    }

}
