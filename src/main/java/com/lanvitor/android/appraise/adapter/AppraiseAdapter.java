/*
 * Binds a list of buyer comments to rows showing name, date, description, score, optional text and
 * zero, one or several images, and opens a popup of large images when an image is tapped. getView
 * fills a CommentViewHolder that is cached on each row. A comment with one image loads into a
 * single ImageView, while two or more go to a nested grid driven by ImageGridAdapter2, which is
 * capped at nine cells. Both image paths call showImageExhibition, which shows the one shared
 * ImageExhibitionPopupWindow created in the constructor and reports this to the optional
 * OnWindowShowAndHideListener; the popup's dismiss callback reports the matching onDismiss.
 */
package com.lanvitor.android.appraise.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lanvitor.android.appraise.R;
import com.lanvitor.android.appraise.data.AppraiseListModel;
import com.lanvitor.android.appraise.utils.DensityUtils;
import com.lanvitor.android.appraise.widgets.FloorInterceptor;
import com.lanvitor.android.appraise.widgets.GridViewForScrollView;
import com.lanvitor.android.appraise.widgets.RatingBar;
import com.lanvitor.android.exhibition.ImageExhibitionPopupWindow;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.List;

public class AppraiseAdapter extends BaseAdapter {

    /**
     * The caller's list is kept as is, not copied, and getCount, getItem, getView and the
     * single-image click handler all read it.
     */
    private List<AppraiseListModel.Comment> comments;

    private Context context;

    /**
     * One popup shared by every row, anchored to the activity's content view; showImageExhibition
     * does not open it again while it is already showing.
     */
    private ImageExhibitionPopupWindow imageExhibition;
    /**
     * Optional; while it is null, show and dismiss events are not reported.
     */
    private OnWindowShowAndHideListener listener;

    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * 图片加载
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(true)
            .showImageOnLoading(R.drawable.cheniu_common_background_placeholder_l)
            .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
            .showImageForEmptyUri(R.drawable.cheniu_common_background_placeholder_l)
            .showImageOnFail(R.drawable.cheniu_common_background_placeholder_l)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    /**
     * Passed with each score to RatingBar.setRating; what it does to the score is defined in
     * FloorInterceptor.
     */
    private RatingBar.Interceptor interceptor = new FloorInterceptor();

    public AppraiseAdapter(Context context, List<AppraiseListModel.Comment> comments) {
        this.context = context;
        this.comments = comments;

        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        Activity mActivity = (Activity) context;

        imageExhibition = new ImageExhibitionPopupWindow(mActivity.findViewById(android.R.id.content));
        // Dismissal is forwarded from this callback rather than from showImageExhibition, so
        // onDismiss is reported whatever closes the popup.
        imageExhibition.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int i) {
        return comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id follows the index and not the comment.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        CommentViewHolder holder;
        // A recycled row keeps its holder in the view tag, so the findViewById lookups run only
        // once per inflated row.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.appraise_item, null);
            holder = new CommentViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (CommentViewHolder) view.getTag();
        }

        // Must run on every bind: the single-image click handler reads comments.get(position) at
        // tap time, so a recycled row would otherwise open the previous comment's image.
        holder.setPosition(position);

        AppraiseListModel.Comment comment = comments.get(position);
        holder.nameView.setText(comment.buyerName);
        holder.timeView.setText(comment.commentDate);
        holder.operateView.setText(comment.desc);
        holder.ratingBar.setRating(interceptor, comment.score);

        // Null or empty content hides the text view; otherwise the text is shown trimmed.
        if (TextUtils.isEmpty(comment.content)) {
            holder.contentView.setVisibility(View.GONE);
        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText(comment.content.trim());
        }

        // Every branch sets the visibility of both image views, because a recycled row may still
        // show the other layout; 0 images hide both, 1 image uses the single view, and 3 images
        // use the grid.
        if (comment.getImageNum() == 0) {
            holder.singleImageView.setVisibility(View.GONE);
            holder.imageGrid.setVisibility(View.GONE);
        } else if (comment.getImageNum() == 1) {
            holder.singleImageView.setVisibility(View.VISIBLE);
            holder.imageGrid.setVisibility(View.GONE);
            imageLoader.displayImage(comment.getImageList().get(0), holder.singleImageView, displayOptions);
        } else {
            holder.singleImageView.setVisibility(View.GONE);
            holder.imageGrid.setVisibility(View.VISIBLE);
            // The grid reuses the holder's own adapter, which copies the URLs and refreshes
            // itself.
            holder.imageGridAdapter.setImageUrls(comment.getImageList());
        }


        return view;
    }

    //显示大图
    private void showImageExhibition(List<String> urls, int position) {
        // A tap while the popup is already open is ignored, so onShow is reported once per
        // opening.
        if (imageExhibition != null && !imageExhibition.isShowing()) {
            imageExhibition.setUrls(urls, position).show();

            if (listener != null) {
                listener.onShow();
            }
        }
    }

    /**
     * 显示大图时{@link ImageExhibitionPopupWindow}的监听
     */
    public interface OnWindowShowAndHideListener {

        /**
         * 当显示时调用
         */
        void onShow();

        /**
         * 当隐藏时调用
         */
        void onDismiss();
    }

    /**
     * 评价列表项的ViewHolder
     */
    class CommentViewHolder {

        ImageView singleImageView;

        GridViewForScrollView imageGrid;
        ImageGridAdapter2 imageGridAdapter;

        TextView nameView;
        TextView timeView;
        RatingBar ratingBar;
        TextView operateView;
        TextView contentView;

        /**
         * Row index of the comment currently bound, updated by getView before the row is filled.
         */
        private int position;

        CommentViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.tv_name);
            timeView = (TextView) view.findViewById(R.id.tv_time);
            operateView = (TextView) view.findViewById(R.id.tv_operate);
            contentView = (TextView) view.findViewById(R.id.tv_comment);

            ratingBar = (RatingBar) view.findViewById(R.id.rb_appraise);

            imageGrid = (GridViewForScrollView) view.findViewById(R.id.gv_multi_image);
            singleImageView = (ImageView) view.findViewById(R.id.iv_single_image);

            // Each row keeps one grid adapter for as long as it exists; getView only swaps its
            // URLs.
            imageGridAdapter = new ImageGridAdapter2(view.getContext());
            imageGrid.setAdapter(imageGridAdapter);
            singleImageView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The single image always opens at index 0 of the comment's image list.
                    showImageExhibition(comments.get(position).getImageList(), 0);
                }
            }));

        }

        public void setPosition(int position) {
            this.position = position;
        }
    }


    /**
     * 多图列表适配器
     */
    class ImageGridAdapter2 extends BaseAdapter {

        /**
         * The adapter's own copy of the current comment's URLs. The full list is kept, even past
         * the nine cells shown, so the popup can page through all of them.
         */
        protected final List<String> imageUrls = new ArrayList<>();

        private Context context;

        public ImageGridAdapter2(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Caps the grid at nine cells: 12 URLs give 9 cells, and 4 URLs give 4.
            if (imageUrls.size() >= 9)
                return 9;
            else
                return imageUrls.size();

        }

        @Override
        public Object getItem(int i) {
            return imageUrls.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ImageView resultView;
            if (view == null) {
                resultView = createImageView();
            } else {
                resultView = (ImageView) view;
            }
            // Recycled cells are reloaded on every bind, so they do not keep the image of a
            // previous URL.
            imageLoader.displayImage(imageUrls.get(position), resultView, displayOptions);

            // A new listener is attached on each bind, so the captured position matches the cell's
            // current index; it opens the popup at that index within the whole URL list.
            resultView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showImageExhibition(imageUrls, position);
                }
            }));
            return resultView;
        }


        public ImageView createImageView() {
            ImageView imageView = new ImageView(context);
            DisplayMetrics outMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            // Cell size is fixed at 91 by 69 dip, converted to pixels for the current screen.
            int width = DensityUtils.dip2px(context, 91);
            int height = DensityUtils.dip2px(context, 69);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(width, height);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // With FIT_CENTER and 1-pixel padding, the gray background fills whatever space the
            // image leaves, including a thin frame around it.
            imageView.setBackgroundColor(ContextCompat.getColor(AppraiseAdapter.this.context, R.color.stylelib_gray_3));
            imageView.setPadding(1, 1, 1, 1);
            return imageView;
        }

        public void setImageUrls(List<String> list) {
            // Clearing first drops the URLs of whichever comment this recycled grid showed last;
            // notifyDataSetChanged then makes the grid rebind its cells.
            imageUrls.clear();
            imageUrls.addAll(list);
            notifyDataSetChanged();
        }
    }

    public OnWindowShowAndHideListener getOnWindowShowAndHideListener() {
        return listener;
    }

    /**
     * Can be set at any time; the dismiss callback and showImageExhibition read the field only
     * when they fire.
     */
    public void setOnWindowShowAndHideListener(OnWindowShowAndHideListener listener) {
        this.listener = listener;
    }
}
