/*
 * Keeps permission providers keyed by id in a ChannelManager held by a singleton that is created
 * on first use. Lookups delegate to the provider registered under the given id. The nested router
 * class runs the same lookups, reports the answer through Router.invokeCallback with result "0",
 * and also returns it. An unknown id gives false or null rather than an error.
 */
package com.lanvitor.android.sdk.permissioncenter;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelmanagelibrary.ChannelManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// 权限中心，采用ChannelManager实现
public class PermissionCenter {

    private static PermissionCenter INSTANCE;

    public static PermissionCenter getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PermissionCenter();
        }
        return INSTANCE;
    }

    private ChannelManager<PermissionInterface> mChannelManager = new ChannelManager<>();

    private PermissionCenter() {
    }

    /**
     * A provider must be registered under an id before lookups by that id can find it.
     */
    public void registerPermission(String id, PermissionInterface permission) {
        mChannelManager.register(id, permission);
    }

    private PermissionInterface getRegisteredPermission(String id) {
        PermissionInterface registeredPermission = mChannelManager.get(id, PermissionInterface.class);
        return registeredPermission;
    }

    /**
     * Returns the provider's own map, or null when nothing is registered under id.
     */
    public Map<String, Integer> getPermissions(String id) {
        PermissionInterface registeredPermission = getRegisteredPermission(id);
        if (registeredPermission != null) {
            Map<String, Integer> permissions = registeredPermission.getPermissions();
            return permissions;
        }
        return null;
    }

    /**
     * Returns false both when the provider denies key and when no provider is registered, so
     * callers cannot tell the two cases apart.
     */
    public boolean hasPermission(String id, String key) {
        PermissionInterface registeredPermission = getRegisteredPermission(id);
        if (registeredPermission != null) {
            boolean has = registeredPermission.hasPermission(key);
            return has;
        }
        return false;
    }

    public static class PermissionCenterRouter {

        /**
         * 提供给路由重载的功能。
         *
         * @param callbackId 路由所需要的回调函数ID。
         * @param channelId  已在权限中心里面进行注册好的权限的ID。
         * @param key        权限字名称。
         */
        public static boolean hasPermission(int callbackId, String channelId, String key) {
            // The callback receives {hasPermission=true|false, result="0"}, and result stays "0"
            // even for an unknown channel.
            boolean hasPermission = PermissionCenter.getInstance().hasPermission(
                    channelId, key);
            Map hasPermissionBackResultParms = new HashMap();
            hasPermissionBackResultParms.put("hasPermission", hasPermission);
            hasPermissionBackResultParms.put("result", "0");
            Router.invokeCallback(callbackId, hasPermissionBackResultParms);
            return hasPermission;
        }

        /**
         * 提供给路由重载的功能。
         *
         * @param callbackId 路由所需要的回调函数ID。
         * @param channelId  已在权限中心里面进行注册好的权限的ID。
         */
        public static Map<String, Integer> getPermissions(int callbackId, String channelId) {
            Map<String, Integer> permissions = PermissionCenter.getInstance().getPermissions(channelId);

            // An unknown channel leaves permissions null, so the callback carries only
            // {result="0"}.
            Map<String, String> formattedPermissions = format(permissions);
            Map getPermissionsBackResultParams = new HashMap();
            if (permissions != null) {
                getPermissionsBackResultParams.put("permissions", formattedPermissions);
            }
            getPermissionsBackResultParams.put("result", "0");
            Router.invokeCallback(callbackId, getPermissionsBackResultParams);
            return permissions;
        }

        /**
         * Converts each Integer to its decimal string, so {camera=1} becomes {camera="1"}, and a
         * null value becomes "null". Null or empty input gives an empty map.
         */
        private static Map<String, String> format(Map<String,Integer> origin){
             Map<String,String> result = new HashMap<>();
             if(origin!=null && origin.size()>0){
                 Set<Map.Entry<String, Integer>> entries = origin.entrySet();
                 for (Map.Entry<String, Integer> entry : entries) {
                     result.put(entry.getKey(), String.valueOf(entry.getValue()));
                 }
             }
             return result;
        }
    }


}
