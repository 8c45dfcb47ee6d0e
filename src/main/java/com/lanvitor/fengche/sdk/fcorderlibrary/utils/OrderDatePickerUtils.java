package com.lanvitor.fengche.sdk.fcorderlibrary.utils;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.lanvitor.datepicker.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Opens the date range picker of the order filters (from 2015-01-01 to today), with the range
 * shown in the filter preselected. The page that opens it, when it listens for a selection, gets
 * the picked range.
 */
public class OrderDatePickerUtils {

    private final Context context;
    /** Parses the yyyy-MM-dd texts of the filter, such as 2017-05-01. */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public OrderDatePickerUtils(Context context) {
        this.context = context;
    }

    public void showDatePicker(String startDate, String endDate) {
        int[] start = parse(startDate);
        int[] end = parse(endDate);

        Calendar rightNow = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(context, 2015, 1, 1,
                rightNow.get(Calendar.YEAR), rightNow.get(Calendar.MONTH) + 1, rightNow.get(Calendar.DAY_OF_MONTH));

        // A text that is no date (a hint such as "开始时间") preselects nothing.
        if (start != null) {
            if (end != null) {
                datePickerDialog.setSelectedDate(start[0], start[1], start[2], end[0], end[1], end[2]);
            } else {
                datePickerDialog.setSelectedDate(start[0], start[1], start[2]);
            }
        }
        if (context instanceof DatePickerDialog.OnDateSelectedListener) {
            datePickerDialog.setOnDateSelectedListener((DatePickerDialog.OnDateSelectedListener) context);
        }
        if (context instanceof AppCompatActivity) {
            datePickerDialog.show();
        }
    }

    /** {year, month (1-12), day}, or null when the text is no date. */
    private int[] parse(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateFormat.parse(date));
            return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
        } catch (Exception e) {
            return null;
        }
    }
}
