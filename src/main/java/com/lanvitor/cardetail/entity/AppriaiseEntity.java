package com.lanvitor.cardetail.entity;

import java.io.Serializable;
import java.util.List;

/**
 * What buyers say of a seller: the score, how many comments, and the tags they picked.
 */
public class AppriaiseEntity implements Serializable {
    private float score;
    private int count;
    private List<TagsBean> tags;

    public float getScore() {
        return score;
    }

    public int getCount() {
        return count;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public static class TagsBean implements Serializable {
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
