/*
 * Represents a selectable picture template in an IPicture list, with an integer id, a thumbnail
 * URL and a selection flag. Ids 101 to 106 name built-in templates, and the two isNativeTemplate
 * methods test an id against a range of those numbers.
 */
package com.lanvitor.fengche.lib.multipic.entity;

import com.lanvitor.fengche.lib.multipic.base.IPicture;

/**
 * 类注释：模板
 **/
public class Template implements IPicture {

    /*
     * 内置模板
     */
    public static final int TEMPLATE_CROP_SIX = 102;

    /**
     * 内置模板
     * 标题
     */
    public static final int TEMPLATE_TITLE = 105;

    /**
     * 内置模板
     * 描述
     */
    public static final int TEMPLATE_DESCRIBE = 106;

    /*
     * 内置模板
     * 店铺logo，价格
     */
    public static final int TEMPLATE_DISCOUNT_LOGO = 101;

    /**
     * 内置模板
     * 优惠价格
     */
    public static final int TEMPLATE_DISCOUNT = 104;
    /**
     * 内置模板
     * 标题，店铺logo
     */
    public static final int TEMPLATE_TITLE_LOGO = 103;

    private int id;
    private String thumbnailUrl;
    private boolean mSelected = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return thumbnailUrl;
    }

    public void setUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public String getImageUrl() {
        return getUrl();
    }

    @Override
    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean isSelected) {
        mSelected = isSelected;
    }

    /**
     * True for ids 101 through 105 inclusive: 103 gives true, while 100 or 107 give false. A null
     * template throws NullPointerException.
     */
    public static boolean isNativeTemplate(Template template) {
        return !(template.getId() < TEMPLATE_DISCOUNT_LOGO || template.getId() > TEMPLATE_TITLE);
    }

    /**
     * True for ids 101 through 106 inclusive, that is, ids from TEMPLATE_DISCOUNT_LOGO up to
     * TEMPLATE_DESCRIBE.
     */
    public boolean isNativeTemplate() {
        return !(this.id < TEMPLATE_DISCOUNT_LOGO || this.id > TEMPLATE_DESCRIBE);
    }


}
