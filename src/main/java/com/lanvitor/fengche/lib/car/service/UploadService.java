/*
 * Uploads one car photo per intent on the IntentService worker thread and reports progress through
 * EventBus. Each intent carries the whole picture list plus an index. The chosen file is named by
 * its lowercase MD5 plus .jpg and sent with UploadUtils. One UploadEvent, holding the mutated
 * picture and full list, is reposted on each progress step and on the outcome. Clearing
 * shouldContinue makes later intents stop the service instead.
 */
package com.lanvitor.fengche.lib.car.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.util.UploadUtils;
import com.lanvitor.fengche.lib.car.event.UploadEvent;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

public class UploadService extends IntentService {
    private OkHttpClient httpClient;
    /**
     * Shared by all instances, and volatile so a write from another thread is seen by the worker
     * thread.
     */
    public static volatile boolean shouldContinue = true;
    public static final String KEY_ITEMS = "pics";
    public static final String KEY_CURR_POSITION = "index";
    public static final String KEY_TYPE = "type";
    public static final String KEY_UPDATE_POSITION = "position";

    public UploadService() {
        super(UploadService.class.getName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        httpClient = new OkHttpClient();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!shouldContinue) {
            stopSelf();
            return;
        }

        final ArrayList<CarPictureVO> items = intent.getParcelableArrayListExtra(KEY_ITEMS);
        if (items == null || items.size() == 0) return;

        // A missing index defaults to 0, and an index past the list end throws.
        int index = intent.getIntExtra(KEY_CURR_POSITION, 0);
        final CarPictureVO picture = items.get(index);

        final String path = picture.getFinalPath();
        String fileName = StringUtils.md5sum(new File(path)).toLowerCase() + ".jpg";

        final EventBus eventBus = EventBus.getDefault();
        final UploadEvent uploadEvent = new UploadEvent();
        uploadEvent.setType(intent.getIntExtra(KEY_TYPE, -1));
        // This position is separate from KEY_CURR_POSITION and only rides in the event for the
        // receiver.
        uploadEvent.setPosition(intent.getIntExtra(KEY_UPDATE_POSITION, 0));
        uploadEvent.setCarPictureVO(picture);
        uploadEvent.setCarPictures(items);

        if (!new File(path).exists()) return;
        UploadUtils mUploadUtils = new UploadUtils(httpClient, fileName, path);
        mUploadUtils.asyncPutObjectFromLocalFile(new UploadUtils.AsyncPutObjectListener() {
            @Override
            public void onSuccess(String ossUrl) {
                // State 2 marks failure and 3 success, and an empty URL counts as failure.
                if (TextUtils.isEmpty(ossUrl)) {
                    picture.setUploadState(2);
                } else {
                    picture.setUploadState(3);
                    // Stores the object path without that host prefix, then forms the thumbnail
                    // path by appending a fixed suffix.
                    picture.setPictureBig(ossUrl.replace("http://media-bucket.oss-cn-hangzhou.example/", ""));
                    picture.setThumbTailPath(picture.getPictureBig() + "@225w_170h_1e_1c_2o");
                }
                eventBus.post(uploadEvent);
            }

            @Override
            public void onProgress(int progress) {
                // Only rising progress is stored and posted, so repeated or lower values send no
                // event.
                if (picture.getProgress() < progress) {
                    picture.setProgress(progress);
                    eventBus.post(uploadEvent);
                }
            }

            @Override
            public void onFailure(String message) {
                picture.setUploadState(2);
                eventBus.post(uploadEvent);
            }
        });
    }
}
