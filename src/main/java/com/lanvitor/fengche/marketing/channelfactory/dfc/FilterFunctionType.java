package com.lanvitor.fengche.marketing.channelfactory.dfc;

/**
 * Action type codes used as ActionItem ids and as the actionType passed to changeActionStatus;
 * each value must stay unique.
 */
public interface FilterFunctionType {

    // 搜索功能
    int searchFunc = 192;
    // 品牌功能
    int brandFunc = 208;
    // 状态功能
    int statusFunc = 209;
    // 排序功能
    int sortFunc = 210;
    // 更多筛选功能
    int filterFunc = 211;
    // 车型功能
    int carModelFunc = 214;
    // 指导价
    int guidancePricingFunc = 213;
}
