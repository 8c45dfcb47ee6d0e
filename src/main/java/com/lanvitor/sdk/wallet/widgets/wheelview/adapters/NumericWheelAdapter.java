package com.lanvitor.sdk.wallet.widgets.wheelview.adapters;

import android.content.Context;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    /** The default max value */
    public static final int DEFAULT_MAX_VALUE = 9;

    /**
     * The minimum int value
     */
    private int minValue;
    /**
     * The maximum int value
     */
    private int maxValue;
    /**
     * The format string
     */
    private String format;


    /**
     * Constructor
     * @param context the current context
     */
    public NumericWheelAdapter(Context context) {
        // The default wheel shows the digits 0 to 9.
        this(context, 0, DEFAULT_MAX_VALUE);
    }
    /**
     * Constructor
     * @param context the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    /**
     * Constructor
     * @param context the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param inFormat the format string
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue, String inFormat) {
        super(context);

        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = inFormat;
    }
 
    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // The index maps onto the range in order: with min 5, index 0 shows 5 and index 3
            // shows 8.
            int value = minValue + index;
            // Without a format the value is plain decimal; a format such as "%02d" turns 7 into
            // "07".
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // Both ends are included, so 0 to 9 gives 10 items. If max is below min the count is zero
        // or negative, and getItemText then returns null for every index.
        return maxValue - minValue + 1;
    }
}
