/*
 * Gson deserializer that fills the shared ConfigParamModel singleton instead of building a new
 * object. It parses the enumsMap object into a map of label lists and the groupDtos array into a
 * group list, each through the Gson from SingleInstanceUtils. Every call returns that same
 * singleton. Each parse therefore overwrites state that all other holders of the instance see.
 */
package com.lanvitor.fengche.lib.car.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.util.CarLibLogger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 将返回值写入单例 {@link ConfigParamModel }
 */

public class ConfigParamModelAdapter implements JsonDeserializer<ConfigParamModel> {
    @Override
    public ConfigParamModel deserialize(JsonElement json, Type typeOfT,
                                        JsonDeserializationContext context) throws JsonParseException {
        // Fetched first, so a null or non-object json still returns the singleton, unchanged,
        // rather than null.
        ConfigParamModel configParamModel = ConfigParamModel.getInstance();

        if (null != json && json.isJsonObject()) {
            JsonObject jsonobj = json.getAsJsonObject();

            if (json.getAsJsonObject().has("enumsMap")) {
                HashMap<String, List<ConfigParamModel.LabelDto>> enumsMap = null;
                try {
                    enumsMap = SingleInstanceUtils.getGsonInstance().
                            fromJson(jsonobj.get("enumsMap"),
                                    new TypeToken<HashMap<String, List<ConfigParamModel.LabelDto>>>() {
                                    }.getType()
                            );
                } catch (Exception e) {
                    CarLibLogger.printError(e);
                }
                // Runs even after a parse failure, so a malformed enumsMap replaces the earlier
                // map with null. A response without the key leaves the earlier map as it was.
                configParamModel.setEnumsMap(enumsMap);
            }

            if (jsonobj.has("groupDtos")) {
                List<ConfigParamModel.GroupDtosBean> groupDtos = null;
                try {
                    // A groupDtos value that is not an array, including JSON null, fails the cast
                    // in getAsJsonArray inside this try and ends up as null.
                    groupDtos = SingleInstanceUtils.getGsonInstance().fromJson(jsonobj.getAsJsonArray("groupDtos"), new TypeToken<List<ConfigParamModel.GroupDtosBean>>() {
                    }.getType());
                } catch (Exception e) {
                    CarLibLogger.printError(e);
                }
                // Same rule as enumsMap: a present but unreadable groupDtos stores null, while an
                // absent key keeps the earlier list.
                configParamModel.setGroupDtos(groupDtos);
            }
        }

        return configParamModel;
    }
}
