package com.lanvitor.fengche.channel.yellowpage.model;

import java.util.List;

/** One page of shops (or of users, when searchUser is set) found in the yellow pages. */
public class Shops {
    private int total_page;
    private boolean searchUser;
    private List<Shop> list;

    public int getTotal_page() { return total_page; }
    public void setTotal_page(int total_page) { this.total_page = total_page; }
    public boolean isSearchUser() { return searchUser; }
    public void setSearchUser(boolean searchUser) { this.searchUser = searchUser; }
    public List<Shop> getList() { return list; }
    public void setList(List<Shop> list) { this.list = list; }

    public static class Shop {
        private String shop_name;
        private String shop_tags;
        private String address;
        private String city_name;
        private String col_series;
        private String user_name;
        private String user_mobile;
        private String user_avatar;
        private String protocol;
        private AuthLogo user_identity_plate;
        private AuthLogo shop_identity_plate;

        public String getShop_name() { return shop_name; }
        public void setShop_name(String shop_name) { this.shop_name = shop_name; }
        public String getShop_tags() { return shop_tags; }
        public void setShop_tags(String shop_tags) { this.shop_tags = shop_tags; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getCity_name() { return city_name; }
        public void setCity_name(String city_name) { this.city_name = city_name; }
        public String getCol_series() { return col_series; }
        public void setCol_series(String col_series) { this.col_series = col_series; }
        public String getUser_name() { return user_name; }
        public void setUser_name(String user_name) { this.user_name = user_name; }
        public String getUser_mobile() { return user_mobile; }
        public void setUser_mobile(String user_mobile) { this.user_mobile = user_mobile; }
        public String getUser_avatar() { return user_avatar; }
        public void setUser_avatar(String user_avatar) { this.user_avatar = user_avatar; }
        public String getProtocol() { return protocol; }
        public void setProtocol(String protocol) { this.protocol = protocol; }
        public AuthLogo getUser_identity_plate() { return user_identity_plate; }
        public void setUser_identity_plate(AuthLogo user_identity_plate) { this.user_identity_plate = user_identity_plate; }
        public AuthLogo getShop_identity_plate() { return shop_identity_plate; }
        public void setShop_identity_plate(AuthLogo shop_identity_plate) { this.shop_identity_plate = shop_identity_plate; }
    }

    /** A certification badge: the image shown beside a name. */
    public static class AuthLogo {
        private String url;

        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
