/*
 * Composes an SMS to a phone number given by the caller, hands it to the device's messaging app,
 * then records the message on the server. onCreate stores the phone, CRM id and store extras.
 * submit uses the phone for the address and sends all three with the text in saveMessageRecord.
 * The template button opens PickSMSTemplateActivity with request code 1, and onActivityResult puts
 * the chosen template into the editor.
 */
package com.lanvitor.fengche.ui.activity.workbench;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.service.MessageApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.PickSMSTemplateActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendMessageActivity extends BaseActivity {

    private EditText smsEditor;

    private String phone;
    private String crmId;
    private String store;

    public static final String EXTRA_PHONE = "extra_phone";
    public static final String EXTRA_CRM_ID = "extra_crm_id";
    public static final String EXTRA_STORE = "extra_store";

    private MessageApi messageApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNormalTitle("发送");
        setContentView(R.layout.activity_send_message);

        // All three values come from the launching intent and stay fixed for the screen's
        // lifetime; phone builds the smsto: address and all three are sent with the record.
        Bundle bd = getIntent().getExtras();
        phone = bd.getString(EXTRA_PHONE);
        crmId = bd.getString(EXTRA_CRM_ID);
        store = bd.getString(EXTRA_STORE);

        initViews();
    }

    @Override
    protected void submit() {
        String body = smsEditor.getText().toString();
        // ACTION_SENDTO with an smsto: URI limits the target to messaging apps, and the sms_body
        // extra pre-fills their text box; the user still sends from that app.
        Uri smsToUri = Uri.parse("smsto:" + phone);
        //创建发送短信的Intent
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", body);
        //发送短信
        try {
            // The record is queued once the messaging app opens, so it is kept even if the user
            // never sends; its success callback finishes this screen with RESULT_OK.
            startActivity(intent);
            saveMessageRecord(body);
        } catch (SecurityException e) {
            FengCheAppLike.toast("暂无发送短信权限");
        } catch (ActivityNotFoundException e) {
            FengCheAppLike.toast("未找到可发送短信的应用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 matches the template button in initViews; a picked template replaces
            // the editor's whole text rather than being appended.
            case 1:
                //使用模板
                if (resultCode == RESULT_OK) {
                    Bundle bd = data.getExtras();
                    String template = bd.getString("sms_template");
                    smsEditor.setText(template);
                }
                break;
        }
    }

    private void initViews() {
        smsEditor = (EditText) findViewById(R.id.sms_text_editor);
        View smsModel = findViewById(R.id.sms_model);
        View clearAll = findViewById(R.id.clear_all);
        smsModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendMessageActivity.this, PickSMSTemplateActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smsEditor.setText("");
            }
        });
    }

    /**
     * The API proxy is created on the first save and reused for later submits from the same
     * screen.
     */
    private void saveMessageRecord(final String msg) {
        if (messageApi == null) {
            messageApi = RetrofitFactory.getDefault().create(MessageApi.class);
        }
        messageApi.addMessageRecord(crmId, store, phone, msg).enqueue(new Callback<StandRespI<Object>>() {
            @Override
            public void onResponse(Call<StandRespI<Object>> call, Response<StandRespI<Object>> response) {
                // parseResponse returns null for a successful response; any error goes to the
                // common handler and the screen stays open, so submitting again would queue
                // another record.
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ErrorHandler.commonError(SendMessageActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Object>> call, Throwable t) {
                // A transport failure is reported as a generic network error; the throwable itself
                // is not shown.
                ErrorHandler.commonError(SendMessageActivity.this,
                        ResponseError.networkError());
            }
        });
    }
}
