/*
 * Names the initialization parameter bound to a method parameter; recorded in class files but not
 * readable through runtime reflection.
 */
package com.lanvitor.android.sdk.autoinit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Param {
    // 初始化参数
    String value();
}
