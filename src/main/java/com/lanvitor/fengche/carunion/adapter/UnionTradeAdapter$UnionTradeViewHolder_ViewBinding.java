/*
 * Binds a trade-zone row. The constructor finds the root layout, the logo, shop name, time,
 * content text, photo strip and both counters, and stores each one in the holder. The root is also
 * the click target: a ButterKnife debouncing listener, passed through Zeus.newEventDelegate,
 * forwards its clicks to the holder's onItemClickAction. The root view is kept in rootClickView so
 * that unbind can replace that listener after nulling the fields.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.ui.UnionTradePhotoView;

public class UnionTradeAdapter$UnionTradeViewHolder_ViewBinding<T extends UnionTradeAdapter.UnionTradeViewHolder> implements Unbinder {
  protected T target;

  private View rootClickView;

  @UiThread
  public UnionTradeAdapter$UnionTradeViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both as the typed field and as the click target, which is why the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_root_union_trade, "field 'mLlRootView' and method 'onItemClickAction'");
    target.mLlRootView = Utils.castView(view, R.id.ll_root_union_trade, "field 'mLlRootView'", LinearLayout.class);
    rootClickView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one it has handled, so
    // rapid repeat taps do not all reach onItemClickAction.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onItemClickAction(clickedView);
      }
    }));
    target.mDvUnionIcon = Utils.findRequiredViewAsType(source, R.id.dv_union_icon, "field 'mDvUnionIcon'", SimpleDraweeView.class);
    target.mTvUnionName = Utils.findRequiredViewAsType(source, R.id.tv_union_name, "field 'mTvUnionName'", TextView.class);
    target.mTvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'mTvSendTime'", TextView.class);
    target.mTvUnionTradeInfo = Utils.findRequiredViewAsType(source, R.id.tv_union_trade_info, "field 'mTvUnionTradeInfo'", TextView.class);
    target.mCustomViewUnionPhotos = Utils.findRequiredViewAsType(source, R.id.custom_view_union_photos, "field 'mCustomViewUnionPhotos'", UnionTradePhotoView.class);
    target.mTvUnionReadNum = Utils.findRequiredViewAsType(source, R.id.tv_union_read_num, "field 'mTvUnionReadNum'", TextView.class);
    target.mTvUnionCustomerMatchNum = Utils.findRequiredViewAsType(source, R.id.tv_union_customer_match_num, "field 'mTvUnionCustomerMatchNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when target and rootClickView have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlRootView = null;
    target.mDvUnionIcon = null;
    target.mTvUnionName = null;
    target.mTvSendTime = null;
    target.mTvUnionTradeInfo = null;
    target.mCustomViewUnionPhotos = null;
    target.mTvUnionReadNum = null;
    target.mTvUnionCustomerMatchNum = null;

    // The listener is replaced by the same delegate call with null while rootClickView is still
    // set, so this must come before the reference is cleared.
    rootClickView.setOnClickListener(Zeus.newEventDelegate(null));
    rootClickView = null;

    this.target = null;
  }
}
