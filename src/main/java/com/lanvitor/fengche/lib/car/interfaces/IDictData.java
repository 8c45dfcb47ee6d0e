package com.lanvitor.fengche.lib.car.interfaces;

public interface IDictData {
}
