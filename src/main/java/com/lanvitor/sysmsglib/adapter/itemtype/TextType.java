/*
 * Renders a system message whose card type is "text", that has not been clicked and that shows a
 * footer, using the no-picture row layout. match picks the entity, generateConvertView inflates
 * the row and hands a new holder to handleViewHolder, and handleData copies the card's time,
 * titles, body and footer into the holder's text views.
 */
package com.lanvitor.sysmsglib.adapter.itemtype;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.adapter.MsgListAdapter;
import com.lanvitor.sysmsglib.entity.MsgEntity;

public class TextType extends AbstractType {

    int layoutId = R.layout.msgsdk_msg_no_pic;

    public TextType(Context context) {
        super(context);
    }

    @Override
    public void handleData(MsgListAdapter.ViewHolder holder, MsgEntity msgEntity) {
        holder.tv_time.setText(msgEntity.timeDisplay);
        holder.tv_title.setText(msgEntity.cardDef.title);
        holder.tv_vice_title.setText(msgEntity.cardDef.titleViceRight);
        holder.tv_bottom.setText(msgEntity.cardDef.footer.text);
        // Color.parseColor throws IllegalArgumentException if footer.color is not a parsable color
        // string such as "#RRGGBB".
        holder.tv_bottom.setTextColor(Color.parseColor(msgEntity.cardDef.footer.color));
        holder.tv_msg.setText(msgEntity.cardDef.bodyText);
    }

    @Override
    public View generateConvertView() {
        View view = View.inflate(mContext, layoutId, null);
        MsgListAdapter.ViewHolder holder = new MsgListAdapter.ViewHolder();
        handleViewHolder(holder, view);
        return view;
    }

    @Override
    public boolean match(MsgEntity msgEntity) {
        // All three conditions must hold, and a null cardType would throw here before the other
        // checks run.
        return msgEntity.cardDef.cardType.equals("text")
                && !msgEntity.isClick&&msgEntity.cardDef.isShowFooter;
    }
}
