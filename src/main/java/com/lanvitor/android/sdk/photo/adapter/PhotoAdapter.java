package com.lanvitor.android.sdk.photo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.android.sdk.photo.model.SCPhoto;
import com.lanvitor.android.sdk.photo.ui.browser.PhotoBrowserFragment;

import java.util.List;
import java.util.Map;

/**
 * One page (tab) per picture group of the browser, in the order of the keys, titled with the
 * titles.
 */
public class PhotoAdapter extends FragmentPagerAdapter {
    private final Map<String, List<SCPhoto>> mPhotoMap;
    private final List<String> mKeyList;
    private final List<String> mTitleList;

    public PhotoAdapter(FragmentManager fm, Map<String, List<SCPhoto>> photoMap, List<String> keyList, List<String> titleList) {
        super(fm);
        mPhotoMap = photoMap;
        mKeyList = keyList;
        mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return PhotoBrowserFragment.newInstance(mPhotoMap.get(mKeyList.get(position)));
    }

    @Override
    public int getCount() {
        return mKeyList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}
