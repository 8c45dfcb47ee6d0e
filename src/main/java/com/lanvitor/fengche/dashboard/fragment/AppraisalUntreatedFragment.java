/*
 * Shows a pull-to-refresh list of untreated appraisal entries fetched from the ERP service, with a
 * reminder banner and a button that opens the one-key remind screen. onCreate caches the host
 * activity and builds the API. onCreateView inflates the layout and binds the view fields.
 * onActivityCreated wires the listeners, installs the adapter and starts the first load. The
 * initial setup, a pull-to-refresh and a tap on the empty layout all go through loadUntreatedList,
 * whose callback either fills the adapter and sets the banner or shows the error view.
 */
package com.lanvitor.fengche.dashboard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.appraiser.UntreatedAdapter;
import com.lanvitor.fengche.api.dashboard.UntreatedErpApi;
import com.lanvitor.fengche.dashboard.activity.UntreatedActivity;
import com.lanvitor.fengche.dashboard.activity.onekeyremind.OneKeyRemindActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.appraiser.AppraisalUntreatedData;
import com.lanvitor.fengche.model.appraiser.AppraiserUntreated;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppraisalUntreatedFragment extends BaseFragment {

    /**
     * Host activity, cast in onCreate; attaching this fragment to any other activity type throws
     * ClassCastException there. It is only used as the context for the layout manager.
     */
    private UntreatedActivity activity;

    /**
     * Created once per fragment from the ERP Retrofit instance; every load reuses it.
     */
    private UntreatedErpApi erpApi;

    private UntreatedAdapter adapter;

    /**
     * Returned by bind in onCreateView; unbinding it sets the bound view fields below back to
     * null.
     */
    private Unbinder unbinder;

    @BindView(R.id.recycler_view_follow)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipe;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    //提醒消息
    @BindView(R.id.tv_header_remind_info)
    TextView remindInfoText;

    @BindView(R.id.btn_one_key_remind)
    Button remindBtn;

    @BindView(R.id.layout_reminder_root)
    LinearLayout remindView;

    public static AppraisalUntreatedFragment newInstance() {
        return new AppraisalUntreatedFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (UntreatedActivity) getActivity();
        erpApi = RetrofitFactory.getErpInstance().create(UntreatedErpApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_appraisal_untreated, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // While a refresh is running, touches are consumed so the list cannot be scrolled or
        // tapped mid-load; returning false otherwise leaves normal touch handling in place.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe != null && mSwipe.isRefreshing();
            }
        });
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUntreatedList();
            }
        });
        // Tapping the empty or error view retries the same request.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadUntreatedList();
            }
        });
        remindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), OneKeyRemindActivity.class);
                intent.putExtra("ext_type", 2);
                startActivity(intent);
            }
        });

        adapter = new UntreatedAdapter();
        mRecyclerView.setAdapter(adapter);
        // The adapter's contents are declared not to change the RecyclerView's own size, so item
        // updates skip a full relayout of the list.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // The loading view is shown only before the first request; later refreshes rely on the
        // swipe spinner.
        mEmptyLayout.showLoading();
        loadUntreatedList();
    }

    /**
     * Each call enqueues a fresh request, and a successful result replaces the whole adapter list,
     * so there is no paging or merging with earlier results.
     */
    private void loadUntreatedList() {
        erpApi.getAssessUntreatList()
                .enqueue(new Callback<StandRespS<AppraisalUntreatedData>>() {
                    @Override
                    public void onResponse(Call<StandRespS<AppraisalUntreatedData>> call, Response<StandRespS<AppraisalUntreatedData>> response) {
                        // The callback can arrive after the fragment is detached and its view
                        // fields are unbound, so all view work is skipped unless the fragment is
                        // still added.
                        if (isAdded()) {
                            // A null result means success; otherwise the returned error describes
                            // the failure.
                            ResponseError error = StandRespS.parseResponse(response);
                            if (error == null) {
                                AppraisalUntreatedData data = response.body().getData();
                                List<AppraiserUntreated> users = data.getUsers();
                                adapter.setItems(users);
                                mEmptyLayout.hide();
                                // For example, a msgCount of 3 shows the banner with
                                // "3名评估师有未回访车辆"; a count of zero or less hides it.
                                if (data.getMsgCount() > 0) {
                                    remindView.setVisibility(View.VISIBLE);
                                    remindInfoText.setText(data.getMsgCount() + "名评估师有未回访车辆");
                                } else {
                                    remindView.setVisibility(View.GONE);
                                }
                            } else {
                                // On a server error the empty layout shows its error view.
                                mEmptyLayout.showError();
                                ErrorHandler.commonError(getContext(), error);
                            }
                            // Runs after both the success and the error branch so the spinner
                            // always stops once a response arrives.
                            mSwipe.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<AppraisalUntreatedData>> call, Throwable t) {
                        if (isAdded()) {
                            mEmptyLayout.showError();
                            mSwipe.setRefreshing(false);
                        }
                        // A transport failure is reported as a generic network error; the
                        // throwable itself is not passed on.
                        ErrorHandler.commonError(getContext(), ResponseError.networkError());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per onCreateView binding; the binder throws if it is unbound a second time.
        unbinder.unbind();
    }
}
