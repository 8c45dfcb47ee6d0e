package com.lanvitor.baselib.logger;

/**
 * A converter translate from T to V
 */
public interface UserLogConverter<T, V> {
    /**
     * Converts a T to a V.
     */
    V convert(T t);
}
