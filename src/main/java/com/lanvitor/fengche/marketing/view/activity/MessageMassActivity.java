/*
 * Screen for sending one mass message made of material cards. obtainIntent reads the starting
 * state, library mode and whether to check the remaining send count from the Intent, and passes
 * them to MessageMassPresenter. The presenter answers through the IMessageMassView callbacks
 * below, and each of them first dismisses the shared loading dialog. The show...View callbacks
 * switch which of the add button, card scroll view, send button and empty layout is visible.
 * Sending asks for confirmation, then gives the card view's media ids to the presenter; on success
 * the screen returns to MaterialLibraryActivity or finishes.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.base.FairHelper;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.model.marketing.localmodel.MessageMassState;
import com.lanvitor.fengche.marketing.presenter.MessageMassPresenter;
import com.lanvitor.fengche.marketing.view.iview.activityview.IMessageMassView;
import com.lanvitor.fengche.marketing.widget.MaterialCardView;

import java.util.ArrayList;

public class MessageMassActivity extends MVPBaseActivity<IMessageMassView, MessageMassPresenter> implements IMessageMassView {

    /**
     * Used when KEY_IS_CHECK_MASS_CHANCE_STATE is missing; with false, obtainIntent queries the
     * remaining send count only if the caller asks for it.
     */
    public static final boolean IS_CHECK_MASS_CHANCE_STATE_DEFAULT = false;//默认是false，谨慎修改

    /**
     * Extra names read in obtainIntent and getNoMassChangeTip; callers must put extras under these
     * exact strings.
     */
    public static final String KEY_IS_CHECK_MASS_CHANCE_STATE = "key_is_check_mass_chance_state";
    public static final String KEY_FAIR_TYPE = "key_fair_type";

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.tv_add_source_material_btn)
    TextView mTvAddSourceMaterialBtn;
    @BindView(R.id.iv_del_x_btn)
    ImageView mIvDelXBtn;
    @BindView(R.id.sv_material_cardview)
    NestedScrollView mSvMaterialCardView;
    @BindView(R.id.mcv_material_cardview)
    MaterialCardView mMaterialCardView;
    @BindView(R.id.tv_message_mass_btn)
    TextView mTvMessageMassBtn;

    /**
     * A new dialog is built on every send tap; the field lets the dialog's own button listeners
     * dismiss it.
     */
    private FCDialog confirmDialog;
    /**
     * Created on the first showLoading and then reused, so later calls keep the message passed the
     * first time.
     */
    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNormalTitle();
        setContentView(R.layout.activity_fair_message_mass);
        // Runs after setContentView so the views exist, and before mPresenter.init() so the view
        // fields are set before the presenter starts driving this view.
        ButterKnife.bind(this);

        mPresenter.init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored Intent, so obtainIntent, getNoMassChangeTip and
        // showMassView read the new extras instead of the launch ones.
        setIntent(intent);
        obtainIntent();
    }


    @Override
    public void init() {

    }


    @Override
    protected MessageMassPresenter createPresenter() {
        return new MessageMassPresenter();
    }

    @Override
    public void bindlistener() {
        // Tapping the empty or error layout repeats the remaining-send-count query.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getMassChangesStatusPro();
            }
        });
    }

    @Override
    public void obtainIntent() {
        // A missing state extra falls back to ADD_STATE's code, so a plain launch starts in the
        // add-material state.
        int intExtra = getIntent().getIntExtra("message_mass_state", MessageMassState.ADD_STATE.getCode());
        mPresenter.setmCurStateType(MessageMassState.getState(intExtra));

        // Defaults to true when absent: library mode, no delete button, and a successful send
        // returns to MaterialLibraryActivity.
        boolean isLibraryLogic = getIntent().getBooleanExtra("param_is_library_logic", true);
        if (isLibraryLogic) {
            //素材库逻辑下没有DEL按钮
            mIvDelXBtn.setVisibility(View.GONE);
        } else {
            //需要DEL按钮
            mIvDelXBtn.setVisibility(View.VISIBLE);
        }
        mPresenter.setIsLibraryLogic(isLibraryLogic);

        boolean isCheckMassChanceState = getIntent().getBooleanExtra(KEY_IS_CHECK_MASS_CHANCE_STATE,
                IS_CHECK_MASS_CHANCE_STATE_DEFAULT);
        // The remaining-count query runs here only when the caller asked for it.
        if (isCheckMassChanceState) {
            mPresenter.getMassChangesStatusPro();
        }
    }


    @Override
    public void showAddView() {
        dismissLoading();
        mEmptyLayout.hide();
        mTvAddSourceMaterialBtn.setVisibility(View.VISIBLE);
        mSvMaterialCardView.setVisibility(View.GONE);
        mTvMessageMassBtn.setVisibility(View.VISIBLE);
        // In the add state the send button is shown but disabled, since no material has been
        // picked yet.
        mTvMessageMassBtn.setEnabled(false);
    }

    @Override
    public void showEmptyView() {
        dismissLoading();
        // With no sends left, only the empty layout remains; the send button is both hidden and
        // disabled.
        mEmptyLayout.showNoMassChange(getNoMassChangeTip());

        mTvAddSourceMaterialBtn.setVisibility(View.GONE);
        mSvMaterialCardView.setVisibility(View.GONE);
        mTvMessageMassBtn.setVisibility(View.GONE);
        mTvMessageMassBtn.setEnabled(false);
    }

    /**
     * 获取无群发次数的提示文字
     */
    private String getNoMassChangeTip() {
        // Starts from the caller's KEY_FAIR_TYPE, -1 when absent; a third-party jump source
        // replaces it with the type stored by FairHelper.
        int fairType = getIntent().getIntExtra(KEY_FAIR_TYPE, -1);
        //兼容第三方过来的
        if (FairHelper.getInstance().isThirdJumpSource()) {
            fairType = FairHelper.getInstance().readThirdFairInfo().getType();
        }

        // Picks the daily tip for subscription accounts, the monthly tip for service accounts and
        // a generic tip for any other type.
        if (FairHelper.getInstance().isSubscriptionNumber(fairType)) {
            //订阅号 今天已经群发过
            return getResources().getString(R.string.marketing_message_mass_no_change_today);
        } else if (FairHelper.getInstance().isServiceNumber(fairType)) {
            //服务号 这个月已经群发过了
            return getResources().getString(R.string.marketing_message_mass_no_change_month);
        } else {
            //以防万一
            return getResources().getString(R.string.marketing_message_mass_remain_count_problem);
        }
    }

    @Override
    public void showMassView() {
        dismissLoading();
        mEmptyLayout.hide();
        mTvAddSourceMaterialBtn.setVisibility(View.GONE);
        mSvMaterialCardView.setVisibility(View.VISIBLE);
        mTvMessageMassBtn.setVisibility(View.VISIBLE);
        mTvMessageMassBtn.setEnabled(true);

        // The cards come from the Intent's message_mass_graphic list, not from the presenter; if
        // that extra is missing, setData receives null.
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("message_mass_graphic");
        mMaterialCardView.setData(parcelableArrayListExtra);
    }


    @Override
    public void loadMassChangesStatusFailed() {
        // Loading is dismissed here, like the other failure callbacks.
        dismissLoading();
        mEmptyLayout.showError();
    }


    @Override
    public void massGraphicMessagesSuccess() {
        dismissLoading();

        // In library mode, CLEAR_TOP with SINGLE_TOP reuses an existing MaterialLibraryActivity in
        // the task, closing this screen above it and delivering is_restore_state_radio through its
        // onNewIntent; otherwise the screen just finishes.
        if (mPresenter.isLibraryLogic()) {
            Intent intent = new Intent(MessageMassActivity.this, MaterialLibraryActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("is_restore_state_radio", true);
            startActivity(intent);
        } else {
            finish();
        }
        // The success toast is shown on both paths.
        FengCheAppLike.toast("发送成功", Toast.LENGTH_LONG);
    }

    @Override
    public void massGraphicMessagesFailed() {
        dismissLoading();
        // The error layout's tap handler repeats the count query, not the send.
        mEmptyLayout.showError();
    }

    @Override
    public void massNoMassChange(String error) {
        dismissLoading();
        // Only the given error text is toasted; the visible views stay as they are.
        FengCheAppLike.toast(error);
    }

    @Override
    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this, msg);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Does nothing when no dialog exists yet or it is already hidden, so every callback can
        // call it unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @OnClick(R.id.tv_add_source_material_btn)
    void onClickAddSourceMaterialBtn(View view) {
        Intent intent = new Intent(this, MaterialLibraryActivity.class);
        // Passes false for param_is_library_logic, the same extra this screen reads in
        // obtainIntent.
        intent.putExtra("param_is_library_logic", false);
        startActivity(intent);
        BuryManager.getInstance().buryMarketing("GZH_MATERIAL_ADD_BTN");
    }

    @OnClick(R.id.iv_del_x_btn)
    void onClickDelXBtn(View view) {
        // Only switches the presenter back to ADD_STATE; the Intent's card list is left untouched.
        mPresenter.setmCurStateType(MessageMassState.ADD_STATE);
    }

    @OnClick(R.id.tv_message_mass_btn)
    void onClickMessageMassBtn(View view) {
        BuryManager.getInstance().buryMarketing("GZH_MATERIAL_PUSH_BTN");
        // The button listeners dismiss through this field, which always points to the latest
        // dialog.
        confirmDialog = new FCDialog(this);
        confirmDialog.withTitle("确认群发")
                .withContent("消息开始群发后无法撤销,是否确认群发?")
                .withContentGravity(17)
                .withLeftButton("取消", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        confirmDialog.dismiss();
                    }
                })
                .withRightButton("确定", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        // Media ids are read from the card view when the user confirms, not when
                        // the dialog opened.
                        mPresenter.massGraphicMessagesPro(mMaterialCardView.getmMediaIds());
                        confirmDialog.dismiss();
                    }
                })
                .show();
    }
}
