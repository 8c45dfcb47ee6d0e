/*
 * Binds the name, value and unit views of ColumnDigitsComponent from the inflated layout by id,
 * and clears them on unbind.
 */
package com.lanvitor.fengche.ui.components.pure;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public final class ColumnDigitsComponent_ViewBinding implements Unbinder {
  private ColumnDigitsComponent target;

  @UiThread
  public ColumnDigitsComponent_ViewBinding(ColumnDigitsComponent target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // name is used in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'etValue'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    ColumnDigitsComponent target = this.target;
    // Unbind works once; after the target is cleared, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.etValue = null;
    target.tvUnit = null;

    this.target = null;
  }
}
