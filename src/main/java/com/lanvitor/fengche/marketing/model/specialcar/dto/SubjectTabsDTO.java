/*
 * Response body of the subject tabs request: the list of tabs.
 */
package com.lanvitor.fengche.marketing.model.specialcar.dto;

import com.lanvitor.fengche.marketing.model.specialcar.SubjectTab;

import java.util.List;

public class SubjectTabsDTO{

    public List<SubjectTab> list;

}
