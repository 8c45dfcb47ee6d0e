/*
 * Connects a SupportCenterRoleSwitcher to its child views. The constructor finds each required
 * view by id under a source view and stores it in the target's fields. It also attaches click
 * listeners to the three tab layouts that forward to target.onViewClicked. The three layout views
 * are kept here as well, so unbind can detach their listeners. unbind clears every field on the
 * target and on this object and may run only once; a second call throws IllegalStateException.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.guide.switcher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class SupportCenterRoleSwitcher_ViewBinding implements Unbinder {
  private SupportCenterRoleSwitcher target;

  private View bossLayoutView;
  private View managerLayoutView;
  private View staffLayoutView;

  /**
   * Uses the switcher itself as the root under which child views are searched.
   */
  @UiThread
  public SupportCenterRoleSwitcher_ViewBinding(SupportCenterRoleSwitcher target) {
    this(target, target);
  }

  @UiThread
  public SupportCenterRoleSwitcher_ViewBinding(final SupportCenterRoleSwitcher target, View source) {
    this.target = target;

    target.tvBoss = Utils.findRequiredViewAsType(source, R.id.tv_boss, "field 'tvBoss'", TextView.class);
    target.viewBossLine = Utils.findRequiredView(source, R.id.view_boss_line, "field 'viewBossLine'");
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.viewManagerLine = Utils.findRequiredView(source, R.id.view_manager_line, "field 'viewManagerLine'");
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.viewStaffLine = Utils.findRequiredView(source, R.id.view_staff_line, "field 'viewStaffLine'");
    target.imBoss = Utils.findRequiredViewAsType(source, R.id.im_boss, "field 'imBoss'", ImageView.class);
    target.imManager = Utils.findRequiredViewAsType(source, R.id.im_manager, "field 'imManager'", ImageView.class);
    target.imStaff = Utils.findRequiredViewAsType(source, R.id.im_staff, "field 'imStaff'", ImageView.class);
    // Each tab layout is looked up once as a plain View, cast to LinearLayout for the field, and
    // kept for unbind. The message string names both the field and the click method, so a failed
    // lookup points at both.
    View bossLayoutView =
      Utils.findRequiredView(source, R.id.layout_boss, "field 'layoutBoss' and method 'onViewClicked'");
    target.layoutBoss =
      Utils.castView(bossLayoutView, R.id.layout_boss, "field 'layoutBoss'", LinearLayout.class);
    this.bossLayoutView = bossLayoutView;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted re-enable
    // runs, so a quick double tap reaches onViewClicked once. The listener is passed through
    // Zeus.newEventDelegate before it is set. The clicked view is forwarded so onViewClicked can
    // tell the tabs apart by id.
    bossLayoutView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    }));
    View managerLayoutView =
      Utils.findRequiredView(source, R.id.layout_manager, "field 'layoutManager' and method 'onViewClicked'");
    target.layoutManager =
      Utils.castView(managerLayoutView, R.id.layout_manager, "field 'layoutManager'", LinearLayout.class);
    this.managerLayoutView = managerLayoutView;
    managerLayoutView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    }));
    View staffLayoutView =
      Utils.findRequiredView(source, R.id.layout_staff, "field 'layoutStaff' and method 'onViewClicked'");
    target.layoutStaff =
      Utils.castView(staffLayoutView, R.id.layout_staff, "field 'layoutStaff'", LinearLayout.class);
    this.staffLayoutView = staffLayoutView;
    staffLayoutView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else makes the null check reject any later call.
    SupportCenterRoleSwitcher target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvBoss = null;
    target.viewBossLine = null;
    target.tvManager = null;
    target.viewManagerLine = null;
    target.tvStaff = null;
    target.viewStaffLine = null;
    target.imBoss = null;
    target.imManager = null;
    target.imStaff = null;
    target.layoutBoss = null;
    target.layoutManager = null;
    target.layoutStaff = null;

    // Each layout's listener is replaced with Zeus.newEventDelegate(null), so the old listener,
    // which holds the switcher, is no longer attached; then the kept views are dropped.
    bossLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    bossLayoutView = null;
    managerLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    managerLayoutView = null;
    staffLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    staffLayoutView = null;
  }
}
