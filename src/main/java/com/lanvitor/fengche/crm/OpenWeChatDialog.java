/*
 * Shows a full-width dialog at the bottom of the screen with a WeChat number; it closes on an
 * outside tap. Tapping the logo copies the number to the clipboard as plain text, dismisses the
 * dialog and asks Navigator.openWeChat to open the app. When that call returns false, a toast says
 * the WeChat client is not installed. The cancel button only dismisses.
 */
package com.lanvitor.fengche.crm;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;

public class OpenWeChatDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.open_wechat_number)
    TextView number;
    @BindView(R.id.open_wechat_logo)
    ImageView logo;
    @BindView(R.id.open_wechat_dialog_cancel_btn)
    TextView cancelBtn;
    private String wechatNumber;

    public OpenWeChatDialog(Context context, String wechatNumber) {
        super(context, R.style.dialog);
        this.wechatNumber = wechatNumber;
        initView();
    }

    private void initView() {
        // The content view must be set before ButterKnife.bind, which finds the three views inside
        // it.
        setContentView(R.layout.open_wechat_dialog);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        number.setText(wechatNumber);
        logo.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == logo) {
            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("wechat", wechatNumber));
            dismiss();
            if (!Navigator.openWeChat(getContext()))
                FengCheAppLike.toast("未安装微信客户端");
        } else if (view == cancelBtn) {
            dismiss();
        }
    }
}
