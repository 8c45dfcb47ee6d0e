/*
 * Shows one list of CategoryPicture in a swipeable pager, one page per picture, with the icon,
 * descriptions, damage name and zoomable photo. When the page changes or the fragment becomes
 * visible, it reports the list and position to the host activity, which must implement
 * OnPhotoSlideListener. Tapping a photo closes the activity. A long press asks for storage write
 * permission, then shows a confirm dialog and saves the photo under directory_path with a
 * time-based ".png" name. HTTP paths are downloaded on a worker thread that signals the
 * main-thread handler with message 200. Other paths are copied synchronously.
 */
package com.lanvitor.android.sdk.media.ui.picker;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.media.model.CategoryPicture;
import com.lanvitor.android.sdk.media.permissions.RxPermissions;
import com.lanvitor.android.sdk.media.ui.BaseFragment;
import com.lanvitor.android.sdk.media.util.DebugUtil;
import com.lanvitor.android.sdk.media.util.PictureFileUtils;
import com.lanvitor.android.sdk.media.util.ScreenUtils;
import com.lanvitor.android.sdk.media.widget.PreviewViewPager;
import com.lanvitor.android.sdk.media.widget.dialog.PhoenixLoadingDialog;
import com.lanvitor.android.sdk.media.widget.dialog.TipsDialog;
import com.lanvitor.android.sdk.media.widget.photoview.OnPhotoTapListener;
import com.lanvitor.android.sdk.media.widget.photoview.PhotoView;
import com.lanvitor.android.sdk.widget.toast.SCToast;
import com.lanvitor.android.zeus.Zeus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PictureCategoryBrowserFragment extends BaseFragment {

	/**
	 * Shared by showPleaseDialog and dismissDialog so only the latest loading dialog is tracked
	 * and closed.
	 */
	protected PhoenixLoadingDialog dialog;//加载对话框
	/**
	 * Created lazily on the first long press and then reused.
	 */
	private RxPermissions rxPermissions;
	//图片列表参数键
	private static final String ARG_PHOTO_LIST = "ARG_PHOTO_LIST";

	//当前显示的图片序号
	private int mCurrentPosition;


	//图片列表
	private List<CategoryPicture> mPhotoList;

	/**
	 * Set in onAttach and cleared in onDetach, so it is only non-null while attached.
	 */
	private OnPhotoSlideListener mOnPhotoSlideListener;
	private PreviewViewPager viewPager;

	/**
	 * 装载子线程
	 */
	private loadDataThread loadDataThread;
	private PictureAdapter adapter;
	/**
	 * 默认position
	 */
	private int position = 0;
	/**
	 * 保存图片的文件夹
	 */
	private String directory_path = Environment.getExternalStorageDirectory() + "/LanviTor";

	/**
	 * The framework recreates fragments through this no-argument constructor; data goes in through
	 * newInstance arguments.
	 */
	public PictureCategoryBrowserFragment() {
	}

	public static PictureCategoryBrowserFragment newInstance(List<CategoryPicture> categoryPictures) {
		PictureCategoryBrowserFragment fragment = new PictureCategoryBrowserFragment();
		Bundle args = new Bundle();
		// The cast requires callers to pass an ArrayList; any other List implementation throws
		// ClassCastException here.
		args.putParcelableArrayList(ARG_PHOTO_LIST, (ArrayList<? extends Parcelable>) categoryPictures);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// The fragment must be created through newInstance, because the adapter calls
			// mPhotoList.size() and get() directly.
			mPhotoList = getArguments().getParcelableArrayList(ARG_PHOTO_LIST);
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_picture_category_browser, container, false);

		setupView(view);
		setupData();

		return view;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Lets the host refresh its "n/total" title when this fragment's tab becomes visible;
		// before attach the listener is null and nothing is sent.
		if (isVisibleToUser && mOnPhotoSlideListener != null) {
			mOnPhotoSlideListener.onPhotoSlide(mPhotoList, mCurrentPosition);
		}
	}

	private void setupView(View view) {
		viewPager = (PreviewViewPager) view.findViewById(R.id.preview_pager);
	}

	private void setupData() {
		adapter = new PictureAdapter();
		viewPager.setAdapter(adapter);
		// position is never changed, so the pager always opens on the first picture.
		viewPager.setCurrentItem(position);

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				// Relays the zero-based index of the newly selected page to the host.
				mOnPhotoSlideListener.onPhotoSlide(mPhotoList, i);
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Attaching to a host that lacks the callback fails immediately instead of failing later
		// in onPageSelected.
		if (context instanceof OnPhotoSlideListener) {
			mOnPhotoSlideListener = (OnPhotoSlideListener) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement OnPhotoSlideListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Resetting here means a reattached fragment must get its list from the arguments again in
		// onCreate.
		mCurrentPosition = 0;
		mPhotoList = null;
		mOnPhotoSlideListener = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (loadDataThread != null) {
			handler.removeCallbacks(loadDataThread);
			loadDataThread = null;
		}
	}

	/**
	 * 提示是否保存图片
	 */
	private void showDownLoadDialog(final String path) {
		// The dialog is sized to three quarters of the screen width and a quarter of its height;
		// for example, 1080x1920 gives 810x480.
		final TipsDialog dialog = new TipsDialog(getContext(), ScreenUtils.getScreenWidth(getContext()) * 3 / 4, ScreenUtils.getScreenHeight(getContext()) / 4, R.layout.dialog_tips, R.style.style_dialog);
		Button bt_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
		Button bt_commit = (Button) dialog.findViewById(R.id.btn_commit);
		TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
		TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);

		tv_title.setText(getString(R.string.picture_prompt));
		tv_content.setText(getString(R.string.picture_upload));
		bt_cancel.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		}));
		bt_commit.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The loading dialog opens before either branch. The HTTP branch closes it when
				// the handler gets message 200; the local branch closes it right after the copy.
				showPleaseDialog();
				if (MimeType.isHttp(path)) {
					loadDataThread = new loadDataThread(path);
					loadDataThread.start();
				} else {
					try {
						// The file name comes from System.currentTimeMillis() plus ".png",
						// whatever the source format.
						String savePath = PictureFileUtils.createDir(getContext(), System.currentTimeMillis() + ".png", directory_path);
						PictureFileUtils.copyFile(path, savePath);
						showToast(getString(R.string.picture_save_success) + "\n" + savePath);
						dismissDialog();
					} catch (IOException e) {
						showToast(getString(R.string.picture_save_error) + "\n" + e.getMessage());
						dismissDialog();
						e.printStackTrace();
					}
				}
				// Only the confirmation dialog closes here; the loading dialog stays up while a
				// download runs.
				dialog.dismiss();
			}
		}));
		dialog.show();
	}

	@Override
	protected void showToast(String result) {
		SCToast.toast(getContext(), null, result, Toast.LENGTH_LONG);
	}

	protected void showPleaseDialog() {
		// Closes any earlier loading dialog first, so a second save cannot leave an untracked
		// dialog on screen.
		dismissDialog();
		dialog = new PhoenixLoadingDialog(getContext());
		dialog.show();
	}

	/**
	 * 关闭对话框
	 */
	protected void dismissDialog() {
		// Any exception from dismissing is caught and printed, so closing never throws to the
		// caller.
		try {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Runs showLoadingImage off the main thread, since Android forbids network I/O on the main
	 * thread.
	 */
	public class loadDataThread extends Thread {
		private String path;

		public loadDataThread(String path) {
			super();
			this.path = path;
		}

		public void run() {
			try {
				showLoadingImage(path);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Streams the URL into the new file in 8 KB chunks and logs progress after each chunk. Speed
	 * is bytes divided by elapsed milliseconds, which is roughly kB/s. Math.max(1, …) avoids
	 * division by zero in the first millisecond. Example: 16384 bytes after 8 ms logs 2048.
	 */
	public void showLoadingImage(String urlpath) {
		try {
			URL url = new URL(urlpath);
			String savePath = PictureFileUtils.createDir(getContext(), System.currentTimeMillis() + ".png", directory_path);
			//读写缓冲区
			byte[] buf = new byte[1024 * 8];
			//用于计算下载速度
			long start = System.currentTimeMillis();
			int length = 0, total = 0;
			BufferedInputStream bis = new BufferedInputStream(url.openStream());
			BufferedOutputStream fOut = new BufferedOutputStream(new FileOutputStream(savePath));
			// read returns -1 only at end of stream; a return of 0 simply loops again.
			while ((length = bis.read(buf)) > -1) {
				fOut.write(buf, 0, length);
				total += length;
				DebugUtil.i("Download: " + total + " byte(s)    avg speed: " + (total / Math.max(1, System.currentTimeMillis() - start)) + "  (kb/s)");
			}
			fOut.flush();
			fOut.close();
			bis.close();
			// The saved path goes back through the handler, so the success toast and dialog
			// dismissal run on the main thread.
			Message message = handler.obtainMessage();
			message.what = 200;
			message.obj = savePath;
			handler.sendMessage(message);
		} catch (IOException e) {
			showToast(getString(R.string.picture_save_error) + "\n" + e.getMessage());
			e.printStackTrace();
		}

	}

	/**
	 * Created during field initialisation on the main thread, so handleMessage runs on the main
	 * looper.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			super.handleMessage(message);
			// Only 200, the download-saved message, is handled, and only while the fragment is
			// still attached; other messages are ignored.
			if (message.what == 200 && isAdded()) {
				String savePath = (String) message.obj;
				showToast(getString(R.string.picture_save_success) + "\n" + savePath);
				dismissDialog();
			}

		}
	};

	/**
	 * Implemented by the host activity; positions passed are zero-based page indexes into
	 * mPhotoList.
	 */
	public interface OnPhotoSlideListener {

		void onPhotoSlide(List<CategoryPicture> mPhotoList, int mCurrentPosition);
	}

	/**
	 * One page per picture in mPhotoList; each page view is also the key object the pager tracks.
	 */
	public class PictureAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mPhotoList.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.adapter_picture_browser, container, false);
			PhotoView photoView = (PhotoView) itemView.findViewById(R.id.photo_browser_zdv_photo);
			ImageView mSDVIcon = (ImageView) itemView.findViewById(R.id.photo_browser_sdv_icon);
			final TextView mTVIconDescribe = (TextView) itemView.findViewById(R.id.photo_browser_tv_icon_descripe);
			final TextView mTVPhotoDescribe = (TextView) itemView.findViewById(R.id.photo_browser_tv_photo_descripe);
			final TextView mTVDamage = (TextView) itemView.findViewById(R.id.photo_browser_tv_damage);
			final CategoryPicture picture = mPhotoList.get(position);
			// Without an imageLoader the icon and photo stay blank, but the text fields are still
			// filled.
			if (imageLoader != null) {
				imageLoader.loadImage(getContext(), mSDVIcon, picture.getIconUrl(), 0, null);
			}
			mTVIconDescribe.setText(picture.getIconDescripe());
			mTVPhotoDescribe.setText(picture.getPhotoDescripe());
			mTVDamage.setText(picture.getDamageName());
			if (imageLoader != null) {
				imageLoader.loadImage(getContext(), photoView, picture.getPhotoUrl(), 0, null);
			}
			photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
				@Override
				public void onPhotoTap(ImageView view, float x, float y) {
					// A single tap closes the whole host activity with the exit animation instead
					// of just leaving this page.
					getActivity().finish();
					getActivity().overridePendingTransition(0, R.anim.phoenix_activity_out);
				}
			});
			photoView.setOnLongClickListener(Zeus.newEventDelegate(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					if (rxPermissions == null) {
						rxPermissions = new RxPermissions(getActivity());
					}
					rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
						@Override
						public void onSubscribe(Disposable d) {

						}

						@Override
						public void onNext(Boolean granted) {
							// Only a grant opens the save dialog for this page's photo URL; a
							// denial shows a toast, and errors are ignored.
							if (granted) {
								showDownLoadDialog(picture.getPhotoUrl());
							} else {
								showToast(getString(R.string.picture_jurisdiction));
							}
						}

						@Override
						public void onError(Throwable e) {

						}

						@Override
						public void onComplete() {

						}
					});
					// Returning true consumes the long press, so no other click handling follows
					// it.
					return true;
				}
			}));
			container.addView(itemView, 0);
			return itemView;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Works because instantiateItem returns the inflated page view itself as the key.
			return view == object;
		}
	}
}
