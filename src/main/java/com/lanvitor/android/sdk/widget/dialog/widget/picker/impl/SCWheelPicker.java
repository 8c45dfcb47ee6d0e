package com.lanvitor.android.sdk.widget.dialog.widget.picker.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.lanvitor.android.sdk.widget.dialog.widget.picker.model.IPickerModel;
import com.lanvitor.android.sdk.widget.dialog.widget.picker.model.PickerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A wheel of options showing their names; the option in the middle is the selected one. Turning
 * the wheel tells the listener. The number wheels (year, month, day, hour, minute) fill it with a
 * range of numbers whose codes are the numbers.
 */
public class SCWheelPicker extends NumberPicker {

    public interface OnItemSelectedListener {
        void onItemSelected(SCWheelPicker picker, IPickerModel data, int position);
    }

    private List<IPickerModel> data = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;
    private String maximumWidthText;

    public SCWheelPicker(Context context) {
        this(context, null);
    }

    public SCWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onItemSelectedListener != null && !data.isEmpty()) {
                    onItemSelectedListener.onItemSelected(SCWheelPicker.this, data.get(newVal), newVal);
                }
            }
        });
    }

    public void setData(List<IPickerModel> data) {
        this.data = data == null ? new ArrayList<IPickerModel>() : data;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, this.data.size() - 1));
        if (!this.data.isEmpty()) {
            String[] texts = new String[this.data.size()];
            for (int i = 0; i < texts.length; i++) {
                IPickerModel item = this.data.get(i);
                texts[i] = item == null || item.getName() == null ? "" : item.getName();
            }
            setDisplayedValues(texts);
        }
        setWrapSelectorWheel(false);
    }

    public List<IPickerModel> getData() {
        return data;
    }

    public IPickerModel getCurrentItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    /** Turns the wheel to the position; the listener is not told. */
    public void setSelectedItemPosition(int position) {
        if (position >= 0 && position < data.size()) {
            setValue(position);
        }
    }

    /** The text the wheel's width is measured by (the wheel here sizes itself to its items). */
    public void setMaximumWidthText(String maximumWidthText) {
        this.maximumWidthText = maximumWidthText;
    }

    public String getMaximumWidthText() {
        return maximumWidthText;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Fills the wheel with the numbers from..to, keeping the selected number (clamped to them). */
    protected void setNumberRange(int from, int to, boolean twoDigits) {
        int current = getCurrentNumber(from);
        List<IPickerModel> numbers = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            numbers.add(new PickerModel(String.valueOf(i), twoDigits ? String.format(Locale.CHINA, "%02d", i) : String.valueOf(i)));
        }
        setData(numbers);
        setPickedNumber(current);
    }

    /** Turns the wheel to the number, or to the nearest end when it is outside the range. */
    protected void setPickedNumber(int number) {
        if (data.isEmpty()) {
            return;
        }
        int first = Integer.parseInt(data.get(0).getCode());
        int position = Math.max(0, Math.min(number - first, data.size() - 1));
        setSelectedItemPosition(position);
    }

    protected int getCurrentNumber(int fallback) {
        IPickerModel item = getCurrentItem();
        return item == null ? fallback : Integer.parseInt(item.getCode());
    }
}
