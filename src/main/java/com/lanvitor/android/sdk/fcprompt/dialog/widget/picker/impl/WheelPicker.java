package com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items: the item in the middle of the wheel is the selected one. Turning the wheel
 * reports the newly selected item to the listener.
 */
public class WheelPicker<T> extends NumberPicker {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelPicker<T> picker, T data, int position);
    }

    private List<T> data = new ArrayList<>();
    private OnItemSelectedListener<T> onItemSelectedListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                notifySelected();
            }
        });
    }

    /** The text shown for an item. */
    protected String getItemText(T item) {
        return String.valueOf(item);
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        setDisplayedValues(null);
        // A wheel of consecutive numbers (years, months, days) takes the numbers as its values, so
        // it reads them even where the displayed values are not shown (Robolectric keeps them aside).
        int first = consecutive(this.data) ? (Integer) this.data.get(0) : 0;
        setMinValue(0);
        setMaxValue(first + Math.max(0, this.data.size() - 1));
        setMinValue(first);
        if (!this.data.isEmpty()) {
            String[] texts = new String[this.data.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = getItemText(this.data.get(i));
            }
            setDisplayedValues(texts);
        }
        setWrapSelectorWheel(false);
    }

    public List<T> getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return getValue() - getMinValue();
    }

    private static boolean consecutive(List<?> data) {
        for (int i = 0; i < data.size(); i++) {
            if (!(data.get(i) instanceof Integer) || (Integer) data.get(i) != (Integer) data.get(0) + i) {
                return false;
            }
        }
        return !data.isEmpty() && (Integer) data.get(0) >= 0;
    }

    /** The selected item, or null when the wheel is empty. */
    public T getCurrentItem() {
        return data.isEmpty() ? null : data.get(getCurrentItemPosition());
    }

    /** Turns the wheel to the position; the listener is not told. */
    public void setSelectedItemPosition(int position) {
        if (position >= 0 && position < data.size()) {
            setValue(getMinValue() + position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private void notifySelected() {
        if (onItemSelectedListener != null && !data.isEmpty()) {
            onItemSelectedListener.onItemSelected(this, getCurrentItem(), getCurrentItemPosition());
        }
    }
}
