/*
 * Edits the owner and customer part of a car assessment: the owner info view, the private or
 * company seller type, and the remarks. getInstance stores the initial model in the arguments, and
 * onAttach reads it back and builds the helpers. onCreateView binds the views, marks the required
 * fields and fills them from that model. Each later action fetches the live model from
 * carInfoListener, changes it and reports it back through onCardInfoModelChanged.
 * setCarInfoListener and setmDictDataListener must be called before the view is created, because
 * setDefaultData uses both. save validates the required fields and then writes the remarks and
 * seller type into the live model.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.base.util.requirecontroller.RequireController;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.interfaces.ICarInfo;
import com.lanvitor.fengche.lib.car.interfaces.IDictData;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.assess.CarSource;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.model.assess.CooperationModelDto;
import com.lanvitor.fengche.lib.car.presenter.CustomerOwnerHelper;
import com.lanvitor.fengche.lib.car.presenter.DictOptionPickerHelper;
import com.lanvitor.fengche.lib.car.presenter.FormHelper;
import com.lanvitor.fengche.lib.car.presenter.MustInputHelper;
import com.lanvitor.fengche.lib.car.util.ActivityUtil;
import com.lanvitor.fengche.lib.car.util.KeyBoardUtil;
import com.lanvitor.fengche.lib.car.util.PhoneUtil;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.baseconfig.CarLibConfigChooseAct;
import com.lanvitor.fengche.lib.car.widget.assess.CarLibOwnerInfoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomerOwnerFragment extends FCBaseFragment {

    @BindView(R.id.et_remarks_asses)
    EditText mEtRemarks;
    @BindView(R.id.ll_create_assess_company_root)
    CarLibOwnerInfoView mCustomOwnerView;
    @BindView(R.id.rb_create_assess_owner_info_customer_type_1)
    RadioButton rbCreateAssessOwnerInfoCustomerType1;
    @BindView(R.id.rb_create_assess_owner_info_customer_type_2)
    RadioButton rbCreateAssessOwnerInfoCustomerType2;
    @BindView(R.id.rg_create_assess_owner_info_customer_type)
    RadioGroup mRgSellerType;
    @BindView(R.id.carlib_tv_remart_hint)
    TextView carlibTvRemartHint;
    Unbinder unbinder;

    private Context context;
    /**
     * The model passed through getInstance. It is only used to fill the default display; edits go
     * to the model returned by carInfoListener.
     */
    private CarInforModel carInforModel;

    /**
     * Supplies the live model and receives each changed copy. It is dereferenced without null
     * checks.
     */
    private ICarInfo carInfoListener;
    private IDictData dictDataListener;

    private CustomerOwnerHelper customerOwnerHelper;
    private MustInputHelper mustInputHelper;
    private DictOptionPickerHelper dictOptionPickerHelper;
    private FormHelper formHelper;

    /**
     * The model travels as a Parcelable argument, so it is recreated with the fragment instead of
     * being held as a field set from outside.
     */
    public static CustomerOwnerFragment getInstance(CarInforModel carInforModel) {
        CustomerOwnerFragment f = new CustomerOwnerFragment();
        Bundle b = new Bundle();
        b.putParcelable("CarInforModel", carInforModel);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Helpers are built here rather than in onCreateView, so they exist before setupMustInputs
        // and setDefaultData use them.
        this.context = context;

        if (getArguments() != null) {
            carInforModel = getArguments().getParcelable("CarInforModel");
        }

        customerOwnerHelper = new CustomerOwnerHelper(this.context);
        formHelper = new FormHelper();
        mustInputHelper = new MustInputHelper(this.context);
        dictOptionPickerHelper = new DictOptionPickerHelper(this.context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.carlib_fragment_customer_owner, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Required fields are marked before the defaults are filled. setDefaultData needs
        // dictDataListener to be set, because it looks up the master-level dictionary.
        setupMustInputs();
        setDefaultData(carInforModel);
        return root;
    }

    public void setCarInfoListener(ICarInfo carInfoListener) {
        this.carInfoListener = carInfoListener;
    }

    public void setmDictDataListener(IDictData dictDataListener) {
        this.dictDataListener = dictDataListener;
    }


    /**
     * Returns early while the fragment is not added; carInforModel must not be null. Each call
     * registers the listeners again and re-applies the seller type.
     */
    public void setDefaultData(CarInforModel carInforModel) {

        if (!isAdded()) {
            return;
        }

        mCustomOwnerView.setHelper(formHelper, dictDataListener);

        // The stored level code is turned into a display name through the MASTER_LEVEL dictionary
        // list.
        mCustomOwnerView.initSelectDictValueInfo(carInforModel, formHelper.getCurDictName(carInforModel.getLevel(), dictDataListener.getDictList(DictType.MASTER_LEVEL)));
        mCustomOwnerView.setCarInforModelRefrence(carInforModel);

        setupListeners(carInforModel);
        formHelper.setCommonTxtStr(mEtRemarks, carInforModel.getCarRemark());
    }

    /**
     * Each checkRequire id gates one field: 14 the owner name, 15 the phone, 13 the remarks.
     * validateInputs checks the same ids.
     */
    private void setupMustInputs() {
        if (RequireController.checkRequire(14)) {
            mustInputHelper.setEditViewMustInput(mCustomOwnerView.getNameEditText());
        }
        if (RequireController.checkRequire(15)) {
            mustInputHelper.setEditViewMustInput(mCustomOwnerView.getPhoneEditText());
        }
        if (RequireController.checkRequire(13)) {
            mustInputHelper.setEditViewMustInput(mEtRemarks);
        }
    }

    private void setupListeners(final CarInforModel carInforModel) {

        // The live model is fetched again on every click, so each branch edits whatever model the
        // listener holds at that moment.
        CarLibOwnerInfoView.OnSelectAction onSelectAction = new CarLibOwnerInfoView.OnSelectAction() {
            @Override
            public void onViewActionSelect(int id) {
                KeyBoardUtil.hideSoftKeyBoard(getActivity());
                final CarInforModel carInfoModel = carInfoListener.getCarInfoModel();

                if (id == R.id.iv_create_assess_import_company) {
                    // The contact picked through the router fills the name and the phone, with the
                    // phone passed through PhoneUtil.getPhoneNumber.
                    Router.parse("dfc://open/openContact").call(context, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> data) {
                            mCustomOwnerView.updateImportContactInfo((String) data.get("user_name"), PhoneUtil.getPhoneNumber((String) data.get("saler_phone")));
                        }
                    });
                } else if (id == R.id.ll_create_assess_car_owner_company_from) {
                    // The store's car sources become single-choice labels with the current seller
                    // source preselected by code. The choice comes back in onActivityResult under
                    // REQUEST_CODE_GO_SELECT.
                    customerOwnerHelper.getCarSourceByShopId(carInfoModel.getStore(), new CustomerOwnerHelper.CustomerOwnerCallBack() {

                        @Override
                        public void onGotOwnerList(List<CarSource> carSources) {
                            List<ConfigParamModel.LabelDto> labelList = new ArrayList<>();
                            for (int i = 0; i < carSources.size(); i++) {
                                labelList.add(new ConfigParamModel.LabelDto(carSources.get(i).getCode(), carSources.get(i).getName()));
                            }
                            List<ConfigParamModel.LabelDto> selectedList = new ArrayList<>();
                            selectedList.add(new ConfigParamModel.LabelDto(carInfoModel.getSellerSource(), ""));
                            CarLibConfigChooseAct.goToChooseSingle(CustomerOwnerFragment.this, labelList, selectedList, context.getResources().getString(R.string.carlib_create_assess_car_owner_from));
                        }
                    });

                } else {
                    // Every other id opens the master-level picker. A pick updates the shown name,
                    // stores the code and reports the change.
                    dictOptionPickerHelper.showOptionPicker(dictDataListener.getDictList(DictType.MASTER_LEVEL), carInfoModel.getLevel(), new DictOptionPickerHelper.OptionSelectedCallBack() {
                        @Override
                        public void onOptionSelected(String optionCode, String optionName) {
                            mCustomOwnerView.updateLevelInfo(optionName);
                            carInfoModel.setLevel(optionCode);
                            carInfoListener.onCardInfoModelChanged(carInfoModel);
                        }
                    });
                }
            }
        };

        mCustomOwnerView.setOnSelectAction(onSelectAction);

        // The seller type is written to the model as "private" or "company", the view layout is
        // switched, and the model is reported on every change of the checked button.
        mRgSellerType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                CarInforModel carInfoModel = carInfoListener.getCarInfoModel();

                if (i == R.id.rb_create_assess_owner_info_customer_type_1) {
                    carInfoModel.setSellerType("private");
                    showModelOwnerInfoState(carInfoModel);
                } else if (i == R.id.rb_create_assess_owner_info_customer_type_2) {
                    carInfoModel.setSellerType("company");
                    showModelOwnerInfoState(carInfoModel);
                }
                carInfoListener.onCardInfoModelChanged(carInfoModel);
            }
        });

        // "company" checks type 2; null or any other value checks type 1, which the listener then
        // records as "private". check only fires the listener when the checked id changes, so the
        // next line applies the layout in every case.
        mRgSellerType.check(TextUtils.equals(carInfoListener.getCarInfoModel().getSellerType(), "company")?R.id.rb_create_assess_owner_info_customer_type_2:R.id.rb_create_assess_owner_info_customer_type_1);
        showModelOwnerInfoState(carInfoListener.getCarInfoModel());
    }

    public void updateSellerName() {
        // Returns early when ActivityUtil reports the fragment as detached. Only a non-empty name
        // overwrites the view.
        if (ActivityUtil.isFragmentDetached(this)) {
            return;
        }

        CarInforModel carInfoModel = carInfoListener.getCarInfoModel();
        if (!TextUtils.isEmpty(carInfoModel.getSellerName())) {
            mCustomOwnerView.updateOwnerName(carInfoModel.getSellerName());
        }
    }

    /**
     * Picks the owner view layout from the seller type and from whether the assess result equals
     * the buy-code string. Non-company gives 1 for buy and 0 otherwise; company gives 2 for buy
     * and 10 otherwise.
     */
    public void showModelOwnerInfoState(CarInforModel carInforModel) {
        if (!TextUtils.equals(carInforModel.getSellerType(), "company")) {
            if (TextUtils.equals(carInforModel.getAssessResult(), getResources().getString(R.string.carlib_assess_result_buy_code))) {
                mCustomOwnerView.changeViewType(1);
            } else {
                mCustomOwnerView.changeViewType(0);
            }
        } else {
            if (TextUtils.equals(carInforModel.getAssessResult(), getResources().getString(R.string.carlib_assess_result_buy_code))) {
                mCustomOwnerView.changeViewType(2);
            } else {
                mCustomOwnerView.changeViewType(10);
            }
        }

    }

    public void updateSelectCompanyModelInfo(CooperationModelDto model) {
        mCustomOwnerView.updateSelectCompanyModelInfo(model);
    }

    public boolean save() {

        // The model is fetched before validation but changed only after every required field
        // passes.
        final CarInforModel carInfoModel = carInfoListener.getCarInfoModel();
        //验证必填项
        boolean isAllInputed = validateInputs();
        if (!isAllInputed) {
            return false;
        }

        //客户信息
        mCustomOwnerView.updateInsertCarModelInfo();
        // The remarks are stored as typed, without trimming.
        carInfoModel.setCarRemark(mEtRemarks.getText().toString());
        applySellerType(carInfoModel);

        carInfoListener.onCardInfoModelChanged(carInfoModel);
        return true;
    }

    private boolean validateInputs() {

        // Checks run in the order remarks, name, phone, and stop at the first field that
        // assetInputStateEmpty rejects, so a failed save reports one field at a time.
        boolean isAllInputed = true;

        //评估备注
        if (RequireController.checkRequire(13)) {
            if (!mustInputHelper.assetInputStateEmpty(mEtRemarks, "评估备注")) {
                return false;
            }
        }

        //联系人姓名
        if (RequireController.checkRequire(14)) {
            if (!mustInputHelper.assetInputStateEmpty(mCustomOwnerView.getNameEditText(), "车主姓名")) {
                return false;
            }
        }

        //联系人电话
        if (RequireController.checkRequire(15)) {
            if (!mustInputHelper.assetInputStateEmpty(mCustomOwnerView.getPhoneEditText(), "车主手机号")) {
                return false;
            }
        }

        return isAllInputed;
    }

    /**
     * The seller type is set from the checked button. When neither button is checked, the model
     * keeps its current type.
     */
    private void applySellerType(CarInforModel carInforModel) {
        if (mRgSellerType.getCheckedRadioButtonId() == R.id.rb_create_assess_owner_info_customer_type_1) {
            carInforModel.setSellerType("private");
        } else if (mRgSellerType.getCheckedRadioButtonId() == R.id.rb_create_assess_owner_info_customer_type_2) {
            carInforModel.setSellerType("company");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = (Activity) context;
        if (resultCode == Activity.RESULT_OK) {
            CarInforModel carInfoModel = carInfoListener.getCarInfoModel();
            //选择车主来源
            if (requestCode == CarLibConfigChooseAct.REQUEST_CODE_GO_SELECT && data != null) {
                ArrayList<ConfigParamModel.LabelDto> labelList = data.getParcelableArrayListExtra("CarLibConfigChooseAct.EXTRA_DATA_SELECTED");
                if (labelList != null && labelList.size() > 0) {
                    //更新数据
                    carInfoModel.setSellerSource(labelList.get(0).getCode());
                    carInfoListener.onCardInfoModelChanged(carInfoModel);
                    //更新显示
                    mCustomOwnerView.updateFromInfo(labelList.get(0).getLabel());
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so any code that touches them after this point must not
        // run.
        unbinder.unbind();
    }
}
