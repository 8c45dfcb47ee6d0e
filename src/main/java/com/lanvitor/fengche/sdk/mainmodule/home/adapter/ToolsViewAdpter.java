/*
 * Feeds an adapter view with icon-and-label entries, one per IconsBean. addItems replaces the
 * entries and notifies. getView inflates a fresh item layout on every call, loads the icon from
 * its URI when one is given, sets the label and attaches a click handler. Clicking opens the
 * entry's protocol through RouteUtil and records its track name through BuryUtil.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.IconTextModel;
import com.lanvitor.fengche.sdk.mainmodule.util.BuryUtil;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import java.util.ArrayList;
import java.util.List;

public class ToolsViewAdpter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * This is the adapter's own copy of the entries. getCount, getItem and getView index into it,
     * so positions outside 0 to size minus 1 throw.
     */
    private List<IconTextModel.IconsBean> icons = new ArrayList<>();

    public ToolsViewAdpter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void addItems(List<IconTextModel.IconsBean> items) {
        this.icons.clear();
        this.icons.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return icons.size();
    }

    @Override
    public Object getItem(int position) {
        return icons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and change when addItems
        // reorders entries.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View itemView = inflater.inflate(R.layout.mainmodule_tools_view_holder, parent, false);

        SimpleDraweeView icon = (SimpleDraweeView) itemView.findViewById(R.id.item_tools_view_icon);
        TextView label = (TextView) itemView.findViewById(R.id.item_tools_view_label);

        // A null or empty icon string skips loading, leaving whatever image the inflated layout
        // shows.
        if (!TextUtils.isEmpty(icons.get(position).getIcon())) {
            icon.setImageURI(Uri.parse(icons.get(position).getIcon()));
        }
        label.setText(icons.get(position).getText());

        itemView.findViewById(R.id.parent).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the view is built, so a click acts on whichever
                // entry sits at that index in icons at click time.
                RouteUtil.parseProtocol(context, icons.get(position).getProtocol());
                BuryUtil.addBury(icons.get(position).getTrackName());
            }
        }));

        return itemView;
    }
}
