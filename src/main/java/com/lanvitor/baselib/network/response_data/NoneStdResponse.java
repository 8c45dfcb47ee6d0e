/*
 * Models a response envelope carrying a success flag, a code, a message and a typed payload, plus
 * a cached transformed form of that payload. transform() calls performTransformIfNeed, which calls
 * the payload's own transform when the payload is Transformable and stores the result. The
 * getDataTransformed accessors then return that cached object, so they yield null until a
 * transform has run or when the payload is not Transformable.
 */
package com.lanvitor.baselib.network.response_data;

import retrofit2.ext.Transformable;

/**
 * <p>网络请求响应结果</p>
 * <p>具体的各个网络接口若无特殊要求，不必再定义其他的bean类, 直接使用泛型即可.</p>
 * @param <T> 响应结果中的data部分
 */
public final class NoneStdResponse<T> implements Transformable<NoneStdResponse> {
    private boolean success;
    private int code;
    private String msg;
    private T data;

    /**
     * 数据转换后的具体结果
     */
    private transient Object mDataTransformed;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        // Never returns null; a missing message comes back as an empty string.
        return (msg == null) ? "" : msg;
    }

    public T getData() {
        return data;
    }

    /**
     * 执行数据转换
     */
    public void performTransformIfNeed() {
        // The null check limits the transform to one run, but a payload whose transform returns
        // null is transformed again on every call.
        if (mDataTransformed == null && data instanceof Transformable) {
            mDataTransformed = ((Transformable) data).transform();
        }
    }

    /**
     * 获取转换之后的数据结果(泛型)
     *
     * @param <R> 泛型
     * @return 转换之后的数据结果
     */
    public <R> R getDataTransformed() {
        return (R) mDataTransformed;
    }

    /**
     * 获取转换之后的数据结果
     *
     * @param clazz 结果数据类型的Class对象
     * @param <R>   泛型
     * @return 转换之后的数据结果
     */
    public <R> R getDataTransformed(Class<R> clazz) {
        // Throws ClassCastException if the cached result is not a clazz; a null result passes and
        // returns null.
        return clazz.cast(mDataTransformed);
    }

    /**
     * 处理并返回转换结果
     *
     * @return 转换之后的数据结果
     */
    @Override
    public NoneStdResponse transform() {
        performTransformIfNeed();
        return this;
    }
}
