/*
 * Shows one editing screen for a Saler passed in the launching Intent: a male/female picker for
 * the gender type, or a single clearable text field for the WeChat or QQ type. onCreate reads the
 * type and the Saler, lays out the matching widgets, then builds a presenter over a new
 * UserInfoEditRepoImpl. Gender rows save on tap, while the text types save through submit(). The
 * presenter reports back through the view methods, and on success the updated Saler is broadcast
 * on EventBus and the screen closes. onDestroy detaches the presenter so pending requests are
 * cancelled.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.ClearEditTextView;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.model.login.Saler;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.UserInfoEvent;

import de.greenrobot.event.EventBus;

/**
 * 描述：个人信息编辑页面，根据传递的{@link UserInfoEditActivity#INTENT_TYPE_GENDER}来识别是性别 微信还是QQ的编辑页面
 */

public class UserInfoEditActivity extends BaseActivity implements UserInfoEditContract.UserInfoEditView {
    @BindView(R2.id.iv_male_selected)
    ImageView ivMaleSelected;
    @BindView(R2.id.rl_gender_male)
    RelativeLayout rlGenderMale;
    @BindView(R2.id.iv_female_selected)
    ImageView ivFemaleSelected;
    @BindView(R2.id.rl_gender_female)
    RelativeLayout rlGenderFemale;
    @BindView(R2.id.view_clear_edit_text)
    ClearEditTextView mClearEditTextView;

    /**
     * Values for the "mType" extra; any other value matches no case in setupByType, so no section
     * is set up.
     */
    public static final int INTENT_TYPE_GENDER = 0;
    public static final int INTENT_TYPE_WECHAT = 1;
    public static final int INTENT_TYPE_QQ = 2;
    private int type;

    private Saler saler;
    private UserInfoEditPresenter presenter;
    private FCLoadingDialog loadingDialog;

    /**
     * onCreate reads both extras back under these same keys, "mType" and "mSaler".
     */
    public static void startUserActivity(Activity context,int type,Saler mSaler){
        Intent intent = new Intent(context, UserInfoEditActivity.class);
        intent.putExtra("mType",type);
        intent.putExtra("mSaler", mSaler);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_user_info_edit);
        ButterKnife.bind(this);

        // A missing type falls back to the WeChat screen.
        type = getIntent().getIntExtra("mType",INTENT_TYPE_WECHAT);
        saler = getIntent().getParcelableExtra("mSaler");
        // Without a Saler nothing can be shown or saved, so the screen closes before the presenter
        // exists; onDestroy checks for that null presenter.
        if (saler==null) {
            finish();
            return;
        }

        // setupByType must run first because it creates the loading dialog that showProgressDialog
        // and hideProgressDialog use during a save.
        setupByType();
        presenter = new UserInfoEditPresenter(saler, this, new UserInfoEditRepoImpl());


    }

    private void setupByType() {
        loadingDialog = new FCLoadingDialog(this);
        switch (type) {
            case INTENT_TYPE_GENDER:
                enableNormalTitle();
                mTitle.setText("性别");
                rlGenderMale.setVisibility(View.VISIBLE);
                rlGenderFemale.setVisibility(View.VISIBLE);
                // Only the exact values "男" and "女" mark a row; a null or any other sex leaves
                // both check marks hidden.
                if (saler.getSex()!=null && saler.getSex().equals("男")) {
                    ivMaleSelected.setVisibility(View.VISIBLE);
                    ivFemaleSelected.setVisibility(View.GONE);
                } else if (saler.getSex()!=null && saler.getSex().equals("女")) {
                    ivMaleSelected.setVisibility(View.GONE);
                    ivFemaleSelected.setVisibility(View.VISIBLE);
                } else {
                    ivMaleSelected.setVisibility(View.GONE);
                    ivFemaleSelected.setVisibility(View.GONE);
                }
                mClearEditTextView.setVisibility(View.GONE);
                break;
            case INTENT_TYPE_WECHAT://wechat
                enableNormalTitle("保存");
                mTitle.setText("微信");
                rlGenderMale.setVisibility(View.GONE);
                rlGenderFemale.setVisibility(View.GONE);
                mClearEditTextView.setVisibility(View.VISIBLE);
                mClearEditTextView.setText(saler.getWeixin());
                break;
            case INTENT_TYPE_QQ://qq
                enableNormalTitle("保存");
                mTitle.setText("QQ");
                rlGenderMale.setVisibility(View.GONE);
                rlGenderFemale.setVisibility(View.GONE);
                mClearEditTextView.setVisibility(View.VISIBLE);
                mClearEditTextView.setText(saler.getQq());
                break;
        }
    }

    /**
     * Tapping a gender row saves at once; there is no separate confirm step.
     */
    @OnClick(R2.id.rl_gender_male)
    void clickMale(){
        presenter.saveGender("男");
    }
    @OnClick(R2.id.rl_gender_female)
    void clickFemale(){
        presenter.saveGender("女");
    }

    @Override
    protected void submit() {
        // The gender type saves on tap, so submit does nothing for it.
        if (type==INTENT_TYPE_QQ){
            presenter.saveQQ(mClearEditTextView.getText());
        }else if(type==INTENT_TYPE_WECHAT){
            presenter.saveWeChat(mClearEditTextView.getText());
        }

    }

    @Override
    public void saveSucceeded(Saler saler) {
        //通知多个页面
        EventBus.getDefault().post(new UserInfoEvent(saler));
        // The screen closes only after success; on failure it stays open with the entered text.
        finish();
    }

    @Override
    public void saveFailed(ResponseError error) {
        RouteUtil.commonError(UserInfoEditActivity.this,error);
    }

    @Override
    public void showProgressDialog() {
        loadingDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        loadingDialog.dismiss();
    }
    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachFromView();
        }
        super.onDestroy();
    }

    /**
     * Casts the argument, so anything other than a UserInfoEditPresenter throws
     * ClassCastException.
     */
    public void setPresenter(Object presenter) {
        this.presenter = (UserInfoEditPresenter) presenter;
    }
}
