/*
 * Shows photo tiles and uploads each new photo in the background as soon as its tile is first
 * bound. Each model carries an upload state number that bindData reads to decide what the tile
 * shows and that UploadTask's callbacks update. The callbacks post the row position to a Handler,
 * which calls notifyItemChanged so the tile is bound again with the new progress or result. A
 * model whose type is "add" is a special tile that shows an add picture and never uploads.
 */
package com.lanvitor.fengche.lib.detecting.adapter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.util.UploadUtils;
import com.lanvitor.fengche.lib.detecting.model.PhotoModel;
import com.lanvitor.fengche.lib.detecting.util.ObserverableHelper;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public class ImageAdapter extends FCAdapter<PhotoModel> {
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            ImageAdapter.this.notifyItemChanged(msg.arg1);
            super.dispatchMessage(msg);
        }
    };
    private SimpleDraweeView imageView;
    private TextView progressText;
    private final OkHttpClient httpClient = new OkHttpClient.Builder().build();
    /**
     * All upload tasks share one HTTP client and run on a pool with one thread per available
     * processor.
     */
    private final ExecutorService uploadExecutor = Executors.newFixedThreadPool(Runtime
            .getRuntime().availableProcessors());

    public ImageAdapter(List<PhotoModel> data) {
        super(R.layout.detecting_item_image, data);
    }

    @Override
    protected void bindData(final FCViewHolder holder, final PhotoModel model) {
        progressText = (TextView) holder.getView(R.id.lib_detecting_injury_progress);
        imageView = (SimpleDraweeView) holder.getView(R.id.lib_detecting_injury_image);
        if (TextUtils.equals("add", model.getType())) {
            imageView.setImageURI("res://com.lanvitor.android.sdk.detecting/" + R.drawable.detecting_image_add);
            holder.addOnClickListener(R.id.lib_detecting_injury_image);
        } else if (model.getUploadState() == 0) { // 说明新添加
            // The state moves to 1 before the task is queued, so a rebind, including those caused
            // by the task's own progress messages, does not queue a second upload.
            model.setUploadState(1);
            UploadTask task = new UploadTask(httpClient, model, holder.getAdapterPosition());
            uploadExecutor.execute(task);
        } else if (model.getUploadState() == 1) { // 上传中
            progressText.setText(model.getProgress() + "%");
        } else if (model.getUploadState() == 2) { // 上次失败
            progressText.setText("点击重试");
            imageView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rechecked inside the click so further taps after a retry has started do not
                    // queue more uploads.
                    if (model.getUploadState() == 2) {
                        model.setUploadState(1);
                        UploadTask task = new UploadTask(httpClient, model, holder.getAdapterPosition());
                        uploadExecutor.execute(task);
                    }
                }
            }));
        } else if (model.getUploadState() == 3) {  // 上传完了
            holder.addOnClickListener(R.id.lib_detecting_injury_image);
            imageView.setImageURI(StringUtils.resizeImgShareURL(model.getPictureBig()));
        }
    }

    /**
     * Keeps the row position captured when it was scheduled; every callback reports that same
     * position to the handler.
     */
    class UploadTask implements Runnable {
        private final PhotoModel photo;
        private final int position;
        private final OkHttpClient httpClient;

        public UploadTask(OkHttpClient httpClient, PhotoModel photo, int position) {
            this.httpClient = httpClient;
            this.photo = photo;
            this.position = position;
        }

        @Override
        public void run() {
            // In this and the next two early returns no callback runs, so the state the caller set
            // is left as it is.
            if (3 == photo.getUploadState()) {
                return;
            }
            String localPath = photo.getLocalPath();
            if (TextUtils.isEmpty(localPath)) {
                return;
            }
            File f = new File(localPath);
            if (!f.exists()) {
                return;
            }
            // The object name is the lowercase MD5 of the file contents plus ".jpg", so files with
            // identical bytes map to the same name.
            String md5sum = StringUtils.md5sum(new File(localPath)).toLowerCase();
            new UploadUtils(httpClient, md5sum + ".jpg", localPath).asyncPutObjectFromLocalFile(new UploadUtils.AsyncPutObjectListener() {
                @Override
                public void onProgress(int percent) {
                    photo.setUploadState(1);
                    photo.setProgress(percent);
                    Message msg = new Message();
                    msg.arg1 = position;
                    handler.sendMessage(msg);
                }

                @Override
                public void onSuccess(String url) {
                    photo.setUploadState(3);
                    // The stored picture path is the returned URL with its host prefix removed,
                    // and the thumbnail path appends a fixed size suffix to that path.
                    photo.setPictureBig(url.replace("http://images.example/", ""));
                    photo.setThumbTailPath(photo.getPictureBig() + "@225w_170h_1e_1c_2o");
                    Message msg = new Message();
                    msg.arg1 = position;
                    handler.sendMessage(msg);
                    ObserverableHelper.getObserverable().setMessage();
                }

                @Override
                public void onFailure(String url) {
                    // State 2 with both paths cleared makes the next bind show the retry text and
                    // install the retry click handler.
                    photo.setUploadState(2);
                    photo.setPictureBig(null);
                    photo.setThumbTailPath(null);
                    Message msg = new Message();
                    msg.arg1 = position;
                    handler.sendMessage(msg);
                }
            });
        }
    }
}
