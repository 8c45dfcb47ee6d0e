package com.lanvitor.fengche.channel.yellowpage.model;

import java.util.ArrayList;
import java.util.List;

/** Provinces or cities, grouped by initial letter in select_list. */
public class Area {
    private List<Section> select_list;

    public List<Section> getSelect_list() { return select_list; }
    public void setSelect_list(List<Section> select_list) { this.select_list = select_list; }

    /** Every row of every section, in order. */
    public List<Row> getAllRows() {
        List<Row> rows = new ArrayList<>();
        if (select_list != null) {
            for (Section section : select_list) {
                if (section.getRows() != null) rows.addAll(section.getRows());
            }
        }
        return rows;
    }

    public static class Section {
        private String section;
        private List<Row> rows;

        public String getSection() { return section; }
        public void setSection(String section) { this.section = section; }
        public List<Row> getRows() { return rows; }
        public void setRows(List<Row> rows) { this.rows = rows; }
    }

    public static class Row {
        private String code;
        private String name;

        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }

        @Override
        public String toString() { return name; }
    }
}
