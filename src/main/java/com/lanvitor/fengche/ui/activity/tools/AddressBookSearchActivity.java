/*
 * Searches an address-book list that the launching intent passes in, and keeps a saved list of
 * past queries. onCreate fills the result adapter from the intent extra and loads the history from
 * preferences as a JSON list of strings. A query typed on the keyboard and a query from a
 * SearchEvent both go through getQueryResult, which records the query, saves the history and hands
 * the text to the adapter's filter. An AddressSearchEvent then decides whether the empty state or
 * the result list is shown. EventBus delivers these events only between onStart and onStop, while
 * the activity is registered.
 */
package com.lanvitor.fengche.ui.activity.tools;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.AddressBookAdapter;
import com.lanvitor.fengche.adapter.AddressBookHistoryAdapter;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.event.AddressSearchEvent;
import com.lanvitor.fengche.event.SearchEvent;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.addressbook.AddressBook;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AddressBookSearchActivity extends BaseActivity {
    /**
     * Preference key for the search history, stored as a JSON array of strings; when nothing is
     * saved yet, it is read as "[]", so the list starts empty rather than null.
     */
    public static final String PREF_ADDRESS_BOOK_SEARCH_HISTORY = "address_book_search_history";

    @BindView(R.id.empty_layout) EmptyLayout mEmpty;
    @BindView(R.id.address_book_search_parent) LinearLayout mParent;
    @BindView(R.id.base_toolbar_search_edit) EditText mSearchView;
    @BindView(R.id.recycler_search_history_view) RecyclerView mHistoryRecyclerView;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    private AddressBookHistoryAdapter historyAdapter;
    private List<String> searchHistory;
    private AddressBookAdapter adapter;
    /**
     * Backing list for the result adapter, filled once from the intent extra in onCreate and then
     * only filtered, never changed.
     */
    private List<AddressBook> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchEdit();
        setContentView(R.layout.activity_address_book_search);
        ButterKnife.bind(this);
        mSearchView.setHint("\u641c\u7d22\u59d3\u540d/\u624b\u673a");
        mSearchView.requestFocus();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        adapter = new AddressBookAdapter(this, mParent);
        mRecyclerView.setAdapter(adapter);
        // Any touch on the result list hides the soft keyboard; returning false lets the
        // RecyclerView still handle scrolling and clicks.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                DeviceUtils.hideSoftKeyboard(AddressBookSearchActivity.this);
                return false;
            }
        });

        /* search history init */
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        // With a reversed layout the last element of searchHistory, the most recently added query,
        // appears first on screen, and stack-from-end keeps the entries pinned to the top.
        layoutManager2.setReverseLayout(true);
        layoutManager2.setStackFromEnd(true);
        mHistoryRecyclerView.setLayoutManager(layoutManager2);
        mHistoryRecyclerView.setHasFixedSize(true);
        // searchHistory is the same list instance handed to historyAdapter, so getQueryResult only
        // has to add to it and notify the adapter to refresh the view.
        searchHistory = SingleInstanceUtils.getGsonInstance()
                .fromJson(CacheDataUtil.getPrefData(PREF_ADDRESS_BOOK_SEARCH_HISTORY, "[]"),
                        new TypeToken<List<String>>() {
                        }.getType());
        historyAdapter = new AddressBookHistoryAdapter(searchHistory);
        mHistoryRecyclerView.setAdapter(historyAdapter);

        // The search covers only the items the caller put under "address_book"; nothing else is
        // loaded here.
        ArrayList<AddressBook> item = getIntent().getParcelableArrayListExtra("address_book");
        items.addAll(item);
        adapter.setItems(items);
    }

    @Override
    public void onNetError() {
        if (mEmpty != null) {
            mEmpty.showError();
        }
    }

    @OnEditorAction(R.id.base_toolbar_search_edit)
    public boolean search(int actionId) {
        // Only the keyboard's search action is consumed; returning false for other actions leaves
        // them to default handling. An empty query clears the shown results instead of filtering.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchQueryString = mSearchView.getText().toString();

            if (TextUtils.isEmpty(searchQueryString)) {
                adapter.clearItems();
            } else {
                getQueryResult(searchQueryString);

            }
            return true;
        }
        return false;
    }

    /**
     * For a non-empty query, a query is added to the history only the first time it is used, so
     * repeats keep their original position, and the whole history is rewritten to preferences on
     * every search.
     */
    public void getQueryResult(final String searchQueryString) {
        if (TextUtils.isEmpty(searchQueryString)) {
            mHistoryRecyclerView.setVisibility(View.VISIBLE);
            historyAdapter.notifyItemRangeInserted(0, 1);
            mRecyclerView.setVisibility(View.GONE);
            mEmpty.hide();
        } else {
            mEmpty.showLoading();
            /* search history cached */
            if (!searchHistory.contains(searchQueryString)) {
                searchHistory.add(searchQueryString);
                historyAdapter.notifyDataSetChanged();
            }
            CacheDataUtil.putPrefData(PREF_ADDRESS_BOOK_SEARCH_HISTORY,
                    SingleInstanceUtils.getGsonInstance()
                            .toJson(searchHistory));
            // An Android Filter runs its filtering on a worker thread and publishes results later,
            // so the loading state stays until an AddressSearchEvent switches the views.
            adapter.getFilter().filter(searchQueryString);
        }
    }

    @OnClick(R.id.base_toolbar_close)
    void clear() {
        // Only text and visibility are reset; the adapter keeps its last filtered items until the
        // next search.
        mSearchView.setText("");
        mRecyclerView.setVisibility(View.GONE);
        mHistoryRecyclerView.setVisibility(View.VISIBLE);
        mEmpty.hide();
    }

    /**
     * Setting the text does not start a search by itself, so getQueryResult is called directly.
     * onEvent runs on the posting thread, so these view calls require the event to be posted from
     * the main thread.
     */
    public void onEvent(SearchEvent event) {
        final String searchQueryString = event.getmQuery();
        mSearchView.setText(searchQueryString);
        getQueryResult(searchQueryString);
    }

    public void onEventMainThread(AddressSearchEvent event) {

        // onEventMainThread is delivered on the main thread whichever thread posts it;
        // mIsShowEmpty true hides both lists behind the empty state, while false shows the results
        // and hides the history.
        if (event.mIsShowEmpty) {
            mEmpty.showEmpty();
            mHistoryRecyclerView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mEmpty.hide();
            mHistoryRecyclerView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onStart() {
        // Registration is paired with unregister in onStop, so both event handlers fire only while
        // the activity is started.
        EventBus.getDefault()
                .register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault()
                .unregister(this);
        super.onStop();
    }
}
