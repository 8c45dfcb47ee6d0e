/*
 * Shows one group of photos in an ImageViewerView and is created through newInstance, which stores
 * the list in the fragment arguments. The host context must implement OnPhotoSlideListener:
 * onAttach enforces this, and onDetach clears the listener, the list and the saved position. The
 * selected photo is tracked in mCurrentPosition. It is reported to the host both when a page is
 * selected and when the fragment becomes visible to the user, so the host title follows whichever
 * group is in front.
 */
package com.lanvitor.android.sdk.photo.ui.browser;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.photo.R;
import com.lanvitor.android.sdk.photo.model.SCPhoto;
import com.lanvitor.android.sdk.photo.widget.ImageViewerView;

import java.util.ArrayList;
import java.util.List;

public class PhotoBrowserFragment extends Fragment{
    private static final String ARG_PHOTO_LIST = "ARG_PHOTO_LIST";

    private List<SCPhoto> mPhotoList;
    private ImageViewerView mIvPhoto;
    private OnPhotoSlideListener mOnPhotoSlideListener;
    private int mCurrentPosition;

    public PhotoBrowserFragment() {
        // Required empty public constructor
    }

    /**
     * The cast requires an ArrayList, and any other List implementation throws ClassCastException.
     */
    public static PhotoBrowserFragment newInstance(List<SCPhoto> photoList) {
        PhotoBrowserFragment fragment = new PhotoBrowserFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PHOTO_LIST, (ArrayList<SCPhoto>) photoList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Arguments are read again on each onCreate, so the list comes back when the fragment
            // is recreated.
            mPhotoList = getArguments().getParcelableArrayList(ARG_PHOTO_LIST);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built fresh each time, and setupData applies the list and mCurrentPosition
        // to it again.
        View view = inflater.inflate(R.layout.lanvitor_photo_fragment_photo_browser, container, false);
        setupView(view);
        setupData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onAttach has set the listener, so the null check matters. Reporting
        // here refreshes the host title when the user switches groups without sliding.
        if (isVisibleToUser && mOnPhotoSlideListener != null) {
            mOnPhotoSlideListener.onPhotoSlide(mPhotoList, mCurrentPosition);
        }
    }

    private void setupView(View view) {
        mIvPhoto = (ImageViewerView) view.findViewById(R.id.lanvitor_photo_browser_imageviwer);
    }

    private void setupData() {
        mIvPhoto.allowSwipeToDismiss(false);
        // Each group opens at its first photo, or at the last photo shown if the view is recreated.
        mIvPhoto.setUrls(mPhotoList, mCurrentPosition);

        mIvPhoto.setPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stored so that the next visibility report and a recreated view reuse the last
                // selected photo.
                mCurrentPosition = position;
                if (mOnPhotoSlideListener != null) {
                    mOnPhotoSlideListener.onPhotoSlide(mPhotoList, mCurrentPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that lacks the interface makes attaching fail with a RuntimeException.
        if (context instanceof OnPhotoSlideListener) {
            mOnPhotoSlideListener = (OnPhotoSlideListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnPhotoSlideListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this reset, a re-attached instance starts at its first photo and needs onCreate to
        // read the list from its arguments again.
        mCurrentPosition = 0;
        mPhotoList = null;
        mOnPhotoSlideListener = null;
    }

    /**
     * 照片滑动时的回调
     */
    public interface OnPhotoSlideListener {
        /**
         * photos is the reporting fragment's whole group, and position is zero-based within it.
         */
        void onPhotoSlide(List<SCPhoto> photos, int position);
    }
}
