/*
 * Supplies a single, always-present footer row that offers up to three other car sources for the
 * current search, each with its result count. setFooter stores the search result and keywords and
 * asks the adapter to rebind. bindViewHolder then shows each source entry only when its count is
 * above zero and, for two of them, when the user holds the needed permission; otherwise it hides
 * the entry.
 */
package com.lanvitor.fengche.binder.globalsearch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.workbench.GlobalSearchEntity;
import com.lanvitor.fengche.ui.activity.workbench.search.globalcar.GlobalCarItemView;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class GlobalCarSearchFooterBinder extends DataBinder<GlobalCarSearchFooterBinder.ViewHolder> {
    private final LayoutInflater inflater;
    private String searchKeyWords = "";
    /**
     * Null until setFooter is called; while it is null, binds leave all three entries as the
     * layout defines them.
     */
    private GlobalSearchEntity searchEntity;

    public GlobalCarSearchFooterBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);

        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        // The row is inflated without being attached, because the RecyclerView adds it itself.
        return new ViewHolder(inflater.inflate(R.layout.item_view_global_car_search_footer, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        if (searchEntity != null) {
            // The union entry needs both the permission and a positive count; for example, a union
            // count of 0 hides it even when the permission is held.
            if (FengCheAppLike.hasPermission("UNION-CHECK-ALLYINFO") && searchEntity.getUnionCarCount() > 0) {
                holder.globalItemUnion
                        .setItemType(1)
                        .setResultNum(searchEntity.getUnionCarCount())
                        .setSearchKeyWords(searchKeyWords)
                        .setLocationParams(searchEntity)
                        .show();
            } else {
                holder.globalItemUnion.setVisibility(View.GONE);
            }

            // The local entry depends on the count alone, with no permission check.
            if (searchEntity.getLocalCarCount() > 0) {
                holder.globalItemLocal
                        .setItemType(3)
                        .setResultNum(searchEntity.getLocalCarCount())
                        .setSearchKeyWords(searchKeyWords)
                        .setLocationParams(searchEntity)
                        .show();
            } else {
                holder.globalItemLocal.setVisibility(View.GONE);
            }

            // The country entry follows the same two conditions as the union entry, with its own
            // permission key.
            if (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-UNION-CAR") && searchEntity.getCountryCarCount() > 0) {
                holder.globalItemCountry
                        .setItemType(0)
                        .setResultNum(searchEntity.getCountryCarCount())
                        .setSearchKeyWords(searchKeyWords)
                        .setLocationParams(searchEntity)
                        .show();
            } else {
                holder.globalItemCountry.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return 1; // 一直显示
    }

    /**
     * Both values are stored together so the next bind uses a matching result and keyword pair;
     * the keywords go to every entry that is shown.
     */
    public void setFooter(GlobalSearchEntity searchEntity, String searchKeyWords) {
        this.searchEntity = searchEntity;
        this.searchKeyWords = searchKeyWords;
        notifyBinderDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_label_other_car_source)
        TextView tvLabelOtherCarSource;
        @BindView(R.id.global_item_union)
        GlobalCarItemView globalItemUnion;
        @BindView(R.id.global_item_local)
        GlobalCarItemView globalItemLocal;
        @BindView(R.id.global_item_country)
        GlobalCarItemView globalItemCountry;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
