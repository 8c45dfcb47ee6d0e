/*
 * Holds a car's pictures in three lists (car, licence and other) plus a position index. Getters
 * return the held lists themselves, so a caller that adds or removes items changes this object's
 * state directly.
 */
package com.lanvitor.fengche.lib.car.model.photo;

import java.util.ArrayList;

public class CarLibPicParams {

    // 车辆图片参数
    private ArrayList<CarPictureVO> carList = new ArrayList<CarPictureVO>(100);
    // 牌照图片参数
    private ArrayList<CarPictureVO> licenceList = new ArrayList<CarPictureVO>(100);
    // 其他图片参数
    private ArrayList<CarPictureVO> otherList = new ArrayList<CarPictureVO>(100);

    /**
     * No range is checked here; any int is stored as given.
     */
    private int index = 0;

    public ArrayList<CarPictureVO> getCarList() {
        return carList;
    }

    public void setCarList(ArrayList<CarPictureVO> carList) {
        // A null argument is replaced with a fresh empty list, so each list getter keeps returning
        // a non-null list.
        this.carList = carList == null ? new ArrayList<CarPictureVO>(100) : carList;
    }

    public ArrayList<CarPictureVO> getLicenceList() {
        return licenceList;
    }

    public void setLicenceList(ArrayList<CarPictureVO> licenceList) {
        this.licenceList = licenceList == null ? new ArrayList<CarPictureVO>(100) : licenceList;
    }

    public ArrayList<CarPictureVO> getOtherList() {
        return otherList;
    }

    public void setOtherList(ArrayList<CarPictureVO> otherList) {
        this.otherList = otherList == null ? new ArrayList<CarPictureVO>(100) : otherList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
