/*
 * Grid adapter for downloaded themes, with a delete button in each cell. Delete opens a confirm
 * window. Confirming removes the theme's template rows, the theme row, the in-memory entry, and
 * the theme's zip and unzipped folder under the store path. It then updates the grid, shows the
 * empty layout when nothing is left and posts a sticky ThemeEvent. The file names follow the same
 * store path plus theme id layout that TemplateDetailActivity writes when downloading.
 */
package com.lanvitor.fengche.lib.pic.presenter.templateshop;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.dao.TemplateDB;
import com.lanvitor.fengche.lib.pic.dao.TemplateDBDao;
import com.lanvitor.fengche.lib.pic.dao.ThemeDB;
import com.lanvitor.fengche.lib.pic.event.ThemeEvent;
import com.lanvitor.fengche.lib.pic.util.FileUtils;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;
import com.lanvitor.fengche.lib.pic.widget.CommonPromptWindow;
import com.lanvitor.fengche.lib.pic.widget.EmptyLayout;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TemplateManagerAdapter extends RecyclerView.Adapter<TemplateManagerAdapter.TemplateManagerViewHolder> {

    /**
     * An in-memory copy of the theme rows. setItems replaces it and each confirmed delete shrinks
     * it by one.
     */
    private List<ThemeDB> themes = new ArrayList<>(0);

    /**
     * The DAO and the store path are fetched once, when the adapter is constructed.
     */
    private TemplateDBDao templateDao = MeituEnv.getInstance().getDaoSession().getTemplateDBDao();
    private String storePath = FileUtils.getInstance().getStorePath();
    private EmptyLayout emptyLayout;

    public TemplateManagerAdapter(EmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    @Override
    public TemplateManagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.piclib_list_theme_manager, parent, false);
        return new TemplateManagerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TemplateManagerViewHolder holder, int position) {
        holder.bind(themes.get(position));
        // Re-enabled on every bind because a confirmed delete disables the button, and a recycled
        // holder would otherwise keep it disabled.
        holder.deleteButton.setEnabled(true);
        holder.deleteButton.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The position is read when the click happens, not at bind time. After an earlier
                // removal notifyItemRemoved shifts cells without rebinding them, and a bind-time
                // index would then point at the wrong theme.
                showDeleteConfirm(v, holder.getAdapterPosition(), holder.parentLayout);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    /**
     * The position is captured when the window opens and used unchanged when the user confirms.
     * The window is shown centred over the cell's parent layout.
     */
    private void showDeleteConfirm(final View v, final int position, View parent) {
        CommonPromptWindow promptWindow = new CommonPromptWindow(v.getContext(),
                "\u53d6\u6d88",
                "\u786e\u5b9a");
        promptWindow.setTitle("\u64cd\u4f5c\u786e\u8ba4");
        promptWindow.setContent("\u662f\u5426\u5220\u9664\u8be5\u6a21\u677f\uff1f");
        promptWindow.setOnResultListener(new CommonPromptWindow.OnResult() {
            @Override
            public void onConfirm() {
                // Disabling the tapped button stops the same cell from opening another delete
                // window while this one is being handled.
                v.setEnabled(false);

                final ThemeDB themeDB = themes.get(position);
                // Each template row linked to the theme is deleted before the theme row itself.
                for (TemplateDB tdb : themeDB.getTemplateDBList()) {
                    templateDao.delete(tdb);
                }
                themeDB.delete();
                themes.remove(position);

                // For example, with store path "/x/" and theme id "42", this deletes "/x/42.zip"
                // and then the whole "/x/42" folder.
                new File(storePath.concat(themeDB.getThemeId().concat(".zip"))).delete();
                FileUtils.deleteRecursive(new File(storePath.concat(themeDB.getThemeId())));

                notifyItemRemoved(position);
                if (themes.isEmpty()) {
                    emptyLayout.showEmpty();
                }
                // The event is sticky, so subscribers that register after this point still receive
                // the latest one.
                EventBus.getDefault().postSticky(new ThemeEvent());
            }

            @Override
            public void onCancel() {

            }
        });
        promptWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Replaces the whole list and redraws the grid, which clears the effect of any earlier
     * deletions.
     */
    public void setItems(List<ThemeDB> themes) {
        this.themes.clear();
        this.themes.addAll(themes);
        notifyDataSetChanged();
    }


    static class TemplateManagerViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout parentLayout;
        SimpleDraweeView coverImage;
        RelativeLayout itemLayout;
        TextView describeView;
        TextView titleView;
        TextView countView;
        TextView deleteButton;

        TemplateManagerViewHolder(View itemView) {
            super(itemView);
            parentLayout = ViewUtils.findById(itemView, R.id.pic_shop_template_manager_parent);
            coverImage = ViewUtils.findById(itemView, R.id.pic_shop_template_manager_image);
            itemLayout = ViewUtils.findById(itemView, R.id.pic_shop_template_manager_layout);
            describeView = ViewUtils.findById(itemView, R.id.pic_shop_template_manager_describe);
            titleView = ViewUtils.findById(itemView, R.id.pic_shop_template_manager_title);
            countView = ViewUtils.findById(itemView, R.id.pic_shop_template_manager_num);
            deleteButton = ViewUtils.findById(itemView, R.id.pic_shop_template_manager_del);
        }

        private void bind(ThemeDB theme) {
            coverImage.setImageURI(Uri.parse(theme.getCover()));
            titleView.setText(theme.getThemeName());
            describeView.setText(theme.getThemeDescribe());
            // The saved template count is formatted as a whole number inside parentheses.
            countView.setText(String.format("(%d张)", theme.getCount()));
        }
    }

}
