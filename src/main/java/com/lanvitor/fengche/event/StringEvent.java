/*
 * Holds a string plus two ints, what and arg, each set separately. The class gives the ints no
 * meaning of its own, and both default to 0.
 */
package com.lanvitor.fengche.event;

public class StringEvent {

    private String str;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    private int what;

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    private int arg;

    public int getArg() {
        return arg;
    }

    public void setArg(int arg) {
        this.arg = arg;
    }
}
