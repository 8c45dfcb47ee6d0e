/*
 * Shows a swipeable series of car photos, one full-size, center-cropped ImageView per URL, each
 * loaded through the shared ImageLoader with a placeholder for loading, empty and failed URLs.
 * Pages are built on demand in instantiateItem and torn down in destroyItem, which cancels any
 * pending load before removing the view. All pages share one click listener. It logs an event
 * carrying the car id, then forwards the page position stored in the view tag to the caller's
 * listener with code 10.
 */
package com.lanvitor.cardetail.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.cardetail.R;
import com.lanvitor.cardetail.interf.OnLibraryButtonClickLister;
import com.lanvitor.cardetail.utils.ImgSuffixUtil;
import com.lanvitor.cardetail.utils.UserLoger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarPictureViewPagerAdapter extends PagerAdapter {

    private final String tag = "CarPhotoPagerAdapter";
    private ImageLoader imageLoader = ImageLoader.getInstance();

    private Context context;
    private List<String> imageUrls;
    private DisplayImageOptions displayOptions;

    private View.OnClickListener clickListener;

    public CarPictureViewPagerAdapter(Context context, List<String> imageUrls, final String carId, final OnLibraryButtonClickLister listener) {
        this.context = context;
        this.imageUrls = imageUrls;
        // These options are built once and reused for every page: RGB_565 halves the memory per
        // pixel compared with ARGB_8888, and power-of-two sampling shrinks large images while they
        // are decoded.
        this.displayOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageOnLoading(R.drawable.car_detail_placeholder)
                .showImageForEmptyUri(R.drawable.car_detail_placeholder)
                .showImageOnFail(R.drawable.car_detail_placeholder)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, String> logParmas = new HashMap<String, String>();
                logParmas.put("carId", carId);
                UserLoger.Logger(context, logParmas, "CHENIU_CHEYUAN_CARDETAIL_VIEWPICTURE1");

                // The tag is the Integer position set in instantiateItem, so the listener receives
                // a zero-based page index, for example 2 for the third photo.
                listener.onButtonClickLister(10, v.getTag());
            }
        };
    }

    @Override
    public int getCount() {
        return this.imageUrls.size();
    }


    @Override
    public Object instantiateItem(View view, int position) {
        ImageView imageView = new ImageView(this.context);
        // Storing the position here is what lets the single shared click listener tell which page
        // was tapped.
        imageView.setTag(position);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(Zeus.newEventDelegate(clickListener));

        String url = this.imageUrls.get(position);
        // The URL is passed through ImgSuffixUtil with 640, 640 and 100 before loading, so the
        // loader requests that rewritten address rather than the raw list entry.
        this.imageLoader.displayImage(ImgSuffixUtil.getInstance(context).getUrlWithSuffix(url, 640, 640, 100),
                imageView, this.displayOptions);

        ((ViewPager) view).addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(View view, int position, Object o) {
        ImageView imageView = (ImageView) o;
        // Cancelling first keeps a still-running load from writing its bitmap into a view that has
        // already left the pager.
        this.imageLoader.cancelDisplayTask(imageView);

        ((ViewPager) view).removeView(imageView);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This matches because instantiateItem returns the ImageView itself as the page key.
        return view == o;
    }
}
