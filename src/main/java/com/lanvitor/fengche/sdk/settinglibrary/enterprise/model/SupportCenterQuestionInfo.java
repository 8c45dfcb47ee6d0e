package com.lanvitor.fengche.sdk.settinglibrary.enterprise.model;

/**
 * A question of the support centre: its title and the page that answers it.
 */
public class SupportCenterQuestionInfo implements android.os.Parcelable {

    private String id;
    private String title;
    private String protocol;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public SupportCenterQuestionInfo() {
    }

    protected SupportCenterQuestionInfo(android.os.Parcel in) {
        id = in.readString();
        title = in.readString();
        protocol = in.readString();
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(protocol);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SupportCenterQuestionInfo> CREATOR = new Creator<SupportCenterQuestionInfo>() {
        @Override
        public SupportCenterQuestionInfo createFromParcel(android.os.Parcel in) {
            return new SupportCenterQuestionInfo(in);
        }

        @Override
        public SupportCenterQuestionInfo[] newArray(int size) {
            return new SupportCenterQuestionInfo[size];
        }
    };
}
