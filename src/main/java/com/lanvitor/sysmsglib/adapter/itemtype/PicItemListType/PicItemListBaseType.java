/*
 * Shared base for picture list cards with several entries: bodyList[0] supplies the header cover
 * and title text, and the body LinearLayout is emptied so subclasses can append one row per
 * remaining entry. Each instance keeps a SparseArray of row view lists keyed by list position
 * modulo CACHE_SIZE, which subclasses fill and reuse across bindings. A tap on the title area
 * opens the first entry's link, logs the trace id and notifies onItemClickListener.
 */
package com.lanvitor.sysmsglib.adapter.itemtype.PicItemListType;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.adapter.itemtype.AbstractType;
import com.lanvitor.sysmsglib.adapter.itemtype.ViewHolder.BaseViewHolder;
import com.lanvitor.sysmsglib.entity.MsgEntity;
import com.lanvitor.sysmsglib.util.StringUtils;

import java.util.List;

public abstract class PicItemListBaseType extends AbstractType {
    protected int layoutId = R.layout.msgsdk_msg_pic_itemlist_no_bottom;
    /**
     * Static and not final, so the slot count is shared by every subclass; with 7, positions 3 and
     * 10 both use slot 3.
     */
    protected static int CACHE_SIZE = 7;
    /**
     * Per instance; each value holds the inflated row views for one slot, in row order.
     */
    protected SparseArray<List<View>> caches = new SparseArray<>();

    PicItemListBaseType() {
        layoutId = R.layout.msgsdk_msg_pic_itemlist_no_bottom;
    }

    @Override
    public void handleData(BaseViewHolder holder, final MsgEntity entity, final Context context, int position) {
        super.handleData(holder, entity, context, position);

        holder.tv_time.setText(entity.timeDisplay);
        displayImageWithMapData(entity.cardDef.bodyList[0], "picture", holder.iv_cover);
        // The first entry's description is shown in tv_title, not tv_msg.
        setTextWithMapData(entity.cardDef.bodyList[0], "description", holder.tv_title);
        // The cast requires the layout's body view to be a LinearLayout, otherwise
        // ClassCastException.
        LinearLayout body = (LinearLayout) holder.body;
        // Clears rows left from an earlier binding of a reused view before subclasses add the
        // current ones.
        body.removeAllViews();
    }


    @Override
    public void afterBasicInitial(final Context context, BaseViewHolder holder, View convertView, final MsgEntity entity, int position) {
        holder.title.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = getLinkfromBodyList(entity.cardDef.bodyList[0], "link");
                if (url != null) {
                    SysMsgSdk.getMsgSDKListener().onHandleProtocol(context, url);
                    if (!StringUtils.isBlank(entity.traceId))
                        SysMsgSdk.getMsgSDKListener().onLog(context, entity.traceId, null);
                    // onItemClickListener is told only when a link was found, after the protocol
                    // call and the log.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, entity);
                    }
                }
            }
        }));

    }

    @Override
    public View generateConvertView(LayoutInflater inflater, View convertView) {
        // Same inflation as the single-entry base; subclasses choose the layout through layoutId.
        View rootView = inflater.inflate(layoutId, null);
        BaseViewHolder baseViewHolder = new BaseViewHolder();
        handleViewHolder(baseViewHolder, rootView);
        return rootView;
    }
}
