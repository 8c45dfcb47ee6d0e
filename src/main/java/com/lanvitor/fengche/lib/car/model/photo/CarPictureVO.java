/*
 * Models one car picture or video item that passes between the server, local capture and Android
 * screens. Server-facing fields carry Gson's @Expose, and local state such as the file path,
 * upload state, progress and selection sits beside them. The big-picture and thumbnail getters
 * turn relative paths into absolute URLs and fall back to the video cover, and picEqual builds on
 * those derived values. Parcelable writes and reads the fields in one fixed order, and clone makes
 * a shallow copy.
 */
package com.lanvitor.fengche.lib.car.model.photo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.model.LicenseType;
import com.lanvitor.fengche.lib.car.model.assess.VideoModel;

import java.util.ArrayList;

public class CarPictureVO implements Parcelable , Cloneable {
    /**
     * Values that checkPhotoArrayServerType can stamp onto the type field of every item in a list.
     */
    public static final String ITEM_TYPE_CAR = "zaishou";//车辆图片
    public static final String ITEM_TYPE_LICENCE = "vehicle_licence";//车牌图片
    public static final String ITEM_TYPE_OTHER = "other";//其他图片
    private String finalPath;// 拍照或从相册中获得的原始图片
    // 上面的字段是本地的字段

    @Expose
    private String carId;
    @Expose
    private String pictureBig;//大图地址-图片地址链接
    @Expose
    private String name;//图片中文描述-如果是其他图片可能有描述
    @Expose
    private int dindex;// 排序
    @Expose
    private String type;// 车辆图片类型
    private int mCur;
    @Expose
    private String tag;
    private String tagName;
    private String thumbTailPath;

    /**
     * The numbers are not in lifecycle order: failure is 2 and success is 3, so a test such as
     * state > STATE_UPLOAD_ING matches both outcomes.
     */
    public static final int STATE_NOT_UPLOAD = 0;// 尚未上传
    public static final int STATE_UPLOAD_UNKNOW = -1;// 未知
    public static final int STATE_UPLOAD_ING = 1;// 上传状态中
    public static final int STATE_UPLOAD_SUCCESS = 3;// 上传成功
    public static final int STATE_UPLOAD_FAIL = 2;// 上传失败
    private int uploadState = STATE_NOT_UPLOAD;
    // 文件类型
    private int fileType;
    // 视频时长
    @Expose
    private String duration;
    // 视频封面
    @Expose
    private String cover;
    // 视频URL
    @Expose
    private String mediaUrl;
    /**
     * Defaults to 1. bizType, itemPosition and isChoose are not part of the parcel, so a copy
     * rebuilt from a Parcel holds 1, 0 and false.
     */
    private int bizType = 1;

    private String picDescription;//图片描述
    private ArrayList<VideoModel> videos;//视频列表

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getPicDescription() {
        return picDescription;
    }

    public void setPicDescription(String picDescription) {
        this.picDescription = picDescription;
    }

    public int getCur() {
        return mCur;
    }

    public void setCur(int cur) {
        this.mCur = cur;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public String getFinalPath() {
        return finalPath;
    }

    /**
     * transient keeps this flag out of Java serialization and default Gson output.
     */
    private transient boolean isChoose = false;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    /**
     * getLocalPath and setLocalPath read and write the same finalPath field as getFinalPath and
     * setFinalPath.
     */
    public String getLocalPath() {
        return getFinalPath();
    }

    public void setLocalPath(String localPath) {
        setFinalPath(localPath);
    }

    public void setFinalPath(String finalPath) {
        this.finalPath = finalPath;
    }

    private int itemPosition;

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagName() {
        // The label is looked up from the tag code on every call, and the fixed label "其他" is
        // returned whenever getByCode yields null.
        LicenseType licenseType = LicenseType.getByCode(tag);
        if (licenseType != null) {
            return licenseType.getName();
        }
        return "其他";
    }

    public ArrayList<VideoModel> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<VideoModel> videos) {
        this.videos = videos;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getThumbTailPath() {
        // With no thumbnail path set, the video cover comes first. Otherwise the derived big
        // picture is used: it goes through CarLibConstant.getAliyunResolution with 450 and 340
        // when it is non-empty, and it is returned as is (empty or null) when it is not.
        if (TextUtils.isEmpty(thumbTailPath)) {
            if (!TextUtils.isEmpty(cover)) {
                return cover;
            }
            if (TextUtils.isEmpty(getPictureBig())) {
                return getPictureBig();
            } else {
                return CarLibConstant.getAliyunResolution(getPictureBig(), 450, 340);
            }
        } else {
            // A stored path such as "thumbs/a.jpg" gets the fixed host prefix. One that already
            // begins with "http" is returned unchanged, and "https" passes too because it starts
            // with "http".
            if (thumbTailPath.startsWith("http")) {
                return thumbTailPath;
            } else {
                return "http://img.cdn.example/" + thumbTailPath;
            }
        }
    }

    public void setThumbTailPath(String thumbTailPath) {
        this.thumbTailPath = thumbTailPath;
        fixFieldDifferent();
    }

    public String getPictureBig() {
        // There are three cases. An item with a mediaUrl but no pictureBig returns its cover,
        // which may itself be null. A relative value such as "cars/1.jpg" becomes the host prefix
        // plus "cars/1.jpg". An empty value with no mediaUrl, or an absolute URL, is returned as
        // stored.
        if (TextUtils.isEmpty(pictureBig) && !TextUtils.isEmpty(mediaUrl)) {
            return cover;
        } else if (!TextUtils.isEmpty(pictureBig) && !pictureBig.startsWith("http")) {
            return TextUtils.isEmpty(pictureBig) ? pictureBig : "http://img.cdn.example/" + pictureBig;
        } else {
            return pictureBig;
        }
    }

    public void setPictureBig(String pictureBig) {
        this.pictureBig = pictureBig;
        fixFieldDifferent();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    private int progress; // 上传进度

    public CarPictureVO() {
    }

    public int getDindex() {
        return dindex;
    }

    public void setDindex(int dindex) {
        this.dindex = dindex;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getFileType() {
        return fileType;
    }

    private void fixFieldDifferent() {
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
        fixFieldDifferent();
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    @Override
    public String toString() {
        return "CarPictureVO{" +
                "finalPath='" + finalPath + '\'' +
                ", carId='" + carId + '\'' +
                ", pictureBig='" + pictureBig + '\'' +
                ", name='" + name + '\'' +
                ", dindex=" + dindex +
                ", type='" + type + '\'' +
                ", thumbTailPath='" + thumbTailPath + '\'' +
                ", fileType='" + fileType + '\'' +
                ", duration='" + duration + '\'' +
                ", cover='" + cover + '\'' +
                ", mediaUrl='" + mediaUrl + '\'' +
                '}';
    }

    /**
     * Items differ when their descriptions differ, and two null descriptions count as equal under
     * TextUtils.equals. Otherwise they match if their derived big-picture URLs are non-empty and
     * equal, or failing that their local paths are. Because getPictureBig is used, two video items
     * without pictureBig compare by cover, and a relative "a.jpg" matches a copy that stores the
     * prefixed absolute URL.
     */
    public boolean picEqual(CarPictureVO compare) {
        if (compare == null) {
            return false;
        }
        if (!TextUtils.equals(getPicDescription(), compare.getPicDescription())) {
            Log.v("photomanager", "----------------");
            return false;
        } else {
            if (!TextUtils.isEmpty(getPictureBig()) && getPictureBig().equals(compare.getPictureBig())) {
                return true;
            } else if (!TextUtils.isEmpty(getFinalPath()) && getFinalPath().equals(compare.getFinalPath())) {
                return true;
            }
            return false;
        }
    }

    /**
     * 检查服务端返回的图片列表类型
     */
    public static void checkPhotoArrayServerType(ArrayList<CarPictureVO> pictures, String carPictureType) {
        // A null list is skipped, every element's type is overwritten with the given value, and a
        // null element would throw.
        if (pictures != null) {
            for (CarPictureVO vo : pictures) {
                vo.setType(carPictureType);
            }
        }
    }

    /**
     * Counts the items whose tag is non-null and returns whether that count is above zero. An
     * empty list gives false, and a null list throws NullPointerException.
     */
    public static Boolean isHavePicTag(ArrayList<CarPictureVO> others) {
        int tagTotal = 0;
        for (int i = 0; i < others.size(); i++) {
            if (others.get(i).getTag() != null) {
                tagTotal++;
            }
        }
        if (tagTotal > 0) {
            return true;
        }
        return false;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side but not the other shifts every later value.
     */
    protected CarPictureVO(Parcel in) {
        mCur = in.readInt();
        carId = in.readString();
        pictureBig = in.readString();
        name = in.readString();
        dindex = in.readInt();
        type = in.readString();
        tag = in.readString();
        tagName = in.readString();
        thumbTailPath = in.readString();
        finalPath = in.readString();
        progress = in.readInt();
        uploadState = in.readInt();
        fileType = in.readInt();
        duration = in.readString();
        cover = in.readString();
        mediaUrl = in.readString();
        picDescription = in.readString();
        // Pairs with writeTypedList below, and a null list written there reads back as null.
        videos = in.createTypedArrayList(VideoModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCur);
        dest.writeString(carId);
        dest.writeString(pictureBig);
        dest.writeString(name);
        dest.writeInt(dindex);
        dest.writeString(type);
        dest.writeString(tag);
        dest.writeString(tagName);
        dest.writeString(thumbTailPath);
        dest.writeString(finalPath);
        dest.writeInt(progress);
        dest.writeInt(uploadState);
        dest.writeInt(fileType);
        dest.writeString(duration);
        dest.writeString(cover);
        dest.writeString(mediaUrl);
        dest.writeString(picDescription);
        dest.writeTypedList(videos);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Android uses this to rebuild items from a Parcel through the protected constructor and to
     * allocate arrays of them.
     */
    public static final Creator<CarPictureVO> CREATOR = new Creator<CarPictureVO>() {
        @Override
        public CarPictureVO createFromParcel(Parcel in) {
            return new CarPictureVO(in);
        }

        @Override
        public CarPictureVO[] newArray(int size) {
            return new CarPictureVO[size];
        }
    };
}
