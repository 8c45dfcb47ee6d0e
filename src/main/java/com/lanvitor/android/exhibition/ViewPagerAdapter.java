package com.lanvitor.android.exhibition;

import android.content.Context;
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

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ViewPagerAdapter extends PagerAdapter {

    /**
     * Read live by getCount and getItemPosition, so whoever changes this shared list must call
     * notifyDataSetChanged afterwards.
     */
    private List<String> urls;
    private DisplayImageOptions displayOptions;
    private LayoutInflater inflater;
    private ImageLoader imageLoader = ImageLoader.getInstance();

    private PhotoViewAttacher.OnPhotoTapListener photoTapListener;
    private PhotoViewAttacher.OnViewTapListener viewTapListener;
    private OnTapListener tapListener;

    public interface OnTapListener {
        void onTap(View view, float x, float y);
    }

    public ViewPagerAdapter(Context context, List<String> urls) {
        this.urls = urls;
        inflater = LayoutInflater.from(context);
        // Shared by every page: black while loading, a placeholder for empty URIs and failures,
        // RGB_565 bitmaps downsampled by powers of two, cached in memory and on disk.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(android.R.color.black)
                .showImageForEmptyUri(R.drawable.car_detail_placeholder)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnFail(R.drawable.car_detail_placeholder)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // Both tap listeners read tapListener at tap time, so a listener set later still gets taps
        // from pages built earlier.
        photoTapListener = new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                if (tapListener != null) {
                    tapListener.onTap(view, v, v1);
                }
            }

            // Called by newer PhotoView versions only; the served 1.2.4 listener has no such callback.
            public void onOutsidePhotoTap() {
            }
        };
        viewTapListener = new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float v, float v1) {
                if (tapListener != null) {
                    tapListener.onTap(view, v, v1);
                }
            }
        };

        // Default no-op listener; the null checks above still cover setOnTapListener(null).
        tapListener = new OnTapListener() {
            @Override
            public void onTap(View view, float v, float v1) {
            }
        };
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page view is also its own key object, so a view matches only itself.
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.exhibition_item_photo_gallery, null);
        final PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.image);
        final RoundProgressBar progressBar = (RoundProgressBar) imageLayout.findViewById(R.id.roundProgressBar);
        progressBar.setVisibility(View.GONE);

        view.addView(imageLayout, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);

        String url = urls.get(position);
        imageLayout.setTag(url);
        url = url != null && url.startsWith("/") ? "file://" + url : url;

        imageLoader.displayImage(url, imageView, displayOptions,
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        // Each load starts the bar at 0 of 100 before showing it; setProgress does
                        // not animate when the bar is already at 0.
                        progressBar.setMax(100);
                        progressBar.setProgress(0, true);
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressBar.setVisibility(View.GONE);

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View loadingView) {
                        progressBar.setVisibility(View.GONE);
                    }
                }, new ImageLoadingProgressListener() {
                    @Override
                    public void onProgressUpdate(String s, View view, int i, int i1) {
                        // Only updates with current below total are shown, and the total becomes
                        // the bar's max; the final update, where the two are equal, is skipped and
                        // onLoadingComplete hides the bar.
                        if (i < i1) {
                            progressBar.setMax(i1);
                            progressBar.setProgress(i, true);
                        }
                    }
                });
        imageView.setOnPhotoTapListener(photoTapListener);
        imageView.setOnViewTapListener(viewTapListener);


        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        View layout = (View) object;
        PhotoView imageView = (PhotoView) layout.findViewById(R.id.image);
        // The page's pending load is cancelled before its view leaves the container.
        imageLoader.cancelDisplayTask(imageView);
        view.removeView(layout);
    }

    @Override
    public int getItemPosition(Object object) {
        // A URL no longer in the list gives POSITION_NONE, so the pager destroys that page;
        // otherwise the page moves to the URL's first index, which means duplicate URLs all report
        // the same position.
        String url = (String) ((View) object).getTag();
        int i = urls.indexOf(url);
        if (i == -1) {
            return POSITION_NONE;
        }
        return i;
    }

    /**
     * Replaces the default no-op; pages already built pick up the new listener on their next tap.
     */
    public void setOnTapListener(OnTapListener tapListener) {
        this.tapListener = tapListener;
    }
}
