/*
 * Watches the main thread for ANRs and turns each one into stored state that a later call uploads.
 * initCollect starts an ANRWatchDog with this singleton as its listener; onAppNotResponding
 * records an ExceptionBean through the plugin's commitManager and persists static info (channel 3)
 * and a screenshot path in SpManager. uploadLogIfAnr reads that stored state, fetches a track id,
 * waits for HototogisuSdk's archive, then uploads the screenshot and the renamed archive,
 * reporting each step to an ExceptionUploadCallbackWrapper.
 */
package com.lanvitor.android.sdk.cuckoo.collect.plugin;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.anrwatchdog.ANRError;
import com.lanvitor.android.anrwatchdog.ANRWatchDog;
import com.lanvitor.android.sdk.cuckoo.Cuckoo;
import com.lanvitor.android.sdk.cuckoo.UploadManager;
import com.lanvitor.android.sdk.cuckoo.entity.ExceptionBean;
import com.lanvitor.android.sdk.cuckoo.entity.StaticInfoBean;
import com.lanvitor.android.sdk.cuckoo.entity.UploadFileBean;
import com.lanvitor.android.sdk.cuckoo.interfaces.ExceptionUploadCallback;
import com.lanvitor.android.sdk.cuckoo.trigger.capture.CaptureListener;
import com.lanvitor.android.sdk.cuckoo.trigger.capture.CaptureManager;
import com.lanvitor.android.sdk.cuckoo.utils.CommonUtils;
import com.lanvitor.android.sdk.cuckoo.utils.ExtractExceptionInfoTool;
import com.lanvitor.android.sdk.cuckoo.utils.FileUtils;
import com.lanvitor.android.sdk.cuckoo.utils.LogUploadUtils;
import com.lanvitor.android.sdk.cuckoo.utils.SpManager;
import com.lanvitor.android.sdk.hototogisu.HototogisuSdk;
import com.lanvitor.android.sdk.hototogisu.collect.BasePlugin;
import com.lanvitor.android.sdk.hototogisu.collect.PluginConfig;
import com.lanvitor.android.sdk.hototogisu.interfaces.ArchiveListener;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * anr plugin
 *
 * ANR插件，捕获ANR并上传日志
 */

public class CuckooAnrHandler extends BasePlugin implements ANRWatchDog.ANRListener{
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile CuckooAnrHandler instance = null;

    private ANRWatchDog anrWatchDog;

    private CuckooAnrHandler(Application context) {
        super(context);
    }

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static CuckooAnrHandler getInstance(Application context) {
        if (instance == null) {
            synchronized (CuckooAnrHandler.class) {
                if (instance == null) {
                    instance = new CuckooAnrHandler(context);
                }
            }
        }
        return instance;
    }

    @MainThread
    public void initCollect() {
        // Each call creates and starts a new watchdog, with this handler as the listener that
        // receives the ANRError.
        anrWatchDog = new ANRWatchDog(10000);
        anrWatchDog.setANRListener(this);
        anrWatchDog.start();
    }

    @Override
    public PluginConfig getPluginConfig() {
        // Tags the plugin's data "ANR" with log level 1; a new config is built on each call.
        return new PluginConfig("ANR").setLogLevel(1);
    }

    @Override
    public void notifyCommitData() {

    }


    @Override
    public void onAppNotResponding(ANRError error) {
        CommonUtils.log("onAppNotResponding================");
        try {
            // The report names the main looper's thread, the one that stopped responding, rather
            // than the thread this callback runs on.
            Thread mainThread = Looper.getMainLooper().getThread();
            final ExceptionBean exceptionBean = new ExceptionBean();
            exceptionBean.setDetails(new ExtractExceptionInfoTool().getStackTraceInfo(error));
            // Unlike the crash handler, the cause here is the ANRError message rather than a stack
            // frame.
            exceptionBean.setCause(error.getMessage());
            exceptionBean.setType(new ExtractExceptionInfoTool().getCause(error).getClass().getName());
            exceptionBean.setThreadId("Thread " + mainThread.getId());
            exceptionBean.setThreadName(mainThread.getName());
            exceptionBean.setCrashTime(System.currentTimeMillis()); //崩溃发生的时间
            commitManager.commitDataOnMainThread(exceptionBean, getPluginConfig());
            // Committed first, then static info and the screenshot are persisted so uploadLogIfAnr
            // can find them on a later call.
            saveAnrStaticInfo(exceptionBean.getType());
            saveAnrPicture();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void saveAnrStaticInfo(String type) {
        // Channel 3 marks the report as an ANR; getStaticInfo resets the channel to 0 after
        // reading it.
        Cuckoo.staticInfoCollect.setChannel(3);
        StaticInfoBean anrStaticInfo =  Cuckoo.staticInfoCollect.getStaticInfo(type);
        SpManager.getInstance().setAnrStaticInfo(anrStaticInfo);
    }

    private void saveAnrPicture() {
        // The path is stored only when onFinish runs; onFail stores nothing, so any earlier stored
        // path stays.
        new CaptureManager().lowVersionCapture(Cuckoo.getCurrentActivity(),new CaptureListener() {

            @Override
            public void onFinish(Bitmap bitMap) {
                String path = FileUtils.saveBitmap(LogUploadUtils.ANR_DIR, bitMap);
                SpManager.getInstance().setAnrPicture(path);
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Returns without calling back when no ANR static info is stored.
     */
    public void uploadLogIfAnr(final ExceptionUploadCallback callback) {
        final SpManager spManager = SpManager.getInstance();
        final StaticInfoBean anrStaticInfo = spManager.getAnrStaticInfo();
        final ExceptionUploadCallbackWrapper callbackWrapper = new ExceptionUploadCallbackWrapper(callback);
        if (anrStaticInfo != null) {
            CommonUtils.log("检测到有ANR日志，开始上传");
            final UploadManager uploadManager = UploadManager.getInstance();
            // The stored static info is sent to obtain the track id that names both uploads.
            uploadManager.getId(anrStaticInfo, new UploadManager.TrackIdCallBack() {

                @Override
                public void onSuccess(final String id) {

                    // Cleared as soon as the id arrives, so this ANR is not requested again; on
                    // onError it is kept and a later call tries again.
                    spManager.setAnrStaticInfo(null);
                    HototogisuSdk.notifyArchive(new ArchiveListener() {
                        @Override
                        public void archiveFinished(String path) {
                            callbackWrapper.sendTrackId(id);
                            // The stored path is cleared and the file deleted once decoded, so the
                            // upload sends the in-memory bitmap.
                            String anrPicture = spManager.getAnrPicture();
                            //文件存在还是直接按照文件路径去取照片
                            spManager.setAnrPicture("");
                            //不需要要太高清的bitmap
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // RGB_565 uses two bytes per pixel instead of four, halving the
                            // bitmap's memory.
                            options.inPreferredConfig = Bitmap.Config.RGB_565;
                            Bitmap bitmap = CommonUtils.getBitMBitmap(anrPicture, options);
                            FileUtils.deleteFile(anrPicture);
                            if (bitmap != null) {
                                Call<StdResponse<UploadFileBean>> fileBeanCall = uploadManager.uploadScreenshot(id, bitmap);
                                fileBeanCall.enqueue(new Callback<StdResponse<UploadFileBean>>() {
                                    @Override
                                    public void onResponse(@NonNull Call<StdResponse<UploadFileBean>> call, @NonNull Response<StdResponse<UploadFileBean>> response) {
                                        if (response.body() != null && response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getFileUrl())) {
                                            // Only a non-empty file URL is passed on; a missing
                                            // body, data or URL sends an empty string, as does a
                                            // network failure.
                                            callbackWrapper.sendScreenshot(response.body().getData().getFileUrl());
                                        } else {
                                            callbackWrapper.sendScreenshot("");
                                        }
                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<StdResponse<UploadFileBean>> call, @NonNull Throwable t) {
                                        callbackWrapper.sendScreenshot("");
                                    }
                                });
                            } else {
                                CommonUtils.log("未检测到ANR截图");
                            }
                            File crashFile = new File(path);
                            FileUtils.createOrExistsDir(LogUploadUtils.UPLOAD_PATH);
                            // For example id 42 gives UPLOAD_PATH/cuckoo_42.zip; the rename moves
                            // the archive rather than copying it.
                            String filePath = LogUploadUtils.UPLOAD_PATH + File.separator + "cuckoo_" + id + ".zip";
                            if (crashFile.renameTo(new File(filePath))) {
                                uploadManager.uploadFile(new File(filePath), false, new UploadManager.UploadZipCallBack() {

                                    @Override
                                    public void onSuccess() {
                                        callbackWrapper.sendUploadFile(true);
                                    }

                                    @Override
                                    public void onFailed() {
                                        callbackWrapper.sendUploadFile(false);
                                    }
                                });
                            } else {
                                // When the rename fails the archive is not uploaded and
                                // sendUploadFile is never called.
                                CommonUtils.log("日志重命名失败");
                            }
                        }
                    });
                }

                @Override
                public void onError(Exception e) {
                    // An empty id tells the caller the track id request failed; no screenshot or
                    // file step follows.
                    callbackWrapper.sendTrackId("");
                }
            });
        }
    }
}
