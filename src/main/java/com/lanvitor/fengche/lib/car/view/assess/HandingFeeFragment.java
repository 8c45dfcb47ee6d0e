/*
 * Shows fee information for a CarInforModel by hosting one CarHandingFeeView and wiring its three
 * date pickers. getInstance stores the model in the arguments, onAttach reads it back and creates
 * the TimeHelper, and onCreateView binds the view and fills it through setDefaultData. Picked
 * dates go from TimeHelper callbacks into the view, and save copies the view's values into the
 * model reference the view was given. setCarInfoListener has to be called before the user taps a
 * date field, because the click handler reads the current model from that listener.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.R2;
import com.lanvitor.fengche.lib.car.interfaces.ICarInfo;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.presenter.TimeHelper;
import com.lanvitor.fengche.lib.car.widget.assess.CarHandingFeeView;

/**
 * Description: 费用信息
 */
public class HandingFeeFragment extends FCBaseFragment {

    @BindView(R2.id.carlib_create_assess_fee_info)
    CarHandingFeeView mCarHandingFeeView;

    private Context context;

    Unbinder unbinder;

    private CarInforModel carInforModel;
    private TimeHelper timeHelper;
    private ICarInfo carInfoListener;

    public HandingFeeFragment() {
    }

    /**
     * The model travels in the fragment arguments under the key "CarInforModel", and onAttach
     * reads it back with the same key, so the two strings must stay identical.
     */
    public static HandingFeeFragment getInstance(CarInforModel carInforModel) {
        HandingFeeFragment handingFeeFragment = new HandingFeeFragment();
        Bundle b = new Bundle();
        b.putParcelable("CarInforModel", carInforModel);
        handingFeeFragment.setArguments(b);
        return handingFeeFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Without arguments carInforModel stays null, and setDefaultData passes that null on to
        // the view.
        if (getArguments() != null) {
            carInforModel = getArguments().getParcelable("CarInforModel");
        }
        // TimeHelper is built from the attached Context, so it can only be created here and not in
        // the constructor.
        initTimeHelper();
    }

    private void initTimeHelper() {
        timeHelper = new TimeHelper(context);
    }

    public void setCarInfoListener(ICarInfo carInfoListener) {
        this.carInfoListener = carInfoListener;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.carlib_assess_fragment_handling_fee, parent, false);
        // Binding has to come before setDefaultData, which uses mCarHandingFeeView right away.
        unbinder = ButterKnife.bind(this, rootView);
        setDefaultData(carInforModel);
        return rootView;
    }


    public void setDefaultData(CarInforModel carInforModel) {
        // Returns early while the fragment is not attached, so outside callers can invoke this at
        // any time without reaching an unbound view.
        if (!isAdded())
            return;

        mCarHandingFeeView.setCarInfoModelRef(carInforModel);
        mCarHandingFeeView.setOnSelectClickListener(new CarHandingFeeView.OnSelectClickListener() {
            @Override
            public void onSelectAction(final int id, View view, String targetDate) {
                // Each picker's starting date comes from the listener's model, not from
                // carInforModel. Each of the three ids opens the picker with its own expiry date,
                // and any other id does nothing. The picked string goes back to the view with the
                // same id, so the view knows which field to update.
                CarInforModel carInfoModel = carInfoListener.getCarInfoModel();
                if (id == R.id.carlib_ll_procedure_info_tv_car_tax_due_date) {
                    timeHelper.showInsuranceExpires(carInfoModel.getVehicleAndVesselTaxExpiresDate(), new TimeHelper.TimeHelperCallback() {
                        @Override
                        public void onTimePicked(String date) {
                            mCarHandingFeeView.afterSelectUpdateViewInfo(id, date);
                        }
                    });
                } else if (id == R.id.ll_procedure_info_tv_strong_risk_maturity_date) {
                     timeHelper.showInsuranceExpires(carInfoModel.getInsuranceExpiresDate(), new TimeHelper.TimeHelperCallback() {
                         @Override public void onTimePicked(String date) {
                             mCarHandingFeeView.afterSelectUpdateViewInfo(id, date);
                         }
                     });
                } else if (id == R.id.ll_childll_procedure_info_tv_business_risk_maturity_date) {
                    timeHelper.showInsuranceExpires(carInfoModel.getCommercialInsuranceExpiresDate(), new TimeHelper.TimeHelperCallback() {
                        @Override public void onTimePicked(String date) {
                            mCarHandingFeeView.afterSelectUpdateViewInfo(id, date);
                        }
                    });
                }
            }
        });

        mCarHandingFeeView.setCarInfoModelRef(carInforModel);
    }

    public void save() {
        // Only the view writes values back; this fragment does not set any model fields itself.
        mCarHandingFeeView.updateViewInfoToModelRef();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in onCreateView, so this relies on the view having been
        // created.
        unbinder.unbind();
    }
}
