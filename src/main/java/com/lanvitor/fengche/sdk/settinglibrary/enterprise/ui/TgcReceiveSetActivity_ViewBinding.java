/*
 * Binds TgcReceiveSetActivity's four text views and gives each of its four container rows its own
 * click listener. Each listener forwards the clicked view to onItemClick. Each row is kept in its
 * own field, because unbind must reach it again to replace the listener after the target's text
 * fields have been nulled. A second unbind throws, since the first one clears target.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class TgcReceiveSetActivity_ViewBinding implements Unbinder {
  private TgcReceiveSetActivity target;

  /**
   * One field per clickable row. All four are set in the constructor and used again in unbind.
   */
  private View addressView;

  private View nameView;

  private View codeView;

  private View phoneView;

  @UiThread
  public TgcReceiveSetActivity_ViewBinding(TgcReceiveSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TgcReceiveSetActivity_ViewBinding(final TgcReceiveSetActivity target, View source) {
    this.target = target;

    // Reused for each row lookup; its value is copied into that row's field before the next lookup
    // overwrites it.
    View view;
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_tgc_receive_address, "field 'mTvAddress'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_tgc_receive_name, "field 'mTvName'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_tgc_receive_code, "field 'mTvCode'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_tgc_receive_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tgc_receive_address, "method 'onItemClick'");
    addressView = view;
    // DebouncingOnClickListener drops further clicks until a message it posts to the main thread
    // runs. It is wrapped by Zeus.newEventDelegate before being set, the same as for the other
    // three rows.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_tgc_receive_name, "method 'onItemClick'");
    nameView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_tgc_receive_code, "method 'onItemClick'");
    codeView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_tgc_receive_phone, "method 'onItemClick'");
    phoneView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    TgcReceiveSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddress = null;
    target.mTvName = null;
    target.mTvCode = null;
    target.mTvPhone = null;

    // Each row's listener is replaced so that none of the views keeps the captured activity
    // reachable.
    addressView.setOnClickListener(Zeus.newEventDelegate(null));
    addressView = null;
    nameView.setOnClickListener(Zeus.newEventDelegate(null));
    nameView = null;
    codeView.setOnClickListener(Zeus.newEventDelegate(null));
    codeView = null;
    phoneView.setOnClickListener(Zeus.newEventDelegate(null));
    phoneView = null;
  }
}
