/*
 * Shows an authorization QR code that the presenter fetches, and lets the user save it and open
 * another app, or share its URL. Once the views are bound, mPresenter.init() starts the work.
 * loadDataSuccess stores the QR URL in the presenter. That stored value is the shared state the
 * scan, send and retry handlers check to tell whether loading has finished. A retry from the error
 * layout either rechecks the authorization status or requests a new code. authSuccess opens
 * FairHomeActivity with a refresh flag and closes this screen.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.mikephil.charting.utils.Utils;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.poster.util.fresco.FrescoUtils;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.manager.FileManager;
import com.lanvitor.fengche.marketing.model.remotemodel.AuthReturn;
import com.lanvitor.fengche.marketing.presenter.DeveloperAuthorizationPresenter;
import com.lanvitor.fengche.marketing.view.iview.activityview.IDeveloperAuthorizationView;
import com.lanvitor.fengche.marketing.widget.ShareTools;

public class DeveloperAuthorizationActivity extends MVPBaseActivity<IDeveloperAuthorizationView, DeveloperAuthorizationPresenter> implements IDeveloperAuthorizationView {

    @BindView(R.id.sdv_img_qrcode)
    SimpleDraweeView mSdvImgQRCode;
    @BindView(R.id.iv_developer_tip_icon)
    ImageView mIvDeveloperTipIcon;
    @BindView(R.id.tv_developer_tip)
    TextView mTvDeveloperTip;
    @BindView(R.id.tv_jump_to_scan)
    TextView mTvJumpToScan;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    /**
     * ======================================================================
     * 生命周期
     * ========================================================================
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_fair_developer_authorization);
        // Binding has to follow setContentView and come before mPresenter.init(), because the load
        // and auth callbacks below write to these fields.
        ButterKnife.bind(this);
        mPresenter.init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected DeveloperAuthorizationPresenter createPresenter() {
        return new DeveloperAuthorizationPresenter();
    }

    @Override
    public void loadDataSuccess(AuthReturn qrCodeUrl) {
        mEmptyLayout.hide();
        // The URL goes into the presenter first, because a non-empty stored URL is what later lets
        // the scan, send and retry paths go ahead.
        mPresenter.setmQRCodeUrl(qrCodeUrl.getQrcodeUrl());
        mIvDeveloperTipIcon.setVisibility(View.VISIBLE);
        // The decode is downscaled to 190 dp square, converted to pixels by screen density. For
        // example, at density 2 this is 380 by 380 px.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(qrCodeUrl.getQrcodeUrl())).
                setResizeOptions(new ResizeOptions((int) Utils.convertDpToPixel(190),
                        (int) Utils.convertDpToPixel(190))).build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build();
        mSdvImgQRCode.setController(controller);

        // The tip resource is a format pattern, and its placeholder receives the admin name from
        // the response.
        String tip = getResources().getString(R.string.marketing_fair_developer_tip);
        String str = qrCodeUrl.getAdminName();
        mTvDeveloperTip.setText(String.format(tip, str));
        // The scan button is enabled here, once a QR URL is known.
        mTvJumpToScan.setEnabled(true);
    }

    @Override
    public void loadDataFailed() {
        mEmptyLayout.showError();
    }

    /**
     * ======================================================================
     * 业务逻辑
     * ========================================================================
     */

    @Override
    public void init() {
        mPresenter.requestAuth();
    }

    @Override
    public void bindlistener() {
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored URL means the code has already loaded, so tapping the error layout
                // rechecks the authorization status. Without one, it retries fetching the code.
                if (!TextUtils.isEmpty(mPresenter.getmQRCodeUrl())) {
                    mPresenter.getAuthStatus();
                    mEmptyLayout.hide();
                } else {
                    mPresenter.requestAuth();
                }
            }
        });
    }

    @Override
    public void obtainIntent() {

    }

    @Override
    public void authSuccess() {
        mEmptyLayout.hide();
        FengCheAppLike.toast("授权成功", Toast.LENGTH_LONG);
        Intent intent = new Intent(this,FairHomeActivity.class);
        // The boolean extra tells FairHomeActivity to refresh. finish() then takes this screen off
        // the back stack.
        intent.putExtra("is_refresh_fair_home",true);
        startActivity(intent);
        finish();
        // finish() only schedules the teardown, so this tracking call still runs.
        BuryManager.getInstance().bury("dfc_wxgj_home_authorization_success","bury_dfc_wxgj");
    }

    @Override
    public void authFailed() {
        mEmptyLayout.showError();
    }

    /**
     * ======================================================================
     * 点击事件
     * ========================================================================
     */

    @OnClick(R.id.tv_jump_to_scan)
    void onClickJumpToScan(View view) {
        // The click is tracked before any check, so it is counted even when the code hasn't loaded
        // or saving fails.
        BuryManager.getInstance().bury("dfc_wxgj_home_authorization_scan_qd","bury_dfc_wxgj");
        if (TextUtils.isEmpty(mPresenter.getmQRCodeUrl())) {
            FengCheAppLike.toast("请等待二维码加载完成");
            return;
        }
        // A false result from saving is reported as still in progress, and the method returns
        // without opening the other app.
        boolean isSaved = saveQrCodeToAlbum(mPresenter.getmQRCodeUrl());
        if (!isSaved) {
            FengCheAppLike.toast("二维码正在保存中");
            return;
        }
        FengCheAppLike.toast("二维码已保存至相册");
        try {
            Intent intent = new Intent();
            // An explicit component name targets another app's launcher activity. If that app
            // isn't installed, startActivity throws and the catch shows a failure toast.
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            // NEW_TASK is needed to start the external activity in its own task. CLEAR_TOP drops
            // any activities above an existing instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            FengCheAppLike.toast("打开微信失败");
        }
    }

    @OnClick(R.id.tv_send_qr_to_wx)
    void onClickSendQRToWx(View view) {
        if (TextUtils.isEmpty(mPresenter.getmQRCodeUrl())) {
            FengCheAppLike.toast("请等待二维码加载完成");
            return;
        }
        // Only the URL string is shared, not the file saved to the album.
        ShareTools.shareToWxFriend(mPresenter.getmQRCodeUrl());
        BuryManager.getInstance().bury("dfc_wxgj_home_authorization_send_qd","bury_dfc_wxgj");
    }


    private boolean saveQrCodeToAlbum(String url) {
        // Resolves a cache path for the URL through FrescoUtils and hands it to FileManager.
        // FileManager's boolean result decides whether the scan flow continues.
        String imagePath = FrescoUtils.getFrescoCachePath(this, url);
        return FileManager.getInstance().saveToFile(this, imagePath, "授权二维码", FileManager.WhereToSave.DFC_MARKETING_DIR);
    }
}
