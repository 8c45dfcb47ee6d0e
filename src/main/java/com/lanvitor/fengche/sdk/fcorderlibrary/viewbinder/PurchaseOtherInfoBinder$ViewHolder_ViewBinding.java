/*
 * Binds and releases the six TextViews of PurchaseOtherInfoBinder.ViewHolder. The constructor
 * looks each up by id with a type check and stores it in the holder. unbind nulls them and the
 * target, so a second call throws.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class PurchaseOtherInfoBinder$ViewHolder_ViewBinding<T extends PurchaseOtherInfoBinder.ViewHolder> implements Unbinder {

    /**
     * The holder receiving the views. It is null once unbind has run.
     */
    protected T target;

    @UiThread
    public PurchaseOtherInfoBinder$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing view or mismatched type throws, naming the quoted field.
        target.adoptTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_is_adopt_tv, "field 'adoptTv'", TextView.class);
        target.sourceStoreTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_source_store_tv, "field 'sourceStoreTv'", TextView.class);
        target.sourceAssessorTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_source_assessor_tv, "field 'sourceAssessorTv'", TextView.class);
        target.changeNewcarTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_is_change_newcar_tv, "field 'changeNewcarTv'", TextView.class);
        target.changeNewcarModelTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_change_newcar_model_tv, "field 'changeNewcarModelTv'", TextView.class);
        target.changeVinTv = Utils.findRequiredViewAsType(source, R.id.item_purchase_order_is_change_vin_tv, "field 'changeVinTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Refuses a second unbind rather than ignoring it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.adoptTv = null;
        target.sourceStoreTv = null;
        target.sourceAssessorTv = null;
        target.changeNewcarTv = null;
        target.changeNewcarModelTv = null;
        target.changeVinTv = null;

        // Clearing the target is what arms the guard above.
        this.target = null;
    }
}
