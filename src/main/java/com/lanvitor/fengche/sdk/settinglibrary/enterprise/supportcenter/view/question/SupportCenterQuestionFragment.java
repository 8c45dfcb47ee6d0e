/*
 * Shows the common-questions list. onCreateView binds the views, sets up the adapter and its click
 * handling, then builds the HelpCenterApi client and starts loading questions. The loaded list
 * fills the adapter only while the fragment is added, and a load failure goes to
 * RouteUtil.commonError. Tapping a question opens its protocol URL through the router and reports
 * a view to the server without handling the reply. Tapping the search bar opens
 * SupportCenterSearchQuestionActivity with a copy of the questions loaded so far.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.question;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.fragment.BaseFragment;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.SupportCenterQuestionInfo;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.service.HelpCenterApi;
import com.lanvitor.fengche.sdk.settinglibrary.retrofit.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 功能描述: 常见问题fragment
 *
 */
public class SupportCenterQuestionFragment extends BaseFragment {
    @BindView(R2.id.ll_search) LinearLayout llSearch;
    @BindView(R2.id.recycler_view) RecyclerView recyclerView;

    private SupportCenterQuestionAdapter adapter;
    private HelpCenterApi helpCenterApi;
    /**
     * Released in onDestroyView; unbinding twice throws, so each bind must be paired with exactly
     * one unbind.
     */
    Unbinder unbinder;

    public SupportCenterQuestionFragment() {

    }

    /**
     * The arguments Bundle is empty; the fragment reads no arguments.
     */
    public static SupportCenterQuestionFragment newInstance() {
        Bundle args = new Bundle();
        SupportCenterQuestionFragment fragment = new SupportCenterQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated and bound first because initRecyclerView uses recyclerView.
        // initRecyclerView must also come before initApi, because the load started there writes
        // into the adapter when it completes.
        View root = inflater.inflate(R.layout.setting_fragment_support_center_question, container, false);
        unbinder = ButterKnife.bind(this, root);

        //init view
        initRecyclerView();

        //init api
        initApi();

        return root;
    }

    private void initRecyclerView(){
        adapter = new SupportCenterQuestionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemCilckListener(new SupportCenterQuestionAdapter.OnItemClickListener2() {
            @Override
            public void onClick(@NonNull SupportCenterQuestionInfo info) {
                // The question's protocol value becomes the url parameter of a webv open route,
                // which RouteUtil.processProtocol then handles with the hosting activity.
                String routerUrl = RouterUrlMaker.makeDfcProtocolOpen("webv",
                        new ApiParams().with("url", info.getProtocol()));
                RouteUtil.processProtocol(getActivity(), routerUrl);

                // Sent after the page opens. Both callbacks are empty, so a failed count update
                // shows no error and blocks nothing.
                helpCenterApi.undaptePvCount(info.getId())
                        .enqueue(new StandCallback<String>() {
                            @Override
                            protected void onSuccess(String data) {

                            }

                            @Override
                            protected void onFailed(ResponseError error) {

                            }
                        });

            }
        });
    }

    private void initApi(){
        helpCenterApi = RetrofitFactory.getPieBridgeInstance().create(HelpCenterApi.class);

        loadQuestions();
    }

    //load questions from api
    private void loadQuestions(){
        helpCenterApi.getQuestion().enqueue(new StandCallback<List<SupportCenterQuestionInfo>>(){
            @Override
            protected void onSuccess(List<SupportCenterQuestionInfo> data) {
                // The reply can arrive after the fragment has been removed; the isAdded check
                // keeps it from updating a detached fragment's list.
                if (isAdded()) {
                    adapter.setData(data);
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (getActivity() != null) {
                    RouteUtil.commonError(getActivity(), error);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R2.id.ll_search)
    public void onViewClicked() {
        // getData returns the adapter's own list and the intent needs an ArrayList, so a new
        // ArrayList copy is passed. Before the load finishes, this list is empty.
        SupportCenterSearchQuestionActivity.start(getActivity(), new ArrayList<>(adapter.getData()));
    }
}
