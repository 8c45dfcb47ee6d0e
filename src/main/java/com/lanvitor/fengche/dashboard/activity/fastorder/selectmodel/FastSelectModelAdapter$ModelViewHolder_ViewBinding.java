/*
 * Generated ButterKnife binding for a model row's view holder: the constructor fills seven view
 * fields from the inflated row and wires the row's root layout so a click calls the holder's
 * go2CarDetailInfo(). unbind() clears every field, detaches the click handler and forgets the
 * holder. It must run at most once, after the constructor, because it dereferences the stored
 * click view.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder.selectmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.flipcar.widget.RepertoryView;

public class FastSelectModelAdapter$ModelViewHolder_ViewBinding<T extends FastSelectModelAdapter.ModelViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the listener it installed on the root layout.
   */
  private View clickTarget;

  @UiThread
  public FastSelectModelAdapter$ModelViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvModelTitle = Utils.findRequiredViewAsType(source, R.id.tv_model_title, "field 'mTvModelTitle'", TextView.class);
    target.mTvGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'mTvGuidePrice'", TextView.class);
    target.mTvCarModelFirstPay = Utils.findRequiredViewAsType(source, R.id.tv_car_model_first_pay, "field 'mTvCarModelFirstPay'", TextView.class);
    target.mTvCarModelMonthPay = Utils.findRequiredViewAsType(source, R.id.tv_car_model_month_pay, "field 'mTvCarModelMonthPay'", TextView.class);
    View view;
    // The root layout is looked up once and used both as a field and as the click source, which is
    // why it is found and cast in two steps.
    view = Utils.findRequiredView(source, R.id.ll_root_model_item, "field 'mLlRootModelItem' and method 'go2CarDetailInfo'");
    target.mLlRootModelItem = Utils.castView(view, R.id.ll_root_model_item, "field 'mLlRootModelItem'", LinearLayout.class);
    clickTarget = view;
    // The debouncing listener drops rapid repeat taps; the result is wrapped by
    // Zeus.newEventDelegate before being installed.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2CarDetailInfo();
      }
    }));
    target.mLayoutRepertory = Utils.findRequiredViewAsType(source, R.id.layout_repertory, "field 'mLayoutRepertory'", LinearLayout.class);
    target.mViewRepertory = Utils.findRequiredViewAsType(source, R.id.view_repertory, "field 'mViewRepertory'", RepertoryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvModelTitle = null;
    target.mTvGuidePrice = null;
    target.mTvCarModelFirstPay = null;
    target.mTvCarModelMonthPay = null;
    target.mLlRootModelItem = null;
    target.mLayoutRepertory = null;
    target.mViewRepertory = null;

    // The listener goes through the same Zeus.newEventDelegate wrapping, with null, as when it was
    // installed in the constructor.
    clickTarget.setOnClickListener(Zeus.newEventDelegate(null));
    clickTarget = null;

    this.target = null;
  }
}
