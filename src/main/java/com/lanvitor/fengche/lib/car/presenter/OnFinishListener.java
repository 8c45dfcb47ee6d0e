package com.lanvitor.fengche.lib.car.presenter;

public class OnFinishListener {
}
