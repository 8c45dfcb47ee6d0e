/*
 * Opens the car operation share window from a bridge call. The call data's url, imgsrc, text and
 * content values become the link, the thumbnail, the title and the body.
 */
package com.lanvitor.fengche.handler.newcarsell;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.widget.operation.CarOperationWindow;

import java.util.Map;

//分享相关

public class OpenShareHandler extends JockeyHandler {
    private Context context;
    private View view;

    /**
     * context must be an Activity, because doPerform casts it to one to build the window; any
     * other Context type causes a ClassCastException.
     */
    public OpenShareHandler(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    protected void doPerform(Map<Object, Object> data, OnCompletedListener callback) {
        //	分享链接 url:	分享按钮 title:text 分享缩略图 imgsrc:
        String url = (String) data.get("url");
        String imageUrl = (String) data.get("imgsrc");
        String title = (String) data.get("text");
        String content = (String) data.get("content");
        // When content is null or empty, the title is also used as the share body.
        new CarOperationWindow.Builder((Activity) context, view)
                .title(title)
                .url(url)
                .imageUrl(imageUrl)
                .content(TextUtils.isEmpty(content) ? title : content)
                .build()
                .show();
    }
}
