/*
 * A per-channel store that holds one object per interface key in single mode and a list per key in
 * multi mode, looked up by Class.
 */
package com.lanvitor.android.sdk.channelmanagelibrary;

import java.util.List;

public interface ChannelContainer<E> {

    void register(E clazz);

    void registerMulti(E clazz);

    E get(Class<E> clazzFactory);

    List<E> getMulti(Class<E> clazzFactory);

    void remove(Class<E> clazzFactory);

    void removeMulti(Class<E> clazzFactory);

}
