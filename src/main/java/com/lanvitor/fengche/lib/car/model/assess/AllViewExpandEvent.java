/*
 * Carries one flag telling whether the full view is expanded; the constructor's argument overrides
 * the false field default.
 */
package com.lanvitor.fengche.lib.car.model.assess;

public class AllViewExpandEvent {
    
    public AllViewExpandEvent(boolean allViewExpanded) {
        this.allViewExpanded = allViewExpanded;
    }

    public boolean allViewExpanded = false;
}
