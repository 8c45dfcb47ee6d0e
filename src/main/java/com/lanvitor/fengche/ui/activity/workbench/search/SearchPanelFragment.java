/*
 * Shows a history list and an association list for a search box hosted elsewhere. The host passes
 * each text change to onSeachKeyChange, and a Handler throttles these changes. The latest text
 * either brings back the history when it is empty, or hides the history and asks the
 * WordAssociation callback for suggestions, which the host returns through updateAssociateWords.
 * saveSearchKey records a submitted keyword and hides both lists, and resetSearchViewState shows
 * the history again. The adapters exist only after onCreateView, so the methods that touch the
 * lists check isAdded first.
 */
package com.lanvitor.fengche.ui.activity.workbench.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.fengche.R;

import java.util.List;

public class SearchPanelFragment extends Fragment {

    public static final String CLEAR_IS_ALIGN_TOP = "clear_item_align_top";
    public static final String CLEAR_UI_GREY = "clear_item_grey";
    public static final String HISTORY_STORE_KEY = "store_key";

    @BindView(R.id.search_history_list)
    RecyclerView searchHistoryList;
    @BindView(R.id.search_associate_list)
    RecyclerView searchAssociateList;

    public interface WordAssociation {
        void onAssociate(SearchPanelFragment fragment, String s);
    }

    private Unbinder unbinder;

    private SearchHistoryAdapter historyAdapter;
    private SearchAssociateAdapter associateAdapter;
    private WordAssociation wordAssociation;

    private int associateThrottle = 500;
    private long lastKeyChangeTime;
    /**
     * Default preference key for the history when no HISTORY_STORE_KEY argument is given;
     * fragments that use the same key share one history.
     */
    private String historyStoreKey = "SearchHistory";

    private boolean clearAlignTop = true;
    private boolean limitHistory = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String key = getArguments().getString(HISTORY_STORE_KEY);
            // An empty or missing key keeps the default, so the history is never stored under an
            // empty key.
            if (!TextUtils.isEmpty(key)) {
                historyStoreKey = key;
            }
            clearAlignTop = getArguments().getBoolean(CLEAR_IS_ALIGN_TOP);
            limitHistory = getArguments().getBoolean(CLEAR_IS_ALIGN_TOP);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.search_panel_layout, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        searchHistoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter loads the stored history when it is constructed, so the key and limit from
        // the arguments must be settled in onCreate before this runs.
        historyAdapter = new SearchHistoryAdapter(historyStoreKey, limitHistory);
        historyAdapter.setClearAlignTop(clearAlignTop);
        searchHistoryList.setAdapter(historyAdapter);

        associateAdapter = new SearchAssociateAdapter();
        searchAssociateList.setLayoutManager(new LinearLayoutManager(getContext()));
        searchAssociateList.setAdapter(associateAdapter);

        return rootView;
    }

    public void setAssociateThrottle(int milisec) {
        associateThrottle = milisec;
    }

    /**
     * Throttle. If a message is already pending, or the previous change came within
     * associateThrottle, it is replaced by the newest text, delayed by associateThrottle.
     * Otherwise the text is dispatched at once. Only the latest pending keyword reaches
     * handleMessage.
     */
    public void onSeachKeyChange(String s) {
        // Example with a 500 ms throttle: text at 1000 ms with nothing pending is sent at once;
        // text at 1200 is recent, so it is queued for 1700; text at 1400 removes that message and
        // is queued for 1900.
        Message m = associateHandler.obtainMessage(1);
        m.obj = s;
        long now = SystemClock.uptimeMillis();
        boolean recent = now - lastKeyChangeTime < associateThrottle;
        // The timestamp is updated on every call, so steady typing keeps pushing the dispatch back
        // until there is a pause.
        lastKeyChangeTime = now;
        if (associateHandler.hasMessages(1) || recent) {
            associateHandler.removeMessages(1);
            associateHandler.sendMessageDelayed(m, associateThrottle);
        } else {
            associateHandler.sendMessage(m);
        }
    }

    public void saveSearchKey(String s) {
        if (isAdded()) {
            historyAdapter.addHistory(s);
            // Both lists hide after a submit; only resetSearchViewState or an empty keyword brings
            // the history back.
            searchHistoryList.setVisibility(View.GONE);
            searchAssociateList.setVisibility(View.GONE);
        }
    }

    public void resetSearchViewState() {
        if (isAdded()) {
            searchHistoryList.setVisibility(View.VISIBLE);
            searchAssociateList.setVisibility(View.GONE);
        }
    }

    public void updateAssociateWords(List<String> words) {
        if (isAdded()) {
            associateAdapter.setData(words);
            if (words != null && !words.isEmpty()) {
                searchAssociateList.setVisibility(View.VISIBLE);
            } else {
                searchAssociateList.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler associateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isAdded()) {
                String s = (String) msg.obj;
                if (TextUtils.isEmpty(s)) {
                    searchHistoryList.setVisibility(View.VISIBLE);
                    searchAssociateList.setVisibility(View.GONE);
                } else {
                    searchHistoryList.setVisibility(View.GONE);
                    // Text that matches a suggestion already listed triggers no new lookup.
                    if (wordAssociation != null && !associateAdapter.contain(s)) {
                        wordAssociation.onAssociate(SearchPanelFragment.this, s);
                    }
                }
            }
        }
    };

    public void setWordAssociation(WordAssociation association) {
        wordAssociation = association;
    }

    @Override
    public void onDestroyView() {
        if (associateHandler != null) {
            // Pending keywords are dropped before unbinding, so no later message runs against the
            // cleared list fields.
            associateHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
