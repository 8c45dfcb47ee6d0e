/*
 * A display-only row showing a name and a value, each with an optional icon, built through its
 * Builder. The name gets a left icon and the value a right icon that defaults to an arrow. Neither
 * text nor icons can change after construction.
 */
package com.lanvitor.fengche.ui.components.pure;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.components.ComponentContainer;
import com.lanvitor.fengche.ui.components.ComponentPure;

public final class ColumnTextWithDrawableComponent extends ComponentPure {
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.value)
    TextView tvValue;

    /**
     * A drawable id of 0 means no icon in that position, which is how a missing left icon is
     * expressed.
     */
    protected ColumnTextWithDrawableComponent(ViewGroup container, String name, String value,
                                              int leftDrawable, int rightDrawable) {
        super(container);
        bindButterKnife(this);

        tvName.setText(name);
        tvValue.setText(value);
        // Each call sets all four compound positions, clearing the other three on that view.
        tvName.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0);
        tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0);
    }

    @Override
    protected int layoutId() {
        return R.layout.component_column_text_with_drawable;
    }

    public static class Builder {
        private ViewGroup container;
        private String title;
        private String valueText;
        private int leftDrawableRes;
        private int rightDrawableRes;

        public Builder(ViewGroup container) {
            this.container = container;
            // The right icon defaults to an arrow; rightDrawable(0) removes it, and
            // leftDrawableRes stays 0 unless set.
            this.rightDrawableRes = R.drawable.baselib_arrow_right_icon;
        }

        public Builder(ComponentContainer container) {
            this(container.mContentView);
        }

        public Builder name(String title) {
            this.title = title;
            return this;
        }

        /**
         * Resolves the string immediately with the container's context.
         */
        public Builder nameRes(int titleRes) {
            this.title = container.getContext().getString(titleRes);
            return this;
        }

        public Builder value(String valueText) {
            this.valueText = valueText;
            return this;
        }

        public Builder valueRes(int valueTextRes) {
            this.valueText = container.getContext().getString(valueTextRes);
            return this;
        }

        public Builder leftDrawable(int drawableResId) {
            this.leftDrawableRes = drawableResId;
            return this;
        }

        public Builder rightDrawable(int drawableResId) {
            this.rightDrawableRes = drawableResId;
            return this;
        }

        /**
         * A title or value left unset reaches the constructor as null.
         */
        public ColumnTextWithDrawableComponent create() {
            return new ColumnTextWithDrawableComponent(container, title, valueText, leftDrawableRes, rightDrawableRes);
        }
    }
}
