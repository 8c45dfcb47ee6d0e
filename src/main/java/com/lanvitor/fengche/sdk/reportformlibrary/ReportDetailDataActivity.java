/*
 * Shows one of six shop report tables (purchase management, sales management, car attention, sales
 * ranking, assessor ranking, and a stock-age by price cross table), chosen by the int extra
 * "detailType". onCreate sets the title, the column titles, the starting sort column and the
 * adapter type, and builds the header labels. It then starts the matching load method. Each load
 * method calls a Retrofit API with the shop code, date range, sortField and sortOrder. It flattens
 * each response item into a list of strings (avatar URL, name, then column values) and hands the
 * rows to ReportDetailDataAdapter. Tapping a header label updates selectedColumn, sortFlags,
 * sortField and sortOrder, reloads through the same load method, and recolours the sort arrows.
 * For the stock-price table, the header titles come from the first response row instead.
 */
package com.lanvitor.fengche.sdk.reportformlibrary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.hscroll.widget.HsScrollView;
import com.lanvitor.fengche.lib.hscroll.widget.HsTouchScrollContainer;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.fengche.sdk.reportformlibrary.adapter.ReportDetailDataAdapter;
import com.lanvitor.fengche.sdk.reportformlibrary.model.AssessorDAOverview;
import com.lanvitor.fengche.sdk.reportformlibrary.model.AssessorDataOverview;
import com.lanvitor.fengche.sdk.reportformlibrary.model.CarStockAndPrice;
import com.lanvitor.fengche.sdk.reportformlibrary.model.HzVSLabelWH;
import com.lanvitor.fengche.sdk.reportformlibrary.model.ReportFinallyItem;
import com.lanvitor.fengche.sdk.reportformlibrary.model.SalersItem;
import com.lanvitor.fengche.sdk.reportformlibrary.model.StockAndPrice;
import com.lanvitor.fengche.sdk.reportformlibrary.network.NewReportApi;
import com.lanvitor.fengche.sdk.reportformlibrary.network.ReportApi;
import com.lanvitor.fengche.sdk.reportformlibrary.utils.RouteUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ReportDetailDataActivity extends FCBaseActivity {

  @BindView(R2.id.hs_scroll_view)
  HsScrollView mHeadHScrollView;
  @BindView(R2.id.ll_label)
  LinearLayout mLlLabel;
  @BindView(R2.id.first_column_layout)
  LinearLayout mFirstColumnLayout;

  @BindView(R2.id.other_column_layout)
  LinearLayout mOtherColumnLayout;
  @BindView(R2.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R2.id.emptyLayout)
  EmptyLayout mEmptyLayout;
  @BindView(R2.id.scollContainer)
  HsTouchScrollContainer scollContainer;

  /**
   * Colours are resolved once in onCreate and reused for every header label: titleColor for label
   * text, defaultIconColor for inactive sort arrows, and activeIconColor for the arrow of the
   * current sort direction.
   */
  private int titleColor;
  private int defaultIconColor;
  private int activeIconColor;

  /**
   * Both specs are UNSPECIFIED with size 0, so measuring a label with them gives its natural
   * content size. Header label widths are derived from that size.
   */
  private int measureWidthSpec;
  private int measureHeightSpec;

  private FCLoadingDialog loadingDialog;
  private ReportDetailDataAdapter adapter;
  /**
   * Reused across loads: each successful response clears it and refills it with one
   * ReportFinallyItem per table row before it is passed to adapter.addAllItems.
   */
  private List<ReportFinallyItem> dataList = new ArrayList<>();
  private HzVtDetailType detailType;
  private ReportDetailDataAdapter.Type adapterType = ReportDetailDataAdapter.Type.MANAGEMENT;
  /**
   * Header titles in display order. Index 0 goes to the fixed first column and every later title
   * becomes a clickable label in mOtherColumnLayout. For the stock-price table it is cleared and
   * refilled from the server response.
   */
  private List<String> titles = new ArrayList<>();
  private String shopCode;
  private String loginAccount;
  private String startDate = "";
  private String endDate = "";
  /**
   * Indexed by a label's tag: true means the next load of that column sorts "desc", false means
   * "asc". It is reallocated and set to all true each time header labels are built.
   */
  private boolean[] sortFlags;
  /**
   * Server field name to sort by. It is set from the key arrays and stripped of a trailing "Str"
   * by the load methods. It stays null for the car-attention and stock-price tables.
   */
  private String sortField = null;
  private String sortOrder = "desc";
  /**
   * Tag of the currently sorted label. Its starting value in onCreate is chosen so that the arrow
   * highlighted by the label builders and the initial sortField refer to the same column.
   */
  private int selectedColumn;
  private ReportApi reportApi;
  private NewReportApi newReportApi;
  /**
   * One width/height pair per label in mOtherColumnLayout, in the same order, passed to the
   * adapter through setLabelWH.
   */
  private List<HzVSLabelWH> labelSizes = new ArrayList<>();

  /**
   * 采购管理
   */
  private String purchaseTitles[] = new String[]{"评估师", "评估", "采购", "战败", "目标", "采购转化率", "已售", "单车成本(万)", "库存", "库存周转率", "库存资金(万)"};

  /**
   * Sort keys for the purchase table. Key j pairs with purchaseTitles[j + 1], because title 0 is
   * the assessor column, which has no key. For example, key 1 "carPurchaseTotal" pairs with title
   * 2, "采购".
   */
  private String purchaseKeys[] = new String[]{
      "carAssessTotal",
      "carPurchaseTotal",
      "carFailedBuyTotal",
      "target",
      "buyOfAssess",
      "carSoldTotal",
      "singleCarAmountAvg",
      "carStockTotal",
      "inventoryCarryRate",
      "carStockAmount"
  };

  /**
   * 销售管理
   */
  private String salesTitles[] = new String[]{"销售", "客户数", "到店", "成交", "按揭", "保险", "成交金额", "战败", "分享车辆数", "目标", "到店成交率", "已设回访", "跟进", "打电话", "过期未回访"};
  /**
   * Sort keys for the sales table. Key j pairs with salesTitles[j + 1], so key 2 "dealedUsers"
   * sorts the "成交" column.
   */
  private String salesKeys[] = new String[]{
      "users",
      "arrivedUsers",
      "dealedUsers",
      "mortgage",
      "insurance",
      "amount",
      "defeatUsers",
      "sharePV",
      "target",
      "arrivedAndDealedRate",
      "visitedUsers",
      "followedUsers",
      "calledUsers",
      "unVisited"
  };
  /**
   * 车辆关注度
   */
  private String carAttentionTitles[] = new String[]{"车辆", "客户需求", "销售分享", "预约数", "线下看车", "平台流量(PV)", "微店流量(PV)", "官网流量(PV)", "在库天数"};

  /**
   * 销售详细榜单
   */
  private String saleRankTitles[] = new String[]{"销售", "客户数", "到店", "成交", "按揭", "保险", "成交金额", "战败", "分享车辆数", "目标", "预约到店率", "成交转化率"};

  /**
   * Sort keys for the sales ranking. Key j pairs with saleRankTitles[j + 1], and the last two keys
   * match the two percentage columns.
   */
  private String saleRankKeys[] = new String[]{
      "users",
      "arrivedUsers",
      "dealedUsers",
      "mortgage",
      "insurance",
      "amount",
      "defeatUsers",
      "sharePV",
      "target",
      "addAndArrivedRate",
      "arrivedAndDealedRate"
  };
  /**
   * 评估详细榜单
   */
  private String assessorRankTitles[] = new String[]{"评估师", "评估", "采购", "战败", "目标", "采购转化率", "已售", "库存", "库存周转率"};
  /**
   * Sort keys for the assessor ranking. Key j pairs with assessorRankTitles[j + 1].
   */
  private String assessorRankKeys[] = new String[]{
      "carAssessTotal",
      "carPurchaseTotal",
      "carFailedBuyTotal",
      "target",
      "buyOfAssess",
      "carSoldTotal",
      "carStockTotal",
      "inventoryCarryRate"
  };

  /**
   * Table kinds in the same order as the "detailType" int extra values 0 to 5 handled in onCreate.
   * The click and label code compares constants by ordinal.
   */
  public enum HzVtDetailType {
    caigouMt,
    saleMt,
    carAttenption,
    saleRank,
    assessorRank,
    stockPrice
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableNormalTitle();
    setContentView(R.layout.reportform_activity_report_detail_data);
    ButterKnife.bind(this);

    Intent intent = getIntent();

    // A missing extra gives -1, which matches no case below: detailType stays null, no labels are
    // built and nothing is loaded.
    int intDetailType = intent.getIntExtra("detailType", -1);
    shopCode = intent.getStringExtra("shopCode");
    startDate = intent.getStringExtra("start");
    endDate = intent.getStringExtra("end");
    loginAccount = intent.getStringExtra("loginAccount");

    titleColor = ContextCompat.getColor(this, R.color.base_fc_c3);
    defaultIconColor = ContextCompat.getColor(this, R.color.base_fc_c6);
    activeIconColor = ContextCompat.getColor(this, R.color.base_fc_c1);

    measureWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    measureHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    mLlLabel.setBackgroundColor(ContextCompat.getColor(this, R.color.reportform_report_hz_vt_label_grey));
    loadingDialog = new FCLoadingDialog(this);
    adapter = new ReportDetailDataAdapter(this);

    // Two Retrofit clients whose base URLs are looked up under the host-map keys "report" and
    // "newReport". reportApi serves the assessor and stock-price loads, and newReportApi serves
    // both saler loads.
    reportApi = FCNetwork.getFCRetrofitClientImp()
        .getFCRetrofitClient(HostEnvContext.getInstance().getHostMap().get("report"), RxJavaCallAdapterFactory.create())
        .create(ReportApi.class);

    newReportApi = FCNetwork.getFCRetrofitClientImp()
        .getFCRetrofitClient(HostEnvContext.getInstance().getHostMap().get("newReport"), RxJavaCallAdapterFactory.create())
        .create(NewReportApi.class);

    // Each case sets the title, table kind and adapter type and fills titles. Header labels must
    // be built after titles is filled, because the builders read titles, selectedColumn and
    // sortFlags.
    switch (intDetailType) {
      case 0:
        mTitle.setText("采购管理");
        detailType = HzVtDetailType.caigouMt;
        adapterType = ReportDetailDataAdapter.Type.MANAGEMENT;
        // selectedColumn 3 highlights title 2 ("采购"), whose label tag is 3. sortField becomes
        // purchaseKeys[3 - 2] = "carPurchaseTotal", matching that column.
        selectedColumn = 3;
        sortField = purchaseKeys[selectedColumn - 2];
        titles.addAll(Arrays.asList(purchaseTitles));
        adapter.setType(adapterType, mHeadHScrollView);
        buildPurchaseLabels();
        loadAssessorData();
        break;
      case 1:
        mTitle.setText("销售管理");
        detailType = HzVtDetailType.saleMt;

        adapterType = ReportDetailDataAdapter.Type.MANAGEMENT;
        // selectedColumn 4 highlights title 3 ("成交"), and sortField becomes salesKeys[2] =
        // "dealedUsers".
        selectedColumn = 4;
        sortField = salesKeys[selectedColumn - 2];
        titles.addAll(Arrays.asList(salesTitles));
        adapter.setType(adapterType, mHeadHScrollView);
        buildPurchaseLabels();
        loadSalesData();
        break;
      case 2:
        mTitle.setText("车辆关注度");
        detailType = HzVtDetailType.carAttenption;
        // No load method runs for this kind, and reload also does nothing for it, so only the
        // header labels are shown.
        adapterType = ReportDetailDataAdapter.Type.CAR_ATTENPTION;
        titles.addAll(Arrays.asList(carAttentionTitles));
        adapter.setType(adapterType, mHeadHScrollView);
        buildCarAttentionLabels();
        break;
      case 3:
        mTitle.setText("销售详细榜单");
        detailType = HzVtDetailType.saleRank;
        adapterType = ReportDetailDataAdapter.Type.RANK_FORM;
        // Rank labels use tag = title index, so selectedColumn 3 highlights title 3 ("成交"), and
        // sortField becomes saleRankKeys[3 - 1] = "dealedUsers".
        selectedColumn = 3;
        sortField = saleRankKeys[selectedColumn - 1];
        titles.addAll(Arrays.asList(saleRankTitles));
        adapter.setType(adapterType, mHeadHScrollView);
        buildRankLabels();
        loadSaleRankData();
        break;
      case 4:
        mTitle.setText("评估详细榜单");
        detailType = HzVtDetailType.assessorRank;
        adapterType = ReportDetailDataAdapter.Type.RANK_FORM;
        // selectedColumn 2 highlights title 2 ("采购"), and sortField becomes assessorRankKeys[1] =
        // "carPurchaseTotal".
        selectedColumn = 2;
        sortField = assessorRankKeys[selectedColumn - 1];
        titles.addAll(Arrays.asList(assessorRankTitles));
        adapter.setType(adapterType, mHeadHScrollView);
        buildRankLabels();
        loadAssessorData();
        break;
      case 5:
        mTitle.setText("库龄&价格交叉分析表");
        detailType = HzVtDetailType.stockPrice;
        adapterType = ReportDetailDataAdapter.Type.STOCK_PRICE;
        adapter.setType(adapterType, mHeadHScrollView);
        // Titles and header labels for this table are built inside the load callback from the
        // first response row, so nothing is built here.
        loadStockPriceData();
        break;
    }

    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
    recyclerView.setLayoutManager(mLayoutManager);

    recyclerView.setAdapter(adapter);
    // Every touch on the list is also forwarded to horizontalScrollView1 (see
    // HorizontalScrollTouchListener), so a sideways drag on the rows moves that scroll view as
    // well.
    recyclerView.setOnTouchListener(new HorizontalScrollTouchListener());

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Calls the same adapter method that each successful load posts after filling the adapter,
        // here on every vertical or horizontal scroll step.
        adapter.goBackCarAttenptionBinder();
      }
    });

    // Tapping the empty/error view hides it and reruns the load for the current table kind.
    mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mEmptyLayout.hide();
        reload();
      }
    });
  }

  /**
   * Setting every flag to true means each column's first load sorts "desc". A flag is toggled only
   * when its already selected label is tapped again.
   */
  private void resetSortFlags() {
    for (int a = 0; a < sortFlags.length; a++) {
      sortFlags[a] = true;
    }
  }

  /**
   * Looks up horizontalScrollView1 on every event and feeds it the raw MotionEvent.
   */
  class HorizontalScrollTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
      HorizontalScrollView scrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);
      scrollView.onTouchEvent(event);
      // Returning false leaves the event unconsumed, so the RecyclerView still receives it and
      // keeps scrolling vertically.
      return false;
    }


  }

  /**
   * 车辆关注度
   */
  private void buildCarAttentionLabels() {

    // Builds the car-attention header: titles[0] goes to the fixed first column, and each later
    // title becomes a label tagged with its title index.
    mFirstColumnLayout.removeAllViews();
    mOtherColumnLayout.removeAllViews();

    // build first label
    View labelView = LayoutInflater.from(ReportDetailDataActivity.this).inflate(R.layout.reportform_item_report_hz_vt_scroll_label_first, null);
    TextView labelTxt = (TextView) labelView.findViewById(R.id.item_report_hz_vt_scroll_label_first_txt);
    labelTxt.setText(titles.get(0));

    labelTxt.setTextColor(titleColor);
    mFirstColumnLayout.addView(labelView);

    // build the other labels
    for (int a = 1; a < titles.size(); a++) {
      View labelView2 = LayoutInflater.from(ReportDetailDataActivity.this).inflate(R.layout.reportform_item_report_hz_vt_scroll_label, null);

      LinearLayout labelLayout = (LinearLayout) labelView2.findViewById(R.id.item_report_hz_vt_scroll_label_layout);
      labelLayout.setOnClickListener(Zeus.newEventDelegate(labelClickListener));
      labelLayout.setTag(a);

      TextView labelTxt2 = (TextView) labelView2.findViewById(R.id.item_report_hz_vt_scroll_label_txt);
      labelTxt2.setText(titles.get(a));
      labelTxt2.setTextColor(titleColor);

      // For the car-attention kind the sort-arrow area stays visible. The stockPrice branch does
      // not run from the shown callers, since stock-price headers use buildStockPriceLabels.
      if (detailType.ordinal() == HzVtDetailType.stockPrice.ordinal()) {
        labelView2.findViewById(R.id.item_report_hz_vt_scroll_icon_layout).setVisibility(View.GONE);

      } else if (detailType.ordinal() == HzVtDetailType.carAttenption.ordinal()) {
        labelView2.findViewById(R.id.item_report_hz_vt_scroll_icon_layout).setVisibility(View.VISIBLE);
      }

      // The text is measured before its parent so the parent's measured width includes the label
      // text.
      labelTxt2.measure(measureWidthSpec, measureHeightSpec);
      labelLayout.measure(measureWidthSpec, measureHeightSpec);

      // The label width is the natural width plus 25 dp of padding. For example, a 120 px layout
      // at density 3 (25 dp = 75 px) gives 195 px. The height is fixed at 50 dp.
      int finalWidth = labelLayout.getMeasuredWidth() + (int) DisplayUtils.dp2Px(this, 25);

      labelLayout.setLayoutParams(new RelativeLayout.LayoutParams(finalWidth, (int) DisplayUtils.dp2Px(this, 50)));

      labelSizes.add(new HzVSLabelWH(finalWidth, (int) DisplayUtils.dp2Px(this, 50)));

      mOtherColumnLayout.addView(labelView2);
    }

    // Unlike the purchase builder, this builder does not clear labelSizes first, so entries are
    // appended to whatever the list already holds.
    adapter.setLabelWH(labelSizes);

    // The array length equals titles.size() because tags here run from 1 to titles.size() - 1.
    sortFlags = new boolean[titles.size()];
    resetSortFlags();
  }

  /**
   * Builds the stock-price header from titles filled by loadStockPriceData, using stock-price
   * layouts whose label layout id differs from the one labelClickListener checks. As a result,
   * tapping these labels does not change the sort.
   */
  private void buildStockPriceLabels() {
    mFirstColumnLayout.removeAllViews();
    mOtherColumnLayout.removeAllViews();

    // build first label
    View labelView = LayoutInflater.from(ReportDetailDataActivity.this).inflate(R.layout.reportform_item_report_hz_vt_scroll_stock_price_first, null);
    TextView labelTxt = (TextView) labelView.findViewById(R.id.item_report_hz_vt_scroll_stock_price_first_txt);

    labelTxt.setText(titles.get(0));

    labelTxt.setTextColor(titleColor);
    mFirstColumnLayout.addView(labelView);

    // build the other labels
    for (int a = 1; a < titles.size(); a++) {
      View labelView2 = LayoutInflater.from(ReportDetailDataActivity.this).inflate(R.layout.reportform_item_report_hz_vt_scroll_stock_price_label, null);

      LinearLayout labelLayout = (LinearLayout) labelView2.findViewById(R.id.item_report_hz_vt_scroll_stock_price_label_layout);
      labelLayout.setOnClickListener(Zeus.newEventDelegate(labelClickListener));
      labelLayout.setTag(a);

      TextView labelTxt2 = (TextView) labelView2.findViewById(R.id.item_report_hz_vt_scroll_stock_price_label_txt);
      labelTxt2.setText(titles.get(a));
      labelTxt2.setTextColor(titleColor);

      labelTxt2.measure(measureWidthSpec, measureHeightSpec);
      labelLayout.measure(measureWidthSpec, measureHeightSpec);

      // Stock-price labels get 15 dp of extra width instead of the 25 dp used by the other
      // builders.
      int finalWidth = labelLayout.getMeasuredWidth() + (int) DisplayUtils.dp2Px(this, 15);

      // selectedColumn is still 0 for this table, so the check is for a == -1 and no arrow is
      // highlighted.
      if (a == selectedColumn - 1) {
        ((IconTextView) labelView2.findViewById(R.id.item_report_hz_vt_scroll_icon_down)).setTextColor(activeIconColor);
      }

      labelLayout.setLayoutParams(new RelativeLayout.LayoutParams(finalWidth, (int) DisplayUtils.dp2Px(this, 50)));

      labelSizes.add(new HzVSLabelWH(finalWidth, (int) DisplayUtils.dp2Px(this, 50)));

      mOtherColumnLayout.addView(labelView2);
    }

    adapter.setLabelWH(labelSizes);

    sortFlags = new boolean[titles.size()];
    resetSortFlags();
  }

  /**
   * 采购、销售
   */
  private void buildPurchaseLabels() {
    // Cleared first so that labelSizes holds exactly one entry per label built below.
    labelSizes.clear();
    mFirstColumnLayout.removeAllViews();
    mOtherColumnLayout.removeAllViews();

    // build first label
    View labelView = LayoutInflater.from(ReportDetailDataActivity.this).inflate(R.layout.reportform_item_report_hz_vt_scroll_purcharse_first, null);
    labelView.findViewById(R.id.item_report_hz_vt_scroll_purcharse_first_image).setVisibility(View.GONE);

    TextView labelTxt = (TextView) labelView.findViewById(R.id.item_report_hz_vt_scroll_purcharse_first_txt);
    labelTxt.setText(titles.get(0));

    labelTxt.setTextColor(titleColor);
    mFirstColumnLayout.addView(labelView);

    // build the other labels
    for (int a = 1; a < titles.size(); a++) {
      View labelView2 = LayoutInflater.from(ReportDetailDataActivity.this).inflate(R.layout.reportform_item_report_hz_vt_scroll_label, null);

      LinearLayout labelLayout = (LinearLayout) labelView2.findViewById(R.id.item_report_hz_vt_scroll_label_layout);
      labelLayout.setOnClickListener(Zeus.newEventDelegate(labelClickListener));
      // The tag is a + 1, one more than the title index. The click handler subtracts 2 from it for
      // MANAGEMENT tables: for title 2 the tag is 3, realIndex is 1 and the key is
      // purchaseKeys[1].
      labelLayout.setTag(a + 1);

      TextView labelTxt2 = (TextView) labelView2.findViewById(R.id.item_report_hz_vt_scroll_label_txt);
      labelTxt2.setText(titles.get(a));
      labelTxt2.setTextColor(titleColor);

      labelView2.findViewById(R.id.item_report_hz_vt_scroll_icon_layout).setVisibility(View.VISIBLE);

      // With selectedColumn 3 this highlights a = 2, the label whose tag (3) equals
      // selectedColumn, so the first tap on it toggles the sort direction.
      if (a == selectedColumn - 1) {
        ((IconTextView) labelView2.findViewById(R.id.item_report_hz_vt_scroll_icon_down)).setTextColor(activeIconColor);
      }

      labelTxt2.measure(measureWidthSpec, measureHeightSpec);
      labelLayout.measure(measureWidthSpec, measureHeightSpec);

      int finalWidth = labelLayout.getMeasuredWidth() + (int) DisplayUtils.dp2Px(this, 25);

      labelLayout.setLayoutParams(new RelativeLayout.LayoutParams(finalWidth, (int) DisplayUtils.dp2Px(this, 50)));

      labelSizes.add(new HzVSLabelWH(finalWidth, (int) DisplayUtils.dp2Px(this, 50)));

      mOtherColumnLayout.addView(labelView2);
    }

    adapter.setLabelWH(labelSizes);

    // Tags run up to titles.size() (the last a plus 1), so the array needs titles.size() + 1
    // slots.
    sortFlags = new boolean[titles.size() + 1];
    resetSortFlags();
  }


  // 排行榜
  private void buildRankLabels() {

    mFirstColumnLayout.removeAllViews();
    mOtherColumnLayout.removeAllViews();

    // build first label
    View labelView = LayoutInflater.from(ReportDetailDataActivity.this).inflate(R.layout.reportform_item_report_hz_vt_scroll_purcharse_first, null);
    labelView.findViewById(R.id.item_report_hz_vt_scroll_purcharse_first_image).setVisibility(View.GONE);

    TextView labelTxt = (TextView) labelView.findViewById(R.id.item_report_hz_vt_scroll_purcharse_first_txt);
    labelTxt.setText(titles.get(0));

    labelTxt.setTextColor(titleColor);
    mFirstColumnLayout.addView(labelView);

    // build the other labels
    for (int a = 1; a < titles.size(); a++) {
      View labelView2 = LayoutInflater.from(ReportDetailDataActivity.this).inflate(R.layout.reportform_item_report_hz_vt_scroll_label, null);

      LinearLayout labelLayout = (LinearLayout) labelView2.findViewById(R.id.item_report_hz_vt_scroll_label_layout);
      labelLayout.setOnClickListener(Zeus.newEventDelegate(labelClickListener));
      // Rank labels use tag = title index. The click handler subtracts 1 to reach the key, so
      // title 3 maps to saleRankKeys[2].
      labelLayout.setTag(a);

      TextView labelTxt2 = (TextView) labelView2.findViewById(R.id.item_report_hz_vt_scroll_label_txt);
      labelTxt2.setText(titles.get(a));
      labelTxt2.setTextColor(titleColor);

      labelView2.findViewById(R.id.item_report_hz_vt_scroll_icon_layout).setVisibility(View.VISIBLE);

      // The tag equals a here, so the label whose tag equals selectedColumn is highlighted.
      if (a == selectedColumn) {
        ((IconTextView) labelView2.findViewById(R.id.item_report_hz_vt_scroll_icon_down)).setTextColor(activeIconColor);
      }

      labelTxt2.measure(measureWidthSpec, measureHeightSpec);
      labelLayout.measure(measureWidthSpec, measureHeightSpec);

      int finalWidth = labelLayout.getMeasuredWidth() + (int) DisplayUtils.dp2Px(this, 25);

      labelLayout.setLayoutParams(new RelativeLayout.LayoutParams(finalWidth, (int) DisplayUtils.dp2Px(this, 50)));

      labelSizes.add(new HzVSLabelWH(finalWidth, (int) DisplayUtils.dp2Px(this, 50)));

      mOtherColumnLayout.addView(labelView2);
    }

    adapter.setLabelWH(labelSizes);

    // One extra slot, as in buildPurchaseLabels. With tags only up to titles.size() - 1, the last
    // slot is never indexed.
    sortFlags = new boolean[titles.size() + 1];
    resetSortFlags();
  }

  /**
   * Shared by every header label. A tap changes the sort direction or column, reloads the current
   * table and recolours all sort arrows.
   */
  private final View.OnClickListener labelClickListener = new View.OnClickListener() {
    @SuppressWarnings("ResourceType")
    @Override
    public void onClick(View v) {
      // Only labels whose layout id is item_report_hz_vt_scroll_label_layout pass this check, so
      // it covers the car-attention, purchase/sales and rank labels.
      if (v.getId() == R.id.item_report_hz_vt_scroll_label_layout) {
        int index = (int) v.getTag();
        // Tapping the selected column again flips its direction. Tapping a different column keeps
        // that column's last flag, which starts as true ("desc").
        if (selectedColumn == index) {
          sortFlags[index] = !sortFlags[index];
        }
        selectedColumn = index;

        if (sortFlags[index]) {
          sortOrder = "desc";
        } else {
          sortOrder = "asc";
        }

        // realIndex is both the key index and the child position of the tapped label in
        // mOtherColumnLayout. For purchase, tag 3 gives realIndex 1, the second label child, which
        // shows title 2.
        int realIndex = index - 1;
        if (adapterType.ordinal() == ReportDetailDataAdapter.Type.MANAGEMENT.ordinal()) {
          realIndex = index - 2;
        }

        // Car-attention and stock-price tables match no branch, so a tap on them only recolours
        // the arrows.
        if (detailType.ordinal() == HzVtDetailType.caigouMt.ordinal()) {
          sortField = purchaseKeys[realIndex];
          adapter.clearAllListener();
          loadAssessorData();
        } else if (detailType.ordinal() == HzVtDetailType.saleMt.ordinal()) {
          sortField = salesKeys[realIndex];
          adapter.clearAllListener();
          loadSalesData();
        } else if (detailType.ordinal() == HzVtDetailType.saleRank.ordinal()) {
          sortField = saleRankKeys[realIndex];
          adapter.clearAllListener();
          loadSaleRankData();
        } else if (detailType.ordinal() == HzVtDetailType.assessorRank.ordinal()) {
          adapter.clearAllListener();
          sortField = assessorRankKeys[realIndex];
          loadAssessorData();
        }

        // Children of mOtherColumnLayout are indexed 0 to titles.size() - 2, one per title after
        // the first. Every child except realIndex has both arrows reset to the default colour.
        for (int a = 0; a < titles.size() - 1; a++) {
          // 不显示状态变为默认
          if (a != realIndex) {
            View labelliDefault = mOtherColumnLayout.getChildAt(a);

            IconTextView iconTextViewUp = (IconTextView) labelliDefault.findViewById(R.id.item_report_hz_vt_scroll_icon_up);
            IconTextView iconTextViewDown = (IconTextView) labelliDefault.findViewById(R.id.item_report_hz_vt_scroll_icon_down);

            iconTextViewUp.setTextColor(defaultIconColor);
            iconTextViewDown.setTextColor(defaultIconColor);
            continue;
          }

          View labelli = mOtherColumnLayout.getChildAt(a);

          IconTextView iconTextViewUp = (IconTextView) labelli.findViewById(R.id.item_report_hz_vt_scroll_icon_up);
          IconTextView iconTextViewDown = (IconTextView) labelli.findViewById(R.id.item_report_hz_vt_scroll_icon_down);

          // The flag is true for "desc", so the down arrow is active; otherwise the up arrow is
          // active.
          if (sortFlags[index]) {
            iconTextViewUp.setTextColor(defaultIconColor);

            iconTextViewDown.setTextColor(activeIconColor);
          } else {
            iconTextViewDown.setTextColor(defaultIconColor);
            iconTextViewUp.setTextColor(activeIconColor);
          }
        }
      }
    }
  };

  /**
   * 销售管理
   */
  private void loadSalesData() {
    loadingDialog.show();

    // Strips a trailing "Str" before sending the request, so "amountStr" becomes "amount". The
    // field itself is overwritten, so later loads keep the stripped name.
    if (sortField != null && sortField.endsWith("Str")) {
      sortField = sortField.substring(0, sortField.length() - 3);
    }

    newReportApi.getSalerList(shopCode, startDate, endDate, sortField, sortOrder).enqueue(new StandCallback() {
      @Override protected void onSuccess(Object response) {
        handleSalers((List<SalersItem>) response);
      }

      protected void handleSalers(List<SalersItem> salers) {
        loadingDialog.dismiss();
        // An empty or null list shows the empty state. The sales ranking shows the error state for
        // the same case.
        if (salers == null || salers.isEmpty()) {
          mEmptyLayout.showEmpty();
          return;
        }

        dataList.clear();

        for (SalersItem item : salers) {
          List<String> data = new ArrayList<>();
          // Each row is the avatar URL with "@56w_56h" appended, then the saler name, then one
          // value per salesKeys entry in key order, giving 16 strings.
          data.add(item.headimgurl + "@56w_56h");
          data.add(item.salerName);
          data.add(formatText(item.users));
          data.add(formatText(item.arrivedUsers));
          data.add(formatText(item.dealedUsers));
          data.add(formatText(item.mortgage));
          data.add(formatText(item.insurance));
          data.add(formatText(item.amount));
          data.add(formatText(item.defeatUsers));
          data.add(formatText(item.sharePV));
          data.add(formatText(item.target));
          // The rate gets a "%" suffix, for example "35.2" becomes "35.2%".
          data.add(formatPercent(item.arrivedAndDealedRate));
          data.add(formatText(item.visitedUsers));
          data.add(formatText(item.followedUsers));
          data.add(formatText(item.calledUsers));
          data.add(formatText(item.unVisited));

          ReportFinallyItem itemData = new ReportFinallyItem(data);
          dataList.add(itemData);
        }

        mEmptyLayout.hide();
        adapter.addAllItems(dataList);

        // After the rows are added, the same adapter method the scroll listener calls is run 50 ms
        // later through a Handler posted from this thread.
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            adapter.goBackCarAttenptionBinder();
          }
        }, 50);
      }

      // Any failure shows the error state, dismisses the loading dialog and then passes the error
      // to RouteUtil.errorHandle.
      @Override protected void onFailed(ResponseError error) {
        onNetError();
        RouteUtil.errorHandle(ReportDetailDataActivity.this, error);
      }
    });
  }

  /**
   * 销售详细榜单
   */
  private void loadSaleRankData() {
    loadingDialog.show();

    if (sortField != null && sortField.endsWith("Str")) {
      sortField = sortField.substring(0, sortField.length() - 3);
    }

    newReportApi.getSalerList(shopCode, startDate, endDate, sortField, sortOrder).enqueue(new StandCallback() {
      @Override protected void onSuccess(Object response) {
        handleSalers((List<SalersItem>) response);
      }

      protected void handleSalers(List<SalersItem> salers) {
        loadingDialog.dismiss();
        if (salers == null || salers.isEmpty()) {
          mEmptyLayout.showError();
          return;
        }

        dataList.clear();

        for (SalersItem item : salers) {
          List<String> data = new ArrayList<>();
          // Same layout as the sales table except that the name goes through formatText and the
          // two rates close the row, giving 13 strings.
          data.add(item.headimgurl + "@56w_56h");
          data.add(formatText(item.salerName));
          data.add(formatText(item.users));
          data.add(formatText(item.arrivedUsers));
          data.add(formatText(item.dealedUsers));
          data.add(formatText(item.mortgage));
          data.add(formatText(item.insurance));
          data.add(formatText(item.amount));
          data.add(formatText(item.defeatUsers));
          data.add(formatText(item.sharePV));
          data.add(formatText(item.target));
          data.add(formatPercent(item.addAndArrivedRate));
          data.add(formatPercent(item.arrivedAndDealedRate));

          ReportFinallyItem itemData = new ReportFinallyItem(data);

          dataList.add(itemData);
        }
        mEmptyLayout.hide();
        adapter.addAllItems(dataList);

        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            adapter.goBackCarAttenptionBinder();
          }
        }, 50);
      }

      @Override protected void onFailed(ResponseError error) {
        onNetError();
        RouteUtil.errorHandle(ReportDetailDataActivity.this, error);
      }
    });
  }

  /**
   * 采购管理、评估榜单
   */
  private void loadAssessorData() {
    loadingDialog.show();

    if (sortField != null && sortField.endsWith("Str")) {
      sortField = sortField.substring(0, sortField.length() - 3);
    }

    reportApi.assessorListOverview(shopCode, loginAccount, startDate, endDate, sortField, sortOrder).enqueue(new StandCallback() {
      @Override protected void onSuccess(Object response) {
        handleAssessorOverview((AssessorDataOverview) response);
      }

      protected void handleAssessorOverview(AssessorDataOverview assessorsOverview) {
        loadingDialog.dismiss();
        // A null overview, null items or empty items shows the empty state.
        if (assessorsOverview == null || assessorsOverview.items == null || assessorsOverview.items.isEmpty()) {
          mEmptyLayout.showEmpty();
          return;
        }

        dataList.clear();

        for (AssessorDAOverview item : assessorsOverview.items) {
          List<String> data = new ArrayList<>();
          data.add(item.headimgurl + "@56w_56h");
          // Values are concatenated with "" first, so a null field becomes the string "null".
          // formatText then turns "null" into "-".
          data.add("" + item.assessorName);
          data.add(formatText("" + item.carAssessTotal));  //评估
          data.add(formatText("" + item.carPurchaseTotal));  //采购

          data.add(formatText("" + item.carFailedBuyTotal));  // 战败
          data.add(formatText("" + item.target));  //  目标
          data.add(formatPercent(item.buyOfAssess));  //采购转化率

          data.add(formatText("" + item.carSoldTotal));  //已售

          // Only the purchase table adds unit cost and stock amount, matching the two extra
          // purchaseKeys entries. Purchase rows have 12 strings and assessor-ranking rows have 10.
          if (detailType == HzVtDetailType.caigouMt) {
            data.add(formatText(item.singleCarAmountAvg));
          }

          data.add(formatText("" + item.carStockTotal));  // 库存
          data.add(formatPercent(item.inventoryCarryRate));  //  库存周转率

          if (detailType == HzVtDetailType.caigouMt) {
            data.add(formatText(item.carStockAmount));
          }

          ReportFinallyItem itemData = new ReportFinallyItem(data);

          dataList.add(itemData);
        }

        mEmptyLayout.hide();
        adapter.addAllItems(dataList);

        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            adapter.goBackCarAttenptionBinder();
          }
        }, 50);
      }

      @Override protected void onFailed(ResponseError error) {
        onNetError();
        RouteUtil.errorHandle(ReportDetailDataActivity.this, error);
      }
    });
  }

  /**
   * 库龄&价格交叉分析表
   */
  private void loadStockPriceData() {
    loadingDialog.show();

    reportApi.getDoubleAnalyze(shopCode).enqueue(new StandCallback() {
      @Override protected void onSuccess(Object response) {
        handleStockPrices((List<CarStockAndPrice>) response);
      }

      protected void handleStockPrices(List<CarStockAndPrice> stockAndPrices) {
        loadingDialog.dismiss();
        // A null response shows the error state. An empty list instead reaches the dataList check
        // below and shows the empty state.
        if (stockAndPrices == null) {
          mEmptyLayout.showError();
          return;
        }

        dataList.clear();
        // Titles are rebuilt from the response on every load: "库龄", then each name from the first
        // row's list.
        titles.clear();

        for (int i = 0; i < stockAndPrices.size(); i++) {
          CarStockAndPrice price = stockAndPrices.get(i);

          Gson gson = SingleInstanceUtils.getGsonInstance();
          Type type = new TypeToken<Map<String, Object>>() {}.getType();

          List<StockAndPrice> list = price.list;
          List<String> data = new ArrayList<>();

          data.add(price.name);

          if (list != null) {
            if (i == 0) {
              titles.add("库龄");
            }

            for (int a = 0; a < list.size(); a++) {
              // Each StockAndPrice is serialised and read back as a map to get its "name" value
              // for the header. The count is read from the object directly.
              String json = gson.toJson(list.get(a));
              Map<String, String> t = gson.fromJson(json, type);
              if (i == 0) {
                titles.add("" + t.get("name"));
              }

              data.add("" + list.get(a).count);
            }

            // Labels are built once, from the first row, and only when that row has a list. If it
            // has none, titles and labels stay empty.
            if (i == 0) {
              buildStockPriceLabels();
            }
          }

          // Each row holds the row name followed by one count per list entry. For example, a name
          // and three entries give a row of 4 strings.
          ReportFinallyItem itemData = new ReportFinallyItem(data);
          dataList.add(itemData);
        }

        if (dataList.isEmpty()) {
          mEmptyLayout.showEmpty();
        } else {
          mEmptyLayout.hide();
        }

        adapter.addAllItems(dataList);

        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            adapter.goBackCarAttenptionBinder();
          }
        }, 50);
      }

      @Override protected void onFailed(ResponseError error) {
        onNetError();
        RouteUtil.errorHandle(ReportDetailDataActivity.this, error);
      }
    });
  }

  /**
   * Maps null, "" and the literal "null" to "-". Any other value is returned unchanged.
   */
  private String formatText(String data) {
    if (TextUtils.isEmpty(data) || TextUtils.equals("null", data)) {
      return "-";
    }
    return data;
  }

  /**
   * Same empty rules as formatText, but non-empty values get "%" appended: "12" becomes "12%" and
   * null becomes "-".
   */
  private String formatPercent(String data) {
    if (TextUtils.isEmpty(data) || TextUtils.equals("null", data)) {
      return "-";
    }
    return data + "%";
  }

  /**
   * Reruns the load for the current table kind with the current sortField and sortOrder. It does
   * nothing for car attention or when detailType is null.
   */
  private void reload() {
    if (detailType == HzVtDetailType.caigouMt) {
      loadAssessorData();
    } else if (detailType == HzVtDetailType.saleMt) {
      loadSalesData();
    } else if (detailType == HzVtDetailType.carAttenption) {
      // nothing to load for car attention
    } else if (detailType == HzVtDetailType.saleRank) {
      loadSaleRankData();
    } else if (detailType == HzVtDetailType.assessorRank) {
      loadAssessorData();
    } else if (detailType == HzVtDetailType.stockPrice) {
      loadStockPriceData();
    }
  }

  /**
   * 网络错误统一处理
   */
  public void onNetError() {
    // The null check covers a call before the views are bound. The loading dialog is dismissed
    // only inside that check.
    if (mEmptyLayout != null) {
      mEmptyLayout.showError();
      loadingDialog.dismiss();
    }
  }
}
