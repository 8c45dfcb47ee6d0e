package com.lanvitor.fengche.model.findcar;

import com.lanvitor.fengche.model.workbench.GlobalSearchEntity;

import java.util.List;

/**
 * The filters the car market list (route carSourceList) opens with, sent as JSON in its params:
 * the keyword, the province and cities, and the car sources chosen.
 */
public class CarMarketParams {
    private String keyword;
    private GlobalSearchEntity.ProvinceCity.Province province;
    private List<GlobalSearchEntity.ProvinceCity.City> city;
    private List<CarSourceEntity> car_source;

    /** A car source chosen: its place in the filter, code and shown label. */
    public static class CarSourceEntity {
        private int index;
        private String code;
        private String value;

        public void setIndex(int index) {
            this.index = index;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public CarMarketParams(String keyword) {
        this.keyword = keyword;
    }

    public CarMarketParams(String keyword, GlobalSearchEntity.ProvinceCity.Province province,
                           List<GlobalSearchEntity.ProvinceCity.City> city, List<CarSourceEntity> car_source) {
        this.keyword = keyword;
        this.province = province;
        this.city = city;
        this.car_source = car_source;
    }

    public void setCar_source(List<CarSourceEntity> car_source) {
        this.car_source = car_source;
    }
}
