/*
 * Searches the help questions on the device. start puts the full question list into the intent,
 * and onCreate reads it back and wires up the search box. Every edit filters that list by
 * substring and shows the matches with the keyword highlighted. Searching makes no network
 * request; HelpCenterApi is used only to report a view when a result is tapped, and the tap also
 * opens the question's page. The list stays empty until the first edit, and the cancel text closes
 * the screen.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.SupportCenterQuestionInfo;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.service.HelpCenterApi;
import com.lanvitor.fengche.sdk.settinglibrary.retrofit.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 功能描述: 搜索问题页面
 *
 */
public class SupportCenterSearchQuestionActivity extends BaseActivity{

    /**
     * A null list adds no extra, which leaves allQuestions null, so every search returns early and
     * shows nothing.
     */
    public static void start(@NonNull Context context, @Nullable ArrayList<SupportCenterQuestionInfo> allQuestions) {
        Intent starter = new Intent(context, SupportCenterSearchQuestionActivity.class);
        if (allQuestions != null) {
            starter.putParcelableArrayListExtra(
                    SupportCenterSearchQuestionActivity.intentDataKey, allQuestions);
        }
        context.startActivity(starter);
    }
    /**
     * Shared by start and readIntentData; both must use this same key.
     */
    private static String intentDataKey = "intent_data";
    @BindView(R2.id.et_search_input) EditText etSearchInput;
    @BindView(R2.id.iv_clear) ImageView ivClear;
    @BindView(R2.id.recycler_view) RecyclerView recyclerView;

    private List<SupportCenterQuestionInfo> allQuestions;

    // recyclerView Apdater
    private SupportCenterQuestionAdapter adapter;

    private HelpCenterApi helpCenterApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_support_center_search_question);
        // The content view must be set before ButterKnife.bind. readIntentData must run before
        // initViews, since filtering depends on allQuestions.
        ButterKnife.bind(this);
        enableNoTitle();

        //读取 intent 传递过来的信息
        readIntentData();
        //初始化UI
        initViews();
    }

    //读取 intent 传递过来的信息
    //intent包含所有问题数据
    private void readIntentData(){
        Intent intent = getIntent();
        // May be null when start was given no list.
        allQuestions = intent.getParcelableArrayListExtra(SupportCenterSearchQuestionActivity.intentDataKey);
    }

    //UI 初始化
    private void initViews(){
        helpCenterApi = RetrofitFactory.getPieBridgeInstance().create(HelpCenterApi.class);

        recyclerView.setLayoutManager(new LinearLayoutManager(SupportCenterSearchQuestionActivity.this));
        adapter = new SupportCenterQuestionAdapter();
        recyclerView.setAdapter(adapter);

        //为输入框增加输入监听
        etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including setText("") from the clear icon. The clear
                // icon shows only when there is text, and it uses INVISIBLE so the layout does not
                // shift.
                SupportCenterSearchQuestionActivity.this.filterQuestions(s.toString());
                ivClear.setVisibility(s.toString().length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action hides the keyboard; returning false lets the editor
                // continue with its default handling.
                if ( actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    DeviceUtils.hideSoftKeyboard(SupportCenterSearchQuestionActivity.this);
                }
                return false;
            }
        });

        adapter.setOnItemCilckListener(new SupportCenterQuestionAdapter.OnItemClickListener2() {
            @Override
            public void onClick(@NonNull SupportCenterQuestionInfo info) {
                // Opens the question's protocol as a webv route, then reports the view with
                // callbacks that ignore both success and failure.
                String routerUrl = RouterUrlMaker.makeDfcProtocolOpen("webv", new ApiParams().with("url", info.getProtocol())) ;
                RouteUtil.processProtocol(SupportCenterSearchQuestionActivity.this, routerUrl);

                helpCenterApi.undaptePvCount(info.getId()).enqueue(new StandCallback<String>() {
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

    //过滤问题
    private void filterQuestions(@NonNull String keyword) {
        // With no source list the adapter is left unchanged, so it stays empty.
        if (allQuestions == null || allQuestions.size() <= 0) {
            return;
        }

        List<SupportCenterQuestionInfo> filteredQuestions = new ArrayList<>();
        for (SupportCenterQuestionInfo questionInfo : allQuestions) {
            if (questionInfo != null && questionInfo.getTitle() != null) {
                // Matching is a case-sensitive substring test, and null entries or titles are
                // skipped. An empty keyword matches every title because contains("") is true, so
                // clearing the box lists all questions again. Example: with titles "Reset
                // password" and "Change password", the keyword "pass" matches both, "Reset"
                // matches only the first, and "reset" matches neither.
                if (questionInfo.getTitle().contains(keyword)) {
                    filteredQuestions.add(questionInfo);
                }
            }
        }

        // The keyword is passed along with the matches so the adapter highlights it in each title.
        adapter.setData(keyword, filteredQuestions);
    }

    @OnClick(R2.id.tv_cancel)
    public void onViewClicked() {
        back();
    }

    @OnClick(R2.id.iv_clear)
    public void onClearClicked() {
        // Clearing the text triggers afterTextChanged, which refilters to the full list and hides
        // this icon.
        etSearchInput.setText("");
    }
}
