package com.lanvitor.fengche.sdk.mainmodule.cons;

/**
 * 进入界面的一次性引导存储在这里
 * */
public class FirstPrefsConstant {

    /**
     * 在配置文件存储的，目前指与某一文案是否展示
     * 某张图是否加载过也存在这里
     */
    public static class Config {
        /**
         * 判断是否第一次展示工具提醒
         */
        public static final String TOOLS_TIP_SHOWN = "tools_tip_shown";
        /**
         * 判断首页车品名称、车源编号是否第一次展示提醒
         */
        public static final String CAR_MANAGER_TIP_SHOWN = "car_manager_tip_shown";
        /**
         * 判断第一次点击展开全部待办是否展示提醒
         */
        public static final String CLICK_SHOW_ALL_TASK_TIP_SHOWN = "click_shown_all_task_tip_shown";
   }
}
