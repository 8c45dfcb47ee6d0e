// Stand-in for the backend endpoints of the main screen's settings tab and the other #11 screens
// the jobs11 tests reach: the signed-in account's own profile. Accounts and the session are the
// ones ScreensEndpoints keeps in BackendServer.store.
package com.lanvitor.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

public final class Jobs11Endpoints {

    private static final Gson GSON = new Gson();

    private Jobs11Endpoints() {
    }

    /** Registers these endpoints on the (started) backend with ScreensEndpoints' accounts. */
    public static BackendServer install() {
        final BackendServer server = ScreensEndpoints.register();
        // The signed-in account's profile (settings tab): name, phone, shop, roles and portrait.
        server.on("/rest/account/my", req -> {
            Object session = server.store.get(ScreensEndpoints.SESSION);
            @SuppressWarnings("unchecked")
            JsonObject user = session == null ? null
                    : ((Map<String, JsonObject>) server.store.get(ScreensEndpoints.ACCOUNTS)).get(session);
            if (user == null) {
                return answer(false, 401, "请先登录", null);
            }
            JsonObject saler = new JsonObject();
            saler.addProperty("username", user.get("nickName").getAsString());
            saler.addProperty("phone", user.get("loginName").getAsString());
            copy(user, saler, "shop", "role", "potraitUrl");
            return answer(true, 0, "", saler);
        });
        return server;
    }

    private static void copy(JsonObject from, JsonObject to, String... names) {
        for (String name : names) {
            if (from.has(name)) {
                to.add(name, from.get(name));
            }
        }
    }

    private static String answer(boolean success, int code, String message, JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", success);
        body.addProperty("code", code);
        body.addProperty("message", message);
        body.add("data", data);
        return GSON.toJson(body);
    }
}
