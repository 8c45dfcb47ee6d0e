/*
 * Pairs a route string with a SelectedData holder for a string list. The constructor sets route to
 * "/Index" and creates an empty holder, so getSelected is non-null unless setSelected(null) is
 * called. The holder's data list stays null until setData.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import java.util.List;

public class CustomLabelRouterParams {
    private String route;

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public SelectedData getSelected() {
        return selected;
    }

    public void setSelected(SelectedData selected) {
        this.selected = selected;
    }

    private SelectedData selected;


    public static class SelectedData {
        private List<String> data;

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }
    }

    public CustomLabelRouterParams() {
        route = "/Index";
        selected = new SelectedData();
    }
}
