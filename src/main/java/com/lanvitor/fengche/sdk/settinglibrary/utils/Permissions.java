/*
 * Holds follow-up settings permission codes that BasicPermission.hasPermission can check against
 * the logged-in user's resource list; the hyphenated values must match those entries exactly.
 */
package com.lanvitor.fengche.sdk.settinglibrary.utils;

public class Permissions {

    // 首次跟进失败原因
    public static final String SETTING_FOLLOWUP_FAILREASON = "SETTING-FOLLOWUP-FAILREASON";
    // 非有效客户原因
    public static final String SETTING_FOLLOWUP_INVAILDREASON = "SETTING-FOLLOWUP-INVAILDREASON";
    // 跟进暂不联系原因
    public static final String SETTING_FOLLOWUP_DONTFOLLOW = "SETTING-FOLLOWUP-DONTFOLLOW";
    // 跟进时间停留
    public static final String SETTING_FOLLOWUP_SETTIMESTAY = "SETTING-FOLLOWUP-SETTIMESTAY";
    // 设置默认跟进时间
    public static final String SETTING_FOLLOWUP_SETDEFAULTTIME = "SETTING-FOLLOWUP-SETDEFAULTTIME";

}
