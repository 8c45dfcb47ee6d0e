package com.lanvitor.baselib.filter.singlefilter.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the filter service for one filter key: its sections (select_list), each with a
 * title (section) and its rows (name, code, icon).
 */
public class SingleFilterModel implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<SelectListBean> select_list;

        public List<SelectListBean> getSelect_list() {
            return select_list;
        }

        public void setSelect_list(List<SelectListBean> select_list) {
            this.select_list = select_list;
        }

        public static class SelectListBean implements Serializable {
            private String section;
            private List<RowsBean> rows;

            public String getSection() {
                return section;
            }

            public void setSection(String section) {
                this.section = section;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            public static class RowsBean implements Serializable {
                private String name;
                private String code;
                private String icon;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }
            }
        }
    }
}
