/*
 * Describes one store: identity and parent codes, names, region, province and city codes, contact
 * details, business hours, opening date and several numeric flags.
 */
package com.lanvitor.fengche.model.report;

import com.google.gson.annotations.Expose;

/**
 * 门店信息
 */
public class Shop {
  @Expose
  public String phone;
  /**
   * The numeric types and flags are primitive long, so a value that is absent reads as 0 rather
   * than null.
   */
  @Expose
  public long qualityDateType;
  @Expose
  public String parentCode;
  @Expose
  public String type;
  @Expose
  public String businessEndTime;
  @Expose
  public String area;
  @Expose
  public String walletAccountId;
  @Expose
  public String addresscall;
  @Expose
  public String code;
  @Expose
  public String extNumber;
  @Expose
  public long isShowDetectionReport;
  @Expose
  public String regionCode;
  @Expose
  public String shortname;
  @Expose
  public String place;
  @Expose
  public long qualityMileageType;
  @Expose
  public String cityCode;
  @Expose
  public String nickname;
  @Expose
  public long isTest;
  @Expose
  public long isDetection;
  @Expose
  public long openDate;
  @Expose
  public String businessStartTime;
  @Expose
  public String carSum;
  @Expose
  public String provinceCode;
  @Expose
  public String id;
  @Expose
  public String standard;
  @Expose
  public String name;
  @Expose
  public String introduce;
}
