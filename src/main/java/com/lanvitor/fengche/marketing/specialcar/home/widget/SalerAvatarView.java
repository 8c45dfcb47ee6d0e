/*
 * Displays a salesperson's avatar and post title in a small frame. The constructor inflates the
 * layout into this view, Butter Knife binds the two children in onFinishInflate, and putData then
 * fills them, so it cannot be used before binding.
 */
package com.lanvitor.fengche.marketing.specialcar.home.widget;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class SalerAvatarView extends FrameLayout {

    @BindView(R.id.sdv_avatar)
    SimpleDraweeView mSdvAvatar;
    @BindView(R.id.tv_post)
    TextView mTvPost;

    public SalerAvatarView(@NonNull Context context) {
        this(context, null);
    }

    public SalerAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SalerAvatarView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's views as children of this frame.
        LayoutInflater.from(context).inflate(R.layout.view_preview_long_pic_saler_avatar, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * A null avatarUrl clears the avatar image; an empty or null post falls back to the default
     * title "销售顾问".
     */
    public void putData(String avatarUrl, String post) {
        // The URL is parsed only when present, and SimpleDraweeView loads the image from that URI;
        // passing null clears it.
        mSdvAvatar.setImageURI(avatarUrl == null ? null : Uri.parse(avatarUrl));
        if (TextUtils.isEmpty(post)) {
            mTvPost.setText("销售顾问");
        } else {
            mTvPost.setText(post);
        }
    }
}
