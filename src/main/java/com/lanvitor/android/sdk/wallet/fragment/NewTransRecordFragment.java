/*
 * Shows a paged list of bills in a NiuXListView with pull-to-refresh and load-more. The arguments
 * choose which service endpoint getCall uses, and switchType changes the mType filter and
 * refreshes. onRefresh replaces items with page 1. onLoadMore appends the next page, computed from
 * the current item count, and mRefreshCount lets it drop responses made stale by a refresh. Both
 * paths end in updateListView, which toggles the empty view and stops the list's indicators.
 */
package com.lanvitor.android.sdk.wallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.adapter.TransRecordAdapter;
import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.api.model.Bill;
import com.lanvitor.android.sdk.wallet.api.model.BillsData;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class NewTransRecordFragment extends BaseFragment implements NiuXListView.INiuXListViewListener {
  public static final String KEY_BILL_TYPE = "billType";
  public static final String KEY_ACCOUNT_CODE = "accountCode";

  private NiuXListView mListView;
  private TransRecordAdapter mAdapter;
  private final List<Bill> items = new ArrayList<>();
  /**
   * Incremented on each refresh; load-more callbacks compare it against their own snapshot to
   * detect staleness.
   */
  private int mRefreshCount;

  private String mType = "0";
  private View thisFragment;

  /**
   * billType 1 selects the earnest-money list, which also sends accountCode.
   */
  public static Bundle createEarnestMoneyArguments(int billType, String accountCode) {
    Bundle args = new Bundle();
    args.putInt(KEY_BILL_TYPE, billType);
    args.putString(KEY_ACCOUNT_CODE, accountCode);
    return args;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The view is inflated once and reused. Later calls detach it from its old parent so it can be
    // attached again.
    if (thisFragment == null) {
      thisFragment = inflater.inflate(R.layout.walletsdk_fragment_base_list, container ,false);
      initView(inflater);
    } else {
      ViewGroup vg = (ViewGroup) thisFragment.getParent();
      if (vg != null) {
        vg.removeView(thisFragment);
      }
    }
    return thisFragment;
  }

  public void switchType(String type) {
    // mListView is set in initView, so this must not be called before onCreateView.
    mType = type;
    mListView.startRefresh();
  }

  public void initView(LayoutInflater inflater) {
    mListView = (NiuXListView) thisFragment.findViewById(android.R.id.list);
    mListView.addHeaderView(inflater.inflate(R.layout.walletsdk_view_default_margin, null));
    mListView.setShowRefreshTime(false);
    mListView.setEmptyView(R.drawable.ic_empty_bill, "没有相关明细", "", 2, null, null);
    mAdapter = new TransRecordAdapter(thisFragment.getContext(), items);
    mListView.setAdapter(mAdapter);
    mListView.setNiuXListViewListener(this);
    mListView.startRefresh();
  }

  /**
   * The page size of 40 must match onLoadMore's pageSize for its page arithmetic. billType 0 or
   * any unknown value uses getBillList; 2 uses the pending list, which ignores mType and
   * accountCode; a missing bundle means type 0.
   */
  private Call<StdResponse<BillsData>> getCall(int pageStart){
    int pageSize = 40;

    int billType = 0;
    String accountCode = null;
    final Bundle bundle = getArguments();
    if (bundle != null) {
      billType = bundle.getInt(KEY_BILL_TYPE);
      accountCode = bundle.getString(KEY_ACCOUNT_CODE);
    }

    switch (billType) {
      case 0:
        return ServiceAccessor.getWalletSpayService().getBillList(mType, pageStart, pageSize);
      case 1:
        return ServiceAccessor.getWalletSpayService()
            .getEarnestMoneyBillList(mType, pageStart, pageSize, accountCode);
      case 2:
        return ServiceAccessor.getWalletSpayService().getPendingBillList(pageStart, pageSize);
      default:
        return ServiceAccessor.getWalletSpayService().getBillList(mType, pageStart, pageSize);
    }
  }

  @Override
  public void onRefresh() {
    // Load-more stays off during a refresh and is re-enabled only when the response reports more
    // pages.
    mListView.setPullLoadEnable(false);
    // Invalidates any load-more already in flight, so its late page is not appended to the new
    // list.
    mRefreshCount++;
    getCall(1).enqueue(new AbsCallback<BillsData>() {
      @Override
      public void onResponse(Call<StdResponse<BillsData>> call, Response<StdResponse<BillsData>> response) {
        super.onResponse(call, response);
        final BillsData billsData = response.body().getData();
        // A refresh replaces the list wholesale with page 1.
        items.clear();
        items.addAll(billsData.getItems());
        mListView.setPullLoadEnable(billsData.isHasMore());
        updateListView();
      }

      @Override public void onFailure(Call<StdResponse<BillsData>> call, Throwable t) {
        NetworkToastUtil.showMessage(t, getString(R.string.load_failed));
        updateListView();
      }
    });
  }

  /**
   * Called after both refresh and load-more, so it stops both indicators whichever one started.
   */
  private void updateListView() {
    if (items.size() == 0) {
      mListView.showEmptyView();
    } else {
      mListView.hideEmptyView();
    }
    mAdapter.notifyDataSetChanged();
    mListView.stopRefresh();
    mListView.stopLoadMore();
  }

  @Override
  public void onLoadMore() {
    final int pageSize = 40;
    int pageIndex = 1;
    // Derives the next page from the count by integer division: 80 items give page 3, 50 items
    // give page 2, and an empty list gives page 1.
    if (!items.isEmpty()) {
      pageIndex = items.size() / pageSize + 1;
    }

    // Snapshot compared in both callbacks; a refresh started meanwhile makes them return without
    // touching the list.
    final int refreshCount = mRefreshCount;
    getCall(pageIndex).enqueue(new AbsCallback<BillsData>() {
      @Override
      public void onResponse(Call<StdResponse<BillsData>> call, Response<StdResponse<BillsData>> response) {
        super.onResponse(call, response);
        if (refreshCount != mRefreshCount) {
          return;
        }
        final BillsData billsData = response.body().getData();
        items.addAll(billsData.getItems());
        mListView.setPullLoadEnable(billsData.isHasMore());
        updateListView();
      }

      // A failed load-more shows a message and stops the footer's loading state.
      @Override public void onFailure(Call<StdResponse<BillsData>> call, Throwable t) {
        if (refreshCount != mRefreshCount) {
          return;
        }
        NetworkToastUtil.showMessage(t, getString(R.string.load_failed));
        updateListView();
      }
    });
  }

}
