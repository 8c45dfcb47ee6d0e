package com.lanvitor.fengche.adapter.appraiser;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.widget.dynamicgrid.DynamicGridAdapterInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of the sort screen, by local path or address; dragging one in the
 * DynamicGridView moves it in the list (getItems gives the new order).
 */
public class MyPhotoSortGridViewAdapter extends BaseAdapter implements DynamicGridAdapterInterface {

    private final Context context;
    private final List<String> items;
    private final int columnCount;

    public MyPhotoSortGridViewAdapter(Context context, ArrayList<String> items, int columnCount) {
        this.context = context;
        this.items = items;
        this.columnCount = columnCount;
    }

    public List<String> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_selectphoto_gridview_item, parent, false);
            convertView.findViewById(R.id.progressLine).setVisibility(View.GONE);
            convertView.findViewById(R.id.upload_fail_iv).setVisibility(View.GONE);
        }
        String path = items.get(position);
        SimpleDraweeView image = (SimpleDraweeView) convertView.findViewById(R.id.gridview_item);
        // Local files as file URIs, addresses resized like the other picture grids.
        image.setImageURI(Uri.parse(path.startsWith("http") ? StringUtils.resizeImgURL(path) : "file://" + path));
        return convertView;
    }

    @Override
    public void reorderItems(int originalPosition, int newPosition) {
        if (newPosition < items.size()) {
            items.add(newPosition, items.remove(originalPosition));
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean canReorder(int position) {
        return true;
    }

    @Override
    public int getColumnCount() {
        return columnCount;
    }
}
