/*
 * Shows one page of a car's pictures as a grid, with six pictures per page. The last page ends
 * with an "add picture" tile. Each cell loads its image through Fresco and shows the picture's
 * upload state with a progress bar or a failure icon. Tapping the failure icon retries the upload
 * through OrderPresenter. pictures and page fix which slice of the list this adapter shows, and
 * the page arithmetic below maps grid positions to list indexes.
 */
package com.lanvitor.fengche.adapter.appraiser;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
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
import com.lanvitor.fengche.adapter.order.AbstractOrderAdapter;
import com.lanvitor.fengche.interfaces.order.OrderPresenter;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;

import java.util.ArrayList;

public class MyGridViewAdapter extends AbstractOrderAdapter {

    public static final int SUCCESS = 170;
    public static final int PROGRESS = 171;
    public static final int FAIL = 172;
    /**
     * Cell size in dp, converted to pixels for each cell. Images are decoded at twice this size,
     * 216×162 dp.
     */
    private final int itemWidth = 108;
    private final int itemHeight = 81;
    private ArrayList<CarPictureVO> pictures;
    private Activity activity;
    /**
     * Zero-based page index. Grid position i maps to pictures index page * 6 + i.
     */
    private int page;
    private OrderPresenter presenter;
    public static final class ViewHolder {
        public SimpleDraweeView imageView;
        public ProgressBar progressBar;
        public ItemType type;
        public ImageView upload_fail_iv;
    }

    public MyGridViewAdapter(Activity activity, ArrayList<CarPictureVO> pictures, int page) {
        super();
        this.activity = activity;
        this.pictures = pictures;
        this.page = page;
        // The adapter passes itself to the presenter through onCreate. Retry taps later call
        // presenter.uploadPic.
        presenter = new OrderPresenter(activity);
        presenter.onCreate(this);
    }

    @Override public int getCount() {
        return getItemCountForPage(page);
    }

    @Override public CarPictureVO getItem(int i) {
        return getPictureAt(i);
    }

    @Override public long getItemId(int i) {
        return i;
    }

    public enum ItemType {
        showImage,
        photoAdd
    }

    @Override public View getView(int i, View view, ViewGroup viewGroup) {
        // A new view and holder are inflated on every call and the recycled view is ignored. As a
        // result, no visibility or listener state from an earlier cell carries over.
        final ViewHolder holder = new ViewHolder();
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_selectphoto_gridview_item, null);
        view.setLayoutParams(new AbsListView.LayoutParams(
                (int) DisplayUtils.dp2Px(viewGroup.getContext(), itemWidth),
                (int) DisplayUtils.dp2Px(viewGroup.getContext(), itemHeight)));
        holder.imageView = (SimpleDraweeView) view.findViewById(R.id.gridview_item);
        holder.progressBar = (ProgressBar) view.findViewById(R.id.progressLine);
        holder.upload_fail_iv = (ImageView) view.findViewById(R.id.upload_fail_iv);
        // Example: with 8 pictures there are 2 pages. Page 1 has 8 - 6 + 1 = 3 cells, so positions
        // 0–1 show pictures 6–7 and position 2 is the add tile.
        if (isLastPage() && i == getCount() - 1) {
            // A res: URI whose path is the drawable id lets Fresco load the local add icon through
            // the same view.
            holder.imageView.setImageURI(new Uri.Builder().scheme("res").path(
                    String.valueOf(R.drawable.ic_add_pic)).build());
            holder.progressBar.setVisibility(View.GONE);
            holder.type = ItemType.photoAdd;
        } else {
            final CarPictureVO picture = getItem(i);

            // Three upload-state values are handled: 3 hides both indicators, 1 shows the stored
            // progress, and 2 shows a tappable failure icon. Any other value leaves both views as
            // the layout inflates them.
            if (picture.getUploadState() == 3) {
                holder.progressBar.setVisibility(View.GONE);
                holder.upload_fail_iv.setVisibility(View.GONE);
            } else if (picture.getUploadState() == 1) {
                holder.progressBar.setProgress(picture.getProgress());
                holder.upload_fail_iv.setVisibility(View.GONE);
            } else if (picture.getUploadState() == 2) {
                holder.progressBar.setVisibility(View.GONE);
                holder.upload_fail_iv.setVisibility(View.VISIBLE);
                holder.upload_fail_iv.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picture is set to state 1, the same value the progress branch
                        // handles, before the upload starts. This makes the next bind of this cell
                        // show the progress bar rather than the failure icon.
                        picture.setUploadState(1);
                        holder.upload_fail_iv.setVisibility(View.GONE);
                        holder.progressBar.setVisibility(View.VISIBLE);
                        presenter.uploadPic(picture);
                    }
                }));
            }

            String url = null;
            if (TextUtils.isEmpty(picture.getLocalPath())) {
                String mPictureUrl = picture.getPictureBig();
                url = StringUtils.resizeImgURL(mPictureUrl);
            } else {
                if (!picture.getLocalPath().startsWith("http")) {
                    url = "file://" + picture.getLocalPath();
                } else {
                    String mPictureUrl = picture.getLocalPath();
                    url = StringUtils.resizeImgURL(mPictureUrl);
                }
            }

            // Decoding is limited to 216×162 dp, twice the cell size, rather than the full picture
            // size.
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .setResizeOptions(new ResizeOptions((int) DisplayUtils.dp2Px(activity, 216),
                            (int) DisplayUtils.dp2Px(activity, 162))).build();
            AbstractDraweeController controller = Fresco
                    .newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(holder.imageView.getController())
                    .build();
            holder.imageView.setController(controller);

            holder.type = ItemType.showImage;
        }
        view.setTag(holder);
        return view;
    }

    private CarPictureVO getPictureAt(int position) {
        // Example: on page 1, position 2 reads pictures index 8.
        return pictures.get(page * 6 + position);
    }

    /** Six pictures per page; the last page also holds the add button. */
    private int getPageCount() {
        // Integer division always adds a page. For example, exactly 6 pictures give 6/6 + 1 = 2
        // pages, and the second page holds only the add tile.
        return pictures.size() / 6 + 1;
    }

    private boolean isLastPage() {
        return getPageCount() == page + 1;
    }

    private int getItemCountForPage(int currentPage) {
        // The last page holds the leftover pictures plus the add tile. For example, 14 pictures
        // give page 2 a count of 14 - 12 + 1 = 3, and pages 0 and 1 get 6 each.
        return currentPage >= getPageCount() - 1 ? pictures.size() - (currentPage) * 6 + 1 : 6;
    }

    /**
     * These presenter callbacks have empty bodies, so upload progress changes reach the grid only
     * when getView runs again and reads each picture's stored state.
     */
    @Override
    public void showAddCarPicDialog(Dialog dialog) {

    }

    @Override
    public void jumpPhotoSortActivity() {

    }

    @Override
    public void updateWhileProcessing(int index, double progress) {

    }

    @Override
    public void updateAfterUploadSuccess(int realIndex) {

    }

    @Override
    public void updateAfterUploadFail(int realIndex) {

    }

}
