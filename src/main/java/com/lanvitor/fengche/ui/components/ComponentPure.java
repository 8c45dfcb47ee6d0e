/*
 * Base for leaf components whose root is a plain View, inflated under a ViewGroup parent.
 */
package com.lanvitor.fengche.ui.components;

import android.view.View;
import android.view.ViewGroup;

public abstract class ComponentPure extends Component<View> {

  protected ComponentPure(ViewGroup parent) {
    super(parent);
  }
}
