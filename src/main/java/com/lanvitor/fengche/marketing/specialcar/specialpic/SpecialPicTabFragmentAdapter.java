/*
 * Binds each SubjectImg row of item_special_pics by parsing its img string as a Uri and loading it
 * into a Fresco SimpleDraweeView. The row list comes from the constructor, and the FCAdapter base
 * receives the fragment's paging calls.
 */
package com.lanvitor.fengche.marketing.specialcar.specialpic;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.specialcar.SubjectImg;

import java.util.List;

public class SpecialPicTabFragmentAdapter extends FCAdapter<SubjectImg> {

    public SpecialPicTabFragmentAdapter(List<SubjectImg> data) {
        super(R.layout.item_special_pics, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, SubjectImg subjectImg) {
        SimpleDraweeView sdvSpecialPic = holder.getView(R.id.sdv_special_pic);
        sdvSpecialPic.setImageURI(Uri.parse(subjectImg.img));
    }
}
