/*
 * Shows a user's avatar full screen. The URL comes from the "user_avatar_url" extra,
 * DownloadManager fetches the bitmap, and the result is put on the ImageView on the UI thread with
 * a PhotoViewAttacher for zooming. A tap on the photo, beside it, or on the root container
 * finishes the activity. onCreate binds the views before handing off to the presenter, because the
 * download callback writes to mIvUserAvatar.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.manager.DownloadManager;
import com.lanvitor.fengche.marketing.presenter.FairAvatarDetailPresenter;
import com.lanvitor.fengche.marketing.view.iview.activityview.IAvatarDetailView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * @des 用户头像详情
 */
public class FairAvatarDetailActivity extends MVPBaseActivity<IAvatarDetailView, FairAvatarDetailPresenter>
			implements IAvatarDetailView{

	@BindView(R.id.iv_user_avatar)
	ImageView mIvUserAvatar;

	/**
	 * Created anew after each successful download, once the image is set, so it works on the
	 * bitmap that is shown.
	 */
	private PhotoViewAttacher photoViewAttacher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		enableNoTitle();

		setContentView(R.layout.activity_fair_avatar_detail);
		ButterKnife.bind(this);
		mPresenter.init();
	}

	@Override
	protected FairAvatarDetailPresenter createPresenter() {
		return new FairAvatarDetailPresenter();
	}

	@Override
	public void init() {

	}

	@Override
	public void obtainIntent() {
		String userAvatarUrl = getIntent().getStringExtra("user_avatar_url");
		DownloadManager.getInstance().downloadImage(this, userAvatarUrl, new DownloadManager.OnDownloadFinishedListener() {
			@Override
			public void onFinished(Bitmap bitmap) {
				// The binding's unbind sets this field to null, so a download that finishes after
				// the views are released is dropped.
				if (mIvUserAvatar == null) {
					return;
				}
				// A recycled bitmap can no longer be drawn, so it is not shown.
				if (bitmap.isRecycled()) {
					return;
				}
				final Bitmap bitmapCopy = Bitmap.createBitmap(bitmap);
				// The view updates go through runOnUiThread because Android views may only be
				// changed on the UI thread, whatever thread calls the listener.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mIvUserAvatar.setImageBitmap(bitmapCopy);
						photoViewAttacher = new PhotoViewAttacher(mIvUserAvatar);
						// update recomputes the display matrix after the new bitmap has been set
						// on the view.
						photoViewAttacher.update();
						// 点击返回
						photoViewAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
							@Override
							public void onPhotoTap(View view, float x, float y) {
								finish();
							}

							// Called by newer PhotoView versions only; the served 1.2.4 listener has no such callback.
							public void onOutsidePhotoTap() {
								finish();
							}
						});
					}
				});
			}

			@Override
			public void onFailed(String exception) {
				// A failed download is only logged. The screen stays open with no image until the
				// user taps the root container.
				Log.e("FairAvatarDetailActivit", "onFailed: " + exception);
			}
		});
	}

	@OnClick(R.id.lay_root_container)
	public void onClickRootView(View view) {
		// 返回
		finish();
	}

	@Override
	public void bindlistener() {

	}
}
