package com.lanvitor.fengche.lib.car.interfaces.base;

import java.util.List;

public class CarLibInit {
    private String httpLoadListener;
    private String id;
    private String loginName;
    private String nickName;
    private List<Object> permissions;
    private String storeId;
    private int storeType;
    private String token;
    public String getHttpLoadListener() {
        return httpLoadListener;
    }
    public String getId() {
        return id;
    }
    public String getLoginName() {
        return loginName;
    }
    public String getNickName() {
        return nickName;
    }
    public List<Object> getPermissions() {
        return permissions;
    }
    public String getStoreId() {
        return storeId;
    }
    public int getStoreType() {
        return storeType;
    }
    public String getToken() {
        return token;
    }
}
