/*
 * Binds the views of FindCarSourceActivity in the ButterKnife style. The constructor looks up each
 * view by id in the source view, casts it to the field's type and assigns it to the target. For
 * the eight clickable rows it also installs a debounced click listener that calls the matching
 * target method, and it keeps those views in fields of its own. unbind may run only once: it nulls
 * every target field, replaces each stored view's listener with a delegate built from null, drops
 * the view references and then the target, so a second call throws.
 */
package com.lanvitor.fengche.ui.activity.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class FindCarSourceActivity_ViewBinding<T extends FindCarSourceActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind; unbind treats a null here as a repeated
   * call.
   */
  protected T target;

  /**
   * This and the next seven fields each keep one clickable view, so unbind can still reach it
   * after the target's own field has been set to null.
   */
  private View searchView;

  private View allCarView;

  private View unionCarView;

  private View groupCarView;

  private View subscriptionView;

  private View subscriptionStartView;

  private View snapshotView;

  private View grabCarView;

  /**
   * Must run on the UI thread. Each required lookup throws if the id is missing from source, and
   * the description string names the field and method in that error.
   */
  @UiThread
  public FindCarSourceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    // Clickable views are found once as a plain View and then cast, so the same reference serves
    // both the target field and the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.fl_find_car_source_search, "field 'mFlSearch' and method 'goGlobalSearch'");
    target.mFlSearch = Utils.castView(view, R.id.fl_find_car_source_search, "field 'mFlSearch'", FrameLayout.class);
    searchView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the view
    // has run, so a quick double tap triggers the action once; the listener is wrapped in the
    // event delegate before it is set.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goGlobalSearch();
      }
    }));
    target.mTvAllCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_find_car_source_all_car_info, "field 'mTvAllCarInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_find_car_source_all_car, "field 'mLlAll' and method 'goAllCarList'");
    target.mLlAll = Utils.castView(view, R.id.ll_find_car_source_all_car, "field 'mLlAll'", LinearLayout.class);
    allCarView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goAllCarList();
      }
    }));
    target.mTvUnionInfo = Utils.findRequiredViewAsType(source, R.id.tv_find_car_source_union_car_info, "field 'mTvUnionInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_find_car_source_union_car, "field 'mLlUnion' and method 'goUnionCarList'");
    target.mLlUnion = Utils.castView(view, R.id.ll_find_car_source_union_car, "field 'mLlUnion'", LinearLayout.class);
    unionCarView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goUnionCarList();
      }
    }));
    target.mTvGroupInfo = Utils.findRequiredViewAsType(source, R.id.tv_find_car_source_group_car_info, "field 'mTvGroupInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_find_car_source_group_car, "field 'mRlGroup' and method 'goGroupCarList'");
    target.mRlGroup = Utils.castView(view, R.id.rl_find_car_source_group_car, "field 'mRlGroup'", RelativeLayout.class);
    groupCarView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goGroupCarList();
      }
    }));
    target.mTvSubscriptionInfo = Utils.findRequiredViewAsType(source, R.id.tv_find_car_source_subscription_info, "field 'mTvSubscriptionInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_find_car_source_car_subscription, "field 'mRlSubscription' and method 'goSubscriptionList'");
    target.mRlSubscription = Utils.castView(view, R.id.rl_find_car_source_car_subscription, "field 'mRlSubscription'", RelativeLayout.class);
    subscriptionView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSubscriptionList();
      }
    }));
    view = Utils.findRequiredView(source, R.id.rl_find_car_source_car_subscription_start, "field 'mRlSubscriptionStart' and method 'startSubscription'");
    target.mRlSubscriptionStart = Utils.castView(view, R.id.rl_find_car_source_car_subscription_start, "field 'mRlSubscriptionStart'", RelativeLayout.class);
    subscriptionStartView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startSubscription();
      }
    }));
    // These two labels are display-only, so they are assigned without a listener or a stored view.
    target.mTvSnapshotInfo = Utils.findRequiredViewAsType(source, R.id.tv_find_car_source_snapshot_info, "field 'mTvSnapshotInfo'", TextView.class);
    target.mGrabCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_grab_car_info, "field 'mGrabCarInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_grab_car_snapshot, "field 'mRlGrabCarSnapshot' and method 'goGrabCar'");
    target.mRlGrabCarSnapshot = Utils.castView(view, R.id.rl_grab_car_snapshot, "field 'mRlGrabCarSnapshot'", RelativeLayout.class);
    grabCarView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goGrabCar();
      }
    }));
    view = Utils.findRequiredView(source, R.id.rl_find_car_source_snapshot, "field 'mRlSnapshot' and method 'goSnapShot'");
    target.mRlSnapshot = Utils.castView(view, R.id.rl_find_car_source_snapshot, "field 'mRlSnapshot'", RelativeLayout.class);
    snapshotView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSnapShot();
      }
    }));
    // The divider is bound as a plain View with no cast, matching its field type.
    target.mSnapShopLine = Utils.findRequiredView(source, R.id.line_find_car_source_snapshot, "field 'mSnapShopLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields means the activity's own code sees null after unbind; the stat
    // callback checks mSwipe for this reason.
    target.mEmptyLayout = null;
    target.mSwipe = null;
    target.mFlSearch = null;
    target.mTvAllCarInfo = null;
    target.mLlAll = null;
    target.mTvUnionInfo = null;
    target.mLlUnion = null;
    target.mTvGroupInfo = null;
    target.mRlGroup = null;
    target.mTvSubscriptionInfo = null;
    target.mRlSubscription = null;
    target.mRlSubscriptionStart = null;
    target.mTvSnapshotInfo = null;
    target.mGrabCarInfo = null;
    target.mRlGrabCarSnapshot = null;
    target.mRlSnapshot = null;
    target.mSnapShopLine = null;

    // Each listener, which holds the target, is replaced with a delegate built from null, and then
    // the stored view reference is dropped.
    searchView.setOnClickListener(Zeus.newEventDelegate(null));
    searchView = null;
    allCarView.setOnClickListener(Zeus.newEventDelegate(null));
    allCarView = null;
    unionCarView.setOnClickListener(Zeus.newEventDelegate(null));
    unionCarView = null;
    groupCarView.setOnClickListener(Zeus.newEventDelegate(null));
    groupCarView = null;
    subscriptionView.setOnClickListener(Zeus.newEventDelegate(null));
    subscriptionView = null;
    subscriptionStartView.setOnClickListener(Zeus.newEventDelegate(null));
    subscriptionStartView = null;
    snapshotView.setOnClickListener(Zeus.newEventDelegate(null));
    snapshotView = null;
    grabCarView.setOnClickListener(Zeus.newEventDelegate(null));
    grabCarView = null;

    // Cleared last, after every use of the local copy, so the guard above throws on any later
    // call.
    this.target = null;
  }
}
