/*
 * Shows the search screen with a keyword box and a list of recent keywords kept in
 * SharedPreferences. searchHistory is loaded on attach and saved after each new keyword and on
 * detach. It is also reloaded whenever a local broadcast announces an update. The adapter holds a
 * separate copy that refreshHistoryAdapter rebuilds from it, and an observer on the adapter hides
 * the header and clear button when the list is empty. Submitting a keyword, typed or tapped from
 * history, moves it to the front, opens the results through the route and closes this screen.
 */
package com.lanvitor.fengche.channel.yellowpage.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.cardetail.utils.SharedPreferencesUtils;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.channel.yellowpage.YellowPageBaseFragment;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class YPSearchFragment extends YellowPageBaseFragment {
    public static final String KEY_YELLOW_PAGE_SEARCH_HISTORY = "YELLOW_PAGE_SEARCH_HISTORY";

    private EditText searchEdit;
    private TextView cancelView;
    private ListView historyList;
    private TextView clearHistoryView;
    private View historyHeader;
    private ArrayAdapter<String> historyAdapter;
    private List<String> searchHistory;
    /**
     * Ties the visibility of the clear button and the header to whether the adapter is empty.
     */
    private DataSetObserver historyObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateVisibility();
        }

        @Override
        public void onInvalidated() {
            updateVisibility();
        }

        private void updateVisibility() {
            if (historyAdapter != null) {
                int visibility = historyAdapter.isEmpty() ? View.GONE : View.VISIBLE;
                if (clearHistoryView != null) {
                    clearHistoryView.setVisibility(visibility);
                }
                if (historyHeader != null) {
                    historyHeader.setVisibility(visibility);
                }
            }
        }
    };

    class SearchHistoryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.lanvitor.cheniu.yellowpage.fragment.action.ACTION_UPDATE_SEARCH_HISTORY".equals(intent.getAction())) {
                // Reloads the whole list from preferences, falling back to an empty list when
                // nothing is stored, then rebuilds the adapter from it.
                searchHistory = (List<String>) SharedPreferencesUtils.getObject(context, KEY_YELLOW_PAGE_SEARCH_HISTORY);
                if (searchHistory == null) {
                    searchHistory = new ArrayList<>();
                }
                refreshHistoryAdapter();
            }
        }
    }

    private final SearchHistoryReceiver historyReceiver = new SearchHistoryReceiver();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here pairs with unregistering in onDetach, so updates arrive even while the
        // view is destroyed; the history is loaded here so onCreateView can copy it.
        LocalBroadcastManager.getInstance(context).registerReceiver(historyReceiver,
                new IntentFilter("com.lanvitor.cheniu.yellowpage.fragment.action.ACTION_UPDATE_SEARCH_HISTORY"));
        searchHistory = (List<String>) SharedPreferencesUtils.getObject(context, KEY_YELLOW_PAGE_SEARCH_HISTORY);
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(historyReceiver);
        // Persists the current history on detach, in addition to the save after each new keyword.
        SharedPreferencesUtils.setObject(getContext(), KEY_YELLOW_PAGE_SEARCH_HISTORY, searchHistory);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_yp_search, container, false);
        searchEdit = (EditText) root.findViewById(R.id.search_edit);
        cancelView = (TextView) root.findViewById(R.id.cancel);
        historyList = (ListView) root.findViewById(R.id.search_history_list);
        clearHistoryView = (TextView) root.findViewById(R.id.clear_history);
        historyHeader = root.findViewById(R.id.search_history_header_container);

        // This local list shadows the historyList field; the adapter gets its own copy, so
        // changing the adapter never changes searchHistory and each must be updated separately.
        ArrayList<String> historyList = new ArrayList<>();
        if (!searchHistory.isEmpty()) {
            historyList.addAll(searchHistory);
        }

        historyAdapter = new ArrayAdapter<>(getContext(), R.layout.item_yp_search_history, android.R.id.text1, historyList);
        // Registered here and removed again in onDestroyView.
        historyAdapter.registerDataSetObserver(historyObserver);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        historyAdapter.unregisterDataSetObserver(historyObserver);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        cancelView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.hideSoftKeyboard(v);
                finish();
            }
        }));
        clearHistoryView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists are cleared because the adapter holds a copy; with notify-on-change
                // enabled, clear() notifies the observer, which hides the header and the button.
                searchHistory.clear();
                historyAdapter.setNotifyOnChange(true);
                historyAdapter.clear();
            }
        }));
        // Set directly because the observer reacts only to later changes, not to the initial
        // contents.
        int visibility = searchHistory.isEmpty() ? View.GONE : View.VISIBLE;
        clearHistoryView.setVisibility(visibility);
        historyHeader.setVisibility(visibility);
        historyList.setAdapter(historyAdapter);
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Removes header rows from the position and ignores taps outside the item range;
                // the index is applied to searchHistory, which refreshHistoryAdapter keeps in the
                // same order as the adapter.
                position = position - historyList.getHeaderViewsCount();
                if (position >= 0 && position < searchHistory.size()) {
                    String text = searchHistory.get(position);
                    addSearchKeyword(text);

                    DeviceUtils.hideSoftKeyboard(view);
                    getRoute().showSearchResult(text);

                    FengCheAppUtil.addBury("CHENIU_HUANGYE_SOUSUO_LISHI");
                    finishWithoutAnim();
                }
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String text = searchEdit.getText().toString().trim();
                // A search starts either from the IME search action or from an Enter key-down event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Empty trimmed text is not added to history, but the result screen is still
                    // opened with it.
                    addSearchKeyword(text);
                    DeviceUtils.hideSoftKeyboard(v);
                    getRoute().showSearchResult(text);

                    finishWithoutAnim();
                    // Returning true consumes the action so the editor does not handle it further.
                    return true;
                }
                return false;
            }
        });

        // Posted so focus and the soft keyboard are requested after the view has been attached.
        searchEdit.post(new Runnable() {
            @Override
            public void run() {
                searchEdit.requestFocus();
                DeviceUtils.showSoftKeyboard(getActivity());
            }
        });
    }

    private void refreshHistoryAdapter() {
        if (historyAdapter != null) {
            // Notifications are paused during clear and addAll so observers see one change with
            // the final contents instead of an empty list first; notifyDataSetChanged then sends
            // that single change.
            historyAdapter.setNotifyOnChange(false);
            historyAdapter.clear();
            historyAdapter.addAll(searchHistory);
            historyAdapter.notifyDataSetChanged();
        }
    }

    private void addSearchKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // mergeHistory returns a new list when it trims, so the field is reassigned before the
        // adapter is rebuilt and the list is saved.
        searchHistory = mergeHistory(keyword, searchHistory);
        refreshHistoryAdapter();
        SharedPreferencesUtils.setObject(getContext(), KEY_YELLOW_PAGE_SEARCH_HISTORY, searchHistory);
    }

    // Moves the keyword to the front of the history, keeping at most 5 entries.
    static List<String> mergeHistory(String keyword, List<String> searchHistory) {
        // Finds the first equal entry; TextUtils.equals also treats two nulls as equal.
        int contains = -1, len = searchHistory.size();
        for (int i = 0; i < len; ++i) {
            if (TextUtils.equals(keyword, searchHistory.get(i))) {
                contains = i;
                break;
            }
        }

        // Example: with [a, b, c, d, e] and keyword c, c is removed and re-added at the front,
        // giving [c, a, b, d, e]; with keyword f the list grows to six entries and is trimmed.
        if (contains != -1) {
            searchHistory.remove(contains);
        }
        searchHistory.add(0, keyword);
        // Trimming copies the first five into a new list and then clears that range from the old
        // one, so the list passed in is left holding only the dropped entries and callers use the
        // returned list.
        if (searchHistory.size() > 5) {
            List<String> firstEntries = searchHistory.subList(0, 5);
            searchHistory = new ArrayList<>(firstEntries);
            firstEntries.clear();
        }
        return searchHistory;
    }
}
