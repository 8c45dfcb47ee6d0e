/*
 * Lets the user type a car search query or pick an earlier one, then returns it to the caller
 * through setResult and closes. The history is a JSON list of strings loaded from CacheDataUtil
 * under one key and shown by CarSearchHistoryAdapter. It is written back after each new query.
 * Tapping a history row posts a SearchEvent on EventBus. onEvent receives it while the activity is
 * registered, between onStart and onStop, and sends it through the same goSearch path as the
 * keyboard search action.
 */
package com.lanvitor.android.sdk.library.poster.carsearch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.library.R;
import com.lanvitor.android.sdk.library.fcbaseviewsupport.FCBaseViewSupportActivity;
import com.lanvitor.fengche.event.SearchEvent;
import com.lanvitor.android.sdk.library.poster.util.cache.CacheDataUtil;
import com.lanvitor.android.sdk.network.util.SingleInstanceUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 搜索页
 */
public class CarSearchActivity extends FCBaseViewSupportActivity {
    /**
     * Cache key under which the history JSON is read and written; it is also handed to the
     * adapter.
     */
    private String mHistoryKey;
    /**
     * Ordered oldest first, newest last; goSearch caps it at 50 entries.
     */
    private List<String> mHistory;
    private String mSearchViewHint;
    private CarSearchHistoryAdapter mSearchHistoryAdapter;
    EditText mSearchView;
    RecyclerView mHistoryRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchEdit();
        setContentView(R.layout.creative_poster_activity_findcar_search);
        // initData must run before initViewState, which reads the hint and passes mHistory to the
        // adapter.
        initData();
        initViewState();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void initData() {
        mSearchViewHint = getString(R.string.creative_poster_hint_findcar_search);
        mHistoryKey = "carSearchHistory";
        // The "[]" default makes a missing cache entry parse into an empty list, so goSearch can
        // append to it on first use.
        mHistory = SingleInstanceUtils.getGsonInstance().fromJson(CacheDataUtil.getCacheData(mHistoryKey, "[]"), new TypeToken<List<String>>() {
        }.getType());

    }

    private void initViewState() {
        mSearchView = (EditText) findViewById(R.id.base_toolbar_search_edit);
        mHistoryRecyclerView = (RecyclerView) findViewById(R.id.recycler_search_history_view);
        mSearchView.setHint(mSearchViewHint);
        mSearchView.requestFocus();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Reverse layout shows the last element, the newest query, first.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        mHistoryRecyclerView.setLayoutManager(linearLayoutManager);
        mHistoryRecyclerView.setHasFixedSize(true);

        mSearchHistoryAdapter = new CarSearchHistoryAdapter(mHistory, mHistoryKey);
        mHistoryRecyclerView.setAdapter(mSearchHistoryAdapter);

        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = mSearchView.getText().toString();
                    goSearch(query);
                    return true;
                }
                return false;
            }
        });
    }

    private void goSearch(String query) {
        hideKeyBoard();
        // Empty queries and queries already in the list are not stored, and a repeated query keeps
        // its old position. With 50 entries stored, adding a 51st removes index 0, the oldest.
        if (!TextUtils.isEmpty(query) && !mHistory.contains(query)) {
            mHistory.add(query);
            while (mHistory.size() > 50) {
                mHistory.remove(0);
            }
            mSearchHistoryAdapter.notifyDataSetChanged();
            CacheDataUtil.putCacheData(mHistoryKey, SingleInstanceUtils.getGsonInstance().toJson(mHistory));
        }
        // The result is sent even for an empty query, so the caller then receives an empty "query"
        // extra.
        Intent intent = new Intent();
        intent.putExtra("query", query);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
     */
    private void hideKeyBoard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mSearchView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * EventBus delivers SearchEvent here by method name. The tapped history query is put into the
     * search field so it is visible, then searched, which finishes the activity.
     */
    public void onEvent(SearchEvent searchEvent) {
        mSearchView.setText(searchEvent.getmQuery());
        goSearch(searchEvent.getmQuery());
    }
}
