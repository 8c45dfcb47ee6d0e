package com.lanvitor.fengche.lib.car.interfaces;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import java.util.List;

public interface OnStartDragListener {
    boolean canScrollVertically();
    void onActivityCreated(Bundle p0);
    void onActivityResult(int p0, int p1, Intent p2);
    void onAttach(Context p0);
    void onClick(View p0);
    void onCreate(Bundle p0);
    View onCreateView(LayoutInflater p0, ViewGroup p1, Bundle p2);
    void onDestroy();
    void onDetach();
    void onPickFailed(String p0);
    void onPickSuccess(List<MediaEntity> p0);
    void onStart();
    void onStartDrag(RecyclerView.ViewHolder p0);
    void onStop();
}
