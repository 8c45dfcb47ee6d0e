/*
 * Connects the activity to its layout and later releases it. The constructor looks up each
 * required view by id and casts it to its field type, keeps the four clickable views, and routes
 * their clicks through a DebouncingOnClickListener passed to Zeus.newEventDelegate. It then
 * resolves three colors against the context theme. unbind nulls every view field on the target,
 * swaps the listeners on the kept views, and clears the target, so a second unbind throws
 * IllegalStateException.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

/**
 * Generic over T so the same binding fills in the fields of any BaseCarSourceActivity subclass.
 */
public class BaseCarSourceActivity_ViewBinding<T extends BaseCarSourceActivity> implements Unbinder {
  /**
   * The bound activity; set to null by unbind, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are kept only so unbind can replace their listeners.
   */
  private View viewFindCarShare;

  private View viewFindCarBrandChooser;

  private View viewFindCarSortChooser;

  private View viewFindCarShareDuotu;

  @UiThread
  public BaseCarSourceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.find_car_share_layout, "field 'mShareLayout'", RelativeLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.findCarStatusName = Utils.findRequiredViewAsType(source, R.id.find_car_status_name, "field 'findCarStatusName'", TextView.class);
    target.findCarStatusArrow = Utils.findRequiredViewAsType(source, R.id.find_car_status_arrow, "field 'findCarStatusArrow'", IconTextView.class);
    target.mBtnNextStepLayout = Utils.findRequiredViewAsType(source, R.id.btn_next_step_layout, "field 'mBtnNextStepLayout'", LinearLayout.class);
    target.mBtnNextStep = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'mBtnNextStep'", TextView.class);
    target.mHeaderParent = Utils.findRequiredViewAsType(source, R.id.find_car_header_parent, "field 'mHeaderParent'", LinearLayout.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.find_car_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.findCarBrandConditionName = Utils.findRequiredViewAsType(source, R.id.find_car_brand_condition_name, "field 'findCarBrandConditionName'", TextView.class);
    target.findCarBrandArrow = Utils.findRequiredViewAsType(source, R.id.find_car_brand_arrow, "field 'findCarBrandArrow'", IconTextView.class);
    target.findCarStatusChooser = Utils.findRequiredViewAsType(source, R.id.find_car_status_chooser, "field 'findCarStatusChooser'", RelativeLayout.class);
    target.findCarSelectConditionName = Utils.findRequiredViewAsType(source, R.id.find_car_select_condition_name, "field 'findCarSelectConditionName'", TextView.class);
    target.findCarSelectArrow = Utils.findRequiredViewAsType(source, R.id.find_car_select_arrow, "field 'findCarSelectArrow'", IconTextView.class);
    target.findCarNum = Utils.findRequiredViewAsType(source, R.id.find_car_num, "field 'findCarNum'", TextView.class);
    // This view is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.find_car_share, "field 'findCarShare' and method 'onClickShareCarList'");
    target.findCarShare = Utils.castView(view, R.id.find_car_share, "field 'findCarShare'", TextView.class);
    viewFindCarShare = view;
    // The debouncing listener drops a second click that comes in before the first has been
    // processed, so a quick double tap starts the share action once.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareCarList();
      }
    }));
    view = Utils.findRequiredView(source, R.id.find_car_share_duotu, "field 'findCarDuotu' and method 'onClickShareCarDuotu'");
    target.findCarDuotu = Utils.castView(view, R.id.find_car_share_duotu, "field 'findCarDuotu'", TextView.class);
    viewFindCarShareDuotu = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareCarDuotu();
      }
    }));
    target.btnYesLayout = Utils.findRequiredViewAsType(source, R.id.btn_yes_layout, "field 'btnYesLayout'", LinearLayout.class);
    target.btnYes = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'btnYes'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    // The brand and sort choosers have no fields; they are looked up only to attach click
    // handlers.
    view = Utils.findRequiredView(source, R.id.find_car_brand_chooser, "method 'chooseBrand'");
    viewFindCarBrandChooser = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBrand();
      }
    }));
    view = Utils.findRequiredView(source, R.id.find_car_sort_chooser, "method 'chooseSort'");
    viewFindCarSortChooser = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSort();
      }
    }));

    // Colors are read through the source view's context and theme and written into the target's
    // @BindColor fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();

    target.orange = Utils.getColor(res, theme, R.color.base_fc_c1);
    target.grey = Utils.getColor(res, theme, R.color.base_fc_c6);
    target.black = Utils.getColor(res, theme, R.color.base_fc_c3);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mShareLayout = null;
    target.mEmptyLayout = null;
    target.findCarStatusName = null;
    target.findCarStatusArrow = null;
    target.mBtnNextStepLayout = null;
    target.mBtnNextStep = null;
    target.mHeaderParent = null;
    target.mSwipe = null;
    target.mRecyclerView = null;
    target.findCarBrandConditionName = null;
    target.findCarBrandArrow = null;
    target.findCarStatusChooser = null;
    target.findCarSelectConditionName = null;
    target.findCarSelectArrow = null;
    target.findCarNum = null;
    target.findCarShare = null;
    target.findCarDuotu = null;
    target.btnYesLayout = null;
    target.btnYes = null;
    target.parent = null;

    // Each kept view's listener is replaced with one built from a null delegate, dropping the
    // wrapper that called into the target, and then the reference is cleared.
    viewFindCarShare.setOnClickListener(Zeus.newEventDelegate(null));
    viewFindCarShare = null;
    viewFindCarShareDuotu.setOnClickListener(Zeus.newEventDelegate(null));
    viewFindCarShareDuotu = null;
    viewFindCarBrandChooser.setOnClickListener(Zeus.newEventDelegate(null));
    viewFindCarBrandChooser = null;
    viewFindCarSortChooser.setOnClickListener(Zeus.newEventDelegate(null));
    viewFindCarSortChooser = null;

    // Clearing the target marks the binding as released; a later unbind hits the check at its
    // start.
    this.target = null;
  }
}
