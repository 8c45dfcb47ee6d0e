/*
 * Base PagerAdapter for full-size picture pages over a list of PreviewPic. Subclasses only build
 * each page in createItemView; instantiateItem adds that page to the pager, attaches a click
 * handler that reports the page position to the listener, and returns the view itself as the page
 * key, which isViewFromObject and destroyItem rely on.
 */
package com.lanvitor.fengche.lib.multipic.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBigPicPreAdapter extends PagerAdapter {

    protected Context mContext;
    private List<PreviewPic> picList;

    protected OnItemClickListener mOnItemClickListener;

    public BaseBigPicPreAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list is ignored; the given list is kept, not copied. getCount reads it, so a list
     * must be set before the pager asks for pages.
     */
    public void setPicList(List<PreviewPic> picList){
        if (picList == null) {
            return;
        }
        this.picList = picList;
    }

    public List<PreviewPic> getPicList() {
        return picList;
    }

    /**
     * Builds a new list of the pics marked selected, in page order.
     */
    public List<PreviewPic> getSelectedPreviewPics() {
        List<PreviewPic> selectedPreviewPics = new ArrayList<>();
        for (PreviewPic pic : picList) {
            if (pic.isSelected()) {
                selectedPreviewPics.add(pic);
            }
        }
        return selectedPreviewPics;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return picList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View itemView = createItemView(container, position);
        // The position reported is the one this page was created for.
        itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        }));
        container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return itemView;
    }

    public PreviewPic getItemPreviewPic(int position) {
        // Positions past the end, or a missing list, give an empty PreviewPic and a log warning
        // instead of an exception.
        if (picList == null || position >= picList.size()) {
            Log.w("PicLib", "getItemPreviewPic() " + position + " => mPicList == null || position >= mPicList.size()");
            return new PreviewPic();
        }

        return picList.get(position);
    }

    protected abstract View createItemView(final ViewGroup container, final int position);

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
