package com.lanvitor.fengche.marketing.spreadact.act.events;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.marketing.spreadact.spreadapi.SpreadApi;
import com.lanvitor.fengche.model.marketing.EventsSpreadModel;

/**
 * 活动报名: the event the apply check agreed to (extra "ext_event_model"), with its contact person
 * and phone filled in from that answer; submitting sends ActivityApply and closes the page.
 */
public class EventsApplyActivity extends BaseActivity {

    private EventsSpreadModel eventModel;
    private EditText contactPersonEdit;
    private EditText contactPhoneEdit;
    private FCLoadingDialog loadingDialog;
    private SpreadApi spreadApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("活动报名");
        setContentView(R.layout.act_events_apply);
        eventModel = (EventsSpreadModel) getIntent().getSerializableExtra("ext_event_model");
        if (eventModel == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_event_title)).setText(eventModel.getActivityTitle());
        ((TextView) findViewById(R.id.tv_store_name)).setText(eventModel.getStoreName());
        ((TextView) findViewById(R.id.tv_charge_price)).setText(eventModel.getChargePrice());
        contactPersonEdit = (EditText) findViewById(R.id.et_contact_person);
        contactPhoneEdit = (EditText) findViewById(R.id.et_contact_phone);
        contactPersonEdit.setText(eventModel.getContactPerson());
        contactPhoneEdit.setText(eventModel.getContactPhone());
        ((Button) findViewById(R.id.btn_apply)).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        }));
    }

    private void apply() {
        String person = contactPersonEdit.getText().toString().trim();
        String phone = contactPhoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(person)) {
            FCToast.toast(this, "请填写联系人", Toast.LENGTH_SHORT, 0);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            FCToast.toast(this, "请填写联系电话", Toast.LENGTH_SHORT, 0);
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        if (spreadApi == null) {
            spreadApi = RetrofitFactory.getAdvertisingInstance().create(SpreadApi.class);
        }
        spreadApi.doActivityApply(eventModel.getActivityId(), person, phone)
                .compose(RxOptionUtil.<StandRespS<EventsSpreadModel>>applySchedulersIO())
                .subscribe(new RxApiCallBack<StandRespS<EventsSpreadModel>>() {

                    @Override
                    public void onStart() {
                        loadingDialog.show();
                    }

                    @Override
                    public void doOnDataAction(StandRespS<EventsSpreadModel> rs) {
                        loadingDialog.dismiss();
                        FCToast.toast(EventsApplyActivity.this, "报名成功", Toast.LENGTH_SHORT, 1);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onUnCatchError(Throwable e) {
                        loadingDialog.dismiss();
                        FCToast.toast(EventsApplyActivity.this, "未知错误(" + e.getMessage() + ")", Toast.LENGTH_SHORT, 0);
                    }

                    @Override
                    public void onHttpError(ResponseError e) {
                        loadingDialog.dismiss();
                        ErrorHandler.commonError(EventsApplyActivity.this, e);
                    }
                });
    }
}
