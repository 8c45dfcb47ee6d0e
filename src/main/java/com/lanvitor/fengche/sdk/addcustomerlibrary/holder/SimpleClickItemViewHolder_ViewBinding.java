/*
 * Fills the holder's view and color fields when ButterKnife.bind runs, and clears the view fields
 * again on unbind. The constructor finds each view by id in source and casts it to the field's
 * type, then resolves both colors once from the source's context. unbind works only once, because
 * it nulls target first and throws if called a second time.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.holder;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class SimpleClickItemViewHolder_ViewBinding implements Unbinder {
  private SimpleClickItemViewHolder target;

  @UiThread
  public SimpleClickItemViewHolder_ViewBinding(SimpleClickItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is of another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.customer_title_text, "field 'tvName'", TextView.class);
    target.icSelect = Utils.findRequiredViewAsType(source, R.id.customer_selected_icon, "field 'icSelect'", IconTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.customer_title_num, "field 'tvNum'", TextView.class);
    Context context = source.getContext();
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
    target.colorBlack = ContextCompat.getColor(context, R.color.black);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleClickItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the two color ints keep their values.
    target.tvName = null;
    target.icSelect = null;
    target.tvNum = null;
  }
}
