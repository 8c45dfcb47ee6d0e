/*
 * Shows and edits the customer follow-up settings screen: six default follow-up time pickers,
 * several on/off switches and two reason-management rows. onCreate binds the views.
 * bindSettingViews then ties each widget to a server key, creates the API client and loading
 * dialog, registers with EventBus and hides sections the user lacks permission for. Only after
 * that does loadConfig fetch the settings and push them into the widgets. Each user edit sends one
 * key and value through updateFollowUpSet; time pickers change only on success, while switches are
 * reverted on failure.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.IPickerModel;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.PickerModel;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.CustomerFollowConfigMessage;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.CustomerFollowConfigModel;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.reason.ReasonConfigActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.service.CustomerFollowControllerApi;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.widget.CustomerFollowReasonView;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.widget.CustomerFollowTimeSettingView;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.widget.CustomerSwitchItemView;
import com.lanvitor.fengche.sdk.settinglibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.settinglibrary.utils.BasicPermission;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CustomerFollowConfigActivity extends BaseActivity {

    /**
     * Wire values for every switch: updateSwitch sends ON or OFF, and applyConfig treats only an
     * exact ON as checked, so a null or any other value from the server shows the switch off.
     */
    public static final String OFF = "0";
    public static final String ON = "1";

    @BindView(R2.id.view_switch_arrive_time)
    CustomerSwitchItemView viewSwitchArriveTime;

    @BindView(R2.id.view_item_invalid_reason_config)
    CustomerFollowReasonView itemInvalidReasonConfig;

    @BindView(R2.id.view_item_fail_reason_config)
    CustomerFollowReasonView itemFailReasonConfig;

    @BindView(R2.id.view_visit_arrive)//到店后客户默认跟进计划时间
    CustomerFollowTimeSettingView visitArrive;

    @BindView(R2.id.view_switch_habc_no_visit)
    CustomerSwitchItemView viewSwitchNoVisit;

    @BindView(R2.id.view_switch_visit)
    CustomerSwitchItemView viewSwitchVisit;

    @BindView(R2.id.view_switch_invalid_reason)
    CustomerSwitchItemView viewSwitchInvalidReason;

    @BindView(R2.id.view_switch_fail_reason)
    CustomerSwitchItemView viewSwitchFailReason;

    @BindView(R2.id.view_visit_h)
    CustomerFollowTimeSettingView viewVisitH;

    @BindView(R2.id.view_visit_a)
    CustomerFollowTimeSettingView viewVisitA;

    @BindView(R2.id.view_visit_b)
    CustomerFollowTimeSettingView viewVisitB;

    @BindView(R2.id.view_visit_c)
    CustomerFollowTimeSettingView viewVisitC;

    @BindView(R2.id.view_visit_success)
    CustomerFollowTimeSettingView viewVisitSuccess;

    @BindView(R2.id.view_visit_before)
    CustomerSwitchItemView viewVisitBefore;

    @BindView(R2.id.ll_visit_before)
    LinearLayout llVisitBefore;

    @BindView(R2.id.ll_visit)
    LinearLayout layoutVisit;

    @BindView(R2.id.ll_no_visit)
    LinearLayout layoutNoVisit;

    @BindView(R2.id.ll_invalid_reason)
    LinearLayout layoutInvalidReason;

    @BindView(R2.id.ll_fail_reason)
    LinearLayout layoutFailReason;

    /**
     * Shared by every request on this screen and created in bindSettingViews, so loadConfig and
     * the update methods must not run before that.
     */
    private FCLoadingDialog loadingDialog;
    /**
     * Retrofit service used both for the full fetch and for each single-key update.
     */
    private CustomerFollowControllerApi controllerApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        // Caps the title at 200 dp, converted to pixels for this display's density.
        mTitle.setMaxWidth(DisplayUtils.dpToPxInt(this, 200.0F));

        setContentView(R.layout.setting_activity_customer_follow_config);
        // Must run after setContentView and before bindSettingViews, since every @BindView field
        // is null until this binds it.
        ButterKnife.bind(this);

        // Order matters: loadConfig uses controllerApi and loadingDialog, which bindSettingViews
        // creates.
        bindSettingViews();
        loadConfig(true);
    }

    private void bindSettingViews() {
        // One option list is shared by all six time pickers, so they all offer the same 37
        // choices.
        final List<IPickerModel> mList = buildVisitTimeOptions();
        // Each callback passes its own server key and its own view, so a successful save writes
        // back only into the picker that was changed.
        viewVisitH.setName("H级客户默认跟进时间")
                .setCenterText("请设置默认跟进时间")
                .setSelectData(mList, (result, desc) ->
                        updateVisitTime("hDefaultVisitTime", result, desc, viewVisitH));
        viewVisitA.setName("A级客户默认跟进时间")
                .setCenterText("请设置默认跟进时间")
                .setSelectData(mList, (result, desc) ->
                        updateVisitTime("aDefaultVisitTime", result, desc, viewVisitA));
        viewVisitB.setName("B级客户默认跟进时间")
                .setCenterText("请设置默认跟进时间")
                .setSelectData(mList, (result, desc) ->
                        updateVisitTime("bDefaultVisitTime", result, desc, viewVisitB));
        viewVisitC.setName("C级客户默认跟进时间")
                .setCenterText("请设置默认跟进时间")
                .setSelectData(mList, (result, desc) ->
                        updateVisitTime("cDefaultVisitTime", result, desc, viewVisitC));
        viewVisitSuccess.setName("成交客户默认跟进时间")
                .setCenterText("请设置默认跟进时间")
                .setSelectData(mList, (result, desc) ->
                        updateVisitTime("dealDefaultVisitTime", result, desc, viewVisitSuccess));

        // The switch state is read when it is clicked and sent as the new value; for this key
        // updateSwitch also shows or hides the forward-only row.
        viewSwitchVisit.setName("是否允许修改计划跟进时间")
                .setOnSwitchClickListener(v ->
                    updateSwitch("allowUpdate", viewSwitchVisit.isChecked(), viewSwitchVisit)
                );

        //到店后客户默认跟进时间
        visitArrive.setName("到店后客户默认计划跟进时间")
                .setCenterText("请设置默认计划跟进时间")
                .setSelectData(mList, (result, desc) ->
                        updateVisitTime("customerDefaultVisitTime", result, desc, visitArrive));
        viewSwitchNoVisit.setName("允许将HABC级客户设置为不跟进")
                .setOnSwitchClickListener(v ->
                        updateSwitch("allowCloseVisit", viewSwitchNoVisit.isChecked(), viewSwitchNoVisit)
                );

        viewSwitchInvalidReason.setName("无效客户填写原因")
                .setOnSwitchClickListener(v ->
                        updateSwitch("invalidReasonOn", viewSwitchInvalidReason.isChecked(), viewSwitchInvalidReason)
                );
        viewSwitchFailReason.setName("战败客户填写原因")
                .setOnSwitchClickListener(v ->
                        updateSwitch("defeatReasonOn", viewSwitchFailReason.isChecked(), viewSwitchFailReason)
                );

        viewSwitchArriveTime.setName("到店客户填写到店、离店时间")
                .setOnSwitchClickListener(v ->
                        updateSwitch("shopCustomerTime", viewSwitchArriveTime.isChecked(), viewSwitchArriveTime)
                );

        // These rows only open the reason editor with a type key; their counts come from the
        // loaded config, and a later CustomerFollowConfigMessage reloads them.
        itemInvalidReasonConfig.setName("无效原因管理").setItemClickListener(
                v -> ReasonConfigActivity.start(this, "invalid")
        );

        itemFailReasonConfig.setName("战败原因管理").setItemClickListener(
                v -> ReasonConfigActivity.start(this, "defeat")
        );


        viewVisitBefore.setName("计划跟进时间只能往前修改")
                .setOnSwitchClickListener(v ->
                        updateSwitch("visitTimeModifyForwardOn", viewVisitBefore.isChecked(), viewVisitBefore)
                );


        // Created after the listeners are set; that order works because the listeners only run on
        // later clicks, not during setup.
        controllerApi = RetrofitFactory.getSettingsInstance().create(CustomerFollowControllerApi.class);
        loadingDialog = new FCLoadingDialog(this);
        // Paired with the unregister in onDestroy; without this call onEvent is never delivered.
        EventBus.getDefault().register(this);

        // Permission checks only hide sections; the settings are still loaded and applied into
        // hidden widgets. The last check hides the arrive-time switch itself rather than a
        // container.
        layoutVisit.setVisibility(BasicPermission.hasPermission("SETTING-FOLLOWUP-SETDEFAULTTIME") ? View.VISIBLE : View.GONE);
        layoutNoVisit.setVisibility(BasicPermission.hasPermission("SETTING-FOLLOWUP-DONTFOLLOW") ? View.VISIBLE : View.GONE);
        layoutInvalidReason.setVisibility(BasicPermission.hasPermission("SETTING-FOLLOWUP-INVAILDREASON") ? View.VISIBLE : View.GONE);
        layoutFailReason.setVisibility(BasicPermission.hasPermission("SETTING-FOLLOWUP-FAILREASON") ? View.VISIBLE : View.GONE);
        viewSwitchArriveTime.setVisibility(BasicPermission.hasPermission("SETTING-FOLLOWUP-SETTIMESTAY") ? View.VISIBLE : View.GONE);

    }

    /**
     * showDialog is true for the first load from onCreate and false for event-driven reloads, so
     * refreshes stay silent; the callback captures the flag so each dismiss matches its own show.
     */
    private void loadConfig(boolean showDialog) {
        if (showDialog) {
            loadingDialog.show();
        }
        controllerApi.getFollowUpSet()
                .enqueue(new StandCallback<CustomerFollowConfigModel>() {
                    @Override protected void onSuccess(CustomerFollowConfigModel result) {
                        applyConfig(result);
                    }

                    // The dialog is dismissed before the null check, so a null body still closes
                    // it but leaves every widget as it was.
                    protected void applyConfig(CustomerFollowConfigModel result) {
                        if (showDialog) {
                            loadingDialog.dismiss();
                        }

                        if (result != null) {
                            viewVisitH.setResult(result.gethDefaultVisitTime(), result.gethDefaultVisitTimeDesc());
                            viewVisitA.setResult(result.getaDefaultVisitTime(), result.getaDefaultVisitTimeDesc());
                            viewVisitB.setResult(result.getbDefaultVisitTime(), result.getbDefaultVisitTimeDesc());
                            viewVisitC.setResult(result.getcDefaultVisitTime(), result.getcDefaultVisitTimeDesc());
                            visitArrive.setResult(result.getCustomerDefaultVisitTime(), result.getCustomerDefaultVisitTimeDesc());
                            viewVisitSuccess.setResult(result.getDealDefaultVisitTime(), result.getDealDefaultVisitTimeDesc());

                            viewSwitchVisit.setResult(ON.equals(result.getAllowUpdate()));
                            viewSwitchNoVisit.setResult(ON.equals(result.getAllowCloseVisit()));
                            viewSwitchInvalidReason.setResult(ON.equals(result.getInvalidReasonOn()));
                            viewSwitchFailReason.setResult(ON.equals(result.getDefeatReasonOn()));
                            viewSwitchArriveTime.setResult(ON.equals(result.getShopCustomerTime()));
                            // Reason counts are passed straight to the reason-management rows.
                            itemInvalidReasonConfig.setResult(result.getInvalidReasonCount());
                            itemFailReasonConfig.setResult(result.getDefeatReasonCount());

                            viewVisitBefore.setResult(ON.equals(result.getVisitTimeModifyForwardOn()));


                            // The forward-only row is shown only while allowUpdate is on, matching
                            // what updateSwitch does when that switch is toggled.
                            setVisitBeforeVisible(ON.equals(result.getAllowUpdate()));
                        }
                    }

                    @Override protected void onFailed(ResponseError responseError) {
                        if (showDialog) {
                            loadingDialog.dismiss();
                        }
                        // Errors go to RouteUtil.commonError with this activity as context; the
                        // widgets keep whatever they showed before.
                        RouteUtil.commonError(CustomerFollowConfigActivity.this, responseError);
                    }
                });
    }

    /**
     * GONE also frees the row's layout space, so the list below moves up.
     */
    private void setVisitBeforeVisible(boolean Visible) {
        if (Visible) {
            llVisitBefore.setVisibility(View.VISIBLE);
        } else {
            llVisitBefore.setVisibility(View.GONE);
        }
    }

    /**
     * Values are day counts as strings with day labels: 1 to 30 in steps of 1 gives 30 entries, 35
     * to 60 in steps of 5 adds 6 (35, 40, 45, 50, 55, 60), then "-1", 37 in all.
     */
    private List<IPickerModel> buildVisitTimeOptions() {
        List<IPickerModel> list = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            list.add(new PickerModel(i + "", i + "天"));
        }
        for (int i = 35; i <= 60; i += 5) {
            list.add(new PickerModel(i + "", i + "天"));
        }
        // The one entry that is not a day count; its value "-1" is sent to the server like any
        // other picked value.
        list.add(new PickerModel("-1", "不跟进"));
        return list;
    }

    /**
     * type is the server key for one setting; only visitTime is sent, while visitTimeDesc is kept
     * just for display.
     */
    private void updateVisitTime(String type, String visitTime, String visitTimeDesc, CustomerFollowTimeSettingView view) {
        loadingDialog.show();
        controllerApi.updateFollowUpSet(type, visitTime)
                .enqueue(new StandCallback<String>() {
                    @Override protected void onSuccess(String result) {
                        onVisitTimeUpdated(result);
                    }

                    protected void onVisitTimeUpdated(String result) {
                        loadingDialog.dismiss();
                        // The widget shows the new choice only after the server accepts it; on
                        // failure this code leaves it untouched.
                        view.setResult(visitTime, visitTimeDesc);
                    }

                    @Override protected void onFailed(ResponseError responseError) {
                        loadingDialog.dismiss();
                        RouteUtil.commonError(CustomerFollowConfigActivity.this, responseError);
                    }
                });
    }

    /**
     * checked is the switch state read at click time and is sent as ON or OFF.
     */
    private void updateSwitch(String type, boolean checked, CustomerSwitchItemView view) {
        loadingDialog.show();
        // The row's visibility follows the new value right away, and it is reverted if the
        // request fails.
        if (TextUtils.equals("allowUpdate", type)) {
            setVisitBeforeVisible(checked);
        }
        controllerApi.updateFollowUpSet(type, checked ? ON : OFF)
                .enqueue(new StandCallback<String>() {
                    @Override protected void onSuccess(String result) {
                        onSwitchUpdated(result);
                    }

                    protected void onSwitchUpdated(String result) {
                        // Nothing else to update on success: the switch already shows the new
                        // state.
                        loadingDialog.dismiss();
                    }

                    @Override protected void onFailed(ResponseError responseError) {
                        loadingDialog.dismiss();
                        // Puts the switch back to the state it had before the click.
                        view.setResult(!checked);
                        if (TextUtils.equals("allowUpdate", type)) {
                            setVisitBeforeVisible(!checked);
                        }
                        RouteUtil.commonError(CustomerFollowConfigActivity.this, responseError);
                    }
                });
    }

    /**
     * EventBus finds this handler by its onEvent name; it reloads without the dialog so the screen
     * refreshes in place.
     */
    public void onEvent(CustomerFollowConfigMessage message) {
        loadConfig(false);
    }

    @Override
    protected void onDestroy() {
        // Stops further onEvent calls to this activity once it is destroyed; otherwise EventBus
        // would keep holding a reference to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
