package com.lanvitor.fengche.lib.detecting.model;

import java.io.Serializable;
import java.util.List;

public class ReportDamageModel implements Serializable {
    private String remark;
    private List<ReportDamageInfoDtoListBean> reportDamageInfoDtoList;
    public String getRemark() {
        return remark;
    }
    public List<ReportDamageInfoDtoListBean> getReportDamageInfoDtoList() {
        return reportDamageInfoDtoList;
    }

    public static class ReportDamageInfoDtoListBean implements Serializable {
        private String damageName;
        private List<String> imgs;
        private String levelImg;
        private String optionName;
        public String getDamageName() {
            return damageName;
        }
        public List<String> getImgs() {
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
