package com.lanvitor.fengche.carunion.entitys;

import java.io.Serializable;
import java.util.List;

/** A page of union shops (partners or search results). */
public class UnionShopEntity implements Serializable {
    private List<UnionData> items;

    public List<UnionData> getItems() {
        return items;
    }

    public void setItems(List<UnionData> items) {
        this.items = items;
    }

    public static class UnionData implements Serializable {
        private String shopCode;
        private String shopName;
        private int type;
        private ShopInfoDataEntity shopInfoDto;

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ShopInfoDataEntity getShopInfoDto() {
            return shopInfoDto;
        }

        public void setShopInfoDto(ShopInfoDataEntity shopInfoDto) {
            this.shopInfoDto = shopInfoDto;
        }
    }
}
