/*
 * Parcelable model of the yellow-page home configuration. It holds a list of top images, of which
 * only the first is exposed, and a list of Item shortcut entries, each with a title, subtitle,
 * protocol, two image URLs and a type id. Each class writes its fields to a Parcel in a fixed
 * order, and its Parcel constructor reads them back in that same order. The outer class nests both
 * lists through writeTypedList and createTypedArrayList, using the inner CREATOR fields.
 */
package com.lanvitor.fengche.channel.yellowpage.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 首页配置数据
 */
public class YellowPageIndex implements Parcelable {
    private List<TopImage> topImg;
    private List<Item> yellowPage; // 快捷功能列表

    public YellowPageIndex() {
    }

    /**
     * Returns only the first image. It returns null when the list is absent or empty, so callers
     * must check for null.
     */
    public TopImage getTopImg() {
        if (topImg == null || topImg.isEmpty()) {
            return null;
        }
        return topImg.get(0);
    }

    /**
     * Returns the stored list as is, which may be null since no default is set.
     */
    public List<Item> getYellowPage() {
        return yellowPage;
    }

    public static class Item implements Parcelable {
        private String typeId;
        private String title;
        private String subtitle;
        private String image_2x;
        private String image_3x;
        private String protocol;

        public String getImage_2x() {
            return image_2x;
        }

        public String getImage_3x() {
            return image_3x;
        }

        public String getProtocol() {
            return protocol;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeId() {
            return typeId;
        }

        public Item() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order must match the Parcel constructor exactly: title, subtitle, protocol,
         * image_2x, image_3x, typeId. Parcel strings carry no names, so changing one side alone
         * would shift values into the wrong fields on read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            dest.writeString(this.protocol);
            dest.writeString(this.image_2x);
            dest.writeString(this.image_3x);
            dest.writeString(this.typeId);
        }

        protected Item(Parcel in) {
            this.title = in.readString();
            this.subtitle = in.readString();
            this.protocol = in.readString();
            this.image_2x = in.readString();
            this.image_3x = in.readString();
            this.typeId = in.readString();
        }

        /**
         * Android rebuilds Parcelable objects through a static field named CREATOR. The outer
         * class also passes it to createTypedArrayList to rebuild the shortcut list.
         */
        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }

    public static class TopImage implements Parcelable {
        String image_2x;
        String image_3x;

        public String getImage_3x() {
            return image_3x;
        }

        public void setImage_3x(String image_3x) {
            this.image_3x = image_3x;
        }

        public String getImage_2x() {
            return image_2x;
        }

        public void setImage_2x(String image_2x) {
            this.image_2x = image_2x;
        }

        public TopImage() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes image_2x before image_3x, the same order the Parcel constructor reads them
            // in.
            dest.writeString(this.image_2x);
            dest.writeString(this.image_3x);
        }

        protected TopImage(Parcel in) {
            this.image_2x = in.readString();
            this.image_3x = in.readString();
        }

        public static final Creator<TopImage> CREATOR = new Creator<TopImage>() {
            @Override
            public TopImage createFromParcel(Parcel source) {
                return new TopImage(source);
            }

            @Override
            public TopImage[] newArray(int size) {
                return new TopImage[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList marks a null list, so a null list comes back as null and an empty one as
        // empty. The two lists must be read in this same order.
        dest.writeTypedList(this.topImg);
        dest.writeTypedList(this.yellowPage);
    }

    /**
     * Reads topImg first, then yellowPage, mirroring writeToParcel.
     */
    protected YellowPageIndex(Parcel in) {
        this.topImg = in.createTypedArrayList(TopImage.CREATOR);
        this.yellowPage = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Creator<YellowPageIndex> CREATOR = new Creator<YellowPageIndex>() {
        @Override
        public YellowPageIndex createFromParcel(Parcel source) {
            return new YellowPageIndex(source);
        }

        @Override
        public YellowPageIndex[] newArray(int size) {
            return new YellowPageIndex[size];
        }
    };
}
