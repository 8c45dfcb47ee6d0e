/*
 * Shows selectable tag buttons in a RecyclerView and keeps the selected tag ids in a map that
 * outlives view recycling. Each button's click handler is installed once per holder; it toggles
 * that tag's id in the map and passes the new selection to an optional OnTagChangedListener.
 * onBindViewHolder restores each button's selected state from the same map.
 */
package com.lanvitor.android.appraise.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanvitor.android.appraise.R;
import com.lanvitor.android.appraise.data.TagListVM;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价标签显示
 */
public class EvaluationTagAdapter extends RecyclerView.Adapter<EvaluationTagAdapter.ViewHolder> {
    private List<TagListVM.TagsVMEntity> tags;
    /**
     * Keyed and valued by tag id, so it acts as a set: selecting the same id twice leaves one
     * entry.
     */
    private Map<String, String> selectedTags = new HashMap<>();
    private OnTagChangedListener listener;

    public EvaluationTagAdapter(List<TagListVM.TagsVMEntity> tags) {
        this.tags = tags;
    }

    /**
     * 当选中的标签改变时回调
     */
    public interface OnTagChangedListener {
        void onChange(List<String> tags);
    }

    public void setOnTagChangedListener(OnTagChangedListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private Button tagButton;
        private TagListVM.TagsVMEntity tagEntity;

        public ViewHolder(View itemView) {
            super(itemView);
            tagButton = (Button) itemView.findViewById(R.id.btn_tag);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.appraise_evaluation_tag_item, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.tagButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder comes from the button's tag, which onBindViewHolder sets, so the
                // handler sees the entity currently bound to this button.
                ViewHolder tag = (ViewHolder) view.getTag();
                if (view.getId() == R.id.btn_tag) {
                    // The button's state before the flip decides the action: a selected button
                    // removes its id, and an unselected one adds it.
                    if (view.isSelected()) {
                        selectedTags.remove(tag.tagEntity.getTagId());
                    } else {
                        selectedTags.put(tag.tagEntity.getTagId(), tag.tagEntity.getTagId());
                    }
                    if (listener != null) {
                        // The listener gets the updated selection before the button flips its own
                        // selected state.
                        listener.onChange(toTagList(selectedTags));
                    }
                    view.setSelected(!view.isSelected());
                }
            }
        }));
        return holder;
    }

    /**
     * Copies the map's values into a new list; the order follows HashMap iteration, not the
     * display order of the tags.
     */
    private List<String> toTagList(Map<String, String> selectedTags) {
        List<String> tagIdList = new ArrayList<>();
        for (String id : selectedTags.values()) {
            tagIdList.add(id);
        }
        return tagIdList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (tags != null) {
            TagListVM.TagsVMEntity tagEntity = tags.get(position);
            holder.tagButton.setText(tagEntity.getTagName());
            holder.tagEntity = tagEntity;
            holder.tagButton.setTag(holder);
            // Selection is restored from the map because a recycled button may still hold another
            // tag's state.
            if (!TextUtils.isEmpty(selectedTags.get(holder.tagEntity.getTagId()))) {
                holder.tagButton.setSelected(true);
            } else {
                holder.tagButton.setSelected(false);
            }
        }
    }

    /**
     * Only the map is cleared, and the listener is not called; buttons show the cleared state when
     * they are next bound.
     */
    public void clearSelectedTags() {
        selectedTags.clear();
    }

    @Override
    public int getItemCount() {
        // A null tag list counts as empty, matching the null check in onBindViewHolder.
        return tags == null ? 0 : tags.size();
    }


}
