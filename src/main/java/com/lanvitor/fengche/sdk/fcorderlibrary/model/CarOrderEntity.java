/*
 * Holds one car order row as plain fields with getters and setters, plus a static mapper that
 * turns an order type string into one of ten int item codes. Most money, date and mileage values
 * come in pairs: a raw value and a separate _format string, each set on its own and never derived
 * from the other here. Three is-have helpers test name fields for null or empty text. A nested
 * EContactBean groups a contract id, status and text apart from the top-level contract fields.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

import android.text.TextUtils;

public class CarOrderEntity {

    /**
     * Type strings matched exactly by getOrderType; three of them are private, so outside code can
     * tell those orders apart only through the int codes the mapper returns.
     */
    public static final String TYPE_STRAIGHT = "straight_pay_order";
    private static final String TYPE_LEASING = "leasing_order";
    public static final String TYPE_USED_CAR_SHOT = "used_car_leasing_order";
    private static final String TYPE_LEASING_TMALL = "leasing_tmall_order";
    public static final String TYPE_RETAIL_PURCHASE_ORDER = "retail_purchase_order";    //零售代购
    public static final String TYPE_RETAIL_SALE_ORDER = "retail_sale_order";            //零售自售
    private static final String TYPE_OFFLINE = "fengche_offline_order";              //离线单
    public static final String TYPE_CONSUME_LOAN_ORDER = "expire_dispose_consume_loan_order"; // 消费贷款
    public static final String TYPE_DISPOSE_LEASING_ORDER = "expire_dispose_leasing_order"; // 处置询价融资租赁

    /**
     * Item codes 0 to 9 returned by getOrderType; each code from 1 up pairs with exactly one TYPE_
     * string above, while NORMAL_ITEM has none and is the fallback for null or unknown input.
     */
    public static final int NORMAL_ITEM = 0;
    public static final int ONLINE_ITEM = 1;
    public static final int LEASING_ITEM = 2;
    public static final int USED_CAR_LEASING_ITEM = 3;
    public static final int LEASING_TMALL = 4;
    public static final int RETAIL_PURCHASE_ORDER = 5;            //零售代购
    public static final int RETAIL_SALE_ORDER = 6;                //零售自售
    /**
     * Code 7 is returned only for the private TYPE_OFFLINE string, so callers can test for that
     * order kind only through this int.
     */
    public static final int REALESE_OFFLINE_ORDER = 7;              //离线单
    public static final int CONSUME_LOAN_ORDER = 8; // 消费贷款
    public static final int DISPOSE_LEASING_ORDER = 9; // 处置询价

    /**
     * Seller and buyer each have their own removed flag, status code and status description, all
     * kept as Strings rather than booleans or ints.
     */
    private String order_id;
    private String seller_removed;
    private String seller_status_code;
    private String seller_status_desc;

    private String detail_url;
    private String discussion_group_id;
    /**
     * These top-level contract fields have getters but no setters in this class, so nothing here
     * fills them and they read 0 and null unless set by other means. They are separate from the
     * same-named fields inside EContactBean, and no code here copies between the two.
     */
    private int contractStatus;
    private String contractStatusText;
    private String linked_order_code;
    private String latest_dilivery_time;
    /**
     * Stays null until seteContactBean is called, so callers must check it before reading its
     * fields.
     */
    private EContactBean eContactBean;
    private String linked_order_status;
    private String pos_detail_url;
    private String product_main_title;
    private String product_sub_title;
    private String spec_biz_status;
    private String buyer_removed;
    private String buyer_status_code;
    private String buyer_status_desc;
    private String seller_biz_status_text;
    private String buyer_biz_status_text;


    /**
     * The formatted first plate date is not linked to the int first_license_plate_date; each is
     * set on its own.
     */
    private String first_license_plate_date_format;

    private String analysis_name;
    private String archive_status;
    private String brand_code;
    private String brand_name;
    /**
     * getOrderType is static and does not read business_type, so a caller passes in whichever type
     * string it holds.
     */
    private String business_type;
    private String business_type_name;
    private String buyer_id;
    private String buyer_name;
    private String car_id;
    /**
     * Date fields are ints that default to 0 when never set, so 0 cannot be told apart from a
     * missing date; date_reserved and date_selled have no matching _format string.
     */
    private int date_create;
    private String date_create_format;
    private int date_reserved;
    private int date_selled;
    /**
     * Money amounts are kept twice, as an int and as a separate _format string. Each setter
     * updates only its own field, so setting down_payment to 500 leaves down_payment_format at its
     * old value and the two can disagree; the same holds for earnest, sale, strike and wholesale
     * prices.
     */
    private int down_payment;
    private String down_payment_format;
    private int earnest;
    private String earnest_format;
    private String evaluator_id;
    private String evaluator_name;
    private int first_license_plate_date;
    private String id;
    private String index_name;
    private String main_picture;
    /**
     * Mileage, unlike the prices, is a String, and mileage_format is another String set
     * independently.
     */
    private String mileage;
    private String mileage_format;
    private String model_code;
    private String model_name;
    private String operator_id;
    private String operator_name;
    private String order_sale_type;
    private int sale_price;
    private String sale_price_format;
    private String sales_id;
    private String sales_name;
    private String seller_id;
    private String seller_name;
    private String series_code;
    private String series_name;
    private String site_id;
    private String source;
    private int strike_price;
    private String strike_price_format;
    private String trading_model;
    private String user_defined_number;
    private String vin_number;
    private int wholesale_price;
    private String wholesale_price_format;

    private String audit_status;
    private String audit_status_name;
    /**
     * The plate amount is a String rather than an int like the other money fields, and its _format
     * partner is set separately.
     */
    private String license_plate_amount_fens;
    private String license_plate_user_name;
    private String license_plate_amount_fens_format;

    /**
     * Display status is stored as given; no code here derives it from the seller or buyer status
     * fields.
     */
    private String displayStatus;

    /**
     * Leaves every String null, every int 0 and the nested contract bean null.
     */
    public CarOrderEntity() {
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getDiscussion_group_id() {
        return discussion_group_id;
    }

    public void setDiscussion_group_id(String discussion_group_id) {
        this.discussion_group_id = discussion_group_id;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public String getContractStatusText() {
        return contractStatusText;
    }

    /**
     * latest_dilivery_time is a String, unlike the int date fields, and is returned exactly as
     * stored.
     */
    public String getLatest_dilivery_time() {
        return latest_dilivery_time;
    }

    public void setLatest_dilivery_time(String latest_dilivery_time) {
        this.latest_dilivery_time = latest_dilivery_time;
    }

    public String getLinked_order_code() {
        return linked_order_code;
    }

    public void setLinked_order_code(String linked_order_code) {
        this.linked_order_code = linked_order_code;
    }

    public EContactBean geteContactBean() {
        return eContactBean;
    }

    public void seteContactBean(EContactBean eContactBean) {
        this.eContactBean = eContactBean;
    }

    public String getLinked_order_status() {
        return linked_order_status;
    }

    public void setLinked_order_status(String linked_order_status) {
        this.linked_order_status = linked_order_status;
    }

    public String getPos_detail_url() {
        return pos_detail_url;
    }

    public void setPos_detail_url(String pos_detail_url) {
        this.pos_detail_url = pos_detail_url;
    }

    public String getProduct_main_title() {
        return product_main_title;
    }

    public void setProduct_main_title(String product_main_title) {
        this.product_main_title = product_main_title;
    }

    public String getProduct_sub_title() {
        return product_sub_title;
    }

    public void setProduct_sub_title(String product_sub_title) {
        this.product_sub_title = product_sub_title;
    }

    public String getSpec_biz_status() {
        return spec_biz_status;
    }

    public void setSpec_biz_status(String spec_biz_status) {
        this.spec_biz_status = spec_biz_status;
    }

    public String getSeller_removed() {
        return seller_removed;
    }

    public void setSeller_removed(String seller_removed) {
        this.seller_removed = seller_removed;
    }

    public String getSeller_status_code() {
        return seller_status_code;
    }

    public void setSeller_status_code(String seller_status_code) {
        this.seller_status_code = seller_status_code;
    }

    public String getSeller_status_desc() {
        return seller_status_desc;
    }

    public void setSeller_status_desc(String seller_status_desc) {
        this.seller_status_desc = seller_status_desc;
    }

    public String getBuyer_removed() {
        return buyer_removed;
    }

    public void setBuyer_removed(String buyer_removed) {
        this.buyer_removed = buyer_removed;
    }

    public String getBuyer_status_code() {
        return buyer_status_code;
    }

    public void setBuyer_status_code(String buyer_status_code) {
        this.buyer_status_code = buyer_status_code;
    }

    public String getBuyer_status_desc() {
        return buyer_status_desc;
    }

    public void setBuyer_status_desc(String buyer_status_desc) {
        this.buyer_status_desc = buyer_status_desc;
    }

    public String getSeller_biz_status_text() {
        return seller_biz_status_text;
    }

    public void setSeller_biz_status_text(String seller_biz_status_text) {
        this.seller_biz_status_text = seller_biz_status_text;
    }



    public String getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public String getBuyer_biz_status_text() {
        return buyer_biz_status_text;
    }

    public void setBuyer_biz_status_text(String buyer_biz_status_text) {
        this.buyer_biz_status_text = buyer_biz_status_text;
    }
    public String getFirst_license_plate_date_format() {
        return first_license_plate_date_format;
    }

    public void setFirst_license_plate_date_format(String first_license_plate_date_format) {
        this.first_license_plate_date_format = first_license_plate_date_format;
    }

    public String getAnalysis_name() {
        return analysis_name;
    }

    public void setAnalysis_name(String analysis_name) {
        this.analysis_name = analysis_name;
    }

    public String getArchive_status() {
        return archive_status;
    }

    public void setArchive_status(String archive_status) {
        this.archive_status = archive_status;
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

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getBusiness_type_name() {
        return business_type_name;
    }

    public void setBusiness_type_name(String business_type_name) {
        this.business_type_name = business_type_name;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public int getDate_create() {
        return date_create;
    }

    public void setDate_create(int date_create) {
        this.date_create = date_create;
    }

    public String getDate_create_format() {
        return date_create_format;
    }

    public void setDate_create_format(String date_create_format) {
        this.date_create_format = date_create_format;
    }

    public int getDate_reserved() {
        return date_reserved;
    }

    public void setDate_reserved(int date_reserved) {
        this.date_reserved = date_reserved;
    }

    public int getDate_selled() {
        return date_selled;
    }

    public void setDate_selled(int date_selled) {
        this.date_selled = date_selled;
    }

    public int getDown_payment() {
        return down_payment;
    }

    public void setDown_payment(int down_payment) {
        this.down_payment = down_payment;
    }

    public String getDown_payment_format() {
        return down_payment_format;
    }

    public void setDown_payment_format(String down_payment_format) {
        this.down_payment_format = down_payment_format;
    }

    public int getEarnest() {
        return earnest;
    }

    public void setEarnest(int earnest) {
        this.earnest = earnest;
    }

    public String getEarnest_format() {
        return earnest_format;
    }

    public void setEarnest_format(String earnest_format) {
        this.earnest_format = earnest_format;
    }

    public String getEvaluator_id() {
        return evaluator_id;
    }

    public void setEvaluator_id(String evaluator_id) {
        this.evaluator_id = evaluator_id;
    }

    public String getEvaluator_name() {
        return evaluator_name;
    }

    public void setEvaluator_name(String evaluator_name) {
        this.evaluator_name = evaluator_name;
    }

    public int getFirst_license_plate_date() {
        return first_license_plate_date;
    }

    public void setFirst_license_plate_date(int first_license_plate_date) {
        this.first_license_plate_date = first_license_plate_date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndex_name() {
        return index_name;
    }

    public void setIndex_name(String index_name) {
        this.index_name = index_name;
    }

    public String getMain_picture() {
        return main_picture;
    }

    public void setMain_picture(String main_picture) {
        this.main_picture = main_picture;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getMileage_format() {
        return mileage_format;
    }

    public void setMileage_format(String mileage_format) {
        this.mileage_format = mileage_format;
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

    /**
     * Returns the stored full car name as set; it is not built from the brand, series or model
     * name fields, which are kept separately.
     */
    public String getCarAllName() {
        return carAllName;
    }

    public void setCarAllName(String carAllName) {
        this.carAllName = carAllName;
    }

    /**
     * Declared after its accessors, which Java allows because methods can refer to a field
     * declared anywhere in the class.
     */
    private String carAllName;

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getOperator_name() {
        return operator_name;
    }

    /**
     * True only when operator_name is neither null nor empty. TextUtils.isEmpty checks length
     * only, so a single space " " still counts as a name.
     */
    public boolean isHaveOperatorName(){
        return !TextUtils.isEmpty(operator_name);
    }
    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getOrder_sale_type() {
        return order_sale_type;
    }

    public void setOrder_sale_type(String order_sale_type) {
        this.order_sale_type = order_sale_type;
    }

    public int getSale_price() {
        return sale_price;
    }

    public void setSale_price(int sale_price) {
        this.sale_price = sale_price;
    }

    public String getSale_price_format() {
        return sale_price_format;
    }

    public void setSale_price_format(String sale_price_format) {
        this.sale_price_format = sale_price_format;
    }

    public String getSales_id() {
        return sales_id;
    }

    public void setSales_id(String sales_id) {
        this.sales_id = sales_id;
    }

    public String getSales_name() {
        return sales_name;
    }
    /**
     * Same rule as isHaveOperatorName, applied to sales_name: null or "" gives false, and any
     * other string, blanks included, gives true.
     */
    public boolean isHavaSalesName(){
        return !TextUtils.isEmpty(sales_name);
    }
    public void setSales_name(String sales_name) {
        this.sales_name = sales_name;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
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

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getStrike_price() {
        return strike_price;
    }

    public void setStrike_price(int strike_price) {
        this.strike_price = strike_price;
    }

    public String getStrike_price_format() {
        return strike_price_format;
    }

    public void setStrike_price_format(String strike_price_format) {
        this.strike_price_format = strike_price_format;
    }

    public String getTrading_model() {
        return trading_model;
    }

    public void setTrading_model(String trading_model) {
        this.trading_model = trading_model;
    }

    public String getUser_defined_number() {
        return user_defined_number;
    }

    public void setUser_defined_number(String user_defined_number) {
        this.user_defined_number = user_defined_number;
    }

    public String getVin_number() {
        return vin_number;
    }

    public void setVin_number(String vin_number) {
        this.vin_number = vin_number;
    }

    public int getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(int wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getWholesale_price_format() {
        return wholesale_price_format;
    }

    public void setWholesale_price_format(String wholesale_price_format) {
        this.wholesale_price_format = wholesale_price_format;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public String getAudit_status_name() {
        return audit_status_name;
    }

    public void setAudit_status_name(String audit_status_name) {
        this.audit_status_name = audit_status_name;
    }

    public String getLicense_plate_amount_fens() {
        return license_plate_amount_fens;
    }

    public void setLicense_plate_amount_fens(String license_plate_amount_fens) {
        this.license_plate_amount_fens = license_plate_amount_fens;
    }

    public String getLicense_plate_user_name() {
        return license_plate_user_name;
    }

    public void setLicense_plate_user_name(String license_plate_user_name) {
        this.license_plate_user_name = license_plate_user_name;
    }

    public String getLicense_plate_amount_fens_format() {
        return license_plate_amount_fens_format;
    }

    public void setLicense_plate_amount_fens_format(String license_plate_amount_fens_format) {
        this.license_plate_amount_fens_format = license_plate_amount_fens_format;
    }

    /**
     * Maps a type string to an item code by exact, case-sensitive TextUtils.equals checks, so a
     * substring never matches. For example, "leasing_order" gives LEASING_ITEM 2 while
     * "used_car_leasing_order" gives USED_CAR_LEASING_ITEM 3. TextUtils.equals returns false when
     * only one side is null, so null input matches no branch and ends at NORMAL_ITEM 0.
     */
    public static int getOrderType(String type) {
        int normalType;
        // Each branch tests a distinct constant, so the order of checks does not change the
        // result. A new type string needs its own constant and branch here; otherwise it falls to
        // NORMAL_ITEM.
        if (TextUtils.equals(type, TYPE_OFFLINE)) {
            normalType = REALESE_OFFLINE_ORDER;
        } else if (TextUtils.equals(type, TYPE_LEASING)) {
            normalType = LEASING_ITEM;
        } else if (TextUtils.equals(type, TYPE_STRAIGHT)) {
            normalType = ONLINE_ITEM;
        } else if (TextUtils.equals(type, TYPE_USED_CAR_SHOT)) {
            normalType = USED_CAR_LEASING_ITEM;
        } else if (TextUtils.equals(type, TYPE_LEASING_TMALL)) {
            normalType = LEASING_TMALL;
        } else if (TextUtils.equals(type, TYPE_RETAIL_PURCHASE_ORDER)) {
            normalType = RETAIL_PURCHASE_ORDER;
        } else if (TextUtils.equals(type, TYPE_RETAIL_SALE_ORDER)) {
            normalType = RETAIL_SALE_ORDER;
        } else if (TextUtils.equals(type, TYPE_CONSUME_LOAN_ORDER)) {
            normalType = CONSUME_LOAN_ORDER;
        } else if (TextUtils.equals(type, TYPE_DISPOSE_LEASING_ORDER)) {
            normalType = DISPOSE_LEASING_ORDER;
        } else {
            normalType = NORMAL_ITEM;
        }
        return normalType;
    }

    /**
     * Same null-or-empty rule as the other is-have helpers, applied to evaluator_name.
     */
    public boolean isHaveEvaluatorName(){
        return !TextUtils.isEmpty(evaluator_name);
    }


    /**
     * Static nested, so it can be created without an outer CarOrderEntity; its contractStatus
     * reads 0 and its strings null until set.
     */
    public static final class EContactBean {

        private String contractId;
        private int contractStatus;
        private String contractStatusText;

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public int getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(int contractStatus) {
            this.contractStatus = contractStatus;
        }

        public String getContractStatusText() {
            return contractStatusText;
        }

        public void setContractStatusText(String contractStatusText) {
            this.contractStatusText = contractStatusText;
        }
    }

}
