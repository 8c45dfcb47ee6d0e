package com.lanvitor.fengche.sdk.mainmodule.cons;

/**
 *  应用本地配置的key
 */
public class PrefsConstant {
    /**
     * 在配置文件存储的，目前指与某一文案是否展示
     * 某张图是否加载过也存在这里
     */
    public static class Config {
        /**
         * 工作台 上次用户选的门店
         */
        public static final String LAST_SELECT_SHOP_INFO = "car_manager_last_select_shop_info";
    }


    /**
     * 第一次进入界面时需要显示的相关配置
     * TODO 建议在引导完成之后能进行相应的折叠
     */
    public static class FirstConfig{
        /**
         * 列表视图对应或者是卡片视图对应
         * 以相应的方式来进行存储，列表视图为true
         */
        public static final String HOME_TODAY_TASK_DISPLAY = "home_today_task_display";
        /**财务成本设置 提示 finacial_setting_tip_shown*/
        public static final String FINACIAL_SETTING_TIP_SHOWN = "finacial_setting_tip_shown";
    }

}
