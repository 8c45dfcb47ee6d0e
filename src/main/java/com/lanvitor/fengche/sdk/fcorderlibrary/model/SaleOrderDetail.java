/*
 * Models one car sale order as a tree of Android Parcelable value objects. SaleOrderDetail holds
 * flags about the current account plus nested beans for the order record, the car, voucher images,
 * rebate entries, the action log, loan solutions and extra key-value parameters. Values go in
 * through setters and come out through getters. Many getters ending in Show hand the stored text
 * to StringYUtils for display, and three price fields pass through UnitUtils on the way in and
 * out. To move between Android components, each class writes its fields to a Parcel in a fixed
 * sequence. Its CREATOR then reads them back in that same sequence, and every parent writes its
 * nested beans itself.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanvitor.fengche.sdk.fcorderlibrary.utils.StringYUtils;
import com.lanvitor.fengche.sdk.fcorderlibrary.utils.UnitUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Top-level order detail. The flags describe how the current account relates to the order, and the
 * nested beans carry the order data. Only the fields handled in writeToParcel and the Parcel
 * constructor survive a parcel round trip. eContractBean and derivedIncome are not among them, so
 * a copy rebuilt from a Parcel has them null and 0.0.
 */
public class SaleOrderDetail implements Parcelable {
    //车款相关
    private OrderVOBean orderVO;
    /**
     * Kept only in memory: this field is neither written to nor read from the Parcel, so an
     * instance restored through CREATOR has it null until seteContractBean is called again.
     */
    private CarOrderEntity.EContactBean eContractBean;
    private CarVOBean carVO;
    private List<ResourcesBean> resources;
    /**
     * Parcelled as the third byte, after isAuditor and isInitiator, so the three booleans keep the
     * same relative order in both directions.
     */
    private boolean hasAudited;
    //其他
    private boolean isAuditor;      //当前帐号是否是审核人
    private boolean isInitiator;    //是否是发起人
    private int storeType;          //车款类型
    /**
     * Parcelled with writeParcelable, so the class name of CarSalesLoanSolutionsVO is recorded
     * ahead of its contents and a null value is carried through as null.
     */
    private CarSalesLoanSolutionsVO solutionsVO;
    private List<RebateListBean> rebateList;
    private List<OrderActionVoBean> orderActions;
    private List<OrderExtendParamList> orderExtendParamList;
    /**
     * A double that, like eContractBean, stays out of the Parcel and comes back as 0.0 after
     * restoring. It is separate from the string fields deriveIncome and newDeriveIncome held in
     * OrderVOBean.
     */
    private double derivedIncome;

    /**
     * No-argument constructor: every reference starts null, every flag false, and storeType and
     * derivedIncome zero, so callers fill the object through the setters.
     */
    public SaleOrderDetail() {
    }

    public double getDerivedIncome() {
        return derivedIncome;
    }

    public void setDerivedIncome(double derivedIncome) {
        this.derivedIncome = derivedIncome;
    }

    public CarSalesLoanSolutionsVO getSolutionsVO() {
        return solutionsVO;
    }

    public void setSolutionsVO(CarSalesLoanSolutionsVO solutionsVO) {
        this.solutionsVO = solutionsVO;
    }

    public CarOrderEntity.EContactBean geteContractBean() {
        return eContractBean;
    }

    public void seteContractBean(CarOrderEntity.EContactBean eContractBean) {
        this.eContractBean = eContractBean;
    }

    public List<OrderExtendParamList> getOrderExtendParamList() {
        return orderExtendParamList;
    }

    public void setOrderExtendParamList(List<OrderExtendParamList> orderExtendParamList) {
        this.orderExtendParamList = orderExtendParamList;
    }

    public OrderVOBean getOrderVO() {
        return orderVO;
    }

    public void setOrderVO(OrderVOBean orderVO) {
        this.orderVO = orderVO;
    }

    public CarVOBean getCarVO() {
        return carVO;
    }

    public void setCarVO(CarVOBean carVO) {
        this.carVO = carVO;
    }

    public List<ResourcesBean> getResources() {
        return resources;
    }

    public void setResources(List<ResourcesBean> resources) {
        this.resources = resources;
    }

    /**
     * Counts the voucher images without failing on a null list, so a view can ask for the size
     * before resources has been set. A null list gives 0, and an empty list also gives 0.
     */
    public int getResourcesSize() {
        if (resources != null) {
            return resources.size();
        }
        return 0;
    }

    public boolean isHasAudited() {
        return hasAudited;
    }

    public void setHasAudited(boolean hasAudited) {
        this.hasAudited = hasAudited;
    }

    /**
     * Builds the label from getResourcesSize followed by the unit " 张". Three resources give "3
     * 张", and a null or empty list gives "0 张", so the label is never empty.
     */
    public String getResourceSizeStr() {
        return getResourcesSize() + " 张";
    }

    public boolean isAuditor() {
        return isAuditor;
    }

    public void setAuditor(boolean auditor) {
        isAuditor = auditor;
    }

    public boolean isInitiator() {
        return isInitiator;
    }

    public void setInitiator(boolean initiator) {
        isInitiator = initiator;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    /**
     * This getter and setter pair is the only access to the rebateList field. The property seen
     * through the accessors is named rebatePolicy while the field and the parcel code use
     * rebateList.
     */
    public List<RebateListBean> getRebatePolicy() {
        return rebateList;
    }

    public void setRebatePolicy(List<RebateListBean> rebatePolicy) {
        this.rebateList = rebatePolicy;
    }

    public List<OrderActionVoBean> getOrderActions() {
        return orderActions;
    }

    public void setOrderActions(List<OrderActionVoBean> orderActions) {
        this.orderActions = orderActions;
    }

    /**
     * Writes a fixed sequence: three boolean bytes, storeType, orderVO, carVO, then the typed
     * lists resources, rebateList and orderActions, then solutionsVO and orderExtendParamList. The
     * Parcel constructor reads the same sequence. Adding, removing or reordering a write without
     * the matching read shifts every later value and corrupts the restored object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is stored as one byte, 1 for true and 0 for false. The reader turns any
        // non-zero byte back into true.
        dest.writeByte(this.isAuditor ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isInitiator ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasAudited ? (byte) 1 : (byte) 0);
        dest.writeInt(this.storeType);
        // writeParcelable records the concrete class name before calling the nested bean's own
        // writeToParcel, and a null bean is recorded as null. An order without orderVO or carVO
        // therefore restores with that field null instead of failing.
        dest.writeParcelable(this.orderVO, flags);
        dest.writeParcelable(this.carVO, flags);
        // writeTypedList stores the element count and then each element, without a class name per
        // element. A null list is stored as a count of -1, which createTypedArrayList turns back
        // into null, while an empty list comes back as an empty ArrayList.
        dest.writeTypedList(this.resources);
        dest.writeTypedList(this.rebateList);
        dest.writeTypedList(this.orderActions);
        // solutionsVO sits between the typed lists and orderExtendParamList in the sequence, not
        // beside the other Parcelable beans. The reader must take it at exactly this point.
        dest.writeParcelable(this.solutionsVO, flags);
        dest.writeTypedList(this.orderExtendParamList);
    }

    /**
     * Rebuilds an instance by reading in exactly the order writeToParcel wrote and is reached
     * through CREATOR. Nothing was written for eContractBean and derivedIncome, so they keep their
     * defaults, null and 0.0.
     */
    protected SaleOrderDetail(Parcel in) {
        this.isAuditor = in.readByte() != 0;
        this.isInitiator = in.readByte() != 0;
        this.hasAudited = in.readByte() != 0;
        this.storeType = in.readInt();
        // The class loader of the expected type is handed to readParcelable so the recorded class
        // name can be resolved to that bean's CREATOR. A null recorded on write gives null here.
        this.orderVO = in.readParcelable(OrderVOBean.class.getClassLoader());
        this.carVO = in.readParcelable(CarVOBean.class.getClassLoader());
        // Each typed list is rebuilt by the element class's CREATOR, which must match the class
        // that was written because no class name is stored per element. The result is a new
        // ArrayList, or null when -1 was written.
        this.resources = in.createTypedArrayList(ResourcesBean.CREATOR);
        this.rebateList = in.createTypedArrayList(RebateListBean.CREATOR);
        // orderActions is rebuilt through OrderActionVoBean.CREATOR, which reads the six values
        // each action wrote.
        this.orderActions = in.createTypedArrayList(OrderActionVoBean.CREATOR);
        this.solutionsVO = in.readParcelable(CarSalesLoanSolutionsVO.class.getClassLoader());
        // Last value in the sequence. Anything appended to writeToParcel must be read after this
        // line, in the same order.
        this.orderExtendParamList = in.createTypedArrayList(OrderExtendParamList.CREATOR);
    }

    /**
     * Returns 0 because none of the values written to the Parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Entry point the Android framework uses to restore a SaleOrderDetail from a Parcel, for
     * example when the object travels inside an Intent or Bundle. createFromParcel delegates to
     * the protected constructor.
     */
    public static final Creator<SaleOrderDetail> CREATOR = new Creator<SaleOrderDetail>() {
        @Override
        public SaleOrderDetail createFromParcel(Parcel source) {
            return new SaleOrderDetail(source);
        }

        // newArray lets the framework allocate a typed array of the requested length; its slots
        // start out null.
        @Override
        public SaleOrderDetail[] newArray(int size) {
            return new SaleOrderDetail[size];
        }
    };

    //取消订单
    public static final int CANCEL_ORDER = 1100;
    //待收定金
    public static final int WAITING_RECEIPT = 1000;
    //已收定金
    public static final int FULL_RECEIPT = 1700;
    //退车
    public static final int EXIT_CAR = 1800;
    //收余款
    public static final int RECEIPTING = 1900;
    //订单完成
    public static final int ORDER_CLOSE = 4000;

    /**
     * 订单状态变更
     */
    //修改已付的状态
    public static final int PREV_STATUS = 2400;
    //待修改订单
    public static final int WAITING_MODIFY_ORDER = 2500;
    //撤销待确认
    public static final int WAITING_CONFIRM = 2600;

    /**
     * 贷款方案
     */
    public static class CarSalesLoanSolutionsVO implements Parcelable {
        /**
         * Written and read as an int ahead of the solution list. The setter accepts any int and
         * enforces no range.
         */
        private int minPercentage;
        /**
         * Typed list of loan solutions. A null list survives the parcel round trip as null, not as
         * an empty list.
         */
        private List<LoanSolutionDto> solutionDtos;

        /**
         * Only constructor declared for this class, so within this file instances arise only from
         * CREATOR reading a Parcel. The int comes first, then the typed list built with
         * LoanSolutionDto.CREATOR.
         */
        protected CarSalesLoanSolutionsVO(Parcel in) {
            // Must stay the first read to match writeToParcel, which emits minPercentage before
            // the list.
            minPercentage = in.readInt();
            solutionDtos = in.createTypedArrayList(LoanSolutionDto.CREATOR);
        }

        public int getMinPercentage() {
            return minPercentage;
        }

        public void setMinPercentage(int minPercentage) {
            this.minPercentage = minPercentage;
        }

        public List<LoanSolutionDto> getSolutionDtos() {
            return solutionDtos;
        }

        public void setSolutionDtos(List<LoanSolutionDto> solutionDtos) {
            this.solutionDtos = solutionDtos;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Mirrors the constructor: the int first, then the typed list. Each LoanSolutionDto
            // element writes its own fields through its writeToParcel.
            dest.writeInt(minPercentage);
            dest.writeTypedList(solutionDtos);
        }

        public static final Creator<CarSalesLoanSolutionsVO> CREATOR = new Creator<CarSalesLoanSolutionsVO>() {
            @Override
            public CarSalesLoanSolutionsVO createFromParcel(Parcel in) {
                return new CarSalesLoanSolutionsVO(in);
            }

            @Override
            public CarSalesLoanSolutionsVO[] newArray(int size) {
                return new CarSalesLoanSolutionsVO[size];
            }
        };
    }

    /**
     * One loan solution with bank details, a minimum down payment and three interest rates. Like
     * its container, it declares only the Parcel constructor, so within this file instances come
     * only from a Parcel.
     */
    public static class LoanSolutionDto implements Parcelable {
        private int id;
        private String solutionName;
        private String shopcode;
        private String bankName;
        private boolean customBank;
        private String bankImgUrl;
        private boolean defaultSolution;
        private int minDownPaymentPercentage;
        /**
         * The three rates are doubles with the suffixes 12, 24 and 36. They are written and read
         * last, in that order.
         */
        private double interestRate12;
        private double interestRate24;
        private double interestRate36;

        /**
         * Reads eleven values in a fixed order: id, three strings, customBank as a byte,
         * bankImgUrl, defaultSolution as a byte, the minimum down payment int and the three
         * doubles. writeToParcel must keep the identical order and types, since a Parcel carries
         * no field names to realign on.
         */
        protected LoanSolutionDto(Parcel in) {
            id = in.readInt();
            solutionName = in.readString();
            shopcode = in.readString();
            bankName = in.readString();
            // A non-zero byte means true; writeToParcel emits 1 or 0 for this flag.
            customBank = in.readByte() != 0;
            bankImgUrl = in.readString();
            defaultSolution = in.readByte() != 0;
            minDownPaymentPercentage = in.readInt();
            interestRate12 = in.readDouble();
            interestRate24 = in.readDouble();
            // Final read. Any field added to this bean must be appended after it here and after
            // interestRate36 in writeToParcel.
            interestRate36 = in.readDouble();
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSolutionName() {
            return solutionName;
        }

        public void setSolutionName(String solutionName) {
            this.solutionName = solutionName;
        }

        public String getShopcode() {
            return shopcode;
        }

        public void setShopcode(String shopcode) {
            this.shopcode = shopcode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public boolean isCustomBank() {
            return customBank;
        }

        public void setCustomBank(boolean customBank) {
            this.customBank = customBank;
        }

        public String getBankImgUrl() {
            return bankImgUrl;
        }

        public void setBankImgUrl(String bankImgUrl) {
            this.bankImgUrl = bankImgUrl;
        }

        public boolean isDefaultSolution() {
            return defaultSolution;
        }

        public void setDefaultSolution(boolean defaultSolution) {
            this.defaultSolution = defaultSolution;
        }

        public int getMinDownPaymentPercentage() {
            return minDownPaymentPercentage;
        }

        public void setMinDownPaymentPercentage(int minDownPaymentPercentage) {
            this.minDownPaymentPercentage = minDownPaymentPercentage;
        }

        public double getInterestRate12() {
            return interestRate12;
        }

        public void setInterestRate12(double interestRate12) {
            this.interestRate12 = interestRate12;
        }

        public double getInterestRate24() {
            return interestRate24;
        }

        public void setInterestRate24(double interestRate24) {
            this.interestRate24 = interestRate24;
        }

        public double getInterestRate36() {
            return interestRate36;
        }

        public void setInterestRate36(double interestRate36) {
            this.interestRate36 = interestRate36;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(solutionName);
            dest.writeString(shopcode);
            dest.writeString(bankName);
            // The conditional yields the int 1 or 0, which the cast narrows to a byte. The reader
            // only checks for non-zero.
            dest.writeByte((byte) (customBank ? 1 : 0));
            dest.writeString(bankImgUrl);
            dest.writeByte((byte) (defaultSolution ? 1 : 0));
            dest.writeInt(minDownPaymentPercentage);
            // Doubles are stored at full precision, so the rates survive the round trip without
            // rounding.
            dest.writeDouble(interestRate12);
            dest.writeDouble(interestRate24);
            dest.writeDouble(interestRate36);
        }

        public static final Creator<LoanSolutionDto> CREATOR = new Creator<LoanSolutionDto>() {
            @Override
            public LoanSolutionDto createFromParcel(Parcel in) {
                return new LoanSolutionDto(in);
            }

            @Override
            public LoanSolutionDto[] newArray(int size) {
                return new LoanSolutionDto[size];
            }
        };
    }

    /**
     * One rebate entry attached to the order. Its parcel form carries only orderId, policyCode,
     * policyName, rebateId and rebatePrice, so the three Object-typed date fields are null on any
     * copy rebuilt from a Parcel.
     */
    public static class RebateListBean implements Parcelable {
        /**
         * dateCreate : null
         * dateDelete : null
         * dateUpdate : null
         * orderId : 0   订单id
         * policyCode : 0000   政策code
         * policyName : 全额返回车商价   政策名称
         * rebateId : 0     返款id
         * rebatePrice : 3         返款价格
         */

        private Object dateCreate;
        /**
         * The date fields are typed Object and keep whatever value was set without conversion.
         * None of them is written to or read from the Parcel.
         */
        private Object dateDelete;
        private Object dateUpdate;
        private int orderId;
        private String policyCode;
        private String policyName;
        private int rebateId;
        /**
         * The rebate amount is kept as text, so this class never parses or rounds it.
         */
        private String rebatePrice;

        /**
         * Lets a rebate entry be created empty and filled through setters, next to the Parcel
         * constructor.
         */
        public RebateListBean() {
        }

        /**
         * Public, unlike the other beans' Parcel constructors, so code outside the class can also
         * build an entry straight from a Parcel. It reads two ints and three strings in the order
         * writeToParcel writes them.
         */
        public RebateListBean(Parcel in) {
            orderId = in.readInt();
            policyCode = in.readString();
            policyName = in.readString();
            rebateId = in.readInt();
            // Last read; it pairs with the final writeString in writeToParcel.
            rebatePrice = in.readString();
        }

        public Object getDateCreate() {
            return dateCreate;
        }

        public void setDateCreate(Object dateCreate) {
            this.dateCreate = dateCreate;
        }

        public Object getDateDelete() {
            return dateDelete;
        }

        public void setDateDelete(Object dateDelete) {
            this.dateDelete = dateDelete;
        }

        public Object getDateUpdate() {
            return dateUpdate;
        }

        public void setDateUpdate(Object dateUpdate) {
            this.dateUpdate = dateUpdate;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public int getRebateId() {
            return rebateId;
        }

        public void setRebateId(int rebateId) {
            this.rebateId = rebateId;
        }

        public String getRebatePrice() {
            return rebatePrice;
        }

        public void setRebatePrice(String rebatePrice) {
            this.rebatePrice = rebatePrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two ints and three strings in the sequence the Parcel constructor reads; the date
            // fields are left out.
            dest.writeInt(this.orderId);
            dest.writeString(this.policyCode);
            dest.writeString(this.policyName);
            dest.writeInt(this.rebateId);
            dest.writeString(this.rebatePrice);
        }

        public static final Creator<RebateListBean> CREATOR = new Creator<RebateListBean>() {
            @Override
            public RebateListBean createFromParcel(Parcel source) {
                return new RebateListBean(source);
            }

            @Override
            public RebateListBean[] newArray(int size) {
                return new RebateListBean[size];
            }
        };
    }

    /**
     * 查看凭证
     */
    public static class ResourcesBean implements Parcelable {

        /**
         * orderSn : 订单ID
         * resourceType : 凭证类型：0,1,2
         * url : 图片地址
         */
        private String id;
        /**
         * All five fields are strings, including id, so identifiers are never parsed as numbers
         * here.
         */
        private String orderSn;
        private String url;
        private String resourceType;
        /**
         * Declared last but written fourth: the parcel sequence puts sellerCode before
         * resourceType.
         */
        private String sellerCode;

        public ResourcesBean() {
        }

        /**
         * Reads id, orderSn, url, sellerCode and resourceType, which is the write order rather
         * than the declaration order. Swapping the last two reads would put the seller code into
         * resourceType and the resource type into sellerCode.
         */
        protected ResourcesBean(Parcel in) {
            id = in.readString();
            orderSn = in.readString();
            url = in.readString();
            sellerCode = in.readString();
            resourceType = in.readString();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSellerCode() {
            return sellerCode;
        }

        public void setSellerCode(String sellerCode) {
            this.sellerCode = sellerCode;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.orderSn);
            dest.writeString(this.url);
            // Must stay ahead of resourceType to match the constructor's read order.
            dest.writeString(this.sellerCode);
            dest.writeString(this.resourceType);
        }

        public static final Creator<ResourcesBean> CREATOR = new Creator<ResourcesBean>() {
            @Override
            public ResourcesBean createFromParcel(Parcel source) {
                return new ResourcesBean(source);
            }

            @Override
            public ResourcesBean[] newArray(int size) {
                return new ResourcesBean[size];
            }
        };
    }

    /**
     * 操作记录
     */
    public static class OrderActionVoBean implements Parcelable {
        /**
         * reason :
         * orderStaus : 订单终极为未付款
         */
        private static final String CURRENCY_J_FORMAT = "yyyy/MM/dd HH:mm";
        private String orderStaus;
        private String operator;
        private String reason;
        /**
         * Time of the action as a long handed to java.util.Date, which counts milliseconds since
         * the epoch. The getter returns it formatted, never as the raw number.
         */
        private long createTime;
        /**
         * No getter or setter is declared for this field. In this class only the Parcel
         * constructor assigns it, and getCreateTimeAndOperator reads it.
         */
        private String operatorRoleAndName;
        private String actionText;

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getOrderStaus() {
            return orderStaus;
        }

        public void setOrderStaus(String orderStaus) {
            this.orderStaus = orderStaus;
        }

        /**
         * 转换时间, 自定义模式转换,此处转换为中文类型
         */
        private static String formatTimeFromLong(long time, String currencyFormat) {
            // Treats the long as milliseconds since the epoch. A createTime of 0 is still
            // formatted, as the epoch instant, instead of producing an empty string.
            Date date = new Date(time);
            // A new SimpleDateFormat is built on every call because instances of that class keep
            // mutable formatting state, and sharing one across threads can garble output. The
            // locale affects only locale-dependent symbols; the time zone is the device default,
            // so the same createTime can print differently in different zones.
            SimpleDateFormat format = new SimpleDateFormat(currencyFormat, Locale.CHINA);
            return format.format(date);

        }

        /**
         * Formats the stored milliseconds on each call with the pattern in CURRENCY_J_FORMAT:
         * four-digit year, month and day separated by slashes, then 24-hour hour and minute. The
         * setter takes a long while this getter returns a String, so the two are not a symmetric
         * property.
         */
        public String getCreateTime() {
            return formatTimeFromLong(createTime, CURRENCY_J_FORMAT);
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Joins the formatted time and operatorRoleAndName with one space. Formatting always
         * yields text, so the time part is always present. When operatorRoleAndName is null or
         * empty, the result ends with the trailing space added after the time. When both are
         * present, it reads time, space, then role and name.
         */
        public String getCreateTimeAndOperator() {
            StringBuilder sb = new StringBuilder();
            // getCreateTime runs twice here, formatting the same value twice; both calls produce
            // the same text, so the check never skips the time.
            if (!TextUtils.isEmpty(getCreateTime())) {
                sb.append(getCreateTime());
                sb.append(" ");
            }
            // TextUtils.isEmpty is true for both null and "", so a missing role and name adds
            // nothing after the space.
            if (!TextUtils.isEmpty(operatorRoleAndName)) {
                sb.append(operatorRoleAndName);
            }
            return sb.toString();
        }

        public String getActionText() {
            return actionText;
        }

        public void setActionText(String actionText) {
            this.actionText = actionText;
        }

        /**
         * Empty bean; createTime stays 0 until set, which getCreateTime would show as the epoch
         * instant.
         */
        public OrderActionVoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six values: orderStaus, reason, createTime as a long, then operator,
            // operatorRoleAndName and actionText. The constructor reads the same order. Moving
            // createTime would make readLong consume string data and misalign every later field.
            dest.writeString(this.orderStaus);
            dest.writeString(this.reason);
            dest.writeLong(this.createTime);
            dest.writeString(this.operator);
            dest.writeString(this.operatorRoleAndName);
            dest.writeString(this.actionText);
        }

        /**
         * Reads back the six values from writeToParcel in the same order. This is the only place
         * in the class where operatorRoleAndName gets a value.
         */
        protected OrderActionVoBean(Parcel in) {
            this.orderStaus = in.readString();
            this.reason = in.readString();
            // readLong must sit third, matching the writeLong between reason and operator.
            this.createTime = in.readLong();
            this.operator = in.readString();
            this.operatorRoleAndName = in.readString();
            this.actionText = in.readString();
        }

        /**
         * Restores OrderActionVoBean entries. SaleOrderDetail passes this CREATOR to
         * createTypedArrayList for its orderActions list.
         */
        public static final Parcelable.Creator<OrderActionVoBean> CREATOR = new Parcelable.Creator<OrderActionVoBean>() {
            @Override
            public OrderActionVoBean createFromParcel(Parcel source) {
                return new OrderActionVoBean(source);
            }

            @Override
            public OrderActionVoBean[] newArray(int size) {
                return new OrderActionVoBean[size];
            }
        };
    }

    /**
     * 基本的订单信息
     */
    public static class OrderVOBean implements Parcelable {
        /**
         * Returned by both getOrderSn and getOrderId; setOrderSn is the only setter that changes
         * it.
         */
        private String orderSn;  // 订单ID
        private String buyerId;   // 客户ID
        private String sellerCode;   // 车商ID
        private String carId;   // 车ID
        /**
         * An int status code, written and read as an int right after carId. orderStatusText is a
         * separate string with its own getter and Show form.
         */
        private int orderStatus;  // 订单状态
        private String salesId;   // 销售ID
        /**
         * Read by getPayTypeShow, which maps 2 and 3 to labels and any other value, including the
         * default 0, to a dash.
         */
        private int payType;   // 付款方式
        /**
         * Amounts in this bean are strings. Only realPayAmount, auctionHighestPrice and
         * internalAuctionHighestPrice go through UnitUtils; the rest are stored and returned
         * unchanged.
         */
        private String goodsAmount;  // 交易价格
        private String createTime;   //创建日期
        private String reserveTime;
        private String settleFinishTime;
        private String dateUpdate;
        /**
         * Income or cost lines for the car. They are parcelled with writeList and readList rather
         * than the typed-list calls used elsewhere, so each element carries its class name and is
         * resolved through the IncomeDetailBeen class loader.
         */
        private List<IncomeDetailBeen> carCostIncomeDetailBeen;
        /**
         * A text field apart from deriveIncome. Both are parcelled: deriveIncome right after
         * cityCode, newDeriveIncome near the end of the sequence.
         */
        private String newDeriveIncome;

        /**
         * Each insurance deadline has a raw field and a Format field. Both are plain strings, and
         * this class does not derive one from the other.
         */
        private String compulsoryInsuranceDeadline;
        private String commercialInsuranceDeadline;
        private String compulsoryInsuranceDeadlineFormat;
        private String commercialInsuranceDeadlineFormat;

        public String getNewDeriveIncome() {
            return newDeriveIncome;
        }

        public void setNewDeriveIncome(String newDeriveIncome) {
            this.newDeriveIncome = newDeriveIncome;
        }

        public List<IncomeDetailBeen> getCarCostIncomeDetailBeen() {
            return carCostIncomeDetailBeen;
        }

        public void setCarCostIncomeDetailBeen(List<IncomeDetailBeen> carCostIncomeDetailBeen) {
            this.carCostIncomeDetailBeen = carCostIncomeDetailBeen;
        }

        public String getCompulsoryInsuranceDeadline() {
            return compulsoryInsuranceDeadline;
        }

        public void setCompulsoryInsuranceDeadline(String compulsoryInsuranceDeadline) {
            this.compulsoryInsuranceDeadline = compulsoryInsuranceDeadline;
        }

        public String getCompulsoryInsuranceDeadlineFormat() {
            return compulsoryInsuranceDeadlineFormat;
        }

        public void setCompulsoryInsuranceDeadlineFormat(String compulsoryInsuranceDeadlineFormat) {
            this.compulsoryInsuranceDeadlineFormat = compulsoryInsuranceDeadlineFormat;
        }

        public String getCommercialInsuranceDeadline() {
            return commercialInsuranceDeadline;
        }

        public void setCommercialInsuranceDeadline(String commercialInsuranceDeadline) {
            this.commercialInsuranceDeadline = commercialInsuranceDeadline;
        }

        public String getCommercialInsuranceDeadlineFormat() {
            return commercialInsuranceDeadlineFormat;
        }

        public void setCommercialInsuranceDeadlineFormat(String commercialInsuranceDeadlineFormat) {
            this.commercialInsuranceDeadlineFormat = commercialInsuranceDeadlineFormat;
        }

        private String payTime;   // 付款时间
        private String payTimeFormat; //支付格式化时间
        private String reserveTimeFormat; //预定时间格式化
        private String overTime;  // 交易完成时间
        private String securedTransBegStringime;   // 担保交易开始时间
        /**
         * Stored in the form produced by UnitUtils.getPriceFromClient and handed out through
         * UnitUtils.getPriceFromServer, so the field does not hold the caller's string as passed.
         * realPayAmountFormat is a separate string with no conversion.
         */
        private String realPayAmount; // 已付金额
        private String realPayAmountFormat;
        private String needPayAmount; // 应付金额
        private String alreadyPayAmount; // 已付金额
        private String carVinNumber; // 车架号
        /**
         * Boolean parcelled as one byte; its accessors are isIsStaging and setIsStaging.
         */
        private boolean isStaging;  // 是否为分期付款
        private String payPercent;  // 收款百分比
        private String getCarTime;
        private String applyRightsTime;
        private String commission;
        private String qualityBond;
        private String securedTransactionsFee;
        private String deriveIncome;
        private String orderSource;  // 订单来源
        private String displayStatus;
        private String buyerPhone;
        private String buyerName;  // 客户姓名
        private String buyerType;
        private String buyerTypeFormat;
        private String buyerAddress; // 客户地址
        private String identityCard; // 客户身份证号
        private String cardType;
        private String provinceCode;
        private String cityCode;
        private String siteId;
        private String orderCancelTime;   // 订单取消时间
        private String carReturnTime;   // 退车时间
        private String operator;
        private String salesName;  // 销售姓名
        private String saleType;  // 销售类型
        private String saleTypeFormat;
        private String payee;    // 付款员
        private String bankName; //开户行
        private String bankAccount; // 银行账号
        private String earnest; // 定金
        private String earnestFormat;
        private String premium;    // 保费
        private String downPayments; // 首付款
        private String mortgage;   // 按揭款
        private String mortgageHandling;   // 按揭手续费
        private String transfer; // 过户时间
        private String transferFormat;
        private String transferFee;    // 过户费
        private String getArchivesFee; // 取档案费用
        private String saleCounselorId;    // 销售顾问ID
        private String saleCounselorName;  // 销售顾问名
        private String submitterId;    // 提交人 销售人
        private String mortgagePeriod; // 按揭期数
        private String monthlyPaymentLoan;   // 按揭月供金额
        private String compulsoryLiability;    // 交强险
        private String comments;   // 备注
        private String fairMortgageFee;    // 公平按揭费
        private String renewalDeposit; // 续保押金
        private String installationFee;    // 安装费
        private String insuranceProfit;    // 保险利润
        private String accessoriesProfit;  // 精品利润
        private String customLabel;    // 自定义标签
        private int businessType;
        private String customerId; //客户ID
        private String isSync;   // 是否同步 0未同步，1同步
        private String orderCode;    // 三方订单ID
        private String insuranceCompany;   // 保险公司
        private String auditStatus;
        private String auditStatusText;
        private String subOrderDesc;
        private String mortgageCompanies;
        private String qualityAssurance;
        private String otherFee;
        private String otherRemark;
        private String boutiqueInstallation;   // 精品安装费
        private String payMan;
        private String firstPay;
        private String restPay;
        private String restPayDate;    // 尾款对应的日期
        private String customerSource;
        private String customerSourceName; // 客户来源
        private String customerAddress;    // 客户地址
        private String otherPayAccount;
        private String auctionHighestPrice;
        private String auctionHighestPriceFormat;  // 拍卖最高价
        private String saleChannel;
        private String saleChannelFormat;  // 销售渠道
        private String manufacturerSystemDate; // 厂商购车日期
        private String manufacturerSystemDateFormat;
        private String internalAuctionHighestPrice;
        private String internalAuctionHighestPriceFormat; // 内部拍卖最高价
        private String saleChannelName;
        private String manufacturerRebateCost; // 厂商返款费用
        private String totalSaleMoney; //交易金额
        private String orderStatusText;
        private String carStatus;
        private String saleReferrer;
        private String referrerPost;
        private String saleReferrerName;
        private String referrerPostName;
        private String bookAndCollectionText;

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        /**
         * Public field with no accessors. It is not written to or read from the Parcel, so a
         * restored OrderVOBean has it false.
         */
        public boolean outPurchaseOrder;

        //贷款方案展示
        private int solutionId;   //方案id
        /**
         * solutionName, downPaymentPercentage and carName are plain strings. With solutionId they
         * open the parcel sequence.
         */
        private String solutionName; //方案名称
        private String downPaymentPercentage;   //首付比例
        private String carName;  // 车名

        /**
         * One income or cost line with fifteen fields. Thirteen of them are strings; categoryType
         * is parcelled as an int and deleteable as a byte.
         */
        public static class IncomeDetailBeen implements Parcelable {

            /**
             * amount : 1
             * carId : 1
             * category : CAR_DETAIL_OTHERS
             * categoryConfigId :
             * categoryType : 4
             * deleteable : false
             * id :
             * modifyUserId :
             * monthlyInterestRate : 1
             * referenceId :
             * siteId :
             * subcategoryName : string
             */

            private String amount;
            private String carId;
            private String category;
            private String categoryConfigId;
            /**
             * The only int field; it is written and read as an int in the fifth position.
             */
            private int categoryType;
            private String dateCreate;
            private String dateDelete;
            private String dateUpdate;
            /**
             * Stored as byte 1 or 0 in the ninth position of the parcel.
             */
            private boolean deleteable;
            private String id;
            private String modifyUserId;
            private String monthlyInterestRate;
            private String referenceId;
            private String siteId;
            private String subcategoryName;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getCategoryConfigId() {
                return categoryConfigId;
            }

            public void setCategoryConfigId(String categoryConfigId) {
                this.categoryConfigId = categoryConfigId;
            }

            public int getCategoryType() {
                return categoryType;
            }

            public void setCategoryType(int categoryType) {
                this.categoryType = categoryType;
            }

            public String getDateCreate() {
                return dateCreate;
            }

            public void setDateCreate(String dateCreate) {
                this.dateCreate = dateCreate;
            }

            public String getDateDelete() {
                return dateDelete;
            }

            public void setDateDelete(String dateDelete) {
                this.dateDelete = dateDelete;
            }

            public String getDateUpdate() {
                return dateUpdate;
            }

            public void setDateUpdate(String dateUpdate) {
                this.dateUpdate = dateUpdate;
            }

            public boolean isDeleteable() {
                return deleteable;
            }

            public void setDeleteable(boolean deleteable) {
                this.deleteable = deleteable;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getModifyUserId() {
                return modifyUserId;
            }

            public void setModifyUserId(String modifyUserId) {
                this.modifyUserId = modifyUserId;
            }

            public String getMonthlyInterestRate() {
                return monthlyInterestRate;
            }

            public void setMonthlyInterestRate(String monthlyInterestRate) {
                this.monthlyInterestRate = monthlyInterestRate;
            }

            public String getReferenceId() {
                return referenceId;
            }

            public void setReferenceId(String referenceId) {
                this.referenceId = referenceId;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public String getSubcategoryName() {
                return subcategoryName;
            }

            public void setSubcategoryName(String subcategoryName) {
                this.subcategoryName = subcategoryName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all fifteen fields in declaration order. This bean travels inside OrderVOBean
             * through writeList, which puts the class name ahead of these values; the reader needs
             * that name to find CREATOR.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.amount);
                dest.writeString(this.carId);
                dest.writeString(this.category);
                dest.writeString(this.categoryConfigId);
                dest.writeInt(this.categoryType);
                dest.writeString(this.dateCreate);
                dest.writeString(this.dateDelete);
                dest.writeString(this.dateUpdate);
                dest.writeByte(this.deleteable ? (byte) 1 : (byte) 0);
                dest.writeString(this.id);
                dest.writeString(this.modifyUserId);
                dest.writeString(this.monthlyInterestRate);
                dest.writeString(this.referenceId);
                dest.writeString(this.siteId);
                dest.writeString(this.subcategoryName);
            }

            /**
             * Empty constructor so a line can be built through setters.
             */
            public IncomeDetailBeen() {
            }

            /**
             * Reads the fifteen values in declaration order, matching writeToParcel position for
             * position.
             */
            protected IncomeDetailBeen(Parcel in) {
                this.amount = in.readString();
                this.carId = in.readString();
                this.category = in.readString();
                this.categoryConfigId = in.readString();
                // readInt here pairs with writeInt of categoryType; reading it as a string would
                // misalign all later fields.
                this.categoryType = in.readInt();
                this.dateCreate = in.readString();
                this.dateDelete = in.readString();
                this.dateUpdate = in.readString();
                // Any non-zero byte restores deleteable as true.
                this.deleteable = in.readByte() != 0;
                this.id = in.readString();
                this.modifyUserId = in.readString();
                this.monthlyInterestRate = in.readString();
                this.referenceId = in.readString();
                this.siteId = in.readString();
                this.subcategoryName = in.readString();
            }

            /**
             * Found by name through the IncomeDetailBeen class loader when OrderVOBean reads its
             * income list.
             */
            public static final Creator<IncomeDetailBeen> CREATOR = new Creator<IncomeDetailBeen>() {
                @Override
                public IncomeDetailBeen createFromParcel(Parcel source) {
                    return new IncomeDetailBeen(source);
                }

                @Override
                public IncomeDetailBeen[] newArray(int size) {
                    return new IncomeDetailBeen[size];
                }
            };
        }

        public String getOtherRemark() {
            return otherRemark;
        }

        public void setOtherRemark(String otherRemark) {
            this.otherRemark = otherRemark;
        }

        public int getSolutionId() {
            return solutionId;
        }

        public void setSolutionId(int solutionId) {
            this.solutionId = solutionId;
        }

        public String getSolutionName() {
            return solutionName;
        }

        /**
         * Display form of solutionName through StringYUtils. The stored field is left unchanged,
         * so getSolutionName still returns null when nothing was set.
         */
        public String getSolutionNameShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(solutionName);
        }

        public String getBookAndCollectionText() {
            return bookAndCollectionText;
        }

        public void setBookAndCollectionText(String bookAndCollectionText) {
            this.bookAndCollectionText = bookAndCollectionText;
        }

        public void setSolutionName(String solutionName) {
            this.solutionName = solutionName;
        }

        public String getDownPaymentPercentage() {
            return downPaymentPercentage;
        }

        public void setDownPaymentPercentage(String downPaymentPercentage) {
            this.downPaymentPercentage = downPaymentPercentage;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        /**
         * Alias for getOrderSn: both read the same orderSn field, so they always return the same
         * value.
         */
        public String getOrderId() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        /**
         * Display form of buyerId through StringYUtils; getBuyerId still returns the raw value.
         */
        public String getBuyerIdShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(buyerId);
        }

        public String getSellerCode() {
            return sellerCode;
        }

        public void setSellerCode(String sellerCode) {
            this.sellerCode = sellerCode;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getSalesId() {
            return salesId;
        }

        public void setSalesId(String salesId) {
            this.salesId = salesId;
        }

        public int getPayType() {
            return payType;
        }

        /**
         * Maps the int payType to a label: 2 gives 全款, 3 gives 按揭, and every other value, such as
         * the default 0 or an unlisted 5, gives a dash.
         */
        public String getPayTypeShow() {
            if (payType == 2) {
                return "全款";
            } else if (payType == 3) {
                return "按揭";
            }
            return "—";
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(String goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        /**
         * Here createTime is a String passed through unchanged, unlike OrderActionVoBean where it
         * is a long formatted on each read.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayTimeFormat() {
            return payTimeFormat;
        }

        public void setPayTimeFormat(String payTimeFormat) {
            this.payTimeFormat = payTimeFormat;
        }

        /**
         * Returns payTimeFormat as stored. Unlike the other Show getters it applies no
         * StringYUtils helper, so null comes out as null.
         */
        public String getPayTimeFormatShow() {
            return payTimeFormat;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public String getReserveTimeFormat() {
            return reserveTimeFormat;
        }

        public void setReserveTimeFormat(String reserveTimeFormat) {
            this.reserveTimeFormat = reserveTimeFormat;
        }

        /**
         * Display form of reserveTimeFormat through StringYUtils; the raw field and reserveTime
         * itself are untouched.
         */
        public String getReserveTimeFormatShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(reserveTimeFormat);
        }

        public String getOverTime() {
            return overTime;
        }

        public void setOverTime(String overTime) {
            this.overTime = overTime;
        }

        public String getSettleFinishTime() {
            return settleFinishTime;
        }

        public void setSettleFinishTime(String settleFinishTime) {
            this.settleFinishTime = settleFinishTime;
        }

        public String getSecuredTransBegStringime() {
            return securedTransBegStringime;
        }

        public void setSecuredTransBegStringime(String securedTransBegStringime) {
            this.securedTransBegStringime = securedTransBegStringime;
        }

        /**
         * Converts the stored value through UnitUtils.getPriceFromServer on every read. The Parcel
         * constructor assigns the field directly instead of calling the setter, so a parcel round
         * trip keeps the stored form and no conversion is applied a second time.
         */
        public String getRealPayAmount() {
            return UnitUtils.getPriceFromServer(realPayAmount);
        }

        /**
         * Converts the incoming value with UnitUtils.getPriceFromClient before storing it. A
         * setter call followed by the getter therefore applies the two conversions in turn, rather
         * than echoing the string that was passed in.
         */
        public void setRealPayAmount(String realPayAmount) {
            this.realPayAmount = UnitUtils.getPriceFromClient(realPayAmount);
        }

        public String getRealPayAmountFormat() {
            return realPayAmountFormat;
        }

        public void setRealPayAmountFormat(String realPayAmountFormat) {
            this.realPayAmountFormat = realPayAmountFormat;
        }

        /**
         * Display form of realPayAmountFormat through a StringYUtils helper; the UnitUtils
         * conversions of realPayAmount play no part here.
         */
        public String getRealPayAmountFormatShow() {
            return StringYUtils.replaceEmptyStrToCenterLineAndMillion(realPayAmountFormat);
        }

        public String getNeedPayAmount() {
            return needPayAmount;
        }

        public void setNeedPayAmount(String needPayAmount) {
            this.needPayAmount = needPayAmount;
        }

        public String getAlreadyPayAmount() {
            return alreadyPayAmount;
        }

        public void setAlreadyPayAmount(String alreadyPayAmount) {
            this.alreadyPayAmount = alreadyPayAmount;
        }

        public String getCarVinNumber() {
            return carVinNumber;
        }

        public void setCarVinNumber(String carVinNumber) {
            this.carVinNumber = carVinNumber;
        }

        public boolean isIsStaging() {
            return isStaging;
        }

        public void setIsStaging(boolean isStaging) {
            this.isStaging = isStaging;
        }

        public String getPayPercent() {
            return payPercent;
        }

        public void setPayPercent(String payPercent) {
            this.payPercent = payPercent;
        }

        public String getGetCarTime() {
            return getCarTime;
        }

        public void setGetCarTime(String getCarTime) {
            this.getCarTime = getCarTime;
        }

        public String getApplyRightsTime() {
            return applyRightsTime;
        }

        public void setApplyRightsTime(String applyRightsTime) {
            this.applyRightsTime = applyRightsTime;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getQualityBond() {
            return qualityBond;
        }

        public void setQualityBond(String qualityBond) {
            this.qualityBond = qualityBond;
        }

        public String getSecuredTransactionsFee() {
            return securedTransactionsFee;
        }

        public void setSecuredTransactionsFee(String securedTransactionsFee) {
            this.securedTransactionsFee = securedTransactionsFee;
        }

        public String getDeriveIncome() {
            return deriveIncome;
        }

        public void setDeriveIncome(String deriveIncome) {
            this.deriveIncome = deriveIncome;
        }

        public String getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(String orderSource) {
            this.orderSource = orderSource;
        }

        public String getDisplayStatus() {
            return displayStatus;
        }

        public void setDisplayStatus(String displayStatus) {
            this.displayStatus = displayStatus;
        }

        /**
         * Turns null or "" into "" so callers can use the result without a null check; a non-empty
         * phone is returned as stored.
         */
        public String getBuyerPhone() {
            if (TextUtils.isEmpty(buyerPhone)) {
                return "";
            }
            return buyerPhone;
        }

        public void setBuyerPhone(String buyerPhone) {
            this.buyerPhone = buyerPhone;
        }

        /**
         * Reads the raw buyerPhone field, not getBuyerPhone, so the "" substitution above does not
         * feed into this display form.
         */
        public String getBuyerPhoneShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(buyerPhone);
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        /**
         * Uses a different StringYUtils helper from most Show getters here: the one also used for
         * salesName, mileageStr, firstLicensePlateDateFormat and appraiserName.
         */
        public String getBuyerNameShow() {
            return StringYUtils.replaceEmptyStrToTemporaryNo(buyerName);
        }

        public String getBuyerType() {
            return buyerType;
        }

        public void setBuyerType(String buyerType) {
            this.buyerType = buyerType;
        }

        public String getBuyerTypeFormat() {
            return buyerTypeFormat;
        }

        public void setBuyerTypeFormat(String buyerTypeFormat) {
            this.buyerTypeFormat = buyerTypeFormat;
        }

        public String getBuyerTypeFormatShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(buyerTypeFormat);
        }

        public String getBuyerAddress() {
            return buyerAddress;
        }

        public void setBuyerAddress(String buyerAddress) {
            this.buyerAddress = buyerAddress;
        }

        public String getBuyerAddressShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(buyerAddress);
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        public String getIdentityCardShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(identityCard);
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getSiteId() {
            return siteId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public String getOrderCancelTime() {
            return orderCancelTime;
        }

        public void setOrderCancelTime(String orderCancelTime) {
            this.orderCancelTime = orderCancelTime;
        }

        public String getCarReturnTime() {
            return carReturnTime;
        }

        public void setCarReturnTime(String carReturnTime) {
            this.carReturnTime = carReturnTime;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
        }

        public String getSalesNameShow() {
            return StringYUtils.replaceEmptyStrToTemporaryNo(salesName);
        }

        public String getSaleType() {
            return saleType;
        }

        public void setSaleType(String saleType) {
            this.saleType = saleType;
        }

        public String getSaleTypeFormat() {
            return saleTypeFormat;
        }

        public void setSaleTypeFormat(String saleTypeFormat) {
            this.saleTypeFormat = saleTypeFormat;
        }

        public String getSaleTypeFormatShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(saleTypeFormat);
        }

        /**
         * Second reader of orderSn, next to getOrderId.
         */
        public String getOrderSn() {
            return orderSn;
        }

        public String getPayee() {
            return payee;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankNameShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(bankName);
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getBankAccountShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(bankAccount);
        }

        public String getEarnest() {
            return earnest;
        }

        public void setEarnest(String earnest) {
            this.earnest = earnest;
        }

        public String getEarnestFormat() {
            return earnestFormat;
        }

        public void setEarnestFormat(String earnestFormat) {
            this.earnestFormat = earnestFormat;
        }

        /**
         * Passes earnestFormat through the StringYUtils helper shared with downPayments, mortgage,
         * monthlyPaymentLoan and manufacturerRebateCost.
         */
        public String getEarnestFormatShow() {
            return StringYUtils.replaceEmptyStrToCenterLineAndElement(earnestFormat);
        }

        public String getPremium() {
            return premium;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public String getDownPayments() {
            return downPayments;
        }

        public void setDownPayments(String downPayments) {
            this.downPayments = downPayments;
        }

        public String getDownPaymentsShow() {
            return StringYUtils.replaceEmptyStrToCenterLineAndElement(downPayments);
        }

        public String getMortgage() {
            return mortgage;
        }

        public void setMortgage(String mortgage) {
            this.mortgage = mortgage;
        }

        public String getMortgageShow() {
            return StringYUtils.replaceEmptyStrToCenterLineAndElement(mortgage);

        }

        public String getMortgageHandling() {
            return mortgageHandling;
        }

        public void setMortgageHandling(String mortgageHandling) {
            this.mortgageHandling = mortgageHandling;
        }

        /**
         * Counts how many of seven fields hold text and returns the count over 7. The seven are
         * mortgageHandling, premium, compulsoryLiability, boutiqueInstallation, qualityAssurance,
         * otherFee and otherRemark. With premium "1200" and otherFee "50" set and the rest null or
         * empty, num ends at 2 and the result is "2/7". With none set it is "0/7".
         */
        public String getFeeNumber() {
            int num = 0;
            // TextUtils.isEmpty is true for null and "", so any field with at least one character
            // counts. A value of "0" still counts as filled.
            if (!TextUtils.isEmpty(mortgageHandling)) {
                num++;
            }
            if (!TextUtils.isEmpty(premium)) {
                num++;
            }
            if (!TextUtils.isEmpty(compulsoryLiability)) {
                num++;
            }
            if (!TextUtils.isEmpty(boutiqueInstallation)) {
                num++;
            }
            if (!TextUtils.isEmpty(qualityAssurance)) {
                num++;
            }
            if (!TextUtils.isEmpty(otherFee)) {
                num++;
            }
            // otherRemark is one of the seven counted fields even though it holds remark text, not
            // an amount.
            if (!TextUtils.isEmpty(otherRemark)) {
                num++;
            }
            // The denominator is the literal 7 and is not derived from the checks above, so adding
            // or removing a checked field also requires editing this string.
            return String.valueOf(num) + "/7";

        }

        public String getTransfer() {
            return transfer;
        }

        public void setTransfer(String transfer) {
            this.transfer = transfer;
        }

        public String getTransferFormat() {
            return transferFormat;
        }

        public void setTransferFormat(String transferFormat) {
            this.transferFormat = transferFormat;
        }

        public String getTransferFormatShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(transferFormat);
        }

        public String getTransferFee() {
            return transferFee;
        }

        public void setTransferFee(String transferFee) {
            this.transferFee = transferFee;
        }

        public String getGetArchivesFee() {
            return getArchivesFee;
        }

        public void setGetArchivesFee(String getArchivesFee) {
            this.getArchivesFee = getArchivesFee;
        }

        public String getSaleCounselorId() {
            return saleCounselorId;
        }

        public void setSaleCounselorId(String saleCounselorId) {
            this.saleCounselorId = saleCounselorId;
        }

        public String getSaleCounselorName() {
            return saleCounselorName;
        }

        public void setSaleCounselorName(String saleCounselorName) {
            this.saleCounselorName = saleCounselorName;
        }

        public String getSaleCounselorNameShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(saleCounselorName);
        }

        public String getSubmitterId() {
            return submitterId;
        }

        public void setSubmitterId(String submitterId) {
            this.submitterId = submitterId;
        }

        public String getMortgagePeriod() {
            return mortgagePeriod;
        }

        public void setMortgagePeriod(String mortgagePeriod) {
            this.mortgagePeriod = mortgagePeriod;
        }

        /**
         * Uses the StringYUtils helper reserved for the mortgage period; the raw mortgagePeriod
         * string is unchanged.
         */
        public String getMortgagePeriodShow() {
            return StringYUtils.replaceEmptyStrToPeriod(mortgagePeriod);
        }

        public String getMonthlyPaymentLoan() {
            return monthlyPaymentLoan;
        }

        public void setMonthlyPaymentLoan(String monthlyPaymentLoan) {
            this.monthlyPaymentLoan = monthlyPaymentLoan;
        }

        public String getMonthlyPaymentLoanShow() {
            return StringYUtils.replaceEmptyStrToCenterLineAndElement(monthlyPaymentLoan);
        }

        public String getCompulsoryLiability() {
            return compulsoryLiability;
        }

        public void setCompulsoryLiability(String compulsoryLiability) {
            this.compulsoryLiability = compulsoryLiability;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getCommentsShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(comments);
        }

        public String getFairMortgageFee() {
            return fairMortgageFee;
        }

        public void setFairMortgageFee(String fairMortgageFee) {
            this.fairMortgageFee = fairMortgageFee;
        }

        public String getRenewalDeposit() {
            return renewalDeposit;
        }

        public void setRenewalDeposit(String renewalDeposit) {
            this.renewalDeposit = renewalDeposit;
        }

        public String getInstallationFee() {
            return installationFee;
        }

        public void setInstallationFee(String installationFee) {
            this.installationFee = installationFee;
        }

        public String getInsuranceProfit() {
            return insuranceProfit;
        }

        public void setInsuranceProfit(String insuranceProfit) {
            this.insuranceProfit = insuranceProfit;
        }

        public String getAccessoriesProfit() {
            return accessoriesProfit;
        }

        public void setAccessoriesProfit(String accessoriesProfit) {
            this.accessoriesProfit = accessoriesProfit;
        }

        public String getCustomLabel() {
            return customLabel;
        }

        public void setCustomLabel(String customLabel) {
            this.customLabel = customLabel;
        }

        public String getDateUpdate() {
            return dateUpdate;
        }

        public void setDateUpdate(String dateUpdate) {
            this.dateUpdate = dateUpdate;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getIsSync() {
            return isSync;
        }

        public void setIsSync(String isSync) {
            this.isSync = isSync;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getInsuranceCompany() {
            return insuranceCompany;
        }

        public void setInsuranceCompany(String insuranceCompany) {
            this.insuranceCompany = insuranceCompany;
        }

        public String getInsuranceCompanyShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(insuranceCompany);
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditStatusText() {
            return auditStatusText;
        }

        public void setAuditStatusText(String auditStatusText) {
            this.auditStatusText = auditStatusText;
        }

        public String getAuditStatusTextShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(auditStatusText);
        }

        public String getSubOrderDesc() {
            return subOrderDesc;
        }

        public void setSubOrderDesc(String subOrderDesc) {
            this.subOrderDesc = subOrderDesc;
        }

        public String getSubOrderDescShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(subOrderDesc);
        }

        public String getMortgageCompanies() {
            return mortgageCompanies;
        }

        public void setMortgageCompanies(String mortgageCompanies) {
            this.mortgageCompanies = mortgageCompanies;
        }

        public String getMortgageCompaniesShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(mortgageCompanies);
        }

        public String getQualityAssurance() {
            return qualityAssurance;
        }

        public void setQualityAssurance(String qualityAssurance) {
            this.qualityAssurance = qualityAssurance;
        }

        public String getBoutiqueInstallation() {
            return boutiqueInstallation;
        }

        public void setBoutiqueInstallation(String boutiqueInstallation) {
            this.boutiqueInstallation = boutiqueInstallation;
        }

        public String getOtherFee() {
            return otherFee;
        }

        public void setOtherFee(String otherFee) {
            this.otherFee = otherFee;
        }

        public String getPayMan() {
            return payMan;
        }

        public void setPayMan(String payMan) {
            this.payMan = payMan;
        }

        public String getPayManShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(payMan);
        }

        public String getFirstPay() {
            return firstPay;
        }

        public void setFirstPay(String firstPay) {
            this.firstPay = firstPay;
        }

        public String getRestPay() {
            return restPay;
        }

        public void setRestPay(String restPay) {
            this.restPay = restPay;
        }

        public String getRestPayDate() {
            return restPayDate;
        }

        public void setRestPayDate(String restPayDate) {
            this.restPayDate = restPayDate;
        }

        public String getCustomerSource() {
            return customerSource;
        }

        public void setCustomerSource(String customerSource) {
            this.customerSource = customerSource;
        }

        public String getCustomerSourceName() {
            return customerSourceName;
        }

        public void setCustomerSourceName(String customerSourceName) {
            this.customerSourceName = customerSourceName;
        }

        public String getCustomerSourceNameShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(customerSourceName);
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public void setCustomerAddress(String customerAddress) {
            this.customerAddress = customerAddress;
        }

        public String getCustomerAddressShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(customerAddress);
        }

        public String getOtherPayAccount() {
            return otherPayAccount;
        }

        public void setOtherPayAccount(String otherPayAccount) {
            this.otherPayAccount = otherPayAccount;
        }

        public String getOtherPayAccountShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(otherPayAccount);
        }

        /**
         * Same pattern as realPayAmount: the value is converted on the way out through
         * UnitUtils.getPriceFromServer and parcelled in stored form, so restoring does not convert
         * it twice.
         */
        public String getAuctionHighestPrice() {
            return UnitUtils.getPriceFromServer(auctionHighestPrice);
        }

        /**
         * Stores the value already converted by UnitUtils.getPriceFromClient.
         */
        public void setAuctionHighestPrice(String auctionHighestPrice) {
            this.auctionHighestPrice = UnitUtils.getPriceFromClient(auctionHighestPrice);
        }

        public String getAuctionHighestPriceFormat() {
            return auctionHighestPriceFormat;
        }

        public void setAuctionHighestPriceFormat(String auctionHighestPriceFormat) {
            this.auctionHighestPriceFormat = auctionHighestPriceFormat;
        }

        /**
         * Display form of auctionHighestPriceFormat through the same StringYUtils helper as
         * realPayAmountFormatShow.
         */
        public String getAuctionHighestPriceFormatShow() {
            return StringYUtils.replaceEmptyStrToCenterLineAndMillion(auctionHighestPriceFormat);
        }

        public String getInternalAuctionHighestPrice() {
            return UnitUtils.getPriceFromServer(internalAuctionHighestPrice);
        }

        public void setInternalAuctionHighestPrice(String internalAuctionHighestPrice) {
            this.internalAuctionHighestPrice = UnitUtils.getPriceFromClient(internalAuctionHighestPrice);
        }

        /**
         * Unlike the other Format getters, this one returns the StringYUtils display form with a
         * newline appended. The field itself is never changed, so each call appends exactly one
         * "\n", and writeToParcel stores the value without it.
         */
        public String getInternalAuctionHighestPriceFormat() {
            return StringYUtils.replaceEmptyStrToCenterLineAndMillion(internalAuctionHighestPriceFormat) + "\n";
        }

        public void setInternalAuctionHighestPriceFormat(String internalAuctionHighestPriceFormat) {
            this.internalAuctionHighestPriceFormat = internalAuctionHighestPriceFormat;
        }

        public String getSaleChannel() {
            return saleChannel;
        }

        public void setSaleChannel(String saleChannel) {
            this.saleChannel = saleChannel;
        }

        public String getSaleChannelFormat() {
            return saleChannelFormat;
        }

        public void setSaleChannelFormat(String saleChannelFormat) {
            this.saleChannelFormat = saleChannelFormat;
        }

        public String getSaleChannelFormatShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(saleChannelFormat);
        }

        public String getManufacturerSystemDate() {
            return manufacturerSystemDate;
        }

        public void setManufacturerSystemDate(String manufacturerSystemDate) {
            this.manufacturerSystemDate = manufacturerSystemDate;
        }

        public String getManufacturerSystemDateFormat() {
            return manufacturerSystemDateFormat;
        }

        public void setManufacturerSystemDateFormat(String manufacturerSystemDateFormat) {
            this.manufacturerSystemDateFormat = manufacturerSystemDateFormat;
        }

        /**
         * Display form of manufacturerSystemDateFormat with a trailing newline; the stored field
         * has no newline added.
         */
        public String getManufacturerSystemDateFormatShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(manufacturerSystemDateFormat) + "\n";
        }

        public String getSaleChannelName() {
            return saleChannelName;
        }

        public void setSaleChannelName(String saleChannelName) {
            this.saleChannelName = saleChannelName;
        }

        public String getSaleChannelNameShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(saleChannelName);
        }

        public String getManufacturerRebateCost() {
            return manufacturerRebateCost;
        }

        public void setManufacturerRebateCost(String manufacturerRebateCost) {
            this.manufacturerRebateCost = manufacturerRebateCost;
        }

        public String getManufacturerRebateCostShow() {
            return StringYUtils.replaceEmptyStrToCenterLineAndElement(manufacturerRebateCost);
        }

        public String getTotalSaleMoney() {
            return totalSaleMoney;
        }

        public void setTotalSaleMoney(String totalSaleMoney) {
            this.totalSaleMoney = totalSaleMoney;
        }

        public String getOrderStatusText() {
            return orderStatusText;
        }

        public void setOrderStatusText(String orderStatusText) {
            this.orderStatusText = orderStatusText;
        }

        public String getOrderStatusTextShow() {
            return StringYUtils.replaceEmptyStrToCenterLine(orderStatusText);
        }

        public String getCarStatus() {
            return carStatus;
        }

        public void setCarStatus(String carStatus) {
            this.carStatus = carStatus;
        }

        public String getSaleReferrer() {
            return saleReferrer;
        }

        public void setSaleReferrer(String saleReferrer) {
            this.saleReferrer = saleReferrer;
        }

        public String getReferrerPost() {
            return referrerPost;
        }

        public void setReferrerPost(String referrerPost) {
            this.referrerPost = referrerPost;
        }

        public String getSaleReferrerName() {
            return saleReferrerName;
        }

        public void setSaleReferrerName(String saleReferrerName) {
            this.saleReferrerName = saleReferrerName;
        }

        public String getReferrerPostName() {
            return referrerPostName;
        }

        public void setReferrerPostName(String referrerPostName) {
            this.referrerPostName = referrerPostName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field except outPurchaseOrder in a sequence that differs from the
         * declaration order. solutionId and the loan fields come first, deriveIncome follows
         * cityCode, businessType and the income list come near the end, and the insurance
         * deadlines come last. The Parcel constructor reads the identical sequence, so any change
         * here needs the same change there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.solutionId);
            dest.writeString(this.solutionName);
            dest.writeString(this.downPaymentPercentage);
            dest.writeString(this.carName);
            dest.writeString(this.orderSn);
            dest.writeString(this.buyerId);
            dest.writeString(this.sellerCode);
            dest.writeString(this.carId);
            dest.writeInt(this.orderStatus);
            dest.writeString(this.salesId);
            dest.writeInt(this.payType);
            dest.writeString(this.goodsAmount);
            dest.writeString(this.createTime);
            dest.writeString(this.payTime);
            dest.writeString(this.payTimeFormat);
            dest.writeString(this.reserveTime);
            dest.writeString(this.reserveTimeFormat);
            dest.writeString(this.overTime);
            dest.writeString(this.settleFinishTime);
            dest.writeString(this.securedTransBegStringime);
            // Writes the stored, already converted value rather than the getter's output, so the
            // parcel holds exactly what the field held.
            dest.writeString(this.realPayAmount);
            dest.writeString(this.realPayAmountFormat);
            dest.writeString(this.needPayAmount);
            dest.writeString(this.alreadyPayAmount);
            dest.writeString(this.carVinNumber);
            dest.writeByte(this.isStaging ? (byte) 1 : (byte) 0);
            dest.writeString(this.payPercent);
            dest.writeString(this.getCarTime);
            dest.writeString(this.applyRightsTime);
            dest.writeString(this.commission);
            dest.writeString(this.qualityBond);
            dest.writeString(this.securedTransactionsFee);
            dest.writeString(this.orderSource);
            dest.writeString(this.displayStatus);
            dest.writeString(this.buyerPhone);
            dest.writeString(this.buyerName);
            dest.writeString(this.buyerType);
            dest.writeString(this.buyerTypeFormat);
            dest.writeString(this.buyerAddress);
            dest.writeString(this.identityCard);
            dest.writeString(this.cardType);
            dest.writeString(this.provinceCode);
            dest.writeString(this.cityCode);
            // deriveIncome is written here, after cityCode, although it is declared much earlier;
            // the reader takes it at the same position.
            dest.writeString(this.deriveIncome);
            dest.writeString(this.siteId);
            dest.writeString(this.orderCancelTime);
            dest.writeString(this.carReturnTime);
            dest.writeString(this.operator);
            dest.writeString(this.salesName);
            dest.writeString(this.saleType);
            dest.writeString(this.saleTypeFormat);
            dest.writeString(this.payee);
            dest.writeString(this.bankName);
            dest.writeString(this.bankAccount);
            dest.writeString(this.earnest);
            dest.writeString(this.earnestFormat);
            dest.writeString(this.premium);
            dest.writeString(this.downPayments);
            dest.writeString(this.mortgage);
            dest.writeString(this.mortgageHandling);
            dest.writeString(this.transfer);
            dest.writeString(this.transferFormat);
            dest.writeString(this.transferFee);
            dest.writeString(this.getArchivesFee);
            dest.writeString(this.saleCounselorId);
            dest.writeString(this.saleCounselorName);
            dest.writeString(this.submitterId);
            dest.writeString(this.mortgagePeriod);
            dest.writeString(this.monthlyPaymentLoan);
            dest.writeString(this.compulsoryLiability);
            dest.writeString(this.comments);
            dest.writeString(this.fairMortgageFee);
            dest.writeString(this.renewalDeposit);
            dest.writeString(this.installationFee);
            dest.writeString(this.insuranceProfit);
            dest.writeString(this.accessoriesProfit);
            dest.writeString(this.customLabel);
            dest.writeString(this.dateUpdate);
            dest.writeString(this.customerId);
            dest.writeString(this.isSync);
            dest.writeString(this.orderCode);
            dest.writeString(this.insuranceCompany);
            dest.writeString(this.auditStatus);
            dest.writeString(this.auditStatusText);
            dest.writeString(this.subOrderDesc);
            dest.writeString(this.mortgageCompanies);
            dest.writeString(this.qualityAssurance);
            dest.writeString(this.otherFee);
            dest.writeString(this.otherRemark);
            dest.writeString(this.boutiqueInstallation);
            dest.writeString(this.payMan);
            dest.writeString(this.firstPay);
            dest.writeString(this.restPay);
            dest.writeString(this.restPayDate);
            dest.writeString(this.customerSource);
            dest.writeString(this.customerSourceName);
            dest.writeString(this.customerAddress);
            dest.writeString(this.otherPayAccount);
            dest.writeString(this.auctionHighestPrice);
            dest.writeString(this.auctionHighestPriceFormat);
            dest.writeString(this.saleChannel);
            dest.writeString(this.saleChannelFormat);
            dest.writeString(this.manufacturerSystemDate);
            dest.writeString(this.manufacturerSystemDateFormat);
            dest.writeString(this.internalAuctionHighestPrice);
            dest.writeString(this.internalAuctionHighestPriceFormat);
            dest.writeString(this.saleChannelName);
            dest.writeString(this.manufacturerRebateCost);
            dest.writeString(this.totalSaleMoney);
            dest.writeString(this.orderStatusText);
            dest.writeString(this.carStatus);
            dest.writeString(this.saleReferrer);
            dest.writeString(this.referrerPost);
            dest.writeString(this.saleReferrerName);
            dest.writeString(this.referrerPostName);
            // businessType is the third int in the sequence, after solutionId and orderStatus, and
            // sits between referrerPostName and the income list.
            dest.writeInt(this.businessType);
            // writeList records the list size, or -1 for null, then each element with its type tag
            // and class name. This differs from the writeTypedList calls in SaleOrderDetail.
            dest.writeList(this.carCostIncomeDetailBeen);
            dest.writeString(this.bookAndCollectionText);
            // newDeriveIncome and the four insurance deadline strings close the sequence; new
            // fields belong after them in both methods.
            dest.writeString(this.newDeriveIncome);
            dest.writeString(this.compulsoryInsuranceDeadline);
            dest.writeString(this.compulsoryInsuranceDeadlineFormat);
            dest.writeString(this.commercialInsuranceDeadline);
            dest.writeString(this.commercialInsuranceDeadlineFormat);
        }

        /**
         * Empty constructor for filling the order through setters: outPurchaseOrder starts false,
         * the ints start at 0 and every reference starts null.
         */
        public OrderVOBean() {
        }

        /**
         * Reads the values back in writeToParcel's order. Fields assigned here skip the UnitUtils
         * conversions in the setters, which keeps converted prices unchanged across a round trip.
         */
        protected OrderVOBean(Parcel in) {
            this.solutionId = in.readInt();
            this.solutionName = in.readString();
            this.downPaymentPercentage = in.readString();
            this.carName = in.readString();
            this.orderSn = in.readString();
            this.buyerId = in.readString();
            this.sellerCode = in.readString();
            this.carId = in.readString();
            this.orderStatus = in.readInt();
            this.salesId = in.readString();
            this.payType = in.readInt();
            this.goodsAmount = in.readString();
            this.createTime = in.readString();
            this.payTime = in.readString();
            this.payTimeFormat = in.readString();
            this.reserveTime = in.readString();
            this.reserveTimeFormat = in.readString();
            this.overTime = in.readString();
            this.settleFinishTime = in.readString();
            this.securedTransBegStringime = in.readString();
            this.realPayAmount = in.readString();
            this.realPayAmountFormat = in.readString();
            this.needPayAmount = in.readString();
            this.alreadyPayAmount = in.readString();
            this.carVinNumber = in.readString();
            // isStaging comes back from one byte; any non-zero value gives true.
            this.isStaging = in.readByte() != 0;
            this.payPercent = in.readString();
            this.getCarTime = in.readString();
            this.applyRightsTime = in.readString();
            this.commission = in.readString();
            this.qualityBond = in.readString();
            this.securedTransactionsFee = in.readString();
            this.orderSource = in.readString();
            this.displayStatus = in.readString();
            this.buyerPhone = in.readString();
            this.buyerName = in.readString();
            this.buyerType = in.readString();
            this.buyerTypeFormat = in.readString();
            this.buyerAddress = in.readString();
            this.identityCard = in.readString();
            this.cardType = in.readString();
            this.provinceCode = in.readString();
            this.cityCode = in.readString();
            this.deriveIncome = in.readString();
            this.siteId = in.readString();
            this.orderCancelTime = in.readString();
            this.carReturnTime = in.readString();
            this.operator = in.readString();
            this.salesName = in.readString();
            this.saleType = in.readString();
            this.saleTypeFormat = in.readString();
            this.payee = in.readString();
            this.bankName = in.readString();
            this.bankAccount = in.readString();
            this.earnest = in.readString();
            this.earnestFormat = in.readString();
            this.premium = in.readString();
            this.downPayments = in.readString();
            this.mortgage = in.readString();
            this.mortgageHandling = in.readString();
            this.transfer = in.readString();
            this.transferFormat = in.readString();
            this.transferFee = in.readString();
            this.getArchivesFee = in.readString();
            this.saleCounselorId = in.readString();
            this.saleCounselorName = in.readString();
            this.submitterId = in.readString();
            this.mortgagePeriod = in.readString();
            this.monthlyPaymentLoan = in.readString();
            this.compulsoryLiability = in.readString();
            this.comments = in.readString();
            this.fairMortgageFee = in.readString();
            this.renewalDeposit = in.readString();
            this.installationFee = in.readString();
            this.insuranceProfit = in.readString();
            this.accessoriesProfit = in.readString();
            this.customLabel = in.readString();
            this.dateUpdate = in.readString();
            this.customerId = in.readString();
            this.isSync = in.readString();
            this.orderCode = in.readString();
            this.insuranceCompany = in.readString();
            this.auditStatus = in.readString();
            this.auditStatusText = in.readString();
            this.subOrderDesc = in.readString();
            this.mortgageCompanies = in.readString();
            this.qualityAssurance = in.readString();
            this.otherFee = in.readString();
            this.otherRemark = in.readString();
            this.boutiqueInstallation = in.readString();
            this.payMan = in.readString();
            this.firstPay = in.readString();
            this.restPay = in.readString();
            this.restPayDate = in.readString();
            this.customerSource = in.readString();
            this.customerSourceName = in.readString();
            this.customerAddress = in.readString();
            this.otherPayAccount = in.readString();
            this.auctionHighestPrice = in.readString();
            this.auctionHighestPriceFormat = in.readString();
            this.saleChannel = in.readString();
            this.saleChannelFormat = in.readString();
            this.manufacturerSystemDate = in.readString();
            this.manufacturerSystemDateFormat = in.readString();
            this.internalAuctionHighestPrice = in.readString();
            this.internalAuctionHighestPriceFormat = in.readString();
            this.saleChannelName = in.readString();
            this.manufacturerRebateCost = in.readString();
            this.totalSaleMoney = in.readString();
            this.orderStatusText = in.readString();
            this.carStatus = in.readString();
            this.saleReferrer = in.readString();
            this.referrerPost = in.readString();
            this.saleReferrerName = in.readString();
            this.referrerPostName = in.readString();
            // Must be read as an int at this point to match writeInt of businessType.
            this.businessType = in.readInt();
            // A fresh ArrayList is created first because readList appends into the list it is
            // given. For a list written as null, the -1 count makes readList add nothing, so a
            // restored bean has an empty list rather than null.
            carCostIncomeDetailBeen = new ArrayList<IncomeDetailBeen>();
            // The IncomeDetailBeen class loader lets readList resolve the class name written for
            // each element.
            in.readList(carCostIncomeDetailBeen, IncomeDetailBeen.class.getClassLoader());
            this.bookAndCollectionText = in.readString();
            this.newDeriveIncome = in.readString();
            this.compulsoryInsuranceDeadline = in.readString();
            this.compulsoryInsuranceDeadlineFormat = in.readString();
            this.commercialInsuranceDeadline = in.readString();
            this.commercialInsuranceDeadlineFormat = in.readString();
        }

        public static final Creator<OrderVOBean> CREATOR = new Creator<OrderVOBean>() {
            @Override
            public OrderVOBean createFromParcel(Parcel source) {
                return new OrderVOBean(source);
            }

            @Override
            public OrderVOBean[] newArray(int size) {
                return new OrderVOBean[size];
            }
        };
    }

    /**
     * 车的基本的信息
     */

    public static class CarVOBean implements Parcelable {

        /**
         * Every field in this bean is a string except orderStatus, the only int, and sourceList
         * and storeList, the only lists.
         */
        private String id;
        private String level; // 车等级
        private String lanvitorNumber;//搜车编号
        private String thirdPartyId;//三方编号
        private String vinNumber; // 车架号
        private String userDefinedNumber;  //车架号/三方编号/搜车编号
        private String brand;//品牌Code
        private String brandName;//品牌名称
        private String series;//车系Code
        private String seriesName;//车系名称
        private String model;//车型Code
        private String modelName;//车型名称
        private String carAllName; //整个车的名称
        private String carPicture; // 车图片
        private String source;
        private String sourceName;
        private String store;
        private String statusName;
        private String status;
        private String isNewCar; // 是否为新车
        private String firstLicensePlateDate; // 初等日期
        private String plateNumber; // 车牌号
        private String guohuAddress; // 过户地址
        private String parkingNumber; // 库位编号
        /**
         * The raw mileage has a setter and is parcelled, but this class declares no getter for it;
         * mileageStr has its own getter and Show form.
         */
        private String mileage;
        private String mileageStr; // 公里数
        private String saleDeadLine; // 售价期限
        private String downShelfDate; // 下架日期
        private String salePrice; // 销售价格
        private String downPrice;
        private String newPrice;  //商家指导价
        private String arrivedStoreDate; // 车入库日期
        private String showName;
        private String channelSaler; // 渠道员工
        private String carDealerId;
        private String arrivedStoreDateFrom;
        private String arrivedStoreDateEnd;
        private String wuxiaoReasonCode;
        private String salePriceFrom;
        private String salePriceEnd;
        private String ageRange;
        private String sellType;
        private String isQualityAssurance;
        private String area;
        private String summary;
        private String siteId;
        private String cityName;
        private String provinceName;
        private String isUpshelf;
        private String isShowReport;
        private String isDetectComplete;
        private String ownership;
        private String useType;
        private String useTypeName;
        private String registerProvince;
        private String registerCity;
        private String registerCityName;
        private String registerProvinceName;
        private String vehicleAndVesselTaxExpiresDate;  // 车船税过期日期
        private String roadAndBridgeExpiresDate;    // 过路费过期日期
        private String commercialInsuranceExpiresDate;  // 商业保险过期日期
        private String userDefinedStatus;
        private String productionDate;
        private String isCommercialInsuranceExpired;    //商业保险是否过期
        private String isRoadAndBridgeExpired;  //过路费是否过期
        private String isVehicleAndVesselTaxExpired;    //车船税是否过期
        private String isInsuranceExpired; //交强险是否过期
        private String isAnnualExpired;    //年审是否过期
        private String isSwitchAuction;
        private String phone;    //电话
        private String detectionId;  // 检测id
        private String advertisingWords;   // 广告词
        private String contactPhone;  // 联系电话
        private int orderStatus;   // 订单状态
        private String month;    // 月份
        private String dateCreateFrom;   // 创建日期
        private String dateCreateEnd;    // 结束日期
        private String appraiserName; // 评估师名字
        private String firstLicensePlateDateFormat;  //初登日期
        private String insuranceExpiresDate; // 交强险过期时间
        private String annualExpiresDate; // 年检过期时间
        private String engineNumber; // 发动机号
        private String carOldOwner;
        /**
         * Both string lists are parcelled with writeStringList and restored with
         * createStringArrayList, so null stays null and element order is kept.
         */
        private List<String> sourceList;
        private List<String> storeList;

        /**
         * Empty constructor; every field starts null and orderStatus starts at 0.
         */
        public CarVOBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLanvitorNumber() {
            return lanvitorNumber;
        }

        public void setLanvitorNumber(String lanvitorNumber) {
            this.lanvitorNumber = lanvitorNumber;
        }

        public String getVinNumber() {
            return vinNumber;
        }

        public void setVinNumber(String vinNumber) {
            this.vinNumber = vinNumber;
        }

        public String getUserDefinedNumber() {
            return userDefinedNumber;
        }

        public void setUserDefinedNumber(String userDefinedNumber) {
            this.userDefinedNumber = userDefinedNumber;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCarAllName() {
            return carAllName;
        }

        public void setCarAllName(String carAllName) {
            this.carAllName = carAllName;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        /**
         * province and city are declared at the bottom of the class, but in the parcel they come
         * right after modelName.
         */
        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getMileageStr() {
            return mileageStr;
        }

        public void setMileageStr(String mileageStr) {
            this.mileageStr = mileageStr;
        }

        /**
         * Display form of mileageStr through StringYUtils; the stored text is unchanged.
         */
        public String getMileageStrShow() {
            return StringYUtils.replaceEmptyStrToTemporaryNo(mileageStr);
        }

        public String getSaleDeadLine() {
            return saleDeadLine;
        }

        public void setSaleDeadLine(String saleDeadLine) {
            this.saleDeadLine = saleDeadLine;
        }

        public String getParkingNumber() {
            return parkingNumber;
        }

        public void setParkingNumber(String parkingNumber) {
            this.parkingNumber = parkingNumber;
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

        public String getFirstUpShelfDate() {
            return firstUpShelfDate;
        }

        public void setFirstUpShelfDate(String firstUpShelfDate) {
            this.firstUpShelfDate = firstUpShelfDate;
        }

        /**
         * Declared between its accessors rather than with the other fields; in the parcel it comes
         * right after store.
         */
        private String firstUpShelfDate;

        public String getUpShelfDate() {
            return upShelfDate;
        }

        public void setUpShelfDate(String upShelfDate) {
            this.upShelfDate = upShelfDate;
        }

        private String upShelfDate; //上架日期

        public String getDownShelfDate() {
            return downShelfDate;
        }

        public void setDownShelfDate(String downShelfDate) {
            this.downShelfDate = downShelfDate;
        }

        public String getEnteringUser() {
            return enteringUser;
        }

        public void setEnteringUser(String enteringUser) {
            this.enteringUser = enteringUser;
        }

        /**
         * Declared mid-class like firstUpShelfDate and upShelfDate; it is parcelled after
         * downShelfDate.
         */
        private String enteringUser; //录入人员

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getFirstLicensePlateDate() {
            return firstLicensePlateDate;
        }

        public void setFirstLicensePlateDate(String firstLicensePlateDate) {
            this.firstLicensePlateDate = firstLicensePlateDate;
        }

        public String getFirstLicensePlateDateFormat() {
            return firstLicensePlateDateFormat;
        }

        public void setFirstLicensePlateDateFormat(String firstLicensePlateDateFormat) {
            this.firstLicensePlateDateFormat = firstLicensePlateDateFormat;
        }

        public String getFirstLicensePlateDateFormatShow() {
            return StringYUtils.replaceEmptyStrToTemporaryNo(firstLicensePlateDateFormat);
        }

        public String getInsuranceExpiresDate() {
            return insuranceExpiresDate;
        }

        public void setInsuranceExpiresDate(String insuranceExpiresDate) {
            this.insuranceExpiresDate = insuranceExpiresDate;
        }

        public String getAnnualExpiresDate() {
            return annualExpiresDate;
        }

        public void setAnnualExpiresDate(String annualExpiresDate) {
            this.annualExpiresDate = annualExpiresDate;
        }

        public String getEngineNumber() {
            return engineNumber;
        }

        public void setEngineNumber(String engineNumber) {
            this.engineNumber = engineNumber;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getNewPrice() {
            return newPrice;
        }

        public void setNewPrice(String newPrice) {
            this.newPrice = newPrice;
        }

        public String getDownPrice() {
            return downPrice;
        }

        public void setDownPrice(String downPrice) {
            this.downPrice = downPrice;
        }

        public String getIsNewCar() {
            return isNewCar;
        }

        public void setIsNewCar(String isNewCar) {
            this.isNewCar = isNewCar;
        }

        /**
         * Returns "" for a null or empty picture, so callers can pass the result on without a null
         * check. Any non-empty value is returned as stored.
         */
        public String getCarPicture() {
            if (!TextUtils.isEmpty(carPicture)) {
                return carPicture;
            } else {
                return "";
            }
        }

        public void setCarPicture(String carPicture) {
            this.carPicture = carPicture;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getGuohuAddress() {
            return guohuAddress;
        }

        public void setGuohuAddress(String guohuAddress) {
            this.guohuAddress = guohuAddress;
        }

        public String getArrivedStoreDate() {
            return arrivedStoreDate;
        }

        public void setArrivedStoreDate(String arrivedStoreDate) {
            this.arrivedStoreDate = arrivedStoreDate;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getChannelSaler() {
            return channelSaler;
        }

        public void setChannelSaler(String channelSaler) {
            this.channelSaler = channelSaler;
        }

        public String getCarDealerId() {
            return carDealerId;
        }

        public void setCarDealerId(String carDealerId) {
            this.carDealerId = carDealerId;
        }

        public String getWuxiaoReasonCode() {
            return wuxiaoReasonCode;
        }

        public void setWuxiaoReasonCode(String wuxiaoReasonCode) {
            this.wuxiaoReasonCode = wuxiaoReasonCode;
        }

        public String getArrivedStoreDateFrom() {
            return arrivedStoreDateFrom;
        }

        public void setArrivedStoreDateFrom(String arrivedStoreDateFrom) {
            this.arrivedStoreDateFrom = arrivedStoreDateFrom;
        }

        public String getArrivedStoreDateEnd() {
            return arrivedStoreDateEnd;
        }

        public void setArrivedStoreDateEnd(String arrivedStoreDateEnd) {
            this.arrivedStoreDateEnd = arrivedStoreDateEnd;
        }

        public String getSalePriceFrom() {
            return salePriceFrom;
        }

        public void setSalePriceFrom(String salePriceFrom) {
            this.salePriceFrom = salePriceFrom;
        }

        public String getSalePriceEnd() {
            return salePriceEnd;
        }

        public void setSalePriceEnd(String salePriceEnd) {
            this.salePriceEnd = salePriceEnd;
        }

        public String getAgeRange() {
            return ageRange;
        }

        public void setAgeRange(String ageRange) {
            this.ageRange = ageRange;
        }

        public String getSellType() {
            return sellType;
        }

        public void setSellType(String sellType) {
            this.sellType = sellType;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }


        public String getIsQualityAssurance() {
            return isQualityAssurance;
        }

        public void setIsQualityAssurance(String isQualityAssurance) {
            this.isQualityAssurance = isQualityAssurance;
        }


        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getThirdPartyId() {
            return thirdPartyId;
        }

        public void setThirdPartyId(String thirdPartyId) {
            this.thirdPartyId = thirdPartyId;
        }

        public String getSiteId() {
            return siteId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getIsUpshelf() {
            return isUpshelf;
        }

        public void setIsUpshelf(String isUpshelf) {
            this.isUpshelf = isUpshelf;
        }

        public String getIsShowReport() {
            return isShowReport;
        }

        public void setIsShowReport(String isShowReport) {
            this.isShowReport = isShowReport;
        }

        public String getIsDetectComplete() {
            return isDetectComplete;
        }

        public void setIsDetectComplete(String isDetectComplete) {
            this.isDetectComplete = isDetectComplete;
        }

        public String getOwnership() {
            return ownership;
        }

        public void setOwnership(String ownership) {
            this.ownership = ownership;
        }

        public String getUseType() {
            return useType;
        }

        public void setUseType(String useType) {
            this.useType = useType;
        }

        public String getUseTypeName() {
            return useTypeName;
        }

        public void setUseTypeName(String useTypeName) {
            this.useTypeName = useTypeName;
        }

        public String getRegisterProvince() {
            return registerProvince;
        }

        public void setRegisterProvince(String registerProvince) {
            this.registerProvince = registerProvince;
        }

        public String getRegisterCity() {
            return registerCity;
        }

        public void setRegisterCity(String registerCity) {
            this.registerCity = registerCity;
        }

        public String getRegisterCityName() {
            return registerCityName;
        }

        public void setRegisterCityName(String registerCityName) {
            this.registerCityName = registerCityName;
        }

        public String getRegisterProvinceName() {
            return registerProvinceName;
        }

        public void setRegisterProvinceName(String registerProvinceName) {
            this.registerProvinceName = registerProvinceName;
        }

        public String getVehicleAndVesselTaxExpiresDate() {
            return vehicleAndVesselTaxExpiresDate;
        }

        public void setVehicleAndVesselTaxExpiresDate(String vehicleAndVesselTaxExpiresDate) {
            this.vehicleAndVesselTaxExpiresDate = vehicleAndVesselTaxExpiresDate;
        }

        public String getCommercialInsuranceExpiresDate() {
            return commercialInsuranceExpiresDate;
        }

        public void setCommercialInsuranceExpiresDate(String commercialInsuranceExpiresDate) {
            this.commercialInsuranceExpiresDate = commercialInsuranceExpiresDate;
        }

        public String getRoadAndBridgeExpiresDate() {
            return roadAndBridgeExpiresDate;
        }

        public void setRoadAndBridgeExpiresDate(String roadAndBridgeExpiresDate) {
            this.roadAndBridgeExpiresDate = roadAndBridgeExpiresDate;
        }

        public String getUserDefinedStatus() {
            return userDefinedStatus;
        }

        public void setUserDefinedStatus(String userDefinedStatus) {
            this.userDefinedStatus = userDefinedStatus;
        }

        public String getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
        }

        public String getIsCommercialInsuranceExpired() {
            return isCommercialInsuranceExpired;
        }

        public void setIsCommercialInsuranceExpired(String isCommercialInsuranceExpired) {
            this.isCommercialInsuranceExpired = isCommercialInsuranceExpired;
        }

        public String getIsRoadAndBridgeExpired() {
            return isRoadAndBridgeExpired;
        }

        public void setIsRoadAndBridgeExpired(String isRoadAndBridgeExpired) {
            this.isRoadAndBridgeExpired = isRoadAndBridgeExpired;
        }

        public String getIsVehicleAndVesselTaxExpired() {
            return isVehicleAndVesselTaxExpired;
        }

        public void setIsVehicleAndVesselTaxExpired(String isVehicleAndVesselTaxExpired) {
            this.isVehicleAndVesselTaxExpired = isVehicleAndVesselTaxExpired;
        }

        public String getIsInsuranceExpired() {
            return isInsuranceExpired;
        }

        public void setIsInsuranceExpired(String isInsuranceExpired) {
            this.isInsuranceExpired = isInsuranceExpired;
        }

        public String getIsAnnualExpired() {
            return isAnnualExpired;
        }

        public void setIsAnnualExpired(String isAnnualExpired) {
            this.isAnnualExpired = isAnnualExpired;
        }

        public String getIsSwitchAuction() {
            return isSwitchAuction;
        }

        public void setIsSwitchAuction(String isSwitchAuction) {
            this.isSwitchAuction = isSwitchAuction;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDetectionId() {
            return detectionId;
        }

        public void setDetectionId(String detectionId) {
            this.detectionId = detectionId;
        }

        public String getAdvertisingWords() {
            return advertisingWords;
        }

        public void setAdvertisingWords(String advertisingWords) {
            this.advertisingWords = advertisingWords;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDateCreateFrom() {
            return dateCreateFrom;
        }

        public void setDateCreateFrom(String dateCreateFrom) {
            this.dateCreateFrom = dateCreateFrom;
        }

        public String getDateCreateEnd() {
            return dateCreateEnd;
        }

        public void setDateCreateEnd(String dateCreateEnd) {
            this.dateCreateEnd = dateCreateEnd;
        }

        public String getAppraiserName() {
            return appraiserName;
        }

        public void setAppraiserName(String appraiserName) {
            this.appraiserName = appraiserName;
        }

        public String getCarOldOwner() {
            return carOldOwner;
        }

        public void setCarOldOwner(String carOldOwner) {
            this.carOldOwner = carOldOwner;
        }

        /**
         * Display form of appraiserName through the same StringYUtils helper as mileageStr and
         * firstLicensePlateDateFormat.
         */
        public String getAppraiserNameShow() {
            return StringYUtils.replaceEmptyStrToTemporaryNo(appraiserName);
        }

        public List<String> getSourceList() {
            return sourceList;
        }

        public void setSourceList(List<String> sourceList) {
            this.sourceList = sourceList;
        }

        public List<String> getStoreList() {
            return storeList;
        }

        public void setStoreList(List<String> storeList) {
            this.storeList = storeList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in a fixed sequence that does not follow declaration order. province
         * and city come after modelName, firstUpShelfDate, upShelfDate and enteringUser come after
         * store, and the two string lists come last. The Parcel constructor mirrors this sequence;
         * a value written but not read, or read out of turn, shifts everything after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.level);
            dest.writeString(this.lanvitorNumber);
            dest.writeString(this.vinNumber);
            dest.writeString(this.userDefinedNumber);
            dest.writeString(this.brand);
            dest.writeString(this.brandName);
            dest.writeString(this.carAllName);
            dest.writeString(this.series);
            dest.writeString(this.seriesName);
            dest.writeString(this.model);
            dest.writeString(this.modelName);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.mileage);
            dest.writeString(this.mileageStr);
            dest.writeString(this.saleDeadLine);
            dest.writeString(this.parkingNumber);
            dest.writeString(this.source);
            dest.writeString(this.store);
            dest.writeString(this.firstUpShelfDate);
            dest.writeString(this.upShelfDate);
            dest.writeString(this.downShelfDate);
            dest.writeString(this.enteringUser);
            dest.writeString(this.status);
            dest.writeString(this.statusName);
            dest.writeString(this.firstLicensePlateDate);
            dest.writeString(this.firstLicensePlateDateFormat);
            dest.writeString(this.insuranceExpiresDate);
            dest.writeString(this.annualExpiresDate);
            dest.writeString(this.engineNumber);
            dest.writeString(this.salePrice);
            dest.writeString(this.newPrice);
            dest.writeString(this.downPrice);
            dest.writeString(this.isNewCar);
            // The raw field is written, not getCarPicture, so a null picture stays null after
            // restoring and the getter still substitutes "".
            dest.writeString(this.carPicture);
            dest.writeString(this.plateNumber);
            dest.writeString(this.guohuAddress);
            dest.writeString(this.arrivedStoreDate);
            dest.writeString(this.showName);
            dest.writeString(this.channelSaler);
            dest.writeString(this.carDealerId);
            dest.writeString(this.wuxiaoReasonCode);
            dest.writeString(this.arrivedStoreDateFrom);
            dest.writeString(this.arrivedStoreDateEnd);
            dest.writeString(this.salePriceFrom);
            dest.writeString(this.salePriceEnd);
            dest.writeString(this.ageRange);
            dest.writeString(this.sellType);
            dest.writeString(this.sourceName);
            dest.writeString(this.isQualityAssurance);
            dest.writeString(this.area);
            dest.writeString(this.summary);
            dest.writeString(this.thirdPartyId);
            dest.writeString(this.siteId);
            dest.writeString(this.cityName);
            dest.writeString(this.provinceName);
            dest.writeString(this.isUpshelf);
            dest.writeString(this.isShowReport);
            dest.writeString(this.isDetectComplete);
            dest.writeString(this.ownership);
            dest.writeString(this.useType);
            dest.writeString(this.useTypeName);
            dest.writeString(this.registerProvince);
            dest.writeString(this.registerCity);
            dest.writeString(this.registerCityName);
            dest.writeString(this.registerProvinceName);
            dest.writeString(this.vehicleAndVesselTaxExpiresDate);
            dest.writeString(this.commercialInsuranceExpiresDate);
            dest.writeString(this.roadAndBridgeExpiresDate);
            dest.writeString(this.userDefinedStatus);
            dest.writeString(this.productionDate);
            dest.writeString(this.isCommercialInsuranceExpired);
            dest.writeString(this.isRoadAndBridgeExpired);
            dest.writeString(this.isVehicleAndVesselTaxExpired);
            dest.writeString(this.isInsuranceExpired);
            dest.writeString(this.isAnnualExpired);
            dest.writeString(this.isSwitchAuction);
            dest.writeString(this.phone);
            dest.writeString(this.detectionId);
            dest.writeString(this.advertisingWords);
            dest.writeString(this.contactPhone);
            // The only int in the sequence, so it must be read with readInt at the same position.
            dest.writeInt(this.orderStatus);
            dest.writeString(this.month);
            dest.writeString(this.dateCreateFrom);
            dest.writeString(this.dateCreateEnd);
            dest.writeString(this.appraiserName);
            dest.writeString(this.carOldOwner);
            // Writes the list size, or -1 for null, then each string in order.
            dest.writeStringList(this.sourceList);
            dest.writeStringList(this.storeList);
        }

        /**
         * Reads the same sequence back and ends with the two string lists built by
         * createStringArrayList.
         */
        protected CarVOBean(Parcel in) {
            this.id = in.readString();
            this.level = in.readString();
            this.lanvitorNumber = in.readString();
            this.vinNumber = in.readString();
            this.userDefinedNumber = in.readString();
            this.brand = in.readString();
            this.brandName = in.readString();
            this.carAllName = in.readString();
            this.series = in.readString();
            this.seriesName = in.readString();
            this.model = in.readString();
            this.modelName = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.mileage = in.readString();
            this.mileageStr = in.readString();
            this.saleDeadLine = in.readString();
            this.parkingNumber = in.readString();
            this.source = in.readString();
            this.store = in.readString();
            this.firstUpShelfDate = in.readString();
            this.upShelfDate = in.readString();
            this.downShelfDate = in.readString();
            this.enteringUser = in.readString();
            this.status = in.readString();
            this.statusName = in.readString();
            this.firstLicensePlateDate = in.readString();
            this.firstLicensePlateDateFormat = in.readString();
            this.insuranceExpiresDate = in.readString();
            this.annualExpiresDate = in.readString();
            this.engineNumber = in.readString();
            this.salePrice = in.readString();
            this.newPrice = in.readString();
            this.downPrice = in.readString();
            this.isNewCar = in.readString();
            this.carPicture = in.readString();
            this.plateNumber = in.readString();
            this.guohuAddress = in.readString();
            this.arrivedStoreDate = in.readString();
            this.showName = in.readString();
            this.channelSaler = in.readString();
            this.carDealerId = in.readString();
            this.wuxiaoReasonCode = in.readString();
            this.arrivedStoreDateFrom = in.readString();
            this.arrivedStoreDateEnd = in.readString();
            this.salePriceFrom = in.readString();
            this.salePriceEnd = in.readString();
            this.ageRange = in.readString();
            this.sellType = in.readString();
            this.sourceName = in.readString();
            this.isQualityAssurance = in.readString();
            this.area = in.readString();
            this.summary = in.readString();
            this.thirdPartyId = in.readString();
            this.siteId = in.readString();
            this.cityName = in.readString();
            this.provinceName = in.readString();
            this.isUpshelf = in.readString();
            this.isShowReport = in.readString();
            this.isDetectComplete = in.readString();
            this.ownership = in.readString();
            this.useType = in.readString();
            this.useTypeName = in.readString();
            this.registerProvince = in.readString();
            this.registerCity = in.readString();
            this.registerCityName = in.readString();
            this.registerProvinceName = in.readString();
            this.vehicleAndVesselTaxExpiresDate = in.readString();
            this.commercialInsuranceExpiresDate = in.readString();
            this.roadAndBridgeExpiresDate = in.readString();
            this.userDefinedStatus = in.readString();
            this.productionDate = in.readString();
            this.isCommercialInsuranceExpired = in.readString();
            this.isRoadAndBridgeExpired = in.readString();
            this.isVehicleAndVesselTaxExpired = in.readString();
            this.isInsuranceExpired = in.readString();
            this.isAnnualExpired = in.readString();
            this.isSwitchAuction = in.readString();
            this.phone = in.readString();
            this.detectionId = in.readString();
            this.advertisingWords = in.readString();
            this.contactPhone = in.readString();
            // readInt here pairs with the single writeInt between contactPhone and month.
            this.orderStatus = in.readInt();
            this.month = in.readString();
            this.dateCreateFrom = in.readString();
            this.dateCreateEnd = in.readString();
            this.appraiserName = in.readString();
            this.carOldOwner = in.readString();
            // Returns null when -1 was written for a null list, and a new ArrayList otherwise.
            this.sourceList = in.createStringArrayList();
            this.storeList = in.createStringArrayList();
        }

        public static final Creator<CarVOBean> CREATOR = new Creator<CarVOBean>() {
            @Override
            public CarVOBean createFromParcel(Parcel source) {
                return new CarVOBean(source);
            }

            @Override
            public CarVOBean[] newArray(int size) {
                return new CarVOBean[size];
            }
        };

        /**
         * Declared last, yet written and read right after modelName: the position of a field in
         * the class has no effect on the parcel sequence.
         */
        private String province;//省份Code
        private String city;//城市Code
    }

    /**
     * One extra order parameter held as a key and value pair. orderSn is an int here while
     * OrderVOBean keeps orderSn as a String, so the two are not directly interchangeable.
     */
    public static class OrderExtendParamList implements Parcelable {

        /**
         * orderSn : int
         * shopCode : string
         * orderParam : string
         * orderValue : string
         */

        private int orderSn;
        private String shopCode;
        private String orderParam;
        private String orderValue;
        private String dateCreate;
        private String dateUpdate;

        public int getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(int orderSn) {
            this.orderSn = orderSn;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public String getOrderParam() {
            return orderParam;
        }

        public void setOrderParam(String orderParam) {
            this.orderParam = orderParam;
        }

        public String getOrderValue() {
            return orderValue;
        }

        public void setOrderValue(String orderValue) {
            this.orderValue = orderValue;
        }

        public String getDateCreate() {
            return dateCreate;
        }

        public void setDateCreate(String dateCreate) {
            this.dateCreate = dateCreate;
        }

        public String getDateUpdate() {
            return dateUpdate;
        }

        public void setDateUpdate(String dateUpdate) {
            this.dateUpdate = dateUpdate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes orderSn as an int and then the five strings in declaration order, matching the
         * Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.orderSn);
            dest.writeString(this.shopCode);
            dest.writeString(this.orderParam);
            dest.writeString(this.orderValue);
            dest.writeString(this.dateCreate);
            dest.writeString(this.dateUpdate);
        }

        /**
         * Empty constructor; orderSn starts at 0 and every string starts null.
         */
        public OrderExtendParamList() {
        }

        /**
         * Convenience constructor for a new pair: orderSn stays 0, and shopCode, dateCreate and
         * dateUpdate stay null until set.
         */
        public OrderExtendParamList(String orderParam, String orderValue) {
            this.orderParam = orderParam;
            this.orderValue = orderValue;
        }

        /**
         * Reads the int first and then the five strings in declaration order, as writeToParcel
         * wrote them.
         */
        protected OrderExtendParamList(Parcel in) {
            this.orderSn = in.readInt();
            this.shopCode = in.readString();
            this.orderParam = in.readString();
            this.orderValue = in.readString();
            this.dateCreate = in.readString();
            this.dateUpdate = in.readString();
        }

        /**
         * Passed by SaleOrderDetail to createTypedArrayList when it restores orderExtendParamList.
         */
        public static final Parcelable.Creator<OrderExtendParamList> CREATOR = new Parcelable.Creator<OrderExtendParamList>() {
            @Override
            public OrderExtendParamList createFromParcel(Parcel source) {
                return new OrderExtendParamList(source);
            }

            @Override
            public OrderExtendParamList[] newArray(int size) {
                return new OrderExtendParamList[size];
            }
        };
    }
}
