/*
 * Opens a new screen for a web page: the native car detail screen when the title equals the
 * car-detail text checked below, otherwise another SCCWebViewActivity for the given url and title.
 */
package com.lanvitor.fengche.handler;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.fengche.webview.SCCWebViewActivity;

import java.util.Map;

public class H5Handler extends JockeyHandler {

    private Activity activity;

    public H5Handler(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {

        String title = (String) params.get("title");
        String carId = (String) params.get("carId");
        String url = (String) params.get("url");

        // The choice rests on the title text alone, so a page must send that exact string,
        // character for character, to reach the native screen.
        if (TextUtils.equals("车辆详情", title)) {
            Intent intent = new Intent(activity, CarDetailActivity.class);
            intent.putExtra("car_id", carId);

            activity.startActivity(intent);
        } else {
            // Without a carId the web view starts for a result with request code 3, which reaches
            // the hosting activity's onActivityResult; with a carId it starts normally and car_id
            // is added.
            if (TextUtils.isEmpty(carId)) {
                Intent intent = new Intent(activity, SCCWebViewActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);

                activity.startActivityForResult(intent, 3);
            } else {
                Intent intent = new Intent(activity, SCCWebViewActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                intent.putExtra("car_id", carId);

                activity.startActivity(intent);
            }
        }
    }
}
