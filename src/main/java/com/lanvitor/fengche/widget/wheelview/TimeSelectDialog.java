package com.lanvitor.fengche.widget.wheelview;

import android.content.Context;

import com.lanvitor.fengche.lib.baseview.widget.wheelview.FCBaseTimeSelectDialog;

import java.util.Calendar;

/**
 * The base year/month wheel dialog for a full date: setDate takes the day as well, the wheels
 * pick year and month, and the chosen date keeps the given day (the month's last day when the
 * chosen month is shorter).
 */
public class TimeSelectDialog extends FCBaseTimeSelectDialog {

    private int mDay = 1;

    public TimeSelectDialog(Context context) {
        super(context);
    }

    /** month is 1 to 12. */
    public void setDate(int year, int month, int day) {
        mDay = day;
        setDate(year, month);
    }

    @Override
    public void setBirthdayListener(final OnFinishListener listener) {
        super.setBirthdayListener(new OnFinishListener() {
            @Override
            public void onClick(int year, int month, int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(year, month - 1, 1);
                int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                listener.onClick(year, month, Math.min(mDay, lastDay));
            }
        });
    }
}
