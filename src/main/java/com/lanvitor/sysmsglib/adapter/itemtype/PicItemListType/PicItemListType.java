/*
 * Renders picture list cards not yet clicked and with more than one body entry, keeping the
 * default text colours. The base fills the header from bodyList[0] and clears the body; this class
 * appends one row per later entry. Rows are taken from the per-instance cache slot at position %
 * CACHE_SIZE, created on demand, and swapped for a freshly inflated view when the cached one is
 * still attached to another parent.
 */
package com.lanvitor.sysmsglib.adapter.itemtype.PicItemListType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.adapter.itemtype.ViewHolder.BaseViewHolder;
import com.lanvitor.sysmsglib.entity.MsgEntity;
import com.lanvitor.sysmsglib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PicItemListType extends PicItemListBaseType {

    public PicItemListType() {
        layoutId = R.layout.msgsdk_msg_pic_itemlist_no_bottom;
    }

    @Override
    public void handleData(BaseViewHolder holder, final MsgEntity entity, final Context context, int position) {
        super.handleData(holder, entity, context, position);

        List<View> fragments;
        // Slot 0 to 6; a new list is appended only while fewer than 7 slots exist and this index
        // is empty, so once full every index resolves to an existing list. Example: position 15
        // gives slot 1.
        int index = position % CACHE_SIZE;
        if (caches.size() < CACHE_SIZE && caches.get(index) == null) {
            fragments = new ArrayList<>();
            caches.append(index, fragments);
        } else {
            fragments = caches.get(index);
        }

        ViewGroup body = (ViewGroup) holder.body;
        // Removing the body's previous children frees rows bound here last time, letting the
        // parent check below keep them instead of inflating anew.
        body.removeAllViews();
        // Index 0 is the header, so entry i maps to cached row i - 1; a bodyList of length 1 adds
        // no rows.
        for (int i = 1; i < entity.cardDef.bodyList.length; i++) {
            final Map<String, String> item = entity.cardDef.bodyList[i];
            final String traceId = entity.traceId;
            if (fragments.size() < i) {
                fragments.add(LayoutInflater.from(context).inflate(R.layout.msgsdk_msg_pic_itemlist_fragment, body, false));
            } else if (fragments.get(i - 1).getParent() != null) {
                // The cached row is still shown by another card sharing the slot; leave it there.
                fragments.set(i - 1, LayoutInflater.from(context).inflate(R.layout.msgsdk_msg_pic_itemlist_fragment, body, false));
            }
            ImageView iv_cover = (ImageView) fragments.get(i - 1).findViewById(R.id.iv_cover);
            TextView tv_msg = (TextView) fragments.get(i - 1).findViewById(R.id.tv_msg);

            // Replaced on each bind so the captured item and traceId match the entry this row now
            // shows.
            fragments.get(i - 1).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = getLinkfromBodyList(item, "link");
                    if (url != null) {
                        SysMsgSdk.getMsgSDKListener().onHandleProtocol(context, url);
                        if (!StringUtils.isBlank(traceId))
                            SysMsgSdk.getMsgSDKListener().onLog(context, traceId, null);
                    }
                }
            }));

            View fragment = fragments.get(i - 1);
            // Any row still owned by another parent was replaced above, so addView does not throw
            // for an attached child.
            body.addView(fragment);
            displayImageWithMapData(entity.cardDef.bodyList[i], "picture", iv_cover);
            setTextWithMapData(entity.cardDef.bodyList[i], "description", tv_msg);

        }
    }

    @Override
    public boolean match(MsgEntity entity) {
        // The opposite isClick test to PicItemListReadType, so each picItemList entity with
        // several entries matches exactly one of the two.
        return entity.cardDef.cardType.equals("picItemList") && !entity.isClick && !isBodyListLengthEqualOne(entity);
    }

}
