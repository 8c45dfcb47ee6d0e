/*
 * Composes an SMS to a customer. The phone, CRM id and store come from the starting intent's
 * extras. The text can be typed, cleared, or filled from a template picked in
 * PickSMSTemplateActivity, and submit hands it to the device's SMS app. Once that app opens, the
 * text is posted to the CRM service. On success any router caller waiting on mRouterRequestCode is
 * notified and the screen closes; on failure the error goes to the router's error handler. The
 * router callback is removed in onDestroy.
 */
package com.lanvitor.fengche.crm.page.msg;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.opportunitylibrary.bean.SMSBody;
import com.lanvitor.fengche.crm.service.CustomerExtsApi;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;

import java.util.Collections;

public class SendMessageActivity extends BaseActivity {

    /**
     * Created on the first send in addSms and reused after that.
     */
    private CustomerExtsApi api;
    public final static String EXTRA_PHONE = "extra_phone";
    public final static String EXTRA_CRM_ID = "extra_crm_id";
    public final static String EXTRA_STORE = "extra_store";

    private String phone;
    private String crmId;
    private String store;

    private EditText editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("发送");
        setContentView(R.layout.activity_send_message);
        // Expects the starting intent to carry an extras bundle.
        Bundle bundle = getIntent().getExtras();
        phone = bundle.getString(EXTRA_PHONE);
        crmId = bundle.getString(EXTRA_CRM_ID);
        store = bundle.getString(EXTRA_STORE);
        initViews();
    }

    @Override
    protected void submit() {
        String editorText = editor.getText().toString();
        // ACTION_SENDTO with an smsto: URI targets messaging apps, and the sms_body extra
        // pre-fills the text; the user still sends it from that app.
        Uri uri = Uri.parse("smsto:" + phone);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", editorText);
        try {
            // The log request is queued once the SMS app opens.
            startActivity(intent);
            addSms(editorText);
        } catch (SecurityException e) {
            // Either failure skips addSms, so no record is posted for a message that was never
            // handed to an SMS app.
            BasicToast.toast("暂无发送短信权限");
        } catch (ActivityNotFoundException e) {
            BasicToast.toast("未找到可发送短信的应用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the template picker started in initViews.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picked template replaces the whole editor text.
            editor.setText(data.getExtras().getString(PickSMSTemplateActivity.SMS_TEMPLATE));
        }
    }

    private void initViews() {
        editor = (EditText) findViewById(R.id.sms_text_editor);
        View smsModel = findViewById(R.id.sms_model);
        View clearAll = findViewById(R.id.clear_all);
        smsModel.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendMessageActivity.this, PickSMSTemplateActivity.class);
                // Code 1 is matched in onActivityResult to take the picked template.
                startActivityForResult(intent, 1);
            }
        }));
        clearAll.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.setText("");
            }
        }));
    }

    private void addSms(String content) {
        // Built on the first send and kept for later sends.
        if (api == null) {
            api = RetrofitFactory.getCrmInstance().create(CustomerExtsApi.class);
        }
        SMSBody body = new SMSBody();
        body.setCustomerId(crmId);
        body.setPhone(phone);
        body.setContent(content);
        api.addSMS(body).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object t) {
                // The success payload is cast to String; onSent does not use it.
                onSent((String) t);
            }

            protected void onSent(String response) {
                // The router callback is invoked only when a positive request code is held, and it
                // receives an empty result map.
                if (mRouterRequestCode > 0) {
                    Router.invokeCallback(mRouterRequestCode, Collections.emptyMap());
                }
                finish();
            }

            @Override
            protected void onFailed(ResponseError e) {
                // Failures open the "errorHandler" route's "open" action, with parameters built
                // from the error.
                Router.start(SendMessageActivity.this, RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(e)));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whether or not the callback was invoked, so none stays registered
        // after the screen ends.
        Router.removeCallback(mRouterRequestCode);
    }
}
