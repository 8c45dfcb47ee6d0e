/*
 * A code and name pair offered as a selectable Option. toString returns the code, and
 * ParamListModel.getOrder writes index to match the entry's list position.
 */
package com.lanvitor.newsourcecar.entity;

import android.support.annotation.NonNull;

import com.lanvitor.newsourcecar.view.Option;

import java.io.Serializable;

public class ParamModel implements Option, Serializable {
    public String code;
    public String name;
    public int index;
    public boolean isCustom;
    public ParamModel(String code, String name) {
        this(code, name, false);
    }
    public ParamModel(String code, String name, boolean isCustom) {
        this.code = code;
        this.name = name;
        this.isCustom = isCustom;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public @NonNull String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code;
    }

}
