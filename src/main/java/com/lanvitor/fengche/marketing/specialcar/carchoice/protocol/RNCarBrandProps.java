/*
 * Plain holder whose public fields are serialised by Gson as the brand picker's props; field names
 * become the JSON keys, so renaming a field changes the data sent.
 */
package com.lanvitor.fengche.marketing.specialcar.carchoice.protocol;

import com.lanvitor.fengche.marketing.model.specialcar.carchoice.RNBrand;

import java.util.List;

/**
 * 品牌对应的rn所需要的数据格式，用于生成品牌对应的协议
 *
 * items: 列表的数据源 Array< RNBrand >
 * route: 点击选项下一步跳转的path
 * historyKey: 用于区别历史记录缓存类型
 * selectType: 选择数量
 */
public class RNCarBrandProps {

    public List<RNBrand> items;

    public String route;

    public String historyKey;

    public int selectType;

    public RNCarBrandProps(String route, List<RNBrand> items,
                           String historyKey, int selectType) {
        this.route = route;

        this.items = items;

        this.historyKey = historyKey;

        this.selectType = selectType;
    }
}
