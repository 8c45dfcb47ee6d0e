package com.lanvitor.android.core.autoinit.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A parameter read from the params providers: "prefix.key" (for example "app_info.device_id"). */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
public @interface InitParam {
    String value();
}
