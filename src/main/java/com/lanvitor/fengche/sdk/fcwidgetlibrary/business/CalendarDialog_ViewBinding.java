/*
 * Binds CalendarDialog's views: ButterKnife.bind finds this class by the target's name. The
 * constructor looks up the required date picker and both buttons in the source view, and assigns
 * the picker to the dialog's field. It also wires each button to the dialog's yes or cancle method
 * through a debouncing click listener. unbind reverses all of this once and rejects a second call.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;

public class CalendarDialog_ViewBinding<T extends CalendarDialog> implements Unbinder {
    protected T target;

    private View yesButtonView;

    private View cancelButtonView;

    @UiThread
    public CalendarDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // A required lookup. It fails with the quoted field name if the layout lacks the view or
        // the type does not match.
        target.selectDatePicker = Utils.findRequiredViewAsType(source, R.id.select_date_picker, "field 'selectDatePicker'", DatePicker.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_yes, "method 'yes'");
        yesButtonView = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // fast double tap cannot post the date twice.
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.yes();
            }
        }));
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancle'");
        cancelButtonView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancle();
            }
        }));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end, so calling unbind a second time always reaches this
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.selectDatePicker = null;

        // The button references are kept only so that their listeners can be replaced here before
        // the references are dropped.
        yesButtonView.setOnClickListener(Zeus.newEventDelegate(null));
        yesButtonView = null;
        cancelButtonView.setOnClickListener(Zeus.newEventDelegate(null));
        cancelButtonView = null;

        this.target = null;
    }
}
