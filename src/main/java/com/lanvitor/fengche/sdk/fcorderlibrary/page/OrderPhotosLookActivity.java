/*
 * Shows a grid of order photos that the caller passes in as a parcelable list extra, with an empty
 * message when the list has no items. onCreate binds the views and sets the title before
 * loadPhotos runs. showPhotos then reads the list that loadPhotos stored.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.OrderPhotosLookAdapter;

import java.util.ArrayList;

/**
 * 查看订单照片
 */
public class OrderPhotosLookActivity extends FCBaseActivity {

    @BindView(R2.id.activity_order_photos_look_rv)
    RecyclerView mPhotoRv;

    @BindView(R2.id.empty_layout)
    EmptyLayout mEmpytLayout;

    public static final String ORDER_PHOTO_LIST = "orderPhotoList";

    /**
     * loadPhotos replaces this initial empty list with whatever the intent extra holds.
     */
    private ArrayList<CarPictureVO> photos = new ArrayList<>();
    private OrderPhotosLookAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ordermodule_activity_order_photos_look);
        ButterKnife.bind(this);
        enableNormalTitle();
        loadPhotos();
        showPhotos();
    }

    private void loadPhotos() {
        photos = getIntent().getParcelableArrayListExtra(ORDER_PHOTO_LIST);
    }

    private void showPhotos() {
        if (photos.size() > 0) {
            adapter = new OrderPhotosLookAdapter(this, photos);
            // Three columns, so for example seven photos fill two full rows and put one photo on a
            // third row. setHasFixedSize tells the list that its own size does not depend on the
            // adapter's content.
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            mPhotoRv.setHasFixedSize(true);
            mPhotoRv.setLayoutManager(manager);
            mPhotoRv.setAdapter(adapter);
        } else {
            mEmpytLayout.showEmpty("暂无资料照片");
        }

    }
}
