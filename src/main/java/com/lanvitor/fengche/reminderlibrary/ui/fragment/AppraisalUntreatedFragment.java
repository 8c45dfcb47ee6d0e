/*
 * A fragment that lists assessors with unfinished work, fetched from the ERP service and filtered
 * by a task type. onActivityCreated wires the listeners, builds the adapter and the type popup,
 * then starts the first load. Pull-to-refresh, a tap on the empty layout and a type chosen in the
 * popup all run loadData with the current taskType. A type chosen in the popup arrives as a
 * TypeSelectedEvent over EventBus. The "1"/"2" codes from the intent or the event are rewritten to
 * query keys before being sent. The reminder bar shows only when the response reports a positive
 * message count, and its button opens OneKeyRemindActivity.
 */
package com.lanvitor.fengche.reminderlibrary.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.R2;
import com.lanvitor.fengche.reminderlibrary.RouteUtil;
import com.lanvitor.fengche.reminderlibrary.adapter.TypeSelectAdapter;
import com.lanvitor.fengche.reminderlibrary.adapter.UntreatedAdapter;
import com.lanvitor.fengche.reminderlibrary.event.TypeSelectedEvent;
import com.lanvitor.fengche.reminderlibrary.model.AppraisalUntreatedData;
import com.lanvitor.fengche.reminderlibrary.model.AppraiserUntreated;
import com.lanvitor.fengche.reminderlibrary.service.RetrofitFactory;
import com.lanvitor.fengche.reminderlibrary.service.UntreatedErpApi;
import com.lanvitor.fengche.reminderlibrary.ui.activity.UntreatedActivity;
import com.lanvitor.fengche.reminderlibrary.ui.activity.onekeyremind.OneKeyRemindActivity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * File Description:评估师未处理
 *
 */
public class AppraisalUntreatedFragment extends BaseFragment {

    @BindView(R2.id.recycler_view_follow)
    RecyclerView mRecyclerView;//recycleview控件
    @BindView(R2.id.empty_layout)
    EmptyLayout mEmptyLayout;//空页面
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipe;//下拉刷新页面
    @BindView(R2.id.tv_header_remind_info)
    TextView remindInfoText;//提示的view
    @BindView(R2.id.btn_one_key_remind)
    Button remindBtn;//一键提醒
    @BindView(R2.id.layout_reminder_root)
    LinearLayout remindView;//提醒信息
    @BindView(R2.id.ll_task_type)
    LinearLayout llTaskType;
    @BindView(R2.id.tv_task_type)
    TextView tvTaskType;
    private Unbinder unbinder;
    /**
     * Taken from getActivity() in onCreate, so the host must be an UntreatedActivity or the cast
     * throws.
     */
    private UntreatedActivity activity;
    private UntreatedAdapter adapter;//适配器
    private UntreatedErpApi erpApi;
    private TypeSelectAdapter typeSelectAdapter;

    private ConditionWindow conditionWindow;
    /**
     * Query value sent to getAssessUntreatList. After updateTaskTypeLabel it holds
     * "needFollowNum", "newMsgNum" or whatever other value came in, such as "".
     */
    private String taskType;

    public static AppraisalUntreatedFragment newInstance() {
        return new AppraisalUntreatedFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any other host activity makes this cast throw a ClassCastException.
        activity = (UntreatedActivity) getActivity();
        erpApi = RetrofitFactory.getErpInstance().create(UntreatedErpApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.reminder_activity_appraisal_untreated, container, false);

        // Fills the annotated view fields. The Unbinder is kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // While a refresh is running this listener returns true and consumes every touch, so the
        // list cannot be scrolled or tapped until setRefreshing(false) runs in loadData's
        // callback.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mSwipe != null) {
                    return mSwipe.isRefreshing();
                }
                return false;
            }
        });//下拉刷新监听
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });//界面点击监听
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        // Passes ext_type 2 to OneKeyRemindActivity, and SaleFollowFragment passes 1.
        remindBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), OneKeyRemindActivity.class);
                intent.putExtra("ext_type", 2);//从UntreatedActivity跳到OneKeyRemindActivity
                startActivity(intent);
            }
        }));
        llTaskType.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter is first given the current taskType, which is already mapped, for
                // example "needFollowNum", before the popup opens under the type row.
                typeSelectAdapter.setListType(taskType);
                conditionWindow.showAsDropDown(llTaskType);
            }
        }));
        // The adapter and popup must exist before loadData, because the response handler writes
        // into the adapter.
        adapter = new UntreatedAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        initConditionWindow();
        mEmptyLayout.showLoading();

        loadData();
    }


    //下拉项目创建
    private void initConditionWindow() {
        // Builds the popup once and keeps it in conditionWindow, which onEvent checks before
        // reacting.
        conditionWindow = new ConditionWindow(getContext(), R.layout.fcwidget_popview_customer_choose);
        RecyclerView recyclerView = ButterKnife.findById(conditionWindow.getContentView(), R.id.recycler_view_custom_choose);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        typeSelectAdapter = new TypeSelectAdapter(getContext());
        // The starting filter comes from the host activity's intent. A missing or empty extra
        // becomes "", which falls through updateTaskTypeLabel to the "全部" label and is sent as is.
        taskType = getActivity().getIntent().getStringExtra("task_type");
        if (TextUtils.isEmpty(taskType)) {
            taskType = "";
        }
        // 改变任务type
        updateTaskTypeLabel();
        typeSelectAdapter.setListType("UNTREATD_SELECT_TYPE_SALE", taskType);
        recyclerView.setAdapter(typeSelectAdapter);
    }

    //加载数据
    private void loadData() {
        // Each call sends the current taskType. Nothing cancels an earlier call, so overlapping
        // loads each update the views when they return.
        erpApi.getAssessUntreatList(taskType).enqueue(new Callback<StandRespS<AppraisalUntreatedData>>() {
            @Override
            public void onResponse(Call<StandRespS<AppraisalUntreatedData>> call, Response<StandRespS<AppraisalUntreatedData>> response) {
                // Returns early once the fragment is detached, since the bound view fields may
                // already have been set to null by unbind.
                if (!isAdded()) return;

                // A null result means the response counts as a success, and only then is the body
                // read.
                ResponseError error = StandRespS.parseResponse(response);

                if (error == null) {
                    // The body and its data are used without a null check on this branch.
                    AppraisalUntreatedData body = response.body().getData();
                    List<AppraiserUntreated> items = body.getUsers();
                    adapter.setItems(items);
                    mEmptyLayout.hide();//隐藏空页面

                    // For example, a count of 3 shows the bar with the text "3名评估师有未回访车辆". A count
                    // of 0 or less hides it.
                    if (body.getMsgCount() > 0) {
                        remindView.setVisibility(View.VISIBLE);
                        remindInfoText.setText(body.getMsgCount() + "名评估师有未回访车辆");
                    } else {
                        remindView.setVisibility(View.GONE);
                    }
                } else {
                    // On a server error the empty layout shows its error view and the common
                    // error handler runs.
                    mEmptyLayout.showError();//显示空页面
                    RouteUtil.commonError(AppraisalUntreatedFragment.this.getContext(), error);
                }

                // Runs on both the success branch and the error branch, so the spinner always
                // stops after a response.
                mSwipe.setRefreshing(false);//显示刷新页面消失
            }

            @Override
            public void onFailure(Call<StandRespS<AppraisalUntreatedData>> call, Throwable t) {
                // View updates are skipped when detached, but the network error handler below
                // still runs in either case.
                if (isAdded()) {
                    mEmptyLayout.showError();//显示空页面
                    mSwipe.setRefreshing(false);//显示刷新页面消失
                }
                RouteUtil.commonError(AppraisalUntreatedFragment.this.getContext(), ResponseError.networkError());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Sets the bound view fields to null, which is why the callbacks check isAdded() before
        // touching them.
        unbinder.unbind();
    }

    /**
     * EventBus delivers the selection only between onStart and onStop. The code from the event
     * goes through the "1"/"2" mapping of updateTaskTypeLabel before the list reloads.
     */
    public void onEvent(TypeSelectedEvent event) {
        // Events that arrive while this fragment's popup is closed are ignored.
        if (conditionWindow == null || !conditionWindow.isShowing()) return;
        conditionWindow.dismiss();
        taskType = event.getCode();
        updateTaskTypeLabel();
        // The load is asynchronous, so the label is set before any result comes back.
        loadData();
        tvTaskType.setText(event.getName());
    }

    private void updateTaskTypeLabel() {
        // Rewrites taskType in place, so a later call with an already mapped value such as
        // "needFollowNum" only reaches the else branch and sets "全部".
        if (TextUtils.equals("1", taskType)) {
            tvTaskType.setText("过期未跟进");
            taskType = "needFollowNum";
        } else if (TextUtils.equals("2", taskType)) {
            tvTaskType.setText("新商机未跟进");
            taskType = "newMsgNum";
        } else {
            tvTaskType.setText("全部");
        }
    }

    @Override
    public void onStart() {
        // Registering here and unregistering in onStop limits onEvent delivery to the started
        // state.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
