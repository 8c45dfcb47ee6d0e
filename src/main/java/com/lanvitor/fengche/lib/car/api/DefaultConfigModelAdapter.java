/*
 * Gson deserializer that writes a config response into the shared CarLibDefaultModelConfigParam
 * singleton and returns it. The defaultValue object becomes a string-to-string map, and five
 * scalar keys are copied as strings through readString. Because the instance is shared, each parse
 * overwrites fields that every other holder of it reads.
 */
package com.lanvitor.fengche.lib.car.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.model.assess.CarLibDefaultModelConfigParam;
import com.lanvitor.fengche.lib.car.util.CarLibLogger;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 将返回值写入单例 {@link CarLibDefaultModelConfigParam }
 */

public class DefaultConfigModelAdapter implements JsonDeserializer<CarLibDefaultModelConfigParam> {


    /**
     * JSON key names read from the response. Only defaultValueKey is parsed as a map; the other
     * five go through readString.
     */
    private final String cacheUuidKey = "cacheUuid";
    private final String carNewPriceKey = "carNewPrice";
    private final String defaultValueKey = "defaultValue";
    private final String matchNumberKey = "matchNumber";
    private final String modelYearKey = "modelYear";
    private final String totalNumberKey = "totalNumber";


    @Override
    public CarLibDefaultModelConfigParam deserialize(JsonElement json, Type typeOfT,
                                                     JsonDeserializationContext context) throws JsonParseException {
        CarLibDefaultModelConfigParam configParamModel = CarLibDefaultModelConfigParam.getInstance();

        if (null != json && json.isJsonObject()) {
            JsonObject jsonobj = json.getAsJsonObject();

            if (json.getAsJsonObject().has(defaultValueKey)) {
                HashMap<String, String> enumsMap = null;
                try {
                    enumsMap = SingleInstanceUtils.getGsonInstance().
                            fromJson(jsonobj.get(defaultValueKey),
                                    new TypeToken<HashMap<String, String>>() {
                                    }.getType()
                            );
                } catch (Exception e) {
                    CarLibLogger.printError(e);
                }
                // Set even after a parse failure, which replaces an earlier map with null. When
                // defaultValue is absent, the earlier map stays.
                configParamModel.setDefaultValue(enumsMap);
            }
            // Every setter runs on each parse, so a key missing from this response resets its
            // field to an empty string instead of keeping the earlier value. readString catches
            // its own errors, so this outer catch only sees exceptions from the setters.
            try {
                configParamModel.setCacheUuid(readString(jsonobj, cacheUuidKey));
                configParamModel.setModelYear(readString(jsonobj, modelYearKey));
                configParamModel.setCarNewPrice(readString(jsonobj, carNewPriceKey));
                configParamModel.setMatchNumber(readString(jsonobj, matchNumberKey));
                configParamModel.setTotalNumber(readString(jsonobj, totalNumberKey));
            } catch (Exception e) {
                CarLibLogger.printError(e);
            }
        }

        return configParamModel;
    }

    private String readString(JsonObject obj, String key) {
        // Returned when the key is absent or its value cannot be read as a string, for example a
        // nested object or JSON null. A numeric value such as 123 comes back as "123".
        String s = "";
        try {
            // get returns null only for an absent key. A JSON null arrives as JsonNull, whose
            // getAsString throws and lands in the catch below.
            if (obj.get(key) != null) {
                s = obj.get(key).getAsString();
            } else {
                CarLibLogger.printWarn("key = " + key + " is null JsonObj");
            }
        } catch (Exception e) {
            CarLibLogger.printWarn(e);
        }
        return s;
    }
}
