/*
 * Shows one coupon, identified by the couponUid intent extra, and lets the user save it, share it
 * as an image or share it as a link. onCreate binds the views and starts loadCouponDetail, whose
 * successful response fills the card and stores couponDetail. shareImage depends on that field and
 * uses saveCouponImage to turn the on-screen card into a JPEG. The custom link entry opened in
 * submit calls shareLink, which fetches a ShareModel through requestShareInfo before opening a
 * share window.
 */
package com.lanvitor.fengche.marketing.coupon;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.pureshare.AbsShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.ShareCarViewContainer;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.BitmapUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.shareimp.CustomOperationType;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Subscriber;

public class CouponToShareActivity extends BaseActivity {

    /**
     * Intent extra key for the coupon uid read in onCreate; that uid drives both requests and the
     * saved file name.
     */
    public static String EXT_COUPON_UID = "couponUid";

    private EmptyLayout emptyLayout;

    private CouponApi couponApi;

    private String couponUid;

    private View couponContainer;

    private TextView shopNameView;

    private TextView couponValueView;

    private TextView viewDetailView;

    private SimpleDraweeView couponBgView;

    private SimpleDraweeView qrCodeView;

    private Button saveButton;

    private Button shareButton;
    private View rootView;
    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableMoreTitle();
        setContentView(R.layout.act_marketing_coupon_to_share);

        couponApi = new CouponApi();

        // Shown and dismissed inside saveCouponImage.
        loadingDialog = new FCLoadingDialog(this, "保存中..");


        // The activity's content frame, used as the anchor view for every share window opened
        // here.
        rootView = findViewById(android.R.id.content);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);

        couponContainer = findViewById(R.id.rl_coupon_container);
        shopNameView = (TextView) findViewById(R.id.tv_shop_name);
        couponValueView = (TextView) findViewById(R.id.tv_coupon_value);
        viewDetailView = (TextView) findViewById(R.id.tv_view_coupon_detail);
        couponBgView = (SimpleDraweeView) findViewById(R.id.sdv_coupon_image_bg);
        qrCodeView = (SimpleDraweeView) findViewById(R.id.sdv_coupon_qr_code);
        saveButton = (Button) findViewById(R.id.btn_save_to_gallery);
        shareButton = (Button) findViewById(R.id.btn_share_coupons);


        couponUid = getIntent().getStringExtra(EXT_COUPON_UID);
        // Without a uid the screen shows the error state and returns before the retry handler, the
        // button listeners and the request are set up, so the buttons and the error layout get no
        // click handlers.
        if (TextUtils.isEmpty(couponUid)) {
            emptyLayout.showError();
            return;
        }

        emptyLayout.showLoading();
        // Tapping the empty layout, for instance after a failed load, issues the detail request
        // again.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCouponDetail();
            }
        });

        viewDetailView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCouponDetail();
            }
        }));


        saveButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button passes true so the save outcome is toasted here; shareImage passes
                // false and reports the outcome itself.
                FengCheAppUtil.addBury("YOUHUIQUAN_XIANGCE");
                saveCouponImage(true);
            }
        }));
        shareButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage();
            }
        }));

        // First load; couponDetail stays null until a load succeeds.
        loadCouponDetail();
    }

    /**
     * Set only by a successful detail response and read by shareImage.
     */
    private CouponApi.CouponNoticeDetail couponDetail;

    @Override
    protected void submit() {

        // Opens a share window without a header whose single custom operation is the receive-link
        // entry; onDefinedType calls shareLink for that type and returns true for every custom
        // type.
        List<ShareOperationType> customOperType = new ArrayList<>();
        customOperType.add(CustomOperationType.SHARE_RECEIVE_LINK);
        final ShareConstructorParam constructorParam = new ShareConstructorParam.Builder()
                .hasMeiTu(false)
                .hasHeader(false)
                .customOprationTypes(customOperType)
                .build();
        ShareSocialWindowDelegate.getShareSocialInstance(this, rootView, constructorParam,
                new AbsShareClickListenerImp(new ShareResultCallBackImp()) {
                    @Override
                    public boolean onDefinedType(ShareCarViewContainer carViewContainer, ShareOperationType shareOperationType) {
                        if (shareOperationType.getType() == CustomOperationType.TYPE_SHARE_RECEIVE_LINK) {
                            shareLink();
                        }
                        return true;
                    }
                }).show();
    }

    private void loadCouponDetail() {
        // The raw Subscriber receives Object, so onNext casts to the type getCouponNoticeDetail
        // returns. Each call subscribes anew, so a retry repeats the whole request.
        couponApi.getCouponNoticeDetail(couponUid).subscribe(new Subscriber() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Network or conversion failures switch to the error state, from which a tap
                // retries.
                e.printStackTrace();
                emptyLayout.showError();
            }

            @Override
            public void onNext(Object o) {
                handleCouponDetailResponse((Response<StandRespS<CouponApi.CouponNoticeDetail>>) o);
            }

            public void handleCouponDetailResponse(Response<StandRespS<CouponApi.CouponNoticeDetail>> response) {
                // A null ResponseError is treated as success, and only then is the body's data
                // read.
                ResponseError responseError = StandRespS.parseResponse(response);
                if (responseError == null) {
                    emptyLayout.hide();
                    couponDetail = response.body().getData();
                    mTitle.setText(couponDetail.couponName);
                    shopNameView.setText(couponDetail.shopName);
                    // Shorter shop names get a larger font
                    if (couponDetail.shopName.length() <= 8) {
                        shopNameView.setMaxLines(1);
                        shopNameView.setEllipsize(TextUtils.TruncateAt.END);
                        shopNameView.setTextSize(32);
                    } else if (couponDetail.shopName.length() <= 12) {
                        shopNameView.setMaxLines(1);
                        shopNameView.setEllipsize(TextUtils.TruncateAt.END);
                        shopNameView.setTextSize(22);
                    } else {
                        shopNameView.setMaxLines(2);
                        shopNameView.setEllipsize(TextUtils.TruncateAt.END);
                        shopNameView.setTextSize(18);
                    }
                    couponValueView.setText(String.valueOf(couponDetail.couponValue));
                    // The background and QR code images are loaded from the server-supplied URLs
                    // by the SimpleDraweeViews.
                    couponBgView.setImageURI(couponDetail.couponActivityUrl);
                    qrCodeView.setImageURI(couponDetail.couponQRCodeUrl);
                } else {
                    // Server-reported errors also show the error state, and
                    // ErrorHandler.commonError handles them with the application context.
                    emptyLayout.showError();
                    ErrorHandler.commonError(FengCheAppLike.getContext(), responseError);
                }
            }

        });
    }

    private void openCouponDetail() {
        // Opens the coupon detail page for the same uid this screen shows.
        ProtocolJumpUtil.toCouponDetail(CouponToShareActivity.this, couponUid);
    }

    /**
     * Records an event, then requests share data. Only when that succeeds does a second share
     * window open, this one with a header and the server's title, summary, cover image and URL. On
     * failure the user gets a toast or the ErrorHandler message, and no window opens.
     */
    private void shareLink() {
        FengCheAppUtil.addBury("YOUHUIQUAN_LINK");
        requestShareInfo(new ShareInfoCallback() {
            @Override
            public void getShareInfoFinished(CouponApi.ShareModel model) {
                final ShareConstructorParam constructorParam = new ShareConstructorParam.Builder()
                        .hasMeiTu(false)
                        .hasHeader(true)
                        .hasCopyLink(false)
                        .hasPreview(false)
                        .setTitle(model.title)
                        .setContent(model.summary)
                        .setImgUrl(model.coverImg)
                        .setUrl(model.shareUrl).build();

                ShareSocialWindowDelegate.getShareSocialInstance(CouponToShareActivity.this, rootView, constructorParam,
                        new ShareClickListenerImp(new ShareResultCallBackImp())).show();
            }
        });
    }

    private void shareImage() {
        // The detail must have loaded, since the event below reads its shareUrl; until then a
        // retry toast is shown instead.
        if (couponDetail == null) {
            FCToast.toast(this, "获取失败，请重试", 0, 0);
            return;
        }
        FengCheAppUtil.addBury("COUPON_FXTUPIAN", null, couponDetail.shareUrl);
        // Renders and saves the card without its own toast; the returned path becomes the shared
        // image, and an empty path leads to the failure toast below.
        String imgUrl = saveCouponImage(false);
        if (!TextUtils.isEmpty(imgUrl)) {
            final ShareConstructorParam constructorParam = new ShareConstructorParam.Builder()
                    .hasMeiTu(false).hasHeader(false).hasCopyLink(false).hasPreview(false)
                    .setShareType(1)
                    .setImgUrl(imgUrl)
                    .build();
            ShareSocialWindowDelegate.getShareSocialInstance(this, rootView, constructorParam,
                    new ShareClickListenerImp(new ShareResultCallBackImp())).show();
        } else {
            FCToast.toast(this, "保存失败", 0, 0);
        }
    }

    /**
     * Renders couponContainer, the on-screen coupon card, through its drawing cache into a JPEG
     * and returns the saved path, or an empty string when the view yields no bitmap. The loading
     * dialog brackets the work, and the toast flag decides whether success or failure is reported
     * here.
     */
    private String saveCouponImage(boolean toast) {
        loadingDialog.show();
        couponContainer.setDrawingCacheEnabled(true);
        couponContainer.buildDrawingCache();
        Bitmap bitmap = couponContainer.getDrawingCache();
        String imgUrl = "";
        if (bitmap != null) {
            bitmap = Bitmap.createBitmap(bitmap);

            // The file name is fixed per coupon, so uid 42 gives Coupons_42.jpg; whatever
            // savePicture returns is passed back as the image path.
            imgUrl = new BitmapUtils(this).savePicture(
                    "Coupons_" + couponUid + ".jpg",
                    bitmap);
            if (toast) FCToast.toast(this, "保存成功", 0, 1);
        } else {
            if (toast) FCToast.toast(this, "保存失败", 0, 0);
        }
        // These cleanup steps run on both branches, so the dialog is dismissed whether or not a
        // bitmap was captured.
        couponContainer.setDrawingCacheEnabled(false);
        loadingDialog.dismiss();
        return imgUrl;
    }

    /**
     * Delivers the ShareModel to the callback only on success; errors show a toast or go through
     * ErrorHandler, and the callback is not called.
     */
    private void requestShareInfo(final ShareInfoCallback shareInfoCallback) {

        couponApi.shareCoupon(couponUid).subscribe(new Subscriber() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                FCToast.toast(CouponToShareActivity.this, "获取失败，请重试", 0, 0);
            }

            @Override
            public void onNext(Object o) {
                handleShareInfoResponse((Response<StandRespS<CouponApi.ShareModel>>) o);
            }

            public void handleShareInfoResponse(Response<StandRespS<CouponApi.ShareModel>> response) {
                ResponseError responseError = StandRespS.parseResponse(response);
                if (responseError == null) {
                    CouponApi.ShareModel shareModel = response.body().getData();
                    if (shareInfoCallback != null) {
                        shareInfoCallback.getShareInfoFinished(shareModel);
                    }
                } else {
                    ErrorHandler.commonError(FengCheAppLike.getContext(), responseError);
                }
            }
        });
    }

    /**
     * Receives the ShareModel once the share request succeeds.
     */
    public interface ShareInfoCallback {
        void getShareInfoFinished(CouponApi.ShareModel shareInfo);
    }
}
