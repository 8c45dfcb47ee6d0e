package com.lanvitor.fengche.shareimp;

import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.fengche.R;

/**
 * The app's own entries of the share panel: the theme cart's (special car, product long picture)
 * and the coupon's receive link.
 */
public class CustomOperationType extends com.lanvitor.sass.themecart.shareimp.CustomOperationType {
    // 领取链接
    public static final int TYPE_SHARE_RECEIVE_LINK = 514;
    public static final ShareOperationType SHARE_RECEIVE_LINK = new ShareOperationType(
            R.string.share_receive_link,
            R.drawable.share_icon_receive_link,
            TYPE_SHARE_RECEIVE_LINK);
}
