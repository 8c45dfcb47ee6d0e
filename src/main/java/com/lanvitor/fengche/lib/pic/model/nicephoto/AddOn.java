/*
 * Describes one overlay item for a picture, such as a template, tag, logo, picture or QR code,
 * told apart by type. An item holds either a drawable resource with a template id or an image URL
 * with an optional bury id. Equality and hashing look only at text and imageUrl, so items that
 * differ in id, type or template still match in sets and maps.
 */
package com.lanvitor.fengche.lib.pic.model.nicephoto;

import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

/**
 * 文案model
 */
@SuppressWarnings("SpellCheckingInspection")
public class AddOn {
    /**
     * Eight positions listed clockwise, starting from the top.
     */
    public static interface AddOnPos {
        public final static int Top = 0;
        public final static int RightTop = 1;
        public final static int Right = 2;
        public final static int RightBottom = 3;
        public final static int Bottom = 4;
        public final static int LeftBottom = 5;
        public final static int Left = 6;
        public final static int LeftTop = 7;
    }


    /**
     * 分类类型
     */
    public interface CategoryTypeConst {
        int TYPE_TEMPLATE = 0;
        int TYPE_TAG = 1;
        int TYPE_LOGO = 2;
        int TYPE_PICTURE = 3;
        int TYPE_QR_CODE = 4;
    }

    public String text;
    public String imageUrl;

    public String id;
    public int templateResId;
    public String templateId;
    public int type;
    public String buryId;

    public AddOn() {
    }

    public AddOn(String text, @DrawableRes int templateResId, String templateId, int type) {
        this.text = text;
        this.templateResId = templateResId;
        this.templateId = templateId;
        this.type = type;
    }

    public AddOn(String text, String imageUrl, int type) {
        this(text, imageUrl, null, type);
    }


    public AddOn(String text, String imageUrl, String buryId, int type) {
        this.text = text;
        this.imageUrl = imageUrl;
        this.buryId = buryId;
        this.type = type;
    }

    /**
     * True when text is non-null and non-empty, false otherwise.
     */
    public boolean isNone() {
        return !TextUtils.isEmpty(text);
    }

    public Uri getUri() {
        return Uri.parse(imageUrl);
    }

    public String getUrl() {
        return imageUrl;
    }

    public void setUri(Uri uri) {
        this.imageUrl = uri.toString();
    }

    @Override
    public int hashCode() {
        // String concatenation turns null into "null". Text "ab" with imageUrl "c" therefore
        // hashes the same as text "a" with imageUrl "bc", and equals agrees.
        return (text + imageUrl).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Object's equals matches only the same instance, so this is a shortcut before the
        // contents are compared.
        if (super.equals(obj)) {
            return true;
        }

        if (obj instanceof AddOn) {
            AddOn other = (AddOn) obj;
            return (text + imageUrl).equals(other.text + other.imageUrl);
        } else {
            return false;
        }
    }
}
