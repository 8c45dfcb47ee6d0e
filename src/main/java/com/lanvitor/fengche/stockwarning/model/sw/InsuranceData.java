/*
 * Plain holder for the insurance-related warning block: four on/off switches (yearly check,
 * insuranceExpired, business risks, volume keys), each paired by name with a vehicle count. Counts
 * are kept as Strings exactly as supplied, so null, empty or non-numeric values pass straight
 * through to readers. Switches default to false until set. Accessors map one-to-one onto the
 * snake_case fields with no checks or derived values, and their order in the class does not follow
 * the field order.
 */
package com.lanvitor.fengche.stockwarning.model.sw;

/**
 * 组装保险预警的数据
 */

public class InsuranceData {

    /**
     * 年检预警 车辆数
     */
    private String yearly_check_due_carnum;


    /**
     * 保险预警车辆数
     */
    private String insuranceExpired_carnum;

    /**
     * 车钥匙预警 car_num 开启车钥匙配置的车辆数（全部车辆）
     */
    private String volume_keys_carnum;

    /**
     * 年检预警 开关
     */
    private boolean yearly_check_due_config;

    /**
     * 保险预警 开关
     */
    private boolean insuranceExpired_config;

    /**
     * 商业险预警 开关
     */
    private boolean business_risks_due_config;

    /**
     * 车钥匙预警 开关
     */
    private boolean volume_keys_config;

    /**
     * 商业预警车辆数
     */
    private String business_risks_due_carnum;

    /**
     * Counts and switches are independent: setting a count does not turn its switch on, and a
     * switch may be true while its count is still null.
     */
    public String getYearly_check_due_carnum() {
        return yearly_check_due_carnum;
    }

    public void setYearly_check_due_carnum(String yearly_check_due_carnum) {
        this.yearly_check_due_carnum = yearly_check_due_carnum;
    }

    public String getInsuranceExpired_carnum() {
        return insuranceExpired_carnum;
    }

    public void setInsuranceExpired_carnum(String insuranceExpired_carnum) {
        this.insuranceExpired_carnum = insuranceExpired_carnum;
    }

    public boolean isInsuranceExpired_config() {
        return insuranceExpired_config;
    }

    public void setInsuranceExpired_config(boolean insuranceExpired_config) {
        this.insuranceExpired_config = insuranceExpired_config;
    }

    public String getVolume_keys_carnum() {
        return volume_keys_carnum;
    }

    public void setVolume_keys_carnum(String volume_keys_carnum) {
        this.volume_keys_carnum = volume_keys_carnum;
    }

    public boolean isBusiness_risks_due_config() {
        return business_risks_due_config;
    }

    public void setBusiness_risks_due_config(boolean business_risks_due_config) {
        this.business_risks_due_config = business_risks_due_config;
    }

    public boolean isVolume_keys_config() {
        return volume_keys_config;
    }

    public void setVolume_keys_config(boolean volume_keys_config) {
        this.volume_keys_config = volume_keys_config;
    }

    public boolean isYearly_check_due_config() {
        return yearly_check_due_config;
    }

    public void setYearly_check_due_config(boolean yearly_check_due_config) {
        this.yearly_check_due_config = yearly_check_due_config;
    }

    /**
     * The business risks count is declared last among the fields, yet it pairs with
     * business_risks_due_config, which is declared above it.
     */
    public String getBusiness_risks_due_carnum() {
        return business_risks_due_carnum;
    }

    public void setBusiness_risks_due_carnum(String business_risks_due_carnum) {
        this.business_risks_due_carnum = business_risks_due_carnum;
    }
}
