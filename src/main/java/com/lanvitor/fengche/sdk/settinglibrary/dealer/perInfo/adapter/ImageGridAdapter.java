/*
 * Backs a grid of up to nine photo tiles, where a trailing placeholder entry becomes an add tile
 * while fewer than nine photos are held. Tapping the add tile opens SelectPhotoDialog, which hands
 * off to CameraUtils for the camera or the gallery. The adapter registers itself with
 * ConfigManager, so picked photos come back through operateSucess and edited sets through
 * editSucces. Tapping a photo opens a preview of every real path. getPaths returns the list
 * without the placeholder.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lanvitor.android.appraise.utils.CameraUtils;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.cheniubaselib.util.DensityUtils;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo.SelectPhotoDialog;
import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.OperaterCompleteInf;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter implements OperaterCompleteInf {
    /**
     * Photo paths in display order. While fewer than nine photos are held, the last entry is the
     * placeholder emptyPath, which getView draws as the add tile.
     */
    protected final List<String> items = new ArrayList<>();
    private final String emptyPath = "";
    private Context context;
    private SelectPhotoDialog photoDialog;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Shared load options: RGB_565 decoding at two bytes per pixel, power-of-two downsampling, and
     * memory and disk caching. The car placeholder is shown while loading, for an empty URI and on
     * failure.
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(true)
            .showImageOnLoading(R.drawable.car_placeholder)
            .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
            .showImageForEmptyUri(R.drawable.car_placeholder)
            .showImageOnFail(R.drawable.car_placeholder)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();


    /**
     * Starts with only the placeholder, so a fresh grid shows one add tile. The context must be an
     * Activity because getImage casts it.
     */
    public ImageGridAdapter(final Context context) {
        super();
        this.context = context;
        items.add(emptyPath);
        ConfigManager.getInstence().setOperaterCompleteInf(this);
        ConfigManager.getInstence().setShowCarGuide(false);
        ConfigManager.getInstence().setNeedShowBlurBtn(false);
        ConfigManager.getInstence().setNeedShowTagBtn(false);
        // Caps a single pick at nine, the same limit the list itself keeps.
        ConfigManager.getInstence().setMaxPhotoNum(9);

        photoDialog = new SelectPhotoDialog(context, new SelectPhotoDialog.OnSelectPhotoListener() {
            @Override
            public void onCamera() {
                photoDialog.dismiss();
                // items.size() - 1 is the number of photos already held, because this runs only
                // from the add tile, so the placeholder is present. With three photos the list has
                // four entries and 3 is passed.
                CameraUtils.openCamera(context, false, 9, items.size() - 1);
            }

            @Override
            public void onGallery() {
                photoDialog.dismiss();
                CameraUtils.openPhotoSelect(context, 9, items.size() - 1);
            }
        });
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (position >= 9) {
            return null;
        }
        ImageView imageView;
        // Reuses the recycled ImageView when one is given; the add tile below always gets a fresh
        // view instead.
        if (convertView == null) {
            imageView = getImage();
        } else {
            imageView = (ImageView) convertView;
        }
        // An empty entry is the placeholder, and its click listener opens the photo source dialog.
        if (TextUtils.isEmpty(items.get(position))) {
            imageView = getImage();
            imageView.setImageResource(R.drawable.common_background_add_image);
            imageView.setOnClickListener(
                    (View.OnClickListener) Zeus.newEventDelegate(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            photoDialog.show();
                        }
                    }));
        } else {
            if (items.get(position).startsWith("http")) {
                imageLoader.displayImage(items.get(position), imageView, displayOptions);
            } else {
                imageLoader.displayImage("file://" + items.get(position), imageView, displayOptions);
            }
            imageView.setOnClickListener(
                    (View.OnClickListener) Zeus.newEventDelegate(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The preview gets a copy without the placeholder. position still
                            // lines up because the placeholder is always the last entry.
                            ArrayList<String> paths = new ArrayList<>(items);
                            paths.remove(emptyPath);
                            CameraUtils.openImagePreview(context, position, paths);
                        }
                    }));
        }
        return imageView;
    }

    /**
     * Builds one 105 by 79 tile sized through DensityUtils.dip2px, stretched with FIT_XY and given
     * a 2 px padding.
     */
    public ImageView getImage() {
        ImageView result = new ImageView(context);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = DensityUtils.dip2px(context, 105);
        int height = DensityUtils.dip2px(context, 79);
        result.setLayoutParams(new AbsListView.LayoutParams(width, height));
        result.setScaleType(ImageView.ScaleType.FIT_XY);
        result.setPadding(2, 2, 2, 2);
        return result;
    }

    @Override
    public void operateSucess(List<String> selectImageInfo) {
        // A null or empty result leaves the grid untouched. Otherwise the placeholder is dropped,
        // the new paths are appended, the placeholder is restored if under nine, and the tail is
        // trimmed. Seven photos plus three picks give ten, so one is cut and no add tile remains.
        if (null != selectImageInfo && selectImageInfo.size() > 0) {
            items.remove(emptyPath);
            items.addAll(selectImageInfo);
            if (items.size() < 9) {
                items.add(emptyPath);
            }
            while (items.size() > 9) {
                items.remove(items.size() - 1);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void editSucces(List<String> selectImageInfo) {
        // Replaces the whole list with the edited set and appends the placeholder only when fewer
        // than nine remain. A null list throws from addAll.
        items.clear();
        items.addAll(selectImageInfo);
        if (items.size() < 9) {
            items.add(emptyPath);
        }
        notifyDataSetChanged();
    }

    /**
     * Loads saved paths, such as existing URLs, with the same placeholder rule as editSucces.
     */
    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        if (this.items.size() < 9) {
            this.items.add(emptyPath);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the real photo paths, without the placeholder.
     */
    public List<String> getPaths () {
        List<String> paths = new ArrayList<>(items);
        paths.remove(emptyPath);
        return paths;
    }
}
