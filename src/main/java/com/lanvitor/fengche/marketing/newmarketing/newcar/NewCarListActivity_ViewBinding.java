/*
 * Generated ButterKnife binding that fills the activity's @BindView fields from the source view
 * and wires the confirm button's click to onClickConfirmBtn. The constructor looks up each
 * required view by id, and unbind() nulls those fields and removes the click listener. unbind()
 * may run only once; a second call throws IllegalStateException.
 */
package com.lanvitor.fengche.marketing.newmarketing.newcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.widget.BottomFixedView;
import com.lanvitor.fengche.marketing.newmarketing.widget.CarListTopView;

public class NewCarListActivity_ViewBinding<T extends NewCarListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can detach the click listener from the confirm button.
   */
  private View viewConfirmBtn;

  @UiThread
  public NewCarListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing from the layout or has the wrong type,
    // and the quoted field name appears in that error.
    target.mLayOperationContainer = Utils.findRequiredViewAsType(source, R.id.lay_operation_container, "field 'mLayOperationContainer'", FrameLayout.class);
    target.mClTopView = Utils.findRequiredViewAsType(source, R.id.cl_car_list_top_view, "field 'mClTopView'", CarListTopView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRvNewCarList = Utils.findRequiredViewAsType(source, R.id.rv_new_car_list, "field 'mRvNewCarList'", RecyclerView.class);
    target.mBottomFixedView = Utils.findRequiredViewAsType(source, R.id.bottom_fixed_view, "field 'mBottomFixedView'", BottomFixedView.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.base_toolbar_search_title, "field 'mBtnSearch'", Button.class);
    // The confirm view is fetched once and used both as the mTvConfirmBtn field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'mTvConfirmBtn' and method 'onClickConfirmBtn'");
    target.mTvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'mTvConfirmBtn'", TextView.class);
    viewConfirmBtn = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; the listener is wrapped by
    // Zeus.newEventDelegate before it is set.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfirmBtn(v);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayOperationContainer = null;
    target.mClTopView = null;
    target.mEmptyLayout = null;
    target.mSwipe = null;
    target.mRvNewCarList = null;
    target.mBottomFixedView = null;
    target.mBtnSearch = null;
    target.mTvConfirmBtn = null;

    // The listener is replaced with a delegate wrapping null, and the reference is then dropped.
    viewConfirmBtn.setOnClickListener(Zeus.newEventDelegate(null));
    viewConfirmBtn = null;

    this.target = null;
  }
}
