package com.lanvitor.fengche.marketing.model.marketing.remotemodel;

import com.lanvitor.android.sdk.fcadapter.item.MultiItem;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of the daily user summary of the official account.
 */
public class UserSummaryPage {
    private int total;
    private List<Summary> items;

    public UserSummaryPage() {
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Summary> getItems() {
        return items;
    }

    public void setItems(List<Summary> items) {
        this.items = items;
    }

    /**
     * One day of the user summary: new, cancelled and cumulated followers; itemType/groupId place it in the sticky list.
     */
    public static class Summary implements MultiItem {
        private String refDate;
        private int newUser;
        private int cancelUser;
        private int cumulateUser;
        private int itemType;
        private int groupId;

        public Summary() {
        }

        public String getRefDate() {
            return refDate;
        }

        public void setRefDate(String refDate) {
            this.refDate = refDate;
        }

        public int getNewUser() {
            return newUser;
        }

        public void setNewUser(int newUser) {
            this.newUser = newUser;
        }

        public int getCancelUser() {
            return cancelUser;
        }

        public void setCancelUser(int cancelUser) {
            this.cancelUser = cancelUser;
        }

        public int getCumulateUser() {
            return cumulateUser;
        }

        public void setCumulateUser(int cumulateUser) {
            this.cumulateUser = cumulateUser;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

    }
}
