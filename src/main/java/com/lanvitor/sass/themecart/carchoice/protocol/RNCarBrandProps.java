/*
 * Props holder for the React Native brand selector; Gson turns its four public fields into JSON
 * keys of the same names when ProtocolData builds the router URI.
 */
package com.lanvitor.sass.themecart.carchoice.protocol;

import com.lanvitor.sass.themecart.model.carchoice.RNBrand;

import java.util.List;

public class RNCarBrandProps {

    public String route;

    public List<RNBrand> items;

    public String historyKey;

    public int selectType;

    public RNCarBrandProps(String route, List<RNBrand> items, String historyKey, int selectType) {
        this.route = route;
        this.items = items;
        this.historyKey = historyKey;
        this.selectType = selectType;
    }
}
