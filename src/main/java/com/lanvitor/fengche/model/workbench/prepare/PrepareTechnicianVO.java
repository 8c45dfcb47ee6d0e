/*
 * Wraps the list of PrepareTechnician entries; the getter replaces a null list, for instance one
 * passed to the setter, with a new empty list that it keeps, so callers can iterate without a null
 * check.
 */
package com.lanvitor.fengche.model.workbench.prepare;

import java.util.ArrayList;
import java.util.List;

public class PrepareTechnicianVO {
    private List<PrepareTechnician> reorganizeTechnicians = new ArrayList<>();

    public List<PrepareTechnician> getReorganizeTechnicians() {
        if (reorganizeTechnicians == null) {
            reorganizeTechnicians = new ArrayList<>();
        }
        return reorganizeTechnicians;
    }

    public void setReorganizeTechnicians(List<PrepareTechnician> reorganizeTechnicians) {
        this.reorganizeTechnicians = reorganizeTechnicians;
    }
}
