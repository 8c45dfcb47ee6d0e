// Stand-in for the maker's kirin camera SDK (com.lanvitor.android.sdk.camera, not given): the
// screen that plays a recorded video ("mediaUrl", cover "coverUrl").
package com.lanvitor.android.sdk.camera.plugin.video;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

public class VideoPreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        String mediaUrl = getIntent().getStringExtra("mediaUrl");
        if (mediaUrl != null) {
            videoView.setVideoURI(Uri.parse(mediaUrl));
            videoView.start();
        }
    }
}
