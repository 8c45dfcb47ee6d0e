/*
 * Plain data holder for a brand's code, name and initial character.
 */
package com.lanvitor.fengche.marketing.model;

public class Brand {
    public String code;
    public String name;
    public char initials;
}
