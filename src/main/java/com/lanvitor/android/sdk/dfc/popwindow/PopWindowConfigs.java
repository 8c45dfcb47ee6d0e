package com.lanvitor.android.sdk.dfc.popwindow;

import com.lanvitor.android.sdk.dfc.popwindow.utils.SingleInstanceUtils;

import java.util.ArrayList;
import java.util.List;

/** The pop-up windows configured by the server, kept as JSON (toString) between starts. */
public class PopWindowConfigs {

    public List<Item> data = new ArrayList<>();

    public void setData(List<Item> data) {
        this.data = data == null ? new ArrayList<Item>() : data;
    }

    @Override
    public String toString() {
        return SingleInstanceUtils.getGsonInstance().toJson(this);
    }

    /** One pop-up: the page it shows on, its image and where a tap leads. */
    public static class Item {
        private String id;
        private String pageId;
        private String imageUrl;
        private String jumpUrl;
        private String buriedPointId;
        private long startTime;
        private long endTime;
        private String localPath;

        public String getId() {
            return id;
        }

        public String getPageId() {
            return pageId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getBuriedPointId() {
            return buriedPointId;
        }

        /** The downloaded image; set once it is on the device. */
        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        /** True inside its show period (an unset bound is open). */
        public boolean canPush() {
            long now = System.currentTimeMillis();
            return (startTime <= 0 || now >= startTime) && (endTime <= 0 || now <= endTime);
        }
    }
}
