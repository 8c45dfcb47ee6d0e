/*
 * Looks up the views of CustomerInfoActivityV2 in a root view and stores them in its fields, then
 * clears them on unbind. Each lookup is required and checked against the given type, so a missing
 * id or a view of another class fails during construction rather than later. The binding holds the
 * activity until unbind, which sets every field and then the target to null, so a second unbind
 * throws.
 */
package com.lanvitor.fengche.crm.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.android.sdk.media.widget.audio.AudioRecordView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.views.CustomerInfoHeadView;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.VoiceFollowCustomerContainer;

public class CustomerInfoActivityV2_ViewBinding<T extends CustomerInfoActivityV2> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerInfoActivityV2_ViewBinding(T target, View source) {
    this.target = target;

    target.orderBtn = Utils.findRequiredViewAsType(source, R.id.customer_info_order, "field 'orderBtn'", TextView.class);
    // scrollContent and tabsContainer share a type but are found under different ids.
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.customer_scroll_content, "field 'scrollContent'", CustomNestedScrollView.class);
    target.baseInfoView = Utils.findRequiredViewAsType(source, R.id.customer_info_user_info_view, "field 'baseInfoView'", CustomerInfoHeadView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.customer_info_tabs, "field 'tabs'", TabLayout.class);
    target.tabsContainer = Utils.findRequiredViewAsType(source, R.id.customer_info_tabs_container, "field 'tabsContainer'", CustomNestedScrollView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.customer_info_swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.customer_info_empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.mVoiceFollowRecordView = Utils.findRequiredViewAsType(source, R.id.audio_record_view, "field 'mVoiceFollowRecordView'", AudioRecordView.class);
    target.mFollowContainerView = Utils.findRequiredViewAsType(source, R.id.customer_info_follow, "field 'mFollowContainerView'", VoiceFollowCustomerContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderBtn = null;
    target.scrollContent = null;
    target.baseInfoView = null;
    target.tabs = null;
    target.tabsContainer = null;
    target.swipeRefresh = null;
    target.emptyLayout = null;
    target.mVoiceFollowRecordView = null;
    target.mFollowContainerView = null;

    // Dropping the target releases the activity from this binding.
    this.target = null;
  }
}
