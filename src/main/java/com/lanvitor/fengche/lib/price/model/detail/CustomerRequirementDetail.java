/*
 * Carries one customer requirement detail: a score block (CRSCOREBean) and a list of requirement
 * records (CRLISTBean). Every member is a plain getter or setter with no fallback or conversion.
 * Unset object fields therefore read null and unset numeric fields read 0.
 */
package com.lanvitor.fengche.lib.price.model.detail;

import java.util.List;

public class CustomerRequirementDetail {

    /**
     * Returned as stored, without the lazy default used in the car list model, so getCR_SCORE can
     * be null and callers check it before reading the score.
     */
    private CRSCOREBean CR_SCORE;
    /**
     * May be null rather than an empty list when absent, so iterate only after a null check.
     */
    private List<CRLISTBean> CRLIST;

    public CRSCOREBean getCR_SCORE() {
        return CR_SCORE;
    }

    public void setCR_SCORE(CRSCOREBean CR_SCORE) {
        this.CR_SCORE = CR_SCORE;
    }

    public List<CRLISTBean> getCRLIST() {
        return CRLIST;
    }

    public void setCRLIST(List<CRLISTBean> CRLIST) {
        this.CRLIST = CRLIST;
    }

    /**
     * Score block. A score of 0.0 read here cannot be told apart from a score that was never set.
     */
    public static class CRSCOREBean {

        /**
         * Kept as a double so fractional scores survive. Formatting for display is left to
         * callers.
         */
        private double score;
        private int H;
        private int A;
        private int B;

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public int getH() {
            return H;
        }

        public void setH(int H) {
            this.H = H;
        }

        public int getA() {
            return A;
        }

        public void setA(int A) {
            this.A = A;
        }

        public int getB() {
            return B;
        }

        public void setB(int B) {
            this.B = B;
        }
    }

    /**
     * One requirement record. Brand and series data come in two parallel groups, sell_ and buy_,
     * each with ids plus a brand name; nothing here keeps the two groups consistent.
     */
    public static class CRLISTBean {

        private String sell_handle;//车行
        /**
         * The level, its text levelTag and its colour levelColor are three independent strings;
         * setting one does not update the others.
         */
        private String level;//客户意向度
        private String levelTag;//文字说明
        /**
         * Stored as given with no format check, so a colour parser on the display side must cope
         * with null or malformed text.
         */
        private String levelColor;//修改颜色
        private String store;
        private String source;//来源枚举
        private String creator;//创建人
        private String storeName;//门店名称
        private String user_name;//听车顾问姓名
        /**
         * Stored exactly as received, with no formatting or masking applied in this class.
         */
        private String phone;//客户手机号
        private String remark;//本车明细
        private String sell_brand;//品牌id
        private String sell_brand_series;//车系品牌id
        private String sell_series;//车型id
        private String sell_brand_name;//品牌名称
        private String nextFollow;
        /**
         * Held as an int. If it is converted to a millisecond time, widen to long before
         * multiplying, because an int product overflows past about 2.1 billion.
         */
        private int date_create;//发布时间
        /**
         * arrive_times and is_arrive are separate ints, and no code here ties a nonzero count to
         * the flag.
         */
        private int arrive_times;
        private int is_arrive;
        private int sellerLable;
        /**
         * The budget bounds are plain ints with no check that min is at most max. Both read 0 when
         * absent, which looks the same as a real zero.
         */
        private int min_budget;
        private int max_budget;
        /**
         * Same rules as the budget pair: independent ints, no ordering check, 0 when missing.
         */
        private int min_licence_plate;
        private int max_licence_plate;

        /**
         * The buy_ group mirrors the sell_ group above: letter name, display name, series and
         * model fields, all plain strings.
         */
        private String buy_brand;//品牌字母名称
        private String buy_brand_name;//品牌名称
        private String buy_brand_series;
        private String buy_series;
        private String id;
        private String color;
        private String followMan;
        private String followManName;

        public int getMin_licence_plate() {
            return min_licence_plate;
        }

        public void setMin_licence_plate(int min_licence_plate) {
            this.min_licence_plate = min_licence_plate;
        }

        public int getMax_licence_plate() {
            return max_licence_plate;
        }

        public void setMax_licence_plate(int max_licence_plate) {
            this.max_licence_plate = max_licence_plate;
        }

        public int getArrive_times() {
            return arrive_times;
        }

        public void setArrive_times(int arrive_times) {
            this.arrive_times = arrive_times;
        }

        public String getBuy_brand() {
            return buy_brand;
        }

        public void setBuy_brand(String buy_brand) {
            this.buy_brand = buy_brand;
        }

        public String getBuy_brand_name() {
            return buy_brand_name;
        }

        public void setBuy_brand_name(String buy_brand_name) {
            this.buy_brand_name = buy_brand_name;
        }

        public String getBuy_brand_series() {
            return buy_brand_series;
        }

        public void setBuy_brand_series(String buy_brand_series) {
            this.buy_brand_series = buy_brand_series;
        }

        public String getBuy_series() {
            return buy_series;
        }

        public void setBuy_series(String buy_series) {
            this.buy_series = buy_series;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public int getDate_create() {
            return date_create;
        }

        public void setDate_create(int date_create) {
            this.date_create = date_create;
        }

        public String getFollowMan() {
            return followMan;
        }

        public void setFollowMan(String followMan) {
            this.followMan = followMan;
        }

        public String getFollowManName() {
            return followManName;
        }

        public void setFollowManName(String followManName) {
            this.followManName = followManName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_arrive() {
            return is_arrive;
        }

        public void setIs_arrive(int is_arrive) {
            this.is_arrive = is_arrive;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevelColor() {
            return levelColor;
        }

        public void setLevelColor(String levelColor) {
            this.levelColor = levelColor;
        }

        public String getLevelTag() {
            return levelTag;
        }

        public void setLevelTag(String levelTag) {
            this.levelTag = levelTag;
        }

        public int getMax_budget() {
            return max_budget;
        }

        public void setMax_budget(int max_budget) {
            this.max_budget = max_budget;
        }

        public int getMin_budget() {
            return min_budget;
        }

        public void setMin_budget(int min_budget) {
            this.min_budget = min_budget;
        }

        public String getNextFollow() {
            return nextFollow;
        }

        public void setNextFollow(String nextFollow) {
            this.nextFollow = nextFollow;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSell_brand() {
            return sell_brand;
        }

        public void setSell_brand(String sell_brand) {
            this.sell_brand = sell_brand;
        }

        public String getSell_brand_name() {
            return sell_brand_name;
        }

        public void setSell_brand_name(String sell_brand_name) {
            this.sell_brand_name = sell_brand_name;
        }

        public String getSell_brand_series() {
            return sell_brand_series;
        }

        public void setSell_brand_series(String sell_brand_series) {
            this.sell_brand_series = sell_brand_series;
        }

        public String getSell_handle() {
            return sell_handle;
        }

        public void setSell_handle(String sell_handle) {
            this.sell_handle = sell_handle;
        }

        public String getSell_series() {
            return sell_series;
        }

        public void setSell_series(String sell_series) {
            this.sell_series = sell_series;
        }

        public int getSellerLable() {
            return sellerLable;
        }

        public void setSellerLable(int sellerLable) {
            this.sellerLable = sellerLable;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
