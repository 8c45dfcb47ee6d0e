package com.lanvitor.fengche.lib.detecting.model;

import java.io.Serializable;
import java.util.List;

public class ElectricityModel implements Serializable {
    private List<DamageRecordListBean> damageRecordList;
    public List<DamageRecordListBean> getDamageRecordList() {
        return damageRecordList;
    }

    public static class DamageRecordListBean {
        private String code;
        private List<ElectricityModel.DamageRecordListBean.DamageOptionBean> damageOption;
        private String name;
        private int nameSortId;
        public String getCode() {
            return code;
        }
        public List<ElectricityModel.DamageRecordListBean.DamageOptionBean> getDamageOption() {
            return damageOption;
        }
        public String getName() {
            return name;
        }
        public int getNameSortId() {
            return nameSortId;
        }

        public static class DamageOptionBean {
            private int categorySortId;
            private String name;
            private List<ElectricityModel.DamageRecordListBean.DamageOptionBean.OptionBean> option;
            public int getCategorySortId() {
                return categorySortId;
            }
            public String getName() {
                return name;
            }
            public List<ElectricityModel.DamageRecordListBean.DamageOptionBean.OptionBean> getOption() {
                return option;
            }

            public static class OptionBean {
                private String categoryCode;
                private String recordId;
                private String text;
                public String getCategoryCode() {
                    return categoryCode;
                }
                public String getRecordId() {
                    return recordId;
                }
                public String getText() {
                    return text;
                }
            }
        }
    }
}
