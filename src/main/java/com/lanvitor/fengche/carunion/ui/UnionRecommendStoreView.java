/*
 * Shows a titled vertical list of store rows with a view-more link. setStoreList rebuilds the
 * container from scratch, creating one UnionStoreApplyItemView per entry and keeping the list, so
 * getDataList and getUnionItemView index into the same order. Clicking view more posts a
 * ViewMoreEvent on the default EventBus.
 */
package com.lanvitor.fengche.carunion.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.entitys.UnionShopEntity;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 推荐盟友列表
 */

public class UnionRecommendStoreView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.union_store_list_title)
    TextView listTitle;

    @BindView(R.id.union_store_list_view_more)
    TextView viewMore;

    @BindView(R.id.union_store_list_container)
    LinearLayout listContainer;

    private List<UnionShopEntity.UnionData> storeList = null;

    @SuppressWarnings("unused")
    public UnionRecommendStoreView(Context context) {
        super(context);

        initView();
    }

    @SuppressWarnings("unused")
    public UnionRecommendStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public UnionRecommendStoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView();
    }

    /**
     * All three constructors call this. Inflation must come before binding, because the bound
     * views exist only after the layout is inflated.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_union_store_list, this);
        ButterKnife.bind(this);

        setOrientation(VERTICAL);

        viewMore.setOnClickListener(Zeus.newEventDelegate(this));
    }

    public void setTitle(String title) {
        listTitle.setText(title);
    }

    public void setStoreList(List<UnionShopEntity.UnionData> storeList) {
        this.storeList = storeList;
        // Clearing first makes a second call replace the rows instead of appending to them. A null
        // list throws at the loop after the clear has already run.
        listContainer.removeAllViews();

        for (UnionShopEntity.UnionData data : storeList) {
            UnionStoreApplyItemView unionView = new UnionStoreApplyItemView(getContext());
            unionView.setStoreInfo(data);
            listContainer.addView(unionView);
        }
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new ViewMoreEvent());
    }

    public List<UnionShopEntity.UnionData> getDataList () {
        return storeList;
    }

    /**
     * Returns null when position is at or past the child count; for example, position 3 with 3
     * rows gives null. A negative position passes the check, and getChildAt yields null for it.
     */
    public UnionStoreApplyItemView getUnionItemView(int position) {
        if (position < listContainer.getChildCount()) {
            UnionStoreApplyItemView unionItemView = (UnionStoreApplyItemView) listContainer.getChildAt(position);
            return unionItemView;
        }

        return null;
    }

    /**
     * Carries no data; the receiver learns only that view more was tapped.
     */
    public static class ViewMoreEvent {

    }
}
