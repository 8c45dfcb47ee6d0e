/*
 * Share content returned by generateShare: link, title, description and logo.
 */
package com.lanvitor.fengche.marketing.model.specialcar.dto;

public class ShareExtDTO {
    public String url;

    public String title;

    public String description;

    public String logo;
}
