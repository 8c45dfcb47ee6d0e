/*
 * Connects a CustomerNeedView to the views of its layout. The constructor looks up each view by
 * resource id, casts it to the field's type and stores it in the target's field. For thirteen
 * clickable rows it also installs a click listener that calls a method on the target, and keeps
 * those views in this object's own fields. unbind later clears every target field the constructor
 * set and replaces those thirteen listeners; it may run only once, and a second call throws. Both
 * construction and unbinding are marked for the UI thread.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.switcher.IOSSwitcher;

import org.apmem.tools.layouts.FlowLayout;

public class CustomerNeedView_ViewBinding implements Unbinder {
    /**
     * The bound view, or null once unbind has run; unbind uses that null to detect a repeated
     * call.
     */
    private CustomerNeedView target;

    /**
     * The thirteen View fields from here on are kept only so unbind can reach the views whose
     * listeners were set; each is assigned once in the constructor and set to null in unbind.
     */
    private View viewLlIntentionModel;

    /**
     * The intention-model text is tracked apart from its row because it gets its own listener,
     * which unbind must also replace.
     */
    private View viewTvIntentionModel;

    private View viewPlaceBuyDateLl;

    private View viewLlMoreCustomerNeed;

    private View viewLlFocus;

    private View viewLlBodyFormat;

    private View viewLlCarAge;

    private View viewLlFundStatus;

    private View viewLlMortgage;

    private View viewLlDecider;

    private View viewLlCustomLabel;

    private View viewLlNowCar;

    private View viewAppraiserLl;

    /**
     * Uses the target itself as the root to search, for the case where the target view already
     * holds the inflated layout as its children.
     */
    @UiThread
    public CustomerNeedView_ViewBinding(CustomerNeedView target) {
        this(target, target);
    }

    /**
     * source is the root searched for every id. Any id missing from that tree makes the
     * ButterKnife lookup throw an IllegalStateException naming the quoted field, so the layout
     * must contain every id used here before this object is built.
     */
    @UiThread
    public CustomerNeedView_ViewBinding(final CustomerNeedView target, View source) {
        this.target = target;

        // One holder reused for each clickable view: it carries the untyped result from lookup to
        // cast, to the kept field and to listener setup.
        View view;
        // findRequiredViewAsType looks up and casts in one step, so a view of the wrong class
        // fails here at bind time rather than at first use.
        target.mTvCustomerLabel = Utils.findRequiredViewAsType(source, R.id.tv_customer_label, "field 'mTvCustomerLabel'", TextView.class);
        target.mTvLabelPlacePrice = Utils.findRequiredViewAsType(source, R.id.label_place_price, "field 'mTvLabelPlacePrice'", TextView.class);
        target.mEtLowerPrice = Utils.findRequiredViewAsType(source, R.id.et_lower_price, "field 'mEtLowerPrice'", EditText.class);
        target.mEtUpperPrice = Utils.findRequiredViewAsType(source, R.id.et_upper_price, "field 'mEtUpperPrice'", EditText.class);
        // Clickable views are looked up untyped first, so the same View can be cast for the target
        // field, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_intention_model, "field 'mLlIntentionModel' and method 'selectIntentionModel'");
        target.mLlIntentionModel = Utils.castView(view, R.id.ll_intention_model, "field 'mLlIntentionModel'", LinearLayout.class);
        viewLlIntentionModel = view;
        // DebouncingOnClickListener drops clicks on any debouncing listener until a re-enable,
        // posted after the first accepted click, has run, so a quick double tap reaches the
        // handler once. The listener is passed through Zeus.newEventDelegate before it is set on
        // the view.
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls into the target captured by the final constructor parameter, not
                // this.target, so the call does not depend on that field after unbind clears it.
                target.selectIntentionModel();
            }
        }));
        // The label inside the intention row calls the same selectIntentionModel method, so a tap
        // on either the row or its text opens the same selection.
        view = Utils.findRequiredView(source, R.id.tv_intention_model, "field 'mTvIntentionModel' and method 'selectIntentionModel'");
        target.mTvIntentionModel = Utils.castView(view, R.id.tv_intention_model, "field 'mTvIntentionModel'", TextView.class);
        viewTvIntentionModel = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectIntentionModel();
            }
        }));
        // The label, flow layout and list below are bound without listeners; they only display the
        // chosen intention models.
        target.mTvLabelIntention = Utils.findRequiredViewAsType(source, R.id.tv_label_intention_model, "field 'mTvLabelIntention'", TextView.class);
        target.mFlIntention = Utils.findRequiredViewAsType(source, R.id.fl_intention_model, "field 'mFlIntention'", FlowLayout.class);
        target.mRvIntention = Utils.findRequiredViewAsType(source, R.id.rv_intention_model, "field 'mRvIntention'", RecyclerView.class);
        // A tap on the planned purchase date row calls selectPlaceDate on the target.
        view = Utils.findRequiredView(source, R.id.ll_place_buy_date, "field 'mPlaceBuyDateLl' and method 'selectPlaceDate'");
        target.mPlaceBuyDateLl = Utils.castView(view, R.id.ll_place_buy_date, "field 'mPlaceBuyDateLl'", LinearLayout.class);
        viewPlaceBuyDateLl = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectPlaceDate();
            }
        }));
        target.mTvLabelPlaceBuyDate = Utils.findRequiredViewAsType(source, R.id.label_place_buy_date, "field 'mTvLabelPlaceBuyDate'", TextView.class);
        target.mTvPlaceBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_place_buy_date, "field 'mTvPlaceBuyDate'", TextView.class);
        // The text and icon of the expand row are bound apart from the row itself, which is the
        // only one of the three with a listener.
        target.mTvMoreCustomerNeed = Utils.findRequiredViewAsType(source, R.id.tv_more_customer_need, "field 'mTvMoreCustomerNeed'", TextView.class);
        target.mIvMoreCustomerNeed = Utils.findRequiredViewAsType(source, R.id.iv_more_customer_need, "field 'mIvMoreCustomerNeed'", ImageView.class);
        // A tap on this row calls spreadMoreCustomerNeed on the target.
        view = Utils.findRequiredView(source, R.id.ll_more_customer_need, "field 'mLlMoreCustomerNeed' and method 'spreadMoreCustomerNeed'");
        target.mLlMoreCustomerNeed = Utils.castView(view, R.id.ll_more_customer_need, "field 'mLlMoreCustomerNeed'", LinearLayout.class);
        viewLlMoreCustomerNeed = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.spreadMoreCustomerNeed();
            }
        }));
        // The usage field is a plain EditText; only its container row is bound alongside it, with
        // no listener.
        target.mEtUse = Utils.findRequiredViewAsType(source, R.id.et_use, "field 'mEtUse'", EditText.class);
        target.mLlUse = Utils.findRequiredViewAsType(source, R.id.ll_use, "field 'mLlUse'", LinearLayout.class);
        target.mTvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'mTvFocus'", TextView.class);
        // Each of the rows from here to the appraiser follows the same pattern: a TextView field
        // for the shown value, then a clickable LinearLayout whose listener calls one target
        // method.
        view = Utils.findRequiredView(source, R.id.ll_focus, "field 'mLlFocus' and method 'selectFocus'");
        target.mLlFocus = Utils.castView(view, R.id.ll_focus, "field 'mLlFocus'", LinearLayout.class);
        viewLlFocus = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectFocus();
            }
        }));
        target.mTvBodyFormat = Utils.findRequiredViewAsType(source, R.id.tv_body_format, "field 'mTvBodyFormat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_body_format, "field 'mLlBodyFormat' and method 'selectBodyFormat'");
        target.mLlBodyFormat = Utils.castView(view, R.id.ll_body_format, "field 'mLlBodyFormat'", LinearLayout.class);
        viewLlBodyFormat = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectBodyFormat();
            }
        }));
        target.mTvCarAge = Utils.findRequiredViewAsType(source, R.id.tv_car_age, "field 'mTvCarAge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_car_age, "field 'mLlCarAge' and method 'selectCarAge'");
        target.mLlCarAge = Utils.castView(view, R.id.ll_car_age, "field 'mLlCarAge'", LinearLayout.class);
        viewLlCarAge = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCarAge();
            }
        }));
        // Fund status and mortgage rows call methods that are named as showing dialogs, not
        // selecting from a list.
        target.mTvFundStatus = Utils.findRequiredViewAsType(source, R.id.tv_fund_status, "field 'mTvFundStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fund_status, "field 'mLlFundStatus' and method 'showFundStatusDialog'");
        target.mLlFundStatus = Utils.castView(view, R.id.ll_fund_status, "field 'mLlFundStatus'", LinearLayout.class);
        viewLlFundStatus = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showFundStatusDialog();
            }
        }));
        target.mTvMortgage = Utils.findRequiredViewAsType(source, R.id.tv_mortgage, "field 'mTvMortgage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_mortgage, "field 'mLlMortgage' and method 'showMortgageDialog'");
        target.mLlMortgage = Utils.castView(view, R.id.ll_mortgage, "field 'mLlMortgage'", LinearLayout.class);
        viewLlMortgage = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showMortgageDialog();
            }
        }));
        target.mTvDecider = Utils.findRequiredViewAsType(source, R.id.tv_decider, "field 'mTvDecider'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_decider, "field 'mLlDecider' and method 'showDecider'");
        target.mLlDecider = Utils.castView(view, R.id.ll_decider, "field 'mLlDecider'", LinearLayout.class);
        viewLlDecider = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDecider();
            }
        }));
        // The decide-visit container and its RadioGroup are bound without listeners; this class
        // does not react to radio changes.
        target.mLlDecideVisitStore = Utils.findRequiredViewAsType(source, R.id.ll_decide_visit_store, "field 'mLlDecideVisitStore'", LinearLayout.class);
        target.mRgDecideVisitStore = Utils.findRequiredViewAsType(source, R.id.rg_decide_visit_store, "field 'mRgDecideVisitStore'", RadioGroup.class);
        target.mTvCustomLabel = Utils.findRequiredViewAsType(source, R.id.tv_custom_label, "field 'mTvCustomLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_custom_label, "field 'mLlCustomLabel' and method 'selectCustomerLabel'");
        target.mLlCustomLabel = Utils.castView(view, R.id.ll_custom_label, "field 'mLlCustomLabel'", LinearLayout.class);
        viewLlCustomLabel = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCustomerLabel();
            }
        }));
        target.mTvNowCar = Utils.findRequiredViewAsType(source, R.id.tv_now_car, "field 'mTvNowCar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_now_car, "field 'mLlNowCar' and method 'selectNowCar'");
        target.mLlNowCar = Utils.castView(view, R.id.ll_now_car, "field 'mLlNowCar'", LinearLayout.class);
        viewLlNowCar = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectNowCar();
            }
        }));
        // Cast to RelativeLayout, unlike the LinearLayout rows, so this id must use that class or
        // a subclass in the layout.
        target.mLlDisplaceNowCar = Utils.findRequiredViewAsType(source, R.id.ll_displace_now_car, "field 'mLlDisplaceNowCar'", RelativeLayout.class);
        // Looked up without a cast, so any View class is accepted for this field.
        target.mSpreadNeedRootView = Utils.findRequiredView(source, R.id.spread_customer_need_root_view, "field 'mSpreadNeedRootView'");
        // The switcher is bound for display and state only; no listener is attached to it here.
        target.mIOSSwitcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'mIOSSwitcher'", IOSSwitcher.class);
        // The appraiser row is the last of the thirteen clickable views; its listener calls
        // selectAppraiser.
        view = Utils.findRequiredView(source, R.id.ll_appraiser, "field 'mAppraiserLl' and method 'selectAppraiser'");
        target.mAppraiserLl = Utils.castView(view, R.id.ll_appraiser, "field 'mAppraiserLl'", LinearLayout.class);
        viewAppraiserLl = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectAppraiser();
            }
        }));
        target.mAppraiserTv = Utils.findRequiredViewAsType(source, R.id.tv_appraiser, "field 'mAppraiserTv'", TextView.class);
        // The remark field is the final lookup; a missing id here still throws after all earlier
        // fields and listeners were already set.
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    }

    /**
     * Clearing the target field before anything else marks the object as unbound even if a later
     * step in this method fails.
     */
    @Override
    @CallSuper
    public void unbind() {
        CustomerNeedView target = this.target;
        // A second call finds the target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor assigned, in the same order, so the target no
        // longer holds references to these views; the target must not use these fields after this
        // point.
        target.mTvCustomerLabel = null;
        target.mTvLabelPlacePrice = null;
        target.mEtLowerPrice = null;
        target.mEtUpperPrice = null;
        target.mLlIntentionModel = null;
        target.mTvIntentionModel = null;
        target.mTvLabelIntention = null;
        target.mFlIntention = null;
        target.mRvIntention = null;
        target.mPlaceBuyDateLl = null;
        target.mTvLabelPlaceBuyDate = null;
        target.mTvPlaceBuyDate = null;
        target.mTvMoreCustomerNeed = null;
        target.mIvMoreCustomerNeed = null;
        target.mLlMoreCustomerNeed = null;
        target.mEtUse = null;
        target.mLlUse = null;
        target.mTvFocus = null;
        target.mLlFocus = null;
        target.mTvBodyFormat = null;
        target.mLlBodyFormat = null;
        target.mTvCarAge = null;
        target.mLlCarAge = null;
        target.mTvFundStatus = null;
        target.mLlFundStatus = null;
        target.mTvMortgage = null;
        target.mLlMortgage = null;
        target.mTvDecider = null;
        target.mLlDecider = null;
        target.mLlDecideVisitStore = null;
        target.mRgDecideVisitStore = null;
        target.mTvCustomLabel = null;
        target.mLlCustomLabel = null;
        target.mTvNowCar = null;
        target.mLlNowCar = null;
        target.mLlDisplaceNowCar = null;
        target.mSpreadNeedRootView = null;
        target.mIOSSwitcher = null;
        target.mAppraiserLl = null;
        target.mAppraiserTv = null;
        target.mEtRemark = null;

        // Each kept view gets the delegate built from null in place of the listener that held the
        // target, and the kept reference is then dropped; each of the thirteen views from the
        // constructor is handled here.
        viewLlIntentionModel.setOnClickListener(Zeus.newEventDelegate(null));
        viewLlIntentionModel = null;
        viewTvIntentionModel.setOnClickListener(Zeus.newEventDelegate(null));
        viewTvIntentionModel = null;
        viewPlaceBuyDateLl.setOnClickListener(Zeus.newEventDelegate(null));
        viewPlaceBuyDateLl = null;
        viewLlMoreCustomerNeed.setOnClickListener(Zeus.newEventDelegate(null));
        viewLlMoreCustomerNeed = null;
        viewLlFocus.setOnClickListener(Zeus.newEventDelegate(null));
        viewLlFocus = null;
        viewLlBodyFormat.setOnClickListener(Zeus.newEventDelegate(null));
        viewLlBodyFormat = null;
        viewLlCarAge.setOnClickListener(Zeus.newEventDelegate(null));
        viewLlCarAge = null;
        viewLlFundStatus.setOnClickListener(Zeus.newEventDelegate(null));
        viewLlFundStatus = null;
        viewLlMortgage.setOnClickListener(Zeus.newEventDelegate(null));
        viewLlMortgage = null;
        viewLlDecider.setOnClickListener(Zeus.newEventDelegate(null));
        viewLlDecider = null;
        viewLlCustomLabel.setOnClickListener(Zeus.newEventDelegate(null));
        viewLlCustomLabel = null;
        viewLlNowCar.setOnClickListener(Zeus.newEventDelegate(null));
        viewLlNowCar = null;
        viewAppraiserLl.setOnClickListener(Zeus.newEventDelegate(null));
        viewAppraiserLl = null;
    }
}
