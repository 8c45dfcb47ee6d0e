package com.lanvitor.fengche.lib.price.model.carlist;

public class UnionCarSource {
}
