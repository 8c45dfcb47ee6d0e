/*
 * Shows a per-shop report table whose columns come from the data items saved in preferences and
 * whose rows come from one network call, filtered by shop codes, a date range and a sort field and
 * order. Every control (date tabs, custom date picker, column headers, shop selection,
 * empty-layout tap) updates the shared fields startDate, endDate, selectedField, sortOrder or
 * selectedShopCodes, then calls loadData, which shows the loading dialog and requests the shop
 * overview. The callback rebuilds the header columns only when labelsNeedRebuild is set, then
 * turns the response into rows through Gson maps, starting with a totals row. onCreate must build
 * reportApi and onActivityCreated must create preferenceUtils before initView, because initView
 * ends in resetSelectdLabel, which reads preferences and starts the first request.
 */
package com.lanvitor.fengche.sdk.reportformlibrary;

import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.ui.activity.report.GroupDataSelectActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.datepicker.DatePickerDialog;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.hscroll.widget.HsScrollView;
import com.lanvitor.fengche.lib.hscroll.widget.HsTouchScrollContainer;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.report.ReportRecyclerView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.fengche.sdk.reportformlibrary.adapter.ReportDetailDataAdapter;
import com.lanvitor.fengche.sdk.reportformlibrary.io.ReportPreferenceUtils;
import com.lanvitor.fengche.sdk.reportformlibrary.model.GroupData;
import com.lanvitor.fengche.sdk.reportformlibrary.model.GroupDataDto;
import com.lanvitor.fengche.sdk.reportformlibrary.model.HzVSLabelWH;
import com.lanvitor.fengche.sdk.reportformlibrary.model.ReportFinallyItem;
import com.lanvitor.fengche.sdk.reportformlibrary.model.ReportGroupDataItem;
import com.lanvitor.fengche.sdk.reportformlibrary.network.ReportApi;
import com.lanvitor.fengche.sdk.reportformlibrary.utils.DatePickerUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class GroupFragment extends FCBaseFragment implements DatePickerDialog.OnDateSelectedListener {


    View rootView;
    Unbinder unbinder;
    @BindView(R2.id.recyclerView)
    ReportRecyclerView recyclerView;

    @BindView(R2.id.monthTxt)
    TextView monthTxt;
    @BindView(R2.id.todayTxt)
    TextView todayTxt;
    @BindView(R2.id.weekTxt)
    TextView weekTxt;
    @BindView(R2.id.yearTxt)
    TextView yearTxt;
    @BindView(R2.id.customTxt)
    TextView customTxt;
    @BindView(R2.id.timeTxt)
    TextView timeTxt;
    @BindView(R2.id.horizontalScrollView1)
    HsScrollView horizontalScrollView1;

    @BindView(R2.id.emptyLayout)
    EmptyLayout emptyLayout;

    @BindView(R2.id.firstColumnLayout)
    LinearLayout firstColumnLayout;

    @BindView(R2.id.otherColumnLayout)
    LinearLayout otherColumnLayout;

    private DatePickerUtils datePickerUtils;

    /**
     * Parallel lists: index i of labelNames is the header text for the field code at index i of
     * filedCodes, and both drive the column order of every row.
     */
    private List<String> labelNames = new ArrayList<>();
    private List<String> filedCodes = new ArrayList<>();
    /**
     * Rows given to the adapter; index 0 is always the totals row built in fillData.
     */
    private List<ReportFinallyItem> items = new ArrayList<>();
    /**
     * One width and height per header column, handed to the adapter so data cells can match the
     * header widths.
     */
    private List<HzVSLabelWH> labelSizes = new ArrayList<>();
    /**
     * Kept parallel to items: an empty string for the totals row, then one shop code per shop row.
     */
    private List<String> shopCodes = new ArrayList<>();
    public FCLoadingDialog mLoadingDialog;


    private ReportApi reportApi;
    /**
     * Field code sent as the sort field; set to the first selected column on reset and to the
     * clicked column on header taps.
     */
    private String selectedField = "";
    private String sortOrder = "desc";
    /**
     * Shop filter sent with each request; the default is replaced by the stored value in
     * onActivityCreated.
     */
    private String selectedShopCodes = "[]";
    private String store = "";


    @BindView(R2.id.scollContainer)
    HsTouchScrollContainer scollContainer;

    @BindView(R2.id.layout_2)
    LinearLayout layout_2;


    private int selectedColor, unselectedTabColor, labelTextColor, arrowColor;
    // 选中的标签
    private int selectedLabelIndex;

    // 升序、降序: true:desc
    private boolean[] sortAscendingFlags;

    private ReportPreferenceUtils preferenceUtils;

    private Calendar calendar;

    private String startDate = "", endDate = "";
    private int startYear, startMonth, startDay, endYear, endMonth, endDay;
    private FCBaseActivity activity;

    private ReportDetailDataAdapter adapter;

    // 表示筛选项目是否改变，修改列数
    private boolean labelsNeedRebuild = true;

    /**
     * Both specs are UNSPECIFIED with size 0, so measuring a header with them yields its natural
     * content size.
     */
    private int widthMeasureSpec, heightMeasureSpec;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means the fragment can only be hosted by an FCBaseActivity; the reference is
        // also used to start activities and to find the header scroll view.
        activity = (FCBaseActivity) getActivity();
        // The Retrofit client targets the host registered under "report" in the environment map;
        // requests are then run with enqueue and a StandCallback.
        reportApi = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(
                HostEnvContext.getInstance().getHostMap().get("report"),
                RxJavaCallAdapterFactory.create()).create(ReportApi.class);
        datePickerUtils = new DatePickerUtils(this);
        mLoadingDialog = new FCLoadingDialog(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.reportform_fragment_report_group, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must exist before initView runs, since resetSelectdLabel reads the selected data items
        // from it.
        preferenceUtils = new ReportPreferenceUtils();
        selectedShopCodes = preferenceUtils.getReportGroupShopsCodes();
        labelTextColor = ContextCompat.getColor(getActivity(), R.color.base_fc_c3);
        unselectedTabColor = ContextCompat.getColor(getActivity(), R.color.base_fc_c4);
        arrowColor = ContextCompat.getColor(getActivity(), R.color.base_fc_c6);
        selectedColor = ContextCompat.getColor(getActivity(), R.color.base_fc_c1);
        // The store value is sent with every request alongside the shop codes.
        store = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Captured once here; the today, week, month and year tabs all compute their ranges from
        // this instance rather than re-reading the clock.
        calendar = Calendar.getInstance();
        initView();
    }


    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new ReportDetailDataAdapter(getActivity());
        adapter.setType(ReportDetailDataAdapter.Type.CAR_ATTENPTION, horizontalScrollView1);
        adapter.isGroup(true);
        recyclerView.setAdapter(adapter);

        // Touches on the list are also forwarded to the header scroll view so rows and headers
        // scroll sideways together.
        recyclerView.setOnTouchListener(new HorizontalScrollTouchListener());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Called on every scroll step, and also once after each data load from fillData.
                adapter.goBackCarAttenptionBinder();
            }
        });

        int month = calendar.get(Calendar.MONTH) + 1;
        // Builds yyyy-MM-dd with zero padding: Calendar months are 0-based, so month index 2
        // becomes 3 and then "03", and day 7 becomes "07". The initial range is today to today.
        startDate = calendar.get(Calendar.YEAR) + "-" + (month >= 10 ? month : "0" + month) + "-" + (calendar.get(Calendar.DAY_OF_MONTH) >= 10 ? calendar.get(Calendar.DAY_OF_MONTH) : "0" + calendar.get(Calendar.DAY_OF_MONTH));
        endDate = calendar.get(Calendar.YEAR) + "-" + (month >= 10 ? month : "0" + month) + "-" + (calendar.get(Calendar.DAY_OF_MONTH) >= 10 ? calendar.get(Calendar.DAY_OF_MONTH) : "0" + calendar.get(Calendar.DAY_OF_MONTH));
        timeTxt.setText(String.format("%s  至  %s", startDate, endDate));
        resetSelectdLabel();

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view retries the same request with the current filters.
                loadData();
            }
        });
    }

    /**
     * 重置筛选项目
     */
    public void resetSelectdLabel() {
        // Forces the next successful response to rebuild the header columns for the new selection.
        labelsNeedRebuild = true;
        sortOrder = "desc";
        labelNames.clear();
        filedCodes.clear();
        List<ReportGroupDataItem> groupDataItems = preferenceUtils.getGroupDataItems();
        if (groupDataItems != null) {
            for (ReportGroupDataItem item : groupDataItems) {
                // Only items that are selected and have a non-empty field code become columns;
                // with no stored items the lists stay empty and only the shop-name column appears.
                if (!TextUtils.isEmpty(item.mFiledCode) && item.mIsSelected) {
                    labelNames.add(item.mLabel);
                    filedCodes.add(item.mFiledCode);
                }
            }
        }
        if (filedCodes.size() > 0) {
            // If nothing is selected, selectedField keeps its previous value and the request is
            // sent with it.
            selectedField = filedCodes.get(0);
        }
        // Each reload first clears the adapter's listeners; every path that calls loadData in this
        // class does the same.
        adapter.clearAllListener();
        loadData();
    }

    private void loadData() {
        // The dialog is dismissed by handleData on success or by onNetError on failure, in both
        // cases only while the fragment is added.
        mLoadingDialog.show();
        requestShopList();
    }

    public void setSelectShops(String selectShopCodes) {
        this.selectedShopCodes = selectShopCodes;
        // Persisted so onActivityCreated restores the same shop filter the next time the fragment
        // is created.
        preferenceUtils.saveReportGroupShopsCodes(this.selectedShopCodes);
        adapter.clearAllListener();
        loadData();
    }


    private void buildLabelColumns() {
        // Cleared first so later reloads reuse these headers until resetSelectdLabel sets the flag
        // again.
        labelsNeedRebuild = false;
        labelSizes.clear();
        // Both header containers are emptied so the rebuilt headers never stack on the old ones.
        firstColumnLayout.removeAllViews();
        otherColumnLayout.removeAllViews();
        // 添加第一标签
        View shopNameColumn = LayoutInflater.from(getActivity()).inflate(R.layout.reportform_item_report_hz_vt_scroll_label_first, null);
        TextView mStoreTag = (TextView) shopNameColumn.findViewById(R.id.item_report_hz_vt_scroll_label_first_txt);
        mStoreTag.setText("门店");
        mStoreTag.setTextColor(labelTextColor);
        scollContainer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.reportform_report_hz_vt_label_grey));
        firstColumnLayout.addView(shopNameColumn);
        // These layout params are built but not applied to any view in this method.
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams((int) DisplayUtils.dp2Px(getActivity(), 120), LinearLayout.LayoutParams.WRAP_CONTENT);
        llParams.gravity = Gravity.CENTER;
        // 添加剩余标签
        for (int i = 0; i < labelNames.size(); i++) {
            // 列头布局
            final View columnLayout = LayoutInflater.from(getActivity()).inflate(R.layout.reportform_item_report_hz_vt_scroll_label, null);
            final LinearLayout mLayoutLabel = (LinearLayout) columnLayout.findViewById(R.id.item_report_hz_vt_scroll_label_layout);
            mLayoutLabel.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(labelClickListener));
            // The tag holds the column index, which the click listener reads back to pick the
            // field code and the sort flag.
            mLayoutLabel.setTag(i);
            // 默认选中第一列
            selectedLabelIndex = 0;
            TextView mTvLabel = (TextView) columnLayout.findViewById(R.id.item_report_hz_vt_scroll_label_txt);
            mTvLabel.setText(labelNames.get(i));
            mTvLabel.setTextColor(labelTextColor);
            columnLayout.findViewById(R.id.item_report_hz_vt_scroll_icon_layout).setVisibility(View.VISIBLE);
            // 当前选中列
            if (i == selectedLabelIndex) {
                // 降序
                ((IconTextView) columnLayout.findViewById(R.id.item_report_hz_vt_scroll_icon_down)).setTextColor(selectedColor);
            }
            // Measuring with unspecified specs gives the label's natural width. Example: if the
            // layout measures 80 px and 30 dp is 60 px on the device, the column is 140 px wide
            // and 50 dp tall.
            mTvLabel.measure(widthMeasureSpec, heightMeasureSpec);
            mLayoutLabel.measure(widthMeasureSpec, heightMeasureSpec);
            int w = mLayoutLabel.getMeasuredWidth() + (int) DisplayUtils.dp2Px(getActivity(), 30);
            mLayoutLabel.setLayoutParams(new RelativeLayout.LayoutParams(w, (int) DisplayUtils.dp2Px(getActivity(), 50)));
            // The same size is recorded for the adapter, so data cells in column i get the width
            // of header i.
            labelSizes.add(new HzVSLabelWH(w, (int) DisplayUtils.dp2Px(getActivity(), 50)));
            otherColumnLayout.addView(columnLayout);
        }
        adapter.setLabelWH(labelSizes);
        // A fresh array sized to the current columns, so header indexes from the tags always fall
        // within it.
        sortAscendingFlags = new boolean[labelNames.size()];
        resetSortState();
    }

    /**
     * Marks every column as true, which the click listener maps to "desc", so a column that has
     * not been toggled starts descending.
     */
    private void resetSortState() {
        for (int i = 0; i < sortAscendingFlags.length; i++) {
            sortAscendingFlags[i] = true;
        }
    }

    /**
     * 标签点击监听
     */
    private final View.OnClickListener labelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (v.getId() == R.id.item_report_hz_vt_scroll_label_layout) {
                // Index comes from the tag set in buildLabelColumns and matches positions in
                // filedCodes and sortAscendingFlags.
                final int index = (Integer) v.getTag();
                // Only a second tap on the already selected column flips its direction; tapping
                // another column keeps that column's stored flag. Example: column 2 selected and
                // true, tap it again gives false and "asc"; then tap column 0, still true, gives
                // "desc".
                if (selectedLabelIndex == index) {
                    // 升序、降序切换
                    sortAscendingFlags[index] = !sortAscendingFlags[index];
                }
                selectedLabelIndex = index;
                if (sortAscendingFlags[index]) {
                    sortOrder = "desc";
                } else {
                    sortOrder = "asc";
                }
                selectedField = filedCodes.get(index);

                adapter.clearAllListener();
                // The request is started before the arrows are recoloured; the header update does
                // not wait for the response.
                loadData();
                for (int i = 0; i < labelNames.size(); i++) {
                    if (i != index) {
                        // Header views were added to otherColumnLayout in label order, so child i
                        // is the header for column i.
                        View itemView = otherColumnLayout.getChildAt(i);
                        ((IconTextView) itemView.findViewById(R.id.item_report_hz_vt_scroll_icon_up)).setTextColor(arrowColor);
                        ((IconTextView) itemView.findViewById(R.id.item_report_hz_vt_scroll_icon_down)).setTextColor(arrowColor);
                    } else {
                        View itemView = otherColumnLayout.getChildAt(i);
                        IconTextView upArrow = ((IconTextView) itemView.findViewById(R.id.item_report_hz_vt_scroll_icon_up));
                        IconTextView downArrow = ((IconTextView) itemView.findViewById(R.id.item_report_hz_vt_scroll_icon_down));
                        // A true flag highlights the down arrow and a false flag the up arrow, the
                        // same mapping used for sortOrder above.
                        if (sortAscendingFlags[index]) {
                            upArrow.setTextColor(arrowColor);
                            downArrow.setTextColor(selectedColor);
                        } else {
                            downArrow.setTextColor(arrowColor);
                            upArrow.setTextColor(selectedColor);
                        }
                    }
                }
            }
        }
    };

    private void requestShopList() {
        // Sends the full filter state; whichever control changed last has already written its
        // field before loadData runs.
        reportApi.shopListOverView(selectedShopCodes, store, startDate, endDate, selectedField, sortOrder).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                handleData((GroupData) data);
            }

            protected void handleData(GroupData data) {
                // Responses that arrive after the fragment is detached are ignored, so no view or
                // dialog of a removed fragment is touched.
                if (isAdded()) {
                    mLoadingDialog.dismiss();
                    if (data == null) {
                        // A null payload shows the empty state and leaves the previous rows in
                        // items as they were.
                        emptyLayout.showEmpty();
                    } else {
                        if (emptyLayout != null) {
                            emptyLayout.hide();
                        }
                        // Rows are cleared before fillData, so each response replaces the table
                        // instead of appending to it.
                        items.clear();
                        if (labelsNeedRebuild) {
                            // Headers must be rebuilt before fillData so labelSizes and the
                            // adapter match the current columns.
                            buildLabelColumns();
                        }
                        shopCodes.clear();
                        fillData(data);
                    }
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (isAdded()) {
                    // Failure only dismisses the loading dialog; the table and empty view are left
                    // as they were.
                    onNetError();
                }
            }
        });
    }

    private void fillData(final GroupData data) {

        // The typed response is serialised and parsed back into a map so each value can be looked
        // up by the field code strings chosen by the user.
        Gson gson = SingleInstanceUtils.getGsonInstance();
        String dataJsonStr = gson.toJson(data);
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();

        Map<String, Object> map = gson.fromJson(dataJsonStr, type);
        List<String> topItem = new ArrayList<>();
        // The totals row is taken from the top-level fields of the response, with "合计" in the
        // shop-name column.
        topItem.add("合计");
        // An empty code keeps shopCodes aligned with items, since the totals row has no shop.
        shopCodes.add("");
        for (String key : filedCodes) {
            // These four fields are shown with a percent suffix; an empty or missing value becomes
            // "-". Example: "12.5" for totalProfitRate shows "12.5%", while an empty sales value
            // shows "-".
            if (TextUtils.equals(key, "totalProfitRate") || TextUtils.equals(key, "arrivedAndDealedRate") || TextUtils.equals(key, "buyOfAssess") || TextUtils.equals(key, "inventoryCarryRate")) {
                topItem.add(TextUtils.isEmpty((String) map.get(key)) ? "-" : map.get(key) + "%");
            } else {
                topItem.add(TextUtils.isEmpty((String) map.get(key)) ? "-" : map.get(key) + "");
            }
        }

        items.add(new ReportFinallyItem(topItem));


        // Each entry of datas becomes one shop row: shop name first, then one cell per field code
        // in column order.
        List<GroupDataDto> groupDatas = data.datas;
        if (groupDatas != null) {
            if (groupDatas.size() > 0) {
                for (GroupDataDto group : groupDatas) {
                    String dataJson = gson.toJson(group);
                    List list = new ArrayList<>();
                    map = gson.fromJson(dataJson, type);
                    // The shop name is the first cell, lining up with the "门店" header column.
                    list.add(map.get("shopName"));
                    ((List) shopCodes).add(map.get("shopCode"));
                    for (String key : filedCodes) {
                        if (TextUtils.equals(key, "totalProfitRate") || TextUtils.equals(key, "arrivedAndDealedRate") || TextUtils.equals(key, "buyOfAssess") || TextUtils.equals(key, "inventoryCarryRate")) {
                            list.add(TextUtils.isEmpty((String) map.get(key)) ? "-" : map.get(key) + "%");
                        } else {
                            list.add(TextUtils.isEmpty((String) map.get(key)) ? "-" : map.get(key) + "");
                        }

                    }
                    items.add(new ReportFinallyItem(list));

                }
            }


        }

        // All rows, totals first, are handed to the adapter in one call after they are built.
        adapter.addAllItems(items);
        // The adapter's goBackCarAttenptionBinder runs again 200 ms after the rows are handed
        // over.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.goBackCarAttenptionBinder();
            }
        }, 200);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R2.id.btn_toSelect)
    void toSelectShops() {
        Intent intent = new Intent(getActivity(), SelectShopsActivity.class);
        // Started through the host activity, so the result with request code 1 is delivered to the
        // activity's onActivityResult rather than to this fragment.
        activity.startActivityForResult(intent, 1);
    }

    @OnClick(R2.id.tv_toselect)
    void toselectDataItems() {
        Intent intent = new Intent(getActivity(), GroupDataSelectActivity.class);
        // Also started through the host activity, with request code 2.
        activity.startActivityForResult(intent, 2);
    }

    private void showDatePicker(String startDate, String endDate) {
        // The current range is passed in; the chosen range comes back through onSelectCompleted.
        datePickerUtils.showReportDatePicker(startDate, endDate);
    }

    @Override
    public void onSelectCompleted(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // The picker's values are used unchanged; only zero padding is applied below, so months
        // are not shifted the way the Calendar months are elsewhere.
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;

        // Example: 5 for the month and 9 for the day give "05" and "09"; values of 10 or more are
        // used as they are.
        this.startDate = this.startYear + "-" + (startMonth < 10 ? "0" + this.startMonth : this.startMonth) + "-" + (startDay < 10 ? "0" + this.startDay : startDay);
        this.endDate = this.endYear + "-" + (endMonth < 10 ? "0" + this.endMonth : this.endMonth) + "-" + (endDay < 10 ? "0" + this.endDay : endDay);

        todayTxt.setTextColor(unselectedTabColor);
        weekTxt.setTextColor(unselectedTabColor);
        monthTxt.setTextColor(unselectedTabColor);
        yearTxt.setTextColor(unselectedTabColor);
        // A picked range highlights the custom tab and clears the highlight from the four preset
        // tabs.
        customTxt.setTextColor(selectedColor);

        timeTxt.setText(String.format("%s  至  %s", this.startDate, this.endDate));

        adapter.clearAllListener();
        loadData();
    }

    @Override
    public void onCancel() {

    }

    //今天
    @OnClick(R2.id.todayTxt)
    void today() {
        int month = calendar.get(Calendar.MONTH) + 1;
        // The today range starts and ends on the date held by calendar.
        endDate = calendar.get(Calendar.YEAR) + "-" + (month >= 10 ? month : "0" + month) + "-" + (calendar.get(Calendar.DAY_OF_MONTH) >= 10 ? calendar.get(Calendar.DAY_OF_MONTH) : "0" + calendar.get(Calendar.DAY_OF_MONTH));
        startDate = calendar.get(Calendar.YEAR) + "-" + (month >= 10 ? month : "0" + month) + "-" + (calendar.get(Calendar.DAY_OF_MONTH) >= 10 ? calendar.get(Calendar.DAY_OF_MONTH) : "0" + calendar.get(Calendar.DAY_OF_MONTH));

        todayTxt.setTextColor(selectedColor);
        weekTxt.setTextColor(unselectedTabColor);
        monthTxt.setTextColor(unselectedTabColor);
        yearTxt.setTextColor(unselectedTabColor);
        customTxt.setTextColor(unselectedTabColor);

        timeTxt.setText(String.format("%s  至  %s", startDate, endDate));

        adapter.clearAllListener();
        loadData();

    }

    //本周
    @OnClick(R2.id.weekTxt)
    void week() {

        // Works on a clone so the shared calendar still holds today for the end date.
        Calendar cal = (Calendar) calendar.clone();
        // Stepping back from Sunday keeps it in the Monday-based week it ends. Without it, Sunday
        // (1) would give 2 - 1 = +1 and land on the next Monday; from Saturday (7) it gives 2 - 7
        // = -5, the Monday of the same week.
        if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK)) {
            cal.add(Calendar.DATE, -1);
        }
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        int day = cal.get(Calendar.DAY_OF_WEEK);
        // Moves the clone back to Monday; on a Monday the offset is 0 and the range is a single
        // day.
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - day);

        int month = cal.get(Calendar.MONTH) + 1;
        // The end month is taken from the unchanged calendar, since the start may fall in the
        // previous month or year.
        int monthToday = calendar.get(Calendar.MONTH) + 1;

        endDate = calendar.get(Calendar.YEAR) + "-" + (monthToday >= 10 ? monthToday : "0" + monthToday) + "-" + (calendar.get(Calendar.DAY_OF_MONTH) >= 10 ? calendar.get(Calendar.DAY_OF_MONTH) : "0" + calendar.get(Calendar.DAY_OF_MONTH));
        startDate = cal.get(Calendar.YEAR) + "-" + (month >= 10 ? month : "0" + month) + "-" + (cal.get(Calendar.DAY_OF_MONTH) >= 10 ? cal.get(Calendar.DAY_OF_MONTH) : "0" + cal.get(Calendar.DAY_OF_MONTH));

        todayTxt.setTextColor(unselectedTabColor);
        weekTxt.setTextColor(selectedColor);
        monthTxt.setTextColor(unselectedTabColor);
        yearTxt.setTextColor(unselectedTabColor);
        customTxt.setTextColor(unselectedTabColor);

        timeTxt.setText(String.format("%s  至  %s", startDate, endDate));

        adapter.clearAllListener();
        loadData();

    }

    //本月
    @OnClick(R2.id.monthTxt)
    void curMonth() {

        int month = calendar.get(Calendar.MONTH) + 1;
        endDate = calendar.get(Calendar.YEAR) + "-" + (month >= 10 ? month : "0" + month) + "-" + (calendar.get(Calendar.DAY_OF_MONTH) >= 10 ? calendar.get(Calendar.DAY_OF_MONTH) : "0" + calendar.get(Calendar.DAY_OF_MONTH));
        // The month range starts on day 01 of the current month and ends today.
        startDate = calendar.get(Calendar.YEAR) + "-" + (month >= 10 ? month : "0" + month) + "-" + "01";

        todayTxt.setTextColor(unselectedTabColor);
        weekTxt.setTextColor(unselectedTabColor);
        monthTxt.setTextColor(selectedColor);
        yearTxt.setTextColor(unselectedTabColor);
        customTxt.setTextColor(unselectedTabColor);

        timeTxt.setText(String.format("%s  至  %s", startDate, endDate));

        adapter.clearAllListener();
        loadData();
    }

    //本年
    @OnClick(R2.id.yearTxt)
    void year() {

        int month = calendar.get(Calendar.MONTH) + 1;
        endDate = calendar.get(Calendar.YEAR) + "-" + (month >= 10 ? month : "0" + month) + "-" + (calendar.get(Calendar.DAY_OF_MONTH) >= 10 ? calendar.get(Calendar.DAY_OF_MONTH) : "0" + calendar.get(Calendar.DAY_OF_MONTH));
        // The year range starts on 01-01 of the current year and ends today.
        startDate = calendar.get(Calendar.YEAR) + "-" + "01" + "-" + "01";

        todayTxt.setTextColor(unselectedTabColor);
        weekTxt.setTextColor(unselectedTabColor);
        monthTxt.setTextColor(unselectedTabColor);
        yearTxt.setTextColor(selectedColor);
        customTxt.setTextColor(unselectedTabColor);

        timeTxt.setText(String.format("%s  至  %s", startDate, endDate));

        adapter.clearAllListener();
        loadData();

    }

    //自定义
    @OnClick(R2.id.customTxt)
    void showPop() {
        // Opens the picker prefilled with the range currently in use, whichever tab set it.
        showDatePicker(startDate, endDate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the network callbacks check isAdded before touching
        // views.
        unbinder.unbind();
    }

    /**
     * Public so other callers can also end the loading state after a failed request.
     */
    public void onNetError() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Every touch on the list is also fed to the activity's horizontalScrollView1, so a sideways
     * drag moves the header row too. Returning false lets the RecyclerView still handle the same
     * event for vertical scrolling.
     */
    class HorizontalScrollTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            HorizontalScrollView scrollView = (HorizontalScrollView) activity.findViewById(R.id.horizontalScrollView1);
            scrollView.onTouchEvent(event);
            return false;
        }
    }
}
