/*
 * Backs a grid of up to nine photo tiles, held as path or URL strings in items, with one trailing
 * add-tile marker kept while fewer than nine are held. Tapping the add tile opens
 * SelectPhotoDialog, and the camera or gallery choice hands off to CameraUtils. Picked or edited
 * paths come back through operateSucess and editSucces, which rebuild items and refresh the grid.
 * Photo tiles load through the shared image loader and open a preview of every photo.
 */
package com.lanvitor.android.appraise.image;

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
import com.lanvitor.android.appraise.R;
import com.lanvitor.android.appraise.utils.CameraUtils;
import com.lanvitor.android.appraise.utils.DensityUtils;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.OperaterCompleteInf;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter implements OperaterCompleteInf {
    /**
     * Photo entries in display order, with the emptyMarker entry after them when present; getView
     * draws any empty entry as the add tile.
     */
    protected final List<String> items = new ArrayList<String>();
    private final String emptyMarker = "";
    protected ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private Context context;
    private SelectPhotoDialog photoDialog;

    public ImageGridAdapter(final Context context) {
        this.context = context;
        imageLoader = ImageLoader.getInstance();
        // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, and IN_SAMPLE_POWER_OF_2
        // decodes at a power-of-two downscale, so thumbnails stay small in memory.
        displayOptions =
            new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
                .showImageOnLoading(R.drawable.car_placeholder)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .showImageForEmptyUri(R.drawable.car_placeholder).showImageOnFail(R.drawable.car_placeholder)
                .cacheInMemory(true).cacheOnDisk(true).build();
        // A new grid holds only the marker, so it shows a single add tile.
        items.add(emptyMarker);

        // Hands this adapter to ConfigManager as its OperaterCompleteInf and caps the photo flow
        // at nine, matching the grid's limit.
        ConfigManager.getInstence().setOperaterCompleteInf(this);
        ConfigManager.getInstence().setShowCarGuide(false);
        ConfigManager.getInstence().setNeedShowBlurBtn(false);
        ConfigManager.getInstence().setNeedShowTagBtn(false);
        ConfigManager.getInstence().setMaxPhotoNum(9);
        photoDialog = new SelectPhotoDialog(context, new SelectPhotoDialog.OnSelectPhotoListener() {
            @Override
            public void onCamera() {
                photoDialog.dismiss();
                // The dialog opens only from the add tile, so the marker is present and
                // items.size() - 1 is the count of photos held; for example, 3 photos plus the
                // marker passes 3.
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
        if (convertView == null) {
            imageView = getImage();
        } else {
            imageView = (ImageView)convertView;
        }
        if (TextUtils.isEmpty(items.get(position))) {
            imageView = getImage();
            imageView.setImageResource(R.drawable.common_background_add_image);
            imageView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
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
            imageView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The copy drops the marker, which sits after every photo, so position still
                    // indexes the same photo in paths.
                    ArrayList<String> paths = new ArrayList<String>(items);
                    paths.remove(emptyMarker);
                    CameraUtils.openImagePreview(context, position, paths);
                }
            }));
        }
        return imageView;

    }

    /**
     * Builds a 105 by 79 dp tile converted to pixels, stretched with FIT_XY and inset by 2 px;
     * context must be an Activity, or the cast throws ClassCastException.
     */
    public ImageView getImage() {
        ImageView imageView = new ImageView(context);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int Imageham = DensityUtils.dip2px(context, 105);
        int Imageheight = DensityUtils.dip2px(context, 79);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(Imageham, Imageheight);
        imageView.setLayoutParams(params);
        // 设置ImageView的缩放类型
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // 为ImageView设置Padding
        imageView.setPadding(2, 2, 2, 2);
        return imageView;
    }

    @Override
    public void operateSucess(List<String> bigPaths) {
        // A null or empty list leaves the grid untouched. Otherwise the marker is removed, the new
        // paths are appended, and the marker is re-added only below nine, then extra tail entries
        // are trimmed. For example, 4 photos plus 7 new gives 11, trimmed to 9 with no add tile,
        // while 2 plus 3 gives 5 plus the marker.
        if (bigPaths != null && bigPaths.size() > 0) {
            items.remove(emptyMarker);
            items.addAll(bigPaths);
            if (items.size() < 9) {
                items.add(emptyMarker);
            }
            while (items.size() > 9) {
                items.remove(items.size() - 1);
            }
            notifyDataSetChanged();
        }

    }

    @Override
    public void editSucces(List<String> bigPaths) {
        // Replaces the whole list instead of merging; a null list makes addAll throw
        // NullPointerException.
        items.clear();
        items.addAll(bigPaths);
        if (items.size() < 9) {
            items.add(emptyMarker);
        }
        notifyDataSetChanged();
    }

    public void setItems(List<String> mItems) {
        items.clear();
        items.addAll(mItems);
        if (items.size() < 9) {
            items.add(emptyMarker);
        }
        notifyDataSetChanged();
    }

    public List<String> getPaths() {
        // Returns a copy without the marker, so callers see only photo entries and cannot change
        // the grid through it.
        List<String> list = new ArrayList<>(items);
        list.remove(emptyMarker);
        return list;
    }

}
