package com.lanvitor.android.sdk.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of the picture browser: its address and description, the group (tab) it belongs
 * to, and an optional icon with its own description (for example a damage level) and the name of
 * the damaged part.
 */
public class SCPhoto implements Parcelable {
    private String photoUrl;
    private String photoDescripe;
    private String typeName;
    private String iconUrl;
    private String iconDescripe;
    private String damageName;

    public SCPhoto() {
    }

    protected SCPhoto(Parcel in) {
        photoUrl = in.readString();
        photoDescripe = in.readString();
        typeName = in.readString();
        iconUrl = in.readString();
        iconDescripe = in.readString();
        damageName = in.readString();
    }

    public String getPhotoUrl() { return photoUrl; }
    public void setPhotoUrl(String photoUrl) { this.photoUrl = photoUrl; }
    public String getPhotoDescripe() { return photoDescripe; }
    public void setPhotoDescripe(String photoDescripe) { this.photoDescripe = photoDescripe; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getIconDescripe() { return iconDescripe; }
    public void setIconDescripe(String iconDescripe) { this.iconDescripe = iconDescripe; }
    public String getDamageName() { return damageName; }
    public void setDamageName(String damageName) { this.damageName = damageName; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoUrl);
        dest.writeString(photoDescripe);
        dest.writeString(typeName);
        dest.writeString(iconUrl);
        dest.writeString(iconDescripe);
        dest.writeString(damageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SCPhoto> CREATOR = new Creator<SCPhoto>() {
        @Override
        public SCPhoto createFromParcel(Parcel in) {
            return new SCPhoto(in);
        }

        @Override
        public SCPhoto[] newArray(int size) {
            return new SCPhoto[size];
        }
    };
}
