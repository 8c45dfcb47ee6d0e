/*
 * Sets ExpandTextView's four view fields by id from the source view and nulls them on unbind;
 * ButterKnife.bind(this) in ExpandTextView reaches this constructor with the view as both target
 * and source.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

public class ExpandTextView_ViewBinding<T extends ExpandTextView> implements Unbinder {
    protected T target;

    @UiThread
    public ExpandTextView_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.textView = Utils.findRequiredViewAsType(source, R.id.expand_textview_text, "field 'textView'", TextView.class);
        target.expandBtn = Utils.findRequiredViewAsType(source, R.id.expand_textview_btn, "field 'expandBtn'", TextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.expand_textview_arrow, "field 'arrow'", ImageView.class);
        target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textView = null;
        target.expandBtn = null;
        target.arrow = null;
        target.expandLayout = null;

        this.target = null;
    }
}
