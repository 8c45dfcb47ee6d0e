/*
 * Adds to the channel contract one accessor that returns a Class object as a module entry point.
 */
package com.lanvitor.fengche.sdk.mainmodule.interfaces;

import com.lanvitor.android.sdk.channelfactory.ChannelInterface;

public interface MainActivityInterface extends ChannelInterface {

    //获取某个模块的入口
    Class<?> getClazz();

}
