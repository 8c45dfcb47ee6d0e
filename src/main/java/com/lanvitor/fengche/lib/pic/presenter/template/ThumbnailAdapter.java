/*
 * Shows template thumbnails in a RecyclerView with one highlighted selection. setData copies the
 * given list and resets the selection to the first item. Tapping an item highlights it and, when
 * the position changes, posts its TemplateModel on the default EventBus. getSelectId reports the
 * selected template's id.
 */
package com.lanvitor.fengche.lib.pic.presenter.template;

import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.model.photoshare.TemplateModel;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder> {

    /**
     * These ids name the built-in categories that TemplatePresenter loads for event types 2 to 4.
     */
    public final static String THEME_TUIJIAN="tuijian";//推荐
    public final static String THEME_CHEMO="chemo";//车模
    public final static String THEME_TIANMI="tianmi";//甜蜜
    private List<TemplateModel> templates;
    private int selectedPosition = 0;

    public ThumbnailAdapter() {
        templates = new ArrayList<>(15);
    }

    /**
     * The list is copied into the adapter's own list, and the selection returns to position 0,
     * matching the first template that the presenter previews.
     */
    public void setData(@NonNull List<TemplateModel> templates) {
        selectedPosition = 0;
        this.templates.clear();
        this.templates.addAll(templates);
        notifyDataSetChanged();
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final ThumbnailViewHolder holder, int position) {
        final TemplateModel templateModel = templates.get(position);
        holder.thumbnailView.setImageURI(Uri.parse(templateModel.getThumbnail()));
        // The selected item is highlighted here and any other bound item has its background
        // cleared, since a recycled view may still carry an earlier highlight.
        if (position == selectedPosition) {
            selectView(holder.container);
        } else {
            holder.container.setBackgroundResource(0);
        }
        // The adapter position is read at click time because the bound position can be stale after
        // changes. A repeated tap on the selected item highlights it again but posts nothing.
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectView(v);
                int temp;
                if ((temp = holder.getAdapterPosition()) != selectedPosition) {
                    selectedPosition = temp;
                    final TemplateModel model = templates.get(selectedPosition);
                    EventBus.getDefault().post(model);
                }
            }
        }));
    }

    /**
     * Only children currently attached to the parent are cleared here; views outside it are reset
     * in onBindViewHolder and onViewDetachedFromWindow. Below API 16 the older
     * setBackgroundDrawable is used because setBackground only exists from API 16.
     */
    private void selectView(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                if (Build.VERSION.SDK_INT < 16) {
                    //noinspection deprecation
                    parent.getChildAt(i).setBackgroundDrawable(null);
                } else {
                    parent.getChildAt(i).setBackground(null);
                }
            }
        }
        view.setBackgroundResource(R.color.base_fc_c1);
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        SimpleDraweeView thumbnailView;

        public ThumbnailViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.piclib_list_template_thumbnail_item, parent, false));
        }

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            container = ViewUtils.findById(itemView, R.id.linearLayout_Bitmaps_Item);
            thumbnailView = ViewUtils.findById(itemView, R.id.imageView_Bitmaps_Item);
        }
    }

    @Override
    public void onViewDetachedFromWindow(ThumbnailViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The highlight is cleared when a view leaves the window so it cannot carry a stale
        // selection back; binding restores the highlight for the selected position.
        if (Build.VERSION.SDK_INT < 16) {
            //noinspection deprecation
            holder.container.setBackgroundDrawable(null);
        } else {
            holder.container.setBackground(null);
        }
    }

    public String getSelectId() {
        // Returns an empty string for an empty list or an out-of-range selection: with 3
        // templates, position 3 is out of range.
        if (templates.isEmpty() || selectedPosition > templates.size() - 1) {
            return "";
        }
        return templates.get(selectedPosition).getId();
    }
}
