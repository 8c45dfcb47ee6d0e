/*
 * Supplies a view pager with one to three PhotoManagerFragment pages, the count and titles taken
 * from pageNum. Each page gets its photo type by position, and all of them share the same car
 * type, video flag and editable flag.
 */
package com.lanvitor.fengche.lib.car.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.lib.car.view.photo.PhotoManagerFragment;

public class PhotoManagerAdapter extends FragmentPagerAdapter {

    public static final int PHOTO_CAR = 1;
    public static final int PHOTO_LICENSED = 2;
    public static final int PHOTO_OTHER = 3;

    private String[] pageTitles;
    private int carType;
    private boolean withVideo;
    private boolean editable;
    /**
     * Pager position indexes this array, so page 0 always shows car photos, page 1 licensed photos
     * and page 2 other photos.
     */
    private int[] photoTypes = {PHOTO_CAR, PHOTO_LICENSED, PHOTO_OTHER};

    public PhotoManagerAdapter(FragmentManager fragmentManager, boolean isWithVideo, int pageNum, int carType, boolean editable) {
        super(fragmentManager);
        this.withVideo = isWithVideo;
        this.editable = editable;
        this.carType = carType;
        final String previewTitle = isWithVideo ? "车辆照片/视频" : "车辆照片";
        // pageNum fixes the page count. For example, 2 yields two titles, so getCount returns 2
        // and only the car and licensed fragments are ever built.
        switch (pageNum) {
            case 1:
                pageTitles = new String[]{previewTitle};
                break;
            case 2:
                pageTitles = new String[]{previewTitle, "证件照片"};
                break;
            case 3:
                pageTitles = new String[]{previewTitle, "证件照片", "其他照片"};
                break;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return PhotoManagerFragment.newInstance(photoTypes[position], carType, withVideo, editable);
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }


}
