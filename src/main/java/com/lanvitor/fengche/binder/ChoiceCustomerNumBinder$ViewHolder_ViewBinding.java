/*
 * Attaches the three views of a ChoiceCustomerNumBinder.ViewHolder by id when constructed, and
 * detaches them in unbind. The constructor fills the holder's fields from source; unbind nulls
 * them and forgets the target, so a second unbind throws.
 */
package com.lanvitor.fengche.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class ChoiceCustomerNumBinder$ViewHolder_ViewBinding<T extends ChoiceCustomerNumBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChoiceCustomerNumBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if source lacks the id or the view
    // found there has another type.
    target.followCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.new_follow_create_time_tv, "field 'followCreateTimeTv'", TextView.class);
    target.choiceCustomerNumTv = Utils.findRequiredViewAsType(source, R.id.choice_customer_num_tv, "field 'choiceCustomerNumTv'", TextView.class);
    target.arrowDownIv = Utils.findRequiredViewAsType(source, R.id.arrow_down_iv, "field 'arrowDownIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.followCreateTimeTv = null;
    target.choiceCustomerNumTv = null;
    target.arrowDownIv = null;

    this.target = null;
  }
}
