package com.lanvitor.fengche.lib.car.interfaces;

public interface IProcedureInfo {

    public static class Presenter {
        public void start() {
        }
    }

    public static class View {
    }
}
