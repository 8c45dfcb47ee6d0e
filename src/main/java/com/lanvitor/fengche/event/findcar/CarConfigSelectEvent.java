/*
 * Holds one configuration choice: a value, the configuration's name and code, the list of model
 * codes it contains, and an int position. Every field starts unset (null, or 0 for position) and
 * is filled through its setter.
 */
package com.lanvitor.fengche.event.findcar;

import java.util.List;

public class CarConfigSelectEvent {

    private String value;
    private String configName;
    private String configCode;
    private List<String> containModelCodes;
    private int position;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigCode() {
        return configCode;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public List<String> getContainModelCodes() {
        return containModelCodes;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getContainModelCodes.
     */
    public void setContainModelCodes(List<String> containModelCodes) {
        this.containModelCodes = containModelCodes;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
