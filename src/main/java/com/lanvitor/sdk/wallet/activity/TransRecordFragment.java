/*
 * Shows one type of transaction record as a paged list with pull-to-refresh and load-more, fetched
 * 40 at a time through WalletRestClient.getTransRecord. The root view is inflated once and reused
 * whenever the fragment's view is recreated. onRefresh replaces the shared records list with page
 * 0, and onLoadMore appends the next page. Both routes end in updateEmptyState, which redraws the
 * adapter and stops the list's indicators. A generation counter, bumped by each refresh, lets
 * load-more replies that arrive late be dropped.
 */
package com.lanvitor.sdk.wallet.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.sdk.wallet.adapter.TransactionRecordAdapter;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.WalletRestClient;
import com.lanvitor.android.sdk.wallet.api.model.ListResult;
import com.lanvitor.sdk.wallet.api.model.TransRecord;
import com.lanvitor.android.sdk.wallet.fragment.BaseFragment;
import com.lanvitor.sdk.wallet.fragment.BaseListViewFragment;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.widgets.niuxlistview.NiuXListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TransRecordFragment extends BaseListViewFragment implements NiuXListView.INiuXListViewListener {
    private final String tag = "TransRecordFragment";
    /**
     * This is the same list instance handed to the adapter in initView. It is only cleared and
     * appended to, never reassigned, so the adapter always reads the current data.
     */
    private final List<TransRecord> records = new ArrayList<>();
    private View rootView;
    private NiuXListView listView;
    private TransactionRecordAdapter adapter;
    private View emptyView;

    private int recordType;
    /**
     * Incremented by every refresh. Each load-more request captures it and discards its reply if
     * the value has changed since.
     */
    private int loadGeneration;

    /**
     * The type travels in the arguments under "type" and is read back in onCreateView on first
     * inflation. The index goes both into the arguments and through setIndex.
     */
    public static BaseFragment newInstance(int index, int typeTitleIndex) {
        BaseFragment fragment = new TransRecordFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("type", typeTitleIndex);
        fragment.setArguments(args);
        fragment.setIndex(index);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(tag, "onCreateView");
        // Reuses the cached view. A view still attached to an earlier container must be detached
        // first, because Android throws when a view that already has a parent is added again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_list, null);
            recordType = getArguments().getInt("type");
            initView();
        } else {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        }
        return rootView;
    }

    public void initView() {
        listView = (NiuXListView) rootView.findViewById(android.R.id.list);
        setListView(listView);
        listView.setShowRefreshTime(false);
        emptyView =  rootView.findViewById(android.R.id.empty);
        adapter = new TransactionRecordAdapter(rootView.getContext(), records);
        listView.setAdapter(adapter);
        listView.setNiuXListViewListener(this);
        listView.startRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onRefresh() {
        // Load-more stays off until a first page arrives and reports more data, and a page request
        // still pending from before the refresh is ignored when it returns.
        loadGeneration++;
        listView.setPullLoadEnable(false);
        WalletRestClient.getInstance(getActivity()).getTransRecord(getActivity(), recordType, 0, 40, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable e) {
                NetworkToastUtil.showResponseMessage(response, e, R.string.load_failed);
                updateEmptyState();
            }

            @Override
            public void onSuccess(Response response) {
                ListResult result = (ListResult) response.getModel();
                // Clearing and refilling in place keeps the adapter's reference valid, and the
                // refresh result replaces earlier pages rather than merging with them.
                records.clear();
                records.addAll(result.getList());
                // Load-more is re-enabled only when the server reports that more pages exist.
                listView.setPullLoadEnable(result.isHasMore());
                updateEmptyState();
            }
        });
    }

    private void updateEmptyState() {
        // The adapter reads records directly, so it must be notified after each change. Both
        // indicators are stopped because this method serves refresh and load-more results, on
        // success and on failure.
        if (records.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The page index is derived from how many records are held. With 40 records from the
        // refresh, 40 / 40 = 1 asks for the page after page 0; with 80 records it asks for page 2.
        int page = 0;
        if (!records.isEmpty()) {
            page = records.size() / 40;
        }
        final int generation = loadGeneration;
        WalletRestClient.getInstance(getActivity()).getTransRecord(getActivity(), recordType, page, 40, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable e) {
                if (generation != loadGeneration) {
                    return;
                }
                NetworkToastUtil.showResponseMessage(response, e, R.string.load_failed);
                updateEmptyState();
            }

            @Override
            public void onSuccess(Response response) {
                // Without this check, an old page could be appended after a refresh had already
                // replaced the list, mixing stale rows into fresh data.
                if (generation != loadGeneration) {
                    return;
                }
                ListResult result = (ListResult) response.getModel();
                // Rows are appended, not replaced, so earlier pages stay above the new rows.
                records.addAll(result.getList());
                listView.setPullLoadEnable(result.isHasMore());
                updateEmptyState();
            }
        });
    }
}
