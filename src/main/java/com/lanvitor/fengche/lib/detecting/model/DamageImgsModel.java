/*
 * Response body of getDamageImgs: a list of areas, each with its code, name, a count and its
 * damage records. Each record holds image paths, damage text and option data. The classes only
 * store what the response fills in and add no logic, so every list stays null until set, and
 * callers must check before iterating.
 */
package com.lanvitor.fengche.lib.detecting.model;

import java.util.List;

/**
 * 单项损伤重要照片
 */
public class DamageImgsModel {


    private List<RecordImgAreaCodeDtoListBean> recordImgAreaCodeDtoList;

    public List<RecordImgAreaCodeDtoListBean> getRecordImgAreaCodeDtoList() {
        return recordImgAreaCodeDtoList;
    }

    public void setRecordImgAreaCodeDtoList(List<RecordImgAreaCodeDtoListBean> recordImgAreaCodeDtoList) {
        this.recordImgAreaCodeDtoList = recordImgAreaCodeDtoList;
    }

    /**
     * One entry per area. The sample's areaBigCode "wg0002" begins with the exterior code
     * CODE_EXTERIOR.
     */
    public static class RecordImgAreaCodeDtoListBean {
        /**
         * areaBigCode : wg0002
         * name : 车顶
         * recordImgInfoDtoList : [{"img":["/upload/7fa769bce5e24aa6abf323cb294b120b2017_08_02_16_31_02_2399.jpg","/upload/2860407a97ce43ed9511053ce0647319mg_20161116_171144.jpg"],"damage_part":"车身结构信息一#车身结构信息二#车身结构信息三"},{"img":["/upload/7fa769bce5e24aa6abf323cb294b120b2017_08_02_16_31_02_2399.jpg","/upload/2860407a97ce43ed9511053ce0647319mg_20161116_171144.jpg"],"damage_part":"车身结构信息一#车身结构信息二#车身结构信息三"}]
         */

        private String areaBigCode;
        private String name;
        /**
         * size is a primitive int, so it reads 0 when absent. It is stored on its own and is not
         * derived from the length of recordImgInfoDtoList.
         */
        private int size;
        private List<RecordImgInfoDtoListBean> recordImgInfoDtoList;

        public String getAreaBigCode() {
            return areaBigCode;
        }

        public void setAreaBigCode(String areaBigCode) {
            this.areaBigCode = areaBigCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<RecordImgInfoDtoListBean> getRecordImgInfoDtoList() {
            return recordImgInfoDtoList;
        }

        public void setRecordImgInfoDtoList(List<RecordImgInfoDtoListBean> recordImgInfoDtoList) {
            this.recordImgInfoDtoList = recordImgInfoDtoList;
        }

        /**
         * Field names are the JSON keys, and damage_part keeps its underscore to match the key in
         * the sample. The sample shows several parts joined by '#', which this class keeps as one
         * unsplit string.
         */
        public static class RecordImgInfoDtoListBean {
            /**
             * img : ["/upload/7fa769bce5e24aa6abf323cb294b120b2017_08_02_16_31_02_2399.jpg","/upload/2860407a97ce43ed9511053ce0647319mg_20161116_171144.jpg"]
             * damage_part : 车身结构信息一#车身结构信息二#车身结构信息三
             */
            private String damageRemark;
            private String levelImg;
            /**
             * The sample's entries are server-relative paths such as "/upload/…". Nothing here
             * prefixes them, unlike PhotoModel.getPictureBig, which adds IMAGE_REPLY_URL to such
             * paths.
             */
            private List<String> img;
            private String damage_part;

            private String damageCode;

            private String optionName;

            /**
             * A separate single string kept next to the img list; nothing in this class keeps the
             * two in step.
             */
            private String imgStr ;

            public String getImgStr() {
                return imgStr;
            }

            public void setImgStr(String imgStr) {
                this.imgStr = imgStr;
            }

            public String getOptionName() {
                return optionName;
            }

            public void setOptionName(String optionName) {
                this.optionName = optionName;
            }

            public String getLevelImg() {
                return levelImg;
            }

            public void setLevelImg(String levelImg) {
                this.levelImg = levelImg;
            }

            public String getDamageRemark() {
                return damageRemark;
            }

            public void setDamageRemark(String damageRemark) {
                this.damageRemark = damageRemark;
            }

            public String getDamageCode() {
                return damageCode;
            }

            public void setDamageCode(String damageCode) {
                this.damageCode = damageCode;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }

            public String getDamage_part() {
                return damage_part;
            }

            public void setDamage_part(String damage_part) {
                this.damage_part = damage_part;
            }
        }
    }
}
