/*
 * Finds each view of the prepare-detail header layout under a root view and stores it in the
 * matching field of the holder. Unbinding clears those fields again. The constructor does every
 * lookup at once, and unbind nulls every field and then drops the holder reference. Because of
 * that, a binding can be unbound only once.
 */
package com.lanvitor.fengche.binder.prepare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class PrepareDetailHeaderBinder$ViewHolder_ViewBinding<T extends PrepareDetailHeaderBinder.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields get filled. It stays set until unbind, and null afterwards marks the
   * binding as cleared.
   */
  protected T target;

  @UiThread
  public PrepareDetailHeaderBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvPrepareStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_prepare_status, "field 'mTvPrepareStatus'", TextView.class);
    target.mTvPrepareTime = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_prepare_time, "field 'mTvPrepareTime'", TextView.class);
    target.mSdvCarPicture = Utils.findRequiredViewAsType(source, R.id.sv_car_prepare, "field 'mSdvCarPicture'", SimpleDraweeView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_number, "field 'mTvCarNumber'", TextView.class);
    target.mTvCarBrandName = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_brand, "field 'mTvCarBrandName'", TextView.class);
    target.mTvCarFirstPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_registration_date, "field 'mTvCarFirstPlate'", TextView.class);
    target.mTvCarMileage = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_mileage, "field 'mTvCarMileage'", TextView.class);
    target.mTvSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_status, "field 'mTvSaleStatus'", TextView.class);
    target.tvCarPrepareStockDay = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_store_age, "field 'tvCarPrepareStockDay'", TextView.class);
    target.mTvAssessor = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_appraisal, "field 'mTvAssessor'", TextView.class);
    target.mTvPrepareFee = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_fee, "field 'mTvPrepareFee'", TextView.class);
    target.mTvPreparer = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_person, "field 'mTvPreparer'", TextView.class);
    target.tvCarRepairStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_repair_status, "field 'tvCarRepairStatus'", TextView.class);
    target.mTvNoPrepareItem = Utils.findRequiredViewAsType(source, R.id.tv_no_prepare_item, "field 'mTvNoPrepareItem'", TextView.class);
    target.mLlNoPrepareItem = Utils.findRequiredViewAsType(source, R.id.ll_no_prepare_item, "field 'mLlNoPrepareItem'", LinearLayout.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.view_car_parent, "field 'mParent'", RelativeLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIcon'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it, so that the field clearing below still runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and all the writes below use the same reference.
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPrepareStatus = null;
    target.mTvPrepareTime = null;
    target.mSdvCarPicture = null;
    target.mTvCarNumber = null;
    target.mTvCarBrandName = null;
    target.mTvCarFirstPlate = null;
    target.mTvCarMileage = null;
    target.mTvSaleStatus = null;
    target.tvCarPrepareStockDay = null;
    target.mTvAssessor = null;
    target.mTvPrepareFee = null;
    target.mTvPreparer = null;
    target.tvCarRepairStatus = null;
    target.mTvNoPrepareItem = null;
    target.mLlNoPrepareItem = null;
    target.mParent = null;
    target.mIcon = null;

    // Cleared last, after the views, so that any later unbind hits the check above.
    this.target = null;
  }
}
