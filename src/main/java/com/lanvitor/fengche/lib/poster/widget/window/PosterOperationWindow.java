/*
 * Assembles and drives the poster action popup. The nested Builder collects flags, poster data and
 * the web view bridge; the constructor copies them, gets the popup from a PosterOperationContainer
 * and fills its main row and its "more" grid through initOperations, with this object as the click
 * listener of every item. A click is routed by type in onItemClick: sharing and saving fetch the
 * image through Fresco, write it out and report results to handlers, while delete and notify go to
 * the page in the web view through Jockey. Every handled click also dismisses the popup.
 */
package com.lanvitor.fengche.lib.poster.widget.window;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jockeyjs.Jockey;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.io.FileUtils;
import com.lanvitor.fengche.lib.poster.base.PosterRetrofitFactory;
import com.lanvitor.fengche.lib.poster.common.PosterOperation;
import com.lanvitor.fengche.lib.poster.common.PosterOperationType;
import com.lanvitor.fengche.lib.poster.handler.PictureSaveHandler;
import com.lanvitor.fengche.lib.poster.model.PosterInfo;
import com.lanvitor.fengche.lib.poster.presenter.PosterNotifyH5Presenter;
import com.lanvitor.fengche.lib.poster.service.PosterApi;
import com.lanvitor.fengche.lib.poster.util.PosterBitmapUtils;
import com.lanvitor.fengche.lib.poster.util.PosterJockeyUtils;
import com.lanvitor.fengche.lib.poster.util.PosterShareUtils;
import com.lanvitor.fengche.lib.poster.widget.dialog.NotWritableDialog;
import com.lanvitor.fengche.lib.poster.widget.operation.PosterOperationContainer;
import com.lanvitor.fengche.lib.poster.widget.operation.PosterOperationFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PosterOperationWindow implements PosterOperation.OnItemClickListener {

    private Activity activity;
    private View anchorView;
    private PopupWindow popupWindow;
    private WebView webView;
    private Jockey jockey;
    private PosterOperationContainer operationContainer;
    private PictureSaveHandler pictureSaveHandler;
    private MessageHandler messageHandler;
    private boolean hasWechat;
    private boolean hasCircle;
    private boolean hasQzone;
    private boolean hasQQ;
    private boolean hasDelete;
    private boolean hasSave;
    private boolean hasOperation;
    private String imgLocalPath;
    private String imageUrl;
    private int posterId;
    /**
     * When true, the notify action is left out of the "more" grid.
     */
    private boolean isNotified;

    public PosterOperationWindow(Builder builder) {
        this.activity = builder.context;
        this.anchorView = builder.anchorView;
        this.webView = builder.webView;
        this.jockey = builder.jockey;
        this.hasWechat = builder.hasWechat;
        this.hasCircle = builder.hasCircle;
        this.hasQzone = builder.hasQzone;
        this.hasQQ = builder.hasQQ;
        this.hasDelete = builder.hasDelete;
        this.hasSave = builder.hasSave;
        this.hasOperation = builder.hasOperation;
        this.imgLocalPath = builder.imgLocalPath;
        this.imageUrl = builder.imageUrl;
        this.posterId = builder.posterId;
        this.isNotified = builder.isNotified;

        // Order matters: the container must exist before getWindow and initOperations use it, and
        // MessageHandler is created here so it binds to the looper of the thread that constructs
        // this window.
        operationContainer = new PosterOperationContainer(activity);
        pictureSaveHandler = new PictureSaveHandler(activity);
        messageHandler = new MessageHandler();
        popupWindow = operationContainer.getWindow();
        initOperations();
    }

    /**
     * Fills the main row in the fixed order chat, circle, QQ, Qzone, save, and fills the grid with
     * notify and delete only when hasOperation is set. With Builder defaults and isNotified false,
     * the row is [SHARE_CIRCLE, SAVE] and the grid is [NOTIFY, DELETE]; with hasOperation false
     * the grid list stays empty and setMoreOperation hides it.
     */
    private void initOperations() {
        List<PosterOperation> operations = new ArrayList<>();
        List<PosterOperation> moreOperations = new ArrayList<>();
        PosterOperationFactory posterOperationFactory = new PosterOperationFactory(this);
        if (hasWechat) {
            PosterOperation wechat = posterOperationFactory.createOperation(PosterOperationType.SHARE_CHAT);
            operations.add(wechat);
        }
        if (hasCircle) {
            PosterOperation circle = posterOperationFactory.createOperation(PosterOperationType.SHARE_CIRCLE);
            operations.add(circle);
        }

        if (hasQQ) {
            PosterOperation qq = posterOperationFactory.createOperation(PosterOperationType.SHARE_QQ);
            operations.add(qq);
        }
        if (hasQzone) {
            PosterOperation qzoon = posterOperationFactory.createOperation(PosterOperationType.SHARE_QZONE);
            operations.add(qzoon);
        }
        if (hasSave) {
            PosterOperation posterSave = posterOperationFactory.createOperation(PosterOperationType.SAVE);
            operations.add(posterSave);
        }
        operationContainer.setOperation(operations);

        //更多操作
        if (hasOperation) {
            if (!isNotified) {
                PosterOperation posterNotify = posterOperationFactory.createOperation(PosterOperationType.NOTIFY);
                moreOperations.add(posterNotify);
            }
            if (hasDelete) {
                PosterOperation posterDelete = posterOperationFactory.createOperation(PosterOperationType.DELETE);
                moreOperations.add(posterDelete);
            }
        }
        operationContainer.setMoreOperation(moreOperations);
    }

    /**
     * Shows the popup at the bottom of the anchor view's window; any exception from showing is
     * printed and swallowed, so the popup simply does not appear.
     */
    public void show() {
        try {
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each handled type dismisses the popup right after starting its work, so the image fetches
     * and network calls it starts finish after the popup is gone and report through toasts,
     * dialogs and handlers instead.
     */
    @Override
    public void onItemClick(PosterOperation operation) {
        switch (operation.getType()) {
            case SHARE_CIRCLE:
                cacheAndShare(imageUrl);
                popupWindow.dismiss();
                break;
            case DELETE:
                // Sends the poster id, wrapped as a map by getJockeyPosterIdMap, to the web page
                // through Jockey.
                PosterJockeyUtils.sendPosterDeleteJockey(jockey, webView, PosterJockeyUtils.getJockeyPosterIdMap(posterId));
                popupWindow.dismiss();
                break;
            case NOTIFY:
                // A new presenter is made for each click with the current activity and poster id,
                // and it uses the same Jockey bridge and web view.
                PosterNotifyH5Presenter presenter = new PosterNotifyH5Presenter(activity, posterId);
                presenter.notifyColleagueH5(jockey, webView);
                popupWindow.dismiss();
                break;
            case SAVE:
                savePoster(imageUrl);
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 获取海报信息并分享到微信
     */
    private void loadAndShareToWechat(int posterId) {
        // Requests the poster's share info by id and, on success, passes it together with
        // imgLocalPath to PosterShareUtils.shareToWechat. A null result from parseResponse counts
        // as success; a missing or non-existent poster, an error response or a failed call each
        // end in a toast instead.
        PosterApi posterApi = PosterRetrofitFactory.getInstance().create(PosterApi.class);
        posterApi.getPosterShareCirCleInfo(posterId).enqueue(new Callback<StandRespS<PosterInfo>>() {
            @Override
            public void onResponse(Call<StandRespS<PosterInfo>> call, Response<StandRespS<PosterInfo>> response) {
                ResponseError errorMessage = StandRespS.parseResponse(response);
                if (errorMessage == null) {
                    PosterInfo posterInfo = response.body().getData();
                    if (posterInfo != null && posterInfo.isPosterExist()) {
                        // The response arrives later, so the share is skipped if the activity is
                        // already finishing, and no toast is shown in that case.
                        if (!activity.isFinishing()) {
                            PosterShareUtils.shareToWechat(activity, posterInfo, imgLocalPath);
                        }
                    } else {
                        //海报不存在
                        FCToast.toast(activity, "海报不存在", Toast.LENGTH_LONG, 0);
                    }
                } else {
                    FCToast.toast(activity, "分享失败", Toast.LENGTH_LONG, 0);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<PosterInfo>> call, Throwable t) {
                FCToast.toast(activity, "分享失败", Toast.LENGTH_LONG, 0);
            }
        });
    }

    /**
     * 保存图片
     */
    private void savePoster(String url) {
        // Decodes the image at url through Fresco's pipeline and saves the bitmap with
        // PosterBitmapUtils.isSavedPosterPic; outcomes reach pictureSaveHandler as arg1 codes with
        // the poster id in arg2, and a failed fetch also uses code 0. An empty url only shows a
        // retry toast and starts no fetch.
        if (TextUtils.isEmpty(url)) {
            FCToast.toast(activity, "请再试一次", Toast.LENGTH_LONG, 0);
            return;
        }

        ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                        .build();
        DataSource<CloseableReference<CloseableImage>>
                dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, activity);

        // CallerThreadExecutor runs these callbacks on whichever thread delivers the result, so
        // they only post messages and leave what follows to the handler.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
                                 @Override
                                 protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                                     Message message = pictureSaveHandler.obtainMessage();
                                     message.arg1 = 0;
                                     message.arg2 = posterId;
                                     pictureSaveHandler.sendMessage(message);
                                 }

                                 @Override
                                 protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                                     Message message = pictureSaveHandler.obtainMessage();
                                     // arg2 is set before the try so every outcome, the exception
                                     // path included, carries the poster id.
                                     message.arg2 = posterId;
                                     try {
                                         // bitmap may be null here; it is passed on unchanged, and
                                         // any exception from saving lands in the catch below with
                                         // code 0.
                                         boolean isSuccessful = PosterBitmapUtils.isSavedPosterPic(activity, bitmap);
                                         if (isSuccessful) {
                                             // The first position (arg1) of the handler represents the operation was successful
                                             message.arg1 = 1;
                                             pictureSaveHandler.sendMessage(message);
                                         } else {
                                             // arg1 = 2 means the picture could not be saved
                                             message.arg1 = 2;
                                             pictureSaveHandler.sendMessage(message);
                                         }
                                     } catch (Exception e) {
                                         // The first position (arg1) of the handler represents the operation was failed
                                         message.arg1 = 0;
                                         pictureSaveHandler.sendMessage(message);
                                         e.printStackTrace();
                                     }
                                 }
                             },
                CallerThreadExecutor.getInstance());
    }

    /**
     * 缓存图片并分享到微信
     */
    private void cacheAndShare(String url) {
        // Shares the poster image for the circle action in three stages: decode the image from
        // url, write it to the cache path from FileUtils, then fetch share info through
        // loadAndShareToWechat. Failures go to messageHandler as what 0 when decoding fails and 1
        // when the cache write fails. The request is tagged with this window as caller context,
        // while savePoster uses the activity. An empty url only shows a short retry toast.
        if (TextUtils.isEmpty(url)) {
            FCToast.toast(activity, "请再试一次", Toast.LENGTH_SHORT, 0);
            return;
        }
        ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                        .build();

        DataSource<CloseableReference<CloseableImage>>
                dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);

        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                FileUtils fileUtils = new FileUtils(activity);
                // The cache path replaces imgLocalPath here, so loadAndShareToWechat shares the
                // file just written rather than the Builder value.
                imgLocalPath = fileUtils.getCachePath();
                boolean isSuccessful = PosterBitmapUtils.isSavedBitmapToCache(bitmap, imgLocalPath);
                if (isSuccessful) {
                    //分享到微信
                    loadAndShareToWechat(posterId);
                } else {
                    // Reported through messageHandler because this callback can run on a pipeline
                    // thread rather than the one that owns the handler.
                    messageHandler.sendEmptyMessage(1);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                messageHandler.sendEmptyMessage(0);
            }
        },
                CallerThreadExecutor.getInstance());
    }

    /**
     * Turns the what codes sent by cacheAndShare into UI: 0 shows a share-failed toast and 1 opens
     * NotWritableDialog, while other codes are ignored. It runs on the looper of the thread that
     * built the window.
     */
    class MessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    FCToast.toast(activity, "分享失败", Toast.LENGTH_LONG, 0);
                    break;
                case 1:
                    NotWritableDialog notWritableDialog = new NotWritableDialog(activity, "分享失败");
                    notWritableDialog.show();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 分享配置
     */
    public static class Builder {
        /**
         * Defaults show circle share, save, and the "more" grid with notify and delete, while
         * chat, QQ and Qzone are off; posterId starts at 0 and isNotified at false. Setters return
         * the builder for chaining, and each build call makes a new window with its own popup.
         */
        public Activity context;
        private View anchorView;
        private boolean hasWechat = false;
        private boolean hasCircle = true;
        private boolean hasQzone = false;
        private boolean hasQQ = false;
        private boolean hasOperation = true;
        private boolean hasDelete = true;
        private boolean hasSave = true;
        private String imgLocalPath;
        private String imageUrl;
        private int posterId;
        private boolean isNotified;
        private Jockey jockey;
        private WebView webView;

        public Builder(Activity activity, View anchorView) {
            this.context = activity;
            this.anchorView = anchorView;
        }

        public Builder hasWechat(boolean hasWechat) {
            this.hasWechat = hasWechat;
            return this;
        }

        public Builder hasCircle(boolean hasCircle) {
            this.hasCircle = hasCircle;
            return this;
        }

        public Builder hasQzon(boolean hasQzon) {
            this.hasQzone = hasQzon;
            return this;
        }

        public Builder hasQQ(boolean hasQQ) {
            this.hasQQ = hasQQ;
            return this;
        }

        public Builder hasOperation(boolean hasOperation) {
            this.hasOperation = hasOperation;
            return this;
        }

        public Builder hasDelete(boolean hasDelete) {
            this.hasDelete = hasDelete;
            return this;
        }

        public Builder hasSave(boolean hasSave) {
            this.hasSave = hasSave;
            return this;
        }

        public Builder imgLocalPath(String imgLocalPath) {
            this.imgLocalPath = imgLocalPath;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder posterId(int posterId) {
            this.posterId = posterId;
            return this;
        }

        public Builder isNotified(boolean isNotified) {
            this.isNotified = isNotified;
            return this;
        }

        public Builder jockey(Jockey jockey) {
            this.jockey = jockey;
            return this;
        }

        public Builder webView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public PosterOperationWindow build() {
            return new PosterOperationWindow(this);
        }

    }
}
