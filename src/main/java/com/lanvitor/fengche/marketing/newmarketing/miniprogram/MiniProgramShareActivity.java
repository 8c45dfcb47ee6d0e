/*
 * Screen that loads share data for one mini program, whose app id comes from the launching Intent,
 * and shows the share image. It lets the user pass that image to ShareEngine's circle or friend
 * share, or save it to the device. loadShareInfo runs once on create and again whenever the user
 * taps the empty layout or the error container. Its response sets shareInfo, which all three
 * action handlers read. Until a load returns a non-empty sharePic, each handler only shows a
 * failure toast. The title-bar button opens a tutorial web page, and a one-time tooltip points to
 * it.
 */
package com.lanvitor.fengche.marketing.newmarketing.miniprogram;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.manager.DownloadManager;
import com.lanvitor.fengche.marketing.model.newmarketing.MiniProgramShareDTO;
import com.lanvitor.fengche.marketing.network.BusinessFactory;
import com.lanvitor.fengche.marketing.network.base.CustomObserver;
import com.lanvitor.fengche.marketing.specialcar.util.BitmapUtil;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;

import retrofit2.Response;

public class MiniProgramShareActivity extends BaseActivity {

    /**
     * Intent extra key for the app id. If the caller leaves it out, getStringExtra returns null,
     * that null replaces the empty default, and it is then sent with the request.
     */
    public static final String MINI_PROGRAM_APPID = "mini_program_appid";

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.lay_error_container)
    LinearLayout mLayErrorContainer;
    @BindView(R.id.sdv_mini_program_img)
    SimpleDraweeView mSdvMiniProgramImg;

    /**
     * Created in onCreate before the first load; loadShareInfo shows it, and both callback paths
     * dismiss it.
     */
    private FCLoadingDialog loadingDialog;

    private String miniProgramAppId = "";
    /**
     * Null until a successful response arrives, and every action handler checks it together with
     * sharePic.
     */
    private MiniProgramShareDTO shareInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableMoreTitle();
        // Places the guide icon on the left of the title-bar submit view and removes its padding.
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mini_program_share_title_guide_icon, 0, 0, 0);
        mTitleSubmit.setPadding(0, 0, 0, 0);
        setContentView(R.layout.activity_new_marketing_mini_program);
        // Must come after setContentView, because binding looks views up in the inflated layout.
        // It must also come before loadShareInfo, whose callbacks use mEmptyLayout.
        ButterKnife.bind(this);
        miniProgramAppId = getIntent().getStringExtra(MINI_PROGRAM_APPID);
        // Must exist before loadShareInfo, which calls show on it straight away.
        loadingDialog = new FCLoadingDialog(this);
        loadShareInfo();

        // The empty layout is shown in its error state after a failed load, so tapping it retries.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadShareInfo();
            }
        });

        // View.post runs the block after the title view is attached to the window, when its
        // position on screen is known and the tip can be anchored to it.
        mTitleSubmit.post(new Runnable() {
            @Override
            public void run() {
                // The flag defaults to true when it has never been written, so the tip appears on
                // first use. Only onTooltipHidden writes false, so closing or failing without a
                // hidden callback leaves the tip to show again next time.
                if (FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("mini_program_guide_tutorial_shown", true)) {
                    SCTip.with(MiniProgramShareActivity.this, new SCTip.Builder().withTarget(mTitleSubmit, SCTip.Gravity.BOTTOM)
                            .withIcon(R.drawable.mini_program_share_tip_icon)
                            .withTitleText("新增使用手册！", ContextCompat.getColor(MiniProgramShareActivity.this, R.color.base_fc_c3))
                            .withContentText("有问题可以随时戳我", ContextCompat.getColor(MiniProgramShareActivity.this, R.color.base_fc_c4))
                            .withVerticalShift(8)
                            .withCallback(new SCTip.Callback() {
                                @Override
                                public void onTooltipHidden(SCTip.TipView tipView) {
                                    FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("mini_program_guide_tutorial_shown", false);
                                }

                                @Override
                                public void onTooltipClose(boolean b, boolean b1) {

                                }

                                @Override
                                public void onTooltipFailed(SCTip.TipView tipView) {

                                }

                                @Override
                                public void onTooltipShown(SCTip.TipView tipView) {

                                }
                            }))
                            .show();
                }
            }
        });
    }

    @Override
    protected void submit() {
        BuryManager.getInstance().buryNewMarketingBussiness("APP_INSTRUCTIONS_XCX");
        Intent intent = new Intent(this, FCWebView.getSCCTowerActivity());
        intent.putExtra("url", "https://school.example/mobile/article/sDCJHiCTR6v");
        startActivity(intent);
    }

    @OnClick(R.id.lay_share_to_circle_btn)
    public void onClickShareToCircleBtn(View view) {
        // Sharing needs both a loaded shareInfo and a non-empty sharePic. The picture address is
        // what gets shared, and shareUrl is only passed to BuryManager.
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.sharePic)) {
            BuryManager.getInstance().buryNewMarketingBussiness("DFC_APP_YXGJ_MP_PYQ", shareInfo.shareUrl);
            ShareEngine.shareToWeChatCircle(FengCheAppLike.getContext(), shareInfo.sharePic, null);
        } else {
            FCToast.toast(FengCheAppLike.getContext(), "分享失败", 0, 0);
        }
    }

    @OnClick(R.id.lay_share_to_friend_btn)
    public void onClickShareToFriendBtn(View view) {
        // Same guard as the circle share, with a different event key and target.
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.sharePic)) {
            BuryManager.getInstance().buryNewMarketingBussiness("DFC_APP_YXGJ_MP_FRIEND", shareInfo.shareUrl);
            ShareEngine.shareToWeChatFriend(FengCheAppLike.getContext(), shareInfo.sharePic, null);
        } else {
            FCToast.toast(FengCheAppLike.getContext(), "分享失败", 0, 0);
        }
    }

    @OnClick(R.id.lay_save_to_pictures_btn)
    public void onClickSaveToPicturesBtn(View view) {
        // Same guard as the share handlers; with no picture the user gets the save-failed toast
        // immediately.
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.sharePic)) {
            BuryManager.getInstance().buryNewMarketingBussiness("DFC_APP_YXGJ_MP_LOCAL", shareInfo.shareUrl);
            // Downloads the share picture as a Bitmap. Both callbacks switch to runOnUiThread
            // before showing a toast, so they may be invoked on any thread.
            DownloadManager.getInstance().downloadImage(
                    FengCheAppLike.getContext(),
                    shareInfo.sharePic,
                    new DownloadManager.OnDownloadFinishedListener() {
                        @Override
                        public void onFinished(final Bitmap bitmap) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Success is decided by the boolean that BitmapUtil returns
                                    // after trying to store the bitmap.
                                    if (BitmapUtil.isSavedPosterPic(MiniProgramShareActivity.this, bitmap)) {
                                        FengCheAppLike.toast("保存成功");
                                    } else {
                                        FengCheAppLike.toast("保存失败");
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailed(String msg) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    FengCheAppLike.toast("保存失败");
                                }
                            });
                        }
                    }
            );
        } else {
            FengCheAppLike.toast("保存失败");
        }
    }

    @OnClick(R.id.lay_error_container)
    public void onClickLayErrorContainer(View view) {
        loadShareInfo();
    }

    /**
     * Shows the loading dialog and starts a new request on every call. CustomObserver is used as a
     * raw type, so onNext receives a plain Object and passes it on to handleResponse.
     */
    private void loadShareInfo() {
        loadingDialog.show();

        BusinessFactory.getInstance().getMiniAppShareInfo(
                miniProgramAppId,
                new CustomObserver() {
                    @Override
                    public void onNext(Object shareInfoResponse) {
                        // Casts the emitted value to Response, relying on getMiniAppShareInfo
                        // emitting Response objects.
                        handleResponse((Response) shareInfoResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the activity starts finishing, both callbacks stop touching the
                        // dialog and the views.
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                            mEmptyLayout.showError();
                        }
                    }

                    public void handleResponse(Response<StandRespI<MiniProgramShareDTO>> shareInfoResponse) {
                        super.onNext(shareInfoResponse);
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                            // parseResponse returning null is treated as success; any non-null
                            // result takes the error branch, which shows the error layout and a
                            // network error message.
                            if (StandRespI.parseResponse(shareInfoResponse) == null) {
                                // The data is used directly; its sharePic is read on the next
                                // lines.
                                shareInfo = shareInfoResponse.body().getData();
                                mEmptyLayout.hide();
                                // With an empty picture, the empty layout is still hidden and the
                                // tappable error container is shown instead. shareInfo stays set,
                                // but the action handlers refuse it.
                                if (TextUtils.isEmpty(shareInfo.sharePic)) {
                                    mLayErrorContainer.setVisibility(View.VISIBLE);
                                } else {
                                    mLayErrorContainer.setVisibility(View.GONE);
                                    // Progressive rendering lets a progressive JPEG appear at low
                                    // quality while the rest of it loads.
                                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(shareInfo.sharePic))
                                            .setProgressiveRenderingEnabled(true)
                                            .build();

                                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                                            .setImageRequest(request)
                                            .setOldController(mSdvMiniProgramImg.getController())
                                            .build();
                                    mSdvMiniProgramImg.setController(controller);
                                    // The image is still shown when the QR code is missing; the
                                    // user only gets a warning toast.
                                    if (!shareInfo.hasQRCode) {
                                        FengCheAppLike.toast("二维码获取失败");
                                    }
                                }
                            } else {
                                mEmptyLayout.showError();
                                ErrorHandler.commonError(FengCheAppLike.getContext(), ResponseError.networkError());
                            }
                        }
                    }
                }
        );
    }
}
