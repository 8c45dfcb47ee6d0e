package com.lanvitor.fengche.model.findcar;

import java.util.ArrayList;
import java.util.List;

/**
 * The option chosen for one differing configuration: the model codes of the cars that have it.
 * Nothing chosen yet means no model codes.
 */
public class CarConfigsSelected {

    private List<String> selectedBrands = new ArrayList<>();

    public List<String> getSelectedBrands() {
        return selectedBrands;
    }

    public void setSelectedBrands(List<String> selectedBrands) {
        this.selectedBrands = selectedBrands;
    }
}
