/*
 * Holds a record tying a car id to a customer id, plus a nested CarSearchView with that car's
 * listing details, as plain mutable state with no behaviour of its own. Each getter returns its
 * field and each setter assigns it, with no validation, conversion or copying between the outer
 * object and the nested one. No constructor is declared, so fields start at Java defaults (null,
 * 0, 0L) until a setter runs, and callers must null-check carSearchView and the String fields.
 * Unlike SellCarDemand, SimpleItemViewModel and UserRequirementInfo, it does not implement
 * Parcelable, so it cannot be written into a Parcel as is.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

public class NewIntantionCar {

    private String belongLabel;
    /**
     * carId is kept apart from carSearchView.id, and nothing in either class copies one into the
     * other, so code that needs them to agree must set both.
     */
    private String carId;
    /**
     * An int, so it reads 0 when never set; CarSearchView has its own cupidArrow, and a setter
     * call on one leaves the other unchanged.
     */
    private int cupidArrow;
    private String customerId;
    /**
     * The three long date fields read 0L when unset, which a caller cannot tell apart from an
     * explicit zero; this class fixes no unit for them.
     */
    private long dateCreate;
    private long dateDelete;
    private long dateUpdate;
    /**
     * id, carId and customerId are three independent Strings; no method here checks them against
     * each other or for null.
     */
    private String id;
    private String operator;
    private String operatorName;
    /**
     * A String kept beside the numeric dateCreate; neither setter derives one from the other, so
     * the two can disagree.
     */
    private String timeCreate;
    private CarSearchView carSearchView;

    public String getBelongLabel() {
        return belongLabel;
    }

    public void setBelongLabel(String belongLabel) {
        this.belongLabel = belongLabel;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public int getCupidArrow() {
        return cupidArrow;
    }

    public void setCupidArrow(int cupidArrow) {
        this.cupidArrow = cupidArrow;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public long getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public long getDateDelete() {
        return dateDelete;
    }

    public void setDateDelete(long dateDelete) {
        this.dateDelete = dateDelete;
    }

    public long getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(long dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(String timeCreate) {
        this.timeCreate = timeCreate;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned CarSearchView are
     * seen by later calls here; it is null until setCarSearchView runs.
     */
    public CarSearchView getCarSearchView() {
        return carSearchView;
    }

    public void setCarSearchView(CarSearchView carSearchView) {
        this.carSearchView = carSearchView;
    }

    /**
     * Static nested, so it can be built without an outer NewIntantionCar and holds no link back to
     * one. Field and accessor names mix snake_case and camelCase (getBrand_code beside
     * getIsBelongOwnSite) and are used as they stand; anything that matches fields or accessors by
     * name depends on them, so renaming one changes that match.
     */
    public static class CarSearchView {

        private String body;
        private String brand_code;
        private String brand_name;
        private String carStatus;
        private int cupidArrow;
        /**
         * date_create is a long distinct from the outer dateCreate, and the two are never
         * synchronized.
         */
        private long date_create;
        private String eval_evaluator_id;
        private String eval_purchase_type;
        /**
         * Both first_license_plate_date and its _text companion are Strings set separately;
         * nothing here formats or parses one from the other.
         */
        private String first_license_plate_date;
        private String first_license_plate_date_text;
        private String id;
        /**
         * An int flag that reads 0 when unset, whereas is_new_car and is_upshelf are Strings that
         * read null, so checks on these flags take different forms.
         */
        private int isBelongOwnSite;
        private String is_new_car;
        private String is_upshelf;
        private String main_pic;
        /**
         * mileage and the price fields below are Strings, not numbers; arithmetic on them needs
         * parsing by the caller, and Integer.parseInt or Double.parseDouble throws on null or
         * non-numeric text.
         */
        private String mileage;
        private String model_code;
        private String model_name;
        private String new_price;
        /**
         * order_status, status, carStatus and user_defined_status are four separate Strings;
         * setting one never changes another.
         */
        private String order_status;
        private String repertory_day;
        private String sale_price;
        private String series_code;
        private String series_name;
        private String shop_name;
        private String shop_nick_name;
        private String site_id;
        private String lanvitor_number;
        private String status;
        private String store;
        private String user_defined_number;
        private String user_defined_status;
        private String vin_number;
        /**
         * A long that reads 0L if never set.
         */
        private long visitTime;

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getBrand_code() {
            return brand_code;
        }

        public void setBrand_code(String brand_code) {
            this.brand_code = brand_code;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getCarStatus() {
            return carStatus;
        }

        public void setCarStatus(String carStatus) {
            this.carStatus = carStatus;
        }

        public int getCupidArrow() {
            return cupidArrow;
        }

        public void setCupidArrow(int cupidArrow) {
            this.cupidArrow = cupidArrow;
        }

        public long getDate_create() {
            return date_create;
        }

        public void setDate_create(long date_create) {
            this.date_create = date_create;
        }

        public String getEval_evaluator_id() {
            return eval_evaluator_id;
        }

        public void setEval_evaluator_id(String eval_evaluator_id) {
            this.eval_evaluator_id = eval_evaluator_id;
        }

        public String getEval_purchase_type() {
            return eval_purchase_type;
        }

        public void setEval_purchase_type(String eval_purchase_type) {
            this.eval_purchase_type = eval_purchase_type;
        }

        public String getFirst_license_plate_date() {
            return first_license_plate_date;
        }

        public void setFirst_license_plate_date(String first_license_plate_date) {
            this.first_license_plate_date = first_license_plate_date;
        }

        public String getFirst_license_plate_date_text() {
            return first_license_plate_date_text;
        }

        public void setFirst_license_plate_date_text(String first_license_plate_date_text) {
            this.first_license_plate_date_text = first_license_plate_date_text;
        }

        public String getId() {
            return id;
        }

        /**
         * Sets only the nested id; the outer object's id and carId are untouched.
         */
        public void setId(String id) {
            this.id = id;
        }

        public int getIsBelongOwnSite() {
            return isBelongOwnSite;
        }

        public void setIsBelongOwnSite(int isBelongOwnSite) {
            this.isBelongOwnSite = isBelongOwnSite;
        }

        public String getIs_new_car() {
            return is_new_car;
        }

        public void setIs_new_car(String is_new_car) {
            this.is_new_car = is_new_car;
        }

        public String getIs_upshelf() {
            return is_upshelf;
        }

        public void setIs_upshelf(String is_upshelf) {
            this.is_upshelf = is_upshelf;
        }

        public String getMain_pic() {
            return main_pic;
        }

        public void setMain_pic(String main_pic) {
            this.main_pic = main_pic;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getModel_code() {
            return model_code;
        }

        public void setModel_code(String model_code) {
            this.model_code = model_code;
        }

        public String getModel_name() {
            return model_name;
        }

        public void setModel_name(String model_name) {
            this.model_name = model_name;
        }

        public String getNew_price() {
            return new_price;
        }

        public void setNew_price(String new_price) {
            this.new_price = new_price;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getRepertory_day() {
            return repertory_day;
        }

        public void setRepertory_day(String repertory_day) {
            this.repertory_day = repertory_day;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getSeries_code() {
            return series_code;
        }

        public void setSeries_code(String series_code) {
            this.series_code = series_code;
        }

        public String getSeries_name() {
            return series_name;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_nick_name() {
            return shop_nick_name;
        }

        public void setShop_nick_name(String shop_nick_name) {
            this.shop_nick_name = shop_nick_name;
        }

        public String getSite_id() {
            return site_id;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }

        public String getLanvitor_number() {
            return lanvitor_number;
        }

        public void setLanvitor_number(String lanvitor_number) {
            this.lanvitor_number = lanvitor_number;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getUser_defined_number() {
            return user_defined_number;
        }

        public void setUser_defined_number(String user_defined_number) {
            this.user_defined_number = user_defined_number;
        }

        public String getUser_defined_status() {
            return user_defined_status;
        }

        public void setUser_defined_status(String user_defined_status) {
            this.user_defined_status = user_defined_status;
        }

        public String getVin_number() {
            return vin_number;
        }

        public void setVin_number(String vin_number) {
            this.vin_number = vin_number;
        }

        public long getVisitTime() {
            return visitTime;
        }

        /**
         * Like every setter in both classes, stores the value as given, with no range or null
         * check, so a zero or negative time is kept unchanged.
         */
        public void setVisitTime(long visitTime) {
            this.visitTime = visitTime;
        }
    }
}
