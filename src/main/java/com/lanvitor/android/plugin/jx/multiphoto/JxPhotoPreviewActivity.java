package com.lanvitor.android.plugin.jx.multiphoto;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvitor.android.plugin.jx.R;
import com.lanvitor.android.router.core.Router;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one taken template photo ("imageUrl") under its name ("title"). The caller is answered
 * through the router with "delete": true when the photo is deleted to be taken again, false when
 * the screen is left.
 */
public class JxPhotoPreviewActivity extends Activity {

    private int routerId;
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jx_photo_preview);
        routerId = getIntent().getIntExtra("__RouterId__", -1);

        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        Glide.with(this).load(getIntent().getStringExtra("imageUrl")).into((ImageView) findViewById(R.id.iv_photo));
        findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(true);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        answer(false);
        super.onBackPressed();
    }

    private void answer(boolean delete) {
        if (answered) {
            return;
        }
        answered = true;
        Map<String, Object> result = new HashMap<>();
        result.put("delete", delete);
        Router.invokeCallback(routerId, result);
    }
}
