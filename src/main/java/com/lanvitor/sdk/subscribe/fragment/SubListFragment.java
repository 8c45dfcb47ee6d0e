/*
 * Shows the subscribed-car list in a RecyclerView with pull-to-refresh, reusing one inflated root
 * view across view recreation. Data flows from refresh(), which fetches the list asynchronously
 * through ServiceAccessor, into carList, which the adapter also holds, followed by
 * notifyDataSetChanged. A reload starts from three places: the first initData call, the swipe
 * gesture through onRefresh, and a local broadcast carrying S_ADD_SUB_REQUEST_ACION. onCreateView
 * must call initView before initData, because initData uses the views that initView binds.
 */
package com.lanvitor.sdk.subscribe.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.sdk.subscribe.R;
import com.lanvitor.sdk.subscribe.adapter.SubListRecyclerAdapter;
import com.lanvitor.sdk.subscribe.model.SubCarModel;
import com.lanvitor.sdk.subscribe.net.ServiceAccessor;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class SubListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    private RecyclerView recyclerView;
    private Context context;
    /**
     * Only ever cleared and refilled, never reassigned, so the adapter built on this same list
     * instance keeps showing current items.
     */
    private List<SubCarModel.ListBean> carList = new ArrayList<>();
    private SubListRecyclerAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View rootView;
    /**
     * Local broadcast action that makes this fragment show its spinner and reload the list.
     */
    public static final String S_ADD_SUB_REQUEST_ACION = "ACTION_ADDSUB_FINISH";
    private IntentFilter intentFilter;
    private BroadcastReceiver receiver;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView outlives the fragment's view, so later calls reuse it, first detaching it from
        // its old parent, because a View cannot be added to a second parent.
        if(rootView==null){
            rootView=inflater.inflate(R.layout.fragment_sublist_view,container,false);
        }else{
            ViewGroup parent=(ViewGroup)rootView.getParent();
            if(parent!=null){
                parent.removeView(rootView);
            }
        }
        // A new receiver is created and registered on every onCreateView after the previous one is
        // unregistered; onDestroy unregisters the last one held in the field.
        intentFilter=new IntentFilter();
        intentFilter.addAction(S_ADD_SUB_REQUEST_ACION);
        // This context is used both for LocalBroadcastManager registration and unregistration and
        // for building the adapter.
        context=rootView.getContext();
        if(receiver!=null){
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The spinner is shown by hand because setRefreshing(true) does not fire
                // onRefresh; refresh() is called directly instead.
                swipeRefreshLayout.setRefreshing(true);
                refresh();
            }
        };
        LocalBroadcastManager
                .getInstance(context).registerReceiver(receiver,intentFilter);
        // initView must run first: initData dereferences recyclerView and swipeRefreshLayout.
        initView();
        initData();
        return rootView;
    }

    /**
     * 获取车辆列表长度
     * @return int carList.size()
     */
    public int getCarLength(){
        // Reports the count from the last response that carried data, and 0 before any such
        // response arrives.
        return carList.size();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Uses the context and receiver captured by the most recent onCreateView.
        LocalBroadcastManager
                .getInstance(context).unregisterReceiver(receiver);
    }

    /**
     * 绑定View
     */
    public void initView(){
        recyclerView=(RecyclerView)rootView.findViewById(R.id.recyclerview_sublist);
        swipeRefreshLayout=(SwipeRefreshLayout) rootView.findViewById(R.id.swiperefreshlayout);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll-state change forces a new layout pass of the list.
                recyclerView.requestLayout();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * 初始化数据
     */
    public void initData(){
        LinearLayoutManager manager=new LinearLayoutManager(context);
        // Lets the layout manager measure its children when the RecyclerView's own size is
        // wrap_content.
        manager.setAutoMeasureEnabled(true);
        // The adapter receives carList itself, not a copy, so refresh() can update it in place.
        adapter=new SubListRecyclerAdapter(carList,context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown before the first fetch; both callbacks in refresh() turn it off.
        swipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    /**
     * 列表刷新
     */
    public void refresh(){
        // enqueue runs the request in the background; under Retrofit's Android defaults the
        // callbacks arrive on the main thread, so they touch views directly.
        ServiceAccessor.getSubscribeService().getSubcarList().enqueue(new Callback<StdResponse<SubCarModel>>() {
            @Override
            public void onResponse(Call<StdResponse<SubCarModel>> call, Response<StdResponse<SubCarModel>> response) {
                // The list is replaced only when the response carries data; otherwise carList keeps
                // its previous items. The spinner is stopped either way.
                if(response!=null && response.body()!=null && response.body().getData()!=null){
                    carList.clear();
                    // Every item returned by getList() is added, replacing the earlier contents
                    // entirely.
                    carList.addAll(response.body().getData().getList());
                    adapter.notifyDataSetChanged();
                }
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<StdResponse<SubCarModel>> call, Throwable t) {
               // On a network failure the current items stay on screen and only the spinner stops.
               swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The swipe gesture already shows the spinner, so only the fetch is needed here.
        refresh();
    }
}
