/*
 * Groups six parts of one car's record, each created empty when the object is built, so the
 * getters return non-null until a setter stores null. Every field carries Gson's @Expose, so a
 * Gson instance set to exclude fields without that annotation still reads and writes all six. Java
 * serialization of this object also writes each part, so every part's class must be Serializable
 * as well, or writing fails with NotSerializableException.
 */
package com.lanvitor.fengche.model.appraiser;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CarInformationVO implements Serializable{
    @Expose private CarBaseVO base = new CarBaseVO(); //基本信息
    @Expose private CarConfigVO config = new CarConfigVO(); //车辆参数
    @Expose private PurchaseContractVO contract = new PurchaseContractVO(); //采购合同
    @Expose private ProcedureVO material = new ProcedureVO(); //随车资料
    @Expose private CarOwnerVO owner = new CarOwnerVO(); //车辆所有人
    @Expose private AppraiseResultVO result = new AppraiseResultVO(); //评估结果

    public CarBaseVO getBase() {
        return base;
    }

    public void setBase(CarBaseVO base) {
        this.base = base;
    }

    public CarConfigVO getConfig() {
        return config;
    }

    public void setConfig(CarConfigVO config) {
        this.config = config;
    }

    public PurchaseContractVO getContract() {
        return contract;
    }

    public void setContract(PurchaseContractVO contract) {
        this.contract = contract;
    }

    public ProcedureVO getMaterial() {
        return material;
    }

    public void setMaterial(ProcedureVO material) {
        this.material = material;
    }

    public CarOwnerVO getOwner() {
        return owner;
    }

    public void setOwner(CarOwnerVO owner) {
        this.owner = owner;
    }

    public AppraiseResultVO getResult() {
        return result;
    }

    public void setResult(AppraiseResultVO result) {
        this.result = result;
    }
}
