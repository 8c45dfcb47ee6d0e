/*
 * Contract for a selection model: onSelect takes a picked item and returns the selection formatted
 * as T.
 */
package com.lanvitor.android.widgets.fullScreenSelector.select;

import java.util.List;

public abstract class  Select<K, T> {

    public abstract T onSelect(K k);

    public abstract List<K> getSelectedList();

    public abstract void setSelectedList(List<K> list);

    public abstract T getFormatedResult();

}
