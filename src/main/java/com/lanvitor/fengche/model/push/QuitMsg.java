package com.lanvitor.fengche.model.push;

import com.google.gson.annotations.Expose;

/**
 * The forced-logout push (msgType 98): the dialog's title and text and its button's label.
 */
public class QuitMsg {
    @Expose private String title;
    @Expose private String mainMsg;
    @Expose private Extra extra;

    public String getTitle() {
        return title;
    }

    public String getMainMsg() {
        return mainMsg;
    }

    public Extra getExtra() {
        return extra;
    }

    public static class Extra {
        @Expose private String ok;

        public String getOk() {
            return ok;
        }
    }
}
