/*
 * Binds ExpandTextView's four annotated fields to views by id. A missing view or one of the wrong
 * type raises an exception that names the field. unbind nulls the fields and may run only once.
 */
package com.lanvitor.fengche.crm.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class ExpandTextView_ViewBinding<T extends ExpandTextView> implements Unbinder {
    protected T target;

    @UiThread
    public ExpandTextView_ViewBinding(T target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.expand_textview_text, "field 'textView'", TextView.class);
        target.expandBtn = Utils.findRequiredViewAsType(source, R.id.expand_textview_btn, "field 'expandBtn'", TextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.expand_textview_arrow, "field 'arrow'", ImageView.class);
        target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textView = null;
        target.expandBtn = null;
        target.arrow = null;
        target.expandLayout = null;

        // Clearing target is what marks this binding as spent.
        this.target = null;
    }
}
