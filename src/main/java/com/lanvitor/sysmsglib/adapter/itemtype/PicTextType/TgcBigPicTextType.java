/*
 * Renders picText cards flagged isBigPic: time, title, a large rounded cover and the body text.
 * Messages not yet clicked get a new-message icon drawn before the title through a
 * CenterImageSpan. The image options built here are public and also used by TgcPicTextType.
 */
package com.lanvitor.sysmsglib.adapter.itemtype.PicTextType;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.adapter.itemtype.AbstractType;
import com.lanvitor.sysmsglib.adapter.itemtype.ViewHolder.BaseViewHolder;
import com.lanvitor.sysmsglib.entity.MsgEntity;
import com.lanvitor.sysmsglib.ui.CenterImageSpan;

/**
 * 图文类型大图卡片的渲染
 */
public class TgcBigPicTextType extends AbstractType {
    /**
     * Caches in memory and on disk, decodes as RGB_565, clears the view before each load,
     * stretches the image to the view and rounds corners with radius 10 pixels.
     */
    public static final DisplayImageOptions RounderDisplayOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
            .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(true).resetViewBeforeLoading(true).displayer(new RoundedBitmapDisplayer(10))
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();

    @Override
    public boolean match(MsgEntity entity) {
        return entity.cardDef.cardType.equals("picText") && entity.cardDef.isBigPic;
    }

    @Override
    public View generateConvertView(LayoutInflater inflater, View convertView) {
        View rootView = inflater.inflate(R.layout.msg_item_big_pic_msg, null);
        BaseViewHolder baseHolder = new BaseViewHolder();
        handleViewHolder(baseHolder, rootView);
        return rootView;
    }

    /**
     * Adds nothing; only calls the inherited binding.
     */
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
            // Two leading spaces: the span replaces the first, the second separates the icon from
            // the title. A null title becomes the text "null" through string concatenation.
            SpannableString ss = new SpannableString("  " + entity.cardDef.title);
            CenterImageSpan span = new CenterImageSpan(context, R.drawable.msg_ic_new_msg,
                1);
            // Spans only index 0 to 1, the first space, so the title text itself stays plain.
            ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.tv_title.setText(ss);
        }

        // Cancels any earlier load still pending for this reused ImageView so it cannot land after
        // the new picture.
        ImageLoader.getInstance().cancelDisplayTask(holder.iv_cover);
        ImageLoader.getInstance().displayImage(entity.cardDef.bodyPicture, holder.iv_cover,
            RounderDisplayOptions);
        holder.tv_msg.setText(entity.cardDef.bodyText);
    }

}
