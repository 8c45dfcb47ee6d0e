/*
 * Shows a per-shop report table for a date range: a fixed shop-name column, one sortable header
 * per data item chosen in saved preferences, and one row per shop under a leading totals row. Each
 * refresh reads the shared fields shopsCodes, storeCode, startDate, endDate, sortFieldCode and
 * sortOrder, shows the host's loading dialog, and requests the overview. On success the response
 * is flattened into string rows for ReportDetailDataAdapter. The header row is rebuilt only after
 * resetSelectdLabel has set needRebuildLabels. Date changes come from shortcut buttons, or from a
 * popup whose calendar dialogs report back through EventBus events.
 */
package com.lanvitor.fengche.ui.fragment.report;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.report.ReportDetailDataAdapter;
import com.lanvitor.fengche.api.report.ReportApi;
import com.lanvitor.fengche.event.findcar.TimeRefreshEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.report.GroupData;
import com.lanvitor.fengche.model.report.GroupDataDto;
import com.lanvitor.fengche.model.report.HzVSLabelWH;
import com.lanvitor.fengche.model.report.ReportFinallyItem;
import com.lanvitor.fengche.model.report.ReportGroupDataItem;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.activity.report.GroupDataSelectActivity;
import com.lanvitor.fengche.ui.activity.report.ReportActivity;
import com.lanvitor.fengche.ui.activity.report.ReportGroupActivity;
import com.lanvitor.fengche.ui.activity.report.SelectShopsActivity;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.fengche.util.ReportPreferenceUtils;
import com.lanvitor.fengche.widget.CalendarDialog;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.fengche.widget.report.HScrollView;
import com.lanvitor.fengche.widget.report.ReportRecyclerView;
import com.lanvitor.fengche.widget.report.TouchScrollContainer;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class GroupFragment extends BaseFragment {

    @BindView(R.id.scollContainer)
    TouchScrollContainer scollContainer;
    //开始时间选择框
    private CalendarDialog startCalendarDialog;
    @BindView(R.id.first_column_layout)
    LinearLayout firstColumnLayout;
    @BindView(R.id.other_column_layout)
    LinearLayout otherColumnLayout;
    @BindView(R.id.view_report_group_data_recycler_view)
    ReportRecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.horizontalScrollView1)
    HScrollView horizontalScrollView1;
    //标签文字颜色
    private int labelTextColor;
    // 标签文字 次显示色
    private int secondaryTextColor;
    /**
     * Highlight color for the active sort arrow, and also for the date text or shortcut button
     * that produced the current range.
     */
    private int activeIconColor;
    private int inactiveIconColor;
    //当前 选择 的排序 标签
    private int selectedLabelIndex;
    //标签列表
    private List<String> labelNames = new ArrayList<>();
    //标签列表
    private List<String> labelCodes = new ArrayList<>();

    /**
     * Rows handed to the adapter: index 0 is the totals row, and each following entry is one shop
     * in response order.
     */
    private List<ReportFinallyItem> finallyItems = new ArrayList<>();
    //标签 高度 宽度
    private List<HzVSLabelWH> labelSizes = new ArrayList<>();
    //各自对应的 shopcode
    private List<String> shopCodes = new ArrayList<>();
    //保存字段
    private ReportPreferenceUtils preferenceUtils;
    //当前 排序 字段
    private String sortFieldCode = "";
    /**
     * One sort direction per header, where true means descending. It is allocated in
     * buildLabelColumns, so it stays null until the first successful response has built the
     * headers.
     */
    private boolean sortDescending[];
    /**
     * Sent to the server as-is, either "desc" or "asc"; it is derived from sortDescending on each
     * header click.
     */
    private String sortOrder = "desc";
    /**
     * Both specs are UNSPECIFIED with size 0, so measure() reports each header's natural size
     * without any parent constraint.
     */
    private int widthMeasureSpec, heightMeasureSpec;
    private ReportApi reportApi;
    private Calendar calendar;
    /**
     * Serialized list of selected shop codes, starting as an empty JSON array and replaced from
     * preferences in onActivityCreated before the first request is made.
     */
    private String shopsCodes = "[]";
    private String storeCode = "";
    /**
     * When true, the next successful response rebuilds the header row and resets all sort
     * directions. Refreshes caused by sorting, shop or date changes leave the headers in place.
     */
    private boolean needRebuildLabels = true;
    private BaseActivity baseActivity;
    //起始时间， 结束时间
    private String startDate = "";
    private String endDate = "";
    //时间弹层选择
    private PopupWindow timeSelectPopup;
    private final Drawable popupBackground = new ColorDrawable(0xfff5f5f5);
    private TextView popupStartTimeTxt;
    private TextView popupEndTimeTxt;
    private CalendarDialog endCalendarDialog;
    //lable 获取数据集合的 数据 集合
    private ReportDetailDataAdapter detailAdapter;
    @BindView(R.id.start_select_time)
    TextView startSelectTime;
    @BindView(R.id.end_select_time)
    TextView endSelectTime;
    private Unbinder unbinder;
    @BindView(R.id.time_cur_month_txt)
    TextView monthTxt;
    @BindView(R.id.time_today_txt)
    TextView todayTxt;
    @BindView(R.id.layout)
    LinearLayout layout;

    /**
     * Forwards every touch on the list to the horizontal scroll view, so a horizontal drag over
     * the rows also scrolls the columns sideways.
     */
    class HScrollTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            ((HorizontalScrollView) baseActivity.findViewById(R.id.horizontalScrollView1)).onTouchEvent(event);
            // Returning false leaves the event unconsumed, so the RecyclerView still handles it
            // for vertical scrolling.
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is used both as a BaseActivity here and, in refreshData and handleData, as
        // either ReportActivity or ReportGroupActivity for its loading dialog.
        baseActivity = (BaseActivity) getActivity();
        reportApi = RetrofitFactory.getReportInstance().create(ReportApi.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_report_group, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        preferenceUtils = new ReportPreferenceUtils();
        // Restores the shop selection saved by setSelectShops, so the first request already uses
        // the user's last choice.
        shopsCodes = preferenceUtils.getReportGroupShopsCodes();

        labelTextColor = ContextCompat.getColor(getActivity(), R.color.base_fc_c3);
        secondaryTextColor = ContextCompat.getColor(getActivity(), R.color.base_fc_c4);
        inactiveIconColor = ContextCompat.getColor(getActivity(), R.color.base_fc_c6);
        activeIconColor = ContextCompat.getColor(getActivity(), R.color.base_fc_c1);
        storeCode = FengCheAppLike.getLoginInfo().getStore();
        // A MeasureSpec built with size 0 and mode UNSPECIFIED lets the header views report their
        // full text width in buildLabelColumns.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Taken once, so the "today" and "this month" shortcuts keep using the moment this ran
        // until the fragment is recreated.
        calendar = Calendar.getInstance();
        // This must come after the preferences, colors and storeCode are set, because setupViews
        // calls resetSelectdLabel, which reads preferences and starts the first request.
        setupViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so calendar results are delivered to
        // onEventMainThread only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * 各个view 重置，数据重置
     */


    private void setupViews() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        detailAdapter = new ReportDetailDataAdapter(getActivity());
        detailAdapter.setType(ReportDetailDataAdapter.Type.CAR_ATTENPTION, horizontalScrollView1);
        detailAdapter.isGroup(true);
        recyclerView.setAdapter(detailAdapter);
        // The adapter is created before the date and label setup below, because resetSelectdLabel
        // calls clearAllListener on it.
        recyclerView.setOnTouchListener(new HScrollTouchListener());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // goBackCarAttenptionBinder runs on every scroll step. bindData also calls it once
                // after new rows are added.
                detailAdapter.goBackCarAttenptionBinder();
            }
        });
        // Calendar.MONTH is zero-based, so 1 is added. Values below 10 get a leading zero, so
        // month index 2 becomes "03" and day 7 becomes "07". The default range runs from the first
        // of the current month to today.
        int month = calendar.get(Calendar.MONTH) + 1;
        startDate = calendar.get(Calendar.YEAR) + "-"
                + (month >= 10 ? month : "0" + month) + "-" + "01";
        endDate = calendar.get(Calendar.YEAR) + "-"
                + (month >= 10 ? month : "0" + month) + "-"
                + (calendar.get(Calendar.DAY_OF_MONTH) >= 10 ? calendar.get(Calendar.DAY_OF_MONTH) : "0" + calendar.get(Calendar.DAY_OF_MONTH));

        startSelectTime.setText(startDate);
        endSelectTime.setText(endDate);
        resetSelectdLabel();
        initTimePopup();
        // Tapping the empty view retries the same request with the current parameters.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
    }

    /**
     * 重新读取已选的数据项并刷新
     */
    public void resetSelectdLabel() {
        // Forces the headers to be rebuilt once the response arrives. Resetting sortOrder to
        // "desc" matches resetSortStates, which sets every direction back to descending.
        needRebuildLabels = true;
        sortOrder = "desc";
        labelNames.clear();
        labelCodes.clear();
        List<ReportGroupDataItem> groupDataItems = preferenceUtils.getGroupDataItems();
        if (groupDataItems != null) {
            for (ReportGroupDataItem groupDataItem : groupDataItems) {
                // Only items that are marked selected and have a non-empty field code become
                // columns. labelNames and labelCodes stay index-aligned.
                if (!TextUtils.isEmpty(groupDataItem.mFiledCode) && groupDataItem.mIsSelected) {
                    labelNames.add(groupDataItem.mLabel);
                    labelCodes.add(groupDataItem.mFiledCode);
                }
            }
        }
        // The first column becomes the sort field. If nothing is selected, sortFieldCode keeps its
        // previous value.
        if (labelCodes.size() > 0) {
            sortFieldCode = labelCodes.get(0);
        }
        // Every path that triggers refreshData first calls clearAllListener on the adapter.
        detailAdapter.clearAllListener();
        refreshData();
    }

    private void refreshData() {
        // The host must be one of the two report activities. The dialog shown here is dismissed in
        // handleData once a response arrives.
        if (baseActivity instanceof ReportActivity) {
            ((ReportActivity) getActivity()).mLoadingDialog.show();
        } else {
            ((ReportGroupActivity) getActivity()).mLoadingDialog.show();
        }
        fetchGroupData();
    }

    /**
     * 用户选择 的门店数据发生变化
     *
     * @param shopsCodes
     */
    public void setSelectShops(String shopsCodes) {
        this.shopsCodes = shopsCodes;
        // The choice is persisted so that onActivityCreated can restore it next time. The headers
        // are not rebuilt, so the current sort is kept.
        preferenceUtils.saveReportGroupShopsCodes(shopsCodes);
        detailAdapter.clearAllListener();
        refreshData();
    }


    /**
     * 构建表格 label 列
     */
    private void buildLabelColumns() {
        // Cleared first, so only a later resetSelectdLabel triggers another rebuild.
        needRebuildLabels = false;
        labelSizes.clear();
        firstColumnLayout.removeAllViews();
        otherColumnLayout.removeAllViews();
        View labelFirst = LayoutInflater.from(getActivity()).inflate(R.layout.item_report_hz_vt_scroll_label_first, null);


        TextView firstTextView = (TextView) labelFirst.findViewById(R.id.item_report_hz_vt_scroll_label_first_txt);
        // The fixed first header sits above the shop-name column and is not sortable.
        firstTextView.setText("门店");
        firstTextView.setTextColor(labelTextColor);
        scollContainer.setBackgroundColor((ContextCompat.getColor(getActivity(),R.color.report_hz_vt_label_grey)));
        firstColumnLayout.addView(labelFirst);


        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams((int) DisplayUtils.dp2Px(getActivity(), 120), ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.gravity = Gravity.CENTER;
        for (int i = 0; i < labelNames.size(); i++) {
            LinearLayout sortLayout;
            View labelView = LayoutInflater.from(getActivity()).inflate(R.layout.item_report_hz_vt_scroll_label, null);
            sortLayout = (LinearLayout) labelView.findViewById(R.id.item_report_hz_vt_scroll_label_layout);
            sortLayout.setOnClickListener(labelClickListener);
            // The tag holds the header's position, which labelClickListener uses to index
            // sortDescending, labelCodes and otherColumnLayout children.
            sortLayout.setTag(i);
            // Each rebuild makes the first header the selected one, matching sortFieldCode as set
            // in resetSelectdLabel.
            selectedLabelIndex = 0;
            TextView textView = (TextView) labelView.findViewById(R.id.item_report_hz_vt_scroll_label_txt);
            textView.setText(labelNames.get(i));
            textView.setTextColor(labelTextColor);
            labelView.findViewById(R.id.item_report_hz_vt_scroll_icon_layout).setVisibility(View.VISIBLE);
            // Only the first header starts with its down arrow highlighted, showing the initial
            // descending sort.
            if (i == selectedLabelIndex) {
                IconTextView iconTextView = (IconTextView) labelView.findViewById(R.id.item_report_hz_vt_scroll_icon_down);
                iconTextView.setTextColor(activeIconColor);
            }


            textView.measure(widthMeasureSpec, heightMeasureSpec);
            sortLayout.measure(widthMeasureSpec, heightMeasureSpec);

            // Width is the header's natural measured width plus 30dp, and height is a fixed 50dp.
            // For example, a 60px label on a 2x-density screen gets 60 + 60 = 120px.
            int width = sortLayout.getMeasuredWidth() + (int) DisplayUtils.dp2Px(getActivity(), 30);
            RelativeLayout.LayoutParams sortLayoutParams = new RelativeLayout.LayoutParams(width, (int) DisplayUtils.dp2Px(getActivity(), 50));
            sortLayout.setLayoutParams(sortLayoutParams);
            // labelSizes keeps each header's size in column order and is passed to the adapter, so
            // data cells can match the header widths.
            labelSizes.add(new HzVSLabelWH(width, (int) DisplayUtils.dp2Px(getActivity(), 50)));
            otherColumnLayout.addView(labelView);
        }
        detailAdapter.setLabelWH(labelSizes);

        // Sized to the column count, so after a rebuild with a different selection the old
        // directions are discarded.
        sortDescending = new boolean[labelNames.size()];

        resetSortStates();
    }

    /**
     * 顶部列表 头部 点击选项
     */
    private final View.OnClickListener labelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.item_report_hz_vt_scroll_label_layout:
                    // The index comes from the tag set in buildLabelColumns.
                    int index = (int) v.getTag();
                    // A second click on the header that is already selected flips its direction.
                    // Clicking a different header reuses that header's last direction, which
                    // starts out descending.
                    if (selectedLabelIndex == index) {
                        sortDescending[index] = !sortDescending[index];
                    }
                    selectedLabelIndex = index;
                    // Example: the first click on header 2 gives desc; a second click on it gives
                    // asc; a third gives desc again.
                    if (sortDescending[index]){
                        sortOrder = "desc";
                    } else {
                        sortOrder = "asc";
                    }
                    // The request starts before the icons are recolored. Its parameters are
                    // already final at this point.
                    sortFieldCode = labelCodes.get(index);
                    detailAdapter.clearAllListener();
                    refreshData();
                    //change sort icon
                    for (int i = 0; i < labelNames.size(); i++) {
                        // Every other header has both arrows dimmed. Only the clicked header shows
                        // the arrow for its current direction.
                        if (i != index) {
                            View view = otherColumnLayout.getChildAt(i);
                            IconTextView up = (IconTextView) view.findViewById(R.id.item_report_hz_vt_scroll_icon_up);
                            up.setTextColor(inactiveIconColor);
                            IconTextView down = (IconTextView) view.findViewById(R.id.item_report_hz_vt_scroll_icon_down);
                            down.setTextColor(inactiveIconColor);
                        } else {
                            View view = otherColumnLayout.getChildAt(i);
                            IconTextView up = (IconTextView) view.findViewById(R.id.item_report_hz_vt_scroll_icon_up);
                            IconTextView down = (IconTextView) view.findViewById(R.id.item_report_hz_vt_scroll_icon_down);
                            if (sortDescending[index]) {
                                up.setTextColor(inactiveIconColor);
                                down.setTextColor(activeIconColor);
                            } else {
                                down.setTextColor(inactiveIconColor);
                                up.setTextColor(activeIconColor);
                            }
                        }
                    }
                    break;
            }
        }
    };

    private void resetSortStates() {
        // Called only right after sortDescending is reallocated, so every column begins
        // descending.
        for (int i = 0; i < sortDescending.length; i++) {
            sortDescending[i] = true;
        }
    }

    /**
     * 请求服务器得到集团数据
     */
    private void fetchGroupData() {
        // Shop selection, store, date range and sort are all read from fields at call time, so
        // each change must update those fields before calling refreshData.
        reportApi.shopListOverView(shopsCodes, storeCode, startDate, endDate, sortFieldCode, sortOrder).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                GroupData groupData = (GroupData) data;

                handleData(groupData);
            }

            protected void handleData(GroupData groupData) {
                // The response can arrive after the fragment has been detached. In that case
                // nothing is touched.
                if (!isAdded()) {
                    return;
                }
                if (baseActivity instanceof ReportActivity) {
                    ((ReportActivity) getActivity()).mLoadingDialog.dismiss();
                } else {
                    ((ReportGroupActivity) getActivity()).mLoadingDialog.dismiss();
                }
                // A null body shows the empty layout and leaves the existing rows unchanged.
                if (groupData == null) {
                    emptyLayout.showEmpty();
                    return;
                }
                if (emptyLayout != null) {
                    emptyLayout.hide();
                }
                finallyItems.clear();
                // Headers are rebuilt before the rows are bound, so the adapter receives
                // labelSizes before it gets new items.
                if (needRebuildLabels) {
                    buildLabelColumns();
                }
                // Cleared here and refilled by bindData in the same order as finallyItems.
                shopCodes.clear();
                bindData(groupData);
            }

            @Override
            protected void onFailed(ResponseError e) {
                if (isAdded()) {
                    baseActivity.onNetError();
                }
            }
        });
    }

    /**
     * 将数据转换成 story的key， value 结构 存到列表中
     *
     * @param groupData
     */
    private void bindData(GroupData groupData) {
        Gson gson = SingleInstanceUtils.getGsonInstance();
        // Serializing to JSON and reading it back as a map lets each column be looked up by its
        // field code string instead of through a typed getter.
        String oneDataStr = gson.toJson(groupData);
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        Map<String, Object> oneMap = gson.fromJson(oneDataStr, type);

        List<String> data;
        data = new ArrayList<>();
        // The totals row gets the fixed label "合计" and an empty shop code, which keeps shopCodes
        // aligned with the rows.
        data.add("合计");
        shopCodes.add("");

        for (String labelCode :
                labelCodes) {
            // These four codes are shown as percentages. An empty or missing value becomes "-",
            // and any other value gets "%" appended, so "12.5" is shown as "12.5%".
            if (TextUtils.equals(labelCode, "totalProfitRate") || TextUtils.equals(labelCode, "arrivedAndDealedRate")
                    || TextUtils.equals(labelCode, "buyOfAssess") || TextUtils.equals(labelCode, "inventoryCarryRate")) {
                data.add(TextUtils.isEmpty((String) oneMap.get(labelCode)) ? "-" : oneMap.get(labelCode) + "%");
            } else {
                data.add(TextUtils.isEmpty((String) oneMap.get(labelCode)) ? "-" : (String) oneMap.get(labelCode) + "");
            }
        }
        finallyItems.add(new ReportFinallyItem(data));
        // With no shops in the response, only the totals row is shown.
        List<GroupDataDto> datas = groupData.datas;
        if (datas != null && datas.size() > 0) {
            for (GroupDataDto d : datas) {
                String dataStr = gson.toJson(d);
                data = new ArrayList<>();
                Map<String, String> map = gson.fromJson(dataStr, type);
                // The first cell is the shop name. The shop code is kept in the parallel shopCodes
                // list, not in the row itself.
                data.add(map.get("shopName"));
                shopCodes.add(map.get("shopCode"));
                for (String labelCode :
                        labelCodes) {
                    if (TextUtils.equals(labelCode, "totalProfitRate") || TextUtils.equals(labelCode, "arrivedAndDealedRate")
                            || TextUtils.equals(labelCode, "buyOfAssess") || TextUtils.equals(labelCode, "inventoryCarryRate")) {
                        //百分比 的外层 特殊处理一下
                        data.add(TextUtils.isEmpty(map.get(labelCode)) ? "-" : map.get(labelCode) + "%");
                    } else {
                        data.add(TextUtils.isEmpty(map.get(labelCode)) ? "-" : map.get(labelCode) + "");
                    }
                }
                finallyItems.add(new ReportFinallyItem(data));
            }
        }
        detailAdapter.addAllItems(finallyItems);
        // goBackCarAttenptionBinder is called again 200 ms after the items are added, on the main
        // thread where the Handler is created.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                detailAdapter.goBackCarAttenptionBinder();

            }
        }, 200);
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * top工具栏点击事件
     */
    @OnClick(R.id.select_shops)
    void toSelectShops() {
        Intent intent = new Intent(getActivity(), SelectShopsActivity.class);
        // Started through the host activity, so the result is delivered to the activity's
        // onActivityResult with request code 1 here and 2 for data items below.
        baseActivity.startActivityForResult(intent, 1);
    }

    @OnClick(R.id.group_change)
    void toselectDataItems() {
        Intent intent = new Intent(getActivity(), GroupDataSelectActivity.class);
        baseActivity.startActivityForResult(intent, 2);
    }

    /**
     * 初始化 弹出时间选择框
     */
    private void initTimePopup() {
        // The popup is focusable and outside-touchable with a background drawable set, so a tap
        // outside it closes it.
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popview_report_time_select, null);
        timeSelectPopup = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        timeSelectPopup.setBackgroundDrawable(popupBackground);
        timeSelectPopup.setOutsideTouchable(true);
        timeSelectPopup.setAnimationStyle(R.style.PopupAnimation);

        popupStartTimeTxt = ButterKnife.findById(popupView, R.id.report_start_time);
        popupEndTimeTxt = ButterKnife.findById(popupView, R.id.report_end_time);
        popupStartTimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartCalendar();
            }
        });
        popupEndTimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndCalendar();
            }
        });
        ButterKnife.findById(popupView, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calendar results write startDate and endDate directly, so cancel restores
                // them from the dates shown in the bar.
                startDate = startSelectTime.getText().toString();
                endDate = endSelectTime.getText().toString();
                timeSelectPopup.dismiss();
            }
        });
        ButterKnife.findById(popupView, R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming copies the picked range to the bar and highlights it. Both shortcut
                // buttons are dimmed because the range is now custom.
                startSelectTime.setText(startDate);
                endSelectTime.setText(endDate);
                startSelectTime.setTextColor(activeIconColor);
                endSelectTime.setTextColor(activeIconColor);
                todayTxt.setTextColor(secondaryTextColor);
                monthTxt.setTextColor(secondaryTextColor);
                detailAdapter.clearAllListener();
                refreshData();
                timeSelectPopup.dismiss();
            }
        });
    }

    /**
     * 开始日期选择器
     */
    private void showStartCalendar() {
        // The dialog is created on first use and reused afterwards.
        if (startCalendarDialog == null) {
            startCalendarDialog = new CalendarDialog(getActivity(), CalendarDialog.TimeType.report_start);
        }
        // The start picker receives the current end date with flag true. The end picker receives
        // the current start date with flag false.
        startCalendarDialog.setHadSelectedTime(endDate, true);
        startCalendarDialog.toShow();
        startCalendarDialog.setShowTime(startDate);
    }

    /**
     * 结束日期选择器
     */
    private void showEndCalendar() {
        if (endCalendarDialog == null) {
            endCalendarDialog = new CalendarDialog(getActivity(), CalendarDialog.TimeType.report_end);
        }
        endCalendarDialog.setHadSelectedTime(startDate, false);
        endCalendarDialog.toShow();
        endCalendarDialog.setShowTime(endDate);
    }


    /**
     * 显示时间选择 弹层
     */
    private void showTimePopup(String start, String end) {
        // The passed dates become the working values that the calendar events overwrite until the
        // user confirms or cancels.
        if (timeSelectPopup != null) {
            startDate = start;
            endDate = end;
            popupStartTimeTxt.setText(TextUtils.isEmpty(start) ? "请选择开始时间" : start);
            popupEndTimeTxt.setText(TextUtils.isEmpty(end) ? "请选择结束时间" : end);
            timeSelectPopup.showAtLocation(layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 选择日期返回
     *
     * @param event
     */
    public void onEventMainThread(TimeRefreshEvent event) {
        // Month is shifted from zero-based, and month and day are padded to two digits, so mMonth
        // 0 with mDay 9 gives "-01-09".
        String timeStr = "";
        int month = event.mMonth + 1;
        timeStr += event.mYear + "-" + (month < 10 ? "0" + month : month) + "-"
                + (event.mDay < 10 ? "0" + event.mDay : event.mDay);
        // The event type is compared by ordinal to decide which end of the range the picked day
        // updates.
        if (event.mType.ordinal() == CalendarDialog.TimeType.report_start.ordinal()) {
            popupStartTimeTxt.setText(timeStr);
            startDate = timeStr;
        } else if (event.mType.ordinal() == CalendarDialog.TimeType.report_end.ordinal()) {
            popupEndTimeTxt.setText(timeStr);
            endDate = timeStr;

        }
    }

    @OnClick(R.id.select_time)
    void showPop() {
        showTimePopup(startDate, endDate);
    }

    @OnClick(R.id.time_today_txt)
    void today() {
        // Start and end are both the day held in calendar, so the range covers a single day.
        int month = calendar.get(Calendar.MONTH) + 1;
        endDate = calendar.get(Calendar.YEAR) + "-"
                + (month >= 10 ? month : "0" + month) + "-"
                + (calendar.get(Calendar.DAY_OF_MONTH) >= 10 ? calendar.get(Calendar.DAY_OF_MONTH) : "0" + calendar.get(Calendar.DAY_OF_MONTH));
        startDate = calendar.get(Calendar.YEAR) + "-"
                + (month >= 10 ? month : "0" + month) + "-"
                + (calendar.get(Calendar.DAY_OF_MONTH) >= 10 ? calendar.get(Calendar.DAY_OF_MONTH) : "0" + calendar.get(Calendar.DAY_OF_MONTH));
        startSelectTime.setText(startDate);
        endSelectTime.setText(endDate);
        startSelectTime.setTextColor(secondaryTextColor);
        endSelectTime.setTextColor(secondaryTextColor);
        todayTxt.setTextColor(activeIconColor);
        monthTxt.setTextColor(secondaryTextColor);
        detailAdapter.clearAllListener();
        refreshData();
    }

    @OnClick(R.id.time_cur_month_txt)
    void curMonth() {
        int month = calendar.get(Calendar.MONTH) + 1;
        endDate = calendar.get(Calendar.YEAR) + "-"
                + (month >= 10 ? month : "0" + month) + "-"
                + (calendar.get(Calendar.DAY_OF_MONTH) >= 10 ? calendar.get(Calendar.DAY_OF_MONTH) : "0" + calendar.get(Calendar.DAY_OF_MONTH));
        // Start is the first of the calendar's month and end is its current day, the same range
        // that setupViews uses by default.
        startDate = calendar.get(Calendar.YEAR) + "-"
                + (month >= 10 ? month : "0" + month) + "-" + "01";
        startSelectTime.setText(startDate);
        endSelectTime.setText(endDate);
        startSelectTime.setTextColor(secondaryTextColor);
        endSelectTime.setTextColor(secondaryTextColor);
        todayTxt.setTextColor(secondaryTextColor);
        monthTxt.setTextColor(activeIconColor);
        detailAdapter.clearAllListener();
        refreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

}
