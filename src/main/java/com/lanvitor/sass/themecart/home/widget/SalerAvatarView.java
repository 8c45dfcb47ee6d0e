/*
 * Shows a saler's avatar together with a post title. The constructor inflates the layout,
 * onFinishInflate finds the two views, and putData fills them. When no post is given, putData
 * falls back to the fixed title 销售顾问.
 */
package com.lanvitor.sass.themecart.home.widget;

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

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.sass.themecart.R;

public class SalerAvatarView extends FrameLayout {

    public SalerAvatarView(@NonNull Context context) {
        this(context, null);
    }

    public SalerAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SalerAvatarView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_theme_cart_view_preview_long_pic_saler_avatar, this);
    }

    SimpleDraweeView avatarView;
    TextView postView;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        avatarView = ButterKnife.findById(this, R.id.sdv_avatar);
        postView = ButterKnife.findById(this, R.id.tv_post);
    }

    /**
     * Must be called after onFinishInflate has set the view fields. Only a null URL clears the
     * avatar; an empty string still goes through Uri.parse.
     */
    public void putData(String avatarPicUrl, String post) {
        // A null avatarPicUrl clears the avatar image instead of being parsed.
        avatarView.setImageURI(avatarPicUrl == null ? null : Uri.parse(avatarPicUrl));
        // A null post and an empty post both fall back to the default title.
        if (TextUtils.isEmpty(post)) {
            postView.setText("销售顾问");
        } else {
            postView.setText(post);
        }
    }
}
