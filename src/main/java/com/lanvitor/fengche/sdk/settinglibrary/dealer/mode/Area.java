package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

import java.util.List;

/**
 * The provinces and cities of the shop address picker, by initial.
 */
public class Area {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The lists of the answer.
     */
    public static class DataBean {

        private java.util.List<Section> select_list;

        public java.util.List<Section> getSelect_list() {
            return select_list;
        }

        public void setSelect_list(java.util.List<Section> select_list) {
            this.select_list = select_list;
        }
    }

    /**
     * The places of one initial.
     */
    public static class Section {

        private String section;
        private java.util.List<Row> rows;

        public String getSection() {
            return section;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public java.util.List<Row> getRows() {
            return rows;
        }

        public void setRows(java.util.List<Row> rows) {
            this.rows = rows;
        }
    }

    /**
     * One province or city.
     */
    public static class Row {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
