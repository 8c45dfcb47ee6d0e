/*
 * Contract for a selection holder: items enter through onSelect, and results come back formatted
 * as T.
 */
package com.lanvitor.baselib.view.selector.select;

import java.util.List;

public abstract class Select<K, T> {
	public abstract T onSelect(K item);
	public abstract List<K> getSelectedList() ;

	public abstract void setSelectedList(List<K> seletedList) ;
	
	public abstract T getFormatedResult();
}
