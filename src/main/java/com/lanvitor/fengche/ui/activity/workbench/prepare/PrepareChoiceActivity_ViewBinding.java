/*
 * Binds PrepareChoiceActivity's views and click handlers with Butter Knife. Each required view is
 * looked up in the source view and assigned to the activity's field. The three clickable views get
 * a DebouncingOnClickListener, wrapped by Zeus.newEventDelegate, that calls the matching activity
 * method. unbind nulls the fields, resets the listeners and drops the target, and it may be called
 * only once.
 */
package com.lanvitor.fengche.ui.activity.workbench.prepare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CommonGridView;

public class PrepareChoiceActivity_ViewBinding<T extends PrepareChoiceActivity> implements Unbinder {
  protected T target;

  /**
   * These clickable views are kept so unbind can reset their listeners after the fields are
   * cleared.
   */
  private View appraiserLayoutView;

  private View goSettingView;

  private View confirmView;

  @UiThread
  public PrepareChoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.appraiser_layout, "field 'mAppraiserLayout' and method 'goSelectAppraiser'");
    target.mAppraiserLayout = Utils.castView(view, R.id.appraiser_layout, "field 'mAppraiserLayout'", RelativeLayout.class);
    appraiserLayoutView = view;
    // DebouncingOnClickListener suppresses further clicks that arrive right after one has been
    // handled, so a double tap opens the picker once.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSelectAppraiser();
      }
    }));
    view = Utils.findRequiredView(source, R.id.go_setting_tv, "field 'mGoSettingTv' and method 'goSetting'");
    target.mGoSettingTv = Utils.castView(view, R.id.go_setting_tv, "field 'mGoSettingTv'", TextView.class);
    goSettingView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetting();
      }
    }));
    // Views without handlers are only looked up and cast in one call.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.prepare_days_grid, "field 'mGridView'", CommonGridView.class);
    target.mOutDayTv = Utils.findRequiredViewAsType(source, R.id.prepare_out_day_tv, "field 'mOutDayTv'", TextView.class);
    target.mAppraiserNameTv = Utils.findRequiredViewAsType(source, R.id.appraiser_name_tv, "field 'mAppraiserNameTv'", TextView.class);
    // confirm_tv has a click method but no field, so only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    }));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAppraiserLayout = null;
    target.mGoSettingTv = null;
    target.mGridView = null;
    target.mOutDayTv = null;
    target.mAppraiserNameTv = null;

    // Each listener is replaced through the same delegate factory, with null, before its view
    // reference is dropped.
    appraiserLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    appraiserLayoutView = null;
    goSettingView.setOnClickListener(Zeus.newEventDelegate(null));
    goSettingView = null;
    confirmView.setOnClickListener(Zeus.newEventDelegate(null));
    confirmView = null;

    // The target is cleared last; a null target is what marks the bindings as cleared.
    this.target = null;
  }
}
