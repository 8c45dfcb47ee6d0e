/*
 * Supplies tool cells, each with an icon and a label, to a DataBindAdapter. Callers fill the list
 * that getTools returns. getItemCount pads that list's size up to a multiple of three, and
 * bindViewHolder blanks the padding cells and makes them unclickable. A real cell keeps its tool,
 * so a tap records the tool's tracking name and opens its protocol.
 */
package com.lanvitor.fengche.sdk.mainmodule.dashboard;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.R2;
import com.lanvitor.fengche.sdk.mainmodule.network.model.IconTextModelV2;
import com.lanvitor.fengche.sdk.mainmodule.util.BuryUtil;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class ToolsBinder extends DataBinder<ToolsBinder.ViewHolder> {

    private final List<IconTextModelV2.IconBadge> tools = new ArrayList<>(15);

    public ToolsBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mainmodule_view_dashboard_tool, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int i) {
        // Positions past the real tools are padding cells added by getItemCount; they get empty
        // text and an empty image and cannot be clicked.
        if (i >= tools.size()){
            viewHolder.mTextView.setText("");
            viewHolder.mImageView.setImageURI("");
            viewHolder.itemView.setClickable(false);
            return;
        }

        IconTextModelV2.IconBadge item = tools.get(i);
        String text = item.getText();
        viewHolder.mTextView.setText(text);
        // Clickability is turned back on here, because this holder may have been a padding cell
        // before.
        viewHolder.itemView.setClickable(true);
        viewHolder.mImageView.setImageURI(Uri.parse(item.getIcon()));

        viewHolder.setItem(item);
    }

    @Override
    public int getItemCount() {
        // pads the count up to a multiple of 3 with empty cells
        final int size = tools.size();
        // For size 4: 4 % 3 = 1, then (1 + 4) % 3 = 2, giving a count of 6. Size 5 gives 5 + 1 =
        // 6, and size 3 gives 3.
        return size + (size % 3 + size) % 3;
    }

    /**
     * Returns the backing list itself, so changes made through it are what getItemCount and
     * bindViewHolder read.
     */
    public List<IconTextModelV2.IconBadge> getTools() {
        return tools;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R2.id.workbench_content_img)
        @Nullable
        public SimpleDraweeView mImageView;
        @BindView(R2.id.workbench_text)
        @Nullable
        public TextView mTextView;

        private IconTextModelV2.IconBadge item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(Zeus.newEventDelegate(this));
        }

        private void setItem(IconTextModelV2.IconBadge item) {
            this.item = item;
        }


        @Override
        public void onClick(View v) {
            // item stays null until a real tool is bound, so taps on a holder that has only been a
            // padding cell do nothing.
            if (item == null) {
                return;
            }
            BuryUtil.addBury(item.getTrackName());
            RouteUtil.parseProtocol(v.getContext(), item.getProtocol());
        }
    }
}
