/*
 * Binding that fills SimpleClickItemViewHolder's three views and two colors from the inflated row;
 * ButterKnife.bind(this, itemView) uses it.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class SimpleClickItemViewHolder_ViewBinding<T extends SimpleClickItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SimpleClickItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.customer_title_text, "field 'tvName'", TextView.class);
    target.icSelect = Utils.findRequiredViewAsType(source, R.id.customer_selected_icon, "field 'icSelect'", IconTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.customer_title_num, "field 'tvNum'", TextView.class);
    // Colors are resolved once through the context's resources and theme, so the holder stores
    // plain ARGB ints.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.colorOrange = Utils.getColor(res, theme, R.color.orange);
    target.colorBlack = Utils.getColor(res, theme, R.color.black);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The color ints are primitives and stay set; only the view references and the target are
    // cleared, and a second unbind throws.
    target.tvName = null;
    target.icSelect = null;
    target.tvNum = null;

    this.target = null;
  }
}
