/*
 * Single-selection base: onSelect replaces the list's contents with the picked item and returns
 * formatOption of it. Subclasses override formatOption to build T.
 */
package com.lanvitor.android.widgets.fullScreenSelector.select;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds at most one selected item; selectedItem keeps the last onSelect value next to the list
 * until setSelectedList replaces the selection.
 */
public class SingleSelect<K ,T> extends Select<K,T>{

    private K selectedItem;

    private List<K> selectedList = new ArrayList<>();

    @Override
    public List<K> getSelectedList() {
        if (selectedList.size() > 1) {
            // Only reachable after setSelectedList was given more than one item.
            throw new ArrayIndexOutOfBoundsException();
        }
        return selectedList;
    }

    @Override
    public void setSelectedList(List<K> list) {
        // Copying first keeps the contents when the caller passes in the list from getSelectedList
        // itself, which clear would otherwise empty.
        List<K> copy = new ArrayList<>(list);
        selectedList.clear();
        selectedList.addAll(copy);
        selectedItem = null;
    }

    @Override
    public T getFormatedResult() {

        if (selectedList.size() >0){ //  如果selectedList 发生了变化
            return formatOption(selectedList.get(0));
        }else{
            // Reached when the list is empty. If a caller cleared the live list, selectedItem
            // still holds the last pick. After setSelectedList with an empty list both are empty,
            // and formatOption gets null.
            return formatOption(selectedItem);
        }
    }

    @Override
    public T onSelect(K k) {
        selectedList.clear();
        selectedList.add(k);
        selectedItem = k;
        return formatOption(k);
    }

    protected T formatOption(K option) {
        return null;
    }
}
