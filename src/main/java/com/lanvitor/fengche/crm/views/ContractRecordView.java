/*
 * Compound form for recording a customer contact: a communication-type picker filled from Realm
 * dictionary rows, a customer-level picker, and a return-visit reminder row that opens a date
 * window. Choosing a level sets the reminder a level-dependent number of days ahead, and getData
 * collects the three choices into a Follow. The belongToMe and remindTimeEnabled flags decide
 * whether the reminder is recomputed and whether the no-visit option is offered. The Realm
 * instance opened in init is closed when the view detaches.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.crm.CalendarUtil;
import com.lanvitor.fengche.crm.model.Follow;
import com.lanvitor.fengche.crm.widget.LabelGroupView;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.util.requirecontroller.RequireController;
import com.lanvitor.fengche.widget.window.SelectReturnDateTimeWindow;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：联系客户组合控件
 */
public class ContractRecordView extends LinearLayout {

    public final static String COMM_TYPE_PHONE = "phone";
    public final static String COMM_TYPE_WECHAT = "wechat";
    public final static String COMM_TYPE_ARRIVE = "arrive";
    public final static String COMM_TYPE_MESSAGE = "message";

    @BindView(R.id.contract_record_communication_label) LabelGroupView communicationLabel;
    @BindView(R.id.contract_customer_level_label) LabelGroupView customerLevelLabel;
    @BindView(R.id.customer_follow_remind_layout) View remindLayout;
    @BindView(R.id.customer_follow_remind_content) TextView remindContent;
    @BindView(R.id.customer_follow_level_hint) View levelHint;

    /**
     * Opened in init and closed in onDetachedFromWindow; commTypes is queried from it.
     */
    private Realm realm;

    private SelectReturnDateTimeWindow returnDateWindow;

    /**
     * Sorted by dindex, so a list position lines up with the picker position read in
     * getCommunicationType.
     */
    private List<DictModel> commTypes;

    /**
     * Reminder time as produced by CalendarUtil or the date window; 0 means no visit and is set by
     * the no-visit choice and both disable paths.
     */
    private long returnVisitDate;

    private boolean remindTimeEnabled = true;

    /**
     * Plain names in fixed order, so picker positions 0 to 3 are the H, A, B and C levels that
     * forbidHideRequire relies on.
     */
    private List<String> levelNames;

    private boolean belongToMe = false;

    public ContractRecordView(Context context) {
        super(context);
        init();
    }

    public ContractRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContractRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.contract_record_view, this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);

        realm = Realm.getDefaultInstance();

        commTypes = realm.where(DictModel.class).equalTo("type", "communication-type")
                .findAll().sort("dindex");
        communicationLabel.setLabelTitle("沟通方式");
        List<String> commTypeNames = new ArrayList<>(commTypes.size());
        for (DictModel dict : commTypes) {
            commTypeNames.add(dict.getName());
        }
        communicationLabel.setTopLevelData(commTypeNames);

        customerLevelLabel.setLabelTitle("客户级别");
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
            public void onLabelSelect(int topPos, String topData) {
                updateRemindTime(topPos, topData);
            }
        });
        // Selecting position 0 at start gives getCustomerLevel a valid index before the user picks
        // anything.
        customerLevelLabel.setSelectPosition(0);

        returnDateWindow = new SelectReturnDateTimeWindow(getContext());
        returnDateWindow.setmListener(new SelectReturnDateTimeWindow.OnDateSelectListener() {
            @Override
            public void onDateSelect(String time) {
                // The no-visit entry is recognised by its text and stores 0; any other choice
                // stores the window's current time and shows it formatted.
                if (time.equals("不回访")) {
                    remindContent.setText(time);
                    returnVisitDate = 0;
                } else {
                    returnVisitDate = returnDateWindow.getCurrentTimeMilles();
                    String remindTime = CalendarUtil.formatVisitDate(returnVisitDate);
                    remindContent.setText(remindTime);
                }
            }
        });

        // Until a level or date is chosen, the reminder defaults to
        // CalendarUtil.getNextNthDayTime(1).
        returnVisitDate = CalendarUtil.getNextNthDayTime(1);
        String remindTime = CalendarUtil.formatVisitDate(returnVisitDate);
        remindContent.setText(remindTime);
        remindLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When forbidHideRequire holds, the window is opened without its no-visit option.
                if(forbidHideRequire()) {
                    returnDateWindow.hideNoReturn();
                } else {
                    returnDateWindow.showNoReturn();
                }

                returnDateWindow.showAtLocation(ContractRecordView.this, Gravity.BOTTOM, 0, 0);
            }
        });

    }
    /**
     * True only if belongToMe is set, a level at position 0 to 3 is selected and
     * RequireController.checkRequire(5) is false. Example: belongToMe true, position 2 and the
     * check false gives true, so no-visit is hidden.
     */
    public boolean forbidHideRequire(){
        return belongToMe && customerLevelLabel != null && customerLevelLabel.getSelectPosition() >= 0 && customerLevelLabel.getSelectPosition() <= 3 && !RequireController.checkRequire(5);
    }
    public String getCommunicationType() {
        int pos = communicationLabel.getSelectPosition();
        // Returns null when nothing is selected or the position is past the loaded dictionary
        // rows.
        if (pos >= 0 && pos < commTypes.size()) {
            return commTypes.get(pos).getCode();
        }
        return null;
    }

    public void setCommunicationType(String comType) {
        for (DictModel dict : commTypes) {
            if (dict.getCode().equals(comType)) {
                // Maps dindex to a picker position by subtracting one, so dindex values are
                // expected to start at 1 and run without gaps.
                communicationLabel.setSelectPosition(dict.getDindex()-1);
            }
        }
    }

    public String getCustomerLevel() {
        // A hidden level picker, as left by enableLevelSelect(false), yields null instead of a
        // level.
        if (customerLevelLabel.getVisibility() != VISIBLE) {
            return null;
        }

        int pos = customerLevelLabel.getSelectPosition();
        // Needs a selected position; the plain name is mapped back to its LevelType and turned
        // into a string.
        return LevelType.findByPlain(levelNames.get(pos)).toString();
    }

    public long getReturnVisitDate() {
        return returnVisitDate;
    }

    public Follow getData() {
        Follow follow = new Follow();
        follow.setCommunicationType(getCommunicationType());
        follow.setCustomerLevel(getCustomerLevel());
        follow.setReturnVisitDate(getReturnVisitDate());
        return follow;
    }

    public void setLevelName(String levelName){
        for (int i = 0; i < levelNames.size(); i++) {
            if (TextUtils.equals(levelName, levelNames.get(i))) {
                customerLevelLabel.setSelectPosition(i);
                break;
            }
        }
    }

    /**
     * Both enable methods also overwrite belongToMe. Enabling recomputes the reminder from the
     * current level; disabling hides the picker and resets the reminder to no visit.
     */
    public void enableLevelSelect(boolean enable){
        belongToMe = enable;
        if(enable){
            customerLevelLabel.setVisibility(View.VISIBLE);

            int pos = customerLevelLabel.getSelectPosition();
            if(pos >= 0 && pos < levelNames.size()) {
                updateRemindTime(pos, levelNames.get(pos));
            }
        }else{
            customerLevelLabel.setVisibility(View.GONE);

            returnVisitDate = 0;
            remindContent.setText("不回访");
        }
    }

    public void enableRemindTimeChange(boolean enable) {
        belongToMe = enable;
        if (enable) {
            remindTimeEnabled = true;

            int pos = customerLevelLabel.getSelectPosition();
            if(pos >= 0 && pos < levelNames.size()) {
                updateRemindTime(pos, levelNames.get(pos));
            }
        } else {
            // With the flag false, updateRemindTime does nothing, so later level changes keep the
            // no-visit state.
            remindTimeEnabled = false;

            returnVisitDate = 0;
            remindContent.setText("不回访");
        }
    }

    private void updateRemindTime(int pos, String topData) {
        if (remindTimeEnabled) {
            long time = 0;
            // Days ahead per level: H 1, A 2, B 6, C 29. Any other level leaves time at 0, so
            // choosing INVALID, for example, shows the no-visit text and stores 0.
            if (topData.equals(LevelType.H.getPlain())) {
                time = CalendarUtil.getNextNthDayTime(1);

            } else if (topData.equals(LevelType.A.getPlain())) {
                time = CalendarUtil.getNextNthDayTime(2);

            } else if (topData.equals(LevelType.B.getPlain())) {
                time = CalendarUtil.getNextNthDayTime(6);

            } else if (topData.equals(LevelType.C.getPlain())) {
                time = CalendarUtil.getNextNthDayTime(29);

            }

            if(time != 0) {
                String remindTime = CalendarUtil.formatVisitDate(time);
                remindContent.setText(remindTime);

            } else {
                remindContent.setText("不回访");
            }
            returnVisitDate = time;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Only sets the flag; unlike the enable methods it neither refreshes the reminder nor changes
     * picker visibility.
     */
    public void setBelongToMe(boolean belongToMe){
        this.belongToMe = belongToMe;
    }
}
