/*
 * Shows up to nine car pictures plus a trailing add cell, and uploads each newly added local
 * picture in the background. Binding reads each picture's upload state: 0 queues an upload and
 * moves it to 1, 1 shows the percentage, 2 shows a retry control, 3 shows the plain image. Uploads
 * run as PhotoUploadTask on the supplied executor, write the shared CarPictureVO and post
 * UploadEvent on the default EventBus with the picture and its position. The context must be a
 * ValuationEditActivity, since clicks cast it to open the gallery and the add-photo dialog.
 */
package com.lanvitor.fengche.adapter.valuation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.util.NavigationUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.util.UploadUtils;
import com.lanvitor.fengche.lib.car.event.UploadEvent;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.view.photo.PhotoGalleryActivity;
import com.lanvitor.fengche.lib.car.view.photo.PhotoManagerActivity;
import com.lanvitor.fengche.ui.activity.valuation.ValuationEditActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

public class ValuationEditPhotoAdapter extends RecyclerView.Adapter<ValuationEditPhotoAdapter.ViewHolder> {
    /**
     * Shared with callers: getItem returns it, gallery intents carry it, and setItems and addItems
     * change it in place.
     */
    private ArrayList<CarPictureVO> pictures;

    /**
     * Once the list holds this many pictures the add cell is dropped.
     */
    private final int maxPhotos = 9;
    private Context context;
    /**
     * One client per adapter, reused by every upload task it queues.
     */
    private OkHttpClient httpClient = new OkHttpClient();
    private ExecutorService executor;

    public ValuationEditPhotoAdapter(Context context, ArrayList<CarPictureVO> pictures, ExecutorService executor) {
        this.context = context;
        this.pictures = pictures;
        this.executor = executor;
    }

    /**
     * Note: 返回的是实例
     */
    public ArrayList<CarPictureVO> getItem() {
        return pictures;
    }

    /**
     * Clears and then copies, so passing the very list returned by getItem leaves the adapter
     * empty.
     */
    public void setItems(List<CarPictureVO> pictures) {
        this.pictures.clear();
        this.pictures.addAll(pictures);
        notifyDataSetChanged();
    }

    public void addItems(List<CarPictureVO> pictures) {
        this.pictures.addAll(pictures);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra cell for the add button until the limit is reached: 4 pictures give 5 cells, 9
        // give 9.
        return pictures.size() == maxPhotos ? pictures.size() : pictures.size() + 1;
    }

    @Override
    public ValuationEditPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.valuation_list_photo_manager, parent, false);
        return new ValuationEditPhotoAdapter.ViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(final ValuationEditPhotoAdapter.ViewHolder holder, int position) {

        // getItemCount is 1 only when there are no pictures, so the badge marks the first picture
        // whenever one exists.
        if (position == 0 && getItemCount() != 1) {
            holder.mBadge.setVisibility(View.VISIBLE);
        } else {
            holder.mBadge.setVisibility(View.GONE);
        }
        // Reset first because a recycled holder may still show another picture's progress or
        // failure.
        holder.mProgress.setVisibility(View.GONE);
        holder.mFail.setVisibility(View.GONE);

        Uri uri;
        if (position < pictures.size()) {
            final CarPictureVO picture = pictures.get(position);
            picture.setCur(position);
            // A local file is shown when a local path exists; otherwise the remote thumbnail path
            // is parsed.
            uri = TextUtils.isEmpty(picture.getLocalPath())
                    ? Uri.parse(picture.getThumbTailPath())
                    : new Uri.Builder().scheme("file").path(picture.getLocalPath()).build();

            holder.mProgress.setText("0%");
            if (picture.getUploadState() == 0) {
                holder.mProgress.setVisibility(View.VISIBLE);
                holder.mFail.setVisibility(View.GONE);
                // The grey multiply filter dims the picture while it uploads; states 3 and 2 clear
                // it.
                holder.mImage.setColorFilter(Color.rgb(152, 152, 152), PorterDuff.Mode.MULTIPLY);
                // Binding a state-0 picture moves it to state 1 and queues its upload, so later
                // binds do not queue it again.
                picture.setUploadState(1);
                // The holder's adapter position at this moment travels with every event of this
                // upload.
                uploadPhoto(picture, holder.getAdapterPosition());
            } else if (picture.getUploadState() == 3) {

                holder.mProgress.setVisibility(View.GONE);
                holder.mFail.setVisibility(View.GONE);
                holder.mImage.clearColorFilter();

            } else if (picture.getUploadState() == 1) {// 上传中

                holder.mProgress.setVisibility(View.VISIBLE);
                holder.mProgress.setText(picture.getProgress() + "%");
                // At 100 the label hides, but the state stays 1 until the upload callback sets 3
                // or 2.
                if (picture.getProgress() == 100) {// 上传完成
                    holder.mProgress.setVisibility(View.GONE);
                }
                holder.mFail.setVisibility(View.GONE);
                // Applied only when absent, so frequent progress rebinds do not replace the
                // filter.
                if (holder.mImage.getColorFilter() == null) {
                    holder.mImage.setColorFilter(Color.rgb(152, 152, 152), PorterDuff.Mode.MULTIPLY);
                }

            } else if (picture.getUploadState() == 2) {// 上传失败
                holder.mProgress.setVisibility(View.GONE);
                holder.mFail.setVisibility(View.VISIBLE);
                // Retry resets progress to 0 and shows 0% at once, then queues a new upload task
                // for the same picture.
                holder.mFail.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picture.setUploadState(1);
                        picture.setProgress(0);
                        holder.mProgress.setText("0%");
                        holder.mProgress.setVisibility(View.VISIBLE);
                        holder.mFail.setVisibility(View.GONE);

                        uploadPhoto(picture, holder.getAdapterPosition());
                    }
                }));
                holder.mImage.clearColorFilter();
            }
            holder.mImage.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PhotoGalleryActivity.class);
                    // The gallery gets the holder's current position and the whole list, and the
                    // static edit flag is set before the start; request code 3 returns the result
                    // to ValuationEditActivity.
                    intent.putExtra("pic_index", holder.getAdapterPosition());
                    intent.putExtra("pic_data", pictures);
                    PhotoManagerActivity.sHasEditPermission = true;
                    ((ValuationEditActivity) context).startActivityForResult(intent, 3);
                }
            }));

        } else {
            // 添加图片按钮
            uri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.carlib_add_photo_icon)).build();
            // The add cell loads a drawable by resource id through a res URI and is never dimmed.
            holder.mImage.clearColorFilter();
            holder.mImage.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets the current picture count and the limit of nine.
                    NavigationUtils.showAddCarPicDialog(context, pictures.size(), maxPhotos, (ValuationEditActivity)context);
                }
            }));

        }
        // loadImage skips the request when the cell already shows this path.
        holder.loadImage(uri);
    }

    /**
     * Only queues the task; the executor decides when it runs, so bind returns at once.
     */
    private void uploadPhoto(CarPictureVO picture, int position) {
        executor.execute(new PhotoUploadTask(picture, position));
    }

    /**
     * Runs on an executor thread and writes the picture's state and progress directly; it touches
     * no views and reports only through posted events.
     */
    class PhotoUploadTask implements Runnable {
        private CarPictureVO picture;
        private int position;

        public PhotoUploadTask(CarPictureVO picture, int position) {
            this.picture = picture;
            this.position = position;
        }

        @Override
        public void run() {
            // A picture already in state 3 is not sent again.
            if (3 == picture.getUploadState()) {
                return;
            }
            picture.setUploadState(1);

            String localPath = picture.getLocalPath();
            // A missing file marks the upload as failed and posts an event before returning.
            if (!new File(localPath).exists()) {
                picture.setUploadState(2);
                UploadEvent failEvent = new UploadEvent();
                failEvent.setCarPictureVO(picture);
                failEvent.setPosition(position);
                EventBus.getDefault().post(failEvent);
                return;
            }
            // The object key is the file's MD5 in lowercase plus .jpg, so identical files map to
            // the same key.
            String objectKey = StringUtils.md5sum(new File(localPath)).toLowerCase() + ".jpg";
            // One event object is reused for every progress and final post of this upload.
            final UploadEvent uploadEvent = new UploadEvent();
            uploadEvent.setCarPictureVO(picture);
            uploadEvent.setPosition(position);

            new UploadUtils(httpClient, objectKey, localPath).asyncPutObjectFromLocalFile(new UploadUtils.AsyncPutObjectListener() {
                        @Override
                        public void onProgress(int progress) {

                            // Only rising values are stored and posted, so repeated or lower
                            // progress reports cause no event.
                            if (picture.getProgress() < progress) {
                                picture.setProgress(progress);
                                EventBus.getDefault().post(uploadEvent);
                            }
                            Log.e("photo", "progress");
                        }

                        @Override
                        public void onSuccess(String url) {
                            // An empty URL counts as a failure (state 2); otherwise the big path
                            // is the URL with its fixed host prefix removed, and the thumbnail
                            // path is that path plus a size suffix.
                            if (TextUtils.isEmpty(url)) {
                                picture.setUploadState(2);
                            } else {
                                picture.setUploadState(3);
                                picture.setPictureBig(url.replace("http://photo-bucket.example/", ""));
                                picture.setThumbTailPath(picture.getPictureBig() + "@225w_170h_1e_1c_2o");
                            }
                            EventBus.getDefault().post(uploadEvent);
                            Log.e("photo", "success");
                        }

                        @Override
                        public void onFailure(String error) {
                            Log.e("photo", "failure");
                            // State 2 makes the next bind show the retry control.
                            picture.setUploadState(2);
                            EventBus.getDefault().post(uploadEvent);
                        }
                    });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.photo_manager_viewpager_item_image)
        SimpleDraweeView mImage;
        @BindView(R.id.photo_manager_viewpager_item_badge)
        ImageView mBadge;
        @BindView(R.id.photo_manager_progress)
        TextView mProgress;
        @BindView(R.id.photo_manager_viewpager_fail)
        ImageView mFail;

        /**
         * Sizes in dp, converted to pixels in the constructor; every image request is resized to
         * them.
         */
        int thumbWidth = 112;
        int thumbHeight = 84;

        ViewHolder(View view, Context context) {
            super(view);
            // Fills the annotated view fields before the holder is used.
            ButterKnife.bind(this , view);
            thumbWidth = (int) DisplayUtils.dp2Px(context, thumbWidth);
            thumbHeight = (int) DisplayUtils.dp2Px(context, thumbHeight);
        }

        public void loadImage(Uri uri) {
            // The tag holds the path last requested, so rebinding the same picture skips a new
            // request; two URIs with equal paths count as the same.
            if (mImage.getTag() != null && TextUtils.equals(uri.getPath(), mImage.getTag().toString())) {
                return;
            }
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(thumbWidth, thumbHeight))
                    /* 缓存小图 */
                    .setCacheChoice(ImageRequest.CacheChoice.SMALL)
                    .build();
            // Passing the old controller lets Fresco reuse it rather than start from scratch.
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                    .setOldController(mImage.getController());
            AbstractDraweeController controller = controllerBuilder.setImageRequest(request).build();
            mImage.setController(controller);
            // Set only after the controller is attached, so the check above matches only loads
            // that were started.
            mImage.setTag(uri.getPath());
        }
    }
}
