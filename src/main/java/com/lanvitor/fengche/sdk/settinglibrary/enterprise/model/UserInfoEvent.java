/*
 * Event wrapping one Saler; the no-argument constructor leaves it null until setmSaler is called.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.model;

import com.lanvitor.fengche.model.login.Saler;

public class UserInfoEvent {
    private Saler mSaler;

    public UserInfoEvent(){

    }

    public UserInfoEvent(Saler saler){
        mSaler = saler;
    }


    public Saler getmSaler() {
        return mSaler;
    }

    public void setmSaler(Saler mSaler) {
        this.mSaler = mSaler;
    }
}
