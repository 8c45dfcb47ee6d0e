/*
 * Binds SettingFragment to its inflated layout for ButterKnife. The constructor looks up each view
 * id in the source view, casts it where a specific type is needed, and assigns it to the
 * fragment's field. Clickable rows get debounced listeners that call the matching fragment method.
 * Each clickable view is also kept in a private field so unbind can detach its listener. unbind
 * nulls the fragment's fields, removes every listener and drops the target; a second call throws.
 * The fragment creates it through ButterKnife.bind in onCreateView and releases it in onDestroy.
 */
package com.lanvitor.fengche.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

/**
 * The type parameter lets the same binder also serve subclasses of SettingFragment.
 */
public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these view fields is kept only so unbind can remove its click listener. The fragment
   * has no field for some of these rows, such as change-accounts, change-password, guide, about
   * and logout.
   */
  private View viewChangeAccounts;

  private View viewChangePw;

  private View viewAccountManager;

  private View viewSyncManager;

  private View viewNewCarManager;

  private View viewWallet;

  private View viewRecharge;

  private View viewRobot;

  private View viewRequiredFields;

  private View viewGuide;

  private View viewAbout;

  private View viewLogout;

  @UiThread
  public SettingFragment_ViewBinding(final T target, View source) {
    // The target is held until unbind, where a null target marks the bindings as already cleared.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type. The quoted description names the field in that error message.
    target.mProfileImg = Utils.findRequiredViewAsType(source, R.id.setting_userinfo_profile_image, "field 'mProfileImg'", SimpleDraweeView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.setting_username, "field 'mUsername'", TextView.class);
    target.mRole = Utils.findRequiredViewAsType(source, R.id.setting_role, "field 'mRole'", TextView.class);
    target.mUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'mUserInfoLayout'", RelativeLayout.class);
    // A single lookup serves both the field and the click handler, so the description names both.
    // castView then checks the type of the view already found.
    view = Utils.findRequiredView(source, R.id.setting_account_manager_layout, "field 'mAccountML' and method 'goAccountManager'");
    target.mAccountML = Utils.castView(view, R.id.setting_account_manager_layout, "field 'mAccountML'", RelativeLayout.class);
    viewAccountManager = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the first one has
    // been handled, so a fast double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goAccountManager();
      }
    });
    // These fields are typed as plain View, so no cast is needed and findRequiredView is enough.
    target.mCenterAboveLine = Utils.findRequiredView(source, R.id.setting_center_above_line, "field 'mCenterAboveLine'");
    target.mCenterBottomLine = Utils.findRequiredView(source, R.id.setting_center_bottom_line, "field 'mCenterBottomLine'");
    target.mCenterView = Utils.findRequiredView(source, R.id.setting_center_view, "field 'mCenterView'");
    view = Utils.findRequiredView(source, R.id.setting_sync_manager_layout, "field 'mSyncML' and method 'goSyncManager'");
    target.mSyncML = Utils.castView(view, R.id.setting_sync_manager_layout, "field 'mSyncML'", RelativeLayout.class);
    viewSyncManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSyncManager();
      }
    });
    target.mSyncLine = Utils.findRequiredView(source, R.id.setting_sync_line, "field 'mSyncLine'");
    view = Utils.findRequiredView(source, R.id.setting_new_car_manager_layout, "field 'mNewCarML' and method 'goNewCarManager'");
    target.mNewCarML = Utils.castView(view, R.id.setting_new_car_manager_layout, "field 'mNewCarML'", RelativeLayout.class);
    viewNewCarManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goNewCarManager();
      }
    });
    target.mNewCarLine = Utils.findRequiredView(source, R.id.setting_new_car_line, "field 'mNewCarLine'");
    view = Utils.findRequiredView(source, R.id.setting_robot_layout, "field 'mRobotML' and method 'goRobot'");
    target.mRobotML = Utils.castView(view, R.id.setting_robot_layout, "field 'mRobotML'", RelativeLayout.class);
    viewRobot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRobot();
      }
    });
    target.mRobotLine = Utils.findRequiredView(source, R.id.setting_robot_line, "field 'mRobotLine'");
    view = Utils.findRequiredView(source, R.id.setting_wallet_layout, "field 'mWalletLayout' and method 'goWallet'");
    target.mWalletLayout = Utils.castView(view, R.id.setting_wallet_layout, "field 'mWalletLayout'", RelativeLayout.class);
    viewWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goWallet();
      }
    });
    target.mWalletLine = Utils.findRequiredView(source, R.id.setting_wallet_line, "field 'mWalletLine'");
    view = Utils.findRequiredView(source, R.id.setting_recharge_layout, "field 'mRechargeLayout' and method 'goRecharge'");
    target.mRechargeLayout = Utils.castView(view, R.id.setting_recharge_layout, "field 'mRechargeLayout'", RelativeLayout.class);
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRecharge();
      }
    });
    target.mRechargeLine = Utils.findRequiredView(source, R.id.setting_recharge_line, "field 'mRechargeLine'");
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.setting_version_name, "field 'mVersion'", TextView.class);
    // This separator is declared as a LinearLayout, unlike the other separators, which are plain
    // Views.
    target.mRequireLine = Utils.findRequiredViewAsType(source, R.id.setting_required_fields_line, "field 'mRequireLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.setting_required_fields_layout, "field 'mRequireLayout' and method 'goRequireController'");
    target.mRequireLayout = Utils.castView(view, R.id.setting_required_fields_layout, "field 'mRequireLayout'", RelativeLayout.class);
    viewRequiredFields = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRequireController();
      }
    });
    // This row has a click method but no field, so the view is stored only here for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.setting_change_accounts_layout, "method 'goChangeAccounts'");
    viewChangeAccounts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goChangeAccounts();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_change_pw_layout, "method 'goChangePW'");
    viewChangePw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goChangePW();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_guide_layout, "method 'goGuide'");
    viewGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goGuide();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_layout, "method 'goAbout'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goAbout();
      }
    });
    // Tapping logout calls the fragment's logout, which sends the network request and shows the
    // loading dialog.
    view = Utils.findRequiredView(source, R.id.setting_layout_logout, "method 'logout'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read once into a local so the check and the clearing below act on the same reference.
    T target = this.target;
    // Guards against unbinding twice; after the first call the target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the fragment's view fields are null. SettingFragment.showSaler checks mUsername
    // for null to avoid updating views that are gone.
    target.mProfileImg = null;
    target.mUsername = null;
    target.mRole = null;
    target.mUserInfoLayout = null;
    target.mAccountML = null;
    target.mCenterAboveLine = null;
    target.mCenterBottomLine = null;
    target.mCenterView = null;
    target.mSyncML = null;
    target.mSyncLine = null;
    target.mNewCarML = null;
    target.mNewCarLine = null;
    target.mRobotML = null;
    target.mRobotLine = null;
    target.mWalletLayout = null;
    target.mWalletLine = null;
    target.mRechargeLayout = null;
    target.mRechargeLine = null;
    target.mVersion = null;
    target.mRequireLine = null;
    target.mRequireLayout = null;

    // Removing each listener drops the anonymous listener objects, which reach back to the
    // fragment through target, so the views no longer keep it alive.
    viewAccountManager.setOnClickListener(null);
    viewAccountManager = null;
    viewSyncManager.setOnClickListener(null);
    viewSyncManager = null;
    viewNewCarManager.setOnClickListener(null);
    viewNewCarManager = null;
    viewRobot.setOnClickListener(null);
    viewRobot = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewRequiredFields.setOnClickListener(null);
    viewRequiredFields = null;
    viewChangeAccounts.setOnClickListener(null);
    viewChangeAccounts = null;
    viewChangePw.setOnClickListener(null);
    viewChangePw = null;
    viewGuide.setOnClickListener(null);
    viewGuide = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;

    // Clearing the target makes any later unbind call fail at the guard above.
    this.target = null;
  }
}
