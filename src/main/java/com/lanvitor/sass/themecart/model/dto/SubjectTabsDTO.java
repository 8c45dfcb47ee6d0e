/*
 * Wraps a list of SubjectTab entries in a single response object.
 */
package com.lanvitor.sass.themecart.model.dto;

import com.lanvitor.sass.themecart.model.SubjectTab;

import java.util.List;

public class SubjectTabsDTO {

    public List<SubjectTab> list;
}
