package com.lanvitor.fengche.crm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a follow-up record in a grid: one square thumbnail per picture. The originals,
 * when given, are kept beside the thumbnails at the same positions.
 */
public class CarGalleryAdapter extends BaseAdapter {

    private final List<String> pictures = new ArrayList<>();
    private final List<String> originPictures = new ArrayList<>();

    public void setData(List<String> pictures) {
        setData(pictures, null);
    }

    public void setData(List<String> pictures, List<String> originPictures) {
        this.pictures.clear();
        this.originPictures.clear();
        if (pictures != null) this.pictures.addAll(pictures);
        if (originPictures != null) this.originPictures.addAll(originPictures);
        notifyDataSetChanged();
    }

    /** The original of the picture at position, or the thumbnail when there is none. */
    public String getOrigin(int position) {
        return position < originPictures.size() ? originPictures.get(position) : pictures.get(position);
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public String getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleDraweeView image = (SimpleDraweeView) convertView;
        if (image == null) {
            image = new SimpleDraweeView(parent.getContext());
            int size = (int) (parent.getResources().getDisplayMetrics().density * 80);
            image.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        image.setImageURI(getItem(position));
        return image;
    }
}
