/*
 * Searchable, letter-indexed list of options for use as the content of a popup. allItems is the
 * master list; typing a keyword swaps the adapter to a filtered copy, and clearing it restores the
 * full list. A side bar jumps to letter sections, and tapping a row hides the keyboard and passes
 * the item to the commit listener. onShow runs an optional load task while allItems is still
 * empty, and onHide hides the keyboard.
 */
package com.lanvitor.sdk.wallet.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.adapter.AbstractClassifiedListAdapter;
import com.lanvitor.android.sdk.wallet.api.model.ClassifiedItem;
import com.lanvitor.android.sdk.wallet.api.model.Option;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;
import com.lanvitor.widgets.lettersidebar.LetterSideBar;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OptionSelectWithSearchView implements SubmitableView {
    private final String tag = "OptionSelectWithSearchView";
    private Context context;
    private View rootView;
    private NiuXListView listView;
    private EditText keywordEditText;
    private View emptyView;
    private View headerView;
    private Runnable loadDataTask;

    /**
     * Master list handed to the adapter at creation; setFullItems refills it in place, so the
     * field is never reassigned.
     */
    protected final List<ClassifiedItem> allItems = new ArrayList<>();

    private AbstractClassifiedListAdapter listAdapter;

    private LetterSideBar sideBar;

    /**
     * Remembers whether the side bar should come back when the search box is cleared.
     */
    private boolean showSideBar = true;

    public interface OnCommitListener {
        public void onCommit(Option selectedOption);
    }

    private OnCommitListener commitListener;

    public OptionSelectWithSearchView(Context context) {
        this.context = context;

        initViews();
    }

    @SuppressWarnings("unchecked")
    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_option_select_with_search, null);
        emptyView = rootView.findViewById(R.id.empty);
        sideBar = (LetterSideBar) rootView.findViewById(R.id.sidebar);

        listView = (NiuXListView) rootView.findViewById(android.R.id.list);

        headerView = LayoutInflater.from(context).inflate(R.layout.view_option_select_with_search_header, null);
        // Added before setAdapter, which older ListView versions require for header views; it also
        // shifts list positions by the header count.
        listView.addHeaderView(headerView);

        listView.setShowRefreshTime(false);
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);

        listAdapter = new AbstractClassifiedListAdapter<ClassifiedItem>(context, allItems, null) {
            @Override
            protected List<ClassifiedItem<ClassifiedItem>> initClassifiedItemList(List items) {
                // Items are passed through as they are, only cast to the type the adapter expects.
                return (List<ClassifiedItem<ClassifiedItem>>) items;
            }

            @Override
            protected void onItemClick(View v, ClassifiedItem classifiedItem) {
                super.onItemClick(v, classifiedItem);
                hideKeyboard();
                if (commitListener != null) {
                    commitListener.onCommit(classifiedItem);
                }
            }

        };
        listView.setAdapter(listAdapter);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Hides the keyboard as soon as the user starts dragging the list, so more rows
                // can be seen.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    hideKeyboard();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        sideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Adapter positions do not count headers, so the header count is added; "#" with
                // no matching section jumps to the first row.
                int position = listAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listView.setSelection(position + listView.getHeaderViewsCount());
                } else if ("#".equals(s)) {
                    listView.setSelection(listView.getHeaderViewsCount());
                }
            }
        });

        // The search button only hides the keyboard; filtering already happens on each keystroke.
        rootView.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });

        keywordEditText = (EditText) rootView.findViewById(R.id.et_keyword);
        CommonUtils.connectEditTextAndClearButton(keywordEditText,
                rootView.findViewById(R.id.iv_clear));
        keywordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // An empty keyword restores all items and shows the side bar again, but only if
                // setShowSideBar allowed it.
                if (s.length() == 0) {
                    if (showSideBar) sideBar.setVisibility(View.VISIBLE);
                    updateDisplayItems(allItems);
                } else {
                    // The side bar is hidden while filtering because letter sections do not apply
                    // to search results.
                    sideBar.setVisibility(View.GONE);
                    List<ClassifiedItem> temp = new ArrayList<>();
                    // Matching ignores case and looks for the keyword anywhere in the item
                    // keyword; items with a blank keyword never match.
                    String key = s.toString().toLowerCase();
                    // Keeps only the first match for each label, so duplicate labels appear once
                    // in the results.
                    Set<String> labelSet = new HashSet<>();
                    for (ClassifiedItem i : allItems) {
                        if (!StringUtils.isBlank(i.getKeyword())) {
                            if (!labelSet.contains(i.getLabel())) {
                                if (i.getKeyword().toLowerCase().contains(key)) {
                                    labelSet.add(i.getLabel());
                                    // Results are clone() copies, so the setCatalog calls below
                                    // act on them and not on the entries of allItems.
                                    temp.add((ClassifiedItem) i.clone());
                                }
                            }
                        }
                    }
                    int count = temp.size();
                    for (ClassifiedItem i : temp) {
                        // Every result gets the same catalog string carrying the match count; with
                        // 3 matches all three share the count 3.
                        i.setCatalog(String.format("共找到%d个", count));
                    }
                    updateDisplayItems(temp);
                }
            }
        });
    }

    public void updateDisplayItems(List<ClassifiedItem> items) {
        // The empty view shows only when a search finds nothing while data exists; an unloaded
        // list shows no empty view.
        listAdapter.updateListView(items);
        if (items.isEmpty() && !allItems.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the master list and shows it in full; a keyword already typed is not reapplied
     * until the text changes.
     */
    public void setFullItems(List<ClassifiedItem> fullItems) {
        allItems.clear();
        allItems.addAll(fullItems);
        listAdapter.updateListView(allItems);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token is null when the field is not attached, and the call is skipped then.
        if (keywordEditText.getWindowToken() != null){
            imm.hideSoftInputFromWindow(keywordEditText.getWindowToken(), 0);
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public boolean isCanSubmit() {
        return true;
    }

    @Override
    public void submit() {

    }

    @Override
    public void onShow() {
        // Runs the task only while no items are set, so it runs on each show until setFullItems
        // supplies data.
        if (allItems.isEmpty() && loadDataTask != null) {
            loadDataTask.run();
        }
    }

    @Override
    public void onHide() {
        hideKeyboard();
    }

    public void setLoadDataTask(Runnable loadDataTask) {
        this.loadDataTask = loadDataTask;
    }

    public void setOnCommitListener(OnCommitListener listener) {
        this.commitListener = listener;
    }

    /**
     * Applies immediately and is remembered for when the search box is cleared.
     */
    public void setShowSideBar(boolean show) {
        this.showSideBar = show;
        if (show) {
            sideBar.setVisibility(View.VISIBLE);
        } else {
            sideBar.setVisibility(View.GONE);
        }
    }

    public void removeSearchBar() {
        // Removes the whole search header; the keyword field stays in memory but can no longer be
        // reached.
        listView.removeHeaderView(headerView);
    }
}
