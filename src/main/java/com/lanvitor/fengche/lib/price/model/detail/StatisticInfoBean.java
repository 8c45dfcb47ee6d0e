/*
 * Holds one price-statistics result for display: an assumed price with a city and rank, a nested
 * block of market figures for the current car, and histogram buckets with their interval, plus a
 * network-error flag. Several getters turn raw price values into text in 万 by dividing by 10000.
 * The nested-object and list getters create empty values on first read, so callers never get null
 * from them.
 */
package com.lanvitor.fengche.lib.price.model.detail;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 实体
 */

public class StatisticInfoBean {
    /**
     * Stored as a double, but setAssumedPrice only accepts an int, so values set through this
     * class are whole numbers.
     */
    private double assumedPrice;
    private String cityStr;

    public double getAssumedPrice() {
        return assumedPrice;
    }

    /**
     * Divides by 10000 and appends the double as is, so 150000 gives "15.0" and 123456 gives
     * "12.3456". Zero or any negative value gives the placeholder 暂无 instead.
     */
    public String getAssumedPriceByW() {
        if(assumedPrice > 0) {
            return assumedPrice/10000 + "";
        }
        return "暂无";
    }

    /**
     * Takes an int that widens to the double field, so fractional prices cannot be set here.
     */
    public void setAssumedPrice(int assumedPrice) {
        this.assumedPrice = assumedPrice;
    }

    public String getCityStr() {
        return cityStr;
    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
    }

    /**
     * Creates and keeps an empty CarInfoSatisticBean on first read when none was set, so the
     * result is never null. After setCarInfoSatistic(null), the next read makes a fresh one.
     */
    public CarInfoSatisticBean getCarInfoSatistic() {
        if (carInfoSatistic == null) {
            carInfoSatistic = new CarInfoSatisticBean();
        }
        return carInfoSatistic;
    }

    public void setCarInfoSatistic(CarInfoSatisticBean carInfoSatistic) {
        this.carInfoSatistic = carInfoSatistic;
    }

    public double getHistogramInterval() {
        return histogramInterval;
    }

    public void setHistogramInterval(double histogramInterval) {
        this.histogramInterval = histogramInterval;
    }

    /**
     * Follows the same lazy rule as getCarInfoSatistic: a null list is replaced by a new empty
     * ArrayList that is stored, so items a caller adds to the returned list stay in this bean.
     */
    public List<HistogramBean> getHistogram() {
        if (histogram == null) {
            histogram = new ArrayList<HistogramBean>();
        }
        return histogram;
    }

    public void setHistogram(List<HistogramBean> histogram) {
        this.histogram = histogram;
    }

    private CarInfoSatisticBean carInfoSatistic;
    private double histogramInterval;
    private List<HistogramBean> histogram;//直方图数据集合
    private String rank;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    /**
     * Market figures for the current car. Some counts and prices are stored as strings and others
     * as numbers, and the string getters below decide what an empty value shows as.
     */
    public static class CarInfoSatisticBean {
        private double aveClueCount;//平均线索数
        private String avePrice;//平均价
        private double aveSolenDays;//平均售出天数
        private double aveViewCount; //平均被围观数

        private String brandCode;//当前车品牌code
        private String curOnSaleCount;//当前在售车数量
        private double curRemovedCount;

        private String curSolenCount;
        private double hot; //当前热度指数
        private String key;
        private String link;

        private String maxPrice; //最高标车价
        private String minPrice; //最低标车价
        private String modelCode;

        private double no;
        private String priceInterval;
        private String seriesCode;

        private String status;
        private int totalCount;//总车辆数
        public double getAveClueCount() {
            return aveClueCount;
        }

        public void setAveClueCount(double aveClueCount) {
            this.aveClueCount = aveClueCount;
        }

        public String getAvePrice() {
            return avePrice;
        }

        public void setAvePrice(String avePrice) {
            this.avePrice = avePrice;
        }

        public double getAveSolenDays() {
            return aveSolenDays;
        }

        public void setAveSolenDays(double aveSolenDays) {
            this.aveSolenDays = aveSolenDays;
        }

        public double getAveViewCount() {
            return aveViewCount;
        }

        public void setAveViewCount(double aveViewCount) {
            this.aveViewCount = aveViewCount;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        /**
         * A null or empty count reads as "0", so callers can show or parse it without a null
         * check. getCurSolenCount follows the same rule.
         */
        public String getCurOnSaleCount() {
            return TextUtils.isEmpty(curOnSaleCount) ? "0" : curOnSaleCount;
        }

        public void setCurOnSaleCount(String curOnSaleCount) {
            this.curOnSaleCount = curOnSaleCount;
        }

        public double getCurRemovedCount() {
            return curRemovedCount;
        }

        /**
         * Takes an int that widens to the double field, like setAssumedPrice.
         */
        public void setCurRemovedCount(int curRemovedCount) {
            this.curRemovedCount = curRemovedCount;
        }

        public String getCurSolenCount() {
            return TextUtils.isEmpty(curSolenCount) ? "0" : curSolenCount;
        }

        public void setCurSolenCount(String curSolenCount) {
            this.curSolenCount = curSolenCount;
        }

        public double getHot() {
            return hot;
        }

        public void setHot(double hot) {
            this.hot = hot;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public double getNo() {
            return no;
        }

        public void setNo(double no) {
            this.no = no;
        }

        public String getPriceInterval() {
            return priceInterval;
        }

        public void setPriceInterval(String priceInterval) {
            this.priceInterval = priceInterval;
        }

        public String getSeriesCode() {
            return seriesCode;
        }

        public void setSeriesCode(String seriesCode) {
            this.seriesCode = seriesCode;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * The three ...StrByW getters share getPriceByW and differ only in the label placed above
         * the value.
         */
        public String getMinPriceStrByW() {
            return getPriceByW(minPrice, "最低价");
        }

        public String getMaxPriceStrByW() {
            return getPriceByW(maxPrice, "最高价");
        }

        public String getAvePriceStrByW() {
            return getPriceByW(avePrice, "平均价");
        }

        /**
         * The first parameter holds whichever price string the caller passes, not only the
         * minimum. Empty input and text that does not parse as a number both give "", so a bad
         * value shows as blank. For example, "125000" with 最低价 gives 最低价, a newline, then 12.50万.
         * The format uses the default locale.
         */
        private String getPriceByW(String minPrice, String headStr) {
            if (TextUtils.isEmpty(minPrice)) {
                return "";
            }
            try {
                double price = Double.parseDouble(minPrice);
                return headStr + "\n" + String.format("%.2f万",price / 10000);
            } catch (Exception e) {
                return "";
            }
        }
    }

    /**
     * One histogram bucket, made of a car count and a range value.
     */
    public static class HistogramBean {
        private int count;
        private double range;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getRange() {
            return range;
        }

        public void setRange(double range) {
            this.range = range;
        }

        /**
         * Formats without any empty case: 35000 gives 3.50万 and 0 gives 0.00万.
         */
        public String getRangeStrByW() {
            return String.format("%.2f万", range / 10000);
        }
    }

    /**
     * Lets one object carry either results or a network-failure state. It defaults to false.
     */
    private boolean isNetError;

    public boolean isNetError() {
        return isNetError;
    }

    public void setNetError(boolean netError) {
        isNetError = netError;
    }
}
