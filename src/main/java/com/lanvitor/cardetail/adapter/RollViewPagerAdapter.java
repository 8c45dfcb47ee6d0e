/*
 * Shows full-screen zoomable photos in a ViewPager, inflating one page per URL with a PhotoView
 * and a round progress bar that tracks the download. Local paths starting with "/" become file
 * URIs, and web URLs get a screen-fitted parameter suffix from Utils before the shared ImageLoader
 * loads them. Taps on the photo and on the surrounding view both go to one optional OnTapListener.
 * Each page is tagged with its original URL, so getItemPosition can find it again after the list
 * changes and drop pages whose URL is gone.
 */
package com.lanvitor.cardetail.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.lanvitor.cardetail.R;
import com.lanvitor.cardetail.interf.OnPhotoTapListenerAdapter;
import com.lanvitor.cardetail.utils.Utils;
import com.lanvitor.cardetail.view.RoundProgressBar;
import com.lanvitor.cheniubaselib.util.StringUtils;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class RollViewPagerAdapter extends PagerAdapter {

    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * The list is read directly on each callback, so changes to it appear once the pager is told
     * to refresh.
     */
    private final List<String> imageUrls;
    private LayoutInflater inflater;
    private DisplayImageOptions displayOptions;
    /**
     * Starts empty and is replaced in the constructor by the value from
     * Utils.getQiniuParamFitScreen, which is appended to web URLs.
     */
    private String qiniuParam = "";
    private PhotoViewAttacher.OnPhotoTapListener photoTapListener;
    private PhotoViewAttacher.OnViewTapListener viewTapListener;
    private OnTapListener tapListener;

    public void setOnTapListener(OnTapListener tapListener) {
        this.tapListener = tapListener;
    }


    public RollViewPagerAdapter(Activity activity, List<String> images) {
        this.imageUrls = images;
        this.inflater = LayoutInflater.from(activity);

        // While loading, a plain color is shown rather than the placeholder drawable; empty and
        // failed URLs get the placeholder.
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.base_black_1)
                .showImageForEmptyUri(R.drawable.car_detail_placeholder)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnFail(R.drawable.car_detail_placeholder)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // Both tap listeners read tapListener at tap time, so setOnTapListener works whether it is
        // called before or after pages are created.
        this.photoTapListener = new OnPhotoTapListenerAdapter() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (tapListener != null) {
                    tapListener.onTap(view, x, y);
                }
            }
        };

        this.viewTapListener = new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (tapListener != null) {
                    tapListener.onTap(view, x, y);
                }
            }
        };
        qiniuParam = Utils.getQiniuParamFitScreen(activity);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Inflated with no parent; its size comes from the addView call below, which passes
        // MATCH_PARENT for both width and height.
        View imageLayout = this.inflater.inflate(R.layout.item_photo_gallery_clib, null);
        final PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.image);
        final RoundProgressBar progressBar = (RoundProgressBar) imageLayout
                .findViewById(R.id.roundProgressBar);
        container.addView(imageLayout, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);

        String imgUrl = this.imageUrls.get(position);
        // The tag keeps the URL exactly as stored in the list, before any file or suffix rewrite,
        // so indexOf in getItemPosition can match it.
        imageLayout.setTag(imgUrl);
        if (imgUrl != null && imgUrl.startsWith("/")) {
            imgUrl = "file://" + imgUrl;
        } else if (StringUtils.isHttp(imgUrl)) {
            imgUrl = imgUrl + qiniuParam;
        }

        // Complete, failed and cancelled all hide the progress bar, so it does not stay on screen
        // once loading has stopped.
        this.imageLoader.displayImage(imgUrl, imageView, this.displayOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                // Resets the bar to 0 out of 100 until the first real byte counts arrive from the
                // progress listener.
                progressBar.setMax(100L);
                progressBar.setProgress(0L, true);
                progressBar.setVisibility(View.VISIBLE);

            }
        }, new ImageLoadingProgressListener() {
            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {
                // For example, 300 of 1200 sets the max to 1200 and the progress to 300; the final
                // update where current equals total is skipped, and onLoadingComplete hides the
                // bar instead.
                if (current < total) {
                    progressBar.setMax(total);
                    progressBar.setProgress(current, true);
                }
            }
        });

        imageView.setOnPhotoTapListener(photoTapListener);
        imageView.setOnViewTapListener(viewTapListener);

        return imageLayout;
    }

    @Override
    public int getCount() {
        return this.imageUrls.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View imageLayout = (View) object;
        PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.image);
        // Cancels any pending load for this page's PhotoView before the page leaves the pager.
        this.imageLoader.cancelDisplayTask(imageView);
        container.removeView(imageLayout);
    }

    @Override
    public int getItemPosition(Object object) {
        View imageLayout = (View) object;
        String url = (String) imageLayout.getTag();
        // If a URL moved from index 3 to 1, the page is reported at 1; if the URL was removed,
        // POSITION_NONE makes the ViewPager destroy the page, and duplicate URLs all report the
        // first match.
        int position = imageUrls.indexOf(url);
        if (position == -1) {
            return POSITION_NONE;
        }
        return position;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This matches because instantiateItem returns the inflated layout itself as the page key.
        return view == object;
    }

    /**
     * Receives taps from both the photo and the surrounding view area with the coordinates
     * PhotoView passes on.
     */
    public interface OnTapListener {
        void onTap(View view, float x, float y);
    }
}
