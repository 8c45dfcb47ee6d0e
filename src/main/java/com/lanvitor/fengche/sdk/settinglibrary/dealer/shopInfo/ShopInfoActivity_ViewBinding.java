/*
 * Binds the views of ShopInfoActivity's layout to the activity's fields and routes clicks on seven
 * views to its click handlers. The constructor finds each view under a root view and keeps each
 * clickable view in a field of its own. It gives each of those views a debounced listener, wrapped
 * by Zeus.newEventDelegate. unbind may run once. After it, the activity's view fields and the kept
 * views are null, and each kept view has a listener made from Zeus.newEventDelegate(null).
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo;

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

public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ShopInfoActivity target;

  /**
   * These views are kept only so unbind can reach them to replace their listeners. The last five
   * have no matching field on the activity.
   */
  private View nextButton;
  private View cancelButton;
  private View backButton;
  private View identityButton;
  private View nameButton;
  private View addressButton;
  private View shopButton;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that names the quoted field when the id is
    // missing or the view is not of the given class. So a layout that drops one of these ids fails
    // here, at bind time.
    target.mIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'mIdentity'", TextView.class);
    target.mIdentityBg = Utils.findRequiredViewAsType(source, R.id.ll_identity_bg, "field 'mIdentityBg'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mShopIntroduceTv = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'mShopIntroduceTv'", TextView.class);
    // The btn_next view is both the mNext field and a click source: the same reference is cast for
    // the field and also kept in nextButton.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNext' and method 'onClickNext'");
    target.mNext = Utils.castView(view, R.id.btn_next, "field 'mNext'", TextView.class);
    nextButton = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // calls onClickNext once.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    }));
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // The tv_save id is bound to the field named mCancel and to onClickCancel.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mCancel' and method 'onClickCancel'");
    target.mCancel = Utils.castView(view, R.id.tv_save, "field 'mCancel'", TextView.class);
    cancelButton = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    }));
    // From here on, views are bound only for their clicks; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    backButton = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_identity, "method 'onClickIdentity'");
    identityButton = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIdentity();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onClickName'");
    nameButton = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickName();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClickAddress'");
    addressButton = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onClickShop'");
    shopButton = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShop();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw here rather than reach
    // views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdentity = null;
    target.mIdentityBg = null;
    target.mName = null;
    target.mAddress = null;
    target.mShopIntroduceTv = null;
    target.mNext = null;
    target.mTitle = null;
    target.mCancel = null;

    // Each click view's listener is replaced with one made from Zeus.newEventDelegate(null). This
    // drops the anonymous listeners that hold the activity before the reference here is cleared.
    nextButton.setOnClickListener(Zeus.newEventDelegate(null));
    nextButton = null;
    cancelButton.setOnClickListener(Zeus.newEventDelegate(null));
    cancelButton = null;
    backButton.setOnClickListener(Zeus.newEventDelegate(null));
    backButton = null;
    identityButton.setOnClickListener(Zeus.newEventDelegate(null));
    identityButton = null;
    nameButton.setOnClickListener(Zeus.newEventDelegate(null));
    nameButton = null;
    addressButton.setOnClickListener(Zeus.newEventDelegate(null));
    addressButton = null;
    shopButton.setOnClickListener(Zeus.newEventDelegate(null));
    shopButton = null;
  }
}
