/*
 * Shows a paged list of trade records passed in through the launching Intent, with a row of six
 * type tiles that show per-type counts and amounts and let the user switch type. initUI reads the
 * records, date range, totals and page count from the Intent extras, fills the tiles through
 * initViewData and binds the list adapter. Scrolling to the last row while idle calls
 * queryRecords, and tapping a tile calls queryOtherType. Both run the query on a worker thread and
 * pass the result to mHandler, which changes recordDetailLists on the UI thread. recordDetailLists
 * is shared by reference with the adapter, and prepage, totalPage and lastItem together decide
 * when the next page is requested.
 */
package com.fenvetix.cashier.ui.phone.recordsquery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetix.cashier.common.date.DateFormatUtils;
import com.fenvetix.cashier.model.DealType;
import com.fenvetix.cashier.response.QueryResponse;
import com.fenvetix.cashier.service.api.TransactionService;
import com.fenvetix.cashier.service.AsyncTaskRunner;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示交易记录查询结果列表的页面
 *
 */
public class TradeRecordQueryResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The message queryOtherType sends and mHandler matches.
     */
    private static final int RESULT_OTHER = 0x330;   //切换类型后的查询结果
    /**
     * Bound to recordDetailListAdapter in initUI, and only when the Intent carried at least one
     * record.
     */
    ListView recordDetailListView;
    /**
     * 交易记录列表
     **/
    List<RecordDetail> recordDetailLists;

    /**
     * 交易记录列表适配器
     */
    RecordDetailListAdapter recordDetailListAdapter;
    /**
     * Index of the last row that is at least partly visible, set by onScroll as firstVisibleItem +
     * visibleItemCount - 1. It is compared with the adapter's last index to detect the bottom of
     * the list, and queryOtherType resets it to 0.
     */
    private int lastItem = 0;
    //当前是第几页
    private int prepage = 1;
    /**
     * Filled from the "DEAL_TYPES" extra in initUI; no other method in this class reads it.
     */
    private ArrayList<DealType> rspDealTypes;
    //开始时间和结束时间
    private String startDate;
    /**
     * Like startDate, this keeps the full extra value, including any time part after a space. It
     * is sent unchanged with every query, and only the part before the first space is shown.
     */
    private String endDate;
    //交易成功数量,交易成功总金额，交易取消数量，交易取消总金额
    private String successCount;
    private String successAmount;
    private String cancelCount;
    private String cancelAmount;
    /**
     * Page count of the current query. It starts from the fifth comma-separated field of
     * "RECORDS_AMOUNT_SIZE" and is overwritten by every successful response, so paging always
     * follows the latest server count.
     */
    private int totalPage;
    //当前交易的类型
    String fromDealType;
    /**
     * The type whose records are shown. Its name and code are sent with every query. onClick
     * renames this same object in place, or replaces it with a new DealType for the "全部" tile.
     */
    DealType rspDealType;
    private View layoutAll;
    private View layoutReceivable;
    private View layoutTrans;
    private View layoutMobile;
    private View layoutCredit;
    private View layoutContribution;
    /**
     * Same view as the one noRecordUI reveals. RESULT_OTHER toggles it when a type switch returns
     * no rows or some rows.
     */
    private View noResultView;
    private View resultView;

    private TextView tvAll;
    private TextView tvAllNum;
    private TextView tvAllN;
    private TextView tvReceivable;
    private TextView tvReceivableNum;
    private TextView tvReceivableN;
    private TextView tvTrans;
    private TextView tvTransNum;
    private TextView tvTransN;
    private TextView tvMobile;
    private TextView tvMobileNum;
    private TextView tvMobileN;
    private TextView tvCredit;
    private TextView tvCreditNum;
    private TextView tvCreditN;
    private TextView tvContribution;
    private TextView tvContributionNum;
    private TextView tvContributionN;
    private TextView tvStartAndEndDate;

    /**
     * Created on the main thread as part of the activity, so handleMessage runs there. The worker
     * threads in queryRecords and queryOtherType must send their results through it instead of
     * touching the list or the views directly.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Sent by queryRecords with the next page's rows in msg.obj. They are appended
                    // to recordDetailLists here, and the adapter holds that same list, so
                    // notifying is enough to show the new rows.
                    recordDetailLists.addAll((List<RecordDetail>) msg.obj);
                    recordDetailListAdapter.notifyDataSetChanged();
                    break;
                // Sent by queryOtherType with page 1 of the newly selected type. msg.obj carries
                // that response's records, which replace the list and refresh the totals.
                case RESULT_OTHER:
                    SerializableRecords otherRecords = (SerializableRecords) msg.obj;
                    recordDetailLists.clear();
                    recordDetailLists.addAll(otherRecords.getRecordDetailList());
                    recordDetailListAdapter.notifyDataSetChanged();
                    if (recordDetailLists.size() > 0) {
                        initViewData((SerializableRecords) msg.obj);
                        noResultView.setVisibility(View.GONE);
                    } else {
                        noResultView.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };

    /**
     * setContentView must come before initUI, because initUI and initView look up every view by id
     * in this layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout("fenvetix_activity_query_trade_record"));
        initUI();
    }

    /**
     * Runs instead of initView when the Intent carries no records. The tiles then get no views
     * bound and no click listeners, so a type cannot be switched from this state.
     */
    private void noRecordUI() {
        View imageView = findViewById(getId("no_record_icon"));
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Binds the date label, the six tile layouts and their three TextViews each. It also makes
     * this activity the click listener of every tile. The label keeps only the part of startDate
     * and endDate before the first space and converts it from yyyy-MM-dd to yyyy/MM/dd, joined
     * with " 至 ".
     */
    protected void initView() {
        tvStartAndEndDate = (TextView) findViewById(getId("tv_start_end_date"));

        tvStartAndEndDate.setText(DateFormatUtils.format(startDate.split(" ")[0], "yyyy-MM-dd", "yyyy/MM/dd") + " 至 " + DateFormatUtils.format(endDate.split(" ")[0], "yyyy-MM-dd", "yyyy/MM/dd"));
        layoutAll = this.findViewById(getId("layout_all"));
        layoutReceivable = this.findViewById(getId("layout_receivable"));
        layoutTrans = this.findViewById(getId("layout_trans"));
        layoutMobile = this.findViewById(getId("layout_mobile_recharge"));
        layoutCredit = this.findViewById(getId("layout_credit_payment"));
        layoutContribution = this.findViewById(getId("layout_contribution"));

        layoutAll.setOnClickListener(this);
        layoutReceivable.setOnClickListener(this);
        layoutTrans.setOnClickListener(this);
        layoutMobile.setOnClickListener(this);
        layoutCredit.setOnClickListener(this);
        layoutContribution.setOnClickListener(this);

        tvAll = (TextView) this.findViewById(getId("tv_all"));
        tvAllN = (TextView) this.findViewById(getId("tv_all_n"));
        tvAllNum = (TextView) this.findViewById(getId("tv_all_num"));

        tvReceivable = (TextView) this.findViewById(getId("tv_receivable"));
        tvReceivableN = (TextView) this.findViewById(getId("tv_receivable_n"));
        tvReceivableNum = (TextView) this.findViewById(getId("tv_receivable_num"));

        tvTrans = (TextView) this.findViewById(getId("tv_trans"));
        tvTransN = (TextView) this.findViewById(getId("tv_trans_n"));
        tvTransNum = (TextView) this.findViewById(getId("tv_trans_num"));

        tvMobile = (TextView) this.findViewById(getId("tv_mobile_recharge"));
        tvMobileN = (TextView) this.findViewById(getId("tv_mobile_recharge_n"));
        tvMobileNum = (TextView) this.findViewById(getId("tv_mobile_recharge_num"));

        tvCredit = (TextView) this.findViewById(getId("tv_credit_payment"));
        tvCreditN = (TextView) this.findViewById(getId("tv_credit_payment_n"));
        tvCreditNum = (TextView) this.findViewById(getId("tv_credit_payment_num"));

        tvContribution = (TextView) this.findViewById(getId("tv_contribution"));
        tvContributionN = (TextView) this.findViewById(getId("tv_contribution_n"));
        tvContributionNum = (TextView) this.findViewById(getId("tv_contribution_num"));

        noResultView = this.findViewById(getId("no_record_icon"));
        resultView = this.findViewById(getId("all_record"));
    }

    /**
     * 收款金额需扣除撤销金额,全部的汇总由各类型累加得出
     */
    private void initViewData(SerializableRecords records) {
        // The first loop takes the success amount of the first total whose name is "撤销". If there
        // is none, transTotal stays "" and the receivable amount is later shown without any
        // deduction.
        List<SerializableRecords.TransTotal> transTotalLists = records.getTransTotalList();
        String transTotal = "";
        for (int i = 0; i < transTotalLists.size(); i++) {
            SerializableRecords.TransTotal trans = transTotalLists.get(i);
            if ("撤销".equals(transTotalLists.get(i).getDealTypeName())) {
                trans.getSuccessCount();
                transTotal = trans.getSuccessAmount();
                break;
            }
        }
        // count and amount add up the counts and amounts of the five recognised types for the "全部"
        // tile. Each value goes through Integer.parseInt, so a non-numeric count or amount string
        // throws NumberFormatException.
        int count = 0;
        int amount = 0;
        for (SerializableRecords.TransTotal transTotal1 : transTotalLists) {
            String DealTypeName = transTotal1.getDealTypeName();
            String MR00SuccessAmount = transTotal1.getSuccessAmount();
            String MR00SuccessCount = transTotal1.getSuccessCount();
            if ("收款".equals(transTotal1.getDealTypeName())) {
                tvReceivable.setText(DealTypeName);
                // Subtracts only when a cancel amount was found and is neither "" nor the literal
                // "null". For example, a receivable amount "5000" with a cancel amount "1200"
                // becomes "3800". That reduced value is both shown and added to amount.
                if (transTotal != null && !"".equals(transTotal) && !"null".equals(transTotal)) {
                    MR00SuccessAmount = String.valueOf(Integer.parseInt(MR00SuccessAmount) - Integer.parseInt(transTotal));
                }
                tvReceivableNum.setText(CashierUtils.formatAmount(CashierUtils.convertAmount(MR00SuccessAmount)));
                tvReceivableNum.setVisibility(View.VISIBLE);
                // For the receivable tile the shown count is the response's total record count,
                // not the entry's own success count. The same number is added to count.
                MR00SuccessCount = String.valueOf(records.getTotalCount());
                tvReceivableN.setText(CashierUtils.formatCount(MR00SuccessCount));
                count += Integer.parseInt(MR00SuccessCount);
                amount += Integer.parseInt(MR00SuccessAmount);
            } else if ("转账".equals(transTotal1.getDealTypeName())) {
                // The label is fixed here, while the other tiles show the type name from the
                // response.
                tvTrans.setText("转账");
                tvTransNum.setText(CashierUtils.formatAmount(CashierUtils.convertAmount(MR00SuccessAmount)));
                tvTransNum.setVisibility(View.VISIBLE);
                tvTransN.setText(CashierUtils.formatCount(MR00SuccessCount));
                count += Integer.parseInt(MR00SuccessCount);
                amount += Integer.parseInt(MR00SuccessAmount);
            } else if ("手机充值".equals(transTotal1.getDealTypeName())) {
                tvMobile.setText(DealTypeName);
                tvMobileNum.setText(CashierUtils.formatAmount(CashierUtils.convertAmount(MR00SuccessAmount)));
                tvMobileNum.setVisibility(View.VISIBLE);
                tvMobileN.setText(CashierUtils.formatCount(MR00SuccessCount));
                count += Integer.parseInt(MR00SuccessCount);
                amount += Integer.parseInt(MR00SuccessAmount);
            } else if ("信用卡还款".equals(transTotal1.getDealTypeName())) {
                tvCredit.setText(DealTypeName);
                tvCreditNum.setText(CashierUtils.formatAmount(CashierUtils.convertAmount(MR00SuccessAmount)));
                tvCreditNum.setVisibility(View.VISIBLE);
                tvCreditN.setText(CashierUtils.formatCount(MR00SuccessCount));
                count += Integer.parseInt(MR00SuccessCount);
                amount += Integer.parseInt(MR00SuccessAmount);
            } else if ("资金归集".equals(transTotal1.getDealTypeName())) {
                // Totals named "资金归集" are shown on the contribution tile under the label "商户缴费".
                tvContribution.setText("商户缴费");
                tvContributionNum.setText(CashierUtils.formatAmount(CashierUtils.convertAmount(MR00SuccessAmount)));
                tvContributionNum.setVisibility(View.VISIBLE);
                tvContributionN.setText(CashierUtils.formatCount(MR00SuccessCount));
                count += Integer.parseInt(MR00SuccessCount);
                amount += Integer.parseInt(MR00SuccessAmount);
            }
        }
        // The "全部" tile is filled only when the page was opened with type "全部" or the current type
        // name is "". For example, a receivable tile at 3800 and a transfer tile at 500 give a
        // "全部" amount of 4300. Otherwise the "全部" tile keeps its earlier text.
        if ("全部".equals(fromDealType) || "".equals(rspDealType.getName())) {
            tvAll.setText("全部");
            tvAllN.setText(CashierUtils.formatCount(count + ""));
            tvAllNum.setVisibility(View.VISIBLE);
            tvAllNum.setText(CashierUtils.formatAmount(CashierUtils.convertAmount(amount + "")));
        }
    }


    /**
     * Parses the extras inside one try block, so a missing or malformed extra stops parsing at
     * that point and leaves the later fields at their defaults. "QUERY_DATE" holds "start,end".
     * "RECORDS_AMOUNT_SIZE" holds five comma-separated fields: "100,3,20,1,4" gives successAmount
     * "100", successCount "3", cancelAmount "20", cancelCount "1" and totalPage 4.
     */
    @Override
    protected void initUI() {
        super.initUI();

        navigationBar.setTitle("查询结果");
        SerializableRecords records = null;
        try {
            records = (SerializableRecords) getIntent().getSerializableExtra("RECORDS_LIST");
            rspDealType = (DealType) this.getIntent().getSerializableExtra("DEAL_TYPE");
            String startDate2endDate = this.getIntent().getStringExtra("QUERY_DATE");
            String[] temps2 = startDate2endDate.split(",");
            startDate = temps2[0];
            endDate = temps2[1];

            String sizes = this.getIntent().getStringExtra("RECORDS_AMOUNT_SIZE");
            String[] temps3 = sizes.split(",");
            successAmount = temps3[0];
            successCount = temps3[1];
            cancelAmount = temps3[2];
            cancelCount = temps3[3];
            totalPage = Integer.valueOf(temps3[4]);
            rspDealTypes = (ArrayList<DealType>) this.getIntent().getSerializableExtra("DEAL_TYPES");
        } catch (Exception e) {
            e.printStackTrace();
        }

        recordDetailListView = (ListView) findViewById(getId("record_detail_list"));
        // A null record set, a null list or an empty list all lead to the no-record view, and the
        // list gets no adapter.
        if (records == null || records.getRecordDetailList() == null || records.getRecordDetailList().size() == 0) {
            noRecordUI();
        } else {
            try {
                // The list object from the Intent becomes the one the adapter wraps, and every
                // later append or clear works on it in place.
                recordDetailLists = records.getRecordDetailList();

                fromDealType = rspDealType.getName();

                initView();
                initViewData(records);
                // Runs after initView, because it colours tile views that initView binds. It reads
                // the name of the type the page was opened with.
                setSelectedType(rspDealType.getName());

                recordDetailListAdapter = new RecordDetailListAdapter(this, recordDetailLists);
                recordDetailListView.setAdapter(recordDetailListAdapter);

                // Paging relies on two callbacks. onScroll keeps lastItem current, and
                // onScrollStateChanged requests the next page when scrolling stops on the last
                // row.
                recordDetailListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if (recordDetailListAdapter != null) {
                            // Shows the tip when the last page is already loaded and the last row
                            // is visible. Because it sits in onScrollStateChanged, it can appear
                            // on each scroll state change at the bottom.
                            if (prepage == totalPage && (lastItem == recordDetailListAdapter.getCount() - 1)) {
                                CashierUtils.showTip("全部加载完成");
                            }

                            int itemsLastIndex = recordDetailListAdapter.getCount() - 1; //数据集最后一项的索引
                            // All three conditions are needed. Loading only while idle avoids a
                            // request on every fling frame, and prepage < totalPage stops requests
                            // past the last page. Example: with 20 rows, first visible 12 and 8
                            // visible, lastItem is 19, which equals itemsLastIndex, so page
                            // prepage + 1 is fetched.
                            if (scrollState == SCROLL_STATE_IDLE && //当前状态空闲
                                    lastItem == itemsLastIndex //最后一项可见
                                    && prepage < totalPage //还有下一页
                                    ) {
                                queryRecords();
                            }
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        // With no visible rows this gives firstVisibleItem - 1, which never equals
                        // a valid last index, so no page is requested.
                        lastItem = firstVisibleItem + visibleItemCount - 1;
                    }
                });
                // position indexes recordDetailLists directly. This works because the adapter
                // shows that same list in the same order.
                recordDetailListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(TradeRecordQueryResultActivity.this, RecordDetailActivity.class);
                        intent.putExtra("Record_detail", recordDetailLists.get(position));
                        startActivity(intent);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Requests page prepage + 1 with the current type and date range. The same type code, date
     * range and empty filters as queryOtherType keep the pages consistent. The progress dialog is
     * hidden in finally on every path, including success, error response and exception.
     */
    @SuppressWarnings("unchecked")
    private synchronized void queryRecords() {
        // Runs on a worker thread. The new rows are handed to mHandler, which appends them to
        // recordDetailLists and refreshes the UI.
        AsyncTaskRunner.execute("Register", new Runnable() {
            @Override
            public void run() {
                try {
                    if (prepage == 1) {
                        showProgressDialog(null);
                    } else {
                        showProgressDialog(null);
                    }
                    // nextPage is worked out before the call, and prepage only moves forward after
                    // a successful response. A failed request therefore leaves prepage unchanged,
                    // and the next idle scroll at the bottom retries the same page.
                    int nextPage = prepage + 1;
                    QueryResponse response = (TransactionService.getInstance().queryTradeRecords(rspDealType.getName(), rspDealType.getCode(), "", String.valueOf(nextPage), startDate, endDate, ""));
                    if (response.isSuccess()) {
                        totalPage = response.getRecords().getTotalPage();
                        List<RecordDetail> nextRows = response.getRecords().getRecordDetailList();
                        successCount = response.getSuccessCount();
                        successAmount = response.getSuccessAmount();
                        cancelCount = response.getCancelCount();
                        cancelAmount = response.getCancelAmount();
                        // prepage is raised before the rows are posted, so when the handler
                        // appends them, prepage already names the last page held.
                        prepage += 1;
                        // what 0 sends the rows to the append branch of mHandler. The fields above
                        // are set here on the worker thread.
                        mHandler.obtainMessage(0, nextRows).sendToTarget();
                    } else {
                        showErrorMessage(response.getErrorMessage());
                    }
                } catch (Exception e) {
                    CashierUtils.printException(e);
                    defaultHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            CashierUtils.showToast("联网失败");
                        }
                    });
                } finally {
                    hideProgressDialog();
                }
            }
        });
    }


    /**
     * Always fetches page 1 for the type onClick has just written into rspDealType. The result
     * replaces the list rather than being appended to it.
     */
    @SuppressWarnings("unchecked")
    private synchronized void queryOtherType() {
        AsyncTaskRunner.execute("Register", new Runnable() {
            @Override
            public void run() {
                try {
                    showProgressDialog(null);
                    QueryResponse response = (TransactionService.getInstance().queryTradeRecords(rspDealType.getName(), rspDealType.getCode(), "", String.valueOf(1), startDate, endDate, ""));
                    if (response.isSuccess()) {
                        totalPage = response.getRecords().getTotalPage();
                        successCount = response.getSuccessCount();
                        successAmount = response.getSuccessAmount();
                        cancelCount = response.getCancelCount();
                        cancelAmount = response.getCancelAmount();
                        // Resetting lastItem and prepage here means later scroll paging asks for
                        // page 2 of the new type, not the next page of the old one.
                        lastItem = 0;
                        prepage = 1;
                        Message msg = mHandler.obtainMessage(RESULT_OTHER);
                        SerializableRecords records = response.getRecords();
                        msg.obj = records;
                        msg.what = RESULT_OTHER;
                        mHandler.sendMessage(msg);
                    } else {
                        showErrorMessage(response.getErrorMessage());
                    }
                } catch (Exception e) {
                    CashierUtils.printException(e);
                    // On an exception, changeLayoutState re-enables every tile, including the one
                    // onClick disabled, so the user can tap it again to retry.
                    defaultHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            changeLayoutState();
                            CashierUtils.showToast("联网失败");
                        }
                    });
                } finally {
                    hideProgressDialog();
                }
            }
        });
    }

    /**
     * Any tile tap changes the type and starts a fresh page-1 query, even when the new type
     * matches the previous one.
     */
    @Override
    public void onClick(View v) {
        // The three resets must run before the clicked tile is styled. Run after it, they would
        // undo the new highlight and re-enable the clicked tile.
        changeLayoutState();
        changeTextColor();
        changeLayoutBg();
        // 高亮选中的视图
        v.setBackgroundColor(getResources().getColor(getColor("fenvetix_blue_button_nor")));
        // Disabling the chosen tile ignores repeat taps on it until the next onClick or a failed
        // query re-enables all tiles.
        v.setEnabled(false);
        if (v.getId() == getId("layout_all")) {
            tvAll.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvAllNum.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvAllN.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            // Replaces the shared object instead of renaming it, so "全部" is sent with whatever
            // name and code a new DealType carries.
            rspDealType = new DealType();
        } else if (v.getId() == getId("layout_receivable")) {
            tvReceivable.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvReceivableNum.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvReceivableN.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            // The five tiles below write both a name and a code into rspDealType. queryOtherType
            // then sends that pair as the type filter.
            rspDealType.setName("收款");
            rspDealType.setCode("P01");
        } else if (v.getId() == getId("layout_trans")) {
            tvTrans.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvTransNum.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvTransN.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            rspDealType.setName("个人转账");
            rspDealType.setCode("P02");
        } else if (v.getId() == getId("layout_mobile_recharge")) {
            tvMobile.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvMobileNum.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvMobileN.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            rspDealType.setName("手机充值");
            rspDealType.setCode("P04");
        } else if (v.getId() == getId("layout_credit_payment")) {
            tvCredit.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvCreditNum.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvCreditN.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            rspDealType.setName("信用卡还款");
            rspDealType.setCode("P03");
        } else if (v.getId() == getId("layout_contribution")) {
            tvContribution.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvContributionNum.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvContributionN.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            rspDealType.setName("商户缴费");
            rspDealType.setCode("P05");
        }
        // Each of the six layouts asks for its type's records in place.
        queryOtherType();
    }


    /**
     * Wraps the activity's recordDetailLists by reference, so getCount and getView always reflect
     * what mHandler has added or cleared.
     */
    class RecordDetailListAdapter extends BaseAdapter {

        private List<RecordDetail> recordDetails;
        private Context context;
        DateFormatUtils dateFormat = new DateFormatUtils();

        public RecordDetailListAdapter(Context context, List<RecordDetail> recordDetails) {
            this.recordDetails = recordDetails;
            this.context = context;
        }

        @Override
        public int getCount() {
            return recordDetails.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycles row views through ViewHolder and restyles each row every time. Status text,
         * amount colour and sign depend on the record's deal type name, and for "收款" rows also on
         * its POS status.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when no recycled view is offered. Its three TextViews are
            // found once and kept in the tag for reuse.
            if (convertView == null) {
                convertView = LinearLayout.inflate(context, getLayout("fenvetix_recordlist_item"), null);
                holder = new ViewHolder();
                holder.amountView = (TextView) convertView.findViewById(getId("amount"));
                holder.stateView = (TextView) convertView.findViewById(getId("collection_state"));
                holder.timeView = (TextView) convertView.findViewById(getId("time"));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            RecordDetail recordDetail = recordDetails.get(position);
            String amount = CashierUtils.formatDealAmount(recordDetail.getDealAmount());
            int color;
            String symbol = "";
            RecordDetail.EPosStatus posStatus = recordDetail.getPosStatus();
            // Any status other than exactly "SUCCESS" counts as failure in the generic branch. For
            // example, a "手机充值" record with another status shows "手机充值失败".
            String status = "成功";
            if (!recordDetail.getStatus().equals("SUCCESS")) {
                status = "失败";
            }
            // Only a successful collection gets "+" with red text and only a successful reversal
            // gets "-" with green text. All other cases show the amount in black with no sign.
            if ("收款".equals(recordDetail.getDealTypeName())) {
                switch (posStatus) {
                    case RECEIVE_SUCCESS:
                        holder.stateView.setTextColor(Color.BLACK);
                        holder.stateView.setText("收款成功");
                        color = Color.RED;
                        symbol = "+";
                        break;
                    case RECEIVE_FAILURE:
                        holder.stateView.setTextColor(Color.BLACK);
                        holder.stateView.setText("收款失败");
                        color = Color.BLACK;
                        break;
                    case REVOCATION_SUCCESS:
                        holder.stateView.setTextColor(Color.RED);
                        holder.stateView.setText("收款成功,撤销成功");
                        color = Color.GREEN;
                        symbol = "-";
                        break;
                    case REVOCATION_FAILURE:
                        holder.stateView.setTextColor(Color.BLACK);
                        holder.stateView.setText("收款成功,撤销失败");
                        color = Color.BLACK;
                        break;
                    default:
                        color = Color.BLACK;
                        break;
                }
            } else if ("收款撤销".equals(recordDetail.getDealTypeName())) {
                if ("SUCCESS".equals(recordDetail.getStatus())) {
                    holder.stateView.setTextColor(Color.RED);
                    holder.stateView.setText("收款成功,撤销成功");
                    color = Color.GREEN;
                    symbol = "-";
                } else {
                    holder.stateView.setTextColor(Color.BLACK);
                    holder.stateView.setText("收款成功,撤销失败");
                    color = Color.BLACK;
                }
            } else {
                holder.stateView.setTextColor(Color.BLACK);
                if ("转账".equals(recordDetail.getDealTypeName())) {
                    holder.stateView.setText("转账" + status);
                } else {
                    holder.stateView.setText(recordDetail.getDealTypeName() + status);
                }
                color = Color.BLACK;
            }
            holder.amountView.setTextColor(color);
            // symbol is "" unless a branch above set it, so most rows show the formatted amount
            // alone.
            holder.amountView.setText(symbol + amount);

            String dealDateTime = recordDetail.getDealDateTime();
            // Only the part of the formatted time before the first space is shown in the row.
            holder.timeView.setText(RecordDetailActivity.date(dealDateTime).split(" ")[0]);
            return convertView;
        }

        /**
         * Keeps a row's three TextViews in its tag so recycled rows skip findViewById.
         */
        class ViewHolder {
            public TextView amountView;
            public TextView stateView;
            public TextView timeView;
        }
    }

    /**
     * 清除之前的布局背景
     */
    protected void changeLayoutBg() {
        // Sets every tile back to white before onClick highlights the chosen one. The colour is
        // looked up once and reused for all six tiles.
        int white = getResources().getColor(getColor("fenvetix_white"));
        layoutAll.setBackgroundColor(white);
        layoutReceivable.setBackgroundColor(white);
        layoutTrans.setBackgroundColor(white);
        layoutMobile.setBackgroundColor(white);
        layoutCredit.setBackgroundColor(white);
        layoutContribution.setBackgroundColor(white);
    }

    /**
     * 重置布局状态
     */
    protected void changeLayoutState() {
        // Re-enables all six tiles. onClick calls it first, and a failed type query calls it so
        // tiles can be tapped again.
        layoutAll.setEnabled(true);
        layoutReceivable.setEnabled(true);
        layoutTrans.setEnabled(true);
        layoutMobile.setEnabled(true);
        layoutCredit.setEnabled(true);
        layoutContribution.setEnabled(true);
    }

    /**
     * Does the same as changeLayoutState.
     */
    @Deprecated
    @SuppressWarnings("unused")
    protected void changeLayoutStateT() {
        layoutAll.setEnabled(true);
        layoutReceivable.setEnabled(true);
        layoutTrans.setEnabled(true);
        layoutMobile.setEnabled(true);
        layoutCredit.setEnabled(true);
        layoutContribution.setEnabled(true);
    }

    /**
     * Disables all six tiles, then re-enables only the one whose name matches rspDealType. If the
     * name matches none of the five, for example "全部", every tile stays disabled.
     */
    @Deprecated
    @SuppressWarnings("unused")
    protected void changeLayoutStateF() {
        layoutAll.setEnabled(false);
        layoutReceivable.setEnabled(false);
        layoutTrans.setEnabled(false);
        layoutMobile.setEnabled(false);
        layoutCredit.setEnabled(false);
        layoutContribution.setEnabled(false);
        if ("收款".equals(rspDealType.getName())) {
            layoutReceivable.setEnabled(true);
        } else if ("个人转账".equals(rspDealType.getName())) {
            layoutTrans.setEnabled(true);
        } else if ("手机充值".equals(rspDealType.getName())) {
            layoutMobile.setEnabled(true);
        } else if ("信用卡还款".equals(rspDealType.getName())) {
            layoutCredit.setEnabled(true);
        } else if ("商户缴费".equals(rspDealType.getName())) {
            layoutContribution.setEnabled(true);
        }
    }

    /**
     * 清除选中的打字颜色
     */
    protected void changeTextColor() {
        // Sets every tile's three TextViews back to black so that only the tile styled afterwards
        // shows white text.
        tvAll.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvAllNum.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvAllN.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvReceivable.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvReceivableNum.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvReceivableN.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvTrans.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvTransNum.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvTransN.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvMobile.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvMobileNum.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvMobileN.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvCredit.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvCreditNum.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvCreditN.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvContribution.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvContributionNum.setTextColor(getResources().getColor(getColor("fenvetix_black")));
        tvContributionN.setTextColor(getResources().getColor(getColor("fenvetix_black")));
    }

    /**
     * 设置选中类型的背景和打字颜色
     */
    private void setSelectedType(String rspDealType) {
        // A null, "全部" or empty name highlights the "全部" tile. Any other name highlights the tile
        // whose string it matches exactly, and a name that matches none leaves every tile
        // unstyled.
        if (rspDealType == null || "全部".equals(rspDealType) || "".equals(rspDealType)) {
            layoutAll.setBackgroundColor(getResources().getColor(getColor("fenvetix_blue_button_nor")));
            tvAll.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvAllNum.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvAllN.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            return;
        } else if ("收款".equals(rspDealType)) {
            layoutReceivable.setBackgroundColor(getResources().getColor(getColor("fenvetix_blue_button_nor")));
            tvReceivable.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvReceivableNum.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvReceivableN.setTextColor(getResources().getColor(getColor("fenvetix_white")));
        } else if ("转账".equals(rspDealType)) {
            layoutTrans.setBackgroundColor(getResources().getColor(getColor("fenvetix_blue_button_nor")));
            tvTrans.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvTransNum.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvTransN.setTextColor(getResources().getColor(getColor("fenvetix_white")));
        } else if ("手机充值".equals(rspDealType)) {
            layoutMobile.setBackgroundColor(getResources().getColor(getColor("fenvetix_blue_button_nor")));
            tvMobile.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvMobileNum.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvMobileN.setTextColor(getResources().getColor(getColor("fenvetix_white")));
        } else if ("信用卡还款".equals(rspDealType)) {
            layoutCredit.setBackgroundColor(getResources().getColor(getColor("fenvetix_blue_button_nor")));
            tvCredit.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvCreditNum.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvCreditN.setTextColor(getResources().getColor(getColor("fenvetix_white")));
        } else if ("商户缴费".equals(rspDealType)) {
            layoutContribution.setBackgroundColor(getResources().getColor(getColor("fenvetix_blue_button_nor")));
            tvContribution.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvContributionNum.setTextColor(getResources().getColor(getColor("fenvetix_white")));
            tvContributionN.setTextColor(getResources().getColor(getColor("fenvetix_white")));
        }
    }

}
