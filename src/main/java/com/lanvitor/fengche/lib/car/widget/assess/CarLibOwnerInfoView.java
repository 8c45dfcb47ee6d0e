/*
 * A LinearLayout form for a car seller's details: name, phone, price, level, source, ID number,
 * address, payee, bank, bank account and other account, bound to a CarInforModel held by
 * reference. The host calls setHelper, then setCarInforModelRefrence to fill the fields,
 * changeViewType to pick person or company wording and to show or hide the extra rows, and
 * changeViewState to switch between editable and read-only. Level and source picks are handed to
 * the host through OnSelectAction and come back through updateSelectInfo. updateInsertCarModelInfo
 * copies field text into the model and returns a filled count, which getAllShowViewItemNumbers
 * matches by counting visible fields.
 */
package com.lanvitor.fengche.lib.car.widget.assess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.R2;
import com.lanvitor.fengche.lib.car.interfaces.IDictData;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.assess.CooperationModelDto;
import com.lanvitor.fengche.lib.car.presenter.FormHelper;
import com.lanvitor.fengche.lib.car.util.KeyBoardUtil;
import com.lanvitor.fengche.lib.car.util.PhoneUtil;
import com.lanvitor.fengche.lib.car.view.assess.cooperation.CooperationListActivity;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;

public class CarLibOwnerInfoView extends LinearLayout {


    /**
     * Type codes stored in mViewType by changeViewType. Codes 1 and 2 show the six extra account
     * rows. The assess codes 0 and 10 clear and hide those rows. Person versus company decides the
     * labels, the name hint and the import icon.
     */
    public static final int TYPE_COMPANY = 2;
    public static final int TYPE_PERSON = 1;
    public static final int TYPE_ASSESS_COMPANY=10;
    public static final int TYPE_ASSESS_PERSON=0;

    /**
     * ButterKnife fills these fields in initView, which the constructor runs, so they are usable
     * as soon as the view exists.
     */
    @BindView(R2.id.iv_create_assess_import_company)
    ImageView mIvCreateAssessImportCompany;
    @BindView(R2.id.ll_create_assess_car_owner_company_level)
    LinearLayout mLlCreateAssessCarOwnerCompanyLevel;
    @BindView(R2.id.ll_create_assess_car_owner_company_from)
    LinearLayout mLlCreateAssessCarOwnerCompanyFrom;
    @BindView(R2.id.tv_create_assess_car_owner_company_level)
    TextView mTvCreateAssessCarOwnerCompanyLevel;
    @BindView(R2.id.tv_create_assess_car_owner_company_from)
    TextView mTvCreateAssessCarOwnerCompanyFrom;
    @BindView(R2.id.et_create_assess_car_owner_company_info_name)
    EditText mEtCreateAssessCarOwnerCompanyInfoName;
    @BindView(R2.id.et_create_assess_car_owner_company_info_phone)
    EditText mEtCreateAssessCarOwnerCompanyInfoPhone;
    @BindView(R2.id.et_create_assess_car_owner_company_info_price)
    EditText mEtCreateAssessCarOwnerCompanyInfoPrice;
    @BindView(R2.id.et_create_assess_car_owner_company_info_card_id)
    EditText mEtCreateAssessCarOwnerCompanyInfoCardId;
    @BindView(R2.id.et_create_assess_car_owner_company_info_address)
    EditText mEtCreateAssessCarOwnerCompanyInfoAddress;
    @BindView(R2.id.et_create_assess_car_owner_company_info_receiver)
    EditText mEtCreateAssessCarOwnerCompanyInfoReceiver;
    @BindView(R2.id.et_create_assess_car_owner_company_info_opening_bank)
    EditText mEtCreateAssessCarOwnerCompanyInfoOpeningBank;
    /**
     * BankEditText reports its own count through AfterTextChangeListener, which drives the
     * "(n/25)" counter set in initCommonEditRule.
     */
    @BindView(R2.id.et_create_assess_car_owner_company_info_bank_id)
    BankEditText mEtCreateAssessCarOwnerCompanyInfoBankId;
    @BindView(R2.id.et_create_assess_car_owner_company_info_other_account)
    EditText mEtCreateAssessCarOwnerCompanyInfoOtherAccount;
    @BindView(R2.id.ll_create_assess_company_root)
    LinearLayout mLlCreateAssessCompanyRoot;
    @BindView(R2.id.tv_person_card_id_limit_info)
    TextView mTvPersonCardIdLimitInfo;
    @BindView(R2.id.tv_person_bank_limit_info)
    TextView mTvPersonBankLimitInfo;
    @BindView(R2.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R2.id.tv_title_name_limit)
    TextView mTvTitleNameLimit;
    @BindView(R2.id.tv_title_phone)
    TextView mTvTitlePhone;
    @BindView(R2.id.tv_title_phone_limit)
    TextView mTvTitlePhoneLimit;
    /**
     * Starts as TYPE_PERSON until changeViewType runs. The import click handler and the name hint
     * chosen in enableView and disableView both read it.
     */
    private int mViewType=1;

    /**
     * When true, onInterceptTouchEvent returns true, so no child receives touches;
     * changeViewState(false) sets it.
     */
    private boolean mIsInterceptChild=false;

    private OnSelectAction mOnSelectAction;
    private FormHelper mFormHelper;
    private IDictData mDictData;
    /**
     * Shared by reference: updateInsertCarModelInfo and updateSelectInfo write straight into it,
     * so the caller sees the changes. It must be set before those methods or the import click run,
     * since they dereference it.
     */
    private CarInforModel mCarInforModelRef;

    /**
     * Storing the model and filling every field happen together, so setHelper must be called first
     * whenever the model carries a level name.
     */
    public void setCarInforModelRefrence(CarInforModel carInforModelRefrence) {
        this.mCarInforModelRef = carInforModelRefrence;
        initData();
    }

    /**
     * initData uses the helper and the dict source to turn the stored level code into its label.
     */
    public void setHelper(FormHelper helper, IDictData dictHolder) {
        this.mFormHelper=helper;
        this.mDictData=dictHolder;
    }

    public void setOnSelectAction(OnSelectAction onSelectAction){
            mOnSelectAction = onSelectAction;
    }

    /**
     * Every EditText is loaded from the model, with the phone first passed through
     * PhoneUtil.getPhoneNumber. The level row is only resolved when the level name is non-empty
     * and the Context implements IDictData. It then goes through FormHelper.setDictTxtStr with the
     * level code and the MASTER_LEVEL list. The source row shows the stored name directly. When
     * either name is empty, that row keeps whatever text it already had.
     */
    private void initData() {
        mEtCreateAssessCarOwnerCompanyInfoName.setText(mCarInforModelRef.getSellerName());
        mEtCreateAssessCarOwnerCompanyInfoPhone.setText(PhoneUtil.getPhoneNumber(mCarInforModelRef.getPhone()));
        mEtCreateAssessCarOwnerCompanyInfoPrice.setText(mCarInforModelRef.getMentalPrice());
        mEtCreateAssessCarOwnerCompanyInfoCardId.setText(mCarInforModelRef.getSellerIdNumber());
        mEtCreateAssessCarOwnerCompanyInfoAddress.setText(mCarInforModelRef.getAddress());
        mEtCreateAssessCarOwnerCompanyInfoReceiver.setText(mCarInforModelRef.getPayee());
        mEtCreateAssessCarOwnerCompanyInfoOpeningBank.setText(mCarInforModelRef.getBankName());
        mEtCreateAssessCarOwnerCompanyInfoBankId.setText(mCarInforModelRef.getBankAccount());
        mEtCreateAssessCarOwnerCompanyInfoOtherAccount.setText(mCarInforModelRef.getOtherAccount());

        if (!TextUtils.isEmpty(mCarInforModelRef.getLevelName())&& getContext() instanceof IDictData) {
            mFormHelper.setDictTxtStr(
                    mTvCreateAssessCarOwnerCompanyLevel,
                    mCarInforModelRef.getLevel(),
                    "",
                    mDictData.getDictList(DictType.MASTER_LEVEL));
        }

        if(!TextUtils.isEmpty(mCarInforModelRef.getSellerSourceName())){
            mTvCreateAssessCarOwnerCompanyFrom.setText(mCarInforModelRef.getSellerSourceName());
        }
    }

    public CarLibOwnerInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both constructors take an AttributeSet, so the view is made from XML. Inflating and binding
     * happen here, which is why the bound fields are never touched before construction ends.
     */
    public CarLibOwnerInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as root attaches the layout as children. ButterKnife.bind must follow
        // inflation so the ids resolve, and the edit rules need the bound fields, so they come
        // last.
        inflate(context, R.layout.carlib_item_layout_company, this);

        ButterKnife.bind(this);

        initCommonEditRule();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once interception is on, taps on the form's inputs and rows are swallowed here instead
        // of reaching them.
        return mIsInterceptChild||super.onInterceptTouchEvent(ev);
    }

    public EditText getNameEditText() {
        return mEtCreateAssessCarOwnerCompanyInfoName;
    }

    public EditText getPhoneEditText() {
        return mEtCreateAssessCarOwnerCompanyInfoPhone;
    }


    @OnClick({R2.id.iv_create_assess_import_company,
            R2.id.ll_create_assess_car_owner_company_level,
            R2.id.ll_create_assess_car_owner_company_from})
    void onOwnerInfoLLClickEventAction(View v) {
        // The annotation lists R2 constants, as ButterKnife needs in library modules, while the
        // runtime comparison uses the matching R ids.
        int id = v.getId();

        if (id == R.id.iv_create_assess_import_company) {
            // Company modes open the cooperation list for a result; the host Context must be an
            // Activity or the cast fails. Person modes hand the click to the listener instead.
            if(mViewType==TYPE_COMPANY||mViewType==TYPE_ASSESS_COMPANY){
                Intent intent=new Intent(getContext(), CooperationListActivity.class);
                // The selected uuid is only sent when company info and its cooperation dto both
                // exist, so the list can mark the current pick. The shop code from getStore is
                // always sent.
                if(mCarInforModelRef.mCarLibAssessCompanyInfoModel!=null&&mCarInforModelRef.mCarLibAssessCompanyInfoModel.mCooperationModelDto!=null){
                    intent.putExtra(CooperationListActivity.EXTRA_SELECTED_UUID, mCarInforModelRef.mCarLibAssessCompanyInfoModel.mCooperationModelDto.getUuid());
                }
                intent.putExtra(CooperationListActivity.EXTRA_SELECTED_SHOP_CODE, mCarInforModelRef.getStore());
                ((Activity)getContext()).startActivityForResult(intent,CarLibConstant.REQUEST_CODE_IMPORT_COMPANY);
            }else if(mOnSelectAction!=null){
                mOnSelectAction.onViewActionSelect(id);
            }
        } else if (id == R.id.ll_create_assess_car_owner_company_from) {
            if (mOnSelectAction != null) {
                mOnSelectAction.onViewActionSelect(id);
            }
        } else if (id == R.id.ll_create_assess_car_owner_company_level) {
            if (mOnSelectAction != null) {
                mOnSelectAction.onViewActionSelect(id);
            }
        }

    }

    /**
     * Contact import sets only name and normalized phone; every other field is left alone.
     */
    public void updateImportContactInfo(String name, String phone) {
        mEtCreateAssessCarOwnerCompanyInfoName.setText(name);
        mEtCreateAssessCarOwnerCompanyInfoPhone.setText(PhoneUtil.getPhoneNumber(phone));
    }
    /**
     * Only the name field changes; the model is untouched until updateInsertCarModelInfo.
     */
    public void updateOwnerName(String name){
        mEtCreateAssessCarOwnerCompanyInfoName.setText(name);
    }

    /**
     * A company pick writes the phone as given, without the PhoneUtil normalization that
     * updateImportContactInfo applies.
     */
    public void updateSelectCompanyModelInfo(CooperationModelDto cooperationModelDto) {
        mEtCreateAssessCarOwnerCompanyInfoName.setText(cooperationModelDto.getName());
        mEtCreateAssessCarOwnerCompanyInfoPhone.setText(cooperationModelDto.getPhone());
        // Fields that are not VISIBLE or whose row is hidden are skipped; name and phone are
        // always written.
        setViewInfoByViewType(mEtCreateAssessCarOwnerCompanyInfoCardId, cooperationModelDto.getIdCardNumber());
        setViewInfoByViewType(mEtCreateAssessCarOwnerCompanyInfoBankId, cooperationModelDto.getBankCardNumber());
        setViewInfoByViewType(mEtCreateAssessCarOwnerCompanyInfoReceiver, cooperationModelDto.getPayee());
        setViewInfoByViewType(mEtCreateAssessCarOwnerCompanyInfoOpeningBank, cooperationModelDto.getDepositBank());
        setViewInfoByViewType(mEtCreateAssessCarOwnerCompanyInfoAddress, cooperationModelDto.getAddress());
    }

    /**
     * In the assess modes the extra rows are GONE, so for example a picked company's ID number is
     * not written and the field stays empty.
     */
    private void setViewInfoByViewType(TextView view, String info) {
        // Both the view's own visibility and its parent row's are checked.
        if (view.getVisibility() == VISIBLE && ((View) view.getParent()).getVisibility() == VISIBLE) {
            view.setText(info);
        }
    }

    /**
     * c3 is the same colour enableView gives a filled value, replacing the c6 used for the
     * placeholder.
     */
    public void updateLevelInfo(String text) {
        mTvCreateAssessCarOwnerCompanyLevel.setText(text);
        mTvCreateAssessCarOwnerCompanyLevel.setTextColor(ContextCompat.getColor(getContext(),R.color.base_fc_c3));

    }

    public void updateFromInfo(String text) {
        mTvCreateAssessCarOwnerCompanyFrom.setText(text);
        mTvCreateAssessCarOwnerCompanyFrom.setTextColor(ContextCompat.getColor(getContext(),R.color.base_fc_c3));
    }

    /**
     * An unknown code is still stored in mViewType but changes nothing on screen. Switching to 0
     * or 10 empties the six extra fields, so any ID or bank data already typed there is lost.
     * Switching back to 1 or 2 only shows the rows again and does not restore it.
     */
    public void changeViewType(int carLibType) {
        mViewType = carLibType;
        if (carLibType == TYPE_PERSON) {
            mTvTitleName.setText("姓名");
            mTvTitlePhone.setText("手机号");
            mEtCreateAssessCarOwnerCompanyInfoName.setHint("填写或从通讯录选择");
            mIvCreateAssessImportCompany.setImageDrawable(getResources().getDrawable(R.drawable.carlib_owner_phone));
            showAssessCompanyView();
        }else if(carLibType==TYPE_ASSESS_PERSON){
            mTvTitleName.setText("姓名");
            mTvTitlePhone.setText("手机号");
            mEtCreateAssessCarOwnerCompanyInfoName.setHint("填写或从通讯录选择");
            mIvCreateAssessImportCompany.setImageDrawable(getResources().getDrawable(R.drawable.carlib_owner_phone));
            clearAndDisableAssessPersonView();
        }
        else if (carLibType == TYPE_COMPANY) {
            mTvTitleName.setText("名称");
            mTvTitlePhone.setText("联系电话");
            mEtCreateAssessCarOwnerCompanyInfoName.setHint("填写或从列表选择");
            mIvCreateAssessImportCompany.setImageDrawable(getResources().getDrawable(R.drawable.carlib_owner_company_import_icon));
            showAssessCompanyView();
        }else if (carLibType == TYPE_ASSESS_COMPANY) {
            mTvTitleName.setText("名称");
            mTvTitlePhone.setText("联系电话");
            mEtCreateAssessCarOwnerCompanyInfoName.setHint("填写或从列表选择");
            mIvCreateAssessImportCompany.setImageDrawable(getResources().getDrawable(R.drawable.carlib_owner_company_import_icon));
            clearAndDisableAssessPersonView();
        }
    }

    private void showAssessCompanyView() {
        View[] views = getSpecialViewArray();
        setViewShowState(views, true);
    }

    /**
     * The six extra fields shared by showAssessCompanyView and clearAndDisableAssessPersonView.
     * Their parents are what get hidden, so each field's own row disappears with it.
     */
    private View[] getSpecialViewArray() {
        return new View[]{mEtCreateAssessCarOwnerCompanyInfoCardId,
                mEtCreateAssessCarOwnerCompanyInfoAddress,
                mEtCreateAssessCarOwnerCompanyInfoReceiver,
                mEtCreateAssessCarOwnerCompanyInfoOpeningBank,
                mEtCreateAssessCarOwnerCompanyInfoBankId,
                mEtCreateAssessCarOwnerCompanyInfoOtherAccount};
    }

    /**
     * Clearing comes before hiding because updateInsertCarModelInfo reads every field regardless
     * of visibility. Hidden rows therefore write empty strings into the model rather than stale
     * values.
     */
    private void clearAndDisableAssessPersonView(){
        View[] views = getSpecialViewArray();
        clearViewInfo(views);
        setViewShowState(views,false);
    }

    /**
     * Only each view's parent changes visibility; the field itself stays VISIBLE. That is why the
     * visibility checks elsewhere test both levels.
     */
    private void setViewShowState(View[] views, boolean isVisible){
        for (View view :
                views) {
            ((View) view.getParent()).setVisibility(isVisible?VISIBLE:GONE);
        }
    }

    /**
     * EditText is a TextView subclass, so both branches do the same thing. Views that are neither
     * are skipped.
     */
    private void clearViewInfo(View[] views) {
        for (View view :
                views) {
            if (view instanceof EditText) {
                ((EditText) view).setText("");
            } else if (view instanceof TextView) {
                ((TextView) view).setText("");
            }
        }
    }

    /**
     * These rules are registered once, at construction, and stay attached for the life of the
     * view.
     */
    private void initCommonEditRule(){
        //身份证，最大长度18，数字加字母
        mEtCreateAssessCarOwnerCompanyInfoCardId.addTextChangedListener(new LimitLengthTextWatcher(18,mTvPersonCardIdLimitInfo));
        // A second watcher on the ID field turns the text to upper case whenever it contains a
        // lowercase x. For example "1234x" becomes "1234X" with the cursor at 5. Any other
        // lowercase letter alone does not trigger it, though it is upper-cased along with an x.
        mEtCreateAssessCarOwnerCompanyInfoCardId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without detaching first, the setText below would fire this same watcher again
                // from inside itself. It is re-attached at the end so later edits are still seen.
                mEtCreateAssessCarOwnerCompanyInfoCardId.removeTextChangedListener(this);
                if(s!=null&&s.toString().contains("x")){
                    mEtCreateAssessCarOwnerCompanyInfoCardId.setText(s.toString().toUpperCase() );
                    // Upper-casing an x keeps the length, so this puts the cursor at the end of
                    // the new text.
                    mEtCreateAssessCarOwnerCompanyInfoCardId.setSelection(s.toString().length());
                }
                mEtCreateAssessCarOwnerCompanyInfoCardId.addTextChangedListener(this);
            }
        });

        //银行卡，最大长度25
        mEtCreateAssessCarOwnerCompanyInfoBankId.setChangeListener(new BankEditText.AfterTextChangeListener() {
            @Override
            public void afterTextChange(int count) {
                // Shows the count BankEditText reports against 25; a count of 16 shows "(16/25)".
                mTvPersonBankLimitInfo.setText("("+ count +"/25)");
            }
        });

        //姓名，最大长度10
        mEtCreateAssessCarOwnerCompanyInfoName.addTextChangedListener(new LimitLengthTextWatcher(10,mTvTitleNameLimit));
        //手机号，长度20
        mEtCreateAssessCarOwnerCompanyInfoPhone.addTextChangedListener(new LimitLengthTextWatcher(20,mTvTitlePhoneLimit));
        //价格整数4位 小数2位
        KeyBoardUtil.setDecimalFilter(mEtCreateAssessCarOwnerCompanyInfoPrice,4,2);
    }

    /**
     * Only changeViewState calls this; it just flips the flag that onInterceptTouchEvent reads.
     */
    private void setViewChildTouchState(boolean isInterceptChild) {
        this.mIsInterceptChild=isInterceptChild;
    }

    /**
     * Read-only mode blocks touches and restyles the form; the inputs are never setEnabled(false),
     * so setText calls from code still work. The walk covers the direct children of the root row
     * container and recurses into nested groups through enableView and disableView.
     */
    public void changeViewState(boolean isCanSelect) {
        if(isCanSelect){
            setViewChildTouchState(false);
        }else{
            setViewChildTouchState(true);
        }

        for(int i=0;i< mLlCreateAssessCompanyRoot.getChildCount();i++){
            if(isCanSelect){
                enableView(mLlCreateAssessCompanyRoot.getChildAt(i));
            }else{
                disableView(mLlCreateAssessCompanyRoot.getChildAt(i));
            }
        }
    }

    /**
     *
     * @return set count
     */
    public int updateInsertCarModelInfo() {
        // All nine text fields are copied whether visible or not. Level and source are not copied
        // here; updateSelectInfo puts them into the model.
        mCarInforModelRef.setSellerName(mEtCreateAssessCarOwnerCompanyInfoName.getText().toString());
        mCarInforModelRef.setPhone(mEtCreateAssessCarOwnerCompanyInfoPhone.getText().toString());
        mCarInforModelRef.setMentalPrice(mEtCreateAssessCarOwnerCompanyInfoPrice.getText().toString());
        mCarInforModelRef.setSellerIdNumber(mEtCreateAssessCarOwnerCompanyInfoCardId.getText().toString());
        mCarInforModelRef.setAddress(mEtCreateAssessCarOwnerCompanyInfoAddress.getText().toString());
        mCarInforModelRef.setPayee(mEtCreateAssessCarOwnerCompanyInfoReceiver.getText().toString());
        mCarInforModelRef.setBankName(mEtCreateAssessCarOwnerCompanyInfoOpeningBank.getText().toString());
        mCarInforModelRef.setBankAccount(mEtCreateAssessCarOwnerCompanyInfoBankId.getText().toString());
        mCarInforModelRef.setOtherAccount(mEtCreateAssessCarOwnerCompanyInfoOtherAccount.getText().toString());
        // The count covers all eleven views, level and source included. For example, with name and
        // phone filled, level showing "请选择" and the rest empty, it returns 2.
        return getTotalSetCountNumber(getAllViewArray());
    }

    /**
     * A view counts only when it and its parent row are both VISIBLE. In the assess modes the six
     * extra rows are hidden, so at most five remain.
     */
    public int getAllShowViewItemNumbers(){
        View[] views=getAllViewArray();
        int showLength=0;
        for (View view :
                views) {
            // This checks the fields themselves and their parent rows, since setViewShowState
            // hides the parents.
            if(view.getVisibility()==VISIBLE&&((View) view.getParent()).getVisibility()==VISIBLE){
                showLength++;
            }
        }
        return showLength;
    }

    private View[] getAllViewArray() {
        return new View[]{
                mEtCreateAssessCarOwnerCompanyInfoName,
                mEtCreateAssessCarOwnerCompanyInfoPhone,
                mEtCreateAssessCarOwnerCompanyInfoPrice,
                mTvCreateAssessCarOwnerCompanyLevel,
                mTvCreateAssessCarOwnerCompanyFrom,
                mEtCreateAssessCarOwnerCompanyInfoCardId,
                mEtCreateAssessCarOwnerCompanyInfoAddress,
                mEtCreateAssessCarOwnerCompanyInfoReceiver,
                mEtCreateAssessCarOwnerCompanyInfoOpeningBank,
                mEtCreateAssessCarOwnerCompanyInfoBankId,
                mEtCreateAssessCarOwnerCompanyInfoOtherAccount
        };
    }

    /**
     * Text that is empty or equal to the "请选择" placeholder does not count. EditText extends
     * TextView, so every entry of getAllViewArray is checked, and a view that is no TextView would
     * be skipped.
     */
    private int getTotalSetCountNumber(View[] viewArray) {
        int tempStateNumber=0;
        for (View view :
                viewArray) {
            if(view instanceof TextView){
                if(!TextUtils.isEmpty(((TextView) view).getText())&&!TextUtils.equals(((TextView) view).getText().toString(),"请选择")){
                    tempStateNumber++;
                }
            }
        }

        return tempStateNumber;
    }

    /**
     * The model reference is replaced, but only phone and name are refreshed from it. A null or
     * empty result becomes "".
     */
    public void updateCustomerInfo(CarInforModel mCarInfor) {
        this.mCarInforModelRef=mCarInfor;

        mEtCreateAssessCarOwnerCompanyInfoPhone.setText(TextUtils.isEmpty(PhoneUtil.getPhoneNumber(mCarInfor.getPhone()))?"":PhoneUtil.getPhoneNumber(mCarInfor.getPhone()));
        mEtCreateAssessCarOwnerCompanyInfoName.setText(TextUtils.isEmpty(mCarInfor.getSellerName())?"":mCarInfor.getSellerName());
    }

    /**
     * The model is swapped, the caller's level label is shown as given and the source row shows
     * the model's source name. Text colours are left unchanged.
     */
    public void initSelectDictValueInfo(CarInforModel carInfo, String levelText){
        mCarInforModelRef=carInfo;
        mTvCreateAssessCarOwnerCompanyLevel.setText(levelText);
        mTvCreateAssessCarOwnerCompanyFrom.setText(carInfo.getSellerSourceName());
    }

    /**
     * Only the phone is checked, and only when non-empty, so an empty phone passes. A failure
     * shows a Toast and returns false.
     */
    public boolean checkInputFilterState() {
        String inputPhone=mEtCreateAssessCarOwnerCompanyInfoPhone.getText().toString();
        if(!TextUtils.isEmpty(inputPhone)&&!PhoneUtil.isMobileNO(inputPhone)){
            Toast.makeText(getContext(),"请输入正确的手机号",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The label is shown and the dict value goes into the model. Any id other than the level or
     * source row is ignored.
     */
    public void updateSelectInfo(int id, String dictLabel, String dictValue) {
        if(id==R.id.ll_create_assess_car_owner_company_level){
            mTvCreateAssessCarOwnerCompanyLevel.setText(dictLabel);
            mCarInforModelRef.setLevel(dictValue);
        }else if(id==R.id.ll_create_assess_car_owner_company_from){
            mTvCreateAssessCarOwnerCompanyFrom.setText(dictLabel);
            mCarInforModelRef.setSellerSource(dictValue);
        }
    }

    /**
     * Recursion through disableView, so nested groups at any depth are greyed out.
     */
    private void disableViewGroup(ViewGroup viewGroup) {
        for(int i=0;i<viewGroup.getChildCount();i++){
            View view=viewGroup.getChildAt(i);
            disableView(view);
        }
    }

    /**
     * The EditText check must come before TextView because EditText extends it. Inputs get the
     * generic hint, or the name hint that matches mViewType, with c7 colour. Other text views turn
     * c7, and groups are walked. Anything else, such as an ImageView, is left as is.
     */
    private void disableView(View view) {
        if(view instanceof EditText){
            ((EditText)view).setHint("请输入");
            if(view==mEtCreateAssessCarOwnerCompanyInfoName){
                if(mViewType==TYPE_COMPANY||mViewType==TYPE_ASSESS_COMPANY){
                    ((EditText)view).setHint("填写或从列表选择");
                }else{
                    ((EditText)view).setHint("填写或从通讯录选择");
                }
            }
            ((EditText) view).setHintTextColor(ContextCompat.getColor(getContext(), R.color.base_fc_c7));
        }else if(view instanceof TextView){
            // Only empty text gets the placeholder, so an existing selection stays shown while
            // read-only.
            if(TextUtils.isEmpty(((TextView) view).getText().toString())){
                ((TextView) view).setText("请选择");
            }
            ((TextView) view).setTextColor(ContextCompat.getColor(getContext(),R.color.base_fc_c7));
        }else if(view instanceof ViewGroup){
            disableViewGroup((ViewGroup) view);
        }
    }

    private void enableViewGroup(ViewGroup viewgroup) {
        for(int i=0;i<viewgroup.getChildCount();i++){
            View view=viewgroup.getChildAt(i);
            enableView(view);
        }
    }
    /**
     * Mirrors disableView with c6 hints for inputs. Other text views turn c3, except those that
     * are empty or still hold the "请选择" placeholder: they get the placeholder in c6.
     */
    private void enableView(View view) {
        if(view instanceof EditText){
            ((EditText)view).setHint("请输入");
            if(view==mEtCreateAssessCarOwnerCompanyInfoName){
                if(mViewType==TYPE_COMPANY||mViewType==TYPE_ASSESS_COMPANY){
                    ((EditText)view).setHint("填写或从列表选择");
                }else{
                    ((EditText)view).setHint("填写或从通讯录选择");
                }
            }
            ((EditText) view).setHintTextColor(ContextCompat.getColor(getContext(), R.color.base_fc_c6));
        }else if(view instanceof TextView){
            ((TextView) view).setTextColor(ContextCompat.getColor(getContext(),R.color.base_fc_c3));
            if(TextUtils.isEmpty(((TextView)view).getText().toString())||TextUtils.equals(((TextView)view).getText().toString(),"请选择")){
                ((TextView) view).setText("请选择");
                ((TextView) view).setTextColor(ContextCompat.getColor(getContext(),R.color.base_fc_c6));
            }
        }else if(view instanceof ViewGroup){
            enableViewGroup((ViewGroup) view);
        }
    }

    /**
     * The host receives the R id of the clicked import button, level row or source row.
     */
    public interface OnSelectAction {
        void onViewActionSelect(int id);
    }
}
