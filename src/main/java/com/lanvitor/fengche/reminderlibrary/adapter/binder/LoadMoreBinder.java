package com.lanvitor.fengche.reminderlibrary.adapter.binder;

import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

/**
 * The reminder library's name for the app's "loading more" footer row.
 */
public class LoadMoreBinder extends com.lanvitor.fengche.binder.LoadMoreBinder {

    public LoadMoreBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }
}
