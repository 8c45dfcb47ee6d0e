/*
 * Row type for clicked text cards that show a footer. It binds the time, title, right subtitle,
 * footer text and message text, with no picture and no color parsing. generateConvertView inflates
 * the layout and passes a new holder to AbstractType's handleViewHolder.
 */
package com.lanvitor.sysmsglib.adapter.itemtype;

import android.content.Context;
import android.view.View;

import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.adapter.MsgListAdapter;
import com.lanvitor.sysmsglib.entity.MsgEntity;

/**
 * description：无图 带底部 已读
 */
public class TextReadType extends AbstractType {
    int layoutId=R.layout.msgsdk_msg_no_pic_read;

    public TextReadType(Context mContext) {
        super(mContext);
    }

    @Override public View generateConvertView() {
        View convertView = View.inflate(mContext, layoutId, null);
        MsgListAdapter.ViewHolder holder = new MsgListAdapter.ViewHolder();
        handleViewHolder(holder, convertView);
        return convertView;
    }

    @Override
    public boolean match(MsgEntity data) {
        // Matches when isClick and isShowFooter are both true.
        return data.cardDef.cardType.equals("text") && data.isClick && data.cardDef.isShowFooter;
    }

    @Override public void handleData(MsgListAdapter.ViewHolder holder, MsgEntity data) {

        holder.tv_time.setText(data.timeDisplay);
        holder.tv_title.setText(data.cardDef.title);
        holder.tv_vice_title.setText(data.cardDef.titleViceRight);
        // footer must be non-null here, since footer.text is read without a check.
        holder.tv_bottom.setText(data.cardDef.footer.text);
        holder.tv_msg.setText(data.cardDef.bodyText);
    }


}
