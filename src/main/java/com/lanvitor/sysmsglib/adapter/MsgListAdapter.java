package com.lanvitor.sysmsglib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.sysmsglib.adapter.itemtype.AbstractType;
import com.lanvitor.sysmsglib.adapter.itemtype.BlockNoBottomReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.BlockNoBottomType;
import com.lanvitor.sysmsglib.adapter.itemtype.BlockReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.BlockType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicTextNoBottomReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicTextNoBottomType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicTextReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.PicTextType;
import com.lanvitor.sysmsglib.adapter.itemtype.TextNoBottomReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.TextNoBottomType;
import com.lanvitor.sysmsglib.adapter.itemtype.TextReadType;
import com.lanvitor.sysmsglib.adapter.itemtype.TextType;
import com.lanvitor.sysmsglib.entity.MsgEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list: each message is shown by the first item type that matches it (card type,
 * read or not, with or without footer). A message no type matches gets an empty row.
 */
public class MsgListAdapter extends BaseAdapter {

    private final Context context;
    private final List<MsgEntity> data;
    private final List<AbstractType> types = new ArrayList<>();

    public MsgListAdapter(Context context, List<MsgEntity> data) {
        this.context = context;
        this.data = data;
        types.add(new TextType(context));
        types.add(new TextReadType(context));
        types.add(new TextNoBottomType(context));
        types.add(new TextNoBottomReadType(context));
        types.add(new PicTextType(context));
        types.add(new PicTextReadType(context));
        types.add(new PicTextNoBottomType(context));
        types.add(new PicTextNoBottomReadType(context));
        types.add(new BlockType(context));
        types.add(new BlockReadType(context));
        types.add(new BlockNoBottomType(context));
        types.add(new BlockNoBottomReadType(context));
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public MsgEntity getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return types.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        MsgEntity entity = data.get(position);
        for (int i = 0; i < types.size(); i++) {
            if (entity.cardDef != null && entity.cardDef.cardType != null && types.get(i).match(entity)) {
                return i;
            }
        }
        return types.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        if (viewType == types.size()) {
            return convertView != null ? convertView : new View(context);
        }
        AbstractType type = types.get(viewType);
        if (convertView == null) {
            convertView = type.generateConvertView();
        }
        type.handleData((ViewHolder) convertView.getTag(), data.get(position));
        return convertView;
    }

    public static class ViewHolder {
        public TextView tv_time;
        public TextView tv_title;
        public TextView tv_vice_title;
        public TextView tv_msg;
        public TextView tv_bottom;
        public ImageView iv_cover;
        public LinearLayout ll_block_container;
    }
}
