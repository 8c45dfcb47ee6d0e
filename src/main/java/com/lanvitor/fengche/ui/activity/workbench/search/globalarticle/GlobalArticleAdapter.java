/*
 * Backs the article search result list. Article rows are drawn by one binder, and they are
 * followed by exactly one trailing row: a load-more progress row or a global-search footer, chosen
 * by mEnableProg. The adapter hands its own list instance to GlobalArticleBinder, so whatever is
 * added here is what that binder reads, and the field must never be reassigned. setItems replaces
 * the content and redraws every row, while addItems appends and announces only the new range.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalarticle;

import android.content.Context;

import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.binder.findcar.GlobalSearchFooterBinder;
import com.lanvitor.fengche.model.workbench.GlobalArticleEntity;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

public class GlobalArticleAdapter extends EnumMapBindAdapter<GlobalArticleAdapter.ItemType> {

    /**
     * Chooses the kind of trailing row. It starts true, so a fresh adapter shows the progress row.
     */
    protected boolean mEnableProg = true;
    private List<GlobalArticleEntity.Article> articles = new ArrayList<>();

    GlobalArticleAdapter(Context context) {
        // The article list is passed by reference, so this binder and the adapter index the same
        // list.
        putBinder(ItemType.VIEW_ITEM, new GlobalArticleBinder(this, context, articles));
        putBinder(ItemType.VIEW_PROG, new LoadMoreBinder(this));
        putBinder(ItemType.VIEW_GLOBAL_SEARCH, new GlobalSearchFooterBinder(this, context));
    }

    public void setEnableProgItem(boolean pEnableProg) {
        if (mEnableProg != pEnableProg) {
            mEnableProg = pEnableProg;
            // The trailing row sits at index articles.size(), which is 10 with ten articles, and
            // only that row changes type.
            notifyItemChanged(articles.size());
        }
    }

    public boolean isEnableProg() {
        return mEnableProg;
    }

    public void addItems(List<GlobalArticleEntity.Article> newArticles) {
        // Null or empty input returns without any notify call, so no rows are redrawn.
        if (newArticles == null || newArticles.size() == 0) {
            return;
        }
        // The current size; e.g. with 10 articles the new rows are announced from position 10.
        int oldSize = articles.size();
        articles.addAll(articles.size(), newArticles);
        notifyItemRangeInserted(oldSize, newArticles.size());
    }

    public void setItems(List<GlobalArticleEntity.Article> customers) {
        articles.clear();
        if (customers != null) {
            articles.addAll(customers);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the trailing row, so an empty list still has one row, at position 0.
        return articles.size() + 1;
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        if ( mEnableProg ) {
            // For example, with 3 articles positions 0 to 2 are articles and position 3 is the
            // trailing row.
            return position == articles.size() ? ItemType.VIEW_PROG : ItemType.VIEW_ITEM;
        }else{
            return position == articles.size() ? ItemType.VIEW_GLOBAL_SEARCH : ItemType.VIEW_ITEM;
        }
    }

    @Override
    public ItemType getEnumFromOrdinal(int ordinal) {
        // This mapping depends on the declaration order of ItemType, so reordering the constants
        // changes which binder an ordinal maps to.
        return ItemType.values()[ordinal];
    }

    public enum ItemType {
        VIEW_ITEM,
        VIEW_PROG,
        VIEW_GLOBAL_SEARCH
    }
}
