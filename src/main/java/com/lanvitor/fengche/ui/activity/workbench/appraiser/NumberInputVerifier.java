/*
 * Validates that an EditText holds a number strictly between a minimum and a maximum, and can
 * overwrite a non-empty field with the maximum.
 */
package com.lanvitor.fengche.ui.activity.workbench.appraiser;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import com.lanvitor.fengche.interfaces.IFormInputVerifier;

public class NumberInputVerifier implements IFormInputVerifier {

    private Double maxValue;
    private Double minValue;

    public NumberInputVerifier(Double minValue, Double maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * Empty or unparsable text fails, and both bounds are exclusive: with min 0 and max 100, 50
     * passes, while 0, 100 and abc fail.
     */
    @Override public boolean check(EditText inputField) {
        Editable editable = inputField.getText();
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            return false;
        }
        Double val;
        try {
            val = Double.valueOf(editable.toString());
        } catch (NumberFormatException e) {
            return false;
        }
        return (val.compareTo(minValue) > 0) && (maxValue.compareTo(val) > 0);
    }

    @Override public void update(EditText inputField) {
        Editable editable = inputField.getText();
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            return;
        }
        // Any non-empty text is replaced by the maximum's Double form, for example 100.0 for a
        // maximum of 100.
        inputField.setText(maxValue.toString());
    }
}
