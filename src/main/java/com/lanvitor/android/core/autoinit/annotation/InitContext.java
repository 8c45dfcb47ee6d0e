package com.lanvitor.android.core.autoinit.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A parameter that gets the application Context. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
public @interface InitContext {
}
