package com.lanvitor.fengche.model.distribution.newdistribution;

import java.util.List;

/**
 * A page of assessment opportunities waiting for (or given) distribution: each entry is a
 * customer and the message about the car.
 */
public class NewResult {

    private List<Obj> obj;
    private int totalNumber;

    public List<Obj> getObj() {
        return obj;
    }

    public void setObj(List<Obj> obj) {
        this.obj = obj;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public static class Obj {
        private String id;
        private AppraisalUser user;
        private AppraisalMessage message;
        private String time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public AppraisalUser getUser() {
            return user;
        }

        public void setUser(AppraisalUser user) {
            this.user = user;
        }

        public AppraisalMessage getMessage() {
            return message;
        }

        public void setMessage(AppraisalMessage message) {
            this.message = message;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
