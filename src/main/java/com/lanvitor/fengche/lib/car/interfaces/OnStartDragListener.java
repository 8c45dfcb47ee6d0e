package com.lanvitor.fengche.lib.car.interfaces;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface OnStartDragListener {
    boolean canScrollVertically();
    void onActivityCreated(Bundle p0);
    void onAttach(Context p0);
    void onCreate(Bundle p0);
    View onCreateView(LayoutInflater p0, ViewGroup p1, Bundle p2);
}
