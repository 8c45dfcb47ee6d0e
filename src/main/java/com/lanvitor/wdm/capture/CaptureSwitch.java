package com.lanvitor.wdm.capture;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.lanvitor.android.router.core.IntellijCall;

import java.util.ArrayList;
import java.util.Map;

/**
 * app截屏开关
 */
public class CaptureSwitch {

    private static ArrayList markInfoList = new ArrayList();
    private static int markAlpha = 30;
    private static float marginWidth = 1.5f;
    private static float marginHeight = 1.0f;
    private static int markDegree = -30;
    private static int markFontSize = 13;
    private static String markPaintColor = "#50AEAEAE";
    private static String channel;

    /**
     *
     * @param application 保护整个应用内不可截屏
     */
    public static void protectContent(Application application) {
        // Registers a callback that sets FLAG_SECURE on every activity when it is created, so only
        // activities created after this call are covered.
        application.registerActivityLifecycleCallbacks(new LifeCyleHandler() {


            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                applySecureFlag(activity);
            }

        });
    }

    /**
     *
     * @param channel 默认mark信息来源
     */
    public static void useDefault(String channel) {
        CaptureSwitch.channel = channel;
    }

    /**
     *
     * @param application 所有页面打水印
     */
    public static void openWaterMark(Application application) {
        // Marks each activity on every resume. markPage reuses the overlay, so repeated resumes do
        // not add views.
        application.registerActivityLifecycleCallbacks(new LifeCyleHandler() {

            @Override
            public void onActivityResumed(Activity activity) {
                markPage(activity);
            }
        });
    }

    public static void markPage(Activity activity){
        markPage(activity,null);
    }


    /**
     * Adds a tagged overlay once per content view and reuses it later, so calling this again only
     * swaps its drawable.
     */
    public static void markPage(Activity activity, final ArrayList<String> infoList,
                                int degree, int fontSize, String paintColor, @IntRange(from = 0, to = 255) int alpha, float marginWidth, float marginHeight){
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        View waterMark = parent.findViewWithTag("WATERMARK");
        // The tag lookup keeps repeated resumes from stacking overlays.
        if (waterMark == null) {
            waterMark = LayoutInflater.from(activity).inflate(R.layout.mark, parent, false);
            waterMark.setTag("WATERMARK");
            activity.addContentView(waterMark,
                            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ArrayList oriList = infoList;
        // A null or empty list falls back to the shared default list, which is fetched from the
        // user center once and cached.
        if(infoList == null || infoList.isEmpty()){
            if(markInfoList.isEmpty()) {
                try {
                    // If the call or parsing throws, the default list is left empty and the mark
                    // draws nothing, and the fetch is retried next time.
                    Object instance = IntellijCall.create("scheme://getUser/userCenter?channel="+channel)[0].call();
                    InfoBean infoBean = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(instance), InfoBean.class);
                    markInfoList.clear();
                    markInfoList.add(infoBean.getScNickName()+" "+infoBean.getScIid());
                }catch (Exception e){
                    markInfoList.clear();
                }
            }
            oriList = markInfoList;
        }
        // The values passed in become the new defaults for later calls that omit them.
        markDegree = degree;
        markFontSize = fontSize;
        markPaintColor = paintColor;
        markAlpha = alpha;
        CaptureSwitch.marginWidth = marginWidth;
        CaptureSwitch.marginHeight = marginHeight;

        waterMark.setBackgroundDrawable(new Mark(activity, oriList, degree, fontSize, paintColor, alpha, marginWidth, marginHeight));
    }
    /**
     *
     * @param activity 指定页面打水印
     */
    public static void markPage(Activity activity, final ArrayList<String> infoList){
        // Uses the current static defaults for angle, size, color, alpha and spacing.
        markPage(activity, infoList,  markDegree, markFontSize, markPaintColor, markAlpha, marginWidth, marginHeight);

    }

    /**
     *
     * @param infoList 设置默认水印所要显示的信息(markPage中并不会回调)
     */
    public static void setMarkInfoList(ArrayList<String> infoList){
        // Replaces the cached default. The fetch only runs while this list is empty, so a
        // non-empty list here stops it.
        markInfoList = infoList;
    }

    /**
     *
     * @param paintColor 设置水印字体颜色
     */
    public static void setMarkPaintColor(String paintColor) {
        markPaintColor = paintColor;
    }

    /**
     *
     * @param alpha 设置水印透明度
     */
    public static void setMarkAlpha(int alpha) {
        markAlpha = alpha;
    }

    /**
     *
     * @param degree 设置水印旋转的角度
     */
    public static void setMarkDegree(int degree) {
        markDegree = degree;
    }

    /**
     *
     * @param fontSize 设置水印字体大小
     */
    public static void setMarkFontSize(int fontSize) {
        markFontSize = fontSize;
    }

    /**
     *
     * @param width 设置水印水平间距多少个字符串长度
     */
    public static void setMarginWidth(float width){
        marginWidth = width;
    }

    /**
     *
     * @param height 设置水印竖直间距多少行的长度
     */
    public static void setMarginHeight(float height){
        marginHeight = height;
    }

    public static void removeMark(Activity activity){
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        View waterMark = parent.findViewWithTag("WATERMARK");
        if (waterMark != null) {
            parent.removeView(waterMark);
        }
    }


    private static void applySecureFlag(Activity activity) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void handleRNLifeCycle(final Activity activity, String eventName, Map<String, Object> rnView,
            ArrayList<String> allRouters) {
        // Needs both keys in practice: the lookup concatenates module and router, so a missing one
        // becomes the text "null".
        if(rnView!=null && (rnView.containsKey("router") || rnView.containsKey("module")) &&
                allRouters.contains(rnView.get("module")+((String)rnView.get("router")))){
            // Any event other than pageAppear removes the mark. Both branches post to the UI
            // thread because views must be touched there.
            if (eventName.equals("pageAppear")) {
                activity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        markPage(activity);
                    }
                });
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        removeMark(activity);
                    }
                });
            }
        }
    }
}
