/*
 * A lazily created singleton that maps channel interface names to implementing classes. register
 * files a class under each interface that the class declares directly and that is ChannelInterface
 * or extends it. get looks up the class by the requested interface's name and builds a fresh
 * instance.
 */
package com.lanvitor.android.sdk.channelfactory;

import java.util.HashMap;
import java.util.Map;

class DFBFactory extends Factory {
    private Map<String, Class<?>> map = new HashMap<>();//用来保存注册进来的实现类

    private static DFBFactory instance = null;

    public static DFBFactory getInstance() {
        if (instance == null) {
            instance = new DFBFactory();
        }
        return instance;
    }

    private DFBFactory() {
    }

    @Override
    public void register(Class<? extends ChannelInterface> clazz) {
        Class<?>[] interfaces = clazz.getInterfaces();
        if (interfaces == null || interfaces.length <= 0) {
            return;
        }

        for (Class<?> anInterFace : interfaces) {
            if (ChannelInterface.class.isAssignableFrom(anInterFace)) {
                // A later class registered for the same interface replaces the earlier one.
                map.put(anInterFace.getName(), clazz);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(Class<T> clazz) {
        try {
            Class<?> c = map.get(clazz.getName());
            if (c != null) {
                // This needs an accessible no-argument constructor, and a new object is made on
                // every call. An unregistered name returns null, and so does a failed construction
                // after it is printed.
                return (T) c.newInstance();
            }
            return null;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
