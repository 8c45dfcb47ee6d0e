/*
 * Binds the views of a BuyCarDemandEditView's layout to its fields and sends clicks on seven
 * LinearLayout rows to target.onClickBuyCarRequirementEvent, each through a
 * DebouncingOnClickListener. The constructor looks up every view by id in source, and the Utils
 * lookups throw when a required id is missing or has the wrong type. unbind then clears the same
 * fields, removes the seven listeners and drops target. The seven clickable rows are also kept in
 * private fields so unbind can still reach them after target's copies are nulled. The order must
 * be constructor, then unbind exactly once; a second unbind throws IllegalStateException.
 */
package com.lanvitor.fengche.crm.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.page.intentioncar.CustomerCarIntentionView;

public class BuyCarDemandEditView_ViewBinding<T extends BuyCarDemandEditView> implements Unbinder {
    /**
     * The view being bound; it is null after unbind, and that is how a repeated unbind is
     * detected.
     */
    protected T target;
    /**
     * Each of these seven fields holds a clickable row so its listener can be removed in unbind;
     * they are set only in the constructor.
     */
    private View viewLlCarBrand;
    private View viewLlCarAddCardTime;
    private View viewLlCarType;
    private View viewLlCarColor;
    private View viewLlCarDistance;
    private View viewLlCarAt;
    private View viewLlCarDischarge;

    /**
     * Each clickable row is looked up once with findRequiredView, so the same View object is both
     * cast into the target field and given a listener.
     */
    @UiThread
    public BuyCarDemandEditView_ViewBinding(final T target, View source) {
        this.target = target;

        target.mEtLowerPrice = Utils.findRequiredViewAsType(source, R.id.et_lower_price, "field 'mEtLowerPrice'", EditText.class);
        target.mEtUpperPrice = Utils.findRequiredViewAsType(source, R.id.et_upper_price, "field 'mEtUpperPrice'", EditText.class);
        // Reused for all seven clickable rows; each row is copied into its own field before the
        // next lookup overwrites this variable.
        View view;
        // The description names both the field and the click method, so a missing-id error says
        // what needed the view.
        view = Utils.findRequiredView(source, R.id.ll_car_brand, "field 'mLlCarBrand' and method 'onClickBuyCarRequirementEvent'");
        // castView checks that the found view is a LinearLayout and throws, naming the field, if
        // it is not.
        target.mLlCarBrand = Utils.castView(view, R.id.ll_car_brand, "field 'mLlCarBrand'", LinearLayout.class);
        viewLlCarBrand = view;
        // The debouncing listener makes a quick double tap on a row call the handler once rather
        // than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven rows share this one handler, so it has to tell them apart by v.
                target.onClickBuyCarRequirementEvent(v);
            }
        });
        target.mRvCarBrands = Utils.findRequiredViewAsType(source, R.id.rv_car_brands, "field 'mRvCarBrands'", RecyclerView.class);
        target.mTvCarAddCardTime = Utils.findRequiredViewAsType(source, R.id.tv_car_add_card_time, "field 'mTvCarAddCardTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_car_add_card_time, "field 'mLlCarAddCardTime' and method 'onClickBuyCarRequirementEvent'");
        target.mLlCarAddCardTime = Utils.castView(view, R.id.ll_car_add_card_time, "field 'mLlCarAddCardTime'", LinearLayout.class);
        viewLlCarAddCardTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBuyCarRequirementEvent(v);
            }
        });
        target.mTvCustomerRequireCarType = Utils.findRequiredViewAsType(source, R.id.tv_customer_require_car_type, "field 'mTvCustomerRequireCarType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_car_type, "field 'mLlCarType' and method 'onClickBuyCarRequirementEvent'");
        target.mLlCarType = Utils.castView(view, R.id.ll_car_type, "field 'mLlCarType'", LinearLayout.class);
        viewLlCarType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBuyCarRequirementEvent(v);
            }
        });
        target.mRvCustomerRequireCarType = Utils.findRequiredViewAsType(source, R.id.rv_customer_require_car_type, "field 'mRvCustomerRequireCarType'", RecyclerView.class);
        target.mTvAddCarColor = Utils.findRequiredViewAsType(source, R.id.tv_add_car_color, "field 'mTvAddCarColor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_car_color, "field 'mLlCarColor' and method 'onClickBuyCarRequirementEvent'");
        target.mLlCarColor = Utils.castView(view, R.id.ll_car_color, "field 'mLlCarColor'", LinearLayout.class);
        viewLlCarColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBuyCarRequirementEvent(v);
            }
        });
        target.mRvCustomerRequireAddCarColor = Utils.findRequiredViewAsType(source, R.id.rv_customer_require_add_car_color, "field 'mRvCustomerRequireAddCarColor'", RecyclerView.class);
        target.mTvCustomerRequireCarDistance = Utils.findRequiredViewAsType(source, R.id.tv_customer_require_car_distance, "field 'mTvCustomerRequireCarDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_car_distance, "field 'mLlCarDistance' and method 'onClickBuyCarRequirementEvent'");
        target.mLlCarDistance = Utils.castView(view, R.id.ll_car_distance, "field 'mLlCarDistance'", LinearLayout.class);
        viewLlCarDistance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBuyCarRequirementEvent(v);
            }
        });
        target.mRvCustomerRequireCarDistance = Utils.findRequiredViewAsType(source, R.id.rv_customer_require_car_distance, "field 'mRvCustomerRequireCarDistance'", RecyclerView.class);
        target.mTvCustomerRequireCarAt = Utils.findRequiredViewAsType(source, R.id.tv_customer_require_car_at, "field 'mTvCustomerRequireCarAt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_car_at, "field 'mLlCarAt' and method 'onClickBuyCarRequirementEvent'");
        target.mLlCarAt = Utils.castView(view, R.id.ll_car_at, "field 'mLlCarAt'", LinearLayout.class);
        viewLlCarAt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBuyCarRequirementEvent(v);
            }
        });
        target.mRvCustomerRequireCarAt = Utils.findRequiredViewAsType(source, R.id.rv_customer_require_car_at, "field 'mRvCustomerRequireCarAt'", RecyclerView.class);
        target.mTvCustomerRequireCarDischarge = Utils.findRequiredViewAsType(source, R.id.tv_customer_require_car_discharge, "field 'mTvCustomerRequireCarDischarge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_car_discharge, "field 'mLlCarDischarge' and method 'onClickBuyCarRequirementEvent'");
        target.mLlCarDischarge = Utils.castView(view, R.id.ll_car_discharge, "field 'mLlCarDischarge'", LinearLayout.class);
        viewLlCarDischarge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBuyCarRequirementEvent(v);
            }
        });
        target.mRvCustomerRequireCarDischarge = Utils.findRequiredViewAsType(source, R.id.rv_customer_require_car_discharge, "field 'mRvCustomerRequireCarDischarge'", RecyclerView.class);
        // Must be a CustomerCarIntentionView, or the lookup throws.
        target.intentionView = Utils.findRequiredViewAsType(source, R.id.modify_buy_car_intention_view, "field 'intentionView'", CustomerCarIntentionView.class);
        target.expandContent = Utils.findRequiredViewAsType(source, R.id.modify_buy_car_demand_expand_content, "field 'expandContent'", LinearLayout.class);
        // expandBtn and editSection are bound as plain Views, so any view type at these ids is
        // accepted.
        target.expandBtn = Utils.findRequiredView(source, R.id.modify_buy_car_demand_expand_btn, "field 'expandBtn'");
        target.alertSubmitBtn = Utils.findRequiredViewAsType(source, R.id.alert_submit_btn, "field 'alertSubmitBtn'", TextView.class);
        target.alertMsg = Utils.findRequiredViewAsType(source, R.id.alert_msg, "field 'alertMsg'", TextView.class);
        target.alertLayout = Utils.findRequiredViewAsType(source, R.id.modify_buy_car_demand_alert_layout, "field 'alertLayout'", RelativeLayout.class);
        target.editSection = Utils.findRequiredView(source, R.id.modify_buy_car_demand_edit_section, "field 'editSection'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Reached with a null target only when unbind has already run, and then it throws instead
        // of nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, code that reads these fields on the target gets null instead of the old
        // views.
        target.mEtLowerPrice = null;
        target.mEtUpperPrice = null;
        target.mLlCarBrand = null;
        target.mRvCarBrands = null;
        target.mTvCarAddCardTime = null;
        target.mLlCarAddCardTime = null;
        target.mTvCustomerRequireCarType = null;
        target.mLlCarType = null;
        target.mRvCustomerRequireCarType = null;
        target.mTvAddCarColor = null;
        target.mLlCarColor = null;
        target.mRvCustomerRequireAddCarColor = null;
        target.mTvCustomerRequireCarDistance = null;
        target.mLlCarDistance = null;
        target.mRvCustomerRequireCarDistance = null;
        target.mTvCustomerRequireCarAt = null;
        target.mLlCarAt = null;
        target.mRvCustomerRequireCarAt = null;
        target.mTvCustomerRequireCarDischarge = null;
        target.mLlCarDischarge = null;
        target.mRvCustomerRequireCarDischarge = null;
        target.intentionView = null;
        target.expandContent = null;
        target.expandBtn = null;
        target.alertSubmitBtn = null;
        target.alertMsg = null;
        target.alertLayout = null;
        target.editSection = null;

        // The listeners are removed through the saved row references because target's copies were
        // nulled above; this ends the link from the row views back to target.
        viewLlCarBrand.setOnClickListener(null);
        viewLlCarBrand = null;
        viewLlCarAddCardTime.setOnClickListener(null);
        viewLlCarAddCardTime = null;
        viewLlCarType.setOnClickListener(null);
        viewLlCarType = null;
        viewLlCarColor.setOnClickListener(null);
        viewLlCarColor = null;
        viewLlCarDistance.setOnClickListener(null);
        viewLlCarDistance = null;
        viewLlCarAt.setOnClickListener(null);
        viewLlCarAt = null;
        viewLlCarDischarge.setOnClickListener(null);
        viewLlCarDischarge = null;

        // Cleared last, so any later unbind call fails at the check above.
        this.target = null;
    }
}
