package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import java.util.List;

/**
 * A customer's base information, as created, edited and followed up.
 */
public class CustomerBaseInfo implements android.os.Parcelable {

    private String id;
    private String customerId;
    private String name;
    private int sex;
    private String phone;
    private String backupPhone;
    private String wechat;
    private String qq;
    private String alipayAccount;
    private String taobaoAccount;
    private String source;
    private String shopCode;
    private String belongSales;
    private String level;
    private String levelName;
    private int vip;
    private String auditStatus;
    private String remark;
    private List<String> pictures;
    private long birthday;
    private String address;
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String district;
    private String districtName;
    private String identificationNumber;
    private String interest;
    private String profession;
    /** How many of the optional "more information" fields are filled in. */
    private int moreCustomerNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBackupPhone() {
        return backupPhone;
    }

    public void setBackupPhone(String backupPhone) {
        this.backupPhone = backupPhone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getQQ() {
        return qq;
    }

    public void setQQ(String qq) {
        this.qq = qq;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getTaobaoAccount() {
        return taobaoAccount;
    }

    public void setTaobaoAccount(String taobaoAccount) {
        this.taobaoAccount = taobaoAccount;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getBelongSales() {
        return belongSales;
    }

    public void setBelongSales(String belongSales) {
        this.belongSales = belongSales;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public int getMoreCustomerNum() {
        return moreCustomerNum;
    }

    public void setMoreCustomerNum(int moreCustomerNum) {
        this.moreCustomerNum = moreCustomerNum;
    }

    public CustomerBaseInfo() {
    }

    protected CustomerBaseInfo(android.os.Parcel in) {
        id = in.readString();
        customerId = in.readString();
        name = in.readString();
        sex = in.readInt();
        phone = in.readString();
        backupPhone = in.readString();
        wechat = in.readString();
        qq = in.readString();
        alipayAccount = in.readString();
        taobaoAccount = in.readString();
        source = in.readString();
        shopCode = in.readString();
        belongSales = in.readString();
        level = in.readString();
        levelName = in.readString();
        vip = in.readInt();
        auditStatus = in.readString();
        remark = in.readString();
        pictures = in.createStringArrayList();
        birthday = in.readLong();
        address = in.readString();
        province = in.readString();
        provinceName = in.readString();
        city = in.readString();
        cityName = in.readString();
        district = in.readString();
        districtName = in.readString();
        identificationNumber = in.readString();
        interest = in.readString();
        profession = in.readString();
        moreCustomerNum = in.readInt();
        crmUserId = in.readString();
        belongSalesName = in.readString();
        shopName = in.readString();
        sexName = in.readString();
        sourceName = in.readString();
        colleague = in.readInt();
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(customerId);
        dest.writeString(name);
        dest.writeInt(sex);
        dest.writeString(phone);
        dest.writeString(backupPhone);
        dest.writeString(wechat);
        dest.writeString(qq);
        dest.writeString(alipayAccount);
        dest.writeString(taobaoAccount);
        dest.writeString(source);
        dest.writeString(shopCode);
        dest.writeString(belongSales);
        dest.writeString(level);
        dest.writeString(levelName);
        dest.writeInt(vip);
        dest.writeString(auditStatus);
        dest.writeString(remark);
        dest.writeStringList(pictures);
        dest.writeLong(birthday);
        dest.writeString(address);
        dest.writeString(province);
        dest.writeString(provinceName);
        dest.writeString(city);
        dest.writeString(cityName);
        dest.writeString(district);
        dest.writeString(districtName);
        dest.writeString(identificationNumber);
        dest.writeString(interest);
        dest.writeString(profession);
        dest.writeInt(moreCustomerNum);
        dest.writeString(crmUserId);
        dest.writeString(belongSalesName);
        dest.writeString(shopName);
        dest.writeString(sexName);
        dest.writeString(sourceName);
        dest.writeInt(colleague);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomerBaseInfo> CREATOR = new Creator<CustomerBaseInfo>() {
        @Override
        public CustomerBaseInfo createFromParcel(android.os.Parcel in) {
            return new CustomerBaseInfo(in);
        }

        @Override
        public CustomerBaseInfo[] newArray(int size) {
            return new CustomerBaseInfo[size];
        }
    };

    // The crm user id and the display names the customer detail shows.
    private String crmUserId;
    private String belongSalesName;
    private String shopName;
    private String sexName;
    private String sourceName;

    public String getCrmUserId() {
        return crmUserId;
    }

    public void setCrmUserId(String crmUserId) {
        this.crmUserId = crmUserId;
    }

    public String getBelongSalesName() {
        return belongSalesName;
    }

    public void setBelongSalesName(String belongSalesName) {
        this.belongSalesName = belongSalesName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    // 1 when the customer is a colleague (a dealer in the trade), else 0.
    private int colleague;

    public int getColleague() {
        return colleague;
    }

    public void setColleague(int colleague) {
        this.colleague = colleague;
    }
}
