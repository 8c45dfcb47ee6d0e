package com.lanvitor.fengche.adapter.valuation;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * The photos of one price record, in its grid: one square picture per address.
 */
public class ValuationHistoryItemPhotosAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> pictures;

    public ValuationHistoryItemPhotosAdapter(Context context, List<String> pictures) {
        this.context = context;
        this.pictures = pictures;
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
            image = new SimpleDraweeView(context);
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : AbsListView.LayoutParams.WRAP_CONTENT;
            image.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        image.setImageURI(Uri.parse(getItem(position)));
        return image;
    }
}
