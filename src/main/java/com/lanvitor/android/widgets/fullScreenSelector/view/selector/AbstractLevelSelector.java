/*
 * Base LinearLayout for the level selectors. It keeps the context, an inflater and the shared
 * Select, and gives SubmitableView no-op defaults that subclasses override as needed. getView
 * returns the selector itself, so a container can add it directly.
 */
package com.lanvitor.android.widgets.fullScreenSelector.view.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitor.android.widgets.fullScreenSelector.select.Select;
import com.lanvitor.android.widgets.fullScreenSelector.view.SubmitableView;

public abstract class AbstractLevelSelector<K,V> extends LinearLayout implements SubmitableView {

    public static final int LEVEL_ONE = 0;

    public static final int LEVEL_TWO = 1;

    public static final int LEVEL_THREE = 2;

    protected Context mContext;

    protected Select<K,V> select;

    protected LayoutInflater inflater;

    private int level = LEVEL_ONE;

    /**
     * The raw Select argument is assigned to the typed field unchecked, so its K and V must match
     * the subclass.
     */
    public AbstractLevelSelector(Context context, int level, Select select) {
        super(context);
        this.level = level;
        mContext = context;
        this.select = select;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 提交信息，这里不需要
     */
    public void submit() {
    }

    /**根据level部件初始化View*/
    protected abstract void initView();

    /**默认可以提交,按需要重写*/
    public boolean isCanSubmit() {
        return true;
    }

    /**显示的时候不做处理,按需要重写*/
    public void onShow() {
    }

    /**隐藏的时候不做处理,按需要重写*/
    public void onHide() {

    }

    /**获取当前View*/
    public View getView() {
        return this;
    }

}
