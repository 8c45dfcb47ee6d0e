/*
 * Row type for block cards that are not yet clicked and show a footer, the most fully styled block
 * variant. The footer text gets footer.color, and each body block row gets its own blockColor on
 * both texts. generateConvertView inflates the layout and passes a new holder to AbstractType's
 * handleViewHolder; handleData is then called per message.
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
 * description：无图 带底部 未读
 */
public class BlockType extends AbstractType {

  int layoutId = R.layout.msgsdk_msg_block;

  public BlockType(Context mContext) {
    super(mContext);
  }

  @Override public View generateConvertView() {
    View convertView = View.inflate(mContext, layoutId, null);
    MsgListAdapter.ViewHolder holder = new MsgListAdapter.ViewHolder();
    handleViewHolder(holder, convertView);
    return convertView;
  }

  @Override public boolean match(MsgEntity data) {
    // Selected when isClick is false and isShowFooter is true.
    return data.cardDef.cardType.equals("block") && !data.isClick && data.cardDef.isShowFooter;
  }

  @Override public void handleData(MsgListAdapter.ViewHolder holder, MsgEntity data) {

    holder.tv_time.setText(data.timeDisplay);

    holder.tv_title.setText(data.cardDef.title);
    holder.tv_vice_title.setText(data.cardDef.titleViceRight);
    holder.tv_bottom.setText(data.cardDef.footer.text);
    // Parsed before the container is cleared, so a bad footer.color throws
    // IllegalArgumentException while the old block rows are still in place.
    holder.tv_bottom.setTextColor(Color.parseColor(data.cardDef.footer.color));
    holder.ll_block_container.removeAllViews();
    for (int i = 0; i < data.cardDef.bodyBlock.length; i++) {
      CardEntity.Block block = data.cardDef.bodyBlock[i];
      // With attachToRoot false, the row takes layout params from the container but is attached
      // only by the addView call below.
      View inflateView = LayoutInflater.from(mContext)
          .inflate(R.layout.msgsdk_item_msg_block, holder.ll_block_container, false);
      TextView tv_body_text = (TextView) inflateView.findViewById(R.id.tv_block_text);
      TextView tv_footer_text = (TextView) inflateView.findViewById(R.id.tv_block_footer);

      tv_body_text.setText(block.blockText);
      tv_footer_text.setText(block.blockFooter);

      int color = Color.parseColor(block.blockColor);
      tv_body_text.setTextColor(color);
      tv_footer_text.setTextColor(color);

      holder.ll_block_container.addView(inflateView);
    }
  }
}
