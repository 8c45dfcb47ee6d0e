/*
 * Shows up to four count and title pairs in an inflated layout, hiding or showing the third and
 * fourth pairs to match an item count from 2 to 4. The XML constructors read an item count, one
 * count text and four titles. onFinishInflate binds the views and copies the count text into the
 * first itemCount counts. onAttachedToWindow applies the non-empty titles and the visibility.
 * Later, setItemModels writes count and title pairs directly and records the new count, while
 * updateItemCount replaces only the four counts; both must run after the views are bound.
 */
package com.lanvitor.fengche.marketing.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局面板
 */

public class GlobalPanelView extends LinearLayout {

    @BindView(R.id.tv_count1)
    TextView mTvCount1;
    @BindView(R.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.tv_count2)
    TextView mTvCount2;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.tv_count3)
    TextView mTvCount3;
    @BindView(R.id.tv_title3)
    TextView mTvTitle3;
    @BindView(R.id.tv_count4)
    TextView mTvCount4;
    @BindView(R.id.tv_title4)
    TextView mTvTitle4;


    /**
     * Capacity hint for the lists, and the item count used when no attribute gives one.
     */
    private int defaultCount = 4; //默认有四个Item
    /**
     * Number of shown items, reapplied to visibility on each attach; only 2, 3 and 4 change
     * anything.
     */
    private int itemCount = defaultCount;
    /**
     * One text written into every shown count view by onFinishInflate.
     */
    private String countText;
    /**
     * Titles from XML; null or empty keeps the layout's own title text.
     */
    private String title1;
    private String title2;
    private String title3;
    private String title4;
    private List<ItemModel> itemModels = new ArrayList<>(defaultCount);
    private List<String> titles = new ArrayList<>(defaultCount);

    /**
     * This path reads no attributes, so itemCount stays 4 and no count text is copied. Binding
     * happens here because no inflater calls onFinishInflate for a view built in code.
     */
    public GlobalPanelView(Context context) {
        super(context);
        inflate(context, R.layout.view_fair_global_panel, this);
        ButterKnife.bind(this);
    }


    public GlobalPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index 0 to 5, which must match the order of the GlobalPanelView
        // styleable as used here: item count, count text, then titles one to four. A missing count
        // gives 4 and missing strings give null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlobalPanelView);
        itemCount = a.getInteger(0, defaultCount);
        countText = a.getString(1);
        title1 = a.getString(2);
        title2 = a.getString(3);
        title3 = a.getString(4);
        title4 = a.getString(5);

        // Views are bound later in onFinishInflate, which the inflater calls after this view and
        // its children are built from XML.
        inflate(context, R.layout.view_fair_global_panel, this);
        a.recycle();
    }

    /**
     * Same attribute reading as the two-argument constructor; defStyleAttr goes only to super and
     * is not passed to obtainStyledAttributes.
     */
    public GlobalPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlobalPanelView);
        itemCount = a.getInteger(0, defaultCount);
        countText = a.getString(1);
        title1 = a.getString(2);
        title2 = a.getString(3);
        title3 = a.getString(4);
        title4 = a.getString(5);

        inflate(context, R.layout.view_fair_global_panel, this);
        a.recycle();
    }


    /**
     * Sizes outside 2 to 4 leave the panel unchanged, and a null list throws. For three models,
     * items 1 to 3 get their count and title, item 3 is shown and item 4 hidden with its old text,
     * and itemCount becomes 3 so a later attach keeps that layout.
     */
    public void setItemModels(List<ItemModel> itemModels) {
        if (itemModels.size() < 2 || itemModels.size() > 4) return;
        for (int i = 0; i < itemModels.size(); i++) {
            setItemAt(i,itemModels.get(i));
        }
        setItemNum(itemModels.size());
        itemCount = itemModels.size();
        title1 = title2 = title3 = title4 = null;
    }


    /**
     * 按顺序更新四个Item的计数文本，数量不是4时不做处理
     *
     * @param count 更新值
     */
    public void updateItemCount(List<String> count) {
        // Four values are needed even when only two or three items are shown; the hidden items
        // still receive their text.
        if (4 != count.size()) return;
        for (int i = 0; i < count.size(); i++) {
            setCountText(i,count.get(i));
        }
    }



    /**
     * Index 0 to 3 maps to the first to fourth count view; any other index is ignored.
     */
    private void setCountText(int index , String text){
        switch (index){
            case 0:
                mTvCount1.setText(text);
                break;
            case 1:
                mTvCount2.setText(text);
                break;
            case 2:
                mTvCount3.setText(text);
                break;
            case 3:
                mTvCount4.setText(text);
                break;
            default:
                break;
        }
    }

    /**
     * Index 0 to 3 maps to the first to fourth title view; any other index is ignored.
     */
    private void setTitleText(int index , String text){
        switch (index){
            case 0:
                mTvTitle1.setText(text);
                break;
            case 1:
                mTvTitle2.setText(text);
                break;
            case 2:
                mTvTitle3.setText(text);
                break;
            case 3:
                mTvTitle4.setText(text);
                break;
            default:
                break;
        }
    }


    /**
     * Both getters run before the switch, so a null model throws even for an index outside 0 to 3,
     * which is otherwise ignored.
     */
    private void setItemAt(int index  , ItemModel itemModel){
        String count = itemModel.getCount();
        String title = itemModel.getTitle();
        switch (index){
            case 0:
                mTvCount1.setText(count);
                mTvTitle1.setText(title);
                break;
            case 1:
                mTvCount2.setText(count);
                mTvTitle2.setText(title);
                break;
            case 2:
                mTvCount3.setText(count);
                mTvTitle3.setText(title);
                break;
            case 3:
                mTvCount4.setText(count);
                mTvTitle4.setText(title);
                break;
            default:
                break;
        }
    }






    /**
     * 根据item数，控制View的显示，包括其子View
     * item只能为2-4
     *
     * @param num
     */
    private void setItemNum(int num) {
        // Items one and two are never hidden here; only the third and fourth change visibility.
        if (num < 2 || num > 4) return;
        switch (num) {
            case 2:
                // GONE rather than INVISIBLE, so hidden items take no layout space.
                hideItem(3);
                hideItem(4);
                break;
            case 3:
                showItem(3);
                hideItem(4);
                break;
            case 4:
                showItem(3);
                showItem(4);
                break;
            default:
                break;
        }
    }


    /**
     * 显示第3或第4个Item
     *
     * @param index 3,4
     */
    private void showItem(int index) {
        if (index < 3 || index > 4) return;
        switch (index) {
            case 3:
                mTvCount3.setVisibility(View.VISIBLE);
                mTvTitle3.setVisibility(View.VISIBLE);
                break;
            case 4:
                mTvCount4.setVisibility(View.VISIBLE);
                mTvTitle4.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    /**
     * 隐藏第3或第4个Item
     *
     * @param index 3,4
     */
    private void hideItem(int index) {
        if (index < 3 || index > 4) return;
        switch (index) {
            case 3:
                mTvCount3.setVisibility(View.GONE);
                mTvTitle3.setVisibility(View.GONE);
                break;
            case 4:
                mTvCount4.setVisibility(View.GONE);
                mTvTitle4.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must happen here for XML inflation, since the attribute constructors do not
        // bind.
        ButterKnife.bind(this);
        // An itemCount outside 2 to 4 writes no count, so the layout text stays; for 2, the third
        // and fourth counts also keep their layout text.
        switch (itemCount) {
            case 2:
                mTvCount1.setText(countText);
                mTvCount2.setText(countText);
                break;
            case 3:
                mTvCount1.setText(countText);
                mTvCount2.setText(countText);
                mTvCount3.setText(countText);
                break;
            case 4:
                mTvCount1.setText(countText);
                mTvCount2.setText(countText);
                mTvCount3.setText(countText);
                mTvCount4.setText(countText);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Null or empty titles keep the layout text. This runs on every attach; setItemModels
        // clears the XML titles so the titles it gives are kept.
        if (!TextUtils.isEmpty(title1)) setTitleText(0,title1);
        if (!TextUtils.isEmpty(title2)) setTitleText(1,title2);
        if (!TextUtils.isEmpty(title3)) setTitleText(2,title3);
        if (!TextUtils.isEmpty(title4)) setTitleText(3,title4);
        // Visibility is reapplied from the item count on each attach, which setItemModels updates.
        setItemNum(itemCount);
    }

    /**
     * Only delegates to super; nothing applied on attach is undone here.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Holds one item's count and title for setItemModels. Its values are read once when passed in,
     * so later setter calls do not change the panel until the model is passed again.
     */
    public static class ItemModel{
        private String count;

        private String title;

        public ItemModel(String count, String title) {
            this.count = count;
            this.title = title;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
