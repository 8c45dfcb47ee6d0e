/*
 * Keeps a separate ChannelContainerImpl for each of the seven codes listed in channels, and every
 * method forwards to the container for the given code. An unknown or null code finds no container,
 * so registrations and clears are ignored and lookups return null.
 */
package com.lanvitor.android.sdk.channelmanagelibrary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelManager<E> {

    public static final String CHANNEL_TANGECHE = "TGC";
    public static final String CHANNEL_TANGECHE_BUSINESS = "TGCB";

    public static final String CHANNEL_DFC_DEALER = "DFB";
    public static final String CHANNEL_DFC_ENTERPRISE = "DFC";
    public static final String CHANNEL_CHEYIPAI = "CYP";
    public static final String CHANNEL_CHEHANG168 = "CH168";
    public static final String CHANNEL_MAICHEGUANJIA = "MCGJ";


    /**
     * The annotation has source retention and no members. It only marks channel parameters in the
     * source and has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Channel {

    }

    //存储渠道
    @Channel
    private String[] channels = {
            CHANNEL_DFC_ENTERPRISE,
            CHANNEL_DFC_DEALER,
            CHANNEL_CHEHANG168,
            CHANNEL_CHEYIPAI,
            CHANNEL_MAICHEGUANJIA,
            CHANNEL_TANGECHE,
            CHANNEL_TANGECHE_BUSINESS
    };

    private Map<String, ChannelContainer<E>> channelContainerMap;

    {
        // The instance initializer runs before any constructor body, so every listed code already
        // has its own empty container when the first method is called.
        channelContainerMap = new HashMap<>();
        for (String channel : channels) {
            channelContainerMap.put(channel, new ChannelContainerImpl<E>());
        }
    }

    /**
     * 单例模式下的注册
     */
    public void register(@Channel String channel, E clazz) {
        if (channelNonNull(channel)) {
            channelContainerMap.get(channel).register(clazz);
        }
    }

    /**
     * 多例模式下的注册
     */
    public void registerMulti(@Channel String channel, E clazz) {
        if (channelNonNull(channel)) {
            channelContainerMap.get(channel).registerMulti(clazz);
        }
    }

    /**
     * 单例模式获取
     */
    public E get(@Channel String channel, Class<E> clazz) {
        return channelNonNull(channel) ? channelContainerMap.get(channel).get(clazz) : null;
    }

    public List<E> getMulti(@Channel String channel, Class<E> clazz) {
        return channelNonNull(channel) ? channelContainerMap.get(channel).getMulti(clazz) : null;
    }

    public void clear(@Channel String channel, Class<E> clazz) {
        if (channelNonNull(channel)) {
            channelContainerMap.get(channel).remove(clazz);
        }
    }

    public void clearMulti(@Channel String channel, Class<E> clazz) {
        if (channelNonNull(channel)) {
            channelContainerMap.get(channel).removeMulti(clazz);
        }
    }

    /**
     * This guards every public method and is true only for codes present in the map. HashMap
     * accepts a null lookup, so a null code simply reads as false.
     */
    private boolean channelNonNull(String channel) {
        return channelContainerMap.get(channel) != null;
    }
}
