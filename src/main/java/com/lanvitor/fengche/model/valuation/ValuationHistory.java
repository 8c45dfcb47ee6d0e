package com.lanvitor.fengche.model.valuation;

import java.util.List;

/**
 * 定价记录: one price a valuator gave for a car, with its date, the price text, the remark and the
 * photos' addresses.
 */
public class ValuationHistory {

    private String valuationDate;
    private String valuatorName;
    private String priceExplain;
    private String remark;
    private List<String> pictures;

    public String getValuationDate() {
        return valuationDate;
    }

    public String getValuatorName() {
        return valuatorName;
    }

    public String getPriceExplain() {
        return priceExplain;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getPictures() {
        return pictures;
    }
}
