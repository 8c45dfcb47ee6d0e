/*
 * Holds a list of CRLISTBean entries and one CRSCOREBean summary, both filled only through
 * setters. An entry gathers a budget range and a licence-plate range, brand and series fields for
 * both a buy side and a sell side, level markers, and follow-up, contact and store strings.
 * CRSCOREBean carries a double score with three int counters, H, A and B. No field is derived from
 * another and nothing is validated, so ranges may be inverted and unset references read as null.
 */
package com.lanvitor.fengche.model.stock;

import java.util.List;

public class CustomerRequirementDetail {

    /**
     * Returned as-is by getCRLIST: null until set, and the same instance otherwise, so changes
     * made through it are visible here.
     */
    private List<CRLISTBean> CRLIST;

    public static class CRLISTBean {
        /**
         * A long that is returned as stored, with no factor applied as in ItemsBean.getSaledTime.
         */
        private long date_create;
        private String user_name;
        /**
         * min_budget and max_budget are floats, which hold about seven significant digits, so
         * 123456.78 is stored as 123456.78125. Nothing keeps min_budget at or below max_budget.
         */
        private float min_budget;
        private float max_budget;
        private String nextFollow;
        /**
         * An int rather than a boolean, so any value can be stored, and this class gives no
         * meaning to its values. It is also not updated together with arrive_times.
         */
        private int is_arrive;
        private String level;
        private String sell_handle;
        private String sell_brand;
        private String sell_series;
        private String buy_brand;
        private String buy_series;
        private String color;
        private String creator;
        private String store;
        private String phone;
        private String remark;
        private String sell_brand_name;
        private String sell_brand_series;
        private String buy_brand_name;
        private String buy_brand_series;
        private String sellerLable;
        /**
         * level, levelColor and levelTag are independent strings; setting level does not change
         * the colour or the tag.
         */
        private String levelColor;
        private String levelTag;
        private String id;
      	/**
      	 * Two longs forming a range; like the budget pair, nothing orders them, and both read 0
      	 * when unset.
      	 */
      	private long min_licence_plate;
      	private long max_licence_plate;
        private int arrive_times;
      	
      	/**
      	 * followMan and followManName are stored separately; nothing keeps the name matching the
      	 * other field.
      	 */
      	private String followMan;
      	private String followManName;
      	private String source;
      	
      	private String storeName;

        public long getMin_licence_plate() {
			return min_licence_plate;
		}

		public void setMin_licence_plate(long min_licence_plate) {
			this.min_licence_plate = min_licence_plate;
		}

		public long getMax_licence_plate() {
			return max_licence_plate;
		}

		public void setMax_licence_plate(long max_licence_plate) {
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

        public long getDate_create() {
            return date_create;
        }

        public void setDate_create(long date_create) {
            this.date_create = date_create;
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

        public float getMax_budget() {
            return max_budget;
        }

        public void setMax_budget(float max_budget) {
            this.max_budget = max_budget;
        }

        public float getMin_budget() {
            return min_budget;
        }

        public void setMin_budget(float min_budget) {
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

        public String getSellerLable() {
            return sellerLable;
        }

        public void setSellerLable(String sellerLable) {
            this.sellerLable = sellerLable;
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

		public String getSource() {
			return source;
		}

		public void setSource(String source) {
			this.source = source;
		}

		public String getStoreName() {
			return storeName;
		}

		public void setStoreName(String storeName) {
			this.storeName = storeName;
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

    }


    /**
     * The single summary object; it is null until setCR_SCORE is called.
     */
    private CRSCOREBean CR_SCORE;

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
     * score is a double, while H, A and B are ints that default to 0; score is not computed from
     * the counters in this class.
     */
    public static class CRSCOREBean {
        /**
         * A : 5
         * B : 16
         * score : 43.0
         * H : 4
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

        /**
         * The parameter has the same name as the field, so this.H is required; without it the
         * assignment would only change the parameter.
         */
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
}
