/*
 * Gson deserializer for Message. It first reads the extType, dateCreate and dateCreateStamp
 * headers and returns null instead of a Message when any of them is JSON null. It then reads
 * msgId, chooses the body class from extType, and hands the body element to the context to
 * deserialize. When extType matches none of the listed codes, the message is returned without a
 * body being set.
 */
package com.lanvitor.fengche.api.dashboard;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lanvitor.fengche.model.distribution.json.Message;
import com.lanvitor.fengche.model.distribution.json.ParticipateCampaign;
import com.lanvitor.fengche.model.distribution.json.Reserve;
import com.lanvitor.fengche.model.distribution.json.SellCar;
import com.lanvitor.fengche.model.distribution.json.ThirdMatch;
import com.lanvitor.fengche.model.distribution.json.TypeIn;

import java.lang.reflect.Type;

public class DistributedMessageGsonAdapter implements JsonDeserializer<Message> {
    @Override
    public Message deserialize(JsonElement json, Type typeOfT,
                               JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();
        Message message = new Message();

        JsonElement jsonExtType = jsonObject.get("extType");
        JsonElement jsonDateCreate = jsonObject.get("dateCreate");
        JsonElement jsonDateCreateStamp = jsonObject.get("dateCreateStamp");

        //错误消息空校验
        if (jsonExtType.isJsonNull() || jsonDateCreate.isJsonNull() || jsonDateCreateStamp.isJsonNull()) {
            return null;
        }

        message.setExtType(jsonExtType.getAsString());
        message.setDateCreate(jsonDateCreate.getAsString());
        // getAsLong needs dateCreateStamp to be a number or a numeric string.
        message.setDateCreateStamp(jsonDateCreateStamp.getAsLong());

        String type = message.getExtType();
        JsonElement jsonMsgId = jsonObject.get("msgId");
        // msgId is read after the null check and is not checked itself.
        message.setMsgId(jsonMsgId.getAsString());

        // Example: extType "8025", "8042" or "8028" all parse the body as TypeIn, while "9999"
        // matches no branch and leaves the body unset.
        if (TextUtils.equals(type, "8001")) {
            JsonElement jsonReserve = jsonObject.get("body");
            // context.deserialize applies the same Gson configuration to the nested body,
            // including any other registered adapters.
            Reserve reserve = context.deserialize(jsonReserve, Reserve.class);
            message.setBody(reserve);
        } else if (TextUtils.equals(type, "8025") || TextUtils.equals(type, "8042") || TextUtils.equals(type, "8028")) {//进店
            JsonElement jsonReserve = jsonObject.get("body");
            TypeIn typeIn = context.deserialize(jsonReserve, TypeIn.class);
            message.setBody(typeIn);
        } else if (TextUtils.equals(type, "8006")) {
            JsonElement jsonReserve = jsonObject.get("body");
            SellCar sellCar = context.deserialize(jsonReserve, SellCar.class);
            message.setBody(sellCar);
        } else if (TextUtils.equals(type, "8035")) {//参与活动
            JsonElement jsonReserve = jsonObject.get("body");
            ParticipateCampaign participateCampaign = context.deserialize(jsonReserve, ParticipateCampaign.class);
            message.setBody(participateCampaign);
        } else if (TextUtils.equals(type, "8036")) {//撮合车源
            JsonElement jsonReserve = jsonObject.get("body");
            ThirdMatch thirdMatch = context.deserialize(jsonReserve, ThirdMatch.class);
            message.setBody(thirdMatch);
        }

        return message;
    }
}
