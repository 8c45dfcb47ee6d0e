/*
 * Pairs each page state with an int code and converts codes back into states.
 */
package com.lanvitor.fengche.marketing.model.localmodel;

/**
 * 群发页面状态
 */
public enum MessageMassState {
    //添加图文消息
    ADD_STATE(17),
    //没有群发次数
    EMPTY_STATE(18),
    //群发状态
    MASS_STATE(19);

    int code;

    MessageMassState(int code) {
        this.code = code;
    }

    public static MessageMassState getState(int code) {
        switch (code) {
            case 17:
                return ADD_STATE;

            case 18:
                return EMPTY_STATE;

            case 19:
                return MASS_STATE;

            // Any code other than 17, 18 or 19 falls back to ADD_STATE, so getState never returns
            // null.
            default:
                return ADD_STATE;
        }
    }

    public int getCode() {
        return code;
    }
}
