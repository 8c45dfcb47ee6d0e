/*
 * Holds a shop's customer follow-up configuration as plain string properties with getters and
 * setters and no other logic. Each field stays null until its setter is called. Nothing here
 * parses, validates or defaults a value, so converting a value to a number or flag, and handling
 * null or malformed text, is left to the code that reads it.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

// 跟进客户的配置参数。
public class CustomerFollowConfigModel {

  private String shopCode;             // 店铺编码
  private String shopCustomerTime;
  /**
   * The a, b, c, h, deal and customer default visit-time fields are independent strings, and
   * setting one never changes another. Each of the first five also has a matching ...Desc field
   * that is stored separately.
   */
  private String bDefaultVisitTime;    // B类客户，延期天数
  private String dealDefaultVisitTime; // 成交客户的默认回访时间
  private String aDefaultVisitTime;
  private String hDefaultVisitTime;
  private String cDefaultVisitTime;
  /**
   * Flag-like settings such as this one, allowUpdate, allowCloseVisit and the two ReasonOn fields
   * are strings, not booleans. Callers must compare the text themselves and decide what null
   * means.
   */
  private String visitTimeModifyForwardOn; // 是否允许提前
  private String customerDefaultVisitTime;
  private String hDefaultVisitTimeDesc;
  private String aDefaultVisitTimeDesc;
  private String bDefaultVisitTimeDesc;
  private String cDefaultVisitTimeDesc;
  private String dealDefaultVisitTimeDesc;
  private String allowUpdate;
  private String allowCloseVisit; //允许强制关闭
  private String defeatReasonOn; //丢单客户流失原因是否必填
  private String invalidReasonOn; //无意向客户流失原因是否必填
  /**
   * Both character limits are strings too. A caller that turns them into numbers must cope with
   * null or non-numeric content, since no check is made here.
   */
  private String defeatReasonCount; //丢单客户流失原因的字数限制
  private String invalidReasonCount; // 无意向客户流失原因的字数限制

  /**
   * The accessors are not in field order, and each one reads or writes only its own field.
   */
  public String getShopCode() {
    return shopCode;
  }

  public void setShopCode(String shopCode) {
    this.shopCode = shopCode;
  }

  /**
   * Accessors for the letter-prefixed fields keep that letter lowercase after get or set, so
   * JavaBeans introspection derives the property name hDefaultVisitTime, matching the field. A
   * name like getHDefaultVisitTime would derive HDefaultVisitTime instead, so renaming these
   * accessors changes the bean property.
   */
  public String gethDefaultVisitTime() {
    return hDefaultVisitTime;
  }

  public void sethDefaultVisitTime(String hDefaultVisitTime) {
    this.hDefaultVisitTime = hDefaultVisitTime;
  }

  public String getCustomerDefaultVisitTime() {
    return customerDefaultVisitTime;
  }

  public void setCustomerDefaultVisitTime(String customerDefaultVisitTime) {
    this.customerDefaultVisitTime = customerDefaultVisitTime;
  }

  public String getVisitTimeModifyForwardOn() {
    return visitTimeModifyForwardOn;
  }

  public void setVisitTimeModifyForwardOn(String visitTimeModifyForwardOn) {
    this.visitTimeModifyForwardOn = visitTimeModifyForwardOn;
  }

  public String gethDefaultVisitTimeDesc() {
    return hDefaultVisitTimeDesc;
  }

  public void sethDefaultVisitTimeDesc(String hDefaultVisitTimeDesc) {
    this.hDefaultVisitTimeDesc = hDefaultVisitTimeDesc;
  }

  public String getaDefaultVisitTime() {
    return aDefaultVisitTime;
  }

  public void setaDefaultVisitTime(String aDefaultVisitTime) {
    this.aDefaultVisitTime = aDefaultVisitTime;
  }

  public String getaDefaultVisitTimeDesc() {
    return aDefaultVisitTimeDesc;
  }

  public void setaDefaultVisitTimeDesc(String aDefaultVisitTimeDesc) {
    this.aDefaultVisitTimeDesc = aDefaultVisitTimeDesc;
  }

  public String getbDefaultVisitTime() {
    return bDefaultVisitTime;
  }

  public void setbDefaultVisitTime(String bDefaultVisitTime) {
    this.bDefaultVisitTime = bDefaultVisitTime;
  }

  public String getbDefaultVisitTimeDesc() {
    return bDefaultVisitTimeDesc;
  }

  public void setbDefaultVisitTimeDesc(String bDefaultVisitTimeDesc) {
    this.bDefaultVisitTimeDesc = bDefaultVisitTimeDesc;
  }

  public String getcDefaultVisitTime() {
    return cDefaultVisitTime;
  }

  public void setcDefaultVisitTime(String cDefaultVisitTime) {
    this.cDefaultVisitTime = cDefaultVisitTime;
  }

  public String getcDefaultVisitTimeDesc() {
    return cDefaultVisitTimeDesc;
  }

  public void setcDefaultVisitTimeDesc(String cDefaultVisitTimeDesc) {
    this.cDefaultVisitTimeDesc = cDefaultVisitTimeDesc;
  }

  public String getDealDefaultVisitTime() {
    return dealDefaultVisitTime;
  }

  public void setDealDefaultVisitTime(String dealDefaultVisitTime) {
    this.dealDefaultVisitTime = dealDefaultVisitTime;
  }

  public String getDealDefaultVisitTimeDesc() {
    return dealDefaultVisitTimeDesc;
  }

  public void setDealDefaultVisitTimeDesc(String dealDefaultVisitTimeDesc) {
    this.dealDefaultVisitTimeDesc = dealDefaultVisitTimeDesc;
  }

  public String getAllowUpdate() {
    return allowUpdate;
  }

  public void setAllowUpdate(String allowUpdate) {
    this.allowUpdate = allowUpdate;
  }

  public String getAllowCloseVisit() {
    return allowCloseVisit;
  }

  public void setAllowCloseVisit(String allowCloseVisit) {
    this.allowCloseVisit = allowCloseVisit;
  }

  public String getInvalidReasonOn() {
    return invalidReasonOn;
  }

  public void setInvalidReasonOn(String invalidReasonOn) {
    this.invalidReasonOn = invalidReasonOn;
  }

  public String getDefeatReasonOn() {
    return defeatReasonOn;
  }

  public void setDefeatReasonOn(String defeatReasonOn) {
    this.defeatReasonOn = defeatReasonOn;
  }

  /**
   * shopCustomerTime is read and written like the rest, with no link to the per-class visit times.
   */
  public String getShopCustomerTime() {
    return shopCustomerTime;
  }

  public void setShopCustomerTime(String shopCustomerTime) {
    this.shopCustomerTime = shopCustomerTime;
  }

  public String getInvalidReasonCount() {
    return invalidReasonCount;
  }

  public void setInvalidReasonCount(String invalidReasonCount) {
    this.invalidReasonCount = invalidReasonCount;
  }

  public String getDefeatReasonCount() {
    return defeatReasonCount;
  }

  public void setDefeatReasonCount(String defeatReasonCount) {
    this.defeatReasonCount = defeatReasonCount;
  }
}
