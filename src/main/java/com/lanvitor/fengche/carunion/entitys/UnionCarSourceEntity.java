package com.lanvitor.fengche.carunion.entitys;

import com.lanvitor.fengche.model.interfaces.ISourceCar;

import java.io.Serializable;
import java.util.List;

/** Cars of the union partners found by a search, with their count. */
public class UnionCarSourceEntity implements Serializable, ISourceCar {
    private int totalNumber;
    private List<CarData> items;

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public List<CarData> getItems() {
        return items;
    }

    public void setItems(List<CarData> items) {
        this.items = items;
    }

    public static class CarData implements Serializable {
        private String id;
        private String name;
        private String carPic;
        private String carUrl;
        private String salePrice;
        private String wholesalePrice;
        private String plateTime;
        private String mile;
        private String dateCreate;
        private String storeName;
        private int likeState;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCarPic() {
            return carPic;
        }

        public void setCarPic(String carPic) {
            this.carPic = carPic;
        }

        public String getCarUrl() {
            return carUrl;
        }

        public void setCarUrl(String carUrl) {
            this.carUrl = carUrl;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getWholesalePrice() {
            return wholesalePrice;
        }

        public void setWholesalePrice(String wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }

        public String getPlateTime() {
            return plateTime;
        }

        public void setPlateTime(String plateTime) {
            this.plateTime = plateTime;
        }

        public String getMile() {
            return mile;
        }

        public void setMile(String mile) {
            this.mile = mile;
        }

        public String getDateCreate() {
            return dateCreate;
        }

        public void setDateCreate(String dateCreate) {
            this.dateCreate = dateCreate;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getLikeState() {
            return likeState;
        }

        public void setLikeState(int likeState) {
            this.likeState = likeState;
        }
    }
}
