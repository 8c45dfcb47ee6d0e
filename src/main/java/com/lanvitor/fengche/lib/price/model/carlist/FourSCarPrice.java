/*
 * Plain holder for one dealer price entry: name, address, sale area, three prices kept as text and
 * an int sell status, each read and written through a matching getter and setter with no
 * conversion or fallback.
 */
package com.lanvitor.fengche.lib.price.model.carlist;

public class FourSCarPrice {

    private String name;
    private String address;
    private String saleArea;
    private String salePrice;
    /**
     * An int whose values are not interpreted anywhere in this class; the prices beside it are
     * strings, so any arithmetic on them needs parsing first.
     */
    private int sellStatus;
    private String guidancePrice;
    private String differencesPrice;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSaleArea() {
        return saleArea;
    }

    public void setSaleArea(String saleArea) {
        this.saleArea = saleArea;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public int getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(int sellStatus) {
        this.sellStatus = sellStatus;
    }

    public String getDifferencesPrice() {
        return differencesPrice;
    }

    public void setDifferencesPrice(String differencesPrice) {
        this.differencesPrice = differencesPrice;
    }

    public String getGuidancePrice() {
        return guidancePrice;
    }

    public void setGuidancePrice(String guidancePrice) {
        this.guidancePrice = guidancePrice;
    }
}
