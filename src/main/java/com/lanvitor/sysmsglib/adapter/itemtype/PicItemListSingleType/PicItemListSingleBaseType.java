/*
 * Renders a message card from the first entry of cardDef.bodyList only: time, title, optional
 * subtitle, cover picture and optional description. generateConvertView inflates the layout named
 * by layoutId and hands a new BaseViewHolder and the view to the inherited handleViewHolder.
 * handleData fills that holder for each message, and afterBasicInitial makes a tap on the card
 * body open the first entry's link.
 */
package com.lanvitor.sysmsglib.adapter.itemtype.PicItemListSingleType;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.adapter.itemtype.AbstractType;
import com.lanvitor.sysmsglib.adapter.itemtype.ViewHolder.BaseViewHolder;
import com.lanvitor.sysmsglib.entity.MsgEntity;
import com.lanvitor.sysmsglib.util.StringUtils;

public abstract class PicItemListSingleBaseType extends AbstractType {
    /**
     * Not final, so a subclass may assign another layout; generateConvertView reads the field on
     * every call.
     */
    protected int layoutId = R.layout.msgsdk_msg_pic_itemlist_single;

    PicItemListSingleBaseType() {
    }


    @Override
    public void handleData(BaseViewHolder holder, final MsgEntity entity, final Context context, int position) {
        super.handleData(holder, entity, context, position);
        holder.tv_time.setText(entity.timeDisplay);
        holder.tv_title.setText(entity.cardDef.title);
        // Null or empty subtitle is hidden with GONE so it takes no space; the else branch must
        // set VISIBLE again because a reused view may have been hidden before.
        if (TextUtils.isEmpty(entity.cardDef.titleVice)) {
            holder.tv_vice_title.setVisibility(View.GONE);
        } else {
            holder.tv_vice_title.setVisibility(View.VISIBLE);
            holder.tv_vice_title.setText(entity.cardDef.titleVice);
        }
        // Requires bodyList to hold at least one entry; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        displayImageWithMapData(entity.cardDef.bodyList[0], "picture", holder.iv_cover);

        // The description is read straight from the map for the emptiness check, so a missing key
        // and an empty value both hide the text.
        if (TextUtils.isEmpty(entity.cardDef.bodyList[0].get("description"))) {
            holder.tv_msg.setVisibility(View.GONE);
        } else {
            holder.tv_msg.setVisibility(View.VISIBLE);
            setTextWithMapData(entity.cardDef.bodyList[0], "description", holder.tv_msg);
        }
    }

    @Override
    public void afterBasicInitial(final Context context, BaseViewHolder holder, View convertView, final MsgEntity entity, int position) {
        holder.body.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is looked up when tapped, not when bound; a null url does nothing and
                // skips the log, and the log runs only for a non-blank traceId.
                String url = getLinkfromBodyList(entity.cardDef.bodyList[0], "link");
                if (url != null) {
                    SysMsgSdk.getMsgSDKListener().onHandleProtocol(context, url);
                    if (!StringUtils.isBlank(entity.traceId))
                        SysMsgSdk.getMsgSDKListener().onLog(context, entity.traceId, null);
                }
            }
        }));
    }

    @Override
    public View generateConvertView(LayoutInflater inflater, View convertView) {
        // The convertView argument is not reused; every call inflates a new view with no parent.
        View rootView = inflater.inflate(layoutId, null);
        BaseViewHolder baseViewHolder = new BaseViewHolder();
        handleViewHolder(baseViewHolder, rootView);
        return rootView;
    }
}
