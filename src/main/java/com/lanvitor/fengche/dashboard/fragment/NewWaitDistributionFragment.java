/*
 * Shows the store's full list of items waiting for distribution, fetched in one request and
 * grouped under sticky headers, with pull-to-refresh and a retry tap on the empty layout. A
 * DISTRIBUTE event stores the appraisal id and opens DistributeToApptaiserActivity for a result.
 * The returned phone and the stored id then go to assignSaler, which on success reloads the list
 * through loadWaitList. Phone-call events open a dial window. The host must be a
 * ToBeDistributedActivity, and the list size is shown as a badge on its second tab.
 */
package com.lanvitor.fengche.dashboard.fragment;

import android.app.Activity;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.dashboard.adapter.NewWaitDistributionAdapter;
import com.lanvitor.fengche.api.dashboard.WaitDistributeApi;
import com.lanvitor.fengche.dashboard.activity.ToBeDistributedActivity;
import com.lanvitor.fengche.event.DistributeEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.distribution.json.DistributeResult;
import com.lanvitor.fengche.model.distribution.newdistribution.NewResult;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.workbench.appraiser.DistributeToApptaiserActivity;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.fengche.widget.window.PhoneCallWindow;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment待分配列表
 */
public class NewWaitDistributionFragment extends BaseFragment {

    public static final int START_FOR_RESULT = 0; //分配用户返回结果接收码
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.swipe) SwipeRefreshLayout mSwipe;

    /**
     * Set by a DISTRIBUTE event and read when the picker result returns, so the event must come
     * before the result.
     */
    private String appraisalId;
    private ToBeDistributedActivity activity;
    PhoneCallWindow phoneCallWindow;

    private Unbinder unbinder;
    private NewWaitDistributionAdapter adapter;
    private WaitDistributeApi waitDistributeApi;

    public static NewWaitDistributionFragment newInstance() {
        return new NewWaitDistributionFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails for any other host. The field is used for the tab badge, the dial window
        // and starting the picker.
        activity = ((ToBeDistributedActivity) getActivity());
        waitDistributeApi = RetrofitFactory.getDefault().create(WaitDistributeApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_wait_distribution, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(false);

        // The same adapter class NewOpportunityFragment uses, here in WAIT_DISTRIBUTE mode.
        adapter = new NewWaitDistributionAdapter(activity, NewOpportunityFragment.WAIT_DISTRIBUTE);
        mRecyclerView.setAdapter(adapter);

        // The header decoration caches header views, so it is invalidated whenever the adapter
        // reports a full data change. This keeps the headers in step with the reloaded list.
        final StickyRecyclerHeadersDecoration headerDecor = new StickyRecyclerHeadersDecoration(adapter);
        mRecyclerView.addItemDecoration(headerDecor);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headerDecor.invalidateHeaders();
            }
        });
        // Touches are consumed while refreshing so the list stays still until the reload ends.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe != null && mSwipe.isRefreshing();
            }
        });
        // No paging here: refresh and retry both fetch the whole list again.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadWaitList();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadWaitList();
            }
        });
        mEmptyLayout.showLoading();
        loadWaitList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events arrive only while the fragment is started; onEvent is the handler name the event
        // bus calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void onEvent(DistributeEvent event) {
        switch (event.getType()) {
            case DISTRIBUTE:
                // Kept for onActivityResult, because the picker returns only a phone.
                appraisalId = event.getAppraisalId();
                //请求列表列表选择，获取userPhone
                Intent intent = new Intent(activity, DistributeToApptaiserActivity.class);
                startActivityForResult(intent, START_FOR_RESULT);
                break;
            case PHONE_CALL:
                phoneCallWindow = new PhoneCallWindow(activity, event.getPhone(), "拨号");
                phoneCallWindow.showPop(activity.findViewById(R.id.ll_container));
                break;
            default:
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the picker triggers assignment; a cancelled pick leaves the list
        // as it is.
        if (requestCode == START_FOR_RESULT && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();//                请求下发
            // The picker's saler_phone extra is paired with the stored appraisalId.
            String salerPhone = bundle.getString("saler_phone");
            assignSaler(appraisalId, salerPhone);

        }
    }

    /**
     * 分配用户
     */
    private void assignSaler(String id, String salerPhone) {
        // Sends the allocation. Success shows loading and reloads the list from the server; an
        // error only stops the spinner and reports it.
        waitDistributeApi.assessAllocateTo(id, salerPhone).enqueue(new Callback<StandRespI<DistributeResult>>() {


            @Override
            public void onResponse(Call<StandRespI<DistributeResult>> call, Response<StandRespI<DistributeResult>> response) {
                ResponseError responseError = StandRespI.parseResponse(response);
                if (responseError == null) {
                    // Like the failure path, this callback skips bound-view updates once the
                    // view is gone.
                    if (mEmptyLayout != null) {
                        mEmptyLayout.showLoading();
                    }
                    loadWaitList();
                    FengCheAppLike.toast("分配用户成功");
                } else {
                    if (mSwipe != null) {
                        mSwipe.setRefreshing(false);
                    }
                    ErrorHandler.commonError(activity, responseError);

                }

            }


            @Override
            public void onFailure(Call<StandRespI<DistributeResult>> call, Throwable t) {
                if (mSwipe != null) {
                    mSwipe.setRefreshing(false);
                }
                if (mEmptyLayout != null) {
                    // A network failure shows the error view over the list, and its retry tap
                    // reloads.
                    mEmptyLayout.showError();
                }
                ErrorHandler.commonError(activity, ResponseError.networkError());
            }
        });


    }

    /**
     * 加载待分配列表
     */
    private void loadWaitList() {
        // Fetches every waiting item for the logged-in store at once.
        waitDistributeApi.getAssessWait(FengCheAppLike.getLoginInfo().getStore()).enqueue(new Callback<StandRespI<List<NewResult.Obj>>>() {
            @Override
            public void onResponse(Call<StandRespI<List<NewResult.Obj>>> call, Response<StandRespI<List<NewResult.Obj>>> response) {
                ResponseError responseError = StandRespI.parseResponse(response);
                if (responseError == null) {
                    List<NewResult.Obj> result = response.body().getData();
                    // The badge count is the list size. It is set when the activity has exactly
                    // two tabs and before the view-null check, so it updates even after the view
                    // is gone.
                    if (activity.mTabLayout.getTabCount() == 2) {
                        activity.setBadge(activity.mTabLayout.getTabAt(1).getCustomView(), result.size());
                    }
                    if (mEmptyLayout == null) return;
                    // An empty list shows the empty state and leaves the adapter's old items
                    // untouched.
                    if (result.size() == 0) {
                        mEmptyLayout.showEmpty();
                    } else {
                        // The count text goes to the adapter and progress is turned off, because
                        // the whole list came in this one response; e.g. 5 items set the count to
                        // "5" with no load-more.
                        adapter.setmNum(String.valueOf(result.size()));
                        adapter.setmEnableProg(false);
                        adapter.setItems(result);
                        mEmptyLayout.hide();
                    }
                } else {
                    if (mEmptyLayout != null) {
                        mEmptyLayout.showError();
                    }
                    ErrorHandler.commonError(getContext(), responseError);
                }
                // The spinner is stopped on both the success and the error path.
                if (mSwipe != null) {
                    mSwipe.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<List<NewResult.Obj>>> call, Throwable t) {

                if (mSwipe != null) {
                    mSwipe.setRefreshing(false);
                }
                if (mEmptyLayout != null) {
                    mEmptyLayout.showError();
                }
                ErrorHandler.commonError(getContext(), ResponseError.networkError());

            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. The callbacks check them for null because requests can finish
        // later.
        unbinder.unbind();
    }
}
