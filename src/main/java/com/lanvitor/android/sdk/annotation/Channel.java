/*
 * Source-only marker for fields carrying one string value; compilation discards it from class
 * files.
 */
package com.lanvitor.android.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface Channel {
    String value();
}
