package com.lanvitor.fengche.carunion.entitys;

import java.io.Serializable;
import java.util.List;

/** A page of the union trade circle: the messages partners posted about cars. */
public class UnionTradeZoneEntity implements Serializable {
    private List<ZoneData> items;

    public List<ZoneData> getItems() {
        return items;
    }

    public void setItems(List<ZoneData> items) {
        this.items = items;
    }

    public static class ZoneData implements Serializable {
        private String id;
        private String carId;
        private String shopName;
        private String shopLogo;
        private String content;
        private String dateCreate;
        private int visitNum;
        private int hitUserNum;
        private List<String> photoList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDateCreate() {
            return dateCreate;
        }

        public void setDateCreate(String dateCreate) {
            this.dateCreate = dateCreate;
        }

        public int getVisitNum() {
            return visitNum;
        }

        public void setVisitNum(int visitNum) {
            this.visitNum = visitNum;
        }

        public int getHitUserNum() {
            return hitUserNum;
        }

        public void setHitUserNum(int hitUserNum) {
            this.hitUserNum = hitUserNum;
        }

        public List<String> getPhotoList() {
            return photoList;
        }

        public void setPhotoList(List<String> photoList) {
            this.photoList = photoList;
        }

        public boolean havePhotos() {
            return photoList != null && !photoList.isEmpty();
        }
    }
}
