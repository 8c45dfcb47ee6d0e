/*
 * Holds one process-wide seller selection tree that several screens can read and write through the
 * single instance. Screens register while they are alive and unregister when they end, and the
 * stored tree is dropped once the last one leaves. Callers store the tree with setData and read it
 * with getData, and getSelectSize counts its selected items.
 */
package com.lanvitor.fengche.crm.belongsales.multi.repo;

import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectNode;
import com.lanvitor.fengche.crm.belongsales.multi.data.TreeNodeTranslateUtils;

import java.util.ArrayList;
import java.util.List;

public class SellerMultiSelectDataShare implements SimpleDataShare<SellerSelectNode> {

    /**
     * Created eagerly; the private constructor stops any second instance.
     */
    private static final SellerMultiSelectDataShare INSTANCE = new SellerMultiSelectDataShare();

    private SellerSelectNode selectedData;

    /**
     * Observers are only counted and matched with equals and are never called back; the list only
     * decides when the data is cleared.
     */
    private final List<Object> observers = new ArrayList<>();

    private SellerMultiSelectDataShare() {
    }

    public static SellerMultiSelectDataShare getInstance() {
        return INSTANCE;
    }

    @Override
    public void registerObserver(Object observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterObserver(Object observer) {
        // Removes one matching entry, so an observer registered twice must unregister twice before
        // the list empties and the tree is cleared.
        int index = observers.indexOf(observer);
        if (index >= 0) {
            observers.remove(index);
        }
        if (observers.size() == 0) {
            clearData();
        }
    }

    @Override
    public void clearData() {
        selectedData = null;
    }

    @Override
    public void setData(SellerSelectNode selectedData) {
        this.selectedData = selectedData;
    }

    @Override
    public SellerSelectNode getData() {
        return selectedData;
    }

    /**
     * 获取当前选中的节点数目
     */
    public int getSelectSize() {
        return TreeNodeTranslateUtils.getItemSelectCount(selectedData);
    }
}
