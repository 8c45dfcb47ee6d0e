/*
 * Holds the input for a configuration page that has a choice of its own for none: a tag name, a
 * title, all labels, the chosen labels and that choice's code.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.DataMangerHelper;

import java.util.List;

/**
 * 有"无" 选项，有share
 */
public class ConfigNewSpecialPageParam {
    public String name;
    public String nothingCode;//"没有"对应的code，接口给
    public String title;//比如“事故车”，“营运车”

    public List<ConfigParamModel.LabelDto> allLabelDtoList;//全部
    public List<ConfigParamModel.LabelDto> selectedLabelDtoList;//选中

    /**
     * Only selectedString is converted, via DataMangerHelper using name. nothingCode and title are
     * stored untouched, and nothing here treats the none code specially.
     */
    public static ConfigNewSpecialPageParam getInstance(String name, List<ConfigParamModel.LabelDto> allLabelDtoList, String selectedString, String nothingCode, String title) {
        return new ConfigNewSpecialPageParam(
                name,
                allLabelDtoList,
                DataMangerHelper.getINSTANCE().stringCodeToLabelList(selectedString, name),
                nothingCode,
                title
                );
    }

    /**
     * Private, so getInstance is the only way to build one.
     */
    private ConfigNewSpecialPageParam(String name, List<ConfigParamModel.LabelDto> allLabelDtoList, List<ConfigParamModel.LabelDto> selectedLabelDtoList, String nothingCode, String title) {
        this.name = name;
        this.nothingCode = nothingCode;
        this.title = title;
        this.allLabelDtoList = allLabelDtoList;
        this.selectedLabelDtoList = selectedLabelDtoList;
    }
}
