/*
 * Shows a vertical preview of a themed car list (a header image with the car total, one card per
 * car, a footer with a QR code and salesperson and shop details, and share and save buttons) and
 * turns that content into a long image. initData reads the launch extras, downloads the
 * background, writes the QR code to a local file, fills the on-screen container and creates the
 * popups; setListeners4 then wires scrolling and the popup callbacks. For sharing or saving, the
 * same views are rebuilt off screen by buildScrollView, captured, then detached. Each share and
 * save action also records a tracking event chosen by whether this is the used-car subject.
 */
package com.lanvitor.sass.themecart.longpic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.shareimp.WechatShareActionImp;
import com.lanvitor.android.sdk.shareaction.util.ShareFileUtil;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.util.BitmapUtils;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.ThemeCartSDK;
import com.lanvitor.sass.themecart.bury.BuryManager;
import com.lanvitor.sass.themecart.home.widget.SalerAvatarView;
import com.lanvitor.sass.themecart.home.widget.ThemeCartCarCard;
import com.lanvitor.sass.themecart.longpic.widget.BottomFloatView;
import com.lanvitor.sass.themecart.longpic.widget.BottomShareViewContainer;
import com.lanvitor.sass.themecart.longpic.widget.ObservableScrollView;
import com.lanvitor.sass.themecart.manager.DownloadManager;
import com.lanvitor.sass.themecart.model.CarData;
import com.lanvitor.sass.themecart.model.ShopData;
import com.lanvitor.sass.themecart.model.ShopSaler;
import com.lanvitor.sass.themecart.util.BitmapUtil;
import com.lanvitor.sass.themecart.util.ScreenshotUtil;
import com.lanvitor.sass.themecart.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class PreviewLongPicActivity extends FCBaseActivity {
    /**
     * Intent extra keys read once in initData; a missing boolean or int becomes false or 0, and
     * missing strings, parcelables and lists become null.
     */
    public static final String PARAM_IS_USED_CAR_SUBJECT ="param_is_used_car_subject";
    public static final String PARAM_SPECIAL_PIC_URL = "param_special_pic_url";
    public static final String PARAM_CAR_COUNT = "param_car_count";
    public static final String PARAM_SHARE_URL ="param_share_url";
    public static final String PARAM_SHOP_SALER ="param_shop_saler";
    public static final String PARAM_CAR_DATAS ="param_car_datas";
    public static final String PARAM_SHARE_TITLE = "param_share_title";

    /**
     * These three views are looked up in onCreate; contentContainer holds the built preview views
     * and, briefly, the off-screen capture ScrollView while a share or save runs.
     */
    FrameLayout rootContainer;
    ObservableScrollView scrollView;
    LinearLayout contentContainer;

    /**
     * Both popups are created in initData, so they exist only after it has run.
     */
    private BottomFloatView bottomFloatView;
    private BottomShareViewContainer bottomShareContainer;
    /**
     * Save and share dialogs carry their own text; loadingDialog covers the background download.
     */
    private FCLoadingDialog saveDialog;
    private FCLoadingDialog shareDialog;
    private FCLoadingDialog loadingDialog;

    private boolean isUsedCarSubject;//区分是否为 优选二手车专题
    private String specialPicUrl;//专题图片
    private int carCount;//车辆总数
    private String shareUrl;//分享到外部链接
    private ShopSaler shopSaler;//销售员信息
    private ArrayList<CarData> carDatas;//已推车辆数据
    private String shareTitle;//分享到微信圈的文案
    /**
     * Stays null until the background download succeeds; it is reused for the on-screen container
     * and for every capture.
     */
    private Bitmap backgroundBitmap;//背景图片
    /**
     * Written once in initData and read by every buildViews call to show the QR code from a file
     * Uri.
     */
    private String qrImagePath;//用于分享到微信的二维码本地路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.lib_theme_cart_activity_preview_long_pic);
        ButterKnife.bind(this);

        // These lookups must happen before initData, which adds views to contentContainer and
        // posts to rootContainer.
        rootContainer = (FrameLayout) ButterKnife.findById(this, R.id.lay_root_container);
        scrollView = (ObservableScrollView) ButterKnife.findById(this, R.id.sv_preview_long_pic);
        contentContainer = (LinearLayout) ButterKnife.findById(this, R.id.lay_content_container);

        // initData must run first because setListeners4 registers listeners on the popups that
        // initData creates.
        initData();
        setListeners4();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes every dialog and popup created in initData.
        loadingDialog.dismiss();
        saveDialog.dismiss();
        shareDialog.dismiss();
        bottomFloatView.dismiss();
        bottomShareContainer.disMissWindow();
    }

    private void initData(){
        Intent intent = getIntent();
        isUsedCarSubject = intent.getBooleanExtra(PARAM_IS_USED_CAR_SUBJECT, false);
        specialPicUrl = intent.getStringExtra(PARAM_SPECIAL_PIC_URL);
        carCount = intent.getIntExtra(PARAM_CAR_COUNT, 0);
        shareUrl = intent.getStringExtra(PARAM_SHARE_URL);
        shopSaler = intent.getParcelableExtra(PARAM_SHOP_SALER);
        carDatas = intent.getParcelableArrayListExtra(PARAM_CAR_DATAS);
        shareTitle = intent.getStringExtra(PARAM_SHARE_TITLE);
        // Only the background download uses the resized 375 by 140 URL; the header image is loaded
        // from the original specialPicUrl.
        String resizedPicUrl =  StringUtils.resizeImgURL(specialPicUrl, 375, 140);

        saveDialog = new FCLoadingDialog(this, "保存中...");
        shareDialog = new FCLoadingDialog(this, "分享中...");
        loadingDialog = new FCLoadingDialog(this);
        loadingDialog.show();
        // The download finishes asynchronously, so the content below is built before the
        // background exists; both callbacks close the loading dialog through runOnUiThread so the
        // view work runs on the main thread whichever thread calls the listener.
        DownloadManager.getInstance().downloadImage(this, resizedPicUrl, new DownloadManager.OnDownloadFinishedListener() {
            @Override
            public void onFinished(Bitmap image) {
                // The downloaded image is turned into the long background here, before it is
                // switched to the main thread, and is kept for later captures.
                backgroundBitmap = BitmapUtil.productLongPicBg(image, ThemeCartSDK.getContext());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        contentContainer.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                Log.e("PreviewLongPicActivity", "预览长图背景图片下载失败 => " + message);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                    }
                });
            }
        });
        // The QR image must be saved before buildViews, since the footer loads it from
        // qrImagePath; the timestamp in the name gives each launch its own file name.
        Bitmap qrBitmap = BitmapUtils.createQRImage(shareUrl, 450, 450);
        qrImagePath = ShareFileUtil.saveImage(this, qrBitmap, ShareFileUtil.getImgMd5Name("share_url_" + System.currentTimeMillis()));

        ArrayList<View> views = buildViews(specialPicUrl, carCount, carDatas, qrImagePath, shopSaler);
        // Views are added in list order: header, car cards, footer, then the button group.
        for(int i=0; i<views.size(); i++){
            contentContainer.addView((views.get(i)));
        }

        bottomFloatView = new BottomFloatView(this);
        bottomShareContainer = new BottomShareViewContainer(this);
        //微信圈内容
        bottomShareContainer.putShareContentToView(shareTitle);
        // Posting delays showing the popup until after onCreate returns, when rootContainer is
        // already in the window.
        rootContainer.post(new Runnable() {
            @Override
            public void run() {
                bottomFloatView.showAtLocation(rootContainer, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    private void setListeners4(){
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x,
                                        int currentY, int oldx, int oldY) {
                // Positive deltaY means the content moved up as the user scrolls down; for example
                // oldY 100 and currentY 120 give 20, which exceeds 15 and hides the popup.
                int deltaY = currentY - oldY;
                // The bottom is reached when currentY equals the child height minus the viewport
                // height, for example 3000 minus 1800 gives 1200; slow moves of 15 pixels or less
                // away from either end leave the popup as it is.
                if(currentY == scrollView.getChildAt(0).getHeight() - scrollView.getHeight() || deltaY > 15) {
                    //滑到底或快速划下 -> 隐藏浮窗
                    bottomFloatView.dismiss();
                }
                else if(currentY == 0 || deltaY < -15){
                    //滑到顶部或快速划上 -> 显示浮窗
                    bottomFloatView.showAtLocation(rootContainer, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        // Both popup actions call the same methods as the in-content buttons built in buildViews.
        bottomFloatView.setOnBottomFloatListener(new BottomFloatView.OnBottomFloatListener() {
            @Override
            public void onShareToCircle() {
                shareToCircle();
            }

            @Override
            public void onSaveToPictures() {
                saveToPictures();
            }
        });

        bottomShareContainer.setOnBottomShareViewListener(new BottomShareViewContainer.OnBottomShareViewListener() {
            @Override
            public void onShare(boolean isCopy) {

                // Four tracking codes are possible, one for each pairing of the copy choice and
                // the used-car flag.
                if (isCopy) {
                    if(isUsedCarSubject) {
                        BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_QFX_SCCT_COPY");
                    }else{
                        BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_QFX_COPY");
                    }
                } else {
                    if(isUsedCarSubject){
                        BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_QFX_SCCT_NOCOPY");
                    }else{
                        BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_QFX_NOCOPY");
                    }
                }
                shareDialog.show();

                // Builds a fresh off-screen copy of the content and captures it to a file;
                // buildScrollView appended that copy to contentContainer, so its last child is
                // removed right after capture to leave only the preview views.
                String filePath = ScreenshotUtil.getScreenshotFile(buildScrollView(specialPicUrl, carCount, carDatas, qrImagePath, shopSaler));
                contentContainer.removeViewAt(contentContainer.getChildCount() - 1);
                // Every share outcome (complete, error, cancel) closes the share dialog on the
                // main thread.
                ShareEngine.shareToWeChatCircle(PreviewLongPicActivity.this, filePath, new WechatShareActionImp() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                shareDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                shareDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                shareDialog.dismiss();
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * 根据数据构建视图列表
     */
    private ArrayList<View> buildViews(String specialPicUrl, int carCount,
                                       ArrayList<CarData> carDatas,
                                       String qrImagePath, ShopSaler saler){
        // Each call inflates a new set of views, so the on-screen list and each capture get
        // separate instances; saler is read without a null check and must be present, while
        // carDatas may be null, which gives a header and footer with no cards.
        ArrayList<View> views = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);
        //头部视图
        View headerViews = inflater.inflate(R.layout.lib_theme_cart_view_preview_long_pic_header, null);
        SimpleDraweeView sdvSpecialPic = (SimpleDraweeView) headerViews.findViewById(R.id.sdv_special_pic);
        sdvSpecialPic.setImageURI(specialPicUrl);
        TextView tvTipHeader = (TextView) headerViews.findViewById(R.id.tv_tip_header);
        // The header states carCount, which may be larger than the number of cards shown.
        tvTipHeader.setText(String.format(Locale.CHINA, "为您精选%d辆好车", carCount));
        views.add(headerViews);
        //车辆卡片列表
        if(carDatas != null) {
            for (int i = 0; i < carDatas.size(); i++) {
                View carCard = inflater.inflate(R.layout.lib_theme_cart_item_preview_long_pic, null);
                ThemeCartCarCard tccCarCard = (ThemeCartCarCard) carCard.findViewById(R.id.cc_car_card);
                tccCarCard.putData(carDatas.get(i));
                views.add(carCard);
            }
        }
        //尾部视图
        View footerViews = inflater.inflate(R.layout.lib_theme_cart_view_preview_long_pic_footer_include, null);
        TextView tvLeftInfo = (TextView) footerViews.findViewById(R.id.tv_left_info);
        String leftInfo;
        // Example: carCount 12 with 10 cards gives a prompt for the 2 remaining cars; with
        // carDatas null or carCount at most the card count, the long-press prompt is used instead.
        if(carDatas != null && carCount > carDatas.size()){
            leftInfo = String.format(Locale.CHINA, "还有%d辆好车，扫码查看", carCount - carDatas.size());
        }else{
            leftInfo = "长按二维码，查看详情";
        }
        tvLeftInfo.setText(leftInfo);
        SimpleDraweeView sdvQrCode = (SimpleDraweeView) footerViews.findViewById(R.id.sdv_qr_code);
        File qrFile = new File(qrImagePath);
        Uri qrImageUri = Uri.fromFile(qrFile);
        sdvQrCode.setImageURI(qrImageUri);

        SalerAvatarView savAvatar = (SalerAvatarView) footerViews.findViewById(R.id.sav_avatar);
        savAvatar.putData(saler.salerHeadImg, "");
        TextView tvSalerName = (TextView) footerViews.findViewById(R.id.tv_saler_name);
        tvSalerName.setText(saler.salerName);
        TextView tvSalerPhone = (TextView) footerViews.findViewById(R.id.tv_saler_phone);
        tvSalerPhone.setText(saler.salerContactPhone);
        ShopData shopData = saler.shopDTO;
        // With no shop data the logo and shop name keep whatever the layout defines.
        if(shopData != null){
            SimpleDraweeView sdvShopLogo = (SimpleDraweeView) footerViews.findViewById(R.id.sdv_shop_logo);
            sdvShopLogo.setImageURI(Uri.parse(shopData.avata));
            TextView tvShopName = (TextView) footerViews.findViewById(R.id.tv_shop_name);
            tvShopName.setText(shopData.shopName);
        }
        views.add(footerViews);
        //分享和保存按钮组
        View shareViews = inflater.inflate(R.layout.lib_theme_cart_view_preview_long_pic_footer_exclude, null);
        View shareBtn = shareViews.findViewById(R.id.lay_share_to_circle_btn);
        // Both buttons are wrapped by Zeus.newEventDelegate before being set as click listeners.
        shareBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToCircle();
            }
        }));
        View saveBtn = shareViews.findViewById(R.id.lay_save_to_pictures_btn);
        saveBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveToPictures();
            }
        }));
        // The button group must stay last: buildScrollView drops the final view, so the buttons
        // never appear in the saved or shared image.
        views.add(shareViews);
        return views;
    }

    /**
     * 根据所给数据构建一个ScrollView,用于长图的生成
     */
    private ScrollView buildScrollView(String specialPicUrl, int carCount, ArrayList<CarData> carDatas,String qrImagePath, ShopSaler saler){
        // Every measure uses the screen width exactly and an unspecified height, so each view
        // takes its full content height instead of being clipped to the screen; a long card list
        // yields an image as tall as all of its views together.
        final int screenWidth = DisplayUtils.getScreenWidth(this);
        ArrayList<View> views = buildViews(specialPicUrl, carCount, carDatas, qrImagePath, saler);

        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Uses the downloaded background, which is still null if the download has failed or not
        // yet finished.
        layout.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
        // Stops one short of the end to leave out the share and save button group.
        for(int i=0; i<views.size()-1; i++){
            View view = views.get(i);
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            // Each child is laid out at its measured size before being added, then the whole
            // column is measured and laid out again below.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            layout.addView(view);
        }

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED);
        layout.measure(widthMeasureSpec, heightMeasureSpec);
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());

        // The column is wrapped in a ScrollView that is measured and laid out the same way, giving
        // the capture utilities a complete view tree.
        ScrollView scrollView = new ScrollView(this);
        ViewGroup.LayoutParams scrollViewLp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scrollView.setLayoutParams(scrollViewLp);
        scrollView.addView(layout);

        int scrollViewWidthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        int scrollViewHeightSpec = View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED);
        scrollView.measure(scrollViewWidthSpec, scrollViewHeightSpec);
        scrollView.layout(0, 0, scrollView.getMeasuredWidth(), scrollView.getMeasuredHeight());
        // The returned view is appended to contentContainer, so every caller must remove the
        // container's last child after capturing.
        contentContainer.addView(scrollView);

        return scrollView;
    }

    /**
     * Only records the event and opens the share panel; the actual upload starts from the panel's
     * onShare callback.
     */
    private void shareToCircle(){
        if(isUsedCarSubject){
            BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_QFX_SCCT_PYQ");
        }else{
            BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_QFX_SCCT_PYQ");
        }

        //微信圈内容
        bottomShareContainer.putShareContentToView(shareTitle);
        bottomShareContainer.show(rootContainer);
    }

    private void saveToPictures(){
        if(isUsedCarSubject){
            BuryManager.getInstance().burySpecialBussiness("YXGJ_ZTTC_QFX_SCCT_BCXC");
        }else{
            BuryManager.getInstance().burySpecialBussiness("ZTTC_TGC_QFX_BCXC");
        }

        // Capture, removal of the temporary view, saving and closing the dialog all happen in this
        // one call, in this order.
        saveDialog.show();
        ScrollView buildScrollView = buildScrollView(specialPicUrl, carCount, carDatas, qrImagePath, shopSaler);
        Bitmap screenShotBitmap = ScreenshotUtil.getScreenshotBitmap(buildScrollView);
        // Removes the ScrollView that buildScrollView appended, leaving the preview list
        // unchanged.
        contentContainer.removeViewAt(contentContainer.getChildCount() - 1);
        // The boolean from BitmapUtil.isSavedPosterPic picks the success or failure toast.
        boolean isSuccess = BitmapUtil.isSavedPosterPic(this, screenShotBitmap);
        saveDialog.dismiss();
        if (isSuccess) {
            ToastUtils.toast(this, "保存成功");
        } else {
            ToastUtils.toast(this, "保存失败");
        }
    }
}
