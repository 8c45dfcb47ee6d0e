/*
 * Groups one CarReorganizeVO with a list of ReorganizeDetail entries. Both getters replace a null
 * field with a new empty object and keep it, so callers always get a non-null value and changes
 * made through it stay in this instance.
 */
package com.lanvitor.fengche.model.workbench.prepare;

import java.util.ArrayList;
import java.util.List;

public class ReorganizeParameterBean {

    private CarReorganizeVO carReorganizeVO;
    private List<ReorganizeDetail> reorganizeDetail = new ArrayList<>();

    public List<ReorganizeDetail> getReorganizeDetail() {
        if (reorganizeDetail == null){
            reorganizeDetail = new ArrayList<>();
        }
        return reorganizeDetail;
    }

    /**
     * Accepts null; the next getReorganizeDetail call then supplies a fresh empty list.
     */
    public void setReorganizeDetail(List<ReorganizeDetail> reorganizeDetail) {
        this.reorganizeDetail = reorganizeDetail;
    }

    public CarReorganizeVO getCarReorganizeVO() {
        if (carReorganizeVO == null){
            carReorganizeVO = new CarReorganizeVO();
        }
        return carReorganizeVO;
    }

    public void setCarReorganizeVO(CarReorganizeVO carReorganizeVO) {
        this.carReorganizeVO = carReorganizeVO;
    }

}
