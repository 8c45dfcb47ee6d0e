/*
 * Offers a list of AddOn choices (templates or tags, depending on the type given) with exactly one
 * choice highlighted. setData selects the first item of the new data, and tapping an item selects
 * it; both report the choice to the listener. Selection is compared by reference, so only the same
 * AddOn instance is highlighted. setType and setOnSelectedChangeListener should be called before
 * setData, or the first automatic selection is reported with a null type or not at all.
 */
package com.lanvitor.fengche.lib.pic.presenter.ninephoto;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.model.nicephoto.AddOn;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;
import com.lanvitor.fengche.lib.pic.widget.NinePhotoBottomView;

import java.util.ArrayList;
import java.util.List;

public class NinePhotoAddOnAdapter extends RecyclerView.Adapter<NinePhotoAddOnAdapter.ViewHolder> {

    /**
     * Null until data with at least one item arrives.
     */
    private AddOn selected = null; // 无贴图
    private List<AddOn> addOns = new ArrayList<>();
    private OnSelectedChangeListener listener;
    private NinePhotoBottomView.Type type;
    /**
     * Read only in onCreateViewHolder, so setLayoutId must be called before holders are created.
     */
    private int layoutId = R.layout.piclib_item_add_on;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.bindData(type, addOns.get(position), selected);

        holder.view.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // -1 means the holder is no longer bound to a position.
                if (pos < 0)
                    return;

                selected = addOns.get(pos);

                // A full refresh is needed so the previously selected cell drops its highlight.
                NinePhotoAddOnAdapter.this.notifyDataSetChanged();
                if (listener != null) {
                    listener.onChange(type, selected);
                }
            }
        }));
    }

    @Override
    public int getItemCount() {
        return addOns.size();
    }

    /**
     * Appends rather than replaces. Even when items already exist, the first item of the new batch
     * becomes the selection. The listener hears of it before the items are added. An empty list
     * leaves the selection as it was.
     */
    public void setData(List<AddOn> addOns) {
        if (addOns == null) {
            return;
        }
        if (addOns.size() != 0) {
            selected = addOns.get(0);
            if (listener != null) {
                listener.onChange(type, selected);
            }
        }
        this.addOns.addAll(addOns);
        notifyDataSetChanged();
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setType(NinePhotoBottomView.Type type) {
        this.type = type;
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        this.listener = listener;
    }

    public AddOn getSelected() {
        return selected;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private SimpleDraweeView addOnTag;
        private RelativeLayout addOnLayout;
        private RelativeLayout templateLayout;
        private SimpleDraweeView templateImage;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            addOnLayout = ViewUtils.findById(itemView, R.id.rl_add_on);
            templateLayout = ViewUtils.findById(itemView, R.id.rl_add_template);
            addOnTag = ViewUtils.findById(itemView, R.id.sdv_add_on_tag);
            templateImage = ViewUtils.findById(itemView, R.id.sdv_add_template);
        }

        /**
         * Shows only the layout that matches the type and highlights it when addOn is the selected
         * instance. Any other type, including null, hides both layouts.
         */
        public void bindData(NinePhotoBottomView.Type type, AddOn addOn, AddOn selected) {
            if (type == NinePhotoBottomView.Type.TEMPLATES) {
                addOnLayout.setVisibility(View.GONE);
                templateLayout.setVisibility(View.VISIBLE);
                templateImage.setImageURI(addOn.getUri());
                if (addOn == selected) {
                    templateLayout.setBackgroundResource(R.drawable.piclib_bg_add_on_select);
                } else {
                    templateLayout.setBackgroundResource(R.drawable.piclib_bg_add_on_normal);
                }
            } else if (type == NinePhotoBottomView.Type.TAGS) {
                addOnLayout.setVisibility(View.VISIBLE);
                templateLayout.setVisibility(View.GONE);
                addOnTag.setImageURI(addOn.getUri());
                if (addOn == selected) {
                    addOnLayout.setBackgroundResource(R.drawable.piclib_bg_add_on_select);
                } else {
                    addOnLayout.setBackgroundResource(R.drawable.piclib_bg_add_on_normal);
                }
            } else {
                addOnLayout.setVisibility(View.GONE);
                templateLayout.setVisibility(View.GONE);
            }
        }
    }

    public interface OnSelectedChangeListener {
        void onChange(NinePhotoBottomView.Type type, AddOn addOn);
    }
}
