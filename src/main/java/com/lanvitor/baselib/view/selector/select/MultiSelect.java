/*
 * Toggle selection: onSelect adds an item when contain reports -1 and otherwise removes it. The
 * base contain always answers -1 and formatOption answers null, so subclasses supply matching and
 * output.
 */
package com.lanvitor.baselib.view.selector.select;

import java.util.ArrayList;
import java.util.List;

public class MultiSelect<K, T> extends Select<K, T> {
	protected List<K> selectedList = new ArrayList<K>();

	@Override
	public T onSelect(K item) {
		int result = contain(item);
		if (result == -1)
			selectedList.add(item);
		else
			selectedList.remove(result);
		return formatOption(selectedList);
	}

	@Override
	public List<K> getSelectedList() {
		return selectedList;
	}

	@Override
	public void setSelectedList(List<K> seletedList) {
		this.selectedList.clear();
		this.selectedList.addAll(seletedList);
	}
	
	@Override
	public T getFormatedResult() {
		return formatOption(selectedList);
	}
	
	protected T formatOption(List<K> selectedList) {
		return null;
	}
	
	protected int contain(K item) {
		return -1;
	}
}
