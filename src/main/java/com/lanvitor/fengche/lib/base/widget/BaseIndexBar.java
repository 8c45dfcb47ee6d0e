package com.lanvitor.fengche.lib.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;

import java.util.Map;

/**
 * The base library's letter index: the widget library's index bar showing only the letters of
 * the list's sections.
 */
public class BaseIndexBar extends IndexBar {

    public BaseIndexBar(Context context) {
        super(context);
    }

    public BaseIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the sections' letters (the map's keys, in its order); values are list positions. */
    public void setSections(Map<Character, Integer> sections) {
        char[] letters = new char[sections.size()];
        int i = 0;
        for (Character letter : sections.keySet()) {
            letters[i++] = letter;
        }
        setLetters(letters);
    }
}
