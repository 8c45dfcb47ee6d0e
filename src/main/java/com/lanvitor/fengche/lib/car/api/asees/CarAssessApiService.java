package com.lanvitor.fengche.lib.car.api.asees;

public class CarAssessApiService {
    private Object carMedelList;
    private Object referenceList;
    private Object referenceTitleList;
    public void createAssessment(String p0) {
    }
    public String getCacheCarConfig(String p0, String p1) {
        return null;
    }
    public Object getCarMedelList() {
        return carMedelList;
    }
    public String getCarModelConfigDetailInfoDto(String p0) {
        return null;
    }
    public Object getCarModelConfigEnumsValue(String p0) {
        return null;
    }
    public String getCarModelDefalutConfig(String p0, String p1) {
        return null;
    }
    public Object getListPartner(String p0) {
        return null;
    }
    public Object getReferenceList() {
        return referenceList;
    }
    public Object getReferenceTitleList() {
        return referenceTitleList;
    }
    public Object recordCarGetCurrentShop() {
        return null;
    }
}
