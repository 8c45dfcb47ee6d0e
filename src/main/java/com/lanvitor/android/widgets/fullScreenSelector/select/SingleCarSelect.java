/*
 * Single selection of a car brand, series or model, where the level given at construction decides
 * how deep formatOption copies a picked map into a JSONObject. Each level copies code, logo and
 * name. Series adds one nested row from the map's "selectedRows" entry, and model nests a second
 * row below that one.
 */
package com.lanvitor.android.widgets.fullScreenSelector.select;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleCarSelect extends SingleSelect<Map, JSONObject> {

    public static final int BRAND_LEVEL = 0;
    public static final int SERIES_LEVEL = 1;
    public static final int MODEL_LEVEL = 2;

    /**
     * The constructor always replaces this initial value, and formatOption handles only 0, 1 and
     * 2.
     */
    private int level = BRAND_LEVEL;

    public SingleCarSelect(int _level) {
        this.level = _level;
    }

    @Override
    protected JSONObject formatOption(Map _subOptions) {
        // A null map yields this empty object at every known level.
        JSONObject newOption = new JSONObject();

        try {
            if (level == BRAND_LEVEL) {
                if (_subOptions != null) {
                    // Android's JSONObject.put removes the key when the value is null, so fields
                    // missing from the map are simply absent.
                    newOption.put("code", _subOptions.get("code"));
                    newOption.put("logo", _subOptions.get("logo"));
                    newOption.put("name", _subOptions.get("name"));
                }
            } else if (level == SERIES_LEVEL) {
                if (_subOptions != null) {
                    newOption.put("code", _subOptions.get("code"));
                    newOption.put("logo", _subOptions.get("logo"));
                    newOption.put("name", _subOptions.get("name"));
                    JSONObject selectedRow = new JSONObject();

                    Map selectedRows = (Map) _subOptions.get("selectedRows");
                    JSONArray selectedRowsArray = new JSONArray();
                    if (selectedRows != null) {
                        selectedRow.put("code", selectedRows.get("code"));
                        selectedRow.put("logo", selectedRows.get("logo"));
                        selectedRow.put("name", selectedRows.get("name"));
                        selectedRowsArray.put(selectedRow);
                    }
                    // At series level this key is always written, as an empty array when the map
                    // has no selectedRows entry.
                    newOption.put("selectedRows", selectedRowsArray);
                }
            } else if (level == MODEL_LEVEL) {
                if (_subOptions != null) {
                    newOption.put("code", _subOptions.get("code"));
                    newOption.put("logo", _subOptions.get("logo"));
                    newOption.put("name", _subOptions.get("name"));

                    JSONObject selectedRow = new JSONObject();
                    JSONArray selectedRowsArray = new JSONArray();
                    Map selectedRows = (Map) _subOptions.get("selectedRows");
                    // At model level, unlike series level, selectedRows is written only when the
                    // nested map exists.
                    if (selectedRows != null) {
                        selectedRow.put("code", selectedRows.get("code"));
                        selectedRow.put("logo", selectedRows.get("logo"));
                        selectedRow.put("name", selectedRows.get("name"));

                        JSONObject selectedRow2 = new JSONObject();
                        JSONArray selectedRowsArray2 = new JSONArray();
                        // The second nested level copies displayName instead of logo. For example,
                        // {code:"m", selectedRows:{code:"s", selectedRows:{code:"t",
                        // displayName:"T"}}} becomes {code:"m", selectedRows:[{code:"s",
                        // selectedRows:[{code:"t", displayName:"T"}]}]}.
                        Map selectedRows2 = (Map) selectedRows.get("selectedRows");
                        if (selectedRows2 != null) {
                            selectedRow2.put("code", selectedRows2.get("code"));
                            selectedRow2.put("name", selectedRows2.get("name"));
                            selectedRow2.put("displayName", selectedRows2.get("displayName"));
                            selectedRowsArray2.put(selectedRow2);
                            selectedRow.put("selectedRows", selectedRowsArray2);
                        }
                        selectedRowsArray.put(selectedRow);
                        newOption.put("selectedRows", selectedRowsArray);
                    }
                }
            } else {
                // Thrown outside the JSONException catch, so an unknown level reaches the caller.
                throw new IllegalArgumentException();
            }

        } catch (JSONException e) {
            // A JSON error is only printed, and the partly filled object is still returned.
            e.printStackTrace();
        }

        return newOption;
    }

}
