package com.lanvitor.fengche.reminderlibrary.adapter.binder;

import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

/**
 * The reminder library's name for the app's "以后待回访" header row.
 */
public class LaterBinder extends com.lanvitor.fengche.adapter.remindvisit.binder.LaterBinder {

    public LaterBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }
}
