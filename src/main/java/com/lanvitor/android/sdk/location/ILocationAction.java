package com.lanvitor.android.sdk.location;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocationClientOption;
import com.lanvitor.android.sdk.location.entity.SCLocationEvent;

public interface ILocationAction {

    /**
     * 设置全局定位监听
     *
     * @param listener 如果不需要一直接受定位回调, 可以设置为null
     */
    void setGlobalLocationListener(SCLocationListener listener);

    /**
     * 请求单次定位（采用{@link com.amap.api.location.AMapLocationClientOption.AMapLocationMode#Hight_Accuracy}模式）
     * <p>
     * 本方法异步回调
     *
     * @param listener 定位回调listener
     */
    void requestRTLocation(@Nullable SCLocationListener listener);

    /**
     * 请求定位（定位模式根据{@link AMapLocationClientOption}进行设定）
     * <p>
     * 本方法异步回调
     *
     * @param l SCLocationListener
     */
    void requestRTLocation(@NonNull AMapLocationClientOption option, @Nullable SCLocationListener l);

    /**
     * 同步获取最近一次定位的位置信息, 如果不存在, 则返回empty object {@link SCLocationEvent#emptyEvent()}
     */
    @NonNull
    SCLocationEvent syncGetLatestLocation();

    /**
     * Stops any location request that is running; it does not clear listeners that were already
     * set.
     */
    void stopLocation();
}
