/*
 * Shows one customer's buy-car demand in two parts: demand labels in a flow layout, and a list of
 * matching car counts, with an empty-state text when there is nothing to show. setData fills both
 * parts from a MatchCarCountInfo. Load-more only posts a LoadMoreEvent, and the receiver answers
 * through addMoreMatchCarCountInfo or notifyNoMoreData. After withLimitListSize, tables of seven
 * or more rows are cut to six, a link to the full demand screen appears, and load-more is off. The
 * modify button opens the demand editor with baseRequestCode, and onActivityResult_2 reports when
 * that editor returned OK.
 */
package com.lanvitor.fengche.crm.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.MatchCarCountInfoAdapter;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.crm.model.MatchCarCountInfo;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.FlowLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.DividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.List;

//客户对应的购车需求
public class CustomerInfoBuyCarView extends LinearLayout implements View.OnClickListener {

  private BuyCarDemand buyCarDemand;

  //客户ID
  private String customerId ;
  private String customerName;
  @BindView(R.id.customer_info_demand_intention_cars)
  View demandInfoView;


  @BindView(R.id.customer_info_demand_buy_modify)
  TextView demandModifyBtn;

  /**
   * The button's text from the layout, kept so setData can restore it after switching the button
   * to the add label.
   */
  private CharSequence demandModifyText;

  @BindView(R.id.customer_info_demand_labels)
  FlowLayout demandLabels;


  @BindView(R.id.customer_info_buy_car_demand_car_list)
  RecyclerView demandCarList;

  private MatchCarCountInfoAdapter matchCarAdapter;

  @BindView(R.id.customer_info_buy_car_demand_car_list_more)
  LinearLayout carListMore ;

  public static final int REQUEST_CODE_COUNT = 1;
  private int baseRequestCode = 0;

  /**
   * Set only by withLimitListSize; makes setData trim long tables.
   */
  private boolean limitListSize = false ;

  @BindView(R.id.customer_info_demand_empty_text)
  TextView emptyText ;

  public CustomerInfoBuyCarView(Context context) {
    super(context);
    init();
  }

  public CustomerInfoBuyCarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CustomerInfoBuyCarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public void init() {
    inflate(getContext(), R.layout.customer_info_demand_buy_layout, this);
    ButterKnife.bind(this);
    setOrientation(LinearLayout.VERTICAL);
    setDividerDrawable(getResources().getDrawable(R.drawable.base_grey_1px_divider));
    // The two flags are different bits, so adding them (2 + 4 = 6) equals OR-ing them: dividers go
    // between children and after the last one.
    setShowDividers(SHOW_DIVIDER_MIDDLE + SHOW_DIVIDER_END);
    demandModifyBtn.setOnClickListener(Zeus.newEventDelegate(this));
    demandModifyText = demandModifyBtn.getText();
    matchCarAdapter = new MatchCarCountInfoAdapter();
    // Load-more starts enabled; withLimitListSize and notifyNoMoreData turn it off.
    matchCarAdapter.enableLoadMore();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    demandCarList.setLayoutManager(linearLayoutManager);

    demandCarList.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
      @Override
      public void onLoadMore() {
        postLoadMore();
      }
    }));
    demandCarList.setAdapter(matchCarAdapter);
    demandCarList.addItemDecoration(new DividerItemDecoration(getContext(),LinearLayoutManager.VERTICAL,R.drawable.base_grey_1px_divider));
  }

  /**
   * Call this before setData, since setData reads the flag when it decides whether to trim.
   */
  public void withLimitListSize(){
    limitListSize = true ;
    matchCarAdapter.disableLoadMore();
  }

  /**
   * customerId and customerName are also passed to the demand editor and used by the more link.
   */
  public void setCustomerId(String customerId,String customerName) {
    this.customerId = customerId ;
    this.customerName = customerName ;
    matchCarAdapter.setCustomerId(customerId);
  }

  public void setData(MatchCarCountInfo matchCarCountInfo) {
    // With no info at all, both the labels and the intention-car part are hidden.
    if (matchCarCountInfo == null) {
      showNoIntentionCars();
      demandLabels.setVisibility(GONE);
      return;
    }
    // When the demand is null, the button switches to the add label and the empty text invites
    // adding a demand. The steps after this still run, because the table may carry rows.
    buyCarDemand = matchCarCountInfo.getBuyCarDemandView();

    if (null != buyCarDemand){
      demandLabels.setVisibility(VISIBLE);
      demandModifyBtn.setText(demandModifyText);
      showDemandLabels(buyCarDemand);
    }else {
      demandLabels.setVisibility(GONE);
      demandModifyBtn.setText("添加");
      setEmptyText("添加买车需求可使用户需求更精准");
    }

    List<List<Integer>> table = matchCarCountInfo.getTable();

    // showNoIntentionCars overwrites any empty text set above.
    if (null == table || table.isEmpty()){
      showNoIntentionCars();
      return ;
    }
    // Trimming starts at seven rows. With 9 rows the first 6 are kept and the more link appears;
    // with exactly 6 the link stays hidden. The column list must also have at least six entries,
    // or subList throws.
    if (limitListSize && null != table && table.size() >= 7){

      carListMore.setVisibility(VISIBLE);

      carListMore.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
        @Override
        public void onClick(View view) {
          Navigator.toBuyCarDemand(getContext(),customerId,customerName);
        }
      }));

      // subList returns views backed by the original lists. The trimmed lists are written back
      // into matchCarCountInfo, so the caller's object changes as well.
      table = matchCarCountInfo.getTable().subList(0,6);

      List<MatchCarCountInfo.ColumnBean> columnBeanList = matchCarCountInfo.getColumn().subList(0,6);

      matchCarCountInfo.setTable(table);

      matchCarCountInfo.setColumn(columnBeanList);

    }else {
      carListMore.setVisibility(GONE);
    }

    // The list is shown again here, and demandInfoView hidden by showNoIntentionCars is made
    // visible again.
    demandInfoView.setVisibility(VISIBLE);
    demandCarList.setVisibility(VISIBLE);
    matchCarAdapter.setData(matchCarCountInfo);

  }

  //没有意向车系
  private void showNoIntentionCars() {
    setEmptyText("添加意向车系可为客户匹配合适的车辆");
    demandInfoView.setVisibility(GONE);
  }

  //装载更多的匹配数据
  public void addMoreMatchCarCountInfo(MatchCarCountInfo matchCarCountInfo){
    matchCarAdapter.addMore(matchCarCountInfo);
  }

  public void  notifyNoMoreData(){
    matchCarAdapter.disableLoadMore();
  }




  private void setEmptyText(String value){
    emptyText.setText(value);
  }


  //设置请求码的基础值
  public void setBaseRequestCode(int baseRequestCode){
    this.baseRequestCode = baseRequestCode;
  }


  //界面跳转
  public void toAddBuyCarDemand(){
    // buyCarDemand may be null here, when setData found no demand or has not run yet.
    Navigator.toModifyBuyCarDemand((Activity) getContext(),baseRequestCode,buyCarDemand,customerId,customerName);
  }

  @Override
  public void onClick(View view) {
    // Only demandModifyBtn has this view as its click listener, so no other view reaches this
    // branch.
    if (view == demandModifyBtn ){
      FengCheAppUtil.addBury("CRM_APP_PROFILE_BUYCAR_ADD");
      toAddBuyCarDemand();
    }

  }

  public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
    // Requires RESULT_OK as well, so a cancelled editor returns false.
    if (requestCode == baseRequestCode && resultCode == Activity.RESULT_OK){
      return true ;
    }else {
      return false ;
    }
  }


  private void showDemandLabels(BuyCarDemand buyCarDemand){
    // Old labels are removed first so that calling setData again does not stack duplicates. Labels
    // are added in this order: budget, plate date range, colors, mileage, gearbox, emission
    // standards.
    demandLabels.removeAllViews();
    //设置意向资金
    if (!TextUtils.isEmpty(buyCarDemand.getBudgetText())) {
      TextView moneyTextView = createLabel(demandLabels, buyCarDemand.getBudgetText());
      demandLabels.addView(moneyTextView);
    }

    //设置上牌时间标签
    if (!TextUtils.isEmpty(buyCarDemand.getLicensePlateDateFrom()) || !TextUtils.isEmpty(
        buyCarDemand.getLicensePlateDateTo())) {
      String timeRangeStart = buyCarDemand.getLicensePlateDateFrom();
      String timeRangeEnd = buyCarDemand.getLicensePlateDateTo();
      // A missing end of the range is shown as 不限. A start of X with no end gives "X-不限", and the
      // range is skipped only when both ends are empty.
      String timeRangeState = (TextUtils.isEmpty(timeRangeStart) ? "不限" : timeRangeStart)
          + "-"
          + (TextUtils.isEmpty(timeRangeEnd) ? "不限" : timeRangeEnd);
      TextView timeRangeLabel = createLabel(demandLabels, timeRangeState);
      demandLabels.addView(timeRangeLabel);
    }

    //设置意向颜色
    List<String> colorNames = buyCarDemand.getColorName();
    if (null != colorNames) {
      for (String colorName : colorNames) {
        TextView colorLabel = createLabel(demandLabels, colorName);
        demandLabels.addView(colorLabel);
      }
    }
    //行驶里程
    if (!TextUtils.isEmpty(buyCarDemand.getMileageName())) {
      TextView mileageName = createLabel(demandLabels, buyCarDemand.getMileageName());
      demandLabels.addView(mileageName);
    }
    //变速箱
    String gearBoxName = buyCarDemand.getGearboxName();
    if (!TextUtils.isEmpty(gearBoxName)) {
      TextView gearBoxTextView = createLabel(demandLabels, gearBoxName);
      demandLabels.addView(gearBoxTextView);
    }
    //排放标准
    List<String> emissionNames = buyCarDemand.getEmissionName();
    if (null != emissionNames) {
      for (String emission : emissionNames) {
        TextView emissionTextView = createLabel(demandLabels, emission);
        demandLabels.addView(emissionTextView);
      }
    }
  }


  /**
   * Inflating with parent and attachToRoot false gives the label the parent's layout params
   * without adding it; the caller adds it.
   */
  private TextView createLabel(ViewGroup parent, String label) {
    final TextView textView = (TextView) LayoutInflater.from(getContext())
        .inflate(R.layout.buy_car_demand_label_text, parent, false);
    textView.setText(label);
    return textView;
  }

  public static class LoadMoreEvent{
    public LoadMoreEvent() {
    }
  }

  /**
   * Carries no page data; the receiver keeps track of which page to fetch.
   */
  private void postLoadMore(){
    EventBus.getDefault().post(new LoadMoreEvent());
  }

}
