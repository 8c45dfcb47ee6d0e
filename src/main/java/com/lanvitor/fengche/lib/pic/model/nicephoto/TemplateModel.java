/*
 * Holds two lists of template picture URLs, picUrls and newPicUrls, as carried by
 * TemplateModelMsg.
 */
package com.lanvitor.fengche.lib.pic.model.nicephoto;

import java.util.List;

public class TemplateModel {
    public List<String> picUrls;
    public List<String> newPicUrls;
}
