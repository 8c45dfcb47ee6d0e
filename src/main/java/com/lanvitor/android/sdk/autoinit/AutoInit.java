package com.lanvitor.android.sdk.autoinit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Define the initialization infomation, this annotation should be used on the Init methods, all
 * methods annotated by this will be automatically collected and invoked during the Application Creating
 * or Activity Creating.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface AutoInit {

    /**
     * The three allowed values of startOn.
     */
    public static final int START_ON_APP_CREATED = 101;
    public static final int START_ON_ACTIVITY_CREATED = 102;
    public static final int START_ON_BACKGROUND = 103;

    /***
     * 初始链名称，请勿重复
     * @return 初始链名称
     */
    String name();

    /***
     * 初始链描述
     * @return 描述
     */
    String description();

    /***
     * 初始链启动时机，必须为以下三种之一
     * @return START_ON_APP_CREATED, START_ON_ACTIVITY_CREATED, START_ON_BACKGROUND 之一
     */
    int startOn() default START_ON_APP_CREATED;

    /**
     * 依赖于的初始链。当这里指定的初始链执行结束，自动在同线程执行新的初始链，除非正在阻塞式初始化或在其他线程进行异步初始化
     * @return 依赖的初始链名称
     */
    String[] dependsOn() default {};
}
