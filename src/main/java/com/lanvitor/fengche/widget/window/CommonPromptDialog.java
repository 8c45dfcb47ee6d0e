/*
 * Shows a full-screen prompt dialog with a title, a content text and continue and cancel buttons,
 * whose views ButterKnife binds from a fixed layout. Callers set the texts, register an OnResult
 * handler, and then call show. Each button dismisses the dialog before it calls its handler
 * method. setNoTitle switches to a single-text mode that hides the title row and the normal
 * content. show displays nothing when the owning Activity is finishing.
 */
package com.lanvitor.fengche.widget.window;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;

public class CommonPromptDialog extends Dialog {

    @BindView(R.id.common_prompt_title)
    TextView mTitle;

    @BindView(R.id.common_prompt_content)
    TextView mContent;

    @BindView(R.id.common_prompt_continue)
    TextView btnContinue;

    @BindView(R.id.common_prompt_cancel)
    TextView btnCancel;

    @BindView(R.id.title_layout)
    LinearLayout mTitleLayout;

    @BindView(R.id.common_prompt_content_and_title)
    TextView mContentAndTitle;

    private Context mContext;

    public CommonPromptDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_common_prompt);
        // Binding must come after setContentView, because the annotated views are looked up in the
        // layout that call installed.
        ButterKnife.bind(this);
        this.mContext = context;

        getWindow().setGravity(Gravity.CENTER);
        // The window fills the screen and gets a translucent black background, which dims
        // everything around the dialog's content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.PopupAnimation);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x55000000));
    }

    /**
     * Builds the dialog exactly as the one-argument constructor does, then replaces both button
     * labels with the given strings.
     */
    public CommonPromptDialog(Context context, String cancel, String continu) {

        this(context);
        this.mContext = context;
        btnCancel.setText(cancel);
        btnContinue.setText(continu);

    }

    /**
     * Each click dismisses first and then notifies, so the handler receives a dialog that is
     * already dismissed. The handler must be non-null because it is only used at click time.
     * Calling this again replaces both click listeners.
     */
    public void setOnResultListener(final OnResult handleResult) {

        btnContinue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                handleResult.onConfirm(CommonPromptDialog.this);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                dismiss();
                handleResult.onCancel(CommonPromptDialog.this);

            }
        });
    }

    /**
     * Hides both the title row and the regular content, then draws the given text in the combined
     * view in the base_fc_c4 color at 18 sp.
     */
    public void setNoTitle(String content){
        mTitleLayout.setVisibility(View.GONE);
        mContent.setVisibility(View.GONE);
        mContentAndTitle.setVisibility(View.VISIBLE);

        mContentAndTitle.setText(content);
        mContentAndTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.base_fc_c4));
        mContentAndTitle.setTextSize(18);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Overrides Dialog's window-title setter so that a title given as a resource id appears in the
     * custom title view.
     */
    @Override
    public void setTitle(int title) {
        mTitle.setText(title);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    public void setContent(int content) {
        mContent.setText(content);
    }

    public void setContinueText(int strId){
        btnContinue.setText(strId);
    }

    public void setContinueText(String str){
        btnContinue.setText(str);
    }

    public interface OnResult {
        void onConfirm(Dialog dialog);
        void onCancel(Dialog dialog);
    }

    /**
     * If the dialog was created from an Activity that is finishing, nothing is shown and no error
     * is raised; other contexts always show.
     */
    public void show() {
        if (mContext instanceof Activity) {
            if (!((Activity)mContext).isFinishing()) {
                super.show();
            }
        } else {
            super.show();
        }
    }
}
