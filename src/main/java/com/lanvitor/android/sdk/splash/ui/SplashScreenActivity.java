/*
 * Shows a full-screen splash from a local file named in the launching Intent, picking a video, GIF
 * or still-image layout by the file's extension, and records analytics events through
 * MobStatUtils. onCreate reads the extras, checks the file, logs a show event and then hands off
 * to playVideo, playGif or playPhoto; each of these wires the skip button and the container tap.
 * The shared flicker and timer fields are started by those methods and cancelled before either
 * exit path runs. Every exit goes through onSplashScreenFinish or onSplashScreenJump, which notify
 * the SplashSDK config's splash manager and then finish the activity.
 */
package com.lanvitor.android.sdk.splash.ui;

import android.graphics.drawable.Animatable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.lanvitor.android.sdk.splash.R;
import com.lanvitor.android.sdk.splash.SplashSDK;
import com.lanvitor.android.sdk.splash.util.Logger;
import com.lanvitor.android.sdk.splash.util.MobStatUtils;
import com.lanvitor.android.sdk.splash.widget.FullScreenVideoView;
import com.lanvitor.android.sdk.splash.widget.IconDrawable;
import com.lanvitor.android.sdk.splash.widget.flickerview.Flicker;
import com.lanvitor.android.sdk.splash.widget.flickerview.FlickerView;
import com.lanvitor.android.zeus.Zeus;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class SplashScreenActivity extends AppCompatActivity {
	/**
	 * Milliseconds: the photo countdown's tick interval, and the base for the video's starting
	 * seek (6 * 1000 - 1 = 5999 ms).
	 */
	private static final int DURATION = 1000;

	LinearLayout mLlContainer;
	LinearLayout mLlSkipSplash;
	TextView mTVSkipSplash;
	FlickerView mFTVSkipText;
	FullScreenVideoView mSplashVideo;
	SimpleDraweeView mSdvSplash;
	RelativeLayout mRlUserDefine;
	SimpleDraweeView mSdvUserDefine;
	TextView mTvUserDefine;
	GifImageView mSplashGif;

	/**
	 * Playback position saved in onPause and restored in onResume; it stays 0 until the first
	 * pause.
	 */
	private int mVideoPosition = 0;
	/**
	 * Number shown on the skip label in photo mode: set to countdown + 1 when the image loads, and
	 * lowered by one on each timer tick.
	 */
	private int count;
	/**
	 * Created only in photo mode, after the image has loaded, so it can still be null in the click
	 * handlers and in onDestroy.
	 */
	private CountDownTimer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getWindow() != null) {
			// View.INVISIBLE has the value 4, the same bit as SYSTEM_UI_FLAG_FULLSCREEN, so this
			// hides the status bar while the splash shows.
			getWindow().getDecorView().setSystemUiVisibility(View.INVISIBLE);
		}

		//---------------------------接收数据---------------------------
		boolean isUserDefine = getIntent().getBooleanExtra("INTENT_DATA_IS_USER_DEFINE", false);
		String describe = getIntent().getStringExtra("INTENT_DATA_DESCRIPE");
		// Defaults to 0 when the extra is absent; the photo timer still runs for (0 + 1) * 1000
		// ms.
		int countDown = getIntent().getIntExtra("INTENT_DATA_COUNTDOWN", 0);
		String localSplashPath = getIntent().getStringExtra("INTENT_DATA_LOCAL_SPLASH_PATH");
		String jumplink = getIntent().getStringExtra("INTENT_DATA_JUMP_LINK");
		Logger.d("SplashScreenActivity receive data, isUserDefine：" + isUserDefine + " descripe：" + describe + " countdown："
				+ countDown + " localSplashPath：" + localSplashPath + " jumplink" + jumplink);
		// A missing file ends the splash at once, before any layout is set or any show event is
		// logged.
		if (!new File(localSplashPath).exists()) {
			onSplashScreenFinish();
			return;
		}

		// The suffix keeps its leading dot, for example "/data/splash.mp4" gives ".mp4". The
		// case-sensitive comparisons below send ".MP4" to the photo branch.
		String suffix = localSplashPath.substring(localSplashPath.lastIndexOf("."), localSplashPath.length());
		if (TextUtils.isEmpty(suffix)) {
			onSplashScreenFinish();
			return;
		}

		// The show event is recorded only after the file has passed the checks above.
		Map<String, String> showMap = new HashMap<>();
		showMap.put("showUrl", localSplashPath);
		showMap.put("jumplink", jumplink);
		MobStatUtils.addBury("SPLASH_SHOW", showMap);

		//---------------------------接收数据---------------------------
		if (TextUtils.equals(suffix, ".mp4")) {
			// Only the video layout sets mSplashVideo, which is how onResume and onPause tell the
			// video mode apart.
			setContentView(R.layout.activity_splash_video);
			mLlContainer = (LinearLayout) findViewById(R.id.lanvitor_splash_ll_container);
			mLlSkipSplash = (LinearLayout) findViewById(R.id.ll_skip_splash);
			mTVSkipSplash = (TextView) findViewById(R.id.tv_skip_splash);
			mFTVSkipText = (FlickerView) findViewById(R.id.ftv_skip);
			mSplashVideo = (FullScreenVideoView) findViewById(R.id.lanvitor_splash_video);
			playVideo(localSplashPath, jumplink);
		} else if (TextUtils.equals(suffix, ".gif")) {
			setContentView(R.layout.activity_splash_gif);
			mLlContainer = (LinearLayout) findViewById(R.id.lanvitor_splash_ll_container);
			mLlSkipSplash = (LinearLayout) findViewById(R.id.ll_skip_splash);
			mTVSkipSplash = (TextView) findViewById(R.id.tv_skip_splash);
			mFTVSkipText = (FlickerView) findViewById(R.id.ftv_skip);
			mSplashGif = (GifImageView) findViewById(R.id.lanvitor_splash_gif);
			playGif(localSplashPath, jumplink);
		} else {
			// Any extension other than .mp4 or .gif is treated as a still image and loaded through
			// Fresco.
			setContentView(R.layout.activity_splash_photo);
			mLlContainer = (LinearLayout) findViewById(R.id.lanvitor_splash_ll_container);
			mLlSkipSplash = (LinearLayout) findViewById(R.id.ll_skip_splash);
			mTVSkipSplash = (TextView) findViewById(R.id.tv_skip_splash);
			mFTVSkipText = (FlickerView) findViewById(R.id.ftv_skip);
			mSdvSplash = (SimpleDraweeView) findViewById(R.id.sdv_splash_photo);
			mRlUserDefine = (RelativeLayout) findViewById(R.id.rl_user_define);
			mSdvUserDefine = (SimpleDraweeView) findViewById(R.id.sdv_splash_photo_user_define);
			mTvUserDefine = (TextView) findViewById(R.id.tv_descripe);
			// The logo overlay is drawn only when a config exists and its logo resource id is
			// positive.
			if (SplashSDK.getSplashConfig() != null
					&& SplashSDK.getSplashConfig().getAppLogo() > 0) {
				RelativeLayout rlIcon = (RelativeLayout) findViewById(R.id.rl_icon);
				ImageView ivIcon = (ImageView) findViewById(R.id.iv_icon);
				
				rlIcon.setBackground(new IconDrawable(this));
				ivIcon.setBackgroundResource(SplashSDK.getSplashConfig().getAppLogo());
			}
			playPhoto(localSplashPath, describe, isUserDefine, jumplink, countDown);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarts the video from the position saved in onPause. The GIF and photo modes leave
		// mSplashVideo null and skip this.
		if (mSplashVideo != null) {
			mSplashVideo.seekTo(mVideoPosition);
			mSplashVideo.resume();
			mSplashVideo.start();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mSplashVideo != null) {
			// The position is read before pausing so that onResume can continue from the same
			// point.
			mVideoPosition = mSplashVideo.getCurrentPosition();
			mSplashVideo.pause();
		}
	}

	/**
	 * Shared by all three modes. It is cancelled on every exit path that has one running. In photo
	 * mode it stays null until the image loads, hence the null checks.
	 */
	private Flicker flicker;

	private void playVideo(String localSplashPath, final String jumplink) {
		// Video and GIF modes hide the numeric countdown; the end of the media ends the splash
		// instead of a timer.
		mTVSkipSplash.setVisibility(View.GONE);
		mSplashVideo.setVisibility(View.VISIBLE);
		mSplashVideo.setVideoPath(localSplashPath);
		// Playback starts 5999 ms into the file rather than at 0.
		mSplashVideo.seekTo(DURATION * 6 - 1);
		mSplashVideo.start();

		flicker = new Flicker();
		flicker.start(mFTVSkipText);
		mLlSkipSplash.setVisibility(View.VISIBLE);

		// When the video ends, the splash ends without following the link.
		mSplashVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				if (flicker != null) {
					flicker.cancel();
				}
				mSplashVideo.stopPlayback();
				onSplashScreenFinish();
			}
		});

		// Skipping logs SPLASH_SKIP_COUNTDOWN with the link, stops playback and finishes without
		// jumping.
		mLlSkipSplash.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Map<String, String> skipWithCountDownMap = new HashMap<>(1);
				skipWithCountDownMap.put("jumplink", jumplink);
				MobStatUtils.addBury("SPLASH_SKIP_COUNTDOWN", skipWithCountDownMap);
				if (flicker != null) {
					flicker.cancel();
				}
				mSplashVideo.stopPlayback();
				onSplashScreenFinish();
			}
		}));
		// A tap on the container does nothing when jumplink is empty; otherwise it logs the click,
		// stops the media and opens the link.
		mLlContainer.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(jumplink)) {
					Map<String, String> clickDetailMap = new HashMap<>();
					clickDetailMap.put("jumplink", jumplink);
					MobStatUtils.addBury("SPLASH_CLICK_DETAIL", clickDetailMap);
					if (flicker != null) {
						flicker.cancel();
					}
					mSplashVideo.stopPlayback();
					onSplashScreenJump(jumplink);
				}
			}
		}));
	}

	private void playGif(String localSplashPath, final String jumplink) {
		try {
			// The constructor reads the file; an IOException here is handled by the catch block,
			// which ends the splash.
			final GifDrawable gifDrawable = new GifDrawable(localSplashPath);
			// In android-gif-drawable a loop count of 0 means repeat forever, but the listener
			// below ends the splash when the first loop completes.
			gifDrawable.setLoopCount(0);
			gifDrawable.addAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationCompleted(int loopNumber) {
					gifDrawable.stop();
					onSplashScreenFinish();
				}
			});
			mSplashGif.setImageDrawable(gifDrawable);
			gifDrawable.start();
			// Same skip UI as the video mode: the numeric label is hidden and the flickering skip
			// text is shown.
			mTVSkipSplash.setVisibility(View.GONE);
			mLlSkipSplash.setVisibility(View.VISIBLE);
			flicker = new Flicker();
			flicker.start(mFTVSkipText);
			mLlSkipSplash.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Map<String, String> skipWithCountDownMap = new HashMap<>(1);
					skipWithCountDownMap.put("jumplink", jumplink);
					MobStatUtils.addBury("SPLASH_SKIP_COUNTDOWN", skipWithCountDownMap);
					if (flicker != null) {
						flicker.cancel();
					}
					gifDrawable.stop();
					onSplashScreenFinish();
				}
			}));

			mLlContainer.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!TextUtils.isEmpty(jumplink)) {
						Map<String, String> clickDetailMap = new HashMap<>();
						clickDetailMap.put("jumplink", jumplink);
						MobStatUtils.addBury("SPLASH_CLICK_DETAIL", clickDetailMap);
						if (flicker != null) {
							flicker.cancel();
						}
						gifDrawable.stop();
						onSplashScreenJump(jumplink);
					}
				}
			}));
		} catch (IOException e) {
			// A GIF that cannot be decoded ends the splash instead of leaving an empty screen.
			e.printStackTrace();
			onSplashScreenFinish();
		}
	}

	/**
	 * The countdown, the flicker and the skip handler all start only once Fresco reports the final
	 * image. A load failure skips straight to the finish.
	 */
	private void playPhoto(String localSplashPath, String descripe, boolean isUserDefine, final String jumplink, final int countdown) {
		BaseControllerListener backgroundImageLoaderListener = new BaseControllerListener<ImageInfo>() {
			@Override
			public void onFinalImageSet(String id, @Nullable final ImageInfo imageInfo,
										@Nullable Animatable animatable) {
				super.onFinalImageSet(id, imageInfo, animatable);
				mLlSkipSplash.setVisibility(View.VISIBLE);
				// count starts one above countdown because each onTick lowers it before showing
				// it.
				count = countdown + 1;
				flicker = new Flicker();
				// The photo mode uses a 1300 ms flicker; the other modes keep Flicker's own
				// duration.
				flicker.setDuration(1300);
				flicker.start(mFTVSkipText);

				// Runs for (countdown + 1) * 1000 ms with 1000 ms ticks. For example, countdown 3
				// gives a 4000 ms timer whose labels count down from 3; onFinish then ends the
				// splash.
				timer = new CountDownTimer((countdown + 1) * 1000, DURATION) {
					@Override
					public void onTick(long millisUntilFinished) {
						count--;
						mTVSkipSplash.setText(String.valueOf(count));

					}

					@Override
					public void onFinish() {
						if (flicker != null) {
							flicker.cancel();
						}
						onSplashScreenFinish();
					}
				};
				timer.start();

				// The skip handler is attached only here, so skipping becomes possible only after
				// the image is on screen.
				mLlSkipSplash.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Map<String, String> skipWithCountDownMap = new HashMap<>(1);
						skipWithCountDownMap.put("jumplink", jumplink);
						MobStatUtils.addBury("SPLASH_SKIP_COUNTDOWN", skipWithCountDownMap);
						if (timer != null) {
							timer.cancel();
						}
						if (flicker != null) {
							flicker.cancel();
						}
						onSplashScreenFinish();
					}
				}));
			}

			@Override
			public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
				super.onIntermediateImageSet(id, imageInfo);
			}

			@Override
			public void onFailure(String id, Throwable throwable) {
				// On a load failure no timer or flicker is created, so finishing directly leaves
				// nothing running.
				Logger.d("playGif playPhoto：" + throwable.toString());
				onSplashScreenFinish();
			}
		};
		Uri uri = Uri.parse("file://" + localSplashPath);
		AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
				.setUri(uri).setControllerListener(backgroundImageLoaderListener).build();

		// The user-defined layout with a description is used only when the flag is set and the
		// text is non-empty; otherwise the plain full-size view gets the image.
		if (isUserDefine && !TextUtils.isEmpty(descripe)) {
			mRlUserDefine.setVisibility(View.VISIBLE);
			mSdvUserDefine.setController(controller);
			mTvUserDefine.setText(descripe);
		} else {
			mSdvSplash.setVisibility(View.VISIBLE);
			mSdvSplash.setController(controller);
		}

		mLlContainer.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(jumplink)) {
					Map<String, String> clickDetailMap = new HashMap<>();
					// Unlike the other modes, a photo click also records the configured countdown.
					clickDetailMap.put("countdown", String.valueOf(countdown));
					clickDetailMap.put("jumplink", jumplink);
					MobStatUtils.addBury("SPLASH_CLICK_DETAIL", clickDetailMap);
					// timer is still null if the tap comes before the image loads.
					if (timer != null) {
						timer.cancel();
					}
					if (flicker != null) {
						flicker.cancel();
					}
					onSplashScreenJump(jumplink);
				}
			}
		}));
	}

	private void onSplashScreenFinish() {
		// The manager is notified before finish(). overridePendingTransition must follow finish()
		// for the fade to apply to this exit.
		SplashSDK.getSplashConfig().getSplashManager().onSplashScreenFinish(this);
		finish();
		overridePendingTransition(android.R.anim.fade_in, R.anim.anim_splash_out);
	}

	private void onSplashScreenJump(String jumpLink) {
		// Same order as the finish path, but the manager also receives the link to open.
		SplashSDK.getSplashConfig().getSplashManager().onSplashScreenJump(this, jumpLink);
		finish();
		overridePendingTransition(android.R.anim.fade_in, R.anim.anim_splash_out);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops a pending onFinish from calling the manager again after the activity is
		// gone.
		if (timer != null) {
			timer.cancel();
		}
		// Recycling frees the GifDrawable's native frame buffer, which the garbage collector does
		// not reclaim promptly.
		if (mSplashGif != null && mSplashGif.getDrawable() instanceof GifDrawable) {
			((GifDrawable) mSplashGif.getDrawable()).recycle();
		}
	}

	/**
	 * Back is ignored, so the splash ends only by skip, tap, media end, timer or load failure.
	 */
	@Override
	public void onBackPressed() {

	}
}
