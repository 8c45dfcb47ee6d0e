/*
 * Shows one image, lets the user turn it in quarter turns, and returns the saved result through a
 * listener. The image path comes from the arguments bundle in onCreate and is decoded into a
 * bitmap in onViewCreated, once the view exists. Each rotate replaces that bitmap with a turned
 * copy. Finish pops the fragment, writes the current bitmap out and reports the saved path, so
 * save expects setOnPictureEditListener to have been called first.
 */
package com.lanvitor.android.sdk.media.ui.camera.rotate;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.media.ui.BaseFragment;
import com.lanvitor.android.sdk.media.ui.camera.OnPictureEditListener;
import com.lanvitor.android.sdk.media.util.BitmapUtils;
import com.lanvitor.android.sdk.media.util.ImageUtils;
import com.lanvitor.android.sdk.media.widget.photoview.PhotoView;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;

public class RotateFragment extends BaseFragment implements View.OnClickListener{

    private String mParam1;

    private String path;
    private int rotate;

    /**
     * Current image, including all rotations so far; this is what save writes out.
     */
    private Bitmap bitmap;
    private PhotoView photoView;

    private OnPictureEditListener onPictureEditListener;

    public static RotateFragment newInstance() {
        RotateFragment fragment = new RotateFragment();

        return fragment;
    }

    public RotateFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If no arguments were supplied, path stays null.
            path = getArguments().getString("KEY_FILE_IN_PATH");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_rotate, container, false);
        photoView = (PhotoView) rootView.findViewById(R.id.mark_image);
        // All three buttons send their clicks through Zeus.newEventDelegate(this), and onClick
        // then picks the action by view id.
        rootView.findViewById(R.id.iv_rotate).setOnClickListener(Zeus.newEventDelegate(this));
        rootView.findViewById(R.id.mark_tv_finish).setOnClickListener(Zeus.newEventDelegate(this));
        rootView.findViewById(R.id.mark_tv_cancel).setOnClickListener(Zeus.newEventDelegate(this));
        return rootView;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Paths that MimeType.isHttp accepts are loaded scaled to the screen's pixel size; any
        // other path goes through BitmapUtils.getSmallBitmap.
        if(MimeType.isHttp(path)){
            bitmap = ImageUtils.loadBitmap(path, getActivity(),dm.widthPixels,dm.heightPixels);
        }else{
            bitmap = BitmapUtils.getSmallBitmap(path,getActivity());
        }
        photoView.setImageBitmap(bitmap);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }



    public void setOnPictureEditListener(OnPictureEditListener onPictureEditListener) {
        this.onPictureEditListener = onPictureEditListener;
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_rotate) {
            rotate();

        } else if (i == R.id.mark_tv_finish) {
            save();

        } else if (i == R.id.mark_tv_cancel) {
            cancel();

        }
    }

    private void rotate() {
        // The angle is a fixed -90 rather than a running total, because each tap turns the
        // already-turned bitmap again. After four taps the image is back where it started.
        rotate = -90;
        bitmap = ImageUtils.roatePicture(rotate,bitmap);
        photoView.setImageBitmap(bitmap);
    }

    private void cancel() {
        // Leaves without calling the listener, so any rotations are discarded.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    private void save() {
        getActivity().getSupportFragmentManager().popBackStack();
        ArrayList<String>stringArrayList = new ArrayList<>();
        Uri uri = ImageUtils.savePicture(getActivity(),bitmap,false);
        // Passes on only the path part of the Uri that savePicture returns.
        onPictureEditListener.onEditSucess(uri.getPath());
    }



}
