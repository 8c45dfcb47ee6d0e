/*
 * Shows the user's subscription conditions in a pull-to-refresh list. onResume starts a list
 * refresh. onRefresh is both the list's refresh callback and the adapter's delete callback; it
 * loads the conditions from the subscribe service and fills the shared subsItems list in place.
 * refreshUi then updates the adapter, stops the spinner and shows the footer only when items
 * exist. The header button opens the add screen, capped at ten items. The footer opens the full
 * subscription list, and the back button's behaviour depends on the "from" extra.
 */
package com.lanvitor.subscribe.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.baselib.Sdk;
import com.lanvitor.baselib.guide.GuideHelper;
import com.lanvitor.baselib.logger.SimpleKeyDefiner;
import com.lanvitor.baselib.model.SubsItem;
import com.lanvitor.baselib.network.ServiceAccessor;
import com.lanvitor.baselib.network.response_data.NoneStdResponse;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.baselib.util.MessageUtils;
import com.lanvitor.baselib.util.SharedPreferencesUtils;
import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.baselib.view.TopBarView;
import com.lanvitor.subscribe.adapter.ManageSubsListAdapter;
import com.lanvitor.subscribe.fragment.MySubsCarListFragment;
import com.lanvitor.subscribe.logger.SubsUserLogManager;
import com.lanvitor.subscribe.utils.SubsUtils;
import com.lanvitor.widgets.niuxlistview.NiuXListView;
import com.subscribe.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 管理订阅列表
 */
public class ManageSubscribeActivity extends Activity implements View.OnClickListener, NiuXListView.INiuXListViewListener {

  /**
   * An intent extra for where the screen was opened from; the value FROM_SUBS_CAR_LIST makes the
   * back button only finish this activity.
   */
  public static final String KEY_FROM = "from";
  public static final int FROM_SUBS_CAR_LIST = 1;

  private NiuXListView listView;
  private ManageSubsListAdapter adapter;
  private TopBarView topBar;
  private TextView addSubsButton;
  private View subsCarListEntry;
  /**
   * The same list instance is handed to the adapter, so it must be changed in place rather than
   * replaced, or the rows would keep showing the old list.
   */
  private List<SubsItem> subsItems;
  LayoutInflater inflater;
  View footerView;
  private int fromSource = 0;

  public ManageSubscribeActivity(){
    subsItems = new ArrayList<SubsItem>();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_manage_subscribe);
    // A missing extra gives 0, which is treated as not coming from the car list.
    fromSource =getIntent().getIntExtra( KEY_FROM ,0);
    initViews();
    SubsUtils.saveActivity("ManageSubscribeActivity",this );
  }

  /**
   * 初始化View
   */
  private void initViews(){
    inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
    listView = (NiuXListView)findViewById(android.R.id.list);
    listView.setNiuXListViewListener(this);
    adapter = new ManageSubsListAdapter(this, subsItems);
    // A delete reloads the whole list from the server instead of removing the row locally.
    adapter.setOnDeleteListener(new ManageSubsListAdapter.OnDeleteListener() {
      @Override
      public void onDelete() {
        onRefresh();
      }
    });
    // For the host app named "dafengche", the list shows its empty-header hint text.
    if(Sdk.getHostInfo().getAppName().equals("dafengche")) {
      listView.setEmptyHeaderHintText();
    }
    listView.setAdapter(adapter);
    
    View headerView = inflater.inflate(R.layout.manage_subs_header, null);
    footerView = inflater.inflate(R.layout.manage_subs_footer, null);
    
    addSubsButton = (TextView) headerView.findViewById(R.id.tv_add_subs);
    addSubsButton.setOnClickListener(this);
    
    topBar = (TopBarView) findViewById(R.id.title_bar);
    topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
      @Override
      public void onLeftClick() {
        // When the screen was opened from the car list, it just closes; otherwise the activities
        // saved in SubsUtils are handled by closeSavedActivity.
        if(fromSource == FROM_SUBS_CAR_LIST){
          ManageSubscribeActivity.this.finish();
        }else{
          SubsUtils.closeSavedActivity();
        }
      }

      @Override
      public void onRightClick() {
      }
    });

    subsCarListEntry = footerView.findViewById(R.id.rl_to_subscar_list);
    subsCarListEntry.setOnClickListener(this);

    listView.addHeaderView(headerView);
    listView.addFooterView(footerView);
    listView.setShowRefreshTime(false);
    // The list only refreshes and never pages, which is why onLoadMore is empty.
    listView.setPullLoadEnable(false);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("ManageSubscribeActivity");
    MobclickAgent.onResume(this);
    // The list reloads every time the screen comes back, so changes made on the add screen appear
    // on return.
    listView.startRefresh();
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("ManageSubscribeActivity");
    MobclickAgent.onPause(this);
  }

  @Override
  public void onRefresh() {
    ServiceAccessor.getSubscribeService().getSubsCars().enqueue(new Callback<NoneStdResponse<List<SubsItem>>>() {
      @Override
      public void onResponse(Call<NoneStdResponse<List<SubsItem>>> call, Response<NoneStdResponse<List<SubsItem>>> response) {
        NoneStdResponse<List<SubsItem>> body = response.body();
        // A null body keeps the previous items but still stops the refresh spinner.
        if (body == null) {
          refreshUi();
          return;
        }
        List<SubsItem> data = body.getData();

        // Clear then addAll keeps the adapter's list instance; null data leaves the list empty.
        subsItems.clear();
        if (data != null) {
          subsItems.addAll(data);
        }
        refreshUi();

        // The guide shows only on the first response with a body, and only when fewer than 2 items
        // exist (e.g. 0 or 1). The flag defaults to true when unset and is set false whether or
        // not the guide showed, so it appears at most once.
        if (((Boolean)SharedPreferencesUtils.getParam(ManageSubscribeActivity.this, "isFirstReq", true)) && (subsItems.size() < 2)) {
          GuideHelper.showAddSubsGuide(ManageSubscribeActivity.this, true);
        }
        SharedPreferencesUtils.setParam(ManageSubscribeActivity.this, "isFirstReq", false);
      }

      @Override
      public void onFailure(Call<NoneStdResponse<List<SubsItem>>> call, Throwable e) {
        // On failure the previous items stay and only the spinner is stopped.
        MessageUtils.showErrorMessage(ManageSubscribeActivity.this, e, "加载订阅条件失败");
        refreshUi();
      }
    });
  }

  private void refreshUi() {
    adapter.notifyDataSetChanged();
    listView.stopRefresh();
    if (subsItems.size() <= 0) {
      footerView.setVisibility(View.GONE);
    } else {
      footerView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onLoadMore() {
  }


  @Override
  public void onClick(View v) {
    // Rapid repeated taps on the same view are ignored.
    if (CommonUtils.isFastDoubleClick(v)) {
      return;
    }
    int id = v.getId();
    if (id == R.id.tv_add_subs) {
        // The limit is ten subscriptions: with 10 items a toast is shown instead of the add screen
        // opening.
        if(subsItems.size() >= 10){
          ToastUtils.show("      最多订阅10条，\n请删除不需要的订阅", 512);
        }else{
          Intent intent = new Intent(ManageSubscribeActivity.this,
                  AddAndEditSubsActivity.class);
          startActivity(intent);
          SubsUserLogManager.getInstance().triggerLogger(this, new SimpleKeyDefiner("CHENIU_DINGYUE_CLICKADD"));
        }
    } else if (id == R.id.rl_to_subscar_list) {
        SubsUserLogManager.getInstance().triggerLogger(this, new SimpleKeyDefiner("CHENIU_DINGYUE_ALL"));
        Intent intent = new Intent(this, MySubsListActivity.class);
        intent.putExtra( "source_option" ,MySubsCarListFragment.SOURCE_ALL );
        startActivity( intent );
    }
  }
}
