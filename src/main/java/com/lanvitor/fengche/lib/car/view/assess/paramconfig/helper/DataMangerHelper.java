/*
 * Process-wide store for the dynamic car parameter form, holding a key-to-view registry, the
 * loaded ConfigParamModel, a map from item name to enum code and default values. Views register
 * under their parameter key, and once the model is set, stored codes can be turned into labels
 * through the model's enums map. getSavePostMapInfo reads every registered view back into a
 * key-to-value map and adds defaults for keys that have no view. init must run before views are
 * saved or the model is set, since both maps stay null until then, and destroy drops them again.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper;

import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanvitor.fengche.lib.car.model.assess.CarLibDefaultModelConfigParam;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * des:提供对车型参数的数据管理
 *
 * 问题：
 * HashMap中key相同的情况的话，用什么覆盖？
 */
public class DataMangerHelper {

    /**
     * Eagerly created single instance; its state lives as long as the process unless destroy
     * clears it.
     */
    private static final DataMangerHelper instance = new DataMangerHelper();
    /**
     * WeakHashMap holds the String keys weakly and the views strongly; sized for about 200
     * parameters.
     */
    private WeakHashMap<String, View> viewMap;
    /**
     * Item name to enums code, filled by buildEnumCodeMap; a name with no enums code is absent.
     */
    private HashMap<String, String> enumsCodeMap = null;
    private ConfigParamModel configModel;
    //默认的配置数据
    private CarLibDefaultModelConfigParam defaultParam;

    public static DataMangerHelper getINSTANCE() {
        return instance;
    }

    private DataMangerHelper() {
    }

    public void setDefaultViewInfoParam(CarLibDefaultModelConfigParam defaultParam) {
        this.defaultParam = defaultParam;
    }

    public CarLibDefaultModelConfigParam getDefaultViewInfoParam() {
        return this.defaultParam;
    }

    /**
     * Replaces both maps with fresh empty ones, so calling it again discards earlier
     * registrations.
     */
    public void init() {
        viewMap = new WeakHashMap<>(200);
        enumsCodeMap = new HashMap<>(200);
    }

    /**
     * After this, getViewByKey, saveRelationShip and getSavePostMapInfo throw until init runs
     * again; the default param is kept.
     */
    public void destroy() {
        if (viewMap != null) {
            viewMap.clear();
            viewMap = null;
        }
        if (enumsCodeMap != null) {
            enumsCodeMap.clear();
            enumsCodeMap = null;
        }
        viewMap = null;
        configModel = null;
    }

    /**
     * 根据key获取对应的view
     *
     * @param key 存储时候的key
     * @return 存储的时候对应的view，如果没有可能会返回NULL
     */
    @Nullable
    public View getViewByKey(String key) {
        return this.viewMap.get(key);
    }

    /**
     * 将key和View存入到map当中
     *
     * @param key  存储的关键字
     * @param view 存储的view
     */
    public void saveRelationShip(String key, View view) {
        // A second save under the same key replaces the earlier view.
        this.viewMap.put(key, view);
    }

    /**
     * Called by the view generator once the model is loaded; rebuilding only adds or overwrites
     * names and never removes names left from an earlier model.
     */
    void setConfigModel(ConfigParamModel configModel) {
        this.configModel = configModel;
        buildEnumCodeMap();
    }

    private void buildEnumCodeMap() {
        if (configModel == null) {
            return;
        }
        List<ConfigParamModel.GroupDtosBean> groupDtos = configModel.getGroupDtos();
        for (ConfigParamModel.GroupDtosBean groupDto : groupDtos) {
            List<ConfigParamModel.GroupDtosBean.ItemsBean> items = groupDto.getItems();
            for (ConfigParamModel.GroupDtosBean.ItemsBean item : items) {
                if (!TextUtils.isEmpty(item.getEnumsCode())) {
                    // If two items share a name, the later item's enums code wins.
                    enumsCodeMap.put(item.getName(), item.getEnumsCode());
                }
            }
        }
    }

    @Nullable
    private HashMap<String, List<ConfigParamModel.LabelDto>> getEnumsMap() {
        return configModel != null ? configModel.getEnumsMap() : null;
    }

    /**
     * 提供值替换功能
     *
     * @param key    存储的关键字
     * @param codeString code的字符串
     * @return 解析code后形成的字符串
     */
    public String getDetailValueStringWithKey(String key, String codeString) {
        // Returns "" when there is no model, no enums code for the key, or an empty code string.
        if (configModel == null) {
            return "";
        }
        String enumCode = null;
        if (enumsCodeMap != null) {
            enumCode = enumsCodeMap.get(key);
        }
        if (!TextUtils.isEmpty(enumCode) && !TextUtils.isEmpty(codeString)) {
            List<ConfigParamModel.LabelDto> enumLabels = getEnumsMap().get(enumCode);
            // Labels follow the order of the codes, a code listed twice shows twice and unknown
            // codes are dropped; e.g. "1,3" against labels 1=A, 2=B, 3=C gives "A/C".
            String[] codes = codeString.split(",");
            StringBuilder detailLabelStringBuilder = new StringBuilder();
            List<ConfigParamModel.LabelDto> labels = new ArrayList<>();
            for (String code : codes) {
                for (ConfigParamModel.LabelDto enumLabel : enumLabels) {
                    if (TextUtils.equals(code, enumLabel.getCode())) {
                        labels.add(enumLabel);
                    }
                }
            }
            return joinLabels(labels, detailLabelStringBuilder);
        }
        return "";
    }

    /**
     * 根据code查询enumno的数组
     *
     * @param code 以逗号分隔的code字符串
     * @param key  输入的车型参数的保存key
     * @return 解析后labelDto
     */
    public List<ConfigParamModel.LabelDto> stringCodeToLabelList(String code, String key) {
        // Same decoding as getDetailValueStringWithKey, but it returns the LabelDto objects; an
        // empty code, no model, no enums code or no label list each gives an empty list.
        List<ConfigParamModel.LabelDto> selectLabelDataList = new ArrayList<>();
        if (TextUtils.isEmpty(code)) {
            return selectLabelDataList;
        }
        String[] codeArr = code.split(",");
        // A key without an enums code or a missing model gives an empty list.
        HashMap<String, List<ConfigParamModel.LabelDto>> enumsMap = getEnumsMap();
        if (enumsMap == null || enumsCodeMap == null) {
            return selectLabelDataList;
        }
        List<ConfigParamModel.LabelDto> enumLabels = enumsMap.get(enumsCodeMap.get(key));
        if (enumLabels == null) {
            return selectLabelDataList;
        }
        for (String codeInfo : codeArr) {
            for (ConfigParamModel.LabelDto enumLabel : enumLabels) {
                if (TextUtils.equals(codeInfo, enumLabel.getCode())) {
                    selectLabelDataList.add(enumLabel);
                }
            }
        }
        return selectLabelDataList;
    }

    /**
     * 将label列表转换为以逗号分隔的code字符串
     *
     * @param list 需要解析的list
     * @return 以逗号分隔的code字符串
     */
    public String labelListToString(List<ConfigParamModel.LabelDto> list) {
        if (list == null) {
            return "";
        }
        // A null or empty list gives ""; e.g. labels with codes 1 and 3 give "1,3".
        List<String> codes = new ArrayList<>();
        for (ConfigParamModel.LabelDto labelDto : list) {
            codes.add(labelDto.getCode());
        }
        return codeListToSaveValue(codes);
    }

    /**
     * 包装过后用于展示给用户的数据
     *
     * @param list 选中的list
     * @return 以/为分割点的字符串
     */
    public String getLabelListShowInfo(List<ConfigParamModel.LabelDto> list) {
        if (list == null) {
            return "";
        }
        // One element returns its label directly, an empty list returns "", and otherwise labels
        // are joined with "/", e.g. A and B give "A/B".
        if (list.size() == 1) {
            return list.get(0).getLabel();
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (ConfigParamModel.LabelDto dto : list) {
                // The separator depends on whether the builder is still empty, so an empty leading
                // label means the next label starts without a slash.
                if (TextUtils.isEmpty(stringBuilder)) {
                    stringBuilder.append(dto.getLabel());
                } else {
                    stringBuilder.append("/");
                    stringBuilder.append(dto.getLabel());
                }
            }
            return stringBuilder.toString();
        }
    }

    /**
     * 传递过来一个code的列表，将这些code形成String型的数据，方便提交
     *
     * @param codeList 记录的codeList信息
     * @return 转化之后的以逗号分隔的code字符串
     */
    public String codeListToSaveValue(List<String> codeList) {
        if (codeList == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String codeStr : codeList) {
            // Same emptiness test: an empty first code means the next code is appended with no
            // leading comma.
            if (TextUtils.isEmpty(builder)) {
                builder.append(codeStr);
            } else {
                builder.append(",");
                builder.append(codeStr);
            }
        }
        return builder.toString();
    }

    /**
     * 将选中的label组合形成便于用户展示的数据
     *
     * @param selectedcodes 选中的label
     * @param stringBuilder 需要存储的stringbuilder
     * @return 以/形成的数据
     */
    private String joinLabels(List<ConfigParamModel.LabelDto> selectedcodes, StringBuilder stringBuilder) {
        // Appends into the caller's builder, so text already in it counts as a first entry and the
        // first label gets a slash before it.
        for (ConfigParamModel.LabelDto code : selectedcodes) {
            if (!TextUtils.isEmpty(stringBuilder)) {
                //如果builder不为空的话，就添加间隔符号
                stringBuilder.append("/");
            }
            stringBuilder.append(code.getLabel());
        }
        return stringBuilder.toString();
    }

    /**
     * 获取提交服务器的map
     *
     * @return 保存的信息的map值
     */
    public HashMap<String, String> getSavePostMapInfo() {
        // Only non-empty values are put, and a view's value is never replaced by a default,
        // because defaults are added only for keys with no registered view.
        HashMap<String, String> map = new HashMap<>(200);
        Set<String> saveKeySet = viewMap.keySet();
        for (String key : saveKeySet) {
            View value = viewMap.get(key);
            if (value != null) {
                String data;
                if (value instanceof EditText) {
                    data = ((EditText) value).getText().toString();
                } else {
                    // Non-input views carry their code string in the view tag, for example as
                    // applyDefaultValues sets it.
                    data = (String) value.getTag();
                }
                if (!TextUtils.isEmpty(data)) {
                    map.put(key, data);
                }
            }
        }
        fillDefaultValues(map);
        return map;
    }

    /**
     * 填充默认的配置数据
     *
     * @param needShowConfigMap 需要显示在页面上的map
     */
    private void fillDefaultValues(HashMap<String, String> needShowConfigMap) {
        //从ViewInfoParam中获取默认数据的信息
        if (defaultParam == null) {
            return;
        }
        //返回默认的数据的初始化的map信息
        ArrayMap<String, String> newFilterMap = new ArrayMap<>();
        // e.g. defaults {a=1, b=2} with a view registered for a add only b=2; a key with a view
        // but an empty value gets no default either.
        HashMap<String, String> defaultValueMap = defaultParam.getDefaultValue();
        Set<String> allDynamicShowMapSet = viewMap.keySet();
        //只保留没有对应视图的默认数据
        Set<String> keys = defaultValueMap.keySet();
        for (String key : keys) {
            if (!allDynamicShowMapSet.contains(key)) {
                //如果当前的配置中没有key对应的话，放入新的Map当中
                newFilterMap.put(key, defaultValueMap.get(key));
            }
        }
        needShowConfigMap.putAll(newFilterMap);
    }
}
