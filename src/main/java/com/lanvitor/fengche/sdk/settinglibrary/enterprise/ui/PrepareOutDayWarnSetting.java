/*
 * Edits a store's "prepare out day" warning value. It loads the current days for the logged-in
 * store, opens SubSettingActivity to pick a new value, and saves it when submit runs from the
 * title bar's "保存" (Save) action. warnDays is the shared state: the load, the sub-screen result
 * and the save all read or write it. A successful save shows a toast and finishes with RESULT_OK;
 * a failed save keeps the screen open.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.PrepareOutDay;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.service.IPrepareApi;
import com.lanvitor.fengche.sdk.settinglibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;

public class PrepareOutDayWarnSetting extends BaseActivity {
    /**
     * Extra key used both to pass the current value to SubSettingActivity and to read the chosen
     * value back.
     */
    public static final String KEY_VALUE = "key_value";

    @BindView(R2.id.prepare_out_day_tv)
    TextView mOutDayTv;
    @BindView(R2.id.prepare_out_day_ll)
    LinearLayout mOutDayLl;

    private IPrepareApi prepareApi;
    /**
     * Stored as the server's string. It is null until a load succeeds or the user picks a value.
     */
    private String warnDays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_prepare_out_day_warn_setting);
        ButterKnife.bind(this);

        // Sets up the title bar with the "保存" (Save) text; submit is overridden below to perform
        // the save.
        enableNormalTitle("保存");
        initApi();
        loadWarnDays();
    }

    private void initApi() {
        prepareApi = RetrofitFactory.getPrepareInstance()
                                    .create(IPrepareApi.class);
    }

    private void loadWarnDays() {
        // The request is scoped to the store of the current login info.
        prepareApi.getWarnDays(AccountInfoManager.getLoginInfoWithExitAction()
                                                 .getStore())
                  .enqueue(new StandCallback() {
                      @Override
                      protected void onSuccess(Object obj) {
                          onWarnDaysLoaded((PrepareOutDay) obj);
                      }

                      @Override
                      protected void onFailed(ResponseError error) {
                          // Load failures are routed to the "errorHandler" route with the "open"
                          // action and parameters built from the error.
                          Router.start(PrepareOutDayWarnSetting.this, RouteIntent.createWithParams(
                                  "errorHandler",
                                  "open",
                                  ResponseError.makeRouterParam(error)));
                      }

                      protected void onWarnDaysLoaded(PrepareOutDay prepareOutDay) {
                          // Missing or blank days leave both the label and warnDays unchanged.
                          // Example: days "3" sets warnDays to "3" and the label to "3天" (3 days).
                          if (prepareOutDay != null && !TextUtils.isEmpty(prepareOutDay.getDays())) {
                              warnDays = prepareOutDay.getDays();
                              mOutDayTv.setText(warnDays + "天");
                          }
                      }
                  });
    }

    private void saveWarnDays() {
        // Sends whatever warnDays holds now: the loaded value or one picked in the sub-screen.
        prepareApi.updateWarnDays(AccountInfoManager.getLoginInfoWithExitAction()
                                                    .getStore(), warnDays)
                  .enqueue(new StandCallback() {
                      @Override
                      protected void onSuccess(Object obj) {
                          onWarnDaysSaved((PrepareOutDay) obj);
                      }

                      @Override
                      protected void onFailed(ResponseError error) {
                          Router.start(PrepareOutDayWarnSetting.this, RouteIntent.createWithParams(
                                  "errorHandler",
                                  "open",
                                  ResponseError.makeRouterParam(error)));
                      }

                      protected void onWarnDaysSaved(PrepareOutDay prepareOutDay) {
                          // Success needs both a body and isUpdateSuc. Otherwise only the failure
                          // toast shows and the activity stays open for another try.
                          if (prepareOutDay != null && prepareOutDay.isUpdateSuc()) {
                              FCToast.toast(PrepareOutDayWarnSetting.this, "保存成功", 1, 1);
                              setResult(RESULT_OK);
                              finish();
                          } else {
                              FCToast.toast(PrepareOutDayWarnSetting.this, "保存失败", 0, 0);
                          }
                      }
                  });
    }

    @OnClick(R2.id.prepare_out_day_ll)
    void goSubSetting() {
        Intent intent = new Intent(this, SubSettingActivity.class);
        // The sub-screen gets the enter type as the int ordinal of SW_PREPARE_DELAY and the
        // current value under KEY_VALUE. Request code 1 is matched in onActivityResult.
        intent.putExtra("enter_type", SubSettingActivity.SWSubEnterType.SW_PREPARE_DELAY.ordinal());
        intent.putExtra(KEY_VALUE, warnDays);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 is applied. The new value is shown and kept locally, and
        // reaches the server only on submit.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                warnDays = data.getStringExtra(KEY_VALUE);
                mOutDayTv.setText(warnDays + "天");
            }
        }
    }

    @Override
    protected void submit() {
        saveWarnDays();
    }

}
