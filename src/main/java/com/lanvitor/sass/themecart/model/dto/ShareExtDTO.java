/*
 * Holds the description, logo, title and url used for sharing.
 */
package com.lanvitor.sass.themecart.model.dto;

public class ShareExtDTO {

    public String description;
    public String logo;
    public String title;
    public String url;

}
