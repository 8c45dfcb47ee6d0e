package com.lanvitor.fengche.lib.car;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.OnProcessorListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.media.upload.MediaUploadProcessor;
import com.lanvitor.fengche.lib.car.event.AddLoadTaskEvent;
import com.lanvitor.fengche.lib.car.event.TotalUploadProgressEvent;
import com.lanvitor.fengche.lib.car.event.UploadEvent;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.RecordCarListManager;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Uploads car photos and videos in the background, queued through EventBus AddLoadTaskEvent
 * messages or retried through the bound DownBinder. Each task is counted in Total, then submitted
 * to a four-thread pool that only hands the media to MediaUploadProcessor. The processor callbacks
 * update the CarPictureVO, write it back into RecordCarListManager's lists, and post per-item
 * UploadEvent and overall TotalUploadProgressEvent messages. After onDestroy shuts the pool down,
 * the callbacks return at once and do nothing.
 */
public class UploadCarService extends Service {


    public static final String ADD_PHOTO_UPLOAD_TASK = "ADD_PHOTO_UPLOAD_TASK";
    /**
     * The string value differs from the constant's name, so senders must use this constant and not
     * a literal.
     */
    public static final String ADD_VIDEO_UPLOAD_TASK = "ADD_PHOTO_VIDEO_TASK";
    public static final String CLEAR_TOTAL = "CLEAR_TOTAL";

    private Total total = new Total();
    private TotalUploadProgressEvent totalProgressEvent;
    private MediaUploadProcessor mediaUploadProcessor = new MediaUploadProcessor();
    private ExecutorService executor =
            Executors.newFixedThreadPool(4);

    /**
     * Keyed by each item's final local path; an entry is removed when that upload succeeds or
     * fails.
     */
    private ConcurrentHashMap<String, Future> uploadFutures = new ConcurrentHashMap<>();


    /**
     * True while some counted task is neither complete nor failed. With no tasks it returns false.
     */
    public boolean hasBackgroundTask() {
        return !(total.getCompleteTaskCount() + total.getFailTaskCount() == total.getTotalTaskCount());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus runs onEventAsync handlers on a background thread. Photo and video actions follow
     * the same path, and unknown actions are ignored.
     */
    public void onEventAsync(AddLoadTaskEvent event) {
        final String action = event.action;
        switch (action) {
            case ADD_PHOTO_UPLOAD_TASK:
                addUploadTask(event.carPictureVO);
                break;
            case ADD_VIDEO_UPLOAD_TASK:
                addUploadTask(event.carPictureVO);
                break;
            case CLEAR_TOTAL:
                total.clearAll();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Interrupts queued work. Callbacks that arrive later see isShutdown and skip their
        // updates, so cached lists are not changed after the cache is cleared.
        executor.shutdownNow();
        //清空在上传过程中修改过数据的list
        RecordCarListManager.getInstance().clearCache();
    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    /**
     * Reused by postUploadEvent only; uploadMedia creates its own event for each upload.
     */
    private UploadEvent uploadEvent;

    private UploadEvent getUploadEvent() {
        if (uploadEvent == null) {
            uploadEvent = new UploadEvent();
        }
        return uploadEvent;
    }

    private void resetUploadEvent(UploadEvent event) {
        event.setType(-1);
        event.setCarPictureVO(null);
    }


    public Total getTotal() {
        return total;
    }


    /**
     * 上传一张照片和对应的视频截图
     */
    private void uploadMedia(final CarPictureVO vo) {
        // Upload state 3 marks success and state 2 marks failure; retryFailedUploads sets it back
        // to 1.
        MediaEntity mediaEntity = new MediaEntity();
        mediaEntity.setFileType(vo.getFileType());
        mediaEntity.setLocalPath(vo.getFinalPath());
        mediaEntity.setLocalThumbnailPath(vo.getThumbTailPath());
        final UploadEvent event = new UploadEvent();
        event.setType(vo.getBizType());
        event.setCarPictureVO(vo);
        mediaUploadProcessor.asyncProcess(this, mediaEntity, SCPicker.with(), new OnProcessorListener() {
            @Override
            public void onStart(MediaEntity mediaEntity) {

            }

            @Override
            public void onProgress(int i) {
                // Only forwards progress that is higher than the last value. For example, after
                // 40, a late 30 is dropped. Reaching 100 marks the item done before onSuccess
                // arrives.
                if (executor.isShutdown()) return;
                if (vo.getProgress() < i) {
                    vo.setProgress(i);
                    if (i == 100) {
                        vo.setUploadState(3);

                    }
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onSuccess(MediaEntity mediaEntity) {
                if (executor.isShutdown()) return;
                // A success callback without an online path is counted as a failure.
                if (TextUtils.isEmpty(mediaEntity.getOnlinePath())) {
                    vo.setUploadState(2);
                    total.addFailTaskCount(1);
                } else {

                    total.addCompleteTask(1);
                    vo.setUploadState(3);
                    if (mediaEntity.getFileType() == MimeType.ofVideo()) {
                        vo.setCover(mediaEntity.getOnlineThumbnailPath());
                        vo.setMediaUrl(mediaEntity.getOnlinePath());
                        vo.setThumbTailPath(mediaEntity.getOnlineThumbnailPath());
                    } else {
                        vo.setThumbTailPath(vo.getPictureBig() + "@225w_170h_1e_1c_2o");
                        // Removes the storage host prefix so that only the relative path is
                        // stored.
                        String onlinePath = mediaEntity.getOnlinePath().replace("http://media-storage.example/", "");
                        vo.setPictureBig(onlinePath);
                    }
                }
                // The list write-back happens before the event is posted, so subscribers that read
                // RecordCarListManager see the new state.
                uploadFutures.remove(vo.getFinalPath());
                saveCarPicture(vo);
                EventBus.getDefault().post(event);
                notifyTotalProcess();
            }

            @Override
            public void onFailed(String s) {
                if (executor.isShutdown()) return;
                total.addFailTaskCount(1);
                uploadFutures.remove(vo.getFinalPath());
                vo.setUploadState(2);
                saveCarPicture(vo);
                EventBus.getDefault().post(event);
                notifyTotalProcess();
                Log.d("photomanager", "上传失败" + vo.getFinalPath());
            }

        });

    }

    /**
     * 发送上传状态事件
     */
    private void postUploadEvent(CarPictureVO vo) {
        // Shares one event object and clears its type and item after posting, so a subscriber
        // should not hold on to it.
        UploadEvent event = getUploadEvent();
        event.setType(vo.getBizType());
        event.setCarPictureVO(vo);
        EventBus.getDefault().post(event);
        resetUploadEvent(event);
    }

    /**
     * 修改list中数据为最新数据
     */
    private void saveCarPicture(CarPictureVO vo) {

        // Locks on the manager class so that concurrent callbacks do not edit its lists at the
        // same time. A video replaces the single video slot; bizType 1 goes to the car list, 3 to
        // the other list, and any other value to the licence list.
        synchronized (RecordCarListManager.class) {
            //是视频
            if (vo.getFileType() == MimeType.ofVideo()) {
                RecordCarListManager.getInstance().setmVideo(vo);
                return;
            }
            if (vo.getBizType() == 1) {
                replaceInList(RecordCarListManager.getInstance().getmCarPictureList(), vo);
            } else if (vo.getBizType() == 3) {
                replaceInList(RecordCarListManager.getInstance().getmOtherPictureList(), vo);
            } else {
                replaceInList(RecordCarListManager.getInstance().getmLicencePictureList(), vo);

            }
        }
    }


    /**
     * 在具体的list中替换
     */
    private void replaceInList(List<CarPictureVO> list, CarPictureVO vo) {
        // Replaces only the first entry with the same final path. An item with an empty final path
        // never matches, so nothing is replaced.
        int i = 0;

        //替换
        for (CarPictureVO carVO : list) {
            if (!TextUtils.isEmpty(vo.getFinalPath()) && TextUtils.equals(vo.getFinalPath(), carVO.getFinalPath())) {
                if (list.get(i) != null) {
                    list.set(i, vo);
                }
                return;
            }
            i++;
        }
    }

    public void uploadAllFailMedia() {
        // Retries failed items from the combined video and picture list, then from the licence
        // list and the other list.
        retryFailedUploads(RecordCarListManager.getInstance().getVideoAndPictureList());
        retryFailedUploads(RecordCarListManager.getInstance().getmLicencePictureList());
        retryFailedUploads(RecordCarListManager.getInstance().getmOtherPictureList());
    }

    private void retryFailedUploads(final List<CarPictureVO> pictureVOs) {
        for (final CarPictureVO vo : pictureVOs) {
            if (vo.getUploadState() == 2) {
                // The item is already in the total, so only the fail count goes down. For example,
                // total 3, complete 1, fail 2 becomes fail 1, which leaves one in progress.
                total.addFailTaskCount(-1);
                vo.setUploadState(1);
                vo.setProgress(0);
                postUploadEvent(vo);

                // The callable returns true as soon as asyncProcess has started; the upload result
                // comes later through the listener callbacks.
                this.uploadFutures.put(vo.getFinalPath(), executor.submit(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        return upload();
                    }

                    public Boolean upload() {
                        uploadMedia(vo);
                        return true;
                    }
                }));
            }
        }
    }


    /**
     * Lets bound clients get this service instance and call its public methods directly.
     */
    private DownBinder binder = new DownBinder();


    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void clear() {
        total.clearAll();
    }


    /**
     * Task counters that are read and changed under the instance lock. The in-progress count is
     * derived as total minus complete minus failed.
     */
    public static final class Total {
        private volatile int totalTaskCount;
        private volatile int completeTaskCount;
        private volatile int failTaskCount;

        public synchronized int getFailTaskCount() {
            return failTaskCount;
        }

        public synchronized int getProcessCount() {
            return totalTaskCount - completeTaskCount - failTaskCount;
        }

        public synchronized int getTotalTaskCount() {
            return totalTaskCount;
        }

        public synchronized void addTotalTask(int c) {
            totalTaskCount = totalTaskCount + c;
        }

        public synchronized void addCompleteTask(int c) {
            completeTaskCount = completeTaskCount + c;
        }

        public synchronized void addFailTaskCount(int c) {
            failTaskCount = failTaskCount + c;
        }

        /**
         * Calls each getter separately, so the three values may come from different moments.
         */
        public boolean hasExecuteAllTask() {
            return this.getTotalTaskCount() == this.getFailTaskCount() + this.getCompleteTaskCount();
        }

        public synchronized int getCompleteTaskCount() {
            return completeTaskCount;
        }

        public synchronized int getPercent() {
            if (totalTaskCount == 0) {
                return 0;
            }
            // Counts both completed and failed tasks as processed. For example, 2 complete and 1
            // failed out of 4 gives 75. The float result is truncated, so 1 of 3 gives 33.
            return (int) (((float) (completeTaskCount + failTaskCount) / (float) totalTaskCount) * 100);

        }

        public synchronized int getSuccessPrecent() {
            if (totalTaskCount == 0) {
                return 0;
            }
            // Counts only completed tasks, for example 3 of 4 gives 75. Reaching 100 resets all
            // counters to zero as a side effect.
            int tempPercent = (int) ((float) completeTaskCount / (float) totalTaskCount * 100);
            if (tempPercent == 100) {
                clearAll();
            }
            return tempPercent;
        }

        public synchronized void clearAll() {
            totalTaskCount = completeTaskCount = failTaskCount = 0;
        }

    }

    /**
     * Builds one reused progress event from the counters and posts it. It is called when a task is
     * added and after each success or failure.
     */
    public void notifyTotalProcess() {
        if (totalProgressEvent == null) {
            totalProgressEvent = new TotalUploadProgressEvent();
        }
        // True only when at least one task exists and all are finished; it runs before
        // getSuccessPrecent, which may clear the counts.
        totalProgressEvent.exeAll = ((total.getCompleteTaskCount() + total.getFailTaskCount()) == total.getTotalTaskCount() && total.getTotalTaskCount() != 0);
        totalProgressEvent.successProgress = total.getSuccessPrecent();
        // Read after getSuccessPrecent, so it is 0 if that call has just reset the counters.
        totalProgressEvent.failTaskCount = total.getFailTaskCount();
        EventBus.getDefault().post(totalProgressEvent);
    }

    public boolean hasAllTaskExecuted() {
        return total.getTotalTaskCount() == total.getCompleteTaskCount() + total.getFailTaskCount();
    }


    public class DownBinder extends Binder {
        public UploadCarService getService() {
            return UploadCarService.this;
        }
    }


    public void addUploadTask(final CarPictureVO vo) {
        if (vo == null) return;
        // The task is counted and announced before it is submitted, so the progress ratio already
        // includes it as pending.
        this.total.addTotalTask(1);
        notifyTotalProcess();
        // A second task with the same final path overwrites the earlier future in the map.
        this.uploadFutures.put(vo.getFinalPath(), executor.submit(new Callable() {
            @Override
            public Object call() throws Exception {
                return upload();
            }

            public Boolean upload() {
                uploadMedia(vo);
                return true;
            }
        }));
    }
}
