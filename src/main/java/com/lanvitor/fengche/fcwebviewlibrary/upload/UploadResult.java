/*
 * Tracks the outcome of a batch upload: the expected total, how many succeeded or failed, and the
 * remote keys of the successes. UploadAsyncListener updates it as callbacks arrive and then sends
 * it in a Bundle, so it is a Parcelable whose read order mirrors its write order.
 */
package com.lanvitor.fengche.fcwebviewlibrary.upload;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UploadResult implements Parcelable{

    private int totalCount;
    private int successCount;
    private int failedCount;
    /**
     * Filled in completion order, not in the order the files were submitted.
     */
    private ArrayList<String> remoteUrls;

    public UploadResult(int totalCount) {
        this.totalCount = totalCount;
        this.successCount = 0;
        this.failedCount = 0;
        this.remoteUrls = new ArrayList<>();
    }

    /**
     * Must read in exactly the order writeToParcel writes: list, total, success, failed; swapping
     * two ints would silently mix the counts.
     */
    protected UploadResult(Parcel in) {
        remoteUrls = in.createStringArrayList();
        totalCount = in.readInt();
        successCount = in.readInt();
        failedCount = in.readInt();
    }

    /**
     * Counts failures as finished too, so it is true even when every upload failed, e.g. total 2,
     * success 0, failed 2.
     */
    public boolean isUploadFinished() {
        return successCount + failedCount == totalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public void setFailedCount(int failedCount) {
        this.failedCount = failedCount;
    }

    public ArrayList<String> getRemoteUrls() {
        return remoteUrls;
    }

    public void setRemoteUrls(ArrayList<String> remoteUrls) {
        this.remoteUrls = remoteUrls;
    }

    public static final Creator<UploadResult> CREATOR = new Creator<UploadResult>() {
        @Override
        public UploadResult createFromParcel(Parcel in) {
            return new UploadResult(in);
        }

        @Override
        public UploadResult[] newArray(int size) {
            return new UploadResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(remoteUrls);
        dest.writeInt(totalCount);
        dest.writeInt(successCount);
        dest.writeInt(failedCount);
    }
}
