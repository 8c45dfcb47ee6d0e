/*
 * Row type for block cards that are not yet clicked and have no footer. It binds the time, title
 * and right subtitle. It then rebuilds the block container with one inflated row per bodyBlock
 * entry, coloring both texts of each row from that block's blockColor. generateConvertView builds
 * a new view and holder and passes them to AbstractType's handleViewHolder.
 */
package com.lanvitor.sysmsglib.adapter.itemtype;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.adapter.MsgListAdapter;
import com.lanvitor.sysmsglib.entity.CardEntity;
import com.lanvitor.sysmsglib.entity.MsgEntity;

/**
 * description：无图 不带底部 未读
 */
public class BlockNoBottomType extends AbstractType {

    int layoutId = R.layout.msgsdk_msg_block_no_bottom;

    public BlockNoBottomType(Context mContext) {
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
        // Both flags false select this type; block cards with the other flag values are taken by
        // the other three block types.
        return data.cardDef.cardType.equals("block") && !data.isClick && !data.cardDef.isShowFooter;
    }

    @Override
    public void handleData(MsgListAdapter.ViewHolder holder, MsgEntity data) {

        holder.tv_time.setText(data.timeDisplay);

        holder.tv_title.setText(data.cardDef.title);
        holder.tv_vice_title.setText(data.cardDef.titleViceRight);
        holder.ll_block_container.removeAllViews();
        // An empty bodyBlock leaves the container empty; a null array throws.
        for (int i=0;i<data.cardDef.bodyBlock.length;i++){
            CardEntity.Block block=data.cardDef.bodyBlock[i];
            View inflateView=LayoutInflater.from(mContext).inflate(R.layout.msgsdk_item_msg_block,holder.ll_block_container,false);
            TextView tv_body_text= (TextView) inflateView.findViewById(R.id.tv_block_text);
            TextView tv_footer_text= (TextView) inflateView.findViewById(R.id.tv_block_footer);

            tv_body_text.setText(block.blockText);
            tv_footer_text.setText(block.blockFooter);

            // Color.parseColor accepts forms such as #RRGGBB, so "#FF0000" yields opaque red. An
            // unparsable string throws IllegalArgumentException, and this row is never added.
            int color=Color.parseColor(block.blockColor);
            tv_body_text.setTextColor(color);
            tv_footer_text.setTextColor(color);
            holder.ll_block_container.addView(inflateView);

        }



    }
}
