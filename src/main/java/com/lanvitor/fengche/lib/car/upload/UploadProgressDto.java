/*
 * Holds one item's upload progress, local and remote URI and state, and can travel in a Parcel or
 * by Java serialization. uploadState starts at -1, which UploadFileDelegate will not upload. It
 * starts only items set to 0.
 */
package com.lanvitor.fengche.lib.car.upload;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UploadProgressDto implements Parcelable, Serializable {
    public float uploadProgress;
    public String localUri;
    public String remoteUri;
    public int uploadState = -1;

    public UploadProgressDto() {
    }

    protected UploadProgressDto(Parcel in) {
        // Fields are read in the order writeToParcel writes them. Changing one order without the
        // other misreads the data.
        uploadProgress = in.readFloat();
        localUri = in.readString();
        remoteUri = in.readString();
        uploadState = in.readInt();
    }

    /**
     * 重置数据
     */
    public void reset() {
        // Restores the constructed defaults, including state -1, so the item is not uploaded again
        // until set to 0.
        uploadProgress = 0;
        localUri = null;
        remoteUri = null;
        uploadState = -1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(uploadProgress);
        dest.writeString(localUri);
        dest.writeString(remoteUri);
        dest.writeInt(uploadState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UploadProgressDto> CREATOR = new Creator<UploadProgressDto>() {
        @Override
        public UploadProgressDto createFromParcel(Parcel in) {
            return new UploadProgressDto(in);
        }

        @Override
        public UploadProgressDto[] newArray(int size) {
            return new UploadProgressDto[size];
        }
    };
}
