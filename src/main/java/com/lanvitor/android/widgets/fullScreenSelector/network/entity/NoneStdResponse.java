/*
 * Holds a server reply's success flag, code, message and data payload, and caches one converted
 * form of that payload. transform() runs performTransformIfNeed, which calls the payload's own
 * transform() once when the payload is Transformable. Later getDataTransformed calls read that
 * cached value without converting again.
 */
package com.lanvitor.android.widgets.fullScreenSelector.network.entity;

import retrofit2.ext.Transformable;

public final class NoneStdResponse<T> implements Transformable<NoneStdResponse> {
    // error
    private boolean success;
    private int code;
    private String msg;

    // data
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        // Never returns null: a missing message comes back as an empty string.
        return msg == null ? "" : msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Transient, so Java serialization skips this cache.
     */
    private transient Object mDataTransformed;

    // 缓存数据变换的结果
    public void performTransformIfNeed() {
        // A payload that is not Transformable leaves the cache null, so getDataTransformed then
        // returns null. A null result from the payload is not kept either, so the next call
        // converts again.
        if (mDataTransformed == null && data instanceof Transformable) {
            mDataTransformed = ((Transformable) data).transform();
        }
    }

    /**
     * 这里没有明确的类型，不要出现强转
     * 已经提前缓存了。防止被多次调用。
     *
     * @return 具体类型：自己查代码，看是什么吧
     */
    @SuppressWarnings("unchecked")
    public <R> R getDataTransformed() {
        // Unchecked cast: a wrong target type only fails with ClassCastException where the caller
        // assigns the result.
        return (R) mDataTransformed;
    }

    /**
     * 会根据 class, 用 cast 转换为指定类型
     *
     * @param tClass 数据类型
     * @return 指定数据类型
     */
    public <R> R getDataTransformed(Class<R> tClass) {
        // Class.cast throws ClassCastException at once on a wrong type, and passes null through
        // when nothing was converted.
        return tClass.cast(mDataTransformed);
    }

    /**
     * @return 自己就完成了 {@link #performTransformIfNeed()}, 然后自己return
     */
    @Override
    public NoneStdResponse transform() {
        performTransformIfNeed();
        return this;
    }
}
