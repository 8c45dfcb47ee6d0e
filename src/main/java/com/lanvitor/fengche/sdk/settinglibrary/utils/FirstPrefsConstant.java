/*
 * Keeps one-time display flag keys for preferences in the static nested Config class, referenced
 * as FirstPrefsConstant.Config plus the key name.
 */
package com.lanvitor.fengche.sdk.settinglibrary.utils;

public class FirstPrefsConstant {

    public static class Config {

        /** 金融设置模块首次打开显示 new 图标 */
        public static final String FINACIAL_SETTING_NEW_SHOW = "finacial_setting_new_show";

        /** 金融设置模块显示业务规则面板 */
        public static final String FINACIAL_SETTING_BUSINESS_RULE_SHOWN = "finacial_setting_business_rule_shown";

        /** 月供率设置首次打开显示 new 图标 */
        public static final String FINACIAL_MONTHLY_RATE_NEW_SHOW = "finacial_monthly_rate_new_show";
    }

}
