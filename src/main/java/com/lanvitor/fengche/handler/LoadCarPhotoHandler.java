/*
 * Opens CarPhotoActivity with the list of photo URLs and the starting index that the web page
 * sends.
 */
package com.lanvitor.fengche.handler;

import android.content.Context;
import android.content.Intent;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.ui.activity.findcar.CarPhotoActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * 跳转车辆图片页
 */
public class LoadCarPhotoHandler extends JockeyHandler {

    private Context context;

    public LoadCarPhotoHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        Intent intent = new Intent(context, CarPhotoActivity.class);
        // picIndex must be a numeric string: Integer.valueOf throws NumberFormatException for null
        // or text like "abc", and then the activity is not started.
        intent.putExtra("car_pic_index", Integer.valueOf((String) params.get("picIndex")));
        // The unchecked cast expects picUrl to arrive as an ArrayList of strings.
        intent.putStringArrayListExtra("car_pic_data", (ArrayList<String>) params.get("picUrl"));

        context.startActivity(intent);
    }
}
