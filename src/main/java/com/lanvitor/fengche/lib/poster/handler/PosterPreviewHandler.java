/*
 * Handles a web-side preview request by opening PosterShareActivity in preview mode for the poster
 * id taken from the request.
 */
package com.lanvitor.fengche.lib.poster.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.poster.common.PosterLibConstant;
import com.lanvitor.fengche.lib.poster.ui.PosterShareActivity;

import java.util.Map;

public class PosterPreviewHandler extends JockeyHandler {
    private Context context;

    public PosterPreviewHandler(Activity context){
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> param, OnCompletedListener completedListener) {
        // The value 1 is passed as the fallback argument to convertToInt.
        int posterId = StringUtils.convertToInt(param.get("posterId"),1);

        Intent intent = new Intent(context,PosterShareActivity.class);
        intent.putExtra("enter_type",PosterLibConstant.EVENT_POSTER_PREVIEW);
        intent.putExtra("posterId",posterId);
        // The completed listener is never called on this path, so the web caller gets no result.
        context.startActivity(intent);
    }
}
