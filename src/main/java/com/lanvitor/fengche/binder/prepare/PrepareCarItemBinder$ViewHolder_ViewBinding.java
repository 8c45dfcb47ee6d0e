/*
 * Connects a PrepareCarItemBinder.ViewHolder to the views of one inflated item layout. The
 * constructor looks up each view by id under the given root and stores it in the matching holder
 * field, and unbind later clears those same fields. Every lookup goes through
 * Utils.findRequiredViewAsType, so a missing view, or one of another class, fails at construction
 * with the quoted field name in the error. unbind may run once, because the target reference is
 * dropped at its end.
 */
package com.lanvitor.fengche.binder.prepare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class PrepareCarItemBinder$ViewHolder_ViewBinding<T extends PrepareCarItemBinder.ViewHolder>
    implements Unbinder {
  /**
   * Holder whose fields are filled in; it becomes null once unbind has run, and that is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Runs on the UI thread before bindViewHolder reads any field, since every holder field used
   * there is assigned here; the quoted string only labels the field in the error raised when the
   * id is absent.
   */
  @UiThread
  public PrepareCarItemBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Ids and field names don't always line up: this reorganize-status text uses
    // tv_car_prepare_prepare_status, while mTvCarStatus below takes tv_car_prepare_status.
    target.mTvCarPrepareStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_prepare_status, "field 'mTvCarPrepareStatus'", TextView.class);
    target.mTvCarPrepareTime = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_prepare_time, "field 'mTvCarPrepareTime'", TextView.class);
    target.mSvCarPicture = Utils.findRequiredViewAsType(source, R.id.sv_car_prepare, "field 'mSvCarPicture'", SimpleDraweeView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_number, "field 'mTvCarNumber'", TextView.class);
    target.mTvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_brand, "field 'mTvCarBrand'", TextView.class);
    target.mTvCarFirstPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_registration_date, "field 'mTvCarFirstPlate'", TextView.class);
    target.mTvCarMileage = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_mileage, "field 'mTvCarMileage'", TextView.class);
    target.mTvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_status, "field 'mTvCarStatus'", TextView.class);
    target.mTvCarStockDay = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_store_age, "field 'mTvCarStockDay'", TextView.class);
    target.mTvCarAppraisal = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_appraisal, "field 'mTvCarAppraisal'", TextView.class);
    target.mTvCarPrepareFee = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_fee, "field 'mTvCarPrepareFee'", TextView.class);
    target.mTvCarPreparer = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_person, "field 'mTvCarPreparer'", TextView.class);
    target.mTvCarRepairStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_repair_status, "field 'mTvCarRepairStatus'", TextView.class);
    target.mTvCarPrepareCountAndFees = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_count_and_fees, "field 'mTvCarPrepareCountAndFees'", TextView.class);
    target.mTvPrepareOutDay = Utils.findRequiredViewAsType(source, R.id.tv_prepare_out_day, "field 'mTvPrepareOutDay'", TextView.class);
    target.mLlCountAndFees = Utils.findRequiredViewAsType(source, R.id.ll_car_prepare_count_and_fees, "field 'mLlCountAndFees'", LinearLayout.class);
    target.mTvCarPrepareEdit = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_edit, "field 'mTvCarPrepareEdit'", TextView.class);
    // Root row view, later used as the click target for opening the detail screen.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.view_prepare_parent, "field 'mParent'", LinearLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", RelativeLayout.class);
    target.tv_car_prepare_person_split = Utils.findRequiredViewAsType(source, R.id.tv_car_prepare_person_split, "field 'tv_car_prepare_person_split'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCarPrepareStatus = null;
    target.mTvCarPrepareTime = null;
    target.mSvCarPicture = null;
    target.mTvCarNumber = null;
    target.mTvCarBrand = null;
    target.mTvCarFirstPlate = null;
    target.mTvCarMileage = null;
    target.mTvCarStatus = null;
    target.mTvCarStockDay = null;
    target.mTvCarAppraisal = null;
    target.mTvCarPrepareFee = null;
    target.mTvCarPreparer = null;
    target.mTvCarRepairStatus = null;
    target.mTvCarPrepareCountAndFees = null;
    target.mTvPrepareOutDay = null;
    target.mLlCountAndFees = null;
    target.mTvCarPrepareEdit = null;
    target.mParent = null;
    target.edit = null;
    target.tv_car_prepare_person_split = null;

    // Cleared last, so the null check above catches the next call.
    this.target = null;
  }
}
