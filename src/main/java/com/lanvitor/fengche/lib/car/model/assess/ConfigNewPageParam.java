/*
 * Holds the input for a multi-select configuration page, and its fields and getInstance match
 * ConfigHighNewPageParam field for field.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.DataMangerHelper;

import java.util.List;

/**
 * 公共配置，多选，有全选/取消全选， 底部有确定按钮， 不带说明文字的
 */
public class ConfigNewPageParam {
    public String name;//用标签名表示类型
    public String title;//比如“事故车”，“营运车”

    public List<ConfigParamModel.LabelDto> allLabelDtoList;//全部
    public List<ConfigParamModel.LabelDto> selectedLabelDtoList;//选中

    /**
     * Only selectedString is converted, through DataMangerHelper with name as the second argument.
     * The list of all labels and the title are stored as given.
     */
    public static ConfigNewPageParam getInstance(String name, List<ConfigParamModel.LabelDto> allLabelDtoList, String selectedString, String title) {
        return new ConfigNewPageParam(
                name,
                allLabelDtoList,
                DataMangerHelper.getINSTANCE().stringCodeToLabelList(selectedString, name),
                title
                );
    }

    /**
     * Private, so instances can only be built through getInstance, which always supplies the
     * converted selection.
     */
    private ConfigNewPageParam(String name, List<ConfigParamModel.LabelDto> allLabelDtoList, List<ConfigParamModel.LabelDto> selectedLabelDtoList, String title) {
        this.name = name;
        this.title = title;
        this.allLabelDtoList = allLabelDtoList;
        this.selectedLabelDtoList = selectedLabelDtoList;
    }
}
