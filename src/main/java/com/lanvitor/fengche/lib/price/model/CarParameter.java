package com.lanvitor.fengche.lib.price.model;

public class CarParameter {
}
