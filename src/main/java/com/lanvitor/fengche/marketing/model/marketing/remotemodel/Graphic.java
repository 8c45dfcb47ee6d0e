package com.lanvitor.fengche.marketing.model.marketing.remotemodel;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * A news material (图文素材) of the official account: its first article and the articles after it.
 */
public class Graphic implements Parcelable {
    private String title;
    private String thumbUrl;
    private String author;
    private String digest;
    private String contentSourceUrl;
    private String mediaId;
    private String updateTime;
    private String url;
    private List<SubGraphic> subGraphic = new ArrayList<>();

    public Graphic() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getContentSourceUrl() {
        return contentSourceUrl;
    }

    public void setContentSourceUrl(String contentSourceUrl) {
        this.contentSourceUrl = contentSourceUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<SubGraphic> getSubGraphic() {
        return subGraphic;
    }

    public void setSubGraphic(List<SubGraphic> subGraphic) {
        this.subGraphic = subGraphic;
    }

    protected Graphic(Parcel in) {
        title = in.readString();
        thumbUrl = in.readString();
        author = in.readString();
        digest = in.readString();
        contentSourceUrl = in.readString();
        mediaId = in.readString();
        updateTime = in.readString();
        url = in.readString();
        subGraphic = new ArrayList<>();
        in.readList(subGraphic, SubGraphic.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(thumbUrl);
        dest.writeString(author);
        dest.writeString(digest);
        dest.writeString(contentSourceUrl);
        dest.writeString(mediaId);
        dest.writeString(updateTime);
        dest.writeString(url);
        dest.writeList(subGraphic);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Graphic> CREATOR = new Creator<Graphic>() {
        @Override
        public Graphic createFromParcel(Parcel in) {
            return new Graphic(in);
        }

        @Override
        public Graphic[] newArray(int size) {
            return new Graphic[size];
        }
    };
    public void addSubGraphic(List<SubGraphic> subGraphics) {
        if (subGraphic == null) {
            subGraphic = new ArrayList<>();
        }
        subGraphic.addAll(subGraphics);
    }

    /**
     * An article after the first one of a material.
     */
    public static class SubGraphic implements Parcelable {
        private String title;
        private String thumbUrl;
        private String author;
        private String digest;
        private String contentSourceUrl;
        private String mediaId;
        private String updateTime;
        private String url;

        public SubGraphic() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getDigest() {
            return digest;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public String getContentSourceUrl() {
            return contentSourceUrl;
        }

        public void setContentSourceUrl(String contentSourceUrl) {
            this.contentSourceUrl = contentSourceUrl;
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        protected SubGraphic(Parcel in) {
            title = in.readString();
            thumbUrl = in.readString();
            author = in.readString();
            digest = in.readString();
            contentSourceUrl = in.readString();
            mediaId = in.readString();
            updateTime = in.readString();
            url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(thumbUrl);
            dest.writeString(author);
            dest.writeString(digest);
            dest.writeString(contentSourceUrl);
            dest.writeString(mediaId);
            dest.writeString(updateTime);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SubGraphic> CREATOR = new Creator<SubGraphic>() {
            @Override
            public SubGraphic createFromParcel(Parcel in) {
                return new SubGraphic(in);
            }

            @Override
            public SubGraphic[] newArray(int size) {
                return new SubGraphic[size];
            }
        };
    }
}
