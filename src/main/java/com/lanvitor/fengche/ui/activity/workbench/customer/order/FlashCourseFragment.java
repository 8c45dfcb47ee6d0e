/*
 * Shows a single image chosen by resource id. newInstance stores the id in the arguments.
 * onCreateView inflates the layout, binds the image view and points it at a res-scheme URI built
 * from that id. The binding is released in onDestroyView.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class FlashCourseFragment extends Fragment {
    private Unbinder unbinder;

    public static FlashCourseFragment newInstance(int imageSourceId) {
        Bundle arguments = new Bundle();
        // The same key string is read back in loadImageFromArguments, so both must change
        // together.
        arguments.putInt("FlashCourseFragment.IMAGE_SOURCE_ID", imageSourceId);
        FlashCourseFragment courseFragment = new FlashCourseFragment();
        courseFragment.setArguments(arguments);
        return courseFragment;
    }

    @BindView(R.id.sdv_image_course) SimpleDraweeView mSdvImageCourse;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        View contentView = inflater.inflate(R.layout.fragment_flash_course, container, false);
        unbinder = ButterKnife.bind(FlashCourseFragment.this, contentView);
        loadImageFromArguments(arguments);
        return contentView;
    }

    private void loadImageFromArguments(Bundle arguments) {
        if (arguments != null) {
            // getInt returns 0 when the key is absent.
            int imageSourceId = arguments.getInt("FlashCourseFragment.IMAGE_SOURCE_ID");
            // The id is written as decimal digits in the path, so an id of 42 becomes path 42
            // under scheme res, which Fresco resolves as a local resource.
            Uri imageUri = new Uri.Builder().scheme("res").path(String.valueOf(imageSourceId)).build();
            mSdvImageCourse.setImageURI(imageUri);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, so this depends on the view having been created.
        // Unbinding clears mSdvImageCourse.
        unbinder.unbind();
    }
}
