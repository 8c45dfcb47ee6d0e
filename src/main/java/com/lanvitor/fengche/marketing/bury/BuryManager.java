/*
 * Gates tracking events behind on/off switches kept per business code, then forwards them to
 * FengCheAppUtil.addBury. The eager singleton's constructor fills the shared static toggle map
 * with all three BuryBusiness codes set to true. Each convenience method passes a fixed business
 * code to one of two bury overloads. That overload looks up the code's toggle and forwards the
 * event only when the toggle is true.
 */
package com.lanvitor.fengche.marketing.bury;

import com.lanvitor.fengche.FengCheAppUtil;

import java.util.HashMap;

/**
 * Bury管理器
 */
public class BuryManager {

    /**
     * Static and filled only in the private constructor, so it holds entries only once the class
     * has loaded and its singleton has been built.
     */
    private static final HashMap<String,Boolean> buryToggles = new HashMap<>();
    private static final BuryManager instance = new BuryManager();

    private BuryManager() {
        buryToggles.put(BuryBusiness.MARKETING_BURY, true);//老的营销工具埋点
        buryToggles.put(BuryBusiness.SPECIAL_CAR_BURY, true);//营销工具埋点
        buryToggles.put(BuryBusiness.NEW_MARKETING_BURY, true);//新的营销工具埋点（单车、品牌、展厅、经纪人）
    }

    public static BuryManager getInstance() {
        return instance;
    }

    /**
     * 老的营销工具埋点
     */
    public void buryMarketing(String fromPage) {
        bury(fromPage, BuryBusiness.MARKETING_BURY);
    }

    public void buryNewMarketingBussiness(String fromPage) {
        bury(fromPage, BuryBusiness.NEW_MARKETING_BURY);
    }

    public void buryNewMarketingBussiness(String fromPage, String businessCode) {
        // The caller's businessCode goes into the log slot of the three-argument bury, while the
        // toggle key is fixed to NEW_MARKETING_BURY.
        bury(fromPage, businessCode, BuryBusiness.NEW_MARKETING_BURY);
    }

    public void burySpecialBussiness(String fromPage){
        bury(fromPage, BuryBusiness.SPECIAL_CAR_BURY);
    }

    public void bury(String fromPage, String businessCode){
        // A code with no entry in the map makes get return null, and unboxing that null throws
        // NullPointerException instead of skipping the event.
        if (buryToggles.get(businessCode)){
            FengCheAppUtil.addBury(fromPage);
        }
    }
    public void bury(String fromPage,String log, String businessCode){
        if (buryToggles.get(businessCode))  {
            // Passes null as the middle argument and puts the log text third, so only fromPage and
            // log reach addBury.
            FengCheAppUtil.addBury(fromPage,null,log);
        }
    }
}
