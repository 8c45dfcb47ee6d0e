package com.lanvitor.fengche.model.quality;

/**
 * 质保状态 of a car: the quality-assurance order's id and the state code with its message (for
 * example "5000" when the car has no quality assurance).
 */
public class QualityOrderStatus {

    private String qaId;
    private String code;
    private String msg;

    public String getQaId() {
        return qaId;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
