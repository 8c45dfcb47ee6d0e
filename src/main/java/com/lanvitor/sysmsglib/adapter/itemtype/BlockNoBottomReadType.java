/*
 * Row type for clicked block cards without a footer. It inflates its layout and binds the time,
 * title and right subtitle, plus one row per body block with its text and block footer.
 * generateConvertView pairs a new view with a fresh holder through AbstractType's
 * handleViewHolder, and handleData fills that holder per message. No blockColor is applied, so
 * block texts keep the layout's color.
 */
package com.lanvitor.sysmsglib.adapter.itemtype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.adapter.MsgListAdapter;
import com.lanvitor.sysmsglib.entity.CardEntity;
import com.lanvitor.sysmsglib.entity.MsgEntity;

/**
 * description：无图 不带底部 已读
 */
public class BlockNoBottomReadType extends AbstractType {

    int layoutId = R.layout.msgsdk_msg_block_no_bottom_read;

    public BlockNoBottomReadType(Context mContext) {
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
        // cardDef and cardType must be non-null or this throws NullPointerException; isClick true
        // with isShowFooter false picks this type.
        return data.cardDef.cardType.equals("block") && data.isClick && !data.cardDef.isShowFooter;
    }

    @Override
    public void handleData(MsgListAdapter.ViewHolder holder, MsgEntity data) {

        holder.tv_time.setText(data.timeDisplay);

        holder.tv_title.setText(data.cardDef.title);
        holder.tv_vice_title.setText(data.cardDef.titleViceRight);
        // Clearing first keeps rows from a previously bound message out of a reused container.
        holder.ll_block_container.removeAllViews();
        for (int i=0;i<data.cardDef.bodyBlock.length;i++){
            CardEntity.Block block=data.cardDef.bodyBlock[i];
            // Passing the container with attachToRoot false lets its layout params apply, while
            // the addView below does the attaching.
            View inflateView=LayoutInflater.from(mContext).inflate(R.layout.msgsdk_item_msg_block,holder.ll_block_container,false);
            TextView tv_body_text= (TextView) inflateView.findViewById(R.id.tv_block_text);
            TextView tv_footer_text= (TextView) inflateView.findViewById(R.id.tv_block_footer);
            tv_body_text.setText(block.blockText);
            tv_footer_text.setText(block.blockFooter);
            holder.ll_block_container.addView(inflateView);

        }



    }
}
