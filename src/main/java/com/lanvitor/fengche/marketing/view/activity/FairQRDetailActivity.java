/*
 * Shows a QR-code card for an account and lets the user share it as an image. init() picks the
 * data source from the FAIR_TYPE extra. The default type reads the AccountDetail inside the
 * Account extra, while the broker type converts an OfficialAccountInfo extra, and both paths end
 * in bindAccountDetail, which fills the bound views. The share button hands the card container to
 * ScreenshotUtil and opens an image-only share panel over the root layout. init() writes to the
 * bound views, so it must run only after ButterKnife.bind in onCreate.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Account;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.AccountDetail;
import com.lanvitor.fengche.marketing.presenter.FairQRDetailPresenter;
import com.lanvitor.fengche.marketing.util.ScreenshotUtil;
import com.lanvitor.fengche.marketing.view.iview.activityview.IQRDetailView;
import com.lanvitor.fengche.model.marketing.allperson.OfficialAccountInfo;

/**
 * desc : 二维码详情页面
 */
public class FairQRDetailActivity extends MVPBaseActivity<IQRDetailView, FairQRDetailPresenter> implements IQRDetailView {

    /**
     * Extra keys a caller sets on the launching intent. init() reads KEY_ACCOUNT for the default
     * type and FAIR_OFFICIAL_ACCOUNT_INFO for the broker type.
     */
    public static final String KEY_ACCOUNT = "key_account";
    public static final String FAIR_OFFICIAL_ACCOUNT_INFO = "account_info";
    public static final String FAIR_TYPE = "fair_type";

    /**
     * Values of the FAIR_TYPE extra. A missing extra falls back to TYPE_DEFAULT, and any value
     * other than these two leaves the views unfilled.
     */
    public static final int TYPE_DEFAULT = 0;  // 默认用户
    public static final int TYPE_BROKER = 546;    // 经纪人类型用户显示
    private int fairType = TYPE_DEFAULT;

    @BindView(R.id.sdv_user_avatar)
    SimpleDraweeView mSdvUserAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_fair_id)
    TextView mTvUserFairId;
    @BindView(R.id.sdv_user_qrcode)
    SimpleDraweeView mSdvUserQrcode;
    @BindView(R.id.tv_function_introduce)
    TextView mTvFunctionIntroduce;
    /**
     * Set from the KEY_ACCOUNT extra in init() whatever the type, but only the default path reads
     * its detail.
     */
    private Account account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_fair_qr_detail);
        ButterKnife.bind(this);
        mPresenter.init();
    }

    @Override
    protected FairQRDetailPresenter createPresenter() {
        return new FairQRDetailPresenter();
    }

    @Override
    public void bindlistener() {

    }

    @Override
    public void obtainIntent() {

    }

    @Override
    public void init() {
        account = getIntent().getParcelableExtra(KEY_ACCOUNT);
        fairType = getIntent().getIntExtra(FAIR_TYPE, TYPE_DEFAULT);
        // On the default path, an absent account or an account without detail returns early and
        // leaves the layout's own content in place.
        if (fairType == TYPE_DEFAULT) {
            if (account == null || account.getAccountDetail() == null) {
                return;
            }
            bindAccountDetail(account.getAccountDetail());
        } else if (fairType == TYPE_BROKER) {
            fillFromIntent(getIntent());
        }
    }

    private void fillFromIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        OfficialAccountInfo accountInfo = intent.getParcelableExtra(FAIR_OFFICIAL_ACCOUNT_INFO);
        if (accountInfo == null) {
            return;
        }
        // The converted detail goes through the same binding as the default path, so both types
        // fill the same views the same way.
        bindAccountDetail(AccountDetail.converterModel(accountInfo));
    }

    /**
     * Expects a non-null detail. TextUtils.isEmpty treats both a null and an empty head image URL
     * as missing and shows the bundled default avatar. The other four fields are set as given.
     */
    private void bindAccountDetail(AccountDetail accountDetail) {
        if (!TextUtils.isEmpty(accountDetail.getHeadImgUrl())) {
            mSdvUserAvatar.setImageURI(accountDetail.getHeadImgUrl());
        } else {
            mSdvUserAvatar.setImageResource(R.drawable.marketing_fair_home_default_avatar);
        }
        mTvUserName.setText(accountDetail.getName());
        mTvUserFairId.setText(accountDetail.getWeixinNumberWithNoPrefix());
        mSdvUserQrcode.setImageURI(accountDetail.getQrcodeUrl());
        mTvFunctionIntroduce.setText(accountDetail.getFunctionIntroduce());
    }

    @OnClick(R.id.tv_share_btn)
    void onClickShareBtn(View shareBtn) {
        // The file name returned for the share container view becomes the image location of the
        // share, so the shared picture is built from that container at tap time.
        String fileName = ScreenshotUtil.getScreenshotFile((View) ButterKnife.findById(this, R.id.lay_user_share_container));
        ShareConstructorParam param = new ShareConstructorParam.Builder()
                .hasHeader(false).hasCopyLink(false).hasPreview(false)
                .setImgUrl(fileName)
                .setShareType(1) // 图片分享
                .build();
        // The panel is attached inside the root container, and each tap creates new click and
        // result listener instances for it.
        ShareSocialWindowDelegate.getShareSocialInstance(this, (ViewGroup) ButterKnife.findById(this, R.id.lay_root_container), param, new ShareClickListenerImp(new ShareResultCallBackImp())).show();
    }


}
