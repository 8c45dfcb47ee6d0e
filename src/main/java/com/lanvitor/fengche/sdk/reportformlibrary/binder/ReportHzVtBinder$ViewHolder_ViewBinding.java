/*
 * Binds and releases the five row views that a ReportHzVtBinder.ViewHolder needs. The constructor
 * looks up each view by id in the inflated row and writes it into the holder's package-visible
 * fields. unbind nulls those same fields and then the stored target, so the object is single-use:
 * a second unbind throws.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.hscroll.widget.HsScrollContainer;
import com.lanvitor.fengche.lib.hscroll.widget.HsScrollView;
import com.lanvitor.fengche.sdk.reportformlibrary.R;

public class ReportHzVtBinder$ViewHolder_ViewBinding<T extends ReportHzVtBinder.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ReportHzVtBinder$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted field name is used in that error message.
        target.horizontalScrollView1 = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView1, "field 'horizontalScrollView1'", HsScrollView.class);
        target.scollContainer = Utils.findRequiredViewAsType(source, R.id.scollContainer, "field 'scollContainer'", HsScrollContainer.class);
        target.firstColumnLayout = Utils.findRequiredViewAsType(source, R.id.first_column_layout, "field 'firstColumnLayout'", LinearLayout.class);
        target.otherColumnLayout = Utils.findRequiredViewAsType(source, R.id.other_column_layout, "field 'otherColumnLayout'", LinearLayout.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so calling it twice fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.horizontalScrollView1 = null;
        target.scollContainer = null;
        target.firstColumnLayout = null;
        target.otherColumnLayout = null;
        target.itemLayout = null;

        // Dropping the reference lets the holder be collected and marks the bindings as cleared
        // for the check above.
        this.target = null;
    }
}
