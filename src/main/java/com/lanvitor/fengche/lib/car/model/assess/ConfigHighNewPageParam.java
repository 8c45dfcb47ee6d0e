/*
 * Bundles the input for a multi-select configuration page: a tag name, a title, every selectable
 * label and the labels already chosen.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.DataMangerHelper;

import java.util.List;

/**
 * 公共配置，多选，有全选/取消全选， 底部有确定按钮， 带说明文字的
 */
public class ConfigHighNewPageParam {
    public String name;//用标签名表示类型
    public String title;//比如“事故车”，“营运车”

    public List<ConfigParamModel.LabelDto> allLabelDtoList;//全部
    public List<ConfigParamModel.LabelDto> selectedLabelDtoList;//选中

    /**
     * Turns the selection string into label objects through
     * DataMangerHelper.stringCodeToLabelList, passing name as the second argument. allLabelDtoList
     * is stored by reference.
     */
    public static ConfigHighNewPageParam getInstance(String name, List<ConfigParamModel.LabelDto> allLabelDtoList, String selectedString, String title) {
        return new ConfigHighNewPageParam(
                name,
                allLabelDtoList,
                DataMangerHelper.getINSTANCE().stringCodeToLabelList(selectedString, name),
                title
                );
    }

    /**
     * Private, so every instance comes from getInstance and gets its selected list from that
     * conversion.
     */
    private ConfigHighNewPageParam(String name, List<ConfigParamModel.LabelDto> allLabelDtoList, List<ConfigParamModel.LabelDto> selectedLabelDtoList, String title) {
        this.name = name;
        this.title = title;
        this.allLabelDtoList = allLabelDtoList;
        this.selectedLabelDtoList = selectedLabelDtoList;
    }
}
