package com.lanvitor.android.sdk.photo.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvitor.android.sdk.photo.R;
import com.lanvitor.fengche.lib.car.widget.MultiTouchViewPager;
import com.lanvitor.android.sdk.photo.model.SCPhoto;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a group of pictures: each page shows the picture, its description and, when
 * set, its icon with the icon's description and the damaged part.
 */
public class ImageViewerView extends FrameLayout {
    private final ViewPager mPager;
    private final List<SCPhoto> mPhotos = new ArrayList<>();
    private boolean mSwipeToDismiss = true;

    public ImageViewerView(Context context) {
        this(context, null);
    }

    public ImageViewerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new MultiTouchViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.setAdapter(new Pages());
    }

    /** Whether a vertical swipe closes the viewer; the browser keeps it open. */
    public void allowSwipeToDismiss(boolean allow) {
        mSwipeToDismiss = allow;
    }

    public void setUrls(List<SCPhoto> photos, int startPosition) {
        mPhotos.clear();
        if (photos != null) {
            mPhotos.addAll(photos);
        }
        mPager.getAdapter().notifyDataSetChanged();
        mPager.setCurrentItem(startPosition);
    }

    public void setPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPager.addOnPageChangeListener(listener);
    }

    public int getCurrentPosition() {
        return mPager.getCurrentItem();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.lanvitor_photo_item_image_viewer, container, false);
            SCPhoto photo = mPhotos.get(position);
            ImageView image = (ImageView) page.findViewById(R.id.lanvitor_photo_viewer_image);
            if (!TextUtils.isEmpty(photo.getPhotoUrl())) {
                Glide.with(container.getContext()).load(photo.getPhotoUrl()).fitCenter().into(image);
            }
            text(page, R.id.lanvitor_photo_viewer_description, photo.getPhotoDescripe());
            text(page, R.id.lanvitor_photo_viewer_icon_description, photo.getIconDescripe());
            text(page, R.id.lanvitor_photo_viewer_damage, photo.getDamageName());
            ImageView icon = (ImageView) page.findViewById(R.id.lanvitor_photo_viewer_icon);
            if (TextUtils.isEmpty(photo.getIconUrl())) {
                icon.setVisibility(GONE);
            } else {
                Glide.with(container.getContext()).load(photo.getIconUrl()).into(icon);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        private void text(View page, int id, String value) {
            TextView view = (TextView) page.findViewById(id);
            view.setText(value);
            view.setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
        }
    }
}
