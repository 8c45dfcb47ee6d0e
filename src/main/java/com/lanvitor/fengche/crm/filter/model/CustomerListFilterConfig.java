/*
 * Describes which option groups and which filter sections a customer-list filter screen uses: five
 * lists of Items (level, visit, arrive, sell-car, flip-car), seven hide flags and a request code.
 * Builder collects lists and flags through chained calls, and build() hands its own list objects
 * to the all-args constructor, so the config and its Builder share those lists. The setDefault
 * methods clear and refill one list each, while the add methods only append, so call order decides
 * the result. Item pairs a display name with a value, plus a flag and an optional drawable id.
 */
package com.lanvitor.fengche.crm.filter.model;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.common.LevelType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户管理 - 筛选
 * 配置类
 */
public class CustomerListFilterConfig implements Serializable {

    /**
     * Each list holds options in display order. A Builder always supplies non-null lists, but the
     * no-arg constructor leaves them null and the setters accept whatever they are given.
     */
    private List<Item> levelItems;         //客户等级内容
    private List<Item> visitItems;         //客户回访内容
    private List<Item> arriveItems;        //到店类型情况
    private List<Item> sellCarItems;       //是否有意向车源
    private List<Item> flipCarItems;       //是否售后翻车

    /**
     * Each flag stays false unless it is set through the all-args constructor or its setter.
     */
    private boolean isHideSource;            //是否隐藏客户来源
    private boolean isHideCreator;           //是否隐藏客户创建人
    private boolean isHideCreateTime;        //是否隐藏创建时间
    private boolean isHideFollowTime;        //是否隐藏跟进时间
    private boolean isHideArriveTime;        //是否隐藏客户到店时间
    private boolean isHideVisitTime;         //是否隐藏客户回访时间
    private boolean isHideBudget;            //是否隐藏客户购车预算

    /**
     * This field is not part of the all-args constructor or of build(); it stays 0 until
     * setRequestCode is called on the config.
     */
    private int requestCode; // 返回结果时使用的请求码

    public CustomerListFilterConfig() {
    }

    /**
     * Stores the given list references as they are, without copying; build() passes the Builder's
     * own lists here.
     */
    public CustomerListFilterConfig(List<Item> levelItems, List<Item> visitItems, List<Item> arriveItems,
                                    List<Item> sellCarItems, List<Item> flipCarItems, boolean isHideSource, boolean isHideCreator, boolean isHideCreateTime,
                                    boolean isHideFollowTime, boolean isHideArriveTime, boolean isHideVisitTime, boolean isHideBudget) {
        this.levelItems = levelItems;
        this.visitItems = visitItems;
        this.arriveItems = arriveItems;
        this.sellCarItems = sellCarItems;
        this.flipCarItems = flipCarItems;
        this.isHideSource = isHideSource;
        this.isHideCreator = isHideCreator;
        this.isHideCreateTime = isHideCreateTime;
        this.isHideFollowTime = isHideFollowTime;
        this.isHideArriveTime = isHideArriveTime;
        this.isHideVisitTime = isHideVisitTime;
        this.isHideBudget = isHideBudget;
    }

    /**
     * Returns the live list, not a copy. Changes made through it reach the config and, for a built
     * config, the Builder's list too.
     */
    public List<Item> getLevelItems() {
        return levelItems;
    }

    public void setLevelItems(List<Item> levelItems) {
        this.levelItems = levelItems;
    }

    public List<Item> getVisitItems() {
        return visitItems;
    }

    public void setVisitItems(List<Item> visitItems) {
        this.visitItems = visitItems;
    }

    public List<Item> getArriveItems() {
        return arriveItems;
    }

    public void setArriveItems(List<Item> arriveItems) {
        this.arriveItems = arriveItems;
    }

    public List<Item> getSellCarItems() {
        return sellCarItems;
    }

    public void setSellCarItems(List<Item> sellCarItems) {
        this.sellCarItems = sellCarItems;
    }

    public boolean isHideSource() {
        return isHideSource;
    }

    public void setHideSource(boolean hideSource) {
        isHideSource = hideSource;
    }

    public boolean isHideCreator() {
        return isHideCreator;
    }

    public void setHideCreator(boolean hideCreator) {
        isHideCreator = hideCreator;
    }

    public boolean isHideCreateTime() {
        return isHideCreateTime;
    }

    public void setHideCreateTime(boolean hideCreateTime) {
        isHideCreateTime = hideCreateTime;
    }

    public boolean isHideFollowTime() {
        return isHideFollowTime;
    }

    public void setHideFollowTime(boolean hideFollowTime) {
        isHideFollowTime = hideFollowTime;
    }

    public boolean isHideArriveTime() {
        return isHideArriveTime;
    }

    public void setHideArriveTime(boolean hideArriveTime) {
        isHideArriveTime = hideArriveTime;
    }

    public boolean isHideVisitTime() {
        return isHideVisitTime;
    }

    public void setHideVisitTime(boolean hideVisitTime) {
        isHideVisitTime = hideVisitTime;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * The bridge calls this after build(), since the constructor never sets the request code.
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public List<Item> getFlipCarItems() {
        return flipCarItems;
    }

    public void setFlipCarItems(List<Item> flipCarItems) {
        this.flipCarItems = flipCarItems;
    }

    public boolean isHideBudget() {
        return isHideBudget;
    }

    public void setHideBudget(boolean hideBudget) {
        isHideBudget = hideBudget;
    }

    /**
     * The Builder's lists are final and start empty, so build() never passes null lists. Its hide
     * flags start false.
     */
    public static class Builder implements Serializable{
        private final List<Item> levelItems = new ArrayList<>();
        private final List<Item> visitItems = new ArrayList<>();
        private final List<Item> arriveItems = new ArrayList<>();
        private final List<Item> sellCarItems = new ArrayList<>();
        private final List<Item> flipCarItems = new ArrayList<>();

        /**
         * Lists are handed over by reference. Further add or setDefault calls on this Builder
         * after build() change the config already returned, and two builds from one Builder share
         * the same lists.
         */
        public CustomerListFilterConfig build() {
            return new CustomerListFilterConfig(levelItems, visitItems, arriveItems, sellCarItems, flipCarItems,
                    isHideSource, isHideCreator, isHideCreateTime, isHideFollowTime, isHideArriveTime, isHideVisitTime, isHideBudget);
        }

        /**
         * Fills all five groups with their default options, replacing anything added before, and
         * leaves the hide flags untouched. The bridge uses it for an empty or unrecognized status.
         */
        public CustomerListFilterConfig.Builder setDefault() {
            setDefaultLevelItems();
            setDefaultVisitItems();
            setDefaultArriveItems();
            setDefaultSellCarItems();
            setDefaultFlipCarItems();
            return this;
        }

        /**
         * Adds nine options: an all-levels entry with value "" and no drawable, then NONE, H, A,
         * B, C, SUCCEED, FAIL and INVALID. Each level is named by getPlain(), valued by toString()
         * and given its level drawable.
         */
        public CustomerListFilterConfig.Builder setDefaultLevelItems() {
            levelItems.clear();
            levelItems.add(new Item("所有等级", "", true));
            levelItems.add(new Item(LevelType.NONE.getPlain(), LevelType.NONE.toString(), false, R.drawable.ic_level_none));
            levelItems.add(new Item(LevelType.H.getPlain(), LevelType.H.toString(), false, R.drawable.ic_level_h));
            levelItems.add(new Item(LevelType.A.getPlain(), LevelType.A.toString(), false, R.drawable.ic_level_a));
            levelItems.add(new Item(LevelType.B.getPlain(), LevelType.B.toString(), false, R.drawable.ic_level_b));
            levelItems.add(new Item(LevelType.C.getPlain(), LevelType.C.toString(), false, R.drawable.ic_level_c));
            levelItems.add(new Item(LevelType.SUCCEED.getPlain(), LevelType.SUCCEED.toString(), false, R.drawable.ic_level_success));
            levelItems.add(new Item(LevelType.FAIL.getPlain(), LevelType.FAIL.toString(), false, R.drawable.ic_level_fail));
            levelItems.add(new Item(LevelType.INVALID.getPlain(), LevelType.INVALID.toString(), false, R.drawable.ic_level_invalid));
            return this;
        }

        /**
         * Clears first, so calling it twice, or after addVisit, leaves exactly these four options,
         * the first with an empty value.
         */
        public CustomerListFilterConfig.Builder setDefaultVisitItems() {
            visitItems.clear();
            visitItems.add(new Item("全部", "", true));
            visitItems.add(new Item("过期未回访", "overdue", true));
            visitItems.add(new Item("待回访", "need", true));
            visitItems.add(new Item("未设置回访", "none", true));
            return this;
        }

        /**
         * Adds five options, the last valued "none"; the bridge's status "2" branch builds the
         * first four by hand instead.
         */
        public CustomerListFilterConfig.Builder setDefaultArriveItems() {
            arriveItems.clear();
            arriveItems.add(new Item("全部", "", true));
            arriveItems.add(new Item("一次到店", "once", true));
            arriveItems.add(new Item("二次到店", "twice", true));
            arriveItems.add(new Item("多次到店", "many", true));
            arriveItems.add(new Item("未到店", "none", true));
            return this;
        }

        /**
         * Sell-car values are "" for the all entry, then "1" and "2". The flip-car group below
         * uses "0" instead of an empty value for its unrestricted entry.
         */
        public CustomerListFilterConfig.Builder setDefaultSellCarItems() {
            sellCarItems.clear();
            sellCarItems.add(new Item("全部", "", true));
            sellCarItems.add(new Item("有", "1", true));
            sellCarItems.add(new Item("无", "2", true));
            return this;
        }

        public CustomerListFilterConfig.Builder setDefaultFlipCarItems() {
            flipCarItems.clear();
            flipCarItems.add(new Item("不限", "0", true));
            flipCarItems.add(new Item("是", "1", true));
            flipCarItems.add(new Item("否", "2", true));
            return this;
        }

        /**
         * Appends without clearing or checking for duplicates, so a later setDefaultLevelItems
         * call discards anything added here.
         */
        public CustomerListFilterConfig.Builder addLevel(Item item) {
            levelItems.add(item);
            return this;
        }

        /**
         * Appends after whatever visit options already exist. Call setDefaultVisitItems first if
         * the defaults should come before the new option, because that call clears the list.
         */
        public CustomerListFilterConfig.Builder addVisit(Item item) {
            visitItems.add(item);
            return this;
        }

        public CustomerListFilterConfig.Builder addArrive(Item item) {
            arriveItems.add(item);
            return this;
        }

        private boolean isHideSource;            //是否隐藏客户来源
        private boolean isHideCreator;           //是否隐藏客户创建人
        private boolean isHideCreateTime;        //是否隐藏创建时间
        private boolean isHideFollowTime;        //是否隐藏跟进时间
        private boolean isHideArriveTime;        //是否隐藏客户到店时间
        private boolean isHideVisitTime;        //是否隐藏客户回访时间
        private boolean isHideBudget;        //是否隐藏客户购车预算
        private int requestCode;

        public CustomerListFilterConfig.Builder hideSource(boolean isHide) {
            this.isHideSource = isHide;
            return this;
        }

        public CustomerListFilterConfig.Builder hideCreator(boolean isHide) {
            this.isHideCreator = isHide;
            return this;
        }

        public CustomerListFilterConfig.Builder hideCreateTime(boolean isHide) {
            this.isHideCreateTime = isHide;
            return this;
        }

        public CustomerListFilterConfig.Builder hideFollowTime(boolean isHide) {
            this.isHideFollowTime = isHide;
            return this;
        }

        /**
         * The bridge sets this to true for statuses "1", "4" and "5".
         */
        public CustomerListFilterConfig.Builder hideArriveTime(boolean isHide) {
            this.isHideArriveTime = isHide;
            return this;
        }

        public CustomerListFilterConfig.Builder hideVisitTime(boolean isHide) {
            this.isHideVisitTime = isHide;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder hideBudget(boolean hideBudget) {
            this.isHideBudget = hideBudget;
            return this;
        }
    }

    /**
     * Holds one option's display name and value, a boolean flag given at construction, and an
     * optional drawable id. It implements Serializable so that lists of Items can be serialized
     * together with the config.
     */
    public static class Item implements Serializable{

        private String name;
        private String value;
        private boolean isLonelyButton;
        private int imgResource;

        /**
         * imgResource stays 0 with this constructor, which the all-levels entries and the
         * text-only options use.
         */
        public Item(String name, String value, boolean isLonelyButton) {
            this.name = name;
            this.value = value;
            this.isLonelyButton = isLonelyButton;
        }

        public Item(String name, String value, boolean isLonelyButton, int imgResource) {
            this.name = name;
            this.value = value;
            this.isLonelyButton = isLonelyButton;
            this.imgResource = imgResource;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isLonelyButton() {
            return isLonelyButton;
        }

        public void setLonelyButton(boolean lonelyButton) {
            isLonelyButton = lonelyButton;
        }

        public int getImgResource() {
            return imgResource;
        }

        public void setImgResource(int imgResource) {
            this.imgResource = imgResource;
        }
    }
}
