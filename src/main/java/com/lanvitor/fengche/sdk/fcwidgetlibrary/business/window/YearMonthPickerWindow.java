/*
 * Shows a full-screen popup whose root view is a DateIncreasePicker, set up with the given mode
 * and starting value and titled with loanDateTitle. Pressing ok clears the picker's focus and
 * passes the picker, the anchor view and its year-and-month string to the listener before
 * dismissing; cancel only dismisses.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

public class YearMonthPickerWindow extends PopupWindow implements View.OnClickListener {

    private DateIncreasePicker picker;
    /**
     * Kept only to be handed back in onDateSet, so the caller can tell which view opened the
     * window.
     */
    private View anchor;

    private OnDateSetListener listener;

    public interface OnDateSetListener {

        public void onDateSet(DateIncreasePicker picker, View anchorView, String yearAndMonth);

    }

    public YearMonthPickerWindow(Context context, OnDateSetListener listener, View anchorView, int loanDateMode, String loanDateTitle, String loanDate) {
        super(-1, -1);
        this.listener = listener;
        anchor = anchorView;
        // The layout's root must be a DateIncreasePicker, otherwise this cast throws
        // ClassCastException.
        picker = (DateIncreasePicker) LayoutInflater.from(context).inflate(R.layout.fcwidget_popview_year_month_picker, null);
        setContentView(picker);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x55000000));
        this.setAnimationStyle(R.style.PopupAnimation);
        picker.setMode(loanDateMode);
        picker.init(loanDate);

        TextView title = (TextView) picker.findViewById(R.id.title);
        title.setText(loanDateTitle);
        picker.findViewById(R.id.ok).setOnClickListener(Zeus.newEventDelegate(this));
        picker.findViewById(R.id.cancel).setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok) {
            if (listener != null) {
                // Focus is cleared before getYearAndMonth is read, and the window dismisses even
                // when no listener is set.
                picker.clearFocus();// 清除选择器的焦点
                listener.onDateSet(picker, anchor, picker.getYearAndMonth());
            }
            dismiss();

        } else if (id == R.id.cancel) {
            dismiss();
        }
    }
}
