/*
 * Binds the eight view fields of an IntentionCarAdapter.ItemVH to the child views of one inflated
 * row, and clears them again as a ButterKnife Unbinder. The constructor looks up each view by id
 * under the source view and assigns it to the target. unbind then nulls the same fields and drops
 * the target, so the two run in that order and unbind runs once.
 */
package com.lanvitor.fengche.crm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class IntentionCarAdapter$ItemVH_ViewBinding<T extends IntentionCarAdapter.ItemVH> implements Unbinder {
    protected T target;

    @UiThread
    public IntentionCarAdapter$ItemVH_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing from the row
        // layout or the view has another type, so the layout must hold all eight ids.
        target.carImage = Utils.findRequiredViewAsType(source, R.id.item_intention_car_image, "field 'carImage'", SimpleDraweeView.class);
        target.carState = Utils.findRequiredViewAsType(source, R.id.item_intention_car_state, "field 'carState'", TextView.class);
        target.actionBtn = Utils.findRequiredViewAsType(source, R.id.item_intention_car_action_btn, "field 'actionBtn'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.item_intention_car_name, "field 'name'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.item_intention_car_date, "field 'date'", TextView.class);
        target.mileageText = Utils.findRequiredViewAsType(source, R.id.item_intention_car_mileage, "field 'mileageText'", TextView.class);
        target.priceText = Utils.findRequiredViewAsType(source, R.id.item_intention_car_price, "field 'priceText'", TextView.class);
        target.noteList = Utils.findRequiredViewAsType(source, R.id.item_intention_car_note_list, "field 'noteList'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.carImage = null;
        target.carState = null;
        target.actionBtn = null;
        target.name = null;
        target.date = null;
        target.mileageText = null;
        target.priceText = null;
        target.noteList = null;

        this.target = null;
    }
}
