/*
 * Shows a full-screen popup that holds a phone number, one action label and a cancel button. The
 * action label's text decides what a tap does: one label opens the dialer, another opens an SMS
 * composer, and any other label only closes the window. If either activity fails to start, the
 * failure is reported by routing an FCToast handle with a message. A tap on the action or on
 * cancel always dismisses the window.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

import unnamed.TextSpacer;

/**
 * 拨打电话/ 发送短信的popupwindow
 */
public class PhoneCallWindow extends PopupWindow {

    public PhoneCallWindow(final Context context, final String phoneNumber, final String actionType) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching to a parent; the popup holds the view as its content.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fcwidget_popview_sms_or_tel, (ViewGroup) getContentView(), false);
        setContentView(view);
        setFocusable(true);
        // Together with the MATCH_PARENT size, this translucent colour dims the screen behind the
        // popup's content.
        setBackgroundDrawable(new ColorDrawable(0x55000000));
        TextView mPhoneText = view.findViewById(R.id.phone_number);
        TextView mCallAction = view.findViewById(R.id.tel_or_sms);
        TextView mPopCancel = view.findViewById(R.id.popview_cancel);
        // The number is displayed as TextSpacer.insertSpaces returns it, while the raw phoneNumber
        // is what gets dialed or texted.
        mPhoneText.setText(TextSpacer.insertSpaces(phoneNumber));
        setAnimationStyle(R.style.PopupAnimation);
        mPopCancel.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        mCallAction.setText(actionType);
        mCallAction.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is compared with two exact strings, so actionType must be one of them
                // to trigger an action; a null actionType throws here when tapped.
                if (actionType.equals("拨号")) {
                    dialNumber(context, phoneNumber);
                } else if (actionType.equals("发短信")) {
                    sendSms(context, phoneNumber);
                }
                dismiss();
            }
        }));
    }

    /**
     * A package-visible entry point that does exactly what dial does.
     */
    static void dialNumber(Context context, String shopPhonenumber) {
        dial(context, shopPhonenumber);
    }

    public void showPop(View view) {
        // Anchored to the bottom of the window that holds view; the view only identifies that
        // window.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    private static void sendSms(Context context, String phoneNumber) {
        try {
            // ACTION_SENDTO with an smsto: URI opens a composer addressed to the number; nothing
            // is sent until the user acts.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to handle the intent, the router is asked to start its FCToast handler
            // with an info message instead.
            Router.start(context, RouterUrlMaker.makeDfcProtocol("handle", "FCToast", new MapBuilder<>().and("info", "未安装短信程序，无法发送短信")));
        } catch (SecurityException e) {
            Router.start(context, RouterUrlMaker.makeDfcProtocol("handle", "FCToast", new MapBuilder<>().and("info", "暂无发送短信权限，无法发送短信")));
        }
    }

    private static void dial(Context context, String phoneNumber) {
        try {
            // ACTION_DIAL only puts the number into a dialer, and the user still places the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Each kind of failure has its own message, and both go through the same FCToast route
            // as in sendSms.
            Router.start(context, RouterUrlMaker.makeDfcProtocol("handle", "FCToast", new MapBuilder<>().and("info", "未安装拨号程序，无法拨打电话")));
        } catch (SecurityException e) {
            Router.start(context, RouterUrlMaker.makeDfcProtocol("handle", "FCToast", new MapBuilder<>().and("info", "暂无拨号权限，无法拨打电话")));
        }
    }

}
