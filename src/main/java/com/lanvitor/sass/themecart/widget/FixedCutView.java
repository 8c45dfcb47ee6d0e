/*
 * Crop screen that shows a pannable, zoomable image under a fixed horizontal crop band and returns
 * that band as a bitmap. After the first layout pass it centres a band whose height follows the
 * screen width, adds a thin black line at each edge and tells the CutLayerView overlay to mask
 * everything outside. setImgLocalPath loads the image, and getViewScreenshot cuts the rows between
 * the two lines out of the drawing cache. cutTop and cutBottom are shared between the layout
 * callback and getViewScreenshot, so a screenshot taken before the first layout returns null.
 */
package com.lanvitor.sass.themecart.widget;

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
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.sass.themecart.R;

/**
 * 裁剪视图
 * 其中 1.5dp 的实线为非透明区域
 */
public class FixedCutView extends FrameLayout {

    SubsamplingScaleImageView imageView;
    CutLayerView layerView;

    private Context context;
    private int screenWidth;
    private int lineHeight;

    private int cutTop;
    private int cutBottom;

    public FixedCutView(@NonNull Context context) {
        this(context, null);
    }

    public FixedCutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedCutView(@NonNull final Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View v = LayoutInflater.from(context).inflate(R.layout.lib_theme_cart_view_fixed_cut_view, this);
        imageView = (SubsamplingScaleImageView) v.findViewById(R.id.ssiv_scale_view);
        layerView = (CutLayerView) v.findViewById(R.id.clv_layer_view);

        this.context = context;
        this.screenWidth = DisplayUtils.getScreenWidth(context);
        // Thickness of each edge line in whole pixels.
        this.lineHeight = DisplayUtils.dpToPxInt(context, 1.5f);

        // 显示两条实线
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                // the lines are added only once; adding views triggers another layout pass
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 裁剪区域的宽高比
                int cutLineHeight = (int) (screenWidth / 2.6785715f);
                int layoutHeight = getHeight();

                // Centres the band vertically; e.g. a 1080 px wide screen gives a band of 403 px,
                // and a 1600 px tall view then gives cutTop (1600 - 403) / 2 = 598 and cutBottom
                // 1001.
                cutTop = (layoutHeight - cutLineHeight) / 2;
                cutBottom = cutTop + cutLineHeight;

                // Both lines share one LayoutParams, and their positions come from setX and setY.
                // They are added after the inflated overlay, so they draw on top of the mask.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHeight);
                View topLine = new View(context);
                topLine.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                topLine.setLayoutParams(params);
                topLine.setX(0);
                topLine.setY(cutTop);
                addView(topLine);

                View bottomLine = new View(context);
                bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                bottomLine.setLayoutParams(params);
                bottomLine.setX(0);
                bottomLine.setY(cutBottom);
                addView(bottomLine);

                // The overlay leaves rows cutTop through cutBottom plus lineHeight unmasked, so
                // both lines and the band between them stay clear.
                layerView.setBlackLineY(cutTop, cutBottom, lineHeight);
            }
        });
    }

    /**
     * 根据图片路径填充图片视图
     *
     * @param filePath 图片路径
     */
    public void setImgLocalPath(String filePath) {
        imageView.setImage(ImageSource.uri(filePath));
        // PAN_LIMIT_CENTER lets the image be panned until its edge reaches the view centre, so any
        // part of it can be moved into the band.
        imageView.setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_CENTER);
    }

    /**
     * 获得裁剪区域
     */
    public Bitmap getViewScreenshot() {
        // Before the first layout both bounds are still 0, so this check returns null until the
        // band exists.
        if (cutTop < 0 || cutBottom < 0 || cutTop >= cutBottom) {
            return null;
        }
        setDrawingCacheEnabled(true);
        Bitmap bitmap = getDrawingCache();
        if (bitmap == null) {
            setDrawingCacheEnabled(false);
            return null;
        }
        int width = getWidth();
        // Starts just below the top line and stops at the top of the bottom line, so neither line
        // is included; with 598, 1001 and a 4 px line this copies rows 602 to 1000, which is 399
        // rows.
        Bitmap output = Bitmap.createBitmap(bitmap, 0, cutTop + lineHeight, width, cutBottom - cutTop - lineHeight);
        // The crop is taken before the cache is disabled, because disabling it destroys the cached
        // bitmap.
        setDrawingCacheEnabled(false);
        return output;
    }
}
