/*
 * Shows year-month and full-date pickers for vehicle date fields and returns the chosen value as a
 * string through TimeHelperCallback. The first two methods reuse one TimeSelectDialog and a
 * Calendar taken at construction, resetting the year range and listener before each show. The
 * other methods build a new FCDatePicker on each call and take range bounds and output format from
 * TimeUnitUtil. When those pickers reject a date as out of range they show a toast instead of
 * calling back.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCDatePicker;
import com.lanvitor.fengche.lib.baseview.widget.wheelview.FCBaseTimeSelectDialog;
import com.lanvitor.fengche.lib.car.util.TimeUnitUtil;
import com.lanvitor.fengche.lib.car.widget.wheelview.TimeSelectDialog;

import java.util.Calendar;

/**
 * @Description 时间控制
 */
public class TimeHelper {
    /**
     * Shared by showRegisterOrProductTime and showInspectionTime; each call overwrites its limits,
     * listener and date, so the most recent call's settings apply.
     */
    private TimeSelectDialog timeSelectDialog;
    private Context context;
    /**
     * Read once at construction, so the year bounds stay tied to the year in which the helper was
     * created.
     */
    private Calendar calendar;

    public TimeHelper(Context context) {
        this.context = context;
        timeSelectDialog = new TimeSelectDialog(context);
        calendar = Calendar.getInstance();
    }

    //出厂时间，登记日期
    public void showRegisterOrProductTime(String date, final TimeHelperCallback callback) {
        // Allows years from twenty before the current year up to the current year: with current
        // year Y the range is Y-20 to Y.
        timeSelectDialog.setMinValues(calendar.get(Calendar.YEAR) - 20, 1);
        timeSelectDialog.setMaxYear(calendar.get(Calendar.YEAR));
        timeSelectDialog.setBirthdayListener(new FCBaseTimeSelectDialog.OnFinishListener() {
            @Override
            public void onClick(int year, int month, int day) {
                // Zero-pads the month and drops the day: month 3 of year Y gives "Y-03", and month
                // 11 gives "Y-11".
                String time = year + "-" + (month >= 10 ? month : "0" + month);
                callback.onTimePicked(time);
                timeSelectDialog.dismiss();
            }
        });
        timeSelectDialog.setDate(date);
        timeSelectDialog.show();
    }

    //验车时间
    public void showInspectionTime(String date, final TimeHelperCallback callback) {
        timeSelectDialog.setMinValues(calendar.get(Calendar.YEAR) - 20, 1);
        // Inspection dates may run two years past the current year, unlike the production and
        // registration range.
        timeSelectDialog.setMaxYear(calendar.get(Calendar.YEAR) + 2);
        timeSelectDialog.setBirthdayListener(new FCBaseTimeSelectDialog.OnFinishListener() {
            @Override
            public void onClick(int year, int month, int day) {
                String time = year + "-" + (month >= 10 ? month : "0" + month);
                callback.onTimePicked(time);
                timeSelectDialog.dismiss();
            }
        });
        timeSelectDialog.setDate(date);
        timeSelectDialog.show();
    }

    //登记时间
    public void showRegisterTime(String productDate, String pickedDate, final TimeHelperCallback callback) {
        // The "必填" placeholder shown in an empty field counts as no earlier pick, so the picker
        // opens without a preselected date.
        String lastPickStr = "";
        if (!TextUtils.equals("必填", pickedDate)) {
            lastPickStr = pickedDate;
        }
        FCDatePicker pickerYM = new FCDatePicker(context);
        pickerYM.withType(1)
            .withPickedDate(lastPickStr)
            .withPickedRange(TimeUnitUtil.getRegisterSolidusMinYM(productDate), TimeUnitUtil.getSolidusCurYM()) // 登记时间大于出厂时间
            .withDatePickedListener(new FCDatePicker.OnDatePickedListener() {
                @Override
                public void onDatePicked(long pickedTimeInMills, String pickedTime) {
                    // The result string is formatted from the picked instant through TimeUnitUtil,
                    // not taken from the picker's own text.
                    final String yearMonth = TimeUnitUtil.getMiddleTimeYM(pickedTimeInMills);
                    callback.onTimePicked(yearMonth);
                }

                @Override
                public void onDatePickFailed() {
                    Toast.makeText(context, "请输入指定范围内的日期", Toast.LENGTH_LONG).show();
                }
            }).show();
    }

    //普通时间（出厂，登记）
    public void showCommonTime(String lastPickStr, final TimeHelperCallback callback) {
        FCDatePicker pickerYM = new FCDatePicker(context);
        // Type 1 picks year and month only, between TimeUnitUtil's common minimum and the current
        // year-month.
        pickerYM.withType(1)
            .withPickedDate(lastPickStr)
            .withPickedRange(TimeUnitUtil.getCommonSolidusMinYM(), TimeUnitUtil.getSolidusCurYM())
            .withDatePickedListener(new FCDatePicker.OnDatePickedListener() {
                @Override
                public void onDatePicked(long pickedTimeInMills, String pickedTime) {
                    String yeahMonth = TimeUnitUtil.getMiddleTimeYM(pickedTimeInMills);
                    callback.onTimePicked(yeahMonth);
                }

                @Override
                public void onDatePickFailed() {
                    Toast.makeText(context, "请输入指定范围内的日期", Toast.LENGTH_LONG).show();
                }
            }).show();
    }

    //交强险到期日与商业险到期日
    public void showInsuranceExpires(String lastPickStr, final TimeHelperCallback callback) {
        FCDatePicker pickerDate = new FCDatePicker(context);
        // Type 0 picks a full date with no range set, and the result is formatted as
        // year-month-day.
        pickerDate.withType(0).withPickedDate(lastPickStr).withDatePickedListener(new FCDatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(long pickedTimeInMills, String pickedTime) {
                String yearMonthDate = TimeUnitUtil.getMiddleTimeYMD(pickedTimeInMills);
                callback.onTimePicked(yearMonthDate);
            }

            @Override
            public void onDatePickFailed() {
                Toast.makeText(context, "请输入指定范围内的日期", Toast.LENGTH_LONG).show();
            }
        }).show();
    }

    /**
     * Receives the picked value already formatted, either year-month or year-month-day depending
     * on the method that showed the picker.
     */
    public interface TimeHelperCallback {
        void onTimePicked(String selectedTime);
    }
}
