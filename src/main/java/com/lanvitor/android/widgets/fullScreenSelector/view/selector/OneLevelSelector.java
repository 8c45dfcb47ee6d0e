/*
 * Base for single-column selectors. The constructor inflates the layout and calls initView, which
 * binds the ListView and a letter side bar that jumps to the adapter's section. Subclasses supply
 * data through setListView, which binds the adapter to the shared select and routes item clicks to
 * onLevelOneClicked. setHeaders re-attaches the adapter around addHeaderView.
 */
package com.lanvitor.android.widgets.fullScreenSelector.view.selector;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.lanvitor.android.widgets.fullScreenSelector.R;
import com.lanvitor.android.widgets.fullScreenSelector.adapter.AbstractSelectAdapter;
import com.lanvitor.android.widgets.fullScreenSelector.listener.OnItemClickListener;
import com.lanvitor.android.widgets.fullScreenSelector.select.Select;
import com.lanvitor.android.widgets.fullScreenSelector.view.LetterSideBar;

import java.util.List;

/**
 * 
 * 一级筛选栏
 *
 */
public abstract class OneLevelSelector<K,V,T> extends AbstractLevelSelector<K,V>{

	private View contentView;

	private LetterSideBar sideBar;
    
    protected ListView levelOneListView;
	
	protected AbstractSelectAdapter levelOneAdapter;
	   
	protected List<T> levelOneList;

    public OneLevelSelector(Context ctx, Select select) {
        super(ctx,0,select);
        contentView = inflater.inflate(R.layout.carselector_view_one_level_selector, null);
        addView(contentView);
        initView();
    }
    
	protected void setListView(List<T> levelOneList,AbstractSelectAdapter levelOneAdapter) {
		this.levelOneList = levelOneList;
		this.levelOneAdapter = levelOneAdapter;
		this.levelOneAdapter.setSelect(select);
		this.levelOneAdapter.setOnItemClickedListener(new OnItemClickListener<K>() {
			@Override
			public void onItemClicked(K object) {
				onLevelOneClicked(object);
			}
		});
		levelOneListView.setAdapter(this.levelOneAdapter);
	}

	protected void setHeaders(View levelOneHeader){
		// The adapter is detached before the header is added and set again afterwards, so the
		// ListView wraps it together with the header.
		levelOneListView.setAdapter(null);
		if(levelOneHeader!=null){
			levelOneListView.addHeaderView(levelOneHeader);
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
				// The section position counts adapter rows only, so it is shifted by the header
				// count unless that would pass the last row; e.g. position 10 with 1 header and 20
				// rows selects 11.
				int position = levelOneAdapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					if((position+levelOneListView.getHeaderViewsCount())<levelOneListView.getCount()){
						position += levelOneListView.getHeaderViewsCount();
					}
					levelOneListView.setSelection(position);
				}
			}
		});
    }
    
    public abstract void onLevelOneClicked(K object);

    @Override
    public void onShow() {
    	levelOneAdapter.notifyDataSetChanged();
	}
    
    @Override
    public void onHide() {
    	super.onHide();
	}
}
