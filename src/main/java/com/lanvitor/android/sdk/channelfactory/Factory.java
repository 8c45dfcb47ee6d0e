package com.lanvitor.android.sdk.channelfactory;

/** One channel's registry of ChannelInterface implementations. */
abstract class Factory {

    public abstract void register(Class<? extends ChannelInterface> clazz);

    public abstract <T> T get(Class<T> clazz);
}
