/*
 * Holds the title, header text, selected code and dictionary options for a selection dialog.
 * Instances come from getInstance, and convertLabelDtoToDict can then refill the options from
 * server DTOs; it returns the same instance, so the two calls can be chained.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import com.lanvitor.fengche.lib.base.model.dict.DictModel;

import java.util.ArrayList;
import java.util.List;

/**
 * brief:选择弹框所需要的参数实体类
 */

public class ConfigWindowParam {
    /**
     * 弹框标题字符串
     */
    public String title;
    /**
     * 弹框顶部描述字符串
     */
    public String name;
    /**
     * 弹框当前选中的code
     */
    public String selectedCode;
    /**
     * 字典数据源
     */
    public List<DictModel> modelList;

    /**
     * 枚举类型
     */
    public String enumMapType;

    /**
     * The factory does not set enumMapType, so it stays null until assigned directly.
     */
    public static ConfigWindowParam getInstance(String title,String name,String selectedCode,List<DictModel> modelList){
      return new ConfigWindowParam(title, name, selectedCode, modelList);
    }

    private ConfigWindowParam(String title,String name,String selectedCode,List<DictModel> modelList){
        this.title=title;
        this.name=name;
        this.selectedCode=selectedCode;
        this.modelList=modelList;
    }

    /**
     * brief:服务端拿到的车况配置中的选项，转换为代码中封装的DictModel
     * @param labelDtoList 服务端返回的选项
     * @return the converted param model
     */
    public ConfigWindowParam convertLabelDtoToDict(List<ConfigParamModel.LabelDto> labelDtoList){
        // A null list leaves the current modelList untouched, while an empty list replaces it with
        // a new empty list.
        if(labelDtoList==null){
            return this;
        }
        modelList=new ArrayList<>(labelDtoList.size());
        for(ConfigParamModel.LabelDto temp:labelDtoList){
            DictModel model=new DictModel();
            model.setCode(temp.getCode());
            // Every converted entry gets id 0; only code (taken from the DTO code) and name (taken
            // from its label) carry data.
            model.setId(0);
            model.setName(temp.getLabel());
            modelList.add(model);
        }

        return this;
    }
}
