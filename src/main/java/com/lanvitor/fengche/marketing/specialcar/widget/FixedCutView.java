/*
 * Shows a pannable, zoomable image behind a fixed crop band and can snapshot just that band. After
 * the first layout pass, a global-layout listener centers the band vertically, adds two black line
 * views at its edges and tells the CutLayerView to darken everything outside it. getViewScreenshot
 * draws the whole view into the drawing cache and copies out the strip between the lines. It
 * returns null before that first layout or when the cache is unavailable.
 */
package com.lanvitor.fengche.marketing.specialcar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;

public class FixedCutView extends FrameLayout {

    SubsamplingScaleImageView scaleView;
    CutLayerView layerView;
    private Context context;
    private int screenWidth;

    public FixedCutView(@NonNull Context context) {
        this(context, null);
    }

    public FixedCutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedCutView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_fixed_cut_view, this);
        scaleView = (SubsamplingScaleImageView) view.findViewById(R.id.ssiv_scale_view);
        layerView = (CutLayerView) view.findViewById(R.id.clv_layer_view);
        this.context = context;
        screenWidth = DisplayUtils.getScreenWidth(context);
        // About 1.5dp, rounded to whole pixels. It is both the line views' height and the strip
        // skipped below the top line when cropping.
        lineThickness = DisplayUtils.dpToPxInt(context, 1.5f);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // the lines are added only once; adding views triggers another layout pass
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The band height scales with screen width, e.g. 1080 / 2.6785715 ≈ 403.2,
                // truncated to 403 px.
                int cutHeight = (int) (screenWidth / 2.6785715f);
                int layerHeight = getHeight();
                // Centers the band: with a 1600 px view, cutTop = (1600 - 403) / 2 = 598 and
                // cutBottom = 1001.
                cutTop = (layerHeight - cutHeight) / 2;
                cutBottom = cutTop + cutHeight;

                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineThickness);
                View top = new View(FixedCutView.this.context);
                top.setBackgroundColor(ContextCompat.getColor(FixedCutView.this.context, R.color.black));
                top.setLayoutParams(params);
                top.setX(0);
                top.setY(cutTop);
                addView(top);

                View bottom = new View(FixedCutView.this.context);
                bottom.setBackgroundColor(ContextCompat.getColor(FixedCutView.this.context, R.color.black));
                bottom.setLayoutParams(params);
                bottom.setX(0);
                bottom.setY(cutBottom);
                addView(bottom);
                // Passing cutBottom as the hole's y, plus lineThickness, keeps the bottom line
                // itself undimmed.
                layerView.setBlackLineY(cutTop, cutBottom, lineThickness);
            }
        });

    }

    private int lineThickness;

    public void setImgLocalPath(String imgLocalPath) {
        scaleView.setImage(ImageSource.uri(imgLocalPath));
        scaleView.setPanLimit(3);
    }

    private int cutTop;
    private int cutBottom;

    public Bitmap getViewScreenshot() {
        // cutTop and cutBottom are both 0 until the first layout, so this test returns null before
        // the band exists.
        if (cutTop >= 0 && cutBottom >= 0 && cutTop < cutBottom) {
            //启用DrawingCache
            setDrawingCacheEnabled(true);
            Bitmap bitmap = getDrawingCache();
            if (bitmap != null) {//注意，有可能返回为null
                //创建一个DrawingCache的拷贝，因为DrawingCache得到的位图在禁用后会被回收
                Bitmap result = Bitmap.createBitmap(bitmap, 0, cutTop + lineThickness, getWidth(), cutBottom - cutTop - lineThickness);
                setDrawingCacheEnabled(false);
                return result;
            } else {
                setDrawingCacheEnabled(false);
                return null;
            }
        } else {
            return null;
        }
    }
}
