/*
 * Attaches the views of a CustomerItemBinder.ViewHolder by id and routes clicks on the match image
 * to the holder's onMatchActionClick. The constructor fills nine fields from source and keeps the
 * match image as actionView. That lets unbind swap out its listener before nulling every field and
 * the target. Unbind may run only once; a second call throws.
 */
package com.lanvitor.fengche.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.views.MatchActionImage;

public class CustomerItemBinder$ViewHolder_ViewBinding<T extends CustomerItemBinder.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can still reach the clickable view after the target's fields are cleared.
   */
  private View actionView;

  @UiThread
  public CustomerItemBinder$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.customerLevelIcon = Utils.findRequiredViewAsType(source, R.id.customer_level_icon, "field 'customerLevelIcon'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
    target.customerPhoneOrBelong = Utils.findRequiredViewAsType(source, R.id.customer_phone_or_belong, "field 'customerPhoneOrBelong'", TextView.class);
    target.customerRequirementRemark = Utils.findRequiredViewAsType(source, R.id.customer_requirement_remark, "field 'customerRequirementRemark'", TextView.class);
    target.customerCreateTime = Utils.findRequiredViewAsType(source, R.id.customer_create_time, "field 'customerCreateTime'", TextView.class);
    target.customerArriveNum = Utils.findRequiredViewAsType(source, R.id.customer_arrive_num, "field 'customerArriveNum'", TextView.class);
    target.customerVisitTime = Utils.findRequiredViewAsType(source, R.id.customer_visit_time, "field 'customerVisitTime'", TextView.class);
    target.customerStatus = Utils.findRequiredViewAsType(source, R.id.customer_follow_status, "field 'customerStatus'", TextView.class);
    // Looked up untyped first because the same view both fills matchImage and receives the click
    // listener; castView then fails if it is not a MatchActionImage.
    View view = Utils.findRequiredView(source, R.id.customer_match_image, "field 'matchImage' and method 'onMatchActionClick'");
    target.matchImage = Utils.castView(view, R.id.customer_match_image, "field 'matchImage'", MatchActionImage.class);
    actionView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in rapid succession, and
    // the listener is wrapped by Zeus.newEventDelegate before it is set.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMatchActionClick(clickedView);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customerLevelIcon = null;
    target.customerName = null;
    target.customerPhoneOrBelong = null;
    target.customerRequirementRemark = null;
    target.customerCreateTime = null;
    target.customerArriveNum = null;
    target.customerVisitTime = null;
    target.customerStatus = null;
    target.matchImage = null;

    // Replacing the listener drops the view's reference to the anonymous listener, which captures
    // target.
    actionView.setOnClickListener(Zeus.newEventDelegate(null));
    actionView = null;

    this.target = null;
  }
}
