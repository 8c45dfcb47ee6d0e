/*
 * Renders picture list cards already clicked and with more than one body entry, drawing the title
 * and every row text in colour stylelib_B3. The base fills the header from bodyList[0]; this class
 * adds one row per later entry. Row views come from the cache slot for position % CACHE_SIZE, so
 * bindings that share a slot reuse inflated rows, and a row still attached elsewhere is replaced
 * by a new one.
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

public class PicItemListReadType extends PicItemListBaseType {

    public PicItemListReadType() {
        layoutId = R.layout.msgsdk_msg_pic_itemlist_no_bottom;
    }

    @Override
    public void handleData(BaseViewHolder holder, final MsgEntity entity, final Context context, int position) {
        super.handleData(holder, entity, context, position);
        holder.tv_title.setTextColor(context.getResources().getColor(R.color.stylelib_B3));

        List<View> fragments;
        // Slot is 0 to 6. A new list is made only while fewer than 7 slots exist and this one is
        // empty; once all 7 exist, every index has one, so get never returns null. Example:
        // position 9 gives slot 2.
        int index = position % CACHE_SIZE;
        if (caches.size() < CACHE_SIZE && caches.get(index) == null) {
            fragments = new ArrayList<>();
            caches.append(index, fragments);
        } else {
            fragments = caches.get(index);
        }

        ViewGroup body = (ViewGroup) holder.body;
        // Detaching this body's own earlier rows first sets their parent to null, so the check
        // below reuses them instead of inflating again.
        body.removeAllViews();
        // Starts at 1 because entry 0 is the header; row for entry i sits at fragments index i -
        // 1, so a length-4 bodyList uses rows 0 to 2.
        for (int i = 1; i < entity.cardDef.bodyList.length; i++) {
            final Map<String, String> item = entity.cardDef.bodyList[i];
            final String traceId = entity.traceId;
            // Earlier iterations guarantee size is at least i - 1, so when it is below i the add
            // lands exactly at index i - 1.
            if (fragments.size() < i) {
                fragments.add(LayoutInflater.from(context).inflate(R.layout.msgsdk_msg_pic_itemlist_fragment, body, false));
            } else if (fragments.get(i - 1).getParent() != null) {
                // The cached row is still shown by another list item sharing the slot; leave it there.
                fragments.set(i - 1, LayoutInflater.from(context).inflate(R.layout.msgsdk_msg_pic_itemlist_fragment, body, false));
            }

            ImageView iv_cover = (ImageView) fragments.get(i - 1).findViewById(R.id.iv_cover);
            TextView tv_msg = (TextView) fragments.get(i - 1).findViewById(R.id.tv_msg);

            // The listener is set on every bind so a reused row opens the current entry's link,
            // not the one it showed before.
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
            // The row has no parent here, as required by addView, which throws
            // IllegalStateException for a view already in another parent.
            body.addView(fragment);
            displayImageWithMapData(entity.cardDef.bodyList[i], "picture", iv_cover);
            setTextWithMapData(entity.cardDef.bodyList[i], "description", tv_msg);
            tv_msg.setTextColor(context.getResources().getColor(R.color.stylelib_B3));

        }

    }

    @Override
    public boolean match(MsgEntity entity) {
        // Clicked cards only; PicItemListType takes the same card type when isClick is false.
        return entity.cardDef.cardType.equals("picItemList") && entity.isClick && !isBodyListLengthEqualOne(entity);
    }


}
