/*
 * Binds the views of a car-filter screen to fields of a CarChoiceActivity and routes their clicks
 * and touches to its handler methods. The constructor looks up each view in the source view by
 * resource id, casts it to the field's type and stores it on the target. Views that get a handler
 * are also kept in private fields here, so that unbind can reach them later. Click handlers are
 * debounced and passed through Zeus.newEventDelegate before being set. The constructor runs on the
 * UI thread, and unbind then undoes its work once; a second call throws.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CommonGridView;

import org.apmem.tools.layouts.FlowLayout;

public class CarChoiceActivity_ViewBinding<T extends CarChoiceActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field holds a view that was given a listener, so unbind can remove it. The
   * layout views are the same objects stored on target, but reset has no target field and is held
   * only here.
   */
  private View isOnstoreLayoutView;

  private View appraisalLayoutView;

  private View registerLayoutView;

  private View priceBigView;

  private View priceLitterView;

  private View yesView;

  private View priceBigLayoutView;

  private View priceLitterLayoutView;

  private View flipNewCarLayoutView;

  private View flipCarLayoutView;

  private View shopNameView;

  private View purchaseCreateTimeView;

  private View resetView;

  /**
   * A missing id makes Utils.findRequiredView throw IllegalStateException, with the quoted field
   * or method description in its message. A view of the wrong class makes castView throw. Either
   * way, a layout change that drops or retypes a view fails at bind time rather than leaving a
   * null field.
   */
  @UiThread
  public CarChoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.isOnstoreText = Utils.findRequiredViewAsType(source, R.id.is_onstore_text, "field 'isOnstoreText'", TextView.class);
    // view is reused for each view that needs both a field and a listener, so the listener lands
    // on the same object the field holds.
    View view;
    view = Utils.findRequiredView(source, R.id.is_onstore_layout, "field 'isOnstoreLayout' and method 'toSelectStoreInfo'");
    target.isOnstoreLayout = Utils.castView(view, R.id.is_onstore_layout, "field 'isOnstoreLayout'", RelativeLayout.class);
    isOnstoreLayoutView = view;
    // DebouncingOnClickListener ignores a click while an earlier debounced click, on this or any
    // other debounced view, is still waiting for its posted re-enable on the main thread. A quick
    // double tap therefore runs toSelectStoreInfo once. The wrapped listener goes through
    // Zeus.newEventDelegate, and the result is set.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSelectStoreInfo();
      }
    }));
    // A plain View field needs no cast, so findRequiredView alone is enough.
    target.mIsOnStorelLine = Utils.findRequiredView(source, R.id.is_onstore_line, "field 'mIsOnStorelLine'");
    view = Utils.findRequiredView(source, R.id.appraisal_layout, "field 'mAppraisalLayout' and method 'toSelectAppraisal'");
    target.mAppraisalLayout = Utils.castView(view, R.id.appraisal_layout, "field 'mAppraisalLayout'", RelativeLayout.class);
    appraisalLayoutView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSelectAppraisal();
      }
    }));
    target.mAppraisalLine = Utils.findRequiredView(source, R.id.appraisal_line, "field 'mAppraisalLine'");
    target.appraisalText = Utils.findRequiredViewAsType(source, R.id.appraisal_text, "field 'appraisalText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register_layout, "field 'registerLayout' and method 'toSelectResiterTime'");
    target.registerLayout = Utils.castView(view, R.id.register_layout, "field 'registerLayout'", RelativeLayout.class);
    registerLayoutView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSelectResiterTime();
      }
    }));
    target.registerText = Utils.findRequiredViewAsType(source, R.id.register_text, "field 'registerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.price_big, "field 'priceBig' and method 'bigPriceTouch'");
    target.priceBig = Utils.castView(view, R.id.price_big, "field 'priceBig'", EditText.class);
    priceBigView = view;
    // This touch listener is set directly, with no debouncing or Zeus.newEventDelegate, and
    // returns whatever bigPriceTouch returns. If it returns true, the touch is consumed and the
    // EditText's own focus and cursor handling does not run. If it returns false, the touch passes
    // through.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.bigPriceTouch();
      }
    });
    view = Utils.findRequiredView(source, R.id.price_litter, "field 'priceLitter' and method 'littlePriceTouch'");
    target.priceLitter = Utils.castView(view, R.id.price_litter, "field 'priceLitter'", EditText.class);
    priceLitterView = view;
    // Same contract as priceBig: littlePriceTouch decides whether priceLitter's own touch handling
    // runs.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.littlePriceTouch();
      }
    });
    // Views without a handler are found and cast in one step with findRequiredViewAsType.
    target.priceGrid = Utils.findRequiredViewAsType(source, R.id.price_grid, "field 'priceGrid'", CommonGridView.class);
    target.modelGrid = Utils.findRequiredViewAsType(source, R.id.model_grid, "field 'modelGrid'", CommonGridView.class);
    target.emissionGrid = Utils.findRequiredViewAsType(source, R.id.emission_grid, "field 'emissionGrid'", CommonGridView.class);
    target.mileGrid = Utils.findRequiredViewAsType(source, R.id.mile_grid, "field 'mileGrid'", CommonGridView.class);
    target.gearboxGrid = Utils.findRequiredViewAsType(source, R.id.gearbox_grid, "field 'gearboxGrid'", CommonGridView.class);
    // The id, the field and the handler method here all share the name yes.
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'yes'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
    yesView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yes();
      }
    }));
    target.colorText = Utils.findRequiredViewAsType(source, R.id.color_text, "field 'colorText'", TextView.class);
    target.colorLayout = Utils.findRequiredViewAsType(source, R.id.color_layout, "field 'colorLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.price_big_layout, "field 'priceBigLayout' and method 'bigPriceLayoutClick'");
    target.priceBigLayout = Utils.castView(view, R.id.price_big_layout, "field 'priceBigLayout'", LinearLayout.class);
    priceBigLayoutView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bigPriceLayoutClick();
      }
    }));
    view = Utils.findRequiredView(source, R.id.price_litter_layout, "field 'priceLitterLayout' and method 'litterPriceLayoutClick'");
    target.priceLitterLayout = Utils.castView(view, R.id.price_litter_layout, "field 'priceLitterLayout'", LinearLayout.class);
    priceLitterLayoutView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.litterPriceLayoutClick();
      }
    }));
    // From here on, each text or line view is looked up right before or after its layout, but the
    // order of lookups does not matter; each one reads only source.
    target.mFlipNewCarText = Utils.findRequiredViewAsType(source, R.id.flip_new_car_text, "field 'mFlipNewCarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flip_new_car_layout, "field 'flipNewCarLayout' and method 'toSelectFlipNewCarInfo'");
    target.flipNewCarLayout = Utils.castView(view, R.id.flip_new_car_layout, "field 'flipNewCarLayout'", RelativeLayout.class);
    flipNewCarLayoutView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSelectFlipNewCarInfo();
      }
    }));
    target.flipNewCarLine = Utils.findRequiredView(source, R.id.flip_new_car_line, "field 'flipNewCarLine'");
    target.mFlipCarText = Utils.findRequiredViewAsType(source, R.id.flip_car_text, "field 'mFlipCarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flip_car_layout, "field 'flipCarLayout' and method 'toSelectFlipCarInfo'");
    target.flipCarLayout = Utils.castView(view, R.id.flip_car_layout, "field 'flipCarLayout'", RelativeLayout.class);
    flipCarLayoutView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSelectFlipCarInfo();
      }
    }));
    target.flipCarLine = Utils.findRequiredView(source, R.id.flip_car_line, "field 'flipCarLine'");
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.levelGrid = Utils.findRequiredViewAsType(source, R.id.level_grid, "field 'levelGrid'", CommonGridView.class);
    // The field whole_grid is found through the id wholemarekt_grid. The quoted string only labels
    // the error message, so the lookup goes by the id alone.
    target.whole_grid = Utils.findRequiredViewAsType(source, R.id.wholemarekt_grid, "field 'whole_grid'", CommonGridView.class);
    target.filter_whole = Utils.findRequiredViewAsType(source, R.id.filter_whole, "field 'filter_whole'", LinearLayout.class);
    // The handler name ChooseShop is called as it stands on the target, with its capital first
    // letter.
    view = Utils.findRequiredView(source, R.id.rl_shopname, "field 'rlShopName' and method 'ChooseShop'");
    target.rlShopName = Utils.castView(view, R.id.rl_shopname, "field 'rlShopName'", RelativeLayout.class);
    shopNameView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ChooseShop();
      }
    }));
    target.shopNameText = Utils.findRequiredViewAsType(source, R.id.shopname_text, "field 'shopNameText'", TextView.class);
    target.mLlPurchaseCreateTimeRoot = Utils.findRequiredViewAsType(source, R.id.ll_purchase_create_time_root, "field 'mLlPurchaseCreateTimeRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_purchase_create_time, "field 'mLlPurchaseCreateTime' and method 'createTimeSelect'");
    target.mLlPurchaseCreateTime = Utils.castView(view, R.id.ll_purchase_create_time, "field 'mLlPurchaseCreateTime'", LinearLayout.class);
    purchaseCreateTimeView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createTimeSelect();
      }
    }));
    target.mTvPurchaseCreateStartTime = Utils.findRequiredViewAsType(source, R.id.tv_purchase_create_start_time, "field 'mTvPurchaseCreateStartTime'", TextView.class);
    target.mTvPurchaseCreateEndTime = Utils.findRequiredViewAsType(source, R.id.tv_purchase_create_end_time, "field 'mTvPurchaseCreateEndTime'", TextView.class);
    // reset is bound for its click only, so no target field is set and the view is held just in
    // resetView.
    view = Utils.findRequiredView(source, R.id.reset, "method 'resetCodes'");
    resetView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetCodes();
      }
    }));

    // Colors are resolved once, at bind time, through the source view's context and theme. grey,
    // black and orange are plain ints, so a later theme change does not update them.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey = Utils.getColor(res, theme, R.color.base_fc_c6);
    target.black = Utils.getColor(res, theme, R.color.base_fc_c3);
    target.orange = Utils.getColor(res, theme, R.color.base_fc_c1);
  }

  /**
   * Clears what the constructor set, in three steps: the view fields on target, then the listeners
   * on the views kept here, then target itself.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of reaching the
    // nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling these fields drops the activity's references to the views. grey, black and orange
    // are ints and are left as they are.
    target.isOnstoreText = null;
    target.isOnstoreLayout = null;
    target.mIsOnStorelLine = null;
    target.mAppraisalLayout = null;
    target.mAppraisalLine = null;
    target.appraisalText = null;
    target.registerLayout = null;
    target.registerText = null;
    target.priceBig = null;
    target.priceLitter = null;
    target.priceGrid = null;
    target.modelGrid = null;
    target.emissionGrid = null;
    target.mileGrid = null;
    target.gearboxGrid = null;
    target.yes = null;
    target.colorText = null;
    target.colorLayout = null;
    target.priceBigLayout = null;
    target.priceLitterLayout = null;
    target.mFlipNewCarText = null;
    target.flipNewCarLayout = null;
    target.flipNewCarLine = null;
    target.mFlipCarText = null;
    target.flipCarLayout = null;
    target.flipCarLine = null;
    target.llLevel = null;
    target.levelGrid = null;
    target.whole_grid = null;
    target.filter_whole = null;
    target.rlShopName = null;
    target.shopNameText = null;
    target.mLlPurchaseCreateTimeRoot = null;
    target.mLlPurchaseCreateTime = null;
    target.mTvPurchaseCreateStartTime = null;
    target.mTvPurchaseCreateEndTime = null;

    // Each click listener is replaced by Zeus.newEventDelegate(null), mirroring how it was set.
    // The anonymous listeners hold target, so replacing them drops each view's path back to the
    // activity.
    isOnstoreLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    isOnstoreLayoutView = null;
    appraisalLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    appraisalLayoutView = null;
    registerLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    registerLayoutView = null;
    // The touch listeners were set without Zeus.newEventDelegate, so they are cleared with a plain
    // null.
    priceBigView.setOnTouchListener(null);
    priceBigView = null;
    priceLitterView.setOnTouchListener(null);
    priceLitterView = null;
    yesView.setOnClickListener(Zeus.newEventDelegate(null));
    yesView = null;
    priceBigLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    priceBigLayoutView = null;
    priceLitterLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    priceLitterLayoutView = null;
    flipNewCarLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    flipNewCarLayoutView = null;
    flipCarLayoutView.setOnClickListener(Zeus.newEventDelegate(null));
    flipCarLayoutView = null;
    shopNameView.setOnClickListener(Zeus.newEventDelegate(null));
    shopNameView = null;
    purchaseCreateTimeView.setOnClickListener(Zeus.newEventDelegate(null));
    purchaseCreateTimeView = null;
    resetView.setOnClickListener(Zeus.newEventDelegate(null));
    resetView = null;

    // target is cleared last, so the check at the top of unbind fails on any later call. If one of
    // the lines above throws partway through, target stays set.
    this.target = null;
  }
}
