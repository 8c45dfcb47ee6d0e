/*
 * Opens the report date-range dialog, preselecting a range given as yyyy-MM-dd strings. Each call
 * clears the six day fields, parses both strings into them, builds the allowed range once, then
 * creates the dialog and attaches a listener from the fragment or the context. The fields and the
 * cached range belong to the instance, so one reused object keeps the range of its first call.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.utils;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.lanvitor.datepicker.DatePickerDialog;
import com.lanvitor.fengche.lib.base.FCBaseFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DatePickerUtils {
    private Context context;
    private FCBaseFragment fragment;//context和fragment 只能选一个，区别是fragment比上下文对象多一个实现OnDateSelectedListener的接口
    /**
     * Start year, month, day, then end year, month, day, with 1-based months; null until the first
     * call.
     */
    private int[] defaultDateRange;
    private int startYear, startMonth, startDay, endYear, endMonth, endDay;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public DatePickerUtils(Context context) {
        this.context = context;
    }

    public DatePickerUtils(FCBaseFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    /**
     * 展示时间选择的弹框
     * @param startDate
     * @param endDate
     */
    public void showReportDatePicker(String startDate, String endDate) {

        // Clearing first means a failed parse leaves all six fields at 0, which skips preselection
        // below.
        resetSelectedDate();

        try {
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(dateFormat.parse(startDate));
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(dateFormat.parse(endDate));
            // Fields are assigned only after both strings parse, so a bad or null end date also
            // leaves the start unset.
            startYear = startCalendar.get(Calendar.YEAR);
            // Calendar months start at 0: "2017-05-01" gives 4 here and 5 after adding one,
            // matching the range below.
            startMonth = startCalendar.get(Calendar.MONTH) + 1;
            startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
            endYear = endCalendar.get(Calendar.YEAR);
            endMonth = endCalendar.get(Calendar.MONTH) + 1;
            endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            // 由于这里有时候不需要监听异常
        }

        // 设置弹出框日期的范围
        if (defaultDateRange == null) {
            // Built only once per instance, so the upper bound stays at the day of the first call.
            defaultDateRange = new int[6];

            Calendar rightNow = Calendar.getInstance();
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(2015, Calendar.JANUARY, 1);

            defaultDateRange[0] = startCalendar.get(Calendar.YEAR);
            defaultDateRange[1] = startCalendar.get(Calendar.MONTH) + 1;
            defaultDateRange[2] = startCalendar.get(Calendar.DAY_OF_MONTH);
            defaultDateRange[3] = rightNow.get(Calendar.YEAR);
            defaultDateRange[4] = rightNow.get(Calendar.MONTH) + 1;
            defaultDateRange[5] = rightNow.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                context,
                defaultDateRange[0],
                defaultDateRange[1],
                defaultDateRange[2],
                defaultDateRange[3],
                defaultDateRange[4],
                defaultDateRange[5]);

        // Any nonzero start part enables preselection; the single-date form is used when all end
        // parts are zero.
        if (startYear != 0 || startMonth != 0 || startDay != 0) {
            if (endYear != 0 || endMonth != 0 || endDay != 0) {
                datePickerDialog.setSelectedDate(startYear, startMonth, startDay, endYear, endMonth, endDay);
            } else {
                datePickerDialog.setSelectedDate(startYear, startMonth, startDay);
            }
        }
        if (fragment instanceof DatePickerDialog.OnDateSelectedListener) {
            datePickerDialog.setOnDateSelectedListener((DatePickerDialog.OnDateSelectedListener) fragment);
        }
        // The dialog is shown only for an AppCompatActivity context; otherwise it is created but
        // never shown.
        if (context instanceof AppCompatActivity) {
            datePickerDialog.show();
        }
        // Set after the fragment's listener, so if the context implements it too, the context's
        // listener replaces the fragment's.
        if (context instanceof DatePickerDialog.OnDateSelectedListener) {
            datePickerDialog.setOnDateSelectedListener((DatePickerDialog.OnDateSelectedListener) context);
        }
    }

    private void resetSelectedDate() {
        startYear = 0;
        startMonth = 0;
        startDay = 0;

        endYear = 0;
        endMonth = 0;
        endDay = 0;
    }
}
