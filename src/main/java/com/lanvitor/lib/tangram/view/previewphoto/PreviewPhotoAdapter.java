/*
 * Pager adapter that shows one picture per page from its own copy of the URL list. It inflates a
 * drawee view per page, adds it to the container, and removes it when the pager discards that
 * page; the page view itself is the key object the pager tracks.
 */
package com.lanvitor.lib.tangram.view.previewphoto;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.lib.tangram.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子相册：图片预览配置
 */

public class PreviewPhotoAdapter extends PagerAdapter {

    private Context context;
    private final List<String> pictureList = new ArrayList<>();

    public PreviewPhotoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the contents with a copy of the given list (null just clears it) and notifies the
     * pager so the page count updates.
     */
    public void setPictureList(List<String> pictureList) {
        this.pictureList.clear();
        if (pictureList != null) this.pictureList.addAll(pictureList);
        notifyDataSetChanged();
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    @Override
    public int getCount() {
        return pictureList.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.lib_tangram_preview_photo_adapter, container, false);
        SimpleDraweeView simpleDraweeView = view.findViewById(R.id.sdv_photo);
        simpleDraweeView.setImageURI(getImageUrl(position));
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * instantiateItem returns the page view as its key, so an identity comparison is enough.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * Positions at or past the end log an error and yield an empty string; this covers the preview
     * activity asking for page 0 of an empty list.
     */
    public String getImageUrl(int position) {
        if (position >= pictureList.size()) {
            Log.e("Tangram", "ImagePreview out of bounds");
            return "";
        }
        return pictureList.get(position);
    }
}
