/*
 * Keeps the search history shown in a RecyclerView and persists it as a JSON string array under a
 * preference key. The constructor reads the stored array, addHistory puts a new word at the top
 * and writes the whole list back, and clearItems removes the key. mHistory is inherited from
 * SearchAdapter.
 */
package com.lanvitor.fengche.ui.activity.workbench.search;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.adapter.SearchAdapter;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 搜索历史 adapter
 */
public class SearchHistoryAdapter extends SearchAdapter {

    private String mStoreKey;
    private Gson gson;

    private boolean limitHistory = false;

    public SearchHistoryAdapter(String storeKey, boolean limitHistory) {
        super(limitHistory);

        this.mStoreKey = storeKey;
        gson = new Gson();
        // The stored value defaults to an empty JSON array, so a key that was never written yields
        // an empty history.
        mHistory.addAll((Collection) gson.fromJson(CacheDataUtil.getPrefData(mStoreKey, "[]"), new TypeToken<List<String>>() {
        }.getType()));

        this.limitHistory = limitHistory;
    }

    @Override
    public void setClearAlignTop(boolean clearAlignTop) {
        super.setClearAlignTop(clearAlignTop);
    }

    public void addHistory(String word) {
        // Unlimited mode keeps the earlier order and ignores repeats; limited mode moves a
        // repeated word to the top.
        if (!limitHistory) {
            // 判断当前 word 是否在搜索历史中，存在就不加入，否则加入历史
            if (!TextUtils.isEmpty(word) && !mHistory.contains(word)) {
                mHistory.add(0, word);
                CacheDataUtil.putPrefData(mStoreKey, gson.toJson(mHistory));
                notifyItemRangeInserted(0, 1);
            }
        } else {
            if (!TextUtils.isEmpty(word)) {
                // 如果该搜索条件在搜索历史中已经存在,这移除掉
                Iterator<String> iterator = mHistory.iterator();
                while (iterator.hasNext()) {
                    String $historyString = iterator.next();
                    if ($historyString.equals(word)) {
                        iterator.remove();
                        break;
                    }
                }

                // Example: history [a,b,c,d,e] and word c gives [c,a,b,d,e], still five entries; a
                // new word f gives six, trimmed to [f,a,b,c,d].
                mHistory.add(0, word);

                // 只保留最近 5 条
                if (mHistory.size() > 5) {
                    List<String> up_5_list = new ArrayList<>();
                    up_5_list.addAll(mHistory.subList(0, 5));
                    mHistory.clear();
                    mHistory.addAll(up_5_list);
                }

                CacheDataUtil.putPrefData(mStoreKey, gson.toJson(mHistory));
                // A whole-list refresh, since a move plus a trim changes several positions at
                // once.
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void clearItems(boolean notify) {
        CacheDataUtil.removePrefData(mStoreKey);
        mHistory.clear();
        if (notify) {
            notifyDataSetChanged();
        }
    }

}
