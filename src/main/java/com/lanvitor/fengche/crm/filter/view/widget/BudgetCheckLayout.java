/*
 * Builds a vertical two-field price range input: it inflates a layout holding a lower and an upper
 * price field, puts the same decimal input filter on both, and reports to one registered listener.
 * Focusing either field while the other one holds a number that parses opens a quick-pick dialog
 * seeded with that number, and picking a value writes it into the focused field as a two-decimal
 * string. While a listener is set, every text edit calls onDataChanged with both current strings,
 * and losing focus or submitting the dialog calls onConfirm.
 */
package com.lanvitor.fengche.crm.filter.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.page.cardemand.BuyCarDemandFastInputDialog;
import com.lanvitor.fengche.lib.base.util.DecimalFormatInputFilter;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;

import java.util.Locale;

/**
 * 预算区间输入布局
 */

public class BudgetCheckLayout extends LinearLayout {
    private EditText lowerPriceEdit;
    private EditText upperPriceEdit;
    /**
     * Created on the first focus that needs it and then reused; its submit listener is replaced on
     * every showing so that onSelect writes into the field that is focused now.
     */
    private BuyCarDemandFastInputDialog fastInputDialog;
    /**
     * Receives both onConfirm and onDataChanged; while null, edits and focus changes are reported
     * to no one.
     */
    private onConfirmListener dataListener;

    public BudgetCheckLayout(Context context) {
        super(context);
        initView();
    }

    public BudgetCheckLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BudgetCheckLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by all three constructors, so the fields, filters and listeners are wired the same
     * way whichever constructor the inflater uses.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search its new children.
        View view = inflater.inflate(R.layout.view_budget_check_layout, this, true);
        this.lowerPriceEdit = (EditText) view.findViewById(R.id.et_lower_price);
        this.upperPriceEdit = (EditText) view.findViewById(R.id.et_upper_price);

        lowerPriceEdit.setFilters(new InputFilter[]{DecimalFormatInputFilter.getInstance(4, 2)});
        upperPriceEdit.setFilters(new InputFilter[]{DecimalFormatInputFilter.getInstance(4, 2)});
        // Gaining focus on the lower field reads the upper field; if that text is empty, or
        // Float.parseFloat rejects it and the exception is swallowed, no dialog opens.
        lowerPriceEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!TextUtils.isEmpty(upperPriceEdit.getText())) {
                    String value = upperPriceEdit.getText().toString();
                    try {
                        showFastInputDialog(Float.parseFloat(value), false);
                    } catch (Exception e) {
                    }

                }
            }
            // Losing focus confirms both current strings as they are, even when one or both are
            // empty.
            if (!hasFocus && dataListener != null) {
                dataListener.onConfirm(getLowerValue(), getUpperValue());
            }
        });
        // Also fires for programmatic changes, so setBudgetString and the dialog's onSelect reach
        // onDataChanged too.
        lowerPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (dataListener != null) {
                    dataListener.onDataChanged(getLowerValue(), getUpperValue());
                }
            }
        });
        // Mirror of the lower field: a number in the lower field opens the dialog for the upper
        // side (isUpper true).
        upperPriceEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!TextUtils.isEmpty(lowerPriceEdit.getText())) {
                    String value = lowerPriceEdit.getText().toString();
                    try {
                        showFastInputDialog(Float.parseFloat(value), true);
                    } catch (Exception e) {
                    }

                }
            }
            if (!hasFocus && dataListener != null) {
                dataListener.onConfirm(getLowerValue(), getUpperValue());
            }
        });
        upperPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (dataListener != null) {
                    dataListener.onDataChanged(getLowerValue(), getUpperValue());
                }
            }
        });
    }

    /**
     * Each setText fires its field's watcher, so the first onDataChanged pairs the new lower value
     * with the old upper value.
     */
    public void setBudgetString(String lowerValue, String upperValue) {
        lowerPriceEdit.setText(lowerValue);
        upperPriceEdit.setText(upperValue);
    }
    
    /**
     * Example: the lower field holds "12.5" and the user focuses the upper field; the dialog is
     * seeded with 12.5f and isUpper true, and picking 15 writes "15.00" into the upper field.
     */
    private void showFastInputDialog(float value, boolean isUpper) {
        if (fastInputDialog == null) {
            fastInputDialog = new BuyCarDemandFastInputDialog(this);
        }
        fastInputDialog.setOnSubmitListener(new BuyCarDemandFastInputDialog.OnSubmitListener() {
            @Override
            public void onSubmit(float value) {
                // Submitting hides the keyboard and confirms with the two field texts; the float
                // passed to onSubmit is not used.
                DeviceUtils.hideSoftKeyboard(BudgetCheckLayout.this);
                if (dataListener != null) {
                    dataListener.onConfirm(lowerPriceEdit.getText().toString(), upperPriceEdit.getText().toString());
                }
            }

            @Override
            public void onSelect(float value) {
                if (isUpper) {
                    // Clearing and then appending fires the watcher twice: once with this field
                    // empty, then with the formatted value.
                    upperPriceEdit.setText("");
                    // Locale.CHINA fixes the decimal separator to a point whatever the device
                    // locale, so 15f becomes "15.00".
                    upperPriceEdit.append(String.format(Locale.CHINA, "%.2f", value));
                } else {
                    lowerPriceEdit.setText("");
                    lowerPriceEdit.append(String.format(Locale.CHINA, "%.2f", value));
                }
            }
        });
        fastInputDialog.resetBaseValue(value, isUpper);
        fastInputDialog.show();
    }

    /**
     * Raw field text with no parsing; it can be empty.
     */
    public String getLowerValue() {
        return lowerPriceEdit.getText().toString();
    }

    public String getUpperValue() {
        return upperPriceEdit.getText().toString();
    }

    /**
     * Replaces any earlier listener; despite the name, the same object gets both onConfirm and
     * onDataChanged.
     */
    public void setOnDataChangedListener(onConfirmListener listener) {
        this.dataListener = listener;
    }

    public interface onConfirmListener {
        void onConfirm(String lowerValue, String upperValue);

        void onDataChanged(String lowerValue, String upperValue);
    }
}
