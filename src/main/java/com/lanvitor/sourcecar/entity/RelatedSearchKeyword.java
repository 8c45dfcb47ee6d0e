package com.lanvitor.sourcecar.entity;

import java.util.List;

/**
 * The keywords the search service relates to what the user has typed.
 */
public class RelatedSearchKeyword {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
