package com.lanvitor.fengche.lib.detecting.model;

import java.io.Serializable;

public class ReportDamageModel implements Serializable {
    private boolean remark;
    private boolean reportDamageInfoDtoList;
    public boolean getRemark() {
        return remark;
    }
    public boolean getReportDamageInfoDtoList() {
        return reportDamageInfoDtoList;
    }

    public static class ReportDamageInfoDtoListBean {
        private String damageName;
        private String imgs;
        private String levelImg;
        private String optionName;
        public String getDamageName() {
            return damageName;
        }
        public String getImgs() {
            return imgs;
        }
        public String getLevelImg() {
            return levelImg;
        }
        public String getOptionName() {
            return optionName;
        }
    }
}
