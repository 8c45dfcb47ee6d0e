package com.lanvitor.fengche.lib.price.binder;

import com.lanvitor.fengche.lib.price.adapter.CarAdapter;
import com.lanvitor.fengche.lib.price.adapter.Che168Adapter;
import com.lanvitor.fengche.lib.price.adapter.FourSCarAdapter;
import com.lanvitor.fengche.lib.price.adapter.MyStoreCarAdapter;
import com.lanvitor.fengche.lib.price.adapter.OwnerCarAdapter;
import com.lanvitor.fengche.lib.price.adapter.PurcharseCarAdapter;

public class LoadMoreBinder {
    public LoadMoreBinder(CarAdapter p0) {
    }
    public LoadMoreBinder(MyStoreCarAdapter p0) {
    }
    public LoadMoreBinder(FourSCarAdapter p0) {
    }
    public LoadMoreBinder(PurcharseCarAdapter p0) {
    }
    public LoadMoreBinder(Che168Adapter p0) {
    }
    public LoadMoreBinder(OwnerCarAdapter p0) {
    }
}
