/*
 * One degree of a damage option: a code, a numeric id, a picture address, an sHadPic flag and a
 * description. The isSelected flag exists only in memory for the current object. Equality and
 * hashing rest on damageOptionId alone, so two levels with the same id but different code or text
 * count as one in sets and maps.
 */
package com.lanvitor.fengche.lib.detecting.model.dict;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

/**
 * 实体映射：区域、小分类的损伤列表的损伤程度
 */
public class DamageLevelModel extends RealmObject {

    private String damageOptionCode;
    private int damageOptionId;
    /**
     * 程度对应的图片
     */
    private String imgUrl;
    private boolean sHadPic;
    @Ignore
    private boolean isSelected = false;
    /**
     * 程度的描述
     */
    private String text;

    public String getDamageOptionCode() {
        return damageOptionCode;
    }

    public void setDamageOptionCode(String damageOptionCode) {
        this.damageOptionCode = damageOptionCode;
    }

    public int getDamageOptionId() {
        return damageOptionId;
    }

    public void setDamageOptionId(int damageOptionId) {
        this.damageOptionId = damageOptionId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isSHadPic() {
        return sHadPic;
    }

    public void setSHadPic(boolean sHadPic) {
        this.sHadPic = sHadPic;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Prints only the code; for example, code "A1" gives DamageLevelModel{code='A1'}.
     */
    @Override
    public String toString() {
        return "DamageLevelModel{" +
                "code='" + damageOptionCode + '\'' +
                '}';
    }

    /**
     * Returns the id itself, which matches equals; for example, id 7 hashes to 7.
     */
    @Override
    public int hashCode() {
        return damageOptionId;
    }

    /**
     * Equal when the other object is a level with the same damageOptionId; null or an object
     * of another type is never equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DamageLevelModel
                && ((DamageLevelModel) o).getDamageOptionId() == getDamageOptionId();
    }
}
