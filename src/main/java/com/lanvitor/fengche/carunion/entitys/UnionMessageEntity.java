package com.lanvitor.fengche.carunion.entitys;

import java.io.Serializable;
import java.util.List;

/** A page of union messages (partner requests and answers). */
public class UnionMessageEntity implements Serializable {
    private List<Data> items;

    public List<Data> getItems() {
        return items;
    }

    public void setItems(List<Data> items) {
        this.items = items;
    }

    public static class Data implements Serializable {
        private String id;
        private int type;
        private String content;
        private String dateCreate;
        private ShopInfoDataEntity shopInfoDto;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public ShopInfoDataEntity getShopInfoDto() {
            return shopInfoDto;
        }

        public void setShopInfoDto(ShopInfoDataEntity shopInfoDto) {
            this.shopInfoDto = shopInfoDto;
        }
    }
}
