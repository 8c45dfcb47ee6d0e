package com.lanvitor.takephoto.imagepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked or taken picture (type 1) or video (type 3): where it lies on the device, where it
 * lies once uploaded, its place and its upload state (0 uploading, 2 failed, 3 uploaded).
 */
public class ImageItem implements Parcelable {
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 3;

    public String localPath;
    public String onlinePath;
    public String videoThumbnailPath;
    public String latitude;
    public String longitude;
    public int type = TYPE_PHOTO;
    public int uploadStae;
    public String name;
    public long time;

    public ImageItem() {
    }

    public ImageItem(String localPath, int type) {
        this.localPath = localPath;
        this.type = type;
    }

    /** A local image as the media store lists it: path, display name and date added. */
    public ImageItem(String localPath, String name, long time) {
        this.localPath = localPath;
        this.name = name;
        this.time = time;
    }

    protected ImageItem(Parcel in) {
        localPath = in.readString();
        onlinePath = in.readString();
        videoThumbnailPath = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        type = in.readInt();
        uploadStae = in.readInt();
        name = in.readString();
        time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localPath);
        dest.writeString(onlinePath);
        dest.writeString(videoThumbnailPath);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeInt(type);
        dest.writeInt(uploadStae);
        dest.writeString(name);
        dest.writeLong(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
