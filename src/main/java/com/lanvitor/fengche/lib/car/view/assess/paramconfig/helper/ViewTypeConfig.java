/*
 * Holds int codes in two nested interfaces: validation kinds numbered 1 to 5 and show types
 * numbered 0 to 10. Each value is distinct within its group, and the codes are compared as plain
 * ints.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper;

public interface ViewTypeConfig {

    /**
     * Numbering starts at 1, so 0 matches no validation kind here.
     */
    interface ConfigParamValid {
        //音量正则表达式
        int VALID_VOLUME = 1;
        //整数类型
        int VALID_INTEGER = 2;
        //新增配置增配类型
        int VALID_ADDCONFIG = 3;
        //扬声器的品牌
        int VALID_LOUDSPEAKER_BRAND = 4;
        int VALID_NUMBER_2 = 5;
    }

    /**
     * 定制展示的判断类型
     */
    interface ConfigShowTypeValue {
        //文本输入框
        int TYPE_INPUT_TEXT = 0;
        //单个select选择
        int TYPE_RADIO = 1;
        //特殊选择
        int TYPE_SPECIAL_RADIO = 2;
        //多个选择
        int TYPE_MULTI_SELECT = 3;
        //picker组件
        int TYPE_PICKER = 4;
        //新页面显示，进行单点选择
        int TYPE_NEW_PAGE_SINGLE_SELECT = 5;
        //新页面显示，进行多选择
        int TYPE_NEW_PAGE_MULTI_SELECT = 6;

        //日期输入框
        int TYPE_INPUT_DATE = 7;
        //数字输入框
        int TYPE_INPUT_NUMBER = 8;
        //新页面选择进行跳转，带有特殊的内容提示
        int TYPE_NEW_PAGE_SPECIAL_SELECT = 9;

        //新页面选择进行跳转
        int TYPE_NEW_PAGE_LIGHT_CONFIGS = 10;
    }
}
