/*
 * Row type for picText cards that are not yet clicked and show a footer. It binds the same fields
 * as PicTextReadType and also colors the footer text from footer.color. generateConvertView builds
 * the view and a new holder for AbstractType's handleViewHolder.
 */
package com.lanvitor.sysmsglib.adapter.itemtype;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.adapter.MsgListAdapter;
import com.lanvitor.sysmsglib.entity.MsgEntity;

/**
 * description：有图 带底部 未读
 */
public class PicTextType extends AbstractType {

    int layoutId=R.layout.msgsdk_msg_normal;

    public PicTextType(Context mContext) {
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
        // isClick false with isShowFooter true.
        return data.cardDef.cardType.equals("picText") && !data.isClick && data.cardDef.isShowFooter;
    }

    @Override
    public void handleData(MsgListAdapter.ViewHolder holder, MsgEntity data) {

        holder.tv_time.setText(data.timeDisplay);

        holder.tv_title.setText(data.cardDef.title);
        holder.tv_vice_title.setText(data.cardDef.titleViceRight);
        holder.tv_bottom.setText(data.cardDef.footer.text);
        // Color.parseColor throws IllegalArgumentException for an unknown color string, which
        // leaves the cover and message text unbound for this row.
        holder.tv_bottom.setTextColor(Color.parseColor(data.cardDef.footer.color));
        displayCover(data.cardDef.bodyPicture, holder.iv_cover);
        holder.tv_msg.setText(data.cardDef.bodyText);


    }


}
