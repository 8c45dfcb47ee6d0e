/*
 * Shows a full-screen popup that offers one action on a customer's phone number, either dialling
 * or sending a text. When the user confirms, the action is first recorded on the server through a
 * Retrofit API while a loading dialog is shown. Only after the server answers successfully does it
 * dial or open messaging; on failure the error goes to the common error handler instead. The popup
 * dismisses itself as soon as the request is queued, so the callbacks act through the captured
 * context and loading dialog rather than the popup's views.
 */
package com.lanvitor.fengche.opportunitylibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.opportunitylibrary.OpportunityRegister;
import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.opportunitylibrary.RouteUtil;
import com.lanvitor.fengche.opportunitylibrary.bean.PhoneBody;
import com.lanvitor.fengche.opportunitylibrary.bean.SMSBody;
import com.lanvitor.fengche.opportunitylibrary.service.CustomerExtsApi;
import com.lanvitor.fengche.opportunitylibrary.service.RetrofitFactory;

/**
 * 拨打电话或发送短信
 * 短信需要有短信内容
 */

public class CrmMessagePopupWindow extends PopupWindow {

    /**
     * Values for the type argument. Any other value leaves the action label as set in the layout
     * and makes that button only dismiss the popup.
     */
    public static final int TYPE_PHONE = 0;
    public static final int TYPE_SMS = 1;
    private FCLoadingDialog loadingDialog;
    private CustomerExtsApi customerApi;

    public CrmMessagePopupWindow(@NonNull final Context context, final  String customerId, final String phone, final int type) {
        // Content is read only for TYPE_SMS, so the short form passes an empty string.
        this(context, customerId, phone, type, "");
    }
    public CrmMessagePopupWindow(@NonNull final Context context, final String customerId, final String phone, final int type, final String content) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // No content view has been set yet, so the root passed here is null and the layout is
        // inflated unattached.
        View contentView = LayoutInflater.from(context).inflate(R.layout.fcwidget_popview_sms_or_tel,
                (ViewGroup) getContentView(), false);

        loadingDialog = new FCLoadingDialog(context);

        setContentView(contentView);
        setFocusable(true);
        // The backdrop is black at alpha 85 of 255, so it dims the screen behind the full-size
        // popup.
        setBackgroundDrawable(new ColorDrawable(Color.argb(85,0,0,0)));


        TextView tvPhone = (TextView) contentView.findViewById(R.id.phone_number);
        TextView tvChoose = (TextView) contentView.findViewById(R.id.tel_or_sms);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.popview_cancel);

        tvPhone.setText(OpportunityRegister.toPhoneStyelNubmer(phone));

        setAnimationStyle(R.style.PopupAnimation);

        tvCancel.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));

        if (type == TYPE_PHONE) {
            tvChoose.setText("拨号");
        } else if (type == TYPE_SMS) {
            tvChoose.setText("发短信");
        }

        // The popup is dismissed right after the request is queued, without waiting for the
        // server. The loading dialog stays up until the callback dismisses it.
        tvChoose.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == TYPE_PHONE) {
                    callPhone(context, customerId, phone);
                } else if (type == TYPE_SMS) {
                    sendSms(context, customerId, phone, content);
                }
                dismiss();
            }
        }));

        // Creating the API after the listeners are set is enough, because a click can only arrive
        // after the constructor has returned.
        customerApi = RetrofitFactory.getCrmInstance().create(CustomerExtsApi.class);
    }

    public void showPop(View anchorView) {
        // Placed at the bottom of the anchor's window with no offset; because the popup is full
        // size, it covers the whole screen.
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 拨打电话
     */
    private void callPhone(final Context context, final String customerId, final String phone) {
        PhoneBody phoneBody = new PhoneBody();
        phoneBody.setCustomerId(customerId);
        phoneBody.setPhone(phone);
        // The comment is sent empty, so the record carries only the customer id and the number.
        phoneBody.setComment("");
        loadingDialog.show();
        // Success and failure both dismiss the loading dialog first. Dialling happens only on
        // success, so a failed record call means the number is never dialled.
        customerApi.addPhoneRecords(phoneBody).enqueue(new StandCallback<String>() {
            @Override
            protected void onSuccess(String s) {
                onCallSuccess(s);
            }

            protected void onCallSuccess(String s) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                OpportunityRegister.dial(context, phone);
            }

            @Override
            protected void onFailed(ResponseError e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                RouteUtil.commonError(context, e);
            }
        });
    }

    /**
     * 发送短信
     */
    private void sendSms(final Context context, final String customerId, final String phone, String content) {
        SMSBody smsBody = new SMSBody();
        smsBody.setCustomerId(customerId);
        smsBody.setPhone(phone);
        smsBody.setContent(content);
        loadingDialog.show();
        // Follows the same flow as callPhone, with the message content in the body and the
        // messaging step running only after success.
        customerApi.addSMS(smsBody).enqueue(new StandCallback<String>() {
            @Override
            protected void onSuccess(String s) {
                onSmsSuccess(s);
            }

            protected void onSmsSuccess(String result) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                OpportunityRegister.sendSMS(context, phone);
            }

            @Override
            protected void onFailed(ResponseError e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                RouteUtil.commonError(context, e);
            }
        });
    }
}
