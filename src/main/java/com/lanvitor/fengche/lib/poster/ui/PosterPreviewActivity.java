/*
 * Shows a locally stored poster picture in a zoomable view and closes it on a tap. The picture
 * path arrives as the PosterShareActivity.PICTURE_PATH extra. setupImage uses both the bound view
 * and the path, so it must run after bindViews and readIntentExtras.
 */
package com.lanvitor.fengche.lib.poster.ui;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.poster.R;

/**
 * @info 预览活动
 */

public class PosterPreviewActivity extends FCBaseActivity {

    private SubsamplingScaleImageView previewView;
    private String picturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_poster_activity_poster_preview_layout);
        bindViews();
        enableNoTitle();
        readIntentExtras();
        setupImage();
        setupListeners();
    }

    private void bindViews() {
        previewView = (SubsamplingScaleImageView) findViewById(R.id.lib_poster_preview_ssv);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        picturePath = intent.getStringExtra(PosterShareActivity.PICTURE_PATH);
    }

    /**
     * The path is used as given; the share screen opens this activity only after
     * PosterBitmapUtils.isExitBitmap accepts it.
     */
    private void setupImage() {
        previewView.setImage(ImageSource.uri(picturePath));
        previewView.setMinimumScaleType(3);
        //设置中间位置
        previewView.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onReady() {
                previewView.setScaleAndCenter(1, new PointF(previewView.getSWidth() / 2f, previewView.getSHeight() / 2f));
            }
        });
    }

    private void setupListeners() {
        // A tap anywhere on the image closes the preview.
        previewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
