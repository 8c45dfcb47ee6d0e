package com.lanvitor.takephoto.widget.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * A video in a page: its first picture until a tap starts it (from seekToInAdvance ms). Every
 * player stops with releaseAllVideos.
 */
public class VideoPlayer extends FrameLayout implements View.OnClickListener {
    private static final List<VideoPlayer> PLAYERS = new ArrayList<>();

    public final ImageView thumbImageView;
    public int seekToInAdvance;
    protected final VideoView mVideoView;
    protected String mUrl;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(this);
        PLAYERS.add(this);
    }

    /** The video's address (or path); mode and title are not shown here. */
    public void setUp(String url, int screenMode, String title) {
        mUrl = url;
    }

    @Override
    public void onClick(View v) {
        if (mUrl == null) {
            return;
        }
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            return;
        }
        if (thumbImageView.getVisibility() == GONE) {
            mVideoView.start();
            return;
        }
        if (!PLAYERS.contains(this)) {
            PLAYERS.add(this);
        }
        thumbImageView.setVisibility(GONE);
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mVideoView.seekTo(seekToInAdvance);
                mVideoView.start();
            }
        });
    }

    public static void releaseAllVideos() {
        for (VideoPlayer player : PLAYERS) {
            player.mVideoView.stopPlayback();
            player.thumbImageView.setVisibility(VISIBLE);
        }
        PLAYERS.clear();
    }
}
