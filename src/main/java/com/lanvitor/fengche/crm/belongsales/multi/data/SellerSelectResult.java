/*
 * Holds the outcome of a seller selection as two lists of id-and-name items, one for groups and
 * one for sellers, and can extract just their ids. Both this class and its item type are
 * Serializable, so a result can travel in an Intent extra or a Bundle.
 */
package com.lanvitor.fengche.crm.belongsales.multi.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every field, including the items in both lists, must stay Serializable, or serializing a result
 * fails.
 */
public class SellerSelectResult implements Serializable{


    private ArrayList<SellerSelectItem> groupItems;

    private ArrayList<SellerSelectItem> sellerItems;

    public SellerSelectResult() {

    }

    public SellerSelectResult(ArrayList<SellerSelectItem> groupItems, ArrayList<SellerSelectItem> sellerItems) {
        this.groupItems = groupItems;
        this.sellerItems = sellerItems;
    }

    /**
     * Returns null, not an empty list, when no seller list was set; an empty list gives an empty
     * result. Ids keep the list's order, and a null id is added as null.
     */
    public ArrayList<String> getSellerIds(){
        if(sellerItems == null)
            return null;
        ArrayList<String> ids = new ArrayList<>();
        for(SellerSelectItem sellerSelectItem : sellerItems)
            ids.add(sellerSelectItem.getId());
        return ids;
    }

    /**
     * Applies the same null rule as getSellerIds to groupItems.
     */
    public ArrayList<String> getGroupIds(){
        if(groupItems == null)
            return null;
        ArrayList<String> ids = new ArrayList<>();
        for(SellerSelectItem sellerSelectItem : groupItems)
            ids.add(sellerSelectItem.getId());
        return ids;
    }

    public ArrayList<SellerSelectItem> getGroupItems() {
        return groupItems;
    }

    public void setGroupItems(ArrayList<SellerSelectItem> groupItems) {
        this.groupItems = groupItems;
    }

    public ArrayList<SellerSelectItem> getSellerItems() {
        return sellerItems;
    }

    public void setSellerItems(ArrayList<SellerSelectItem> sellerItems) {
        this.sellerItems = sellerItems;
    }

    /**
     * One selected group or seller, identified by id and shown by name. The no-argument
     * constructor leaves both fields null.
     */
    public static class SellerSelectItem implements Serializable{
        private String name;
        private String id;
        public SellerSelectItem() {

        }

        public SellerSelectItem(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
