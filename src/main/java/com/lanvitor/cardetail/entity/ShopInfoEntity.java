/*
 * Holds a shop's profile as plain fields with paired getters and setters and no other logic. It is
 * not Parcelable, so passing it between components needs another route. @Keep keeps its members
 * from being removed or renamed by code shrinking, so the snake_case field names stay as written.
 */
package com.lanvitor.cardetail.entity;

import android.support.annotation.Keep;

/**
 * 商户信息
 */

@Keep
public class ShopInfoEntity {

  /**
   * Most fields are strings and read null until set; on_sale_num, shop_age and certification_info
   * are ints and read 0 until set.
   */
  private String address;
  private String certification;
  private String contact;
  /**
   * id and shop_id are separate fields with separate accessors, and setting one does not change
   * the other.
   */
  private String id;
  private int on_sale_num;
  private int shop_age;
  private String shop_id;
  private String shop_identity;
  private String shop_level;
  private String shop_name;
  private String weidian_protocol;
  /**
   * certification_info is an int kept apart from the string certification field; neither is
   * derived from the other.
   */
  private int certification_info;
  private String car_source;
  private String weidian_url;

  public String getAddress() {
    return address;
  }

  public String getShop_id() {
    return shop_id;
  }

  public void setShop_id(String shop_id) {
    this.shop_id = shop_id;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getCertification() {
    return certification;
  }

  public void setCertification(String certification) {
    this.certification = certification;
  }

  public String getContact() {
    return contact;
  }

  public void setContact(String contact) {
    this.contact = contact;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getOn_sale_num() {
    return on_sale_num;
  }

  public void setOn_sale_num(int on_sale_num) {
    this.on_sale_num = on_sale_num;
  }

  public int getShop_age() {
    return shop_age;
  }

  public void setShop_age(int shop_age) {
    this.shop_age = shop_age;
  }


  public String getShop_identity() {
    return shop_identity;
  }

  public void setShop_identity(String shop_identity) {
    this.shop_identity = shop_identity;
  }

  public String getShop_level() {
    return shop_level;
  }

  public void setShop_level(String shop_level) {
    this.shop_level = shop_level;
  }

  public String getShop_name() {
    return shop_name;
  }

  public void setShop_name(String shop_name) {
    this.shop_name = shop_name;
  }

  public String getWeidian_protocol() {
    return weidian_protocol;
  }

  public void setWeidian_protocol(String weidian_protocol) {
    this.weidian_protocol = weidian_protocol;
  }

  public int getCertification_info() {
    return certification_info;
  }

  public void setCertification_info(int certification_info) {
    this.certification_info = certification_info;
  }

  public String getCar_source() {
    return car_source;
  }

  public void setCar_source(String car_source) {
    this.car_source = car_source;
  }

  public String getWeidian_url() {
    return weidian_url;
  }

  public void setWeidian_url(String weidian_url) {
    this.weidian_url = weidian_url;
  }
}
