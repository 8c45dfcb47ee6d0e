package com.lanvitor.fengche.model.findcar;

import java.util.List;

/**
 * 带看记录: one page of a car's viewing notes and how many there are in all.
 */
public class CarNoteEntity {

    private int totalNumber;
    private List<CarNoteBean> items;

    public int getTotalNumber() {
        return totalNumber;
    }

    public List<CarNoteBean> getItems() {
        return items;
    }

    /**
     * One viewing note: the salesperson, the customer, the remark and when it was written
     * (dateCreate in epoch milliseconds).
     */
    public static class CarNoteBean {
        private String salerName;
        private String userName;
        private String remark;
        private long dateCreate;

        public String getSalerName() {
            return salerName;
        }

        public String getUserName() {
            return userName;
        }

        public String getRemark() {
            return remark;
        }

        public long getDateCreate() {
            return dateCreate;
        }
    }
}
