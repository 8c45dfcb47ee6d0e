/*
 * Row type for picText cards that are not yet clicked and have no footer. generateConvertView
 * inflates its layout and hands a new holder to handleViewHolder. handleData fills the time,
 * title, right subtitle, cover image and message text, leaving colors as the layout sets them.
 */
package com.lanvitor.sysmsglib.adapter.itemtype;

import android.content.Context;
import android.view.View;

import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.adapter.MsgListAdapter;
import com.lanvitor.sysmsglib.entity.MsgEntity;

public class PicTextNoBottomType extends AbstractType {


    int layoutId=R.layout.msgsdk_msg_normal_no_bottom;

    public PicTextNoBottomType(Context mContext) {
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
        // Both isClick and isShowFooter must be false.
        return data.cardDef.cardType.equals("picText") && !data.isClick && !data.cardDef.isShowFooter;
    }

    @Override
    public void handleData(MsgListAdapter.ViewHolder holder, MsgEntity data) {
        holder.tv_time.setText(data.timeDisplay);
        holder.tv_title.setText(data.cardDef.title);
        holder.tv_vice_title.setText(data.cardDef.titleViceRight);
        // bodyPicture goes to AbstractType's displayCover rather than being set on the image view
        // here.
        displayCover(data.cardDef.bodyPicture, holder.iv_cover);
        holder.tv_msg.setText(data.cardDef.bodyText);
    }
}
