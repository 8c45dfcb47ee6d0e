/*
 * Screen for building a customer list filter: it edits a CustomerListFilterData and shows a live
 * match count on the confirm button. The config read from the intent decides which option groups,
 * date pickers and rows appear. The data from the intent, or an empty one, seeds the selections.
 * Each change from a button group, date range, budget confirm or the source, creator and status
 * sub-screens is written into filterData, then onDataChanged reloads the count through
 * CustomerListFilterRepo. Confirming passes filterData as JSON to Router.invokeCallback under the
 * config's request code; reset keeps only the paging, status, sort and shop fields.
 */
package com.lanvitor.fengche.crm.filter.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bugtags.library.Bugtags;
import com.google.gson.Gson;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.datepicker.DatePickerDialog;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerMultiSelectConfig;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectResult;
import com.lanvitor.fengche.crm.belongsales.multi.view.SellerMultiSelectActivity;
import com.lanvitor.fengche.crm.createcustomer.ChooseSourceActivity;
import com.lanvitor.fengche.crm.filter.model.CustomerListFilterConfig;
import com.lanvitor.fengche.crm.filter.model.CustomerListFilterData;
import com.lanvitor.fengche.crm.filter.model.CustomerListFilterDataUtils;
import com.lanvitor.fengche.crm.filter.model.CustomerListFilterRepo;
import com.lanvitor.fengche.crm.filter.view.widget.BudgetCheckLayout;
import com.lanvitor.fengche.crm.filter.view.widget.FilterButtonGroup;
import com.lanvitor.fengche.crm.filter.view.widget.FilterDatePickView;
import com.lanvitor.fengche.crm.model.CustomerItemInfo;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * com.lanvitor.fengche.crm.filter.view
 * 筛选列表页面
 */
@Deprecated
public class CustomerListFilterActivity extends BaseActivity implements DatePickerDialog.OnDateSelectedListener {

    /**
     * Intent extra keys for the launch arguments. KEY_DATA is also the key of the JSON in the
     * confirm result map and of the item returned by the source picker.
     */
    private static final String KEY_CONFIG = "config";
    private static final String KEY_DATA = "data";
    /**
     * Request codes for the three sub-screens; onActivityResult switches on them to pick the
     * matching handler.
     */
    private static final int EXTRA_SOURCE = 101;
    private static final int EXTRA_CREATOR = 102;
    private static final int EXTRA_FLIP_CAR_STATUS = 103;

    @BindView(R.id.group_levels)
    FilterButtonGroup groupLevels;
    @BindView(R.id.group_visit)
    FilterButtonGroup groupVisit;
    @BindView(R.id.group_arrive)
    FilterButtonGroup groupArrive;
    @BindView(R.id.group_sell_car)
    FilterButtonGroup groupSellCar;
    @BindView(R.id.group_flip_car)
    FilterButtonGroup groupFlipCar;
    @BindView(R.id.layout_budget_check)
    LinearLayout layoutBudgetCheck;
    @BindView(R.id.view_budget_check)
    BudgetCheckLayout viewBudgetCheck;
    @BindView(R.id.layout_source_content)
    RelativeLayout layoutSourceContent;
    @BindView(R.id.layout_creator_content)
    RelativeLayout layoutCreatorContent;
    @BindView(R.id.layout_flip_car_status)
    LinearLayout layoutFlipCarStatus;
    @BindView(R.id.layout_create_time_picker)
    FilterDatePickView layoutCreateTimePicker;
    @BindView(R.id.layout_follow_time_picker)
    FilterDatePickView layoutFollowTimePicker;
    @BindView(R.id.layout_arrive_time_picker)
    FilterDatePickView layoutArriveTimePicker;
    @BindView(R.id.layout_visit_time_picker)
    FilterDatePickView layoutVisitTimePicker;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_creator_name)
    TextView tvCreatorName;
    @BindView(R.id.tv_flip_car_status)
    TextView tvFlipCarStatus;
    @BindView(R.id.layout_levels)
    LinearLayout layoutLevels;
    @BindView(R.id.layout_visit)
    LinearLayout layoutVisit;
    @BindView(R.id.layout_arrive)
    LinearLayout layoutArrive;
    @BindView(R.id.layout_sell_car)
    LinearLayout layoutSellCar;
    @BindView(R.id.layout_flip_car)
    LinearLayout layoutFlipCar;
    @BindView(R.id.layout_source)
    LinearLayout layoutSource;
    @BindView(R.id.layout_creator)
    LinearLayout layoutCreator;
    @BindView(R.id.tv_condition_reset)
    TextView tvConditionReset;
    @BindView(R.id.tv_condition_confirm)
    TextView tvConditionConfirm;

    /**
     * Working copy of the filter. Listeners read this field rather than a captured object, so
     * after reset replaces it they write into the new instance.
     */
    private CustomerListFilterData filterData;
    private CustomerListFilterConfig config;
    private CustomerListFilterRepo repo;

    /**
     * Same pattern that onSelectCompleted builds its strings in, so those strings parse back to
     * timestamps, and stored timestamps format to matching picker text.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
    /**
     * Which date picker was clicked last: 1 create, 2 follow, 3 arrive, 4 visit. The initial 0
     * matches no case in onSelectCompleted.
     */
    private int selectedDateType;

    /**
     * Opens with a default config and no filter data, using startActivity, so no activity result
     * is requested.
     */
    public static void start(Activity from) {
        Intent intent = new Intent(from, CustomerListFilterActivity.class);
        intent.putExtra(KEY_CONFIG, new CustomerListFilterConfig.Builder().setDefault().build());
        from.startActivity(intent);
        from.overridePendingTransition(R.anim.enter_bottom, android.R.anim.fade_out);
    }

    /**
     * The config's request code is used twice: here for startActivityForResult and later as the
     * key for Router.invokeCallback on confirm.
     */
    public static void start(Activity from, CustomerListFilterConfig config, CustomerListFilterData data) {
        Intent intent = new Intent(from, CustomerListFilterActivity.class);
        intent.putExtra(KEY_CONFIG, config);
        intent.putExtra(KEY_DATA, data);
        from.startActivityForResult(intent, config.getRequestCode());
        from.overridePendingTransition(R.anim.enter_bottom, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list_filter);
        ButterKnife.bind(this);

        enableNormalTitle();
        // The title's back control is relabelled as a cancel text, and its icon is removed.
        mTitleBack.setText("取消");
        mTitleBack.setCompoundDrawables(null, null, null, null);

        // Order matters. initData must come first because initViews reads config. initViews adds
        // the buttons before setupFilterUi selects values in them. initViews also creates repo,
        // which the first onDataChanged inside setupFilterUi needs.
        initData();
        initViews();
        setupFilterUi();
    }

    private void initData() {
        // A missing extra falls back to a default config or an empty filter, so later code never
        // sees a null config or filterData.
        Serializable conifg = getIntent().getSerializableExtra(KEY_CONFIG);
        Serializable data = getIntent().getSerializableExtra(KEY_DATA);
        this.config = conifg == null ? new CustomerListFilterConfig.Builder().setDefault().build() : (CustomerListFilterConfig) conifg;
        this.filterData = data == null ? new CustomerListFilterData() : (CustomerListFilterData) data;
        // Page 1 with size 1: the count request only reads getTotalNumber from the response, so
        // one record per page is enough.
        filterData.setPage(1);
        filterData.setPageSize(1);
    }

    private void initViews() {
        // Groups whose item list is null or empty are hidden and get no buttons.
        showOptionGroup(layoutLevels, groupLevels, config.getLevelItems());
        showOptionGroup(layoutVisit, groupVisit, config.getVisitItems());
        showOptionGroup(layoutArrive, groupArrive, config.getArriveItems());
        showOptionGroup(layoutSellCar, groupSellCar, config.getSellCarItems());
        showOptionGroup(layoutFlipCar, groupFlipCar, config.getFlipCarItems());
        setBudgetCheckHidden(config.isHideBudget());
        setSourceHidden(config.isHideSource());
        setCreatorHidden(config.isHideCreator());
        setupTimePickers();
        // The status picker opens on the stored status and answers under EXTRA_FLIP_CAR_STATUS.
        layoutFlipCarStatus.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> startActivityForResult(
                new Intent(this, FlipCarCustomerStatusActivity.class)
                        .putExtra(FlipCarCustomerStatusActivity.INTENT_INIT_KEY, filterData.getTangecheCustomerStatus()),
                EXTRA_FLIP_CAR_STATUS)));
        // Created after the views are set up but before bindDataToViews, whose closing
        // onDataChanged calls repo.
        repo = new CustomerListFilterRepo();
    }

    private void setupFilterUi() {
        bindDataToViews();
    }

    /**
     * Runs on start and again after reset. Buttons are not added here, so rebinding does not
     * duplicate them, but the click listeners are set again each time.
     */
    private void bindDataToViews() {
        // Levels allow several values; the other groups store only their first selected value.
        groupLevels.setSelectedValues(filterData.getLevels());
        groupVisit.setSelectedValue(filterData.getVisitStatus());
        groupArrive.setSelectedValue(filterData.getArriveStatus());
        groupSellCar.setSelectedValue(filterData.getSellerLable());
        groupFlipCar.setSelectedValue(filterData.getTangecheCustomer());
        // listener
        groupLevels.setExtraClickListener(v -> {
            filterData.setLevels(groupLevels.getSelectedValues());
            onDataChanged();
        });
        groupVisit.setExtraClickListener(v -> {
            filterData.setVisitStatus(groupVisit.getFirstSelectedValues());
            onDataChanged();
        });
        groupArrive.setExtraClickListener(v -> {
            filterData.setArriveStatus(groupArrive.getFirstSelectedValues());
            onDataChanged();
        });
        groupSellCar.setExtraClickListener(v -> {
            filterData.setSellerLable(groupSellCar.getFirstSelectedValues());
            onDataChanged();
        });
        groupFlipCar.setExtraClickListener(v -> {
            filterData.setTangecheCustomer(groupFlipCar.getFirstSelectedValues());
            // Only the value "1" shows the status row. Any other choice hides it and clears the
            // stored status key and name, so a stale status is not sent.
            boolean showFlipCarStatus = "1".equals(filterData.getTangecheCustomer());
            setFlipCarStatusHidden(!showFlipCarStatus);
            if (!showFlipCarStatus) {
                tvFlipCarStatus.setText("不限");
                filterData.setTangecheCustomerStatus("");
                filterData.setTangecheCustomerStatusName("");
            }
            onDataChanged();
        });
        // A timestamp of 0 means unset and shows as empty text; any other value is formatted as
        // yyyy/MM/dd.
        layoutCreateTimePicker.setTime(
                filterData.getDateCreateFrom() == 0 ? "" : dateFormat.format(filterData.getDateCreateFrom()),
                filterData.getDateCreateTo() == 0 ? "" : dateFormat.format(filterData.getDateCreateTo()));
        layoutFollowTimePicker.setTime(
                filterData.getLatestFollowTimeFrom() == 0 ? "" : dateFormat.format(filterData.getLatestFollowTimeFrom()),
                filterData.getLatestFollowTimeTo() == 0 ? "" : dateFormat.format(filterData.getLatestFollowTimeTo()));
        layoutArriveTimePicker.setTime(
                filterData.getLastestArriveTimeFrom() == 0 ? "" : dateFormat.format(filterData.getLastestArriveTimeFrom()),
                filterData.getLastestArriveTimeTo() == 0 ? "" : dateFormat.format(filterData.getLastestArriveTimeTo()));
        layoutVisitTimePicker.setTime(
                filterData.getVisitTimeFrom() == 0 ? "" : dateFormat.format(filterData.getVisitTimeFrom()),
                filterData.getVisitTimeTo() == 0 ? "" : dateFormat.format(filterData.getVisitTimeTo()));

        // Fills the budget inputs from the stored strings. Budget edits only reach the count after
        // the layout's confirm callback.
        viewBudgetCheck.setBudgetString(filterData.getMinBudget(), filterData.getMaxBudget());
        tvCreatorName.setText(TextUtils.isEmpty(filterData.getCreatorName()) ? "不限" : filterData.getCreatorName());
        tvSource.setText(TextUtils.isEmpty(filterData.getSourceName()) ? "不限" : filterData.getSourceName());
        tvFlipCarStatus.setText(TextUtils.isEmpty(filterData.getTangecheCustomerStatusName()) ? "不限" : filterData.getTangecheCustomerStatusName());
        // Same "1" rule as the flip-car click listener, so the status row matches the stored
        // choice when the screen opens or resets.
        layoutFlipCarStatus.setVisibility("1".equals(filterData.getTangecheCustomer()) ? View.VISIBLE : View.GONE);
        onDataChanged();
    }

    /**
     * A null or empty item list hides the whole section through root. Otherwise the section is
     * shown and one button is added per item.
     */
    private void showOptionGroup(View root, FilterButtonGroup group, List<CustomerListFilterConfig.Item> items) {
        if (items != null && items.size() > 0) {
            root.setVisibility(View.VISIBLE);
            group.addButtons(items);
        } else {
            root.setVisibility(View.GONE);
        }
    }

    /**
     * Each picker's click only records its number in selectedDateType. The number chosen here must
     * match the cases in onSelectCompleted, which does the actual writing.
     */
    private void setupTimePickers() {
        layoutCreateTimePicker
                .isHide(config.isHideCreateTime())
                .setTitle("创建时间")
                .setExtraClickListener(v -> selectedDateType = 1);
        layoutFollowTimePicker
                .isHide(config.isHideFollowTime())
                .setTitle("跟进时间")
                .setExtraClickListener(v -> selectedDateType = 2);
        layoutArriveTimePicker
                .isHide(config.isHideArriveTime())
                .setTitle("最近到店时间")
                .setExtraClickListener(v -> selectedDateType = 3);
        layoutVisitTimePicker
                .isHide(config.isHideVisitTime())
                .setTitle("回访时间")
                .setExtraClickListener(v -> selectedDateType = 4);
    }

    //隐藏展开
    private void setFlipCarStatusHidden(boolean isHide) {
        if (isHide) {
            layoutFlipCarStatus.setVisibility(View.GONE);
        } else {
            layoutFlipCarStatus.setVisibility(View.VISIBLE);
        }
    }

    private void setBudgetCheckHidden(boolean isHide) {
        if (isHide) {
            layoutBudgetCheck.setVisibility(View.GONE);
        } else {
            layoutBudgetCheck.setVisibility(View.VISIBLE);
            // The listener is only registered when the budget section is shown. onDataChanged
            // stores values silently, and onConfirm alone triggers a count reload.
            viewBudgetCheck.setOnDataChangedListener(new BudgetCheckLayout.onConfirmListener() {
                @Override
                public void onDataChanged(String minBudget, String maxBudget) {
                    filterData.setMinBudget(minBudget);
                    filterData.setMaxBudget(maxBudget);
                }

                @Override
                public void onConfirm(String minBudget, String maxBudget) {
                    CustomerListFilterActivity.this.onDataChanged();
                }
            });
        }
    }

    private void setSourceHidden(boolean isHide) {
        if (isHide) {
            layoutSource.setVisibility(View.GONE);
        } else {
            layoutSource.setVisibility(View.VISIBLE);
            // Passes the shop code and current source so the picker can start from them; the
            // answer comes back under EXTRA_SOURCE.
            layoutSourceContent.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> ChooseSourceActivity.startForResult(
                    this,
                    EXTRA_SOURCE,
                    filterData.getShopCode(),
                    filterData.getSource())));
        }
    }

    private void setCreatorHidden(boolean isHide) {
        if (isHide) {
            layoutCreator.setVisibility(View.GONE);
        } else {
            layoutCreator.setVisibility(View.VISIBLE);
            // Hands over the stored department and creator ids so earlier picks are restored; the
            // answer comes back under EXTRA_CREATOR in the result_detail extra.
            layoutCreatorContent.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> SellerMultiSelectActivity.startMultiSelect(this,
                    new SellerMultiSelectConfig.Builder()
                            .setRoleType(1)
                            .setRequestCode(EXTRA_CREATOR)
                            .setCachedGroupIds(filterData.getCreatorDepts())
                            .setCachedSellerIds(filterData.getCreators())
                            .addExtraHeaderView("extra_no_creator")
                            .setShopCode(filterData.getShopCode())
                            .build()
            )));
        }
    }

    @OnClick(R.id.tv_condition_reset)
    public void onTvConditionResetClicked() {
        FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_CERTAIN");
        // Reset builds a fresh filter that carries over only page, page size, status, sort and
        // shop code and name. It then rebinds, which also refreshes the count.
        CustomerListFilterData tempFilterdata = new CustomerListFilterData();
        tempFilterdata.setPage(filterData.getPage());
        tempFilterdata.setPageSize(filterData.getPageSize());
        tempFilterdata.setStatus(filterData.getStatus());
        tempFilterdata.setSort(filterData.getSort());
        tempFilterdata.setShopCode(filterData.getShopCode());
        tempFilterdata.setShopName(filterData.getShopName());
        filterData = tempFilterdata;
        bindDataToViews();
    }

    @OnClick(R.id.tv_condition_confirm)
    public void onTvConditionConfirmClicked() {
        // Logs the chosen conditions, then sends the whole filter, including carried-over paging
        // and shop fields, as one JSON string before closing.
        CustomerListFilterDataUtils.addConditionFilterBury(filterData);

        Gson gson = new Gson();
        Map result = new HashMap<String, String>();
        result.put(KEY_DATA, gson.toJson(filterData));
        Router.invokeCallback(config.getRequestCode(), result);
        back();
    }

    @Override
    public void onCancel() {  }

    @Override
    public void onSelectCompleted(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // Zero-pads month and day to fit the yyyy/MM/dd pattern; for example, month 3 and day 7
        // give "/03/07".
        String startDate = startYear + "/" + (startMonth < 10 ? "0" + startMonth : startMonth) + "/" + (startDay < 10 ? "0" + startDay : startDay);
        String endDate = endYear + "/" + (endMonth < 10 ? "0" + endMonth : endMonth) + "/" + (endDay < 10 ? "0" + endDay : endDay);
        long startTime = 0;
        long endTime = 0;
        // If parsing fails, both times stay 0, which bindDataToViews treats as unset. The failure
        // and both strings are reported to Bugtags.
        try {
            startTime = dateFormat.parse(startDate).getTime();
            endTime = dateFormat.parse(endDate).getTime();
        } catch (Exception e) {
            Bugtags.log(startDate + " end:" + endDate);
            Bugtags.sendException(e);
        }
        // Writes the range into the fields of the picker last clicked. With selectedDateType 0,
        // nothing is stored, but the count still reloads below.
        switch (selectedDateType) {
            case 1:
                filterData.setDateCreateFrom(startTime);
                filterData.setDateCreateTo(endTime);
                layoutCreateTimePicker.setTime(startDate, endDate);
                break;
            case 2:
                filterData.setLatestFollowTimeFrom(startTime);
                filterData.setLatestFollowTimeTo(endTime);
                layoutFollowTimePicker.setTime(startDate, endDate);
                break;
            case 3:
                filterData.setLastestArriveTimeFrom(startTime);
                filterData.setLastestArriveTimeTo(endTime);
                layoutArriveTimePicker.setTime(startDate, endDate);
                break;
            case 4:
                filterData.setVisitTimeFrom(startTime);
                filterData.setVisitTimeTo(endTime);
                layoutVisitTimePicker.setTime(startDate, endDate);
                break;
            default:
                break;
        }
        onDataChanged();
    }

    /**
     * Every call sends a fresh count request with the current filter. Only success updates the
     * confirm label; a failure leaves the last count shown.
     */
    public void onDataChanged() {
        repo.loadCustomerList(filterData, new StandCallback() {
            @Override
            protected void onSuccess(Object model) {
                showTotal((Page<CustomerItemInfo>) model);
            }

            @Override
            protected void onFailed(ResponseError responseError) {

            }

            protected void showTotal(Page<CustomerItemInfo> model) {
                if (model != null) {
                    // For example, a total of 12 shows as 确定(12). A null page leaves the label
                    // unchanged.
                    tvConditionConfirm.setText(String.format(Locale.CHINA, "确定(%d)", model.getTotalNumber()));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK answer that carries an Intent is applied. Each handler then reloads the
        // count, and super still runs in every case.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case EXTRA_CREATOR:
                    handleCreatorResult(data);
                    onDataChanged();
                    break;
                case EXTRA_SOURCE:
                    handleSourceResult(data);
                    onDataChanged();
                    break;
                case EXTRA_FLIP_CAR_STATUS:
                    handleFlipCarStatusResult(data);
                    onDataChanged();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleFlipCarStatusResult(Intent data) {
        // The status screen answers with a SimpleItemViewModel; its key becomes the filter value
        // and its text the shown name.
        SimpleItemViewModel item = data.getParcelableExtra("intent_receive_data");
        if (item != null) {
            filterData.setTangecheCustomerStatus(item.getKey());
            filterData.setTangecheCustomerStatusName(item.getText());
            tvFlipCarStatus.setText(filterData.getTangecheCustomerStatusName());
        }
    }

    private void handleSourceResult(Intent data) {
        // Without an item, the source stays as it was. With one, the full text is shown but only
        // the part of the key before the first comma is stored; for example, "12,34" stores "12".
        SimpleItemViewModel item = data.getParcelableExtra(KEY_DATA);
        if (item != null) {
            filterData.setSourceName(item.getText());
            String[] strings = item.getKey().split(",");
            filterData.setSource(strings[0]);
            tvSource.setText(TextUtils.isEmpty(filterData.getSourceName()) ? "不限" : filterData.getSourceName());
        }
    }

    private void handleCreatorResult(Intent data) {
        if (data != null) {
            // Without a result_detail extra, the creator filter is left unchanged. With one, the
            // department and creator ids are replaced as a whole.
            Serializable serializable = data.getSerializableExtra("result_detail");
            List<SellerSelectResult.SellerSelectItem> groupResult = new ArrayList<>();
            List<SellerSelectResult.SellerSelectItem> sellerResult = new ArrayList<>();
            if (serializable != null) {
                SellerSelectResult sellerSelectResult = (SellerSelectResult) serializable;
                ArrayList<String> sellerIds = sellerSelectResult.getSellerIds();
                ArrayList<String> groupIds = sellerSelectResult.getGroupIds();
                groupResult.addAll(sellerSelectResult.getGroupItems());
                sellerResult.addAll(sellerSelectResult.getSellerItems());
                filterData.setCreatorDepts(groupIds);
                filterData.setCreators(sellerIds);
                StringBuilder extra = new StringBuilder();
                // Department names come first, then seller names, joined by 、 with no separator
                // before the first name.
                for (SellerSelectResult.SellerSelectItem item : groupResult) {
                    if (extra.length() > 0) {
                        extra.append("、");
                    }
                    extra.append(item.getName());
                }
                for (SellerSelectResult.SellerSelectItem item : sellerResult) {
                    if (extra.length() > 0) {
                        extra.append("、");
                    }
                    extra.append(item.getName());
                }
                // Names longer than 8 characters are cut to the first 8 plus "..."; a 10-character
                // list shows 8 characters and "...", while exactly 8 shows whole. An empty list
                // displays as 不限.
                filterData.setCreatorName(extra.length() > 8 ? extra.substring(0, 8) + "..." : extra.toString());
                tvCreatorName.setText(TextUtils.isEmpty(filterData.getCreatorName()) ? "不限" : filterData.getCreatorName());
            }

        }
    }

    @Override
    protected void back() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_bottom);
    }
}
