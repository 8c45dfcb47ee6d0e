package com.lanvitor.fengche.crm.page.taskremind;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.crm.model.FollowDTO;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.crmibrary.R2;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.empty.FcEmptyView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.DividerItemDecoration;

import java.util.List;

/**
 * Shows one tab of follow-up tasks for a customer, either handled or unhandled, chosen by the
 * boolean passed to newInstance. onCreateView sets up the list, adapter and empty view, then shows
 * loading and asks the presenter for page 1 of 10. The presenter reports back through the Success
 * and Failed callbacks. These fill the adapter, switch load-more on or off, or show the empty or
 * error state. The presenter arrives through setPresenter. Until it does, loadTasks does nothing.
 */
public class TaskListFragment extends Fragment implements TaskRemindContract.TaskRemindView {

    /**
     * Argument key read in onCreate. It survives recreation because fragment arguments are
     * restored with the fragment.
     */
    private static final String KEY_IS_HANDLED_TASK = "key_is_handled_task";

    private TaskRemindContract.TaskRemindPresenterContract presenter;
    private RemindTaskAdapter adapter;
    private Unbinder unbinder;

    @BindView(R2.id.task_remind_pager_list)
    RecyclerView taskList;
    @BindView(R2.id.task_remind_pager_empty_layout)
    FcEmptyView emptyLayout;
    
    /**
     * Defaults to false, so a fragment created without arguments behaves as the unhandled tab.
     */
    private boolean handledTasks = false;

    public static TaskListFragment newInstance(boolean isHandledTask) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_HANDLED_TASK, isHandledTask);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            handledTasks = getArguments().getBoolean(KEY_IS_HANDLED_TASK);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.task_remind_list_page, container, false);
        // The unbinder is kept so onDestroyView can clear these views.
        unbinder = ButterKnife.bind(this, root);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskList.setLayoutManager(linearLayoutManager);
        taskList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayout.VERTICAL));
        adapter = new RemindTaskAdapter();
        taskList.setAdapter(adapter);

        // Tapping the empty image retries page 1. The handled tab passes null as the button text,
        // while the unhandled tab offers a button that opens the follow-up page.
        emptyLayout.injectBuilderInfo(FcEmptyView.Builder.getInstance()
                .setEmptyImgClickListener(v -> loadTasks())
                .setEmptyFinalString(handledTasks ? "还没有已处理的任务" : "还没有对该客户设置回访")
                .setEmptyButtonString(handledTasks ? null : "去设置回访")
                .setButtonClickListener(v -> openFollowUpPage()));

        // Loading shows before the request. A success on page 1 hides it, and a failure replaces
        // it with the error state.
        emptyLayout.showLoading();
        loadTasks();

        return root;
    }

    private void openFollowUpPage() {
        // Forwards the customer and demand extras of the hosting activity's intent to the
        // follow-up route.
        Intent intent = getActivity().getIntent();
        if(intent != null){
            Router.start(getContext(), RouteIntent.createWithParams("createCustomerFollowUp", "open",
                    new Object[]{
                    "customer", intent.getStringExtra("customer"),
                    "buyDemand", intent.getStringExtra("buyDemand"),
                    "sellDemand", intent.getStringExtra("sellDemand"),
                    "other", intent.getStringExtra("other")}));
            // The reminder screen is closed so going back does not return to it.
            getActivity().finish();
        }
    }

    private void loadTasks() {
        if (presenter != null) {
            // Always requests page 1 with 10 per page. That 10 is the size the success callbacks
            // compare against.
            if(handledTasks) {
                presenter.loadHandledTasks(1, 10);
            } else {
                presenter.loadUnHandledTasks(1, 10);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are cleared here; late network callbacks check emptyLayout before touching the
        // views.
        unbinder.unbind();
    }

    @Override
    public void loadHandledTasksSuccess(List<FollowDTO> followInfo, int page) {
        // A null emptyLayout means the view was unbound. The result is dropped so no cleared view
        // is touched.
        if (emptyLayout == null) return;
        if (page == 1) {
            emptyLayout.hideView();

            adapter.setData(followInfo);
            // A full first page of 10 may have more behind it, so load-more is turned on. An empty
            // page shows the empty state. A partial page, such as 7 items, just shows the rows.
            if (followInfo.size() == 10) {//requestPageSize
                adapter.enableLoadMore();
            } else if (followInfo.isEmpty()) {
                emptyLayout.showEmpty();
            }
        } else {
            adapter.addData(followInfo);
            // A later page with fewer than 10 items, such as 3, is taken as the last one, so
            // load-more stops.
            if (followInfo.size() < 10) {//requestPageSize
                adapter.disableLoadMore();
            }
        }
    }

    @Override
    public void loadHandledTasksFailed(ResponseError error, int page) {
        // Returns when the fragment is not attached, since the error route needs a context.
        if (!isAdded()) return;
        if (page == 1 && emptyLayout != null) {
            emptyLayout.showError();
        }
        // The error route opens on every failure, including failed later pages, where the list
        // itself stays unchanged.
        Router.start(this.getContext(), RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
    }

    @Override
    public void loadUnHandledTasksSuccess(List<FollowDTO> followInfo, int page) {
        if (emptyLayout == null) return;
        if (page == 1) {
            emptyLayout.hideView();

            adapter.setData(followInfo);
            // Same page rule as the handled tab: exactly 10 items on page 1 turns on load-more,
            // and zero shows the empty state.
            if (followInfo.size() == 10) {//requestPageSize
                adapter.enableLoadMore();
            } else if (followInfo.isEmpty()) {
                emptyLayout.showEmpty();
            }
        } else {
            adapter.addData(followInfo);
            if (followInfo.size() < 10) {//requestPageSize
                adapter.disableLoadMore();
            }
        }
    }

    @Override
    public void loadUnHandledTasksFailed(ResponseError error, int page) {
        if (!isAdded()) return;
        if (page == 1 && emptyLayout != null) {
            emptyLayout.showError();
        }
        Router.start(this.getContext(), RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
    }

    @Override
    public void setPresenter(TaskRemindContract.TaskRemindPresenterContract presenter) {
        // Called from the TaskRemindPresenter constructor, which ties this fragment to one
        // presenter.
        this.presenter = presenter;
    }
}
