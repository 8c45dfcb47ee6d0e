/*
 * Message body holding a list of CarMessageBody items and a followMark string. Both are protected,
 * so subclasses such as FollowMessageBody reach them directly.
 */
package com.lanvitor.fengche.crm.model.message;

import java.util.List;

public class MarkCarsMessageBody extends MessageBody {
    protected List<CarMessageBody> cars;
    protected String followMark;

    public List<CarMessageBody> getCars() {
        return cars;
    }

    public void setCars(List<CarMessageBody> cars) {
        this.cars = cars;
    }

    public String getFollowMark() {
        return followMark;
    }

    public void setFollowMark(String followMark) {
        this.followMark = followMark;
    }
}
