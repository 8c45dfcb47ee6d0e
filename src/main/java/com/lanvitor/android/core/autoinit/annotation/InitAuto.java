package com.lanvitor.android.core.autoinit.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a static method Ellen runs at start: its name, the entries it must run after, and when it
 * runs. Its parameters are filled from @InitParam keys, @InitContext and @InitProviderStack.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface InitAuto {
    String name();

    String[] depend() default {};

    String description() default "";

    AutoInitTiming when() default AutoInitTiming.APP_ON_CREATE;

    /** Names of the entries run as part of this one. */
    String[] includes() default {};
}
