/*
 * Builds and runs a vertical form for one customer follow-up record: communication type, customer
 * level, next-visit reminder, arrival and departure times, store-invitation answers, an
 * important-customer flag and invalid or fail reasons. initView inflates and binds the layout,
 * loads communication types from Realm, reads the follow config and wires every label, picker and
 * radio listener. Choosing a level or a communication type recomputes the default return-visit
 * date from per-level day settings, capped by a shop-wide limit for "到店". Listeners write straight
 * into one shared Follow object, and getData fills in the rest. The host must forward
 * onActivityResult for reason picks, and detaching the view closes its Realm.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.widget.dialog.widget.picker.SCDatePicker;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R2;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer.AddCustomerEntryActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer.ReasonSelectActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.LevelType;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerFollowConfigModel;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Follow;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.CalendarUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.ConfigFinder;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.DateUtils;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.RouteUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.UnitUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.picker.CrmDayWheelPicker;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.picker.PlaceFollowTimePicker;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.LabelGroupView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.switcher.IOSSwitcher;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The host Activity type steers behaviour: isEntryActivity and isFollowActivity switch the record
 * input, the important-customer row, analytics events and the reason rows. With a non-Activity
 * context both checks are false and the reason rows get no click handlers.
 */
public class ContractRecordView extends LinearLayout {


    /**
     * Request codes passed to ReasonSelectActivity.startForResult and matched again in
     * onActivityResult, so the host must route results carrying these codes back to this view.
     */
    public static final int REQ_SELECT_INVALID_REASON = 1100;
    public static final int REQ_SELECT_FAIL_REASON = 1101;

    /**
     * Shared by both the arrival and the departure text, so both show the same pattern.
     */
    private SimpleDateFormat arriveTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);

    @BindView(R2.id.communication_label)
    LabelGroupView communicationLabel;
    @BindView(R2.id.customer_level_label)
    LabelGroupView customerLevelLabel;
    @BindView(R2.id.level_label_container)
    View levelLabelContainer;
    @BindView(R2.id.remind)
    TextView remindContent;
    @BindView(R2.id.label_alert_view)
    TextView mCustomerLabelAlertView;
    @BindView(R2.id.layout_remind)
    View remindLayout;
    @BindView(R2.id.tv_followRemind_title)
    TextView mTvFollowRemindTitle;
    @BindView(R2.id.tv_arrive_content)
    TextView tvArriveContent;
    @BindView(R2.id.tv_leave_content)
    TextView tvLeaveContent;
    @BindView(R2.id.tv_ask_time)
    TextView mTvAskTime;
    @BindView(R2.id.item_arrive_time)
    LinearLayout itemArriveTime;
    @BindView(R2.id.item_leave_time)
    LinearLayout itemLeaveTime;
    @BindView(R2.id.item_invalid_reason)
    LinearLayout itemInvalidReason;
    @BindView(R2.id.item_fail_reason)
    LinearLayout itemFailReason;
    @BindView(R2.id.tv_invalid_content)
    TextView tvInvalidContent;
    @BindView(R2.id.tv_fail_content)
    TextView tvFailContent;
    @BindView(R2.id.rg_pop_record)
    LinearLayout mImportCustomerLl;                         //重要客户选择所在LinearLayout
    @BindView(R2.id.rg_pop_record_follow)
    View mImportCustomerLlFollow;                         //重要客户选择所在LinearLayout
    @BindView(R2.id.rg_import_customer)
    RadioGroup mRgImportCustomer;                         //重要客户选择项
    @BindView(R2.id.rg_ask_to_store)
    RadioGroup mRgAskToStore;
    @BindView(R2.id.rg_condition)
    RadioGroup mRgCondition;
    @BindView(R2.id.ll_ask_time)
    LinearLayout mLlAskTime;                           //邀请时间
    @BindView(R2.id.ll_ask_condition)
    LinearLayout mllAskCondition;                     //是否有邀请意图
    @BindView(R2.id.ll_ask_to_store)
    LinearLayout mllAskToStore;
    @BindView(R2.id.view_ask)
    LinearLayout mViewAsk;
    @BindView(R2.id.record_input_and_play)
    View mRecordInputAndPlayView;                   //跟进记录输入框View
    @BindView(R2.id.iv_voice)
    ImageView mIvVoice;                             //音频
    @BindView(R2.id.iv_photo)
    ImageView mIvPhoto;                             //图片
    @BindView(R2.id.rl_remindMe)
    RelativeLayout mRemindMeLayout;
    @BindView(R2.id.switcher_remindMe)
    IOSSwitcher mRemindMeSwitch;
    /**
     * One Follow instance lives for the whole view: radio, switch and ask-time listeners set
     * fields on it as the user works, and getData completes it and returns this same object on
     * every call.
     */
    private Follow follow = new Follow();

    /**
     * When false, onLevelChanged and updateRemindDate leave the reminder alone; only
     * enableRemindTimeChange changes it.
     */
    private boolean remindTimeEditable = true;
    /**
     * Opened in initView and closed in onDetachedFromWindow; communicationTypes depends on it, so
     * the getters check isClosed before reading.
     */
    private Realm realm;
    private List<DictModel> communicationTypes;
    private List<String> levelNames;

    /**
     * Written by enableLevelSelect, enableRemindTimeChange and setBelongToMe; read by
     * forbidHideRequire and, in the follow activity, by updateReasonVisibility.
     */
    private boolean belongToMe = false;

    private long remindTimestamp = 0; // 校验回访时间范围时的起始时间

    private PlaceFollowTimePicker followTimePicker;
    private CrmDayWheelPicker arriveTimePicker;
    private CrmDayWheelPicker leaveTimePicker;
    private SCDatePicker askTimePicker;
    /**
     * Epoch millis confirmed in the wheel pickers; getArriveTime and getLeaveTime report them only
     * while the communication type is "到店".
     */
    private long arriveTime;
    private long leaveTime;
    /**
     * Zero means no follow-up date; every "不跟进" path sets it to 0.
     */
    private long returnVisitDate;
    /**
     * Kept at 1 or 0 by the important-customer radio listener and returned by getVip.
     */
    private int importantCustomerFlag;

    private boolean arriveAndLevelTimeEnabled;
    private boolean invalidReasonEnabled;
    private boolean failReasonEnabled;
    private Activity activity;

    /**
     * Stays null until a reason comes back through onActivityResult; getData copies its text only
     * while the level is FAIL.
     */
    @Nullable
    private SimpleItemViewModel failReasonItem;
    @Nullable
    private SimpleItemViewModel invalidReasonItem;

    private CustomerFollowConfigModel followConfig;
    /**
     * Compared in onLevelChanged so the fail alert appears only when the level moves to FAIL from
     * a different level.
     */
    private String oldLevelPlain;
    private boolean shopIsOpenAudit = false;
    /**
     * Set on a manual level tap or after a follow date is picked; from then on
     * setCustomerLevelByPlaceBuyTime does nothing.
     */
    private boolean levelUserSelected;
    private LabelGroupView.LabelSelectListener extraLabelListener;
    /**
     * Both codes default to 0 and are read only when a default reminder is recomputed; entry type
     * 11 or page follow type 2 forces "不跟进".
     */
    private int entryTypeCode;
    private int pageFollowTypeCode;

    /**
     * Every constructor ends in initView, so the views are bound and the listeners wired before
     * any setter can be called.
     */
    public ContractRecordView(Context context) {
        super(context);
        initView();
    }


    public ContractRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ContractRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Takes effect on the next level or communication change, because the reminder already shown
     * is not recomputed here.
     */
    public void entryType(int typeCode) {
        this.entryTypeCode = typeCode;
    }

    public void pageFollowType(int typeCode) {
        this.pageFollowTypeCode = typeCode;
    }

    /**
     * Hold the reminder text and date saved by diffFollowType(true) so that diffFollowType(false)
     * can restore them.
     */
    private String remindBackup;
    private long returnVisitDateBackup;

    /**
     * Inflate and ButterKnife.bind must run before any bound field is touched; config and Realm
     * data load before the labels that show them.
     */
    private void initView() {
        inflate(getContext(), R.layout.addcustomer_contract_record_view, this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);

        // activity stays null otherwise, which makes isEntryActivity and isFollowActivity both
        // false.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        followConfig = ConfigFinder.getCustomerFollowConfig();
        realm = Realm.getDefaultInstance();
        // Sorted by dindex so that list index equals label position; getCommunicationType and
        // getCommunicationTypeText rely on that match.
        communicationTypes = realm.where(DictModel.class)
                .equalTo("type", "communication-type").findAll().sort("dindex");

        communicationLabel.setLabelTitle("本次沟通方式");

        // Names are added in the same order as communicationTypes, keeping label positions aligned
        // with the Realm list.
        final List<String> auditData = new ArrayList<>(communicationTypes.size());
        for (DictModel item : communicationTypes) {
            auditData.add(item.getName());
        }
        communicationLabel.setTopLevelData(auditData);
        communicationLabel.setLabelSelectListener(new LabelGroupView.LabelSelectListener() {
            @Override
            public void onLabelSelect(int position, String curData) {
                // For "到店" the arrival and departure rows appear only if enabled by config, and
                // the invitation block is hidden; any other type shows the invitation block and
                // hides both time rows.
                boolean shouldShowTime = "到店".equals(curData);
                if (shouldShowTime && arriveAndLevelTimeEnabled) {
                    itemArriveTime.setVisibility(VISIBLE);
                    itemLeaveTime.setVisibility(VISIBLE);
                } else {
                    itemArriveTime.setVisibility(GONE);
                    itemLeaveTime.setVisibility(GONE);
                }
                if (!shouldShowTime) {
                    mViewAsk.setVisibility(VISIBLE);
                } else {
                    mViewAsk.setVisibility(GONE);
                }
                // Recomputes the reminder because the shop-wide cap applies only to "到店", so
                // changing the type can change the default date.
                updateRemindDate();
            }

            @Override
            public void onHandSelectLabel() {

            }
        });

        customerLevelLabel.setLabelTitle("客户等级");
        // Order is fixed: indexes 0-3 are H, A, B, C and 4-6 are INVALID, FAIL, SUCCEED.
        // forbidHideRequire, setCurrentInAudit and setCustomerLevelByPlaceBuyTime all depend on
        // these indexes.
        levelNames = new ArrayList<>();
        levelNames.add(LevelType.H.getPlain());
        levelNames.add(LevelType.A.getPlain());
        levelNames.add(LevelType.B.getPlain());
        levelNames.add(LevelType.C.getPlain());
        levelNames.add(LevelType.INVALID.getPlain());
        levelNames.add(LevelType.FAIL.getPlain());
        levelNames.add(LevelType.SUCCEED.getPlain());
        customerLevelLabel.setTopLevelData(levelNames);
        customerLevelLabel.setLabelSelectListener(new LabelGroupView.LabelSelectListener() {
            @Override
            public void onLabelSelect(int position, String curData) {
                onLevelChanged(position, curData);
            }

            @Override
            public void onHandSelectLabel() {
                // A manual tap freezes the level against later buy-time-based changes.
                levelUserSelected = true;
            }
        });
        // Starts on index 0, the H level.
        customerLevelLabel.setSelectPosition(0);

        followTimePicker = new PlaceFollowTimePicker(getContext(), false)
                .withDatePickedListener(new PlaceFollowTimePicker.OnDatePickedListener() {
                    @Override
                    public void onDatePickFailed() {
                        AddCustomerHelper.toast(getContext(), "请再试一次");
                    }

                    @Override
                    public void onDatePicked(long dateTimeStamp, String dateStr) {

                        // A true result means the date is out of range: the method returns before
                        // dismiss, so the picker stays open for another try.
                        if (checkVisitTimeValid(dateTimeStamp)) { // 超出允许范围则不接受
                            return;
                        }

                        // Choosing "不跟进" clears remindTimestamp, so the next range check starts
                        // from now (checkVisitTimeValid resets it when the text shows "不跟进").
                        if (TextUtils.equals("不跟进", dateStr)) {
                            returnVisitDate = dateTimeStamp;
                            remindTimestamp = 0;
                            setRemindLayout(dateStr);
                        } else {
                            returnVisitDate = dateTimeStamp;
                            setRemindLayout(DateUtils.parseYmdm(dateTimeStamp));
                        }
                        followTimePicker.dismiss();
                        // Picking a date counts as a manual choice, the same as tapping a level.
                        levelUserSelected = true;
                    }
                });


        // Each flag is on only when the config string is exactly "1"; any other value, null
        // included, turns the feature off.
        enableArriveAndLevelTime("1".equals(ConfigFinder.getCustomerFollowConfig().getShopCustomerTime()));
        setEnableInvalidReason("1".equals(ConfigFinder.getCustomerFollowConfig().getInvalidReasonOn()));
        setEnableFailReason("1".equals(ConfigFinder.getCustomerFollowConfig().getDefeatReasonOn()));

        // With AllowUpdate "0" the reminder row is greyed and its delegate wraps null instead of a
        // listener that opens the picker.
        if ("0".equals(followConfig.getAllowUpdate())) {
            mTvFollowRemindTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            remindContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            remindLayout.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(null));
        } else {
            remindLayout.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    followTimePicker.withPickedDate(returnVisitDate);
                    followTimePicker.show();
                    // "不跟进" visibility is worked out on each opening, so it follows the current
                    // level and belongToMe.
                    followTimePicker.setNotFollowVisible(forbidHideRequire() ? View.VISIBLE : View.GONE);
                }
            }));
        }


        if (getContext() instanceof Activity) {
            itemInvalidReason.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current reason key, or null if none is chosen, so the selection
                    // screen can show it; the last argument is 0 here and 1 for the fail reason.
                    ReasonSelectActivity.startForResult((Activity) getContext(), REQ_SELECT_INVALID_REASON, invalidReasonItem != null ? invalidReasonItem.getKey() : null, 0);
                }
            }));

            itemFailReason.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReasonSelectActivity.startForResult((Activity) getContext(), REQ_SELECT_FAIL_REASON, failReasonItem != null ? failReasonItem.getKey() : null, 1);
                }
            }));
        }

        // Both groups default to "no" before bindListeners runs, so these first checks neither
        // fire listeners nor write invitedShop or inviteSituation.
        mRgAskToStore.check(R.id.rb_no_ask_to_store);
        mRgCondition.check(R.id.rb_no_condition);

        // Runs after activity is known; it shows or hides the record input and the
        // important-customer row by host type.
        updateRecordVisibility();
        bindListeners();
    }

    /**
     * 校验下次回访时间，超出允许范围时提示并返回 true
     */
    private boolean checkVisitTimeValid(long dateTimeStamp) {
        // A zero date, meaning no follow-up, always passes the check.
        if (dateTimeStamp == 0) {
            return false;
        }
        // The range check applies only when VisitTimeModifyForwardOn is "1"; otherwise any date is
        // accepted.
        if ("1".equals(ConfigFinder.getCustomerFollowConfig().getVisitTimeModifyForwardOn())) {
            CustomerFollowConfigModel configModel = ConfigFinder.getCustomerFollowConfig();

            int levelMaxDays = 0;
            // A per-level limit comes only from a visible label at H, A, B or C; INVALID, FAIL,
            // SUCCEED or a hidden label leave it at 0, meaning no level limit.
            if (customerLevelLabel.getVisibility() == View.VISIBLE) {
                int levelIndex = customerLevelLabel.getSelectPosition();
                String levelStr = levelNames.get(levelIndex);

                if (LevelType.H.getPlain().equals(levelStr)) {
                    if (!TextUtils.isEmpty(configModel.gethDefaultVisitTime())) {
                        // Config day values must be integer strings here, because parseInt throws
                        // on anything else.
                        levelMaxDays = Integer.parseInt(configModel.gethDefaultVisitTime());
                    }
                } else if (LevelType.A.getPlain().equals(levelStr)) {
                    if (!TextUtils.isEmpty(configModel.getaDefaultVisitTime())) {
                        levelMaxDays = Integer.parseInt(configModel.getaDefaultVisitTime());
                    }
                } else if (LevelType.B.getPlain().equals(levelStr)) {
                    if (!TextUtils.isEmpty(configModel.getbDefaultVisitTime())) {
                        levelMaxDays = Integer.parseInt(configModel.getbDefaultVisitTime());
                    }
                } else if (LevelType.C.getPlain().equals(levelStr)) {
                    if (!TextUtils.isEmpty(configModel.getcDefaultVisitTime())) {
                        levelMaxDays = Integer.parseInt(configModel.getcDefaultVisitTime());
                    }
                }
            }

            int oppisiteMaxDays;
            if (TextUtils.isEmpty(configModel.getCustomerDefaultVisitTime())) {
                oppisiteMaxDays = 0;
            } else {
                oppisiteMaxDays = Integer.parseInt(configModel.getCustomerDefaultVisitTime());
            }

            // Zero means unset. Example: level 7 and shop 3 give 3 for "到店" and 7 for other types;
            // level 0 and shop 3 give 3 whatever the type.
            int maxVisitDays;
            if (levelMaxDays == 0) {
                maxVisitDays = oppisiteMaxDays;
            } else {
                if (oppisiteMaxDays == 0) {
                    maxVisitDays = levelMaxDays;
                } else {
                    //沟通方式为到店时才生效
                    if ("到店".equals(getCommunicationTypeText())) {
                        maxVisitDays = Math.min(levelMaxDays, oppisiteMaxDays);
                    } else {
                        maxVisitDays = levelMaxDays;
                    }
                }
            }

            // With neither limit set there is nothing to check against.
            if (maxVisitDays == 0) {
                return false;
            }

            // If the display shows "不跟进" the window starts now instead of at a stale or zero
            // remindTimestamp.
            if ("不跟进".equals(remindContent.getText().toString())) {
                remindTimestamp = System.currentTimeMillis();
            }
            // The long cast stops int overflow: 25 days is 2,160,000,000 ms, which exceeds int.
            // Example: 3 days give 259,200,000 ms, so the window is [remindTimestamp,
            // remindTimestamp + 259,200,000].
            long maxVisitTime = maxVisitDays * (long) (24 * 60 * 60 * 1000);
            if (dateTimeStamp < remindTimestamp || dateTimeStamp > remindTimestamp + maxVisitTime) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                // The toast names only the upper bound, even when the date was rejected for
                // falling before the start.
                AddCustomerHelper.toast(getContext(), "不能晚于" + sdf.format(remindTimestamp + maxVisitTime));
                return true;
            }
        }

        return false;
    }

    /**
     * With neither host type both views keep their layout visibility.
     */
    private void updateRecordVisibility() {
        if (isFollowActivity()) {
            mRecordInputAndPlayView.setVisibility(VISIBLE);
            mImportCustomerLl.setVisibility(VISIBLE);
        } else if (isEntryActivity()) {
            mRecordInputAndPlayView.setVisibility(GONE);
            mImportCustomerLl.setVisibility(GONE);
        }
    }


    /**
     * true hides the follow-row important-customer choice and the level container, backs up the
     * reminder text and date, then forces "不跟进" with date 0. false shows both again and restores
     * the backup; if no text was backed up, setRemindLayout ignores the empty value and the date
     * stays 0.
     */
    public void diffFollowType(boolean isContractNotFollow) {
        if (isContractNotFollow) {
            //设置成只能不跟进 且不可以选择跟进日期
            mImportCustomerLlFollow.setVisibility(GONE);
            levelLabelContainer.setVisibility(GONE);
            remindBackup = remindContent.getText().toString();
            returnVisitDateBackup = returnVisitDate;
            returnVisitDate = 0;
            setRemindLayout("不跟进");
        } else {
            mImportCustomerLlFollow.setVisibility(VISIBLE);
            levelLabelContainer.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(remindBackup)) {
                returnVisitDate = returnVisitDateBackup;
            }
            setRemindLayout(remindBackup);
        }
    }

    /**
     * Listeners write straight into follow or importantCustomerFlag, and fire analytics events
     * that depend on the host type.
     */
    private void bindListeners() {
        mRgImportCustomer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes_important_customer) {
                    importantCustomerFlag = 1;
                    if (isFollowActivity()) {
                        RouteUtil.onBuryEvent("CRM-APP-FOLLOW-VIP");
                    }
                } else {
                    importantCustomerFlag = 0;
                }
            }
        });
        mRgAskToStore.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes_ask_to_store) {
                    follow.setInvitedShop(1);
                    mllAskCondition.setVisibility(VISIBLE);
                    if (isEntryActivity()) {
                        RouteUtil.onBuryEvent("CRM_APP_FCREATE_INVITES_Y");
                    }
                    if (isFollowActivity()) {
                        RouteUtil.onBuryEvent("CRM_APP_FOLLOW_INVITES_Y");
                    }
                } else {
                    follow.setInvitedShop(0);
                    mRgCondition.check(R.id.rb_no_condition);
                    mllAskCondition.setVisibility(GONE);
                    mLlAskTime.setVisibility(GONE);
                }
            }
        });
        mRgCondition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes_condition) {
                    follow.setInviteSituation(1);
                    mLlAskTime.setVisibility(VISIBLE);
                } else {
                    follow.setInviteSituation(0);
                    mLlAskTime.setVisibility(GONE);
                }
            }
        });
        // The ask-time row appears only after "yes" to the condition question, so the picker is
        // reachable only then.
        mLlAskTime.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showAskTimePicker();
            }
        }));

        mRemindMeSwitch.setSwitcherChangeListener(new IOSSwitcher.OnSwitcherChangeListener() {
            @Override
            public void onSwitchStateChange(boolean state) {
                // The switch stores 1 or 0 in follow; setRemindLayout disables the switch whenever
                // the reminder is "不跟进".
                if (state) {
                    follow.setRemind(1);
                    if (isEntryActivity()) {
                        RouteUtil.onBuryEvent("CRM_APP_FCREATE_CLOCK");
                    }
                    if (isFollowActivity()) {
                        RouteUtil.onBuryEvent("CRM-APP-FOLLOW-CALLBACK-CLOCK");
                    }
                } else {
                    follow.setRemind(0);
                }
            }
        });

    }

    /**
     * The picker is built once and reused; the range runs from today to a fixed end string, and
     * the first highlighted date is chosen only at build time.
     */
    private void showAskTimePicker() {
        if (askTimePicker == null) {
            askTimePicker = new SCDatePicker(getContext())
                    .withType("yyyy/MM/dd")
                    .withLeftText("取消")
                    .withPickedRange(DateUtils.getCurTimeYmdXie(), "2028/01/01")
                    .withDatePickedListener(new SCDatePicker.OnDatePickedListener() {
                        @Override
                        public void onDatePickFailed() {
                        }

                        @Override
                        public void onDatePicked(long pickedDateTimestamp, String dateStr) {
                            mTvAskTime.setText(dateStr);
                            follow.setPredictArriveShopDate(pickedDateTimestamp);
                        }
                    });
            // No date shown yet means today is highlighted; otherwise the stored
            // predictArriveShopDate is used.
            if (TextUtils.isEmpty(mTvAskTime.getText().toString())) {
                askTimePicker.withPickedDate(DateUtils.getCurTimeYmdXie());
            } else {
                askTimePicker.withPickedDate(follow.getPredictArriveShopDate());
            }
        }
        askTimePicker.show();
    }

    /**
     * 是否允许选择“不跟进”
     */
    public boolean forbidHideRequire() {
        //属于自己且等级为 H/A/B/C 时，由配置决定
        if (belongToMe) {
            if (customerLevelLabel != null && (customerLevelLabel.getSelectPosition() >= 0 && customerLevelLabel.getSelectPosition() <= 3)) {
                if (!"1".equals(followConfig.getAllowCloseVisit())) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns the Realm code at the selected position, or null when the Realm is closed or the
     * position is out of range.
     */
    public String getCommunicationType() {
        int selectedPosition = communicationLabel.getSelectPosition();
        if (!realm.isClosed() && selectedPosition >= 0 && selectedPosition < communicationTypes.size()) {
            return communicationTypes.get(selectedPosition).getCode();
        }

        return null;
    }

    /**
     * Returns "" instead of null, so the "到店".equals checks elsewhere work without null handling.
     */
    public String getCommunicationTypeText() {
        int selectedPosition = communicationLabel.getSelectPosition();
        if (!realm.isClosed() && selectedPosition >= 0 && selectedPosition < communicationTypes.size()) {
            return communicationTypes.get(selectedPosition).getName();
        }
        return "";
    }

    /**
     * Maps dindex to label position by subtracting 1, so it expects dindex to start at 1 and match
     * the sort order. An unknown code changes nothing, and with duplicate codes the last match
     * wins.
     */
    public void setCommunicationType(String typeCode) {
        for (DictModel item : communicationTypes) {
            if (item.getCode().equals(typeCode)) {
                communicationLabel.setSelectPosition(item.getDindex() - 1);
            }
        }
    }

    /**
     * Null while the level label is hidden; otherwise the LevelType name through toString, which
     * is the form getData and updateReasonVisibility compare against.
     */
    public String getCustomerLevel() {
        if (customerLevelLabel.getVisibility() != VISIBLE) {
            return null;
        } else {
            int selectPosition = customerLevelLabel.getSelectPosition();
            LevelType levelType = LevelType.findByPlain(levelNames.get(selectPosition));
            return levelType.toString();
        }
    }

    public long getReturnVisitDate() {
        return returnVisitDate;
    }

    /**
     * A time picked earlier is reported as 0 once the communication type is no longer "到店".
     */
    public long getArriveTime() {
        if ("到店".equals(getCommunicationTypeText())) {
            return arriveTime;
        } else {
            return 0;
        }
    }

    public long getLeaveTime() {
        if ("到店".equals(getCommunicationTypeText())) {
            return leaveTime;
        } else {
            return 0;
        }
    }

    public int getVip() {
        return importantCustomerFlag;
    }

    /**
     * Refreshes the computed fields on the shared follow; a reason is copied only while the level
     * matches it, so a fail reason picked before switching to H is not sent.
     */
    public Follow getData() {
        follow.setCommunicationType(getCommunicationType());
        follow.setCustomerLevel(getCustomerLevel());
        follow.setReturnVisitDate(getReturnVisitDate());
        if (failReasonItem != null && TextUtils.equals(follow.getCustomerLevel(), LevelType.FAIL.toString())) {
            follow.setFailReason(failReasonItem.getText());
        }
        if (invalidReasonItem != null && TextUtils.equals(follow.getCustomerLevel(), LevelType.INVALID.toString())) {
            follow.setInvalidReason(invalidReasonItem.getText());
        }
        follow.setArriveMoment(getArriveTime());
        follow.setDepartureMoment(getLeaveTime());
        return follow;
    }

    /**
     * Returns follow without refreshing communication type, level, date, reasons or times; only
     * listener-set fields are current.
     */
    public Follow getFollow() {
        return follow;
    }

    /**
     * Matches the plain display name; a name not in levelNames leaves the selection unchanged.
     */
    public void setLevelName(String chooseLevelName) {
        //找到该名字对应的下标
        for (int i = 0; i < levelNames.size(); i++) {
            if (TextUtils.equals(chooseLevelName, levelNames.get(i))) {
                customerLevelLabel.setSelectPosition(i);
                break;
            }
        }
    }

    /**
     * Also overwrites belongToMe. true shows the label and replays onLevelChanged for the current
     * selection so reminder, alert and reason rows refresh; false hides the label and time rows
     * and forces "不跟进" with date 0.
     */
    public void enableLevelSelect(boolean enable) {
        belongToMe = enable;
        if (enable) {
            customerLevelLabel.setVisibility(VISIBLE);
            int selection = customerLevelLabel.getSelectPosition();
            if (selection >= 0 && selection < levelNames.size()) {
                onLevelChanged(selection, levelNames.get(selection));
            }
        } else {
            returnVisitDate = 0;
            customerLevelLabel.setVisibility(GONE);
            setRemindLayout("不跟进");
            itemLeaveTime.setVisibility(GONE);
            itemArriveTime.setVisibility(GONE);
        }
    }

    /**
     * 设置是否可修改回访提醒时间
     */
    public void enableRemindTimeChange(boolean enable) {
        // Also overwrites belongToMe; with false later level and communication changes no longer
        // recompute the reminder, so it stays "不跟进".
        belongToMe = enable;
        if (enable) {
            remindTimeEditable = true;
            int selection = customerLevelLabel.getSelectPosition();
            if (selection >= 0 && selection < levelNames.size()) {
                onLevelChanged(selection, levelNames.get(selection));
            }
        } else {
            remindTimeEditable = false;
            returnVisitDate = 0;
            setRemindLayout("不跟进");
        }
    }

    private void setRemindLayout(String dateStr) {
        // An empty value is ignored, which lets diffFollowType(false) keep the current text when
        // nothing was backed up.
        if (TextUtils.isEmpty(dateStr)) {
            return;
        }
        // "不跟进" switches the reminder off and disables the switch; any other text re-enables it
        // without changing its state.
        if (TextUtils.equals("不跟进", dateStr)) {
            mRemindMeLayout.setVisibility(VISIBLE);
            mRemindMeSwitch.changeState(false);
            mRemindMeSwitch.setEnabled(false);
        } else {
            mRemindMeLayout.setVisibility(VISIBLE);
            mRemindMeSwitch.setEnabled(true);
        }
        remindContent.setText(dateStr);
    }

    /**
     * 更新提醒日期
     */
    private void updateRemindDate() {
        // Same computation as the first part of onLevelChanged, but it reads the level from the
        // label because it is triggered by a communication-type change.
        if (remindTimeEditable) {
            long newRemindTime = 0;
            // A hidden level label leaves newRemindTime at 0, which leads to "不跟进" below.
            if (customerLevelLabel.getVisibility() == View.VISIBLE) {
                int curLevelSelection = customerLevelLabel.getSelectPosition();
                String levelText = levelNames.get(curLevelSelection);
                if (levelText.equals(LevelType.H.getPlain())) {
                    newRemindTime = calcVisitTimeFromDays(followConfig.gethDefaultVisitTime());
                } else if (levelText.equals(LevelType.A.getPlain())) {
                    newRemindTime = calcVisitTimeFromDays(followConfig.getaDefaultVisitTime());
                } else if (levelText.equals(LevelType.B.getPlain())) {
                    newRemindTime = calcVisitTimeFromDays(followConfig.getbDefaultVisitTime());
                } else if (levelText.equals(LevelType.C.getPlain())) {
                    newRemindTime = calcVisitTimeFromDays(followConfig.getcDefaultVisitTime());
                } else if (levelText.equals(LevelType.SUCCEED.getPlain())) {
                    newRemindTime = calcVisitTimeFromDays(followConfig.getDealDefaultVisitTime());
                }
            }

            CustomerFollowConfigModel followConfigModel = ConfigFinder.getCustomerFollowConfig();
            if ("到店".equals(getCommunicationTypeText()) && !TextUtils.isEmpty(followConfigModel.getCustomerDefaultVisitTime())) {
                // The shop-wide day limit caps the level default only for in-store visits. An
                // empty setting means no cap. A level with no default
                // (newRemindTime 0) stays 0 after min, so it falls through to "不跟进".
                int customerSettingDays = Integer.parseInt(followConfigModel.getCustomerDefaultVisitTime());
                // Example: a setting of 3 caps at now + 259,200,000 ms, so a 7-day level default
                // is cut back to the 3-day cap.
                long maxTime = System.currentTimeMillis() + customerSettingDays * (long) (24 * 60 * 60 * 1000);
                newRemindTime = Math.min(newRemindTime, maxTime);
            }

            remindTimestamp = System.currentTimeMillis();
            // As in onLevelChanged, this path forces "不跟进" for entry type 11 and page follow
            // type 2. Keep both paths in step if either condition changes.
            if (newRemindTime != 0 && AddCustomerHelper.hasPermission("SHIELD-SALES") && entryTypeCode != 11 && pageFollowTypeCode != 2) {
                setRemindLayout(CalendarUtil.formatVisitDate(newRemindTime, CalendarUtil.formStrOne));
                returnVisitDate = newRemindTime;
            } else {
                setRemindLayout("不跟进");
                returnVisitDate = 0;
                remindTimestamp = 0;
            }
        }
    }

    /**
     * 客户等级发生变化
     */
    private void onLevelChanged(int currentSelected, String curData) {
        // Recomputes the default reminder for the newly selected level; INVALID and FAIL have no
        // default and end in "不跟进".
        if (remindTimeEditable) {
            long newRemindTime = 0;
            if (curData.equals(LevelType.H.getPlain())) {
                newRemindTime = calcVisitTimeFromDays(followConfig.gethDefaultVisitTime());
            } else if (curData.equals(LevelType.A.getPlain())) {
                newRemindTime = calcVisitTimeFromDays(followConfig.getaDefaultVisitTime());
            } else if (curData.equals(LevelType.B.getPlain())) {
                newRemindTime = calcVisitTimeFromDays(followConfig.getbDefaultVisitTime());
            } else if (curData.equals(LevelType.C.getPlain())) {
                newRemindTime = calcVisitTimeFromDays(followConfig.getcDefaultVisitTime());
            } else if (curData.equals(LevelType.SUCCEED.getPlain())) {
                newRemindTime = calcVisitTimeFromDays(followConfig.getDealDefaultVisitTime());
            }

            CustomerFollowConfigModel followConfigModel = ConfigFinder.getCustomerFollowConfig();
            if ("到店".equals(getCommunicationTypeText()) && !TextUtils.isEmpty(followConfigModel.getCustomerDefaultVisitTime())) {
                int customerSettingDays = Integer.parseInt(followConfigModel.getCustomerDefaultVisitTime());
                long maxTime = System.currentTimeMillis() + customerSettingDays * (long) (24 * 60 * 60 * 1000);
                newRemindTime = Math.min(newRemindTime, maxTime);
            }

            remindTimestamp = System.currentTimeMillis();
            if (newRemindTime != 0 && AddCustomerHelper.hasPermission("SHIELD-SALES") && entryTypeCode != 11 && pageFollowTypeCode != 2) {
                setRemindLayout(CalendarUtil.formatVisitDate(newRemindTime, CalendarUtil.formStrOne));
                returnVisitDate = newRemindTime;
            } else {
                setRemindLayout("不跟进");
                returnVisitDate = 0;
                remindTimestamp = 0;
            }
        }

        // The alert shows for FAIL only when the shop audit is on and the level was not already
        // FAIL; any other level hides it, including an alert set by setCurrentInAudit.
        if (curData.equals(LevelType.FAIL.getPlain())) {
            if (shopIsOpenAudit) {
                if (!TextUtils.equals(oldLevelPlain, LevelType.FAIL.getPlain())) {
                    mCustomerLabelAlertView.setVisibility(VISIBLE);
                    mCustomerLabelAlertView.setText(R.string.addcustomer_customer_follow_fail_alert_info);
                } else {
                    mCustomerLabelAlertView.setVisibility(GONE);
                }
            } else {
                mCustomerLabelAlertView.setVisibility(GONE);
            }
        } else {
            mCustomerLabelAlertView.setVisibility(GONE);
        }

        // Forwarded after the internal updates, also for programmatic calls from enableLevelSelect
        // and enableRemindTimeChange.
        if (extraLabelListener != null) {
            extraLabelListener.onLabelSelect(currentSelected, curData);
        }

        updateReasonVisibility();
    }


    /**
     * getCustomerLevel is null while the label is hidden, so enabled rows turn GONE. A disabled
     * flag or an unknown host leaves the row's visibility untouched, and in the follow activity
     * the rows also require belongToMe.
     */
    private void updateReasonVisibility() {
        String levelStr = getCustomerLevel();
        if (isEntryActivity()) {
            if (failReasonEnabled) {
                itemFailReason.setVisibility(LevelType.FAIL.toString().equals(levelStr) ? VISIBLE : GONE);
            }

            if (invalidReasonEnabled) {
                itemInvalidReason.setVisibility(LevelType.INVALID.toString().equals(levelStr) ? VISIBLE : GONE);
            }
        } else if (isFollowActivity()) {
            if (belongToMe && failReasonEnabled) {
                itemFailReason.setVisibility(LevelType.FAIL.toString().equals(levelStr) ? VISIBLE : GONE);
            }
            if (belongToMe && invalidReasonEnabled) {
                itemInvalidReason.setVisibility(LevelType.INVALID.toString().equals(levelStr) ? VISIBLE : GONE);
            }
        }
    }

    /**
     * Returns 0 for empty, non-integer, zero or negative input; "7" gives getNextNthDayTime(7),
     * while "abc" and "-3" both give 0.
     */
    private long calcVisitTimeFromDays(String daysStr) {
        if (!TextUtils.isEmpty(daysStr) && StringUtils.isInteger(daysStr)) {
            int numDays = Integer.parseInt(daysStr);
            if (numDays > 0) {
                return CalendarUtil.getNextNthDayTime(numDays);
            }
        }
        return 0;
    }

    /**
     * 是否需要启用到店和离店时间
     */
    public void enableArriveAndLevelTime(boolean enableArriveAndLevelTime) {
        // false only clears the flag; rows and pickers wired by an earlier true call keep their
        // click handlers.
        arriveAndLevelTimeEnabled = enableArriveAndLevelTime;
        if (enableArriveAndLevelTime) {
            // Each true call builds fresh pickers and replaces the click handlers.
            arriveTimePicker = new CrmDayWheelPicker(getContext())
                    .setCenterText("到店时间");
            arriveTimePicker.setListener(new CrmDayWheelPicker.DayWheelPickerOption() {
                @Override
                public void onTimeConfirmed(long time) {
                    arriveTime = time;
                    tvArriveContent.setText(arriveTimeFormat.format(arriveTime));
                }
            });

            itemArriveTime.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    arriveTimePicker.show();
                }
            }));

            leaveTimePicker = new CrmDayWheelPicker(getContext())
                    .setCenterText("离店时间");
            leaveTimePicker.setListener(new CrmDayWheelPicker.DayWheelPickerOption() {
                @Override
                public void onTimeConfirmed(long time) {
                    leaveTime = time;
                    tvLeaveContent.setText(arriveTimeFormat.format(leaveTime));
                }
            });

            itemLeaveTime.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    leaveTimePicker.show();
                }
            }));

        }
    }

    /**
     * 是否要启用战败原因
     */
    public void setEnableFailReason(boolean enableReason) {
        // Read on the next updateReasonVisibility; the row's visibility does not change right
        // away.
        failReasonEnabled = enableReason;
    }


    /**
     * 是否要启用无效原因
     */
    public void setEnableInvalidReason(boolean enableReason) {
        invalidReasonEnabled = enableReason;
    }

    /**
     * The required checks are derived from current row visibility, so they follow whatever level,
     * communication type and config flags last produced.
     */
    public boolean getFailReasonRequired() {
        return itemFailReason.getVisibility() == VISIBLE;
    }

    public boolean getInvalidReasonRequired() {
        return itemInvalidReason.getVisibility() == VISIBLE;
    }

    public boolean getArriveTimeRequired() {
        return itemArriveTime.getVisibility() == VISIBLE;
    }

    /**
     * True while the ask-time row is visible, that is after "yes" to both invitation questions.
     */
    public boolean getPlaceAskTime() {
        return mLlAskTime.getVisibility() == VISIBLE;
    }

    @Nullable
    public SimpleItemViewModel getFailReason() {
        return failReasonItem;
    }

    @Nullable
    public SimpleItemViewModel getInvalidReason() {
        return invalidReasonItem;
    }

    public void setOldLevelPlain(String oldLevelPlain) {
        // Read on each later onLevelChanged to decide whether the fail alert shows.
        this.oldLevelPlain = oldLevelPlain;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // After closing, the communication-type getters return null or "", and a re-attached view
        // does not reopen the Realm.
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * activity回调,填充原因内容
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or missing data keeps the earlier reason and text.
        if (resultCode != Activity.RESULT_OK || data == null) {
            //cancel了选择无效/战败原因
            return;
        }

        if (requestCode == REQ_SELECT_FAIL_REASON) {
            // A result without the "intent_receive_data" parcel sets the field to null but leaves
            // the shown text unchanged; other request codes are ignored.
            failReasonItem = data.getParcelableExtra("intent_receive_data");
            if (failReasonItem != null) {
                tvFailContent.setText(failReasonItem.getText());
            }
        } else if (requestCode == REQ_SELECT_INVALID_REASON) {
            invalidReasonItem = data.getParcelableExtra("intent_receive_data");
            if (invalidReasonItem != null) {
                tvInvalidContent.setText(invalidReasonItem.getText());
            }
        }
    }

    public void setCurrentInAudit(boolean inAudit) {
        // Disables indexes 4-6 (INVALID, FAIL, SUCCEED by the levelNames order), and shows the
        // alert only while the label is visible; false does nothing.
        if (inAudit) {
            customerLevelLabel.setDisableLabelIndex(new int[]{4, 5, 6});
            if (customerLevelLabel.getVisibility() == VISIBLE) {
                mCustomerLabelAlertView.setVisibility(VISIBLE);
                mCustomerLabelAlertView.setText(R.string.addcustomer_customer_follow_had_fail_alert_info);
            }
        }
    }

    public void setShopIsOpenAudit(boolean shopIsOpenAudit) {
        // Read in onLevelChanged when FAIL is chosen.
        this.shopIsOpenAudit = shopIsOpenAudit;
    }

    public void setImportCustomerVisibility(boolean visible, int importCustomer) {
        // RadioGroup.check fires the listener from bindListeners when the selection changes, so
        // importantCustomerFlag follows importCustomer; any value other than 1 selects no.
        if (visible) mImportCustomerLl.setVisibility(VISIBLE);
        else mImportCustomerLl.setVisibility(GONE);

        if (importCustomer == 1) {
            mRgImportCustomer.check(R.id.rb_yes_important_customer);
        } else {
            mRgImportCustomer.check(R.id.rb_no_important_customer);
        }
    }

    public void setBelongToMe(boolean belongToMe) {
        // Sets only the flag; no visibility or reminder is refreshed.
        this.belongToMe = belongToMe;
    }

    public void setCustomerLevelByPlaceBuyTime(long buyTime) {
        // A manual level tap or a follow-date pick wins over any later buy-time update.
        if (levelUserSelected) {
            return;
        }

        int day = UnitUtil.difDaysByCurTimeStamp(buyTime);
        // Thresholds in days: at most 7 selects H (index 0), at most 15 A, at most 30 B, else C;
        // buyTime 10000 is also treated as H. Example: 10 days selects index 1, A.
        if (buyTime == 10000 || day <= 7) {
            customerLevelLabel.setSelectPosition(0);
        } else if (day <= 15) {
            customerLevelLabel.setSelectPosition(1);
        } else if (day <= 30) {
            customerLevelLabel.setSelectPosition(2);
        } else {
            customerLevelLabel.setSelectPosition(3);
        }
    }

    public void setExtraLabelListener(LabelGroupView.LabelSelectListener listener) {
        // Receives onLabelSelect only from onLevelChanged, never onHandSelectLabel.
        this.extraLabelListener = listener;
    }

    /**
     * Exposed so the host can attach its own voice and photo handlers; only the follow activity
     * shows the record input holding them.
     */
    public ImageView getIvVoice() {
        return mIvVoice;
    }

    public ImageView getIvPhoto() {
        return mIvPhoto;
    }

    private boolean isEntryActivity() {
        // A null activity, meaning a non-Activity context, makes this check false.
        if (activity instanceof AddCustomerEntryActivity) {
            return true;
        }

        return false;
    }

    private boolean isFollowActivity() {
        if (activity instanceof CustomerFollowActivity) {
            return true;
        }

        return false;
    }
}
