/*
 * Opens a range date picker preselected from two yyyy-MM-dd strings and attaches a listener that
 * returns the chosen range. showDatePicker returns the result through a tower and offers a window
 * around the current month. showReportDatePicker sends the result to the report page, with the
 * range bounded by a fixed minimum and today. Both methods parse into shared fields, clear them
 * first, and show the dialog only when the context is an AppCompatActivity.
 */
package com.lanvitor.fengche.fcwebviewlibrary.manager.timeselect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.datepicker.DatePickerDialog;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

/**
 * 日期选择的Helper
 */
public class TowerDatePickerHelper {
    private Context context;
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Months are held 1-based, and all three fields at zero mean that no date was parsed.
     */
    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;

    /**
     * showReportDatePicker fills this on first use as minimum year, month and day, then maximum
     * year, month and day. Every later call on this helper reuses it.
     */
    private int[] defaultRange;

    public TowerDatePickerHelper(Context context) {
        this.context = context;
    }

    /**
     * An unparseable start leaves the selection at zero and the dialog opens with nothing
     * preselected; a valid start with an unparseable end preselects that single day.
     * The selectable range runs from three years before this month to two years after it.
     */
    public void showDatePicker(String dateStart, String dateEnd, Tower<Map, Object> towerWebApi, BasicWebViewFragment towerFragment) {
        // The fields survive from the previous call, so without this reset a failed parse would
        // preselect the last dates.
        resetSelectedDates();
        Calendar today = Calendar.getInstance();
        //设置选中起始时间
        try {
            Calendar dataStartCalendar = Calendar.getInstance();
            // The start fields are assigned before the end date is parsed, so an end date that
            // fails to parse keeps the start.
            dataStartCalendar.setTime(dateFormat.parse(dateStart));
            startYear = dataStartCalendar.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, so the +1 stores the month 1-based, the same form as the
            // months passed to the dialog.
            startMonth = dataStartCalendar.get(Calendar.MONTH) + 1;
            startDay = dataStartCalendar.get(Calendar.DAY_OF_MONTH);
            Calendar dataEndCalendar = Calendar.getInstance();
            dataEndCalendar.setTime(dateFormat.parse(dateEnd));
            endYear = dataEndCalendar.get(Calendar.YEAR);
            endMonth = dataEndCalendar.get(Calendar.MONTH) + 1;
            endDay = dataEndCalendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }


        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(context, today.get(Calendar.YEAR) - 3,
                today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR) + 2, today.get(Calendar.MONTH) + 1);
        // All zeros means the start failed to parse; a start with an all-zero end preselects the
        // start day alone.
        if (startYear != 0 || startMonth != 0 || startDay != 0) {
            if (endYear == 0 && endMonth == 0 && endDay == 0) {
                //只有起始日期
                datePickerDialog.setSelectedDate(startYear, startMonth, startDay);
            } else {
                //选时间段
                datePickerDialog.setSelectedDate(startYear, startMonth, startDay, endYear, endMonth, endDay);
            }
        }
        // This listener returns the selection through towerWebApi instead of posting it to the
        // page.
        datePickerDialog.setOnDateSelectedListener(TowerRefTimeSelectImp.newInstance(towerFragment, towerWebApi));
        // With any other context, the dialog is built and configured but never shown.
        if (context instanceof AppCompatActivity) {
            datePickerDialog.show();
        }
    }

    /**
     * Parses and preselects the same way as showDatePicker, but parse failures are not logged and
     * the listener sends the range to the report page.
     */
    public void showReportDatePicker(String dateStart, String dateEnd, BasicWebViewFragment towerFragment) {
        resetSelectedDates();
        //设置选中起始时间
        try {
            Calendar dataStartCalendar = Calendar.getInstance();
            dataStartCalendar.setTime(dateFormat.parse(dateStart));
            startYear = dataStartCalendar.get(Calendar.YEAR);
            startMonth = dataStartCalendar.get(Calendar.MONTH) + 1;
            startDay = dataStartCalendar.get(Calendar.DAY_OF_MONTH);
            Calendar dataEndCalendar = Calendar.getInstance();
            dataEndCalendar.setTime(dateFormat.parse(dateEnd));
            endYear = dataEndCalendar.get(Calendar.YEAR);
            endMonth = dataEndCalendar.get(Calendar.MONTH) + 1;
            endDay = dataEndCalendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {

        }
        // The maximum is today's date at the first call only, so a helper kept past midnight keeps
        // the earlier day as its upper bound.
        if (defaultRange == null) {
            defaultRange = new int[6];
            Calendar today = Calendar.getInstance();

            Calendar minDate = Calendar.getInstance();
            // Calendar.set takes a 0-based month, so the 0 here is stored as month 1 after the +1
            // below.
            minDate.set(2015, 0, 1);
            defaultRange[0] = minDate.get(Calendar.YEAR);
            defaultRange[1] = minDate.get(Calendar.MONTH) + 1;
            defaultRange[2] = minDate.get(Calendar.DAY_OF_MONTH);
            defaultRange[3] = today.get(Calendar.YEAR);
            defaultRange[4] = today.get(Calendar.MONTH) + 1;
            defaultRange[5] = today.get(Calendar.DAY_OF_MONTH);
        }
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(context, defaultRange[0], defaultRange[1], defaultRange[2], defaultRange[3], defaultRange[4], defaultRange[5]);
        if (startYear != 0 || startMonth != 0 || startDay != 0) {
            if (endYear == 0 && endMonth == 0 && endDay == 0) {
                //只有起始日期
                datePickerDialog.setSelectedDate(startYear, startMonth, startDay);
            } else {
                //选时间段
                datePickerDialog.setSelectedDate(startYear, startMonth, startDay, endYear, endMonth, endDay);
            }
        }
        datePickerDialog.setOnDateSelectedListener(ReportTimeSelectImp.newInstance(towerFragment));
        if (context instanceof AppCompatActivity) {
            datePickerDialog.show();
        }
    }

    private void resetSelectedDates() {
        this.startYear = 0;
        this.startMonth = 0;
        this.startDay = 0;
        this.endYear = 0;
        this.endMonth = 0;
        this.endDay = 0;
    }
}
