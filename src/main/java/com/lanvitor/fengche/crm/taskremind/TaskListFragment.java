/*
 * Shows one tab of visit reminders, either the handled or the unhandled ones, as chosen by a
 * boolean argument. The presenter is injected through setPresenter. onCreateView sets up the list
 * and asks for page 1 with 10 rows, and the presenter answers through the success or failure
 * callbacks. Page 1 replaces the rows and later pages append them. Load-more is enabled after a
 * full first page of 10 rows and disabled by any later page shorter than that.
 */
package com.lanvitor.fengche.crm.taskremind;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.Follow;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.widget.recyclerview.DividerItemDecoration;

import java.util.List;

/**
 * @desc 未处理或者已处理的任务提醒列表
 */

public class TaskListFragment extends Fragment implements TaskRemindContract.TaskView {

    private static final String KEY_IS_HANDLED_TASK = "key_is_handled_task";
    @BindView(R.id.task_remind_pager_list)
    RecyclerView taskList;
    @BindView(R.id.task_remind_pager_empty_layout)
    EmptyLayout emptyLayout;

    private RemindTaskAdapter adapter;
    /**
     * Read from the arguments in onCreate, so it survives recreation, and it picks which presenter
     * load runs.
     */
    private boolean isHandled = false;
    private Unbinder unbinder;
    private TaskRemindContract.TaskPresenter presenter;

    public static TaskListFragment newInstance(boolean isHandled) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(KEY_IS_HANDLED_TASK, isHandled);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isHandled = getArguments().getBoolean(KEY_IS_HANDLED_TASK);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.task_remind_list_page, container, false);
        unbinder = ButterKnife.bind(this, contentView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskList.setLayoutManager(layoutManager);
        taskList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

        adapter = new RemindTaskAdapter();
        taskList.setAdapter(adapter);

        emptyLayout.showLoading();

        // Tapping the empty or error layout repeats the first-page request.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTasks();
            }
        });

        loadTasks();

        return contentView;
    }

    /**
     * Always asks for page 1 with 10 rows, and nothing is requested until setPresenter has been
     * called.
     */
    private void loadTasks() {
        if (presenter != null) {
            if (isHandled) {
                presenter.loadHandledTasks(1, 10);
            } else {
                presenter.loadUnHandledTasks(1, 10);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, and the callbacks below test emptyLayout for null to notice that
        // the view is gone.
        unbinder.unbind();
    }

    /**
     * On page 1, 10 rows enable load-more, 0 rows show the empty state, and 1 to 9 rows just show
     * the list. On later pages the rows are appended, and a page with fewer than 10 stops
     * load-more, so pages of 10 then 4 leave 14 rows with load-more off.
     */
    @Override
    public void loadHandledTasksSuccess(List<Follow> follows, int page) {
        if (emptyLayout == null) {
            return;
        }
        if (page == 1) {
            emptyLayout.hide();
            adapter.setData(follows);

            if (follows.size() == 10) {
                adapter.enableLoadMore();
            } else if (follows.isEmpty()) {
                emptyLayout.showEmpty();
            }
        } else {
            adapter.addData(follows);

            if (follows.size() < 10) {
                adapter.disableLoadMore();
            }
        }
    }

    @Override
    public void loadHandledTasksFailed(ResponseError error, int page) {
        // A first-page failure shows the error layout, whose tap retries, while a later-page
        // failure only shows a toast, and only while the fragment is attached.
        if (page == 1) {
            if (emptyLayout != null) {
                emptyLayout.showError();
            }
        } else {
            if (getContext() != null) {
                FengCheAppLike.toast("网络错误");
            }
        }
    }

    /**
     * Same paging rules as the handled list, except that an empty first page hides the loading
     * layout without calling showEmpty.
     */
    @Override
    public void loadUnHandledTasksSuccess(List<Follow> follows, int page) {
        if (emptyLayout == null) {
            return;
        }
        if (page == 1) {
            emptyLayout.hide();
            adapter.setData(follows);
            if (follows.size() == 10) {
                adapter.enableLoadMore();
            }
        } else {
            adapter.addData(follows);

            if (follows.size() < 10) {
                adapter.disableLoadMore();
            }
        }
    }

    @Override
    public void loadUnHandledTasksFailed(ResponseError error, int page) {
        if (page == 1) {
            if (emptyLayout != null) {
                emptyLayout.showError();
            }
        } else {
            if (getContext() != null) {
                FengCheAppLike.toast("网络错误");
            }
        }
    }

    @Override
    public void setPresenter(TaskRemindContract.TaskPresenter presenter) {
        this.presenter = presenter;
    }
}
