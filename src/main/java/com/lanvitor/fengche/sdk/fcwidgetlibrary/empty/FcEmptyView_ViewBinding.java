/*
 * ButterKnife-style binder for FcEmptyView. The constructor looks up the image, text and button by
 * id in the source view, casts them and stores them into the target's fields. The image and button
 * get debouncing click listeners that call onViewClickAction. unbind clears those fields and
 * listeners, and it may run only once.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.empty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

public class FcEmptyView_ViewBinding<T extends FcEmptyView> implements Unbinder {
  protected T target;

  private View imgEmptyLayoutView;

  private View tvEmptyButtonView;

  @UiThread
  public FcEmptyView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method
    // needing it.
    view = Utils.findRequiredView(source, R.id.img_empty_layout, "field 'mIvEmpty' and method 'onViewClickAction'");
    target.mIvEmpty = Utils.castView(view, R.id.img_empty_layout, "field 'mIvEmpty'", ImageView.class);
    imgEmptyLayoutView = view;
    // The debouncing listener is wrapped by Zeus.newEventDelegate before being set. Only doClick
    // reaches the target.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickAction(clicked);
      }
    }));
    // The text has no click handler, so it is found and cast in one step.
    target.mTvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'mTvEmptyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_empty_button, "field 'mTvEmptyButton' and method 'onViewClickAction'");
    target.mTvEmptyButton = Utils.castView(view, R.id.tv_empty_button, "field 'mTvEmptyButton'", TextView.class);
    tvEmptyButtonView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickAction(clicked);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvEmpty = null;
    target.mTvEmptyText = null;
    target.mTvEmptyButton = null;

    // Clears each click handler through the same delegate wrapper used when binding, then drops
    // the stored view.
    imgEmptyLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    imgEmptyLayoutView = null;
    tvEmptyButtonView.setOnClickListener(Zeus.newEventDelegate(null));
    tvEmptyButtonView = null;

    this.target = null;
  }
}
