/*
 * String keys and event names shared with the RN side, covering vehicle licence scan fields, scan
 * results and a money event; each constant's comment names the value type carried under that key.
 */
package com.lanvitor.fengche.common;

/**
 * Keys are matched by their string values, so changing a value changes the key used at runtime
 * while renaming a constant does not; several values differ from their names, for example
 * VEHICLE_USE_CODE is "vehicleUseCharacterCode" and VEHICLE_REMOTE_URI is "imgUrl".
 */
public class RNConstant {

  /**
   * 车辆信息:Object
   */
  public static final String VIN_RESULT = "vinResult";

  /**
   * vin号:String
   */
  public static final String VEHICLE_VIN_NUMBER = "vehicleVinNumber";

  /**
   * 车牌号:String
   */
  public static final String VEHICLE_PLATE_NUMBER = "vehiclePlateNumber";

  /**
   * 车主:String
   */
  public static final String VEHICLE_OWNER = "vehicleOwner";

  /**
   * 车辆类型:String
   */
  public static final String VEHICLE_TYPE = "vehicleType";

  /**
   * 品牌型号:String
   */
  public static final String VEHICLE_MODEL = "vehicleModel";

  /**
   * 使用性质:String
   */
  public static final String VEHICLE_USE_CHARACTER = "vehicleUseCharacter";

  /**
   * 使用性质编码:number
   */
  public static final String VEHICLE_USE_CODE = "vehicleUseCharacterCode";

  /**
   * 发证日期:String
   */
  public static final String VEHICLE_ISSUE_DATE = "vehicleIssueDate";

  /**
   * 注册日期:String
   */
  public static final String VEHICLE_REGISTER_DATE = "vehicleRegisterDate";

  /**
   * 发动机编码:String
   */
  public static final String VEHICLE_ENGINE_NUMBER = "vehicleEngineNumber";

  /**
   * 行驶证图片:String
   */
  public static final String VEHICLE_REMOTE_URI = "imgUrl";

  /**
   * 行驶证本地地址:String
   */
  public static final String VEHICLE_LOCAL_PATH = "localPath";

  /**
   * 扫描结果:Object
   */
  public static final String LICENCE_SCAN_EVENT = "licenceScanEvent";

  /**
   * 获取金额 RN -> Native:String
   */
  public static final String GET_MONEY_EVENT = "getMoneyEvent";

  /**
   * 扫描出VIN
   */
  public static final String VIN_SCAN_RESULT_EVENT = "vinScanResultEvent";
}
