/*
 * Feeds a list of CarModelVO to a ListView as one text row per car, showing its model name.
 * MyListViewDialog creates it with its models and reads tapped rows back through getItem.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.appraiser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

import java.util.List;

/**
 * 列表布局适配器，用于封装一辆车的信息
 */
@SuppressLint("InflateParams")
public class MyDialogAdapter extends BaseAdapter {
    private List<CarModelVO> items;

    private Activity activity;

    public MyDialogAdapter(Activity activity, List<CarModelVO> list) {
        items = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        if (items == null) {
            return 0;
        }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is and only its text is replaced. A new row is inflated with
        // no parent, so the layout parameters on its root in the XML are not applied against the
        // list.
        if (null == convertView) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.fcwidget_dialog_listview_item, null);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.tv_DialogListview_Item);
        tv.setText(items.get(position).getModelName());

        return convertView;
    }

}
