/*
 * Collects one customer follow-up record and posts it through Retrofit. The record holds free
 * text, up to 9 picked photos, a communication type, a customer level, a return-visit date and
 * optionally a car chosen for appraisal. Intent extras preset the customer id, phone
 * communication, the level and whether the level can be edited. The photo list and the appraisal
 * car id are filled from two child screens, using request codes 1 and 2 in onActivityResult. The
 * photo picker is opened by an EventBus event from the image adapter, so the activity stays
 * registered only between onStart and onStop. submit validates the form and builds a Follow, asks
 * for confirmation when the level is invalid, then submitFollow shows a loading dialog and
 * finishes with RESULT_OK on success.
 */
package com.lanvitor.fengche.crm.follow;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.crm.FollowImageAdapter;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.crm.model.Follow;
import com.lanvitor.fengche.crm.service.FollowRecordApi;
import com.lanvitor.fengche.crm.views.ContractRecordView;
import com.lanvitor.fengche.crm.widget.GridItemDecoration;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.view.photo.PhotoManagerActivity;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.widget.window.CommonPromptDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerFollowActivity extends BaseActivity {

    @BindView(R.id.customer_follow_record_text)
    EditText recordText;
    @BindView(R.id.customer_follow_record_images)
    RecyclerView recordImages;
    @BindView(R.id.customer_follow_contract_record)
    ContractRecordView contractRecord;
    @BindView(R.id.customer_follow_assess_check_btn)
    ImageView assessCheckBtn;
    @BindView(R.id.customer_follow_assess_car_text)
    TextView assessCarText;
    @BindView(R.id.customer_follow_assess_choose_car)
    View assessChooseCarLayout;
    @BindView(R.id.customer_follow_assess_hint)
    TextView assessHint;
    @BindView(R.id.customer_follow_assess_layout)
    LinearLayout assessLayout;

    /**
     * Intent extra keys read in onCreate; callers must use these exact names. EXTRA_CUSTOMER_LEVEL
     * is read again in buildFollow as the fallback level.
     */
    public static final String KEY_CUSTOMER_ID = "key_customer_id";
    public static final String KEY_BELONG_TO_ME = "key_belong_to_me";
    public static final String EXTRA_CUSTOMER_LEVEL = "CustomerFollowActivity.EXTRA_CUSTOMER_LEVEL";
    public static final String KEY_PHONE_COMMUNICATE = "key_phone_communicate";


    private FollowImageAdapter imageAdapter;
    private String customerId;
    private FCLoadingDialog loadingDialog;
    /**
     * Urls of the currently chosen pictures; each photo-picker result replaces the whole content,
     * and the same list is handed to the adapter and to the Follow.
     */
    private List<String> pictures = new ArrayList<>();
    /**
     * Id returned by the car chooser (request 2); buildFollow sends it only while the assess
     * toggle is selected, so a car picked before unchecking is dropped.
     */
    private String assessCarId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        // The back button becomes a plain text cancel label with its icon removed.
        mTitleBack.setText("取消");
        mTitleBack.setCompoundDrawables(null, null, null, null);
        setContentView(R.layout.act_customer_follow);

        ButterKnife.bind(this);

        // Four-column vertical grid; the decoration is given the same column count 4, so both
        // numbers must change together.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recordImages.setLayoutManager(gridLayoutManager);
        imageAdapter = new FollowImageAdapter();
        recordImages.setAdapter(imageAdapter);
        recordImages.addItemDecoration(new GridItemDecoration(4,
            getResources().getDimensionPixelSize(R.dimen.fc_padding_8), false));

        //若有检车权限
        if (FengCheAppLike.hasPermission("SHIELD-APPRAISER")) {
            assessLayout.setVisibility(View.VISIBLE);
            assessCheckBtn.setSelected(false);
            hideAssessCarLayout();
            assessCheckBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected()) {
                        v.setSelected(false);
                        hideAssessCarLayout();
                    } else {
                        v.setSelected(true);
                        showAssessCarLayout();
                    }
                }
            });
        }


        //初始化数据
        customerId = getIntent().getStringExtra(KEY_CUSTOMER_ID);
        // Phone communication is preset only when flagged; otherwise the user must pick a type,
        // and submit rejects an empty one.
        boolean phoneCommunicate = getIntent().getBooleanExtra(KEY_PHONE_COMMUNICATE, false);
        if(phoneCommunicate){
            contractRecord.setCommunicationType("phone");
        }
        String customerLevel = getIntent().getStringExtra(EXTRA_CUSTOMER_LEVEL);
        contractRecord.setLevelName(customerLevel);
        // Level selection is enabled only for the user's own customers, and it defaults to
        // disabled when the extra is missing.
        boolean belongToMe = getIntent().getBooleanExtra(KEY_BELONG_TO_ME, false);
        contractRecord.enableLevelSelect(belongToMe);
    }

    private void showAssessCarLayout() {
        assessChooseCarLayout.setVisibility(View.VISIBLE);
        assessHint.setVisibility(View.VISIBLE);
    }

    private void hideAssessCarLayout() {
        // INVISIBLE rather than GONE keeps the space reserved, so the layout does not shift when
        // the toggle flips.
        assessChooseCarLayout.setVisibility(View.INVISIBLE);
        assessHint.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.customer_follow_assess_choose_car)
    public void chooseAppraiseCar() {
        // Request code 2 routes the chosen car back into the assessment branch of
        // onActivityResult.
        Navigator.toEvaluatedCar(this, customerId, 2);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistration in onStop, so onEvent only fires
        // while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Event: 选图片
     */
    public void onEvent(FollowImageAdapter.AddImageEvent event) {
        Intent intent = new Intent(this, PhotoManagerActivity.class);
        intent.putParcelableArrayListExtra("car_photo_list", buildCarPictureList());
        intent.putExtra("choose_pic_mode", true);
        intent.putExtra("choose_pic_limit", 9);
        startActivityForResult(intent, 1);
    }

    /**
     * Wraps each url in a CarPictureVO whose dindex is its list position; for example, two urls
     * give items with dindex 0 and 1.
     */
    private ArrayList<CarPictureVO> buildCarPictureList() {
        ArrayList<CarPictureVO> carPictureVOs = new ArrayList<>();
        if (pictures != null) {
            for (int i = 0; i < pictures.size(); i++) {
                CarPictureVO carPictureVO = new CarPictureVO();
                carPictureVO.setDindex(i);
                carPictureVO.setPictureBig(pictures.get(i));
                carPictureVOs.add(carPictureVO);
            }
        }
        return carPictureVOs;
    }

    /**
     * Reverse of buildCarPictureList, keeping the picker's order; the parameter shadows the
     * pictures field.
     */
    private List<String> extractPictureUrls(List<CarPictureVO> pictures) {
        List<String> urls = new ArrayList<>(pictures.size());
        for (CarPictureVO pic : pictures) {
            urls.add(pic.getPictureBig());
        }
        return urls;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && null != data) {
                ArrayList<CarPictureVO> carPictureVOs = data.getParcelableArrayListExtra("car_photo_list");
                if (carPictureVOs != null) {
                    // The picker returns its full selection, so the list is cleared and refilled
                    // rather than appended; a null list leaves the current pictures untouched.
                    pictures.clear();
                    pictures.addAll(extractPictureUrls(carPictureVOs));
                    imageAdapter.setData(pictures);
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK && null != data) {
                // The id is kept for buildFollow and only the car name is shown on screen.
                assessCarId = data.getStringExtra("key_car_id");
                String assessCar = data.getStringExtra("key_car_name");
                assessCarText.setText(assessCar);
            }
        }
    }


    @Override
    protected void submit() {

        // Checks run in order: text, then communication type, then the invalid-level confirmation;
        // each failure shows a toast and returns without sending.
        if (TextUtils.isEmpty(recordText.getText())) {
            FengCheAppLike.toast("请填写跟进记录");
            return;
        }

        final Follow follow = buildFollow();
        if(TextUtils.isEmpty(follow.getCommunicationType())){
            FengCheAppLike.toast("请选择沟通方式");
            return;
        }
        // Choosing the invalid level needs explicit confirmation, because the dialog warns that
        // the customer will be removed from the user's list; cancelling only dismisses it and
        // nothing is sent.
        if (LevelType.INVALID.toString().equals(follow.getCustomerLevel())) {

            CommonPromptDialog promptDialog = new CommonPromptDialog(this);
            promptDialog.setNoTitle("这个无效客户将从你的客户列表中删除");
            promptDialog.setOnResultListener(new CommonPromptDialog.OnResult() {
                @Override
                public void onCancel(Dialog alertDialog) {
                    alertDialog.dismiss();
                }

                @Override
                public void onConfirm(Dialog alertDialog) {
                    alertDialog.dismiss();
                    submitFollow(follow);
                }
            });
            promptDialog.show();
        } else {
            submitFollow(follow);
        }

    }

    private void submitFollow(final Follow follow) {
        // The loading dialog is created lazily once and reused on later submits.
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();

        RetrofitFactory.getCrmInstance().create(FollowRecordApi.class)
            .addFollowRecord(follow)
            .enqueue(new Callback<StandRespS<com.lanvitor.fengche.crm.model.FollowDTO>>() {
                @Override
                public void onResponse(Call<StandRespS<com.lanvitor.fengche.crm.model.FollowDTO>> call, Response<StandRespS<com.lanvitor.fengche.crm.model.FollowDTO>> response) {
                    // A null error means success; the dialog is dismissed before either branch, so
                    // it never stays open after a response.
                    ResponseError error = StandRespS.parseResponse(response);
                    loadingDialog.dismiss();
                    if (null == error) {
                        // On success the caller receives RESULT_OK and this screen closes; on
                        // error the form stays filled so the user can submit again.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showError(error);
                    }
                }

                @Override
                public void onFailure(Call<StandRespS<com.lanvitor.fengche.crm.model.FollowDTO>> call, Throwable t) {
                    loadingDialog.dismiss();
                    // Transport failures are reported as a generic network error through the same
                    // handler.
                    showError(ResponseError.networkError());
                }
            });
    }

    private void showError(ResponseError error) {
        ErrorHandler.commonError(this, error);
    }

    private Follow buildFollow() {
        Follow follow = new Follow();
        follow.setCustomerId(customerId);
        follow.setText(recordText.getText().toString());
        follow.setPictures(pictures);
        follow.setCommunicationType(contractRecord.getCommunicationType());
        String level = contractRecord.getCustomerLevel();
        if (null == level) {//未选择级别时使用传入的级别
            // findByPlain maps the plain level passed in the extra to the LevelType string form
            // that submit compares against LevelType.INVALID.
            level = LevelType.findByPlain(getIntent().getStringExtra(EXTRA_CUSTOMER_LEVEL)).toString();
        }
        follow.setCustomerLevel(level);
        follow.setReturnVisitDate(contractRecord.getReturnVisitDate());
        // A previously chosen car is not sent if the toggle was unchecked afterwards.
        follow.setFollowCarId(assessCheckBtn.isSelected() ? assessCarId : null);
        return follow;
    }
}
