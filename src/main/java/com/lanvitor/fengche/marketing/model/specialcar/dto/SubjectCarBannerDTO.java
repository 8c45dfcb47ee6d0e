/*
 * One page of subject banner images from the banner page request; it extends BasePage.
 */
package com.lanvitor.fengche.marketing.model.specialcar.dto;

import com.lanvitor.sass.themecart.model.BasePage;
import com.lanvitor.fengche.marketing.model.specialcar.SubjectImg;

import java.util.List;

public class SubjectCarBannerDTO extends BasePage {

    public List<SubjectImg> items;

}
