/*
 * Binds the guide activity's views and its cancel click listener, and clears them again. The
 * constructor looks up each required view under the source root and stores it in the activity's
 * fields. The cancel layout gets a debouncing listener wrapped by Zeus.newEventDelegate that calls
 * onViewClicked. unbind may run only once: it nulls every bound field and replaces the cancel
 * listener.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.guide.diagram.SupportCenterRoleDiagram;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.guide.switcher.SupportCenterRoleSwitcher;

public class NewUserGuideActivity_ViewBinding implements Unbinder {
  private NewUserGuideActivity target;

  private View layoutCancelView;

  @UiThread
  public NewUserGuideActivity_ViewBinding(NewUserGuideActivity target) {
    // When no source is given, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserGuideActivity_ViewBinding(final NewUserGuideActivity target, View source) {
    this.target = target;

    View view;
    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onViewClicked'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    // Kept so that unbind can replace the click listener later.
    layoutCancelView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    }));
    target.layoutSwitcher = Utils.findRequiredViewAsType(source, R.id.layout_switcher, "field 'layoutSwitcher'", SupportCenterRoleSwitcher.class);
    target.layoutDiagram = Utils.findRequiredViewAsType(source, R.id.layout_diagram, "field 'layoutDiagram'", SupportCenterRoleDiagram.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserGuideActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHello = null;
    target.layoutCancel = null;
    target.layoutSwitcher = null;
    target.layoutDiagram = null;

    // The listener is replaced before the cancel view reference is released.
    layoutCancelView.setOnClickListener(Zeus.newEventDelegate(null));
    layoutCancelView = null;
  }
}
