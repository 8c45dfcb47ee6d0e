/*
 * Carries every option for opening the seller multi-select screen and passes them between
 * components as a Parcelable. A Builder collects the options with defaults and hands them to the
 * full constructor. The defaults are a native page, a mixed group-and-seller result, the seller
 * role and empty id lists. The Parcel constructor rebuilds an instance by reading fields in
 * exactly the order writeToParcel writes them. The int and String constants define the allowed
 * values, which lint checks through source-retention annotations.
 */
package com.lanvitor.fengche.crm.belongsales.multi.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SellerMultiSelectConfig implements Parcelable {
    /**
     * Holds a RoleType value. Besides seller and assess, the constants include creator and two
     * select-all variants.
     */
    private int roleType; //是销售角色还是综评角色

    private int pageType; //要进入原生页面还是rn页面
    private int resultType; //返回的结果是所有的结果还是mix结果
    /**
     * Stored and parceled with the other options; nothing in this class reads it.
     */
    private int requestCode;
    private String specialBusinessType; //某些业务可能对显示进行定制，比如日程
    private String navTitle;
    /**
     * May be null when set through the constructor or the setter; getExtraHeaderViews hides that
     * from readers.
     */
    private List<String> extraHeaderViews;
    /**
     * Stays 0 unless setLimitCount is called; SELECT_LIMITE_NORMARL_COUNT is not applied
     * automatically anywhere in this class.
     */
    private int limitCount;
    private String searchPlaceholder;

    //初始化自身选中的
    private List<String> cachedSellerIds;
    /**
     * A config built by the Builder always holds non-null lists here. The constructor and the
     * setters store whatever they are given.
     */
    private List<String> cachedGroupIds;

    //综评相关选择，和具体的门店相关
    private String shopCode;
    private String shopName;

    private boolean enableChooseShop; //是否支持选择门店
    private boolean enableChooseMyself; //是否支持选择自己

    public static final int RESULT_ALL_SELLER = 1; //返回所有结果
    public static final int RESULT_MIX_GROUP_SELLER = 2; //混合结果，既给你销售，又给你销售组

    public static final String SPECIAL_BUSINESS_TYPE_CRM_CALENDAR = "crmcalendar"; //特殊业务类型，日程独有

    public static final String EXTRA_NO_BELONG_SELLERS = "extra_no_belong_seller"; //如果入参这个，不应该包含 排除跟进人的组及销售
    public static final String EXTRA_NO_CREATOR_SELLERS = "extra_no_creator"; //如果入参这个，不应该包含 排除创建人的组及销售

    public static final int SELECT_LIMITE_NORMARL_COUNT = 50; //普通模式下的最大上限

    /**
     * Page types start at 1, so an int field left at 0 holds no valid page type.
     */
    public static final int PAGE_TYPE_NATIVE = 1;
    public static final int PAGE_TYPE_REACT_NATIVE = 2;

    /**
     * Role values run from 0 to 4. ROLE_SELLER is 0, the same value an unset int holds.
     */
    public static final int ROLE_SELLER = 0;
    public static final int ROLE_CREATOR = 1;
    public static final int ROLE_ASSESS = 2;
    public static final int ROLE_SELECT_ALL_NO_PERMISSION = 3;
    public static final int ROLE_SELECT_ALL = 4;

    /**
     * Source retention keeps these annotations for lint checks only; nothing checks the values at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PAGE_TYPE_NATIVE, PAGE_TYPE_REACT_NATIVE})
    @interface PageType {}

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RESULT_ALL_SELLER, RESULT_MIX_GROUP_SELLER})
    @interface ResultDataType{}

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ROLE_SELLER, ROLE_CREATOR, ROLE_ASSESS, ROLE_SELECT_ALL, ROLE_SELECT_ALL_NO_PERMISSION})
    @interface RoleType{}

    @Retention(RetentionPolicy.SOURCE)
    @IntDef
    @interface ExtraHeaderViews{}

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SPECIAL_BUSINESS_TYPE_CRM_CALENDAR})
    @interface SpecialBusinessType{}

    /**
     * Lists are stored as given, not copied. A config from Builder.build therefore shares the
     * builder's lists, so later builder calls that add header views or reset cached ids also
     * change that config.
     */
    public SellerMultiSelectConfig(@PageType int pageType, List<String> extraHeaderViews, @ResultDataType int resultType,
                                   List<String> cachedSellerIds,
                                   List<String> cachedGroupIds, int requestCode, @RoleType int roleType, String shopCode, String shopName,
                                   boolean enableChooseShop, @SpecialBusinessType String specialBusinessType, String navTitle,
                                   boolean enableChooseMyself, int limitCount, String searchPlaceholder) {
        this.pageType = pageType;
        this.extraHeaderViews = extraHeaderViews;
        this.resultType = resultType;
        this.cachedSellerIds = cachedSellerIds;
        this.cachedGroupIds = cachedGroupIds;
        this.requestCode = requestCode;
        this.roleType = roleType;
        this.shopCode = shopCode;
        this.shopName = shopName;
        this.enableChooseShop = enableChooseShop;
        this.specialBusinessType = specialBusinessType;
        this.navTitle = navTitle;
        this.enableChooseMyself = enableChooseMyself;
        this.limitCount = limitCount;
        this.searchPlaceholder = searchPlaceholder;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    @PageType
    public int getPageType() {
        return pageType;
    }

    public void setPageType(@PageType int pageType) {
        this.pageType = pageType;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public List<String> getExtraHeaderViews() {
        // A null field yields a new empty list that is not stored, so anything added to the
        // returned list is lost. Use addExtraHeaderView instead.
        return extraHeaderViews != null ? extraHeaderViews : new ArrayList<String>();
    }

    public void setExtraHeaderViews(List<String> extraHeaderViews) {
        this.extraHeaderViews = extraHeaderViews;
    }

    /**
     * Creates the list on first use, so adding still works after the field was set to null.
     */
    public void addExtraHeaderView(String viewType) {
        if (extraHeaderViews == null) {
            extraHeaderViews = new ArrayList<>();
        }
        extraHeaderViews.add(viewType);
    }

    @ResultDataType
    public int getResultType() {
        return resultType;
    }

    public void setResultType(@ResultDataType int isResultType) {
        this.resultType = isResultType;
    }

    /**
     * Builder-made configs return a non-null list here. A null passed to the constructor or to
     * setCachedSellerIds comes back as null.
     */
    @NonNull
    public List<String> getCachedSellerIds() {
        return cachedSellerIds;
    }

    public void setCachedSellerIds(List<String> cachedSellerIds) {
        this.cachedSellerIds = cachedSellerIds;
    }

    @NonNull
    public List<String> getCachedGroupIds() {
        return cachedGroupIds;
    }

    public void setCachedGroupIds(List<String> cachedGroupIds) {
        this.cachedGroupIds = cachedGroupIds;
    }
    @SpecialBusinessType
    public String getSpecialBusinessType() {
        return specialBusinessType;
    }

    public void setSpecialBusinessType(@SpecialBusinessType String specialBusinessType) {
        this.specialBusinessType = specialBusinessType;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public boolean isEnableChooseShop() {
        return enableChooseShop;
    }

    public void setEnableChooseShop(boolean enableChooseShop) {
        this.enableChooseShop = enableChooseShop;
    }

    public boolean isEnableChooseMyself() {
        return enableChooseMyself;
    }

    public void setEnableChooseMyself(boolean enableChooseMyself) {
        this.enableChooseMyself = enableChooseMyself;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }
    public String getSearchPlaceholder() {
        return searchPlaceholder;
    }

    public void setSearchPlaceholder(String searchPlaceholder) {
        this.searchPlaceholder = searchPlaceholder;
    }

    /**
     * A fluent builder: every setter returns this so calls can be chained before build.
     */
    public static class Builder {

        private int pageType = PAGE_TYPE_NATIVE;
        /**
         * These final lists are filled in place by the setters below, so the getters hand out live
         * lists that callers can edit.
         */
        private final List<String> extraHeaderViews = new ArrayList<>();
        private int resultType = RESULT_MIX_GROUP_SELLER;
        private final List<String> cachedSellerIds = new ArrayList<>();
        private final List<String> cachedGroupIds = new ArrayList<>();
        private String shopCode;
        private String shopName;
        private boolean enableChooseShop;
        private String specialBusinessType;
        private String navTitle;
        private int requestCode;
        /**
         * Also lets an unset role fall back to the seller role.
         */
        private int roleType = ROLE_SELLER; //缺省为销售角色
        private boolean enableChooseMyself;
        private int limitCount;
        private String searchPlaceholder;

        public SellerMultiSelectConfig.Builder setNavTitle(String title) {
            this.navTitle = title;
            return this;
        }

        public SellerMultiSelectConfig.Builder setSpecialBusinessType(@SpecialBusinessType String specialBusinessType) {
            this.specialBusinessType = specialBusinessType;
            return this;
        }

        public SellerMultiSelectConfig.Builder setPageType(@PageType int pageType) {
            this.pageType = pageType;
            return this;
        }

        public List<String> getExtraHeaderViews() {
            return extraHeaderViews;
        }

        public SellerMultiSelectConfig.Builder addExtraHeaderView(String viewType) {
            extraHeaderViews.add(viewType);
            return this;
        }

        public SellerMultiSelectConfig.Builder setResultType(@ResultDataType int isResultType) {
            this.resultType = isResultType;
            return this;
        }

        public List<String> getCachedSellerIds() {
            return cachedSellerIds;
        }

        /**
         * Replaces the contents, not the list itself. A null argument just clears it:
         * setCachedSellerIds(["a","b"]) followed by setCachedSellerIds(null) leaves the list
         * empty.
         */
        public SellerMultiSelectConfig.Builder setCachedSellerIds(List<String> cachedSellerIds) {
            this.cachedSellerIds.clear();
            if (cachedSellerIds != null) {
                this.cachedSellerIds.addAll(cachedSellerIds);
            }
            return this;
        }

        public List<String> getCachedGroupIds() {
            return cachedGroupIds;
        }

        /**
         * Uses the same clear-and-copy rule as setCachedSellerIds.
         */
        public SellerMultiSelectConfig.Builder setCachedGroupIds(List<String> cachedGroupIds) {
            this.cachedGroupIds.clear();
            if (cachedGroupIds != null) {
                this.cachedGroupIds.addAll(cachedGroupIds);
            }
            return this;
        }

        public SellerMultiSelectConfig.Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public SellerMultiSelectConfig.Builder setRoleType(@RoleType int roleType) {
            this.roleType = roleType;
            return this;
        }

        public SellerMultiSelectConfig.Builder setShopCode(String shopCode) {
            this.shopCode = shopCode;
            return this;
        }

        public SellerMultiSelectConfig.Builder setShopName(String shopName) {
            this.shopName = shopName;
            return this;
        }

        public SellerMultiSelectConfig.Builder enableChooseShop(boolean isEnableChooseShop){
            this.enableChooseShop = isEnableChooseShop;
            return this;
        }

        public SellerMultiSelectConfig.Builder setEnableChooseMyself(boolean enableChooseMyself) {
            this.enableChooseMyself = enableChooseMyself;
            return this;
        }

        public SellerMultiSelectConfig.Builder setLimitCount(int limitCount) {
            this.limitCount = limitCount;
            return this;
        }

        public SellerMultiSelectConfig.Builder setSearchPlaceHolder(String searchPlaceHolder) {
            this.searchPlaceholder = searchPlaceHolder;
            return this;
        }

        /**
         * Can be called more than once, but every config it builds shares the same three lists
         * with this builder.
         */
        public SellerMultiSelectConfig build() {
            return new SellerMultiSelectConfig(pageType, extraHeaderViews, resultType,
                    cachedSellerIds, cachedGroupIds,
                    requestCode, roleType, shopCode, shopName, enableChooseShop, specialBusinessType, navTitle, enableChooseMyself,
                    limitCount, searchPlaceholder);
        }
    }

    /*--------------------------------------parcelable相关----------------------------------------*/


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageType);
        dest.writeInt(this.resultType);
        dest.writeInt(this.roleType);
        // writeStringList also accepts null, which createStringArrayList later reads back as null.
        dest.writeStringList(this.extraHeaderViews);
        dest.writeStringList(this.cachedSellerIds);
        dest.writeStringList(this.cachedGroupIds);
        dest.writeInt(this.requestCode);
        dest.writeString(this.shopCode);
        dest.writeString(this.specialBusinessType);
        dest.writeString(this.navTitle);
        dest.writeString(this.shopName);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.enableChooseShop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableChooseMyself ? (byte) 1 : (byte) 0);
        dest.writeInt(this.limitCount);
        dest.writeString(this.searchPlaceholder);
    }

    /**
     * Mirrors writeToParcel exactly. Adding a field means adding it at the same position in both
     * methods.
     */
    protected SellerMultiSelectConfig(Parcel in) {
        this.pageType = in.readInt();
        this.resultType = in.readInt();
        this.roleType = in.readInt();
        this.extraHeaderViews = in.createStringArrayList();
        this.cachedSellerIds = in.createStringArrayList();
        this.cachedGroupIds = in.createStringArrayList();
        this.requestCode = in.readInt();
        this.shopCode = in.readString();
        this.specialBusinessType = in.readString();
        this.navTitle = in.readString();
        this.shopName = in.readString();
        // Any nonzero byte reads back as true.
        this.enableChooseShop = in.readByte() != 0;
        this.enableChooseMyself = in.readByte() != 0;
        this.limitCount = in.readInt();
        this.searchPlaceholder = in.readString();
    }

    /**
     * The Parcel framework finds this static field by name to recreate instances and arrays.
     */
    public static final Parcelable.Creator<SellerMultiSelectConfig> CREATOR = new Parcelable.Creator<SellerMultiSelectConfig>() {
        @Override
        public SellerMultiSelectConfig createFromParcel(Parcel source) {
            return new SellerMultiSelectConfig(source);
        }

        @Override
        public SellerMultiSelectConfig[] newArray(int size) {
            return new SellerMultiSelectConfig[size];
        }
    };
}
