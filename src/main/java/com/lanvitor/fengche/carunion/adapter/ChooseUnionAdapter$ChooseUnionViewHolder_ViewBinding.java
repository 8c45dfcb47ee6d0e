/*
 * Fills the four view fields of a ChooseUnionViewHolder from source and sends clicks on
 * ll_union_name to its OnUnionClickAction. The click listener is a ButterKnife
 * DebouncingOnClickListener wrapped by Zeus.newEventDelegate. unbind nulls the fields, sets a
 * delegate built from null on the clicked view and drops every reference, throwing if it is called
 * a second time.
 */
package com.lanvitor.fengche.carunion.adapter;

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
import com.lanvitor.fengche.R;

public class ChooseUnionAdapter$ChooseUnionViewHolder_ViewBinding<T extends ChooseUnionAdapter.ChooseUnionViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can replace the click listener on that same view.
   */
  private View unionClickView;

  @UiThread
  public ChooseUnionAdapter$ChooseUnionViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvUnionLocation = Utils.findRequiredViewAsType(source, R.id.tv_union_location, "field 'mTvUnionLocation'", TextView.class);
    target.mTvUnionName = Utils.findRequiredViewAsType(source, R.id.tv_union_name, "field 'mTvUnionName'", TextView.class);
    target.mIvUnionSelected = Utils.findRequiredViewAsType(source, R.id.iv_union_selected, "field 'mIvUnionSelected'", ImageView.class);
    View view;
    // One lookup serves both the mLlUnionName field and the click wiring.
    view = Utils.findRequiredView(source, R.id.ll_union_name, "field 'mLlUnionName' and method 'OnUnionClickAction'");
    target.mLlUnionName = Utils.castView(view, R.id.ll_union_name, "field 'mLlUnionName'", LinearLayout.class);
    unionClickView = view;
    // The debouncing listener ignores clicks that follow too closely, so a burst of taps does not
    // call OnUnionClickAction repeatedly.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnUnionClickAction(p0);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvUnionLocation = null;
    target.mTvUnionName = null;
    target.mIvUnionSelected = null;
    target.mLlUnionName = null;

    unionClickView.setOnClickListener(Zeus.newEventDelegate(null));
    unionClickView = null;

    this.target = null;
  }
}
