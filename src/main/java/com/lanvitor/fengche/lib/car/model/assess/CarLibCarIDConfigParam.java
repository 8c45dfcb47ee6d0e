package com.lanvitor.fengche.lib.car.model.assess;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车辆的配置详情: the config form's groups and items (as in ConfigParamModel), the labels of each
 * enum, and the car's values by item name (several codes of a multiple choice joined by ",").
 */
public class CarLibCarIDConfigParam {
    private boolean editable;
    private List<ConfigParamModel.GroupDtosBean> groupDtos;
    private HashMap<String, List<ConfigParamModel.LabelDto>> enumsMap;
    private HashMap<String, String> value;

    /**
     * The rows of the config list: one per item, titled by the item and showing its value's labels;
     * the first row of each group carries the group's index and title (the sticky header), the
     * others NO_GROUP.
     */
    public List<ConfigInfoModel> constructDataAsRequire() {
        List<ConfigInfoModel> rows = new ArrayList<>();
        if (groupDtos == null) {
            return rows;
        }
        int groupIndex = 0;
        for (ConfigParamModel.GroupDtosBean group : groupDtos) {
            if (group == null || group.getItems() == null || group.getItems().isEmpty()) {
                continue;
            }
            boolean first = true;
            for (ConfigParamModel.GroupDtosBean.ItemsBean item : group.getItems()) {
                ConfigInfoModel row = new ConfigInfoModel(item.getTitle(), contentOf(item),
                        first ? groupIndex : ConfigInfoModel.NO_GROUP);
                if (first) {
                    row.groupTitle = group.getTitle();
                }
                rows.add(row);
                first = false;
            }
            groupIndex++;
        }
        return rows;
    }

    private String contentOf(ConfigParamModel.GroupDtosBean.ItemsBean item) {
        String codes = value == null ? null : value.get(item.getName());
        if (TextUtils.isEmpty(codes)) {
            return "";
        }
        List<ConfigParamModel.LabelDto> labels = enumsMap == null || item.getEnumsCode() == null
                ? null : enumsMap.get(item.getEnumsCode());
        if (labels == null) {
            return codes;
        }
        StringBuilder content = new StringBuilder();
        for (String code : codes.split(",")) {
            String shown = code;
            for (ConfigParamModel.LabelDto label : labels) {
                if (TextUtils.equals(label.getCode(), code)) {
                    shown = label.getLabel();
                    break;
                }
            }
            if (content.length() > 0) {
                content.append("、");
            }
            content.append(shown);
        }
        return content.toString();
    }

    public boolean isEditable() {
        return editable;
    }
}
