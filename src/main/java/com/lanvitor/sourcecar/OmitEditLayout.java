/*
 * Compound view that shows a value either as read-only text or as an editable field, one at a
 * time. init inflates the layout and wires a tap on the text: the tap copies the text into the
 * field, shows the field, focuses it and toggles the soft keyboard. setTextViewText and
 * setEditViewText switch modes by swapping visibility, and getEditViewText reads the edited value
 * back.
 */
package com.lanvitor.sourcecar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;

public class OmitEditLayout extends RelativeLayout {
    private TextView textView;
    private EditText editText;

    public OmitEditLayout(Context context) {
        super(context);
        init(context);
    }

    public OmitEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OmitEditLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    public void init(final Context context) {
        // Inflated without a parent and then added, so the layout's root becomes a child of this
        // RelativeLayout.
        View root = LayoutInflater.from(context).inflate(R.layout.omit_edit_clib, null);
        addView(root);
        textView = (TextView) root.findViewById(R.id.omit_tv);
        editText = (EditText) root.findViewById(R.id.omit_edit);

        textView.setOnClickListener(Zeus.newEventDelegate(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setEditViewText(textView.getText().toString());
                        requestEtFoucus();
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput shows the keyboard when it is hidden and hides it when
                        // it is already showing.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }));
    }

    public void setTextViewText(String text) {
        editText.setVisibility(GONE);
        textView.setVisibility(VISIBLE);
        textView.setText(text);
    }

    public void requestEtFoucus() {
        editText.setFocusable(true);
        editText.requestFocus();
    }

    public String getEditViewText() {
        if (editText != null) {
            return editText.getText().toString();
        }
        return "";
    }

    public void setEditViewText(String text) {
        textView.setVisibility(GONE);
        editText.setVisibility(VISIBLE);
        editText.setText(text);
    }

    public EditText getEditView() {
        return editText;
    }

    /**
     * Empties both views but leaves whichever one is visible as it is.
     */
    public void clear() {
        editText.setText("");
        textView.setText("");
    }


}
