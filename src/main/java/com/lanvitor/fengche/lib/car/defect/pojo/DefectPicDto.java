/*
 * Holds one defect photo's fields on top of the upload state it inherits from UploadProgressDto,
 * and moves it between Android components as a Parcelable or through Java serialization. The
 * Parcel constructor reads the superclass part first and then each field in exactly the order
 * writeToParcel writes them, so the two lists must change together. Equality and hashing rest on
 * photoName alone.
 */
package com.lanvitor.fengche.lib.car.defect.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvitor.fengche.lib.car.upload.UploadProgressDto;

import java.io.Serializable;
import java.util.List;

public class DefectPicDto extends UploadProgressDto implements Parcelable, Serializable {

    public String checkItemId;
    public String photoId;
    public String photoCode;
    public int photoType;
    public boolean hasBindDefect;
    public String photoName;
    public String originPhotoPath;
    public List<DefectPicLabelDto> jxPhotoBinDefectList;
    public String rejectMsg;
    public boolean reject;
    public static final String EXTRA = "extra_defect_pic_dto";

    @Override
    public void reset() {
        // Clears the photo path before the inherited upload state is reset, so the item reads as
        // having no photo afterwards.
        originPhotoPath = null;
        super.reset();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DefectPicDto that = (DefectPicDto) o;
        // Two items with the same photoName are equal whatever their other fields hold; photoName
        // must be set before equals or hashCode is called.
        return this.photoName.equals(that.photoName);
    }

    @Override
    public int hashCode() {
        return this.photoName.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.checkItemId);
        dest.writeString(this.photoId);
        dest.writeString(this.photoCode);
        dest.writeInt(this.photoType);
        // Parcel has no boolean write here, so true is stored as byte 1 and false as 0, read back
        // as "not 0".
        dest.writeByte(this.hasBindDefect ? (byte) 1 : (byte) 0);
        dest.writeString(this.photoName);
        dest.writeString(this.originPhotoPath);
        dest.writeTypedList(this.jxPhotoBinDefectList);
        dest.writeString(this.rejectMsg);
        dest.writeByte(this.reject ? (byte) 1 : (byte) 0);
    }

    public DefectPicDto() {
    }

    protected DefectPicDto(Parcel in) {
        // Must run before the field reads so the parcel cursor sits at this class's first field.
        super(in);
        this.checkItemId = in.readString();
        this.photoId = in.readString();
        this.photoCode = in.readString();
        this.photoType = in.readInt();
        this.hasBindDefect = in.readByte() != 0;
        this.photoName = in.readString();
        this.originPhotoPath = in.readString();
        this.jxPhotoBinDefectList = in.createTypedArrayList(DefectPicLabelDto.CREATOR);
        this.rejectMsg = in.readString();
        this.reject = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable.Creator that the framework uses to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<DefectPicDto> CREATOR = new Parcelable.Creator<DefectPicDto>() {
        @Override
        public DefectPicDto createFromParcel(Parcel source) {
            return new DefectPicDto(source);
        }

        @Override
        public DefectPicDto[] newArray(int size) {
            return new DefectPicDto[size];
        }
    };
}
