/*
 * Plain holder for a car model's specification strings and its nested CarLibConfigsBean, filled
 * and read through getters and setters. Unlike the Parcelable models in the same package, it has
 * no Parcel code.
 */
package com.lanvitor.fengche.lib.car.model.assess;

public class CarLibCarParameter {

    /**
     * body : string, // 车身结构
     * configs : CarLibConfigsBean, // 参数配置
     * driveType : string, // 驱动方式
     * emissionStandard : string, // 排放标准
     * engineVolumeName : string, // 排量名称
     * fuelType : string, // 燃料类型
     * gearboxType : string, // 变速箱类型
     * intakeType : string, // 进气方式
     * modelYear : string, // 款型年份
     * priceGuide : string, // 新车指导价
     */

    private String body;
    private CarLibConfigsBean configs;
    private String driveType;
    private String emissionStandard;
    private String engineVolumeName;
    private String fuelType;
    private String gearboxType;
    private String intakeType;
    private String modelYear;
    private String priceGuide;
    /**
     * seetNumber is not in the field list above, but it has a getter and a setter like the other
     * fields.
     */
    private String seetNumber;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Creates an empty CarLibConfigsBean when none is set, so callers never get null back. For
     * example, after setConfigs(null), the next getConfigs call stores and returns a new instance,
     * and every later call returns that same instance until setConfigs replaces it.
     */
    public CarLibConfigsBean getConfigs() {
        if (configs == null) {
            configs = new CarLibConfigsBean();
        }
        return configs;
    }

    /**
     * Accepts null. Because of the lazy creation in getConfigs, a null set here is replaced by an
     * empty bean the next time the getter runs, rather than being returned.
     */
    public void setConfigs(CarLibConfigsBean configs) {
        this.configs = configs;
    }

    public String getDriveType() {
        return driveType;
    }

    public void setDriveType(String driveType) {
        this.driveType = driveType;
    }

    public String getEmissionStandard() {
        return emissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getGearboxType() {
        return gearboxType;
    }

    public void setGearboxType(String gearboxType) {
        this.gearboxType = gearboxType;
    }

    public String getIntakeType() {
        return intakeType;
    }

    public void setIntakeType(String intakeType) {
        this.intakeType = intakeType;
    }

    public String getModelYear() {
        return modelYear;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public String getPriceGuide() {
        return priceGuide;
    }

    public void setPriceGuide(String priceGuide) {
        this.priceGuide = priceGuide;
    }

    /**
     * The engine volume accessors are plain pass-through like the rest; engineVolumeName is stored
     * as a display string and is not parsed into a number.
     */
    public String getEngineVolumeName() {
        return engineVolumeName;
    }

    public void setEngineVolumeName(String engineVolumeName) {
        this.engineVolumeName = engineVolumeName;
    }

    public String getSeetNumber() {
        return seetNumber;
    }

    public void setSeetNumber(String seetNumber) {
        this.seetNumber = seetNumber;
    }

}
