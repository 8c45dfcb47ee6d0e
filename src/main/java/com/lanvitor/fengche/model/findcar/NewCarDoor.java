/*
 * Holds public fields: an int show value that defaults to 0, and two strings.
 */
package com.lanvitor.fengche.model.findcar;

public class NewCarDoor {
    public int show;

    public String info;
    public String intro;
}
