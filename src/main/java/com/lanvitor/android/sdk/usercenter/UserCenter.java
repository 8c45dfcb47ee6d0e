/*
 * Singleton that keeps a UserInterface per channel in a ChannelManager and looks it up by channel.
 * UserCenterRouter wraps the lookup for Router callers, reporting the outcome through the callback
 * id as a map with user and result keys.
 */
package com.lanvitor.android.sdk.usercenter;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelmanagelibrary.ChannelManager;

import java.util.HashMap;
import java.util.Map;

public class UserCenter  {

    private static UserCenter instance ;

    private ChannelManager<UserInterface> channelManager ;

    public static UserCenter getInstance(){
        if (instance == null){
            instance = new UserCenter();
        }
        return instance;
    }

    private UserCenter() {
        channelManager = new ChannelManager<>();
    }

    /**
     * Registers one user for the channel through ChannelManager.register, unlike the multi
     * registration used for tracks.
     */
    public void registerUser(String channel,UserInterface ui){
        channelManager.register(channel,ui);
    }

    /**
     * Never returns null: a missing user raises NoChannelUserException.
     */
    public UserInterface getUser(String channel) throws NoChannelUserException{
        UserInterface channelUser = channelManager.get(channel, UserInterface.class);
        if (channelUser == null){
            throw new NoChannelUserException();
        }
        return channelUser;
    }

    public void clearUser(String channel){
        channelManager.clear(channel,UserInterface.class);
    }

    public static class UserCenterRouter{
        /**
         * Only reached with a non-null user, since getUser throws otherwise; then the callback
         * gets result "0". On a missing channel the callback gets result "-1" and null is
         * returned.
         */
        public static UserInterface getUser(int callBackID , String channel){
            // Each path invokes the callback with callBackID once, then returns the user or null.
            try {
                UserInterface user = UserCenter.getInstance().getUser(channel);
                Map<String,Object> result = new HashMap<>();
                result.put("user",user);
                if (user != null){
                    result.put("result","0");
                }else {
                    result.put("result","-1");
                }
                Router.invokeCallback(callBackID, result);
                return user;
            } catch (NoChannelUserException e) {
                e.printStackTrace();
                // The map holds user as an explicit null, so the caller always finds both keys.
                Map<String,Object> result = new HashMap<>();
                result.put("user",null);
                result.put("result","-1");
                Router.invokeCallback(callBackID, result);
            }

            return null;
        }
    }
}
