package com.lanvitor.takephoto.widget.video;

import android.content.Context;
import android.util.AttributeSet;

/** The video player of the picture pages. */
public class VideoPlayerStandard extends VideoPlayer {
    public VideoPlayerStandard(Context context) {
        super(context);
    }

    public VideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
