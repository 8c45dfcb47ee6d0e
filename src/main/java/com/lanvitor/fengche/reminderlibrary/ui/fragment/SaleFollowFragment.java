/*
 * A fragment that lists salespeople with unfollowed customers, loaded from the CRM service's
 * getSalesV2 and filtered by a task type. It is wired like the assessor fragment: refresh,
 * empty-layout tap and popup selection via EventBus all call loadData with taskType. Here the
 * codes are sent unchanged, with "0" as the default. After a successful load with data, it may
 * show a one-time tip dialog next to the first visible row's need-visit view. A shared preference
 * remembers that the tip was shown, so later instances skip it.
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
import android.view.ViewTreeObserver;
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
import com.lanvitor.fengche.reminderlibrary.adapter.FollowAdapter;
import com.lanvitor.fengche.reminderlibrary.adapter.TypeSelectAdapter;
import com.lanvitor.fengche.reminderlibrary.event.TypeSelectedEvent;
import com.lanvitor.fengche.reminderlibrary.model.SaleModelV2;
import com.lanvitor.fengche.reminderlibrary.service.FollowRecordApi;
import com.lanvitor.fengche.reminderlibrary.service.RetrofitFactory;
import com.lanvitor.fengche.reminderlibrary.ui.activity.UntreatedActivity;
import com.lanvitor.fengche.reminderlibrary.ui.activity.onekeyremind.OneKeyRemindActivity;
import com.lanvitor.fengche.crm.widget.TipsDialog;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.io.CacheDataUtil;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * File Description : 销售未跟进Fragment
 */
public class SaleFollowFragment extends BaseFragment {
    /**
     * Preference key for whether the overdue-visit tip has been shown. It is read in onCreate and
     * written in showOverdueTip.
     */
    private static final String PRE_OVERDUE_VISITE_TIP_SHOWN = "PRE_OVERDUE_VISITE_TIP_SHOWN";
    @BindView(R2.id.recycler_view_follow)
    RecyclerView mRecyclerView;
    @BindView(R2.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipe;

    @BindView(R2.id.tv_header_remind_info)
    TextView remindInfoText;
    @BindView(R2.id.btn_one_key_remind)
    Button remindBtn;
    @BindView(R2.id.layout_reminder_root)
    LinearLayout remindView;
    @BindView(R2.id.ll_task_type)
    LinearLayout llTaskType;
    @BindView(R2.id.tv_task_type)
    TextView tvTaskType;

    private Unbinder unbinder;
    private UntreatedActivity activity;
    private FollowAdapter adapter;
    private FollowRecordApi followRecordApi;

    private TypeSelectAdapter typeSelectAdapter;

    private ConditionWindow conditionWindow;
    private String taskType;
    private TipsDialog tipsDialog;

    /**
     * Mirrors the stored preference, so the tip is looked for only while this is false.
     */
    private boolean tipShown = false;

    public static SaleFollowFragment newInstance() {
        return new SaleFollowFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (UntreatedActivity) getActivity();
        followRecordApi = RetrofitFactory.getCrmInstance().create(FollowRecordApi.class);
        // Defaults to false when the preference has never been written, which allows the tip on
        // first use.
        tipShown = CacheDataUtil.getPrefData(PRE_OVERDUE_VISITE_TIP_SHOWN, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.reminder_activity_sale_follow, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Returns true while refreshing, which swallows touches on the list until loadData's
        // callback clears the spinner.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mSwipe != null) {
                    return mSwipe.isRefreshing();
                }
                return false;
            }
        });//下拉刷新
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });//点击重新刷新
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        remindBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), OneKeyRemindActivity.class);
                // Passes ext_type 1 to OneKeyRemindActivity, and the assessor fragment passes 2.
                intent.putExtra("ext_type", 1);
                startActivity(intent);
            }
        }));
        llTaskType.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter is given the current raw code, for example "1", before the popup
                // opens.
                typeSelectAdapter.setListType(taskType);
                conditionWindow.showAsDropDown(llTaskType);
            }
        }));
        adapter = new FollowAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        initConditionWindow();
        mEmptyLayout.showLoading();

        loadData();
    }


    //下拉
    private void initConditionWindow() {
        conditionWindow = new ConditionWindow(getContext(), R.layout.fcwidget_popview_customer_choose);
        RecyclerView recyclerView = ButterKnife.findById(conditionWindow.getContentView(), R.id.recycler_view_custom_choose);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        typeSelectAdapter = new TypeSelectAdapter(getContext());
        // A missing or empty intent extra becomes "0". This label method then shows "全部" and sends
        // "0" as the query.
        taskType = getActivity().getIntent().getStringExtra("task_type");
        if (TextUtils.isEmpty(taskType)) {
            taskType = "0";
        }
        // 更新任务类型标签
        updateTaskTypeLabel();
        typeSelectAdapter.setListType("UNTREATD_SELECT_TYPE_SALE", taskType);
        recyclerView.setAdapter(typeSelectAdapter);
    }

    // 加载数据
    private void loadData() {
        // Called with the raw code, for example "2". Earlier calls are not cancelled.
        followRecordApi.getSalesV2(taskType).enqueue(new Callback<StandRespS<SaleModelV2>>() {
            @Override
            public void onResponse(Call<StandRespS<SaleModelV2>> call, Response<StandRespS<SaleModelV2>> response) {
                // Returns early once the fragment is detached, since the bound views may already
                // be set to null.
                if (!isAdded()) return;

                ResponseError error = StandRespS.parseResponse(response);

                if (error == null) {
                    SaleModelV2 body = response.body().getData();
                    // A successful response with no data shows the empty view and hides the
                    // reminder bar, instead of clearing the adapter.
                    if (body == null) {
                        mEmptyLayout.showEmpty();
                        remindView.setVisibility(View.GONE);
                    } else {
                        adapter.setItems(body.getItems());
                        mEmptyLayout.hide();
                        // For example, a total of 5 shows the bar with the text "5名销售有未回访客户". A
                        // total of 0 or less hides it.
                        if (body.getTotalNumber() > 0) {
                            remindView.setVisibility(View.VISIBLE);
                            remindInfoText.setText(body.getTotalNumber() + "名销售有未回访客户");
                        } else {
                            remindView.setVisibility(View.GONE);
                        }
                        // The tip is attempted only when the fragment is the visible page and has
                        // never been shown. It waits for the list's next layout so rows for the
                        // new items are attached.
                        if (getUserVisibleHint() && !tipShown) {
                            showTipAfterLayout();
                        }
                    }

                } else {
                    // Unlike the assessor fragment, an error response here only shows the error
                    // view and does not call a common error handler.
                    mEmptyLayout.showError();
                }

                mSwipe.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<StandRespS<SaleModelV2>> call, Throwable t) {
                // Network failures are ignored once the fragment is detached.
                if (!isAdded()) return;

                mEmptyLayout.showError();

                mSwipe.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Dismisses and releases any tip dialog still held, so it is not left tied to a destroyed
        // view.
        if (tipsDialog != null) {
            if (tipsDialog.isShowing()) {
                tipsDialog.dismiss();
            }
            tipsDialog.onDetachedFromWindow();
            tipsDialog = null;
        }
    }

    private void showTipAfterLayout() {
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so each showTipAfterLayout
                // triggers at most one tip attempt.
                mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                showOverdueTip();
            }
        });
    }

    private void showOverdueTip() {
        // The shown flag is stored only once a row with the anchor view is found.
        // Only rows attached at this moment are searched; the first one holding the anchor view
        // gets the tip.
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            // Looks for the need-visit view inside each attached row. If no attached row has it,
            // nothing is shown and tipShown stays false, so a later load or visibility change
            // tries again.
            View view = mRecyclerView.getChildAt(i).findViewById(R.id.sale_follow_need_visit);
            if (view != null) {
                tipShown = true;
                // Persisting the flag stops any later instance from showing the tip again.
                CacheDataUtil.putPrefData(PRE_OVERDUE_VISITE_TIP_SHOWN, true);

                // The dialog is kept in tipsDialog so onDestroyView can dismiss it.
                tipsDialog = new TipsDialog(new WeakReference<>(view.getContext()).get(), "点击进入可重新分配\n该销售的过期未回访客户", false);
                tipsDialog.showAsDropDownRight(view);
                // Stops at the first matching row, so at most one tip is shown per attempt.
                break;
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible, this tries the tip at once without waiting for a layout.
        // The mRecyclerView check skips the attempt before views are bound or after unbind.
        if (isVisibleToUser && !tipShown && mRecyclerView != null) {
            showOverdueTip();
        }
    }

    public void onEvent(TypeSelectedEvent event) {
        // Events that arrive while this fragment's popup is closed are ignored.
        if (conditionWindow == null || !conditionWindow.isShowing()) return;
        conditionWindow.dismiss();
        // The event's code is stored as is, with no mapping, and the event name becomes the label.
        taskType = event.getCode();
        loadData();
        tvTaskType.setText(event.getName());
    }

    private void updateTaskTypeLabel() {
        if (TextUtils.equals("1", taskType)) {
            tvTaskType.setText("过期未跟进");
        } else if (TextUtils.equals("2", taskType)) {
            tvTaskType.setText("新商机未跟进");
        } else {
            tvTaskType.setText("全部");
        }
    }

    @Override
    public void onStart() {
        // onEvent is delivered only between onStart and onStop, while this fragment is registered.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
