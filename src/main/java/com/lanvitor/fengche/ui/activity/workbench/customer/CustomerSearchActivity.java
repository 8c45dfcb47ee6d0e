/*
 * Lets the user search customers by keyword and shows paged results, a search history, or an empty
 * state with an option to add a customer. Text changes and the keyboard search action reset the
 * page counter and go through onSeachKeyChange. That method debounces them on searchHandler before
 * doSearch records the keyword in the history and sends either a general customer query or a
 * followed-customer query, chosen by an intent extra. Each request captures its page number and
 * keyword, and loadCustomerSuccess drops any response that no longer matches the latest ones.
 * Scrolling to the end asks for the next page of the same keyword while the last page was full.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.CustomerAdapter;
import com.lanvitor.fengche.adapter.CustomerSearchHistoryAdapter;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.util.PhoneNumberUtil;
import com.lanvitor.fengche.crm.customer.CustomerListRepoImpl;
import com.lanvitor.fengche.crm.customer.CustomerQuery;
import com.lanvitor.fengche.crm.model.CustomerItemInfo;
import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.service.FollowRecordApi;
import com.lanvitor.fengche.event.SearchEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.customer.UserInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer.AddCustomerEntryActivity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 搜索用户页
 */

public class CustomerSearchActivity extends BaseActivity {

  /**
   * When this boolean intent extra is true, onEvent calls FengCheAppUtil.addBury for each
   * SearchEvent it receives.
   */
  public static final String EXT_FROM_CUSTOMER_LIST = "ext_from_customer_list";
  /**
   * When this boolean intent extra is true, doSearch queries followed customers through
   * FollowRecordApi instead of the customer list repository.
   */
  public static final String EXT_SEARCH_FOLLOWED = "ext_search_followed";

  @BindView(R.id.base_toolbar_search_edit) EditText mSearchView;
  @BindView(R.id.empty_layout)  EmptyLayout mEmpty;
  @BindView(R.id.recycler_search_history_view)  RecyclerView mHistoryRecyclerView;
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
  @BindView(R.id.customer_search_empty_view)    LinearLayout mEmptyView;
  @BindView(R.id.customer_search_empty_tip)     TextView mTip;
  @BindView(R.id.customer_search_userId)        TextView mUserId;
  @BindView(R.id.customer_search_add_layout)    LinearLayout mAddLayout;

  /**
   * Holds up to five past keywords, oldest first, loaded from and saved to the "searchHistory"
   * preference as a JSON array.
   */
  private List<String> historyList;

  /**
   * Holds the last page number requested; 0 means no page of the current keyword has been
   * requested yet, and each request increments it before sending, so the first page is 1.
   */
  private int pageIndex = 0;
  private CustomerSearchHistoryAdapter historyAdapter;
  private CustomerAdapter adapter;
  /**
   * Holds the keyword of the latest doSearch call; it is used for load-more, for discarding stale
   * responses and as the phone number when adding a customer.
   */
  private String searchKeyword;
  CustomerListRepoImpl repo;
  private FollowRecordApi followApi;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableSearchEdit();
    setContentView(R.layout.activity_customer_search);
    ButterKnife.bind(this);
    EditText editText = ButterKnife.findById(mToolbar, R.id.base_toolbar_search_edit);
    editText.setHint("请输入姓名/手机/车型/备注");
    mSearchView.requestFocus();

    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setHasFixedSize(false);

    adapter = new CustomerAdapter(this);
    adapter.setFromSearch(true);
    mRecyclerView.setAdapter(adapter);
    mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
      @Override
      public void onLoadMore() {
        // More pages are fetched only while the last applied page held a full 10 items.
        if (adapter.ismEnableProg()) {
          doSearch(searchKeyword);
        }
      }
    }));
    // Hides the keyboard on any touch of the results and returns false, so scrolling and clicks
    // still reach the list.
    mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        DeviceUtils.hideSoftKeyboard(CustomerSearchActivity.this);
        return false;
      }
    });

    LinearLayoutManager historyLayoutManager = new LinearLayoutManager(this);
    // A reverse layout puts the last list entry, the newest keyword, at the top.
    historyLayoutManager.setReverseLayout(true);
    historyLayoutManager.setStackFromEnd(true);
    mHistoryRecyclerView.setLayoutManager(historyLayoutManager);
    mHistoryRecyclerView.setHasFixedSize(true);
    // With no saved history, the default "[]" parses to an empty list.
    historyList = SingleInstanceUtils.getGsonInstance()
        .fromJson(CacheDataUtil.getPrefData("searchHistory", "[]"), new TypeToken<List<String>>() {
        }.getType());
    historyAdapter = new CustomerSearchHistoryAdapter(historyList);
    mHistoryRecyclerView.setAdapter(historyAdapter);

    repo = new CustomerListRepoImpl();
  }

  private void doSearch(String query) {

    searchKeyword = query;

    // An empty keyword shows the history and clears the results without sending a request, so
    // pageIndex is left unchanged.
    if (TextUtils.isEmpty(query)) {
      mHistoryRecyclerView.setVisibility(View.VISIBLE);
      historyAdapter.notifyDataSetChanged();
      mRecyclerView.setVisibility(View.GONE);
      mEmptyView.setVisibility(View.GONE);
      adapter.clearItems();
      return;
    }
    // The full-screen loading state is shown only for a first page; load-more requests keep the
    // current list visible.
    if (pageIndex == 0) {
      mEmpty.showLoading();
    }

    // A new keyword is appended and, past five entries, the oldest is dropped: [a,b,c,d,e] plus f
    // gives [b,c,d,e,f]. A repeated keyword keeps its old place.
    if (!historyList.contains(query)) {
      historyList.add(query);
      if (historyList.size() > 5) {
        historyList.remove(0);
      }
    }
    // The history is written back on every non-empty search, including load-more calls.
    CacheDataUtil.putPrefData("searchHistory", SingleInstanceUtils.getGsonInstance().toJson(historyList));
    boolean searchFollowed = getIntent().getBooleanExtra(EXT_SEARCH_FOLLOWED, false);
    if (searchFollowed) {
      searchFollowedCustomers(query);
    } else {
      searchCustomers(query);
    }
  }

  private void searchCustomers(final String query) {
    CustomerQuery.Builder queryBuilder = new CustomerQuery.Builder()
        .setSearch(query);
    // The incremented page is captured in a final local, so the callback can compare it with
    // this.pageIndex when the response arrives.
    final int pageIndex = ++this.pageIndex;
    repo.loadCustomerList(queryBuilder.build(), pageIndex, 10, new StandCallback<Page<CustomerItemInfoDTO>>() {

      @Override
      protected void onSuccess(Page<CustomerItemInfoDTO> data) {
        if (!isFinishing()) {
          loadCustomerSuccess(data, pageIndex, query);
        }
      }

      @Override
      protected void onFailed(ResponseError error) {
        if (!isFinishing()) {
          loadCustomerFailed(error, pageIndex);
        }

      }
    });
  }

  private void searchFollowedCustomers(final String query) {
    if (followApi == null) {
      followApi = RetrofitFactory.getCrmInstance().create(FollowRecordApi.class);
    }
    final int pageIndex = ++this.pageIndex;
    String userId = AccountInfoManager.getLoginInfoWithExitAction().getId();
    followApi.getFollowedCustomers(userId, query, null, null, 0L, 0L,
        0L, 0L, 0L, 0L, 1, "", "",
        0L, 0L, 0, pageIndex, 10).enqueue(
        new Callback<StandRespS<Page<CustomerItemInfoDTO>>>() {
          @Override
          public void onResponse(Call<StandRespS<Page<CustomerItemInfoDTO>>> call, Response<StandRespS<Page<CustomerItemInfoDTO>>> response) {
            // parseResponse returns null when the response is usable; otherwise the error goes to
            // loadCustomerFailed together with the captured page.
            ResponseError error = StandRespS.parseResponse(response);
            if (error == null) {
              Page<CustomerItemInfoDTO> data = response.body().getData();
              loadCustomerSuccess(data, pageIndex, query);
            } else {
              loadCustomerFailed(error, pageIndex);
            }
          }

          @Override
          public void onFailure(Call<StandRespS<Page<CustomerItemInfoDTO>>> call, Throwable t) {
            loadCustomerFailed(ResponseError.networkError(), pageIndex);
          }
        });

  }

  public void loadCustomerSuccess(Page<CustomerItemInfoDTO> data, int pageIndex, String query) {
    // Only the response to the newest request for the current keyword is applied.
    if (!TextUtils.equals(query, searchKeyword) || pageIndex != this.pageIndex) {
      return;
    }
    // A null item list counts as an empty page.
    List<CustomerItemInfoDTO> infoList = data.getItems();
    if (infoList == null) {
      infoList = new ArrayList<>();
    }
    // A full page of 10 enables load-more and a shorter one ends it. For example, 23 results
    // arrive as pages of 10, 10 and 3, and the third page stops further loading.
    adapter.setmEnableProg(infoList.size() == 10);
    List<UserInfo> datas = CustomerItemInfo.map(infoList);

    // Only an empty first page shows the empty view; an empty later page goes to the else branch
    // and appends nothing.
    if (this.pageIndex == 1 && datas.size() == 0) {
      // The add-customer option appears only when the user has the create permission and the
      // keyword is a phone number, which is then shown in mUserId and passed on by addCustomer.
      if (FengCheAppLike.hasPermission("APP-TABLE-CREATE_USER")) {
        if (PhoneNumberUtil.isPhoneNum(query)) {
          mUserId.setText(query);
          mTip.setText(getString(R.string.customer_search_my_tip));
          mAddLayout.setVisibility(View.VISIBLE);
        } else {
          mTip.setText(getString(R.string.customer_search_all_tip));
          mAddLayout.setVisibility(View.GONE);
        }
      } else {
        mTip.setText(getString(R.string.customer_search_all_tip));
        mAddLayout.setVisibility(View.GONE);
      }
      adapter.clearItems();
      mHistoryRecyclerView.setVisibility(View.GONE);
      mRecyclerView.setVisibility(View.GONE);
      mEmptyView.setVisibility(View.VISIBLE);
    } else {
      mHistoryRecyclerView.setVisibility(View.GONE);
      mRecyclerView.setVisibility(View.VISIBLE);
      mEmptyView.setVisibility(View.GONE);
      adapter.setmEnableProg(datas.size() == 10);
      // Page 1 replaces the adapter's items; later pages append to them.
      if (this.pageIndex != 1) {
        adapter.addItems(datas);
      } else {
        adapter.setItems(datas);
      }
    }
    mEmpty.hide();
  }

  public void loadCustomerFailed(ResponseError error, int pageIndex) {
    // A failed first page replaces the screen with the error state, while a failed later page only
    // reports the error and keeps the items already shown.
    if (pageIndex == 1) {
      mEmpty.showError();
    } else {
      ErrorHandler.commonError(this, error);
    }
  }

  @OnEditorAction(R.id.base_toolbar_search_edit)
  public boolean search(int actionId) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      // Resetting to 0 before the debounced search makes its first request ask for page 1.
      pageIndex = 0;
      onSeachKeyChange(mSearchView.getText().toString());
      return true;
    }
    return false;
  }

  @OnTextChanged(value = R.id.base_toolbar_search_edit,
      callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void realTimeSearch(Editable editable) {
    // The search is skipped while the text holds any UnderlineSpan; text without one triggers a
    // search just like the keyboard action.
    Object[] spans = editable.getSpans(0, editable.length(), Object.class);
    boolean canSearch = true;
    if (spans != null) {
      for (Object span : spans) {
        if (span instanceof UnderlineSpan) {
          canSearch = false;
          break;
        }
      }
    }
    if (canSearch) {
      pageIndex = 0;
      onSeachKeyChange(editable.toString());
    }
  }

  @OnClick(R.id.customer_search_add)
  void addCustomer(){
    Intent intent = new Intent(this,AddCustomerEntryActivity.class);
    // searchKeyword is the latest searched text, and the add option is shown only when that text
    // is a phone number.
    intent.putExtra("phone_number",searchKeyword);
    startActivity(intent);
  }

  @OnClick(R.id.base_toolbar_close)
  void clear(){
    // Clearing the text also fires realTimeSearch, which later runs doSearch with an empty keyword
    // and so clears the results.
    mSearchView.setText("");
    mEmptyView.setVisibility(View.GONE);
    mRecyclerView.setVisibility(View.GONE);
    mHistoryRecyclerView.setVisibility(View.VISIBLE);
  }
  public void onEvent(SearchEvent event) {
    pageIndex = 0;
    String query = event.getmQuery();
    // Setting the text fires realTimeSearch through the text watcher, so the event's query is
    // searched through the same debounce.
    mSearchView.setText(query);
    boolean fromCustomerList = getIntent().getBooleanExtra(EXT_FROM_CUSTOMER_LIST,false);
    if (fromCustomerList) {
      //搜索
      FengCheAppUtil.addBury("CRM_APP_LIST_SHISTORY");
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Because registration lasts only from onStart to onStop, SearchEvents are received only while
    // the activity is started.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Override
  public void onNetError() {
    // mEmpty is set to null when the bindings are cleared, so it is checked first.
    if (mEmpty != null) {
      mEmpty.showError();
    }
  }

  /**
   * The handler is bound to the thread that initializes the activity, so doSearch runs on that
   * thread; message what 1 is the only kind it handles.
   */
  private Handler searchHandler = new Handler() {
    @Override
    public void dispatchMessage(Message msg) {
      if (msg.what == 1) {
        doSearch((String) msg.obj);
      }
    }
  };

  private long lastKeyChangeTime;

  public void onSeachKeyChange(String query) {
    // For example, changes at 0, 300 and 900 ms search at 0 ms and then once at 1700 ms with the
    // text from 900 ms, because the search pending for 1100 ms is removed.
    Message message = searchHandler.obtainMessage(1);
    message.obj = query;
    // Debounces typing: the first change searches at once; while a search is still pending, or
    // the previous change came within 800 ms, it is replaced by the new text 800 ms later.
    long now = SystemClock.uptimeMillis();
    boolean recent = now - lastKeyChangeTime < 800;
    lastKeyChangeTime = now;
    if (searchHandler.hasMessages(1) || recent) {
      searchHandler.removeMessages(1);
      searchHandler.sendMessageDelayed(message, 800);
    } else {
      searchHandler.sendMessage(message);
    }
  }

}
