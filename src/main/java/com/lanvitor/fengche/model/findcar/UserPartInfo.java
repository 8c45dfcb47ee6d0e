package com.lanvitor.fengche.model.findcar;

/**
 * Public fields with no accessors; every unset field reads as null.
 */
public class UserPartInfo {
    public String userId;//用户ID
    public String salerId;//业务员文件ID
    public String salerName;//用户名
    public String phone;//电话号码
    public String saler;//所属业务员
    public String identity;//身份
    public String address;//上牌地址
    public String name;//姓名接口返回的
}
