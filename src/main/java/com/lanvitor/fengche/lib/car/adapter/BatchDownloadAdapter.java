/*
 * Shows CarPictureVO items as cells for batch download, each with a check mark that mirrors the
 * item's choose flag and a Fresco preview of its big picture. Tapping the check area flips that
 * flag in the model and reports the picture and its position to the ItemSelect given through
 * setmItemSelect, which must be set before the first such tap. Tapping anywhere else on the cell
 * opens a preview over the whole data list through PhoenixUtil.
 */
package com.lanvitor.fengche.lib.car.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.PhoenixUtil;
import com.lanvitor.fengche.lib.car.view.photo.BatchDownloadActivity;

import java.util.List;

public class BatchDownloadAdapter extends FCAdapter<CarPictureVO> {

    /**
     * Holds the preview view of the cell bound most recently; it is overwritten on every bind.
     */
    private SimpleDraweeView previewView;
    private ImageView checkView;
    private BatchDownloadActivity.ItemSelect itemSelect;

    public void setmItemSelect(BatchDownloadActivity.ItemSelect mItemSelect) {
        this.itemSelect = mItemSelect;
    }

    public BatchDownloadAdapter(List<CarPictureVO> data) {
        super(R.layout.batch_download_item, data);
    }

    @Override
    protected void bindData(final FCViewHolder holder, final CarPictureVO vo) {
        checkView = (ImageView) holder.getView(R.id.iv_thumb_check);
        // The selected state follows the model, so a recycled cell shows the new picture's choice
        // rather than the previous one.
        checkView.setSelected(vo.isChoose());
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll__thumb_check);
        holder.addOnClickListener(R.id.iv_preview);
        linearLayout.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the callback so ItemSelect sees the new value; the
                // check view is not updated here and picks up the flag on the next bind.
                vo.setChoose(!vo.isChoose());
                itemSelect.select(BatchDownloadAdapter.this.getData().get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        }));
        previewView = (SimpleDraweeView) holder.getView(R.id.iv_preview);
        loadPreview(vo, previewView);
        holder.getView(R.id.rl_rootlayout).setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it stays right after items move; both
                // picker callbacks are empty, so the preview's result is ignored.
                PhoenixUtil.goPreviewInBatchDownload(v.getContext(), holder.getAdapterPosition(), false, getData(), new OnPickerListener() {
                    @Override
                    public void onPickSuccess(List<MediaEntity> list) {

                    }

                    @Override
                    public void onPickFailed(String e) {

                    }
                });
            }
        }));
    }

    private void loadPreview(CarPictureVO carPictureVO, SimpleDraweeView convertView) {
        // With no big picture URL the view is cleared so a recycled cell shows no earlier image.
        if (TextUtils.isEmpty(carPictureVO.getPictureBig())) {
            convertView.setController(null);
            convertView.setTag(null);
            return;
        }
        Uri uri = Uri.parse(carPictureVO.getPictureBig());
        // The view's tag holds the path of the image it already shows, so binding the same path
        // again returns here instead of issuing a new request.
        if (convertView.getTag() != null && TextUtils.equals(uri.getPath(), convertView.getTag().toString())) {
            return;
        }

        // The image is decoded down toward 188 by 186 pixels and kept in Fresco's small image
        // cache.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(188, 186))
                .setCacheChoice(ImageRequest.CacheChoice.SMALL)
                .build();
        // Passing the current controller lets Fresco reuse it for the new request.
        PipelineDraweeControllerBuilder ctrlBuilder = Fresco.newDraweeControllerBuilder()
                .setOldController(convertView.getController());
        DraweeController ctrl = ctrlBuilder.setImageRequest(imageRequest).build();
        convertView.setController(ctrl);
        // The tag is written only after the controller is set, so the next bind of this path takes
        // the early return above.
        convertView.setTag(uri.getPath());
    }
}
