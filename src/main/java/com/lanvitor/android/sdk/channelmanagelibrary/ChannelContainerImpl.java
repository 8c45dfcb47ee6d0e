/*
 * Stores objects under a key derived from the interfaces of their runtime class. getKey walks up
 * from a qualifying interface to the one whose first parent is ChannelManageInterface itself.
 * Lookups and removals match on Class.getName, so callers must pass that top interface.
 */
package com.lanvitor.android.sdk.channelmanagelibrary;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelContainerImpl<E> implements ChannelContainer<E> {
    private final Map<String, List<E>> multiModeMap;
    private final Map<String, E> singleModeMap;

    public ChannelContainerImpl() {
        multiModeMap = new HashMap<>();
        singleModeMap = new HashMap<>();
    }

    /**
     * 单例模式下只需要注册顶层实现的类
     * 如果 clazz 的顶层接口有两个，请走多例模式
     * <p>
     * 支持一些继承的层次结构
     * <p/>
     */
    @Override
    public void register(E clazz) {
        String key = getKey(clazz.getClass());
        // An empty key means no qualifying interface was found, and the object is dropped
        // silently. A second object with the same key replaces the first.
        if (!TextUtils.isEmpty(key)) {
            singleModeMap.put(key, clazz);
        }
    }

    /**
     * Example: A implements Pay, Pay extends Base, and Base extends ChannelManageInterface. Pay's
     * first parent is Base, not the root, so this recurses on Pay. Base's first parent is the
     * root, so the key is Base's name.
     */
    private String getKey(Class<?> clazz) {
        Class<?>[] interfaces = clazz.getInterfaces();
        if (interfaces == null || interfaces.length <= 0) {
            return "";
        }

        for (Class<?> anInterface : interfaces) {
            if (ChannelManageInterface.class.isAssignableFrom(anInterface)) {
                //通过判断父接口是不是 ChannelManageInterface 确定为 达到了 顶层是一个实现的目的
                Class<?>[] innerInterfaces = anInterface.getInterfaces();
                // An interface with no parents, including ChannelManageInterface itself, is passed
                // over and the loop moves on. Only the first parent of each interface is compared.
                if (innerInterfaces.length > 0) {
                    //是直接继承于 ChannelManageInterface
                    if (innerInterfaces[0].getName().equals(ChannelManageInterface.class.getName())) {
                        return anInterface.getName();
                    } else {//不是 那么递归继续找
                        return getKey(anInterface);
                    }
                }
            }
        }
        return "";
    }

    @Override
    public void registerMulti(E clazz) {
        String key = getKey(clazz.getClass());

        if (TextUtils.isEmpty(key)) {
            return;
        }

        List<E> list;

        // A known key gets the object appended to its list in registration order. A new key starts
        // a one-element list.
        if (multiModeMap.get(key) != null) {
            list = multiModeMap.get(key);
            list.add(clazz);
            multiModeMap.put(key, list);
        } else {
            list = new ArrayList<>();
            list.add(clazz);
        }
        multiModeMap.put(key, list);
    }

    @Override
    public E get(Class<E> clazzFactory) {
        return singleModeMap.get(clazzFactory.getName());
    }

    @Override
    public List<E> getMulti(Class<E> clazzFactory) {
        return multiModeMap.get(clazzFactory.getName());
    }

    @Override
    public void remove(Class<E> clazzFactory) {
        singleModeMap.remove(clazzFactory.getName());
    }

    @Override
    public void removeMulti(Class<E> clazzFactory) {
        multiModeMap.remove(clazzFactory.getName());
    }

}
