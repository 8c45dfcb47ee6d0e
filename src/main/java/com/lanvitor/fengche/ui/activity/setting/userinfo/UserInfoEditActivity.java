/*
 * Edits one profile attribute of a Saler: gender, WeChat or QQ. An int type passed in the launch
 * intent chooses which one. onCreate reads the type and the Saler, sets up the shared layout for
 * that type, and builds a presenter that holds the same Saler. Gender rows save as soon as they
 * are tapped, while WeChat and QQ text is saved from submit. The presenter reports back through
 * the EditView methods. On success the updated Saler is posted on the default EventBus and the
 * screen closes, and onDestroy detaches the presenter so late replies do not reach a finished
 * activity.
 */
package com.lanvitor.fengche.ui.activity.setting.userinfo;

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
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.setting.UserInfoEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.model.login.Saler;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.widget.ClearEditTextView;

import de.greenrobot.event.EventBus;

public class UserInfoEditActivity extends BaseActivity implements UserInfoEditContract.EditView {
    /**
     * Values for the "mType" extra; each one selects a branch of configureForType and of submit.
     */
    public static final int INTENT_TYPE_GENDER = 0;
    public static final int INTENT_TYPE_WECHAT = 1;
    public static final int INTENT_TYPE_QQ = 2;

    private UserInfoEditPresenter presenter;

    @BindView(R.id.rl_gender_male)
    RelativeLayout rlGenderMale;

    @BindView(R.id.rl_gender_female)
    RelativeLayout rlGenderFemale;

    @BindView(R.id.view_clear_edit_text)
    ClearEditTextView mClearEditTextView;

    @BindView(R.id.iv_male_selected)
    ImageView ivMaleSelected;

    @BindView(R.id.iv_female_selected)
    ImageView ivFemaleSelected;

    private int type;
    private Saler saler;

    private FCLoadingDialog loadingDialog;

    /**
     * Launch helper; the extra keys "mType" and "mSaler" must match the keys onCreate reads.
     */
    public static void startUserActivity(Activity activity, int type, Saler saler){
        Intent intent = new Intent(activity , UserInfoEditActivity.class);
        intent.putExtra("mType", type);
        intent.putExtra("mSaler", saler);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_edit);
        ButterKnife.bind(this);
        // A missing type falls back to the WeChat editor, not to gender.
        type = this.getIntent().getIntExtra("mType", INTENT_TYPE_WECHAT);
        saler = this.getIntent().getParcelableExtra("mSaler");
        // Without a Saler there is nothing to show or save, so the activity closes before
        // configureForType or the presenter is created; the null check on presenter in onDestroy
        // covers this path.
        if(saler == null){
            finish();
            return;
        }
        configureForType ();

        presenter = new UserInfoEditPresenter(saler, this, new UserInfoEditRepoImpl());
    }

    /**
     * Also creates the loading dialog that showProgressDialog uses, so this must run before any
     * save can start. A type outside 0 to 2 matches no case and leaves the views as the layout
     * defines them.
     */
    private void configureForType (){
        loadingDialog = new FCLoadingDialog(this);
        switch(type){
            case INTENT_TYPE_GENDER://性别
                // No save label is passed here, because gender changes are sent directly from the
                // row clicks and submit has no gender branch.
                this.enableNormalTitle();
                mTitle.setText("性别");
                rlGenderMale.setVisibility(View.VISIBLE);
                rlGenderFemale.setVisibility(View.VISIBLE);

                // The check mark follows the stored sex string: "男" marks male, "女" marks female,
                // and null or any other value shows neither mark.
                if (saler.getSex() != null
                        && saler.getSex().equals("男")){
                    ivMaleSelected.setVisibility(View.VISIBLE);
                    ivFemaleSelected.setVisibility(View.GONE);
                }else if (saler.getSex() != null
                        && saler.getSex().equals("女")){
                    ivMaleSelected.setVisibility(View.GONE);
                    ivFemaleSelected.setVisibility(View.VISIBLE);
                }else {
                    ivMaleSelected.setVisibility(View.GONE);
                    ivFemaleSelected.setVisibility(View.GONE);
                }
                mClearEditTextView.setVisibility(View.GONE);
                break;
            case INTENT_TYPE_WECHAT://微信
                this.enableNormalTitle("保存");
                mTitle.setText("微信");
                rlGenderMale.setVisibility(View.GONE);
                rlGenderFemale.setVisibility(View.GONE);
                mClearEditTextView.setVisibility(View.VISIBLE);
                mClearEditTextView.setText(saler.getWeixin());
                break;
            case INTENT_TYPE_QQ://qq
                this.enableNormalTitle("保存");
                mTitle.setText("QQ");
                rlGenderMale.setVisibility(View.GONE);
                rlGenderFemale.setVisibility(View.GONE);
                mClearEditTextView.setVisibility(View.VISIBLE);
                mClearEditTextView.setText(saler.getQq());
                break;
        }
    }


    /**
     * A tap sends the new gender at once. The check marks are not updated here, since the screen
     * closes on success.
     */
    @OnClick(R.id.rl_gender_male)
    void clickMale (){
        presenter.saveGender("男");
    }

    @OnClick(R.id.rl_gender_female)
    void clickFemale (){
        presenter.saveGender("女");
    }

    /**
     * Runs for the title's save action and sends the raw edit text; for the gender type nothing is
     * sent.
     */
    @Override
    protected void submit() {
        if(type == INTENT_TYPE_QQ){
            presenter.saveQQ(mClearEditTextView.getText());
        }else if(type == INTENT_TYPE_WECHAT){
            presenter.saveWeChat(mClearEditTextView.getText());
        }
    }

    @Override
    public void saveSucceeded(Saler saler) {
        EventBus.getDefault().post(new UserInfoEvent(saler));
        finish();
    }

    @Override
    public void saveFailed(ResponseError responseError) {
        ErrorHandler.commonError(this, responseError);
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

    @Override
    public void setPresenter(Object presenter) {

    }
}
