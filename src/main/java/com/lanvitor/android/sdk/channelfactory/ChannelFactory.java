package com.lanvitor.android.sdk.channelfactory;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Channel-dependent components: each implementation is registered for its channel
 * ("CHANNEL_DFC_ENTERPRISE" or "CHANNEL_DFC_DEALER"), and {@link #get} makes the one of the
 * current channel. The current channel is set when the user signs in and kept across starts.
 */
public final class ChannelFactory {

    public static final String CHANNEL_DFC_ENTERPRISE = "CHANNEL_DFC_ENTERPRISE";
    public static final String CHANNEL_DFC_DEALER = "CHANNEL_DFC_DEALER";

    private static final String PREFS = "channel_factory";
    private static final String KEY_CHANNEL = "channel";

    private static ChannelFactory instance;

    private final SharedPreferences prefs;
    private String channel;

    private ChannelFactory(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        channel = prefs.getString(KEY_CHANNEL, CHANNEL_DFC_ENTERPRISE);
    }

    public static synchronized ChannelFactory getInstance(Context context) {
        if (instance == null) {
            instance = new ChannelFactory(context);
        }
        return instance;
    }

    public String getChannel() {
        return channel;
    }

    public ChannelFactory setChannel(String channel) {
        factoryOf(channel);
        this.channel = channel;
        prefs.edit().putString(KEY_CHANNEL, channel).apply();
        return this;
    }

    public void register(String channel, Class<? extends ChannelInterface> clazz) {
        factoryOf(channel).register(clazz);
    }

    /** A new instance of the current channel's implementation of the interface, or null. */
    public <T> T get(Class<T> clazz) {
        return factoryOf(channel).get(clazz);
    }

    private static Factory factoryOf(String channel) {
        if (CHANNEL_DFC_ENTERPRISE.equals(channel)) {
            return DFCFactory.getInstance();
        } else if (CHANNEL_DFC_DEALER.equals(channel)) {
            return DFBFactory.getInstance();
        }
        throw new IllegalArgumentException("unknown channel " + channel);
    }
}
