/*
 * Debug overlay that marks the tracked views on the current page and shows their track configs.
 * newInstance walks the tree under a parent and builds two parallel lists: the visible views whose
 * xpath has configs in the page config, and those configs. The overlay dims the screen, and its
 * OnDrawTrackInfo draws a box for each kept view, with one text line per config. A tap that starts
 * and ends on the same set of tracked views opens a dialog listing their configs as indented JSON.
 */
package com.lanvitor.android.hades;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lanvitor.android.hades.entity.PageConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TrackConfigManager;

@SuppressLint("ViewConstructor")
public class TrackInfoOverlayView extends View {

    static final OnDrawTrackInfo DEFAULT_DRAW_INFO = new OnDrawTrackInfo();

    public static TrackInfoOverlayView newInstance(@NonNull Activity activity,
                                                   @NonNull ViewGroup parentView,
                                                   @NonNull OnDrawTrackInfo drawInfo) {
        List<View> views = new ArrayList<>();
        List<List<PageConfig.Config>> trackConfigs = new ArrayList<>();
        collectTrackedViews(views, trackConfigs, Hades.pageId(activity), parentView);
        return new TrackInfoOverlayView(parentView.getContext(), drawInfo, views, trackConfigs);
    }

    /**
     * Depth-first walk. A view that is not VISIBLE is skipped along with its whole subtree.
     * Children are added before their parent, and a view is kept only if its xpath has configs.
     */
    private static void collectTrackedViews(List<View> views,
                                            List<List<PageConfig.Config>> trackConfigs,
                                            String pageId, View start) {
        if (start.getVisibility() != View.VISIBLE) {
            return;
        }
        if (start instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) start;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                collectTrackedViews(views, trackConfigs, pageId, child);
            }
        }
        // Looked up again for each view. A page with no config gives empty lists, so the overlay
        // shows only the dim background.
        PageConfig pageConfig = TrackConfigManager.getPageConfig(pageId);
        if (pageConfig == null) {
            return;
        }
        String xpath = Hades.xpath(start);
        List<PageConfig.Config> list = pageConfig.getTracksMap().get(xpath);
        if (list == null) {
            return;
        }
        views.add(start);
        trackConfigs.add(list);
    }

    private final Paint paint;
    private final OnDrawTrackInfo drawInfo;
    private final List<View> views;
    private final List<List<PageConfig.Config>> trackConfigs;
    private final Rect visibleRect = new Rect();
    private final List<Integer> touchedIndices = new ArrayList<>();

    public TrackInfoOverlayView(Context context,
                                OnDrawTrackInfo drawInfo,
                                List<View> views,
                                List<List<PageConfig.Config>> trackConfigs) {
        super(context);

        // views and trackConfigs are read by the same index, so their sizes must match.
        if (views.size() != trackConfigs.size()) {
            throw new IllegalArgumentException();
        }
        this.views = views;
        this.trackConfigs = trackConfigs;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.RED);
        this.paint.setStyle(Paint.Style.STROKE);
        // The text size stays 12dp. Stroke width and style are reset on each draw by
        // OnDrawTrackInfo.
        this.paint.setTextSize(OnDrawTrackInfo.dip2Px(getContext(), 12));
        this.paint.setStrokeWidth(OnDrawTrackInfo.dip2Px(getContext(), 1));
        this.drawInfo = drawInfo;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Alpha 100 of 255 dims everything under the overlay before the boxes are drawn.
        canvas.drawARGB(100, 0, 0, 0);
        int viewCount = views.size();
        for (int i = 0; i < viewCount; i++) {
            View view = this.views.get(i);
            List<PageConfig.Config> configs = this.trackConfigs.get(i);
            this.drawInfo.onDrawTrackInfo(canvas, this.paint, view, configs);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On down, the indices of every tracked view whose rect holds the point are stored. On up
        // they are computed again. The dialog opens only if the list is non-empty and unchanged,
        // so a drag from one tracked view to another shows nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchedIndices.clear();
            for (int i = 0; i < this.views.size(); i++) {
                View view = this.views.get(i);
                this.drawInfo.getViewRect(view, this.visibleRect);
                if (visibleRect.contains((int) event.getX(), (int) event.getY())) {
                    this.touchedIndices.add(i);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            List<Integer> touchedIndices = new ArrayList<>();
            for (int i = 0; i < this.views.size(); i++) {
                View view = this.views.get(i);
                this.drawInfo.getViewRect(view, this.visibleRect);
                if (visibleRect.contains((int) event.getX(), (int) event.getY())) {
                    touchedIndices.add(i);
                }
            }
            if (touchedIndices.size() > 0 && touchedIndices.equals(this.touchedIndices)) {
                StringBuilder sb = new StringBuilder();
                for (Integer index : this.touchedIndices) {
                    List<PageConfig.Config> configs = this.trackConfigs.get(index);
                    if (configs == null || configs.size() == 0) {
                        continue;
                    }
                    for (PageConfig.Config config : configs) {
                        String json = new Gson().toJson(config);
                        try {
                            // toString(2) re-indents Gson's compact JSON by two spaces; if the
                            // JSON can't be parsed, the raw text is used. A blank line separates
                            // the configs of different views.
                            sb.append(new JSONObject(json).toString(2));
                            sb.append('\n');
                        } catch (JSONException e) {
                            sb.append(json);
                            sb.append('\n');
                        }
                    }
                    sb.append('\n');
                }
                new AlertDialog.Builder(getContext())
                        .setTitle("埋点详情")
                        .setMessage(sb.toString())
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
        // When the down landed on a tracked view, the gesture is consumed without calling super.
        // Otherwise super handles it, which lets the overlay's own click listener run.
        return !(this.touchedIndices.size() <= 0 && !super.dispatchTouchEvent(event));
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 提供绘制埋点信息的默认实现.
     */
    public static class OnDrawTrackInfo {
        protected final Rect rect = new Rect();

        /**
         * Rounds to the nearest pixel. At density 2.75, 12dp gives (int)(33 + 0.5) = 33 px and 1dp
         * gives (int)(2.75 + 0.5) = 3 px.
         */
        public static int dip2Px(Context context, float dip) {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (dip * density + 0.5F);
        }

        /**
         * Reads the framework's internal status_bar_height id by reflection. If that throws, it
         * looks the dimen up by name, and returns 0 if the name is not found either.
         */
        protected int getStatusBarHeight(Context context) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object t = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(t).toString());
                return context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                int resourceId = context.getResources()
                        .getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId == 0) {
                    return 0;
                }
                return context.getResources().getDimensionPixelSize(resourceId);
            }
        }

        /**
         * The view's visible part in screen coordinates, moved up by the status bar height.
         * Drawing and touch hit tests both use this same frame.
         */
        protected void getViewRect(View view, Rect rect) {
            int statusBarHeight = getStatusBarHeight(view.getContext());
            view.getGlobalVisibleRect(rect);
            rect.offset(0, -statusBarHeight);
        }

        protected void onDrawTrackInfo(Canvas canvas, Paint paint,
                                       View view, List<PageConfig.Config> configs) {
            // The Paint is shared with the overlay, so its style is set on every call: a 3px
            // stroked box first, then filled text.
            paint.setStrokeWidth(3);
            paint.setStyle(Paint.Style.STROKE);
            getViewRect(view, this.rect);
            canvas.drawRect(this.rect, paint);

            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < configs.size(); i++) {
                PageConfig.Config config = configs.get(i);
                String text = getDrawText(config);
                float txtLen = paint.measureText(text);
                // Text narrower than the box starts 10px inside its left edge. Wider text ends
                // 10px inside the right edge and runs out past the left. Baselines step by
                // textSize + 10, so at 33px the lines sit 43, 86 and so on below the box top.
                float left = txtLen > this.rect.width()
                        ? (this.rect.right - txtLen - 10)
                        : (this.rect.left + 10);
                canvas.drawText(text,
                        left,
                        this.rect.top + (1 + i) * (paint.getTextSize() + 10),
                        paint);
            }
        }

        protected String getDrawText(PageConfig.Config config) {
            return String.format("KEY:%s, ACT:%s",
                    config.getTrackKey(),
                    config.getActionType());
        }
    }

}
