/*
 * Shows a centered confirmation dialog with a title, a message, and cancel and continue buttons,
 * using views that ButterKnife injects from the layout. The constructor inflates and binds the
 * layout first, so every setter below can use the bound views at once. The buttons only respond
 * after setOnResultListener is called, and each one dismisses the dialog before reporting to the
 * listener. show() does nothing when the dialog was built on an Activity that is finishing.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R2;

public class CommonPromptDialog extends Dialog {

    @BindView(R2.id.common_prompt_title)        TextView mTitle;
    @BindView(R2.id.common_prompt_content)      TextView mContent;
    @BindView(R2.id.common_prompt_cancel)   TextView btnCancel;
    @BindView(R2.id.common_prompt_continue) TextView btnContinue;
    @BindView(R2.id.title_layout)               LinearLayout mTitleLayout;
    @BindView(R2.id.common_prompt_content_and_title)  TextView mContentAndTitle;

    /**
     * Kept so show() can check the Activity itself, since Dialog.getContext() returns a themed
     * wrapper rather than the context passed in.
     */
    private Context activityContext;

    public CommonPromptDialog(@NonNull Context context) {
        super(context, R.style.fcwidget_dialog);
        setContentView(R.layout.fcwidget_dialog_common_prompt);
        // Binding must follow setContentView because it looks up views in the content just set;
        // until this line every view field is null.
        ButterKnife.bind(this);
        activityContext = context;

        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.PopupAnimation);
        // The window covers the whole screen, so this translucent colour dims everything behind
        // the dialog box.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x55000000));
    }

    public CommonPromptDialog(@NonNull Context context,String cancel,String coutinue) {
        this(context);
        activityContext = context;
        btnCancel.setText(cancel);
        btnContinue.setText(coutinue);
    }

    /**
     * Replaces the click listeners on both buttons. The listener must not be null, because a click
     * calls it without a check, and it always receives a dialog that is already dismissed.
     */
    public void setOnResultListener(final OnResult listener) {
        btnContinue.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onConfirm(CommonPromptDialog.this);
            }
        }));

        btnCancel.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onCancel(CommonPromptDialog.this);
            }
        }));
    }

    /**
     * Switches to a single-text layout: the title row and message are hidden, and the combined
     * view shows content in base_fc_c4 at size 18 (setTextSize with one argument uses sp).
     */
    public void setNoTitle(String content){
        mTitleLayout.setVisibility(View.GONE);
        mContent.setVisibility(View.GONE);
        mContentAndTitle.setVisibility(View.VISIBLE);
        mContentAndTitle.setText(content);
        mContentAndTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.base_fc_c4));
        mContentAndTitle.setTextSize(18);


    }

    /**
     * An overload rather than an override of Dialog.setTitle(CharSequence): a String reaches the
     * layout's title view, but any other CharSequence still goes to Dialog's own title.
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Overrides Dialog's resource variant so a string resource also ends up in the layout's title
     * view.
     */
    @Override
    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    public void setContent(int resId) {
        mContent.setText(resId);
    }

    public void setContinueText(int resId) {
        btnContinue.setText(resId);
    }

    public void setContinueText(String msg) {
        btnContinue.setText(msg);
    }

    /**
     * Returns silently for an Activity that is finishing, so no window is attached to an Activity
     * on its way out; for any other context it always reaches super.show().
     */
    @Override
    public void show() {
        if(activityContext!= null && activityContext instanceof Activity){
            if(((Activity)activityContext).isFinishing()){
                return;
            }
        }
        super.show();
    }

    public interface OnResult {
        void onConfirm(Dialog dialog);
        void onCancel(Dialog dialog);
    }
}
