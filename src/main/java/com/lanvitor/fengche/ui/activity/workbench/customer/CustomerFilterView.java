/*
 * Drop-down filter panel for the customer list. It lets the user pick customer levels, four date
 * ranges, visit, arrival and customer-property states and, with permission, creators, then
 * publishes the result as a ConditionChooseEvent on the default EventBus. The committed filter
 * lives in currentFilter, while the widgets write into working fields (date strings, status
 * strings, sellerLabel, creator lists). Confirm copies those working fields into a new model, and
 * each showAsDropDown runs restoreFilter to load the committed model back into both the fields and
 * the widgets. The four date rows share one picker whose callback uses dateTarget to know which
 * range was tapped, and creator choice goes through a separate multi-select activity whose result
 * must be routed back through onActivityResult.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.datepicker.DatePickerDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerMultiSelectConfig;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectResult;
import com.lanvitor.fengche.crm.belongsales.multi.view.SellerMultiSelectActivity;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.NestLayoutRadioGroup;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.util.DatePickerUtils;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerFilterView extends ConditionWindow implements DatePickerDialog.OnDateSelectedListener {
    /**
     * Used for sizing, the date picker and launching the seller screen; openSellerSelect casts it
     * to Activity, so the panel needs an Activity context whenever the creator row can be tapped.
     */
    private Context hostContext;

    /**
     * The last confirmed filter, or the initData default; working fields are reloaded from it on
     * each showAsDropDown, and confirm replaces it with a new object rather than mutating it.
     */
    private CustomerFilterModel currentFilter;

    /**
     * Created lazily on the first showDatePicker call, so setManager must run before any date row
     * is tapped for the picker to receive a FragmentManager.
     */
    private DatePickerUtils datePickerUtils;
    private FragmentManager fragmentManager;

    /* 创建时间 */
    private TextView startCreateTimeView;
    private TextView endCreateTimeView;
    private LinearLayout createTimeLayout;

    /* 跟进时间 */
    private TextView startFollowTimeView;
    private TextView endFollowTimeView;
    private LinearLayout followTimeLayout;

    /* 邀约时间 */
    private TextView startVisitTimeView;
    private TextView endVisitTimeView;
    private LinearLayout visitTimeLayout;

    /* 到店时间 */
    private TextView startArriveTimeView;
    private TextView endArriveTimeView;
    private LinearLayout arriveTimeLayout;

    /**
     * Maps each level tag string to its view, so restoreFilter can reselect views from the tag
     * strings stored in a model's levels list.
     */
    private Map<String, View> tagViews = new HashMap<>();
    /**
     * Tags of the selected level views, rebuilt from the view selection on each confirm.
     */
    private List<String> levels = new ArrayList<>();

    /**
     * Working date bounds in the year-month-day form built by onSelectCompleted; they stay empty
     * until a range is picked or restored and reach the model only on confirm.
     */
    private String createDateStart = "";
    private String createDateEnd = "";
    private String followDateStart = "";
    private String followDateEnd = "";
    private String visitDateStart = "";
    private String visitDateEnd = "";
    private String arriveDateStart = "";
    private String arriveDateEnd = "";

    /* 创建人 */
    private RelativeLayout creatorLayout;
    private TextView creatorNameView;
    /**
     * Seller and department ids chosen as creators; they seed the multi-select screen and are
     * replaced by its result.
     */
    private ArrayList<String> creatorIds = new ArrayList<>();
    private ArrayList<String> creatorDeptIds = new ArrayList<>();

    /* 到店状态 */
    private String arriveStatus = "";
    private RadioButton arriveAllButton;
    private RadioButton arriveOnceButton;
    private RadioButton arriveManyButton;
    private RadioButton arriveNoneButton;

    /* 邀约状态 */
    private String visitStatus = "";
    private RadioButton visitAllButton;
    private RadioButton visitNeedButton;
    private RadioButton visitNoneButton;

    /* 客户属性 */
    private int sellerLabel = 0;
    private RadioButton propertyAllButton;
    private RadioButton propertySellerButton;
    private RadioButton propertyNoneButton;

    // 0 创建时间, 1 跟进时间, 2 邀约时间, 3 到店时间
    private int dateTarget = -1;

    public CustomerFilterView(Context context) {
        this(context, null);
    }

    /**
     * Views are bound before initData so restoreFilter can touch them later; the model only
     * reaches the widgets when showAsDropDown runs.
     */
    public CustomerFilterView(Context context, CustomerFilterModel model) {
        super(context, R.layout.popview_customer_condition_choose);
        hostContext = context;
        bindViews();
        initData(model);
    }

    /**
     * Must be set before the first date row tap, because the picker helper captures the manager
     * once when it is created.
     */
    public void setManager(FragmentManager manager) {
        this.fragmentManager = manager;
    }

    /**
     * A null model becomes a fresh default scoped to the logged-in store, so currentFilter is
     * never null afterwards and reset and confirm can read its shop fields.
     */
    public void initData(CustomerFilterModel filterModel) {
        if (null == filterModel) {
            filterModel = new CustomerFilterModel();
            filterModel.shopCode = AccountInfoManager.getLoginInfoWithExitAction().getStore();
            filterModel.shopName = AccountInfoManager.getLoginInfoWithExitAction().getStoreName();
        }
        currentFilter = filterModel;
    }

    private void bindViews() {
        View contentView = getContentView();
        // Children from index 1 onward are treated as specific level cards by the click handlers
        // below; allButton is looked up by its own id.
        final ViewGroup levelsGroup = ButterKnife.findById(contentView, R.id.customer_condition_levels_group);

        startCreateTimeView = ButterKnife.findById(contentView, R.id.car_start_creat_time);
        endCreateTimeView = ButterKnife.findById(contentView, R.id.car_end_creat_time);
        createTimeLayout = ButterKnife.findById(contentView, R.id.ll_car_creat_time);

        startFollowTimeView = ButterKnife.findById(contentView, R.id.car_start_follow_time);
        endFollowTimeView = ButterKnife.findById(contentView, R.id.car_end_follow_time);
        followTimeLayout = ButterKnife.findById(contentView, R.id.ll_car_follow_time);

        startVisitTimeView = ButterKnife.findById(contentView, R.id.car_start_visit_time);
        endVisitTimeView = ButterKnife.findById(contentView, R.id.car_end_visit_time);
        visitTimeLayout = ButterKnife.findById(contentView, R.id.ll_car_visit_time);

        startArriveTimeView = ButterKnife.findById(contentView,
                R.id.customer_arrive_start_creat_time);
        endArriveTimeView = ButterKnife.findById(contentView,
                R.id.customer_arrive_end_creat_time);
        arriveTimeLayout = ButterKnife.findById(contentView, R.id.ll_car_arrive_time);

        creatorLayout = ButterKnife.findById(contentView, R.id.customer_condition_choose_creator);
        creatorNameView = ButterKnife.findById(contentView, R.id.customer_condition_creator_name);
        // The creator row shows only when the user holds either permission; otherwise it is gone
        // and the creator lists stay as restored from the model.
        if (FengCheAppLike.hasPermission("APP-USER-MANAGER")
                || FengCheAppLike.hasPermission("APP-PC-GROUP-CHECK_USER")) {
            creatorLayout.setVisibility(View.VISIBLE);
            creatorLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSellerSelect();
                }
            }));
        } else {
            creatorLayout.setVisibility(View.GONE);
        }

        createTimeLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dateTarget tells onSelectCompleted which fields and views receive the chosen
                // range; the current texts are passed in to preset the picker.
                dateTarget = 0;
                showDatePicker(startCreateTimeView.getText().toString(),
                        endCreateTimeView.getText().toString());
            }
        }));
        followTimeLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateTarget = 1;
                showDatePicker(startFollowTimeView.getText().toString(),
                        endFollowTimeView.getText().toString());
            }
        }));
        visitTimeLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateTarget = 2;
                showDatePicker(startVisitTimeView.getText().toString(),
                        endVisitTimeView.getText().toString());
            }
        }));
        arriveTimeLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateTarget = 3;
                showDatePicker(startArriveTimeView.getText().toString(),
                        endArriveTimeView.getText().toString());
            }
        }));

        // Three cards per row: screen width minus 46dp of spacing, divided by three. If the screen
        // is 1080 px and dp2Px returns 138, each card gets (1080 - 138) / 3 = 314 px.
        int firstCardWidth = (int) ((DisplayUtils.getScreenWidthPixels(hostContext) -
                DisplayUtils.dp2Px(hostContext, 46.0F)) / 3.0);
        final TextView allButton = ButterKnife.findById(contentView, R.id.customer_condition_all);
        setViewWidth(allButton, firstCardWidth);
        tagViews.put(allButton.getTag().toString(), allButton);
        allButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View wholeButton) {
                // Choosing all clears every specific level card (children from index 1) and then
                // toggles itself.
                for (int i = 1; i < levelsGroup.getChildCount(); i++) {
                    levelsGroup.getChildAt(i).setSelected(false);
                }
                wholeButton.setSelected(!wholeButton.isSelected());
            }
        }));

        for (int i = 1; i < levelsGroup.getChildCount(); i++) {
            final View childAt = levelsGroup.getChildAt(i);
            setViewWidth(childAt, firstCardWidth);
            tagViews.put(childAt.getTag().toString(), childAt);
            childAt.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping any specific level deselects the all button, so clicks never leave
                    // all and a specific level selected together.
                    allButton.setSelected(false);
                    view.setSelected(!view.isSelected());
                }
            }));
        }

        // 邀约、试乘试驾状态
        RadioGroup visitGroup = ButterKnife.findById(contentView, R.id.rg_customer_visit);
        visitAllButton = ButterKnife.findById(contentView, R.id.rb_customer_visit_all);
        visitNeedButton = ButterKnife.findById(contentView, R.id.rb_customer_visit_need);
        visitNoneButton = ButterKnife.findById(contentView, R.id.rb_customer_visit_none);
        visitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only the checked id is mapped. setChecked in restoreFilter fires this listener
                // when the check actually changes, which keeps visitStatus in line with the
                // checked button.
                switch (checkedId) {
                    case R.id.rb_customer_visit_all:
                        visitStatus = "";
                        break;
                    case R.id.rb_customer_visit_need:
                        visitStatus = "need";
                        break;
                    case R.id.rb_customer_visit_none:
                        visitStatus = "none";
                        break;
                    default:
                        break;
                }
            }
        });

        // 到店状态
        arriveAllButton = ButterKnife.findById(contentView, R.id.rb_customer_arrive_all);
        arriveOnceButton = ButterKnife.findById(contentView, R.id.rb_customer_arrive_once);
        arriveManyButton = ButterKnife.findById(contentView, R.id.rb_customer_arrive_many);
        arriveNoneButton = ButterKnife.findById(contentView, R.id.rb_customer_arrive_none);
        NestLayoutRadioGroup arriveGroup = ButterKnife.findById(contentView, R.id.rg_customer_arrive);
        arriveGroup.setOnCheckedChangeListener(new NestLayoutRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestLayoutRadioGroup group, RadioButton button) {
                // The arrival buttons sit in a NestLayoutRadioGroup, which reports the RadioButton
                // itself instead of an id, so the switch reads the button's id.
                switch (button.getId()) {
                    case R.id.rb_customer_arrive_all:
                        arriveStatus = "";
                        break;
                    case R.id.rb_customer_arrive_once:
                        arriveStatus = "once";
                        break;
                    case R.id.rb_customer_arrive_many:
                        arriveStatus = "many";
                        break;
                    case R.id.rb_customer_arrive_none:
                        arriveStatus = "none";
                        break;
                    default:
                        break;
                }
            }
        });

        // 客户属性
        propertyAllButton = ButterKnife.findById(contentView, R.id.rb_customer_property_all);
        propertySellerButton = ButterKnife.findById(contentView, R.id.rb_customer_property_seller);
        propertyNoneButton = ButterKnife.findById(contentView, R.id.rb_customer_property_none);
        RadioGroup lableGroup = ButterKnife.findById(contentView, R.id.rg_customer_property);
        lableGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_customer_property_all:
                        sellerLabel = 0;
                        break;
                    case R.id.rb_customer_property_seller:
                        sellerLabel = 1;
                        break;
                    case R.id.rb_customer_property_none:
                        sellerLabel = 2;
                        break;
                    default:
                        break;
                }
            }
        });

        ButterKnife.findById(contentView, R.id.customer_condition_reset)
                .setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reset reloads only the widgets and working fields with defaults, keeping
                        // the shop. currentFilter is untouched, so closing without confirming
                        // brings the old filter back on the next opening.
                        CustomerFilterModel resetFilter = new CustomerFilterModel();
                        resetFilter.shopCode = currentFilter.shopCode;
                        resetFilter.shopName = currentFilter.shopName;
                        restoreFilter(resetFilter);
                        FengCheAppUtil.addBury("CRM_APP_LIST_SIFTRESETTING");
                    }
                }));

        ButterKnife.findById(contentView, R.id.customer_condition_confirm)
                .setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        levels.clear();
                        // Unlike the click handlers, this loop starts at index 0, so every
                        // selected child of the group contributes its tag, including the first.
                        for (int i = 0; i < levelsGroup.getChildCount(); i++) {
                            View child = levelsGroup.getChildAt(i);
                            if (child.isSelected()) {
                                levels.add(child.getTag().toString());
                            }
                        }

                        String shopCode = currentFilter.shopCode;
                        String shopName = currentFilter.shopName;
                        // A fresh model is built instead of mutating the old one, so the event
                        // receiver gets a new object; shopCode and shopName are carried over.
                        currentFilter = new CustomerFilterModel();
                        currentFilter.levels = levels;

                        currentFilter.arriveStatus = arriveStatus;
                        currentFilter.visitStatus = visitStatus;

                        currentFilter.lastestArriveTimeFrom = arriveDateStart;
                        currentFilter.lastestArriveTimeTo = arriveDateEnd;

                        currentFilter.createDateStart = createDateStart;
                        currentFilter.createDateEnd = createDateEnd;

                        currentFilter.followDateStart = followDateStart;
                        currentFilter.followDateEnd = followDateEnd;

                        currentFilter.visitDateStart = visitDateStart;
                        currentFilter.visitDateEnd = visitDateEnd;

                        // 客户属性
                        currentFilter.sellerLable = sellerLabel;

                        // 创建人
                        currentFilter.creators = creatorIds;
                        currentFilter.creatorDepts = creatorDeptIds;

                        // shopInfo
                        currentFilter.shopCode = shopCode;
                        currentFilter.shopName = shopName;

                        // The panel is dismissed before the event is posted; subscribers receive
                        // the new model from this posting call.
                        dismiss();

                        EventBus.getDefault().post(new ConditionChooseEvent(currentFilter));
                    }
                }));
    }

    /**
     * 显示日期选择器
     */
    private void showDatePicker(String startDate, String endDate) {
        if (datePickerUtils == null) {
            datePickerUtils = new DatePickerUtils(hostContext, fragmentManager, this);
        }
        datePickerUtils.showWindowDatePicker(startDate, endDate);
    }

    @Override
    public void onSelectCompleted(int startYear, int startMonth, int startDay, int endYear,
                                  int endMonth, int endDay) {
        // Month and day are zero-padded to two digits. A month of 3 and a day of 7 become "-03-07"
        // after the year, while values of 10 or more are appended unchanged.
        String startDate = startYear + "-" + (startMonth < 10 ? "0" + startMonth : startMonth) +
                "-" + (startDay < 10 ? "0" + startDay : startDay);
        String endDate = endYear + "-" + (endMonth < 10 ? "0" + endMonth : endMonth) + "-" +
                (endDay < 10 ? "0" + endDay : endDay);
        // A dateTarget of -1 (no row tapped yet) or any other unmatched value falls to default,
        // and the selection is dropped.
        switch (dateTarget) {
            case 0:
                startCreateTimeView.setText(startDate);
                createDateStart = startDate;
                endCreateTimeView.setText(endDate);
                createDateEnd = endDate;
                break;
            case 1:
                startFollowTimeView.setText(startDate);
                followDateStart = startDate;
                endFollowTimeView.setText(endDate);
                followDateEnd = endDate;
                break;
            case 2:
                startVisitTimeView.setText(startDate);
                visitDateStart = startDate;
                endVisitTimeView.setText(endDate);
                visitDateEnd = endDate;
                break;
            case 3:
                startArriveTimeView.setText(startDate);
                arriveDateStart = startDate;
                endArriveTimeView.setText(endDate);
                arriveDateEnd = endDate;
                break;
            default:
                break;
        }
    }

    /**
     * Loads a model into the working fields first and then into the widgets; it runs on every
     * opening and on reset.
     */
    private void restoreFilter(@NonNull CustomerFilterModel filterModel) {
        //恢复日期选择
        createDateStart = filterModel.createDateStart;
        createDateEnd = filterModel.createDateEnd;

        followDateStart = filterModel.followDateStart;
        followDateEnd = filterModel.followDateEnd;

        visitDateStart = filterModel.visitDateStart;
        visitDateEnd = filterModel.visitDateEnd;

        arriveDateStart = filterModel.lastestArriveTimeFrom;
        arriveDateEnd = filterModel.lastestArriveTimeTo;

        // 恢复到店、邀约、客户属性选择
        arriveStatus = filterModel.arriveStatus;
        visitStatus = filterModel.visitStatus;
        sellerLabel = filterModel.sellerLable;

        //恢复等级选择
        levels = filterModel.levels;

        // 恢复创建人
        creatorIds = filterModel.creators;
        creatorDeptIds = filterModel.creatorDepts;

        //恢复tag选择
        for (View child : tagViews.values()) {
            child.setSelected(false);
        }
        if (levels != null && levels.size() > 0) {
            for (String level : levels) {
                View child = tagViews.get(level);
                if (child != null) {
                    child.setSelected(true);
                }
            }
        } else {
            View child = tagViews.get("");
            if (child != null) {
                child.setSelected(true);
            }
        }

        // 恢复邀约、试乘试驾选择
        if ("need".equals(visitStatus)) {
            visitNeedButton.setChecked(true);
        } else if ("none".equals(visitStatus)) {
            visitNoneButton.setChecked(true);
        } else {
            visitAllButton.setChecked(true);
        }

        // 恢复到店选择
        if ("once".equals(arriveStatus)) {
            arriveOnceButton.callOnClick();
        } else if ("many".equals(arriveStatus)) {
            arriveManyButton.callOnClick();
        } else if ("none".equals(arriveStatus)) {
            arriveNoneButton.callOnClick();
        } else {
            arriveAllButton.callOnClick();
        }

        // A sellerLabel outside 0 to 2 leaves the property buttons as they were.
        if (1 == sellerLabel) {
            propertySellerButton.setChecked(true);
        } else if (0 == sellerLabel) {
            propertyAllButton.setChecked(true);
        } else if (2 == sellerLabel) {
            propertyNoneButton.setChecked(true);
        }

        // TextUtils.isEmpty covers null, so a model with null dates shows empty text rather than
        // the word null.
        startCreateTimeView.setText(TextUtils.isEmpty(createDateStart) ? "" : createDateStart);
        endCreateTimeView.setText(TextUtils.isEmpty(createDateEnd) ? "" : createDateEnd);
        startFollowTimeView.setText(TextUtils.isEmpty(followDateStart) ? "" : followDateStart);
        endFollowTimeView.setText(TextUtils.isEmpty(followDateEnd) ? "" : followDateEnd);
        startVisitTimeView.setText(TextUtils.isEmpty(visitDateStart) ? "" : visitDateStart);
        endVisitTimeView.setText(TextUtils.isEmpty(visitDateEnd) ? "" : visitDateEnd);
        startArriveTimeView.setText(TextUtils.isEmpty(arriveDateStart) ? "" : arriveDateStart);
        endArriveTimeView.setText(TextUtils.isEmpty(arriveDateEnd) ? "" : arriveDateEnd);
    }

    /**
     * Request code 802 links this launch to onActivityResult. The current creators and departments
     * are passed as the preselection, and the filter's shop code scopes the list.
     */
    private void openSellerSelect() {
        SellerMultiSelectConfig config = new SellerMultiSelectConfig.Builder()
                .setRoleType(1)
                .setRequestCode(802)
                .setCachedGroupIds(creatorDeptIds)
                .setCachedSellerIds(creatorIds)
                .addExtraHeaderView("extra_no_creator")
                .setShopCode(currentFilter.shopCode)
                .build();
        // The result is delivered to the host Activity's onActivityResult, which must pass it to
        // this panel's onActivityResult for the creators to update.
        SellerMultiSelectActivity.startMultiSelect((Activity) hostContext, config);
    }

    /**
     * Returns true whenever the request code is 802, even if the user cancelled, so the caller
     * knows the result was consumed; other codes return false. Only RESULT_OK changes the
     * creators.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 802) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            handleSellerResult(data);
        }
        return true;
    }

    /**
     * A missing intent or extra leaves the previous creators in place. New ids reach the model
     * only on the next confirm.
     */
    private void handleSellerResult(Intent data) {
        if (data == null) {
            return;
        }
        Serializable serializable = data.getSerializableExtra("result_detail");
        if (serializable == null) {
            return;
        }
        SellerSelectResult selectResult = (SellerSelectResult) serializable;
        ArrayList<String> selectSellers = selectResult.getSellerIds();
        ArrayList<String> selectDepts = selectResult.getGroupIds();
        creatorIds = selectSellers;
        creatorDeptIds = selectDepts;
    }

    @Override
    public void onCancel() {

    }

    /**
     * Non-positive widths keep the layout's own width; a positive width needs the view to already
     * have layout params.
     */
    private void setViewWidth(View view, int width) {
        if (width > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        restoreFilter(currentFilter);
        super.showAsDropDown(anchor);
    }

    /**
     * Posted on the default EventBus after confirm, carrying the newly built filter model to
     * subscribers.
     */
    public static class ConditionChooseEvent {
        public CustomerFilterModel filterModel;

        public ConditionChooseEvent(CustomerFilterModel filterModel) {
            this.filterModel = filterModel;
        }
    }
}
