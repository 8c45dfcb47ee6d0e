/*
 * Holds a page of buyer comments together with their tags and paging counters. Comment stores its
 * images as one comma-separated imgPath and splits it lazily into a list the first time
 * getImageList or getImageNum is called.
 */
package com.lanvitor.android.appraise.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppraiseListModel implements Serializable {

    public List<Tag> tags;

    public CommentList commentPage;

    public static class CommentList implements Serializable {
        public int pageSize;
        public int currentIndex;

        public int preIndex;

        public int nextIndex;
        public int totalNumber;
        public int totalPage;

        public List<Comment> items;

    }

    public static class Comment implements Serializable {
        public String buyerId;
        public String buyerName;
        public String commentId;

        private String imgPath;
        public String carId;
        public String commentDate;
        public float score;
        public String content;
        public String desc;

        private List<String> imagePathList;

        /**
         * Never returns null; the parsed list is cached after the first call and reused
         * afterwards.
         */
        public List<String> getImageList() {
            if (imagePathList == null) {
                trans2List();
            }
            return imagePathList;
        }

        public int getImageNum() {
            if (imagePathList == null) {
                trans2List();
            }

            return imagePathList.size();
        }

        /**
         * Splits on commas and drops empty pieces, so "a.jpg,,b.jpg" gives two URLs; a null or
         * empty imgPath gives an empty list.
         */
        private void trans2List() {
            if (TextUtils.isEmpty(imgPath)) {
                imagePathList = new ArrayList<>();
            } else {
                imagePathList = new ArrayList<>();
                String[] imgArrays = imgPath.split(",");
                String url = null;
                for (String imgArray : imgArrays) {
                    url = imgArray;
                    if (!TextUtils.isEmpty(url)) {
                        imagePathList.add(url);
                    }
                }
            }
        }
    }

    public static class Tag implements Serializable {
        public String tagId;
        public String tagName;
        public int number;
        public int tagLevel;
    }
}
