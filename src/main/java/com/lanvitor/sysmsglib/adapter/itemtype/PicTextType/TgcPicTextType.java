/*
 * Renders picText cards not flagged isBigPic: time, title with a new-message icon while unread,
 * body text and an optional thumbnail. The thumbnail uses TgcBigPicTextType's rounded display
 * options and is hidden when bodyPicture is null or empty.
 */
package com.lanvitor.sysmsglib.adapter.itemtype.PicTextType;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.adapter.itemtype.AbstractType;
import com.lanvitor.sysmsglib.adapter.itemtype.ViewHolder.BaseViewHolder;
import com.lanvitor.sysmsglib.entity.MsgEntity;
import com.lanvitor.sysmsglib.ui.CenterImageSpan;

/**
 * (图)文本类型渲染(普通 标题(空格)( new）),正文,右侧缩率图
 */
public class TgcPicTextType extends AbstractType {
    @Override
    public boolean match(MsgEntity entity) {
        // The complement of TgcBigPicTextType's test, so each picText entity matches exactly one
        // of the two types.
        return entity.cardDef.cardType.equals("picText") && !entity.cardDef.isBigPic;
    }

    @Override
    public View generateConvertView(LayoutInflater inflater, View convertView) {
        View rootView = inflater.inflate(R.layout.msg_item_msg, null);
        BaseViewHolder baseHolder = new BaseViewHolder();
        handleViewHolder(baseHolder, rootView);
        return rootView;
    }

    @Override
    protected void handleViewHolder(BaseViewHolder holder, View rootview) {
        super.handleViewHolder(holder, rootview);
    }


    @Override
    public void handleData(BaseViewHolder holder, final MsgEntity entity, final Context context, int position) {
        super.handleData(holder, entity, context, position);

        holder.tv_time.setText(entity.timeDisplay);
        if (entity.isClick) {
            holder.tv_title.setText(entity.cardDef.title);
        } else {
            // The first of the two spaces is covered by the icon span, the second keeps the icon
            // apart from the title.
            SpannableString ss = new SpannableString("  " + entity.cardDef.title);
            CenterImageSpan span = new CenterImageSpan(context, R.drawable.msg_ic_new_msg,
                1);
            ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.tv_title.setText(ss);
        }
        // Null or empty picture hides the thumbnail with GONE; the visible branch must reset
        // VISIBLE for reused views.
        if (!TextUtils.isEmpty(entity.cardDef.bodyPicture)) {
            holder.iv_cover.setVisibility(View.VISIBLE);
            // Stops a pending load from an earlier binding of this view before requesting the new
            // picture.
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_cover);
            ImageLoader.getInstance().displayImage(entity.cardDef.bodyPicture, holder.iv_cover,
                TgcBigPicTextType.RounderDisplayOptions);
        } else {
            holder.iv_cover.setVisibility(View.GONE);
        }
        // Set on every bind, so a reused view never keeps an older message's text.
        holder.tv_msg.setText(entity.cardDef.bodyText);
    }

}
