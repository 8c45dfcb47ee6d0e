/*
 * Turns one selected car map into a JSONObject whose depth is fixed by the level given at
 * construction. The brand level copies code, logo and name. The series level also nests the map
 * under "selectedRows" as a one-element array. The model level nests a further "selectedRows"
 * holding code, name and displayName. A null item yields an empty object.
 */
package com.lanvitor.baselib.view.selector.select;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleCarSelect extends SingleSelect<Map, JSONObject> {

    public final static int BRAND_LEVEL = 0;
    public final static int SERIES_LEVEL = 1;
    public final static int MODEL_LEVEL = 2;

    private int level = 0;

    /**
     * The level is not checked here; an unknown value only fails when formatOption runs.
     */
    public SingleCarSelect(int level) {
        super();
        this.level = level;
    }

    @Override
    protected JSONObject formatOption(Map item) {
        JSONObject jb = new JSONObject();
        try {
            if (level == BRAND_LEVEL) {
                if (item != null) {
                    jb.put("code", item.get("code"));
                    jb.put("logo", item.get("logo"));
                    jb.put("name", item.get("name"));
                }
            } else if (level == SERIES_LEVEL) {
                if (item != null) {
                    jb.put("code", item.get("code"));
                    jb.put("logo", item.get("logo"));
                    jb.put("name", item.get("name"));
                    JSONObject sub = new JSONObject();
                    JSONArray array = new JSONArray();
                    // Only JSONException is caught, so a "selectedRows" value that is not a Map
                    // throws ClassCastException out of this method.
                    Map sm = (Map) item.get("selectedRows");
                    if (sm != null) {
                        sub.put("code", sm.get("code"));
                        sub.put("logo", sm.get("logo"));
                        sub.put("name", sm.get("name"));
                        array.put(sub);
                    }
                    // At series level the key is always written, as an empty array when there is
                    // no sub-map.
                    jb.put("selectedRows", array);
                }
            } else if (level == MODEL_LEVEL) {
                if (item != null) {
                    jb.put("code", item.get("code"));
                    jb.put("logo", item.get("logo"));
                    jb.put("name", item.get("name"));
                    JSONObject sub = new JSONObject();
                    JSONArray array = new JSONArray();
                    // Model output traced:
                    // {"code","logo","name","selectedRows":[{"code","logo","name","selectedRows":[{"code","name","displayName"}]}]},
                    // with each nested key present only when its map exists.
                    Map sm = (Map) item.get("selectedRows");
                    if (sm != null) {
                        sub.put("code", sm.get("code"));
                        sub.put("logo", sm.get("logo"));
                        sub.put("name", sm.get("name"));
                        JSONObject seriesModel = new JSONObject();
                        JSONArray seriesArray = new JSONArray();
                        Map smm = (Map) sm.get("selectedRows");
                        if (smm != null) {
                            seriesModel.put("code", smm.get("code"));
                            seriesModel.put("name", smm.get("name"));
                            seriesModel.put("displayName", smm.get("displayName"));

                            seriesArray.put(seriesModel);
                            sub.put("selectedRows", seriesArray);
                        }
                        array.put(sub);
                        jb.put("selectedRows", array);
                    }
                }
            } else {
                // This is not a JSONException, so it propagates to the caller.
                throw new IllegalArgumentException();
            }
        } catch (JSONException e) {
            // After a JSONException the partly filled object is still returned.
            e.printStackTrace();
        }
        return jb;
    }
}
