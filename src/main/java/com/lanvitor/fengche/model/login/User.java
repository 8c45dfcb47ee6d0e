package com.lanvitor.fengche.model.login;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * 登录用户: the account the backend answers on login, kept while logged in.
 */

public class User {

    /**
     * 用户id
     */
    private String id;

    /**
     * 百川Id
     */
    private long iid;

    /**
     * 登录名(手机号)
     */
    private String loginName;
    private String password;
    private String nickName;
    private String realName;

    /**
     * 登录凭证
     */
    private String token;

    /**
     * 店铺编码
     */
    private String store;
    private String storeName;
    private int storeType;

    /**
     * 所在地: "省 市"
     */
    private String location;
    private String provinceCode;
    private String cityCode;
    private String idCardNum;

    /**
     * 0: 大蜂车(DFC), 1: 大蜂宝(DFB)
     */
    private int scSign;
    private String potraitUrl;
    private List<String> role;

    /**
     * 权限标识, e.g. "APP-DATAREPORT-INVENTORY"
     */
    private List<String> resources;

    /**
     * A user that has not logged in: no id. The user holder keeps one such user when nobody is logged in.
     */
    public boolean isNil() {
        return TextUtils.isEmpty(id);
    }

    /**
     * The permissions as the backend sends them; never null.
     */
    public List<String> getRawUserPermission() {
        return resources == null ? Collections.<String>emptyList() : resources;
    }

    public String getId() {
        return id;
    }

    public long getIid() {
        return iid;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getToken() {
        return token;
    }

    public String getStore() {
        return store;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getStoreType() {
        return storeType;
    }

    public String getLocation() {
        return location;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public int getScSign() {
        return scSign;
    }

    public String getPotraitUrl() {
        return potraitUrl;
    }

    public List<String> getRole() {
        return role;
    }

    public List<String> getResources() {
        return getRawUserPermission();
    }

}
