/*
 * Pairs the list of inspected cars with a flag saying whether the store has any car on sale.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import java.util.List;

public class AssessCarListVO {

    /**
     * 体检车列表
     */
    private List<CarLibCarVO> followDetails;

    /**
     * 店里是否有在售车
     */
    private boolean ifHasOnSaleCar;

    public List<CarLibCarVO> getFollowDetails() {
        return followDetails;
    }

    public void setFollowDetails(List<CarLibCarVO> followDetails) {
        this.followDetails = followDetails;
    }

    /**
     * Defaults to false when never set, since it is a primitive boolean; the list getter instead
     * returns null when unset.
     */
    public boolean isIfHasOnSaleCar() {
        return ifHasOnSaleCar;
    }

    public void setIfHasOnSaleCar(boolean ifHasOnSaleCar) {
        this.ifHasOnSaleCar = ifHasOnSaleCar;
    }
}
