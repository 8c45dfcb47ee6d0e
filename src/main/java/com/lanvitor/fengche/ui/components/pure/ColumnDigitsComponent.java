/*
 * A row for entering a value, showing a name, an editable value and a unit. The Builder resolves
 * default hint and unit strings, and required(true) replaces the hint and, in the constructor,
 * recolours it. Every text change is sent to one listener as the whole current text, and setError
 * shows a message on the field and moves focus to it.
 */
package com.lanvitor.fengche.ui.components.pure;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.components.ComponentContainer;
import com.lanvitor.fengche.ui.components.ComponentPure;

/**
 * <p>Desc:  一行包含[tittle]---[number]的组件 UI为[name],[value],[unit]</p>
 */
public final class ColumnDigitsComponent extends ComponentPure {
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.value)
    EditText etValue;
    @BindView(R.id.unit)
    TextView tvUnit;

    /**
     * Views are only usable after bindButterKnife, so all text and listener setup comes after it.
     */
    private ColumnDigitsComponent(ViewGroup container, String name, String hint, String unit, boolean mandatory, View.OnFocusChangeListener onFocusChangeListener) {
        super(container);
        bindButterKnife(this);
        tvName.setText(name);
        etValue.setHint(hint);
        tvUnit.setText(unit);

        // Being required only changes the hint colour; nothing here rejects an empty value.
        if (mandatory) {
            etValue.setHintTextColor(ContextCompat.getColor(container.getContext(), R.color.base_fc_c1));
        }

        // The focus listener from the Builder may be null, in which case the field has none.
        etValue.setOnFocusChangeListener(onFocusChangeListener);

        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The listener receives the full text rather than the edit: typing 2 after 1 reports
            // "12", and setValue also ends up here.
            @Override
            public void afterTextChanged(Editable s) {
                if (changeListener != null) {
                    changeListener.afterTextChange(getValue());
                }
            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.component_column_digits;
    }

    /**
     * Replaces any focus listener passed in through the Builder.
     */
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        etValue.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Returns the raw text with no parsing, so an empty field gives "".
     */
    public String getValue() {
        return etValue.getText().toString();
    }

    /**
     * Requesting focus moves the user to the faulty field; if several components get errors in a
     * row, focus ends on the last one.
     */
    public void setError(CharSequence errMsg) {
        etValue.setError(errMsg);
        etValue.requestFocus();
    }

    public void setErrorRes(int errMsgRes) {
        etValue.setError(mContentView.getContext().getString(errMsgRes));
        etValue.requestFocus();
    }

    public interface TextChangeListener {
        void afterTextChange(String str);
    }

    private TextChangeListener changeListener;

    /**
     * The new listener is first called with the current text and then stored, so it starts with
     * the value already shown; null clears it.
     */
    public void setTextChangeListener(TextChangeListener textChangeListener) {
        if (textChangeListener != null) {
            textChangeListener.afterTextChange(getValue());
        }
        this.changeListener = textChangeListener;
    }

    /**
     * Setting text triggers afterTextChanged, so a registered listener hears about programmatic
     * changes too.
     */
    public void setValue(CharSequence value) {
        etValue.setText(value);
    }

    public static class Builder {
        private ViewGroup container;

        private String title;

        private boolean mandatory;
        private String hintText;
        private String unitText;
        private View.OnFocusChangeListener focusListener;

        /**
         * Hint and unit defaults are resolved here, so hint() or unit() called later overrides
         * them.
         */
        public Builder(ViewGroup container) {
            this.container = container;
            this.hintText = this.container.getContext().getString(R.string.please_input);
            this.unitText = this.container.getContext().getString(R.string.car_price_unit);
        }

        public Builder(ComponentContainer container) {
            this(container.mContentView);
        }

        public Builder name(String title) {
            this.title = title;
            return this;
        }

        public Builder nameRes(int titleRes) {
            this.title = container.getContext().getString(titleRes);
            return this;
        }

        public Builder hint(String hint) {
            this.hintText = hint;
            return this;
        }

        public Builder hintRes(int hintRes) {
            this.hintText = container.getContext().getString(hintRes);
            return this;
        }

        public Builder unit(String unit) {
            this.unitText = unit;
            return this;
        }

        public Builder unitRes(int unitRes) {
            this.unitText = container.getContext().getString(unitRes);
            return this;
        }

        /**
         * Order matters: hint("x").required(true) ends with the fixed literal hint, while
         * required(true).hint("x") keeps "x" in the required colour; required(false) does not
         * restore an earlier hint.
         */
        public Builder required(boolean isRequired) {
            this.mandatory = isRequired;
            if (isRequired) {
                this.hintText = "必填";
            }
            return this;
        }

        public Builder onFocusChangeListener(View.OnFocusChangeListener listener) {
            this.focusListener = listener;
            return this;
        }

        public ColumnDigitsComponent create() {
            return new ColumnDigitsComponent(container, title, hintText, unitText, mandatory, focusListener);
        }
    }
}
