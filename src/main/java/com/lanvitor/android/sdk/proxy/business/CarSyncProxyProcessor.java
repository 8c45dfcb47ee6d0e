package com.lanvitor.android.sdk.proxy.business;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvitor.android.sdk.proxy.ProxyClient;
import com.lanvitor.android.sdk.proxy.common.ProxyConstant;
import com.lanvitor.android.sdk.proxy.listener.ProcessorListener;
import com.lanvitor.android.sdk.proxy.model.ProcessorRecord;
import com.lanvitor.android.sdk.proxy.model.message.RequestMessage;
import com.lanvitor.android.sdk.proxy.util.Logger;
import com.lanvitor.android.sdk.proxy.util.TrackHelper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The car-sync business of the socket proxy: registers processors on ProxyClient and carries out
 * the HTTP requests the server passes through it ("data": url, method, headers, body), sending
 * each answer back on the socket under the request's _eventId.
 */
public class CarSyncProxyProcessor {

    private static volatile CarSyncProxyProcessor sInstance;

    public static CarSyncProxyProcessor getInstance() {
        if (sInstance == null) {
            synchronized (CarSyncProxyProcessor.class) {
                if (sInstance == null) {
                    sInstance = new CarSyncProxyProcessor();
                }
            }
        }
        return sInstance;
    }

    private CarSyncProxyProcessor() {
    }

    public boolean isConnecting() {
        return ProxyClient.getInstance().isConnecting();
    }

    public String getAccessId() {
        return ProxyClient.getInstance().getAccessId();
    }

    /**
     * Registers the listener for the processor type; maxTTL is in minutes without a message.
     */
    public void on(String type, int maxTTL, ProcessorListener listener) {
        ProcessorRecord record = new ProcessorRecord();
        record.setMaxTTL(maxTTL);
        record.setTimestamp(System.currentTimeMillis());
        record.setProcessorListener(listener);
        ProxyClient.getInstance().on(type, record);
    }

    public void removeListener(String type) {
        ProxyClient.getInstance().removeListener(type);
    }

    /**
     * Carries out the request and sends the answer (status and body) back to the server.
     */
    public void process(final RequestMessage message) {
        JsonElement data = message.getData();
        if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has("url")) {
            Logger.d("CarSyncProxyProcessor: no request in " + data);
            return;
        }
        JsonObject req = data.getAsJsonObject();
        String method = req.has("method") ? req.get("method").getAsString().toUpperCase() : "GET";
        RequestBody body = null;
        if (req.has("body") && !req.get("body").isJsonNull()) {
            JsonElement b = req.get("body");
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    b.isJsonPrimitive() ? b.getAsString() : b.toString());
        } else if (!"GET".equals(method) && !"HEAD".equals(method)) {
            body = RequestBody.create(null, new byte[0]);
        }
        Request.Builder builder = new Request.Builder().url(req.get("url").getAsString()).method(method, body);
        if (req.has("headers") && req.get("headers").isJsonObject()) {
            for (Map.Entry<String, JsonElement> header : req.getAsJsonObject("headers").entrySet()) {
                builder.header(header.getKey(), header.getValue().getAsString());
            }
        }
        TrackHelper.getInstance().submitTrack3(message.getEventId());
        ProxyClient.getInstance().getmOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(message, 0, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                TrackHelper.getInstance().submitTrack4(message.getType(), message.getEventId());
                answer(message, response.code(), response.body() == null ? null : response.body().string());
            }
        });
    }

    private void answer(RequestMessage message, int status, String body) {
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        result.addProperty("body", body);
        JsonObject reply = new JsonObject();
        reply.addProperty("_event", ProxyConstant.EVENT_TYPE_ACK);
        reply.addProperty("_eventId", message.getEventId());
        reply.addProperty("type", message.getType());
        reply.addProperty("processorId", message.getProcessorId());
        reply.add("data", result);
        ProxyClient.getInstance().send(reply.toString());
    }
}
