/*
 * A bottom-sliding dialog for choosing an hour and minute on one fixed day, returned as epoch
 * milliseconds. onCreateView inflates the layout and finds the views, and setupView depends on
 * those views. setupView fills three wheels: a single-entry day wheel built from thatDay, an hour
 * wheel of 0–23 and a minute wheel of 0–59. It preselects the hour and minute of thatDay, tracks
 * wheel changes in the selected fields, and on confirm writes them into one shared Calendar.
 * setThatDay and setCenterText only take effect if called before setupView runs.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget.picker;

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
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.impl.WheelPicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.IPickerModel;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.PickerModel;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CrmDayWheelPicker extends FCBaseDialog {
    private WheelOptionPicker hourPicker;
    private WheelOptionPicker minutePicker;
    private WheelOptionPicker dayPicker;
    private IPickerModel selectedMinute;
    private IPickerModel selectedHour;
    private TextView confirmView;
    private TextView cancelView;
    private TextView centerView;
    private DayWheelPickerOption listener;
    /**
     * Epoch milliseconds whose date, hour and minute seed the wheels; 0 means unset and is
     * replaced by the current time in setupView.
     */
    private long thatDay;
    /**
     * confirmText and cancelText are read only in setupView, and null keeps the text from the
     * layout, as with centerText.
     */
    private String confirmText;
    private String cancelText;
    private String centerText;

    public interface DayWheelPickerOption {
        void onTimeConfirmed(long time);
    }

    public CrmDayWheelPicker(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.addcustomer_view_crm_day_time_option_picker, null);
        confirmView = v.findViewById(R.id.tv_confirm);
        cancelView = v.findViewById(R.id.tv_cancel);
        centerView = v.findViewById(R.id.tv_center);
        dayPicker = v.findViewById(R.id.view_day);
        hourPicker = v.findViewById(R.id.view_hours);
        minutePicker = v.findViewById(R.id.view_minutes);
        return v;
    }

    @Override
    public void setupView() {
        // The window is stretched to full width with height wrapping the content, so the dialog
        // spans the bottom edge it slides in from.
        if(getWindow() != null){
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (centerText != null) centerView.setText(centerText);
        if (cancelText != null) cancelView.setText(cancelText);
        if (confirmText != null) confirmView.setText(confirmText);

        if(thatDay == 0){
            thatDay = System.currentTimeMillis();
        }

        // This final Calendar is captured by the confirm handler and reused there, so the result
        // keeps the date, seconds and milliseconds of thatDay and replaces only hour and minute.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(thatDay);
        // MONTH is zero-based, hence the +1; for 5 March the code is "3月5日", and dayText adds the
        // weekday after a space.
        String dayCode = String.format(Locale.CHINA, "%s月%s日", (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH));
        String dayText = dayCode;

        // DAY_OF_WEEK picks one of seven labels; the default branch appends nothing.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                dayText += " 周日";
                break;
            case Calendar.MONDAY:
                dayText += " 周一";
                break;
            case Calendar.TUESDAY:
                dayText += " 周二";
                break;
            case Calendar.WEDNESDAY:
                dayText += " 周三";
                break;
            case Calendar.THURSDAY:
                dayText += " 周四";
                break;
            case Calendar.FRIDAY:
                dayText += " 周五";
                break;
            case Calendar.SATURDAY:
                dayText += " 周六";
                break;
            default:
                break;
        }

        // The day wheel holds only this one entry, so the user cannot change the date here.
        List<IPickerModel> dayDataList = new ArrayList<>();
        dayDataList.add(new PickerModel(dayCode, dayText));
        dayPicker.setData(dayDataList);

        List<IPickerModel> optionDataList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // The code is the unpadded number ("7") and the display text is zero-padded ("07");
            // findPickerData and the Integer.parseInt calls on confirm both rely on the unpadded
            // code.
            optionDataList.add(new PickerModel("" + i, (i < 10 ? "0" : "") + i));
        }
        hourPicker.setData(optionDataList);
        // A fresh list is built instead of clearing the old one, which the hour wheel has already
        // received.
        optionDataList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            optionDataList.add(new PickerModel("" + i, (i < 10 ? "0" : "") + i));
        }
        minutePicker.setData(optionDataList);

        // The hour is matched by code, so hour 9 looks up "9" and picks the entry shown as "09".
        selectedHour = findPickerData(calendar.get(Calendar.HOUR_OF_DAY) + "", hourPicker);
        hourPicker.setPickedOption(selectedHour);

        selectedMinute = findPickerData(calendar.get(Calendar.MINUTE) + "", minutePicker);
        minutePicker.setPickedOption(selectedMinute);

        // These listeners keep selectedHour and selectedMinute in step with scrolling; the confirm
        // handler reads the fields, not the wheels.
        hourPicker.setOnItemSelectedListener((WheelPicker<IPickerModel> iPickerModelWheelPicker, IPickerModel data, int position) -> CrmDayWheelPicker.this.selectedHour = data);

        minutePicker.setOnItemSelectedListener((WheelPicker<IPickerModel> iPickerModelWheelPicker, IPickerModel data, int position) -> CrmDayWheelPicker.this.selectedMinute = data);

        confirmView.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) (v) -> {
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(selectedHour.getCode()));
            calendar.set(Calendar.MINUTE, Integer.parseInt(selectedMinute.getCode()));
            Log.e("time", "thatTime: " + thatDay);
            Log.e("time", "getTime: " + calendar.getTimeInMillis());
            // The listener is optional; the dialog is dismissed whether or not one is set.
            if (listener != null)
                listener.onTimeConfirmed(calendar.getTimeInMillis());
            dismiss();
        }));

        cancelView.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) (v) -> {
            dismiss();
        }));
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
     * Scans the wheel's data in order and returns the first entry whose code equals value,
     * compared with TextUtils.equals; null entries are skipped, and null is returned for a null or
     * empty list or when nothing matches.
     */
    public IPickerModel findPickerData(String value, WheelOptionPicker wheelPicker) {
        List<IPickerModel> list = wheelPicker.getData();
        if (list == null || list.size() <= 0)
            return null;

        for (IPickerModel wheelData : list) {
            if (wheelData == null)
                continue;
            if (TextUtils.equals(wheelData.getCode(), value))
                return wheelData;
        }
        return null;
    }

    /**
     * Returns this so calls can be chained before the dialog is shown.
     */
    public CrmDayWheelPicker setCenterText(String centerText) {
        this.centerText = centerText;
        return this;
    }

    public void setListener(DayWheelPickerOption listener) {
        this.listener = listener;
    }
}
