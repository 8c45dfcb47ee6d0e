/*
 * Installs itself as the process-wide default uncaught-exception handler, records each crash with
 * what a later upload needs, then passes the crash to the handler it replaced. uncaughtException
 * builds an ExceptionBean, commits it through commitManager, stores static info (channel 2) and a
 * screenshot path in SpManager, and bumps the stored crash count. uploadLogIfCrash, and
 * uploadLogIfAnr for ANR state, later read that stored state, fetch a track id, wait for
 * HototogisuSdk's archive and upload the screenshot and the renamed zip, reporting each step
 * through an ExceptionUploadCallbackWrapper.
 */
package com.lanvitor.android.sdk.cuckoo.collect.plugin;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.text.TextUtils;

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
 * crash plugin
 *
 * Crash插件，捕获Crash并上传日志
 */

public class CuckooExceptionHandler extends BasePlugin implements Thread.UncaughtExceptionHandler{
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile CuckooExceptionHandler instance = null;

    /**
     * The handler in place before initCollect; every crash is passed on to it, and when it is null
     * the process is killed instead.
     */
    private Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler;

    private CuckooExceptionHandler(Application context) {
        super(context);
    }

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static CuckooExceptionHandler getInstance(Application context) {
        if (instance == null) {
            synchronized (CuckooExceptionHandler.class) {
                if (instance == null) {
                    instance = new CuckooExceptionHandler(context);
                }
            }
        }
        return instance;
    }

    @MainThread
    public void initCollect() {
        //需要备份系统的，而且是之前那个唯一的！
        defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // From here on every thread without its own handler reports to uncaughtException.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void notifyCommitData() {

    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        CommonUtils.log("uncaughtException=================");
        try {
            ExceptionBean exceptionBean = new ExceptionBean();
            exceptionBean.setDetails(new ExtractExceptionInfoTool().getStackTraceInfo(e));
            // The cause is the top stack frame of the root cause; an empty stack trace gives an
            // empty cause.
            StackTraceElement[] causeTrace = new ExtractExceptionInfoTool().getCause(e).getStackTrace();
            exceptionBean.setCause(causeTrace.length > 0 ? causeTrace[0].toString() : "");
            // Type is the root cause's class name, e.g. java.lang.NullPointerException, and is
            // also passed to saveStaticInfo as the report message.
            exceptionBean.setType(new ExtractExceptionInfoTool().getCause(e).getClass().getName());
            // The crashing thread's own id and name are used, unlike the ANR path, which reports
            // the main thread.
            exceptionBean.setThreadId("Thread " + t.getId());
            exceptionBean.setThreadName(t.getName());
            exceptionBean.setCrashTime(System.currentTimeMillis()); //崩溃发生的时间
            // Committed first so the record exists even if persisting static info or the
            // screenshot then throws.
            commitManager.commitDataOnMainThread(exceptionBean, getPluginConfig());
            saveStaticInfo(exceptionBean.getType());
            saveCrashPicture();
        }catch (Exception exception){
            exception.printStackTrace();
        }finally {
            // The stored crash count goes up whether or not recording succeeded, e.g. a stored 2
            // becomes 3.
            SpManager.getInstance().setAppCrashCount(SpManager.getInstance().getAppCrashCount() + 1);
            //如果有系统的处理器，则让它处理
            if (defaultUncaughtExceptionHandler != null) {
                defaultUncaughtExceptionHandler.uncaughtException(t, e);
            } else {
                //退出
                exitApp();
            }
        }

    }

    private void saveCrashPicture() {
        // The path is stored only when onFinish runs; onFail stores nothing, so any earlier stored
        // path stays.
        new CaptureManager().lowVersionCapture(Cuckoo.getCurrentActivity(),new CaptureListener() {

            @Override
            public void onFinish(Bitmap bitMap) {
                String path = FileUtils.saveBitmap(LogUploadUtils.CRASH_DIR, bitMap);
                SpManager.getInstance().setCrashPicture(path);
            }

            @Override
            public void onFail() {

            }
        });
    }

    private void saveStaticInfo(String type) {
        // Channel 2 marks the report as a crash; getStaticInfo resets the channel to 0 after
        // reading it.
        Cuckoo.staticInfoCollect.setChannel(2);
        StaticInfoBean staticInfo = Cuckoo.staticInfoCollect.getStaticInfo(type);
        SpManager.getInstance().setCrashStaticInfo(staticInfo);
    }

    /**
     * kill当前进程
     */
    private void exitApp() {
        // killProcess ends this process, and System.exit(1) follows it as a second exit call.
        android.os.Process.killProcess(android.os.Process.myPid());
        //退出程序
        System.exit(1);
    }

    @Override
    public PluginConfig getPluginConfig() {
        // Tags the plugin's data "crash" with log level 1; a new config is built on each call.
        return new PluginConfig("crash").setLogLevel(1);
    }

    /**
     * Same flow as the ANR handler's upload: it reads the stored ANR static info and screenshot,
     * not crash data, and returns without calling back when no ANR info is stored.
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
                                        // Only a non-empty file URL is passed on; a missing body,
                                        // data or URL sends an empty string, as does a network
                                        // failure.
                                        if (response.body() != null && response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getFileUrl())) {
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

    /**
     * Uploads the report stored by uncaughtException; without stored crash static info it returns
     * without any callback.
     */
    public void uploadLogIfCrash(final ExceptionUploadCallback callback) {
        final SpManager spManager = SpManager.getInstance();
        final StaticInfoBean crashStaticInfo = spManager.getCrashStaticInfo();
        final ExceptionUploadCallbackWrapper callbackWrapper = new ExceptionUploadCallbackWrapper(callback);
        if (crashStaticInfo != null) {
            CommonUtils.log("检测到有崩溃日志，开始上传");
            final UploadManager uploadManager = UploadManager.getInstance();
            // The stored crash static info obtains the track id; onError sends an empty id and
            // leaves the stored info in place, so a later call retries.
            uploadManager.getId(crashStaticInfo, new UploadManager.TrackIdCallBack() {

                @Override
                public void onSuccess(final String id) {

                    // Cleared before archiving, so this crash is not requested again even if
                    // archiving or an upload then fails.
                    spManager.setCrashStaticInfo(null);
                    HototogisuSdk.notifyArchive(new ArchiveListener() {
                        @Override
                        public void archiveFinished(String path) {
                            // The caller receives the track id only after HototogisuSdk reports
                            // the archive path.
                            callbackWrapper.sendTrackId(id);
                            // Read, then cleared, then the file is deleted once decoded; the
                            // upload uses the in-memory bitmap.
                            String crashPicture = spManager.getCrashPicture();
                            //文件存在还是直接按照文件路径去取照片
                            spManager.setCrashPicture("");
                            //不需要要太高清的bitmap
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.RGB_565;
                            Bitmap bitmap = CommonUtils.getBitMBitmap(crashPicture, options);
                            FileUtils.deleteFile(crashPicture);
                            // A missing or unreadable screenshot skips the screenshot upload, and
                            // sendScreenshot is not called in that case.
                            if (bitmap != null) {
                                Call<StdResponse<UploadFileBean>> fileBeanCall = uploadManager.uploadScreenshot(id, bitmap);
                                fileBeanCall.enqueue(new Callback<StdResponse<UploadFileBean>>() {
                                    @Override
                                    public void onResponse(@NonNull Call<StdResponse<UploadFileBean>> call, @NonNull Response<StdResponse<UploadFileBean>> response) {
                                        // Only a non-empty file URL is passed on; a missing body,
                                        // data or URL sends an empty string, as does a network
                                        // failure.
                                        if (response.body() != null && response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getFileUrl())) {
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
                                CommonUtils.log("未检测到崩溃截图");
                            }
                            // The archive at the reported path is moved, not copied, into
                            // UPLOAD_PATH.
                            File crashFile = new File(path);
                            FileUtils.createOrExistsDir(LogUploadUtils.UPLOAD_PATH);
                            // For example id 42 gives UPLOAD_PATH/cuckoo_42.zip.
                            String filePath = LogUploadUtils.UPLOAD_PATH + File.separator + "cuckoo_" + id + ".zip";
                            if (crashFile.renameTo(new File(filePath))) {
                                // The false flag is passed to uploadFile as is; its success or
                                // failure is forwarded as sendUploadFile(true) or
                                // sendUploadFile(false).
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
