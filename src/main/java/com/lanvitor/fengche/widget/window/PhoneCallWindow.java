/*
 * Full-screen popup shown at the bottom of the window. It displays a formatted phone number with
 * one action button and a cancel button. The action button's text is both its label and the choice
 * of action: the dial label starts dialing and the SMS label opens a message, both through
 * NavigationUtils, while any other text only closes the window. showPop anchors the popup to the
 * window that contains the given view.
 */
package com.lanvitor.fengche.widget.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.util.NavigationUtils;
import com.lanvitor.fengche.util.PhoneNumberUtil;

public class PhoneCallWindow extends PopupWindow {

    public PhoneCallWindow(final Context context, final String phone, final String
            buttonMessage) {
        super(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // No content view has been set yet at this point, so inflation gets no usable parent;
        // false keeps the inflated view unattached until setContentView.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popview_sms_or_tel, (ViewGroup) getContentView(), false);
        setContentView(contentView);
        setFocusable(true);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(0x55000000));

        TextView phoneNumber = (TextView) contentView.findViewById(R.id.phone_number);
        TextView telOrSms = (TextView) contentView.findViewById(R.id.tel_or_sms);
        TextView cancelBt = (TextView) contentView.findViewById(R.id.popview_cancel);

        phoneNumber.setText(PhoneNumberUtil.toPhoneStyelNubmer(phone));


        // 设置弹出窗体显示时的动画
        this.setAnimationStyle(R.style.PopupAnimation);
        // 设置按钮监听
        cancelBt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        telOrSms.setText(buttonMessage);
        telOrSms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The text must match exactly. After either action, or when neither matches, the
                // window dismisses.
                if (buttonMessage.equals("拨号")) {
                    NavigationUtils.dial(context, phone);
                } else if (buttonMessage.equals("发短信")) {
                    NavigationUtils.sendSMS(context, phone);
                }
                dismiss();
            }

        });
    }

    public void showPop(View v) {
        // Gravity.BOTTOM with zero offsets puts the popup at the bottom edge of the anchor view's
        // window.
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }
}
