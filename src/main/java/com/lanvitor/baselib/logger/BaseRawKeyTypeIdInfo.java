package com.lanvitor.baselib.logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Base raw key and type id, you can add the key & typeId from upper,
 * this Class is a Singleton
 */
public class BaseRawKeyTypeIdInfo {
    /**
     * Holds one definer per type id, in the same order as typeIds.
     */
    private List<KeyDefineInterface> keyDefiners;
    public final static String CHENIU_DINGYUE_XIANGQING = "CHENIU_DINGYUE_XIANGQING";  //车牛-订阅车辆详情页
    public final static String CHENIU_CHEYUAN_CARDETAIL = "CHENIU_CHEYUAN_CARDETAIL";  //车源-车辆详情页
    private String[] rawKeys;   //raw keys, the raw keys define by package name and activity name and view name
    /**
     * Static and shared; each type id is also used as its own raw key.
     */
    private static String[] typeIds = {CHENIU_DINGYUE_XIANGQING, CHENIU_CHEYUAN_CARDETAIL}; //type ids record in data center
    private static volatile BaseRawKeyTypeIdInfo instance;

    private BaseRawKeyTypeIdInfo(){
        keyDefiners = new ArrayList<>();
        for(int i = 0; i < typeIds.length; i++){
            keyDefiners.add(new SimpleKeyDefiner(typeIds[i]));  //create SimpleKeyDefiner use typeIds
        }
        // rawKeys[i] pairs with typeIds[i]; TypeIdConverter depends on this index match.
        rawKeys = new String[typeIds.length];
        for(int i = 0; i < typeIds.length; i++){
            rawKeys[i] = keyDefiners.get(i).getKey();   //put all the keys into array
        }
    }

    /**
     * Singleton, only init in Application
     * @return  the BaseRawKeyTypeIdInfo instance
     */
    public static BaseRawKeyTypeIdInfo getInstance(){
        // Double-checked lock; the field is volatile, so no other thread sees a partly built
        // instance.
        if(instance == null){
            synchronized (BaseRawKeyTypeIdInfo.class) {
                if(instance == null) {
                    instance = new BaseRawKeyTypeIdInfo();
                }
            }
        }
        return instance;
    }

    public String[] getTypeIds(){
        // Returns the shared array itself, so a caller's write changes it for every user.
        return typeIds;
    }

    public String[] getRawKeys(){
        return rawKeys;
    }

    public List<KeyDefineInterface> getKeyDefiners(){
        return keyDefiners;
    }
}
