/*
 * Reads a parcelable photo list and a start index from the launching intent, groups the photos by
 * type name and shows one tab and one pager page per group. Groups keep the order in which their
 * type name first appears, and photos with an empty type name are dropped. The pager adapter
 * receives the grouped map, the key list and the tab titles. Fragments hosted here call
 * onPhotoSlide, which rewrites the "n/total" toolbar title. setupView must run before setupData,
 * because setupData writes into the views that setupView finds.
 */
package com.lanvitor.android.sdk.photo.ui.browser;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.sdk.photo.R;
import com.lanvitor.android.sdk.photo.adapter.PhotoAdapter;
import com.lanvitor.android.sdk.photo.model.SCPhoto;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the slide listener that PhotoBrowserFragment requires of its host context in
 * onAttach.
 */
public class PhotoBrowserActivity extends AppCompatActivity implements PhotoBrowserFragment.OnPhotoSlideListener {
    private static final String RC_CAMERA_AND_LOCATION = "RC_CAMERA_AND_LOCATION";
    public static final String SC_PHOTO_LIST = "SC_PHOTO_LIST";
    public static final String SC_PHOTO_CURRENT_ITEM = "SC_PHOTO_CURRENT_ITEM";

    private List<SCPhoto> mPhotoList;
    private int mCurrentItem;
    /**
     * Maps each type name to the photos of that type, filled in setupData.
     */
    private Map<String, List<SCPhoto>> mPhotoMap = new HashMap<>();
    /**
     * Type names in first-seen order; the pager's current item is used as an index into this list.
     */
    private List<String> mKeyList = new ArrayList<>();
    /**
     * Tab titles parallel to mKeyList, each a type name followed by the count from
     * getPhotoListSize.
     */
    private List<String> mTitleList = new ArrayList<>();
    private ImageView mIvBack;
    private TextView mTvTitle;
    private TabLayout mTlPhoto;
    private ViewPager mVpPhoto;
    private PhotoAdapter mPhotoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_broswer);

        setupView();
        setupData();
    }

    /**
     * 加载View
     */
    private void setupView() {
        mIvBack = (ImageView) findViewById(R.id.photo_browser_iv_toolbar_back);
        mTvTitle = (TextView) findViewById(R.id.photo_browser_tv_toolbar_title);
        mTlPhoto = (TabLayout) findViewById(R.id.photo_browser_tl_photo);
        mVpPhoto = (ViewPager) findViewById(R.id.photo_browser_vp_photo);
        mIvBack.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        }));
    }

    /**
     * 加载数据
     */
    private void setupData() {
        // getExtras() is dereferenced, so the intent must carry extras; a missing list leaves the
        // pager without an adapter.
        mPhotoList = getIntent().getExtras().getParcelableArrayList(SC_PHOTO_LIST);
        // The index selects the starting group, because it is passed to the pager, not a photo
        // within a group.
        mCurrentItem = getIntent().getIntExtra(SC_PHOTO_CURRENT_ITEM, 0);
        if (mPhotoList != null) {
            for (SCPhoto photo : mPhotoList) {
                if (TextUtils.isEmpty(photo.getTypeName())) {
                    continue;
                }
                // The first photo of a new type creates its list and fixes that type's position in
                // mKeyList.
                if (!mPhotoMap.containsKey(photo.getTypeName())) {
                    mKeyList.add(photo.getTypeName());
                    List<SCPhoto> photoList = new ArrayList<>();
                    mPhotoMap.put(photo.getTypeName(), photoList);
                }

                mPhotoMap.get(photo.getTypeName()).add(photo);
            }

            for (String key : mKeyList) {
                // Example: three photos of type "A", one of them with an empty URL, give the title
                // "A(2)", while the group still holds all three.
                String title = key + "(" + getPhotoListSize(mPhotoMap.get(key)) + ")";
                mTitleList.add(title);
            }

            mPhotoAdapter = new PhotoAdapter(getSupportFragmentManager(), mPhotoMap, mKeyList, mTitleList);
            mVpPhoto.setAdapter(mPhotoAdapter);
            // ViewPager clamps an out-of-range index, so reading getCurrentItem back yields the
            // group actually shown.
            mVpPhoto.setCurrentItem(mCurrentItem);
            int size = 0;
            int current = mVpPhoto.getCurrentItem();
            // The bounds check covers the case where no photo had a type name and mKeyList is
            // empty.
            if (current < mKeyList.size() && !TextUtils.isEmpty(mKeyList.get(current))) {
                List<SCPhoto> photos = mPhotoMap.get(mKeyList.get(current));
                if (photos != null) size = photos.size();
            }
            // The title is built from the group on the selected tab. With no groups
            // it reads "1/0".
            mTvTitle.setText("1/" + size);
        }

        // Runs even when the list is null, which links the tabs to a pager that has no adapter.
        mTlPhoto.setupWithViewPager(mVpPhoto);
    }

    @Override
    public void onPhotoSlide(List<SCPhoto> photos, int position) {
        // The position is zero-based within the reporting group, so position 0 in a group of 4
        // shows "1/4".
        mTvTitle.setText((position + 1) + "/" + photos.size());
    }

    /**
     * Counts only photos with a non-empty URL, and returns 0 for a null list.
     */
    private int getPhotoListSize(List<SCPhoto> photoList) {
        int count = 0;
        if (photoList == null) return count;
        for (SCPhoto photo : photoList) {
            if (!TextUtils.isEmpty(photo.getPhotoUrl())) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * 回退页面
     */
    private void back() {
        finish();
    }



}
