package com.lanvitor.android.sdk.pureshare.model;

import com.lanvitor.android.sdk.pureshare.R;

/**
 * One entry of the share window: its label (string resource), its icon (drawable resource) and
 * its numeric type. The built-in channels use the codes 272 to 289 that OperationClickImpWrap
 * dispatches on; an entry registered by name (PureShareSDK extra actions) keeps that name.
 */
public class ShareOperationType {
    public static final ShareOperationType SHARE_NINE_PHOTO = new ShareOperationType(R.string.pure_share_meitu, R.drawable.pure_share_icon_meitu, 272);
    public static final ShareOperationType SHARE_DUOTU = new ShareOperationType(R.string.pure_share_duotu, R.drawable.pure_share_icon_duotu, 273);
    public static final ShareOperationType SHARE_CHAT = new ShareOperationType(R.string.operation_share_chat, R.drawable.share_to_wxfriend, 274);
    public static final ShareOperationType SHARE_CIRCLE = new ShareOperationType(R.string.operation_share_comments, R.drawable.share_to_wxcircle, 275);
    public static final ShareOperationType SHARE_QQ = new ShareOperationType(R.string.operation_share_qq, R.drawable.share_to_qq, 276);
    public static final ShareOperationType SHARE_QZONE = new ShareOperationType(R.string.operation_share_qzone, R.drawable.share_to_qzone, 277);
    public static final ShareOperationType COPY_LINK = new ShareOperationType(R.string.pure_share_copy_link, R.drawable.pure_share_icon_copy_link, 278);
    public static final ShareOperationType PREVIEW_SHARE = new ShareOperationType(R.string.pure_share_preview, R.drawable.pure_share_icon_preview, 279);
    public static final ShareOperationType SHARE_MINI_PROGRAM = new ShareOperationType(R.string.pure_share_mini_program, R.drawable.pure_share_icon_mini_program, 280);
    public static final ShareOperationType SHARE_DINGDING = new ShareOperationType(R.string.pure_share_dingding, R.drawable.pure_share_icon_dingding, 281);
    public static final ShareOperationType SHARE_THEME_CART = new ShareOperationType(R.string.pure_share_theme_cart, R.drawable.pure_share_icon_theme_cart, 288);
    public static final ShareOperationType SHARE_POSTER = new ShareOperationType(R.string.pure_share_poster, R.drawable.pure_share_icon_poster, 289);

    /** Code of the entries that are known only by their name. */
    public static final int TYPE_DEFINED = -1;

    private final int mName;
    private final int mImg;
    private final int mType;
    private final String mTypeName;

    public ShareOperationType(int name, int img, int type) {
        mName = name;
        mImg = img;
        mType = type;
        mTypeName = null;
    }

    public ShareOperationType(String typeName, int name, int img) {
        mName = name;
        mImg = img;
        mType = TYPE_DEFINED;
        mTypeName = typeName;
    }

    public int getName() {
        return mName;
    }

    public int getImg() {
        return mImg;
    }

    public int getType() {
        return mType;
    }

    public String getTypeName() {
        return mTypeName;
    }
}
