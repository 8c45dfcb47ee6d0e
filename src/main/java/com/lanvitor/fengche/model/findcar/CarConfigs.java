package com.lanvitor.fengche.model.findcar;

import java.util.List;

/**
 * 车型配置确认: the models a VIN or brand search may be (carBaseInfos), and the configurations that
 * tell them apart (diffConfigs), each with its values and the models that have each value.
 */
public class CarConfigs {

    private List<CarBaseInfosBean> carBaseInfos;
    private List<DiffConfigsBean> diffConfigs;

    public List<CarBaseInfosBean> getCarBaseInfos() {
        return carBaseInfos;
    }

    public List<DiffConfigsBean> getDiffConfigs() {
        return diffConfigs;
    }

    /** One model: brand, series and model codes and names, and its guide price. */
    public static class CarBaseInfosBean {
        private String brandCode;
        private String brandName;
        private String seriesCode;
        private String seriesName;
        private String modelCode;
        private String modelName;
        private String guidePrice;

        public String getBrandCode() {
            return brandCode;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getSeriesCode() {
            return seriesCode;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getModelName() {
            return modelName;
        }

        public String getGuidePrice() {
            return guidePrice;
        }
    }

    /** A configuration the models differ in, with its possible values. */
    public static class DiffConfigsBean {
        private String name;
        private List<ValueEnumBean> valueEnum;

        public String getName() {
            return name;
        }

        public List<ValueEnumBean> getValueEnum() {
            return valueEnum;
        }

        /** One value of the configuration and the models that have it. */
        public static class ValueEnumBean {
            private int index;
            private String value;
            private List<String> containModelCodes;

            public int getIndex() {
                return index;
            }

            public String getValue() {
                return value;
            }

            public List<String> getContainModelCodes() {
                return containModelCodes;
            }
        }
    }
}
