/*
 * Holds the filter, sort and paging values for a customer list request as public mutable fields.
 * Builder gathers them with chained setters, and build passes them to the long constructor in that
 * constructor's parameter order. createFilterModelBuilder prefills a Builder from a
 * CustomerFilterModel, turning its date strings into millisecond values. The list repo later reads
 * the fields directly and writes page and pageSize onto the query before sending, so Builder never
 * sets those two.
 */
package com.lanvitor.fengche.crm.customer;

import android.support.annotation.Nullable;

import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerFilterModel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CustomerQuery {
    /**
     * Unset string and list fields stay null and unset numbers stay 0.
     */
    public String search;
    public String shopCode;
    public String belongSales;
    public List<String> belongSaleses;
    public List<String> departments;
    public List<String> levels;
    public int sellerLable;
    public String buyBrand;
    public String buySeries;
    public String sellBrand;
    public String sellSeries;
    /**
     * Date bounds are milliseconds since the epoch. 0 is what createFilterModelBuilder leaves when
     * a date is missing or cannot be parsed.
     */
    public long dateCreateFrom;
    public long dateCreateTo;
    public long latestFollowTimeFrom;
    public long latestFollowTimeTo;
    public long visitTimeFrom;
    public long visitTimeTo;
    public int sort;
    public String arriveStatus;
    public String visitStatus;
    public long lastestArriveTimeFrom;
    public long lastestArriveTimeTo;
    // 分页
    public int page;
    public int pageSize;
    /**
     * Filled by the filter model builder and sent with the sales-count request.
     */
    public List<String> creators;
    public List<String> creatorDepts;

    /**
     * Parameter order differs from field order: the four lists belongSaleses, departments,
     * creators and creatorDepts come last, after the arrival times. Any positional call must
     * follow this list, as build does.
     */
    public CustomerQuery(String search, String shopCode, String belongSales,
                         List<String> levels, int sellerLable,
                         String buyBrand, String buySeries, String sellBrand, String sellSeries,
                         long dateCreateFrom, long dateCreateTo, long latestFollowTimeFrom, long latestFollowTimeTo,
                         long visitTimeFrom, long visitTimeTo, int sort, String arriveStatus, String visitStatus,
                         long lastestArriveTimeFrom, long lastestArriveTimeTo,
                         List<String> belongSaleses, List<String> departments, List<String> creators, List<String> creatorDepts) {
        this.search = search;
        this.shopCode = shopCode;
        this.belongSales = belongSales;
        this.levels = levels;
        this.sellerLable = sellerLable;
        this.buyBrand = buyBrand;
        this.buySeries = buySeries;
        this.sellBrand = sellBrand;
        this.sellSeries = sellSeries;
        this.dateCreateFrom = dateCreateFrom;
        this.dateCreateTo = dateCreateTo;
        this.latestFollowTimeFrom = latestFollowTimeFrom;
        this.latestFollowTimeTo = latestFollowTimeTo;
        this.visitTimeFrom = visitTimeFrom;
        this.visitTimeTo = visitTimeTo;
        this.sort = sort;
        this.arriveStatus = arriveStatus;
        this.visitStatus = visitStatus;
        this.lastestArriveTimeFrom = lastestArriveTimeFrom;
        this.lastestArriveTimeTo = lastestArriveTimeTo;
        this.belongSaleses = belongSaleses;
        this.departments = departments;
        this.creators = creators;
        this.creatorDepts = creatorDepts;
    }

    /**
     * Each setter stores one value and returns the same Builder, so calls chain and a value set
     * twice keeps the last one. build can run more than once; each call makes a new CustomerQuery
     * that holds the same list objects the Builder holds.
     */
    public static class Builder {
        private String search;
        private String shopCode;
        private String belongSales;
        private List<String> levels;
        private int sellerLable;
        private String buyBrand;
        private String buySeries;
        private String sellBrand;
        private String sellSeries;
        private long dateCreateFrom;
        private long dateCreateTo;
        private long latestFollowTimeFrom;
        private long latestFollowTimeTo;
        private long visitTimeFrom;
        private long visitTimeTo;
        private int sort;
        private String arriveStatus;
        private String visitStatus;
        private long lastestArriveTimeFrom;
        private long lastestArriveTimeTo;
        private List<String> belongSaleses;
        private List<String> departments;
        private List<String> creators;
        private List<String> creatorDepts;

        public Builder setSearch(String search) {
            this.search = search;
            return this;
        }

        public Builder setShopCode(String shopCode) {
            this.shopCode = shopCode;
            return this;
        }

        public Builder setBelongSales(String belongSales) {
            this.belongSales = belongSales;
            return this;
        }

        /**
         * These two setter names differ from the fields they fill: setLevel fills levels and
         * setSellerLabel fills sellerLable.
         */
        public Builder setLevel(List<String> levels) {
            this.levels = levels;
            return this;
        }

        public Builder setSellerLabel(int sellerLable) {
            this.sellerLable = sellerLable;
            return this;
        }

        public Builder setBuyBrand(String buyBrand) {
            this.buyBrand = buyBrand;
            return this;
        }

        public Builder setBuySeries(String buySeries) {
            this.buySeries = buySeries;
            return this;
        }

        public Builder setSellBrand(String sellBrand) {
            this.sellBrand = sellBrand;
            return this;
        }

        public Builder setSellSeries(String sellSeries) {
            this.sellSeries = sellSeries;
            return this;
        }

        public Builder setDateCreateFrom(long dateCreateFrom) {
            this.dateCreateFrom = dateCreateFrom;
            return this;
        }

        public Builder setDateCreateTo(long dateCreateTo) {
            this.dateCreateTo = dateCreateTo;
            return this;
        }

        public Builder setLatestFollowTimeFrom(long latestFollowTimeFrom) {
            this.latestFollowTimeFrom = latestFollowTimeFrom;
            return this;
        }

        public Builder setLatestFollowTimeTo(long latestFollowTimeTo) {
            this.latestFollowTimeTo = latestFollowTimeTo;
            return this;
        }

        public Builder setVisitTimeFrom(long visitTimeFrom) {
            this.visitTimeFrom = visitTimeFrom;
            return this;
        }

        public Builder setVisitTimeTo(long visitTimeTo) {
            this.visitTimeTo = visitTimeTo;
            return this;
        }

        public Builder setSort(int sort) {
            this.sort = sort;
            return this;
        }

        public Builder setArriveStatus(String arriveStatus) {
            this.arriveStatus = arriveStatus;
            return this;
        }

        public Builder setVisitStatus(String visitStatus) {
            this.visitStatus = visitStatus;
            return this;
        }

        public Builder setLastestArriveTimeFrom(long lastestArriveTimeFrom) {
            this.lastestArriveTimeFrom = lastestArriveTimeFrom;
            return this;
        }

        public Builder setLastestArriveTimeTo(long lastestArriveTimeTo) {
            this.lastestArriveTimeTo = lastestArriveTimeTo;
            return this;
        }

        public Builder setBelongSaleses(List<String> belongSaleses) {
            this.belongSaleses = belongSaleses;
            return this;
        }

        public Builder setDepartments(List<String> departments) {
            this.departments = departments;
            return this;
        }

        public Builder setCreators(List<String> creators) {
            this.creators = creators;
            return this;
        }

        public Builder setCreatorDepts(List<String> creatorDepts) {
            this.creatorDepts = creatorDepts;
            return this;
        }

        /**
         * Arguments follow the constructor's order, not the field order. Swapping two values of
         * the same type here, such as two longs, would still compile but would put a bound in the
         * wrong field.
         */
        public CustomerQuery build() {
            return new CustomerQuery(search, shopCode, belongSales, levels, sellerLable, buyBrand, buySeries,
                    sellBrand, sellSeries, dateCreateFrom, dateCreateTo, latestFollowTimeFrom, latestFollowTimeTo,
                    visitTimeFrom, visitTimeTo, sort, arriveStatus, visitStatus, lastestArriveTimeFrom, lastestArriveTimeTo,
                    belongSaleses, departments, creators, creatorDepts);
        }

        /**
         * A null model is replaced by a new CustomerFilterModel, so the Builder then holds
         * whatever defaults that class gives. One SimpleDateFormat parses all eight date strings
         * in turn.
         */
        public static Builder createFilterModelBuilder(@Nullable CustomerFilterModel filterModel) {
            CustomerFilterModel model = filterModel;
            if (filterModel == null) {
                model = new CustomerFilterModel();
            }
            // The pattern reads only year, month and day, so each parsed value is the start of
            // that day in the device's default time zone. End bounds are therefore start-of-day
            // values too. Locale.CHINA fixes the locale used while parsing.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            long s1 = 0;
            // A null string makes parse throw NullPointerException and a malformed one makes it
            // throw ParseException; both are caught and s1 stays 0. An unset date and a bad date
            // therefore reach the server alike. Text after the day part is ignored by parse.
            try {
                s1 = format.parse(model.createDateStart).getTime();
            } catch (Exception ignored) {}

            // The same parse-or-zero rule applies to this and each of the remaining six bounds, in
            // start and end pairs.
            long s2 = 0;
            try {
                s2 = format.parse(model.createDateEnd).getTime();
            } catch (Exception ignored) {}

            long s3 = 0;
            try {
                s3 = format.parse(model.followDateStart).getTime();
            } catch (Exception ignored) {}

            long s4 = 0;
            try {
                s4 = format.parse(model.followDateEnd).getTime();
            } catch (Exception ignored) {}


            long s5 = 0;
            try {
                s5 = format.parse(model.visitDateStart).getTime();
            } catch (Exception ignored) {}

            long s6 = 0;
            try {
                s6 = format.parse(model.visitDateEnd).getTime();
            } catch (Exception ignored) {}

            long s7 = 0;
            try {
                s7 = format.parse(model.lastestArriveTimeFrom).getTime();
            } catch (Exception ignored) {}

            long s8 = 0;
            try {
                s8 = format.parse(model.lastestArriveTimeTo).getTime();
            } catch (Exception ignored) {}

            // Only levels, the two statuses, the eight date bounds, the seller label and the two
            // creator lists are copied from the model. Search, shop code, brands, series, sort,
            // belongSales, belongSaleses and departments stay unset for the caller to add before
            // build.
            return new Builder()
                    .setLevel(model.levels)
                    .setVisitStatus(model.visitStatus)
                    .setArriveStatus(model.arriveStatus)
                    .setDateCreateFrom(s1)
                    .setDateCreateTo(s2)
                    .setLatestFollowTimeFrom(s3)
                    .setLatestFollowTimeTo(s4)
                    .setVisitTimeFrom(s5)
                    .setVisitTimeTo(s6)
                    .setLastestArriveTimeFrom(s7)
                    .setLastestArriveTimeTo(s8)
                    .setSellerLabel(model.sellerLable)
                    .setCreators(model.creators)
                    .setCreatorDepts(model.creatorDepts);
        }
    }


}
