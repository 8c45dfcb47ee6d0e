/*
 * Shows the certificate photos as a grid behind a fixed add tile, uploads each new photo, and lets
 * the user reorder, preview, delete or retry them. Adapter position 0 is the add tile, and
 * position p shows photoList index p - 1. When a row whose model has upload status 0 is bound, its
 * status becomes 1 and an upload starts. The upload callbacks update that model's status and
 * progress, then post to UiRefreshHandler, which calls notifyDataSetChanged on the main looper.
 * uploadingTasks holds the local paths of uploads whose results are still wanted, and dropping a
 * path makes that upload's later callbacks do nothing.
 */
package com.lanvitor.fengche.lib.car.view.photo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.listener.OnProcessorListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.media.upload.MediaUploadProcessor;
import com.lanvitor.android.sdk.widget.dialog.widget.SCSheetListDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.NavigationUtils;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.adapter.ItemTouchHelperAdapter;
import com.lanvitor.fengche.lib.car.kirin.KirinRouterWrapper;
import com.lanvitor.fengche.lib.car.model.PhotoItemModel;
import com.lanvitor.fengche.lib.car.util.PhoenixUtil;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 合格证照片管理
 */
public class AuthPhotoManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemTouchHelperAdapter {


    /**
     * Shared list of photo models, where list index i appears at adapter position i + 1. This
     * adapter removes, reorders and changes its entries in place.
     */
    private List<PhotoItemModel> photoList;
    private Context context;

    private MediaUploadProcessor uploadProcessor;

    private OnPickerListener pickListener;
    private OnPickerListener takePhotoListener;
    private OnPickerListener viewListener;

    /**
     * Thumbnail decode size handed to Fresco's ResizeOptions.
     */
    private int thumbWidth = 112;
    private int thumbHeight = 84;
    private final UiRefreshHandler uiHandler;

    /**
     * Local paths of uploads whose callbacks may still change their models. Each key and its value
     * are the same path.
     */
    private ConcurrentHashMap<String, String> uploadingTasks = new ConcurrentHashMap<>();


    public AuthPhotoManagerAdapter(List<PhotoItemModel> photoList, Context context) {
        this.photoList = photoList;
        this.context = context;
        // The handler is tied to the context's main looper, so refreshes run on the main thread
        // whatever thread the upload callbacks arrive on.
        uiHandler = new UiRefreshHandler(context.getMainLooper(), this);
        uploadProcessor = new MediaUploadProcessor();
    }

    /**
     * 取消上传任务
     *
     * @param model 上传的
     */
    public void cancelUplaod(PhotoItemModel model) {
        // Removing the path only makes the pending upload's callbacks ignored; the processor is
        // not called. An empty or untracked path leaves the map unchanged.
        if (!TextUtils.isEmpty(model.getLocalPath()) && uploadingTasks.containsKey(model.getLocalPath())) {
            uploadingTasks.remove(model.getLocalPath());
        }
    }


    public void setOnPickListener(OnPickerListener pickListener) {
        this.pickListener = pickListener;
    }

    public void setTakePhotoListener(OnPickerListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    public void setOnViewListener(OnPickerListener viewListener) {
        this.viewListener = viewListener;
    }

    public void cancelAllTask() {
        // Untracks every upload, so no pending callback will change a model or post a refresh.
        uploadingTasks.clear();//清空
    }

    /**
     * 删除或者重新上传
     *
     * @param context Context
     * @param model   图片模型
     * @param tips    删除或者重新上传
     */
    private void showActionDialog(final Context context, final PhotoItemModel model, String tips, final int position) {
        // position is a photoList index. The sheet offers a delete action, labelled with tips in
        // the highlight colour, and a re-upload action.
        new SCSheetListDialog(context)
                .withContent("")
                .withAction("delete", tips, AuthPhotoManagerAdapter.this.context.getResources().getColor(R.color.base_fc_c16))
                .withAction("reupload", "重新上传")
                .withActionClickListener(new SCSheetListDialog.ActionClickListener() {
                    @Override
                    public void actionClick(String action, String label) {
                        if (TextUtils.equals("delete", action)) {
                            photoList.remove(position);
                            // One is added because adapter row 0 is the add tile; deleting list
                            // index 2, for example, removes adapter row 3.
                            notifyItemRemoved(position + 1);
                        } else if (TextUtils.equals("reupload", action)) {
                            // Re-upload reuses the same model object, so the new callbacks update
                            // it in place and its path is registered again.
                            startUpload(model, position);
                        }
                    }
                }).show();
    }


    /**
     * 加载缩略图
     *
     * @param uri   图片的uri
     * @param image 加载图片对应的view
     */
    private void loadThumbnail(Uri uri, SimpleDraweeView image) {
        //同一图片已加载过则不重复加载
        if (image.getTag() != null && TextUtils.equals(uri.getPath(), image.getTag().toString())) {
            // The tag holds the last loaded path, so rows rebound by the frequent progress
            // refreshes do not restart the same Fresco load.
            return;
        }

        // Decodes at thumbnail size and uses the small image cache.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(thumbWidth, thumbHeight))
                .setCacheChoice(ImageRequest.CacheChoice.SMALL).build();

        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                .setOldController(image.getController());
        AbstractDraweeController controller = controllerBuilder
                .setImageRequest(request).build();
        image.setController(controller);
        // The path is stored after the controller is set, so the skip check above matches what the
        // view is showing.
        image.setTag(uri.getPath());
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Both positions are adapter positions, so they count the add tile.
        final int fromPosition = source.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        //0位置不动
        if (toPosition == 0 || fromPosition == 0) {
            // Returning false rejects any drag onto or off the add tile.
            return false;
        }
        // Converts to list indices; moving adapter row 3 to row 1 removes list index 2 and inserts
        // it at index 0.
        PhotoItemModel item = photoList.remove(fromPosition - 1);
        photoList.add(toPosition - 1, item);
        notifyItemMoved(fromPosition, toPosition);

        //重新设置desc
        int i = 0;
        // Descriptions follow list order, so after a move the photo at index i takes
        // AuthPhotoManagerActivity.desc[i]. Photos at index 18 and beyond keep their old desc.
        for (PhotoItemModel photoItemModel : photoList) {
            if (i < 18) {
                photoItemModel.setDesc(AuthPhotoManagerActivity.desc[i]);
            }
            i++;
        }
        // The full refresh 150 ms after the move notification rebinds every row so the rewritten
        // descriptions appear.
        uiHandler.sendEmptyMessageDelayed(1, 150);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        photoList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the add tile, as returned by getItemViewType.
        if (viewType == 0) {
            View v = LayoutInflater.from(context).inflate(R.layout.carlib_add_photo, parent, false);
            AddHolder holder = new AddHolder(v);
            return holder;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.itemview_auth_photo, parent, false);
        PHolder holder = new PHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The add tile's click opens a choice between the camera template and the gallery picker.
        if (position == 0) {
            ((AddHolder) holder).addIcon.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationUtils.showAddCarPicDialog(context, new NavigationUtils.DialogActionListener() {
                        @Override
                        public void onTakePhoto() {
                            KirinRouterWrapper.goTakePhotoWithTemplate(context, KirinRouterWrapper.TEMPLATE_PHOTO_AUTH, new KirinRouterWrapper.Listener() {
                                @Override
                                public void onResult(Object o) {
                                    // The router result is cast to a list of media entities and
                                    // passed to takePhotoListener.
                                    handlePickedPhotos((List<MediaEntity>) o);
                                }

                                public void handlePickedPhotos(List<MediaEntity> v) {
                                    takePhotoListener.onPickSuccess(v);
                                }
                            });
                        }

                        @Override
                        public void onChoosePhoto() {
                            // Passes Integer.MAX_VALUE and the current photoList to the picker
                            // helper, with pickListener as its listener.
                            PhoenixUtil.goChooseMediaForAuth(context, Integer.MAX_VALUE, photoList, pickListener);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }));
        } else {
            PHolder pHolder = (PHolder) holder;
            // Shifts past the add tile. The listeners below capture this index as it is at bind
            // time.
            final int photoIndex = position - 1;

            loadThumbnail(photoList.get(photoIndex).getImageUri(), pHolder.photoImage);
            // Status 2 shows the fail icon, 1 shows the progress percentage, and any other status
            // shows neither.
            if (photoList.get(photoIndex).getUploadStatus() == 2) {
                pHolder.failIcon.setVisibility(View.VISIBLE);
                pHolder.progressView.setVisibility(View.GONE);
            } else if (photoList.get(photoIndex).getUploadStatus() == 1) {
                pHolder.failIcon.setVisibility(View.GONE);
                pHolder.progressView.setVisibility(View.VISIBLE);
                // A progress of 45, for example, shows as "45%".
                pHolder.progressView.setText(photoList.get(photoIndex).getProgress() + "%");
            } else {
                pHolder.failIcon.setVisibility(View.GONE);
                pHolder.progressView.setVisibility(View.GONE);
            }
            // The label is hidden when desc is null or empty.
            if (!TextUtils.isEmpty(photoList.get(photoIndex).getDesc())) {
                pHolder.descView.setVisibility(View.VISIBLE);
                pHolder.descView.setText(photoList.get(photoIndex).getDesc());
            } else {
                pHolder.descView.setVisibility(View.GONE);
            }
            //查看大图
            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhoenixUtil.goPreviewForAuth(context, photoIndex, photoList, viewListener);
                }
            }));
            //上传失败时可删除或重新上传
            pHolder.failIcon.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fail icon opens the delete or re-upload sheet for this photo's list
                    // index.
                    showActionDialog(context, photoList.get(photoIndex), "删除照片", photoIndex);

                }
            }));


            // At status 0 the thumbnail is dimmed and the status is set to 1 before startUpload,
            // so later rebinds from progress refreshes start no second upload. Every other status
            // clears the tint, so the dimming lasts only until the next rebind.
            if (photoList.get(photoIndex).getUploadStatus() == 0) {
                pHolder.photoImage.setColorFilter(Color.rgb(152, 152, 152), PorterDuff.Mode.MULTIPLY);
                photoList.get(photoIndex).setUploadStatus(1);
                startUpload(photoList.get(photoIndex), photoIndex);
            } else {
                pHolder.photoImage.clearColorFilter();
            }
        }
    }

    private void startUpload(final PhotoItemModel item, final int position) {
        // Registering the path enables the callbacks below; cancelUplaod or cancelAllTask can
        // remove it later.
        uploadingTasks.put(item.getLocalPath(), item.getLocalPath());
        // The entity gives the processor the image type and both the online and local paths.
        MediaEntity entity = new MediaEntity();
        entity.setFileType(MimeType.ofImage());
        entity.setOnlinePath(item.getOnlinePath());
        entity.setLocalPath(item.getLocalPath());
        uploadProcessor.asyncProcess(context, entity, SCPicker.with(), new OnProcessorListener() {
            @Override
            public void onStart(MediaEntity entity) {

            }

            @Override
            public void onSuccess(MediaEntity entity) {
                //上传成功的情况
                if (!TextUtils.isEmpty(uploadingTasks.get(item.getLocalPath()))) {
                    // Each value equals its key, so removing by the stored value removes this
                    // path's own entry.
                    uploadingTasks.remove(uploadingTasks.get(item.getLocalPath()));
                    // The result is written to the model captured when the upload starts, so it
                    // stays with that photo even if the list is reordered or shortened.
                    item.setUploadStatus(3);
                    item.setOnlinePath(entity.getOnlinePath());
                    uiHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (!TextUtils.isEmpty(uploadingTasks.get(item.getLocalPath()))) {
                    uploadingTasks.remove(uploadingTasks.get(item.getLocalPath()));
                    // Status 2 shows the fail icon on the next bind, where the user can delete or
                    // retry the photo.
                    item.setUploadStatus(2);
                    uiHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onProgress(int progress) {
                // Progress leaves the entry tracked and the status at 1; each update triggers a
                // full refresh.
                if (!TextUtils.isEmpty(uploadingTasks.get(item.getLocalPath()))) {
                    item.setUploadStatus(1);
                    item.setProgress(progress);
                    uiHandler.sendEmptyMessage(1);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // The extra row is the add tile, so an empty list still shows one row.
        return photoList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        //第一个显示加图片按钮
        if (position == 0) {
            return 0;
        }
        return 1;
    }


    /**
     * Holder for the add tile, whose root view is itself the ImageView.
     */
    public static class AddHolder extends RecyclerView.ViewHolder {
        ImageView addIcon;

        public AddHolder(View itemView) {
            super(itemView);
            addIcon = (ImageView) itemView;
            addIcon.setImageResource(R.drawable.carlib_add_photo_icon);
        }
    }

    /**
     * Holder for a photo row: thumbnail, fail icon, progress text and description label.
     */
    public static class PHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView photoImage;
        ImageView failIcon;
        TextView progressView;
        TextView descView;//描述用途

        public PHolder(View itemView) {
            super(itemView);
            photoImage = (SimpleDraweeView) itemView.findViewById(R.id.photo_manager_viewpager_item_image);
            failIcon = (ImageView) itemView.findViewById(R.id.photo_manager_viewpager_fail);
            descView = (TextView) itemView.findViewById(R.id.desc);
            progressView = (TextView) itemView.findViewById(R.id.photo_manager_progress);
        }
    }


    /**
     * Every message, whatever its what value, makes the owner adapter call notifyDataSetChanged.
     */
    static class UiRefreshHandler extends Handler {
        private AuthPhotoManagerAdapter owner;

        public UiRefreshHandler(Looper looper, AuthPhotoManagerAdapter owner) {
            super(looper);
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            owner.notifyDataSetChanged();
        }
    }


}
