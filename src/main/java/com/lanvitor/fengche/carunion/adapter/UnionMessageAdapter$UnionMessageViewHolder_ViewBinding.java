/*
 * Connects a union message row holder to its layout: the constructor finds ten child views and
 * assigns them to the holder's fields, failing with an exception if any id is missing. The refuse
 * and accept buttons get debouncing click listeners, wrapped by Zeus.newEventDelegate, that both
 * call the holder's onClickEventAction with the clicked view, which tells the two apart by id.
 * Both button views are kept in fields so unbind can replace their listeners after clearing every
 * bound field. A second unbind throws because the target is already null.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.ui.UnionStoreInfoItem;

public class UnionMessageAdapter$UnionMessageViewHolder_ViewBinding<T extends UnionMessageAdapter.UnionMessageViewHolder> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can replace this button's listener; cleared there too.
   */
  private View refuseView;

  private View acceptView;

  @UiThread
  public UnionMessageAdapter$UnionMessageViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvUnionMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_union_message_time, "field 'mTvUnionMessageTime'", TextView.class);
    target.mTvUnionMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_union_message_title, "field 'mTvUnionMessageTitle'", TextView.class);
    target.mTvUnionMessageInfo = Utils.findRequiredViewAsType(source, R.id.tv_union_message_info, "field 'mTvUnionMessageInfo'", TextView.class);
    target.mTvUnionMessageBenefit = Utils.findRequiredViewAsType(source, R.id.tv_union_message_benefit, "field 'mTvUnionMessageBenefit'", TextView.class);
    // The button is first found as a plain View so the same reference can be cast into the Button
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_message_refuse, "field 'mBtnMessageRefuse' and method 'onClickEventAction'");
    target.mBtnMessageRefuse = Utils.castView(view, R.id.btn_message_refuse, "field 'mBtnMessageRefuse'", Button.class);
    refuseView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEventAction(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.btn_message_accept, "field 'mBtnMessageAccept' and method 'onClickEventAction'");
    target.mBtnMessageAccept = Utils.castView(view, R.id.btn_message_accept, "field 'mBtnMessageAccept'", Button.class);
    acceptView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEventAction(p0);
      }
    }));
    target.mTvMessageState = Utils.findRequiredViewAsType(source, R.id.tv_message_state, "field 'mTvMessageState'", TextView.class);
    target.mLlMessageState = Utils.findRequiredViewAsType(source, R.id.ll_message_state, "field 'mLlMessageState'", LinearLayout.class);
    target.mUiiUnionInfoItem = Utils.findRequiredViewAsType(source, R.id.uii_union_item_store_info, "field 'mUiiUnionInfoItem'", UnionStoreInfoItem.class);
    target.mMarginView = Utils.findRequiredView(source, R.id.id_view_bottom_margin, "field 'mMarginView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvUnionMessageTime = null;
    target.mTvUnionMessageTitle = null;
    target.mTvUnionMessageInfo = null;
    target.mTvUnionMessageBenefit = null;
    target.mBtnMessageRefuse = null;
    target.mBtnMessageAccept = null;
    target.mTvMessageState = null;
    target.mLlMessageState = null;
    target.mUiiUnionInfoItem = null;
    target.mMarginView = null;

    // Replacing the listeners drops the anonymous classes that hold the target, so the holder is
    // no longer reachable through the buttons after unbind.
    refuseView.setOnClickListener(Zeus.newEventDelegate(null));
    refuseView = null;
    acceptView.setOnClickListener(Zeus.newEventDelegate(null));
    acceptView = null;

    this.target = null;
  }
}
