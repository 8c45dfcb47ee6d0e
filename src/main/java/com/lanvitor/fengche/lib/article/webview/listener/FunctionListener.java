/*
 * Styles the web library's title bar. The back, first right and second right controls share one
 * text color and text size. The back and first right controls also get fixed icons, and the close
 * text gets its own color. The share, more, image loading and title hooks only log.
 */
package com.lanvitor.fengche.lib.article.webview.listener;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.fengche.lib.article.R;
import com.lanvitor.sccwebviewlib.OnFunctionListener;

import java.lang.ref.WeakReference;

public class FunctionListener implements OnFunctionListener {

    private final String TAG = "ArticleLib_Web";

    /**
     * Held weakly; every style method dereferences activityRef.get() directly, so these methods
     * must run while the Activity is still alive.
     */
    private WeakReference<Activity> activityRef;

    public FunctionListener(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onCallMore() {
        Log.i(TAG, "onCallMore()");
        //TODO 提供加载更多选择按钮
    }

    @Override
    public void onCallShare(String content, String img, String title, String link, boolean isSucher) {
        Log.i(TAG, "onCallShare()");
        //TODO 可直接填充的版本
    }

    /**
     * No image is loaded here; the ImageView is left as it is.
     */
    @Override
    public void loadImage(ImageView imageView, String url) {
        Log.i(TAG, "loadImage()");
        //TODO 使用图片加载框架加载图片
    }

    @Override
    public void setTitleBarStyle(View view) {
        Log.v(TAG, "setTitleBarStyle()");
        //TODO 设置web导航栏样式
    }

    @Override
    public void setTitleStyle(TextView textView) {
        Log.v(TAG, "setTitleStyle()");
        //TODO 设置标题样式
    }

    @Override
    public void setBackStyle(ImageView imageView, TextView textView) {
        Log.v(TAG, "setBackStyle()");
        imageView.setImageResource(R.drawable.baselib_title_back_orange_icon);
        textView.setTextColor(ContextCompat.getColor(activityRef.get(), R.color.base_fc_c1));
        // getDimension already returns pixels scaled for screen density, so the size is applied
        // with COMPLEX_UNIT_PX to avoid scaling it twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activityRef.get().getResources().getDimension(R.dimen.base_fc_s3));
    }

    @Override
    public void setCloseStyle(ImageView imageView, TextView textView) {
        Log.v(TAG, "setCloseStyle()");
        // Only the text color changes; the ImageView is left untouched.
        textView.setTextColor(ContextCompat.getColor(activityRef.get(), R.color.styled_color));
    }

    @Override
    public void setRight1Style(ImageView imageView, TextView textView) {
        Log.v(TAG, "setRight1Style()");
        textView.setTextColor(ContextCompat.getColor(activityRef.get(), R.color.base_fc_c1));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activityRef.get().getResources().getDimension(R.dimen.base_fc_s3));
        imageView.setImageResource(R.drawable.baselib_title_more_orange_icon);
    }

    @Override
    public void setRight2Style(ImageView imageView, TextView textView) {
        // Unlike setRight1Style, this sets no icon on the image view.
        Log.v(TAG, "setRight2Style()");
        textView.setTextColor(ContextCompat.getColor(activityRef.get(), R.color.base_fc_c1));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activityRef.get().getResources().getDimension(R.dimen.base_fc_s3));
    }
}
