/*
 * Names the three states of the mass-message list and maps their integer codes 17, 18 and 19 to
 * and from the enum values.
 */
package com.lanvitor.fengche.marketing.model.marketing.localmodel;

/**
 * 用于控制当前群发列表判定的状态
 */
public enum MessageMassState {

    ADD_STATE(17),
    EMPTY_STATE(18),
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
            // Any unknown code, for example 0, falls back to ADD_STATE rather than failing.
            default:
                return ADD_STATE;
        }
    }

    public int getCode() {
        return code;
    }
}
