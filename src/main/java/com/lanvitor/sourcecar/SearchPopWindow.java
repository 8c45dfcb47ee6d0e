/*
 * Implements a full-screen search popup that sits at the top of a parent view, with one text field
 * and two lists stacked in the same area. While the field is blank, the history list shows saved
 * searches and hot keywords from the server. While it holds text, the related list shows server
 * suggestions instead, and for CheNiu users it can also show a shop-search row. Pressing Enter or
 * tapping a row moves the keyword to the front of the history, persists up to five entries, passes
 * the keyword to the OnCommitListener and dismisses the popup. historyKeywords, displayKeywords
 * and historyCount are shared by the loaders and by HistoryKeywordAdapter, and requestId lets late
 * network replies be dropped. Callers create the popup, optionally set a listener or keyword, then
 * call show(), which reloads history each time.
 */
package com.lanvitor.sourcecar;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.widgets.fullScreenSelector.util.JsonHelper;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.cheniubaselib.util.Constant;
import com.lanvitor.cheniubaselib.util.StringUtils;
import com.lanvitor.sourcecar.entity.RelatedSearchKeyword;
import com.lanvitor.sourcecar.net.ServiceAccessor;
import com.lanvitor.sourcecar.utils.CommonUtils;
import com.lanvitor.sourcecar.utils.SharedPreferencesUtils;
import com.lanvitor.sourcecar.utils.UserLoger;
import com.lanvitor.widgets.dialog.SimpleAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * Implements OnClickListener only for the cancel button; list rows and the shop row use their own
 * listeners.
 */
public class SearchPopWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Saved searches, newest first. Shop searches are stored in the quoted-name form that
     * matchesShopKeyword recognises. This list can grow past five during a session, but only the
     * first five are persisted.
     */
    private final List<String> historyKeywords = new ArrayList<>();
    private final List<String> relatedKeywords = new ArrayList<>();
    /**
     * Rows of the history list: a history header, the history entries, a hot-keywords header and
     * then the hot keywords. With no history, it holds just the hot header and the hot keywords.
     */
    private final List<String> displayKeywords = new ArrayList<>();
    private EditText keywordEdit;
    private ListView historyListView;
    private ListView relatedListView;
    private HistoryKeywordAdapter historyAdapter;
    private RelatedKeywordAdapter relatedAdapter;

    /**
     * Number of history entries counted at load time. The history adapter uses it to find the
     * hot-keywords header row, at position historyCount + 1.
     */
    private int historyCount;
    private OnCommitListener commitListener;

    protected Context mContext;
    protected View parentView;

    private View contentView;
    private View shopHeaderView;
    private View headerView;
    private TextView shopSearchText;

    /**
     * Raised on every non-blank text change. Callbacks compare their captured value with it so
     * that only the newest request updates the UI.
     */
    private int requestId = 0;

    /**
     * Route action used to open the shop search screen in the sourceSdkProcess route.
     */
    public static final String ACTION_COMMIT_SHOP_CLIB = "ACTION_COMMIT_SHOP_CLIB";

    public SearchPopWindow(View parent) {
        super(parent.getContext());
        mContext = parent.getContext();
        parentView = parent;
        // Both dimensions fill the parent, so the popup covers the screen, and show() anchors it
        // at the top.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        Drawable dw = mContext.getResources().getDrawable(
                R.color.color_f9f9f9);
        // 设置弹窗背景色
        this.setBackgroundDrawable(dw);
        // 设置弹窗可获得焦点
        this.setFocusable(true);
        // 设置弹窗可点击
        this.setTouchable(true);
        // 设置弹窗可外部点击取消
        this.setOutsideTouchable(true);

        // Inflated with a null parent because the PopupWindow supplies its own container through
        // setContentView.
        contentView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.popwindow_market_car_search_clib, null);
        setContentView(contentView);

        // Must run after setContentView, since every view lookup goes through contentView.
        initViews();
    }

    private void initViews() {
        final View cancel = contentView.findViewById(R.id.tv_cancel);
        // The cancel button goes to this class's onClick, which only dismisses the popup.
        cancel.setOnClickListener(Zeus.newEventDelegate(this));

        keywordEdit = (EditText) contentView.findViewById(R.id.et_keyword);
        CommonUtils.connectEditTextAndClearButton(keywordEdit,
                contentView.findViewById(R.id.iv_clear));

        // CheNiu users get the brand-or-series hint resource; other users get a literal
        // brand/model hint.
        if (CommonUtils.isUserInCheNiu()) {
            keywordEdit.setHint(R.string.brand_or_series);
        } else {
            keywordEdit.setHint("搜索品牌/车型");
        }

        keywordEdit.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP makes one Enter press submit once instead of twice.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    submitKeyword();
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it normally.
                return false;
            }
        });

        // The inflated header is attached to the related list below. Only its inner header_content
        // view is shown or hidden, depending on the shop suggestion.
        headerView = View.inflate(mContext, R.layout.header_search_list_for_shop_clib, null);
        shopHeaderView = headerView.findViewById(R.id.header_content);
        shopHeaderView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the shop keyword last written by the suggestion callback. It is
                // read at click time, so it matches the text currently shown.
                String keyword = (String) shopHeaderView.getTag();
                navigateToShopSearch(keyword);
            }
        }));
        shopSearchText = (TextView) headerView.findViewById(R.id.tv_shop_search);

        historyListView = (ListView) contentView
                .findViewById(R.id.lv_history_hotkeyword);
        // As soon as the user starts dragging a list, focus moves off the field and the keyboard
        // is hidden, so it does not cover the rows.
        historyListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    historyListView.requestFocus();
                    historyListView.invalidate();
                    keywordEdit.invalidate();
                    hideKeyboard();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });
        // The adapter keeps a reference to displayKeywords itself. loadHotKeywords and the
        // clear-history action change that list in place and then call notifyDataSetChanged.
        historyAdapter = new HistoryKeywordAdapter(displayKeywords);
        historyListView.setAdapter(historyAdapter);

        relatedListView = (ListView) contentView
                .findViewById(R.id.lv_related_keyword);
        relatedListView.addHeaderView(headerView);
        // The shop row starts hidden and appears only when a suggestion reply sets shop_search to
        // true.
        shopHeaderView.setVisibility(View.GONE);

        relatedListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    relatedListView.requestFocus();
                    relatedListView.invalidate();
                    keywordEdit.invalidate();
                    hideKeyboard();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });
        relatedAdapter = new RelatedKeywordAdapter(relatedKeywords);
        relatedListView.setAdapter(relatedAdapter);

        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText calls in setKeyword, row clicks and
                // dismiss, so those also start requests or switch lists.
                String keyword = keywordEdit.getText().toString();
                if (!StringUtils.isBlank(keyword)) {
                    showRelatedList();
                    // Each edit takes a new sequence number. For example, typing "ab" and then
                    // "abc" gives seq 1 and seq 2; if the reply for "ab" arrives last, seq 1 no
                    // longer equals requestId and the reply is ignored.
                    final int seq = ++requestId;
                    ServiceAccessor.getSourceCarHttpService().getRelateKeyword(keyword).enqueue(new Callback<StdResponse<RelatedSearchKeyword>>() {
                        @Override
                        public void onResponse(Call<StdResponse<RelatedSearchKeyword>> call, Response<StdResponse<RelatedSearchKeyword>> response) {
                            // Failed requests and stale replies leave the previous suggestions on
                            // screen.
                            if (seq == requestId) {
                                StdResponse<RelatedSearchKeyword> data = response.body();
                                // A reply missing any level of the nested data object is dropped
                                // without clearing the current suggestions.
                                if (data == null || data.getData() == null || data.getData().getData() == null) {
                                    return;
                                }
                                List<RelatedSearchKeyword.DataBean> datas = data.getData().getData();
                                // The list is rebuilt in place because relatedAdapter holds this
                                // same list instance.
                                relatedKeywords.clear();
                                for (RelatedSearchKeyword.DataBean bean : datas) {
                                    relatedKeywords.add(bean.getName());
                                }
                                relatedAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<StdResponse<RelatedSearchKeyword>> call, Throwable t) {

                        }
                    });

                    // Only CheNiu users get the shop suggestion. This request shares seq with the
                    // related-keyword request, so a newer edit cancels the effect of both.
                    if (CommonUtils.isUserInCheNiu()) {
                        ServiceAccessor.getSourceCarHttpService().getSuggestedShop(keyword).enqueue(new retrofit2.Callback<String>() {
                            // Each edit creates a new callback, so this field holds only this
                            // reply's parsed data. It stays null when parsing fails.
                            private JSONObject shopInfo;

                            @Override
                            public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                                if (seq == requestId) {
                                    String responseBody = response.body();
                                    try {
                                        JSONObject json = new JSONObject(responseBody);
                                        // Throws JSONException when either nested "data" object is
                                        // missing, which leaves shopInfo null and the shop row
                                        // unchanged.
                                        shopInfo = json.getJSONObject("data").getJSONObject("data");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (shopInfo != null) {
                                        // A missing shop_search flag counts as false and hides the
                                        // row.
                                        if (!shopInfo.optBoolean("shop_search", false)) {
                                            shopHeaderView.setVisibility(View.GONE);
                                        } else {
                                            String shopKeyword = JsonHelper.optString(shopInfo, "keyword");
                                            shopSearchText.setText("搜索\"" + shopKeyword + "\"店铺");
                                            // Stores the keyword from the server, not the typed
                                            // text, so a tap searches exactly what the row shows.
                                            shopHeaderView.setTag(shopKeyword);
                                            shopHeaderView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(retrofit2.Call<String> call, Throwable t) {

                            }
                        });

                    }
                } else {
                    // Clearing the field returns to history and hot keywords and hides any shop
                    // row left from earlier text.
                    showHistoryList();
                    shopHeaderView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Recognises history entries saved by navigateToShopSearch. Blank input never counts as a shop
     * entry.
     */
    private boolean matchesShopKeyword(String keyword) {
        if (StringUtils.isBlank(keyword)) {
            return false;
        }
        // The whole string must start with a quote, contain a closing quote and end with the shop
        // suffix. For example, "\"ABC\"店铺" matches, but "ABC店铺" does not.
        Pattern pattern = Pattern.compile("\".*\"店铺");
        return pattern.matcher(keyword).matches();
    }

    /**
     * Shared by the Enter key, history-row taps and related-row taps; the row handlers put the
     * keyword in the field first.
     */
    private void submitKeyword() {
        // The log is written before the blank check, so blank submissions are logged too.
        logSearch();
        String keyword = keywordEdit.getText().toString();
        if (!StringUtils.isBlank(keyword)) {
            // Removing before inserting keeps entries unique. For example, re-searching "B" in [A,
            // B, C] gives [B, A, C].
            historyKeywords.remove(keyword);
            historyKeywords.add(0, keyword);
            saveHistory();
            historyAdapter.notifyDataSetChanged();
        }

        // Hidden explicitly before dismissing, so the popup closes without the suggestions
        // visible.
        relatedListView.setVisibility(View.GONE);
        hideKeyboard();

        // The listener is called even for a blank keyword.
        if (commitListener != null) {
            commitListener.onCommit(keyword);
        }
        // dismiss() also empties the field, and the TextWatcher then switches back to the history
        // list.
        dismiss();
    }

    /**
     * Called from the shop header row and from taps on saved shop entries in the history list.
     */
    private void navigateToShopSearch(String keyword) {
        // Dismissed before routing, so the new screen is not opened underneath the popup.
        this.dismiss();

        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        Router.start(mContext, RouteIntent.createWithParams("sourceSdkProcess", ACTION_COMMIT_SHOP_CLIB, params));

        // 点店铺的时候打的点
        HashMap<String, String> index = new HashMap<>();
        index.put("typeId", "CHENIU_SOUSUO_DIANPU");
        index.put("keyword", keyword);
        UserLoger.Logger(mContext, index, "CHENIU_SOUSUO_DIANPU");

        // The entry is saved with quotes and the shop suffix, which is what matchesShopKeyword
        // looks for later. The adapter is not notified here because the popup is already dismissed
        // and show() reloads history.
        if (!StringUtils.isBlank(keyword)) {
            String keywordSave = "\"" + keyword + "\"店铺";
            historyKeywords.remove(keywordSave);
            historyKeywords.add(0, keywordSave);
            saveHistory();
        }
    }

    public void setOnCommitListener(OnCommitListener listener) {
        commitListener = listener;
    }

    /**
     * Persists at most the five newest entries as one string joined with "\n". For example, with 6
     * entries only indices 0–4 are written. An empty list is saved through the second branch.
     */
    private void saveHistory() {
        if (historyKeywords.size() > 5) {
            SharedPreferencesUtils.setParam(mContext,
                    Constant.KEY_SEARCH_HISTORY, StringUtils.combineStringArray(
                            historyKeywords.subList(0, 5).toArray(new String[5]),
                            "\n"));
        } else {
            SharedPreferencesUtils.setParam(
                    mContext,
                    Constant.KEY_SEARCH_HISTORY,
                    StringUtils.combineStringArray(
                            historyKeywords.toArray(new String[historyKeywords.size()]),
                            "\n"));
        }
    }

    public interface OnCommitListener {
        void onCommit(String keyword);
    }

    /**
     * Only the cancel button is wired to this handler.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Each call reloads history from preferences and asks the server for hot keywords again.
     */
    public void show() {
        this.showAtLocation(parentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        loadHistory();

        // Focus and the soft keyboard are requested 200 ms later, giving the popup window time to
        // attach so the input method has a window to serve.
        contentView.postDelayed(new Runnable() {
            public void run() {
                keywordEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager) mContext
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(keywordEdit,
                        InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);

        // Always starts on the history list, whatever text was left from before.
        showHistoryList();
    }

    /**
     * keyword must be non-null because its length is read. The setText call fires the TextWatcher,
     * which starts suggestion requests for a non-blank value.
     */
    public void setKeyword(String keyword) {
        keywordEdit.setText(keyword);
        keywordEdit.setSelection(keyword.length());
    }

    private void showHistoryList() {
        historyListView.setVisibility(View.VISIBLE);
        relatedListView.setVisibility(View.GONE);
    }

    private void showRelatedList() {
        historyListView.setVisibility(View.GONE);
        relatedListView.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds history from the saved string without touching displayKeywords. Those rows are
     * refreshed only when loadHotKeywords succeeds.
     */
    private void loadHistory() {
        historyKeywords.clear();
        String keywordStr = (String) SharedPreferencesUtils.getParam(mContext,
                Constant.KEY_SEARCH_HISTORY, "");
        // An empty saved value splits into one empty string, which the blank check skips, so
        // historyCount becomes 0.
        String[] keywords = keywordStr.split("\n");
        for (String keyword : keywords) {
            if (!StringUtils.isBlank(keyword)) {
                historyKeywords.add(keyword);
            }
        }
        // historyCount must be set before the hot-keyword reply, because addHistoryLabels and the
        // adapter both depend on it.
        historyCount = historyKeywords.size();

        loadHotKeywords();
    }

    /**
     * On failure or a malformed reply, displayKeywords keeps its old contents, so history rows
     * added this time are not shown until a later success.
     */
    private void loadHotKeywords() {
        ServiceAccessor.getSourceCarHttpService().getHotKeyWords().enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                String responseBody = response.body();
                JSONArray hotKeywords = null;
                try {
                    JSONObject response1 = new JSONObject(responseBody);
                    hotKeywords = response1.getJSONObject("data").getJSONArray("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // If the nested "data" array is missing, parsing throws, hotKeywords stays null
                // and the list is left as it was.
                if (hotKeywords == null) {
                    return;
                }
                // Rebuilt from scratch: history entries first, then hot keywords, and finally the
                // header rows from addHistoryLabels.
                displayKeywords.clear();
                displayKeywords.addAll(historyKeywords);
                if (hotKeywords != null) {
                    try {
                        int keywordSize = hotKeywords.length();
                        for (int i = 0; i < keywordSize; i++) {
                            displayKeywords.add(hotKeywords
                                    .get(i).toString());
                        }

                        addHistoryLabels();
                        historyAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Overrides PopupWindow.dismiss so that every close path, including outside touches, also
     * hides the keyboard and clears the field.
     */
    public void dismiss() {
        hideKeyboard();

        // Clearing the text fires the TextWatcher, which shows the history list and hides the shop
        // row for the next show().
        keywordEdit.setText("");
        super.dismiss();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token is null when the field is not attached, and the hide call is skipped in
        // that case.
        if (keywordEdit.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(keywordEdit.getWindowToken(), 0);
        }
    }

    /**
     * Draws the mixed list of header rows, history entries and hot keywords. Each row's position
     * is stored as its view tag so that onClick can map a tap back to an entry.
     */
    class HistoryKeywordAdapter extends BaseAdapter implements
            View.OnClickListener {
        private List<String> keywords;

        public HistoryKeywordAdapter(List<String> keywords) {
            this.keywords = keywords;
        }

        @Override
        public int getCount() {
            return keywords.size();
        }

        @Override
        public Object getItem(int position) {
            return keywords.get(position);
        }

        /**
         * Every row reports id 0; nothing in this class looks items up by id.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row already has its click listener, so the listener is attached only when
            // a row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_search_keyword_clib, null);
                convertView.setOnClickListener(Zeus.newEventDelegate(this));
            }

            View rlLabel = convertView.findViewById(R.id.rl_label);
            View rlHint = convertView.findViewById(R.id.rl_hint);
            View rlClear = convertView.findViewById(R.id.rl_clear);

            TextView tvLabel = (TextView) convertView
                    .findViewById(R.id.tv_label);
            TextView tvHint = (TextView) convertView.findViewById(R.id.tv_hint);
            TextView tvClear = (TextView) convertView.findViewById(R.id.tv_clear_history);
            // The clear button inside the hot-keywords header row is wired to this same adapter
            // onClick on every bind.
            tvClear.setOnClickListener(Zeus.newEventDelegate(this));
            TextView tvClearHint = (TextView) convertView.findViewById(R.id.tv_clear_hint);

            tvLabel.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

            // Each branch sets all three sections, because a recycled row may still show another
            // row type's layout.
            if (historyCount != 0) {
                if (position == 0) { // 搜索历史
                    rlLabel.setVisibility(View.GONE);
                    rlClear.setVisibility(View.GONE);
                    rlHint.setVisibility(View.VISIBLE);
                    tvHint.setText(keywords.get(position));
                } else if (position == historyCount + 1) { // 大家都在找
                    rlLabel.setVisibility(View.GONE);
                    rlClear.setVisibility(View.VISIBLE);
                    rlHint.setVisibility(View.GONE);
                    tvClearHint.setText(keywords.get(position));
                } else {
                    rlLabel.setVisibility(View.VISIBLE);
                    rlClear.setVisibility(View.GONE);
                    rlHint.setVisibility(View.GONE);
                    tvLabel.setText(keywords.get(position));
                }
            } else if (position == 0) { // 大家都在找
                rlLabel.setVisibility(View.GONE);
                rlClear.setVisibility(View.GONE);
                rlHint.setVisibility(View.VISIBLE);
                tvHint.setText(keywords.get(position));
            } else {
                rlLabel.setVisibility(View.VISIBLE);
                rlClear.setVisibility(View.GONE);
                rlHint.setVisibility(View.GONE);
                tvLabel.setText(keywords.get(position));
            }

            // Stored on every bind because recycled views move between positions.
            convertView.setTag(position);
            return convertView;
        }

        /**
         * Created on first use and then reused for every later clear request.
         */
        private SimpleAlertDialog clearDialog;

        @Override
        public void onClick(View v) {
            // Ignores taps that come too quickly after the previous one on the same view.
            if (CommonUtils.isFastDoubleClick(v)) {
                return;
            }

            if (v.getId() == R.id.tv_clear_history) { //清除历史记录
                if (clearDialog == null) {
                    clearDialog = new SimpleAlertDialog.Builder(mContext)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    clearDialog.dismiss();

                                    // Removes the history header and the historyCount history
                                    // entries from the front. With 2 entries, 3 rows go and the
                                    // hot header moves to position 0, which matches the no-history
                                    // layout once historyCount is 0.
                                    for (int i = 0; i < historyCount + 1; i++) {
                                        keywords.remove(0);
                                    }
                                    historyKeywords.clear();
                                    historyCount = 0;
                                    // Saving the now-empty list stores an empty string.
                                    saveHistory();
                                    notifyDataSetChanged();
                                }
                            }).setTitle("确定要删除浏览记录吗？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    clearDialog.dismiss();
                                }
                            })
                            .setPositiveButtonTextColor(ContextCompat.getColor(mContext, R.color.baselib_blue_1))
                            .setNegativeButtonTextColor(ContextCompat.getColor(mContext, R.color.baselib_blue_1))
                            .create();
                }
                clearDialog.show();
            } else {
                // Header rows are not searchable: position 0 is always a header, and so is
                // historyCount + 1 when history exists.
                int position = (int) v.getTag();
                if (position == 0) { // 标题行
                    return;
                }

                if (position == historyCount + 1 && historyCount > 0) { // 大家都在找
                    return;
                }

                String keyword = keywords.get(position);
                if (matchesShopKeyword(keyword)) {
                    // Takes the text between the first and last quote. For example, "\"ABC\"店铺"
                    // gives ABC, which then goes to the shop search instead of a normal submit.
                    keyword = keyword.substring(keyword.indexOf("\"") + 1, keyword.lastIndexOf("\""));
                    navigateToShopSearch(keyword);
                    return;
                }

                // Puts the chosen keyword in the field because submitKeyword reads and logs the
                // field, not the row.
                keywordEdit.setText(keywords.get(position));
                keywordEdit.setSelection(keywordEdit.length());
                logRelatedIndex();
                submitKeyword();
            }
        }
    }

    /**
     * Inserts the two header rows after history and hot keywords are in displayKeywords. Their
     * positions match the checks in HistoryKeywordAdapter.
     */
    private void addHistoryLabels() {
        if (historyCount > 0) {
            // 有历史
            if (displayKeywords.size() > historyKeywords.size()) {
                displayKeywords.add(0, "搜索历史");
                displayKeywords.add(historyKeywords.size() + 1, "大家都在找");
            }
        } else {
            // 没有历史
            displayKeywords.add(0, "大家都在找");
        }
    }

    /**
     * Shows suggestions in the related list. That list's shop header is handled by its own
     * listener, so the tags here are plain indices into relatedKeywords.
     */
    class RelatedKeywordAdapter extends BaseAdapter implements
            View.OnClickListener {
        private List<String> keywords;

        public RelatedKeywordAdapter(List<String> keywords) {
            this.keywords = keywords;
        }

        @Override
        public int getCount() {
            return keywords.size();
        }

        @Override
        public Object getItem(int position) {
            return keywords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_search_keyword_clib, null);
                convertView.setOnClickListener(Zeus.newEventDelegate(this));
            }

            TextView labelText = (TextView) convertView
                    .findViewById(R.id.tv_label);
            labelText.setText(keywords.get(position));
            convertView.setTag(position);
            return convertView;
        }

        public void onClick(View v) {
            if (CommonUtils.isFastDoubleClick(v)) {
                return;
            }

            // Tapping a suggestion fills the field and submits it right away.
            int position = (int) v.getTag();
            keywordEdit.setText(keywords.get(position));
            keywordEdit.setSelection(keywordEdit.length());
            logRelatedIndex();
            submitKeyword();
        }
    }

    /**
     * Logs a tap on a list suggestion; it is called before submitKeyword writes its own search
     * log.
     */
    private void logRelatedIndex() {
        UserLoger.Logger(mContext, "CHENIU_SOUSUOGUANLIAN_INDEX");
    }

    /**
     * Logs the field's current text, whether blank or not, under the search event type.
     */
    private void logSearch() {
        HashMap<String, String> SearchType = new HashMap<String, String>();
        SearchType.put("keyword", keywordEdit.getText().toString());
        SearchType.put("typeId", "CHENIU_SOUSUO");
        UserLoger.Logger(this.mContext, SearchType, "CHENIU_SOUSUO");
    }
}
