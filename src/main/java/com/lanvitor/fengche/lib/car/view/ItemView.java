/*
 * Shows one photo or video tile in a photo manager and drives its upload. setCarVo loads a
 * thumbnail sized to a third of the screen width and sets overlays from the item's upload state.
 * For an item not yet uploaded, it posts an AddLoadTaskEvent on EventBus. A failed tile offers
 * delete or re-upload in a bottom sheet. Delete either clears the video in RecordCarListManager or
 * removes the item from the list for its business type and posts a DeleteEvent. init inflates the
 * layout and binds the views, and the other methods rely on that.
 */
package com.lanvitor.fengche.lib.car.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.widget.dialog.widget.SCSheetListDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.event.AddLoadTaskEvent;
import com.lanvitor.fengche.lib.car.event.DeleteEvent;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.RecordCarListManager;

import de.greenrobot.event.EventBus;

public class ItemView extends LinearLayout {

    private Context context;
    /**
     * The defaults 105 and 78 are replaced in init by sizes computed from the screen width.
     */
    private int imageWidth = 105;
    private int imageHeight = 78;
    @BindView(R.id.photo_manager_viewpager_item_image)
    public ImageView mImage;
    @BindView(R.id.photo_manager_viewpager_fail)
    public ImageView mIvFail;
    @BindView(R.id.photo_manager_progress)
    public TextView mTvProgress;
    @BindView(R.id.photo_manager_viewpager_item_video)
    public ImageView mIvVideo;
    @BindView(R.id.photo_manager_viewpager_item_badge)
    public ImageView mIvBadge;
    @BindView(R.id.photo_tag_tv)
    public TextView mTvPhotoTag;
    private SCSheetListDialog actionDialog;

    public ItemView(Context context) {
        super(context);
        init(context);
    }

    public ItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

  /*初始化添加图标*/

    public void initAddIcon() {
        // The placeholder is loaded at tile size and the grey tint is cleared, so a tile that
        // showed a failed or uploading item looks like a fresh add slot.
        Glide.with(context)
                .load(R.drawable.carlib_add_photo_icon)
                .override(imageWidth, imageHeight)
                .into(mImage);
        mIvVideo.setVisibility(GONE);
        mIvFail.setVisibility(GONE);
        mImage.clearColorFilter();
    }

    public void setCarVo(final CarPictureVO carVo) {
        // A null item leaves the tile unchanged.
        if (carVo == null) {
            return;
        }
        mTvProgress.setVisibility(GONE);
        mIvFail.setVisibility(GONE);
        mIvVideo.setVisibility(GONE);

        ViewGroup.LayoutParams params = mImage.getLayoutParams();
        params.width = imageWidth;
        params.height = imageHeight;
        mImage.setLayoutParams(params);
        if (TextUtils.isEmpty(carVo.getFinalPath())) {
            //还没上传完成
            Glide.with(context)
                    .load(carVo.getThumbTailPath())
                    .override(imageWidth, imageHeight)
                    .into(mImage);
        } else {
            String url = carVo.getThumbTailPath();
            // After upload, a local thumbnail (any non-empty path not starting with http) is
            // preferred. An empty or http thumbnail falls back to the final path.
            if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                //优先加载本地缩略图
                Glide.with(context)
                        .load(url)
                        .override(imageWidth, imageHeight)
                        .into(mImage);
            } else if (!TextUtils.isEmpty(carVo.getFinalPath())) {
                Glide.with(context)
                        .load(carVo.getFinalPath())
                        .override(imageWidth, imageHeight)
                        .into(mImage);
            }
        }
        mImage.clearColorFilter();
        switch (carVo.getUploadState()) {
            //未上传
            case 0:
                mTvProgress.setVisibility(VISIBLE);
                // Multiplying by grey 152,152,152 darkens each channel to about 60 percent
                // (152/255), marking the image as not yet uploaded.
                mImage.setColorFilter(Color.rgb(152, 152, 152), PorterDuff.Mode.MULTIPLY);
                // Moving to state 1 before posting the task means a later setCarVo on the same
                // item, such as when the tile is rebound, shows progress instead of posting a
                // second upload.
                carVo.setUploadState(1);
                uploadPicture(carVo, carVo.getCur());
                break;
            //正在上传
            case 1:
                // At 100 the progress text is hidden even though the state is still 1; below that
                // it reads like "42%".
                if (carVo.getProgress() == 100) {
                    mTvProgress.setVisibility(GONE);
                } else {
                    mTvProgress.setVisibility(VISIBLE);
                    mTvProgress.setText(carVo.getProgress() + "%");
                }
                // The tint is added only when missing, so repeated calls in this state leave it as
                // it is.
                if (mImage.getColorFilter() == null) {
                    mImage.setColorFilter(Color.rgb(152, 152, 152), PorterDuff.Mode.MULTIPLY);
                }
                break;
            //上传失败
            case 2:
                mIvFail.setVisibility(VISIBLE);
                mImage.clearColorFilter();
                mIvFail.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (carVo.getFileType() == MimeType.ofVideo()) {
                            showActionDialog(context, carVo, "删除视频");
                        } else {
                            showActionDialog(context, carVo, "删除照片");
                        }
                    }
                }));
                break;
            //上传成功
            case 3:
                mImage.clearColorFilter();
                if (carVo.getFileType() == MimeType.ofVideo()) {
                    mIvVideo.setVisibility(VISIBLE);
                } else {
                    mIvVideo.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
    }

    private void uploadPicture(CarPictureVO carPictureVO, int pos) {
        // The upload itself is left to whoever handles ADD_PHOTO_UPLOAD_TASK on the bus; this view
        // only posts the item.
        AddLoadTaskEvent event = new AddLoadTaskEvent();
        event.action = "ADD_PHOTO_UPLOAD_TASK";
        event.carPictureVO = carPictureVO;
        EventBus.getDefault().post(event);
    }

      /*

    展示底部的Dialog

     */

    private void showActionDialog(Context context, final CarPictureVO carVo, String message) {
        actionDialog = new SCSheetListDialog(context)
                .withContent("")
                .withAction("delete", message, getResources().getColor(R.color.base_fc_c16))
                .withAction("reupload", "重新上传")
                .withActionClickListener(new SCSheetListDialog.ActionClickListener() {
                    @Override
                    public void actionClick(String actionFlag, String contentValue) {
                        if (TextUtils.equals("delete", actionFlag)) {
                            handleDelete(carVo);
                        } else if (TextUtils.equals("reupload", actionFlag)) {
                            // Re-upload repeats the state-0 steps without the tint: it hides the
                            // fail icon, shows progress, sets state 1 and posts the task again.
                            mIvFail.setVisibility(GONE);
                            mTvProgress.setVisibility(VISIBLE);
                            carVo.setUploadState(1);
                            uploadPicture(carVo, carVo.getCur());
                        }
                    }
                });
        actionDialog.show();
    }

    private void handleDelete(final CarPictureVO carVo) {
        // A cur of -1 marks the video slot, which is cleared and turned back into the add tile;
        // any other value is a list item.
        if (carVo.getCur() == -1) {
            clearVideo();
        } else {
            removeFromManager(carVo);
        }

    }

    private void clearVideo() {
        RecordCarListManager.getInstance().setmVideo(null);
        initAddIcon();
    }

    private void removeFromManager(CarPictureVO carVo) {
        // Locking on the manager's class serialises these removals with any other code that
        // synchronises on the same class.
        synchronized (RecordCarListManager.class) {
            // 1: 车辆照片, 2: 证件照片, 其他: 其他照片
            if (carVo.getBizType() == 1) {
                RecordCarListManager.getInstance().removePicture(carVo);
                postDeleteEvent(carVo);
            } else if (carVo.getBizType() == 2) {
                RecordCarListManager.getInstance().removeLicense(carVo);
                postDeleteEvent(carVo);
            } else {
                RecordCarListManager.getInstance().removeOther(carVo);
                postDeleteEvent(carVo);
            }
        }

    }

    private void postDeleteEvent(CarPictureVO carVo) {
        DeleteEvent event = new DeleteEvent();
        // The event carries only the business type, so listeners learn which list changed but not
        // which item.
        event.type = carVo.getBizType();
        EventBus.getDefault().post(event);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating into this view and binding must come before any view field is used, because
        // the other methods dereference those fields.
        inflate(getContext(), R.layout.carlib_list_photo_manager, this);
        ButterKnife.bind(this);
        mIvBadge.setVisibility(INVISIBLE);
        mIvVideo.setVisibility(GONE);
        mTvProgress.setVisibility(GONE);
        mIvVideo.setVisibility(GONE);
        mTvPhotoTag.setVisibility(INVISIBLE);
        // Three tiles share the screen width after 16dp is subtracted four times. On a 1080px
        // screen at density 3, 1080 - 48*4 = 888, which gives tiles 296px wide. The height keeps a
        // 210:158 ratio: 296*158/210 = 222 after integer division.
        imageWidth = (int) (DisplayUtils.getScreenWidth(this.context) - DisplayUtils.dp2Px(context, 16) * 4) / 3;
        imageHeight = imageWidth * 158 / 210;
    }

    public void setProgress(@IntRange(from = 0, to = 100) int progress) {
        // 进度控件不可见时先显示出来
        if (mTvProgress.getVisibility() == INVISIBLE) {
            mTvProgress.setVisibility(VISIBLE);
        }
        // The text is the bare number, without the % sign that setCarVo adds.
        mTvProgress.setText(String.valueOf(progress));
    }
}
