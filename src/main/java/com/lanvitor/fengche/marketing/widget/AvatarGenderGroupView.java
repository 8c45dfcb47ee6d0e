/*
 * Compound view that shows an avatar image with a gender badge laid over it. Each constructor
 * inflates view_avatar_gender_group into this layout. ButterKnife then binds the two child views
 * once inflation finishes, and setAvatarAndGender fills them. An empty avatar falls back to a
 * default drawable. An unknown gender code hides the badge.
 */
package com.lanvitor.fengche.marketing.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;


public class AvatarGenderGroupView extends RelativeLayout {
    @BindView(R.id.sdv_fans_avatar)
    SimpleDraweeView mSdvFansAvatar;
    @BindView(R.id.iv_fans_gender)
    ImageView mIvFansGender;

    public AvatarGenderGroupView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_avatar_gender_group, this, true);
    }

    public AvatarGenderGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_avatar_gender_group, this, true);
    }

    public AvatarGenderGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_avatar_gender_group, this, true);
    }

    /**
     * Binding waits for inflation to finish, because the constructors attach the inflated children
     * to this view and the bound fields stay null until then.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setAvatarAndGender(String avatar, int gender) {
        setAvatar(avatar);
        setGender(gender);
    }

    private void setAvatar(String avatar) {
        // A null or empty avatar string shows the default avatar drawable instead of loading a
        // URI.
        if (!TextUtils.isEmpty(avatar)) {
            mSdvFansAvatar.setImageURI(avatar);
        } else {
            mSdvFansAvatar.setImageResource(R.drawable.marketing_fans_default_avatar_home);
        }
    }

    private void setGender(int gender) {
        // Visibility is reset first so a view that an earlier unknown code hid appears again; for
        // example, 2 shows the female icon and 0 hides the badge.
        mIvFansGender.setVisibility(VISIBLE);
        switch (gender) {
            case 1:
                mIvFansGender.setImageResource(R.drawable.marketing_fans_gender_mail);
                break;
            case 2:
                mIvFansGender.setImageResource(R.drawable.marketing_fans_gender_femail);
                break;
            default:
                mIvFansGender.setVisibility(GONE);
                break;
        }
    }
}
