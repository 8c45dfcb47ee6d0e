/*
 * Holds, as a lazily built singleton, nine fixed type-id strings, one SimpleKeyDefiner per id, and
 * the key each definer reports. The constructor walks typeIds in order. It wraps each id in a
 * SimpleKeyDefiner, then reads getKey from each definer into rawKeys, so typeIds[i],
 * keyDefiners.get(i) and rawKeys[i] always describe the same entry. SubsUserLogManager uses the
 * two arrays to build its converter and registers the definer list.
 */
package com.lanvitor.subscribe.logger;

import com.lanvitor.baselib.logger.KeyDefineInterface;
import com.lanvitor.baselib.logger.SimpleKeyDefiner;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 存储 RawKey 和 TypeId 的类，可通过getRawKeys方法和getTypeIds方法获取对应的key 和 typeid
 */
public class RawKeyTypeIdInfo {

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile RawKeyTypeIdInfo instance;

    public static RawKeyTypeIdInfo getInstance() {
        if (instance == null) {
            synchronized (RawKeyTypeIdInfo.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (instance == null) {
                    instance = new RawKeyTypeIdInfo();
                }
            }
        }
        return instance;
    }

    /**
     * 定义TypeId
     */
    public static final String CHENIU_DINGYUE_FILTER = "CHENIU_DINGYUE_FILTER";
    public static final String CHENIU_DINGYUE_MANAGE = "CHENIU_DINGYUE_MANAGE";
    public static final String CHENIU_DINGYUE_CLICKADD = "CHENIU_DINGYUE_CLICKADD";
    public static final String CHENIU_DINGYUE_FINISHDINGYUE = "CHENIU_DINGYUE_FINISHDINGYUE";
    public static final String CHENIU_DINGYUE_UPDATE = "CHENIU_DINGYUE_UPDATE";
    public static final String CHENIU_DINGYUE_DELETE = "CHENIU_DINGYUE_DELETE";
    public static final String CHENIU_DINGYUE_DANTIAODJIEGUO = "CHENIU_DINGYUE_DANTIAODJIEGUO";
    public static final String CHENIU_DINGYUE_ALL = "CHENIU_DINGYUE_ALL";
    public static final String CHENIU_DINGYUE_JIAZAI = "CHENIU_DINGYUE_JIAZAI";

    /**
     * The order here fixes the index order of keyDefiners and rawKeys, so adding an id here adds a
     * definer and a raw key at the same index.
     */
    private static String[] typeIds = new String[]{
            CHENIU_DINGYUE_FILTER,
            CHENIU_DINGYUE_MANAGE,
            CHENIU_DINGYUE_CLICKADD,
            CHENIU_DINGYUE_FINISHDINGYUE,
            CHENIU_DINGYUE_UPDATE,
            CHENIU_DINGYUE_DELETE,
            CHENIU_DINGYUE_DANTIAODJIEGUO,
            CHENIU_DINGYUE_ALL,
            CHENIU_DINGYUE_JIAZAI,
    };

    private List<KeyDefineInterface> keyDefiners;
    private String[] rawKeys;

    public String[] getTypeIds() {
        return typeIds;
    }

    public String[] getRawKeys() {
        return rawKeys;
    }

    public List<KeyDefineInterface> getKeyDefiners() {
        return keyDefiners;
    }

    private RawKeyTypeIdInfo() {

        keyDefiners = new ArrayList<>();
        for (int i = 0; i < typeIds.length; i++) {
            keyDefiners.add(new SimpleKeyDefiner(typeIds[i]));
        }

        rawKeys = new String[typeIds.length];
        for (int i = 0; i < typeIds.length; i++) {
            rawKeys[i] = keyDefiners.get(i).getKey();
        }


    }
}
