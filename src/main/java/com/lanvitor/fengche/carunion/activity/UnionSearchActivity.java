package com.lanvitor.fengche.carunion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.carunion.adapter.UnionSearchHistoryAdapter;
import com.lanvitor.fengche.carunion.entitys.ClearHistoryEventModel;
import com.lanvitor.fengche.carunion.entitys.UnionHistoryListEvent;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 联盟搜索: a shop name typed (or a past search tapped) opens UnionSearchResultActivity with it.
 * Opened from adding a partner, and from the results with the current words
 * ("EXTRA_UNION_SEARCH_KEY_WORD").
 */
public class UnionSearchActivity extends BaseActivity {
    private static final String PRE_UNION_SEARCH_HISTORY = "UnionSearchActivity.PRE_UNION_SEARCH_HISTORY";

    private EditText searchEdit;
    private List<String> historyList;
    private UnionSearchHistoryAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchEdit();
        setContentView(R.layout.act_union_search);
        searchEdit = (EditText) mToolbar.findViewById(R.id.base_toolbar_search_edit);
        searchEdit.setHint("请输入车商名称");
        searchEdit.setText(getIntent().getStringExtra("EXTRA_UNION_SEARCH_KEY_WORD"));
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(v.getText().toString());
                    return true;
                }
                return false;
            }
        });

        RecyclerView historyView = (RecyclerView) findViewById(R.id.rv_union_search_history);
        historyView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new UnionSearchHistoryAdapter(this);
        historyView.setAdapter(historyAdapter);
        historyList = SingleInstanceUtils.getGsonInstance().fromJson(
                CacheDataUtil.getPrefData(PRE_UNION_SEARCH_HISTORY, "[]"), new TypeToken<List<String>>() {
                }.getType());
        historyAdapter.setDataToList(historyList);
    }

    /** The newest search first, each once, at most 10 kept. */
    private void doSearch(String keyWords) {
        keyWords = keyWords.trim();
        if (TextUtils.isEmpty(keyWords)) {
            return;
        }
        historyList.remove(keyWords);
        historyList.add(0, keyWords);
        if (historyList.size() > 10) {
            historyList.remove(10);
        }
        saveHistory();
        Intent intent = new Intent(this, UnionSearchResultActivity.class);
        intent.putExtra("UnionSearchActivity.EXTRA_UNION_SEARCH_KEY_WORDS", keyWords);
        startActivity(intent);
        finish();
    }

    private void saveHistory() {
        CacheDataUtil.putPrefData(PRE_UNION_SEARCH_HISTORY, SingleInstanceUtils.getGsonInstance().toJson(historyList));
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(UnionHistoryListEvent event) {
        doSearch(event.getUnionSearchKeyWords());
    }

    public void onEvent(ClearHistoryEventModel event) {
        historyList.clear();
        saveHistory();
        historyAdapter.setDataToList(historyList);
    }
}
