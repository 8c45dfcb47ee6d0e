/*
 * Toggle-style multi-selection: onSelect adds an item that contain reports as absent (-1) and
 * otherwise removes the entry at the index contain returns, then formats the list. Subclasses
 * supply contain and formatOption, whose defaults always add and always return null.
 */
package com.lanvitor.android.widgets.fullScreenSelector.select;

import java.util.ArrayList;
import java.util.List;

public class MultiSelect<K,T> extends Select<K,T>{

    protected List<K> selectedList = new ArrayList<>();

    @Override
    public T onSelect(K item) {
        final int find = contain(item);
        if (find == -1) {
            selectedList.add(item);
        } else {
            // find is used as a list index, so an override must return either -1 or a valid
            // position.
            selectedList.remove(find);
        }
        return formatOption(selectedList);
    }

    @Override
    public List<K> getSelectedList() {
        // Returns the live list, not a copy, so changes made through it change the selection.
        return selectedList;
    }

    @Override
    public void setSelectedList(List<K> list) {
        // Refills the same list instance, so references obtained from getSelectedList stay
        // current.
        selectedList.clear();
        selectedList.addAll(list);
    }

    @Override
    public T getFormatedResult() {
        return formatOption(selectedList);
    }

    protected T formatOption(List<K> option) {
        return null;
    }

    protected int contain(K k) {
        return -1;
    }




}
