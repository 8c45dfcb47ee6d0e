package com.lanvitor.fengche.lib.detecting.model;

import java.io.Serializable;

public class ReportDamageModel implements Serializable {
    private String remark;
    private String reportDamageInfoDtoList;
    public String getRemark() {
        return remark;
    }
    public String getReportDamageInfoDtoList() {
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
