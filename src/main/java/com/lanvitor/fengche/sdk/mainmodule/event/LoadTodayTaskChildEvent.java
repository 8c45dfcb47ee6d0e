/*
 * Holds a list of icon id strings that is passed in at construction.
 */
package com.lanvitor.fengche.sdk.mainmodule.event;

import java.util.ArrayList;
import java.util.List;

public class LoadTodayTaskChildEvent {

    private List<String> iconIds;

    public LoadTodayTaskChildEvent(List<String> iconIds){
        this.iconIds = iconIds;
    }

    public List<String> getIconIds(){
        // A null list is replaced with an empty one on the first read, so this getter never
        // returns null.
        if (iconIds == null){
            iconIds = new ArrayList<>();
        }
        return iconIds;
    }
}
