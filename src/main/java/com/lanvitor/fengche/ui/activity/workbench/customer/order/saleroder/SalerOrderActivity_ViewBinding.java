/*
 * Binds SalerOrderActivity's views, colors and two header click handlers from a source view, and
 * clears them again in unbind. The constructor looks up each view by id and type through
 * ButterKnife's Utils, which fail if a required view is missing or is the wrong type. Clicks on
 * the brand and choice header layouts pass through a debouncing listener, wrapped by
 * Zeus.newEventDelegate, to go2ChooseBrand and go2Choice. unbind nulls every field it set and the
 * listeners it added, and calling it a second time throws.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order.saleroder;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

/**
 * Generic over the activity type, so the binding also serves subclasses of SalerOrderActivity.
 */
public class SalerOrderActivity_ViewBinding<T extends SalerOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can reach the clickable views after the target's own fields are nulled.
   */
  private View brandLayoutView;

  private View choiceLayoutView;

  @UiThread
  public SalerOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mOrderListAllBrandTxt = Utils.findRequiredViewAsType(source, R.id.order_list_all_brand_txt, "field 'mOrderListAllBrandTxt'", TextView.class);
    target.mOrderListAllBrandIconDown = Utils.findRequiredViewAsType(source, R.id.order_list_all_brand_icon_down, "field 'mOrderListAllBrandIconDown'", IconTextView.class);
    target.mOrderListAllBrandIconUp = Utils.findRequiredViewAsType(source, R.id.order_list_all_brand_icon_up, "field 'mOrderListAllBrandIconUp'", IconTextView.class);
    // A single lookup fills the field and also receives the click handler, so the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.order_list_all_brand_layout, "field 'mOrderListAllBrandLayout' and method 'go2ChooseBrand'");
    target.mOrderListAllBrandLayout = Utils.castView(view, R.id.order_list_all_brand_layout, "field 'mOrderListAllBrandLayout'", LinearLayout.class);
    brandLayoutView = view;
    // The debouncing listener collapses rapid repeat clicks, so go2ChooseBrand is not started
    // twice for one quick double tap.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2ChooseBrand();
      }
    }));
    target.mOrderListChoiceTxt = Utils.findRequiredViewAsType(source, R.id.order_list_choice_txt, "field 'mOrderListChoiceTxt'", TextView.class);
    target.mOrderListChoiceIconDown = Utils.findRequiredViewAsType(source, R.id.order_list_choice_icon_down, "field 'mOrderListChoiceIconDown'", IconTextView.class);
    target.mOrderListChoiceIconUp = Utils.findRequiredViewAsType(source, R.id.order_list_choice_icon_up, "field 'mOrderListChoiceIconUp'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.order_list_choice_layout, "field 'mOrderListChoiceLayout' and method 'go2Choice'");
    target.mOrderListChoiceLayout = Utils.castView(view, R.id.order_list_choice_layout, "field 'mOrderListChoiceLayout'", LinearLayout.class);
    choiceLayoutView = view;
    // The same debounced, delegated wiring as the brand layout, leading to go2Choice, which opens
    // the condition popup.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2Choice();
      }
    }));
    target.mViewHorizonLine = Utils.findRequiredView(source, R.id.view_horizon_line, "field 'mViewHorizonLine'");
    target.mHeaderParent = Utils.findRequiredViewAsType(source, R.id.header_parent, "field 'mHeaderParent'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mOrderListItemNumTxt = Utils.findRequiredViewAsType(source, R.id.order_list_item_num_txt, "field 'mOrderListItemNumTxt'", TextView.class);

    // Colors are resolved against the source view's context theme, so themed color resources
    // resolve the same way the layout does.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.mColorBlackF3 = Utils.getColor(res, theme, R.color.base_fc_c3);
    target.mColorOrangeF1 = Utils.getColor(res, theme, R.color.base_fc_c1);
    target.mColorGreyF6 = Utils.getColor(res, theme, R.color.base_fc_c6);
  }

  /**
   * Clears fields first, then listeners, then target. The null check on target is what makes a
   * second call fail.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderListAllBrandTxt = null;
    target.mOrderListAllBrandIconDown = null;
    target.mOrderListAllBrandIconUp = null;
    target.mOrderListAllBrandLayout = null;
    target.mOrderListChoiceTxt = null;
    target.mOrderListChoiceIconDown = null;
    target.mOrderListChoiceIconUp = null;
    target.mOrderListChoiceLayout = null;
    target.mViewHorizonLine = null;
    target.mHeaderParent = null;
    target.mEmptyLayout = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mOrderListItemNumTxt = null;

    // The click listener is replaced with a delegate built from null before the reference is
    // dropped.
    brandLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    brandLayoutView = null;
    choiceLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    choiceLayoutView = null;

    this.target = null;
  }
}
