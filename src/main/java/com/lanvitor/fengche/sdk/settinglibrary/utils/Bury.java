/*
 * Holds tracking event names as string constants for settings and help screens. Most values equal
 * their constant names, but the personal information ones use hyphens instead of underscores, so
 * events are matched by value. The help report events come in boss, manager and staff groups that
 * share section suffixes. APP_HELP_BOSS, APP_HELP_MANAGEMENT and APP_HELP_STAFF carry the same doc
 * text but have distinct values.
 */
package com.lanvitor.fengche.sdk.settinglibrary.utils;

public class Bury {

    /**
     * 点击添加更换账号按钮
     */
    public static final String MENU_SETTING_CHANGE_ACCOUNT = "MENU_SETTING_CHANGE_ACCOUNT";

    /**
     * 个人信息
     */
    public static final String PERSONAL_INFORMATION = "PERSONAL-INFORMATION";

    /**
     * 个人信息-修改密码
     */
    public static final String PERSONAL_INFORMATION_CHANGE_PASSWORD = "PERSONAL-INFORMATION-CHANGE-PASSWORD";

    /**
     * 功能指南
     */
    public static final String APP_HELP_GUIDANCE = "APP_HELP_GUIDANCE";
    /**
     * 常见问题
     */
    public static final String APP_HELP_QUESTIONS = "APP_HELP_QUESTIONS";
    /**
     * 登出
     */
    public static final String LOGIN_OUT = "LOGIN_OUT";
    /**
     * 帮助报表数据分析一览表--车商家版本
     */
    public static final String APP_HELP_BOSS_REPORT = "APP_HELP_BOSS_REPORT";
    /**
     * Boss-version report sections: CARS, TGC, TGCXD, ASSESS, SOURCE and CUSTOMS, each prefixed
     * with APP_HELP_BOSS_.
     */
    public static final String APP_HELP_BOSS_CARS = "APP_HELP_BOSS_CARS";
    public static final String APP_HELP_BOSS_TGC = "APP_HELP_BOSS_TGC";
    public static final String APP_HELP_BOSS_TGCXD = "APP_HELP_BOSS_TGCXD";
    public static final String APP_HELP_BOSS_ASSESS = "APP_HELP_BOSS_ASSESS";
    public static final String APP_HELP_BOSS_SOURCE = "APP_HELP_BOSS_SOURCE";
    public static final String APP_HELP_BOSS_CUSTOMS = "APP_HELP_BOSS_CUSTOMS";

    /**
     * 帮助报表数据分析一览表--经理版本
     */
    public static final String APP_HELP_MANAGEMENT_REPORT = "APP_HELP_MANAGEMENT_REPORT";
    /**
     * Manager-version sections repeat the boss set under APP_HELP_MANAGEMENT_ and add SELLER_WCL.
     */
    public static final String APP_HELP_MANAGEMENT_CARS = "APP_HELP_MANAGEMENT_CARS";
    public static final String APP_HELP_MANAGEMENT_TGC = "APP_HELP_MANAGEMENT_TGC";
    public static final String APP_HELP_MANAGEMENT_TGCXD = "APP_HELP_MANAGEMENT_TGCXD";
    public static final String APP_HELP_MANAGEMENT_ASSESS = "APP_HELP_MANAGEMENT_ASSESS";
    public static final String APP_HELP_MANAGEMENT_SOURCE = "APP_HELP_MANAGEMENT_SOURCE";
    public static final String APP_HELP_MANAGEMENT_CUSTOMS = "APP_HELP_MANAGEMENT_CUSTOMS";
    public static final String APP_HELP_MANAGEMENT_SELLER_WCL = "APP_HELP_MANAGEMENT_SELLER_WCL";


    /**
     * 帮助报表数据分析一览表--员工版
     */
    public static final String APP_HELP_STAFF_REPORT = "APP_HELP_STAFF_REPORT";
    /**
     * Staff-version sections add NEWCAR, APPRAISE and GJ and have no CUSTOMS entry, so a section
     * in one group cannot be assumed to exist in another.
     */
    public static final String APP_HELP_STAFF_CARS = "APP_HELP_STAFF_CARS";
    public static final String APP_HELP_STAFF_NEWCAR = "APP_HELP_STAFF_NEWCAR";
    public static final String APP_HELP_STAFF_TGC = "APP_HELP_STAFF_TGC";
    public static final String APP_HELP_STAFF_TGCXD = "APP_HELP_STAFF_TGCXD";
    public static final String APP_HELP_STAFF_ASSESS = "APP_HELP_STAFF_ASSESS";
    public static final String APP_HELP_STAFF_APPRAISE = "APP_HELP_STAFF_APPRAISE";
    public static final String APP_HELP_STAFF_SOURCE = "APP_HELP_STAFF_SOURCE";
    public static final String APP_HELP_STAFF_GJ = "APP_HELP_STAFF_GJ";
    /**
     * 点击车商帮
     */
    public static final String APP_HELP_BOSS = "APP_HELP_BOSS";

    /**
     * 点击车商帮
     */
    public static final String APP_HELP_MANAGEMENT = "APP_HELP_MANAGEMENT";
    /**
     * 点击车商帮
     */
    public static final String APP_HELP_STAFF= "APP_HELP_STAFF";
    /**
     * 员工信息录入环节的埋点
     */
    public static final String APP_HELP_STAFF_INPUT= "APP_HELP_STAFF_INPUT";
    /**
     * 跟进环节的埋点
     */
    public static final String APP_HELP_STAFF_FOLLOW_UP= "APP_HELP_STAFF_FOLLOW_UP";

    /**
     *  重构后的埋点
     */
    public static final String APP_HELP_STAFF_REORGANIZE= "APP_HELP_STAFF_REORGANIZE";
}
