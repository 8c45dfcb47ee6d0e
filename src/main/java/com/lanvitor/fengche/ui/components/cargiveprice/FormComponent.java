/*
 * Container component that only supplies the form layout.
 */
package com.lanvitor.fengche.ui.components.cargiveprice;

import android.app.Activity;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.components.ComponentContainer;

public final class FormComponent extends ComponentContainer {

  @Override
  protected int layoutId() {
    return R.layout.component_form;
  }

  protected FormComponent() {
    // The cast picks the Activity constructor over the ViewGroup one, which a bare null would make
    // ambiguous.
    super((Activity)null);
  }
}
