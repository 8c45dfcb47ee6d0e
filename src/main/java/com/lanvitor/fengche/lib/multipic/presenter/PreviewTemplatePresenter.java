/*
 * Loads picture templates for either a single car or a set of selected cars, builds the preview
 * pictures for the chosen template, and later turns those previews into image files that are saved
 * to the gallery or shared to WeChat. The flow is onCreate to loadTemplates, which stores
 * picTemplate and templates and selects the first template; then selectedTemplate or
 * reloadTemplateData goes to applyTemplate, which ends in view.updateSelectedTemplate. Saving and
 * sharing go through dispatchSharePics, which either composes pictures on the shared executor or
 * downloads online template pictures. Worker results come back to the Handler thread. setView must
 * come before onCreate, and currentShareContent must be set before any composition, because the
 * price and QR elements read it.
 */
package com.lanvitor.fengche.lib.multipic.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.fengche.lib.multipic.MultiPicSDK;
import com.lanvitor.fengche.lib.multipic.R;
import com.lanvitor.fengche.lib.multipic.activity.SelectBigPicPreActivity;
import com.lanvitor.fengche.lib.multipic.config.WeChatShareDelegate;
import com.lanvitor.fengche.lib.multipic.config.WeChatStrategy;
import com.lanvitor.fengche.lib.multipic.contract.PreviewTemplateContract;
import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.fengche.lib.multipic.entity.CompoundAttr;
import com.lanvitor.fengche.lib.multipic.entity.CompoundElement;
import com.lanvitor.fengche.lib.multipic.entity.MultiCarsInfo;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.entity.ShareContent;
import com.lanvitor.fengche.lib.multipic.entity.Template;
import com.lanvitor.fengche.lib.multipic.entity.TemplateContent;
import com.lanvitor.fengche.lib.multipic.entity.gson.OnlineTemplatePic;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicTemplate;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements the preview-template contract; its state is filled in by the template service
 * callbacks and read later by the composition methods.
 */
public class PreviewTemplatePresenter implements PreviewTemplateContract.Presenter {

    private PreviewTemplateContract.View view;
    private Context context;
    /**
     * Starts empty, so selecting before loading only updates the manager. It is replaced by the
     * service list in handleTemplates, where template 106 may be removed. shareContent uses the
     * index in this list for the bury event.
     */
    private List<Template> templates = new ArrayList<>();
    /**
     * Null until handleTemplates runs. After that it supplies the shop logo, QR code, blur QR
     * code, head image, name, phone, shop name and the per-position TemplateContent that every
     * compose element reads.
     */
    private PicTemplate picTemplate;
    /**
     * Read by createSalePriceElement, createTitleElement and createQrElement through
     * isBlurryPrice. It is set by savePics or by the share-content callback in shareContent, and
     * both run before any dispatchSharePics call that leads to composition.
     */
    private ShareContent currentShareContent;
    /**
     * Static cached pool shared by every presenter instance. Composition runs here off the Handler
     * thread, and each result is posted back through handler.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Created lazily by getShareDelegate, then reused for the presenter's lifetime.
     */
    private WeChatShareDelegate shareDelegate;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter and
     * throws if that thread has none. Every callback posted from the executor therefore runs on
     * that thread.
     */
    private Handler handler = new Handler();

    public PreviewTemplatePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void selectedTemplate(Template template) {
        // Matching is by id, not by reference, so exactly the entries with the given id end up
        // selected and all others are cleared.
        for (Template template1 : templates) {
            if (template.getId() == template1.getId()) {
                template1.setSelected(true);
            } else {
                template1.setSelected(false);
            }
        }
        // The manager is updated before applying, because reloadTemplateData, shareContent and
        // dispatchSharePics later read the selected template from the manager, not from this list.
        MultiPicManager.getInstance().setSelectedTemplate(template);
        applyTemplate(template);
    }

    @Override
    public void reloadTemplateData() {
        // Re-applies whatever the manager holds. After loading, that is the first template unless
        // the user picked another.
        applyTemplate(MultiPicManager.getInstance().getSelectedTemplate());
    }

    /**
     * Chooses a build path by template id. Id 102 crops the first picture into tiles. Ids 101,
     * 103, 104 and 105 use the selected pictures as they are, and ids 101 and 103 also get a logo
     * tile. Id 106 adds the logo tile and then description bitmaps. Any other id asks the template
     * service for rendered pictures.
     */
    private void applyTemplate(Template template) {
        if (template.getId() == 102) {
            // A fresh list built in getSelectedPicsForTemplate, so the remove(0) further down only
            // changes this local list.
            final List<PreviewPic> pics = getSelectedPicsForTemplate();
            if (pics == null || pics.isEmpty()) {
                Log.e("PreviewTempPresenter", "previewTemplate: selected is NULL!");
                return;
            }

            view.operateLoadingDialog(true);
            // The crop reports asynchronously. The loading dialog opened just above is closed in
            // both the success and the failure callback.
            PictureUtils.pictureCropSixEqual(context, pics.get(0).getUrl(),
                    new DataCallback<List<Bitmap>>() {
                        @Override
                        public void onSuccess(List<Bitmap> data) {
                            buildSixEqualPics(data);
                        }

                        @Override
                        public void onFailure(String errorMsg, Throwable e) {
                            view.operateLoadingDialog(false);
                        }

                        // Each cropped bitmap becomes a selected preview that carries the first
                        // picture's description, if it has one. The other selected pictures then
                        // fill the list up to nine. For example, if the crop yields six tiles and
                        // five pictures were selected, the four left after removing the first add
                        // three more and the loop stops at nine.
                        public void buildSixEqualPics(List<Bitmap> pictures) {
                            List<PreviewPic> list = new ArrayList<>();

                            // Build six equal pics.
                            PreviewPic templatePic = pics.get(0);
                            for (Bitmap bitmap : pictures) {
                                PreviewPic previewPic = new PreviewPic();
                                previewPic.setSelected(true);
                                previewPic.setPicBitmap(bitmap);
                                if (!TextUtils.isEmpty(templatePic.getDescribe())) {
                                    previewPic.setDescribe(templatePic.getDescribe());
                                }
                                list.add(previewPic);
                            }

                            // Removed so that the source picture does not appear again after its
                            // own tiles.
                            pics.remove(0);
                            for (PreviewPic pic : pics) {
                                if (list.size() >= 9) {
                                    break;
                                }
                                list.add(pic);
                            }
                            view.updateSelectedTemplate(picTemplate, list);
                            view.operateLoadingDialog(false);
                        }
                    });

        } else if (template.getId() == 101 || template.getId() == 103 || template.getId() == 105 || template.getId() == 104) {
            List<PreviewPic> list = getSelectedPicsForTemplate();
            // The logo tile is only inserted when at least four pictures exist. It goes into index
            // 4, the fifth slot, and the tail is then trimmed back to nine. For example, nine
            // pictures become ten after the insert, and the last one is dropped; with three
            // pictures no logo is added.
            if ((template.getId() == 101 || template.getId() == 103) && list.size() >= 4) {
                PreviewPic qrCodePic = new PreviewPic();
                qrCodePic.setSelected(true);
                // The isLogo flag is what makes composeTemplatePics draw the square logo element
                // for this slot instead of cropping a photo.
                qrCodePic.setUrl(picTemplate.getShopLogo());
                qrCodePic.setLogo(true);
                list.add(4, qrCodePic);
                while (list.size() > 9) {
                    list.remove(list.size() - 1);
                }
            }
            view.updateSelectedTemplate(picTemplate, list);
        } else if (template.getId() == 106) {
            // Same logo insertion and nine-item cap as for ids 101 and 103, followed by building
            // the description images.
            List<PreviewPic> list = getSelectedPicsForTemplate();
            if (list.size() >= 4) {
                PreviewPic qrCodePic = new PreviewPic();
                qrCodePic.setSelected(true);
                qrCodePic.setUrl(picTemplate.getShopLogo());
                qrCodePic.setLogo(true);
                list.add(4, qrCodePic);
                while (list.size() > 9) {
                    list.remove(list.size() - 1);
                }
            }

            // This path reaches the view through updateTemplatePics, which rebuilds every entry
            // before the update.
            updateTemplatePics(list);
        } else {
            applyOnlineTemplate2(template);
        }
    }

    /**
     * Copies the url and car id into new selected previews. Only entries with a non-empty
     * description get a picBitmap, and composeTemplatePicsAsync uses that bitmap to decide how
     * each slot is turned into a file.
     */
    private void updateTemplatePics(List<PreviewPic> pics) {
        List<PreviewPic> list = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            PreviewPic pic = pics.get(i);
            PreviewPic previewPic = new PreviewPic();
            previewPic.setUrl(pic.getUrl());
            previewPic.setSelected(true);
            previewPic.setCarId(pic.getCarId());
            String describe = pic.getDescribe();
            if (describe != null && !TextUtils.isEmpty(describe)) {
                previewPic.setDescribe(describe);
                // getBitmap returns the bitmap directly, so the image load and drawing run on the
                // thread that called applyTemplate. When the background cannot be loaded, the
                // result is null and the slot keeps no bitmap.
                previewPic.setPicBitmap(createDescribeBitmap(previewPic));
            }
            list.add(previewPic);
        }
        view.updateSelectedTemplate(picTemplate, list);
    }

    // Template 106
    private android.graphics.Bitmap createDescribeBitmap(PreviewPic previewPic) {
        String picUrl = previewPic.getUrl();
        android.graphics.Bitmap backgroudBitmap = PictureUtils.getBitmap(context, picUrl);
        if (backgroudBitmap != null) {

            float picWidth = (float) backgroudBitmap.getWidth();
            float picHeight = (float) backgroudBitmap.getHeight();
            // All sizes scale from a 750-pixel-wide reference: text is 28/750 of the width, the
            // margin 32/750, and the extra white band 200/750. For example, a 1500x1000 photo
            // gives text size 56, a gap of 64, a 1500x1400 canvas, and text wrapped at 1372 pixels
            // starting at (64, 1064).
            float textSize = 28 * picWidth / 750;
            float gap = 32 * picWidth / 750;
            final Bitmap bitmap = Bitmap.createBitmap((int) picWidth, (int) (picHeight + 200 * picWidth / 750), Bitmap.Config.ARGB_8888);
            // The white fill is what colours the band under the photo, because only the photo area
            // is drawn over it.
            bitmap.eraseColor(android.graphics.Color.WHITE);
            final Canvas canvas = new Canvas(bitmap);
            final Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            canvas.drawBitmap(backgroudBitmap, 0, 0, paint);
            canvas.save();
            TextPaint textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setFilterBitmap(true);
            textPaint.setColor(android.graphics.Color.BLACK);
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setStyle(Paint.Style.FILL);
            // Lines wrap at the picture width minus a gap on each side, aligned left, with normal
            // spacing and padding included.
            final StaticLayout staticLayout = new StaticLayout(previewPic.getDescribe(), textPaint, (int) (picWidth - 2 * gap), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
            // Moves the origin to the band's top-left inner corner, so the layout draws one gap
            // below the photo and one gap from the left edge.
            canvas.translate(gap, picHeight + gap);
            staticLayout.draw(canvas);
            return bitmap;
        }
        return null;
    }


    /**
     * Sends the template id, car ids, selected picture urls and share url to the template service.
     * The rendered pictures come back as urls. The share url is taken from the single car first,
     * otherwise from the multi-car info, and stays empty when neither exists.
     */
    private void applyOnlineTemplate2(Template template) {
        view.operateLoadingDialog(true);
        boolean isTangeche = MultiPicManager.getInstance().isTangeche();
        String shareUrl = "";
        CarInfo carInfo = MultiPicManager.getInstance().getSingleCarInfo();
        MultiCarsInfo multiCarsInfo = MultiPicManager.getInstance().getMultiCarsInfo();
        if (carInfo != null) {
            shareUrl = carInfo.getShareUrl();
        } else if (multiCarsInfo != null) {
            shareUrl = multiCarsInfo.getShareUrl();
        }
        List<String> urls = new ArrayList<>();
        List<PreviewPic> pics = getSelectedPicsForTemplate();
        for (PreviewPic pic : pics) {
            urls.add(pic.getUrl());
        }
        MultiPicManager.getInstance().getTemplateService().applyOnlineTemplate(template.getId(), getCarIds(), urls, shareUrl, isTangeche, new DataCallback<OnlineTemplatePic>() {
            @Override
            public void onSuccess(OnlineTemplatePic data) {
                handleOnlineTemplate(data);
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                view.operateLoadingDialog(false);
            }

            // Closes the loading dialog, then wraps each returned url in a preview that has only
            // its url set.
            public void handleOnlineTemplate(OnlineTemplatePic onlineTemplatePic) {
                view.operateLoadingDialog(false);
                List<PreviewPic> previewPics = new ArrayList<>();
                for (String url : onlineTemplatePic.getNewPicUrls()) {
                    PreviewPic pic1 = new PreviewPic();
                    pic1.setUrl(url);
                    previewPics.add(pic1);
                }
                // The check runs before the view update, so the error dialog can appear while the
                // returned pictures are still shown.
                checkOnlineTemplatePics(previewPics);
                view.updateSelectedTemplate(picTemplate, previewPics);
            }
        });
    }

    /**
     * Runs only when the SDK config enables it. A null list is ignored, and one or more empty urls
     * cause a single error dialog.
     */
    private void checkOnlineTemplatePics(List<PreviewPic> previewPics) {
        if (!MultiPicSDK.getInstance().getConfig().enableOnlineTemplateCheck()) {
            return;
        }
        if (previewPics == null) {
            return;
        }
        boolean needShowErrorDialog = false;
        for (PreviewPic pic : previewPics) {
            if (TextUtils.isEmpty(pic.getUrl())) {
                needShowErrorDialog = true;
                break;
            }
        }
        if (needShowErrorDialog) {
            view.showErrorDialog();
        }
    }

    @Override
    public void previewBigPic(int position) {
        // The current template pictures are stored in the manager before the activity starts,
        // together with the position and the template mode extra.
        MultiPicManager.getInstance().setTemplatePics(view.getTemplatePics());
        Intent intent = new Intent(context, SelectBigPicPreActivity.class);
        intent.putExtra("POSITION_KEY", position);
        intent.putExtra("PREVIEW_MODE", "MODE_TEMPLATE");
        context.startActivity(intent);
    }

    @Override
    public void shareContent() {
        // Records a bury event with the template id and its 1-based position in the list. For
        // example, a template at index 2 is sent as position "3". The event is sent even when the
        // map stays empty.
        Template template = MultiPicManager.getInstance().getSelectedTemplate();
        Map<String, String> map = new HashMap<>();
        if (template != null && templates != null) {
            map.put("TemplateID", "" + template.getId());
            for (int i = 0; i < templates.size(); i++) {
                if (templates.get(i).getId() == template.getId()) {
                    map.put("TemplatePosition", String.valueOf(i + 1));
                    break;
                }
            }
        }
        BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_TEMP_SHARE_BTN", map);
        // On success the content is stored in currentShareContent before sharing, so the later
        // composition reads its blurry-price flag. A failure changes nothing on screen.
        DataCallback<ShareContent> callback = new DataCallback<ShareContent>() {
            @Override
            public void onSuccess(ShareContent data) {
                handleShareContent(data);
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
            }

            public void handleShareContent(ShareContent content) {
                currentShareContent = content;
                shareToWeChat(content);
            }
        };
        CarInfo carInfo = MultiPicManager.getInstance().getSingleCarInfo();
        MultiCarsInfo multiCarsInfo = MultiPicManager.getInstance().getMultiCarsInfo();
        // When neither single-car nor multi-car info is present, no share content is requested,
        // and only the bury event has happened.
        if (carInfo != null) {
            MultiPicManager.getInstance().getShareCarListener().onShareSingleCar(context, carInfo, callback);
        } else if (multiCarsInfo != null) {
            MultiPicManager.getInstance().getShareCarListener().onShareMultiCars(context, multiCarsInfo, callback);
        }
    }

    private boolean isNativeTemplate(Template template) {
        return Template.isNativeTemplate(template);
    }

    /**
     * Takes both a download listener and a result callback, because the route decides which one
     * reports. Native templates are composed locally and id 106 is assembled from its previews;
     * both report through cb. Every other template is downloaded and reports through listener. The
     * native check comes first, so it takes precedence over the 106 check.
     */
    private void dispatchSharePics(ShareContent content,
                                   FileDownloadHelper.OnDownloadListener listener,
                                   DataCallback<ArrayList<Uri>> cb) {
        Template template = MultiPicManager.getInstance().getSelectedTemplate();
        if (isNativeTemplate(template)) {
            composeWithDownloadedAssets(cb);
        } else if(template.getId() ==106){
            composeTemplatePicsAsync(cb);
        }else {
            // Compose with Online template.
            downloadPics(content, listener);
        }
    }
    /**
     * Used for template 106. Each preview with a description bitmap is written by
     * compoundDescTemplatePic into a new file. Each preview without one has its own url
     * downloaded, or the first selected picture's url when its url is empty, and the downloaded
     * file is renamed. A slot that fails is skipped, not reported as a failure.
     */
    private void composeTemplatePicsAsync(final DataCallback<ArrayList<Uri>> cb) {
        executor.execute(new Runnable() {
            @Override
            public void run() {

                List<PreviewPic> templatePicList = view.getTemplatePics();
                final List<PreviewPic> pics = MultiPicManager.getInstance().getSelectedPreviewPicsCopy();
                final ArrayList<Uri> files = new ArrayList<>();
                final int total = templatePicList.size();
                for (int i = 0; i < templatePicList.size(); i++) {
                    PreviewPic templatePic = templatePicList.get(i);
                    File resultFile = null;
                    boolean succ = false;
                    if (templatePic.getPicBitmap() != null){
                        // For bitmap slots the first selected picture is downloaded only so its
                        // cached path can give the output file a name. The pixels written come
                        // from the preview bitmap.
                        File backFile = PictureUtils.downloadPictureSync(context, pics.get(0).getUrl());
                        if (backFile != null){
                            // The output name is the cached path plus an underscore and the
                            // current milliseconds, so it differs from the cached download itself.
                            resultFile = new File(backFile.getAbsolutePath() + "_" + System.currentTimeMillis());
                        }
                        succ = PictureUtils.compoundDescTemplatePic(templatePic.getPicBitmap(),resultFile);
                    }else {

                        String url = templatePic.getUrl();
                        if (TextUtils.isEmpty(url)){
                            url = pics.get(0).getUrl();
                        }
                        File backFile = PictureUtils.downloadPictureSync(context, url);
                        if (backFile != null) {
                            resultFile = new File(backFile.getAbsolutePath() + "_" + System.currentTimeMillis());
                            // The renamed file becomes the output. If the rename fails, succ stays
                            // false and this slot is left out.
                            succ = backFile.renameTo(resultFile);
                        }
                    }
                    if (succ) {
                        files.add(Uri.fromFile(resultFile));
                    }
                    // Progress is posted after every slot, whether or not it succeeded, so the
                    // count reaches the total even when some files are missing.
                    if (cb != null) {
                        final int j = i;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Only callers that pass a ProgressDataCallback get progress.
                                // OldWeChatShareDelegate passes a plain DataCallback and so
                                // receives only the final result.
                                if (cb instanceof ProgressDataCallback) {
                                    ProgressDataCallback cb1 = (ProgressDataCallback) cb;
                                    cb1.onProgress(j + 1, total);
                                }
                            }
                        });
                    }
                }

                // Fails only when no slot produced a file. A partial result is delivered as a
                // shorter list.
                if (files.isEmpty()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onFailure("模板合成失败，请重试", null);
                        }
                    });
                    return;
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onSuccess(files);
                    }
                });
            }
        });
    }

    /**
     * The WeChat version check runs once. The chosen delegate is then kept for this presenter even
     * if the installed version changes later.
     */
    private WeChatShareDelegate getShareDelegate() {
        if (shareDelegate == null) {
            if (WeChatStrategy.getInstance().isWeChatVersionUp673()) {
                shareDelegate = new NewWeChatShareDelegate();
            } else {
                shareDelegate = new OldWeChatShareDelegate();
            }
        }
        return shareDelegate;
    }

    private void shareToWeChat(final ShareContent content) {
        // The share text goes to the clipboard, with a toast, before the delegate starts, so it is
        // available when WeChat opens.
        if (!TextUtils.isEmpty(content.getShareText())) {
            copyToClipboard(content.getShareText());
            view.showToast("车辆信息已复制到剪切板");
        }
        getShareDelegate().goWeChatShare(content);
    }

    @Override
    public void savePics() {
        // Resets the share content to empty text with no blurry price. Native composition then
        // uses the plain sale price and QR code, and downloadPics takes its direct-download
        // branch.
        currentShareContent = new ShareContent("", false);
        int total = view.getTemplatePics().size();
        // The progress dialog starts at zero of the current preview count. The listener counts
        // downloads, and the ProgressDataCallback receives counts from the composers.
        view.operateProgressDialog(true, String.format(Locale.CHINA, "保存图片%d/%d", 0, total));
        dispatchSharePics(currentShareContent, new FileDownloadHelper.OnDownloadListener() {
            // Counts finished downloads for the progress text. processPicFile returns each file
            // unchanged.
            int i = 0;

            @Override
            public File processPicFile(String url, File file) {
                i++;
                view.operateProgressDialog(true,
                        String.format(Locale.CHINA, "保存图片%d/%d", i, total));
                return file;
            }

            @Override
            public void onFail(String errorMessage) {
                view.operateProgressDialog(false, "");
            }

            @Override
            public void onSuccess(ArrayList<Uri> files) {
                view.operateProgressDialog(false, "");
                view.showSuccessToast("保存成功");
                // The list is reversed in place before the files are moved, so they are moved and
                // scanned in the opposite order from how they were produced.
                Collections.reverse(files);// 队列翻转
                PictureFileUtils.moveToDCIMAndScanFile(context, files);
                // After saving, the share text is fetched again, copied to the clipboard, and
                // WeChat is opened.
                shareCarPics(files);
            }
        }, new ProgressDataCallback() {

            @Override
            public void onProgress(int current, int total1) {
                view.operateProgressDialog(true,
                        String.format(Locale.CHINA, "保存图片%d/%d", current, total1));
            }

            @Override
            public void onSuccess(ArrayList<Uri> data) {
                // The compose route ends the same way as the download route: close the dialog,
                // show a toast, reverse, move to DCIM, then fetch the share text.
                handleSavedPics(data);
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                view.operateProgressDialog(false, "");
            }

            public void handleSavedPics(ArrayList<Uri> files) {
                view.operateProgressDialog(false, "");
                view.showSuccessToast("保存成功");
                Collections.reverse(files);// 队列翻转
                PictureFileUtils.moveToDCIMAndScanFile(context, files);
                shareCarPics(files);
            }
        });
    }

    /**
     * Requests share content for whichever car info exists and, on success, copies any text and
     * opens WeChat. Unlike shareContent, it does not replace currentShareContent.
     */
    private void shareCarPics(ArrayList<Uri> files) {
        DataCallback<ShareContent> callback = new DataCallback<ShareContent>() {
            @Override
            public void onSuccess(ShareContent data) {
                handleShareContent(data);
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
            }

            public void handleShareContent(ShareContent content) {
                if (!TextUtils.isEmpty(content.getShareText())) {
                    copyToClipboard(content.getShareText());
                    view.showToast("车辆信息已复制到剪切板");
                }
                WeChatUtils.openWeChat(context);
            }
        };

        CarInfo carInfo = MultiPicManager.getInstance().getSingleCarInfo();
        MultiCarsInfo multiCarsInfo = MultiPicManager.getInstance().getMultiCarsInfo();
        if (carInfo != null) {
            MultiPicManager.getInstance().getShareCarListener().onShareSingleCar(context, carInfo, callback);
        } else if (multiCarsInfo != null) {
            MultiPicManager.getInstance().getShareCarListener().onShareMultiCars(context, multiCarsInfo, callback);
        }
    }

    /**
     * With a blurry price the template is rendered again so that fresh urls are downloaded.
     * Without one, the urls already shown in the previews are downloaded. Content from savePics is
     * never blurry, so saving always takes the direct branch.
     */
    private void downloadPics(ShareContent content, FileDownloadHelper.OnDownloadListener listener) {
        List<String> urls = new ArrayList<>();
        if (content.isBlurryPrice()) {
            // 模糊价，需要请求分享图片接口
            boolean isTangeche = MultiPicManager.getInstance().isTangeche();
            String shareUrl = "";
            CarInfo carInfo = MultiPicManager.getInstance().getSingleCarInfo();
            MultiCarsInfo multiCarsInfo = MultiPicManager.getInstance().getMultiCarsInfo();
            if (carInfo != null) {
                shareUrl = carInfo.getShareUrl();
            } else if (multiCarsInfo != null) {
                shareUrl = multiCarsInfo.getShareUrl();
            }
            List<String> selectUrls = new ArrayList<>();
            List<PreviewPic> pics = getSelectedPicsForTemplate();
            for (PreviewPic pic : pics) {
                selectUrls.add(pic.getUrl());
            }
            // This applies the template again with the same inputs as applyOnlineTemplate2. The
            // download starts only from the new urls. On failure the loading dialog closes and
            // the listener is notified, so its progress dialog closes too.
            MultiPicManager.getInstance().getTemplateService().applyOnlineTemplate(
                    MultiPicManager.getInstance().getSelectedTemplate().getId(),
                    getCarIds(), selectUrls, shareUrl, isTangeche, new DataCallback<OnlineTemplatePic>() {
                        @Override
                        public void onSuccess(OnlineTemplatePic data) {
                            handleOnlineTemplate(data);
                        }

                        @Override
                        public void onFailure(String errorMsg, Throwable e) {
                            view.operateLoadingDialog(false);
                            listener.onFail(errorMsg);
                        }

                        public void handleOnlineTemplate(OnlineTemplatePic onlineTemplatePic) {
                            FileDownloadHelper.getInstance().startDownload(onlineTemplatePic.getNewPicUrls(), listener);
                        }
                    });
            return;
        } else {
            // For online templates these are the rendered urls that applyOnlineTemplate2 placed in
            // the view.
            for (PreviewPic pic : view.getTemplatePics()) {
                urls.add(pic.getUrl());
            }
        }
        FileDownloadHelper.getInstance().startDownload(urls, listener);
    }

    /**
     * 先确保资源文件已下载，再合成模板图片。
     */
    private void composeWithDownloadedAssets(final DataCallback<ArrayList<Uri>> cb) {
        // First makes sure the head image, shop logo, QR code and blur QR code are cached,
        // skipping empty urls. A missing asset is downloaded synchronously on this worker. The
        // first download that fails posts onFailure with an empty message and stops before any
        // composition.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Uri> files = new ArrayList<>();
                List<String> list = new ArrayList<>();
                list.add(picTemplate.getHeadImg());
                list.add(picTemplate.getShopLogo());
                list.add(picTemplate.getQrCode());
                list.add(picTemplate.getBlurQrCode());
                for (int i = 0; i < list.size(); i++) {
                    String url = list.get(i);
                    if (TextUtils.isEmpty(url)) continue;
                    File file = PictureUtils.getPictureFile(context, url);
                    // An asset that downloadTemplateAssets already cached skips the network.
                    if (file.exists()) continue;
                    // 资源文件未下载完成，先下载资源文件
                    file = PictureUtils.downloadPictureSync(context, url);
                    if (file == null || !file.exists()) {
                        // 下载未成功，直接返回
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                cb.onFailure("", null);
                            }
                        });
                        return;
                    }
                }

                try {
                    ProgressDataCallback p = null;
                    if (cb instanceof ProgressDataCallback)
                        p = (ProgressDataCallback) cb;
                     // composeTemplatePics returns null on its first failed picture, and
                     // ArrayList.addAll(null) throws NullPointerException. That lands in the catch
                     // and leaves files empty, which produces the failure message below.
                     files.addAll(composeTemplatePics(p));
                 } catch (Throwable ignore) {
                    ignore.printStackTrace();
                }
                if (files.isEmpty()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onFailure("模板合成失败，请重试", null);
                        }
                    });
                    return;
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onSuccess(files);
                    }
                });
            }
        });
    }

    /**
     * Lets the compose methods report per-picture progress when the callback also implements this
     * interface; they detect it with instanceof.
     */
    interface ProgressDataCallback extends DataCallback<ArrayList<Uri>> {
        void onProgress(int current, int total);
    }

    /**
     * For each preview, builds an element list: a photo or logo layer first, then the overlays for
     * the template, then nine elements shared by every template. PictureUtils.compoundTemplatePic
     * writes the list to one file. Index i also selects the TemplateContent at the same position,
     * so the template contents need at least as many entries as there are previews.
     */
    private ArrayList<Uri> composeTemplatePics(ProgressDataCallback cb) {
        List<PreviewPic> templatePicList = view.getTemplatePics();
        List<PreviewPic> pics = MultiPicManager.getInstance().getSelectedPreviewPicsCopy();
        Template template = MultiPicManager.getInstance().getSelectedTemplate();
        ArrayList<Uri> files = new ArrayList<>();
        final int total = templatePicList.size();
        for (int i = 0; i < templatePicList.size(); i++) {
            List<CompoundElement> list = new ArrayList<>();
            PreviewPic templatePic = templatePicList.get(i);
            File file;
            // Previews that already have a bitmap, such as cropped tiles or description images,
            // use it directly. The first selected picture is downloaded only to name the output
            // file.
            if (templatePic.getPicBitmap() != null){
                File backFile = PictureUtils.downloadPictureSync(context, pics.get(0).getUrl());
                file = new File(backFile.getAbsolutePath() + "_" + System.currentTimeMillis());
                CompoundElement headElement = createBitmapElement(templatePic.getPicBitmap());
                list.add(headElement);
            }else {

                String url = templatePic.getUrl();
                if (TextUtils.isEmpty(url)){
                    url = pics.get(0).getUrl();
                }
                File backFile = PictureUtils.downloadPictureSync(context, url);
                file = new File(backFile.getAbsolutePath() + "_" + System.currentTimeMillis());
                // The logo slot that applyTemplate inserted gets the square logo in place of a
                // photo, with no price or title overlay.
                if (templatePic.isLogo()) {
                    CompoundElement headElement = createSquareLogoElement();
                    list.add(headElement);
                } else {
                    CompoundElement picElement = createCropPicElement(backFile);
                    // Ids 101, 104 and 102 get a discount mask with sale and guide prices. Ids 103
                    // and 105 get a summary background with a title. Any other id gets the cropped
                    // photo only.
                    if (template.getId() == 101 || template.getId() == 104 || template.getId() == 102) {
                        CompoundElement maskElement = createDiscountBackgroundElement();
                        CompoundElement salePriceElement = createSalePriceElement(i);
                        CompoundElement guidePriceElement = createGuidePriceElement(i);
                        list.add(picElement);
                        list.add(maskElement);
                        list.add(salePriceElement);
                        list.add(guidePriceElement);
                    } else if (template.getId() == 103 || template.getId() == 105) {
                        CompoundElement commentaryElement = createSummaryBackgroundElement();
                        CompoundElement commentElement = createTitleElement(i);
                        list.add(picElement);
                        list.add(commentaryElement);
                        list.add(commentElement);
                    } else {
                        list.add(picElement);
                    }
                }
            }

            CompoundElement headElement = createHeadElement();
            CompoundElement consultantElement = createConsultantElement();
            CompoundElement nameElement = createNameElement();
            CompoundElement phoneElement = createPhoneElement();
            CompoundElement shopElement = createShopLogoElement();
            CompoundElement titleElement = createTemplateTitleElement(i);
            CompoundElement contentElement = createContentElement(i);
            CompoundElement qrElement = createQrElement();
            CompoundElement hintElement = createHintElement();

            list.add(headElement);
            list.add(consultantElement);
            list.add(nameElement);
            list.add(phoneElement);
            list.add(shopElement);
            list.add(titleElement);
            list.add(contentElement);
            list.add(qrElement);
            list.add(hintElement);

            // Stops at the first picture that fails, and no partial list is returned.
            if (!PictureUtils.compoundTemplatePic(file, list)) {
                return null;// 合成失败，终止
            }

            files.add(Uri.fromFile(file));

            // Progress is posted only after a picture has been written, so the count reflects
            // successful files.
            if (cb != null) {
                final int j = i;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onProgress(j + 1, total);
                    }
                });
            }
        }
        return files;
    }

    /**
     * Download Template assets.
     */
    private void downloadTemplateAssets() {
        // Starts the four asset downloads as soon as the templates arrive.
        // composeWithDownloadedAssets later checks the cache and synchronously fetches anything
        // still missing.
        PictureUtils.downloadPicture(context, picTemplate.getShopLogo());
        PictureUtils.downloadPicture(context, picTemplate.getQrCode());
        PictureUtils.downloadPicture(context, picTemplate.getHeadImg());
        PictureUtils.downloadPicture(context, picTemplate.getBlurQrCode());
    }

    private CompoundElement createHeadElement() {
        //Head img position
        File headFile = PictureUtils.getPictureFile(context, picTemplate.getHeadImg());
        // The head image is read from its cached file and cut into a circle.
        return new CompoundElement(PictureUtils.typeToAttr(7), PictureUtils.createCircleBitmap(headFile));
    }

    private CompoundElement createConsultantElement() {
        //Sale consultant Tip position
        Bitmap consultantBg = BitmapFactory.decodeResource(context.getResources(), R.drawable.multipic_sales_consultant);
        // The badge resource is decoded again on every call, once for each composed picture.
        return new CompoundElement(PictureUtils.typeToAttr(19), consultantBg);
    }

    private CompoundElement createNameElement() {
        //Consultant name position.
        TextPaint namePaint = new TextPaint();
        namePaint.setColor(Color.parseColor("#1A1A1A"));
        // TextPaint sizes are in pixels of the composed image.
        namePaint.setTextSize(28);
        return new CompoundElement(PictureUtils.typeToAttr(8), namePaint, picTemplate.getUserName());
    }

    private CompoundElement createPhoneElement() {
        //Consultant contact position
        TextPaint contactPaint = new TextPaint();
        contactPaint.setColor(Color.parseColor("#666666"));
        contactPaint.setTextSize(28);
        return new CompoundElement(PictureUtils.typeToAttr(9), contactPaint, picTemplate.getSalerPhone());
    }

    private CompoundElement createShopLogoElement() {
        //Shop logo position
        File shopFile = PictureUtils.getPictureFile(context, picTemplate.getShopLogo());
        // Without a cached logo, the shop name is drawn as bold, right-aligned text. Names longer
        // than 12 characters keep 11 and get "...", so a 15-character name becomes 14 characters.
        // A trailing newline is appended in every case.
        if (shopFile == null || !shopFile.exists()) {
            String shopName = picTemplate.getShopName();
            if (shopName.length() > 12) {
                shopName = shopName.substring(0, 11);
                shopName += "...";
            }
            shopName += "\n";
            TextPaint namePaint = new TextPaint();
            namePaint.setColor(Color.parseColor("#1A1A1A"));
            namePaint.setTextSize(28);
            namePaint.setFakeBoldText(true);
            namePaint.setTextAlign(Paint.Align.RIGHT);
            return new CompoundElement(PictureUtils.typeToAttr(17), namePaint, shopName);
        }

        Bitmap sourceBitmap = PictureUtils.decodeFile(shopFile);
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        float dx = 0;
        float dy = 0;
        Bitmap newBitmap = null;

        // The logo is fitted onto a 4:1 white canvas. Wide logos, width over 4x height, are
        // centred vertically. Others are pushed to the right edge. For example, a
        // 200x100 logo gets an 400x100 canvas with dx 200.
        if (width > height * 4) {
            // A height larger than the width falls to the else branch. A zero height is not
            // expected here.
            newBitmap = Bitmap.createBitmap(width, (int) (width / 4f), Bitmap.Config.ARGB_8888);
            dy = (width / 4f - height) / 2f;
        } else {
            newBitmap = Bitmap.createBitmap((int) (height * 4f), height, Bitmap.Config.ARGB_8888);
            dx = newBitmap.getWidth() - width;
        }
        newBitmap.eraseColor(android.graphics.Color.WHITE);

        Canvas canvas = new Canvas(newBitmap);
        Paint paint = new Paint();
        // 抗锯齿
        paint.setAntiAlias(true);
        // 对位图进行滤波处理
        paint.setFilterBitmap(true);

        canvas.drawBitmap(sourceBitmap, dx, dy, paint);
        // The source bitmap is recycled after it is drawn; only newBitmap is handed to the
        // element.
        sourceBitmap.recycle();
        sourceBitmap = null;
        return new CompoundElement(PictureUtils.typeToAttr(2), newBitmap);
    }

    /**
     * Produces a square tile for the logo slot. With a cached logo, the logo is centred on a white
     * square. Without one, the shop name is drawn on a 750x750 white square.
     */
    private CompoundElement createSquareLogoElement() {
        File shopFile = PictureUtils.getPictureFile(context, picTemplate.getShopLogo());
        if (shopFile == null || !shopFile.exists()) {
            String shopName = picTemplate.getShopName();
            float dx = 0f;
            float dy = 0f;
            Bitmap bitmap = Bitmap.createBitmap(750, 750, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(android.graphics.Color.WHITE);

            TextPaint p = new TextPaint();
            p.setStyle(Paint.Style.FILL_AND_STROKE);
            p.setStrokeWidth(3);
            p.setColor(Color.parseColor("#1A1A1A"));
            p.setTextSize(72);
            p.setAntiAlias(true);
            p.setFilterBitmap(true);

            // Names of up to eight characters are drawn on one line. Longer names are formatted by
            // StringUtils.formatLength to 16 and split after the eighth character into two lines.
            if (shopName.length() <= 8) {
                Rect bound = new Rect();
                p.getTextBounds(shopName, 0, shopName.length(), bound);
                // Centres the text from its measured bounds with integer division. For example,
                // bounds of 400x70 give dx (750-400)/2 = 175 and a baseline dy of (750+70)/2 =
                // 410.
                dx = (bitmap.getWidth() - bound.width()) /2;
                dy = (bitmap.getHeight() + bound.height()) /2;
                Canvas canvas = new Canvas(bitmap);
                canvas.drawText(shopName, dx, dy, p);

                return new CompoundElement(PictureUtils.typeToAttr(18), bitmap);
            } else {
                String shopName1 = StringUtils.formatLength(shopName,16, true);
                shopName = shopName1.substring(0, 8) + "\n" + shopName1.substring(8, shopName1.length());
                Canvas canvas = new Canvas(bitmap);
                StaticLayout staticLayout = new StaticLayout(shopName, p, bitmap.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.1f, 0, false);
                // dx is still 0 here. The layout is centred across the full width and starts at
                // the vertical middle, so the two lines sit in the lower half.
                canvas.translate(dx, bitmap.getHeight()/2);
                staticLayout.draw(canvas);

                return new CompoundElement(PictureUtils.typeToAttr(18), bitmap);
            }
        }

        Bitmap sourceBitmap = PictureUtils.decodeFile(shopFile);
        float dx = 0;
        float dy = 0;
        Bitmap newBitmap = null;

        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        // 以较长的边为边长建白色方形画布，把 logo 居中绘制上去
        if (width > height) {
            newBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            // Integer division is used. For example, a 300x200 logo gets a 300x300 canvas and is
            // drawn at dy 50.
            dy = (newBitmap.getHeight() - height) / 2;
        } else {
            newBitmap = Bitmap.createBitmap(height, height, Bitmap.Config.ARGB_8888);
            dx = (newBitmap.getWidth() - width) / 2;
        }
        newBitmap.eraseColor(android.graphics.Color.WHITE);

        Canvas canvas = new Canvas(newBitmap);
        Paint paint = new Paint();
        // 抗锯齿
        paint.setAntiAlias(true);
        // 对位图进行滤波处理
        paint.setFilterBitmap(true);
        canvas.drawBitmap(sourceBitmap, dx, dy, paint);
        sourceBitmap.recycle();
        sourceBitmap = null;

        return new CompoundElement(PictureUtils.typeToAttr(18), newBitmap);
    }

    private CompoundElement createCropPicElement(File file) {
        // The photo is centre-cropped to 750x561 before it is placed.
        Bitmap bitmap = PictureUtils.pictureCropCentre(file, 750, 561);
        return new CompoundElement(PictureUtils.typeToAttr(12), bitmap);
    }

    /**
     * Uses the same attribute type as the cropped photo, so a prepared bitmap occupies the photo
     * slot.
     */
    private CompoundElement createBitmapElement(Bitmap picBitmap) {
        return new CompoundElement(PictureUtils.typeToAttr(12), picBitmap);
    }

    private CompoundElement createSalePriceElement(int currentPosition) {

        TextPaint salePaint = new TextPaint();
        salePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        salePaint.setStrokeWidth(5f);
        salePaint.setTextSkewX(-.3f);
        salePaint.setColor(Color.WHITE);
        salePaint.setTextAlign(Paint.Align.CENTER);
        String priceStr = null;
        // When the price is blurry, the single car's blurry price replaces the template sale
        // price. An empty result falls back to the sale price.
        if (currentShareContent.isBlurryPrice()) {
            priceStr = getBlurryPrice2();
        }
        if (TextUtils.isEmpty(priceStr)) {
            priceStr = picTemplate.getTemplateContents().get(currentPosition).getSalePrice();
        }
        // The font size depends on the string length: exactly 4 characters gives 100, otherwise up
        // to 6 gives 110, 7 gives 94, and longer gives 82. For example, "12.58" has 5 characters
        // and gets 110.
        int salePriceSize;
        if (priceStr.length() == 4) {
            salePriceSize = 100;
        } else if (priceStr.length() <= 6) {
            salePriceSize = 110;
        } else if (priceStr.length() == 7) {
            salePriceSize = 94;
        } else {
            salePriceSize = 82;
        }
        salePaint.setTextSize(salePriceSize);
        return new CompoundElement(PictureUtils.typeToAttr(3), salePaint, priceStr);
    }

    /**
     * Only the single-car info has a blurry price; the yuan character is stripped from it. With
     * multiple cars the result is empty, so callers fall back to their normal text.
     */
    private String getBlurryPrice2() {
        CarInfo carInfo = MultiPicManager.getInstance().getSingleCarInfo();
        String result = "";
        if (carInfo != null) {
            result = carInfo.getCopywritingList().getBlurryPrice().replace("元", "");
        }
        return result;
    }


    private CompoundElement createGuidePriceElement(int currentPosition) {
        TextPaint guidePaint = new TextPaint();
        guidePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        guidePaint.setStrokeWidth(3f);
        guidePaint.setTextSkewX(-.3f);
        guidePaint.setStrikeThruText(true);
        guidePaint.setColor(Color.WHITE);
        guidePaint.setTextAlign(Paint.Align.CENTER);
        String priceStr = picTemplate.getTemplateContents().get(currentPosition).getGuidePrice();
        int guidePriceSize;
        // Up to 6 characters gives 66, 7 gives 56, and anything longer gives 50. The text is
        // struck through and centred.
        if (priceStr.length() <= 6) {
            guidePriceSize = 66;
        } else if (priceStr.length() == 7) {
            guidePriceSize = 56;
        } else {
            guidePriceSize = 50;
        }
        guidePaint.setTextSize(guidePriceSize);
        return new CompoundElement(PictureUtils.typeToAttr(4), guidePaint, priceStr);
    }

    private CompoundElement createDiscountBackgroundElement() {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.multipic_discount_background);
        return new CompoundElement(PictureUtils.typeToAttr(5), bitmap);
    }

    private CompoundElement createSummaryBackgroundElement() {
        Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.multipic_summary_background);
        return new CompoundElement(PictureUtils.typeToAttr(14), bitmap2);
    }

    /**
     * Builds the title overlay: the small title, if any, followed by a space and the big title.
     * The small title is shrunk to 0.6 and optionally struck through.
     */
    private CompoundElement createTitleElement(int currentPosition) {
        TextPaint bigTitlePaint = new TextPaint();
        bigTitlePaint.setColor(Color.WHITE);

        bigTitlePaint.setFakeBoldText(true);
        bigTitlePaint.setTextSkewX(-.3f);

        bigTitlePaint.setTextAlign(Paint.Align.CENTER);
        bigTitlePaint.setAntiAlias(true);
        bigTitlePaint.setFilterBitmap(true);

        TemplateContent templateContent = picTemplate.getTemplateContents().get(currentPosition);

        String finalCommentary = templateContent.getBigTitle();
        String commentarySequence = templateContent.getSmallTitle();
        // The size is fitted from the original big title and the small title, using 700, 100 and
        // the same 0.6 ratio as the span. It is computed before any blurry-price swap.
        bigTitlePaint.setTextSize(StringUtils.getSelfAdaptionTextSize(700, bigTitlePaint, 100, finalCommentary, commentarySequence, .6f));

        // The big title is swapped for the blurry price only when it equals the sale price. An
        // empty blurry price restores the original big title.
        if (currentShareContent.isBlurryPrice() && finalCommentary.equals(templateContent.getSalePrice())) {
            finalCommentary = getBlurryPrice2();
            if (TextUtils.isEmpty(finalCommentary)) {
                finalCommentary = templateContent.getBigTitle();
            }
        }
        SpannableString spannable;
        if (TextUtils.isEmpty(commentarySequence)) {
            spannable = new SpannableString(finalCommentary);
        } else {
            spannable = new SpannableString(commentarySequence + " " + finalCommentary);
        }
        // A missing small title reads as empty, and then the span has zero length.
        spannable.setSpan(new RelativeSizeSpan(.6f), 0, commentarySequence.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        if (templateContent.isStrikethrough()) {
            //删除线
            spannable.setSpan(new StrikethroughSpan(),0,commentarySequence.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Centres the text vertically in the attribute box by adding half of the box height minus
        // the scaled font height to the top margin. For example, a height of 120, a font height of
        // 90 and a scale of 1 give dy 15, so the margin grows by 15.
        CompoundAttr roundRectElementAttr = PictureUtils.typeToAttr(13);
        Paint.FontMetricsInt fontMetricsInt = bigTitlePaint.getFontMetricsInt();
        float roundRectHeight = fontMetricsInt.bottom - fontMetricsInt.top;
        float dy = roundRectElementAttr.getHeight() - roundRectHeight * roundRectElementAttr.getScaleFactor();
        dy = dy / 2;
        int marginTop = (int) dy;
        roundRectElementAttr.setMarginTop(roundRectElementAttr.getMarginTop() + marginTop);
        return new CompoundElement(roundRectElementAttr,
                bigTitlePaint, spannable);
    }

    private CompoundElement createTemplateTitleElement(int currentPosition) {
        TextPaint namePaint = new TextPaint();
        namePaint.setColor(Color.parseColor("#1A1A1A"));
        namePaint.setTextSize(48);
        String titleStr = picTemplate.getTemplateContents().get(currentPosition).getTitle();
        // Titles longer than 11 characters are passed through StringUtils.formatLength with 11.
        if (titleStr.length() > 11) {
            titleStr = StringUtils.formatLength(titleStr,11, true);
        }
        return new CompoundElement(PictureUtils.typeToAttr(10), namePaint, titleStr);
    }

    private CompoundElement createContentElement(int currentPosition) {
        TemplateContent templateContent = picTemplate.getTemplateContents().get(currentPosition);
        TextPaint contentPaint = new TextPaint();
        contentPaint.setColor(Color.parseColor("#666666"));
        contentPaint.setTextSize(28);
        CompoundElement contentElement;
        // Without a down payment, the content is cut at the first prefix whose measured width
        // reaches 2060. That prefix length minus two characters is kept and "..." is added. For
        // example, if the first 40 characters reach 2060, the result is 38 characters plus "...".
        if (TextUtils.isEmpty(templateContent.getLoanDownpayment())) {
            String contentStr = templateContent.getContent();
            for (int i = 0; i < contentStr.length(); i++) {
                float width = Layout.getDesiredWidth(contentStr, 0, i, contentPaint);
                if (!(width < 2060)) {
                    contentStr = contentStr.substring(0, i - 2);
                    contentStr += "...";
                    break;
                }
            }
            contentElement = new CompoundElement(PictureUtils.typeToAttr(6), contentPaint, contentStr);
        } else {
            String firstPart = templateContent.getContent();
            String secondPart = templateContent.getLoanDownpayment();
            // With a down payment, the text is the content, a newline, the payment and two spaces.
            // The content is 28 pixels and the payment through the first space is 32. For example,
            // "ab" and "xyz" give "ab\nxyz  " of length 8, with 28 over 0..2, 32 over 3..7, and
            // the image over 7..8.
            SpannableString spannable = new SpannableString(firstPart + "\n" + secondPart + "  ");
            spannable.setSpan(new AbsoluteSizeSpan(28, false), 0, firstPart.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(32, false), firstPart.length() + 1, spannable.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            Drawable imageLoan = context.getResources().getDrawable(R.drawable.multipic_seconds_to_borrow);
            // The bounds set the drawn image size to 56x32 pixels in place of the last space.
            imageLoan.setBounds(0,0,56,32);
            ImageSpan imageSpan = new ImageSpan(imageLoan);
            spannable.setSpan(imageSpan, spannable.length() - 1, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            contentElement = new CompoundElement(PictureUtils.typeToAttr(6), contentPaint, spannable);
        }
        // Both variants get line spacing 1.1.
        contentElement.setSpacingmult(1.1f);
        return contentElement;
    }

    private CompoundElement createQrElement() {
        String url = picTemplate.getQrCode();
        // The blur QR code is used only when the share is blurry and a blur code exists; otherwise
        // the normal code is used.
        if (currentShareContent.isBlurryPrice() && !TextUtils.isEmpty(picTemplate.getBlurQrCode())) {
            url = picTemplate.getBlurQrCode();
        }
        return new CompoundElement(PictureUtils.typeToAttr(11), PictureUtils.getPictureFile(context, url));
    }

    private CompoundElement createHintElement() {
        TextPaint hintPaint = new TextPaint();
        hintPaint.setColor(Color.parseColor("#999999"));
        hintPaint.setTextSize(23);
        hintPaint.setTextAlign(Paint.Align.CENTER);
        CompoundElement hintElement = null;
        // The hint text for a single car differs from the text used in every other case.
        if (MultiPicManager.getInstance().getSingleCarInfo() != null) {
            hintElement = new CompoundElement(PictureUtils.typeToAttr(15), hintPaint, "长按二维码\n查看车辆详情");
        } else {
            hintElement = new CompoundElement(PictureUtils.typeToAttr(15), hintPaint, "长按二维码\n查看全部车辆");
        }
        return hintElement;
    }

    @Override
    public void onCreate(Intent intent) {
        loadTemplates();
    }

    /**
     * In multi-car mode, returns the selected pictures minus additive and QR entries. In
     * single-car mode, returns the selected non-QR pictures in their original order. When exactly
     * eight are selected, the first unselected non-QR picture is added as a ninth. For example,
     * with ten pictures and eight selected, the first unselected one is appended; with all
     * selected, nothing is added.
     */
    private List<PreviewPic> getSelectedPicsForTemplate() {
        List<PreviewPic> pics = new ArrayList<>();
        MultiCarsInfo multiCarsInfo = MultiPicManager.getInstance().getMultiCarsInfo();
        if (multiCarsInfo != null) {
            for (PreviewPic pic : MultiPicManager.getInstance().getSelectedPreviewPicsCopy()) {
                if (pic.isAdditive() || pic.isQrCode()) {
                    continue;
                }
                pics.add(pic);
            }
        } else {
            List<PreviewPic> previewPics = MultiPicManager.getInstance().getAllPreviewPicsCopy();
            for (int i = 0; i < previewPics.size(); i++) {
                PreviewPic pic = previewPics.get(i);
                if (pic.isQrCode()) continue;
                if (pic.isSelected()) {
                    pics.add(pic);
                }
            }

            // 选择了八张时，补上第一张未选中的图片
            if (pics.size() == 8) {
                for (int i = 0; i < previewPics.size(); i++) {
                    PreviewPic pic = previewPics.get(i);
                    if (pic.isQrCode()) continue;
                    if (!pic.isSelected()) {
                        pics.add(pic);
                        break;
                    }
                }
            }
        }
        return pics;
    }

    /**
     * In multi-car mode, collects the non-empty car id of each selected, non-additive, non-QR
     * picture, keeping duplicates. Otherwise the list holds only the single car id.
     */
    private List<String> getCarIds() {
        List<String> carIds = new ArrayList<>();
        boolean isMultiCars = MultiPicManager.getInstance().getMultiCarsInfo() != null;
        if (isMultiCars) {
            for (PreviewPic pic : MultiPicManager.getInstance().getSelectedPreviewPicsCopy()) {
                if (pic.isAdditive() || pic.isQrCode()) continue;
                if (TextUtils.isEmpty(pic.getCarId())) continue;
                carIds.add(pic.getCarId());
            }
        } else {
            carIds.add(MultiPicManager.getInstance().getSingleCarId());
        }
        return carIds;
    }

    /**
     * The loading dialog opens before any check. With neither single-car nor multi-car info, the
     * view finishes without a request. Only a single car supplies a blur share url; otherwise an
     * empty one is sent.
     */
    private void loadTemplates() {
        view.operateLoadingDialog(true);
        CarInfo carInfo = MultiPicManager.getInstance().getSingleCarInfo();
        MultiCarsInfo multiCarsInfo = MultiPicManager.getInstance().getMultiCarsInfo();
        String shareUrl = "";
        String blurShareUrl = "";
        if (carInfo != null) {
            shareUrl = carInfo.getShareUrl();
            blurShareUrl = carInfo.getBlurShareUrl();
        } else if (multiCarsInfo != null) {
            shareUrl = multiCarsInfo.getShareUrl();
        }else {
            view.finishView();
            return;
        }
        MultiPicManager.getInstance().getTemplateService().onGetTemplates(getCarIds(), shareUrl, blurShareUrl, new DataCallback<PicTemplate>() {
            @Override
            public void onSuccess(PicTemplate data) {
                handleTemplates(data);
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                view.operateLoadingDialog(false);
                if (!TextUtils.isEmpty(errorMsg)) {
                    view.showToast(errorMsg);
                }
                view.finishView();
            }

            public void handleTemplates(PicTemplate data) {
                view.operateLoadingDialog(false);
                if (data == null) {
                    view.finishView();//加载模板失败，finish当前页面
                    return;
                }
                picTemplate = data;
                templates = data.getTemplates();
                // If no selected picture has a description, template 106 is dropped, because its
                // description images would have nothing to show.
                List<PreviewPic> previewPics = MultiPicManager.getInstance().getSelectedPreviewPics();
                boolean withDescribe = false;
                for (int i = 0; i < previewPics.size(); i++) {
                    if (!TextUtils.isEmpty(previewPics.get(i).getDescribe())) {
                        withDescribe = true;
                        break;
                    }
                }
                if (!withDescribe) {
                    // Iterates backwards so that removing an entry does not skip the next one.
                    for (int i = templates.size() - 1; i >= 0; i--) {
                        Template t = templates.get(i);
                        if (t.getId() == 106) {
                            templates.remove(t);
                        }
                    }
                }
                // The first remaining template is marked selected and stored in the manager before
                // the list reaches the view.
                templates.get(0).setSelected(true);
                MultiPicManager.getInstance().setPicTemplate(picTemplate);
                MultiPicManager.getInstance().setSelectedTemplate(templates.get(0));
                view.showTemplatePreviewPics(templates);

                // Asset downloads start here, ahead of any composition, so the later cache check
                // usually finds the files.
                downloadTemplateAssets();
            }
        });
    }

    /**
     * Used by OldWeChatShareDelegate. The compression width and maximum file size come from
     * CompressionStrategy and the number of selected pictures. On success the loading dialog
     * closes, the view finishes, and a bury event records the share url and the uris as JSON.
     */
    private void shareToWeixinZone(String title, final ArrayList<Uri> uris) {
        if (ShareToWeixinZone.isInstalled(context)) {

            int width = CompressionStrategy.getCompressionWidth(
                    3,
                    MultiPicManager.getInstance().getSelectedPreviewPicsSize());
            int size = CompressionStrategy.getCompressionMaxFile(
                    MultiPicManager.getInstance().getSelectedPreviewPicsSize());

            ShareToWeixinZone.share(context,
                    title,
                    uris,
                    width,
                    size,
                    new ShareListener() {
                        @Override
                        public void onStart(ArrayList<Uri> startUris) {
                        }

                        @Override
                        public void onSuccess(ArrayList<Uri> sharedUris) {
                            view.operateLoadingDialog(false);
                            view.finishView();
                            Map<String, String> map = new HashMap<String, String>();
                            if (MultiPicManager.getInstance().getMultiCarsInfo() != null) {
                                map.put("shareUrl", MultiPicManager.getInstance().getMultiCarsInfo().getShareUrl());
                                map.put("shareImgs", new Gson().toJson(uris));
                                BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SHARE_SUCESS", map);
                            } else if (MultiPicManager.getInstance().getSingleCarInfo() != null) {
                                map.put("shareUrl", MultiPicManager.getInstance().getSingleCarInfo().getShareUrl());
                                map.put("shareImgs", new Gson().toJson(uris));
                                BuryUtils.onBury("YXGJ_PF_MULTI_IMAGE_SINGLE_SHARE_SUCESS", map);
                            }
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            view.operateLoadingDialog(false);
                        }
                    });

        } else {
            view.operateLoadingDialog(false);
            // Without WeChat installed, the loading dialog closes and a toast explains why.
            view.showToast("您还没有安装微信！");
        }
    }

    private void copyToClipboard(String cbStr) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("描述", cbStr);
        // Replaces the clipboard's primary clip with plain text under a fixed label.
        cm.setPrimaryClip(mClipData);
    }

    @Override
    public void onDestroy() {
        // Only closes the loading dialog.
        view.operateLoadingDialog(false);
    }

    @Override
    public void setView(PreviewTemplateContract.View view) {
        // Must be called before onCreate, because loadTemplates uses the view straight away.
        this.view = view;
    }

    /**
     * Composes or downloads the pictures, then shares them through shareToWeixinZone with the
     * share text. It reads currentShareContent, which shareContent set to this same content just
     * before calling.
     */
    class OldWeChatShareDelegate implements WeChatShareDelegate {
        @Override
        public void goWeChatShare(ShareContent content) {
            view.operateLoadingDialog(true);
            dispatchSharePics(currentShareContent, new FileDownloadHelper.OnDownloadListener() {

                @Override
                public File processPicFile(String url, File file) {
                    return file;
                }

                @Override
                public void onFail(String errorMessage) {
                    view.operateLoadingDialog(false);
                    view.showToast("图片下载失败,请重试");
                }

                @Override
                public void onSuccess(ArrayList<Uri> files) {
                    shareToWeixinZone(currentShareContent.getShareText(), files);
                }
            }, new DataCallback<ArrayList<Uri>>() {

                @Override
                public void onSuccess(ArrayList<Uri> data) {
                    handleUris(data);
                }

                @Override
                public void onFailure(String errorMsg, Throwable e) {
                    view.operateLoadingDialog(false);
                    // An empty message, such as the one sent after a failed asset download, falls
                    // back to the generic download-failed toast.
                    if (!TextUtils.isEmpty(errorMsg)) {
                        view.showToast(errorMsg);
                    } else {
                        view.showToast("图片下载失败,请重试");
                    }
                }

                public void handleUris(ArrayList<Uri> uris) {
                    shareToWeixinZone(currentShareContent.getShareText(), uris);
                }
            });
        }
    }

    /**
     * Waits for the user to confirm in a dialog, then runs the same save flow as savePics.
     * Afterwards it opens WeChat directly, without requesting the share text again.
     */
    class NewWeChatShareDelegate implements WeChatShareDelegate {
        @Override
        public void goWeChatShare(ShareContent content) {
            view.showShareWeChatDialog(new OnButtonClickListener() {
                @Override
                public void onButtonClick() {
                    int total = view.getTemplatePics().size();
                    view.operateProgressDialog(true, String.format(Locale.CHINA, "保存图片%d/%d", 0, total));
                    dispatchSharePics(currentShareContent, new FileDownloadHelper.OnDownloadListener() {
                        int i = 0;

                        @Override
                        public File processPicFile(String url, File file) {
                            i++;
                            view.operateProgressDialog(true,
                                    String.format(Locale.CHINA, "保存图片%d/%d", i, total));
                            return file;
                        }

                        @Override
                        public void onFail(String errorMessage) {
                            view.operateProgressDialog(false, "");
                        }

                        @Override
                        public void onSuccess(ArrayList<Uri> files) {
                            view.operateProgressDialog(false, "");
                            view.showSuccessToast("保存成功");
                            // The list is reversed in place, then the files are moved and scanned
                            // before WeChat opens.
                            Collections.reverse(files);// 队列翻转
                            PictureFileUtils.moveToDCIMAndScanFile(context, files);
                            WeChatUtils.openWeChat(context);
                        }
                    }, new ProgressDataCallback() {

                        @Override
                        public void onProgress(int current, int total1) {
                            view.operateProgressDialog(true,
                                    String.format(Locale.CHINA, "保存图片%d/%d", current, total));
                        }

                        @Override
                        public void onSuccess(ArrayList<Uri> data) {
                            handleSavedPics(data);
                        }

                        @Override
                        public void onFailure(String errorMsg, Throwable e) {
                            view.operateProgressDialog(false, "");
                        }

                        public void handleSavedPics(ArrayList<Uri> files) {
                            view.operateProgressDialog(false, "");
                            view.showSuccessToast("保存成功");
                            Collections.reverse(files);// 队列翻转
                            PictureFileUtils.moveToDCIMAndScanFile(context, files);
                            WeChatUtils.openWeChat(context);
                        }
                    });
                }
            });
        }
    }
}
