/*
 * Builds a UserRoad.MessageBean from a JSON object by hand instead of by field reflection, so the
 * type of the "body" value can depend on the object's own "structure" string. deserialize copies
 * the scalar fields through two lenient readers that turn missing or null values into null or 0.
 * It then asks getBodyType for a class, and only when one is found does it hand "body" back to the
 * Gson context to parse as that class.
 */
package com.lanvitor.fengche.crm.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lanvitor.fengche.crm.model.message.CarMessageBody;
import com.lanvitor.fengche.crm.model.message.CarMessageBodyExt;
import com.lanvitor.fengche.crm.model.message.CarOrderMessageBody;
import com.lanvitor.fengche.crm.model.message.ClueMessageBody;
import com.lanvitor.fengche.crm.model.message.DailyDataMessageBody;
import com.lanvitor.fengche.crm.model.message.FollowMessageBody;
import com.lanvitor.fengche.crm.model.message.MarkCarsMessageBody;
import com.lanvitor.fengche.crm.model.message.NormalMessageBody;
import com.lanvitor.fengche.crm.model.message.PlainCarMessageBody;
import com.lanvitor.fengche.crm.model.message.PlainMessageBody;
import com.lanvitor.fengche.crm.model.message.PlainUserMessageBody;

import java.lang.reflect.Type;

/**
 * @desc 针对UserRoad返回的数据不规律进行自定义解析
 */

public class UserRoadGsonAdapter implements JsonDeserializer<UserRoad.MessageBean> {

    /**
     * Every field is read by its exact JSON key, and absent keys leave defaults rather than
     * failing. The structure field must be set before the body step, because the body's class is
     * looked up from bean.getStructure().
     */
    @Override
    public UserRoad.MessageBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Type bodyType;
        UserRoad.MessageBean bean = new UserRoad.MessageBean();
        JsonObject jsonObject = json.getAsJsonObject();
        bean.setMsgId(getJsonStr(jsonObject, "msgId"));

        bean.setSubExtType(getJsonStr(jsonObject, "subExtType"));
        bean.setCategoryName(getJsonStr(jsonObject, "categoryName"));
        bean.setCategoryColor(getJsonStr(jsonObject, "categoryColor"));
        bean.setTitleBar(getJsonStr(jsonObject, "titleBar"));
        bean.setStructure(getJsonStr(jsonObject, "structure"));

        bean.setDateCreate(getJsonStr(jsonObject, "dateCreate"));
        // A missing or non-primitive dateCreateStamp becomes 0, while a string that is not a
        // number makes Gson's getAsInt throw.
        bean.setDateCreateStamp(getJsonInt(jsonObject, "dateCreateStamp"));
        bean.setEventSource(getJsonStr(jsonObject, "eventSource"));

        // the body's class is chosen by the "structure" field
        bodyType = getBodyType(bean.getStructure());
        // For an unknown or missing structure the body is left unset and the raw "body" value is
        // skipped.
        if (bodyType != null) {
            bean.setBody(context.deserialize(jsonObject.get("body"), bodyType));
        }
        return bean;
    }

    /**
     * Returns null for an absent key or a JSON null, and for a number or boolean returns its text,
     * so 12 reads as "12".
     */
    private String getJsonStr(JsonObject success, String key) {
        JsonElement jsonElement = success.get(key);
        return jsonElement == null || jsonElement.isJsonNull() ? null : jsonElement.getAsString();
    }

    /**
     * Gives 0 unless the key holds a primitive, so an object or a JSON null also reads as 0.
     */
    private int getJsonInt(JsonObject success, String key) {
        JsonElement jsonElement = success.get(key);
        return jsonElement != null && jsonElement.isJsonPrimitive() ? jsonElement.getAsInt() : 0;
    }

    /**
     * Matches the name exactly and case-sensitively against eleven class names, so
     * "ClueMessageBody" gives ClueMessageBody.class, while "clueMessageBody", null or any other
     * text gives null.
     */
    private Type getBodyType(String structure) {
        Class aClass = null;
        if (structure != null) {
            if (structure.equals("PlainMessageBody")) {
                aClass = PlainMessageBody.class;
            } else if (structure.equals("PlainUserMessageBody")) {
                aClass = PlainUserMessageBody.class;
            } else if (structure.equals("PlainCarMessageBody")) {
                aClass = PlainCarMessageBody.class;
            } else if (structure.equals("MarkCarsMessageBody")) {
                aClass = MarkCarsMessageBody.class;
            } else if (structure.equals("FollowMessageBody")) {
                aClass = FollowMessageBody.class;
            } else if (structure.equals("ClueMessageBody")) {
                aClass = ClueMessageBody.class;
            } else if (structure.equals("CarMessageBody")) {
                aClass = CarMessageBody.class;
            } else if (structure.equals("CarMessageBodyExt")) {
                aClass = CarMessageBodyExt.class;
            } else if (structure.equals("CarOrderMessageBody")) {
                aClass = CarOrderMessageBody.class;
            } else if (structure.equals("DailyDataMessageBody")) {
                aClass = DailyDataMessageBody.class;
            } else if (structure.equals("NormalMessageBody")) {
                aClass = NormalMessageBody.class;
            }
        }
        return aClass;
    }
}
