/*
 * Pairs a message string with one SubjectImg banner.
 */
package com.lanvitor.sass.themecart.model.dto;

import com.lanvitor.sass.themecart.model.SubjectImg;

public class UploadResultDTO {

    public String msg;
    public SubjectImg banner;

}
