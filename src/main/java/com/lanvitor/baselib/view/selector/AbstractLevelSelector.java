/*
 * A level-based selector view: a LinearLayout that stores a level index, its Context, a typed
 * Select and an inflater made from that Context. It fills in the submit contract with defaults:
 * showing and hiding do nothing, isCanSubmit is always true and submit does nothing. Subclasses
 * build their content in initView.
 */
package com.lanvitor.baselib.view.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitor.baselib.view.SubmitableView;
import com.lanvitor.baselib.view.selector.select.Select;

public abstract class AbstractLevelSelector<K, V> extends LinearLayout implements SubmitableView {

    /**
     * Level indices count from zero; the constructor stores whatever int it receives without
     * checking it against these.
     */
    public static final int LEVEL_ONE = 0;
    public static final int LEVEL_TWO = 1;
    public static final int LEVEL_THREE = 2;

    private int level = 0;

    protected Context mContext;
    protected Select<K,V> select;
    protected LayoutInflater inflater;

    public AbstractLevelSelector(Context context, int level, Select select) {
        super(context);
        this.level = level;
        mContext = context;
        this.select = select;
        inflater = LayoutInflater.from(context);
    }

    protected abstract void initView();

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public boolean isCanSubmit() {
        return true;
    }

    @Override
    public void submit() {

    }
}
