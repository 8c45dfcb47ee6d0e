/*
 * Connects a SellDemandEditView to its layout by looking up each annotated view by id, casting it
 * to the field's type and storing it in the host's fields. The car-type and registration-date rows
 * both route clicks to onClickSoldCarEvent, and the evaluator row routes clicks to
 * onClickNotifyAssess. Those three views are also kept here so unbind can detach their listeners
 * after clearing the host fields.
 */
package com.lanvitor.fengche.crm.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class SellDemandEditView_ViewBinding<T extends SellDemandEditView> implements Unbinder {
  /**
   * The host whose fields are filled. It is set to null by unbind, and a second unbind call is
   * rejected.
   */
  protected T target;

  /**
   * These hold the three clickable views only so unbind can reach them after the host's fields are
   * cleared.
   */
  private View carTypeView;
  private View registerTimeView;
  private View notifyEvaluatorView;

  @UiThread
  public SellDemandEditView_ViewBinding(final T host, View source) {
    this.target = host;
    // If the id is missing or has the wrong type, ButterKnife's required lookup throws, and the
    // quoted text names the field in the message.
    host.carTypeText = Utils.findRequiredViewAsType(source, R.id.sell_car_demand_edit_car_type_text, "field 'carTypeText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sell_car_demand_edit_car_type, "field 'carType' and method 'onClickSoldCarEvent'");
    host.carType = Utils.castView(view, R.id.sell_car_demand_edit_car_type, "field 'carType'", LinearLayout.class);
    carTypeView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one is
    // handled, so a double tap does not open the brand screen twice.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view4) {
        host.onClickSoldCarEvent(view4);
      }
    }));
    host.carDistance = Utils.findRequiredViewAsType(source, R.id.sell_car_demand_edit_car_distance, "field 'carDistance'", EditText.class);
    host.registerTimeText = Utils.findRequiredViewAsType(source, R.id.sell_car_demand_edit_car_register_time_text, "field 'registerTimeText'", TextView.class);
    View view2;
    view2 = Utils.findRequiredView(source, R.id.sell_car_demand_edit_car_register_time, "field 'registerTime' and method 'onClickSoldCarEvent'");
    host.registerTime = Utils.castView(view2, R.id.sell_car_demand_edit_car_register_time, "field 'registerTime'", LinearLayout.class);
    registerTimeView = view2;
    // The same handler as the car-type row is used here; onClickSoldCarEvent tells the two apart
    // by view id.
    view2.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view4) {
        host.onClickSoldCarEvent(view4);
      }
    }));
    host.carNum = Utils.findRequiredViewAsType(source, R.id.sell_car_demand_edit_car_num, "field 'carNum'", EditText.class);
    host.carMindPrice = Utils.findRequiredViewAsType(source, R.id.sell_car_demand_edit_car_mind_price, "field 'carMindPrice'", EditText.class);
    host.backUp = Utils.findRequiredViewAsType(source, R.id.sell_car_demand_edit_back_up, "field 'backUp'", EditText.class);
    host.notifyEvaluatorLevelText = Utils.findRequiredViewAsType(source, R.id.sell_demand_notify_evaluator_name, "field 'notifyEvaluatorLevelText'", TextView.class);
    View view3;
    view3 = Utils.findRequiredView(source, R.id.sell_car_demand_edit_notify_evaluator_view, "field 'notifyEvaluatorView' and method 'onClickNotifyAssess'");
    host.notifyEvaluatorView = Utils.castView(view3, R.id.sell_car_demand_edit_notify_evaluator_view, "field 'notifyEvaluatorView'", LinearLayout.class);
    notifyEvaluatorView = view3;
    view3.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view4) {
        host.onClickNotifyAssess();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // An unbind call after the bindings have been cleared fails here instead of dereferencing the
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carTypeText = null;
    target.carType = null;
    target.carDistance = null;
    target.registerTimeText = null;
    target.registerTime = null;
    target.carNum = null;
    target.carMindPrice = null;
    target.backUp = null;
    target.notifyEvaluatorLevelText = null;
    target.notifyEvaluatorView = null;

    // Listeners are replaced before the stored views are dropped, so a later click cannot reach a
    // host whose fields are now null.
    carTypeView.setOnClickListener(Zeus.newEventDelegate(null));
    carTypeView = null;
    registerTimeView.setOnClickListener(Zeus.newEventDelegate(null));
    registerTimeView = null;
    notifyEvaluatorView.setOnClickListener(Zeus.newEventDelegate(null));
    notifyEvaluatorView = null;

    this.target = null;
  }
}
