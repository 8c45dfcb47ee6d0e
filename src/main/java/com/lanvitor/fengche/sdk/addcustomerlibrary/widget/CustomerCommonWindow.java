/*
 * Full-screen popup that shows a title, a message and a cancel/continue button pair from a fixed
 * layout, and dims the screen behind it. Callers set the texts, attach an OnResult callback and
 * show it centred. The buttons only forward clicks, so the callback decides whether to dismiss.
 * Subclasses reach the bound views through the protected fields.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;

public class CustomerCommonWindow extends PopupWindow {
    protected TextView mTitle;

    protected TextView btnContinue;

    protected TextView btnCancel;

    protected View mVerLine;
    protected TextView mContent;

    public CustomerCommonWindow(Context context) {
        // MATCH_PARENT on both sides makes the popup cover the anchor's window, so the translucent
        // background set below dims everything around the prompt.
        super(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        View contentView = View.inflate(context, R.layout.addcustomer_popup_dialog_customer, null);
        initViews(contentView);
        setContentView(contentView);
        // Focusable, with a background set, lets the popup receive key events such as back instead
        // of the window beneath it.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x55000000));
        this.setAnimationStyle(R.style.PopupAnimation);
    }

    public CustomerCommonWindow(Context context, String btnCancelText, String btnConfirmText) {
        // Delegates first so that the buttons exist before their texts are replaced.
        this(context);
        btnCancel.setText(btnCancelText);
        btnContinue.setText(btnConfirmText);
    }

    private void initViews(View contentView) {
        mTitle = (TextView) contentView.findViewById(R.id.popview_common_prompt_title);
        mContent = (TextView) contentView.findViewById(R.id.popview_common_prompt_content);
        btnContinue = (TextView) contentView.findViewById(R.id.popview_common_prompt_continue);
        btnCancel = (TextView) contentView.findViewById(R.id.popview_common_prompt_cancel);
        mVerLine = contentView.findViewById(R.id.baselib_common_prompt_ver_line);
    }

    /**
     * onResult must not be null. Neither button dismisses the popup, so the listener has to close
     * it when needed.
     */
    public void setOnResultListener(final OnResult onResult) {
        btnContinue.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResult.onConfirm();
            }
        }));

        btnCancel.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResult.onCancel();
            }
        }));
    }

    public void setNoTitle(String hintMessage) {
        mTitle.setVisibility(View.GONE);
        // A null or empty message hides the content line too, leaving only the buttons; the text
        // is set either way.
        if (TextUtils.isEmpty(hintMessage)) {
            mContent.setVisibility(View.GONE);
        } else {
            mContent.setVisibility(View.VISIBLE);
        }

        mContent.setText(hintMessage);
    }

    public void setTitle(String message) {
        mTitle.setText(message);
    }

    public void setTitle(int message) {
        mTitle.setText(message);
    }

    public void setContent(String message) {
        mContent.setText(message);
    }

    public void setContent(int message) {
        mContent.setText(message);
    }

    public void setContinueText(int message) {
        btnContinue.setText(message);
    }

    public void setContinueText(String message) {
        btnContinue.setText(message);
    }

    public void setCancelText(int message) {
        btnCancel.setText(message);
    }

    public void setCancelText(String message) {
        btnCancel.setText(message);
    }

    public void showCenter(View anchor) {
        try {
            // BadTokenException is thrown when the anchor's window can no longer host a popup, for
            // example a finishing activity. It is dropped here, so the call then shows nothing and
            // reports nothing.
            showAtLocation(anchor, Gravity.CENTER, 0, 0);
        } catch (WindowManager.BadTokenException ignored) {
        }
    }

    public interface OnResult {
        void onCancel();

        void onConfirm();
    }

    public void hideContinue() {
        mVerLine.setVisibility(View.GONE);
        btnContinue.setVisibility(View.GONE);
        // Zero width with weight 2 lets the cancel button take the row's free width once the other
        // button and the divider are gone. The parent must honour TableRow or LinearLayout
        // weights.
        btnCancel.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
    }
}
