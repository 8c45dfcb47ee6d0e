/*
 * Shows upload progress as a bar with a percentage label and a result icon, driven by a small
 * state machine. Callers store values with setProgress and changeState, then call changeStateView,
 * which alone updates the widgets; the setters change nothing on screen. A successful finish shows
 * full progress and hides the whole view after 1.5 seconds, while a new init or processing state
 * cancels that pending hide. viewType, taken from the PhotoProgressView viewType attribute or from
 * setViewType, picks the bar width and the label format.
 */
package com.lanvitor.fengche.lib.car.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.takephoto.utils.DpUtils;

public class ProgressBarView extends LinearLayout {


    /**
     * Values for viewType. They match the integer from the viewType attribute, and any other
     * value, such as the default 0, leaves the width and label unchanged.
     */
    public static final int SHOT_PROGRESS = 0x02;
    public static final int LONG_PROGRESS = 0x1;

    public static final int STATE_INIT = 0x0;
    public static final int STATE_PROCESSING = 0x1;
    public static final int STATE_FINISH_WITHOUT_FAIL = 0x2;
    public static final int STATE_STATLE = 0x3;
    public static final  int STATE_FINISH_WITH_FAIL = 0x4;

    /**
     * Starts in STATE_STATLE, so the first changeStateView in initView hides the view until a
     * caller moves it to another state.
     */
    private int state = STATE_STATLE;

    private ProgressBar progressBar;
    private ImageView successImage;
    private TextView progressValueText;
    private int viewType;
    private Context context;
    private int progress;
    private CountDownTimer hideTimer;

    public ProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public ProgressBarView(Context context) {
        this(context,null);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhotoProgressView);
            // 0 when the attribute is absent; without attrs, viewType stays 0 until setViewType is
            // called.
            viewType = typedArray.getInteger(R.styleable.PhotoProgressView_viewType, 0);
            typedArray.recycle();
        }
        this.context = context;
        inflate(context, R.layout.progress_view,this);
        progressBar = (ProgressBar) findViewById(R.id.photo_progress_bar);
        progressValueText = (TextView)findViewById(R.id.photo_progress_value);
        successImage = (ImageView) findViewById(R.id.download_success);
        // Gives the root_progress container a shadowed background through ShadowDrawable.
        ShadowDrawable.setShadowDrawable(findViewById(R.id.root_progress), Color.parseColor("#FFFFFF"), 8, Color.parseColor("#1c1b35"), 8, 0, 0);
        // Runs before setMax and setProgress, so with the initial state it hides the view and sets
        // the label for progress 0.
        changeStateView();
        progressBar.postInvalidate();
        progressBar.setMax(100);
        progressBar.setProgress(0);
    }

    public void changeState(int state){
        this.state = state;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void changeStateView(){
        switch (state){
            case STATE_INIT:
                cancelDelay();
                setVisibility(VISIBLE);
                successImage.setVisibility(GONE);
                updateProgressLayout();
                break;
            // Forces the bar to 100 whatever the stored progress is, and starts the auto-hide
            // countdown, which also resets state to STATE_INIT.
            case STATE_FINISH_WITHOUT_FAIL:
                progressBar.setProgress(100);
                progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_drawable_succes));
                successImage.setVisibility(VISIBLE);
                successImage.setImageResource(R.drawable.download_ok);
                progressValueText.setText("上传完成");
                startHideCountdown();
                break;
            case STATE_PROCESSING:
                // Cancels any pending auto-hide left by an earlier success, so this upload stays
                // on screen.
                cancelDelay();
                successImage.setVisibility(GONE);
                setVisibility(VISIBLE);
                progressBar.setProgress(progress);
                successImage.setVisibility(GONE);
                progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_drawable_progress));
                updateProgressLayout();
                break;
            case STATE_STATLE:
                setVisibility(GONE);
                updateProgressLayout();
                break;
            // Keeps the last stored progress and starts no countdown, so the view stays visible
            // with the error icon until another state is applied.
            case STATE_FINISH_WITH_FAIL:
                progressBar.setProgress(progress);
                progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_drawable_succes));
                progressValueText.setText("部分上传失败");
                successImage.setVisibility(VISIBLE);
                successImage.setImageResource(R.drawable.fcwidget_error);
                break;
        }
    }

    /**
     * For a stored progress of 45, LONG_PROGRESS gives a 240 dp bar labelled 上传进度 45%, and
     * SHOT_PROGRESS gives a 220 dp bar labelled 45% (可返回继续编辑).
     */
    private void updateProgressLayout() {
        switch (viewType){
            case LONG_PROGRESS:
                progressBar.getLayoutParams().width = DpUtils.dp2px(240,context);
                progressValueText.setText("上传进度 " + progress + "%");
                progressBar.postInvalidate();
                break;
            case SHOT_PROGRESS:
                progressBar.getLayoutParams().width =DpUtils.dp2px(220,context);
                progressValueText.setText(progress + "% (可返回继续编辑)");
                progressBar.postInvalidate();
                break;
        }
    }

    private void startHideCountdown(){
        // Because state becomes STATE_INIT here, the next changeStateView call without changeState
        // shows the view again and cancels this timer.
        state = STATE_INIT;
        if (hideTimer == null){
            // Created once and restarted on each success; the interval equals the total, so
            // onFinish hides the view 1500 ms after start.
            hideTimer = new CountDownTimer(1500,1500) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                  setVisibility(GONE);
                }
            };
        }
        hideTimer.start();
    }

    public void cancelDelay(){
        if (hideTimer != null){
            hideTimer.cancel();
        }
    }

    /**
     * Only stored. The bar picks it up in the processing or failure states, and the label in the
     * init, processing or stale states.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }
}
