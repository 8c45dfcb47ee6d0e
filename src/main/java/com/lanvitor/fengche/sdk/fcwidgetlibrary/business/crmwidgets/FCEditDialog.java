/*
 * A dialog with optional title and content, a text field and two buttons, configured by chained
 * with* setters. The stored values are read by the two FCBaseDialog overrides: the length limit in
 * onCreateView, which installs the trimming watcher, and the rest in setupView, so each setter
 * takes effect only if called before the override that reads it. Cancel dismisses the dialog;
 * confirm passes the field's current text to the right-button listener and leaves dismissing to
 * it. show catches BadTokenException so an invalid window token does not crash the caller.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.base.FCBaseDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

public class FCEditDialog extends FCBaseDialog {
    private TextView titleView;
    private TextView contentView;
    private EditText editText;
    private TextView cancelButton;
    private TextView confirmButton;
    private View buttonDivider;
    /**
     * -1 means no limit; any value of zero or more installs the watcher below.
     */
    private int editLimit = -1;
    private int contentGravity;

    private String title;
    private String content;
    private String cancelText;
    private String confirmText;

    private OnActionClickListener rightButtonListener;

    public FCEditDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fcwidget_view_fcedit_dialog_view, (ViewGroup) null, false);
        titleView = (TextView) view.findViewById(R.id.dialog_list_tv_title);
        contentView = (TextView) view.findViewById(R.id.dialog_tv_content);
        editText = (EditText) view.findViewById(R.id.dialog_et_msg);
        // A limit of 0 still installs the watcher, which then deletes every character typed.
        if (editLimit >= 0) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // With limit 10 and 14 characters pasted, characters 10 to 13 are deleted,
                    // keeping the first 10; the delete triggers the watcher again, and that pass
                    // stops because the length now equals the limit.
                    if (s != null && s.length() > editLimit) {
                        s.delete(editLimit, s.length());
                    }
                }
            });
        }
        cancelButton = (TextView) view.findViewById(R.id.dialog_list_tv_buttom);
        buttonDivider = view.findViewById(R.id.dialog_button_line);
        confirmButton = (TextView) view.findViewById(R.id.dialog_list_tv_top);
        return view;
    }

    @Override
    public void setupView() {
        // Title and content are shown only when non-empty; otherwise their views keep the layout's
        // visibility.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
            contentView.setGravity(contentGravity);
        }
        // Null or empty labels fall back to the default button texts.
        cancelButton.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        confirmButton.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);

        cancelButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));

        confirmButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the confirm click does nothing, and the dialog stays open
                // either way.
                if (rightButtonListener != null) {
                    rightButtonListener.onRightButtonAction(editText.getText().toString());
                }
            }
        }));
    }

    public FCEditDialog withTitle(String title) {
        this.title = title;
        return this;
    }

    public FCEditDialog withContent(String content) {
        this.content = content;
        return this;
    }

    public FCEditDialog withEditLimited(int limit) {
        this.editLimit = limit;
        return this;
    }

    public FCEditDialog withContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public FCEditDialog withRightButton(OnActionClickListener listener) {
        this.rightButtonListener = listener;
        return this;
    }

    @Override
    public void show() {
        // BadTokenException is thrown when the window token is no longer valid; the dialog is then
        // not shown and the trace is printed.
        try {
            super.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    public interface OnActionClickListener {
        void onRightButtonAction(String content);
    }
}
