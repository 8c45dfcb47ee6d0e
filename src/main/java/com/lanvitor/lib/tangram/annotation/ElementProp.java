/*
 * Runtime-visible method annotation naming a property; ElementManager tags its background-colour
 * setter with it.
 */
package com.lanvitor.lib.tangram.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ElementProp {
    String name();
}
