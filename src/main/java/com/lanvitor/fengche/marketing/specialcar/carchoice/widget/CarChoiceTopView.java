/*
 * Shows a checkbox header whose selection is held in a boolean flag. The constructors chain to the
 * three-argument one, which inflates the layout into this view and then binds the checkbox. A
 * click flips the flag, pushes it into the checkbox and reports it to the listener, while
 * setSelectedState changes both without notifying.
 */
package com.lanvitor.fengche.marketing.specialcar.carchoice.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class CarChoiceTopView extends LinearLayout {

    @BindView(R.id.cb_select_icon)
    CheckBox mCbSelectIcon;

    private OnChoiceChangeListener changeListener;
    /**
     * The click handler toggles this flag rather than reading the checkbox, so external changes
     * must go through setSelectedState to keep the two in step.
     */
    private boolean selected;

    public CarChoiceTopView(Context context) {
        this(context, null);
    }

    public CarChoiceTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarChoiceTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_car_choice_top_container, this);
        bindViews();
    }

    public void setOnChoiceChangeListener(OnChoiceChangeListener listener) {
        changeListener = listener;
    }

    // Children exist once the constructor has inflated the layout.
    private void bindViews() {
        ButterKnife.bind(this);
        // After a click the box is re-set from the flag, so its shown state follows the flag; the
        // listener may be null and is only called for clicks.
        mCbSelectIcon.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = !selected;
                setSelectedState(selected);
                if (changeListener != null) {
                    changeListener.onChanged(selected);
                }
            }
        }));
    }

    /**
     * Does not call the listener, so callers can restore a saved state without triggering
     * onChanged.
     */
    public void setSelectedState(boolean isChecked) {
        selected = isChecked;
        if (isChecked) {
            mCbSelectIcon.setChecked(true);
        } else {
            mCbSelectIcon.setChecked(false);
        }
    }


    public interface OnChoiceChangeListener {
        void onChanged(boolean selected);
    }

}
