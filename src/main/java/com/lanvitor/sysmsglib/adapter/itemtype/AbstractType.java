package com.lanvitor.sysmsglib.adapter.itemtype;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.adapter.MsgListAdapter;
import com.lanvitor.sysmsglib.entity.MsgEntity;

/**
 * One look of a message row: which messages it shows (match), the row it inflates and how it fills
 * it. The list adapter asks its types in order and uses the first that matches.
 */
public abstract class AbstractType {

    protected Context mContext;

    public AbstractType(Context context) {
        this.mContext = context;
    }

    public abstract View generateConvertView();

    public abstract boolean match(MsgEntity msgEntity);

    public abstract void handleData(MsgListAdapter.ViewHolder holder, MsgEntity msgEntity);

    /** Finds the row's views (those a layout lacks stay null) and keeps the holder as the row's tag. */
    protected void handleViewHolder(MsgListAdapter.ViewHolder holder, View convertView) {
        holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        holder.tv_vice_title = (TextView) convertView.findViewById(R.id.tv_vice_title);
        holder.tv_msg = (TextView) convertView.findViewById(R.id.tv_msg);
        holder.tv_bottom = (TextView) convertView.findViewById(R.id.tv_bottom);
        holder.iv_cover = (ImageView) convertView.findViewById(R.id.iv_cover);
        holder.ll_block_container = (LinearLayout) convertView.findViewById(R.id.ll_block_container);
        convertView.setTag(holder);
    }

    protected void displayCover(String url, ImageView cover) {
        if (cover == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(mContext).load(url).into(cover);
    }
}
