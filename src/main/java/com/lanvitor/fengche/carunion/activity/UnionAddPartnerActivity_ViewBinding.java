/*
 * Connects UnionAddPartnerActivity to its layout. It fills three view fields and attaches click
 * listeners to two views, and both listeners forward the clicked view to onClickEventAction, which
 * tells them apart by id. Each listener is a ButterKnife DebouncingOnClickListener, so rapid
 * repeat taps are ignored, wrapped by Zeus.newEventDelegate. unbind clears the fields and
 * listeners and may run only once.
 */
package com.lanvitor.fengche.carunion.activity;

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
import com.lanvitor.fengche.carunion.ui.UnionRecommendStoreView;

public class UnionAddPartnerActivity_ViewBinding<T extends UnionAddPartnerActivity> implements Unbinder {
  protected T target;

  /**
   * The two clicked views are kept so unbind can detach their listeners. ll_view_search_layout has
   * no field in the activity, so this is the only reference to it.
   */
  private View locationSearchClickView;

  private View searchLayoutClickView;

  @UiThread
  public UnionAddPartnerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvSearchView = Utils.findRequiredViewAsType(source, R.id.tv_union_add_partner_search, "field 'mTvSearchView'", TextView.class);
    target.locationRecommendStoreView = Utils.findRequiredViewAsType(source, R.id.union_add_partner_recommend_store_location_level, "field 'locationRecommendStoreView'", UnionRecommendStoreView.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.union_add_partner_location_search_view, "field 'locationSearchView' and method 'onClickEventAction'");
    target.locationSearchView = Utils.castView(view, R.id.union_add_partner_location_search_view, "field 'locationSearchView'", RelativeLayout.class);
    locationSearchClickView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEventAction(clicked);
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_view_search_layout, "method 'onClickEventAction'");
    searchLayoutClickView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEventAction(clicked);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the null check above and throws.
    this.target = null;

    target.mTvSearchView = null;
    target.locationRecommendStoreView = null;
    target.locationSearchView = null;

    // Each listener is replaced with a delegate built from null, so the views no longer hold the
    // anonymous listener that captured target.
    locationSearchClickView.setOnClickListener(Zeus.newEventDelegate(null));
    locationSearchClickView = null;
    searchLayoutClickView.setOnClickListener(Zeus.newEventDelegate(null));
    searchLayoutClickView = null;
  }
}
