/*
 * Plain bean holding an integer detection value and two text fields, basic and parameter, each
 * read and set through accessors without validation.
 */
package com.lanvitor.fengche.lib.car.model.assess;

public class Prompt {
    private int detection;
    private String basic;
    private String parameter;

    public int getDetection() {
        return detection;
    }

    public void setDetection(int detection) {
        this.detection = detection;
    }

    public String getBasic() {
        return basic;
    }

    public void setBasic(String basic) {
        this.basic = basic;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }
}
