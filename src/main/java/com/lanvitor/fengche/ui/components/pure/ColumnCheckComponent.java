/*
 * A yes/no row with a label and two selectable icons, built through its Builder. The constructor
 * binds the views, sets the label and initial state, and wires both rows to check(), so either
 * click or code goes through the same path. The selected flag of ivYes is the only stored state:
 * check() keeps the two icons opposite and reports every call to the listener.
 */
package com.lanvitor.fengche.ui.components.pure;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.components.ComponentContainer;
import com.lanvitor.fengche.ui.components.ComponentPure;

public final class ColumnCheckComponent extends ComponentPure {
    @BindView(R.id.ll_car_give_price_no)
    LinearLayout llNo;
    @BindView(R.id.iv_car_give_price_no)
    ImageView ivNo;
    @BindView(R.id.ll_car_give_price_yes)
    LinearLayout llYes;
    @BindView(R.id.iv_car_give_price_yes)
    ImageView ivYes;
    @BindView(R.id.car_give_price_column_name)
    TextView tvName;

    /**
     * bindButterKnife must run first because every bound field is null until then; the initial
     * check(check) fires no callback because no listener is set yet.
     */
    protected ColumnCheckComponent(ViewGroup container, String name, boolean check) {
        super(container);
        bindButterKnife(this);

        tvName.setText(name);
        check(check);

        // Tapping the yes row calls check(true) even when it is already selected, so the listener
        // is told again with the same value.
        llYes.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(true);
            }
        }));
        llNo.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(false);
            }
        }));
    }

    /**
     * Both icons are set on every call, so they can never end up both selected; the listener runs
     * on each call, not only when the value changes.
     */
    public void check(boolean isCheck) {
        ivYes.setSelected(isCheck);
        ivNo.setSelected(!isCheck);

        if (onCheckChangeListener != null) {
            onCheckChangeListener.onCheckChange(isCheck);
        }
    }

    /**
     * Reads back the state that check() stored in ivYes, for example true right after check(true).
     */
    public boolean isChecked() {
        return ivYes.isSelected();
    }

    @Override
    protected int layoutId() {
        return R.layout.component_column_check;
    }

    public interface OnCheckChangeListener {
        void onCheckChange(boolean isCheck);
    }

    /**
     * Assigning this field directly skips the immediate sync that setOnCheckChangeListener
     * performs.
     */
    public OnCheckChangeListener onCheckChangeListener;

    /**
     * The new listener first receives the current state, then is stored, so it starts in step with
     * the UI; passing null removes the listener.
     */
    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        if (listener != null) {
            listener.onCheckChange(isChecked());
        }
        this.onCheckChangeListener = listener;
    }

    /**
     * Unset fields fall back to a null title and an unchecked initial state.
     */
    public static class Builder {
        private ViewGroup container;
        private String title;
        private boolean isCheck;

        public Builder(ViewGroup container) {
            this.container = container;
        }

        public Builder(ComponentContainer container) {
            this.container = container.mContentView;
        }

        public Builder name(String title) {
            this.title = title;
            return this;
        }

        public Builder nameRes(int titleRes) {
            // Resolves the string at once through the container's context, so the resource must
            // exist when this is called.
            this.title = container.getContext().getString(titleRes);
            return this;
        }

        public Builder check(boolean isCheck) {
            this.isCheck = isCheck;
            return this;
        }

        public ColumnCheckComponent create() {
            return new ColumnCheckComponent(container, title, isCheck);
        }
    }
}
