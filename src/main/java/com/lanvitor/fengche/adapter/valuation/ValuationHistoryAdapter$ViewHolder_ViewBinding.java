/*
 * Looks up the eight views of a valuation history row by id and assigns them to the holder's
 * fields, the status oval as a plain View and the rest cast to their layout types. unbind sets
 * every field and the target to null; calling it a second time throws IllegalStateException
 * because the target is already gone.
 */
package com.lanvitor.fengche.adapter.valuation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CommonGridView;

public class ValuationHistoryAdapter$ViewHolder_ViewBinding<T extends ValuationHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ValuationHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws with the field name in its message when the id is missing from
    // the row's layout or has the wrong type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.valuation_history_root_view, "field 'rootView'", RelativeLayout.class);
    // The field is typed as View, so the lookup needs no type check.
    target.ovalView = Utils.findRequiredView(source, R.id.valuation_status_oval_view, "field 'ovalView'");
    target.valuatorTv = Utils.findRequiredViewAsType(source, R.id.valuation_person_tv, "field 'valuatorTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.valuation_price_tv, "field 'priceTv'", TextView.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.valuation_apply_reason_tv, "field 'reasonTv'", TextView.class);
    target.photoGv = Utils.findRequiredViewAsType(source, R.id.valuation_photo_gridview, "field 'photoGv'", CommonGridView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.valuation_date_tv, "field 'dateTv'", TextView.class);
    target.statusContentLl = Utils.findRequiredViewAsType(source, R.id.valuation_status_content_ll, "field 'statusContentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootView = null;
    target.ovalView = null;
    target.valuatorTv = null;
    target.priceTv = null;
    target.reasonTv = null;
    target.photoGv = null;
    target.dateTv = null;
    target.statusContentLl = null;

    // Clearing the target is what makes a second unbind throw.
    this.target = null;
  }
}
