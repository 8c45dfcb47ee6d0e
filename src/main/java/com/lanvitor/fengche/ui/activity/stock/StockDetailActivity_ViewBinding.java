/*
 * Binds StockDetailActivity's annotated view fields. The constructor looks up each id in the
 * source view, checks its type and assigns it to the matching field on the target. unbind sets
 * every one of those fields back to null. The binder holds the target until unbind, which can
 * succeed only once.
 */
package com.lanvitor.fengche.ui.activity.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

/**
 * The type parameter lets the binder accept StockDetailActivity or any subclass of it as the
 * target.
 */
public class StockDetailActivity_ViewBinding<T extends StockDetailActivity> implements Unbinder {

  protected T target;

  /**
   * findRequiredViewAsType throws if an id is missing or has the wrong view type. The quoted field
   * description names the field in that error.
   */
  @UiThread public StockDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout =
        Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'",
            EmptyLayout.class);
    target.mTbDetail = Utils.findRequiredViewAsType(source, R.id.stock_tb_detail, "field 'mTbDetail'",
        TabLayout.class);
    target.mVpDetail = Utils.findRequiredViewAsType(source, R.id.stock_vp_detail, "field 'mVpDetail'",
        ViewPager.class);
    target.mSdvCarPicture = Utils.findRequiredViewAsType(source, R.id.stock_detail_sdv_car_picture,
        "field 'mSdvCarPicture'", SimpleDraweeView.class);
    target.mTvLabel =
        Utils.findRequiredViewAsType(source, R.id.stock_detail_tv_label, "field 'mTvLabel'",
            TextView.class);
    target.mTvSale =
        Utils.findRequiredViewAsType(source, R.id.stock_detail_tv_sale, "field 'mTvSale'",
            TextView.class);
    target.mTvScore =
        Utils.findRequiredViewAsType(source, R.id.stock_detail_tv_score, "field 'mTvScore'",
            TextView.class);
    target.mTvRate =
        Utils.findRequiredViewAsType(source, R.id.stock_detail_tv_rate, "field 'mTvRate'",
            TextView.class);
    target.mTvAdviceCount = Utils.findRequiredViewAsType(source, R.id.stock_detail_tv_advice_count,
        "field 'mTvAdviceCount'", TextView.class);
    target.mBtnBuy =
        Utils.findRequiredViewAsType(source, R.id.stock_detail_btn_buy, "field 'mBtnBuy'",
            TextView.class);
  }

  @CallSuper @Override public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mTbDetail = null;
    target.mVpDetail = null;
    target.mSdvCarPicture = null;
    target.mTvLabel = null;
    target.mTvSale = null;
    target.mTvScore = null;
    target.mTvRate = null;
    target.mTvAdviceCount = null;
    target.mBtnBuy = null;

    // Clearing the target drops the activity reference and arms the guard above.
    this.target = null;
  }
}
