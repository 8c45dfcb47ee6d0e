package com.lanvitor.fengche.sdk.addcustomerlibrary.model.router;

import java.util.List;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCar;

/**
 * The props of the intention car page: the cars and labels picked and the shop.
 */
public class IntentionCarRouteParams {

    private SelectedData selected;
    private ShopSelected selectShop;

    public SelectedData getSelected() {
        return selected;
    }

    public void setSelected(SelectedData selected) {
        this.selected = selected;
    }

    public ShopSelected getSelectShop() {
        return selectShop;
    }

    public void setSelectShop(ShopSelected selectShop) {
        this.selectShop = selectShop;
    }

    /**
     * The intention cars and labels picked.
     */
    public static class SelectedData {

        private List<IntentionCar> cars;
        private List<String> labels;

        public List<IntentionCar> getCars() {
            return cars;
        }

        public void setCars(List<IntentionCar> cars) {
            this.cars = cars;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }
    }

    /**
     * The shop the cars are picked from.
     */
    public static class ShopSelected {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
