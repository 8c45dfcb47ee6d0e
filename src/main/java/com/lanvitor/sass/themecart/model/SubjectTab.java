/*
 * Plain holder for one home page tab, with its id, name and type.
 */
package com.lanvitor.sass.themecart.model;

/**
 * 首页Tab
 */
public class SubjectTab {
    public int id;
    public String name;
    public String type;
}
