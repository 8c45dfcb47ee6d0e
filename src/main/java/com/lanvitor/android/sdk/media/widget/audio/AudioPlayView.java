package com.lanvitor.android.sdk.media.widget.audio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.audio.AudioPlayerManager;
import com.lanvitor.android.sdk.media.R;

import java.io.IOException;

/**
 * A voice message: its length in seconds on a bar that grows with the length (up to the maximum
 * width); a tap plays it, another pauses it. The callback hears start, pause and stop (the end).
 */
public class AudioPlayView extends LinearLayout implements View.OnClickListener {
    private static final int MIN_WIDTH_DP = 80;
    private static final int DP_PER_SECOND = 4;

    public interface Callback {
        void onPlayStart();

        void onPlayStop();

        void onPlayPause();
    }

    private final AudioPlayerManager mPlayer;
    private final ImageView mIcon;
    private final TextView mDurationView;
    private Callback mCallback;
    private String mDataSource;
    private int mDuration;
    private int mMaxWidth = Integer.MAX_VALUE;

    public AudioPlayView(Context context) {
        this(context, null);
    }

    public AudioPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.media_view_audio_play, this, true);
        mIcon = (ImageView) findViewById(R.id.audio_play_icon);
        mDurationView = (TextView) findViewById(R.id.audio_play_duration);
        mPlayer = new AudioPlayerManager(context);
        mPlayer.setOnPlayStateChangedListener(new AudioPlayerManager.OnPlayStateChangedListener() {
            @Override
            public void onStateChanged(int state) {
                mIcon.setSelected(state == AudioPlayerManager.PLAYING_STATE);
                if (state == AudioPlayerManager.STOP_STATE && mCallback != null) {
                    mCallback.onPlayStop();
                }
            }

            @Override
            public void onError(int errorCode) {
                mIcon.setSelected(false);
            }
        });
        setOnClickListener(this);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /** The bar's colour, as "#RRGGBB". */
    public void setBackground(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        drawable.setColor(Color.parseColor(color));
        setBackgroundDrawable(drawable);
    }

    public void setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
        requestLayout();
    }

    /** A local path or an address; a local file's length is read at once. */
    public void setDataSource(String dataSource) {
        if (isPlaying()) {
            mPlayer.stopPlay();
        }
        mDataSource = dataSource;
        mPlayer.setPlayFile(dataSource);
        mDuration = 0;
        if (!TextUtils.isEmpty(dataSource) && !dataSource.startsWith("http")) {
            MediaPlayer probe = new MediaPlayer();
            try {
                probe.setDataSource(dataSource);
                probe.prepare();
                mDuration = Math.round(probe.getDuration() / 1000f);
            } catch (IOException | RuntimeException e) {
                mDuration = 0;
            } finally {
                probe.release();
            }
        }
        showDuration();
    }

    /** Length in seconds (0 until known). */
    public int getDuration() {
        return mDuration;
    }

    public boolean isPlaying() {
        return mPlayer.getmPlayState() == AudioPlayerManager.PLAYING_STATE;
    }

    public void startPlaying() {
        if (TextUtils.isEmpty(mDataSource)) {
            return;
        }
        mPlayer.startPlay();
        if (isPlaying()) {
            if (mDuration == 0) {
                mDuration = Math.round(mPlayer.getDuration() / 1000f);
                showDuration();
            }
            if (mCallback != null) {
                mCallback.onPlayStart();
            }
        }
    }

    public void pausePlaying() {
        if (!isPlaying()) {
            return;
        }
        mPlayer.pausePlay();
        if (mCallback != null) {
            mCallback.onPlayPause();
        }
    }

    @Override
    public void onClick(View v) {
        if (isPlaying()) {
            pausePlaying();
        } else {
            startPlaying();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mPlayer.stopPlay();
    }

    private void showDuration() {
        mDurationView.setText(mDuration + "\"");
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int wanted = (int) ((MIN_WIDTH_DP + DP_PER_SECOND * mDuration) * density);
        int width = Math.min(wanted, mMaxWidth);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
