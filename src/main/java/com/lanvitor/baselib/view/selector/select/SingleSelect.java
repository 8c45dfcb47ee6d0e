/*
 * Holds at most one item. onSelect replaces it and also remembers it, so getFormatedResult can
 * still format the last pick after the list has been emptied through setSelectedList.
 */
package com.lanvitor.baselib.view.selector.select;

import java.util.ArrayList;
import java.util.List;

public class SingleSelect<K, T> extends Select<K, T> {
	private List<K> selectedList = new ArrayList<K>();
	private K lastSelected ;

	@Override
	public List<K> getSelectedList() {
		// setSelectedList accepts any size, so a list of two or more passed there makes this
		// getter throw.
		if (selectedList.size() > 1)
			throw new ArrayIndexOutOfBoundsException();
		return selectedList;
	}

	@Override
	public void setSelectedList(List<K> seletedList) {
		// Copying first keeps the list returned by getSelectedList intact when it is passed back
		// in, since clear would otherwise empty the source.
		List<K> copy = new ArrayList<K>(seletedList);
		this.selectedList.clear();
		this.selectedList.addAll(copy);
	}

	@Override
	public T getFormatedResult() {
		if (selectedList.size() > 0)
			return formatOption(selectedList.get(0));
		else 
			return formatOption(lastSelected); //之前选中的保存下来，清空后返回时为空了，输入的是空的
	}

	@Override
	public T onSelect(K item) {
		this.selectedList.clear();
		this.selectedList.add(item);
		this.lastSelected = item;
		return formatOption(item);
	}

	protected T formatOption(K item) {
		return null;
	}
}
