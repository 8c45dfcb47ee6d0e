/*
 * A bottom-anchored input dialog with a text field and a send button. Pressing send hands the
 * current text to the registered OnSendListener and then clears the field. getEditText exposes the
 * field so callers can work with it directly.
 */
package com.lanvitor.fengche.crm.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class EditSendViewDialog extends Dialog {

    public EditSendViewDialog(Context context) {
        super(context, R.style.dialog);
        initViews();
    }

    @BindView(R.id.edit_send_view_edit_text)
    EditText editText;

    @BindView(R.id.edit_send_view_send_btn)
    Button sendBtn;

    private OnSendListener sendListener;

    private void initViews() {
        setContentView(R.layout.edit_send_view);
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(true);
        this.getWindow().setGravity(Gravity.BOTTOM);
        // A dim amount of 0 leaves the content behind the dialog undimmed, and the soft keyboard
        // is asked to show whenever the window gets focus.
        this.getWindow().setDimAmount(0);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Full width with content height, so the dialog stretches along the bottom edge.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        sendBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing and the typed text stays; with one, even
                // empty text is sent.
                if (sendListener != null) {
                    String x = editText.getText().toString();
                    sendListener.onSend(x);
                    // Cleared only after onSend returns, so the listener must read the text from
                    // its argument, not the field.
                    editText.setText("");
                }
            }
        }));
    }

    public void setOnSendListener(OnSendListener listener) {
        this.sendListener = listener;
    }

    public EditText getEditText() {
        return editText;
    }

    public interface OnSendListener {
        void onSend(String content);
    }

}
