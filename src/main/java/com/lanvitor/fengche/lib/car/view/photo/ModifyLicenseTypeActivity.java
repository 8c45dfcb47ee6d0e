package com.lanvitor.fengche.lib.car.view.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.android.sdk.widget.dialog.widget.SCSheetListDialog;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.adapter.ModifyLicenseTypeAdapter;
import com.lanvitor.fengche.lib.car.event.ModifyLicenseTypeEvent;
import com.lanvitor.fengche.lib.car.model.LicenseType;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * 修改证件照类型: lists the licence pictures ("carPictureVo") with their types; tapping a row picks
 * another type, and 完成 returns the list under the same key.
 */
public class ModifyLicenseTypeActivity extends BaseActivity {

    /** Set once a type was changed here, so the photo manager saves a list that looks unchanged. */
    public static boolean isModifyTags;

    private ArrayList<CarPictureVO> pictures;
    private ModifyLicenseTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.carlib_activity_modify_license_type);
        mTitle.setText("修改证件类型");
        mTitleSubmit.setVisibility(View.VISIBLE);
        mTitleSubmit.setText("完成");

        pictures = getIntent().getParcelableArrayListExtra("carPictureVo");
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.carlib_rv_modify_license_type);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ModifyLicenseTypeAdapter(pictures);
        list.setAdapter(adapter);
        EventBus.getDefault().register(this);
    }

    public void onEventMainThread(ModifyLicenseTypeEvent event) {
        final int position = event.getPosition();
        if (position < 0 || position >= pictures.size()) {
            return;
        }
        SCSheetListDialog dialog = new SCSheetListDialog(this).withContent("选择证件类型");
        for (LicenseType type : LicenseType.values()) {
            dialog.withAction(type.getCode(), type.getName());
        }
        dialog.withActionClickListener(new SCSheetListDialog.ActionClickListener() {
            @Override
            public void actionClick(String action, String label) {
                pictures.get(position).setTag(action);
                isModifyTags = true;
                adapter.notifyItemChanged(position);
            }
        }).show();
    }

    @Override
    protected void submit() {
        super.submit();
        Intent result = new Intent();
        result.putParcelableArrayListExtra("carPictureVo", pictures);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
