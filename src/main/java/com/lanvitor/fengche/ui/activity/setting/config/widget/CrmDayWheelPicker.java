/*
 * Bottom-sliding dialog that keeps one fixed day and lets the user change only its hour and
 * minute, then reports the resulting timestamp. setupView reads thatDay (zero meaning now), the
 * optional texts and the listener, so these must be set before it runs. It fills a one-entry day
 * wheel, a 24-entry hour wheel and a 60-entry minute wheel, and preselects the day's current hour
 * and minute. Wheel scrolling updates selectedHour and selectedMinute, and confirming writes their
 * codes into a calendar holding the day and passes its milliseconds to the listener.
 */
package com.lanvitor.fengche.ui.activity.setting.config.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.animation.BaseAnimatorSet;
import com.lanvitor.android.sdk.fcprompt.animation.SlideEnter.SlideBottomEnter;
import com.lanvitor.android.sdk.fcprompt.animation.SlideExit.SlideBottomExit;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.base.FCBaseDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.impl.WheelOptionPicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.IPickerModel;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.PickerModel;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CrmDayWheelPicker extends FCBaseDialog {
    /**
     * 取消 tv
     */
    private TextView cancelView;
    /**
     * 取消载荷
     */
    private String cancelText;

    /**
     * pickerView
     */
    private WheelOptionPicker dayPicker;
    private WheelOptionPicker hourPicker;
    private WheelOptionPicker minutePicker;

    /**
     * Current wheel choices; their codes are the unpadded numbers "0" to "23" and "0" to "59",
     * parsed back to ints on confirm.
     */
    private IPickerModel selectedHour;
    private IPickerModel selectedMinute;

    //实际选中的值
    private long thatDay;

    private String centerText;
    private TextView centerView;

    private TextView confirmView;
    private String confirmText;

    /**
     * Optional; when null, confirming only dismisses the dialog.
     */
    private DayWheelPickerOption listener;

    public interface DayWheelPickerOption {
        /**
         * Receives epoch milliseconds carrying thatDay's date, seconds and milliseconds, with only
         * the hour and minute replaced by the wheel choices.
         */
        void onTimeConfirmed(long thatDay);
    }

    @Override
    public View onCreateView() {
        // The view lookups are kept in fields because setupView and the click handlers use them.
        View dateOptionPickerView = LayoutInflater.from(mContext).inflate(R.layout.view_crm_day_time_option_picker, null);
        confirmView = (TextView) dateOptionPickerView.findViewById(R.id.tv_confirm);
        cancelView = (TextView) dateOptionPickerView.findViewById(R.id.tv_cancel);
        centerView = (TextView) dateOptionPickerView.findViewById(R.id.tv_center);
        dayPicker = (WheelOptionPicker) dateOptionPickerView.findViewById(R.id.view_day);
        hourPicker = (WheelOptionPicker) dateOptionPickerView.findViewById(R.id.view_hours);
        minutePicker = (WheelOptionPicker) dateOptionPickerView.findViewById(R.id.view_minutes);
        return dateOptionPickerView;
    }

    public CrmDayWheelPicker(Context context) {
        super(context);
    }

    @Override
    public void setupView() {
        if (getWindow() != null) {
            // Full width, content height, so the dialog spans the bottom edge of the screen.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Null texts leave the layout's own labels in place.
        if (null != centerText) {
            centerView.setText(centerText);
        }

        if (null != cancelText) {
            cancelView.setText(cancelText);
        }

        if (null != confirmText) {
            confirmView.setText(confirmText);
        }

        // Zero counts as unset and becomes the current time, so epoch 0 itself cannot be preset.
        if (thatDay == 0) {
            thatDay = System.currentTimeMillis();
        }

        final Calendar thatDayCalendar = Calendar.getInstance();
        thatDayCalendar.setTimeInMillis(thatDay);

        // Calendar.MONTH is zero-based, hence the +1; numbers are not padded, so 3 March gives
        // "3月3日".
        String dayTime = String.format(Locale.CHINA, "%s月%s日",
                thatDayCalendar.get(Calendar.MONTH) + 1,
                thatDayCalendar.get(Calendar.DAY_OF_MONTH));
        String dayTimeWithWeek;

        // Appends the weekday; the default branch keeps the bare date if the field is outside
        // SUNDAY to SATURDAY.
        switch (thatDayCalendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                dayTimeWithWeek = dayTime + " 周日";
                break;
            case Calendar.MONDAY:
                dayTimeWithWeek = dayTime + " 周一";
                break;
            case Calendar.TUESDAY:
                dayTimeWithWeek = dayTime + " 周二";
                break;
            case Calendar.WEDNESDAY:
                dayTimeWithWeek = dayTime + " 周三";
                break;
            case Calendar.THURSDAY:
                dayTimeWithWeek = dayTime + " 周四";
                break;
            case Calendar.FRIDAY:
                dayTimeWithWeek = dayTime + " 周五";
                break;
            case Calendar.SATURDAY:
                dayTimeWithWeek = dayTime + " 周六";
                break;
            default:
                dayTimeWithWeek = dayTime;
                break;
        }

        List<IPickerModel> defaultDay = new ArrayList<>();
        // The only day entry: its code is the bare date and its label adds the weekday, so the
        // date cannot be changed from the wheel.
        defaultDay.add(new PickerModel(dayTime, dayTimeWithWeek));
        dayPicker.setData(defaultDay);

        List<IPickerModel> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Code unpadded, label zero-padded: 7 gives code "7" and label "07"; the codes must
            // stay unpadded because findPickerData matches them against HOUR_OF_DAY + "" and
            // MINUTE + "".
            hourList.add(new PickerModel(i + "", i < 10 ? "0" + i : i + ""));
        }
        hourPicker.setData(hourList);

        List<IPickerModel> minutelList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutelList.add(new PickerModel(i + "", i < 10 ? "0" + i : i + ""));
        }
        minutePicker.setData(minutelList);

        // Example: for 09:05 the lookups use codes "9" and "5", which preselects the "09" and "05"
        // entries.
        selectedHour = findPickerData(thatDayCalendar.get(Calendar.HOUR_OF_DAY) + "", hourPicker);
        hourPicker.setPickedOption(selectedHour);
        selectedMinute = findPickerData(thatDayCalendar.get(Calendar.MINUTE) + "", minutePicker);
        minutePicker.setPickedOption(selectedMinute);

        //滚轮滚动触发
        hourPicker.setOnItemSelectedListener((picker, model, position) ->
                CrmDayWheelPicker.this.selectedHour = model);

        // Each scroll overwrites the stored model, so confirm uses the last model scrolled to, or
        // the preselected one if the wheel was never moved.
        minutePicker.setOnItemSelectedListener((picker, model, position) ->
                CrmDayWheelPicker.this.selectedMinute = model);

        //确认
        confirmView.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) view -> {
            // Only hour and minute change on the captured calendar; the date and the thatDay field
            // keep their values.
            thatDayCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(selectedHour.getCode()));
            thatDayCalendar.set(Calendar.MINUTE, Integer.parseInt(selectedMinute.getCode()));

            Log.e("time", "thatTime: " + thatDay);
            Log.e("time", "getTime: " + thatDayCalendar.getTimeInMillis());

            if (null != listener) {
                listener.onTimeConfirmed(thatDayCalendar.getTimeInMillis());
            }

            // Dismisses after the listener has been notified.
            dismiss();
        }));

        //取消
        cancelView.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) view -> CrmDayWheelPicker.this.dismiss()));
    }

    @Override
    public BaseAnimatorSet createShowAnimation() {
        return new SlideBottomEnter();
    }

    @Override
    public BaseAnimatorSet createDismissAnimation() {
        return new SlideBottomExit();
    }

    public long getThatDay() {
        return thatDay;
    }

    public void setThatDay(long thatDay) {
        this.thatDay = thatDay;
    }

    /**
     * Linear search by code; returns null when the picker has no data or no entry has that code.
     */
    public IPickerModel findPickerData(String targetData, WheelOptionPicker targetPicker) {
        List<IPickerModel> array = targetPicker.getData();
        if (array != null && array.size() > 0) {
            for (IPickerModel data : array) {
                if (data != null && TextUtils.equals(data.getCode(), targetData)) {
                    return data;
                }
            }
        }
        return null;
    }

    /**
     * Returns this so the call can be chained.
     */
    public CrmDayWheelPicker setCenterText(String centerText) {
        this.centerText = centerText;
        return this;
    }

    public void setListener(DayWheelPickerOption listener) {
        this.listener = listener;
    }
}
