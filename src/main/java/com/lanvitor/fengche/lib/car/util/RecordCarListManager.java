/*
 * Keeps the app-wide working set of car media for upload: three picture lists (car, licence,
 * other) and one video, all held in static fields so every instance works on the same data. Lists
 * are created lazily by their getters and set back to null by clearCache, so callers should reach
 * them through the getters rather than the fields. parsePictureAndVideo sorts incoming items into
 * the video slot or the car list, and the combined getters put the video ahead of the car
 * pictures. The upload checks treat an item as done when its state is 3 and it has a big-picture
 * URL.
 */
package com.lanvitor.fengche.lib.car.util;

import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于管理上传图片的集合
 */
public class RecordCarListManager {


    private static volatile RecordCarListManager manager;

    /**
     * Static, so the contents outlive any one instance; null until the first getter call and again
     * after clearCache.
     */
    private static ArrayList<CarPictureVO> mCarPictureList;
    private static ArrayList<CarPictureVO> mLicencePictureList;
    private static ArrayList<CarPictureVO> mOtherPictureList;
    private static CarPictureVO mVideo;

    private RecordCarListManager() {
    }

    /**
     * List.remove(Object) removes the first element equal to the argument; if none matches, the
     * list is left unchanged.
     */
    public void removePicture(CarPictureVO pictureVO){
        getmCarPictureList().remove(pictureVO);
    }

    public void removeLicense(CarPictureVO pictureVO){
        getmLicencePictureList().remove(pictureVO);
    }

    public void removeOther(CarPictureVO pictureVO){
        getmOtherPictureList().remove(pictureVO);
    }



    /**
     * Because every field is static, any instance returned here reads and writes the same lists
     * and video.
     */
    @AnyThread
    public static RecordCarListManager getInstance() {
        if (manager == null) {
            synchronized (RecordCarListManager.class) {
                if (manager == null) {
                    return new RecordCarListManager();
                }
            }
        }
        return manager;
    }

    /**
     * Counts items that are not fully uploaded: an item is skipped only when its state is 3 and it
     * has a big-picture URL. Example: [state 3 with URL, state 3 without URL, state 0] gives 2; an
     * empty list gives 0.
     */
    public int getUploadFailImgCount(@NonNull List<CarPictureVO> list){
        int count = 0;
        for(CarPictureVO vo : list){
            if(vo.getUploadState() == 3 && !TextUtils.isEmpty(vo.getPictureBig())){
                 continue;
            }
            count++;
        }
        return count;
    }

    /**
     * The exact negation of the skip rule in getUploadFailImgCount, so this is true exactly when
     * that count would be 0, including for an empty list.
     */
    public boolean isUpLoadAll(List<CarPictureVO> list) {
        for (CarPictureVO vo : list) {
            if (vo.getUploadState() != 3 || TextUtils.isEmpty(vo.getPictureBig())) {
               return false;
            }
        }
        return  true;
    }

    public ArrayList<CarPictureVO> getmCarPictureList() {
        if (mCarPictureList == null) {
            mCarPictureList = new ArrayList<>();
        }
        return mCarPictureList;
    }

    /**
     * Sets the video's cur to -1 before storing it; passing null clears the video slot.
     */
    public void setmVideo(CarPictureVO mVideo) {
        if (mVideo != null)
            mVideo.setCur(-1);
        // The parameter shadows the static field, so the class name is needed to assign it.
        RecordCarListManager.mVideo = mVideo;
    }

    public ArrayList<CarPictureVO> getmLicencePictureList() {
        if (mLicencePictureList == null) {
            mLicencePictureList = new ArrayList<>();
        }
        return mLicencePictureList;
    }

    public ArrayList<CarPictureVO> getmOtherPictureList() {
        if (mOtherPictureList == null) {
            mOtherPictureList = new ArrayList<>();
        }
        return mOtherPictureList;
    }

    public CarPictureVO getmVideo() {
        return mVideo;
    }

    /**
     * Without a video this returns the live car list itself, but with a video it returns a new
     * list, so changes to the result only reach stored data in the first case. The video is put
     * first, and only if its media URL is non-empty.
     */
    public ArrayList<CarPictureVO> getVideoAndPictureList() {
        if (mVideo == null)
            return getmCarPictureList();
        else {
            ArrayList<CarPictureVO> list = new ArrayList<>();
            if (!TextUtils.isEmpty(mVideo.getMediaUrl()))
                list.add(mVideo);
            list.addAll(getmCarPictureList());
            return list;
        }
    }

    /**
     * Unlike getVideoAndPictureList, the video is added even when its media URL is empty.
     */
    public ArrayList<CarPictureVO> getWithFailVideoAndPictureList(){
        if (mVideo == null)
            return getmCarPictureList();
        else {
            ArrayList<CarPictureVO> list = new ArrayList<>();
            list.add(mVideo);
            list.addAll(getmCarPictureList());
            return list;
        }
    }

    /**
     * Counts the video as one item whenever the slot is set, whatever its media URL; a video plus
     * 4 pictures gives 5.
     */
    public int getVideoAndImageSize() {
        if (mVideo == null)
            return getmCarPictureList().size();
        else {
            ArrayList<CarPictureVO> list = new ArrayList<>();
            list.add(mVideo);
            list.addAll(getmCarPictureList());
            return list.size();
        }
    }

    public boolean carPictureListIsEmpty() {
        return getmCarPictureList().isEmpty();
    }

    /**
     * True only when the video slot is null and the car list is also empty.
     */
    public boolean carPictureAndVideoIsEmpty() {
        return mVideo==null && getmCarPictureList().isEmpty();
    }

    public boolean carLicenseIsEmpty() {
        return getmLicencePictureList().isEmpty();
    }


    public boolean carOtherIsEmpty() {
        return getmOtherPictureList().isEmpty();
    }

    /**
     * A null list leaves the current contents untouched instead of clearing them.
     */
    public void clearAndaddCarPictureList(List<CarPictureVO> list) {
        if (list != null) {
            getmCarPictureList().clear();
            getmCarPictureList().addAll(list);
        }
    }
    /**
     * Appends rather than replaces: car pictures go after any already stored, and each video item
     * overwrites the single video slot, so when several videos are passed only the last remains.
     */
    public void parsePictureAndVideo(List<CarPictureVO> list){
        for (CarPictureVO pictureVO : list) {
            // Items with none of the four paths or URLs are dropped entirely.
            if(TextUtils.isEmpty(pictureVO.getPictureBig())
                    && TextUtils.isEmpty(pictureVO.getFinalPath())
                    && TextUtils.isEmpty(pictureVO.getMediaUrl())
                    && TextUtils.isEmpty(pictureVO.getCover())){
                continue;
            }
            // An item counts as a video either by its file type or just by having a media URL.
            if (pictureVO.getFileType() == MimeType.ofVideo() || !TextUtils.isEmpty(pictureVO.getMediaUrl())) {
                pictureVO.setBizType(1);
                setmVideo(pictureVO);
                //判断这张大图已经是上传成功了，不用去进行后面的上传操作
                if (!TextUtils.isEmpty(pictureVO.getPictureBig())) {
                    // State 3 is the value the upload checks treat as finished, so this video is
                    // not uploaded again.
                    pictureVO.setUploadState(3);
                    // The thumbnail is only derived when none exists, by adding a fixed size
                    // suffix to the cover.
                    if(TextUtils.isEmpty(pictureVO.getThumbTailPath())){
                        pictureVO.setThumbTailPath(pictureVO.getCover() + "@225w_170h_1e_1c_2o");
                    }
                }
            } else {
                // Pictures are reset to state 0 so all of them count as not yet uploaded, even
                // those that already carry a URL.
                pictureVO.setUploadState(0);
                getmCarPictureList().add(pictureVO);
            }
        }
    }

    public void addLicenseList(List<CarPictureVO> list) {
        if (list != null) {
            getmLicencePictureList().addAll(list);
        }
    }

    public void addOtherList(List<CarPictureVO> list) {
        if (list != null) {
            getmOtherPictureList().addAll(list);
        }
    }

    public void addCarPictureList(List<CarPictureVO> list) {
        if (list != null) {
            getmCarPictureList().addAll(list);
        }
    }

    public void clearAndaddLicenseList(List<CarPictureVO> list) {
        if (list != null) {
            getmLicencePictureList().clear();
            getmLicencePictureList().addAll(list);
        }
    }

    public void addCarPictureModel(CarPictureVO carPictureVO) {
        if (carPictureVO == null) {
            return;
        }
        getmCarPictureList().add(carPictureVO);
    }
    public void addLicenseModel(CarPictureVO carPictureVO) {
        if (carPictureVO == null) {
            return;
        }
        getmLicencePictureList().add(carPictureVO);
    }

    public void addOtherModel(CarPictureVO carPictureVO) {
        if (carPictureVO == null) {
            return;
        }
        getmOtherPictureList().add(carPictureVO);
    }


    public void clearAndaddOtherList(List<CarPictureVO> list) {
        if (list != null) {
            getmOtherPictureList().clear();
            getmOtherPictureList().addAll(list);
        }
    }

    /**
     * Each list is emptied before its reference is dropped, so a caller still holding a list from
     * an earlier getter sees it cleared; the next getter call creates a fresh list.
     */
    public void clearCache() {
        if(mCarPictureList != null)
            mCarPictureList.clear();
        if(mLicencePictureList != null)
            mLicencePictureList.clear();
        if(mOtherPictureList != null)
            mOtherPictureList.clear();
        mVideo = null;
        mCarPictureList = null;
        mLicencePictureList = null;
        mOtherPictureList = null;
    }
}
