/*
 * Response body of getDamageRecordForType: a list of damage categories, each with its category
 * code and its selectable damage entries.
 */
package com.lanvitor.fengche.lib.detecting.model;

import java.util.List;

/**
 * 选中item，顶部的选项
 */
public class RecordDamageSelectModel {


    private List<RecordDamageSelectCategoryDtoListBean> recordDamageSelectCategoryDtoList;

    public List<RecordDamageSelectCategoryDtoListBean> getRecordDamageSelectCategoryDtoList() {
        return recordDamageSelectCategoryDtoList;
    }

    public void setRecordDamageSelectCategoryDtoList(List<RecordDamageSelectCategoryDtoListBean> recordDamageSelectCategoryDtoList) {
        this.recordDamageSelectCategoryDtoList = recordDamageSelectCategoryDtoList;
    }

    /**
     * categoryCode is held as a string, the same type that addDamageRecord and updateDamageRecord
     * take for their categoryCode field. The sample shows each entry with damageCode, damageMsg,
     * damageOptionId and isRight.
     */
    public static class RecordDamageSelectCategoryDtoListBean {
        /**
         * categoryCode : 2
         * recordDamageSelectInfoDtoList : [{"damageCode":"space_damage","damageMsg":"2","damageOptionId":1,"isRight":false}]
         */

        private String categoryCode;
        /**
         * Stays null when the response omits it, since the field has no initializer.
         */
        private List<RecordDamageSelectInfoBean> recordDamageSelectInfoDtoList;

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public List<RecordDamageSelectInfoBean> getRecordDamageSelectInfoDtoList() {
            return recordDamageSelectInfoDtoList;
        }

        public void setRecordDamageSelectInfoDtoList(List<RecordDamageSelectInfoBean> recordDamageSelectInfoDtoList) {
            this.recordDamageSelectInfoDtoList = recordDamageSelectInfoDtoList;
        }

    }
}
