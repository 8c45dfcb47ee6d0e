/*
 * Shows one of six tabular reports, chosen by the "detailType" intent extra. Each report has a
 * fixed first column, a horizontally scrolling header of column labels and a RecyclerView of rows.
 * onCreate sets the title, label array, starting sort column and adapter type for that report,
 * builds the header and starts the matching network load. Each load turns its response into
 * ReportFinallyItem rows of strings and hands them to ReportDetailDataAdapter. Clicking a sortable
 * header label updates mSortColumn, mSortDesc, mSortField and mSortOrder, reloads the same report
 * with that sort and recolors the up/down icons. The header builders read mLabels, so it must be
 * filled before they run; they also pass the measured label sizes to the adapter and feed list
 * touches to the header scroll view.
 */
package com.lanvitor.fengche.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.report.ReportDetailDataAdapter;
import com.lanvitor.fengche.api.report.ReportApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.report.AssessorDAOverview;
import com.lanvitor.fengche.model.report.AssessorDataOverview;
import com.lanvitor.fengche.model.report.CarStockAndPrice;
import com.lanvitor.fengche.model.report.HzVSLabelWH;
import com.lanvitor.fengche.model.report.ReportFinallyItem;
import com.lanvitor.fengche.model.report.SalerListData;
import com.lanvitor.fengche.model.report.SalersItem;
import com.lanvitor.fengche.model.report.StockAndPrice;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.fengche.widget.report.HScrollView;
import com.lanvitor.fengche.widget.report.TouchScrollContainer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ReportDetailDataActivity extends BaseActivity {
    @BindView(R.id.first_column_layout)
    LinearLayout mFirstColumnLayout;
    @BindView(R.id.other_column_layout)
    LinearLayout mOtherColumnLayout;  // 标签
    @BindView(R.id.scollContainer)
    TouchScrollContainer scollContainer;
    @BindView(R.id.label)
    LinearLayout mLlLabel;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    /**
     * Passed to the adapter in every setType call; HeadScrollTouchListener looks up this same id
     * to forward list touches.
     */
    @BindView(R.id.horizontalScrollView1)
    HScrollView mHeadHScrollView;

    private ReportDetailDataAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Chosen in onCreate and used by reload and the label click listener to pick a loader; it
     * stays null if the extra is absent or not 0 to 5.
     */
    private HzVtDetailType mDetailType;
    /**
     * Only MANAGEMENT changes how a clicked tag maps to a sort field index (tag minus 2 instead of
     * minus 1), matching the offset initManagementHeader gives its tags.
     */
    private ReportDetailDataAdapter.Type mAdapterType = ReportDetailDataAdapter.Type.MANAGEMENT;

    /**
     * Each load handler clears this list, refills it and then passes it to mAdapter.addAllItems;
     * one entry per table row.
     */
    private List<ReportFinallyItem> mItems = new ArrayList<>();
    private int mLabelColor;
    private int mIconNormalColor;
    private int mIconSelectedColor;

    /**
     * Per-column sort direction indexed by header tag, true meaning "desc"; a column keeps its
     * last direction when the user sorts by another column and comes back.
     */
    private boolean[] mSortDesc;
    private List<String> mLabels = new ArrayList<>();

    /**
     * Holds a header tag, not a label index; for the management headers the tag is label index +
     * 1, so purchase starting at 3 means label 2 and sort field index 1.
     */
    private int mSortColumn; //选中的排序列
    private String mShopCode;
    private String mLoginAccount;
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Server field name sent with the list requests; it stays null for car attention and stock
     * price, which never set it.
     */
    private String mSortField = null;
    private String mSortOrder = "desc";

    /**
     * Both specs are UNSPECIFIED with size 0, so measuring a header label gives its natural width,
     * which the header builders then pad.
     */
    private int mWidthMeasureSpec, mHeightMeasureSpec;

    /**
     * One width/height pair per scrolling header cell, in header order, passed to the adapter
     * through setLabelWH; only initManagementHeader clears it before refilling.
     */
    private List<HzVSLabelWH> mLabelSizes = new ArrayList<>();

    private ReportApi mReportApi;

    /**
     * The onCreate switch maps detailType 0 to 5 onto these constants in declaration order.
     */
    public enum HzVtDetailType {
        caigouMt,
        saleMt,
        carAttenption,
        saleRank,
        assessorRank,
        stockPrice,
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNormalTitle();
        setContentView(R.layout.activity_report_detail_data);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The -1 default reaches the switch's default branch, so no header is built and nothing is
        // loaded.
        int position = intent.getIntExtra("detailType", -1);
        mShopCode = intent.getStringExtra("shopCode");
        mStartDate = intent.getStringExtra("start");
        mEndDate = intent.getStringExtra("end");
        mLoginAccount = intent.getStringExtra("loginAccount");

        mLabelColor = ContextCompat.getColor(this, R.color.base_fc_c3);
        mIconNormalColor = ContextCompat.getColor(this, R.color.base_fc_c6);
        mIconSelectedColor = ContextCompat.getColor(this, R.color.base_fc_c1);

        mWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        mLlLabel.setBackgroundColor(ContextCompat.getColor(this, R.color.report_hz_vt_label_grey));

        // Must exist before the switch below, because every loader shows it at once.
        mLoadingDialog = new FCLoadingDialog(this);
        mAdapter = new ReportDetailDataAdapter(this);
        mReportApi = RetrofitFactory.getReportInstance().create(ReportApi.class);

        // Each case fills mLabels before its header builder, which reads mLabels.get(0) and sizes
        // mSortDesc from mLabels. Management cases index sort fields by mSortColumn - 2 and rank
        // cases by mSortColumn - 1, matching the tags their headers assign. For example, sale
        // starts at 4, giving mSaleSortFields[2] "dealedUsers" and highlighting label 成交 at index
        // 3.
        switch (position) {
            case 0: // 采购管理
                mTitle.setText("采购管理");
                mDetailType = HzVtDetailType.caigouMt;
                mAdapterType = ReportDetailDataAdapter.Type.MANAGEMENT;
                mSortColumn = 3;
                mSortField = mPurchaseSortFields[mSortColumn - 2];
                mLabels.addAll(Arrays.asList(mPurchaseLabels));
                mAdapter.setType(mAdapterType, mHeadHScrollView);
                initManagementHeader();
                loadAssessorList();
                break;
            case 1: // 销售管理
                mTitle.setText("销售管理");
                mDetailType = HzVtDetailType.saleMt;
                mAdapterType = ReportDetailDataAdapter.Type.MANAGEMENT;
                mSortColumn = 4;
                mSortField = mSaleSortFields[mSortColumn - 2];
                mLabels.addAll(Arrays.asList(mSaleLabels));
                mAdapter.setType(mAdapterType, mHeadHScrollView);
                initManagementHeader();
                loadSalerManagement();
                break;
            case 2: // 车辆关注度
                mTitle.setText("车辆关注度");
                mDetailType = HzVtDetailType.carAttenption;
                mAdapterType = ReportDetailDataAdapter.Type.CAR_ATTENPTION;
                mLabels.addAll(Arrays.asList(mCarAttentionLabels));
                mAdapter.setType(mAdapterType, mHeadHScrollView);
                initCarAttentionHeader();
                break;
            case 3: // 销售详细
                mTitle.setText("销售详细榜单");
                mDetailType = HzVtDetailType.saleRank;
                mAdapterType = ReportDetailDataAdapter.Type.RANK_FORM;
                mSortColumn = 3;
                mSortField = mSaleRankSortFields[mSortColumn - 1];
                mLabels.addAll(Arrays.asList(mSaleRankLabels));
                mAdapter.setType(mAdapterType, mHeadHScrollView);
                initRankHeader();
                loadSalerRank();
                break;
            case 4: // 评估详细
                mTitle.setText("评估详细榜单");
                mDetailType = HzVtDetailType.assessorRank;
                mAdapterType = ReportDetailDataAdapter.Type.RANK_FORM;
                mSortColumn = 2;
                mSortField = mAssessorRankSortFields[mSortColumn - 1];
                mLabels.addAll(Arrays.asList(mAssessorRankLabels));
                mAdapter.setType(mAdapterType, mHeadHScrollView);
                initRankHeader();
                loadAssessorList();
                break;
            case 5: // 库龄&价格交叉分析表
                mTitle.setText("库龄&价格交叉分析表");
                mDetailType = HzVtDetailType.stockPrice;
                mAdapterType = ReportDetailDataAdapter.Type.STOCK_PRICE;
                // Stock price has no fixed labels; handleStockList builds its header from the
                // first response row, so only setType runs here.
                mAdapter.setType(mAdapterType, mHeadHScrollView);
                loadStockPrice();
                break;
            default:
                break;
        }

        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

        HeadScrollTouchListener headScrollTouchListener = new HeadScrollTouchListener();
        recyclerView.setOnTouchListener(headScrollTouchListener); // 触摸事件同步给表头的横向滚动

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll of the list calls goBackCarAttenptionBinder on the adapter, the
                // same call each loader posts after handing over new rows.
                mAdapter.goBackCarAttenptionBinder();
            }
        });

        // 失败后的重新加载
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The empty/error view is hidden first; reload then picks the loader from
                // mDetailType.
                mEmptyLayout.hide();
                reload();
            }
        });
    }

    // 设置默认是top
    private void resetSortOrder() {
        // True means descending, so every column's first sort is "desc"; each header builder calls
        // this right after recreating the array.
        for (int i = 0; i < this.mSortDesc.length; i++) {
            this.mSortDesc[i] = true;
        }
    }

    // 车辆关注度
    private void initCarAttentionHeader() {
        mFirstColumnLayout.removeAllViews();
        mOtherColumnLayout.removeAllViews();

        // Label 0 goes into the fixed first column; labels from index 1 become clickable scrolling
        // cells tagged with their own index.
        View view0 = LayoutInflater.from(this).inflate(R.layout.item_report_hz_vt_scroll_label_first, null);
        TextView textView0 = (TextView) view0.findViewById(R.id.item_report_hz_vt_scroll_label_first_txt);
        textView0.setText(mLabels.get(0));
        textView0.setTextColor(mLabelColor);

        mFirstColumnLayout.addView(view0);

        for (int i = 1; i < mLabels.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_report_hz_vt_scroll_label, null);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.item_report_hz_vt_scroll_label_layout);
            linearLayout.setOnClickListener(mLabelClickListener);
            linearLayout.setTag(i);

            TextView textView = (TextView) view.findViewById(R.id.item_report_hz_vt_scroll_label_txt);
            textView.setText(mLabels.get(i));
            textView.setTextColor(mLabelColor);

            if (mDetailType.ordinal() == HzVtDetailType.stockPrice.ordinal()) {
                view.findViewById(R.id.item_report_hz_vt_scroll_icon_layout).setVisibility(View.GONE);
            } else if (mDetailType.ordinal() == HzVtDetailType.carAttenption.ordinal()) {
                view.findViewById(R.id.item_report_hz_vt_scroll_icon_layout).setVisibility(View.VISIBLE);
            }

            textView.measure(mWidthMeasureSpec, mHeightMeasureSpec);
            linearLayout.measure(mWidthMeasureSpec, mHeightMeasureSpec);
            // Width is the label's measured width plus 25 dp of padding and height is fixed at 50
            // dp; the same pair is recorded in mLabelSizes so the adapter gets the header cell
            // sizes.
            int width = linearLayout.getMeasuredWidth() + (int) DisplayUtils.dp2Px(this, 25);
            linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) DisplayUtils.dp2Px(this, 50)));
            mLabelSizes.add(new HzVSLabelWH(width, (int) DisplayUtils.dp2Px(this, 50)));
            mOtherColumnLayout.addView(view);
        }
        mAdapter.setLabelWH(mLabelSizes);
        // Tags here run from 1 to size - 1, so size slots are enough.
        this.mSortDesc = new boolean[mLabels.size()];
        resetSortOrder();
    }

    // 库龄交叉分析表
    private void initStockPriceHeader() {
        mFirstColumnLayout.removeAllViews();
        mOtherColumnLayout.removeAllViews();

        // Uses its own layouts. The label container id is not
        // item_report_hz_vt_scroll_label_layout, so mLabelClickListener's switch takes its default
        // branch for these cells and no sort request is made.
        View view0 = LayoutInflater.from(this).inflate(R.layout.item_report_hz_vt_scroll_stock_price_first, null);
        TextView textView0 = (TextView) view0.findViewById(R.id.item_report_hz_vt_scroll_stock_price_first_txt);
        textView0.setText(mLabels.get(0));
        textView0.setTextColor(mLabelColor);

        mFirstColumnLayout.addView(view0);

        for (int i = 1; i < mLabels.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_report_hz_vt_scroll_stock_price_label, null);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.item_report_hz_vt_scroll_stock_price_label_layout);
            linearLayout.setOnClickListener(mLabelClickListener);
            linearLayout.setTag(i);

            TextView textView = (TextView) view.findViewById(R.id.item_report_hz_vt_scroll_stock_price_label_txt);
            textView.setText(mLabels.get(i));
            textView.setTextColor(mLabelColor);

            textView.measure(mWidthMeasureSpec, mHeightMeasureSpec);
            linearLayout.measure(mWidthMeasureSpec, mHeightMeasureSpec);
            int w = linearLayout.getMeasuredWidth();

            // Stock price cells get 15 dp of padding instead of 25.
            int width = w + (int) DisplayUtils.dp2Px(this, 15);

            if (i == mSortColumn - 1) {
                IconTextView iconDown = (IconTextView) view.findViewById(R.id.item_report_hz_vt_scroll_icon_down);
                iconDown.setTextColor(mIconSelectedColor);
            }
            linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) DisplayUtils.dp2Px(this, 50)));
            mLabelSizes.add(new HzVSLabelWH(width, (int) DisplayUtils.dp2Px(this, 50)));
            mOtherColumnLayout.addView(view);
        }
        mAdapter.setLabelWH(mLabelSizes);
        this.mSortDesc = new boolean[mLabels.size()];
        resetSortOrder();
    }

    // 采购, 销售管理
    private void initManagementHeader() {
        // Clearing here means rebuilding this header does not append a second set of sizes.
        mLabelSizes.clear();

        mFirstColumnLayout.removeAllViews();
        mOtherColumnLayout.removeAllViews();

        View view0 = LayoutInflater.from(this).inflate(R.layout.item_report_hz_vt_scroll_purcharse_first, null);
        // The first column's image is hidden for the management and rank headers, leaving only the
        // text.
        view0.findViewById(R.id.item_report_hz_vt_scroll_purcharse_first_image).setVisibility(View.GONE);
        TextView textView0 = (TextView) view0.findViewById(R.id.item_report_hz_vt_scroll_purcharse_first_txt);
        textView0.setText(mLabels.get(0));
        textView0.setTextColor(mLabelColor);

        mFirstColumnLayout.addView(view0);

        for (int i = 1; i < mLabels.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_report_hz_vt_scroll_label, null);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.item_report_hz_vt_scroll_label_layout);
            linearLayout.setOnClickListener(mLabelClickListener);
            // Tags start at 2, and the click listener subtracts 2 for MANAGEMENT because the sort
            // field arrays have no entry for label 0. Example: label 2 采购 gets tag 3, and 3 - 2 =
            // 1 gives mPurchaseSortFields[1] "carPurchaseTotal".
            linearLayout.setTag(i + 1);

            TextView textView = (TextView) view.findViewById(R.id.item_report_hz_vt_scroll_label_txt);
            textView.setText(mLabels.get(i));
            textView.setTextColor(mLabelColor);
            view.findViewById(R.id.item_report_hz_vt_scroll_icon_layout).setVisibility(View.VISIBLE);

            // Converts the starting tag back to a label index, so the down icon of the initially
            // sorted column is highlighted.
            if (i == mSortColumn - 1) {
                IconTextView iconDown = (IconTextView) view.findViewById(R.id.item_report_hz_vt_scroll_icon_down);
                iconDown.setTextColor(mIconSelectedColor);
            }

            textView.measure(mWidthMeasureSpec, mHeightMeasureSpec);
            linearLayout.measure(mWidthMeasureSpec, mHeightMeasureSpec);
            int width = linearLayout.getMeasuredWidth() + (int) DisplayUtils.dp2Px(this, 25);
            linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) DisplayUtils.dp2Px(this, 50)));
            mLabelSizes.add(new HzVSLabelWH(width, (int) DisplayUtils.dp2Px(this, 50)));
            mOtherColumnLayout.addView(view);
        }
        mAdapter.setLabelWH(mLabelSizes);
        // The largest tag equals mLabels.size(), hence the extra slot.
        this.mSortDesc = new boolean[mLabels.size() + 1];
        resetSortOrder();

    }

    // 销售详细&评估详细
    private void initRankHeader() {

        mFirstColumnLayout.removeAllViews();
        mOtherColumnLayout.removeAllViews();

        View view0 = LayoutInflater.from(this).inflate(R.layout.item_report_hz_vt_scroll_purcharse_first, null);
        view0.findViewById(R.id.item_report_hz_vt_scroll_purcharse_first_image).setVisibility(View.GONE);
        TextView textView0 = (TextView) view0.findViewById(R.id.item_report_hz_vt_scroll_purcharse_first_txt);
        textView0.setText(mLabels.get(0));
        textView0.setTextColor(mLabelColor);

        mFirstColumnLayout.addView(view0);

        for (int i = 1; i < mLabels.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_report_hz_vt_scroll_label, null);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.item_report_hz_vt_scroll_label_layout);
            linearLayout.setOnClickListener(mLabelClickListener);
            // Here the tag equals the label index and the listener subtracts 1; for example,
            // assessor rank label 2 采购 maps to mAssessorRankSortFields[1] "carPurchaseTotal".
            linearLayout.setTag(i);

            TextView textView = (TextView) view.findViewById(R.id.item_report_hz_vt_scroll_label_txt);
            textView.setText(mLabels.get(i));
            textView.setTextColor(mLabelColor);
            view.findViewById(R.id.item_report_hz_vt_scroll_icon_layout).setVisibility(View.VISIBLE);

            // Tags equal label indices here, so mSortColumn is compared directly.
            if (i == mSortColumn) {
                IconTextView iconDown = (IconTextView) view.findViewById(R.id.item_report_hz_vt_scroll_icon_down);
                iconDown.setTextColor(mIconSelectedColor);
            }

            textView.measure(mWidthMeasureSpec, mHeightMeasureSpec);
            linearLayout.measure(mWidthMeasureSpec, mHeightMeasureSpec);
            int width = linearLayout.getMeasuredWidth() + (int) DisplayUtils.dp2Px(this, 25);
            linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) DisplayUtils.dp2Px(this, 50)));
            mLabelSizes.add(new HzVSLabelWH(width, (int) DisplayUtils.dp2Px(this, 50)));
            mOtherColumnLayout.addView(view);
        }
        mAdapter.setLabelWH(mLabelSizes);
        this.mSortDesc = new boolean[mLabels.size() + 1];
        resetSortOrder();

    }

    private final View.OnClickListener mLabelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only cells with the item_report_hz_vt_scroll_label_layout id react.
            switch (v.getId()) {
                case R.id.item_report_hz_vt_scroll_label_layout:
                    int position = (int) v.getTag();
                    // Clicking the current sort column flips its direction; clicking another
                    // column uses that column's stored direction, which starts as descending.
                    if (mSortColumn == position) {
                        mSortDesc[position] = !mSortDesc[position];
                    }
                    mSortColumn = position;
                    if (mSortDesc[position]) {
                        mSortOrder = "desc";
                    } else {
                        mSortOrder = "asc";
                    }

                    // pos turns the tag back into a sort field index. It is also the index of the
                    // clicked cell in mOtherColumnLayout, since child i holds label i + 1: its tag
                    // is i + 2 for MANAGEMENT and i + 1 otherwise.
                    int pos = position - 1;
                    if (mAdapterType.ordinal() == ReportDetailDataAdapter.Type.MANAGEMENT.ordinal()) {
                        pos = position - 2;
                    }

                    if (mDetailType.ordinal() == HzVtDetailType.caigouMt.ordinal()) {
                        mSortField = mPurchaseSortFields[pos];
                        // The adapter's listeners are cleared before each new request for the
                        // resorted list.
                        mAdapter.clearAllListener();
                        loadAssessorList();
                    } else if (mDetailType.ordinal() == HzVtDetailType.saleMt.ordinal()) {
                        mSortField = mSaleSortFields[pos];
                        mAdapter.clearAllListener();
                        loadSalerManagement();
                    } else if (mDetailType.ordinal() == HzVtDetailType.saleRank.ordinal()) {
                        mSortField = mSaleRankSortFields[pos];
                        mAdapter.clearAllListener();
                        loadSalerRank();
                    } else if (mDetailType.ordinal() == HzVtDetailType.assessorRank.ordinal()) {
                        mAdapter.clearAllListener();
                        mSortField = mAssessorRankSortFields[pos];
                        loadAssessorList();
                    }

                    // Recolors every scrolling header cell: every icon gets the normal color
                    // except on the clicked cell, where mSortDesc picks the down or the up icon to
                    // highlight. This runs even for a detail type that matched no branch above.
                    for (int i = 0; i < mLabels.size() - 1; i++) {
                        View v_p;

                        if (i != pos) {
                            v_p = mOtherColumnLayout.getChildAt(i);
                            IconTextView iconup = (IconTextView) v_p.findViewById(R.id.item_report_hz_vt_scroll_icon_up);
                            IconTextView icondown = (IconTextView) v_p.findViewById(R.id.item_report_hz_vt_scroll_icon_down);
                            iconup.setTextColor(mIconNormalColor);
                            icondown.setTextColor(mIconNormalColor);
                        } else {
                            v_p = mOtherColumnLayout.getChildAt(i);
                            IconTextView f_iconup = (IconTextView) v_p.findViewById(R.id.item_report_hz_vt_scroll_icon_up);
                            IconTextView f_icondown = (IconTextView) v_p.findViewById(R.id.item_report_hz_vt_scroll_icon_down);
                            if (mSortDesc[position]) {
                                f_iconup.setTextColor(mIconNormalColor);
                                f_icondown.setTextColor(mIconSelectedColor);
                            } else {
                                f_icondown.setTextColor(mIconNormalColor);
                                f_iconup.setTextColor(mIconSelectedColor);
                            }
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    };


    // 库龄交叉分析表
    private void loadStockPrice() {

        mLoadingDialog.show();
        // The stock-price request takes only the shop code; no dates or sort parameters are sent.
        mReportApi.getDoubleAnalyze(mShopCode).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object response) {
                handleStockList((List) response);
            }

            // Each CarStockAndPrice becomes one row: its name first, then the count of each price
            // bucket in list order. The column labels come only from the first element ("库龄" and
            // then each bucket's name); later rows are not checked against them.
            protected void handleStockList(List<CarStockAndPrice> stockAndPrices) {
                mLoadingDialog.dismiss();

                if (stockAndPrices != null) {
                    mItems.clear();
                    mLabels.clear();
                    for (int i = 0; i < stockAndPrices.size(); i++) {
                        CarStockAndPrice stockAndPrice = stockAndPrices.get(i);
                        // Each bucket is serialized and read back as a map only to get its "name"
                        // for the header; the count comes from casting the same object to
                        // StockAndPrice. Concatenating with "" turns a missing name into "null".
                        Gson gson = SingleInstanceUtils.getGsonInstance();
                        Type mapType = new TypeToken<Map<String, Object>>() {
                        }.getType();

                        List priceList = stockAndPrice.list;
                        List<String> list = new ArrayList<>();
                        list.add(stockAndPrice.name);

                        if (priceList != null) {
                            if (i == 0) {
                                mLabels.add("库龄");
                            }

                            for (int j = 0; j < priceList.size(); j++) {
                                String jsonString = gson.toJson(priceList.get(j));
                                Map<String, String> map = gson.fromJson(jsonString, mapType);
                                if (i == 0) {
                                    ReportDetailDataActivity.this.mLabels.add(map.get("name") + "");
                                }
                                list.add(((StockAndPrice) priceList.get(j)).count + "");
                            }

                            // Built once, after the first row has filled mLabels, because
                            // initStockPriceHeader reads it; if the first row's list is null, no
                            // header is built.
                            if (i == 0) {
                                initStockPriceHeader();  // 初始化整个table的首行
                            }
                        }
                        // A row is added even when its list is null; it then holds only the name.
                        mItems.add(new ReportFinallyItem(list));
                    }

                    // A null response shows the error view below, while an empty list shows the
                    // empty view.
                    if (mItems.isEmpty()) {
                        mEmptyLayout.showEmpty();
                    } else {
                        mEmptyLayout.hide();
                    }

                    mAdapter.addAllItems(mItems);
                    // new Handler() posts to the current thread's Looper; the call runs 50 ms
                    // after the rows are handed to the adapter.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.goBackCarAttenptionBinder();
                        }
                    }, 50);
                } else {
                    mEmptyLayout.showError();
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                ReportDetailDataActivity.this.onNetError();
                ErrorHandler.commonError(ReportDetailDataActivity.this, error);
            }
        });
    }

    // 销售管理列表
    private void loadSalerManagement() {

        mLoadingDialog.show();

        // Strips a trailing "Str", so "usersStr" would be sent as "users"; null is sent unchanged.
        if (mSortField != null) {
            if (mSortField.endsWith("Str")) {
                mSortField = mSortField.substring(0, mSortField.length() - 3);
            }
        }
        // The last two arguments are the fixed values 1 and 100 on every call.
        mReportApi.salerListOverview(mShopCode, mStartDate, mEndDate, mSortField, mSortOrder, 1, 100).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object response) {
                handleSalerList((SalerListData) response);
            }

            protected void handleSalerList(SalerListData salerListData) {
                mLoadingDialog.dismiss();

                // A null response, null items and an empty list all show the empty view; mItems
                // and the adapter then keep whatever they held before.
                if (salerListData != null && salerListData.items != null && !salerListData.items.isEmpty()) {
                    mItems.clear();

                    for (SalersItem salersItem : salerListData.items) {
                        List list = new ArrayList();
                        // Entry 0 is the avatar URL with "@56w_56h" appended; the rest follow
                        // mSaleLabels one for one, so each row has 17 entries for 16 labels.
                        list.add(salersItem.headimgurl + "@56w_56h");
                        list.add(salersItem.salerName);    // 销售
                        // Placeholders replace empty or "null" values; see formatValue and
                        // formatPercent.
                        list.add(formatValue(salersItem.users));    // 销售客户数
                        list.add(formatValue(salersItem.arrivedUsers));    // 销售到店
                        list.add(formatValue(salersItem.dealedUsers));    // 销售成交
                        list.add(formatValue(salersItem.defeatUsers));    // 销售战败
                        list.add(formatValue(salersItem.sharePV));    // 销售分享车辆数
                        list.add(formatValue(salersItem.target));    // 销售目标

                        list.add(formatPercent(salersItem.addAndArrivedRate));    // 销售预约到店率
                        list.add(formatPercent(salersItem.arrivedAndDealedRate));    // 销售成交转化率

                        list.add(formatValue(salersItem.visitedUsers));    // 销售已设回访
                        list.add(formatValue(salersItem.followedUsers));    // 销售已跟进
                        list.add(formatValue(salersItem.calledUsers));    // 销售打电话

                        list.add(formatValue(salersItem.unVisited));    // 销售过期未回访
                        list.add(formatValue(salersItem.unFollowed));    // 销售新商机未跟进
                        list.add(formatValue(salersItem.totalIncome));    // 销售总收入
                        list.add(formatValue(salersItem.totalOtherProfit));    // 销售衍生毛利
                        ReportDetailDataActivity.this.mItems.add(new ReportFinallyItem(list));
                    }

                    mEmptyLayout.hide();

                    mAdapter.addAllItems(mItems);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.goBackCarAttenptionBinder();
                        }
                    }, 50);
                } else {
                    mEmptyLayout.showEmpty();
                }

            }

            @Override
            protected void onFailed(ResponseError error) {
                ReportDetailDataActivity.this.onNetError();
                ErrorHandler.commonError(ReportDetailDataActivity.this, error);
            }
        });
    }


    // 销售详细榜单
    private void loadSalerRank() {

        mLoadingDialog.show();

        if (mSortField != null) {
            if (mSortField.endsWith("Str")) {
                mSortField = mSortField.substring(0, mSortField.length() - 3);
            }
        }
        // Same request as loadSalerManagement, but each row keeps only the first ten values,
        // matching mSaleRankLabels.
        mReportApi.salerListOverview(mShopCode, mStartDate, mEndDate, mSortField, mSortOrder, 1, 100).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object response) {
                handleSalerList((SalerListData) response);
            }

            protected void handleSalerList(SalerListData salerListData) {
                mLoadingDialog.dismiss();

                // Unlike loadSalerManagement, a null or empty result shows the error view here.
                if (salerListData != null && salerListData.items != null && !salerListData.items.isEmpty()) {
                    mItems.clear();

                    for (SalersItem salersItem : salerListData.items) {
                        List list = new ArrayList();
                        list.add(salersItem.headimgurl + "@56w_56h");
                        list.add(formatValue(salersItem.salerName));    // 销售
                        list.add(formatValue(salersItem.users));    // 1销售客户数
                        list.add(formatValue(salersItem.arrivedUsers));    // 2销售到店
                        list.add(formatValue(salersItem.dealedUsers));    // 3销售成交
                        list.add(formatValue(salersItem.defeatUsers));    // 4销售战败
                        list.add(formatValue(salersItem.sharePV));    // 5销售分享车辆数
                        list.add(formatValue(salersItem.target));    // 6销售目标

                        list.add(formatPercent(salersItem.addAndArrivedRate));    // 7销售预约到店率
                        list.add(formatPercent(salersItem.arrivedAndDealedRate));    // 8销售成交转化率
                        ReportDetailDataActivity.this.mItems.add(new ReportFinallyItem(list));
                    }
                    mEmptyLayout.hide();

                    mAdapter.addAllItems(mItems);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.goBackCarAttenptionBinder();
                        }
                    }, 50);
                } else {
                    mEmptyLayout.showError();
                }

            }

            @Override
            protected void onFailed(ResponseError error) {
                ReportDetailDataActivity.this.onNetError();

                ErrorHandler.commonError(ReportDetailDataActivity.this, error);
            }
        });
    }

    // 排行联网 评估和采购列表
    private void loadAssessorList() {
        mLoadingDialog.show();

        if (mSortField != null) {
            if (mSortField.endsWith("Str")) {
                mSortField = mSortField.substring(0, mSortField.length() - 3);
            }
        }

        mReportApi.assessorListOverview(mShopCode, mLoginAccount, mStartDate, mEndDate, mSortField, mSortOrder).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object response) {
                handleAssessorList((AssessorDataOverview) response);
            }

            protected void handleAssessorList(AssessorDataOverview assessorDataOverview) {
                mLoadingDialog.dismiss();

                if (assessorDataOverview != null && assessorDataOverview.items != null && !assessorDataOverview.items.isEmpty()) {
                    mItems.clear();

                    for (AssessorDAOverview item : assessorDataOverview.items) {    // 评估数据
                        List list = new ArrayList();
                        list.add(item.headimgurl + "@56w_56h"); // 头像
                        // Appending "" turns a null field into the string "null"; in the values
                        // passed to formatValue, that string then shows as "-".
                        list.add(item.assessorName + ""); // 评估师
                        list.add(formatValue(item.carAssessTotal + "")); // 评估
                        list.add(formatValue(item.carPurchaseTotal + "")); // 采购
                        list.add(formatValue(item.carFailedBuyTotal + "")); // 战败
                        list.add(formatValue(item.target + "")); // 目标
                        list.add(formatPercent(item.buyOfAssess)); // 采购转化率
                        list.add(formatValue(item.carSoldTotal + ""));   // 已售
                        // Only purchase management adds single-car cost and stock funds, giving 12
                        // entries for its 11 labels; assessor rank rows have 10 entries for 9
                        // labels.
                        if (mDetailType == HzVtDetailType.caigouMt) {
                            list.add(formatValue(item.singleCarAmountAvg));   // 单车成本
                        }
                        list.add(formatValue(item.carStockTotal + ""));   // 库存
                        list.add(formatPercent(item.inventoryCarryRate));   // 库存周转率
                        if (mDetailType == HzVtDetailType.caigouMt) {
                            list.add(formatValue(item.carStockAmount));   // 库存资金
                        }
                        mItems.add(new ReportFinallyItem(list));
                    }

                    mEmptyLayout.hide();

                    mAdapter.addAllItems(mItems);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.goBackCarAttenptionBinder();
                        }
                    }, 50);
                } else {
                    mEmptyLayout.showEmpty();
                }

            }

            @Override
            protected void onFailed(ResponseError error) {
                ReportDetailDataActivity.this.onNetError();

                ErrorHandler.commonError(ReportDetailDataActivity.this, error);
            }
        });
    }

    /**
     * Null, empty (TextUtils.isEmpty covers both) or the literal "null" become "-"; any other
     * string is returned unchanged.
     */
    private String formatValue(String str) {
        String res = str;
        if (TextUtils.isEmpty(str) || TextUtils.equals("null", str)) {
            res = "-";
        }

        return res;
    }

    /**
     * Uses the same placeholder rule, otherwise appends a percent sign: "12.5" becomes "12.5%" and
     * "null" becomes "-"; the value is not checked to be numeric.
     */
    private String formatPercent(String str) {
        String res = str;
        if (TextUtils.isEmpty(str) || TextUtils.equals("null", str)) {
            res = "-";
        } else {
            res += "%";
        }

        return res;
    }

    class HeadScrollTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Finds the header scroll view on each touch (the same id as mHeadHScrollView) and
            // feeds it the raw event, so a horizontal drag on the rows also scrolls the header.
            HorizontalScrollView hsv = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);
            hsv.onTouchEvent(event);
            // Returning false lets the RecyclerView still handle the same event itself.
            return false;
        }
    }

    /**
     * Picks the loader by report kind; car attention has no loader here, so nothing is requested
     * for it.
     */
    private void reload() {
        if (mDetailType == HzVtDetailType.caigouMt) {
            loadAssessorList();
        } else if (mDetailType == HzVtDetailType.saleMt) {
            loadSalerManagement();
        } else if (mDetailType == HzVtDetailType.carAttenption) {
        } else if (mDetailType == HzVtDetailType.saleRank) {
            loadSalerRank();
        } else if (mDetailType == HzVtDetailType.assessorRank) {
            loadAssessorList();
        } else if (mDetailType == HzVtDetailType.stockPrice) {
            loadStockPrice();
        }
    }

    /**
     * Created in onCreate before any load; each loader shows it, and it is dismissed by the
     * success handler or through onNetError on failure.
     */
    private FCLoadingDialog mLoadingDialog;

    @Override
    public void onNetError() {
        // Both the error view and the dialog dismissal happen only when mEmptyLayout is non-null.
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Label 0 is the fixed first column, and label n sorts by mPurchaseSortFields[n - 1], so the
     * field array is one entry shorter.
     */
    private String[] mPurchaseLabels = {"评估师", "评估", "采购", "战败", "目标",
            "采购转化率", "已售", "单车成本(万)", "库存", "库存周转率", "库存资金(万)"};

    private String[] mPurchaseSortFields = {"carAssessTotal", "carPurchaseTotal", "carFailedBuyTotal", "target",
            "buyOfAssess", "carSoldTotal", "singleCarAmountAvg", "carStockTotal", "inventoryCarryRate", "carStockAmount"};

    /**
     * Same layout as the purchase arrays: label n sorts by mSaleSortFields[n - 1].
     */
    private String[] mSaleLabels = {"销售", "客户数", "到店", "成交", "战败", "分享车辆数", "目标", "预约到店率", "成交转化率",
            "已设回访", "跟进", "打电话", "过期未回访", "新商机未跟进", "总收入(万)", "衍生毛利(万)"};

    private String[] mSaleSortFields = {"users", "arrivedUsers", "dealedUsers", "defeatUsers", "sharePV", "target", "addAndArrivedRate",
            "arrivedAndDealedRate", "visitedUsers", "followedUsers", "calledUsers", "unVisited", "unFollowed", "totalIncome", "totalOtherProfit"};

    /**
     * Car attention labels have no matching sort field array.
     */
    private String[] mCarAttentionLabels = {"车辆", "客户需求", "销售分享", "预约数",  "线下看车", "平台流量(PV)", "微店流量(PV)", "官网流量(PV)", "在库天数"};

    /**
     * Rank label n sorts by the matching array's entry n - 1, as for the management arrays.
     */
    private String[] mSaleRankLabels = {"销售", "客户数", "到店", "成交", "战败", "分享车辆数", "目标", "预约到店率", "成交转化率"};
    private String[] mSaleRankSortFields = {"users", "arrivedUsers", "dealedUsers", "defeatUsers", "sharePV", "target", "addAndArrivedRate", "arrivedAndDealedRate",};
    private String[] mAssessorRankLabels = {"评估师", "评估", "采购", "战败", "目标", "采购转化率", "已售", "库存", "库存周转率"};
    private String[] mAssessorRankSortFields = {"carAssessTotal", "carPurchaseTotal", "carFailedBuyTotal", "target", "buyOfAssess", "carSoldTotal", "carStockTotal", "inventoryCarryRate",};

}
