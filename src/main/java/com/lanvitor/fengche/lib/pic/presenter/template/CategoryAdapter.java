/*
 * Shows themes as rows of text, drawing the row at selectedPosition in one color and every other
 * row in another, and adding a trailing badge to themes not yet viewed. setData replaces the whole
 * list and the highlighted index, then redraws all rows. A click on a row moves the highlight,
 * except for the "zidingyi" theme. The click also posts a CreateTemplateEvent on the default
 * EventBus, with a type chosen from the theme id.
 */
package com.lanvitor.fengche.lib.pic.presenter.template;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.dao.ThemeDB;
import com.lanvitor.fengche.lib.pic.event.CreateTemplateEvent;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private final int selectedColor;
    private final int normalColor;

    /**
     * Filled by copying in setData, so later changes to the caller's list do not reach the
     * adapter.
     */
    private List<ThemeDB> themes = new ArrayList<>(20);
    /**
     * One instance is reused for every post, so subscribers receive the same object each time.
     */
    private CreateTemplateEvent templateEvent = new CreateTemplateEvent();
    /**
     * Index of the highlighted row; a value outside 0..size-1 leaves no row highlighted.
     */
    private int selectedPosition = 1;

    public CategoryAdapter(Context context) {
        selectedColor = ContextCompat.getColor(context, R.color.stylelib_Orange1);
        normalColor = ContextCompat.getColor(context, R.color.stylelib_White);
    }

    public void setData(@NonNull List<ThemeDB> list, int selectedPosition) {
        themes.clear();
        themes.addAll(list);
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.piclib_list_theme_category, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, int position) {
        // Both branches set a color because a recycled holder keeps the color of the row it showed
        // before.
        if (position == selectedPosition) {
            holder.categoryText.setTextColor(selectedColor);
        } else {
            holder.categoryText.setTextColor(normalColor);
        }

        final ThemeDB theme = themes.get(position);

        holder.categoryText.setText(theme.getThemeName());

        // For the same reason, both branches set the drawables so a recycled row does not keep an
        // old badge.
        if (theme.getHasViewed()) {
            holder.categoryText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.categoryText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.piclib_photo_share_category_new, 0);
        }

        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, since the row may have moved after binding.
                // A negative value means the holder is no longer bound.
                int adapterPosition = holder.getAdapterPosition();
                if (selectedPosition == adapterPosition) {
                    return;
                }
                if (adapterPosition < 0) return;

                ThemeDB theme = themes.get(adapterPosition);

                // the "zidingyi" theme does not move the highlighted item
                if (!theme.getThemeId().equals("zidingyi")) {
                    selectedPosition = adapterPosition;
                    // A full refresh redraws both the previously and the newly highlighted rows.
                    notifyDataSetChanged();
                }

                postThemeEvent(theme);
            }
        }));
    }

    private void postThemeEvent(ThemeDB theme) {
        String key = theme.getThemeId();
        // The ids zidingyi, tuijian, chemo and tianmi map to types 1 to 4 and leave the theme
        // untouched, so a click on "chemo" posts type 3. Any other id marks the theme as viewed,
        // calls update on it, and sends type 5 with its template list and the theme.
        if (key.equals("zidingyi")) {
            templateEvent.setType(1);
        } else if (key.equals("tuijian")) {
            templateEvent.setType(2);
        } else if (key.equals("chemo")) {
            templateEvent.setType(3);
        } else if (key.equals("tianmi")) {
            templateEvent.setType(4);
        } else {
            theme.setHasViewed(true);
            theme.update();
            templateEvent.setType(5);
            templateEvent.setTemplateDBList(theme.getTemplateDBList());
            templateEvent.setThemeDB(theme);
        }

        EventBus.getDefault().post(templateEvent);
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView categoryText;

        CategoryViewHolder(View itemView) {
            super(itemView);
            categoryText = ViewUtils.findById(itemView, R.id.photo_share_category_item);
        }
    }

}
