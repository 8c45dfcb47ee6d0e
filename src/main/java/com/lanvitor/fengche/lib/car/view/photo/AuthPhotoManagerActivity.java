package com.lanvitor.fengche.lib.car.view.photo;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.PhotoItemModel;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检测认证照片: the car's authentication pictures (carId), taken with the auth template or picked,
 * uploaded as they are added and named by their slot; 完成 hands the uploaded addresses, in slot
 * order, to the route that opened it ("requestCode").
 */
public class AuthPhotoManagerActivity extends BaseActivity {

    /** The slots of the authentication set, in the order the auth template takes them. */
    public static String[] desc = {"左前方45度", "主驾前排座椅", "左前门螺丝", "仪表盘", "后排座椅", "中控台",
            "左后门螺丝", "左后翼子板封边", "后备箱", "右后翼子板封边", "行李箱底板下", "右后门螺丝", "右前门螺丝",
            "车身铭牌", "发动机舱左侧", "发动机舱", "发动机舱右侧", "车身底板"};

    private final List<PhotoItemModel> photos = new ArrayList<>();
    private AuthPhotoManagerAdapter adapter;
    private int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.carlib_activity_auth_photo_manager);
        mTitle.setText("认证照片");
        mTitleSubmit.setVisibility(View.VISIBLE);
        mTitleSubmit.setText("完成");
        requestCode = getIntent().getIntExtra("requestCode", -1);

        RecyclerView list = (RecyclerView) findViewById(R.id.carlib_rv_auth_photo);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AuthPhotoManagerAdapter(photos, this);
        OnPickerListener addPhotos = new OnPickerListener() {
            @Override
            public void onPickSuccess(List<MediaEntity> pickList) {
                addPhotos(pickList);
            }

            @Override
            public void onPickFailed(String errorMessage) {
            }
        };
        adapter.setTakePhotoListener(addPhotos);
        adapter.setOnPickListener(addPhotos);
        list.setAdapter(adapter);
    }

    private void addPhotos(List<MediaEntity> picked) {
        if (picked == null) {
            return;
        }
        for (MediaEntity entity : picked) {
            PhotoItemModel photo = new PhotoItemModel();
            photo.setLocalPath(entity.getLocalPath());
            photo.setOnlinePath(entity.getOnlinePath());
            if (photos.size() < desc.length) {
                photo.setDesc(desc[photos.size()]);
            }
            photos.add(photo);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void submit() {
        super.submit();
        List<String> uploaded = new ArrayList<>();
        for (PhotoItemModel photo : photos) {
            if (!TextUtils.isEmpty(photo.getOnlinePath())) {
                uploaded.add(photo.getOnlinePath());
            }
        }
        if (requestCode != -1) {
            Map<String, Object> result = new HashMap<>();
            result.put("pictures", uploaded);
            Router.invokeCallback(requestCode, result);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.cancelAllTask();
    }
}
