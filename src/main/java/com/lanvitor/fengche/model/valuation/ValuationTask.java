package com.lanvitor.fengche.model.valuation;

import java.util.List;

/**
 * 定价任务: one page of the valuation tasks, each an application (date, applicant, reason) for a car
 * and how many prices it has had.
 */
public class ValuationTask {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private ApplyRecordBean applyRecord;
        private CarModuleBean carModule;
        private int valuationNum;

        public ApplyRecordBean getApplyRecord() {
            return applyRecord;
        }

        public CarModuleBean getCarModule() {
            return carModule;
        }

        public int getValuationNum() {
            return valuationNum;
        }

        public static class ApplyRecordBean {
            private String applyDate;
            private String applicantName;
            private String reason;

            public String getApplyDate() {
                return applyDate;
            }

            public String getApplicantName() {
                return applicantName;
            }

            public String getReason() {
                return reason;
            }
        }

        public static class CarModuleBean {
            private String carId;
            private String mainPic;
            private String carName;
            private String userDefinedNumber;
            private String plateDate;
            private String mile;
            private String store;

            public String getCarId() {
                return carId;
            }

            public String getMainPic() {
                return mainPic;
            }

            public String getCarName() {
                return carName;
            }

            public String getUserDefinedNumber() {
                return userDefinedNumber;
            }

            public String getPlateDate() {
                return plateDate;
            }

            public String getMile() {
                return mile;
            }

            public String getStore() {
                return store;
            }
        }
    }
}
