/*
 * Presenter base for the multi-picture selection screen. It reads the view's preview pictures,
 * copies them into the MultiPicManager singleton before opening the big-picture, template or label
 * screens, and downloads the selected pictures to save or share them. Shared state lives in
 * MultiPicManager (preview pictures, car info, listeners) and in the view passed to setView, which
 * must be set before any method that touches mView. Saving runs download, then a move to DCIM,
 * then the car-info share callback, then the clipboard copy and opening WeChat. WeChat sharing
 * goes through one of two delegates, picked once by a WeChat version check.
 */
package com.lanvitor.fengche.lib.multipic.presenter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.fengche.lib.multipic.activity.PreviewLabelActivity;
import com.lanvitor.fengche.lib.multipic.activity.PreviewTemplateActivity;
import com.lanvitor.fengche.lib.multipic.activity.SelectBigPicPreActivity;
import com.lanvitor.fengche.lib.multipic.config.WeChatShareDelegate;
import com.lanvitor.fengche.lib.multipic.config.WeChatStrategy;
import com.lanvitor.fengche.lib.multipic.contract.SelectPicContract;
import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.fengche.lib.multipic.entity.ExternalPic;
import com.lanvitor.fengche.lib.multipic.entity.MultiCarsInfo;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.entity.ShareContent;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;
import com.lanvitor.fengche.lib.multipic.network.FileDownloadHelper;
import com.lanvitor.fengche.lib.multipic.utils.BuryUtils;
import com.lanvitor.fengche.lib.multipic.utils.CompressionStrategy;
import com.lanvitor.fengche.lib.multipic.utils.PictureFileUtils;
import com.lanvitor.fengche.lib.multipic.utils.WeChatUtils;
import com.lanvitor.fengche.lib.sharepic.ShareToWeixinZone;
import com.lanvitor.fengche.lib.sharepic.listener.ShareListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 选图Presenter层基类
 */
public abstract class BaseSelectPicPresenter implements SelectPicContract.Presenter {

    /**
     * Used to start activities and get system services; the result-based launch in
     * showBigPicPreview only happens when this is an Activity.
     */
    protected Context mContext;
    protected SelectPicContract.View mView;
    /**
     * Created lazily by getWeCharShareDelegate and null until then, so read it through that
     * method.
     */
    protected WeChatShareDelegate mWeCharShareDelegate;

    public BaseSelectPicPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate(Intent intent) {
        BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_ENTER");
    }

    @Override
    public void onDestroy() {
        // Hides any loading dialog still shown and resets the shared MultiPicManager singleton
        // when the screen goes away.
        mView.operateLoadingDialog(false);
        MultiPicManager.getInstance().clear();
    }

    @Override
    public void setView(SelectPicContract.View view) {
        mView = view;
    }

    protected abstract void loadData();

    /**
     * 显示大图预览
     */
    @Override
    public void showBigPicPreview(int position) {
        // The big-picture screen's presenter reads getAllPreviewPics from the manager in its
        // default mode, so the view's current list must be copied there before launch.
        MultiPicManager.getInstance().setAllPreviewPics(mView.getAllPreviewPics());
        Intent intent = new Intent(mContext, SelectBigPicPreActivity.class);
        intent.putExtra("POSITION_KEY", position);
        intent.putExtra("PREVIEW_MODE", "MODE_NORMAL");
        // A non-Activity context launches nothing; request code 1 is the one onIntentResult
        // handles.
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onIntentResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Returning from the big-picture preview, where selection can change, makes the view
            // re-read selection state; resultCode and data are ignored.
            case 1:
                mView.refreshSelectedStatus();
                break;

            default:
                break;
        }
    }

    @Override
    public void previewTemplate() {
        BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_TEMP_BTN");
        // At least one selected picture that is not the QR code is required; a lone selected QR
        // code is rejected with the warning.
        if (!hasCarSelectedPic()) {
            mView.showWarningToast("请选择车辆图片");
            return;
        }
        mView.hideNewTemplateTip();
        MultiPicManager.getInstance().setAllPreviewPics(mView.getAllPreviewPics());
        Intent intent = new Intent(mContext, PreviewTemplateActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void previewLabel() {
        BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_TAG_BTN");
        if (!hasCarSelectedPic()) {
            mView.showWarningToast("请选择车辆图片");
            return;
        }
        MultiPicManager.getInstance().setAllPreviewPics(mView.getAllPreviewPics());
        Intent intent = new Intent(mContext, PreviewLabelActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void addExternalPics() {
        // The external listener gets the car ids and reports back through DataCallback; onSuccess
        // casts its result to List<ExternalPic>, so the listener must deliver that type.
        MultiPicManager.getInstance().getExtPicsListener().OnAddPics(mContext, MultiPicManager.getInstance().getCarIds(), new DataCallback() {
            @Override
            public void onSuccess(Object o) {
                convertExternalPics((List<ExternalPic>) o);
            }

            @Override
            public void onFailure(String message, Throwable t) {
                mView.showToast(message);
            }

            // Each external picture becomes an unselected, additive PreviewPic built from its
            // online URL, and the batch is appended to the view's list.
            public void convertExternalPics(List<ExternalPic> extPics) {
                List<PreviewPic> pics = new ArrayList<>();
                for (ExternalPic pic : extPics) {
                    PreviewPic previewPic = new PreviewPic();
                    previewPic.setSelected(false);
                    previewPic.setUrl(pic.getOnlineUrl());
                    previewPic.setAdditive(true);
                    pics.add(previewPic);
                }
                mView.addShowPreviewPics(pics);
            }
        });
    }

    /**
     * Returns at the first selected non-QR picture; an empty list or one with only the QR code
     * selected gives false.
     */
    protected boolean hasCarSelectedPic() {
        List<PreviewPic> picList = mView.getAllPreviewPics();
        for (PreviewPic pic : picList) {
            if (pic.isSelected() && !pic.isQrCode()) {
                return true;
            }
        }
        return false;
    }

    protected WeChatShareDelegate getWeCharShareDelegate() {
        if (mWeCharShareDelegate == null) {
            // The check runs only on the first call and the chosen delegate is cached, so a later
            // WeChat version change does not switch the flow.
            mWeCharShareDelegate = (WeChatStrategy.getInstance().isWeChatVersionUp673()) ?
                    new WeChatShareDialogDelegate() : new WeChatShareDirectDelegate();
        }
        return mWeCharShareDelegate;
    }

    protected void shareContent(ShareContent shareContent) {
        // The share text is copied only when non-empty; the delegate is called either way.
        if (!TextUtils.isEmpty(shareContent.getShareText())) {
            copyToClipboard(shareContent.getShareText());
            mView.showToast("车辆信息已复制到剪切板");
        }
        getWeCharShareDelegate().goWeChatShare(shareContent);
    }

    @Override
    public void savePics() {
        // This local ShareContent only feeds the isBlurryPrice check in the loop below.
        ShareContent shareContent = new ShareContent("", false);
        MultiPicManager.getInstance().setAllPreviewPics(mView.getAllPreviewPics());
        List<PreviewPic> selectedPics = MultiPicManager.getInstance().getSelectedPreviewPicsCopy();
        // The selection is read from the manager after the view's list is published, and the QR
        // code picture is repositioned before URLs are built, so the URL order follows the
        // reordered list.
        MultiPicManager.getInstance().changeQrCodeToMiddlePosition(selectedPics);
        List<String> urlList = new ArrayList<>();
        for (PreviewPic pic : selectedPics) {
            // A selected QR code is replaced by the single car's blurred QR URL when the price is
            // blurred, which needs single-car info to be non-null.
            if (pic.isQrCode() && shareContent.isBlurryPrice()) {
                urlList.add(MultiPicManager.getInstance().getSingleCarInfo().getBeautyBlurQrCodeUrl());
            } else {
                Log.d("BaseSelectPicPresenter", "download - OriginUrl: " + pic.getUrl());
                // Unlike both delegates, saving passes each non-QR URL through removeAliResize
                // before download.
                String noZipUrl = CompressionStrategy.removeAliResize(pic.getUrl());
                Log.d("BaseSelectPicPresenter", "download - NoZipUrl: " + noZipUrl);
                urlList.add(noZipUrl);
            }
        }
        // The URL list is reversed here and in the dialog delegate, but not in the direct
        // delegate.
        Collections.reverse(urlList);
        // One URL is added per selected picture, so total equals urlList.size(); with 3 selected
        // the dialog shows 保存图片0/3, then 1/3, 2/3, 3/3 as files arrive.
        final int total = selectedPics.size();
        mView.operateProgressDialog(true, String.format(Locale.CHINA, "保存图片%d/%d", 0, total));
        FileDownloadHelper.getInstance().startDownload(urlList, new FileDownloadHelper.OnDownloadListener() {
            // Counter kept per download call, incremented once per processed file.
            int count = 0;

            @Override
            public File processPicFile(String url, File file) {
                count++;
                mView.operateProgressDialog(true, String.format(Locale.CHINA, "保存图片%d/%d", count, total));
                return file;
            }

            @Override
            public void onSuccess(final ArrayList<Uri> list) {
                Log.d("BaseSelectPicPresenter", "successUrl: " + list);
                mView.operateProgressDialog(false, "");
                mView.showSuccessToast("保存成功");
                // Files are moved to DCIM and scanned before the car-info share starts, so they
                // are already in the gallery when WeChat opens.
                PictureFileUtils.moveToDCIMAndScanFile(mContext, list);
                shareCarInfo();
            }

            @Override
            public void onFail(String url) {
                mView.operateProgressDialog(false, "");
                // findPicId returns -1 for an unknown URL, which keeps the generic hint; a result
                // of 2 gives 您选中的第2张图片下载失败,请重试.
                int failId = MultiPicManager.getInstance().findPicId(url);
                String hint = "图片下载失败,请重试";
                if (failId != -1) {
                    hint = "您选中的第" + failId + "张图片下载失败,请重试";
                }
                Log.e("BaseSelectPicPresenter", "failedUrl: " + url);
                mView.showToast(hint);
            }
        });
    }

    /**
     * Asks the host's share listener for share content and on success copies its text and opens
     * WeChat; a failure is ignored.
     */
    private void shareCarInfo() {
        DataCallback listener = new DataCallback() {

            @Override
            public void onSuccess(Object o) {
                copyAndOpenWeChat((ShareContent) o);
            }

            @Override
            public void onFailure(String message, Throwable t) {

            }

            public void copyAndOpenWeChat(ShareContent shareContent) {
                if (!TextUtils.isEmpty(shareContent.getShareText())) {
                    copyToClipboard(shareContent.getShareText());
                    mView.showToast("车辆信息已复制到剪切板");
                }
                WeChatUtils.openWeChat(mContext);
            }
        };
        CarInfo singleCar = MultiPicManager.getInstance().getSingleCarInfo();
        MultiCarsInfo multiCars = MultiPicManager.getInstance().getMultiCarsInfo();
        // Single-car info takes priority over multi-car info; when both are null nothing is
        // requested and WeChat is not opened.
        if (singleCar != null) {
            MultiPicManager.getInstance().getShareCarListener().onShareSingleCar(mContext, singleCar, listener);
        } else if (multiCars != null) {
            MultiPicManager.getInstance().getShareCarListener().onShareMultiCars(mContext, multiCars, listener);
        }
    }

    private void copyToClipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager)
                mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Stored as plain text labelled 描述, replacing the current primary clip.
        ClipData clipData = ClipData.newPlainText("描述", content);
        clipboard.setPrimaryClip(clipData);
    }

    /**
     * Shares downloaded image URIs and text through ShareToWeixinZone when it reports WeChat
     * installed, otherwise shows a toast.
     */
    private void shareByWeixinZone(String shareText, ArrayList<Uri> uriList) {
        if (ShareToWeixinZone.isInstalled(mContext)) {
            int count = MultiPicManager.getInstance().getSelectedPreviewPicsSize();
            // Compression width and quality both derive from the number of selected pictures in
            // the manager.
            int width = CompressionStrategy.getCompressionWidth(1, count);
            int quality = CompressionStrategy.getCompressionMaxFile(count);
            ShareToWeixinZone.share(mContext, shareText, uriList, width, quality, new ShareListener() {
                @Override
                public void onSuccess(ArrayList<Uri> list) {
                    mView.operateLoadingDialog(false);
                    Map<String, String> map = new HashMap<>();
                    // Multi-car info wins over single-car info for the success report; the
                    // shareImgs value is the JSON of the uriList argument, not the callback's
                    // list.
                    if (MultiPicManager.getInstance().getMultiCarsInfo() != null) {
                        map.put("shareUrl", MultiPicManager.getInstance().getMultiCarsInfo().getShareUrl());
                        map.put("shareImgs", new Gson().toJson(uriList));
                        BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SHARE_SUCESS", map);
                    } else if (MultiPicManager.getInstance().getSingleCarInfo() != null) {
                        map.put("shareUrl", MultiPicManager.getInstance().getSingleCarInfo().getShareUrl());
                        map.put("shareImgs", new Gson().toJson(uriList));
                        BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SINGLE_SHARE_SUCESS", map);
                    }
                    // The selection screen closes only after a successful share; on failure it
                    // stays open with the loading dialog dismissed.
                    mView.finishView();
                }

                @Override
                public void onStart(ArrayList<Uri> list) {

                }

                @Override
                public void onFailure(String message) {
                    mView.operateLoadingDialog(false);
                }
            });
        } else {
            mView.showToast("您还没有安装微信！");
        }
    }


    /**
     * Asks for confirmation in a dialog, then downloads like savePics but with the raw URLs and
     * opens WeChat directly instead of requesting car-info share content.
     */
    class WeChatShareDialogDelegate implements WeChatShareDelegate {

        @Override
        public void goWeChatShare(final ShareContent shareContent) {
            mView.showShareWeChatDialog(new OnButtonClickListener() {
                @Override
                public void onButtonClick() {
                    // Work starts only in the button callback, so the selection is read at click
                    // time, not when the dialog opens.
                    MultiPicManager.getInstance().setAllPreviewPics(mView.getAllPreviewPics());
                    List<PreviewPic> selectedPics = MultiPicManager.getInstance().getSelectedPreviewPicsCopy();
                    MultiPicManager.getInstance().changeQrCodeToMiddlePosition(selectedPics);
                    List<String> urlList = new ArrayList<>();
                    for (PreviewPic pic : selectedPics) {
                        if (pic.isQrCode() && shareContent.isBlurryPrice()) {
                            // Same blurred QR substitution as savePics; single-car info must be
                            // non-null here.
                            urlList.add(MultiPicManager.getInstance().getSingleCarInfo().getBeautyBlurQrCodeUrl());
                        } else {
                            urlList.add(pic.getUrl());
                        }
                    }
                    Collections.reverse(urlList);
                    final int total = selectedPics.size();
                    mView.operateProgressDialog(true, String.format(Locale.CHINA, "保存图片%d/%d", 0, total));
                    FileDownloadHelper.getInstance().startDownload(urlList, new FileDownloadHelper.OnDownloadListener() {

                        int count = 0;

                        @Override
                        public File processPicFile(String url, File file) {
                            count++;
                            mView.operateProgressDialog(true, String.format(Locale.CHINA, "保存图片%d/%d", count, total));
                            return file;
                        }

                        @Override
                        public void onSuccess(final ArrayList<Uri> list) {
                            mView.operateProgressDialog(false, "");
                            Log.d("BaseSelectPicPresenter", "successUrl: " + list);
                            mView.showSuccessToast("保存成功");
                            PictureFileUtils.moveToDCIMAndScanFile(mContext, list);
                            // No clipboard copy happens on this path; the share text is handled by
                            // shareContent before the delegate runs.
                            WeChatUtils.openWeChat(mContext);
                        }

                        @Override
                        public void onFail(String url) {
                            Log.e("BaseSelectPicPresenter", "failedUrl: " + url);
                            mView.operateProgressDialog(false, "");
                            int failId = MultiPicManager.getInstance().findPicId(url);
                            String hint = "图片下载失败,请重试";
                            if (failId != -1) {
                                hint = "您选中的第" + failId + "张图片下载失败,请重试";
                            }
                            mView.showToast(hint);
                        }
                    });
                }
            });
        }
    }

    /**
     * Downloads without a confirmation dialog or progress count and passes the resulting URIs
     * straight to shareByWeixinZone.
     */
    class WeChatShareDirectDelegate implements WeChatShareDelegate {

        @Override
        public void goWeChatShare(final ShareContent shareContent) {
            // Dismissed by shareByWeixinZone's callbacks or by onFail below.
            mView.operateLoadingDialog(true);
            MultiPicManager.getInstance().setAllPreviewPics(mView.getAllPreviewPics());
            List<PreviewPic> selectedPics = MultiPicManager.getInstance().getSelectedPreviewPicsCopy();
            MultiPicManager.getInstance().changeQrCodeToMiddlePosition(selectedPics);
            List<String> urlList = new ArrayList<>();
            for (PreviewPic pic : selectedPics) {
                if (pic.isQrCode() && shareContent.isBlurryPrice()) {
                    urlList.add(MultiPicManager.getInstance().getSingleCarInfo().getBeautyBlurQrCodeUrl());
                } else {
                    urlList.add(pic.getUrl());
                }
            }
            // The list is not reversed here, so files arrive in the repositioned selection order.
            FileDownloadHelper.getInstance().startDownload(urlList, new FileDownloadHelper.OnDownloadListener() {
                @Override
                public File processPicFile(String url, File file) {
                    return file;
                }

                @Override
                public void onSuccess(ArrayList<Uri> list) {
                    // The share text goes with the URIs; the loading dialog stays up until the
                    // share reports back.
                    shareByWeixinZone(shareContent.getShareText(), list);
                }

                @Override
                public void onFail(String url) {
                    mView.operateLoadingDialog(false);
                    int failId = MultiPicManager.getInstance().findPicId(url);
                    String hint = "图片下载失败,请重试";
                    if (failId != -1) {
                        hint = "您选中的第" + failId + "张图片下载失败,请重试";
                    }
                    mView.showToast(hint);
                }
            });
        }
    }
}
