/*
 * Binds ValuationEditActivity's annotated view fields to the views of an inflated layout and
 * clears them again. The constructor looks up each id in source and assigns the view to the
 * target, while unbind sets each field back to null and forgets the target, so it can run only
 * once.
 */
package com.lanvitor.fengche.ui.activity.valuation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class ValuationEditActivity_ViewBinding<T extends ValuationEditActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is missing from source or the view is of another class, so the
     * layout must contain all eight views.
     */
    @UiThread
    public ValuationEditActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mBrandTv = Utils.findRequiredViewAsType(source, R.id.valuation_brand_tv, "field 'mBrandTv'", TextView.class);
        target.mPriceEt = Utils.findRequiredViewAsType(source, R.id.valuation_price_et, "field 'mPriceEt'", EditText.class);
        target.mNoteEt = Utils.findRequiredViewAsType(source, R.id.valuation_note_et, "field 'mNoteEt'", EditText.class);
        target.mPhotoRv = Utils.findRequiredViewAsType(source, R.id.valuation_photo_rv, "field 'mPhotoRv'", RecyclerView.class);
        target.mLimitTv = Utils.findRequiredViewAsType(source, R.id.note_word_limit_tv, "field 'mLimitTv'", TextView.class);
        target.mPhotoNoteView = Utils.findRequiredViewAsType(source, R.id.valuation_photo_note_view, "field 'mPhotoNoteView'", LinearLayout.class);
        target.mPriceNoteView = Utils.findRequiredViewAsType(source, R.id.valuation_price_note_view, "field 'mPriceNoteView'", LinearLayout.class);
        // The divider field is a plain View, so it is looked up without a type check.
        target.mCutLine = Utils.findRequiredView(source, R.id.valuation_edit_cut_line, "field 'mCutLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBrandTv = null;
        target.mPriceEt = null;
        target.mNoteEt = null;
        target.mPhotoRv = null;
        target.mLimitTv = null;
        target.mPhotoNoteView = null;
        target.mPriceNoteView = null;
        target.mCutLine = null;

        // Dropping the target releases the activity and marks the binding as cleared.
        this.target = null;
    }
}
