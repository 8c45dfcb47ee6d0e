/*
 * Multi-selection of car entries held as maps and matched by their "code" value. Picking an entry
 * only ever adds it, and every pick returns all selected maps as a JSONArray.
 */
package com.lanvitor.android.widgets.fullScreenSelector.select;

import com.lanvitor.android.widgets.fullScreenSelector.util.StringUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class MultiCarSelect extends MultiSelect<Map, JSONArray> {

    @Override
    public JSONArray onSelect(Map item) {
        // Empty maps left in the live list are dropped before matching, so they never reach the
        // returned array.
        removeEmptyEntries();

        // Any result other than -1 means the item is already present or has no usable code, so
        // nothing is added and, unlike the base toggle, nothing is removed.
        if (contain(item) == -1) {
            getSelectedList().add(item);
        }
        return formatOption(getSelectedList());
    }

    private void removeEmptyEntries() {
        final Iterator<Map> it = getSelectedList().iterator();
        while (it.hasNext()) {
            final Map map = it.next();
            if (map.isEmpty()) {
                it.remove();
            }
        }
    }

    @Override
    protected int contain(Map item) {
        List<Map> mutiList = getSelectedList();

        // With an empty list an item is accepted even when its own code is missing.
        if (mutiList.size() <= 0) {
            return -1;
        }
        for (int i = 0; i < mutiList.size(); i++) {
            // A selected map without a "code" entry simply never matches.
            String code = (String) mutiList.get(i).get("code");
            String itemCode = (String) item.get("code");
            // -2 means "do not add" and is returned both for an item without a usable code and for
            // a match. For example, with [{code:"A1"}] selected, item {code:"A1"} gives -2 and
            // item {code:"B2"} gives -1.
            if (StringUtils.isNULL(itemCode)) {
                return -2;
            }
            if (itemCode.equals(code)) {
                return -2;
            }
        }
        return -1;
    }

    @Override
    protected JSONArray formatOption(List<Map> option) {
        // JSONArray wraps each selected map as a JSONObject.
        return new JSONArray(option);
    }
}
