/*
 * Groups the CategoryPicture list passed in the launching intent by type name and shows one tab
 * per group in a ViewPager. The tab order follows the order in which each type name first appears.
 * The adapter receives the grouped map, the ordered keys and titles built here. The toolbar title
 * shows the position as "current/total", and pages update it through onPhotoSlide. The back button
 * only finishes the activity.
 */
package com.lanvitor.android.sdk.media.ui.picker;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.adapter.PhotoAdapter;
import com.lanvitor.android.sdk.media.model.CategoryPicture;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PictureCategoryBrowserActivity extends AppCompatActivity implements PictureCategoryBrowserFragment.OnPhotoSlideListener {
	private static final String RC_CAMERA_AND_LOCATION = "RC_CAMERA_AND_LOCATION";

	public static final String SC_PHOTO_LIST = "SC_PHOTO_LIST";
	public static final String SC_PHOTO_CURRENT_ITEM = "SC_PHOTO_CURRENT_ITEM";

	private ImageView mIvBack;
	private TextView mTvTitle;
	private TabLayout mTlPhoto;
	private ViewPager mVpPhoto;

	private List<CategoryPicture> mPhotoList;
	/**
	 * HashMap keeps no order, so mKeyList records each type name once, in first-seen order, and is
	 * what the pager indexes by.
	 */
	private Map<String, List<CategoryPicture>> mPhotoMap = new HashMap<>();
	private List<String> mKeyList = new ArrayList<>();
	/**
	 * Parallel to mKeyList: entry i is the tab title for key i.
	 */
	private List<String> mTitleList = new ArrayList<>();
	private PhotoAdapter mPhotoAdapter;
	private int mCurrentItem;

	public PictureCategoryBrowserActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture_category_broswer);
		setupView();
		setupData();
	}

	private void setupView() {
		mIvBack = findViewById(R.id.photo_browser_iv_toolbar_back);
		mTvTitle = findViewById(R.id.photo_browser_tv_toolbar_title);
		mTlPhoto = findViewById(R.id.photo_browser_tl_photo);
		mVpPhoto = findViewById(R.id.photo_browser_vp_photo);

		mIvBack.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		}));
	}

	private void setupData() {
		mPhotoList = getIntent().getParcelableArrayListExtra(SC_PHOTO_LIST);
		mCurrentItem = getIntent().getIntExtra(SC_PHOTO_CURRENT_ITEM, 0);
		// With no list the tab strip is still bound to the pager, but no adapter is set, so no
		// tabs appear.
		if (mPhotoList == null) {
			mTlPhoto.setupWithViewPager(mVpPhoto);
			return;
		}

		for (CategoryPicture picture : mPhotoList) {
			// Pictures with a null or empty type name are dropped and appear under no tab.
			if (TextUtils.isEmpty(picture.getTypeName())) {
				continue;
			}
			if (!mPhotoMap.containsKey(picture.getTypeName())) {
				mKeyList.add(picture.getTypeName());
				mPhotoMap.put(picture.getTypeName(), new ArrayList<CategoryPicture>());
			}

			mPhotoMap.get(picture.getTypeName()).add(picture);
		}

		for (String key : mKeyList) {
			// Example: type "Front" with three pictures, one with an empty photo URL, gives the
			// title "Front(2)".
			mTitleList.add(key + "(" + getPhotoListSize(mPhotoMap.get(key)) + ")");
		}

		mPhotoAdapter = new PhotoAdapter(getSupportFragmentManager(), mPhotoMap, mKeyList, mTitleList);
		mVpPhoto.setAdapter(mPhotoAdapter);
		mVpPhoto.setCurrentItem(mCurrentItem);
		// mCurrentItem is a tab index into mKeyList, not a picture index; the total here counts
		// every picture in that group, including ones with empty URLs.
		List<CategoryPicture> photoList = mKeyList.size() > 0 && !TextUtils.isEmpty(mKeyList.get(mCurrentItem)) ? mPhotoMap.get(mKeyList.get(mCurrentItem)) : null;
		mTvTitle.setText("1/" + (photoList != null ? photoList.size() : 0));
		mTlPhoto.setupWithViewPager(mVpPhoto);
	}

	@Override
	public void onPhotoSlide(List<CategoryPicture> photoList, int mCurrentPosition) {
		// Positions are zero-based, so page 0 of 5 reads "1/5".
		mTvTitle.setText((mCurrentPosition + 1) + "/" + photoList.size());
	}

	/**
	 * Counts only pictures with a non-empty photo URL; a null list counts as 0.
	 */
	private int getPhotoListSize(List<CategoryPicture> photoList) {
		 if (photoList == null) {
			 return 0;
		 }
		 int size = 0;

		for (CategoryPicture picture : photoList) {
			if (!TextUtils.isEmpty(picture.getPhotoUrl())) {
				size++;
			}
		}

		return size;
	}

	private void back() {
		finish();
	}
}
