package com.lanvitor.fengche.model.appraiser;

/**
 * The app's name for the opportunity library's appraiser with his count of assessments.
 */
public class AppraisalResult extends com.lanvitor.fengche.opportunitylibrary.bean.AppraisalResult {
}
