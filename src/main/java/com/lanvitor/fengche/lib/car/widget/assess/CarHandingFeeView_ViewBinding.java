/*
 * Connects a CarHandingFeeView to the child views inside a root view. Each id is looked up once
 * and stored in a field of the view, and clickable ones get a debounced click listener that
 * forwards to a handler method on the view. All lookups and listener setup happen in one pass in
 * the constructor, so the layout holding these ids must already exist. The binding keeps its own
 * reference to every view it gave a listener. unbind uses those references to replace the
 * listeners after nulling the view's fields. unbind may run only once, because the stored view
 * reference doubles as the bound/unbound flag.
 */
package com.lanvitor.fengche.lib.car.widget.assess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;

/**
 * Holds the bound view plus one reference for each view that received a click listener; nothing
 * else is kept.
 */
public class CarHandingFeeView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value means the bindings are already
     * cleared, and a second unbind throws.
     */
    private CarHandingFeeView target;

    /**
     * Every View field from here on holds a view that was given a click listener. It is kept so
     * unbind can still reach that view after the matching field on the target has been nulled.
     */
    private View mCarCompulsoryInsuranceView;

    private View mTaxDueDateView;

    /**
     * The Has/No fields come in pairs, and both views of a pair are wired to the same handler on
     * the target. The clicked view passed in is the only thing that tells the handler which of the
     * two was pressed.
     */
    private View mRadioNewCarMaintenceHasView;

    private View mRadioNewCarMaintenceNoView;

    private View mRadioTaxPayedHasView;

    private View mRadioTaxPayedNOView;

    private View mRadioDrivingPayedHasView;

    private View mRadioDrivingPayedNOView;

    private View mRadioRegCerHasView;

    private View mRadioRegCerNOView;

    private View mRadioOwerIdCardHasView;

    private View mRadioOwerIdCardNOView;

    private View mRadioOriginalCardHasView;

    private View mRadioOriginalCardNOView;

    private View mRadioNewCarInvoiceHasView;

    private View mRadioNewCarInvoiceNOView;

    private View mRadioWattantyHasView;

    private View mRadioWattantyNOView;

    private View mRadioCarSpeciHasView;

    private View mRadioCarSpeciNOView;

    private View mRadioCompulInHasView;

    private View mRadioCompulInNOView;

    private View mRadioInsuranceHasView;

    private View mRadioInsuranceNOView;

    private View mRadioVesselHasView;

    private View mRadioVesselNOView;

    /**
     * Click target for the business risk date row. It has no matching field on the target, so this
     * is the only reference to it.
     */
    private View mBusinessRiskMaturityDateView;

    /**
     * Passes the view itself as the search root, so every id looked up below must be this view or
     * one of its descendants.
     */
    @UiThread
    public CarHandingFeeView_ViewBinding(CarHandingFeeView target) {
        this(target, target);
    }

    /**
     * source is the root in which every id is resolved. Utils.findRequiredView throws
     * IllegalStateException when an id is missing, and Utils.castView throws when the found view
     * is not the requested type. The layout therefore needs all of these ids with matching widget
     * types. Must run on the UI thread.
     */
    @UiThread
    public CarHandingFeeView_ViewBinding(final CarHandingFeeView target, View source) {
        this.target = target;

        // Reused for each view that both fills a target field and receives a listener.
        View view;
        // The quoted field and method names are used only in the exception message if the lookup
        // fails.
        view = Utils.findRequiredView(source, R.id.ll_procedure_info_tv_strong_risk_maturity_date, "field 'mCarCompulsoryInsurance' and method 'onSelectTimeAction'");
        target.mCarCompulsoryInsurance = view;
        // The same view is stored twice: once on the target for its own use, and once here so
        // unbind can reset its listener after the target field is gone.
        mCarCompulsoryInsuranceView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // waiting to be reset on the main thread, so a quick double tap reaches the handler once.
        // The listener is passed through Zeus.newEventDelegate before being set on the view.
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The callback captures the final constructor parameter, not this.target. It would
                // keep calling the view even after unbind nulls this.target, which is why unbind
                // also replaces every listener.
                target.onSelectTimeAction(clickedView);
            }
        }));
        // Stored as a plain View with no listener. Taps for the business risk date are handled by
        // a separate view found at the end of the constructor.
        target.mRiskMaturityDate = Utils.findRequiredView(source, R.id.ll_procedure_info_tv_business_risk_maturity_date, "field 'mRiskMaturityDate'");
        // onSelectTimeAction is shared by three views: the compulsory insurance date, this tax due
        // date and the business risk date row. The handler has to tell them apart from the clicked
        // view it receives.
        view = Utils.findRequiredView(source, R.id.carlib_ll_procedure_info_tv_car_tax_due_date, "field 'mTaxDueDate' and method 'onSelectTimeAction'");
        target.mTaxDueDate = view;
        mTaxDueDateView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSelectTimeAction(clickedView);
            }
        }));
        // A line view is stored with no listener, so unbind only nulls its field.
        target.mLineTaxDueView = Utils.findRequiredView(source, R.id.carlib_line_procedure_info_tv_car_tax_due_date_line, "field 'mLineTaxDueView'");
        // The five RadioGroups are only found and cast; none gets a listener here, so any change
        // handling on them is left to the view itself.
        target.mProcedureInfoRgCarCompulsoryInsurance = Utils.findRequiredViewAsType(source, R.id.procedure_info_rg_car_compulsory_insurance, "field 'mProcedureInfoRgCarCompulsoryInsurance'", RadioGroup.class);
        target.mProcedureInfoRgCarCommercialInsurance = Utils.findRequiredViewAsType(source, R.id.procedure_info_rg_car_commercial_insurance, "field 'mProcedureInfoRgCarCommercialInsurance'", RadioGroup.class);
        target.mProcedureInfoRgVehicleAndVesselTax = Utils.findRequiredViewAsType(source, R.id.procedure_info_rg_vehicle_and_vessel_tax, "field 'mProcedureInfoRgVehicleAndVesselTax'", RadioGroup.class);
        target.mRadioGroupSourceCarOwnerIdCard = Utils.findRequiredViewAsType(source, R.id.procedure_info_rg_source_car_owner_id_card, "field 'mRadioGroupSourceCarOwnerIdCard'", RadioGroup.class);
        target.mRadioGroupCarOriginalCard = Utils.findRequiredViewAsType(source, R.id.procedure_info_rg_source_car_original_card, "field 'mRadioGroupCarOriginalCard'", RadioGroup.class);
        // From here on, each control is found as a plain View and then cast to CheckBox for the
        // target field. The uncast View is kept in the binding for listener removal.
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_new_car_maintenance_manual_has, "field 'mRadioNewCarMaintenceHas' and method 'onRadioMaintanceCheckClick'");
        // Throws if the view with this id is not a CheckBox, so the layout must declare it as one
        // or a subclass.
        target.mRadioNewCarMaintenceHas = Utils.castView(view, R.id.procedure_info_bt_new_car_maintenance_manual_has, "field 'mRadioNewCarMaintenceHas'", CheckBox.class);
        mRadioNewCarMaintenceHasView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioMaintanceCheckClick(clickedView);
            }
        }));
        // The "no" box of the maintenance manual pair reaches onRadioMaintanceCheckClick, the same
        // handler as the "has" box.
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_new_car_maintenance_manual_no, "field 'mRadioNewCarMaintenceNo' and method 'onRadioMaintanceCheckClick'");
        target.mRadioNewCarMaintenceNo = Utils.castView(view, R.id.procedure_info_bt_new_car_maintenance_manual_no, "field 'mRadioNewCarMaintenceNo'", CheckBox.class);
        mRadioNewCarMaintenceNoView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioMaintanceCheckClick(clickedView);
            }
        }));
        // The purchase tax pair is bound the same way; both boxes call onRadioTaxCheckClick.
        view = Utils.findRequiredView(source, R.id.procedure_info_rg_purchase_tax_payed, "field 'mRadioTaxPayedHas' and method 'onRadioTaxCheckClick'");
        target.mRadioTaxPayedHas = Utils.castView(view, R.id.procedure_info_rg_purchase_tax_payed, "field 'mRadioTaxPayedHas'", CheckBox.class);
        mRadioTaxPayedHasView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioTaxCheckClick(clickedView);
            }
        }));
        view = Utils.findRequiredView(source, R.id.procedure_info_rg_purchase_tax_no, "field 'mRadioTaxPayedNO' and method 'onRadioTaxCheckClick'");
        target.mRadioTaxPayedNO = Utils.castView(view, R.id.procedure_info_rg_purchase_tax_no, "field 'mRadioTaxPayedNO'", CheckBox.class);
        mRadioTaxPayedNOView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioTaxCheckClick(clickedView);
            }
        }));
        // Driving licence pair; both boxes call onRadioDrivingCheckClick.
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_driving_license_has, "field 'mRadioDrivingPayedHas' and method 'onRadioDrivingCheckClick'");
        target.mRadioDrivingPayedHas = Utils.castView(view, R.id.procedure_info_bt_driving_license_has, "field 'mRadioDrivingPayedHas'", CheckBox.class);
        mRadioDrivingPayedHasView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioDrivingCheckClick(clickedView);
            }
        }));
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_driving_license_no, "field 'mRadioDrivingPayedNO' and method 'onRadioDrivingCheckClick'");
        target.mRadioDrivingPayedNO = Utils.castView(view, R.id.procedure_info_bt_driving_license_no, "field 'mRadioDrivingPayedNO'", CheckBox.class);
        mRadioDrivingPayedNOView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioDrivingCheckClick(clickedView);
            }
        }));
        // Registration certificate pair; both boxes call onRadioRegCheckClick.
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_registration_certificate_has, "field 'mRadioRegCerHas' and method 'onRadioRegCheckClick'");
        target.mRadioRegCerHas = Utils.castView(view, R.id.procedure_info_bt_registration_certificate_has, "field 'mRadioRegCerHas'", CheckBox.class);
        mRadioRegCerHasView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioRegCheckClick(clickedView);
            }
        }));
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_registration_certificate_no, "field 'mRadioRegCerNO' and method 'onRadioRegCheckClick'");
        target.mRadioRegCerNO = Utils.castView(view, R.id.procedure_info_bt_registration_certificate_no, "field 'mRadioRegCerNO'", CheckBox.class);
        mRadioRegCerNOView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioRegCheckClick(clickedView);
            }
        }));
        // Owner ID card boxes. The target also holds a RadioGroup found above under an id with the
        // same prefix. These CheckBoxes are separate views with their own handler,
        // onRadioOwnerIdCheckClick.
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_source_car_owner_id_card_has, "field 'mRadioOwerIdCardHas' and method 'onRadioOwnerIdCheckClick'");
        target.mRadioOwerIdCardHas = Utils.castView(view, R.id.procedure_info_bt_source_car_owner_id_card_has, "field 'mRadioOwerIdCardHas'", CheckBox.class);
        mRadioOwerIdCardHasView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioOwnerIdCheckClick(clickedView);
            }
        }));
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_source_car_owner_id_card_no, "field 'mRadioOwerIdCardNO' and method 'onRadioOwnerIdCheckClick'");
        target.mRadioOwerIdCardNO = Utils.castView(view, R.id.procedure_info_bt_source_car_owner_id_card_no, "field 'mRadioOwerIdCardNO'", CheckBox.class);
        mRadioOwerIdCardNOView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioOwnerIdCheckClick(clickedView);
            }
        }));
        // Original card pair, routed to onRadioOriginalCardCheckClick. A RadioGroup with the
        // matching id prefix was bound earlier without a listener.
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_source_car_original_card_has, "field 'mRadioOriginalCardHas' and method 'onRadioOriginalCardCheckClick'");
        target.mRadioOriginalCardHas = Utils.castView(view, R.id.procedure_info_bt_source_car_original_card_has, "field 'mRadioOriginalCardHas'", CheckBox.class);
        mRadioOriginalCardHasView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioOriginalCardCheckClick(clickedView);
            }
        }));
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_source_car_original_card_no, "field 'mRadioOriginalCardNO' and method 'onRadioOriginalCardCheckClick'");
        target.mRadioOriginalCardNO = Utils.castView(view, R.id.procedure_info_bt_source_car_original_card_no, "field 'mRadioOriginalCardNO'", CheckBox.class);
        mRadioOriginalCardNOView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioOriginalCardCheckClick(clickedView);
            }
        }));
        // New car invoice pair; both boxes call onRadioNewCarInvoiceCheckClick.
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_new_car_invoice_has, "field 'mRadioNewCarInvoiceHas' and method 'onRadioNewCarInvoiceCheckClick'");
        target.mRadioNewCarInvoiceHas = Utils.castView(view, R.id.procedure_info_bt_new_car_invoice_has, "field 'mRadioNewCarInvoiceHas'", CheckBox.class);
        mRadioNewCarInvoiceHasView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioNewCarInvoiceCheckClick(clickedView);
            }
        }));
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_new_car_invoice_no, "field 'mRadioNewCarInvoiceNO' and method 'onRadioNewCarInvoiceCheckClick'");
        target.mRadioNewCarInvoiceNO = Utils.castView(view, R.id.procedure_info_bt_new_car_invoice_no, "field 'mRadioNewCarInvoiceNO'", CheckBox.class);
        mRadioNewCarInvoiceNOView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioNewCarInvoiceCheckClick(clickedView);
            }
        }));
        // Warranty pair. The field names are used exactly as they are declared on the target, so
        // renaming them there means changing them here too.
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_new_car_warranty_hs, "field 'mRadioWattantyHas' and method 'onRadioWarrantyCheckClick'");
        target.mRadioWattantyHas = Utils.castView(view, R.id.procedure_info_bt_new_car_warranty_hs, "field 'mRadioWattantyHas'", CheckBox.class);
        mRadioWattantyHasView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioWarrantyCheckClick(clickedView);
            }
        }));
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_new_car_warranty_no, "field 'mRadioWattantyNO' and method 'onRadioWarrantyCheckClick'");
        target.mRadioWattantyNO = Utils.castView(view, R.id.procedure_info_bt_new_car_warranty_no, "field 'mRadioWattantyNO'", CheckBox.class);
        mRadioWattantyNOView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioWarrantyCheckClick(clickedView);
            }
        }));
        // Car specifications pair; both boxes call onRadioCarSpeciRegCheckClick.
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_car_specifications_has, "field 'mRadioCarSpeciHas' and method 'onRadioCarSpeciRegCheckClick'");
        target.mRadioCarSpeciHas = Utils.castView(view, R.id.procedure_info_bt_car_specifications_has, "field 'mRadioCarSpeciHas'", CheckBox.class);
        mRadioCarSpeciHasView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioCarSpeciRegCheckClick(clickedView);
            }
        }));
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_car_specifications_no, "field 'mRadioCarSpeciNO' and method 'onRadioCarSpeciRegCheckClick'");
        target.mRadioCarSpeciNO = Utils.castView(view, R.id.procedure_info_bt_car_specifications_no, "field 'mRadioCarSpeciNO'", CheckBox.class);
        mRadioCarSpeciNOView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioCarSpeciRegCheckClick(clickedView);
            }
        }));
        // Compulsory insurance boxes, separate from the compulsory insurance RadioGroup bound
        // earlier and from the compulsory insurance date view at the top.
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_car_compulsory_insurance_has, "field 'mRadioCompulInHas' and method 'onRadioCompulInCheckClick'");
        target.mRadioCompulInHas = Utils.castView(view, R.id.procedure_info_bt_car_compulsory_insurance_has, "field 'mRadioCompulInHas'", CheckBox.class);
        mRadioCompulInHasView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioCompulInCheckClick(clickedView);
            }
        }));
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_car_compulsory_insurance_no, "field 'mRadioCompulInNO' and method 'onRadioCompulInCheckClick'");
        target.mRadioCompulInNO = Utils.castView(view, R.id.procedure_info_bt_car_compulsory_insurance_no, "field 'mRadioCompulInNO'", CheckBox.class);
        mRadioCompulInNOView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioCompulInCheckClick(clickedView);
            }
        }));
        // Commercial insurance pair; both boxes call onRadioInsuranceCheckClick.
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_car_commercial_insurance_has, "field 'mRadioInsuranceHas' and method 'onRadioInsuranceCheckClick'");
        target.mRadioInsuranceHas = Utils.castView(view, R.id.procedure_info_bt_car_commercial_insurance_has, "field 'mRadioInsuranceHas'", CheckBox.class);
        mRadioInsuranceHasView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioInsuranceCheckClick(clickedView);
            }
        }));
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_car_commercial_insurance_no, "field 'mRadioInsuranceNO' and method 'onRadioInsuranceCheckClick'");
        target.mRadioInsuranceNO = Utils.castView(view, R.id.procedure_info_bt_car_commercial_insurance_no, "field 'mRadioInsuranceNO'", CheckBox.class);
        mRadioInsuranceNOView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioInsuranceCheckClick(clickedView);
            }
        }));
        // Vehicle and vessel tax pair, the last CheckBoxes bound. The matching RadioGroup was
        // stored earlier.
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_vehicle_and_vessel_tax_has, "field 'mRadioVesselHas' and method 'onRadioVesselCheckClick'");
        target.mRadioVesselHas = Utils.castView(view, R.id.procedure_info_bt_vehicle_and_vessel_tax_has, "field 'mRadioVesselHas'", CheckBox.class);
        mRadioVesselHasView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioVesselCheckClick(clickedView);
            }
        }));
        view = Utils.findRequiredView(source, R.id.procedure_info_bt_vehicle_and_vessel_tax_no, "field 'mRadioVesselNO' and method 'onRadioVesselCheckClick'");
        target.mRadioVesselNO = Utils.castView(view, R.id.procedure_info_bt_vehicle_and_vessel_tax_no, "field 'mRadioVesselNO'", CheckBox.class);
        mRadioVesselNOView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRadioVesselCheckClick(clickedView);
            }
        }));
        // Found only so it can receive a click listener; no field on the target gets this view. A
        // tap here calls the same onSelectTimeAction as the two other date views.
        view = Utils.findRequiredView(source, R.id.ll_childll_procedure_info_tv_business_risk_maturity_date, "method 'onSelectTimeAction'");
        mBusinessRiskMaturityDateView = view;
        view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSelectTimeAction(clickedView);
            }
        }));
    }

    /**
     * Runs in a fixed order. First the stored view is cleared so a repeat call fails fast. Then
     * every field the constructor set on the target is nulled. Last, each listener is replaced and
     * the binding's own reference dropped. Every listener reference must still be non-null here,
     * which holds because the constructor either sets all of them or throws. Overrides must call
     * this implementation.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared at once while the target's fields below stay
        // reachable.
        CarHandingFeeView target = this.target;
        // A second call throws IllegalStateException instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every target field the constructor assigned, including those that never had a
        // listener, such as mRiskMaturityDate, mLineTaxDueView and the RadioGroups.
        target.mCarCompulsoryInsurance = null;
        target.mRiskMaturityDate = null;
        target.mTaxDueDate = null;
        target.mLineTaxDueView = null;
        target.mProcedureInfoRgCarCompulsoryInsurance = null;
        target.mProcedureInfoRgCarCommercialInsurance = null;
        target.mProcedureInfoRgVehicleAndVesselTax = null;
        target.mRadioGroupSourceCarOwnerIdCard = null;
        target.mRadioGroupCarOriginalCard = null;
        target.mRadioNewCarMaintenceHas = null;
        target.mRadioNewCarMaintenceNo = null;
        target.mRadioTaxPayedHas = null;
        target.mRadioTaxPayedNO = null;
        target.mRadioDrivingPayedHas = null;
        target.mRadioDrivingPayedNO = null;
        target.mRadioRegCerHas = null;
        target.mRadioRegCerNO = null;
        target.mRadioOwerIdCardHas = null;
        target.mRadioOwerIdCardNO = null;
        target.mRadioOriginalCardHas = null;
        target.mRadioOriginalCardNO = null;
        target.mRadioNewCarInvoiceHas = null;
        target.mRadioNewCarInvoiceNO = null;
        target.mRadioWattantyHas = null;
        target.mRadioWattantyNO = null;
        target.mRadioCarSpeciHas = null;
        target.mRadioCarSpeciNO = null;
        target.mRadioCompulInHas = null;
        target.mRadioCompulInNO = null;
        target.mRadioInsuranceHas = null;
        target.mRadioInsuranceNO = null;
        target.mRadioVesselHas = null;
        target.mRadioVesselNO = null;

        // Each listener is replaced by whatever Zeus.newEventDelegate returns for null, passed
        // through the same call used at bind time. This takes the debouncing listener, which still
        // captures the target, off the view. The binding's own reference is dropped afterwards.
        mCarCompulsoryInsuranceView.setOnClickListener(Zeus.newEventDelegate(null));
        mCarCompulsoryInsuranceView = null;
        mTaxDueDateView.setOnClickListener(Zeus.newEventDelegate(null));
        mTaxDueDateView = null;
        // The CheckBoxes are reached through the uncast View references, because their CheckBox
        // fields on the target were nulled above.
        mRadioNewCarMaintenceHasView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioNewCarMaintenceHasView = null;
        mRadioNewCarMaintenceNoView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioNewCarMaintenceNoView = null;
        mRadioTaxPayedHasView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioTaxPayedHasView = null;
        mRadioTaxPayedNOView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioTaxPayedNOView = null;
        mRadioDrivingPayedHasView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioDrivingPayedHasView = null;
        mRadioDrivingPayedNOView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioDrivingPayedNOView = null;
        mRadioRegCerHasView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioRegCerHasView = null;
        mRadioRegCerNOView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioRegCerNOView = null;
        mRadioOwerIdCardHasView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioOwerIdCardHasView = null;
        mRadioOwerIdCardNOView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioOwerIdCardNOView = null;
        mRadioOriginalCardHasView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioOriginalCardHasView = null;
        mRadioOriginalCardNOView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioOriginalCardNOView = null;
        mRadioNewCarInvoiceHasView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioNewCarInvoiceHasView = null;
        mRadioNewCarInvoiceNOView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioNewCarInvoiceNOView = null;
        mRadioWattantyHasView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioWattantyHasView = null;
        mRadioWattantyNOView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioWattantyNOView = null;
        mRadioCarSpeciHasView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioCarSpeciHasView = null;
        mRadioCarSpeciNOView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioCarSpeciNOView = null;
        mRadioCompulInHasView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioCompulInHasView = null;
        mRadioCompulInNOView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioCompulInNOView = null;
        mRadioInsuranceHasView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioInsuranceHasView = null;
        mRadioInsuranceNOView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioInsuranceNOView = null;
        mRadioVesselHasView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioVesselHasView = null;
        mRadioVesselNOView.setOnClickListener(Zeus.newEventDelegate(null));
        mRadioVesselNOView = null;
        // This view has no target field, so this reference is the only way its listener can be
        // replaced.
        mBusinessRiskMaturityDateView.setOnClickListener(Zeus.newEventDelegate(null));
        mBusinessRiskMaturityDateView = null;
    }
}
