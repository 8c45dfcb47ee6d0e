/*
 * Row type for text cards that are not yet clicked and have no footer. Its binding is the same as
 * TextNoBottomReadType's: time, title, right subtitle and message text, with no color parsing. The
 * two differ only in their layout and in the isClick value they match.
 */
package com.lanvitor.sysmsglib.adapter.itemtype;

import android.content.Context;
import android.view.View;

import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.adapter.MsgListAdapter;
import com.lanvitor.sysmsglib.entity.MsgEntity;

/**
 * description：无图 无底部 未读
 */
public class TextNoBottomType extends AbstractType {

    int layoutId=R.layout.msgsdk_msg_no_pic_no_bottom;


    public TextNoBottomType(Context mContext) {
        super(mContext);
    }

    @Override
    public View generateConvertView() {
        View convertView=View.inflate(mContext,layoutId,null);
        MsgListAdapter.ViewHolder holder=new MsgListAdapter.ViewHolder();
        handleViewHolder(holder,convertView);
        return convertView;
    }

    @Override
    public boolean match(MsgEntity data) {
        // Requires non-null cardDef and cardType; both flags false.
        return data.cardDef.cardType.equals("text") && !data.isClick && !data.cardDef.isShowFooter;
    }

    @Override
    public void handleData(MsgListAdapter.ViewHolder holder, MsgEntity data) {

        holder.tv_time.setText(data.timeDisplay);
        holder.tv_title.setText(data.cardDef.title);
        holder.tv_vice_title.setText(data.cardDef.titleViceRight);

        holder.tv_msg.setText(data.cardDef.bodyText);

    }
}
