package com.lanvitor.fengche.lib.pic.widget;

import android.graphics.Bitmap;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.facebook.datasource.DataSource;
import java.io.File;

public interface OnStartDragListener {
    void handleMessage(Message p0);
    void onBackPressed();
    void onClick(View p0);
    void onError(Throwable p0);
    void onFailureImpl(DataSource p0);
    void onNetError();
    void onNewResultImpl(Bitmap p0);
    void onStart();
    void onStartDrag(RecyclerView.ViewHolder p0);
    void onSuccess(File p0);
}
