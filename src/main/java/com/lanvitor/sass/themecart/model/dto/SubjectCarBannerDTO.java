/*
 * Adds a list of SubjectImg items to the fields inherited from BasePage.
 */
package com.lanvitor.sass.themecart.model.dto;

import com.lanvitor.sass.themecart.model.BasePage;
import com.lanvitor.sass.themecart.model.SubjectImg;

import java.util.List;

public class SubjectCarBannerDTO extends BasePage {
    public List<SubjectImg> items;

}
