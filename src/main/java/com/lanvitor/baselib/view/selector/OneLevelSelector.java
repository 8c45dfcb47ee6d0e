/*
 * Shows one ListView with a letter side bar: the subclass supplies the list and adapter through
 * setListView, item clicks go to onLevelOneClicked, and touching a letter jumps the list to that
 * section. The content view is inflated in a field initializer and added in the constructor before
 * initView, because initView finds the sidebar through this view's findViewById.
 */
package com.lanvitor.baselib.view.selector;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.lanvitor.baselib.R;
import com.lanvitor.baselib.adapter.AbstractSelectAdapter;
import com.lanvitor.baselib.listener.OnItemClickListener;
import com.lanvitor.baselib.view.LetterSideBar;
import com.lanvitor.baselib.view.selector.select.Select;

import java.util.List;

/**
 * 单级选择器，可选项在同一级。
 */
public abstract class OneLevelSelector<K, V, T> extends AbstractLevelSelector<K, V> {


    protected AbstractSelectAdapter levelOneAdapter;
    protected ListView levelOneListView;
    protected List<T> levelOneList;

    private LetterSideBar sideBar;

    private View contentView = inflater.inflate(R.layout.view_one_level_selector, null);

    public OneLevelSelector(Context context, Select select) {
        super(context, 0, select);
        addView(contentView);
        initView();
    }

    protected void setListView(List<T> list, AbstractSelectAdapter adapter) {
        levelOneList = list;
        levelOneAdapter = adapter;
        levelOneAdapter.setSelect(select);
        // The adapter reports clicks with the key type K, which is forwarded unchanged to the
        // abstract onLevelOneClicked.
        levelOneAdapter.setOnItemClickedListener(new OnItemClickListener<K>() {
            @Override
            public void onItemClicked(K value) {
                onLevelOneClicked(value);
            }
        });
        levelOneListView.setAdapter(levelOneAdapter);
    }


    protected void setHeaders(View headerOne) {
        // The adapter is detached before the header is added and set again afterwards, since older
        // ListView versions reject addHeaderView once an adapter is attached.
        levelOneListView.setAdapter(null);
        if (headerOne != null) {
            levelOneListView.addHeaderView(headerOne);
        }
        levelOneListView.setAdapter(levelOneAdapter);
    }

    @Override
    protected void initView() {
        levelOneListView = (ListView) contentView.findViewById(R.id.lv_one);
        sideBar = (LetterSideBar) findViewById(R.id.sidebar);
        sideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used, and a result of -1 means
                // the adapter has no such section, so the list does not move.
                int position = levelOneAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // The section position is shifted by the header count; if that would go past
                    // the list's count, the unshifted position is used instead. For example,
                    // with 1 header and position 4 of 10 items, the list jumps to 5.
                    int p = position + levelOneListView.getHeaderViewsCount();
                    position = p >= levelOneListView.getCount() ? position : p;
                    levelOneListView.setSelection(position);
                }
            }
        });
    }


    public abstract void onLevelOneClicked(K value);

    @Override
    public void onShow() {
        // Refreshes the rows each time the selector is shown, so they redraw from the adapter's
        // current data and Select.
        levelOneAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHide() {
        super.onHide();
    }


}
