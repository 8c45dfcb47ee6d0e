/*
 * Wraps one GroupsOrShopsSelectAdapter.ShopsItem in a public field set by the constructor.
 */
package com.lanvitor.fengche.event.report;

import com.lanvitor.fengche.adapter.report.GroupsOrShopsSelectAdapter;

public class SelectShopsEvent {
    public GroupsOrShopsSelectAdapter.ShopsItem mShopsItem;

    public SelectShopsEvent(GroupsOrShopsSelectAdapter.ShopsItem shopsItem) {
        this.mShopsItem = shopsItem;
    }
}
