/*
 * Declares one cap, MAX_COUNT = 100, as an implicitly public static final interface field.
 */
package com.lanvitor.sass.themecart.businessconst;

/**
 * 转推他车常量类
 */

public interface SpecialCarConst {
    int MAX_COUNT=100;
}
