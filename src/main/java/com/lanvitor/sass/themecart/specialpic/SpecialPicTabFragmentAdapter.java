/*
 * Binds each SubjectImg in a tab's list to the item layout by loading its img URL into the picture
 * view; paging calls such as onRefreshSuccess and onLoadMoreSucess come from the FCAdapter base.
 */
package com.lanvitor.sass.themecart.specialpic;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.model.SubjectImg;

import java.util.List;

public class SpecialPicTabFragmentAdapter extends FCAdapter<SubjectImg> {
    public SpecialPicTabFragmentAdapter(List<SubjectImg> dataSet) {
        // Passes the item layout and the initial list to the FCAdapter base.
        super(R.layout.lib_theme_cart_item_special_pics, dataSet);
    }

    @Override
    protected void bindData(FCViewHolder holder, SubjectImg item) {
        SimpleDraweeView specialPicsView = (SimpleDraweeView) holder.getView(R.id.sdv_special_pic);
        specialPicsView.setImageURI(Uri.parse(item.img));
    }
}
