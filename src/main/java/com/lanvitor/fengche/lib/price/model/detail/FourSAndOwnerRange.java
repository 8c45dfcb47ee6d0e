package com.lanvitor.fengche.lib.price.model.detail;

public class FourSAndOwnerRange {
}
