package com.lanvitor.fengche.crm.model;

/**
 * A seller of a department, as the seller pickers list it.
 */
public class SellerSelectDTO {

    private String id;
    private String name;
    private String headimgurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
