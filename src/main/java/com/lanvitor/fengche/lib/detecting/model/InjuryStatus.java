/*
 * Records one damage choice made while adding damage details: the detail position, the chosen
 * option id and code, a remark, and the ids of uploaded images. Only the remark can change after
 * construction.
 */
package com.lanvitor.fengche.lib.detecting.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态添加车辆损伤细节时使用
 * <p>
 * 记住 损伤状态 ，图片 ，备注
 */
public class InjuryStatus {

    /**
     * 具体的明细位置
     */
    private int labelIdx;

    /**
     * 选项ID （有可选项，上传）
     */
    private int damageOptionId;

    /**
     * 选项名称,显示用
     */
    private String damageCode;


    private String remark;

    /**
     * 图片上传后 id值
     */
    private List<String> imgs = new ArrayList<>();

    public InjuryStatus(int labelIdx, int damageOptionId, String damageCode, String remark, List<String> imgs) {
        this.labelIdx = labelIdx;
        this.damageOptionId = damageOptionId;
        this.damageCode = damageCode;
        this.remark = remark;
        // The caller's list is copied, so later changes to it don't show here; a null imgs throws
        // NullPointerException in addAll.
        this.imgs.clear();
        this.imgs.addAll(imgs);
    }

    public int getLabelIdx() {
        return labelIdx;
    }

    public int getDamageOptionId() {
        return damageOptionId;
    }

    public String getDamageCode() {
        return damageCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the internal list itself, so changes made through it change this status.
     */
    public List<String> getImgs() {
        return imgs;
    }

    @Override
    public String toString() {
        return "InjuryStatus{" +
                "labelIdx='" + labelIdx + '\'' +
                ", damageOptionId=" + damageOptionId +
                ", damageCode='" + damageCode + '\'' +
                ", remark='" + remark + '\'' +
                ", imgs=" + imgs +
                '}';
    }
}
