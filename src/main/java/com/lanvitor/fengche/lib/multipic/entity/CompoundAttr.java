/*
 * Describes how one element is placed when a share picture is composed. It records the kind of
 * element, which of eight edge or corner positions of the base image it anchors to, its margins
 * and size in design-screen units, and whether scaling follows the screen's width or height.
 * Setters return this so calls can be chained. calcActualSize converts the design values to actual
 * pixels in place. All size, margin and design-screen values must therefore be set before it runs,
 * and it should run once per object.
 */
package com.lanvitor.fengche.lib.multipic.entity;

import com.lanvitor.fengche.lib.multipic.utils.ScreenUtil;

/**
 * 合成属性
 */

public class CompoundAttr {

    //==== 1.合成方向，画面位置
    public static final int Top = 0;
    /**
     * Positions run clockwise from Top = 0, each one more than the last, ending at LeftTop = 7.
     */
    public static final int RightTop = Top + 1;
    public static final int Right = RightTop + 1;
    public static final int RightBottom = Right + 1;
    public static final int Bottom = RightBottom + 1;
    public static final int LeftBottom = Bottom + 1;
    public static final int Left = LeftBottom + 1;
    public static final int LeftTop = Left + 1;
    //==== 2.合成元素，合成种类
    public static final int TYPE_LABEL = 1; //标签
    public static final int TYPE_LOGO_ICON = 2; //店铺LOGO图标
    public static final int TYPE_DISCOUNT_PRICE = 3; //优惠价格
    public static final int TYPE_ORIGINAL_PRICE = 4; //原价
    public static final int TYPE_DISCOUNT_BG = 5; //优惠背景
    public static final int TYPE_DESCRIPTION = 6; //分享描述
    public static final int TYPE_REPS_ICON = 7; //销售顾问图标
    public static final int TYPE_REPS_NAME = 8; //销售顾问名称
    public static final int TYPE_REPS_MOBILE = 9; //销售顾问手机
    public static final int TYPE_SUMMARY = 10; //车辆摘要
    public static final int TYPE_QR_CODE = 11; //二维码
    public static final int TYPE_CAR = 12; //车辆
    public static final int TYPE_TITLE = 13; //车辆名称
    public static final int TYPE_TITLE_BG = 14; //模板底图
    public static final int TYPE_QR_DESCRIPTION = 15; //二维码文字描述
    public static final int TYPE_LOGO_BANNER = 16; //店铺logo
    public static final int TYPE_TITLE_LOGO_TEXT = 17; //车辆名称下 特价车vip分享
    public static final int TYPE_BIG_LOGO = 18; //店铺大logo
    public static final int TYPE_SALES_CONSULTANT = 19; //销售顾问名称+电话
    public static final int TYPE_CAR_DESCRIPTION = 20; //车辆描述
    // ===3.尺寸位置的参考基准
    public static final int DEPEND_ON_WIDTH = 1;
    public static final int DEPEND_ON_HEIGHT = 2;
    private int mType;
    private int mPos; //相对于底图的位置
    /**
     * Defaults to true and is only stored and returned here; calcActualSize scales the margins
     * whatever its value.
     */
    private boolean mIsFixedMargin = true; //如果是相对于边角的定位,要求边距是否固定不变
    private int marginLeft;
    private int marginRight;
    private int marginTop;
    private int marginBottom;
    /**
     * Width-based scaling is the default, so mDesignScreenWidth must be set to a non-zero value
     * unless this is changed.
     */
    private int mScaleDependOn = CompoundAttr.DEPEND_ON_WIDTH;
    /**
     * Starts at 1.0. This is the factor calcActualSize applies when mScaleDependOn matches neither
     * constant, unless setScaleFactor changed it.
     */
    private float mScaleFactor = 1.0f;
    private int mDesignScreenWidth;
    private int mDesignScreenHeight;
    private int mWidth;
    private int mHeight;

    public int getType() {
        return mType;
    }

    public CompoundAttr setType(int type) {
        mType = type;
        return this;
    }

    public int getPos() {
        return mPos;
    }

    public CompoundAttr setPos(int pos) {
        mPos = pos;
        return this;
    }

    public boolean isFixedMargin() {
        return mIsFixedMargin;
    }

    public CompoundAttr setFixedMargin(boolean fixedMargin) {
        mIsFixedMargin = fixedMargin;
        return this;
    }

    public int getScaleDependOn() {
        return mScaleDependOn;
    }

    public CompoundAttr setScaleDependOn(int scaleDependOn) {
        mScaleDependOn = scaleDependOn;
        return this;
    }

    public int getDesignScreenWidth() {
        return mDesignScreenWidth;
    }

    public CompoundAttr setDesignScreenWidth(int designScreenWidth) {
        mDesignScreenWidth = designScreenWidth;
        return this;
    }

    public int getDesignScreenHeight() {
        return mDesignScreenHeight;
    }

    public CompoundAttr setDesignScreenHeight(int designScreenHeight) {
        mDesignScreenHeight = designScreenHeight;
        return this;
    }

    public int getWidth() {
        return mWidth;
    }

    public CompoundAttr setWidth(int width) {
        mWidth = width;
        return this;
    }

    public int getHeight() {
        return mHeight;
    }

    public CompoundAttr setHeight(int height) {
        mHeight = height;
        return this;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public CompoundAttr setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public CompoundAttr setMarginRight(int marginRight) {
        this.marginRight = marginRight;
        return this;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public CompoundAttr setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public CompoundAttr setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        return this;
    }

    public float getScaleFactor() {
        return mScaleFactor;
    }

    public CompoundAttr setScaleFactor(float scaleFactor) {
        mScaleFactor = scaleFactor;
        return this;
    }

    /**
     * 基于底图尺寸大小计算这些配置项的实际大小
     */
    public void calcActualSize() {
        //  1. 计算缩放因子
        if (mScaleDependOn == DEPEND_ON_WIDTH) {
            // The 1.0f forces float division: a 1080 screen over a 750 design gives 1.44, where
            // int division would give 1. A zero design width gives an infinite or NaN factor.
            mScaleFactor = 1.0f * ScreenUtil.getWidth() / mDesignScreenWidth;
        } else if (mScaleDependOn == DEPEND_ON_HEIGHT) {
            mScaleFactor = 1.0f * ScreenUtil.getHeight() / mDesignScreenHeight;
        }
        //  2. 缩放设计大小
        mWidth *= mScaleFactor;
        // The compound assignments multiply in float and cast back to int, truncating: at factor
        // 1.44 a width of 100 becomes 144 and a height of 55 becomes 79 (from 79.2). Running the
        // method again multiplies again, so the values grow on each call.
        mHeight *= mScaleFactor;
        //  3. 缩放边距大小
        marginLeft *= mScaleFactor;
        // Margins truncate the same way. For example, a margin of 15 at 1.44 becomes 21 (from
        // 21.6), so each value can lose just under one pixel.
        marginRight *= mScaleFactor;
        marginTop *= mScaleFactor;
        marginBottom *= mScaleFactor;
    }
}
