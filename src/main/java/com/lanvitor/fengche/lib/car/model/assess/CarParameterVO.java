/*
 * Holds one car's parameter sheet as a mutable bean: identifiers, prices, a list of configuration
 * entries, and body, engine, chassis and size values, nearly all kept as strings. Most coded
 * attributes have a parallel ...Name field, and the emission standard and fuel number also have an
 * ...AliasName field. The class stores each of these separately, so nothing here fills a name from
 * its code, and callers must set both. Every field is reached only through its plain getter and
 * setter, with no validation, and toString prints them all for logging.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every non-transient field. Each CarConfigurationVO in configList, and
 * any field type added later, must itself be Serializable, or writing an instance throws
 * NotSerializableException.
 */
public class CarParameterVO implements Serializable {
    /**
     * id and carId are separate opaque strings. Nothing in this class parses them, checks them or
     * relates one to the other.
     */
    private String id;
    private String carId;
    /**
     * Null until setConfigList is called, because no constructor or initializer creates a list, so
     * readers must check for null before iterating.
     */
    private List<CarConfigurationVO> configList;
    /**
     * carNewPrice and priceGuide are free-form strings, so any arithmetic on them needs parsing by
     * the caller, which must also handle null or non-numeric text.
     */
    private String carNewPrice;
    private String priceGuide;

    /**
     * These accessors sit above the interiorColor field they use. Java resolves fields anywhere in
     * the class body, so this ordering has no effect.
     */
    public String getInteriorColor() {
        return interiorColor;
    }

    public void setInteriorColor(String interiorColor) {
        this.interiorColor = interiorColor;
    }

    /**
     * Every field from here to wheelMaterial is a raw value with a matching ...Name field further
     * down. The two are set independently and can disagree.
     */
    private String body;
    private String doorNumber;
    /**
     * The accessors are getSeetNumber and setSeetNumber, so bean-style mappers that derive
     * property names from accessors see this property as seetNumber.
     */
    private String seetNumber;
    private String color;
    private String interiorColor;
    private String engineVolume;
    private String intakeType;
    private String fuelType;
    private String fuelNumber;
    private String emissionStandard;
    private String gearboxType;
    private String driveType;
    private String preSuspension;
    private String bacSuspension;
    private String turningSys;
    private String preBrake;
    private String bacBrake;
    private String preTireSpecification;
    private String bacTireSpecification;
    private String wheelMaterial;
    /**
     * length through maxTorque are strings, so any units or formatting are whatever the producer
     * put in the text. Comparing or sorting cars by them needs parsing first, because string order
     * puts "1000" before "999".
     */
    private String length;
    private String width;
    private String height;
    private String power;
    private String maxTorque;
    /**
     * gearNumber sits outside the block above, yet it also has a gearNumberName partner.
     */
    private String gearNumber;
    private String fuelPerHundred;
    private String tankVolume;
    /**
     * The only numeric-typed field is a boxed Integer, so it stays null when unset. In that case,
     * int v = vo.getTrunkVolume() throws NullPointerException on unboxing.
     */
    private Integer trunkVolume;
    /**
     * wheelBase through engineNum have no ...Name partner, and toString prints them last.
     */
    private String wheelBase;
    private String repairQuality;
    private String officialSpeedup;
    private String maxSpeed;
    private String engineNum;
    /**
     * Display-side counterparts, one for each coded field above. Each one is filled only by its
     * own setter.
     */
    private String fuelNumberName;
    private String bodyName;
    private String gearboxTypeName;
    private String driveTypeName;
    private String gearNumberName;
    private String doorNumberName;
    private String seetNumberName;
    private String colorName;
    private String interiorColorName;
    private String engineVolumeName;
    private String emissionStandardName;
    private String fuelTypeName;
    private String preSuspensionName;
    private String bacSuspensionName;
    private String turningSysName;
    private String preBrakeName;
    private String bacBrakeName;
    private String preTireSpecificationName;
    private String bacTireSpecificationName;
    private String wheelMaterialName;
    private String intakeTypeName;

    /**
     * emissionStandard and fuelNumber are the only attributes with a third, alias, form besides
     * the raw value and the ...Name value.
     */
    public String getEmissionStandardAliasName() {
        return emissionStandardAliasName;
    }

    public void setEmissionStandardAliasName(String emissionStandardAliasName) {
        this.emissionStandardAliasName = emissionStandardAliasName;
    }

    public String getFuelNumberAliasName() {
        return fuelNumberAliasName;
    }

    public void setFuelNumberAliasName(String fuelNumberAliasName) {
        this.fuelNumberAliasName = fuelNumberAliasName;
    }

    /**
     * Like the ...Name fields, the alias fields are never derived here. A caller that sets
     * emissionStandard must set emissionStandardName and emissionStandardAliasName separately if
     * they are needed.
     */
    private String emissionStandardAliasName;
    private String fuelNumberAliasName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getDoorNumber() {
        return doorNumber;
    }

    public void setDoorNumber(String doorNumber) {
        this.doorNumber = doorNumber;
    }

    public String getSeetNumber() {
        return seetNumber;
    }

    public void setSeetNumber(String seetNumber) {
        this.seetNumber = seetNumber;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getEngineVolume() {
        return engineVolume;
    }

    public void setEngineVolume(String engineVolume) {
        this.engineVolume = engineVolume;
    }

    public String getIntakeType() {
        return intakeType;
    }

    public void setIntakeType(String intakeType) {
        this.intakeType = intakeType;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getFuelNumber() {
        return fuelNumber;
    }

    public void setFuelNumber(String fuelNumber) {
        this.fuelNumber = fuelNumber;
    }

    public String getEmissionStandard() {
        return emissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public String getGearboxType() {
        return gearboxType;
    }

    public void setGearboxType(String gearboxType) {
        this.gearboxType = gearboxType;
    }

    public String getDriveType() {
        return driveType;
    }

    public void setDriveType(String driveType) {
        this.driveType = driveType;
    }

    public String getPreSuspension() {
        return preSuspension;
    }

    public void setPreSuspension(String preSuspension) {
        this.preSuspension = preSuspension;
    }

    public String getBacSuspension() {
        return bacSuspension;
    }

    public void setBacSuspension(String bacSuspension) {
        this.bacSuspension = bacSuspension;
    }

    public String getTurningSys() {
        return turningSys;
    }

    public void setTurningSys(String turningSys) {
        this.turningSys = turningSys;
    }

    public String getPreBrake() {
        return preBrake;
    }

    public void setPreBrake(String preBrake) {
        this.preBrake = preBrake;
    }

    public String getBacBrake() {
        return bacBrake;
    }

    public void setBacBrake(String bacBrake) {
        this.bacBrake = bacBrake;
    }

    public String getPreTireSpecification() {
        return preTireSpecification;
    }

    public void setPreTireSpecification(String preTireSpecification) {
        this.preTireSpecification = preTireSpecification;
    }

    public String getBacTireSpecification() {
        return bacTireSpecification;
    }

    public void setBacTireSpecification(String bacTireSpecification) {
        this.bacTireSpecification = bacTireSpecification;
    }

    public String getWheelMaterial() {
        return wheelMaterial;
    }

    public void setWheelMaterial(String wheelMaterial) {
        this.wheelMaterial = wheelMaterial;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getMaxTorque() {
        return maxTorque;
    }

    public void setMaxTorque(String maxTorque) {
        this.maxTorque = maxTorque;
    }

    public String getGearNumber() {
        return gearNumber;
    }

    public void setGearNumber(String gearNumber) {
        this.gearNumber = gearNumber;
    }

    public Integer getTrunkVolume() {
        return trunkVolume;
    }

    /**
     * Accepts null, which clears the value. getTrunkVolume then returns null.
     */
    public void setTrunkVolume(Integer trunkVolume) {
        this.trunkVolume = trunkVolume;
    }

    public String getFuelPerHundred() {
        return fuelPerHundred;
    }

    public void setFuelPerHundred(String fuelPerHundred) {
        this.fuelPerHundred = fuelPerHundred;
    }

    public String getTankVolume() {
        return tankVolume;
    }

    public void setTankVolume(String tankVolume) {
        this.tankVolume = tankVolume;
    }

    public String getFuelNumberName() {
        return fuelNumberName;
    }

    public void setFuelNumberName(String fuelNumberName) {
        this.fuelNumberName = fuelNumberName;
    }

    public String getBodyName() {
        return bodyName;
    }

    public void setBodyName(String bodyName) {
        this.bodyName = bodyName;
    }


    public String getIntakeTypeName() {
        return intakeTypeName;
    }

    public void setIntakeTypeName(String intakeTypeName) {
        this.intakeTypeName = intakeTypeName;
    }

    public String getGearboxTypeName() {
        return gearboxTypeName;
    }

    public void setGearboxTypeName(String gearboxTypeName) {
        this.gearboxTypeName = gearboxTypeName;
    }

    public String getDriveTypeName() {
        return driveTypeName;
    }

    public void setDriveTypeName(String driveTypeName) {
        this.driveTypeName = driveTypeName;
    }

    public String getGearNumberName() {
        return gearNumberName;
    }

    public void setGearNumberName(String gearNumberName) {
        this.gearNumberName = gearNumberName;
    }

    public String getDoorNumberName() {
        return doorNumberName;
    }

    public void setDoorNumberName(String doorNumberName) {
        this.doorNumberName = doorNumberName;
    }

    public String getSeetNumberName() {
        return seetNumberName;
    }

    public void setSeetNumberName(String seetNumberName) {
        this.seetNumberName = seetNumberName;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getInteriorColorName() {
        return interiorColorName;
    }

    public void setInteriorColorName(String interiorColorName) {
        this.interiorColorName = interiorColorName;
    }

    public String getEngineVolumeName() {
        return engineVolumeName;
    }

    public void setEngineVolumeName(String engineVolumeName) {
        this.engineVolumeName = engineVolumeName;
    }

    public String getFuelTypeName() {
        return fuelTypeName;
    }

    public void setFuelTypeName(String fuelTypeName) {
        this.fuelTypeName = fuelTypeName;
    }

    public String getEmissionStandardName() {
        return emissionStandardName;
    }

    public void setEmissionStandardName(String emissionStandardName) {
        this.emissionStandardName = emissionStandardName;
    }

    public String getPreSuspensionName() {
        return preSuspensionName;
    }

    public void setPreSuspensionName(String preSuspensionName) {
        this.preSuspensionName = preSuspensionName;
    }

    public String getBacSuspensionName() {
        return bacSuspensionName;
    }

    public void setBacSuspensionName(String bacSuspensionName) {
        this.bacSuspensionName = bacSuspensionName;
    }

    public String getTurningSysName() {
        return turningSysName;
    }

    public void setTurningSysName(String turningSysName) {
        this.turningSysName = turningSysName;
    }

    public String getPreBrakeName() {
        return preBrakeName;
    }

    public void setPreBrakeName(String preBrakeName) {
        this.preBrakeName = preBrakeName;
    }

    public String getBacBrakeName() {
        return bacBrakeName;
    }

    public void setBacBrakeName(String bacBrakeName) {
        this.bacBrakeName = bacBrakeName;
    }

    public String getPreTireSpecificationName() {
        return preTireSpecificationName;
    }

    public void setPreTireSpecificationName(String preTireSpecificationName) {
        this.preTireSpecificationName = preTireSpecificationName;
    }

    public String getBacTireSpecificationName() {
        return bacTireSpecificationName;
    }

    public void setBacTireSpecificationName(String bacTireSpecificationName) {
        this.bacTireSpecificationName = bacTireSpecificationName;
    }

    public String getWheelMaterialName() {
        return wheelMaterialName;
    }

    public void setWheelMaterialName(String wheelMaterialName) {
        this.wheelMaterialName = wheelMaterialName;
    }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it show up in this
     * object and in its toString output.
     */
    public List<CarConfigurationVO> getConfigList() {
        return configList;
    }

    /**
     * Keeps the caller's list reference as-is, so the caller's later changes to that list are seen
     * here. Passing null clears it.
     */
    public void setConfigList(List<CarConfigurationVO> configList) {
        this.configList = configList;
    }

    public String getCarNewPrice() {
        return carNewPrice;
    }

    public void setCarNewPrice(String carNewPrice) {
        this.carNewPrice = carNewPrice;
    }

    public String getPriceGuide() {
        return priceGuide;
    }

    public void setPriceGuide(String priceGuide) {
        this.priceGuide = priceGuide;
    }

    /**
     * Prints every field, in an order that differs from declaration order. A field added to the
     * class appears here only if it is appended by hand.
     */
    @Override
    public String toString() {
        // String concatenation prints unset fields as null, and configList is rendered through
        // List.toString and thus each CarConfigurationVO's toString. With only id set to "7", the
        // output begins CarParameterVO [id=7, carId=null, configList=null.
        return "CarParameterVO [" +
                "id=" + id +
                ", carId=" + carId +
                ", configList=" + configList +
                ", carNewPrice=" + carNewPrice +
                ", priceGuide=" + priceGuide +
                ", body=" + body +
                ", doorNumber=" + doorNumber +
                ", seetNumber=" + seetNumber +
                ", color=" + color +
                ", interiorColor=" + interiorColor +
                ", engineVolume=" + engineVolume +
                ", intakeType=" + intakeType +
                ", fuelType=" + fuelType +
                ", fuelNumber=" + fuelNumber +
                ", emissionStandard=" + emissionStandard +
                ", gearboxType=" + gearboxType +
                ", driveType=" + driveType +
                ", preSuspension=" + preSuspension +
                ", bacSuspension=" + bacSuspension +
                ", turningSys=" + turningSys +
                ", preBrake=" + preBrake +
                ", bacBrake=" + bacBrake +
                ", preTireSpecification=" + preTireSpecification +
                ", bacTireSpecification=" + bacTireSpecification +
                ", wheelMaterial=" + wheelMaterial +
                ", length=" + length +
                ", width=" + width +
                ", height=" + height +
                ", power=" + power +
                ", maxTorque=" + maxTorque +
                ", gearNumber=" + gearNumber +
                ", trunkVolume=" + trunkVolume +
                ", fuelPerHundred=" + fuelPerHundred +
                ", tankVolume=" + tankVolume +
                ", fuelNumberName=" + fuelNumberName +
                ", bodyName=" + bodyName +
                ", intakeTypeName=" + intakeTypeName +
                ", gearboxTypeName=" + gearboxTypeName +
                ", driveTypeName=" + driveTypeName +
                ", gearNumberName=" + gearNumberName +
                ", doorNumberName=" + doorNumberName +
                ", seetNumberName=" + seetNumberName +
                ", colorName=" + colorName +
                ", interiorColorName=" + interiorColorName +
                ", engineVolumeName=" + engineVolumeName +
                ", fuelTypeName=" + fuelTypeName +
                ", emissionStandardName=" + emissionStandardName +
                ", preSuspensionName=" + preSuspensionName +
                ", bacSuspensionName=" + bacSuspensionName +
                ", turningSysName=" + turningSysName +
                ", preBrakeName=" + preBrakeName +
                ", bacBrakeName=" + bacBrakeName +
                ", preTireSpecificationName=" + preTireSpecificationName +
                ", bacTireSpecificationName=" + bacTireSpecificationName +
                ", wheelMaterialName=" + wheelMaterialName +
                ", emissionStandardAliasName=" + emissionStandardAliasName +
                ", fuelNumberAliasName=" + fuelNumberAliasName +
                ", wheelBase=" + wheelBase +
                ", repairQuality=" + repairQuality +
                ", officialSpeedup=" + officialSpeedup +
                ", maxSpeed=" + maxSpeed +
                ", engineNum=" + engineNum +
                "]";
    }

    /**
     * The accessors for the trailing fields sit after toString. Like the rest, they get and set
     * with no checks.
     */
    public String getWheelBase() {
        return wheelBase;
    }

    public void setWheelBase(String wheelBase) {
        this.wheelBase = wheelBase;
    }

    public String getRepairQuality() {
        return repairQuality;
    }

    public void setRepairQuality(String repairQuality) {
        this.repairQuality = repairQuality;
    }

    public String getOfficialSpeedup() {
        return officialSpeedup;
    }

    public void setOfficialSpeedup(String officialSpeedup) {
        this.officialSpeedup = officialSpeedup;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }
}
