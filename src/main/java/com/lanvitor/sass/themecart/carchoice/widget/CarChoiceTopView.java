/*
 * A compound view around one checkbox whose checked state follows a private flag. Every
 * constructor ends in the three-argument one, which inflates the layout into this view and looks
 * up the checkbox. A tap flips the flag, writes it back to the box through setSelectedState and
 * then tells the optional listener. Outside code sets the state with setSelectedState, which does
 * not notify the listener.
 */
package com.lanvitor.sass.themecart.carchoice.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sass.themecart.R;

public class CarChoiceTopView extends LinearLayout {

    CheckBox checkBox;

    /**
     * The flag is the source of truth: the box is always rewritten from it, never read back.
     */
    private boolean selected;

    /**
     * May stay null; clicks then only update the flag and the box.
     */
    private OnChoiceChangeListener changeListener;

    public CarChoiceTopView(Context context) {
        this(context, null);
    }

    public CarChoiceTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarChoiceTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view itself, so the layout's children become direct children and are
        // looked up right away, also for views created in code.
        LayoutInflater.from(context).inflate(R.layout.lib_theme_cart_view_car_choice_top_container, this);
        bindViews();
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnChoiceChangeListener(OnChoiceChangeListener l) {
        this.changeListener = l;
    }

    private void bindViews() {
        ButterKnife.bind(this);
        checkBox = ButterKnife.findById(this, R.id.cb_select_icon);
        checkBox.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the flag rather than from checkBox.isChecked(), so the state the
                // box reaches on its own during the click is overwritten with the flag's value.
                selected = !selected;
                setSelectedState(selected);
                if (changeListener != null) {
                    changeListener.onChanged(selected);
                }
            }
        }));
    }

    /**
     * Does not call the listener, so a listener's onChanged can call this without looping back
     * into itself.
     */
    public void setSelectedState(boolean state) {
        selected = state;
        if (selected) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    public interface OnChoiceChangeListener {
        void onChanged(boolean isChecked);
    }
}
