/*
 * Holds one vehicle specification record parsed from JSON: many plain fields, each marked @Expose,
 * each with a getter and a setter that return or store the value without checks. The @Expose marks
 * matter when Gson is built with excludeFieldsWithoutExposeAnnotation, which then skips any field
 * that lacks one, so a new field needs the annotation to be read or written. Many values appear
 * twice, as a raw field and a matching ...Name field, some with a third ...AliasName field, and
 * the class never links or syncs them. The nested list holds ConfigList entries.
 */
package com.lanvitor.fengche.model.paramter;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Result {

    /**
     * Three long date values. A missing JSON member leaves 0, because Gson fills an instance made
     * by the implicit no-argument constructor and only sets the keys it finds.
     */
    @Expose
    private long dateCreate;
    @Expose
    private long dateUpdate;
    @Expose
    private long dateDelete;
    /**
     * Both ids are strings, so a JSON number here is still read as its text form by Gson's string
     * adapter.
     */
    @Expose
    private String id;
    @Expose
    private String carId;
    @Expose
    private List<ConfigList> configList = new ArrayList<ConfigList>();
    /**
     * The price is kept as text; nothing in this class parses it, so any arithmetic needs a
     * conversion outside this class.
     */
    @Expose
    private String carNewPrice;
    @Expose
    private String body;
    /**
     * doorNumber and seetNumber are strings, while the size fields further down are ints; each has
     * a ...Name twin declared later that is set on its own.
     */
    @Expose
    private String doorNumber;
    @Expose
    private String seetNumber;
    @Expose
    private String color;
    /**
     * Gson reads JSON 1998 or "1998" here as 1998, but 1.8 or non-numeric text throws a
     * JsonSyntaxException and aborts parsing of the whole object.
     */
    @Expose
    private int engineVolume;
    @Expose
    private String intakeType;
    @Expose
    private String fuelType;
    @Expose
    private String fuelNumber;
    @Expose
    private String emissionStandard;
    @Expose
    private String gearboxType;
    @Expose
    private String driveType;
    @Expose
    private String preSuspension;
    @Expose
    private String bacSuspension;
    @Expose
    private String turningSys;
    @Expose
    private String preBrake;
    @Expose
    private String bacBrake;
    @Expose
    private String preTireSpecification;
    @Expose
    private String bacTireSpecification;
    @Expose
    private String wheelMaterial;
    /**
     * The same int rule applies to length, width and height; an absent key leaves 0, which looks
     * the same as a real zero.
     */
    @Expose
    private int length;
    @Expose
    private int width;
    @Expose
    private int height;
    @Expose
    private String power;
    /**
     * Unlike power just above, which is text, torque is an int and follows the integer parsing
     * rule.
     */
    @Expose
    private int maxTorque;
    @Expose
    private String gearNumber;
    @Expose
    private int trunkVolume;
    /**
     * Fuel use and tank volume stay as text, so values with units or decimals pass through parsing
     * without error.
     */
    @Expose
    private String fuelPerHundred;
    @Expose
    private String tankVolume;
    /**
     * From here the ...Name fields pair with the raw fields above, in a different order from
     * theirs; Gson matches fields by name, so the order has no effect.
     */
    @Expose
    private String fuelNumberName;
    @Expose
    private String bodyName;
    @Expose
    private String intakeTypeName;
    @Expose
    private String gearboxTypeName;
    @Expose
    private String driveTypeName;
    @Expose
    private String gearNumberName;
    @Expose
    private String doorNumberName;
    @Expose
    private String seetNumberName;
    @Expose
    private String colorName;
    @Expose
    private String engineVolumeName;
    @Expose
    private String fuelTypeName;
    @Expose
    private String emissionStandardName;
    @Expose
    private String preSuspensionName;
    @Expose
    private String bacSuspensionName;
    @Expose
    private String turningSysName;
    @Expose
    private String preBrakeName;
    @Expose
    private String bacBrakeName;
    @Expose
    private String preTireSpecificationName;
    @Expose
    private String bacTireSpecificationName;
    @Expose
    private String wheelMaterialName;
    /**
     * emissionStandard now has three separate values (raw, ...Name and ...AliasName), and
     * fuelNumber gets a third one just below. Setting one never changes the others.
     */
    @Expose
    private String emissionStandardAliasName;
    @Expose
    private String fuelNumberAliasName;
    /**
     * These five fields follow the Name block; their accessors at the end of the class come in
     * another order, with wheelBase first.
     */
    @Expose
    private String officialSpeedup;
    @Expose
    private String wheelBase;
    @Expose
    private String maxSpeed;
    @Expose
    private String repairQuality;
    @Expose
    private String engineNum;

    public long getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public long getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(long dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public long getDateDelete() {
        return dateDelete;
    }

    public void setDateDelete(long dateDelete) {
        this.dateDelete = dateDelete;
    }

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

    /**
     * Returns the live list, not a copy, so adding to it from outside changes this record. It is
     * empty by default, but null after setConfigList(null) or a JSON null for configList.
     */
    public List<ConfigList> getConfigList() {
        return configList;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up here too.
     */
    public void setConfigList(List<ConfigList> configList) {
        this.configList = configList;
    }

    public String getCarNewPrice() {
        return carNewPrice;
    }

    public void setCarNewPrice(String carNewPrice) {
        this.carNewPrice = carNewPrice;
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

    /**
     * Returns 0 when the JSON lacked the key; getEngineVolumeName is filled independently and may
     * hold text even when this is 0.
     */
    public int getEngineVolume() {
        return engineVolume;
    }

    public void setEngineVolume(int engineVolume) {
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

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public int getMaxTorque() {
        return maxTorque;
    }

    public void setMaxTorque(int maxTorque) {
        this.maxTorque = maxTorque;
    }

    public String getGearNumber() {
        return gearNumber;
    }

    public void setGearNumber(String gearNumber) {
        this.gearNumber = gearNumber;
    }

    public int getTrunkVolume() {
        return trunkVolume;
    }

    public void setTrunkVolume(int trunkVolume) {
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

    /**
     * The Name getters below return whatever text was parsed or set; none is derived from its raw
     * counterpart, so getFuelNumberName can be null while getFuelNumber holds a value.
     */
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
     * The alias value is independent of both emissionStandard and emissionStandardName, and stays
     * null unless the JSON or a setter supplies it.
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
     * The wheelBase and repairQuality accessors come before officialSpeedup and maxSpeed here,
     * though those fields are declared the other way round; accessor order has no effect on
     * parsing.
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

    /**
     * Like every setter here it stores the value unchecked, null included. Gson writes fields
     * directly by reflection and does not call setters, so logic added to a setter would not run
     * during parsing.
     */
    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }
}
