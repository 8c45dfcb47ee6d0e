/*
 * Wraps one Saler, storing the reference it is given at construction; setmSaler replaces it later.
 */
package com.lanvitor.fengche.event.setting;

import com.lanvitor.fengche.model.login.Saler;

public class UserInfoEvent {
    private Saler saler;

    public UserInfoEvent(Saler saler) {
        this.saler = saler;
    }

    public Saler getmSaler() {
        return saler;
    }

    public void setmSaler(Saler saler) {
        this.saler = saler;
    }
}
