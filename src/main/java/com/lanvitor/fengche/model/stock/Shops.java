package com.lanvitor.fengche.model.stock;

import java.util.List;

/**
 * The shops under the current one, which the stock advice can be limited to.
 */
public class Shops {

    private List<SonShopsBean> sonShops;

    public List<SonShopsBean> getSonShops() {
        return sonShops;
    }

    public static class SonShopsBean {
        private String code;
        private String nickname;

        public String getCode() {
            return code;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
