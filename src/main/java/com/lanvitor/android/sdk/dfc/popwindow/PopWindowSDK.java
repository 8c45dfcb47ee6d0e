/*
 * Shows one-time image popups targeted at specific activities. init stores the protocol handler,
 * sets up preferences and the file downloader, registers lifecycle callbacks and restores the last
 * saved configuration. queryData fetches the item list, saves it, and downloads images for items
 * the current user has not opened; each file path is stored in prefs under the hashed image URL.
 * When an activity is created, DialogHelper picks a valid item whose pageId equals the activity's
 * canonical class name and whose image is cached, then shows it. Showing marks the item as opened
 * for the current user, which excludes it from later image downloads.
 */
package com.lanvitor.android.sdk.dfc.popwindow;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArraySet;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.lanvitor.android.sdk.dfc.popwindow.utils.CommonUtils;
import com.lanvitor.android.sdk.dfc.popwindow.utils.DensityUtil;
import com.lanvitor.android.sdk.dfc.popwindow.utils.DiskCacheUtils;
import com.lanvitor.android.sdk.dfc.popwindow.utils.LogUtils;
import com.lanvitor.android.sdk.dfc.popwindow.utils.MobStatUtils;
import com.lanvitor.android.sdk.dfc.popwindow.utils.Prefs;
import com.lanvitor.android.sdk.dfc.popwindow.utils.SingleInstanceUtils;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.zeus.Zeus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * 显示应用弹窗
 */

public final class PopWindowSDK {

    private static boolean DEBUG = false;
    //是否捕获异常过，对于弹窗sdk，我们需要保证是否捕获到异常之后保证不影响正常业务流程
    private static boolean catchException = false;
    /**
     * A single helper is shared by the lifecycle callback and getDialogHelper, so both see the
     * same map of open dialogs.
     */
    private static final DialogHelper sDialogHelper = new DialogHelper();

    private static final String PREFERENCES_NAME = "SHARE_PREFERENCES_NAME";
    private static final String POPWINDOW_DATA = "POPWINDOW_DATA";
    private static final float WIDTH_SCREEN_RATIO = 0.768F;
    private static final float WIDTH_HEIGHT_RATIO = 0.8397F;

    /**
     * Shared configuration. init replaces it with the parsed saved copy; queryData and clearData
     * only replace its data list.
     */
    private static PopWindowConfigs sConfig = new PopWindowConfigs();
    private static ProtocolProcessor sProtocolProcessor;

    /**
     * Receives the clicked item's jump URL together with the context of the clicked view.
     */
    public interface ProtocolProcessor {
        void run(Context context, String protocol);
    }

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    /**
     * 初始化
     *
     * @param ctx application
     */
    public static void init(final Application ctx, @NonNull ProtocolProcessor protocolProcessor) {
        // If any setup step throws, catchException is set and queryData and clearData become
        // no-ops. The restore step below still runs.
        try {
            sProtocolProcessor = protocolProcessor;
            Prefs.Builder builder = new Prefs.Builder();
            builder.setContext(ctx)
                    .setMode(Context.MODE_PRIVATE)
                    .setPrefsName(PREFERENCES_NAME)
                    .setUseDefaultSharedPreference(true)
                    .build();

            FileDownloader.init(ctx);
            ctx.registerActivityLifecycleCallbacks(new PopWindowCallback());
        } catch (Exception e) {
            LogUtils.d("init is error: " + e.getMessage());
            catchException = true;
        }

        //初始化，注册生命周期即可初始化工作，不需要等待请求到达
        String data = Prefs.getString(POPWINDOW_DATA, "");
        // Parses back with Gson the string that queryData saved from sConfig.toString(). An empty
        // string leaves the default empty config in place.
        if (!TextUtils.isEmpty(data)) {
            sConfig = SingleInstanceUtils.getGsonInstance().fromJson(data, PopWindowConfigs.class);
        }
    }

    public static DialogHelper getDialogHelper() {
        return sDialogHelper;
    }

    private PopWindowSDK() {

    }

    /**
     * 查询弹窗数据
     */
    public static void queryData() {
        if (catchException) {
            return;
        }

        ServiceAccessor.getApi()
                .getPopWindowConfig()
                .enqueue(new Callback<StdResponse<List<PopWindowConfigs.Item>>>() {
                    @Override
                    public void onResponse(Call<StdResponse<List<PopWindowConfigs.Item>>> call, Response<StdResponse<List<PopWindowConfigs.Item>>> response) {
                        StdResponse<List<PopWindowConfigs.Item>> body = response.body();
                        // A missing or unsuccessful body keeps the previous config, and a network
                        // failure is only logged. Either way the saved copy stays as it was.
                        if (body != null && body.isSuccess()) {
                            // The new data is set first, then saved, then images are downloaded.
                            // This way the download pass and later pickConfig calls read the same
                            // list.
                            sConfig.setData(body.getData());
                            Prefs.putString(POPWINDOW_DATA, sConfig.toString());
                            startDownloadImage();
                        }
                    }

                    @Override
                    public void onFailure(Call<StdResponse<List<PopWindowConfigs.Item>>> call, Throwable t) {
                        LogUtils.d("onFailure: " + t);
                    }
                });
    }

    /**
     * 清除数据
     */
    public static void clearData() {
        if (catchException) {
            return;
        }

        // Only the in-memory list and its saved copy are cleared. Downloaded files, the
        // URL-to-path entries and the open flags stay in prefs.
        sConfig.setData(null);
        Prefs.putString(POPWINDOW_DATA, "");
    }

    private static void startDownloadImage() {
        // Every popup image is stored under a popWindow folder in the downloader's default root.
        final String savePath = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "popWindow";
        Set<String> waitDownloadList = new ArraySet<>();
        Set<String> localPathList = new ArraySet<>();

        if (sConfig == null || sConfig.data == null || sConfig.data.size() == 0) {
            return;
        }

        for (PopWindowConfigs.Item item : sConfig.data) {
            // Items already opened by this user are skipped. So are items with an empty id,
            // because hasOpen treats them as opened. Their images are neither downloaded nor added
            // to the kept-path set.
            if (!hasOpen(item.getId())) {
                String imgKey = item.getImageUrl();
                fillDownloadList(waitDownloadList, localPathList, imgKey);
            }
        }

        // Receives the save folder and the set of still-needed local files that exist. This call
        // runs before any new download is queued.
        CommonUtils.clearUselessFile(savePath, localPathList);

        if (waitDownloadList.size() == 0) {
            LogUtils.d("waitDownloadList is empty, nothing need to download");
            return;
        }

        downloadFile(savePath, waitDownloadList);
    }

    private static void fillDownloadList(Set<String> needDownloadList, Set<String> localPathList, String imgKey) {
        // An image key that fails checkUrl is neither downloaded nor kept.
        if (!CommonUtils.checkUrl(imgKey)) { //osskey不合法
            return;
        }

        // The pref key is the hashed image URL, and the value is the file path written by the
        // download listener's completed callback.
        String localPath = Prefs.getString(DiskCacheUtils.hashKey(imgKey), null);

        if (TextUtils.isEmpty(localPath)) {
            needDownloadList.add(imgKey);
            return;
        }

        //check the localPath is exists or not 检查文件是否存在
        File usedFile = new File(localPath);
        if (usedFile.exists()) { //本地文件存在
            localPathList.add(localPath);
        } else { //本地图片丢失,需要重新下载
            String usedFileName = usedFile.getName();
            int imageSuffixIndex = usedFileName.lastIndexOf(".");
            // The stored file is named hash plus suffix, so the part before the last dot is the
            // pref key to drop. For example, ".../popWindow/abc.png" gives the key "abc". A name
            // with no dot, or a dot only at the start, is left alone and not queued.
            if (imageSuffixIndex <= 0) {
                return;
            }
            String usedImgKey = usedFileName.substring(0, imageSuffixIndex);
            Prefs.remove(usedImgKey);
            needDownloadList.add(imgKey);
        }
    }

    private static void downloadFile(String saveDir, Set<String> needDownloadSet) {

        // One listener serves every task in the queue. It tells tasks apart through their tag.
        FileDownloadListener queueTarget = new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.d(" file download pending");
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                //保存本地地址，图片Key为Key
                String path = task.getPath();
                if (new File(path).exists()) {
                    // The tag is the hashed URL, so this writes the same hash-to-path entry that
                    // fillDownloadList and pickConfig read. Nothing is written unless the file
                    // exists.
                    Prefs.putString(String.valueOf(task.getTag()), task.getPath());
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.d(" file download paused");
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                LogUtils.d(" file download warn");
            }
        };


        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(queueTarget);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (String uri : needDownloadSet) {

            String savePath = saveDir + File.separator;
            // The URL suffix after the last '.' becomes the file extension. A URL with no '.'
            // is skipped; later URLs in the set are still queued.
            int slashIndex = uri.lastIndexOf(".");
            if (slashIndex < 0) {
                continue;
            }
            String suffix = uri.substring(slashIndex, uri.length());
            savePath = savePath + DiskCacheUtils.hashKey(uri) + suffix;

            BaseDownloadTask task = FileDownloader.getImpl()
                    .create(uri)
                    .setPath(savePath, false)
                    .setTag(DiskCacheUtils.hashKey(uri));

            tasks.add(task);

        }
        queueSet.disableCallbackProgressTimes(); // 由于是队列任务, 这里是我们假设了现在不需要每个任务都回调`FileDownloadListener#progress`, 我们只关系每个任务的完成情况.
        queueSet.setAutoRetryTimes(3);// 失败重试3次
        // Tasks run one after another, and start() launches the queue. Each failed task is retried
        // up to three times before error() is called.
        queueSet.downloadSequentially(tasks);
        queueSet.start();
    }

    /**
     * Returns the first item in list order that matches the page, passes canPush and has an
     * existing cached image. That item's localPath is set as a side effect; null means nothing
     * should be shown.
     */
    private static PopWindowConfigs.Item pickConfig(final String pageId) {
        if (sConfig == null || sConfig.data == null) {
            return null;
        }

        for (PopWindowConfigs.Item item : sConfig.data) {
            if (item == null || item.getPageId() == null) {
                continue;
            }
            //条件 1. 是对应的pageId；2.是在有效期内
            if (TextUtils.equals(item.getPageId(), pageId) && item.canPush()) {
                String localPath = Prefs.getString(DiskCacheUtils.hashKey(item.getImageUrl()), null);
                if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
                    item.setLocalPath(localPath);
                    return item;
                }
            }
        }
        return null;
    }

    private static void saveOpenStatus(final String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        // The flag key is the item id followed by the current user id. For example, id "7" and
        // user id "42" give "742", so each account has its own flags.
        Prefs.putBoolean(getComposedId(id), true);
    }

    static boolean hasOpen(final String id) {
        // An empty id counts as already opened, so such items are never downloaded.
        return TextUtils.isEmpty(id) || Prefs.getBoolean(getComposedId(id), false);
    }

    private static String getComposedId(final String id) {
        return id + Sdk.getLazyPattern().getAccountInfo().getUserId();
    }

    public static class DialogHelper {
        /**
         * Built lazily on first use with 4dp corners, then reused for every later dialog.
         */
        private RoundingParams roundingParams;
        private final Map<String, Dialog> mTempDialogs = new HashMap<>();

        private RoundingParams getRoundingParams(Context context) {
            if (roundingParams == null) {
                roundingParams = new RoundingParams();
                roundingParams.setCornersRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                        context.getResources().getDisplayMetrics()));
            }
            return roundingParams;
        }

        /**
         * Removes the stored dialog and cancels it, which also fires the dialog's cancel listener
         * and records the close event. The key is returned whether or not a dialog was found.
         */
        public String dismissDialog(String key) {
            Dialog dialog = mTempDialogs.remove(key);
            if (dialog != null) {
                try {
                    dialog.cancel();
                } catch (Exception e) {
                    LogUtils.d("popWindow is error when cancel, error is " + e.getMessage());
                }
            }
            return key;
        }

        private void showDialog(Context context) {
            // getCanonicalName returns null for anonymous or local activity classes. pickConfig
            // then matches nothing, because it skips items whose pageId is null.
            String activityName = context.getClass().getCanonicalName();
            showDialog(context, activityName);
        }

        public void showDialog(Context context, String activityName) {
            //如果没有找到合适的转化为空
            final PopWindowConfigs.Item config = pickConfig(activityName);

            if (config == null) {
                return;
            }

            View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_window_sdk, null);
            final AlertDialog dialog = new AlertDialog.Builder(context, R.style.PopWindowSDK_Dialog)
                    .setView(view)
                    .setCancelable(true)
                    .create();
            if (context instanceof Activity) {
                dialog.setOwnerActivity((Activity) context);
            }
            // The dialog is cancelable, so the back key cancels it, but touching outside does not.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().getAttributes().alpha = 0.9f;
            View contentContainer = view.findViewById(R.id.container);
            contentContainer.setBackgroundResource(R.drawable.bg_pop_window);

            //获取屏幕尺寸
            Point point = CommonUtils.getRealScreenSize(context);

            ViewGroup.LayoutParams params = contentContainer.getLayoutParams();

            if (point == null) {
                params.width = DensityUtil.dp2px(288);
            } else {
                // For example, a 1080 px wide screen gives a width of (int)(1080 × 0.768) = 829.
                params.width = (int) (point.x * WIDTH_SCREEN_RATIO);
            }
            // Height is the width divided by the width-to-height ratio: 829 / 0.8397 ≈ 987.26,
            // truncated to 987. When no screen size is available, the 288dp fallback width is used
            // instead.
            params.height = (int) (params.width * 1.0F / WIDTH_HEIGHT_RATIO);

            SimpleDraweeView contentImageView = (SimpleDraweeView) view.findViewById(R.id.sdv_content);

            contentImageView.setImageURI(Uri.parse(PopWindowConstant.URI_SCHEME_FILE + config.getLocalPath()));
            contentImageView.getHierarchy().setRoundingParams(getRoundingParams(context));
            contentImageView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click first runs the jump protocol, then records the item's own event id
                    // and the open event.
                    if (sProtocolProcessor != null) {
                        //处理协议
                        sProtocolProcessor.run(v.getContext(), config.getJumpUrl());
                    }

                    //统计事件根据ID添加
                    MobStatUtils.addBury(config.getBuriedPointId());
                    MobStatUtils.addBury(PopWindowConstant.Click_PopWindow);
                    //点击图片之后隐藏Dialog
                    try {
                        // dismiss rather than cancel, so a click does not also record the close
                        // event from the cancel listener.
                        dialog.dismiss();
                    } catch (Exception e) {
                        LogUtils.d("popWindow is error when dismiss, error is " + e.getMessage());
                    }
                }
            }));

            View close = view.findViewById(R.id.close);
            close.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // cancel fires the cancel listener below, which records the close event.
                        dialog.cancel();
                    } catch (Exception e) {
                        LogUtils.d("popWindow is error when cancel, error is " + e.getMessage());
                    }
                }
            }));

            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    MobStatUtils.addBury(PopWindowConstant.Close_PopWindow);
                }
            });

            try {
                // A failed show is only logged. The item is still marked opened and the dialog is
                // still stored.
                dialog.show();
            } catch (Exception e) {
                LogUtils.d("popWindow is error when show, error is " + e.getMessage());
            }

            // Marked after the show attempt. This affects only future image downloads, not which
            // item pickConfig returns.
            saveOpenStatus(config.getId());

            // A later dialog for the same activity name cancels the earlier one before replacing
            // its map entry.
            dismissDialog(activityName);
            mTempDialogs.put(activityName, dialog);
        }
    }

    /**
     * Only activity creation and destruction are handled; the other lifecycle methods do nothing.
     */
    static class PopWindowCallback implements Application.ActivityLifecycleCallbacks {

        private PopWindowCallback() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            sDialogHelper.showDialog(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            String activityName = activity.getClass().getCanonicalName();
            Dialog dialog = sDialogHelper.mTempDialogs.get(activityName);
            // The stored dialog is dismissed if it has no owner or is owned by this activity. A
            // dialog owned by another live instance of the same activity class is left open.
            if (dialog == null || dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == activity) {
                sDialogHelper.dismissDialog(activityName);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }
    }
}
