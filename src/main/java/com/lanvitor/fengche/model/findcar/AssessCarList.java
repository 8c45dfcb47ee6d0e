/*
 * Wraps a list of Car records under followDetails and a flag ifHasOnSaleCar. Neither has an
 * initializer, so the list is null and the flag false until set.
 */
package com.lanvitor.fengche.model.findcar;

import com.lanvitor.fengche.model.Car;

import java.util.List;

/**
 * 类说明:评估车辆列表实体类
 */
public class AssessCarList {

    private List<Car> followDetails;
    private boolean ifHasOnSaleCar;

    public List<Car> getFollowDetails() {
        return followDetails;
    }

    public void setFollowDetails(List<Car> followDetails) {
        this.followDetails = followDetails;
    }

    public boolean isIfHasOnSaleCar() {
        return ifHasOnSaleCar;
    }

    public void setIfHasOnSaleCar(boolean ifHasOnSaleCar) {
        this.ifHasOnSaleCar = ifHasOnSaleCar;
    }
}
