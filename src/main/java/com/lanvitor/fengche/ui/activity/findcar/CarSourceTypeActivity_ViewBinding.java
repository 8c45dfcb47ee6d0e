/*
 * Adds click handling on top of the BaseCarSourceActivity bindings: three required views call
 * showStatusView, go2CarDetailSelectActivity and orderOperationPop, and an optional brand chooser
 * calls chooseBrand. Each listener is a DebouncingOnClickListener wrapped in Zeus.newEventDelegate
 * before it is set. unbind first lets the superclass clear its bindings, then replaces each of
 * these listeners with a delegate of null.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class CarSourceTypeActivity_ViewBinding<T extends CarSourceTypeActivity> extends BaseCarSourceActivity_ViewBinding<T> {
  private View statusChooserView;

  private View selectChooserView;

  private View yesLayoutView;

  private View brandChooserView;

  @UiThread
  public CarSourceTypeActivity_ViewBinding(final T activity, View source) {
    // The superclass binds the inherited fields before the listeners below are attached.
    super(activity, source);

    View view;
    view = Utils.findRequiredView(source, R.id.find_car_status_chooser, "method 'showStatusView'");
    statusChooserView = view;
    // The debouncing listener stops a quick double tap from calling the activity method twice.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.showStatusView();
      }
    }));
    view = Utils.findRequiredView(source, R.id.find_car_select_chooser, "method 'go2CarDetailSelectActivity'");
    selectChooserView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.go2CarDetailSelectActivity();
      }
    }));
    view = Utils.findRequiredView(source, R.id.btn_yes_layout, "method 'orderOperationPop'");
    yesLayoutView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.orderOperationPop();
      }
    }));
    // The brand chooser can be missing from the layout, so it is looked up with plain
    // findViewById, and both attaching and clearing its listener are guarded by null checks.
    view = source.findViewById(R.id.find_car_brand_chooser);
    if (view != null) {
      brandChooserView = view;
      view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          activity.chooseBrand();
        }
      }));
    }
  }

  @Override
  public void unbind() {
    super.unbind();

    // Clearing goes through the same Zeus.newEventDelegate wrapper as setting, here with null in
    // place of a listener.
    statusChooserView.setOnClickListener(Zeus.newEventDelegate(null));
    statusChooserView = null;
    selectChooserView.setOnClickListener(Zeus.newEventDelegate(null));
    selectChooserView = null;
    yesLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    yesLayoutView = null;
    if (brandChooserView != null) {
      brandChooserView.setOnClickListener(Zeus.newEventDelegate(null));
      brandChooserView = null;
    }
  }
}
