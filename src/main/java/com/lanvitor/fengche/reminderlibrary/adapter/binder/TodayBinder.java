package com.lanvitor.fengche.reminderlibrary.adapter.binder;

import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

/**
 * The reminder library's name for the app's "今日待回访" header row.
 */
public class TodayBinder extends com.lanvitor.fengche.adapter.remindvisit.binder.TodayBinder {

    public TodayBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }
}
