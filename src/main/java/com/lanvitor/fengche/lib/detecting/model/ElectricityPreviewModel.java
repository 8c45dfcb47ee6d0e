package com.lanvitor.fengche.lib.detecting.model;

import java.io.Serializable;
import java.util.List;

public class ElectricityPreviewModel implements Serializable {
    private List<DamageRecordListBean> damageRecordList;
    private String remarkTotal;
    public List<DamageRecordListBean> getDamageRecordList() {
        return damageRecordList;
    }
    public String getRemarkTotal() {
        return remarkTotal;
    }

    public static class DamageRecordListBean {
        private List<ElectricityPreviewModel.DamageRecordListBean.DamageOptionBean> damageOption;
        private String name;
        public List<ElectricityPreviewModel.DamageRecordListBean.DamageOptionBean> getDamageOption() {
            return damageOption;
        }
        public String getName() {
            return name;
        }

        public static class DamageOptionBean {
            private String name;
            private OptionBean option;

            public String getName() {
                return name;
            }

            public OptionBean getOption() {
                return option;
            }

            /** The chosen option: its text and its pictures (comma-separated URLs). */
            public static class OptionBean {
                private String text;
                private String imgs;

                public String getText() {
                    return text;
                }

                public String getImgs() {
                    return imgs;
                }
            }
        }
    }
}
