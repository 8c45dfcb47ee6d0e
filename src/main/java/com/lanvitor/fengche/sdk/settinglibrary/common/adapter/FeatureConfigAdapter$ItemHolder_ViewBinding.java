/*
 * Looks up the six row views of a feature-config list row by id inside a given root view and
 * stores them in the holder's fields, then clears those fields again on unbind. The constructor
 * must run before the holder is bound to data, and unbind may run only once, since it nulls the
 * target and a second call throws.
 */
package com.lanvitor.fengche.sdk.settinglibrary.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class FeatureConfigAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FeatureConfigAdapter.ItemHolder target;

  @UiThread
  public FeatureConfigAdapter$ItemHolder_ViewBinding(FeatureConfigAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent or the view has another type, and the quoted
    // field name is used in that error.
    target.mSectionContainer = Utils.findRequiredViewAsType(source, R.id.rl_feature_section_container, "field 'mSectionContainer'", RelativeLayout.class);
    target.mSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_feature_section_title, "field 'mSectionTitle'", TextView.class);
    target.mItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_feature_item, "field 'mItemContainer'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_feature_item_name, "field 'mName'", TextView.class);
    target.mExtra = Utils.findRequiredViewAsType(source, R.id.tv_feature_item_extra, "field 'mExtra'", TextView.class);
    target.mBadge = Utils.findRequiredViewAsType(source, R.id.bage_feature_item, "field 'mBadge'", FCBadgeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureConfigAdapter.ItemHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionContainer = null;
    target.mSectionTitle = null;
    target.mItemContainer = null;
    target.mName = null;
    target.mExtra = null;
    target.mBadge = null;
  }
}
