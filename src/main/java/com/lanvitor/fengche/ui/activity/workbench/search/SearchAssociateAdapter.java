/*
 * Lists the association words in a RecyclerView by giving one binder a list that the adapter
 * refills in place.
 */
package com.lanvitor.fengche.ui.activity.workbench.search;

import com.lanvitor.fengche.binder.ItemSearchHistoryItemBinder;
import com.yqritc.recyclerviewmultipleviewtypesadapter.ListBindAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索关联词
 */

public class SearchAssociateAdapter extends ListBindAdapter {

    private List<String> words = new ArrayList<>();

    public SearchAssociateAdapter() {
        addBinder(new ItemSearchHistoryItemBinder(this, words));
    }

    public void setData(List<String> datas) {
        // The list is cleared and refilled rather than replaced, because the binder holds this
        // same list instance; a null argument leaves it empty.
        words.clear();
        if (datas != null) {
            words.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public boolean contain(String word) {
        return words.contains(word);
    }
}
