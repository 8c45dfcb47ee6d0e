package com.lanvitor.fengche.model.opportunity.json;

import com.lanvitor.fengche.model.distribution.json.Message;
import com.lanvitor.fengche.model.distribution.json.User;

import java.util.List;

/**
 * A page of opportunities: each entry is a customer and the message that made the opportunity.
 */
public class OpportunityResult {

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
        private User user;
        private Message message;

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public Message getMessage() {
            return message;
        }

        public void setMessage(Message message) {
            this.message = message;
        }
    }
}
