package com.lanvitor.fengche.util;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.lanvitor.datepicker.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Opens the date range picker (1 January 2015 to today) with the given yyyy-MM-dd range
 * preselected; the pick goes to the listener given, or to the context when it listens.
 */
public class DatePickerUtils {

    private final Context context;
    private final DatePickerDialog.OnDateSelectedListener listener;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public DatePickerUtils(Context context) {
        this(context, null, context instanceof DatePickerDialog.OnDateSelectedListener
                ? (DatePickerDialog.OnDateSelectedListener) context : null);
    }

    public DatePickerUtils(Context context, FragmentManager fragmentManager, DatePickerDialog.OnDateSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** 销售时间等筛选 */
    public void showDatePicker(String startDate, String endDate) {
        show(startDate, endDate);
    }

    /** 采购单创建时间 */
    public void showAccessDatePicker(String startDate, String endDate) {
        show(startDate, endDate);
    }

    /** 筛选窗口中的时间 */
    public void showWindowDatePicker(String startDate, String endDate) {
        show(startDate, endDate);
    }

    private void show(String startDate, String endDate) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = DatePickerDialog.newInstance(context, 2015, 1, 1,
                today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        // Texts that are not dates (the placeholders) leave the picker on its default range.
        try {
            Calendar start = Calendar.getInstance();
            start.setTime(dateFormat.parse(startDate));
            Calendar end = Calendar.getInstance();
            end.setTime(dateFormat.parse(endDate));
            dialog.setSelectedDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH),
                    end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH));
        } catch (Exception ignored) {
        }
        if (listener != null) {
            dialog.setOnDateSelectedListener(listener);
        }
        dialog.show();
    }
}
