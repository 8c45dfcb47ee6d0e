/*
 * Result of uploading a user banner: the stored banner image and a message.
 */
package com.lanvitor.fengche.marketing.model.specialcar.dto;

import com.lanvitor.fengche.marketing.model.specialcar.SubjectImg;

public class UploadResultDTO {

    public SubjectImg banner;

    public String msg;

}
