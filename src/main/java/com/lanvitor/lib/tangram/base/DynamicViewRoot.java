/*
 * Root of a dynamic template. This FrameLayout keeps a background image as its first child and
 * lays element views over it, each built by the manager ParseBridge returns for its data. It sizes
 * itself either to a fixed width and height or from a height table keyed by the number of selected
 * pictures; the table also marks long mode. It acts as the DynamicNumber that element managers use
 * to scale sizes and margins. Each render posts work that calls resetView first, which clears all
 * children and runs init again.
 */
package com.lanvitor.lib.tangram.base;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.lanvitor.lib.tangram.bridge.DataManager;
import com.lanvitor.lib.tangram.bridge.ParseBridge;
import com.lanvitor.lib.tangram.bridge.PlaceholderManager;
import com.lanvitor.lib.tangram.element.DynamicViewElement;
import com.lanvitor.lib.tangram.element.image.ImageElementDynamic;
import com.lanvitor.lib.tangram.model.ElementData;

import java.util.List;
import java.util.Map;

public class DynamicViewRoot extends FrameLayout implements DynamicNumber {
    private ImageElementDynamic mImageBackground;
    private PlaceholderManager mPlaceholderManager;
    private DataManager mDataManager;
    private ScrollView mScrollView;
    /**
     * Non-null only after initSize with a height table. init clears it, so each resetView, and so
     * each render, ends long mode until initSize is called again.
     */
    private Map<String, Integer> mAutoHeightMap;
    private int mActualWidth;
    private int mActualHeight;
    //这两个可能为0，需要在利用消息机制获取准确值
    private int mMaxWidth;
    private int mMaxHeight;
    /**
     * A coefficient of 1 leaves every size unscaled.
     */
    private float mZoomCoefficient = 1.0f;

    public DynamicViewRoot(Context context) {
        super(context);
        init(context);
    }

    public DynamicViewRoot(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DynamicViewRoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mAutoHeightMap = null;
        this.mActualWidth = 0;
        this.mActualHeight = 0;
        // Added first, so it is child zero and is drawn beneath every element added later.
        mImageBackground = new ImageElementDynamic(context, this, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mImageBackground, params);

        // Runs after a layout pass, so getWidth and getHeight are real. It only fills the maximums
        // while the height is still zero, so values set earlier are kept.
        post(new Runnable() {
            @Override
            public void run() {
                if (getMaxHeight() == 0) {
                    setMaxHeight(getHeight());
                    setMaxWidth(getWidth());
                }
            }
        });
    }

    /**
     * 渲染视图
     *
     * @param data 元素数据列表
     */
    public void renderView(final List<ElementData> data) {
        // Null is rejected at once, before anything is posted.
        if (data == null) {
            throw new NullPointerException("ElementData could not be null");
        }

        // The list is read when the posted task runs, not at call time, so later changes to it are
        // seen.
        post(new Runnable() {
            @Override
            public void run() {
                resetView();
                //渲染View
                for (int i = 0; i < data.size(); i++) {
                    ElementData elementData = data.get(i);
                    // Data with no matching manager is skipped silently.
                    ElementManager elementManager = ParseBridge.getElementManger(elementData);
                    if (elementManager != null) {
                        elementManager.renderView(getContext(), DynamicViewRoot.this, elementData);
                    }
                }
            }
        });
    }

    public View getElementByData(ElementData data) {
        // Returns the first element child whose data equals the argument, or null.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof DynamicViewElement)) {
                continue;
            }
            ElementData otherData = ((DynamicViewElement) child).getElementData();
            if (data.equals(otherData)) {
                return child;
            }
        }
        return null;
    }

    public void setScrollView(ScrollView scrollView) {
        this.mScrollView = scrollView;
    }

    public ScrollView getScrollView() {
        return this.mScrollView;
    }

    /**
     * 判断是否为长图
     */
    public boolean isLongMode() {
        return mAutoHeightMap != null;
    }

    /**
     * 重置视图
     */
    public void resetView() {
        removeAllViews();
        init(getContext());
    }

    /**
     * 图片固定尺寸时设置动态模版宽高
     *
     * @param width  画面宽度
     * @param height 画面高度
     */
    public void initSize(int width, int height) {
        setSize(width, height);
    }


    /**
     * 图片拼贴时设置动态模版宽高
     *
     * @param width         画面宽度
     * @param autoHeightMap 画面高度的匹配表，key值为数字（图片张数）
     */
    public void initSize(int width, @NonNull Map<String, Integer> autoHeightMap) {
        // The height comes from the count of selected pictures. For example, 3 pictures look up
        // key "3". Without a DataManager, or with a missing or -1 entry, the key "9" is used. If
        // that is also missing, an IllegalArgumentException is thrown before any size is set.
        Integer height = -1;
        if (mDataManager != null) {
            int validImageSize = mDataManager.getSelectedCarPicture().size();
            height = autoHeightMap.get(String.valueOf(validImageSize));
            Log.e("vvvvv", "getAutoHeight");
        }
        if (height == null || height == -1) {
            height = autoHeightMap.get(String.valueOf(9));
            if (height == null) {
                throw new IllegalArgumentException("autoHeightParamsError");
            }
        }


        setSize(width, height);
        // Storing the table is what makes isLongMode return true.
        mAutoHeightMap = autoHeightMap;

    }

    public void initAutoImageUrl(@NonNull Map<String, Object> mAutoImageMap) {
        // setDataManager must have been called first. A value that is not a String leaves the
        // background unchanged.
        int validImageSize = mDataManager.getSelectedCarPicture().size();
        Object url = mAutoImageMap.get(String.valueOf(validImageSize));
        if (url instanceof String) {
            mImageBackground.setImageURI((String) url);
        }
    }

    public void setDataManager(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    public void setPlaceholderManager(PlaceholderManager placeholderManager) {
        this.mPlaceholderManager = placeholderManager;
    }

    public PlaceholderManager getPlaceholderManager() {
        return this.mPlaceholderManager;
    }

    /**
     * 计算出模板大小，应用实际尺寸
     *
     * @param width  宽度
     * @param height 高度
     */
    private void setSize(int width, int height) {
        this.mActualWidth = width;
        this.mActualHeight = height;
        // Relies on layout params already being present, since they are changed in place.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }

    /**
     * 生产一个合适的LayoutParams用来填充布局
     * 默认宽高为wrap
     */
    public LayoutParams generateNormalLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void setImageBackgroundColor(String color) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse; that is
        // not caught here.
        mImageBackground.setBackgroundColor(Color.parseColor(color));
    }

    public void setImageUrl(String imgUrl) {
        mImageBackground.setImageURI(imgUrl);
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    public void setMaxHeight(int mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
    }

    public int getMaxWidth() {
        return mMaxWidth;
    }

    public void setMaxWidth(int mMaxWidth) {
        this.mMaxWidth = mMaxWidth;
    }

    @Override
    public float getScaledCoefficient() {
        return mZoomCoefficient;
    }

    @Override
    public void setScaledCoefficient(float coefficient) {
        mZoomCoefficient = coefficient;
    }

    @Override
    public int getScaledInt(int val) {
        // Rounds after scaling: with a coefficient of 1.5, an input of 7 gives 10.5, which rounds
        // to 11.
        return Math.round(val * getScaledCoefficient());
    }

    @Override
    public float getScaledFloat(float val) {
        return val * getScaledCoefficient();
    }
}
