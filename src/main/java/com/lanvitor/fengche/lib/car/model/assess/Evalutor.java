package com.lanvitor.fengche.lib.car.model.assess;

import java.util.List;

public class Evalutor {
    private List<Evalutor.AssessBean> assess;
    public List<Evalutor.AssessBean> getAssess() {
        return assess;
    }

    public static class AssessBean {
        private String id;
        private String nickname;
        public String getId() {
            return id;
        }
        public String getNickname() {
            return nickname;
        }
        public void setId(String id) {
            this.id = id;
        }
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
