package com.lanvitor.android.sdk.channelmanagelibrary;

/**
 * 所有多渠道管理模块需要继承此接口
 */
public interface ChannelManageInterface {
}
