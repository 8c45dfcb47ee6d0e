/*
 * Fills the yellow-page home screen with entries. Each row is a custom clickable layout given a
 * title, a subtitle and an icon, and a tap records the entry's type id and then opens its protocol
 * link.
 */
package com.lanvitor.fengche.channel.yellowpage.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.channel.yellowpage.model.YellowPageIndex;
import com.lanvitor.fengche.channel.yellowpage.view.YPClickableLayout;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

/**
 * 大黄蜂首页item
 *
 */
public class YellowPageIndexAdapter extends BaseListAdapter<YellowPageIndex.Item, BaseListAdapter.SimpleViewHolder<YPClickableLayout>> {
    @Override
    protected SimpleViewHolder<YPClickableLayout> onCreateViewHolder(ViewGroup parent, int childIndex) {
        // The item layout's root must be a YPClickableLayout, since the inflated view is cast to
        // one, and the single-view holder then returns it with that type.
        return new SimpleViewHolder<>((YPClickableLayout) inflateView(R.layout.item_yp_index, parent));
    }

    @Override
    protected void onBindViewHolder(SimpleViewHolder<YPClickableLayout> vh, int musterIndex) {
        final YellowPageIndex.Item item = getItem(musterIndex);
        YPClickableLayout root = vh.getRoot();
        root.setTitle(item.getTitle());
        root.setSubtitle(item.getSubtitle());

        // The icon loads from the item's image_3x url with the image loader's default options.
        ImageLoader.getInstance().displayImage(item.getImage_3x(), root.getIconView());
        // The listener is set on every bind so a reused row acts for its current item. The click
        // is recorded before the jump, on every click, with no check for an empty type id.
        root.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FengCheAppUtil.addBury(item.getTypeId());
                ProtocolJumpUtil.parseProtocolLogicalUtil(view.getContext(), item.getProtocol());
            }
        }));
    }
}
