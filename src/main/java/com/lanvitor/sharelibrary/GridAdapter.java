/*
 * Binds a list of Operation objects to grid cells, each showing the operation's text and icon.
 * Cell views are recycled through a ViewHolder kept as the view's tag. The icon comes from a
 * drawable resource when one is set, otherwise it is loaded from the URI through ImageLoaderUtils.
 */
package com.lanvitor.sharelibrary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.sharelibrary.util.ImageLoaderUtils;

import java.util.List;

public class GridAdapter extends BaseAdapter {

    List<Operation> operations;
    Context context;

    public GridAdapter(Context context, List<Operation> operations){
        this.context = context;
        this.operations = operations;
    }

    @Override
    public int getCount() {
        return operations.size();
    }

    /**
     * getItem returns null and getItemId 0, so click handlers must map the position back to the
     * list themselves, as OperationPopWindow does.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // The first use inflates the cell and caches its child views in the tag; a recycled view
        // reuses that holder instead of looking them up again.
        if (view == null){
            view = View.inflate(context, R.layout.shlib_car_manage_grid_item, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) view.findViewById(R.id.iv_car_manage);
            viewHolder.title = (TextView) view.findViewById(R.id.tv_car_manage_title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final Operation operation = operations.get(i);
        viewHolder.title.setText(operation.text);
        // icon_drawable stays 0 when the Operation was built from a URI, so 0 or less falls back
        // to loading icon_uri.
        if (operation.icon_drawable > 0){
            viewHolder.icon.setImageResource(operation.icon_drawable);
        } else {
            ImageLoaderUtils.loadImageDefault(viewHolder.icon, operation.icon_uri);
        }

        return view;
    }

    class ViewHolder{
        ImageView icon;
        TextView title;
    }
}
