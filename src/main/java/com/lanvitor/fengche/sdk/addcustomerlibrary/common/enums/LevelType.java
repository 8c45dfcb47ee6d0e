/*
 * Maps buyer level keys to display texts and back, using NONE as the fallback for any lookup that
 * finds no match. Each lookup scans values() in declaration order.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums;

public enum LevelType {
    H("buyer_H_level", "H级"),
    A("buyer_A_level", "A级"),
    B("buyer_B_level", "B级"),
    C("buyer_C_level", "C级"),
    INVALID("buyer_I_level", "无效"),
    SUCCEED("buyer_O1_level", "成交"),
    FAIL("buyer_O2_level", "战败"),
    NONE("none", "无等级");





    private final String mName;
    private final String mPlain;

    LevelType(String name, String plain){
        mName = name;
        mPlain = plain;
    }

    /**
     * Takes an ordinal, where 0 is H and 7 is NONE. Any value outside 0 to 7 also gives NONE.
     */
    public static LevelType valueOf(int type) {
        if (type >= 0 && type < values().length) {
            return values()[type];
        }
        return NONE;
    }

    public static LevelType findByType(String type){
        for(LevelType levelType : values()){
            if(levelType.mName.equals(type)){
                return levelType;
            }
        }
        return NONE;
    }

    public static LevelType findByPlain(String plain){
        for(LevelType levelType : values()){
            if(levelType.mPlain.equals(plain)){
                return levelType;
            }
        }
        return NONE;
    }

    /**
     * Returns the ordinal of the matching key, for example 2 for buyer_B_level. An unknown or null
     * key gives 7, the ordinal of NONE, because equals is called on the stored key.
     */
    public static int getType(String type){
        for(LevelType levelType : values()){
            if(levelType.mName.equals(type)){
                return levelType.ordinal();
            }
        }
        return NONE.ordinal();
    }

    @Override
    public String toString(){
        return mName;
    }

    public String getPlain(){
        return mPlain;
    }

}
