package com.lanvitor.fengche.model.push;

import com.google.gson.annotations.Expose;

/**
 * 推送消息的业务类型: its second level (code, name) names the message centre's list that the
 * message opens.
 */
public class BusinessType {

    @Expose private TypeLevel typeLevel2;

    public TypeLevel getTypeLevel2() {
        return typeLevel2;
    }

    public static class TypeLevel {
        @Expose private String code;
        @Expose private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
