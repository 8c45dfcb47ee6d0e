package com.lanvitor.sass.themecart.model;

/**
 * 车品牌对象
 * 
 */
public class Brand {
    /**
     * 品牌名
     */
    public String name;
    /**
     * 品牌Code
     */
    public String code;
    /**
     * Name的首字母索引
     */
    public char initials;
}
