package com.lanvitor.fengche.model.appraiser;

/**
 * The answer to the appraisers' visit-reminder list request; the screens read nothing of it.
 */
public class AppraisalVisitResult {
}
