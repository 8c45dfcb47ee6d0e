/*
 * Feeds an order's photo grid: each picture gets a cell, and one extra cell at the end is the
 * add-photo button. getView builds every cell fresh, tags it with a ViewHolder and picks the image
 * source and status icons from the picture's upload state. The adapter is also the OrderView of
 * its own OrderPresenter. Its upload callbacks find the visible cell for a position, read its
 * holder back from the tag, and post it to the presenter's handler with a PROGRESS, SUCCESS or
 * FAIL code.
 */
package com.lanvitor.fengche.adapter.order;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.interfaces.order.OrderPresenter;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.ui.activity.workbench.customer.order.OrderPhotosManagerActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderGridViewAdapter extends AbstractOrderAdapter {
    private static final String logTag = Class.class.getSimpleName();
    /**
     * Values for Message.what, set by the three update methods before posting to the presenter's
     * handler.
     */
    public static final int PROGRESS = 187;
    public static final int SUCCESS = 186;
    public static final int FAIL = 188;
    /**
     * Cell size in dp; pictures are decoded at twice this, 216 by 162.
     */
    private final int itemWidth = 108;
    private final int itemHeight = 81;

    /**
     * Set as each cell's tag so the update methods can reach that cell's views later.
     */
    public static final class ViewHolder {
        public SimpleDraweeView imageView;
        public ProgressBar progressBar;
        public ImageView upload_fail_iv;
        public ItemType type;
    }

    public enum ItemType {
        showImage,
        photoAdd
    }

    // 订单上传图片
    private ArrayList<CarPictureVO> pictures = new ArrayList<>();
    private OrderPresenter presenter;
    private Activity activity;

    public OrderGridViewAdapter(Activity activity) {
        this.activity = activity;
        // Hands this adapter, as the OrderView, to a presenter made for the same activity; retries
        // and the update messages below go through it.
        this.presenter = new OrderPresenter(activity);
        presenter.onCreate(this);
    }

    public void addPicPaths(List<String> paths) {
        // New entries continue the index: with 3 pictures and 2 paths, the new dindex values are 3
        // and 4. Paths starting with http count as uploaded (state 3) and also become the large
        // picture; others wait at state 0.
        if (paths.size() > 0) {
            int currentNum = pictures.size();
            int newNum = paths.size();
            for (int i = 0; i < newNum; i++) {
                CarPictureVO pic = new CarPictureVO();
                pic.setDindex(currentNum + i);
                pic.setLocalPath(paths.get(i));
                if (!paths.get(i).startsWith("http")) {
                    // 本地图片，待上传
                    pic.setUploadState(0);
                } else {
                    // 网络图片，视为已上传
                    pic.setUploadState(3);
                    pic.setPictureBig(paths.get(i));
                }
                pictures.add(pic);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list with the given pictures as they are; null is ignored.
     */
    public void resetPicPaths(List<CarPictureVO> paths) {
        if (paths != null) {
            pictures.clear();
            pictures.addAll(paths);
            notifyDataSetChanged();
        }

    }

    /**
     * Returns the live list, so caller changes show after the next notifyDataSetChanged.
     */
    public ArrayList<CarPictureVO> getList() {
        return pictures;
    }

    @Override
    public int getCount() {
        // One extra for the trailing add cell; getItem must not be called for that last position,
        // which lies past the list.
        return pictures.size() + 1;
    }

    @Override
    public CarPictureVO getItem(int i) {
        return pictures.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, final View view, ViewGroup parent) {
        final ViewHolder holder = new ViewHolder();
        View converView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_selectphoto_gridview_item, null);
        converView.setLayoutParams(new AbsListView.LayoutParams(
                (int) DisplayUtils.dp2Px(parent.getContext(), itemWidth), (int) (DisplayUtils.dp2Px(parent.getContext(), itemHeight))));
        holder.imageView = (SimpleDraweeView) converView.findViewById(R.id.gridview_item);
        holder.progressBar = (ProgressBar) converView.findViewById(R.id.progressLine);
        holder.upload_fail_iv = (ImageView) converView.findViewById(R.id.upload_fail_iv);
        // The last position is always the add button, drawn from a drawable resource through a
        // res: URI.
        if (position == getCount() - 1) {
            //设置添加型按钮
            holder.imageView
                    .setImageURI(new Uri.Builder().scheme("res")
                            .path(String.valueOf(R.drawable.ic_add_pic)).build());
            holder.progressBar.setVisibility(View.GONE);
            holder.type = ItemType.photoAdd;

        } else {
            final CarPictureVO picture = getItem(position);
            // State 3 hides both indicators, 1 shows the stored progress, 2 shows the retry icon;
            // state 0 matches none, so the layout defaults stay.
            if (picture.getUploadState() == 3) {
                // 已上传成功
                holder.progressBar.setVisibility(View.GONE);
                holder.upload_fail_iv.setVisibility(View.GONE);
            } else if (picture.getUploadState() == 1) {
                // 上传中
                holder.progressBar.setProgress(picture.getProgress());
                holder.upload_fail_iv.setVisibility(View.GONE);
            } else if (picture.getUploadState() == 2) {
                //未上传成功的状态
                holder.progressBar.setVisibility(View.GONE);
                holder.upload_fail_iv.setVisibility(View.VISIBLE);
                holder.upload_fail_iv.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry marks the picture as uploading and swaps the fail icon for the
                        // progress bar before the presenter uploads again.
                        picture.setUploadState(1);
                        holder.upload_fail_iv.setVisibility(View.GONE);
                        holder.progressBar.setVisibility(View.VISIBLE);
                        presenter.uploadPic(picture);
                    }
                }));
            }

            String uri = null;
            if (TextUtils.isEmpty(picture.getLocalPath())) {
                uri = picture.getPictureBig();
                uri = StringUtils.resizeImgURL(uri);
            } else if (!picture.getLocalPath().startsWith("http")) {
                uri = "file://" + picture.getLocalPath();
            } else {
                uri = picture.getLocalPath();
                uri = StringUtils.resizeImgURL(uri);
            }
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                    .setAutoRotateEnabled(true)
                    .setResizeOptions(
                            new ResizeOptions((int) DisplayUtils.dp2Px(activity, 216), (int) DisplayUtils.dp2Px(activity, 162)))
                    .build();
            // Passing the view's old controller lets Fresco reuse it for the new request.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(holder.imageView.getController())
                    .build();
            holder.imageView.setController(controller);
            holder.type = ItemType.showImage;
        }
        converView.setTag(holder);
        return converView;
    }

    @Override
    public void jumpPhotoSortActivity() {

    }

    @Override
    public void showAddCarPicDialog(Dialog dialog) {


    }

    @Override
    public void updateAfterUploadFail(int position) {

        // Acts only when hosted by OrderPhotosManagerActivity; the cell's holder is posted to the
        // presenter's handler with FAIL instead of being changed here.
        if (activity instanceof OrderPhotosManagerActivity) {
            OrderPhotosManagerActivity orderPhotosManagerActivity = (OrderPhotosManagerActivity) activity;
            // getChildAt counts only the visible children, so the position is offset by the first
            // visible position. A null child skips the update.
            View convertView = orderPhotosManagerActivity.getGridView().getChildAt(
                    position - orderPhotosManagerActivity.getGridView().getFirstVisiblePosition());
            if (convertView != null) {
                ViewHolder item;
                item = (ViewHolder) convertView.getTag();
                Message message = Message.obtain();
                message.obj = item;
                message.what = FAIL;
                presenter.getmHandler().sendMessage(message);
            }
        }
    }

    @Override
    public void updateAfterUploadSuccess(int position) {

        // Same lookup as the fail case, posting SUCCESS; a cell scrolled out of view gets no
        // message.
        if (activity instanceof OrderPhotosManagerActivity) {
            OrderPhotosManagerActivity orderPhotosManagerActivity = (OrderPhotosManagerActivity) activity;
            View convertView = orderPhotosManagerActivity.getGridView().getChildAt(
                    position - orderPhotosManagerActivity.getGridView().getFirstVisiblePosition());
            if (convertView != null) {
                ViewHolder item;
                item = (ViewHolder) convertView.getTag();
                Message message = Message.obtain();
                message.obj = item;
                message.what = SUCCESS;
                presenter.getmHandler().sendMessage(message);
            }
        }
    }

    @Override
    public void updateWhileProcessing(int position, double progress) {

        // Progress is multiplied by 100 and truncated into arg1, so 0.375 becomes 37.
        if (activity instanceof OrderPhotosManagerActivity) {
            OrderPhotosManagerActivity orderPhotosManagerActivity = (OrderPhotosManagerActivity) activity;
            View convertView = orderPhotosManagerActivity.getGridView().getChildAt(
                    position - orderPhotosManagerActivity.getGridView().getFirstVisiblePosition());
            if (convertView != null) {
                ViewHolder item;
                item = (ViewHolder) convertView.getTag();
                Message message = Message.obtain();
                message.obj = item;
                message.arg1 = (int) (progress * 100.0);
                message.what = PROGRESS;
                presenter.getmHandler().sendMessage(message);
            }
        }
    }
}
