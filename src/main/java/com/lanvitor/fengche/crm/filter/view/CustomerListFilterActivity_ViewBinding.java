/*
 * Wires the views of a CustomerListFilterActivity layout into the activity's fields and routes
 * clicks on the reset and confirm texts to the activity's handlers. The constructor looks up each
 * view by id in source and casts it to the field's type, so it must run after the layout is in
 * place. unbind reverses every assignment and detaches both click listeners. The two clickable
 * views are also kept in private fields, so unbind can still reach them after the target's fields
 * are cleared. The target field doubles as the bound/unbound flag.
 */
package com.lanvitor.fengche.crm.filter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.filter.view.widget.BudgetCheckLayout;
import com.lanvitor.fengche.crm.filter.view.widget.FilterButtonGroup;
import com.lanvitor.fengche.crm.filter.view.widget.FilterDatePickView;

public class CustomerListFilterActivity_ViewBinding<T extends CustomerListFilterActivity> implements Unbinder {
  /**
   * Activity being bound; set in the constructor and cleared by unbind, so null means the bindings
   * were already released.
   */
  protected T target;

  /**
   * Kept apart from target.tvConditionReset so unbind can still remove its listener after the
   * target's fields have been nulled.
   */
  private View viewConditionReset;

  private View viewConditionConfirm;

  /**
   * Each findRequiredViewAsType call throws, naming the quoted field, when the id is missing from
   * source or the view has another type, so the layout must contain every one of these ids.
   */
  @UiThread
  public CustomerListFilterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.groupLevels = Utils.findRequiredViewAsType(source, R.id.group_levels, "field 'groupLevels'", FilterButtonGroup.class);
    target.layoutLevels = Utils.findRequiredViewAsType(source, R.id.layout_levels, "field 'layoutLevels'", LinearLayout.class);
    target.groupVisit = Utils.findRequiredViewAsType(source, R.id.group_visit, "field 'groupVisit'", FilterButtonGroup.class);
    target.layoutVisit = Utils.findRequiredViewAsType(source, R.id.layout_visit, "field 'layoutVisit'", LinearLayout.class);
    target.groupArrive = Utils.findRequiredViewAsType(source, R.id.group_arrive, "field 'groupArrive'", FilterButtonGroup.class);
    target.layoutArrive = Utils.findRequiredViewAsType(source, R.id.layout_arrive, "field 'layoutArrive'", LinearLayout.class);
    target.groupSellCar = Utils.findRequiredViewAsType(source, R.id.group_sell_car, "field 'groupSellCar'", FilterButtonGroup.class);
    target.layoutSellCar = Utils.findRequiredViewAsType(source, R.id.layout_sell_car, "field 'layoutSellCar'", LinearLayout.class);
    target.layoutFlipCar = Utils.findRequiredViewAsType(source, R.id.layout_flip_car, "field 'layoutFlipCar'", LinearLayout.class);
    target.groupFlipCar = Utils.findRequiredViewAsType(source, R.id.group_flip_car, "field 'groupFlipCar'", FilterButtonGroup.class);
    target.layoutFlipCarStatus = Utils.findRequiredViewAsType(source, R.id.layout_flip_car_status, "field 'layoutFlipCarStatus'", LinearLayout.class);
    target.tvFlipCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_flip_car_status, "field 'tvFlipCarStatus'", TextView.class);
    target.layoutBudgetCheck = Utils.findRequiredViewAsType(source, R.id.layout_budget_check, "field 'layoutBudgetCheck'", LinearLayout.class);
    target.viewBudgetCheck = Utils.findRequiredViewAsType(source, R.id.view_budget_check, "field 'viewBudgetCheck'", BudgetCheckLayout.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.layoutSourceContent = Utils.findRequiredViewAsType(source, R.id.layout_source_content, "field 'layoutSourceContent'", RelativeLayout.class);
    target.layoutSource = Utils.findRequiredViewAsType(source, R.id.layout_source, "field 'layoutSource'", LinearLayout.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creator_name, "field 'tvCreatorName'", TextView.class);
    target.layoutCreatorContent = Utils.findRequiredViewAsType(source, R.id.layout_creator_content, "field 'layoutCreatorContent'", RelativeLayout.class);
    target.layoutCreator = Utils.findRequiredViewAsType(source, R.id.layout_creator, "field 'layoutCreator'", LinearLayout.class);
    target.layoutCreateTimePicker = Utils.findRequiredViewAsType(source, R.id.layout_create_time_picker, "field 'layoutCreateTimePicker'", FilterDatePickView.class);
    target.layoutFollowTimePicker = Utils.findRequiredViewAsType(source, R.id.layout_follow_time_picker, "field 'layoutFollowTimePicker'", FilterDatePickView.class);
    target.layoutArriveTimePicker = Utils.findRequiredViewAsType(source, R.id.layout_arrive_time_picker, "field 'layoutArriveTimePicker'", FilterDatePickView.class);
    target.layoutVisitTimePicker = Utils.findRequiredViewAsType(source, R.id.layout_visit_time_picker, "field 'layoutVisitTimePicker'", FilterDatePickView.class);
    // The clickable views are fetched untyped first, so the same View serves both the cast field
    // assignment and the listener registration; the description names both field and handler for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_condition_reset, "field 'tvConditionReset' and method 'onTvConditionResetClicked'");
    target.tvConditionReset = Utils.castView(view, R.id.tv_condition_reset, "field 'tvConditionReset'", TextView.class);
    viewConditionReset = view;
    // The DebouncingOnClickListener is wrapped by Zeus.newEventDelegate before being set; the
    // handler calls the final constructor parameter target, not this.target, so it does not depend
    // on unbind's state.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvConditionResetClicked();
      }
    }));
    view = Utils.findRequiredView(source, R.id.tv_condition_confirm, "field 'tvConditionConfirm' and method 'onTvConditionConfirmClicked'");
    target.tvConditionConfirm = Utils.castView(view, R.id.tv_condition_confirm, "field 'tvConditionConfirm'", TextView.class);
    viewConditionConfirm = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvConditionConfirmClicked();
      }
    }));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupLevels = null;
    target.layoutLevels = null;
    target.groupVisit = null;
    target.layoutVisit = null;
    target.groupArrive = null;
    target.layoutArrive = null;
    target.groupSellCar = null;
    target.layoutSellCar = null;
    target.layoutFlipCar = null;
    target.groupFlipCar = null;
    target.layoutFlipCarStatus = null;
    target.tvFlipCarStatus = null;
    target.layoutBudgetCheck = null;
    target.viewBudgetCheck = null;
    target.tvSource = null;
    target.layoutSourceContent = null;
    target.layoutSource = null;
    target.tvCreatorName = null;
    target.layoutCreatorContent = null;
    target.layoutCreator = null;
    target.layoutCreateTimePicker = null;
    target.layoutFollowTimePicker = null;
    target.layoutArriveTimePicker = null;
    target.layoutVisitTimePicker = null;
    target.tvConditionReset = null;
    target.tvConditionConfirm = null;

    // Each listener is replaced with a delegate built from null so the views stop holding the
    // anonymous listeners, which capture the target activity.
    viewConditionReset.setOnClickListener(Zeus.newEventDelegate(null));
    viewConditionReset = null;
    viewConditionConfirm.setOnClickListener(Zeus.newEventDelegate(null));
    viewConditionConfirm = null;

    // Clearing target last is what makes a repeated unbind fail at the null check above.
    this.target = null;
  }
}
