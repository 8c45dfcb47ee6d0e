/*
 * Binds the five views of ColumnCheckComponent from the inflated layout into its fields by id, and
 * clears them again on unbind.
 */
package com.lanvitor.fengche.ui.components.pure;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public final class ColumnCheckComponent_ViewBinding implements Unbinder {
    private ColumnCheckComponent target;

    @UiThread
    public ColumnCheckComponent_ViewBinding(ColumnCheckComponent target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type; the quoted
        // field name is used in that error.
        target.ivYes = Utils.findRequiredViewAsType(source, R.id.iv_car_give_price_yes, "field 'ivYes'",
                ImageView.class);
        target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_car_give_price_no, "field 'ivNo'",
                ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.car_give_price_column_name, "field 'tvName'",
                TextView.class);
        target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_car_give_price_no, "field 'llNo'",
                LinearLayout.class);
        target.llYes = Utils.findRequiredViewAsType(source, R.id.ll_car_give_price_yes, "field 'llYes'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        ColumnCheckComponent target = this.target;
        // A second unbind fails here because the target reference is cleared at the end of the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivYes = null;
        target.ivNo = null;
        target.tvName = null;
        target.llNo = null;
        target.llYes = null;

        // Dropping the target also drops its views, which is what makes a repeated unbind
        // detectable.
        this.target = null;
    }
}
