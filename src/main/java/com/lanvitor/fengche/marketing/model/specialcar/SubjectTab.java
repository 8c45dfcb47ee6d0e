package com.lanvitor.fengche.marketing.model.specialcar;

/**
 * Plain holder for an id, name and type, with no parceling.
 */
public class SubjectTab {
    public int id; //标签id
    public String name;//tab名称
    public String type;//标签类型
}
