/*
 * Shows the finished share image from the file path in the "PHOTO_SHARE_SAVE_PATH" extra in a
 * zoomable view and offers two actions. Close always finishes the screen. The moments button
 * passes the image path, car id and car source image to MeituEnv.onShare, and the screen finishes
 * only when that call reports success. All three values are read from the Intent once in onCreate
 * and kept in fields for the click handlers.
 */
package com.lanvitor.fengche.lib.pic.presenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.BaseActivity;
import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.pic.R;

public class SelectCarPhotoToShareResultActivity extends BaseActivity implements View.OnClickListener {

    private Button closeButton;
    private String sharePhotoPath;
    private String carId;
    private String carSourceImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.piclib_activity_select_car_photo_to_share_result);

        sharePhotoPath = getIntent().getStringExtra("PHOTO_SHARE_SAVE_PATH");
        carId = getIntent().getStringExtra("car_id");
        carSourceImage = getIntent().getStringExtra("carSourceImage");
        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) findViewById(R.id.image_to_share);
        // SubsamplingScaleImageView loads the image in tiles, so a large saved share image can be
        // shown and zoomed without decoding it all at once.
        imageView.setImage(ImageSource.uri(sharePhotoPath));

        closeButton = (Button) findViewById(R.id.close);
        // Both buttons route their clicks through the delegate from Zeus.newEventDelegate to this
        // activity's onClick.
        closeButton.setOnClickListener(Zeus.newEventDelegate(this));
        findViewById(R.id.wechart_moments).setOnClickListener(Zeus.newEventDelegate(this));
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(final View v) {
        // Dispatches on view id. Clicks from any other view id are ignored.
        int id = v.getId();
        if (id == R.id.close) {
            onCloseClick(v);
        } else if (id == R.id.wechart_moments) {
            onWechatMomentsClick(v);
        }
    }

    public void onCloseClick(View view) {
        finish();
    }

    public void onWechatMomentsClick(View view) {
        // When onShare returns false the activity stays open, so the user can try sharing again or
        // close it.
        if (MeituEnv.getInstance().onShare(sharePhotoPath, carId, carSourceImage)) {
            finish();
        }
    }

    @Override
    public void onNetError() {
    }
}
