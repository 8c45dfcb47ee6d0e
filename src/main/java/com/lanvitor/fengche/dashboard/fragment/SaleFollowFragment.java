/*
 * Shows the sales follow-up list, loaded in one request with no paging. A header states how many
 * salespeople have customers not yet revisited, and a button opens the one-key remind screen. The
 * first setup, pull-to-refresh and a tap on the empty layout all call loadSaleData. After a
 * successful load, and again whenever the fragment becomes visible, it may show a tip dialog
 * anchored to the first on-screen row that has the need-visit view. A stored preference flag, read
 * in onCreate and set when the tip appears, keeps the tip from showing again.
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
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.FollowAdapter;
import com.lanvitor.fengche.crm.service.FollowRecordApi;
import com.lanvitor.fengche.crm.widget.TipsDialog;
import com.lanvitor.fengche.dashboard.activity.UntreatedActivity;
import com.lanvitor.fengche.dashboard.activity.onekeyremind.OneKeyRemindActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.follow.SaleModelV2;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 销售跟进
 */
public class SaleFollowFragment extends BaseFragment {
    /**
     * Preference key recording whether the overdue tip has been shown; once set to true, it stays
     * true across launches.
     */
    private static final String PRE_OVERDUE_VISITE_TIP_SHOWN="PRE_OVERDUE_VISITE_TIP_SHOWN";
    private UntreatedActivity activity;
    private FollowRecordApi api;
    private FollowAdapter adapter;
    private Unbinder unbinder;

    /**
     * Open tip dialog, or null; it is dismissed and cleared when the list leaves its window.
     */
    private TipsDialog tipsDialog;//功能提示蒙版
    private boolean tipShown;
    /**
     * Kept so that a repeated observeRecyclerLayout call removes the previous detach listener
     * instead of stacking another one.
     */
    private ViewTreeObserver.OnWindowAttachListener windowAttachListener;

    @BindView(R.id.recycler_view_follow)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.tv_header_remind_info)
    TextView remindInfoText;
    @BindView(R.id.layout_reminder_root)
    LinearLayout remindView;
    @BindView(R.id.btn_one_key_remind)
    Button remindBtn;

    public static SaleFollowFragment newInstance() {
        return new SaleFollowFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException unless the host is an UntreatedActivity, which the adapter is
        // also built with.
        activity = (UntreatedActivity) getActivity();
        api = RetrofitFactory.getCrmInstance().create(FollowRecordApi.class);
        // Read once per fragment instance; showOverdueTip updates both this field and the stored
        // preference.
        tipShown= FengCheAppLike.getPrefData(PRE_OVERDUE_VISITE_TIP_SHOWN,false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_sale_follow, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Swallows touches during a refresh so the list is not scrolled mid-reload.
                return mSwipe != null ? mSwipe.isRefreshing() : false;
            }

        });
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the whole list; there is no page to reset.
                loadSaleData();
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSaleData();
            }
        });
        remindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), OneKeyRemindActivity.class);
                intent.putExtra("ext_type", 1);
                startActivity(intent);
            }
        });

        adapter = new FollowAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        mEmptyLayout.showLoading();
        loadSaleData();
    }

    private void loadSaleData() {
        api.getSalesV2().enqueue(new Callback<StandRespS<SaleModelV2>>() {
            @Override
            public void onResponse(Call<StandRespS<SaleModelV2>> call, Response<StandRespS<SaleModelV2>> response) {
                // Responses that arrive after the fragment is detached are ignored.
                if (isAdded()) {
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        SaleModelV2 saleModelV2 = response.body().getData();
                        // A success with no data is shown as empty, and the reminder header is
                        // hidden.
                        if (saleModelV2 == null) {
                            mEmptyLayout.showEmpty();
                            remindView.setVisibility(View.GONE);
                        } else {
                            adapter.setItems(saleModelV2.getItems());
                            mEmptyLayout.hide();
                            // For example, a total of 3 shows the header with text starting with
                            // 3, while a total of 0 hides it.
                            if(saleModelV2.getTotalNumber()>0){
                                remindView.setVisibility(View.VISIBLE);
                                remindInfoText.setText(saleModelV2.getTotalNumber()+"名销售有未回访客户");
                            }else{
                                remindView.setVisibility(View.GONE);
                            }
                            //数据展示成功后，检查是否显示过期未回访提示蒙版
                            if(getUserVisibleHint()
                                    && !tipShown)
                                observeRecyclerLayout();
                        }
                    } else {
                        // 空页面的显示和隐藏
                        mEmptyLayout.showError();
                    }
                    // Stops the spinner after both a successful load and a server error.
                    mSwipe.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<SaleModelV2>> call, Throwable t) {
                if (isAdded()) {
                    mEmptyLayout.showError();
                    mSwipe.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }

    /**
     * RecyclerView绘制监听器,负责展示销售功能蒙版
     * 当屏幕上已有销售卡片显示时，callback 生效
     */
    private void observeRecyclerLayout(){
        // Waits for the next layout pass so the loaded rows exist before they are searched; the
        // listener removes itself, so it fires once per call.
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener=new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                showOverdueTip();
            }
        };
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // On detach from the window, any open tip is dismissed and dropped, so the dialog does not
        // outlive the list.
        ViewTreeObserver.OnWindowAttachListener onWindowAttachListener=new ViewTreeObserver.OnWindowAttachListener() {
            @Override
            public void onWindowAttached() {

            }

            @Override
            public void onWindowDetached() {
                // 脱离窗口时关闭并释放提示蒙版
                if(null!=tipsDialog){
                    if(tipsDialog.isShowing())
                        tipsDialog.dismiss();
                    tipsDialog.onDetachedFromWindow();
                    tipsDialog=null;
                }
            }
        };
        // Only one detach listener stays registered; each new load replaces the previous one.
        if(null!=windowAttachListener)
            mRecyclerView.getViewTreeObserver().removeOnWindowAttachListener(windowAttachListener);
        windowAttachListener=onWindowAttachListener;
        mRecyclerView.getViewTreeObserver().addOnWindowAttachListener(onWindowAttachListener);
    }

    private void showOverdueTip(){
        // The preference is written only once a target is found.
        //找到接触事件button，提示UI显示
        for(int i=0;i<mRecyclerView.getChildCount();i++){
            // Searches only the rows currently attached to the RecyclerView, in order, and anchors
            // the tip at the first that contains the need-visit view.
            View view=mRecyclerView.getChildAt(i).findViewById(R.id.sale_follow_need_visit);
            // If no row has that view, tipShown stays false, and a later load or visibility change
            // tries again.
            if(null!=view){
                // Marked as shown before the dialog is created, so later fragment instances read
                // the stored flag and skip the tip.
                tipShown=true;
                FengCheAppLike.putPrefData(PRE_OVERDUE_VISITE_TIP_SHOWN,true);
                tipsDialog = new TipsDialog(new WeakReference<>(view.getContext()).get(),"点击进入可重新分配\n该销售的过期未回访客户", false);
                tipsDialog.showAsDropDownRight(view);
                break;
            }
        }
    }

    //Fragment显示后，检查是否显示过期未回访提示蒙版
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check skips calls made before onCreateView, since this can run before the views
        // are bound; it covers a fragment that finished loading while hidden, when the load itself
        // did not schedule the tip.
        if(isVisibleToUser && !tipShown && mRecyclerView!=null){
            showOverdueTip();
        }
    }
}
