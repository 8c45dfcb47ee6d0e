/*
 * Drives a label-preview screen: it loads label templates from every registered label listener,
 * keeps one label selected both in its own list and in MultiPicManager, and gives the view the
 * current preview pictures. Saving and sharing both download the preview pictures and merge the
 * selected label image into each one through PictureUtils. The merged pictures then go either to
 * the gallery and WeChat, or to WeChat Moments, depending on a delegate chosen once per presenter.
 * setView must be called before onCreate, because loading labels uses the view at once.
 */
package com.lanvitor.fengche.lib.multipic.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.fengche.lib.multipic.activity.SelectBigPicPreActivity;
import com.lanvitor.fengche.lib.multipic.config.WeChatShareDelegate;
import com.lanvitor.fengche.lib.multipic.config.WeChatStrategy;
import com.lanvitor.fengche.lib.multipic.contract.PreviewLabelContract;
import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.fengche.lib.multipic.entity.Label;
import com.lanvitor.fengche.lib.multipic.entity.MultiCarsInfo;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.entity.ShareContent;
import com.lanvitor.fengche.lib.multipic.external.AddLabelsListener;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;
import com.lanvitor.fengche.lib.multipic.network.FileDownloadHelper;
import com.lanvitor.fengche.lib.multipic.utils.BuryUtils;
import com.lanvitor.fengche.lib.multipic.utils.CompressionStrategy;
import com.lanvitor.fengche.lib.multipic.utils.PictureFileUtils;
import com.lanvitor.fengche.lib.multipic.utils.PictureUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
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

public class PreviewLabelPresenter implements PreviewLabelContract.Presenter {
    private PreviewLabelContract.View view;
    /**
     * Used to start the big-picture activity, reach the clipboard service, and resolve or download
     * label files.
     */
    private Context context;
    /**
     * Created lazily by getShareDelegate and reused for the rest of this presenter's life.
     */
    private WeChatShareDelegate shareDelegate;
    /**
     * Accumulates the labels from every listener reply and is not cleared here; its order is what
     * shareContent reports as TemplatePosition.
     */
    private List<Label> labels = new ArrayList<>();

    public PreviewLabelPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(Intent intent) {
        // The intent is ignored; the view must already be set, because loadLabels shows a loading
        // dialog immediately.
        loadLabels();
    }

    @Override
    public void onDestroy() {
        // Only the loading dialog is closed here; the progress dialog used by saving is left as it
        // is.
        view.operateLoadingDialog(false);
    }

    @Override
    public void setView(PreviewLabelContract.View view) {
        this.view = view;
    }

    /**
     * 是否有选中的标签
     *
     * @return true-有 false-无
     */
    private boolean hasSelectedLabel() {
        // Stops at the first selected label; an empty list gives false.
        for (Label label : labels) {
            if (label.isSelected()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void selectedLabel(Label label) {
        // Selection is matched with equals, so only labels equal to the argument stay selected and
        // all others are cleared; if none match, no local label is selected but the manager still
        // stores the argument.
        for (Label labelInList : labels) {
            if (labelInList.equals(label)) {
                labelInList.setSelected(true);
            } else {
                labelInList.setSelected(false);
            }
        }
        MultiPicManager.getInstance().setSelectedLabel(label);
        view.updateSelectedLabel(labels);
    }

    @Override
    public void previewBigPic(int position) {
        Intent intent = new Intent(context, SelectBigPicPreActivity.class);
        intent.putExtra("POSITION_KEY", position);
        intent.putExtra("PREVIEW_MODE", "MODE_LABEL");
        // The pictures are stored in the manager before the activity starts so that the
        // big-picture screen, opened in label mode at the given position, can read them.
        MultiPicManager.getInstance().setLabelSelectedPics(view.getLabelPreviewPics());
        context.startActivity(intent);
    }

    @Override
    public void savePics() {
        // This ShareContent is built locally rather than fetched from the share listener, and it
        // only drives the QR-code branch below.
        ShareContent shareContent = new ShareContent("", false);
        final List<PreviewPic> previewPics = view.getLabelPreviewPics();
        List<String> urls = new ArrayList<>();
        String pic = "";
        // Builds the download list in preview order; a QR picture may be swapped for the single
        // car's blurred QR URL, and pic keeps the last QR URL used.
        for (PreviewPic preview : previewPics) {
            if (preview.isQrCode()) {
                if (!shareContent.isBlurryPrice()) {
                    pic = preview.getUrl();
                    urls.add(pic);
                } else {
                    pic = MultiPicManager.getInstance().getSingleCarInfo().getBeautyBlurQrCodeUrl();
                    urls.add(pic);
                }
            } else {
                urls.add(preview.getUrl());
            }
        }
        final int imgCount = previewPics.size();
        view.operateProgressDialog(true, String.format(Locale.CHINA, "保存图片%d/%d", 0, imgCount));
        // Any downloaded URL equal to this value is returned unchanged in processPicFile and never
        // gets the label merged in.
        final String picDirection = StringUtils.imageAutoDirection(pic);
        // Downloads run in reverse preview order, so previews A, B, QR are fetched as QR, B, A;
        // the progress text still counts up from 1.
        Collections.reverse(urls);
        FileDownloadHelper.getInstance().startDownload(urls, new FileDownloadHelper.OnDownloadListener() {
            int processedCount = 0;
            boolean downloadFailed = false;

            @Override
            public void onFail(String msg) {
                // A failed download resets the progress text to zero of the total, hides the
                // dialog and asks the user to retry.
                view.operateProgressDialog(false, String.format(Locale.CHINA, "保存图片%d/%d", 0, imgCount));
                view.showToast("图片下载失败,请重试");
            }

            @Override
            public void onSuccess(ArrayList<Uri> fileUris) {
                view.operateProgressDialog(false, "");
                view.showSuccessToast("保存成功");
                // The files are moved to DCIM and scanned first, then shareCarInfo fetches the
                // share text and opens WeChat.
                PictureFileUtils.moveToDCIMAndScanFile(context, fileUris);
                shareCarInfo(fileUris);
            }

            @Override
            public File processPicFile(String url, File file) {
                // Called once per downloaded file, so three pictures show 保存图片1/3, then 2/3, then
                // 3/3.
                processedCount++;
                view.operateProgressDialog(true, String.format(Locale.CHINA, "保存图片%d/%d", processedCount, imgCount));
                // 合成标签处理
                if (url.equals(picDirection)) {
                    return file;
                }
                // The label is read at processing time, so a selection change during the download
                // affects the files not yet processed.
                Label selectedLabel = MultiPicManager.getInstance().getSelectedLabel();
                if (selectedLabel == null) {
                    Log.w("PicLib", "savePics() => getSelectedLabel() is null");
                    return file;
                }
                File labelFile = PictureUtils.getPictureFile(context, selectedLabel.getUrl());
                // Without a local label image the plain picture is kept, a retry toast is shown
                // and the label download is started again for a later attempt.
                if (!labelFile.exists()) {
                    // 标签图不存在时提示失败并重新下载
                    downloadFailed = true;
                    view.showToast("图片下载失败,请重试");
                    PictureUtils.downloadPicture(context, selectedLabel.getUrl());
                } else {
                    // The merged image is written beside the original with "_" and the current
                    // millisecond time appended, so the original is not overwritten; if merging
                    // fails the original file is returned instead.
                    final File processedFile = new File(file.getAbsolutePath() + "_" + System.currentTimeMillis());
                    if (PictureUtils.compoundLabelPic(processedFile, file, labelFile)) {
                        return processedFile;
                    }
                }
                return file;
            }
        });
    }

    /**
     * 获取车辆的分享内容，复制分享文字后打开微信
     */
    private void shareCarInfo(final ArrayList<Uri> fileUris) {
        // Failures from the share listener are ignored here, so WeChat is not opened in that case.
        DataCallback dataCallback = new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                ShareContent shareContent = (ShareContent) obj;
                handleShareContent(shareContent);
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
            }

            /**
             * 将分享文字复制到剪切板并打开微信
             */
            public void handleShareContent(ShareContent shareContent) {
                // The text is copied only when non-empty, but WeChat is opened either way.
                if (!TextUtils.isEmpty(shareContent.getShareText())) {
                    copyToClipboard(shareContent.getShareText());
                    view.showToast("车辆信息已复制到剪切板");
                }
                WeChatUtils.openWeChat(context);
            }
        };
        CarInfo carInfo = MultiPicManager.getInstance().getSingleCarInfo();
        MultiCarsInfo multiCarsInfo = MultiPicManager.getInstance().getMultiCarsInfo();
        // Single-car info takes priority over multi-car info; with neither present, no share
        // listener is called and WeChat is not opened.
        if (carInfo != null) {
            MultiPicManager.getInstance().getShareCarListener().onShareSingleCar(context, carInfo, dataCallback);
        } else if (multiCarsInfo != null) {
            MultiPicManager.getInstance().getShareCarListener().onShareMultiCars(context, multiCarsInfo, dataCallback);
        }
    }

    /**
     * 获取微信分享的代理类
     */
    private WeChatShareDelegate getShareDelegate() {
        // The choice is made on the first call only; later calls return the same delegate even if
        // isWeChatVersionUp673 would now answer differently.
        if (shareDelegate == null) {
            if (WeChatStrategy.getInstance().isWeChatVersionUp673()) {
                shareDelegate = new SaveToWeChatDelegate();
            } else {
                shareDelegate = new DownloadShareDelegate();
            }
        }
        return shareDelegate;
    }

    /**
     * 微信分享
     */
    private void shareToWeChat(ShareContent shareContent) {
        // The share text is on the clipboard before the delegate starts, so neither delegate needs
        // to copy it again.
        if (!TextUtils.isEmpty(shareContent.getShareText())) {
            copyToClipboard(shareContent.getShareText());
            view.showToast("车辆信息已复制到剪切板");
        }
        getShareDelegate().goWeChatShare(shareContent);
    }

    private void shareToWeixinZone(String text, final ArrayList<Uri> picList) {
        if (ShareToWeixinZone.isInstalled(context)) {
            // Both limits are computed from the number of selected preview pictures stored in the
            // manager, not from picList.
            int maxParentHeight = CompressionStrategy.getCompressionWidth(2,
                    MultiPicManager.getInstance().getSelectedPreviewPicsSize());
            int compressionMaxFile = CompressionStrategy.getCompressionMaxFile(
                    MultiPicManager.getInstance().getSelectedPreviewPicsSize());

            ShareToWeixinZone.share(context, text, picList, maxParentHeight, compressionMaxFile, new ShareListener() {
                @Override
                public void onStart(ArrayList<Uri> pics) {
                }

                @Override
                public void onSuccess(ArrayList<Uri> pics) {
                    // On success the loading dialog is closed and the screen finished before the
                    // event is reported; here multi-car info is checked first, the opposite order
                    // from shareCarInfo.
                    view.operateLoadingDialog(false);
                    view.finishView();
                    Map<String, String> param = new HashMap<>();
                    if (MultiPicManager.getInstance().getMultiCarsInfo() != null) {
                        param.put("shareUrl", MultiPicManager.getInstance().getMultiCarsInfo().getShareUrl());
                        // The picture list is sent as a JSON array built by Gson from the shared
                        // URIs.
                        param.put("shareImgs", new Gson().toJson(picList));
                        BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SHARE_SUCESS", param);
                    } else if (MultiPicManager.getInstance().getSingleCarInfo() != null) {
                        param.put("shareUrl", MultiPicManager.getInstance().getSingleCarInfo().getShareUrl());
                        param.put("shareImgs", new Gson().toJson(picList));
                        BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SINGLE_SHARE_SUCESS", param);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    view.operateLoadingDialog(false);
                }
            });
        } else {
            // Without WeChat installed, the dialog is closed and a toast explains why nothing was
            // shared.
            view.operateLoadingDialog(false);
            view.showToast("您还没有安装微信！");
        }
    }

    /**
     * 拷贝到剪切板
     */
    private void copyToClipboard(String text) {
        // Replaces the current primary clip with a plain-text clip labelled 描述.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("描述", text);
        clipboardManager.setPrimaryClip(clipData);
    }

    @Override
    public void shareContent() {

        Label selectedLabel = MultiPicManager.getInstance().getSelectedLabel();
        Map<String, String> param = new HashMap<>();
        // TemplatePosition is the 1-based index of the first label with the same id, so a match at
        // index 2 sends "3"; with no match only TemplateID is sent, and with no selected label the
        // event is sent with an empty map.
        if (selectedLabel != null && labels != null) {
            param.put("TemplateID", selectedLabel.getId());
            for (int i = 0; i < labels.size(); i++) {
                if (TextUtils.equals(labels.get(i).getId(), selectedLabel.getId())) {
                    param.put("TemplatePosition", String.valueOf(i + 1));
                    break;
                }
            }
        }
        BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_TAG_SHARE_BTN", param);

        // Unlike shareCarInfo, a success here goes through shareToWeChat, which copies the text
        // and hands off to the chosen delegate.
        DataCallback dataCallback = new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                ShareContent shareContent = (ShareContent) obj;
                handleShareContent(shareContent);
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    view.showToast(errorMsg);
                }
            }

            public void handleShareContent(ShareContent shareContent) {
                shareToWeChat(shareContent);
            }
        };
        CarInfo carInfo = MultiPicManager.getInstance().getSingleCarInfo();
        MultiCarsInfo multiCarsInfo = MultiPicManager.getInstance().getMultiCarsInfo();
        // As in shareCarInfo, single-car info takes priority. A failed callback shows its error message.
        if (carInfo != null) {
            MultiPicManager.getInstance().getShareCarListener().onShareSingleCar(context, carInfo, dataCallback);
        } else if (multiCarsInfo != null) {
            MultiPicManager.getInstance().getShareCarListener().onShareMultiCars(context, multiCarsInfo, dataCallback);
        }
    }

    /**
     * 加载标签
     */
    private void loadLabels() {
        // Shown once for all listeners; each reply closes it, so it closes at the first reply.
        view.operateLoadingDialog(true);

        // Each registered listener is asked for labels with the current car ids and the tangeche
        // flag, and each reply is handled independently.
        for (AddLabelsListener listener : MultiPicManager.getInstance().getLabelsListeners()) {
            listener.onAddLabels(MultiPicManager.getInstance().getCarIds(),
                    MultiPicManager.getInstance().isTangeche(),
                    new DataCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            List<Label> labelsData = (List<Label>) obj;
                            handleLabels(labelsData);
                        }

                        @Override
                        public void onFailure(String errorMsg, Throwable throwable) {
                            view.operateLoadingDialog(false);
                            if (!TextUtils.isEmpty(errorMsg)) {
                                view.showToast(errorMsg);
                            }
                        }

                        private void handleLabels(List<Label> labels) {
                            view.operateLoadingDialog(false);
                            // Label images are fetched before the labels are appended; replies
                            // append rather than replace, so several listeners accumulate labels
                            // and duplicates are kept.
                            downloadLabelPictures(labels);
                            PreviewLabelPresenter.this.labels.addAll(labels);
                            // The first label is auto-selected only when no label is selected yet,
                            // so a selection from an earlier reply or a label's own flag survives.
                            if (!hasSelectedLabel() && !PreviewLabelPresenter.this.labels.isEmpty()) {
                                PreviewLabelPresenter.this.labels.get(0).setSelected(true);
                                MultiPicManager.getInstance().setSelectedLabel(
                                        PreviewLabelPresenter.this.labels.get(0));
                            }
                            // Each reply gives the view a fresh copy of the selected preview
                            // pictures together with the whole accumulated label list.
                            view.addLabelPreviewPics(
                                    MultiPicManager.getInstance().getSelectedPreviewPicsCopy(),
                                    PreviewLabelPresenter.this.labels);
                        }
                    }
            );
        }
    }

    /**
     * 下载本地不存在的标签图片
     */
    private void downloadLabelPictures(List<Label> labels) {
        for (Label label : labels) {
            // Only labels whose local picture file is missing are downloaded; existing files are
            // reused.
            if (!PictureUtils.getPictureFile(context, label.getUrl()).exists()) {
                PictureUtils.downloadPicture(context, label.getUrl());
            }
        }
    }

    /**
     * Share path used when isWeChatVersionUp673 is true: after the user presses the dialog button,
     * it saves the merged pictures to the gallery the same way savePics does and then opens
     * WeChat.
     */
    class SaveToWeChatDelegate implements WeChatShareDelegate {

        @Override
        public void goWeChatShare(final ShareContent shareContent) {
            view.showShareWeChatDialog(new OnButtonClickListener() {
                @Override
                public void onButtonClick() {
                    final List<PreviewPic> previewPics = view.getLabelPreviewPics();
                    List<String> urls = new ArrayList<>();
                    String pic = "";
                    for (PreviewPic preview : previewPics) {
                        if (preview.isQrCode()) {
                            if (!shareContent.isBlurryPrice()) {
                                pic = preview.getUrl();
                                urls.add(pic);
                            } else {
                                // With a blurred price the QR picture comes from the single car's
                                // blurred QR URL.
                                pic = MultiPicManager.getInstance().getSingleCarInfo().getBeautyBlurQrCodeUrl();
                                urls.add(pic);
                            }
                        } else {
                            urls.add(preview.getUrl());
                        }
                    }
                    final int imgCount = previewPics.size();
                    view.operateProgressDialog(true, String.format(Locale.CHINA, "保存图片%d/%d", 0, imgCount));
                    final String picDirection = StringUtils.imageAutoDirection(pic);
                    // As in savePics, the download order is the reverse of the preview order.
                    Collections.reverse(urls);
                    FileDownloadHelper.getInstance().startDownload(urls, new FileDownloadHelper.OnDownloadListener() {
                        int processedCount = 0;
                        boolean downloadFailed = false;

                        @Override
                        public void onFail(String msg) {
                            view.operateProgressDialog(false, "");
                            view.showToast("图片下载失败,请重试");
                        }

                        @Override
                        public void onSuccess(ArrayList<Uri> fileUris) {
                            // Unlike savePics, no share text is fetched here; WeChat is opened
                            // right after the files are moved to DCIM.
                            PictureFileUtils.moveToDCIMAndScanFile(context, fileUris);
                            view.operateProgressDialog(false, "");
                            view.showSuccessToast("保存成功");
                            WeChatUtils.openWeChat(context);
                        }

                        @Override
                        public File processPicFile(String url, File file) {
                            processedCount++;
                            view.operateProgressDialog(true,
                                    String.format(Locale.CHINA, "保存图片%d/%d", processedCount, imgCount));
                            // 合成标签处理
                            if (url.equals(picDirection)) {
                                return file;
                            }
                            Label selectedLabel = MultiPicManager.getInstance().getSelectedLabel();
                            if (selectedLabel == null) {
                                Log.w("PicLib", "savePics() => getSelectedLabel() is null");
                                return file;
                            }
                            File labelFile = PictureUtils.getPictureFile(context, selectedLabel.getUrl());
                            if (!labelFile.exists()) {
                                // 标签图不存在时提示失败并重新下载
                                downloadFailed = true;
                                view.showToast("图片下载失败,请重试");
                                PictureUtils.downloadPicture(context, selectedLabel.getUrl());
                            } else {
                                // The merged file gets "_" plus the current millisecond time so
                                // that the downloaded original stays untouched.
                                final File processedFile = new File(
                                        file.getAbsolutePath() + "_" + System.currentTimeMillis());
                                if (PictureUtils.compoundLabelPic(processedFile, file, labelFile)) {
                                    return processedFile;
                                }
                            }
                            return file;
                        }
                    });
                }
            });
        }
    }

    /**
     * Share path used otherwise: it downloads without a progress dialog, merges the label into
     * each picture and posts the result to WeChat Moments through shareToWeixinZone.
     */
    class DownloadShareDelegate implements WeChatShareDelegate {

        @Override
        public void goWeChatShare(final ShareContent shareContent) {
            view.operateLoadingDialog(true);
            final List<PreviewPic> previewPics = view.getLabelPreviewPics();
            List<String> urls = new ArrayList<>();
            String pic = "";
            for (PreviewPic preview : previewPics) {
                if (preview.isQrCode()) {
                    if (!shareContent.isBlurryPrice()) {
                        pic = preview.getUrl();
                        urls.add(pic);
                    } else {
                        pic = MultiPicManager.getInstance().getSingleCarInfo().getBeautyBlurQrCodeUrl();
                        urls.add(pic);
                    }
                } else {
                    urls.add(preview.getUrl());
                }
            }
            final String picDirection = StringUtils.imageAutoDirection(pic);
            // The URLs keep their preview order here, unlike the two saving paths.
            FileDownloadHelper.getInstance().startDownload(urls, new FileDownloadHelper.OnDownloadListener() {
                boolean downloadFailed = false;

                @Override
                public void onFail(String msg) {
                    view.operateLoadingDialog(false);
                    view.showToast("图片下载失败,请重试");
                }

                @Override
                public void onSuccess(ArrayList<Uri> fileUris) {
                    // If any picture was processed while the label image was missing, the share is
                    // skipped and only the loading dialog is closed.
                    if (!downloadFailed) {
                        shareToWeixinZone(shareContent.getShareText(), fileUris);
                    } else {
                        view.operateLoadingDialog(false);
                    }
                }

                @Override
                public File processPicFile(String url, File file) {
                    // 合成标签处理
                    if (url.equals(picDirection)) {
                        return file;
                    }
                    // As in the other listeners, a missing selected label leaves the file as is.
                    Label selectedLabel = MultiPicManager.getInstance().getSelectedLabel();
                    if (selectedLabel == null) {
                        Log.w("PicLib", "goWeChatShare() => getSelectedLabel() is null");
                        return file;
                    }
                    File labelFile = PictureUtils.getPictureFile(context, selectedLabel.getUrl());
                    if (!labelFile.exists()) {
                        // 标签图不存在时标记失败（不再分享）并重新下载
                        downloadFailed = true;
                        view.showToast("图片下载失败,请重试");
                        PictureUtils.downloadPicture(context, selectedLabel.getUrl());
                    } else {
                        // The merged file sits beside the original with "_" plus the current
                        // millisecond time appended; if merging fails the original is shared
                        // instead.
                        final File processedFile = new File(file.getAbsolutePath() + "_" + System.currentTimeMillis());
                        if (PictureUtils.compoundLabelPic(processedFile, file, labelFile)) {
                            return processedFile;
                        }
                    }
                    return file;
                }
            });
        }
    }

}
