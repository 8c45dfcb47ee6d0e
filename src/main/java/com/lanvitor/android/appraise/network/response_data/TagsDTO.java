package com.lanvitor.android.appraise.network.response_data;

import java.io.Serializable;
import java.util.List;

/**
 * 所有得标签列表
 */
public class TagsDTO implements Serializable{
    /**
     * May be null when the response carries no tags, so callers should check before iterating.
     */
    public List<TagsDTOEntity> tags;

    /**
     * Serializable, so a TagsDTO with a non-empty list can be serialized.
     */
    public static class TagsDTOEntity implements Serializable {
        public String tagName;
        public String tagId;
        public int tagType;       //0文本/1图片
        public int tagLevel;       //0一级/1二级
    }
}
