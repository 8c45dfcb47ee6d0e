/*
 * A search screen whose hint text and history storage key depend on the EXTRA_SEARCH_TYPE extra;
 * it loads the saved query history as a JSON list of strings and shows the newest entry first. A
 * query comes either from the keyboard's search action or from a SearchEvent on EventBus, which is
 * only registered between onStart and onStop. submitQuery saves new, non-empty queries to history,
 * then hands the query back as the activity result and through Router.invokeCallback before
 * finishing. readIntent must run before initViews, because initViews reads hint, history and
 * historyKey.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.CarSearchHistoryAdapter;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.event.SearchEvent;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CarSearchActivity extends BaseActivity {
    /**搜索类型*/
    public static final String EXTRA_SEARCH_TYPE = "CarSearchActivity.SearchType";
    /**车辆搜索*/
    public static final int TYPE_CAR = 0;
    /**订单列表*/
    public static final int TYPE_ORDER = 1;
    /**收购订单列表*/
    public static final int TYPE_PURCHAE_ORDER_LIST = 2;
    /**经纪人列表*/
    public static final int TYPE_BROKER_LIST = 3;
    /**评估管理*/
    public static final int TYPE_ASSESS_MANAGER = 4;
    /**销售订单列表*/
    public static final int TYPE_SALER_ORDER_LIST = 5;
    /**申请人列表*/
    public static final int TYPE_APPLICANT_LIST = 6;
    /**整备管理*/
    public static final int TYPE_PREPARE_MANAGER = 7;
    /**车源管理*/
    public static final int TYPE_CAR_SOURCE = 8;

    @BindView(R.id.base_toolbar_search_edit) EditText mSearchView;
    @BindView(R.id.recycler_search_history_view) RecyclerView mHistoryRecyclerView;

    private String hint;
    private String historyKey;
    /**
     * This same list is given to historyAdapter; submitQuery appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<String> history;
    private CarSearchHistoryAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchEdit();
        setContentView(R.layout.activity_findcar_search);
        ButterKnife.bind(this);

        readIntent(getIntent());
        initViews();
    }

    private void readIntent(Intent intent) {

        //默认情况判断
        hint = getString(R.string.hint_findcar_search);
        // Every type that leaves historyKey unchanged shares this key: TYPE_CAR,
        // TYPE_ASSESS_MANAGER, TYPE_PREPARE_MANAGER, TYPE_CAR_SOURCE and any unknown value.
        historyKey = "carSearchHistory";

        if (intent != null) {

            // With no extra present, the default 0 selects TYPE_CAR.
            switch (intent.getIntExtra(EXTRA_SEARCH_TYPE, 0)) {

                case TYPE_ORDER: {

                    //订单标题搜索
                    historyKey = "orderSearchHistory";
                    hint = "搜索车型/客户/销售/评估";

                    break;

                }

                case TYPE_PURCHAE_ORDER_LIST: {

                    //订单标题搜索
                    historyKey = "orderSearchHistory";
                    hint = getString(R.string.hint_purchase_order_list);

                    break;

                }

                case TYPE_BROKER_LIST: {

                    //经纪人
                    hint = "请输入经纪人名称/手机号";
                    historyKey = "brokerSearchHistory";

                    break;

                }

                case TYPE_ASSESS_MANAGER: { //评估管理页搜索

                    hint = "车型/VIN后四位/编号/车牌/车主号码";

                    break;

                }

                case TYPE_SALER_ORDER_LIST: { //销售订单列表

                    historyKey = "saleOrderSearchHistory";

                    hint = "品牌车型/客户姓名/电话/VIN后四位/编号";

                    break;

                }

                case TYPE_APPLICANT_LIST: { //申请人列表

                    historyKey = "applicantSearchHistory";

                    hint = "搜索申请人姓名";

                    break;

                }

                case TYPE_PREPARE_MANAGER: { //整备管理

                    hint = "VIN码后四位/车型/车辆编号";

                    break;

                }

                case TYPE_CAR_SOURCE: { //车源管理

                    hint = "搜索";

                    break;

                }

            }

        }

        //历史记录
        Gson gson = SingleInstanceUtils.getGsonInstance();
        // The "[]" default means the first run gets an empty list rather than null, so contains
        // and add in submitQuery can be called directly.
        history = gson.fromJson(
                CacheDataUtil.getPrefData(historyKey, "[]"),
                new TypeToken<List<String>>() {}.getType()
        );

        // This reads getIntent() rather than the parameter. It runs after ButterKnife.bind in
        // onCreate, so mSearchView is already set.
        String keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            mSearchView.setText(keyword);
        }

    }

    private void initViews() {
        mSearchView.setHint(hint);
        mSearchView.requestFocus();

        final LinearLayoutManager llm = new LinearLayoutManager(this);
        // These two settings together with the append order in submitQuery make the list read
        // newest-first.
        llm.setReverseLayout(true);
        llm.setStackFromEnd(true);
        mHistoryRecyclerView.setLayoutManager(llm);
        mHistoryRecyclerView.setHasFixedSize(true);

        // The adapter gets the same key that readIntent loads from and submitQuery saves to.
        historyAdapter = new CarSearchHistoryAdapter(history, historyKey);
        mHistoryRecyclerView.setAdapter(historyAdapter);
    }

    @OnEditorAction(R.id.base_toolbar_search_edit)
    public boolean search(int action) {
        // Only IME_ACTION_SEARCH is consumed. Any other action returns false, so the editor
        // handles it as usual.
        switch (action) {
            case EditorInfo.IME_ACTION_SEARCH: {
                submitQuery(mSearchView.getText().toString());
                return true;
            }
        }

        return false;
    }

    /**
     * Called for SearchEvents posted while the screen is between onStart and onStop; it shows the
     * query in the box and submits it as if it had been typed.
     */
    public void onEvent(SearchEvent event) {
        mSearchView.setText(event.getmQuery());
        submitQuery(event.getmQuery());
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

    }

    private void submitQuery(String query) {
        hideKeyboard();

        // Empty and repeated queries are not stored, and a repeated query keeps its old position.
        // For example, history [a, b] with query a stays [a, b].
        if (!TextUtils.isEmpty(query) && !history.contains(query)) {
            history.add(query);
            // The new item sits at the end of the list; the reversed layout draws it at the top.
            historyAdapter.notifyDataSetChanged();
            //将搜索值保存到缓存中
            CacheDataUtil.putPrefData(historyKey, SingleInstanceUtils.getGsonInstance().toJson(history));
        }

        // The query is returned as "query" both to a caller waiting on the activity result and to
        // the Router callback id from "__RouterId__" (-1 when absent). This happens for every
        // submit, including an empty one, and the screen then closes.
        Intent intent = new Intent();
        intent.putExtra("query", query);
        setResult(RESULT_OK, intent);
        Router.invokeCallback(getIntent().getIntExtra("__RouterId__", -1),
                new MapBuilder().and("query", query));
        finish();
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mSearchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop matches registering after super.onStart, so events are
        // only delivered while the screen is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
