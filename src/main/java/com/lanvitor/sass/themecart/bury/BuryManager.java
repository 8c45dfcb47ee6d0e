/*
 * Gates tracking events by business: a static map switches each business key on or off, and the
 * singleton's helper methods pick a key and forward the event id to BuryUtils only while that
 * key's flag is true. All three keys are switched on in the static block, which fills the map
 * before the single instance is created.
 */
package com.lanvitor.sass.themecart.bury;

import java.util.HashMap;

public class BuryManager {
    private static final HashMap<String, Boolean> buryFlags;
    private static final BuryManager instance;

    public class BuryBusiness {
        public static final String MARKETING_BURY="bury_dfc_wxgj";
        public static final String NEW_MARKETING_BURY="new_marketing_bury";
        //转推他车
        public static final String SPECIAL_CAR_BURY="special_car_bury";
    }

    static {
        buryFlags = new HashMap<String, Boolean>();
        //营销工具
        buryFlags.put(BuryBusiness.MARKETING_BURY, true);
        //转推他车
        buryFlags.put(BuryBusiness.SPECIAL_CAR_BURY, true);
        buryFlags.put(BuryBusiness.NEW_MARKETING_BURY, true);
        instance = new BuryManager();
    }

    // cstor is private so designed as single instance
    private BuryManager() {
    }

    public static BuryManager getInstance() {
        return instance;
    }

    public void buryMarketing(String bury){
        bury(bury,BuryBusiness.MARKETING_BURY);
    }
    public void buryNewMarketingBussiness(String bury){
        bury(bury, BuryBusiness.NEW_MARKETING_BURY);
    }
    public void buryNewMarketingBussiness(String bury,String shareUrl){
        bury(bury,shareUrl,BuryBusiness.NEW_MARKETING_BURY);
    }

    public void burySpecialBussiness(String bury){
        bury(bury, BuryBusiness.SPECIAL_CAR_BURY);
    }

    public void bury(String bury,String business){
        // Unboxing the looked-up flag throws NullPointerException for a business never put into
        // buryFlags, so only the BuryBusiness keys are valid here.
        if(buryFlags.get(business)){
            BuryUtils.addBury(bury);
        }
    }

    public void bury(String bury,String shareUrl,String business){
        if(buryFlags.get(business)){
            // Passes null extra values, so BuryUtils sends only the share URL, and only when it is
            // non-empty.
            BuryUtils.addBury(bury,null,shareUrl);
        }
    }
}
