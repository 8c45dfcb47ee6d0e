package com.lanvitor.fengche.adapter.appraiser;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lanvitor.android.appraise.widgets.GridViewForScrollView;
import com.lanvitor.fengche.lib.base.util.NavigationUtils;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.takephoto.OperaterCompleteInf;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a picture list, six pictures a page in a three-column grid (MyGridViewAdapter); the
 * last page ends with the add tile, which opens the add-picture dialog. Each page's grid is
 * tagged with its page number so upload callbacks can find it.
 */
public class MyPagerAdapter extends PagerAdapter {

    private static final int PAGE_SIZE = 6;

    public enum Type {
        carPhotos
    }

    private final Activity activity;
    private final ArrayList<CarPictureVO> pictures;
    private final Type type;
    private final OperaterCompleteInf completeInf;
    /** The most pictures the list may hold: the booking screen's 21 until a caller gives another. */
    private int maxNum = 21;

    public MyPagerAdapter(Activity activity, ArrayList<CarPictureVO> pictures, Type type, OperaterCompleteInf completeInf) {
        this.activity = activity;
        this.pictures = pictures;
        this.type = type;
        this.completeInf = completeInf;
    }

    @Override
    public int getCount() {
        // Twelve pictures give three pages: the third holds only the add tile.
        return pictures.size() / PAGE_SIZE + 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        GridViewForScrollView gridView = new GridViewForScrollView(activity);
        gridView.setNumColumns(3);
        final MyGridViewAdapter gridAdapter = new MyGridViewAdapter(activity, pictures, position);
        gridView.setAdapter(gridAdapter);
        gridView.setTag(position);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                Object tag = view.getTag();
                if (tag instanceof MyGridViewAdapter.ViewHolder
                        && ((MyGridViewAdapter.ViewHolder) tag).type == MyGridViewAdapter.ItemType.photoAdd) {
                    showAddCarPicDialog(pictures.size(), maxNum);
                }
            }
        });
        container.addView(gridView);
        return gridView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt after every change of the list.
        return POSITION_NONE;
    }

    public Type getType() {
        return type;
    }

    public ArrayList<CarPictureVO> getAllPathList() {
        return pictures;
    }

    public void resetPicPaths(List<CarPictureVO> paths) {
        if (paths != null) {
            if (paths != pictures) {
                pictures.clear();
                pictures.addAll(paths);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Adds taken or picked pictures after the existing ones, numbered on from them; local files
     * wait for upload (state 0), http addresses count as uploaded (state 3).
     */
    public void addPictures(ArrayList<String> paths) {
        int currentNum = pictures.size();
        for (int i = 0; i < paths.size(); i++) {
            CarPictureVO pic = new CarPictureVO();
            pic.setDindex(currentNum + i);
            pic.setLocalPath(paths.get(i));
            if (!paths.get(i).startsWith("http")) {
                pic.setUploadState(0);
            } else {
                pic.setUploadState(3);
                pic.setPictureBig(paths.get(i));
            }
            pictures.add(pic);
        }
        notifyDataSetChanged();
    }

    public void clearList() {
        pictures.clear();
        notifyDataSetChanged();
    }

    /** Offers camera or album for a list holding currentNum of at most maxNum pictures. */
    public void showAddCarPicDialog(int currentNum, int maxNum) {
        this.maxNum = maxNum;
        NavigationUtils.showAddCarPicDialog(activity, currentNum, maxNum, completeInf);
    }
}
