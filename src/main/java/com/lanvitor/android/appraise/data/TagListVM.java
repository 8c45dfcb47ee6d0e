/*
 * Converts a TagsDTO into a list of TagsVMEntity objects, copying id, level, name and type from
 * each DTO tag in order. Id and name are passed through StringUtils.nonNull.
 */
package com.lanvitor.android.appraise.data;

import com.lanvitor.android.appraise.network.response_data.TagsDTO;
import com.lanvitor.android.appraise.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 标签 VM
 */
public class TagListVM implements Serializable {
    /**
     * Starts empty and stays empty when the DTO or its tag list is null, so getTagList never
     * returns null.
     */
    private List<TagsVMEntity> tagList = new ArrayList<>();

    public TagListVM(TagsDTO tagsDTO) {
        if (tagsDTO == null || tagsDTO.tags == null) {
            return;
        }

        for (TagsDTO.TagsDTOEntity tag : tagsDTO.tags) {

            TagsVMEntity entity = new TagsVMEntity();
            entity.setTagId(StringUtils.nonNull(tag.tagId));
            entity.setTagLevel(tag.tagLevel);
            entity.setTagName(StringUtils.nonNull(tag.tagName));
            entity.setTagType(tag.tagType);
            tagList.add(entity);
        }
    }


    /**
     * Returns the internal list itself, so a caller that modifies it changes this object's list.
     */
    public List<TagsVMEntity> getTagList() {
        return tagList;
    }

    /**
     * Mutable holder for one tag; the TagListVM constructor fills it through its setters.
     */
    public static class TagsVMEntity {
        private String tagId;
        private int tagLevel;
        private String tagName;
        private int tagType;

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public int getTagLevel() {
            return tagLevel;
        }

        public void setTagLevel(int tagLevel) {
            this.tagLevel = tagLevel;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getTagType() {
            return tagType;
        }

        public void setTagType(int tagType) {
            this.tagType = tagType;
        }
    }
}
