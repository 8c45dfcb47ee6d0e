/*
 * Builds one full-size preview page per picture for the base preview adapter. Each page inflates
 * its own layout, gives its drawee a hierarchy that fits the whole image inside the view, and
 * loads the URL of the picture at that position.
 */
package com.lanvitor.fengche.lib.multipic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.lib.multipic.R;

public class SelectBigPicPreAdapter extends BaseBigPicPreAdapter {

    public SelectBigPicPreAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(ViewGroup parent, final int position) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.multipic_item_select_big_pic_preview, parent, false);
        SimpleDraweeView sdvBgImage = (SimpleDraweeView) view.findViewById(R.id.sdv_bg_image);
        // A new hierarchy per page replaces the layout's default, so FIT_CENTER scaling shows the
        // entire picture uncropped instead of filling and cutting it.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(parent.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER).build();
        sdvBgImage.setHierarchy(hierarchy);
        sdvBgImage.setImageURI(getItemPreviewPic(position).getUrl());
        return view;
    }
}
