/*
 * Collects a multi-selection of maps that are matched on their "code" value, and returns the whole
 * selection as a JSON array. Unlike the base class's toggle, choosing a code that is already
 * selected does not remove it. Empty maps are purged before every check.
 */
package com.lanvitor.baselib.view.selector.select;

import com.lanvitor.baselib.util.StringUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class MultiCarSelect extends MultiSelect<Map, JSONArray> {

    @Override
    public JSONArray onSelect(Map item) {
        // The purge runs before contain, so leftover empty maps are never compared and never reach
        // the JSON output.
        removeEmptyEntries();
        if (contain(item) == -1)
            getSelectedList().add(item);
        return formatOption(getSelectedList());
    }

    private void removeEmptyEntries() {

        Iterator<Map> iterator = getSelectedList().iterator();
        while (iterator.hasNext()) {
            Map map = iterator.next();
            if (map.isEmpty()) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns -1 for "add" and -2 for "skip" when the item has no code or its code is already
     * present; onSelect here only tests for -1.
     */
    @Override
    protected int contain(Map map) {
        List<Map> selectedList = getSelectedList();
        // With an empty selection the item is added even if it has no "code".
        if (selectedList.size() <= 0)
            return -1;
        for (int i = 0; i < selectedList.size(); i++) {
            String code = (String) selectedList.get(i).get("code");
            String key = (String) map.get("code");
            if (StringUtils.isNULL(key)) {
                return -2;
            }
            // A kept entry without a "code" never matches; a non-String "code" still throws.
            if (key.equals(code)) {
                return -2;
            }
        }
        return -1;
    }

    @Override
    protected JSONArray formatOption(List<Map> selectedList) {
        return new JSONArray(selectedList);
    }

}
