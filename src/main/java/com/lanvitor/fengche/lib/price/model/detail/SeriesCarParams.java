package com.lanvitor.fengche.lib.price.model.detail;

import com.lanvitor.baselib.model.Series;
import java.util.List;

public class SeriesCarParams {
    private List<Brand> brand_code;
    public void setBrand_code(List<Brand> p0) {
        this.brand_code = p0;
    }

    public static class Brand {
        private String code;
        private List<Series> items;
        private String name;
        public void setCode(String p0) {
            this.code = p0;
        }
        public void setItems(List<Series> p0) {
            this.items = p0;
        }
        public void setName(String p0) {
            this.name = p0;
        }

        public static class Series {
            private String code;
            private String name;
            public void setCode(String p0) {
                this.code = p0;
            }
            public void setName(String p0) {
                this.name = p0;
            }
        }
    }
}
